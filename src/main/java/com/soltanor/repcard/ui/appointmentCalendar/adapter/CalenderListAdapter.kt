/*
 * Shows a list of calendars. Each row has a checkbox icon whose drawable depends on the item's
 * synStatus and on the adapter-wide isSync flag, and taps on that icon go to the
 * CalenderClickListener only when isSync is 1. The adapter keeps its own reference to the list,
 * and setList swaps that reference and redraws every row. onBindViewHolder hides the separator
 * line on the last row and reapplies the text style on every bind.
 */
package com.soltanor.repcard.ui.appointmentCalendar.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.R
import com.soltanor.repcard.data.CalenderPojo
import com.soltanor.repcard.databinding.SelectCalendarSettingSingleItemLayoutBinding
import java.util.ArrayList

class CalenderListAdapter(
    private val calenderList: ArrayList<CalenderPojo>?,
    private val onCalenderClick: CalenderClickListener,
    private val isSync: Int? = null
) : RecyclerView.Adapter<CalenderListAdapter.ViewHolder>() {

    /**
     * Starts as the constructor list and is replaced by setList. Only the reference is held, so
     * the adapter reads whatever list was passed last.
     */
    private var mCalenderList: ArrayList<CalenderPojo>? = calenderList

    class ViewHolder(
        private val viewBinding: SelectCalendarSettingSingleItemLayoutBinding,
        private val mOnCalenderClick: CalenderClickListener
    ) : RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(calenderPojo: CalenderPojo?, isSync: Int?, showLine: Boolean) {
            calenderPojo?.let {
                viewBinding.item = calenderPojo
                // A null isSync is treated the same as any value other than 1, so the row shows as
                // not syncing.
                if (isSync != null) {
                    viewBinding.isSync = isSync == 1
                } else {
                    viewBinding.isSync = false
                }
                // Icon choice: synStatus 1 with isSync 1 gives the selected icon, synStatus 1 with
                // any other isSync gives the disabled icon, and any other synStatus gives the
                // unselected icon.
                if (it.synStatus == 1) {
                    if (isSync != null && isSync == 1) {
                        viewBinding.ivSelectedStatus.background =
                            ContextCompat.getDrawable(
                                viewBinding.ivSelectedStatus.context,
                                R.drawable.ic_cb_selected_v1
                            )
                    } else {
                        viewBinding.ivSelectedStatus.background =
                            ContextCompat.getDrawable(
                                viewBinding.ivSelectedStatus.context,
                                R.drawable.ic_cb_disabled_v1
                            )
                    }
                } else {
                    viewBinding.ivSelectedStatus.background = ContextCompat.getDrawable(
                        viewBinding.ivSelectedStatus.context,
                        R.drawable.ic_cb_unselected_v1
                    )
                }
                if (showLine) {
                    viewBinding.viewLine.visibility = View.VISIBLE
                } else {
                    viewBinding.viewLine.visibility = View.GONE
                }
                // Pushes item and isSync into the views now, so a recycled row does not briefly
                // show the previous item's data.
                viewBinding.executePendingBindings()
                // Each bind replaces the listener. The position is read when the tap happens, so
                // it matches the row's current place in the adapter.
                viewBinding.ivSelectedStatus.setOnClickListener {
                    if (isSync != null && isSync == 1) {
                        mOnCalenderClick.onCalenderClick(
                            absoluteAdapterPosition,
                            viewBinding.ivSelectedStatus
                        )
                    }
                }
            }
        }

        fun setFonts() {
            viewBinding.tvSettingName.setTextAppearance(R.style.textXSRegular)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SelectCalendarSettingSingleItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding, onCalenderClick)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The !! cannot fail here, because getItemCount returns 0 for a null list and then no row
        // is bound. With 3 items, rows 0 and 1 show the line and row 2 hides it.
        if (position == mCalenderList!!.size - 1)
            holder.bind(mCalenderList?.get(position), isSync, false)
        else
            holder.bind(mCalenderList?.get(position), isSync, true)
        holder.setFonts()
    }

    /**
     * A null list counts as empty.
     */
    override fun getItemCount() = if (mCalenderList == null) 0 else mCalenderList!!.size

    /**
     * Replaces the whole list, and notifyDataSetChanged rebinds every visible row.
     */
    fun setList(calenderList: ArrayList<CalenderPojo>) {
        mCalenderList = calenderList
        notifyDataSetChanged()
    }

}
