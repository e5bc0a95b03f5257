/*
 * Rewrites an existing device calendar event from a reminder through the content resolver. Both
 * attempts convert start and end from UTC to local before Constants.getEventTime and stamp the
 * device's default time zone, and the retry drops location and notes. If both attempts fail, only
 * log calls result.
 */
package com.soltanor.repcard.ui.appointmentCalendar

import android.content.ContentUris
import android.content.ContentValues
import android.provider.CalendarContract

import com.soltanor.repcard.network.response.customer.ReminderModel
import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.util.getUtcToLocal

import java.util.TimeZone

import kotlinx.coroutines.delay

/**
 * Updates the device calendar event whose row id is reminderModel.id, in the device calendar
 * calendarId. Any failure triggers one retry with a reduced set of fields.
 */
internal suspend fun updateEventDelayed(reminderModel: ReminderModel, fragment: AppointmentFinalScreenFragment, calendarId: Long) {
    delay(50)
    try {
        ContentValues().run {
            put(CalendarContract.Events.CALENDAR_ID, calendarId)
            put(CalendarContract.Events.TITLE, reminderModel.remindText)
            put(CalendarContract.Events.DTSTART, Constants.getEventTime(reminderModel.remindAt?.let { getUtcToLocal(it) }))
            put(CalendarContract.Events.DTEND, Constants.getEventTime(reminderModel.endAt?.let { getUtcToLocal(it) }))
            // Location and notes are put only when non-empty, so a null or empty value leaves the
            // event's stored column unchanged rather than clearing it.
            if (!reminderModel.appointmentLocation.isNullOrEmpty()) {
                put(CalendarContract.Events.EVENT_LOCATION, reminderModel.appointmentLocation)
            }
            if (!reminderModel.notes.isNullOrEmpty()) {
                put(CalendarContract.Events.DESCRIPTION, reminderModel.notes)
            }
            put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
            put(CalendarContract.Events._ID, reminderModel.id)
            // A null reminderModel.id throws here; the retry fails the same way, so the event is
            // untouched and only a log line results.
            val updateUri = ContentUris.withAppendedId(
                CalendarContract.Events.CONTENT_URI,
                reminderModel.id!!.toLong()
            )
            // update returns the count of changed rows; 0 (no event with that id) raises nothing,
            // so it does not trigger the retry.
            val numRows = fragment.requireActivity().contentResolver.update(updateUri, this, null, null)
            Utils.showErrorLog(1317, fragment.TAG, numRows.toString())
        }


    } catch (e: Exception) {
        // Retry the update keyed on the event id
        try {
            val values = ContentValues()
            values.put(CalendarContract.Events.CALENDAR_ID, calendarId)
            values.put(CalendarContract.Events.TITLE, reminderModel.remindText)

            values.put(CalendarContract.Events.DTSTART, Constants.getEventTime(reminderModel.remindAt?.let { getUtcToLocal(it) }))

            values.put(CalendarContract.Events.DTEND, Constants.getEventTime(reminderModel.endAt?.let { getUtcToLocal(it) }))
            values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
            values.put(CalendarContract.Events._ID, reminderModel.id)

            // updating event
            val updateUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, reminderModel.id!!.toLong())
            val rows = fragment.requireActivity().contentResolver.update(updateUri, values, null, null)
            Utils.showErrorLog(1350, fragment.TAG, rows.toString())
        } catch (e: Exception) {
            // The log call itself is wrapped, so a failure in it falls back to a second log call.
            try {
                Utils.showErrorLog(848, "updateEvent 1404: ", e.message.toString())
            } catch (e: Exception) {
                Utils.showErrorLog(848, "updateEvent: ", e.message.toString())
            }

        }

    }
}
