/*
 * Renders a parent item's appointments as swipeable cards and reports taps to an
 * AppointmentItemClickListener. Each tap passes the appointment id, the id of the tapped view, the
 * parent id and a position, and the listener uses the view id to tell the areas apart.
 * onCreateViewHolder inflates a row and remembers the context. onBindViewHolder hands the item to
 * ViewHolder.bindData and then sets the confirmation icon, text styles, start time and fading.
 * Every holder's swipe listener shares one open-row reference with the adapter and calls
 * closeOtherLayouts, so only one row stays open. saveData and parseTime copy one appointment into
 * PreferenceUtil calendar keys.
 */
package com.soltanor.repcard.ui.customFieldContactDetails.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ItemAppointmentBinding
import com.soltanor.repcard.network.response.appointment.Appointment
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.appointmentCalendar.CalenderTypeListFragment
import com.soltanor.repcard.ui.appointmentCalendar.views.getDrawableCompat
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.util.changeDateFromOneToAnother
import com.soltanor.repcard.util.convertEndTime
import java.util.TimeZone

/**
 * parentItemId is written into each bound appointment's parentItemPosition and passed with every
 * click. closeOtherLayouts runs whenever any row here is swiped open.
 */
class ContactAppointmentSubItemRecyclerAdapter(
        val itemListener: AppointmentItemClickListener, val parentItemId: Int,
        val itCount: Int? = 0,
        private val closeOtherLayouts: (SwipeRevealLayout) -> Unit
        ) : ListAdapter<Appointment, ContactAppointmentSubItemRecyclerAdapter.ViewHolder>(UserDiffCallBack()) {

    /**
     * Overwritten by every onCreateViewHolder, so it holds only the most recently inflated row;
     * holders work through their own binding.
     */
    private lateinit var binding: ItemAppointmentBinding
    /**
     * Taken from the RecyclerView's context when a holder is created, so it is null until the
     * first row is inflated. It supplies drawables and is cast to BaseActivity for the delete
     * alert.
     */
    private var activityContext: Context? = null
    /**
     * Shared by all holders of this adapter: set when a row opens, cleared only when that same row
     * closes.
     */
    private var currentlyOpenLayout: SwipeRevealLayout? = null


    /**
     * Writes the appointment to calendar preference keys. Calendar id and title fall back to the
     * stored "d_id" and "d_title" values when the appointment has no calendar. remindAt is
     * reformatted from "yyyy-MM-dd HH:mm:ss" to "hh:mm aa", so a time part of 14:30:00 is stored
     * as "02:30 PM". A null remindAt passes null. Nested fields whose parent object (closer,
     * customer, setter, calendar) is null are also passed as null. The time zone is the device
     * default's long name with daylight=false. The schedule string is split last by parseTime.
     */
    private fun saveData(data: Appointment) {
        val calendarId = data.calendar?.id ?: PreferenceUtil.getCalendarContent("d_id", PreferenceUtil.OBJECT_TYPE_INT)
        PreferenceUtil.setCalendarContent(calendarId, "id", PreferenceUtil.OBJECT_TYPE_INT)
        PreferenceUtil.setCalendarContent(data.customerId, "resource_id", PreferenceUtil.OBJECT_TYPE_INT)
        val startTimeLong = data.remindAt?.changeDateFromOneToAnother("yyyy-MM-dd HH:mm:ss", "hh:mm aa")
        PreferenceUtil.setCalendarContent(startTimeLong, "remind_time_long", PreferenceUtil.OBJECT_TYPE_STRING)
        PreferenceUtil.setCalendarContent(data.title, "appointmentTitle", PreferenceUtil.OBJECT_TYPE_STRING)
        val title = data.calendar?.title ?: PreferenceUtil.getCalendarContent("d_title", PreferenceUtil.OBJECT_TYPE_STRING)
        PreferenceUtil.setCalendarContent(title, "title", PreferenceUtil.OBJECT_TYPE_STRING)
        PreferenceUtil.setCalendarContent(data.appointmentLocation, "address", PreferenceUtil.OBJECT_TYPE_STRING)
        val type = data.calendar?.type
        PreferenceUtil.setCalendarContent(type, "type", PreferenceUtil.OBJECT_TYPE_INT)
        val typeName = data.calendar?.calendarType
        PreferenceUtil.setCalendarContent(typeName, "typeName", PreferenceUtil.OBJECT_TYPE_STRING)
        PreferenceUtil.setCalendarContent(data.date, "date", PreferenceUtil.OBJECT_TYPE_STRING)
        PreferenceUtil.setCalendarContent(data.closer?.name, "closerName", PreferenceUtil.OBJECT_TYPE_STRING)
        PreferenceUtil.setCalendarContent(data.closer?.image, "closerimage", PreferenceUtil.OBJECT_TYPE_STRING)
        PreferenceUtil.setCalendarContent(data.closer?.userColor, "closercolor", PreferenceUtil.OBJECT_TYPE_STRING)
        PreferenceUtil.setCalendarContent(data.type, "closerTitle", PreferenceUtil.OBJECT_TYPE_STRING)
        PreferenceUtil.setCalendarContent(data.closer?.id, "closer_id", PreferenceUtil.OBJECT_TYPE_INT)
        PreferenceUtil.setCalendarContent(data.customer?.firstName, "firstName", PreferenceUtil.OBJECT_TYPE_STRING)
        PreferenceUtil.setCalendarContent(data.customer?.lastName, "lastName", PreferenceUtil.OBJECT_TYPE_STRING)
        PreferenceUtil.setCalendarContent(data.customer?.email, "emailId", PreferenceUtil.OBJECT_TYPE_STRING)
        PreferenceUtil.setCalendarContent(data.customer?.phoneNumber, "contactNumber", PreferenceUtil.OBJECT_TYPE_STRING)
        PreferenceUtil.setCalendarContent(data.customer?.countryCode, "countryCode", PreferenceUtil.OBJECT_TYPE_STRING)
        PreferenceUtil.setCalendarContent(data.customer?.isoCountryCode, "countryIsoCode", PreferenceUtil.OBJECT_TYPE_STRING)
        PreferenceUtil.setCalendarContent(data.setter?.id, "setterid", PreferenceUtil.OBJECT_TYPE_INT)
        PreferenceUtil.setCalendarContent(data.setter?.name, "settername", PreferenceUtil.OBJECT_TYPE_STRING)
        PreferenceUtil.setCalendarContent(data.notes, "notes", PreferenceUtil.OBJECT_TYPE_STRING)
        PreferenceUtil.setCalendarContent(data.appointmentLink, "zoomLink", PreferenceUtil.OBJECT_TYPE_STRING)
        PreferenceUtil.setCalendarContent(data.calendar?.durationType, "durationType", PreferenceUtil.OBJECT_TYPE_STRING)
        PreferenceUtil.setCalendarContent(data.durationTime, "durationTime", PreferenceUtil.OBJECT_TYPE_INT)
        PreferenceUtil.setCalendarContent(TimeZone.getDefault().getDisplayName(false, TimeZone.LONG), "time_zone", PreferenceUtil.OBJECT_TYPE_STRING)
        parseTime(data.scheduleTime)

    }

    // Splits a "start - end" schedule string into start/end times and their AM/PM markers
    private fun parseTime(serverTime: String?) {
        Utils.showDebugLog(848, "checkLogAm", " time $serverTime")
        // The string is expected as "start - end". Index 1 is read directly, so a non-empty value
        // needs at least one '-'.
        serverTime?.let {
            if (serverTime.isEmpty()) return
            // For "10:00 am - 11:30 am", timeStart is "10:00 am " and timeEnd is " 11:30 am".
            val timeStart = serverTime.split("-")[0] ?: ""
            val timeEnd = serverTime.split("-")[1] ?: ""

            // Each split keeps only the text before the first "am", "pm", "PM" or "AM" (matched
            // case-sensitively), and trim removes the spaces. " 11:30 am" becomes "11:30", and a
            // string with no marker passes through trimmed.
            val formattedStartTime = timeStart.split("am").get(0).split("pm").get(0).split("PM").get(0).split("AM").get(0).trim()
            val formattedEndTime = timeEnd.split("am").get(0).split("pm").get(0).split("PM").get(0).split("AM").get(0).trim()

            PreferenceUtil.setCalendarContent(formattedStartTime, "start_time", PreferenceUtil.OBJECT_TYPE_STRING)
            // convertEndTime receives "PM" whenever the end part lacks "am" in any case, including
            // when it carries no marker at all.
            PreferenceUtil.setCalendarContent(formattedEndTime.convertEndTime(if (timeEnd.contains("am", ignoreCase = true)) "AM" else "PM"), "end_time", PreferenceUtil.OBJECT_TYPE_STRING)
            // end_time_format is written only when a marker is found. With none, whatever value
            // was stored earlier is left in place.
            if (timeEnd.contains("am", ignoreCase = true))
                PreferenceUtil.setCalendarContent("AM", "end_time_format", PreferenceUtil.OBJECT_TYPE_STRING)
            else if (timeEnd.contains("pm", ignoreCase = true))
                PreferenceUtil.setCalendarContent("PM", "end_time_format", PreferenceUtil.OBJECT_TYPE_STRING)
            // am_pm_format follows the start part the same way. "10:00 am " stores "AM", and a
            // start without a marker leaves the key untouched.
            if (timeStart.contains("am", ignoreCase = true))
                PreferenceUtil.setCalendarContent("AM", "am_pm_format", PreferenceUtil.OBJECT_TYPE_STRING)
            else if (timeStart.contains("pm", ignoreCase = true))
                PreferenceUtil.setCalendarContent("PM", "am_pm_format", PreferenceUtil.OBJECT_TYPE_STRING)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemAppointmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        activityContext = parent.context
        return ViewHolder(binding)
    }


    /**
     * The tag holds the bind-time position. The full list size lets bindData detect the last row.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.tag = position

        holder.bindData(currentList[position], position, currentList.size)
        // Runs after bindData, so this icon replaces anything the data binding set on
        // apptIconStatus.
        holder.binding.apptIconStatus.setImageDrawable(
            activityContext?.getDrawableCompat(getConfirmationStatusIcon(currentList[position].confirmationStatus))
        )
        // These styles are applied only on API 26 and above. Older devices keep the layout's own
        // text styling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            holder.binding.startTime.setTextAppearance(R.style.sfProTextregular)
            holder.binding.textSetterTitle.setTextAppearance(R.style.sfProTextMedium)
            holder.binding.textSetterName.setTextAppearance(R.style.sfProTextMedium)
            holder.binding.textcloserTitle.setTextAppearance(R.style.sfProTextMedium)
            holder.binding.textcloserName.setTextAppearance(R.style.sfProTextMedium)
            holder.binding.textcloserNameOne.setTextAppearance(R.style.sfProTextMedium)
            holder.binding.textcloserTitleOne.setTextAppearance(R.style.sfProTextMedium)
            holder.binding.statusTitle.setTextAppearance(R.style.sfProTextMedium)
            holder.binding.textDelete.setTextAppearance(R.style.sfProTextMedium)
            holder.binding.textSendCard.setTextAppearance(R.style.sfProTextMedium)
        }
        // Overrides the bound model with the raw schedule string, for example "10:00 am - 11:30
        // am".
        holder.binding.startTime.text = currentList[position].scheduleTime
        Log.d("checkLogEnded"," currentList[position].isEnded ${ currentList[position].isEnded}")
        // Ended appointments are dimmed to 40% opacity. The else branch restores full opacity,
        // because a recycled row may still carry the dimmed alpha.
        if (currentList[position].isEnded == true)
            holder.binding.root.alpha = 0.4F
        else holder.binding.root.alpha = 1F
    }

    /**
     * Matches exactly and case-sensitively. "Yes" and "No" get their own icons, any other non-null
     * value (for example "yes" or "Maybe") gets the maybe icon, and null gets the question mark.
     */
    private fun getConfirmationStatusIcon(confirmationStatus: String?): Int {
        Log.e("confirIcon: ", confirmationStatus.toString())
        confirmationStatus?.let {
            return when (it){
                  "Yes" ->  R.drawable.iv_appt_status
                "No" -> R.drawable.ic_status_no
                else ->  R.drawable.ic_may_be_status_icon
            }
        } ?: return R.drawable.ic_appt_question_mark
    }



    /**
     * Inner, so that click and swipe handlers can read the adapter's currentList, itemListener,
     * parentItemId and currentlyOpenLayout.
     */
    inner class ViewHolder(val binding: ItemAppointmentBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Registered once per holder rather than per bind, so the listener survives rebinding
            // to other appointments.
            binding.swipeRelative.setSwipeListener(object : SwipeRevealLayout.SwipeListener {
                override fun onClosed(layout: SwipeRevealLayout) {
                    // When a layout is closed, reset the currentlyOpenLayout reference
                    if (currentlyOpenLayout == layout) {
                        currentlyOpenLayout = null
                    }
                }

                // The other rows are closed first, then this one is recorded as open.
                override fun onOpened(layout: SwipeRevealLayout) {
                    // Close other layouts when a new one is opened
                    closeOtherLayouts(layout)
                    currentlyOpenLayout = layout
                }

                override fun onSlide(view: SwipeRevealLayout?, slideOffset: Float) {
                    // Not used
                }
            })
        }

        @SuppressLint("ClickableViewAccessibility")
        fun bindData(data: Appointment, position: Int, size: Int?) {
            binding.model = data
            binding.executePendingBindings()
            binding.nameLine.visibility = View.GONE // setting this visibility false
            // Mutates the list item itself, so the parent id travels with the appointment object.
            data.parentItemPosition = parentItemId

            var locationName = ""
            data.customer?.let {
                if (!it.city.isNullOrEmpty() && it.city!!.isNotEmpty()) {
                    locationName += it.city
                }
                if (!it.state.isNullOrEmpty() && it.state!!.isNotEmpty()) {
                    locationName += ", " + it.state
                }
            }
            // With a non-empty location the location pin shows. With an empty location and a
            // non-empty link the video icon shows. Otherwise the icon is INVISIBLE, which keeps
            // its space in the row.
            if (data.appointmentLocation != null) {
                binding.apptIcon.visibility = View.INVISIBLE
                if (data.appointmentLocation!!.isNotEmpty()) {
                    binding.apptIcon.visibility = View.VISIBLE
                    binding.apptIcon.setImageDrawable(activityContext?.resources?.getDrawable(R.drawable.ic_appt_location))
                } else if (data.appointmentLocation!!.isEmpty() && data.appointmentLink != null && data.appointmentLink?.isNotEmpty() == true) {
                    binding.apptIcon.visibility = View.VISIBLE
                    binding.apptIcon.setImageDrawable(activityContext?.resources?.getDrawable(R.drawable.ic_video_recorder))

                }
            }
            // With no location at all, only a non-empty link makes the video icon visible.
            if (data.appointmentLocation == null) {


                binding.apptIcon.visibility = View.INVISIBLE
                if (data.appointmentLink != null && data.appointmentLink?.isNotEmpty() == true) {
                    binding.apptIcon.visibility = View.VISIBLE
                    binding.apptIcon.setImageDrawable(activityContext?.resources?.getDrawable(R.drawable.ic_video_recorder))

                }
            }

            // mLinearOne is hidden only on the last row. With 3 items, position 2 hides it. A null
            // size is treated as 1, so only position 0 counts as last.
            if (absoluteAdapterPosition == ((size ?: 1) - 1)) {
                binding.mLinearOne.visibility = View.GONE

            } else {
                binding.mLinearOne.visibility = View.VISIBLE
            }
            // Color.parseColor throws on an unrecognised format. With no colour, the tint is
            // cleared.
            if (!data.calendar?.colour.isNullOrEmpty()) {
                binding.mLinear.backgroundTintList = ColorStateList.valueOf(Color.parseColor(data.calendar?.colour))
            } else {
                binding.mLinear.backgroundTintList = null
            }
            Log.d("StatusApp"," category is ${data.appointmentStatus}")
            // A null status, or a status with a null title, shows "No Outcome Yet". The grey
            // "#3F3F46" tint is used when there is no status or no category colour.
            if (data.appointmentStatus!=null) {
                binding.statusTitle.text = data.appointmentStatus?.title?:"No Outcome Yet"
                if (data.appointmentStatus?.category != null &&
                    data.appointmentStatus?.category?.categoryColour != null) {
                    // Without a category colour, the fallback grey is used.
                    binding.statusTitle.backgroundTintList = ColorStateList.valueOf(Color.parseColor(data.appointmentStatus?.category?.categoryColour))
                } else {
                    binding.statusTitle.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#3F3F46"))
                }
            } else {
                binding.statusTitle.text = "No Outcome Yet"
                binding.statusTitle.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#3F3F46"))
            }


            // The lambda's holder parameter is the tapped View, not a ViewHolder. Tapping an open
            // row closes it instead of reporting. Otherwise the root id is sent, with id
            // defaulting to -1 and canDelete to false.
            binding.mainCardLayout.setOnClickListener {
                holder ->
                if (binding.swipeRelative.isOpened) {
                    // If the layout is open, close it instead of handling the click
                    binding.swipeRelative.close(true)
                } else {
                    Utils.showErrorLog(848, "subitemAdapter", "${data.id} ${data.parentItemPosition}"
                    )
                    itemListener.onClick(
                        data.id ?: -1,
                        binding.root.id,
                        holder,
                        parentItemId,
                        absoluteAdapterPosition,
                        data.canDelete ?: false
                    )
                }

            }

            // Taps are ignored once the holder has no adapter position and for ended appointments.
            // The flags are read from currentList at the current position, while the id comes from
            // the appointment captured at bind time.
            binding.closerLine.setOnClickListener {
                holder ->
                Utils.showErrorLog(848, "subitemAdapter", "${data.id} ${data.parentItemPosition}"
                )

                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                if (currentList[absoluteAdapterPosition].isEnded!=true) {
                    val type = currentList[absoluteAdapterPosition].calendar?.type
                    val calendarType = currentList[absoluteAdapterPosition].calendar?.calendarType ?: ""
                    // When editing is allowed, the listener gets the closer line's own id.
                    // Otherwise it gets the root id, the same one a card tap sends. A calendar
                    // type other than 2 or 3, including null, does nothing.
                    when (type) {

                        3 -> {
                            // On a type-3 calendar, a type that equals the DISPATCHER apiValue
                            // (ignoring case) is gated by canEditCloser. Any other type-3 calendar
                            // is gated by canEdit.
                            if (calendarType.equals(CalenderTypeListFragment.FilterType.DISPATCHER.apiValue, true)) {
                                if (currentList[absoluteAdapterPosition].canEditCloser == true) {
                                    itemListener.onClick(
                                        data.id ?: -1,
                                        holder.id,
                                        holder,
                                        parentItemId,
                                        absoluteAdapterPosition,
                                        data.canDelete ?: false
                                    )
                                } else {
                                    itemListener.onClick(
                                        data.id ?: -1,
                                        binding.root.id,
                                        holder,
                                        parentItemId,
                                        absoluteAdapterPosition,
                                        data.canDelete ?: false
                                    )
                                }
                            } else if (currentList[absoluteAdapterPosition].canEdit == true) {
                                itemListener.onClick(
                                    data.id ?: -1,
                                    holder.id,
                                    holder,
                                    parentItemId,
                                    absoluteAdapterPosition,
                                    data.canDelete ?: false
                                )
                            } else {
                                itemListener.onClick(
                                    data.id ?: -1,
                                    binding.root.id,
                                    holder,
                                    parentItemId,
                                    absoluteAdapterPosition,
                                    data.canDelete ?: false
                                )
                            }
                        }

                        2 -> {
                            if (currentList[absoluteAdapterPosition].canEdit == true) {
                                itemListener.onClick(
                                    data.id ?: -1,
                                    holder.id,
                                    holder,
                                    parentItemId,
                                    absoluteAdapterPosition,
                                    data.canDelete ?: false
                                )
                            } else {
                                itemListener.onClick(
                                    data.id ?: -1,
                                    binding.root.id,
                                    holder,
                                    parentItemId,
                                    absoluteAdapterPosition,
                                    data.canDelete ?: false
                                )
                            }
                        }
                    }
                }
            }
            // Sends timeLinear's id with the position captured at bind time, not
            // absoluteAdapterPosition.
            binding.timeLinear.setOnClickListener {
                holder ->
                Utils.showErrorLog(848, "apptIcon", "${data.id} ${data.parentItemPosition}"
                )
                itemListener.onClick(
                    data.id ?: -1,
                    binding.timeLinear.id,
                    holder,
                    parentItemId,
                    position, currentList[position].canDelete ?: false
                )
            }

            // When deletion is allowed, the id sent is imageDelete's, not that of the tapped
            // lineDelete.
            binding.lineDelete.setOnClickListener {
                holder->
                Utils.showErrorLog(848, "imageDelete", "${data.id} ${data.parentItemPosition}")
                if(data.canDelete == true){
                    itemListener.onClick(
                        data.id ?: -1,
                        binding.imageDelete.id,
                        holder,
                        parentItemId,
                        position, currentList[position].canDelete ?: false
                    )
                } else {
                    // Relies on the tapped view's grandparent being a SwipeRevealLayout and on
                    // activityContext being a BaseActivity. Either cast throws otherwise.
                    val parentLayout = holder.parent.parent as SwipeRevealLayout
                    // The alert appears only while the row is swiped open, and its button callback
                    // closes the row again.
                    if(parentLayout.isOpened){
                        (activityContext as BaseActivity).SingleButtonAlertDialog(message = PreferenceUtil.getGlobalMsg("CAN_DELETE_APPOINTMENTS")) {
                            val parentLayout = holder.parent.parent as SwipeRevealLayout
                            parentLayout.close(true)
                        }
                    }
                }
            }

            // Reports with lineSendCard's id and the bind-time position.
            binding.lineSendCard.setOnClickListener {
                holder->
                Utils.showErrorLog(848, "imageDelete", "${data.id} ${data.parentItemPosition}")
                itemListener.onClick(
                    data.id ?: -1,
                    binding.lineSendCard.id,
                    holder,
                    parentItemId,
                    position, currentList[position].canDelete ?: false
                )

            }
            // Reports with statusTitle's id, so the listener can tell status taps from card taps.
            binding.statusTitle.setOnClickListener {
                holder->
                itemListener.onClick(
                    data.id ?: -1,
                    binding.statusTitle.id,
                    holder,
                    parentItemId,
                    position, currentList[position].canDelete ?: false
                )
            }
        }
    }

    /**
     * areItemsTheSame relies on Appointment.equals. areContentsTheSame always returns false, so
     * every item matched as the same is still treated as changed and rebound on each submitList.
     */
    private class UserDiffCallBack : DiffUtil.ItemCallback<Appointment>() {
        override fun areItemsTheSame(oldItem: Appointment, newItem: Appointment): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Appointment, newItem: Appointment): Boolean {
            return false
        }
    }
}
