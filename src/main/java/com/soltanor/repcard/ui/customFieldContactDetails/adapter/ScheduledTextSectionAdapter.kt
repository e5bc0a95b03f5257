/*
 * Shows scheduled texts grouped into sections, each hosting a nested list filled by a
 * ScheduledTextItemAdapter made from that section's items and title. Clicks on constraintLayout or
 * lineDelete pass to the given listener, and every item adapter gets closeCurrentLayout so at most
 * one swipe row stays open across all sections.
 */
package com.soltanor.repcard.ui.customFieldContactDetails.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.soltanor.repcard.R
import com.soltanor.repcard.listener.RecyclerListener
import com.soltanor.repcard.model.customField.ScheduledTextPojo
import com.soltanor.repcard.view.sectionrecyclerview.SectionRecyclerViewHolder

class ScheduledTextSectionAdapter(private val mContext: Context,
                                  private val scheduleList: ArrayList<ScheduledTextPojo>,
                                  private val recyclerOnClickListener: RecyclerListener) :
    SectionScheduledTextViewAdapter<ScheduledTextSectionAdapter.ViewHolder, ScheduledTextPojo>(scheduleList) {

    /**
     * Swipe row recorded as open across all nested lists; null until a row reports itself through
     * closeCurrentLayout.
     */
    private var currentlyOpenLayout: SwipeRevealLayout? = null

    override fun viewHolder(view: View): ViewHolder {
        return ViewHolder(view)
    }

    /**
     * Clears and refills in place the same list object the base class holds, so notifying redraws
     * the new sections without a new adapter.
     */
    fun updateSectionList(it: ArrayList<ScheduledTextPojo>) {
        scheduleList.clear()
        scheduleList.addAll(it)
        notifyDataSetChanged()
    }

    inner class ViewHolder(view: View) : SectionRecyclerViewHolder(view) {
        override fun bindSectionListAdapter(recyclerView: RecyclerView, position: Int) {
            // Built anew on each bind, so a recycled holder shows the section now at position
            // rather than its old one.
            recyclerView.adapter = ScheduledTextItemAdapter(
                mContext,
                scheduleList[position].items,
                scheduleList[position].titleSection,
                object : RecyclerListener {
                    override fun onRecyclerItemClick(view: View, id: Int) {
                        // Clicks on any other view id are ignored.
                        when (view.id) {
                            R.id.constraintLayout -> {
                                recyclerOnClickListener.onRecyclerItemClick(view, id)
                            }
                            R.id.lineDelete -> {
                                recyclerOnClickListener.onRecyclerItemClick(view, id)
                            }
                        }
                    }
                }, ::closeCurrentLayout
            )
            recyclerView.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        }
    }

    // Closes the previously opened swipe layout when another one is opened
    private fun closeCurrentLayout(layout: SwipeRevealLayout) {
        // The same row again changes nothing; opening row B after row A closes A and records B.
        if (currentlyOpenLayout == layout) {
            currentlyOpenLayout = layout
        } else {
            if (currentlyOpenLayout != null) {
                currentlyOpenLayout!!.close(true)
            }
            currentlyOpenLayout = layout
        }
    }
}
