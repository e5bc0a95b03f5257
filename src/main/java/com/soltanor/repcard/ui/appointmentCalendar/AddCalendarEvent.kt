/*
 * Writes appointment reminders and builder-made events into the Android calendar provider. The
 * fragment extension inserts a ReminderModel using up to three ContentValues variants. Only when
 * the first variant succeeds does it launch insertCalendarEvent in GlobalScope, which passes the
 * new row's uri on for syncing. AddCalendarEvent is a separate path: CalendarEventBuilder collects
 * fields into CalendarEventData, setOnEventAddListener registers the callback, and execute does
 * one insert and reports either the parsed row id or a failure message. Both paths give each event
 * the device default time zone.
 */
package com.soltanor.repcard.ui.appointmentCalendar

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.CalendarContract
import android.util.Log
import com.soltanor.repcard.network.response.customer.ReminderModel
import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.util.getUtcToLocal
import java.util.TimeZone
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Inserts the reminder into device calendar calendarId in up to three attempts: with _ID set to
 * the reminder id, then with ORIGINAL_ID instead, then with no id. An exception in the last attempt reaches the
 * outer catch and is only logged, never rethrown.
 */
internal suspend fun AppointmentFinalScreenFragment.addCalendarEvent(reminderModel: ReminderModel, calendarId: Long) {
    delay(50)
    val contentValues = ContentValues()
    // uri and eventID are shared by all three attempts, and each attempt overwrites them with its
    // own insert result.
    var uri: Uri? = null
    var eventID: String? = null
    val strVenue = reminderModel.appointmentLocation
    try {
        contentValues.put(CalendarContract.Events.CALENDAR_ID, calendarId)
        contentValues.put(CalendarContract.Events.TITLE, reminderModel.remindText)
        val tz = TimeZone.getDefault()
        contentValues.put(CalendarContract.Events.EVENT_TIMEZONE, tz.id)
        // Any exception in this block sends control to the original-id retry, for example a null
        // remindAt or endAt at the !! reads or a null insert result. Values already put here are
        // dropped because the retry builds a fresh ContentValues.
        try {
            if (strVenue != null && (!strVenue.isEmpty()))
                contentValues.put(CalendarContract.Events.EVENT_LOCATION, strVenue)
            if (reminderModel.notes?.isNotEmpty() == true)
                contentValues.put(CalendarContract.Events.DESCRIPTION, reminderModel.notes)
            contentValues.put(CalendarContract.Events._ID, reminderModel.id)
            Log.e(
                "addEvent:1505 ",
                Constants.getEventTime(getUtcToLocal(reminderModel.remindAt!!)).toString()
            )
            Log.e(
                "addEvent: ",
                Constants.getEventTime(getUtcToLocal(reminderModel.endAt!!)).toString()
            )

            contentValues.put(
                CalendarContract.Events.DTSTART,
                Constants.getEventTime(getUtcToLocal(reminderModel.remindAt!!))
            )
            contentValues.put(
                CalendarContract.Events.DTEND,
                Constants.getEventTime(getUtcToLocal(reminderModel.endAt!!))
            )
            contentValues.put(CalendarContract.Events.EVENT_TIMEZONE, tz.id)
            contentValues.put(CalendarContract.Events._ID, reminderModel.id)

            // insert returns the new row's content URI, or null when nothing was added; its last
            // path segment is the event row id.
            uri = requireActivity().contentResolver.insert(
                CalendarContract.Events.CONTENT_URI,
                contentValues
            )
            eventID = uri?.lastPathSegment!!
            Log.e("addEvent:1525 ", eventID.toString())
            // The sync runs in GlobalScope, so this function returns without waiting for it.
            // insertCalendarEvent moves to IO and hands the uri to syncCalendarEvent. Only this
            // first attempt starts a sync.
            GlobalScope.launch {
                insertCalendarEvent(uri, reminderModel)
            }
        } catch (e: Exception) {
            Log.e("addEvent:1547 ", e.message.toString()
            )

            // Retry with the reminder id stored as original id
            try {
                // Shadows the outer contentValues, so nothing from the failed attempt carries
                // over. Here remindAt and endAt go through ?.let, so a null time reaches
                // getEventTime as null instead of throwing.
                val contentValues = ContentValues()
                contentValues.put(CalendarContract.Events.CALENDAR_ID, calendarId)
                contentValues.put(CalendarContract.Events.TITLE, reminderModel.remindText)
                contentValues.put(
                    CalendarContract.Events.DTSTART,
                    Constants.getEventTime(reminderModel.remindAt?.let(::getUtcToLocal))
                )
                contentValues.put(
                    CalendarContract.Events.DTEND,
                    Constants.getEventTime(reminderModel.endAt?.let(::getUtcToLocal))
                )
                if (strVenue != null && strVenue.isNotEmpty()) contentValues.put(
                    CalendarContract.Events.EVENT_LOCATION, strVenue
                )
                if (reminderModel.notes?.isNotEmpty() == true) contentValues.put(
                    CalendarContract.Events.DESCRIPTION,
                    reminderModel.notes
                )
                contentValues.put(CalendarContract.Events.EVENT_TIMEZONE, tz.id)
                contentValues.put(CalendarContract.Events.ORIGINAL_ID, reminderModel.id)
                uri = requireActivity().contentResolver.insert(
                    CalendarContract.Events.CONTENT_URI,
                    contentValues
                )
                eventID = uri?.lastPathSegment!!
                // The result is unused; the call only makes a non-numeric segment throw
                // NumberFormatException. Like a null uri on the line above, that moves control on
                // to the id-less attempt.
                eventID.toInt()
            } catch (e: Exception) {
                // Last attempt without any event id
                val contentValues = ContentValues()
                // No catch wraps this attempt, so its failures go to the outer catch.
                contentValues.put(CalendarContract.Events.CALENDAR_ID, calendarId)
                contentValues.put(CalendarContract.Events.TITLE, reminderModel.remindText)
                if (strVenue != null && strVenue.isNotEmpty()) contentValues.put(
                    CalendarContract.Events.EVENT_LOCATION,
                    strVenue
                )
                if (reminderModel != null) {
                    if (reminderModel.notes?.isNotEmpty() == true) contentValues.put(
                        CalendarContract.Events.DESCRIPTION,
                        reminderModel.notes
                    )
                }
                contentValues.put(
                    CalendarContract.Events.DTSTART,
                    Constants.getEventTime(reminderModel.remindAt?.let(::getUtcToLocal))
                )
                contentValues.put(
                    CalendarContract.Events.DTEND,
                    Constants.getEventTime(reminderModel.endAt?.let(::getUtcToLocal))
                )
                contentValues.put(CalendarContract.Events.EVENT_TIMEZONE, tz.id)
                uri = requireActivity().contentResolver.insert(
                    CalendarContract.Events.CONTENT_URI,
                    contentValues
                )
                eventID = uri?.lastPathSegment!!
                eventID.toInt()
            }
        }
    } catch (e: Exception) {
        // Failures are logged and swallowed, so the caller gets no signal that no event was
        // written.
        Utils.showErrorLog(848, "addEvent: ", e.message.toString())
    }

}

