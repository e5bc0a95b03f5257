/*
 * Formats a calendar picked by the user into a date-time string in the requested pattern and time
 * zone, then passes it to onDateAndTime. Because the class is a (Calendar) -> Unit, it can be
 * passed wherever a calendar function is expected.
 */
package com.soltanor.repcard.ui.customFieldContactDetails

import android.util.Log
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class UpdateDateAndTimeCallback(
    private val dateTimeFormate: String,
    private val timeZone: String?,
    private val onDateAndTime: (dateAndTime: String) -> Unit
) : (Calendar) -> Unit {

    override fun invoke(updatedCalendar: Calendar) {
        // An empty pattern falls back to a 12-hour clock with an AM/PM marker, for example
        // "2024-03-05 02:30 PM".
        val dateFormat = dateTimeFormate.takeIf { it.isNotEmpty() } ?: "yyyy-MM-dd hh:mm a"
        val sdf = SimpleDateFormat(dateFormat, Locale.getDefault()).apply {
            // A null zone uses the device default. TimeZone.getTimeZone turns an unknown ID into
            // GMT instead of failing.
            timeZone = this@UpdateDateAndTimeCallback.timeZone?.let { TimeZone.getTimeZone(it) }
                ?: TimeZone.getDefault()
        }
        Log.e("ANdroid.......", sdf.format(updatedCalendar.time))
        onDateAndTime(sdf.format(updatedCalendar.time))
    }
}
