/*
 * Draws the horizontal strip of entries inside one leaderboard row. Each entry shows its rounded
 * count with the parent's unit and reports clicks through the listener with its own position and
 * the parent row's position. REP and MYSELF entries use the round icon layout, and all other types
 * use the square layout. In either layout an image is loaded with Glide when one is given, and
 * otherwise the first-letter view is shown. The position is kept in the item view's tag at bind
 * time and read back when the entry is clicked.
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
import com.soltanor.repcard.databinding.SubItemsLeaderboardBinding
import com.soltanor.repcard.model.leaderBoard.MatricsResponse
import com.soltanor.repcard.model.leaderBoard.toDoubleRoundOff

class LeadersBoardSubItemRecyclerAdapter(
    val viewModel: LeaderBoardViewModel,
    val itemListener: LeaderboardItemClickListener,
    val parentPosition: Int,
    val stat_unit: String?,
) : ListAdapter<MatricsResponse.Data, LeadersBoardSubItemRecyclerAdapter.ViewHolder>(UserDiffCallBack()) {

    private lateinit var binding: SubItemsLeaderboardBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        this.binding = SubItemsLeaderboardBinding.inflate(LayoutInflater.from(parent.context))
        return ViewHolder(viewModel,binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The click listener reads this tag, so it always reports the position from the most
        // recent bind.
        holder.itemView.tag =position
        holder.bindData(currentList[position])
    }

    inner class ViewHolder(
        val viewModel: LeaderBoardViewModel,
        val binding: SubItemsLeaderboardBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(data: MatricsResponse.Data) {
            binding.item = data
            binding.executePendingBindings()
            // The unit comes from the parent row and is appended with no space.
            if(!stat_unit.isNullOrEmpty()){
                binding.count.text= data.toDoubleRoundOff() +stat_unit
            }else{
                binding.count.text= data.toDoubleRoundOff()
            }
            // The tag is parsed back to an Int, so it must hold the position set in
            // onBindViewHolder.
            binding.root.setOnClickListener {
                itemListener.onClick(data,itemView.tag.toString().toInt(),parentPosition)
            }

            // REP and MYSELF entries show the round icon layout and hide the square one.
            if(data.itemType==LeaderBoardActivity.SubType.REP.key || data.itemType==LeaderBoardActivity.SubType.MYSELF.key){
                binding.clIcon.visibility= View.VISIBLE
                binding.squareLayout.visibility= View.GONE
                // With an image, Glide loads into ivImageUser and ivImage is shown. Without one,
                // the first-letter view takes its place.
                if(!data.itemImage.isNullOrEmpty()){
                    binding.ivImage.visibility= View.VISIBLE
                    binding.tvFirstLetter.visibility= View.GONE
                    Glide.with(binding.ivImageUser).load(data.itemImage).into(binding.ivImageUser)
                }else{
                    binding.ivImage.visibility= View.GONE
                    binding.tvFirstLetter.visibility= View.VISIBLE
                }
            }else{
                binding.clIcon.visibility= View.GONE
                binding.squareLayout.visibility= View.VISIBLE
                if(data.itemType!=LeaderBoardActivity.SubType.COMPANY.key){
                    // Only non-COMPANY square entries get the underline. The flag is added here
                    // and cleared for COMPANY entries.
                    binding.userName.paintFlags = binding.userName.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                }else{
                    binding.userName.paintFlags = binding.userName.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
                }
                // The square layout follows the same image-or-letter rule, using its own views.
                if(!data.itemImage.isNullOrEmpty()){
                    binding.ivSquareImage.visibility= View.VISIBLE
                    binding.tvSquareFirstLetter.visibility= View.GONE
                    Glide.with(binding.ivSquareImageUser).load(data.itemImage).into(binding.ivSquareImageUser)
                }else{
                    binding.ivSquareImage.visibility= View.GONE
                    binding.tvSquareFirstLetter.visibility= View.VISIBLE
                }
            }
        }
    }

    /**
     * Items match only when fully equal. Because contents are never reported the same, every
     * matching item is still rebound on each submitted list.
     */
    private class UserDiffCallBack : DiffUtil.ItemCallback<MatricsResponse.Data>() {
        override fun areItemsTheSame(oldItem: MatricsResponse.Data, newItem: MatricsResponse.Data): Boolean {
            return oldItem == newItem
        }
        override fun areContentsTheSame(oldItem: MatricsResponse.Data, newItem: MatricsResponse.Data): Boolean {
            return false
        }
    }

}
