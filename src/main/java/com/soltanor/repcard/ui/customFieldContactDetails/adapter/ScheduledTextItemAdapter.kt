/*
 * Shows one section's scheduled texts as swipeable rows, bound through data binding to the model,
 * its adapter position and a section label taken from the section title. A title equal to the
 * upcoming value gets the upcoming label, and any other title gets the completed label. Each
 * holder attaches its swipe listener once, in init, and opening a row calls closeOtherLayouts so
 * the owner can close any other open row. Taps on the row body or the delete area go to the
 * RecyclerListener with the model's id, or with -1 when that id is null.
 */
package com.soltanor.repcard.ui.customFieldContactDetails.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.TextScheduledItemsBinding
import com.soltanor.repcard.listener.RecyclerListener
import com.soltanor.repcard.network.response.customer.ScheduleTextModel
import com.soltanor.repcard.ui.customFieldContactDetails.CustomFieldBaseClass

import com.soltanor.repcard.util.Utils

class ScheduledTextItemAdapter(
    val mContext: Context, private val listName: List<ScheduleTextModel>,
    private val titleSection: String, private val recyclerOnClickListener: RecyclerListener,
    private val closeOtherLayouts: (SwipeRevealLayout) -> Unit
) : RecyclerView.Adapter<ScheduledTextItemAdapter.ViewHolder>() {

    /**
     * This is overwritten on every onCreateViewHolder and so refers only to the last inflated row;
     * each ViewHolder keeps its own binding.
     */
    private lateinit var binding: TextScheduledItemsBinding
    /**
     * This is set when a row opens and cleared only when that same row closes.
     */
    private var currentlyOpenLayout: SwipeRevealLayout? = null

    override fun getItemCount(): Int = listName.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Passing the size lets the holder decide whether this is the last row.
        holder.bindData(listName[position], listName.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = TextScheduledItemsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val itemsBinding: TextScheduledItemsBinding) :
        RecyclerView.ViewHolder(itemsBinding.root) {

        init {
            // Fonts are applied here as font resources, once per holder rather than per bind.
            Utils.textAppearence(
                itemsBinding.textScheduleTitleTextView,
                R.font.sf_pro_text_medium
            )
            Utils.textAppearence(
                itemsBinding.textScheduleDescriptionTextView,
                R.font.sf_pro_text_regular
            )
            Utils.textAppearence(itemsBinding.textDelete, R.font.sf_pro_text_medium)

            // The listener is set once per holder because its callbacks receive the layout itself
            // and need no row data; onOpened notifies the owner before storing the row.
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
        }

        /**
         * A null model skips the whole bind, leaving the views as they were.
         */
        fun bindData(data: ScheduleTextModel?, listSize: Int?) {
            data?.let { model ->
                itemsBinding.item = model
                itemsBinding.position = absoluteAdapterPosition

                // Any title other than the upcoming value, including an empty one, gets the
                // completed label.
                if (titleSection == CustomFieldBaseClass.DAYS_EVENT.UPCOMING.value) {
                    itemsBinding.titleSectionValue = CustomFieldBaseClass.DAYS_EVENT.UPCOMING.apiValue
                } else {
                    itemsBinding.titleSectionValue =
                        CustomFieldBaseClass.DAYS_EVENT.COMPLETED.apiValue
                }

                // This pushes the new model, position and label into the views immediately, before
                // the divider is adjusted, so a recycled row shows its current data.
                itemsBinding.executePendingBindings()

                // Hide the divider below the last row
                itemsBinding.view.visibility =
                    if (absoluteAdapterPosition == (listSize?.minus(1) ?: 0)) View.GONE else View.VISIBLE

                // A model with a null id is reported as -1 for both the delete tap and the body
                // tap.
                itemsBinding.lineDelete.setOnClickListener {
                    recyclerOnClickListener.onRecyclerItemClick(
                        itemsBinding.lineDelete,
                        model.id ?: -1
                    )
                    // After the delete tap has been reported, the revealed delete area closes with
                    // animation.
                    itemsBinding.swipeRelative.close(true)
                }

                itemsBinding.constraintLayout.setOnClickListener {
                    // While the row is swiped open, a body tap only closes it and is not reported
                    // to the listener.
                    if(itemsBinding.swipeRelative.isOpened){
                        itemsBinding.swipeRelative.close(true)
                    }else{
                        recyclerOnClickListener.onRecyclerItemClick(
                            itemsBinding.constraintLayout,
                            model.id ?: -1
                        )
                    }
                }

            }
        }

    }

}
