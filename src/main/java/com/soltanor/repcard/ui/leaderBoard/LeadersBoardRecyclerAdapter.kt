/*
 * Shows leaderboard metrics as a vertical list in which each row holds its own horizontal list of
 * entries, drawn by a separate sub-item adapter. On each bind, onBindViewHolder builds a new sub
 * adapter and sets up paging on scroll for that row's inner list. It then submits the row's loaded
 * entries and fills in the header. Paging and sorting both call
 * viewModel.getLeaderBoardSubItemList with the row's _id. The scroll listener remembers the
 * current page and whether a request is pending, and that memory lasts only until the row is bound
 * again.
 */
package com.soltanor.repcard.ui.leaderBoard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.LeaderboardListItemBinding
import com.soltanor.repcard.model.leaderBoard.MatricsResponse
import com.soltanor.repcard.model.leaderBoard.toDoubleRoundOff

class LeadersBoardRecyclerAdapter (
    val itemListener: LeaderboardItemClickListener,
    val viewModel: LeaderBoardViewModel,
) : ListAdapter<MatricsResponse, LeadersBoardRecyclerAdapter.ViewHolder>(UserDiffCallBack()) {
    private lateinit var binding: LeaderboardListItemBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        this.binding = LeaderboardListItemBinding.inflate(LayoutInflater.from(parent.context))
        return ViewHolder(this.binding,viewModel)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The sub adapter is given the row position and unit so that entry clicks can report which
        // parent row they came from and counts show the same unit as the row total.
        val adapter = LeadersBoardSubItemRecyclerAdapter(viewModel,itemListener,position,currentList[position].stat_unit)
        initializeRecyclerView(currentList[position],holder.rvSubItems,adapter)
        adapter.submitList(
            currentList[position].items?.data
        )
        holder.bindData(currentList[position],position)
    }

    private fun initializeRecyclerView(
        data: MatricsResponse,
        rvSubItems: RecyclerView,
        subItemAdapter: LeadersBoardSubItemRecyclerAdapter
    ) {
        // These locals live in the scroll listener's closure, so each rebind starts over from the
        // row's data. For example, current 2 and totalPages 5 leave three more pages to load.
        var isLoading = false
        var currentPage = data.items?.current ?: 1
        val totalCountAvailable = data.items?.totalCount ?: 0
        val totalPagesAvailable = data.items?.totalPages ?: 1

        // The scroll listener reads this manager, so it must be the same one assigned to the list
        // below.
        val manager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL,false)
        // Requests the next page of sub items once the end of the horizontal list is reached
        rvSubItems.clearOnScrollListeners()
        rvSubItems.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val visibleItemCount = manager.childCount
                val totalItemCount = manager.itemCount
                val firstVisibleItemPosition = manager.findFirstVisibleItemPosition()
                // All of these must hold: pages remain, the last item is in view, no request is
                // pending and fewer entries are loaded than totalCount. For example, 20 of 45
                // loaded on page 2 of 3 triggers a request for page 3.
                if(currentPage < totalPagesAvailable) {
                    if (firstVisibleItemPosition + visibleItemCount >= totalItemCount) {
                        if(!isLoading) {
                            val filledSize = data.items?.data?.size ?: 0
                            if(filledSize < totalCountAvailable) {
                                isLoading = true
                                // The pre-increment records the new page before the request.
                                // isLoading stays true until a rebind makes a fresh listener.
                                viewModel.getLeaderBoardSubItemList(data._id,(++currentPage).toString(), shouldAppend = true)
                            }
                        }
                    }
                }
            }
        })
        rvSubItems.layoutManager = manager
        rvSubItems.adapter = subItemAdapter
        // After a later page is loaded and rebound, the list jumps to the last loaded entry, for
        // example position 19 for 20 entries.
        if (currentPage != 1) {
            rvSubItems.scrollToPosition((data.items?.data?.size ?: 1)-1)
        }
    }

    /**
     * Each position gets its own view type, so a holder is only reused at the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ViewHolder(val binding: LeaderboardListItemBinding, val viewModel: LeaderBoardViewModel) : RecyclerView.ViewHolder(binding.root),SubItemClickListener {
        var rvSubItems:RecyclerView = binding.rvSubItems
        fun bindData(data: MatricsResponse, position: Int) {
            binding.matrics = data
            // The sort tag must be a non-null String, or this cast throws.
            var sortValue = binding.sortList.tag as String
            binding.executePendingBindings()
            // The rounded value and the unit are joined with no space between them.
            if(!data.stat_unit.isNullOrEmpty()){
                binding.totalCounts.text= data.items?.let { it.toDoubleRoundOff() }+data.stat_unit
            }else{
                binding.totalCounts.text= data.items?.let { it.toDoubleRoundOff() }
            }
            // Odd rows get the gray background.
            if(position%2 != 0){
                binding.mainParent.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.gray_modern_50))
            }
            // Each click flips between "1" and "-1", swaps the icon and stores the value back in
            // the tag, then asks for the row's entries sorted that way.
            binding.sortList.setOnClickListener {
                if(sortValue == "1"){
                    sortValue= "-1"
                    binding.sortList.setImageResource(R.drawable.icon_item_sort2)
                }
                else{
                    sortValue= "1"
                    binding.sortList.setImageResource(R.drawable.icon_item_sort1)
                }
                binding.sortList.tag = sortValue
                viewModel.getLeaderBoardSubItemList(data._id, sortBy = sortValue)
            }
        }

    }

    /**
     * Both checks use full equality, so any changed field makes a row a different item, which is
     * removed and inserted rather than updated in place.
     */
    private class UserDiffCallBack : DiffUtil.ItemCallback<MatricsResponse>() {
        override fun areItemsTheSame(oldItem: MatricsResponse, newItem: MatricsResponse): Boolean {
            return oldItem == newItem
        }
        override fun areContentsTheSame(oldItem: MatricsResponse, newItem: MatricsResponse): Boolean {
            return oldItem == newItem
        }
    }

}
