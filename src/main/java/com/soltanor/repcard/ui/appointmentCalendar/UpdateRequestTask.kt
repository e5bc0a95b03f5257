/*
 * Pushes a reminder's changes to each calendar enabled in preferences, in order: Google, then the
 * device calendar, then Outlook. The first exception skips the remaining targets. Both catch paths
 * hide progress and show a dialogue while the fragment is attached. An auth error also launches
 * its recovery intent, while any other error is stored in mLastError.
 */
package com.soltanor.repcard.ui.appointmentCalendar

import android.util.Log

import androidx.lifecycle.lifecycleScope

import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException
import com.soltanor.repcard.network.response.customer.ReminderModel
import com.soltanor.repcard.util.PreferenceUtil

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.cancelChildren

internal class UpdateRequestTask(
    private val googleSyncKey: String,
    private val googleCalendarAuthKey: String,
    private val fragment: AppointmentFinalScreenFragment,
    private val reminderModel: ReminderModel,
    private val nativeSyncKey: String,
    private val outlookSyncKey: String,
    private val mLastError: Ref.ObjectRef<Exception>
) : Function0<Any?> {
    /**
     * Yields null only for a non-auth exception; otherwise it yields Unit, or, when Outlook sync
     * is off, the Int returned by Log.e.
     */
    override fun invoke(): Any? {
        return try {
            if (PreferenceUtil.getBoolean(googleSyncKey)) {
                val credential = PreferenceUtil.getString(googleCalendarAuthKey)
                // An enabled Google sync with an empty stored credential is skipped without error.
                if (credential.isNotEmpty()) {
                    fragment.updateCalendarEvent(reminderModel, fragment.calendarId)
                }
            }
            if (PreferenceUtil.getBoolean(nativeSyncKey)) {
                fragment.updateEvent(reminderModel)
            }
            if (PreferenceUtil.getBoolean(outlookSyncKey)) {
                Log.e("update 2190", "updateRequestTask: ")
                fragment.updateOutLookCalendarEvent(reminderModel)
                Unit
            } else {
                Log.e(fragment.TAG, "updateRequestTask: ")
            }
        } catch (userRecoverableException: UserRecoverableAuthIOException) {
            if (fragment.isAdded) {
                fragment.hideProgress()
                fragment.show844Dialogue()
            }
            // Launched only while the fragment is attached, so the user can resolve the auth error.
            // The result returns with request code 342.
            if (fragment.isAdded) {
                fragment.startActivityForResult(
                    userRecoverableException.intent,
                    342
                )
            }
            Unit
        } catch (e: Exception) {
            if (fragment.isAdded) {
                fragment.hideProgress()
                fragment.show844Dialogue()
            }
            Log.d("Google 226", e.message ?: "null")
            // Stores the error for the caller, then cancels the coroutines running in the fragment's
            // lifecycleScope, leaving the scope usable for later coroutines.
            mLastError.element = e
            fragment.lifecycleScope.coroutineContext.cancelChildren()
            null
        }
    }


}
