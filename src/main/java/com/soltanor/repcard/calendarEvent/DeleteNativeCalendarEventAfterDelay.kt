/*
 * Waits 50 ms, then deletes the calendar provider event row whose id is parsed from the eventId
 * string.
 */
package com.soltanor.repcard.calendarEvent

import android.content.ContentUris
import android.provider.CalendarContract
import com.soltanor.repcard.util.Utils
import kotlinx.coroutines.delay

internal suspend fun deleteNativeCalendarEventAfterDelay(eventId: String, event: CalendarEvent) {
    delay(50)
    // A non-numeric eventId throws inside this try, so it is logged like any other delete failure
    // and never rethrown.
    try {
        event.contentResolver.delete(
            ContentUris.withAppendedId(
                CalendarContract.Events.CONTENT_URI, eventId.toLong()
            ), null, null
        )
    } catch (e: Exception) {
        Utils.showErrorLog(848, "deleteEvent: ", e.message.toString())
    }
    Utils.showErrorLog(848, "deleteEvent: ", "end of delete ")
}
