/*
 * Shows leaderboard header items in a RecyclerView through a ListAdapter, which diffs each
 * submitted list on a background thread with UserDiffCallBack and then rebinds only the changed
 * rows. onCreateViewHolder inflates a data-binding layout for each row, and onBindViewHolder
 * passes the item at that position to the holder, which sets it on its own binding.
 */
package com.soltanor.repcard.ui.leaderBoard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.databinding.LayoutLeaderboardCategoriesItemBinding
import com.soltanor.repcard.model.leaderBoard.TableViewStatsResponse

class CategoriesAdapter :
    ListAdapter<TableViewStatsResponse.Headers, CategoriesAdapter.ViewHolder>(UserDiffCallBack()) {


    /**
     * Holds only the most recently inflated binding; each ViewHolder keeps its own reference, so
     * per-row binding goes through the holder.
     */
    private lateinit var binding: LayoutLeaderboardCategoriesItemBinding
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        binding = LayoutLeaderboardCategoriesItemBinding.inflate(layoutInflater)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val user = getItem(position)
        holder.bindData(user)

    }

    private class UserDiffCallBack : DiffUtil.ItemCallback<TableViewStatsResponse.Headers>() {

        /**
         * Identity and content both use equals, so an edited header shows up as a removal plus an
         * insertion rather than an in-place change.
         */
        override fun areItemsTheSame(
            oldItem: TableViewStatsResponse.Headers,
            newItem: TableViewStatsResponse.Headers
        ): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(
            oldItem: TableViewStatsResponse.Headers,
            newItem: TableViewStatsResponse.Headers
        ): Boolean =
            oldItem == newItem
    }


    class ViewHolder(val binding: LayoutLeaderboardCategoriesItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(data: TableViewStatsResponse.Headers) {
            binding.item = data
            // Applies the new item immediately, so the row is measured with its current content
            // rather than updated a frame later.
            binding.executePendingBindings()
        }
    }
}
