/*
 * Lists appointment status filters as clickable rows and hands the tapped ApptStatusFilterData to
 * the callback. As a ListAdapter it receives lists through submitList and diffs them by equality,
 * so any changed field becomes a remove and insert. Each bind sets fonts and tints the second text
 * from the item's own categoryColour.
 */
package com.soltanor.repcard.ui.appointmentCalendar.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ItemApptStatusPinsBinding
import com.soltanor.repcard.network.response.appointment.ApptStatusFilterData
import com.soltanor.repcard.util.Utils

class ApptStatusPinAdapter(
    val selectedUser: ArrayList<ApptStatusFilterData>? = null,
    val callback: ((ApptStatusFilterData) -> Unit)
) :
    ListAdapter<ApptStatusFilterData, ApptStatusPinAdapter.ViewHolder>(
        UserDiffCallBack()
    ) {
    /**
     * Holds only the binding of the latest created row; each holder keeps its own.
     */
    private lateinit var binding: ItemApptStatusPinsBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemApptStatusPinsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, callback, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.onBind(getItem(position))

    private class UserDiffCallBack : DiffUtil.ItemCallback<ApptStatusFilterData>() {
        override fun areItemsTheSame(
            oldItem: ApptStatusFilterData,
            newItem: ApptStatusFilterData
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: ApptStatusFilterData,
            newItem: ApptStatusFilterData
        ): Boolean {
            return oldItem == newItem
        }
    }

    class ViewHolder(
        val binding: ItemApptStatusPinsBinding,
        val callback: (ApptStatusFilterData) -> Unit,
        val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(data: ApptStatusFilterData) {
            binding.userData = data
            binding.executePendingBindings()
            // The listener is replaced on each bind, so a recycled row reports the item it now
            // shows.
            binding.root.setOnClickListener { callback(data) }
            Utils.setFont(binding.leslieAlex, context, R.font.sf_pro_text_medium)
            Utils.setFont(binding.locationNa, context, R.font.sf_pro_text_regular)
            // A null or empty categoryColour falls back to colorPrimaryDark; otherwise the string
            // goes to Color.parseColor, which accepts forms such as #RRGGBB or #AARRGGBB and
            // throws IllegalArgumentException on any other text.
            if ((data.categoryColour?.length ?: 0) > 0) {
                binding.locationNa.setTextColor(Color.parseColor(data.categoryColour))
            } else {
                binding.locationNa.setTextColor(context.getColor(R.color.colorPrimaryDark))
            }

        }

    }

}
