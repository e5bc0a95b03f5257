/*
 * Waits 50 ms, then deletes the device calendar event with the given Int id through the content
 * resolver, logging any failure and then an end marker.
 */
package com.soltanor.repcard.ui.customer

import android.content.ContentUris
import android.net.Uri
import android.provider.CalendarContract
import com.soltanor.repcard.util.Utils
import kotlinx.coroutines.delay

suspend fun ContactDetailActivity.deleteEventAfterDelay(eventID: Int) {
    delay(50)
    try {
        // The id goes through its string form into a Long with the same value (57 becomes 57L) and
        // is appended to the Events content URI.
        val deleteUri: Uri?
        deleteUri =
            ContentUris.withAppendedId(
                CalendarContract.Events.CONTENT_URI,
                java.lang.String.valueOf(eventID).toLong()
            )
        contentResolver.delete(deleteUri, null, null)
    } catch (e: Exception) {
        Utils.showErrorLog(
            848, "deleteEvent: ",
            e.message.toString()
        )
    }
    // Runs after both success and a caught failure, so the end message is logged in either case.
    Utils.showErrorLog(
        848,
        "deleteEvent: ",
        "end of delete "
    )
}
