package com.soltanor.repcard.ui.appointmentCalendar

import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import at.obteto.amcalendar.enums.CalendarTypeKey
import com.google.api.client.util.DateTime
import com.google.api.services.calendar.model.Event
import com.google.api.services.calendar.model.EventDateTime
import com.google.api.services.calendar.model.EventReminder
import com.soltanor.repcard.R
import com.soltanor.repcard.network.response.customer.ReminderModel
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.ui.appointmentCalendar.CalendarSettingActivity.Companion.tempNativeCalendarKeysList
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.util.changeDateFromOneToAnother
import java.io.IOException
import java.util.TimeZone
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AppointmentFinalScreenFragment : BaseFragment(), UpdateStatus {
    private var mService: com.google.api.services.calendar.Calendar? = null
    /**
     * This shows fullText cut to maxLines with a "read more" label, or in full with a "read less"
     * label, depending on viewMore.
     */
    fun TextView.setResizableText(
        fullText: String, maxLines: Int, viewMore: Boolean,
        applyExtraHighlights: ((Spannable) -> Spannable)?
    ) {
        // A view that is not laid out yet has no width to measure against. The call repeats after
        // layout is posted.
        if (width <= 0) {
            post { setResizableText(fullText, maxLines, viewMore, applyExtraHighlights) }
            return
        }
        movementMethod = LinkMovementMethod.getInstance()
        // CRLF becomes a single newline, so line offsets and the later <br/> conversion treat each
        // break as one character.
        var fullTextFormatted = fullText.replace("\r\n", "\n")

        // The same paint, padding-reduced width, spacing and font padding as the TextView are
        // used, so measured line breaks match the drawn ones.
        val textLayout = StaticLayout(
            fullTextFormatted, paint, width - paddingLeft - paddingRight,
            Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier,
            lineSpacingExtra, includeFontPadding
        )
        // This needs maxLines >= 1, because line maxLines - 1 is read. Empty text, or text within
        // maxLines, goes to the plain branch.
        if (textLayout.lineCount > maxLines && fullTextFormatted.isNotEmpty()) {
            val endIndexShort = textLayout.getLineEnd(maxLines - 1)
            val clickableText = resources.getString(
                if (viewMore) R.string.resizable_text_read_more
                else R.string.resizable_text_read_less
            )

            // The first guess backs off by half the label length. For example, a 10-character
            // label moves the cut 5 characters left of the last visible line's end.
            var endIndexAdjusted = endIndexShort - clickableText.length / 2

            // With no room for the label, the full text is shown without any clickable part.
            if (endIndexAdjusted <= 0) {
                text =
                    addClickablePartTextResizable(
                        this,
                        fullText,
                        maxLines,
                        HtmlCompat.fromHtml(
                            fullTextFormatted.replace("\n", "<br/>"),
                            HtmlCompat.FROM_HTML_MODE_COMPACT
                        ),
                        null, viewMore, applyExtraHighlights
                    )
                return

            } else if (!viewMore) {
                text =
                    addClickablePartTextResizable(
                        this,
                        fullText,
                        maxLines,
                        HtmlCompat.fromHtml(
                            fullTextFormatted.replace("\n", "<br/>"),
                            HtmlCompat.FROM_HTML_MODE_COMPACT
                        ),
                        clickableText, viewMore, applyExtraHighlights
                    )
                return
            } else {
                val lastText = fullTextFormatted.substring(
                    textLayout.getLineStart(maxLines - 1), textLayout.getLineEnd(maxLines - 1)
                )
                // Newlines on the last visible line are replaced by non-breaking spaces
                if (lastText.contains("\n")) {
                    val canvasWidth = textLayout.getLineEnd(0)
                    val nbspWidth = textLayout.getLineWidth(0) / textLayout.ellipsizedWidth
                    // This estimates how many characters fill a whole line: 40 / 0.8 = 50
                    // non-breaking spaces stand in for each newline on the last visible line, so
                    // wrapping still breaks there.
                    val newlineNbspWidth = canvasWidth.toFloat() / nbspWidth.toFloat()
                    val newlineNbspCount = newlineNbspWidth.roundToInt()
                    val newlineNbsp = "\u00A0".repeat(newlineNbspCount)

                    // The cut index moves right by the length of the inserted run, less the one
                    // newline character it replaced.
                    endIndexAdjusted += newlineNbsp.length - 1
                    val firstPartFormatted = fullTextFormatted.take(textLayout.getLineStart(maxLines - 1))
                    val lastPartFormatted = fullTextFormatted.substring(
                        textLayout.getLineStart(maxLines - 1), textLayout.getLineEnd(maxLines - 1)
                    ).replace("\n", newlineNbsp)
                        .plus(fullTextFormatted.substring(textLayout.getLineEnd(maxLines - 1)))
                    fullTextFormatted = firstPartFormatted + lastPartFormatted
                }

                var dynamicMaxLength = fullTextFormatted.take(endIndexAdjusted) + clickableText
                var dynamicMaxLengthFormatted = dynamicMaxLength
                var dynamicTextLayout = StaticLayout(
                    dynamicMaxLength, paint, width - paddingLeft - paddingRight,
                    Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier,
                    lineSpacingExtra, includeFontPadding
                )

                // Move the cut-off index until the clickable text just fits on the last line
                var modifier = -1
                if (dynamicTextLayout.getLineEnd(maxLines - 1) >= dynamicMaxLengthFormatted.length) {
                    endIndexAdjusted -= 1
                    modifier = 1
                }
                // Each pass builds a new StaticLayout, so the cost grows with how far the cut has
                // to move.
                do {
                    endIndexAdjusted += modifier
                    dynamicMaxLength = fullTextFormatted.take(endIndexAdjusted) + clickableText
                    dynamicMaxLengthFormatted = dynamicMaxLength
                    dynamicTextLayout = StaticLayout(
                        dynamicMaxLength, paint, width - paddingLeft - paddingRight,
                        Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier,
                        lineSpacingExtra, includeFontPadding
                    )
                } while (modifier < 0 && dynamicTextLayout.getLineEnd(maxLines - 1) < dynamicMaxLengthFormatted.length ||
                    modifier > 0 && dynamicTextLayout.getLineEnd(maxLines - 1) >= dynamicMaxLengthFormatted.length)

                // When growing, the loop stops one character past the last cut that fitted, so one
                // is taken back.
                val expandedText = fullTextFormatted.take(
                    if (modifier > 0) endIndexAdjusted - 1
                    else endIndexAdjusted
                )
                text = addClickablePartTextResizable(
                    this,
                    fullText,
                    maxLines,
                    HtmlCompat.fromHtml(
                        expandedText.replace(
                            "\n",
                            "<br/>"
                        ), HtmlCompat.FROM_HTML_MODE_COMPACT
                    ),
                    clickableText, viewMore, applyExtraHighlights
                )
                return
            }
        } else {
            // Text that fits within maxLines gets no label.
            text =
                addClickablePartTextResizable(
                    this, fullText, maxLines,
                    HtmlCompat.fromHtml(
                        fullTextFormatted.replace("\n", "<br/>"),
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    ),
                    null, viewMore, applyExtraHighlights
                )
        }
    }

    private fun addClickablePartTextResizable(
        view: TextView, fullText: String, maxLines: Int, shortenedText: Spanned,
        clickableText: String?, viewMore: Boolean,
        applyExtraHighlights: ((Spannable) -> Spannable)? = null
    ): Spannable {
        val builder = SpannableStringBuilder(shortenedText)
        if (clickableText != null) {
            builder.append(clickableText)
            // In the collapsed state, the first four characters of the "read more" label are left
            // out of the clickable range. The "read less" label is clickable in full.
            val extraOffset = when (viewMore) {
                true -> 4
                false -> 0
            }
            builder.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // A click re-lays the same text with viewMore flipped, toggling between
                        // collapsed and expanded.
                        view.setResizableText(fullText, maxLines, !viewMore, applyExtraHighlights)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                    }
                },
                builder.indexOf(clickableText) + extraOffset,
                builder.indexOf(clickableText) + clickableText.length, 0
            )
        }
        // Extra highlights run last, on the builder that already holds the label span.
        if (applyExtraHighlights != null) {
            return applyExtraHighlights(builder)
        } else {
            return builder
        }
    }

    /**
     * This runs on an IO coroutine. Only keys of GOOGLE type are handled. With endAt set and a
     * calendar_id present, neither branch runs.
     */
    private fun addEvent(reminderData: ReminderModel) {

        CoroutineScope(Dispatchers.IO).launch {

            if (tempNativeCalendarKeysList.isNotEmpty()) {
                val list = tempNativeCalendarKeysList
                for (item in list) {

                    if (item.typeName == CalendarTypeKey.GOOGLE.toString()) {

                        if (reminderData.endAt.isNullOrEmpty() && !item.calendar_id.isNullOrEmpty()) {

                            val addEventObject = UpsertToGoogleCalendarModel()
                            addEventObject.apply {
                                this.action = UpdatedGoogleCalendarEvent.ADD.toString()
                            }

                            val updatedEventObject = UpsertToGoogleCalendarModel()
                            updatedEventObject.apply {
                                this.action = UpdatedGoogleCalendarEvent.ADD_UPDATED_DATA.toString()
                            }

                            // ADD is posted before ADD_UPDATED_DATA, from a background thread via
                            // postValue.
                            HomeActivity.upsertToGoogleCalendarLiveData.postValue(addEventObject)
                            HomeActivity.upsertToGoogleCalendarLiveData.postValue(updatedEventObject)

                        } else if (item.calendar_id.isNullOrEmpty()) {

                            // A key with no calendar id falls back to the device calendars. One of
                            // them must be flagged native primary, or the !! below throws.
                            val listOfCalendarIds =
                                CalenderEvents.getCalendarIds(requireContext())
                            if (listOfCalendarIds.isNotEmpty()) {
                                val primaryCalendarId =
                                    listOfCalendarIds.find {
                                        it.isNativePrimaryCalenderKey == true
                                    }
                                println("insertCalendarEvent: id" + primaryCalendarId!!.id)
                                insertCalendarEvent(
                                    reminderData, primaryCalendarId.id.toString()
                                )

                                // TODO UPDATE SERVER CALENDAR KEY'S ACTUAL CALENDAR ID
                                item.calendar_id = primaryCalendarId.id.toString()
                                // The key now carries the primary calendar id, and the whole key
                                // list is sent to the server.
                                CoroutineScope(Dispatchers.IO).launch {
                                    centralApiInterface?.updateNativeCalendarKey(
                                        UpdateNativeCalendarBody(tempNativeCalendarKeysList)
                                    )?.subscribe({

                                    }, {
                                        it.localizedMessage
                                    })
                                }
                            }
                        }
                    }
                }

                // This is logged once after the loop, and only when the key list is not empty.
                LogUtil.showErrorLog(
                    keyTitle = "Complete the view",
                    param = "",
                    keyMessage = ""
                )
            }
        }
    }

    @Throws(IOException::class)
    private fun insertCalendarEvent(
        reminderResponseData: ReminderModel? = null,
        calendarId: String?
    ) {

        // The calendar id is saved under the user name plus "google_calendar_id" before anything
        // else, even when the reminder is null.
        PreferenceUtil.saveString(
            PreferenceUtil.getUser().name + "google_calendar_id",
            calendarId
        )

        if (reminderResponseData != null) {

            Utils.showErrorLog(
                976, "calendar",
                "" + reminderResponseData.id + " " + reminderResponseData.remindText +
                        " " + reminderResponseData.remindAt
            )

            var addEvent = Event()
                .setSummary(reminderResponseData.remindText)

            if (!reminderResponseData.appointmentLocation.isNullOrEmpty()) {
                addEvent.location = reminderResponseData.appointmentLocation
            }
            if (!reminderResponseData.appointmentLink.isNullOrEmpty()) {
                addEvent.htmlLink = reminderResponseData.appointmentLink
            }
            if (!reminderResponseData.notes.isNullOrEmpty()) {
                addEvent.description = reminderResponseData.notes
            }

            // remindAt is expected as "yyyy-MM-dd HH:mm:ss". It is rewritten with a literal Z
            // suffix and paired with the device time zone id.
            val startDate =
                DateTime(
                    reminderResponseData.remindAt?.changeDateFromOneToAnother(
                        "yyyy-MM-dd HH:mm:ss",
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                    )
                )
            Log.e("insertCalendarEvent: ", startDate.toString())
            val start = EventDateTime()
                .setDateTime(startDate)
                .setTimeZone(TimeZone.getDefault().id)

            addEvent.start = start

            val endDate =
                DateTime(
                    reminderResponseData.endAt?.changeDateFromOneToAnother(
                        "yyyy-MM-dd HH:mm:ss",
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                    )
                )
            val end = EventDateTime()
                .setDateTime(endDate)
                .setTimeZone(TimeZone.getDefault().id)
            addEvent.end = end

            // Default reminders are off. A single popup fires 10 minutes before the start.
            val reminderArray = arrayOf<EventReminder>(
                EventReminder().setMethod("popup")
                    .setMinutes(10)
            )
            var reminders =
                Event.Reminders()
                    .setUseDefault(false)
                    .setOverrides(
                        listOf(
                            *reminderArray
                        )
                    )
            addEvent.reminders = reminders
            // This is a blocking network call, so the caller must be off the main thread. mService
            // must be set, or !! throws.
            addEvent = mService!!.events().insert(calendarId, addEvent).execute()

            // The server receives the new Google event id. The reminder's appointmentId is set to
            // it and handed to the view model on the UI thread. requireContext throws if the
            // fragment is detached by then.
            GlobalScope.launch {

                withContext(Dispatchers.IO) {

                    centralApiInterface?.updateNativeCalAppointment(
                        UpdateNativeCalAppointmentBody(
                            reminderResponseData.id, addEvent.id,
                            reminderResponseData
                        )
                    )
                        ?.subscribe({
                            println("syncNativeCalBtnTxt: $it")
                        }, {
                            println("UpsertAppointmentError: ${it.localizedMessage}")
                        })

                    activity?.runOnUiThread {
                        reminderViewModel?.updateReminderData(
                            requireContext(),
                            reminderResponseData.apply {

                                this.appointmentId = addEvent.id
                            }
                        )
                    }
                }
            }

            Log.e(
                "insertCalendarEvent: ",
                addEvent.id + " other " + reminderResponseData.remindText + " time " + addEvent.start
            )
        }
    }

    /**
     * This mirrors addEvent. A key with a calendar_id posts UPDATE, then UPDATE_UPDATED_DATA.
     */
    fun updateEvent(updatedEventObject: ReminderModel) {

        CoroutineScope(Dispatchers.IO).launch {

            if (tempNativeCalendarKeysList.isNotEmpty()) {

                val list = tempNativeCalendarKeysList
                for (item in list) {

                    if (item.typeName == CalendarTypeKey.GOOGLE.toString()) {
                        if (!item.calendar_id.isNullOrEmpty()) {

                            val addEventObject = UpsertToGoogleCalendarModel()
                            addEventObject.apply {
                                this.action = UpdatedGoogleCalendarEvent.UPDATE.toString()
                            }

                            val updatedEventObject = UpsertToGoogleCalendarModel()
                            updatedEventObject.apply {
                                this.action = UpdatedGoogleCalendarEvent.UPDATE_UPDATED_DATA.toString()
                            }

                            HomeActivity.upsertToGoogleCalendarLiveData.postValue(addEventObject)
                            HomeActivity.upsertToGoogleCalendarLiveData.postValue(updatedEventObject)

                        } else if (item.calendar_id.isNullOrEmpty()) {

                            //TODO Update Local Calender
                            val listOfCalendarIds =
                                CalenderEvents.getCalendarIds(requireContext())
                            if (listOfCalendarIds.isNotEmpty()) {
                  val primaryCalendarId =
                                    listOfCalendarIds.find {
                                        it.isNativePrimaryCalenderKey == true
                                    }
                                // Here updatedEventObject is the parameter. The local of the same
                                // name exists only in the branch above.
                                updateCalendarEvent(
                                    updatedEventObject, primaryCalendarId?.id.toString()
                                )

                                // TODO UPDATE SERVER CALENDAR KEY'S ACTUAL CALENDAR ID
                                item.calendar_id = primaryCalendarId?.id.toString()
                                CoroutineScope(Dispatchers.IO).launch {

                                    // This endpoint takes the key id (0 when null) and its
                                    // calendar id ("" when null), plus the full key list.
                                    centralApiInterface?.updateNativeCalenderKey(
                                        item.id ?: 0, item.calendar_id ?: "",
                                        UpdateNativeCalendarBody(tempNativeCalendarKeysList)
                                    )?.subscribe({

                                    }, {
                                        it.localizedMessage
                                    })

                                }
                            }
                        }
                    }
                }

                LogUtil.showErrorLog(
                    keyTitle = "Complete the view",
                    param = "",
                    keyMessage = ""
                )
            }
        }
    }

    /**
     * This builds a partial event. Start and end are set only when remindAt or endAt are present,
     * and the conference link is read from the zoom text view.
     */
    @Throws(IOException::class)
    fun updateCalendarEvent(
        reminderResponseData: ReminderModel? = null,
        calendarId: String?
    ) {

        PreferenceUtil.saveString(
            PreferenceUtil.getUser().name + "google_calendar_id",
            calendarId
        )

        if (reminderResponseData != null) {

            Utils.showErrorLog(
                976, "calendar",
                "" + reminderResponseData.id + " " + reminderResponseData.remindText +
                        " " + reminderResponseData.remindAt
            )

            var addEvent = Event()
                .setSummary(reminderResponseData.remindText)

            if (!reminderResponseData.appointmentLocation.isNullOrEmpty()) {
                addEvent.location = reminderResponseData.appointmentLocation
            }
            if (!reminderResponseData.notes.isNullOrEmpty()) {
                addEvent.description = reminderResponseData.notes
            }

            if (!reminderResponseData.remindAt.isNullOrEmpty()) {
                val startDate =
                    DateTime(
                        reminderResponseData.remindAt?.changeDateFromOneToAnother(
                            "yyyy-MM-dd HH:mm:ss",
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                        )
                    )
                val start = EventDateTime()
                    .setDateTime(startDate)
                    .setTimeZone(TimeZone.getDefault().id)

                addEvent.start = start
            }

            if (!reminderResponseData.appointmentLink.isNullOrEmpty()) {
                addEvent.htmlLink = reminderResponseData.appointmentLink
            }
            if (!binding.zoomText.text.isNullOrEmpty()) {
                addEvent.hangoutLink = binding.zoomText.text.toString()
            }

            if (!reminderResponseData.endAt.isNullOrEmpty()) {
                val endDate =
                    DateTime(
                        reminderResponseData.endAt?.changeDateFromOneToAnother(
                            "yyyy-MM-dd HH:mm:ss",
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                        )
                    )
                val end = EventDateTime()
                    .setDateTime(endDate)
                    .setTimeZone(TimeZone.getDefault().id)
                addEvent.end = end
            }

            val reminderArray = arrayOf<EventReminder>(
                EventReminder().setMethod("popup")
                    .setMinutes(10)
            )
            val reminders =
                Event.Reminders()
                    .setUseDefault(false)
                    .setOverrides(
                        listOf(
                            *reminderArray
                        )
                    )
            addEvent.reminders = reminders
            // The second argument of events().update is the event id, and here it comes from each
            // GOOGLE key's calendar_id. Each response replaces addEvent, so later keys send the
            // returned event.
            for (item in tempNativeCalendarKeysList) {

                if (item.typeName == CalendarTypeKey.GOOGLE.name) {

                    addEvent =
                        mService!!.events().update(
                            calendarId, item.calendar_id, addEvent
                        )
                            .execute()

                    Log.e(
                        "updateCalendarEvent:1723 ",
                        item.calendar_id + addEvent.id
                    )
                }
            }
            Log.e(
                "updateCalendarEvent: ",
                addEvent.id + " other " + reminderResponseData.remindText + " time " + addEvent.start
            )
        }
    }

}
