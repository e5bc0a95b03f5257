/*
 * Lists plain strings through ListAdapter, which diffs each submitted list against the current one
 * and dispatches only the rows that changed. Every row inflates the names list item layout. The
 * item count comes from the current list and is logged on each call.
 */
package com.soltanor.repcard.ui.leaderBoard

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.databinding.ItemNamesListviewBinding

class TableViewRowsItemAdapter : ListAdapter<String, TableViewRowsItemAdapter.ViewHolder>(
    UserDiffCallBack()
) {
    private lateinit var binding: ItemNamesListviewBinding

    override fun getItemCount(): Int {
        Log.i("Item Count", "getItemCount: ${currentList.size}")
        return super.getItemCount()
    }

    class ViewHolder(val binding: ItemNamesListviewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData() {

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemNamesListviewBinding.inflate(LayoutInflater.from(parent.context))
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData();
    }

    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so holders are only reused for the row at that same
        // position.
        return position
    }

    /**
     * Strings have no separate identity, so both callbacks compare by equality. Two equal strings
     * count as the same item with unchanged content.
     */
    private class UserDiffCallBack : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(
            oldItem: String,
            newItem: String
        ) = (oldItem == newItem)


        override fun areContentsTheSame(
            oldItem: String,
            newItem: String
        ) = (oldItem == newItem)

    }
}
