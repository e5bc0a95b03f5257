/*
 * Shows a leaderboard's name column, where each row reads "rank - title" on a slate background.
 * updateListItems swaps the whole list and redraws every row.
 */
package com.soltanor.repcard.ui.leaderBoard

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ItemNamesListviewBinding
import com.soltanor.repcard.model.leaderBoard.TableViewStatsResponse

class TableViewNamesAdapter(
    var listItems: ArrayList<TableViewStatsResponse.Stats>,
    val listener: OnItemUpdateListener
) : RecyclerView.Adapter<TableViewNamesAdapter.ViewHolder>() {

    /**
     * Keeps the binding inflated most recently in onCreateViewHolder. Each holder keeps its own
     * binding, so this field is simply overwritten for every created row.
     */
    private lateinit var binding: ItemNamesListviewBinding

    @SuppressLint("NotifyDataSetChanged")
    fun updateListItems(newlistItems: ArrayList<TableViewStatsResponse.Stats>) {
        // The caller's list reference is kept, not copied, so later changes to that list appear on
        // the next bind.
        listItems = newlistItems
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: ItemNamesListviewBinding, val listener: OnItemUpdateListener) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(item: TableViewStatsResponse.Stats) {
            // Set item name and rank
            binding.itemName.text = "${item.itemRank} - ${item.itemTitle}"
            binding.rowMain.setBackgroundColor(
                ContextCompat.getColor(binding.root.context, R.color.slate_200)
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemNamesListviewBinding.inflate(LayoutInflater.from(parent.context))
        return ViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(listItems[position])
    }

    override fun getItemCount(): Int {
        return listItems.size
    }

    override fun getItemViewType(position: Int): Int {
        // Returning the position as the view type gives every row its own type, so a holder is
        // only reused for the same position.
        return position
    }
}
