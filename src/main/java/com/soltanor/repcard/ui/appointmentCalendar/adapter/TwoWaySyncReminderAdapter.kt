/*
 * Shows reminder lead times in minutes as a selectable list, where a slot of -1 is shown as
 * "Never". setData supplies the slots and the selected value, and setPostionData supplies that
 * value's row index. A click redraws only the old and new rows. setData does not notify the
 * RecyclerView, so callers refresh it after setting data.
 */
package com.soltanor.repcard.ui.appointmentCalendar.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ReminderTimeTwoWaySyncSingleItemLayoutBinding

class TwoWaySyncReminderAdapter (
        private val slotClickListener: SlotClickListener
        ) : RecyclerView.Adapter<TwoWaySyncReminderAdapter.ViewHolder>() {

        private var timeSlotsList: ArrayList<Int>? = null;
        /**
         * Selection is matched by value, not index; the default -1 equals the "Never" slot when
         * the list holds -1, so that row is drawn as selected.
         */
        private var selectedValue: Int = -1;
        /**
         * Row index of the current selection; while it is null (until setPostionData is called), a
         * click reports the slot but does not move the selection.
         */
        private var oldPosition:Int? = null;

    class ViewHolder(val viewBinding: ReminderTimeTwoWaySyncSingleItemLayoutBinding) : RecyclerView.ViewHolder(viewBinding.root) {


        fun bind(timeInMins:Int,mValue:Int,showDivider:Boolean){
            // For example, 15 is shown as "15 min" and -1 as "Never".
            if (timeInMins == -1) viewBinding.displayTimeText = "Never" else viewBinding.displayTimeText = "$timeInMins min"
            viewBinding.selectedValue = mValue
            viewBinding.currentValue = timeInMins
            if (!showDivider) viewBinding.viewLine.visibility = View.GONE else viewBinding.viewLine.visibility = View.VISIBLE
        }

        fun setFont(selected:Boolean){
            if (selected) viewBinding.tvTimeText.setTextAppearance(R.style.textXSMedium) else viewBinding.tvTimeText.setTextAppearance(R.style.textXSRegular)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ReminderTimeTwoWaySyncSingleItemLayoutBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding);
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if(timeSlotsList != null) {
            // The last row hides its divider; with 4 slots, position 3 gets showDivider false.
            if (position == timeSlotsList!!.size - 1){
                holder.bind(timeSlotsList!![position],selectedValue,false)
            }
            else {
                holder.bind(timeSlotsList!![position],selectedValue,true)
            }
            // Only rows whose value equals selectedValue get the medium text style; all others use
            // regular.
            holder.setFont(timeSlotsList!![position] == selectedValue)
            holder.viewBinding.clParent.setOnClickListener {
                // Selection only moves once a previous position is known
                if(oldPosition != null && oldPosition!! != position) {
                    selectedValue = timeSlotsList!![position]
                    // Both rows are redrawn so the previous row drops the medium style and the
                    // tapped row takes it.
                    notifyItemChanged(oldPosition!!)
                    notifyItemChanged(position)
                    oldPosition = position
                }
                // The listener gets the minute value on every click, even when the selection did
                // not move.
                slotClickListener.onSlotClick(timeSlotsList!![position])
            }


        }
    }

    override fun getItemCount(): Int {
        return timeSlotsList?.size  ?: 0
    }

    /**
     * Neither this nor setPostionData calls notify, so the caller must refresh the list
     * afterwards.
     */
    fun setData(timeSlot:ArrayList<Int>?,mValue: Int){
        this.timeSlotsList = timeSlot;
        this.selectedValue = mValue;
    }

    fun setPostionData(pos:Int?){
        this.oldPosition = pos;
    }


}
