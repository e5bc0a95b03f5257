/*
 * Shows a list of statuses through a ListAdapter and hands the tapped Status to the
 * StatusClickListener. Each row binds its Status to the layout and colours the name with the
 * status's colour string. If that string is null or empty, the primary dark colour is used
 * instead.
 */
package com.soltanor.repcard.ui.customFieldContactDetails.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ItemContactStatusBinding
import com.soltanor.repcard.network.response.recruitstatus.Status
import com.soltanor.repcard.ui.customFieldContactDetails.StatusClickListener

class ContactStatusPinAdapter(
    val selectedUser: ArrayList<Status>? = null ,
    val callback: StatusClickListener
) :
    ListAdapter<Status, ContactStatusPinAdapter.ViewHolder>(UserDiffCallBack()) {

    private lateinit var binding: ItemContactStatusBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemContactStatusBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        // Each holder keeps the parent's context to look up the fallback colour.
        return ViewHolder(binding, callback, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem = getItem(position)
        holder.onBind(currentItem)
    }

    class ViewHolder(
        val binding: ItemContactStatusBinding,
        val callback: StatusClickListener,
        val context: Context
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(data: Status) = with(binding) {
            binding.userData = data
            // Applies the data binding right away, so the row shows the new Status before the text
            // styling below runs.
            binding.executePendingBindings()
            binding.root.setOnClickListener {
                callback.onStatusClick(data)
            }
            // The text appearance is reset on every bind before the colour is set, so the style
            // cannot override the colour that follows.
            binding.tvStatusName.setTextAppearance(R.style.textLGMedium)
            if ((data.colour?.length ?: 0) > 0){
                // Color.parseColor throws IllegalArgumentException for any string it does not
                // recognise.
                binding.tvStatusName.setTextColor(Color.parseColor(data?.colour))
            }else{
                binding.tvStatusName. setTextColor(context.getColor(R.color.colorPrimaryDark))

            }
        }
    }


    /**
     * Items count as the same only when they are equal, so any field change counts as a replaced
     * item.
     */
    private class UserDiffCallBack : DiffUtil.ItemCallback<Status>() {
        override fun areItemsTheSame(oldItem: Status, newItem: Status): Boolean = oldItem == newItem
        override fun areContentsTheSame(oldItem:  Status, newItem: Status): Boolean =
            oldItem == newItem
    }


}
