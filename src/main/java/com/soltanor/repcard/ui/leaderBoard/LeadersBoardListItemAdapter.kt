/*
 * Shows leaderboard rows of MatricsResponse.Data in a RecyclerView through ListAdapter, which
 * diffs each submitted list with UserDiffCallBack. onCreateViewHolder inflates one binding per
 * holder and passes on the shared view model, click listener and fragment, and onBindViewHolder
 * hands each row to ViewHolder.bindData. bindData looks up the stat unit for the metric at
 * fragment.selectedIndex in viewModel.listMatricsData, so that list must be loaded and the index
 * set before rows bind. The row's itemType decides between a round and a square avatar, whether
 * the name is underlined, and which field fills the designation.
 */
package com.soltanor.repcard.ui.leaderBoard

import android.graphics.Paint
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

class LeadersBoardListItemAdapter(val itemListener: DetailedItemClickListener, val viewModel: LeaderBoardViewModel, val fragment: LeaderBoardListFragment) :
    ListAdapter<MatricsResponse.Data, LeadersBoardListItemAdapter.ViewHolder>(UserDiffCallBack()) {

    /**
     * Reassigned on every onCreateViewHolder call, so it only refers to the most recently inflated
     * row; each ViewHolder keeps its own binding.
     */
    private lateinit var binding :   LeaderboardDetailListItemBinding

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {

        binding = LeaderboardDetailListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding,viewModel,itemListener,fragment)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = currentList[position]

        holder.bindData(item)

    }
    private fun setIndex(index:Int){
    }

    class ViewHolder(val binding : LeaderboardDetailListItemBinding, val viewModel: LeaderBoardViewModel, val itemListener: DetailedItemClickListener, val fragment: LeaderBoardListFragment) :
        RecyclerView.ViewHolder(binding.root)
    {
        /**
         * Visibility and underline are reset on each bind because holders are recycled and would
         * otherwise keep another row's state.
         */
        fun bindData(data: MatricsResponse.Data) {
            binding.item = data
            // Applies the layout's binding expressions for the new item now, synchronously,
            // instead of on the next frame.
            binding.executePendingBindings()

            // selectedIndex is force-unwrapped, so a null index throws, and an index past the end
            // of the metrics list throws as well; a null LiveData or value only yields a null
            // unit.
            val statUnit = viewModel.listMatricsData?.value?.get(fragment.selectedIndex!!)?.stat_unit

            // The unit is appended with no space: if the rounded figure is "12.5" and the unit is
            // "%", the text is "12.5%", while a null or empty unit leaves just "12.5".
            if(statUnit!= null && statUnit.length>0)
                binding.totalStats.text = data.toDoubleRoundOff()+statUnit
            else
                binding.totalStats.text = data.toDoubleRoundOff()

            binding.itemLay.setOnClickListener {
                itemListener.onClick(data)
            }
            // The underline is cleared first because a recycled holder may still carry it from an
            // earlier non-rep, non-company row.
            binding.userName.paintFlags =
                binding.userName.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
            // The REP match is case-sensitive, while the TEAM check further down ignores case.
            if(data.itemType.equals(LeaderBoardActivity.SubType.REP.key)){
                binding.clIcon.visibility=View.VISIBLE
                binding.squareLayout.visibility=View.GONE
                // With an image URL, Glide loads it into the round image; without one, the
                // first-letter text stands in as the avatar.
                if(!data.itemImage.isNullOrEmpty()){
                    binding.ivImage.visibility=View.VISIBLE
                    binding.tvFirstLetter.visibility=View.GONE
                    Glide.with(binding.ivImageUser).load(data.itemImage).into(binding.ivImageUser)
                }else {
                    binding.ivImage.visibility = View.GONE
                    binding.tvFirstLetter.visibility = View.VISIBLE
                }
            } else {
                binding.clIcon.visibility=View.GONE
                binding.squareLayout.visibility=View.VISIBLE
                // Only rows that are neither rep nor company, such as teams, get an underlined
                // name.
                if(!data.itemType.equals(LeaderBoardActivity.SubType.COMPANY.key)) {
                    binding.userName.paintFlags =
                        binding.userName.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                }
                if(!data.itemImage.isNullOrEmpty()){
                    binding.ivSquareImage.visibility=View.VISIBLE
                    binding.tvSquareFirstLetter.visibility=View.GONE
                    Glide.with(binding.ivSquareImageUser).load(data.itemImage).into(binding.ivSquareImageUser)
                }else {
                    binding.ivSquareImage.visibility = View.GONE
                    binding.tvSquareFirstLetter.visibility = View.VISIBLE
                }
            }

            // The designation is the job title for reps, the office for teams and the company name
            // for any other type.
            if(data.itemType.equals(LeaderBoardActivity.SubType.REP.key)){
                binding.tvDesignation.setText(data.itemJobTitle)
            } else if(data.itemType.equals(LeaderBoardActivity.SubType.TEAM.key, true)){
                binding.tvDesignation.setText(data.itemOffice)
            } else {
                binding.tvDesignation.setText(data.itemCompany)
            }

        }
    }

    /**
     * Both checks use full equality, so when any field changes DiffUtil treats the row as removed
     * and reinserted rather than updated in place.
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
