/*
 * Shows each Appointment of one parent group as a card in a RecyclerView and turns taps on parts
 * of the card into calls on AppointmentItemClickListener. onCreateViewHolder inflates the card
 * binding and keeps the parent context, which later code uses for drawables, Glide loads and
 * BaseActivity dialogs. onBindViewHolder first lets ViewHolder.bindData fill text, icons, tints
 * and click handlers, then adds the confirmation icon, text styles, the fade for ended items and
 * the closer or setter avatar. Every listener call carries parentItemId, so the listener can tell
 * which group the row belongs to. Before an edit from the card icon is reported, saveData and
 * parseTime copy the appointment into calendar preferences.
 */
package com.soltanor.repcard.ui.cardEditor.appintment

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.InflatorAppointmentListCardBinding
import com.soltanor.repcard.network.response.appointment.Appointment
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.appointmentCalendar.AppointmentViewModel
import com.soltanor.repcard.ui.appointmentCalendar.CalenderTypeListFragment
import com.soltanor.repcard.ui.appointmentCalendar.views.getDrawableCompat
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.util.changeDateFromOneToAnother
import com.soltanor.repcard.util.convertEndTime

import java.util.Locale
import java.util.TimeZone

/**
 * Adapter for the appointments of one group. viewModel is only handed on to each ViewHolder.
 * parentItemId names the enclosing group; it goes out with every click and is written into each
 * bound item's parentItemPosition. Rows are read from ListAdapter's currentList, so callers change
 * the list through submitList.
 */
