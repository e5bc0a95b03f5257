/*
 * Lists calendar accounts for two-way sync and marks the row whose calendarId equals
 * selectedCalendarId. Selection is keyed by id, while oldPosition remembers the row last drawn as
 * selected, so a click redraws only that row and the tapped one. setOldPosition seeds that row and
 * setList swaps the data and redraws everything. The click listener receives the tapped row index,
 * not the calendar id.
 */
package com.soltanor.repcard.ui.appointmentCalendar.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.R
import com.soltanor.repcard.data.CalenderPojo
import com.soltanor.repcard.databinding.ListItemAddToCalendarSettingsBinding

class TwoWaySynchAccountAdapter (
        private val calenderList: ArrayList<CalenderPojo>?,
        private val syncCalenderClickListener: SyncCalenderClickListener,
        var selectedCalendarId: String? = null
        ) : RecyclerView.Adapter<TwoWaySynchAccountAdapter.ViewHolder>() {

        /**
         * While null, a click redraws only the tapped row, because no previously selected row is
         * known.
         */
        private var oldPosition:Int? = null;
        /**
         * Starts as the constructor list and is replaced by setList.
         */
        private var mCalenderList: ArrayList<CalenderPojo>? = calenderList;

    class ViewHolder(val viewBinding: ListItemAddToCalendarSettingsBinding, private val mSyncCalenderClickListener: SyncCalenderClickListener) : RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(calenderPojo: CalenderPojo?,showDivider:Boolean,selectedId:String?){
            if(calenderPojo != null){
                viewBinding.item = calenderPojo

                if(calenderPojo.calendarId == selectedId) viewBinding.showSelected = true else viewBinding.showSelected = false
                if (!showDivider) viewBinding.viewLine.visibility = View.GONE else viewBinding.viewLine.visibility = View.VISIBLE
                // Applies the item and showSelected to the views immediately instead of on the
                // next frame.
                viewBinding.executePendingBindings()
            }
        }

        fun setFont(){
            viewBinding.tvSettingName.setTextAppearance(R.style.textXSRegular)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemAddToCalendarSettingsBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding,syncCalenderClickListener);
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            // The last row hides its divider; every other row shows it.
            if (position == mCalenderList!!.size - 1){
                holder.bind(mCalenderList?.get(position),false,selectedCalendarId)
            }
            else {
                holder.bind(mCalenderList?.get(position),true,selectedCalendarId)
            }
            holder.viewBinding.clParent.setOnClickListener{
            // A null entry leaves the selection unchanged, but the listener below is still called.
            if(mCalenderList?.get(position) != null) {
                selectedCalendarId = mCalenderList?.get(position)?.calendarId
                // Redraws the old row so its mark is cleared, then the tapped row so it is marked.
                if (oldPosition != null) {
                    this.notifyItemChanged(oldPosition!!)
                    this.notifyItemChanged(position)

                } else {
                    this.notifyItemChanged(position)
                }
                oldPosition = position
            }
                // Passes the row index; the listener looks up the calendar itself if it needs it.
                syncCalenderClickListener.onSyncCalenderClick(position)
        }

            // Every row uses the regular style; selection is shown only through showSelected.
            holder.setFont()
    }

    override fun getItemCount(): Int {
        return mCalenderList?.size  ?: 0
    }

    /**
     * Replaces the list and redraws all rows; oldPosition is kept as it was.
     */
    fun setList(calenderList: ArrayList<CalenderPojo>){
        this.mCalenderList = calenderList
        this.notifyDataSetChanged()
    }

    fun setOldPosition(oPos:Int?){
        this.oldPosition = oPos
    }

}
