/*
 * Shows a list of map users, each with an assign button. A row's click hands that row's
 * MapUsers.Data to the callback passed in by the caller. ListAdapter diffs each submitted list on
 * a background thread and then calls onCreateViewHolder and onBindViewHolder. ViewHolder.onBind
 * sets the data-bound fields. onBindViewHolder then fills in the location text and chooses between
 * the photo view and the first-letter view.
 */
package com.soltanor.repcard.ui.maptool

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.soltanor.repcard.databinding.ItemAssignUserListBinding
import com.soltanor.repcard.model.MapUsers
import com.soltanor.repcard.util.Utils

class AssignUserAdapter(val callback: (data: MapUsers.Data) -> Unit) :
    ListAdapter<MapUsers.Data, AssignUserAdapter.ViewHolder>(UserDiffCallBack()) {

    /**
     * Overwritten on every inflate, so it only points at the most recently created row; each
     * holder keeps its own binding for later binds.
     */
    private lateinit var binding: ItemAssignUserListBinding

    class ViewHolder(val binding: ItemAssignUserListBinding, val callback: (data: MapUsers.Data) -> Unit) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(data: MapUsers.Data) {
            binding.userData = data
            binding.executePendingBindings()
            binding.assignBtn.setOnClickListener {
                callback(data)
            }
        }
    }

    /**
     * Both checks use full equality, so an item whose fields changed counts as a different item
     * and is removed and inserted rather than updated in place.
     */
    private class UserDiffCallBack : DiffUtil.ItemCallback<MapUsers.Data>() {
        override fun areItemsTheSame(
            oldItem: MapUsers.Data,
            newItem: MapUsers.Data
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: MapUsers.Data,
            newItem: MapUsers.Data
        ): Boolean = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemAssignUserListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, callback)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Utils.showDebugLog(848, "checkLogData", " ${"data is " + currentList.get(position).image}")
        holder.onBind(currentList[position])
        val office = currentList.get(position).office
        val teamName = currentList.get(position).team?.teamName
        // With office "North" and team "Alpha" the text is "North - Alpha". With no team name it
        // is just "North". With no office either it is null and the view shows nothing.
        val location = if (teamName.isNullOrEmpty()) {
            office?.officeName
        } else {
            office?.officeName + " - " + currentList.get(position).team?.teamName
        }
        holder.binding.locationNa.text = location

        val image = currentList.get(position).image
        // An empty string counts as no image, so the first-letter placeholder is shown instead.
        if (!image.isNullOrEmpty()) {
            holder.binding.ivImage.visibility = View.VISIBLE
            holder.binding.tvFirstLetter.visibility = View.GONE
        } else {
            holder.binding.ivImage.visibility = View.GONE
            holder.binding.tvFirstLetter.visibility = View.VISIBLE
        }
    }
}