class AppointmentSubItemRecyclerAdapter(
    val viewModel: AppointmentViewModel,
    val itemListener: AppointmentItemClickListener,
    val parentItemId: Int,
    val itCount: Int? = 0
) :
    ListAdapter<Appointment, AppointmentSubItemRecyclerAdapter.ViewHolder>(UserDiffCallBack()) {

    /**
     * Binding of the most recently inflated card. Each ViewHolder keeps its own binding, so bind
     * code works through holder.binding and not through this field.
     */
    private var binding: InflatorAppointmentListCardBinding? = null
    /**
     * Context of the RecyclerView's parent, captured in onCreateViewHolder. Later code loads
     * drawables and colours from it, passes it to Glide, and casts it to BaseActivity to show
     * dialogs.
     */
    private var activityContext: Context? = null


    /**
     * DiffUtil rules that submitList uses to compare the old and new lists.
     */
    private class UserDiffCallBack : DiffUtil.ItemCallback<Appointment>() {
        override fun areItemsTheSame(
            oldItem: Appointment,
            newItem: Appointment
        ): Boolean {
            // Two rows match only when Appointment's equals returns true for the old and new
            // objects.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: Appointment,
            newItem: Appointment
        ): Boolean {
            // Always false, so every matched pair is reported as changed and rebound on each
            // submitList. Rebinding also refreshes the click handlers that capture the bound item.
            return false
        }
    }

    /**
     * Copies the appointment into calendar preferences under fixed keys, with one
     * setCalendarContent call per value and its stored type (INT or STRING). Nullable values are
     * passed through as they are. The card icon handler calls this just before it notifies the
     * listener of an edit.
     */
    private fun saveData(appointment: Appointment) {
        // When there is no calendar, the id falls back to whatever is stored under d_id. The title
        // below does the same with d_title.
        PreferenceUtil.setCalendarContent(
            appointment.calendar?.id ?: PreferenceUtil.getCalendarContent("d_id", PreferenceUtil.OBJECT_TYPE_INT),
            "id",
            PreferenceUtil.OBJECT_TYPE_INT
        )
        PreferenceUtil.setCalendarContent(appointment.customerId, "resource_id", PreferenceUtil.OBJECT_TYPE_INT)
        // remindAt is handed to changeDateFromOneToAnother with the yyyy-MM-dd HH:mm:ss source
        // pattern and the hh:mm aa target pattern. A null remindAt skips the call and passes null.
        PreferenceUtil.setCalendarContent(
            appointment.remindAt?.let { it.changeDateFromOneToAnother("yyyy-MM-dd HH:mm:ss", "hh:mm aa") },
            "remind_time_long",
            PreferenceUtil.OBJECT_TYPE_STRING
        )

        PreferenceUtil.setCalendarContent(appointment.title, "appointmentTitle", PreferenceUtil.OBJECT_TYPE_STRING)
        PreferenceUtil.setCalendarContent(
            appointment.calendar?.title ?: PreferenceUtil.getCalendarContent(
                "d_title",
                PreferenceUtil.OBJECT_TYPE_STRING
            ), "title", PreferenceUtil.OBJECT_TYPE_STRING
        )

        PreferenceUtil.setCalendarContent(appointment.appointmentLocation, "address", PreferenceUtil.OBJECT_TYPE_STRING)
        PreferenceUtil.setCalendarContent(appointment.calendar?.type, "type", PreferenceUtil.OBJECT_TYPE_INT)
        PreferenceUtil.setCalendarContent(appointment.calendar?.calendarType, "typeName", PreferenceUtil.OBJECT_TYPE_STRING)
        PreferenceUtil.setCalendarContent(appointment.date, "date", PreferenceUtil.OBJECT_TYPE_STRING)
        PreferenceUtil.setCalendarContent(appointment.closer?.name, "closerName", PreferenceUtil.OBJECT_TYPE_STRING)
        PreferenceUtil.setCalendarContent(appointment.closer?.image, "closerimage", PreferenceUtil.OBJECT_TYPE_STRING)
        PreferenceUtil.setCalendarContent(appointment.closer?.userColor, "closercolor", PreferenceUtil.OBJECT_TYPE_STRING)
        // The appointment's own type, not a closer field, is stored under closerTitle.
        PreferenceUtil.setCalendarContent(appointment.type, "closerTitle", PreferenceUtil.OBJECT_TYPE_STRING)
        PreferenceUtil.setCalendarContent(appointment.closer?.id, "closer_id", PreferenceUtil.OBJECT_TYPE_INT)
        PreferenceUtil.setCalendarContent(appointment.customer?.firstName, "firstName", PreferenceUtil.OBJECT_TYPE_STRING)
        PreferenceUtil.setCalendarContent(appointment.customer?.lastName, "lastName", PreferenceUtil.OBJECT_TYPE_STRING)
        PreferenceUtil.setCalendarContent(appointment.customer?.email, "emailId", PreferenceUtil.OBJECT_TYPE_STRING)
        PreferenceUtil.setCalendarContent(appointment.customer?.phoneNumber, "contactNumber", PreferenceUtil.OBJECT_TYPE_STRING)
        PreferenceUtil.setCalendarContent(appointment.customer?.countryCode, "countryCode", PreferenceUtil.OBJECT_TYPE_STRING)
        PreferenceUtil.setCalendarContent(
            appointment.customer?.isoCountryCode,
            "countryIsoCode",
            PreferenceUtil.OBJECT_TYPE_STRING
        )
        PreferenceUtil.setCalendarContent(appointment.setter?.id, "setterid", PreferenceUtil.OBJECT_TYPE_INT)
        PreferenceUtil.setCalendarContent(appointment.setter?.name, "settername", PreferenceUtil.OBJECT_TYPE_STRING)
        PreferenceUtil.setCalendarContent(appointment.notes, "notes", PreferenceUtil.OBJECT_TYPE_STRING)
        // appointmentLink is stored under the zoomLink key.
        PreferenceUtil.setCalendarContent(appointment.appointmentLink, "zoomLink", PreferenceUtil.OBJECT_TYPE_STRING)
        PreferenceUtil.setCalendarContent(appointment.calendar?.durationType, "durationType", PreferenceUtil.OBJECT_TYPE_STRING)
        PreferenceUtil.setCalendarContent(appointment.durationTime, "durationTime", PreferenceUtil.OBJECT_TYPE_INT)

        // Records the device's default zone by its long, non-daylight display name at the moment
        // of saving, not a zone carried by the appointment.
        PreferenceUtil.setCalendarContent(
            TimeZone.getDefault().getDisplayName(false, TimeZone.LONG),
            "time_zone",
            PreferenceUtil.OBJECT_TYPE_STRING
        )
        // Start and end times are split out of scheduleTime last, into keys of their own.
        parseTime(appointment.scheduleTime)

    }

    // Splits a "start - end" schedule string into start/end times and their AM/PM markers.
    private fun parseTime(time: String?) {
        Utils.showDebugLog(848, "checkLog${"Am"}", " time ${time}")
        // Null or empty input writes nothing, so the time keys keep their earlier values.
        if (time.isNullOrEmpty()) {
            return
        }
        // Expects a dash between start and end, and reads only the first two dash-separated parts.
        // For "10:00 am - 11:30 pm", scheduleTime is "10:00 am " and endTime is " 11:30 pm".
        val scheduleTime = time.split("-")[0]
        val endTime = time.split("-")[1]
        // Each split keeps only the text before the first am, pm, PM or AM, and trim drops the
        // spaces, so "10:00 am " becomes "10:00".
        val startTime = scheduleTime.split("am")[0].split("pm")[0].split("PM")[0].split("AM")[0]
            .trim()
        val end =
            endTime.split("am")[0].split("pm")[0].split("PM")[0].split("AM")[0].trim()
        PreferenceUtil.setCalendarContent(startTime, "start_time", PreferenceUtil.OBJECT_TYPE_STRING)
        // The end time goes through convertEndTime with AM when the end part contains am in any
        // case. Otherwise it gets PM, even when the end part carries no marker at all.
        PreferenceUtil.setCalendarContent(
            end.convertEndTime(if (endTime.contains("am", true)) "AM" else "PM"),
            "end_time",
            PreferenceUtil.OBJECT_TYPE_STRING
        )
        // The marker keys are set only when am or pm is found. A part with neither leaves the
        // earlier value under end_time_format or am_pm_format.
        if (endTime.contains("am", true)) {
            PreferenceUtil.setCalendarContent("AM", "end_time_format", PreferenceUtil.OBJECT_TYPE_STRING)
        } else if (endTime.contains("pm", true)) {
            PreferenceUtil.setCalendarContent("PM", "end_time_format", PreferenceUtil.OBJECT_TYPE_STRING)
        }
        if (scheduleTime.contains("am", true)) {
            PreferenceUtil.setCalendarContent("AM", "am_pm_format", PreferenceUtil.OBJECT_TYPE_STRING)
        } else if (scheduleTime.contains("pm", true)) {
            PreferenceUtil.setCalendarContent("PM", "am_pm_format", PreferenceUtil.OBJECT_TYPE_STRING)
        }
    }


    /**
     * Inner class, so its handlers can reach the adapter's currentList, itemListener,
     * parentItemId, activityContext and saveData.
     */
    inner class ViewHolder(
        val viewModel: AppointmentViewModel,
        val binding: InflatorAppointmentListCardBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Fills one card from data and wires its click handlers. position is the index at bind
         * time, and size is the list length used to find the last row.
         */
        fun bindData(
            data: Appointment,
            position: Int,
            size: Int?
        ) {
            // executePendingBindings applies the layout's data bindings at once, so the manual
            // view changes below win over them.
            binding.apply {
                model = data
                executePendingBindings()
            }
            // Changes the bound item so it records its parent group; the click logs print this
            // value.
            data.parentItemPosition = parentItemId

            var finalAddress = ""
            val name = data.name.orEmpty()
            val city = data.customer?.city.orEmpty()
            val state = (data.customer?.state ?: "").uppercase(Locale.ROOT)
            // The formatLine result is split on dashes: the first part becomes the title, the
            // second the location text, and any later parts are dropped. For "A - B" the title is
            // "A " and the location " B". With no dash, the location and its dash view are hidden.
            val fullLine = data.formatLine(name, city, state)
            val fullLineArray = fullLine.split("-").toTypedArray()

            if (fullLineArray.size > 1) {
                binding.textAppointmentLocation.text = fullLineArray[1]
                binding.dashTxt.visibility = View.VISIBLE
                binding.textAppointmentLocation.visibility = View.VISIBLE
            } else {
                binding.dashTxt.visibility = View.GONE
                binding.textAppointmentLocation.visibility = View.GONE
            }
            // Only the last row hides mLinearOne. A null size compares against 0, so then only the
            // first row hides it.
            if (absoluteAdapterPosition == (size?.minus(1) ?: 0)) {
                binding.mLinearOne.visibility = View.GONE
            } else {
                binding.mLinearOne.visibility = View.VISIBLE
            }

            binding.textAppointmentTitle.text = fullLineArray[0]


            data.customer?.apply {
                if (!city.isNullOrEmpty()) {
                    finalAddress = city
                }
                if (!state.isNullOrEmpty()) {
                    finalAddress.toString()
                }
            }

            // Icon choice: a non-empty location shows the location icon, and an empty or null
            // location with a non-empty link shows the meeting-link icon. Otherwise the icon stays
            // hidden.
            if (data.appointmentLocation != null) {
                binding.apptIcon.visibility = View.GONE
                if (data.appointmentLocation?.isNotEmpty() == true) {
                    binding.apptIcon.visibility = View.VISIBLE
                    binding.apptIcon.setImageDrawable(activityContext?.resources?.getDrawable(R.drawable.appt_location))
                } else if (data.appointmentLocation?.isEmpty() == true) {
                    if (!data.appointmentLink.isNullOrEmpty()) {
                        binding.apptIcon.visibility = View.VISIBLE
                        binding.apptIcon.setImageDrawable(activityContext?.resources?.getDrawable(R.drawable.meet_link))
                    }
                }
            }

            if (data.appointmentLocation == null) {
                binding.apptIcon.visibility = View.GONE
                if (!data.appointmentLink.isNullOrEmpty()) {
                    binding.apptIcon.visibility = View.VISIBLE
                    binding.apptIcon.setImageDrawable(activityContext?.resources?.getDrawable(R.drawable.meet_link))
                }
            }

            // Cleared first because holders are recycled. Without this, a calendar with no colour
            // would keep the tint of the row bound here before. Color.parseColor expects a colour
            // string such as #RRGGBB.
            binding.mLinear.backgroundTintList = null
            data.calendar?.apply {
                if (colour.isNullOrEmpty().not()) {
                    binding.mLinear.backgroundTintList =
                        ColorStateList.valueOf(
                            Color.parseColor(colour)
                        )
                }
            }

            Log.d("StatusApp"," category is ${data?.appointmentStatus}")
            // A status with a null title still reads "No Outcome Yet". Without a category colour
            // its tint falls back to grey.
            if (data.appointmentStatus != null) {
                binding.statusTitle.text = data?.appointmentStatus?.title ?: "No Outcome Yet"

                if (data.appointmentStatus?.category != null && data.appointmentStatus?.category?.categoryColour!= null)
                    binding.statusTitle.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor(data.appointmentStatus?.category?.categoryColour))
                else
                    binding.statusTitle.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor("#3F3F46"))
            }else{
                binding.statusTitle.text = "No Outcome Yet"
                binding.statusTitle.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#3F3F46"))
            }

            // A tap on the card body reports binding.root.id as the control.
            binding.mainCardLayout.setOnClickListener {
                Utils.showErrorLog(
                    848, "subitemAdapter",
                    "${data.id} ${data.parentItemPosition}"
                )
                // Every onClick call in this holder passes the appointment id (or -1 when null),
                // the id of the control being reported, the tapped view, parentItemId, a row
                // position, and canDelete with false as its default.
                itemListener.onClick(
                    data.id ?: -1,
                    binding.root.id,
                    it,
                    parentItemId,
                    absoluteAdapterPosition,
                    data.canDelete ?: false
                )
            }

            // Tapping the closer line does nothing for ended items or for calendar types other
            // than 2 and 3. When the needed permission is true, the listener gets the closer
            // line's own id. Otherwise it gets the root id, the same as a plain card tap.
            binding.closerLine.setOnClickListener {
                Utils.showErrorLog(
                    848, "subitemAdapter",
                    "${data.id} ${data.parentItemPosition}"
                )
                // Reads the item at the holder's current adapter position at tap time, not the
                // data captured at bind time.
                if (currentList[absoluteAdapterPosition].isEnded != true) {
                    val typeId = currentList[absoluteAdapterPosition].calendar?.type
                    val typeName = currentList[absoluteAdapterPosition].calendar?.calendarType ?: ""
                    when {
                        typeId == 3 -> {
                            // For type 3, a dispatcher calendar (matched ignoring case) depends on
                            // canEditCloser. Other type-3 calendars and all type-2 calendars
                            // depend on canEdit.
                            if (typeName.equals(CalenderTypeListFragment.FilterType.DISPATCHER.apiValue, true)) {
                                if (currentList[absoluteAdapterPosition].canEditCloser == true) {
                                    itemListener.onClick(
                                        data.id ?: -1,
                                        it.id,
                                        it,
                                        parentItemId,
                                        absoluteAdapterPosition,
                                        data.canDelete ?: false
                                    )
                                } else {
                                    itemListener.onClick(
                                        data.id ?: -1,
                                        binding.root.id,
                                        it,
                                        parentItemId,
                                        absoluteAdapterPosition,
                                        data.canDelete ?: false
                                    )

                                }
                            } else {
                                if (currentList[absoluteAdapterPosition].canEdit == true) {
                                    itemListener.onClick(
                                        data.id ?: -1,
                                        it.id,
                                        it,
                                        parentItemId,
                                        absoluteAdapterPosition,
                                        data.canDelete ?: false
                                    )
                                } else {
                                    itemListener.onClick(
                                        data.id ?: -1,
                                        binding.root.id,
                                        it,
                                        parentItemId,
                                        absoluteAdapterPosition,
                                        data.canDelete ?: false
                                    )

                                }
                            }

                        }
                        typeId == 2 -> {
                            if (currentList[absoluteAdapterPosition].canEdit == true) {
                                itemListener.onClick(
                                    data.id ?: -1,
                                    it.id,
                                    it,
                                    parentItemId,
                                    absoluteAdapterPosition,
                                    data.canDelete ?: false
                                )
                            } else {
                                itemListener.onClick(
                                    data.id ?: -1,
                                    binding.root.id,
                                    it,
                                    parentItemId,
                                    absoluteAdapterPosition,
                                    data.canDelete ?: false
                                )

                            }
                        }
                    }
                }
            }


            // Card icon: applies to items that have not ended and whose calendar type is above 1.
            // An edit is reported only when the customAppointments preference is on and canEdit is
            // true. Otherwise a single-button dialog shows the matching global message.
            binding.ivCard.setOnClickListener {
                Utils.showErrorLog(
                    848, "subitemAdapter",
                    "ivCard ${data.id} ${data.parentItemPosition} calender type ${data.calendar?.type}"
                )

                if (currentList[absoluteAdapterPosition].isEnded != true) {
                    Log.d("checkLogCloser","inside else calender type "+currentList[position].calendar?.type)
                    // Elvis binds tighter than the comparison, so a null type counts as 0 and
                    // fails the check.
                    if (currentList[absoluteAdapterPosition].calendar?.type ?: 0 > 1) {
                        if(PreferenceUtil.getBoolean("customAppointments")) {
                            if (currentList[absoluteAdapterPosition].canEdit == true) {
                                // saveData runs before onClick, so the calendar preferences
                                // already hold this appointment when the listener handles the
                                // edit.
                                saveData(currentList[position])
                                itemListener.onClick(
                                    data.id ?: -1,
                                    it.id,
                                    it,
                                    parentItemId,
                                    absoluteAdapterPosition,
                                    currentList[absoluteAdapterPosition].canDelete ?: false
                                )
                            } else {
                                (activityContext as BaseActivity).SingleButtonAlertDialog(
                                    message = PreferenceUtil.getGlobalMsg("CAN_EDIT_APPOINTMENTS"),
                                    callback = {})
                           }
                        }else {
                            (activityContext as BaseActivity).SingleButtonAlertDialog(
                                message = PreferenceUtil.getGlobalMsg("EDIT_ACCESS_CALENDAR_FEATURE"),
                                callback = {})
                     }
                    } else {
                        Log.d("checkLogCloser", "inside else calender type ")
                     }
                } else {
                    Log.d("checkLogCloser", "inside else past appointment")
                }
            }

            // Taps on the time row, delete, send card and status title each report their own
            // view's id, together with the position captured at bind time.
            binding.timeLinear.setOnClickListener {
                Utils.showErrorLog(
                    848, "apptIcon",
                    "${data.id} ${data.parentItemPosition}"
                )
                itemListener.onClick(
                    data.id ?: -1,
                    binding.timeLinear.id,
                    it,
                    parentItemId,
                    position,
                    currentList[position].canDelete ?: false
                )
            }

            // Delete is reported to the listener only when canDelete is true.
            binding.lineDelete.setOnClickListener {
                Utils.showErrorLog(
                    848, "imageDelete",
                    "${data.id} ${data.parentItemPosition}"
                )

                if (data.canDelete == true) {
                    itemListener.onClick(
                        data.id ?: -1,
                        binding.imageDelete.id,
                        it,
                        parentItemId,
                        position,
                        currentList[position].canDelete ?: false
                    )
                } else {
                    // Expects the delete view to sit two levels inside a SwipeRevealLayout. The
                    // refusal dialog appears only while that layout is swiped open, and the
                    // dialog's callback closes the layout with animation.
                    if ((it.parent.parent as SwipeRevealLayout).isOpened) {
                        (activityContext as BaseActivity).SingleButtonAlertDialog(
                            message = PreferenceUtil.getGlobalMsg("CAN_DELETE_APPOINTMENTS"),
                            callback = { _ ->
                                (it.parent.parent as SwipeRevealLayout).close(true)
                            })
                    }

                }


            }

            binding.lineSendCard.setOnClickListener {
                Utils.showErrorLog(
                    848, "imageDelete",
                    "${data.id} ${data.parentItemPosition}"
                )
                itemListener.onClick(
                    data.id ?: -1,
                    binding.lineSendCard.id,
                    it,
                    parentItemId,
                    position,
                    currentList[position].canDelete ?: false
                )
            }

            binding.statusTitle.setOnClickListener {
                itemListener.onClick(
                    data.id ?: -1,
                    binding.statusTitle.id,
                    it,
                    parentItemId,
                    position,
                    currentList[position].canDelete ?: false
                )
            }

        }

    }

    /**
     * Also replaces the adapter-wide binding and activityContext; each holder gets its own newly
     * inflated binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding =
            InflatorAppointmentListCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        activityContext = parent.context
        return ViewHolder(viewModel, binding!!)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Tags the row view with its bind-time position.
        holder.itemView.tag = position
        val dataItem = currentList[position]
        // bindData runs first. The lines below then set the status icon, styles, time, fade and
        // avatar on the same views.
        holder.bindData(dataItem, position, currentList.size)

        // getConfirmationStatusIcon maps the confirmation status to a drawable resource.
        holder.binding.apptIconStatus.setImageDrawable(activityContext?.getDrawableCompat(getConfirmationStatusIcon(currentList[position].confirmationStatus)))
        // These text appearances are applied only on Android O and later; older versions keep the
        // styles set in the layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            holder.binding.textAppointmentTitle.setTextAppearance(R.style.sfProTextMedium)
            holder.binding.startTime.setTextAppearance(R.style.textSMRegular)
            holder.binding.textSetterTitle.setTextAppearance(R.style.sfProTextMedium)
            holder.binding.textSetterName.setTextAppearance(R.style.sfProTextMedium)
            holder.binding.textcloserTitle.setTextAppearance(R.style.sfProTextMedium)
            holder.binding.textcloserName.setTextAppearance(R.style.sfProTextMedium)
            holder.binding.textcloserNameOne.setTextAppearance(R.style.sfProTextMedium)
            holder.binding.textcloserTitleOne.setTextAppearance(R.style.sfProTextMedium)
            holder.binding.statusTitle.setTextAppearance(R.style.sfProTextMedium)
            holder.binding.textDelete.setTextAppearance(R.style.textXSMedium)
            holder.binding.textSendCard.setTextAppearance(R.style.textXSMedium)
        }

        // Shows the raw scheduleTime trimmed, so " 10:00 am - 11:30 pm" is shown as "10:00 am -
        // 11:30 pm".
        holder.binding.startTime.text = currentList[position].scheduleTime?.trim()?.toString()
        // Ended appointments fade to 40% opacity. Both branches set alpha, so a recycled row never
        // keeps the other value.
        if (currentList[position].isEnded == true) {
            holder.binding.root.alpha = 0.4f
        } else {
            holder.binding.root.alpha = 1f
        }

        // Avatar source is the closer if present, otherwise the setter. An image URL is loaded
        // with Glide and hides the initials; otherwise the name's initials are shown.
        if (currentList[position].closer != null) {
            holder.binding.ivCard.visibility = View.GONE
            val name = currentList[position].closer?.name.orEmpty()
            val image = currentList[position].closer?.image.orEmpty()
            if (image.isNotEmpty()) {
                Glide.with(activityContext!!).load(image).into(holder.binding.userImage)
                holder.binding.userName.visibility = View.GONE
                // Only the closer branch sets the image background: userColor when present,
                // otherwise gray_100.
                if (!currentList[position].closer?.userColor.isNullOrEmpty())
                    holder.binding.userImage.setBackgroundColor(Color.parseColor(currentList[position].closer?.userColor))
                else
                    holder.binding.userImage.setBackgroundResource(R.color.gray_100)
            } else {
                if (name.isNotEmpty()) {
                    // Initials take the first letter of the first and last words of the trimmed
                    // name. "Ada  Byron King" splits into Ada, "", Byron and King, which gives AK.
                    // A single word gives one letter.
                    val words: Array<String> = name.trim { it <= ' ' }.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    holder.binding.userName.visibility = View.VISIBLE
                    if (words.size > 1) {
                        holder.binding.userName.text =
                            words[0].substring(0, 1).uppercase(Locale.getDefault()) + words[words.size - 1].substring(
                                0,
                                1
                            ).uppercase(Locale.getDefault())
                    } else {
                        holder.binding.userName.text =
                            name.substring(0, 1).uppercase(Locale.getDefault())
                    }
                } else {
                    holder.binding.userName.visibility = View.GONE
                }
            }
        } else if (currentList[position].setter != null) {
            holder.binding.ivCard.visibility = View.GONE
            val name = currentList[position].setter?.name.orEmpty()
            val image = currentList[position].setter?.image.orEmpty()
            if (image.isNotEmpty()) {
                Glide.with(activityContext!!).load(image).into(holder.binding.userImage)
                holder.binding.userName.visibility = View.GONE
            } else {
                if (name.isNotEmpty()) {
                    val words: Array<String> = name.trim { it <= ' ' }.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    holder.binding.userName.visibility = View.VISIBLE
                    if (words.size > 1) {
                        holder.binding.userName.text =
                            words[0].substring(0, 1).uppercase(Locale.getDefault()) + words[words.size - 1].substring(
                                0,
                                1
                            ).uppercase(Locale.getDefault())
                    } else {
                        holder.binding.userName.text =
                            name.substring(0, 1).uppercase(Locale.getDefault())
                    }
                } else {
                    holder.binding.userName.visibility = View.GONE
                }
            }
        } else {
            // With neither a closer nor a setter, only ivCard's visibility is set here.
            holder.binding.ivCard.visibility = View.GONE
            Utils.showDebugLog(848, "checkLogImage", "inside else")
        }


        // Ended items get the lighter gray_600 title and the others get gray_800. The resources
        // come from activityContext, which onCreateViewHolder sets before any bind.
        val resources: Resources? = activityContext?.resources
        if (currentList[position].isEnded == true)
            holder.binding.textAppointmentTitle.setTextColor(
                resources!!.getColor(
                    R.color.gray_600,
                    null
                )
            )
        else
            holder.binding.textAppointmentTitle.setTextColor(
                resources!!.getColor(
                    R.color.gray_800,
                    null
                )
            )
    }


    /**
     * Maps the confirmation status string: exactly "Yes" and "No" get their own icons, and null
     * gets the question mark. Any other value, including "yes" in another case, gets the maybe
     * icon.
     */
    private fun getConfirmationStatusIcon(
        confirmationStatus: String?
    ): Int {
        Log.e("confirIcon: ", confirmationStatus.toString())
        return when (confirmationStatus) {
            "Yes" -> R.drawable.iv_appt_status
            "No" -> R.drawable.ic_status_no
            null -> R.drawable.ic_appt_question_mark
            else -> R.drawable.ic_may_be_status_icon
        }
    }

}
