/*
 * Shows appointment sub-statuses as RecyclerView rows, each bound through data binding to one
 * AppointmentCategoryStatus. Its structure matches the status adapter: a constructor list, a
 * wholesale replacement through setList, and taps reported to onSubStausClick. Each bind first
 * resets the row's background, then adds a 2-pixel border in the category colour only when the
 * item is active.
 */
package com.soltanor.repcard.ui.dashboard.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ApptItemSubStatusBinding
import com.soltanor.repcard.network.response.appointment.AppointmentCategoryStatus
import com.soltanor.repcard.util.Utils

class ApptSubStatusAdapter(
    appointmentList: List<AppointmentCategoryStatus>,
    val itemClick: onSubStausClick) :
    RecyclerView.Adapter<ApptSubStatusAdapter.ViewHolder>() {
    lateinit var binding: ApptItemSubStatusBinding
    private lateinit var mContext: Context
    private var appointmentCategoryStatusList: List<AppointmentCategoryStatus>? = appointmentList
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ApptItemSubStatusBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        mContext = parent.context
        return ViewHolder(binding,itemClick)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Utils.showErrorLog(176, "onBindViewHolder: ", "bind");
        appointmentCategoryStatusList?.get(position)?.let {
            holder.bind(it)
        }
    }

    override fun getItemCount(): Int {
        return appointmentCategoryStatusList?.size ?: 0
    }

    fun setList(appointmentList: ArrayList<AppointmentCategoryStatus>) {
     this.appointmentCategoryStatusList = appointmentList
        notifyDataSetChanged()
    }

    inner class ViewHolder(
        private val viewBinding: ApptItemSubStatusBinding,
        private val itemClick: onSubStausClick
    ) : RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(appointmentCategoryStatus: AppointmentCategoryStatus) {
            viewBinding.model = appointmentCategoryStatus
            viewBinding.executePendingBindings()
            // Resetting the background on every bind clears a coloured border left by an earlier
            // item, so a recycled row that showed an active status looks plain when it is reused
            // for an inactive one.
            viewBinding.apptSubStatusConst.background = mContext.resources.getDrawable(R.drawable.bg_disabled_button)

            if (appointmentCategoryStatus.isActive) {
                // The cast works only if bg_disabled_button inflates to a GradientDrawable.
                val shape = viewBinding.apptSubStatusConst.background as GradientDrawable
                // Mutating keeps this stroke from changing the shared state of other rows that use
                // the same drawable resource.
                shape.mutate()
                shape.setStroke(
                    2,
                    Color.parseColor(appointmentCategoryStatus.categoryColour)
                )

            }

            viewBinding.apptSubStatusConst.setOnClickListener{
                // absoluteAdapterPosition is read when the tap happens, so it follows later moves
                // of the row and is -1 if the row was removed.
                itemClick.onItemClick(0, appointmentCategoryStatus, absoluteAdapterPosition)
            }
        }
    }

    interface onSubStausClick{
        fun onItemClick(type: Int, d: AppointmentCategoryStatus, itemPosition: Int)

    }
}
