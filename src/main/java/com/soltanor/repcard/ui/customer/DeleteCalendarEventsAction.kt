/*
 * Deletes a list of calendar events from each calendar service the current user has sync turned on
 * for, packaged as a function object the activity can run. Each item is routed by its type name to
 * the activity's Google, Outlook or native delete method, and each route is gated by a per-user
 * boolean credential. A recoverable Google auth error launches that exception's recovery intent.
 * Any other exception is stored in the shared lastError holder and cancels the activity's
 * lifecycle scope.
 */
package com.soltanor.repcard.ui.customer

import android.util.Log
import androidx.lifecycle.lifecycleScope
import at.obteto.amcalendar.enums.CalendarTypeKey
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException
import com.soltanor.repcard.network.response.appointment.upcoming.NativeCalendarKeyItem
import kotlinx.coroutines.cancel
import kotlin.jvm.internal.Ref

class DeleteCalendarEventsAction(
    private val calendarEventList: ArrayList<NativeCalendarKeyItem>,
    private val activity: ContactDetailActivity,
    private val lastError: Ref.ObjectRef<Exception>
) : () -> Unit? {
    // Yields null when deletion failed and the lifecycle scope was cancelled
    override fun invoke(): Unit? {
        return try {
            for (nativeCalendarKeyItem in calendarEventList) {
                // The three key names differ, so an item matches at most one of these checks, and
                // a type matching none of them is skipped; a missing calendar_id is passed on as
                // an empty string.
                if (nativeCalendarKeyItem.typeName == CalendarTypeKey.GOOGLE.name && activity.getBooleanCredential(
                        "is_google_sync",
                        activity.userName
                    )
                ) {
                    activity.deleteGoogleCalendarEvent(
                        nativeCalendarKeyItem.calendar_id ?: ""
                    )
                }
                if (nativeCalendarKeyItem.typeName == CalendarTypeKey.OUTLOOK.name && activity.getBooleanCredential(
                        "is_outlook_sync",
                        activity.userName
                    )
                ) {
                    activity.deleteOutlookCalendarEvent(
                        nativeCalendarKeyItem.calendar_id ?: "", activity.outlookAccessToken
                    )
                }
                if (nativeCalendarKeyItem.typeName == CalendarTypeKey.OTHER.name && activity.getBooleanCredential(
                        "is_native_sync",
                        activity.userName
                    )
                ) {
                    activity.deleteNativeCalendarEvent(
                        nativeCalendarKeyItem.calendar_id ?: ""
                    )
                }
            }
            Unit
        } catch (e: UserRecoverableAuthIOException) {
            // Items after the failing one are not deleted, and lastError is left unchanged; 342 is
            // the request code reported back to the activity's result callback.
            activity.startActivityForResult(e.intent, 342)
            Unit
        } catch (e: Exception) {
            Log.d("Google 226", e.message ?: "null")
            lastError.element = e
            // Cancelling the scope also stops other coroutines running in the activity's
            // lifecycleScope, so the failure is reported through lastError rather than a thrown
            // exception.
            activity.lifecycleScope.cancel()
            null
        }
    }
}
