/*
 * Waits 50 ms, then deletes the device calendar event whose id arrives as a String, logging any
 * failure and then an end marker.
 */
package com.soltanor.repcard.ui.customer

import android.content.ContentUris
import android.net.Uri
import android.provider.CalendarContract
import com.soltanor.repcard.util.Utils
import kotlinx.coroutines.delay

suspend fun ContactDetailActivity.deleteNativeCalendarEventAfterDelay(eventId: String) {
    delay(50)
    try {
        // A non-numeric id makes toLong throw, which the catch logs instead of propagating; "57"
        // targets event 57.
        val deleteUri: Uri?
        deleteUri =
            ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId.toLong())
        contentResolver.delete(deleteUri, null, null)
    } catch (e: Exception) {
        Utils.showErrorLog(
            848, "deleteEvent: ",
            e.message.toString()
        )
    }
    Utils.showErrorLog(
        848,
        "deleteEvent: ",
        "end of delete "
    )
}
