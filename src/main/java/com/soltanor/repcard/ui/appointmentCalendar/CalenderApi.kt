package com.soltanor.repcard.ui.appointmentCalendar

import android.content.ContentUris
import android.content.Context
import android.provider.CalendarContract
import android.util.Log
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Device calendar helpers for appointment events: the calendar events are written to and the
 * removal of an appointment's old event before it is written again.
 */
object CalenderApi {

    private var calendarId: Long? = null

    /**
     * Sets the calendar to write to; null makes getCalendarId look it up again.
     */
    fun setCalendarId(id: Long?) {
        calendarId = id
    }

    /**
     * The chosen calendar, else the device's primary calendar, else its first one, else 1.
     */
    fun getCalendarId(context: Context?): Long {
        calendarId?.let { return it }
        val calendars = context?.let { CalenderEvents.getCalendarIds(it) } ?: emptyList()
        val id = (calendars.find { it.isNativePrimaryCalenderKey == true } ?: calendars.firstOrNull())?.id ?: 1L
        calendarId = id
        return id
    }

    /**
     * Deletes the event stored under eventId (events of appointments use the reminder id). True
     * when the provider could be asked, whether or not an event was there.
     */
    fun deleteEventLite(context: Context, eventId: Int, title: String, remindAt: String): Boolean {
        return try {
            val uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId.toLong())
            val rows = context.contentResolver.delete(uri, null, null)
            Log.e("deleteEventLite: ", "$rows $title $remindAt")
            true
        } catch (e: Exception) {
            Log.e("deleteEventLite: ", e.message.toString())
            false
        }
    }
}

/**
 * A value that can be used: not blank and not the text "null".
 */
fun String.hasValue(): Boolean = isNotBlank() && this != "null"

/**
 * A date in the server's "yyyy-MM-dd HH:mm:ss" form.
 */
fun String.isServerDateTime(): Boolean = try {
    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(this) != null
} catch (e: ParseException) {
    false
}

/**
 * Parts of a date such as "2024,03,05,14,30,00" as numbers.
 */
fun List<String>.toIntArray(): IntArray = IntArray(size) { this[it].trim().toInt() }
