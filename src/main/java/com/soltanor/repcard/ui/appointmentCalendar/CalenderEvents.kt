package com.soltanor.repcard.ui.appointmentCalendar

import android.content.Context
import android.provider.CalendarContract

/**
 * Reads the calendars of the device's calendar provider.
 */
object CalenderEvents {

    /**
     * One device calendar: its provider id, its name and whether it is the account's primary one.
     */
    data class CalendarIdItem(
        val id: Long,
        val name: String?,
        val isNativePrimaryCalenderKey: Boolean?,
    )

    /**
     * Every calendar the provider lists; empty without calendar permission.
     */
    fun getCalendarIds(context: Context): List<CalendarIdItem> {
        val list = ArrayList<CalendarIdItem>()
        val projection = arrayOf(
            CalendarContract.Calendars._ID,
            CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,
            CalendarContract.Calendars.IS_PRIMARY
        )
        try {
            context.contentResolver.query(
                CalendarContract.Calendars.CONTENT_URI, projection, null, null, null
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    list.add(
                        CalendarIdItem(
                            cursor.getLong(0),
                            cursor.getString(1),
                            cursor.getInt(2) == 1
                        )
                    )
                }
            }
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
        return list
    }
}
