/*
 * Formats a picked calendar as a date-only string and passes it to onDate. No time zone is set, so
 * the device default zone applies.
 */
package com.soltanor.repcard.ui.customFieldContactDetails

import android.util.Log
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class UpdateDatePickerCallback(
    private val dateFormate: String,
    private val onDate: (date: String) -> Unit
) : (Calendar) -> Unit {

    override fun invoke(updatedCalendar: Calendar) {
        // An empty pattern falls back to ISO-style year-month-day, for example "2024-03-05".
        val dateFormat = dateFormate.takeIf { it.isNotEmpty() } ?: "yyyy-MM-dd"
        val sdf = SimpleDateFormat(dateFormat, Locale.getDefault())
        Log.e("ANdroid.......", sdf.format(updatedCalendar.time))
        onDate(sdf.format(updatedCalendar.time))
    }
}
