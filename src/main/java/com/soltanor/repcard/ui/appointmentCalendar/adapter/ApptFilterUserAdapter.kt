/*
 * Shows CloserData users as clickable rows for the appointment filter and passes the tapped user
 * to the callback. As a ListAdapter it takes new lists through submitList and lets DiffUtil work
 * out row changes. Each bind picks between the user's image and a first-letter placeholder.
 */
package com.soltanor.repcard.ui.appointmentCalendar.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ItemApptFilterUsersBinding
import com.soltanor.repcard.model.CloserData
import com.soltanor.repcard.util.Utils

class ApptFilterUserAdapter(
    val selectedUser: ArrayList<CloserData>? = null,
    val callback: ((CloserData) -> Unit)
) :
    ListAdapter<CloserData, ApptFilterUserAdapter.ViewHolder>(
        UserDiffCallBack()
    ) {
    /**
     * Reassigned on every onCreateViewHolder, so it holds only the most recently inflated row;
     * each ViewHolder keeps its own binding.
     */
    private lateinit var binding: ItemApptFilterUsersBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemApptFilterUsersBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, callback, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(getItem(position))
        // image must be non-null here or the !! throws; an empty string shows the letter view
        // instead of the image.
        if (currentList[position].image!!.isNotEmpty()) {
            holder.binding.ivImage.visibility = View.VISIBLE
            holder.binding.tvFirstLetter.visibility = View.GONE
        } else {
            holder.binding.ivImage.visibility = View.GONE
            holder.binding.tvFirstLetter.visibility = View.VISIBLE
        }
    }

    /**
     * Both checks use equality, so an item with any changed field counts as a different item:
     * DiffUtil removes and reinserts it instead of updating it in place.
     */
    private class UserDiffCallBack : DiffUtil.ItemCallback<CloserData>() {
        override fun areItemsTheSame(
            oldItem: CloserData,
            newItem: CloserData
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: CloserData,
            newItem: CloserData
        ): Boolean {
            return oldItem == newItem
        }
    }

    class ViewHolder(
        val binding: ItemApptFilterUsersBinding,
        val callback: (CloserData) -> Unit,
        val context: Context
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(data: CloserData) {
            binding.userData = data
            // Applies the bound data now instead of on the next frame, so a recycled row never
            // briefly shows the previous user.
            binding.executePendingBindings()
            Utils.setFont(binding.leslieAlex, context, R.font.sf_pro_text_medium)
            binding.root.setOnClickListener {
                callback(data)
            }
        }
    }

}
