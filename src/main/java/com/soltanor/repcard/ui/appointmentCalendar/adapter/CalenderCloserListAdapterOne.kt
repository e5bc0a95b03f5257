/*
 * Shows a list of closers in a RecyclerView with a single fixed row layout, where each row's Book
 * Now button reports the tapped closer to the activity's onItemClick. onCreateViewHolder saves the
 * new binding and context in adapter fields, onBindViewHolder binds the item and applies fonts,
 * and setList replaces the list and redraws all rows.
 */
package com.soltanor.repcard.ui.appointmentCalendar.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ItemCloserUsersBinding
import com.soltanor.repcard.model.CloserData
import com.soltanor.repcard.ui.appointmentCalendar.AppointmentCloserActivity
import com.soltanor.repcard.util.Utils

class CalenderCloserListAdapterOne(
    closerList: ArrayList<CloserData>?,
    val itemClick: AppointmentCloserActivity
) : RecyclerView.Adapter<CalenderCloserListAdapterOne.ViewHolder>() {
    /**
     * A null list means no rows, since getItemCount returns 0 and onBindViewHolder skips the bind.
     */
    private var closers: ArrayList<CloserData>? = closerList
    lateinit var binding: ItemCloserUsersBinding
    private lateinit var mContext: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemCloserUsersBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        mContext = parent.context
        return ViewHolder(binding, itemClick)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Utils.showErrorLog(62, "onBindViewHolder: ", "bind")

        closers?.let {
            holder.bind(it[position])
            Utils.setFont(binding.bookNow, mContext as Activity, R.font.sf_bold)
            Utils.setFont(binding.tvStatus, mContext as Activity, R.font.sf_pro_text_medium)
            Utils.setFont(binding.leslieAlex, mContext as Activity, R.font.sf_pro_text_semibold)
        }
    }

    override fun getItemCount(): Int {
        return closers?.size ?: 0
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(closerList: ArrayList<CloserData>) {
        closers = closerList
        // Redraws every row, since no per-item difference is computed; the lint warning for this
        // call is suppressed above.
        notifyDataSetChanged()
    }

    inner class ViewHolder(
        private val viewBinding: ItemCloserUsersBinding,
        private val itemClick: AppointmentCloserActivity
    ) :
        RecyclerView.ViewHolder(viewBinding.root) {

fun bind(closerData:CloserData){
    viewBinding.userData=closers?.get(absoluteAdapterPosition)
    // Pushes userData to the views at once instead of at the next frame, so the row is filled when
    // bind returns.
    viewBinding.executePendingBindings()
    /*for item click*/
        viewBinding.bookNow.setOnClickListener {
            itemClick.onItemClick(it,closerData)
        }
    }
    }
}
