/*
 * Waits 50 ms, then deletes the calendar provider event whose row id is eventID through the
 * event's content resolver.
 */
package com.soltanor.repcard.calendarEvent

import android.content.ContentUris
import android.provider.CalendarContract
import com.soltanor.repcard.util.Utils
import kotlinx.coroutines.delay

internal suspend fun deleteEventAfterDelay(eventID: Int, event: CalendarEvent) {
    delay(50)
    try {
        event.contentResolver.delete(
            ContentUris.withAppendedId(
                CalendarContract.Events.CONTENT_URI, eventID.toString().toLong()
            ), null, null
        )
    } catch (e: Exception) {
        // A failed delete is logged, not rethrown, and the end message is logged either way.
        Utils.showErrorLog(848, "deleteEvent: ", e.message.toString())
    }
    Utils.showErrorLog(848, "deleteEvent: ", "end of delete ")
}
