/*
 * Backs a reorderable list of campaign messages in which the first message stays fixed and the
 * others can be dragged by their bar icon. Each row's view holder writes message text and delivery
 * method edits straight into the companion `dataSets` list, which is rebuilt from the adapter's
 * own `dataSet` after every move so that positions match. Binding fills in a missing send time,
 * and the time picker rounds the picked time to five-minute steps. Delay edits go through a
 * bottom-sheet fragment that calls back through `callbackMethod`, which writes to the row
 * remembered in `selectedPosition`.
 */
package com.soltanor.repcard.ui.campaign.multi

import android.app.TimePickerDialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeAdapter
import com.google.android.material.tabs.TabLayout
import com.soltanor.repcard.R
import com.soltanor.repcard.listener.AppDialogListener
import com.soltanor.repcard.model.campaign.CampaignDelay
import com.soltanor.repcard.model.campaign.MessageBody
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.campaign.dialogs.BottomDelayCampaignFragment
import com.soltanor.repcard.util.DateUtils
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.TextCapsWordWatcher
import com.soltanor.repcard.view.CustomInterface
import java.util.Calendar

/**
 * `isActive` equal to 1 makes delay edits on already saved messages (non-null `id`) ask for
 * confirmation first. `fm` hosts the delay bottom sheet.
 */
