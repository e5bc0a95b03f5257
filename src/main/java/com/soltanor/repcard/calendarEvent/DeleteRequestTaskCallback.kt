/*
 * Deletes one appointment's copies from external calendars. Each key item is routed by its type
 * name to the Google, Outlook or native delete on CalendarEvent, and only when that source's sync
 * flag is set for the current user. Errors are handled in two ways. A recoverable Google auth
 * error opens the consent screen with request code 342. Any other exception is stored in the
 * shared mLastError reference, and all work in the activity's lifecycle scope is cancelled.
 */
package com.soltanor.repcard.calendarEvent

import android.util.Log
import androidx.lifecycle.lifecycleScope
import at.obteto.amcalendar.enums.CalendarTypeKey
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException
import com.soltanor.repcard.network.response.appointment.upcoming.NativeCalendarKeyItem
import kotlinx.coroutines.cancel
import kotlin.jvm.internal.Ref

internal class DeleteRequestTaskCallback(
    private val calendarEventList: ArrayList<NativeCalendarKeyItem>?,
    private val event: CalendarEvent,
    private val mLastError: Ref.ObjectRef<Exception>
) :
    () -> Unit? {
    /**
     * Returns Unit after the loop or after the consent screen is launched. Returns null when the
     * list is null or another exception was caught.
     */
    override fun invoke(): Unit? {
        return try {
            calendarEventList?.forEach { keyItem ->

                if (keyItem.typeName == CalendarTypeKey.GOOGLE.name) {
                    if (event.getBooleanCredential("is_google_sync", event.userName))
                        event.deleteGoogleCalendarEvent(keyItem.calendar_id ?: "")
                }
                if (keyItem.typeName == CalendarTypeKey.OUTLOOK.name) {
                    if (event.getBooleanCredential("is_outlook_sync", event.userName))
                        event.deleteOutlookCalendarEvent(
                            keyItem.calendar_id ?: "",
                            event.outlookAccessToken
                        )
                }
                if (keyItem.typeName == CalendarTypeKey.OTHER.name) {
                    if (event.getBooleanCredential("is_native_sync", event.userName))
                        event.deleteNativeCalendarEvent(keyItem.calendar_id ?: "")
                }
            }
        } catch (e: UserRecoverableAuthIOException) {
            // Ask the user to grant access, then retry from the activity result
            event.startActivityForResult(
                e.intent,
                342
            )
        } catch (e: Exception) {
            Log.d("Google 226", e.message ?: "null")
            mLastError.element = e
            event.lifecycleScope.cancel()
            null
        }
    }
}
