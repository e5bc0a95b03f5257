/*
 * Adapts MapUsers.Data items into clickable user rows for a RecyclerView. The ViewHolder binds the
 * item and sends taps to the constructor callback. onBindViewHolder then sets the location line
 * and chooses between the photo and the first-letter view, writing every branch on each bind.
 */
package com.soltanor.repcard.ui.maptool

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.databinding.ItemMapUsersBinding
import com.soltanor.repcard.model.MapUsers

class MapUserAdapter constructor(val selectedUser: ArrayList<MapUsers.Data>? =null, val callback: (MapUsers.Data) -> Unit) : ListAdapter<MapUsers.Data, MapUserAdapter.ViewHolder>(
    UserDiffCallBack()
){


    private lateinit var binding: ItemMapUsersBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemMapUsersBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, callback)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = getItem(position)
        holder.onBind(data)

        // This runs after onBind, whose executePendingBindings has already applied the layout
        // expressions, so these direct writes come last. When the team name is null or empty, only
        // the office name is shown; otherwise office and team are joined by a dash, e.g. North -
        // Alpha.
        if(data.team?.teamName.isNullOrEmpty()){
            holder.binding.locationNa.text = data.office?.officeName
        }
        else{
            holder.binding.locationNa.text = "${data.office?.officeName} - ${data.team?.teamName}"
        }
        // image must not be null here, since !! throws. A non-empty string shows ivImage and hides
        // tvFirstLetter, and an empty one does the reverse.
        if(data.image!!.length > 0){
            holder.binding.ivImage.visibility = View.VISIBLE
            holder.binding.tvFirstLetter.visibility = View.GONE
        }
        else{
            holder.binding.ivImage.visibility = View.GONE
            holder.binding.tvFirstLetter.visibility = View.VISIBLE
        }
    }

    /**
     * Identity is equals-based, as in the pin adapter, so any changed field makes DiffUtil treat
     * the user as a new item.
     */
    private class UserDiffCallBack : DiffUtil.ItemCallback<MapUsers.Data>() {
        override fun areItemsTheSame(oldItem: MapUsers.Data, newItem: MapUsers.Data): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: MapUsers.Data, newItem: MapUsers.Data): Boolean {
            return oldItem == newItem
        }
    }

    class ViewHolder constructor(val binding: ItemMapUsersBinding, val callback: (MapUsers.Data) -> Unit) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(data: MapUsers.Data) {

            binding.userData = data
            binding.executePendingBindings()

            binding.root.setOnClickListener {
                callback(data)
            }

        }
    }
}