class MultiDragDropAdapter(val context: Context, dataSet: ArrayList<MessageBody>, private val fm: FragmentManager, private val isActive : Int = 0)  : DragDropSwipeAdapter<MessageBody, MultiDragDropAdapter.ViewHolder>(
    dataSet), CustomInterface {

    /**
     * Upper bound shown in the "length/max" counter, read from an integer resource in `init`.
     */
    var maxLength = 0
    /**
     * Row whose delay dialog is open. It is set before the dialog shows and read when the dialog
     * reports back through `callbackMethod`.
     */
    private var selectedPosition = 0

    init {
        // The companion list starts as the same list instance the adapter was given.
        dataSets = dataSet
        // Keep the shared list in the order shown after a move.
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // Replaces the contents in place rather than the reference, so anything holding
            // `dataSets` sees the new order.
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                dataSets.clear()
                dataSets.addAll(this@MultiDragDropAdapter.dataSet)
            }
        })
        maxLength = context.resources.getInteger(R.integer.campaign_message_length)
    }

    class ViewHolder(itemView: View) : DragDropSwipeAdapter.ViewHolder(itemView) {
        val dividerView: View = itemView.findViewById(R.id.divider_view)
        val clDelay: ConstraintLayout = dividerView.rootView.findViewById(R.id.clDelay)
        val tvCampaignTime: TextView = dividerView.rootView.findViewById(R.id.tvTime)
        val clTime: ConstraintLayout = dividerView.rootView.findViewById(R.id.clTime)
        val itemText: TextView = itemView.findViewById(R.id.tvPositionCount)
        val ivBar: ImageView = itemView.findViewById(R.id.ivBar)
        val ivDelete: ImageView = itemView.findViewById(R.id.ivDelete)
        val tabLayout: TabLayout = itemView.findViewById(R.id.tabLayout)
        val editDeliveryMessage: EditText = itemView.findViewById(R.id.editDeliveryMessage)
        val tvDelayDivider: TextView = itemView.findViewById(R.id.tvDelayDivider)
        val tvWordCount: TextView = itemView.findViewById(R.id.tvWordCount)
        /**
         * Kept so the counter watcher is attached only once per holder, even though the holder is
         * bound many times.
         */
        var wordCountWatcher: TextWatcher? = null

        init {
            // The caps watcher runs before the watcher below, which copies the text into the list.
            editDeliveryMessage.addTextChangedListener(TextCapsWordWatcher(editDeliveryMessage))
            // Keep the list from intercepting touches so the message field can scroll
            editDeliveryMessage.setOnTouchListener(View.OnTouchListener { view, event ->
                if (view.id == R.id.editDeliveryMessage) {
                    view.parent
                        .requestDisallowInterceptTouchEvent(true)
                    // Only the finger-up action gives interception back, so the list regains
                    // control once the gesture on the field ends.
                    when (event.action and MotionEvent.ACTION_MASK) {
                        MotionEvent.ACTION_UP -> view.parent
                            .requestDisallowInterceptTouchEvent(false)
                    }
                }
                // Returning false leaves the event to the EditText, so cursor placement and
                // scrolling still work.
                false
            })
            editDeliveryMessage.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                    // Runs on every change, including the `setText` in bind, and writes into the
                    // shared list at the holder's current adapter position.
                    dataSets[absoluteAdapterPosition].message = editDeliveryMessage.text.toString()
                }

                override fun afterTextChanged(editable: Editable) {}
                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }
            })

            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Delivery methods are stored 1-based: tab 0 is stored as 1, and bind selects
                    // tab `deliveryMethod - 1`.
                    dataSets[absoluteAdapterPosition].deliveryMethod = tab.position + 1
                }

                override fun onTabReselected(tab: TabLayout.Tab) {}
                override fun onTabUnselected(tab: TabLayout.Tab) {}
            })
        }
    }


    companion object {
        /**
         * Static list shared by every holder and callback. `addItem` or construction must assign
         * it before any row is bound.
         */
        lateinit var dataSets: ArrayList<MessageBody>
    }

    /**
     * Called by the delay bottom sheet with the chosen delay. It applies the delay to the row in
     * `selectedPosition`.
     */
    override fun callbackMethod(delay: CampaignDelay) {
        updateDelayItem(delay)
    }

    override fun getViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    /**
     * Shows the delay label, send time and 1-based position, and sets up the time and delay click
     * handlers, the delete handler and the counter watcher.
     */
    override fun onBindViewHolder(item: MessageBody, viewHolder: ViewHolder, position: Int) {
        val message = "Delay:  ${item.messageDelay} ${item.delayType}"
        viewHolder.tvDelayDivider.text = message
        // A message with no send time gets a default one. A later row takes the previous row's
        // "HH:mm" plus five minutes, and the first row takes the current UTC time.
        if (item.sendAt==null) {
            if (position > 0 && dataSet.size > position) {
                dataSets[position - 1].sendAt?.let {
                    if (!it.isNullOrBlank()){
                        val segments = it.split(":")
                        // Only the hour and minute fields are used. Seconds are always written
                        // back as 00.
                        var hour = segments[0].toInt()
                        var minute = segments[1].toInt()
                        minute+=5
                        // Wraps past the hour and the day. For example, "23:58" plus 5 gives
                        // minute 63, which becomes 03 with hour 0, so the result is "00:03:00".
                        if (minute >= 60){
                            minute -= 60
                            hour = if (hour==23){
                                0
                            } else {
                                hour.plus(1)
                            }
                        }
                        val hourText = String.format("%02d", hour)
                        val minuteText = String.format("%02d", minute)
                        item.sendAt ="$hourText:$minuteText:00"
                    }
                }
            }else{
                item.sendAt = DateUtils.getCurrentUtcTime()
            }
        }
        // The stored time is UTC, and the label shows it converted to local time.
        val time = DateUtils.formatTimeUtcToLocal(item.sendAt!!)
        viewHolder.tvCampaignTime.text = time
        viewHolder.itemText.text = "${position + 1}"
        // Requires `deliveryMethod` to be set. A null value throws here.
        viewHolder.tabLayout.getTabAt(item.deliveryMethod?.minus(1)!!)?.select()
        if (item.message != null)
            viewHolder.editDeliveryMessage.setText(item.message)
        // Holders are reused, so the watcher is added only on the first bind. It updates the
        // counter from the text length on every change, for example "42/160" when the resource
        // value is 160.
        if (viewHolder.wordCountWatcher == null) {
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    viewHolder.tvWordCount.text = "${s?.length}/$maxLength"
                }
            }
            viewHolder.wordCountWatcher = watcher
            viewHolder.editDeliveryMessage.addTextChangedListener(watcher)
        }
        viewHolder.editDeliveryMessage.isVerticalScrollBarEnabled = true
        viewHolder.editDeliveryMessage.movementMethod = ScrollingMovementMethod()

        // The click handler reads the row from this tag.
        viewHolder.clTime.tag = position
        viewHolder.clTime.setOnClickListener {
            val itemPosition = it.tag.toString().toInt()
            // Get current time
            val mcurrentTime: Calendar = Calendar.getInstance()
            // The picker starts at the current local time unless the stored send time gives a
            // usable hour and minute.
            var hour = mcurrentTime.get(Calendar.HOUR_OF_DAY)
            var minute = mcurrentTime.get(Calendar.MINUTE)
            val messageSet = dataSets[itemPosition].sendAt
            messageSet!!.let {
                // Stored UTC time is converted to local 24-hour form so that the picker opens on
                // the time the user sees.
                val date = DateUtils.formatTimeUtcToLocal24(it)
                if (!date.isNullOrBlank()) {
                    val segments = date.split(":")
                    if (segments.isNotEmpty()) {
                        hour = segments[0].toInt()
                    }
                    if (segments.size > 1) {
                        minute = segments[1].toInt()
                    }
                }
            }
            val mTimePicker = TimePickerDialog(
                it.context,
                { _, selectedHour, selectedMinute ->
                    // Round the picked minute up to the next multiple of five
                    var time = selectedMinute
                    if (selectedMinute % 5 != 0) {
                        // Integer division rounds up. For example, 57 becomes (61/5)*5 = 60, and
                        // 12 becomes (16/5)*5 = 15.
                        time = ((selectedMinute + 4) / 5) * 5
                    }
                    var pickedHour = selectedHour
                    if (time == 60) {
                        time = 0
                        // A minute rounded to 60 rolls into the next hour. For example, 23:57
                        // becomes 00:00.
                        pickedHour = (selectedHour + 1) % 24
                    }
                    val hourText = String.format("%02d", pickedHour)
                    val minuteText = String.format("%02d", time)
                    val date = "$hourText:$minuteText:00"
                    // The picked local time is stored as UTC and then converted back for the
                    // label.
                    dataSets[itemPosition].sendAt = DateUtils.getUtcTime(date)
                    dataSets[itemPosition].sendAt!!.let {it ->
                        val localTime = DateUtils.formatTimeUtcToLocal(it)
                        viewHolder.tvCampaignTime.text = localTime
                    }

                },
                hour,
                minute,
                false
            )
            mTimePicker.setTitle("Select Time")
            mTimePicker.show()
        }
        viewHolder.clDelay.setOnClickListener {
            // Non-premium users get the subscription screen instead of the delay dialog.
            if (PreferenceUtil.getUser().isPremium) {
                // A message without an id opens the dialog directly. With an id, it opens directly
                // unless `isActive` is 1, in which case a confirmation comes first.
                if (item.id==null){
                    openDialogForEditCard(position, item)
                }else {
                        if (isActive==1){
                            (context as BaseActivity).showAlertDialogWithButtons(context.getString(R.string.app_name), context.getString(R.string.warning_message_miss), context.getString(R.string.edit), context.getString(R.string.cancel), object :
                                AppDialogListener {
                                override fun performAction(data: Bundle?, action: String) {
                                    // Only the "yes" action from the alert opens the dialog. Any
                                    // other action leaves the delay unchanged.
                                    if (action == "yes") {
                                        openDialogForEditCard(position, item)
                                    }
                                }
                            })
                        }else{
                            openDialogForEditCard(position, item)
                        }
                }
            }else{
                (context as BaseActivity).showSubscription()
            }
        }
        viewHolder.ivDelete.setOnClickListener {
            // Removes the entry from the shared list and then from the adapter at the item's
            // current position.
            dataSets.remove(item)
            // The index is looked up in the adapter's own list at click time, because the bound
            // `position` may have changed after moves or earlier deletes.
            removeItem(dataSet.indexOf(item))
        }
    }

    private fun openDialogForEditCard(position: Int, item: MessageBody){
        selectedPosition = position
        val fragment = BottomDelayCampaignFragment(this)
        val bundle = Bundle()
        bundle.putString("MULTI_DELAY", item.delayType)
        // `messageDelay` must be set, and the dialog receives the current delay type and amount as
        // its starting values.
        bundle.putInt("MULTI_MESSAGE", item.messageDelay!!)
        fragment.arguments = bundle
        fragment.show(fm, "BottomDelayCampaignFragment")
    }
    override fun getViewToTouchToStartDraggingItem(
        item: MessageBody,
        viewHolder: ViewHolder,
        position: Int
    ): View? {
        // Dragging starts only from the bar icon, which leaves the rest of the row free for typing
        // and taps.
        return viewHolder.ivBar
    }

    override fun canBeDragged(item: MessageBody, viewHolder: ViewHolder, position: Int): Boolean {
        // Together with `canBeDroppedOver`, this keeps the first message fixed at position 0.
        return position != 0
    }

    override fun canBeDroppedOver(item: MessageBody, viewHolder: ViewHolder, position: Int): Boolean {
        return position != 0
    }

    fun addItem(dataSets : ArrayList<MessageBody>){
        // Replaces the companion reference and rebinds. The watchers and callbacks that index
        // `dataSets` then read the new list.
        Companion.dataSets = dataSets
        notifyDataSetChanged()
    }

    private fun updateDelayItem(value: CampaignDelay){
        // A zero delay chosen for the first row is rejected with an alert, and the list is left as
        // it was.
        if (value.delay==0 && selectedPosition==0){
            (context as BaseActivity).showAlertDialogWithButtons(context.getString(R.string.app_name),
                context.getString(R.string.error_first_message),
                context.getString(R.string.ok))
        }else {
            // Writes through the shared list and redraws every row so the delay labels update.
            dataSets[selectedPosition].messageDelay = value.delay
            dataSets[selectedPosition].delayType = value.type
            this.notifyDataSetChanged()
        }
    }
}
