/*
 * Shows one section's customer reminders as swipeable rows, each bound through data binding to its
 * reminder, its adapter position and a section label. The label comes from comparing the section
 * title with the upcoming value, and any other title falls back to the completed label. When a row
 * is swiped open, the closeOtherLayouts callback runs so the owner can shut whichever row was open
 * before. Taps on the row body or on the delete area go to the RecyclerListener with the
 * reminder's _id.
 */
package com.soltanor.repcard.ui.customFieldContactDetails.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ReminderScheduledItemsBinding
import com.soltanor.repcard.network.response.customerReminder.CustomerReminderData
import com.soltanor.repcard.ui.customFieldContactDetails.CustomFieldBaseClass

import com.soltanor.repcard.util.Utils

class ScheduledReminderItemAdapter(val mContext: Context, private val listName: List<CustomerReminderData>, private val titleSection: String, private val recyclerOnClickListener: RecyclerListener,private val closeOtherLayouts: (SwipeRevealLayout) -> Unit) :
    RecyclerView.Adapter<ScheduledReminderItemAdapter.ViewHolder>() {

    /**
     * This is reassigned on every onCreateViewHolder, so it holds only the most recently inflated
     * row; each ViewHolder works through its own itemsBinding instead.
     */
    private lateinit var binding: ReminderScheduledItemsBinding
    /**
     * This is set when a row opens, and cleared only when the row that closes is the one stored
     * here.
     */
    private var currentlyOpenLayout: SwipeRevealLayout? = null

    override fun getItemCount(): Int {
        return listName.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The list size is passed along so the holder can tell whether it is the last row and hide
        // its divider.
        holder.bindData(listName[position], listName.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ReminderScheduledItemsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val itemsBinding: ReminderScheduledItemsBinding) : RecyclerView.ViewHolder(itemsBinding.root) {

        init {
            // Text appearances are applied once per holder, when it is created, rather than on
            // every bind.
            Utils.textAppearence( itemsBinding.textScheduleTitleTextView, R.style.textSMMedium )
            Utils.textAppearence( itemsBinding.textScheduleDescriptionTextView, R.style.textXSRegular )
            Utils.textAppearence( itemsBinding.textScheduleDateTime, R.style.textXSRegular )
            Utils.textAppearence( itemsBinding.textDelete, R.style.text2XSMedium )
        }

        /**
         * A null reminder leaves the row's views untouched. If listSize is null, the last-row
         * check compares against 0, so the first row hides its divider instead.
         */
        fun bindData(data: CustomerReminderData?, listSize: Int?) {
            if (data != null) {

                itemsBinding.item = data
                itemsBinding.position = absoluteAdapterPosition

                if (titleSection ==  CustomFieldBaseClass.DAYS_EVENT.UPCOMING.value) {
                    itemsBinding.titleSectionValue = CustomFieldBaseClass.DAYS_EVENT.UPCOMING.apiValue
                } else {
                    itemsBinding.titleSectionValue = CustomFieldBaseClass.DAYS_EVENT.COMPLETED.apiValue
                }

                itemsBinding.view.visibility = View.VISIBLE
                // This flushes the bound item, position and label into the views now rather than
                // at the next frame, so a recycled row does not briefly show its previous
                // reminder.
                itemsBinding.executePendingBindings()

                // Hide the divider below the last row
                if (absoluteAdapterPosition == (if (listSize != null) listSize - 1 else 0)){
                    // For example, with three reminders the row at position 2 loses its divider
                    // while rows 0 and 1 keep it.
                    itemsBinding.view.visibility = View.GONE
                }else{
                    itemsBinding.view.visibility = View.VISIBLE
                }

                // The listener is replaced on every bind, so a recycled holder reports only for
                // its current row; onOpened notifies the owner before storing the row as open.
                itemsBinding.swipeRelative.setSwipeListener(object: SwipeRevealLayout.SwipeListener {
                    override fun onOpened(view: SwipeRevealLayout) {
                        closeOtherLayouts(view)
                        currentlyOpenLayout = view
                    }

                    override fun onClosed(view: SwipeRevealLayout) {
                        if (currentlyOpenLayout == view) {
                            currentlyOpenLayout = null
                        }
                    }

                    override fun onSlide(p0: SwipeRevealLayout, p1: Float) {

                    }

                })

                itemsBinding.lineDelete.setOnClickListener {
                    recyclerOnClickListener.onRecyclerItemClick(itemsBinding.lineDelete, data._id)
                    // After the delete tap is reported, the revealed delete area closes with
                    // animation.
                    itemsBinding.swipeRelative.close(true)
                }

                itemsBinding.constraintLayout.setOnClickListener {
                    // While the row is swiped open, a tap on its body only closes it and is not
                    // reported as a click.
                    if(itemsBinding.swipeRelative.isOpened){
                        itemsBinding.swipeRelative.close(true)
                    }else{
                        recyclerOnClickListener.onRecyclerItemClick(itemsBinding.constraintLayout, data._id)
                    }
                }
            }
        }

    }

}
