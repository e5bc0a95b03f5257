/*
 * Binds leaderboard rows for the details screen, using the same row layout and item type as
 * LeadersBoardListItemAdapter but with no click handling. Each submitted list is diffed by full
 * equality in UserDiffCallBack, and onBindViewHolder passes each row to bindData. bindData takes
 * the stat unit for the metric at fragment.selectedTab from viewModel.listMatricsData and always
 * shows the round avatar. It picks the designation from the row's type, and the view model's
 * current sub-type can override that choice.
 */
package com.soltanor.repcard.ui.leaderBoard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.soltanor.repcard.databinding.LeaderboardDetailListItemBinding
import com.soltanor.repcard.model.leaderBoard.MatricsResponse
import com.soltanor.repcard.model.leaderBoard.toDoubleRoundOff

class LeadersBoardListItemDetailsAdapter(
    val viewModel: LeaderBoardViewModel,
    val fragment: LeaderBoardListDetailsFragment
) : ListAdapter<MatricsResponse.Data, LeadersBoardListItemDetailsAdapter.ViewHolder>(
    UserDiffCallBack()
) {

    /**
     * Overwritten by each onCreateViewHolder call; holders keep their own binding, so this only
     * points at the latest inflated row.
     */
    private lateinit var binding: LeaderboardDetailListItemBinding

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {

        binding = LeaderboardDetailListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding, viewModel, fragment)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = currentList[position]

        holder.bindData(item)

    }

    class ViewHolder(
        val binding: LeaderboardDetailListItemBinding,
        val viewModel: LeaderBoardViewModel,
        val fragment: LeaderBoardListDetailsFragment
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(data: MatricsResponse.Data) {
            binding.item = data
            binding.executePendingBindings()

            // selectedTab is force-unwrapped and used as a list index, so a null tab throws and so
            // does an index past the list's end; a null LiveData or value yields no unit.
            val statUnit = viewModel.listMatricsData?.value?.get(fragment.selectedTab!!)?.stat_unit

            // A non-empty unit is appended directly to the rounded figure, with no space between
            // them.
            if (statUnit != null && statUnit.length > 0)
                binding.totalStats.text =
                    data.toDoubleRoundOff() + statUnit
            else
                binding.totalStats.text = data.toDoubleRoundOff()

            // Unlike LeadersBoardListItemAdapter, this adapter gives every row the round avatar
            // regardless of itemType.
            binding.clIcon.visibility = View.VISIBLE
            binding.squareLayout.visibility = View.GONE

            // Glide fills the round image when a URL exists; otherwise the first-letter text is
            // shown.
            if (!data.itemImage.isNullOrEmpty()) {
                binding.ivImage.visibility = View.VISIBLE
                binding.tvFirstLetter.visibility = View.GONE
                Glide.with(binding.ivImageUser).load(data.itemImage).into(binding.ivImageUser)
            } else {
                binding.ivImage.visibility = View.GONE
                binding.tvFirstLetter.visibility = View.VISIBLE
            }

            // REP is compared case-sensitively, while TEAM ignores case.
            if (data.itemType.equals(LeaderBoardActivity.SubType.REP.key)) {
                binding.tvDesignation.setText(data.itemJobTitle)
            } else if (data.itemType.equals(LeaderBoardActivity.SubType.TEAM.key, true)) {
                binding.tvDesignation.setText(data.itemOffice)
            } else {
                binding.tvDesignation.setText(data.itemCompany)
            }
            // When the screen's sub-type is TEAM, the office replaces whatever designation was
            // chosen above and is forced visible, even for rows whose own type is not TEAM.
            if(LeaderBoardActivity.SubType.TEAM.key==viewModel.leaderBoardSubTypeValue){
                binding.tvDesignation.setText(data.itemOffice)
                binding.tvDesignation.visibility = View.VISIBLE
            }



        }
    }

    /**
     * Equality in both callbacks means that when any field changes, DiffUtil removes and reinserts
     * the row instead of updating it.
     */
    private class UserDiffCallBack : DiffUtil.ItemCallback<MatricsResponse.Data>() {
        override fun areItemsTheSame(
            oldItem: MatricsResponse.Data,
            newItem: MatricsResponse.Data
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: MatricsResponse.Data,
            newItem: MatricsResponse.Data
        ): Boolean {
            return oldItem == newItem
        }
    }

}