/**
 * Writes one event into a device calendar and reports the new event id (or the failure) to its
 * OnEventAddListener.
 */
class AddCalendarEvent(
    private val context: Context?,
    private val event: CalendarEventData,
) {
    /**
     * Stays null until setOnEventAddListener is called; without it, execute still writes the event
     * but reports nothing.
     */
    private var listener: OnEventAddListener? = null

    /**
     * What is written: dates are year, month (1-12), day, hour, minute, second.
     */
    class CalendarEventData(
        val calendarId: Long,
        val title: String,
        val location: String,
        val state: Int,
        val description: String,
        val startDate: IntArray,
        val endDate: IntArray,
        val organizer: String,
    )

    /**
     * Defaults are calendar 1, empty strings, state 0 (CalendarContract.Events.STATUS_TENTATIVE)
     * and empty date arrays, which millis turns into the current time.
     */
    class CalendarEventBuilder {
        private var calendarId = 1L
        private var title = ""
        private var location = ""
        private var state = 0
        private var description = ""
        private var startDate = IntArray(0)
        private var endDate = IntArray(0)
        private var organizer = ""

        fun withCalendarId(id: Long) = apply { calendarId = id }
        fun withEventTitle(text: String) = apply { title = text }
        fun withEventLocation(text: String) = apply { location = text }
        fun withState(value: Int) = apply { state = value }
        fun withDescription(text: String) = apply { description = text }
        fun withEventStartDate(date: IntArray) = apply { startDate = date }
        fun withEventEndDate(date: IntArray) = apply { endDate = date }
        fun withOrganizer(text: String) = apply { organizer = text }
        /**
         * The stored arrays are passed by reference, so later changes to an array given to
         * withEventStartDate or withEventEndDate show up in the built data.
         */
        fun build() = CalendarEventData(
            calendarId, title, location, state, description, startDate, endDate, organizer
        )
    }

    fun setOnEventAddListener(onEventAddListener: OnEventAddListener) {
        listener = onEventAddListener
    }

    fun execute() {
        try {
            val values = ContentValues().apply {
                put(CalendarContract.Events.CALENDAR_ID, event.calendarId)
                put(CalendarContract.Events.TITLE, event.title)
                put(CalendarContract.Events.EVENT_LOCATION, event.location)
                put(CalendarContract.Events.DESCRIPTION, event.description)
                put(CalendarContract.Events.STATUS, event.state)
                put(CalendarContract.Events.ORGANIZER, event.organizer)
                put(CalendarContract.Events.DTSTART, millis(event.startDate))
                put(CalendarContract.Events.DTEND, millis(event.endDate))
                put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
            }
            // A null context gives a null uri, which is reported as the "Event not added" failure.
            val uri = context?.contentResolver?.insert(CalendarContract.Events.CONTENT_URI, values)
            // The row id must parse as an Int. A missing or non-numeric segment, or one beyond Int
            // range, is also reported as that failure.
            val id = uri?.lastPathSegment?.toIntOrNull()
            if (id != null) listener?.onEventSuccessAdded(id)
            else listener?.onEventAddFailure("Event not added")
        } catch (e: Exception) {
            // Exceptions from the insert, such as a SecurityException when calendar write
            // permission is missing, are reported with their message; a null message arrives as
            // the text "null".
            listener?.onEventAddFailure(e.message.toString())
        }
    }

    /**
     * Builds epoch millis in the device default zone, the same zone written as EVENT_TIMEZONE.
     * Arrays shorter than six leave the current moment, and extra elements are ignored. Calendar
     * months are zero-based, so month 3 is set as index 2. Milliseconds are not set, so the
     * current millisecond carries into the result.
     */
    private fun millis(date: IntArray): Long {
        val calendar = java.util.Calendar.getInstance()
        if (date.size >= 6) {
            calendar.set(date[0], date[1] - 1, date[2], date[3], date[4], date[5])
        }
        return calendar.timeInMillis
    }
}
