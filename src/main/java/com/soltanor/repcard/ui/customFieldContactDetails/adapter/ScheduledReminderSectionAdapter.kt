/*
 * Lists reminder sections and gives each section's RecyclerView its own vertical
 * ScheduledReminderItemAdapter, built from that section's items and title. Every item adapter
 * receives closeCurrentLayout as its open callback. As a result, the single currentlyOpenLayout
 * here tracks the open row across all sections. Row-body and delete taps arrive through an inner
 * RecyclerListener and are passed to the outer listener with the reminder id unchanged.
 */
package com.soltanor.repcard.ui.customFieldContactDetails.adapter

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.soltanor.repcard.R
import com.soltanor.repcard.model.customField.ScheduledReminderPojo
import com.soltanor.repcard.view.sectionrecyclerview.SectionRecyclerViewHolder

class ScheduledReminderSectionAdapter(private val mContext: Context, private val scheduleList: ArrayList<ScheduledReminderPojo>, private val recyclerOnClickListener: RecyclerListener) :
    SectionScheduledReminderViewAdapter<ScheduledReminderSectionAdapter.ViewHolder,ScheduledReminderPojo>(scheduleList) {

    private var currentlyOpenLayout: SwipeRevealLayout? = null

    override fun viewHolder(view: View,): ViewHolder {
        return ViewHolder(view)
    }

    /**
     * The list is emptied and refilled in place, because the property is read-only and the same
     * object went to the superclass constructor; a null newList leaves no sections.
     * notifyDataSetChanged then rebinds every section.
     */
    fun updateSectionList(newList: ArrayList<ScheduledReminderPojo>?) {
        scheduleList.clear()
        newList?.let { scheduleList.addAll(it) }
        notifyDataSetChanged()
    }

    // Keeps only one swiped row open across all sections
    private fun closeCurrentLayout(view: SwipeRevealLayout) {
        // Reopening the tracked row keeps it as it is. Opening any other row first closes the
        // tracked one with animation and then tracks the new row.
        if (currentlyOpenLayout == view) {
            currentlyOpenLayout = view
        } else {
            currentlyOpenLayout?.close(true)
            currentlyOpenLayout = view
        }
    }


    inner class ViewHolder(view: View) : SectionRecyclerViewHolder(view) {

        /**
         * A new item adapter and layout manager are created each time a section is bound, so the
         * inner list always reflects the section at this position.
         */
        override fun bindSectionListAdapter(recyclerView: RecyclerView, position: Int) {

            recyclerView.adapter = ScheduledReminderItemAdapter(
                mContext,
                scheduleList[position].items,
                scheduleList[position].titleSection, object : RecyclerListener {
                    override fun onRecyclerItemClick(view: View, id: String) {
                        // Only taps from the row body and the delete area are forwarded; clicks
                        // from views with any other id are dropped.
                        when (view.id) {
                            R.id.constraintLayout ->{
                                recyclerOnClickListener.onRecyclerItemClick(view, id)
                            }
                            R.id.lineDelete -> {
                                recyclerOnClickListener.onRecyclerItemClick(view, id)
                            }
                        }

                    }
                }){
                // This trailing lambda is the item adapter's closeOtherLayouts callback.
                closeCurrentLayout(it)
            }
            recyclerView.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        }
    }
}
