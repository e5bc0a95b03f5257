/*
 * Shows appointment category statuses from a submitted list, each row data-bound to its
 * AppointmentCategoryStatus. Tapping a row reports the status id, a null second argument and the
 * row's bound position to the OnItemClickListener.
 */
package com.soltanor.repcard.ui.appointmentCalendar.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.databinding.InflatorAppointmentStatusItemBinding
import com.soltanor.repcard.network.response.appointment.AppointmentCategoryStatus
import com.soltanor.repcard.network.response.appointment.ApptStatus
import com.soltanor.repcard.ui.appointmentCalendar.AppointmentViewModel
import com.soltanor.repcard.util.OnItemClickListener

class AppointmentStatusSubItemRecyclerAdapter(
    val viewModel: AppointmentViewModel,
    val itemListener: OnItemClickListener<ApptStatus>
) : ListAdapter<AppointmentCategoryStatus, AppointmentStatusSubItemRecyclerAdapter.ViewHolder>(UserDiffCallBack()) {

    private var activityContext: Context? = null
    private lateinit var binding: InflatorAppointmentStatusItemBinding

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int): ViewHolder {
        // Overwritten on each onCreateViewHolder, so it holds only the last inflated row; each
        // ViewHolder keeps its own binding.
        binding = InflatorAppointmentStatusItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        activityContext = parent.context
        return ViewHolder(viewModel, binding)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Tags the row view with the position it was bound at.
        holder.itemView.tag = position
        val catData = getItem(position)
        holder.bindData(catData, position)
    }

    /**
     * Declared inner so it can reach the adapter's itemListener.
     */
    inner class ViewHolder(val viewModel: AppointmentViewModel, val binding: InflatorAppointmentStatusItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(data: AppointmentCategoryStatus, position: Int) {
            binding.model = data
            binding.executePendingBindings()
            binding.mainContent.setOnClickListener {
                // position is the value captured at bind time; the diff callback marks every
                // matched item as changed, so each submitList rebinds those rows and refreshes it.
                itemListener.onItemClick(data.id, null, position)
            }
        }
    }

    /**
     * Diff callback for the list items; contents are never treated as unchanged.
     */
    private class UserDiffCallBack : DiffUtil.ItemCallback<AppointmentCategoryStatus>() {
        /**
         * Items match only when equal, so an edited status counts as a different item.
         */
        override fun areItemsTheSame(oldItem: AppointmentCategoryStatus, newItem: AppointmentCategoryStatus): Boolean = oldItem == newItem
        override fun areContentsTheSame(oldItem: AppointmentCategoryStatus, newItem: AppointmentCategoryStatus) = false
    }
}
