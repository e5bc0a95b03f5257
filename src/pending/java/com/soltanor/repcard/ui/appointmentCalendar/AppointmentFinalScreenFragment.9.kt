package com.soltanor.repcard.ui.appointmentCalendar

import android.util.Log
import androidx.lifecycle.lifecycleScope
import at.obteto.amcalendar.enums.CalendarTypeKey
import com.google.api.client.googleapis.extensions.android.gms.auth.GooglePlayServicesAvailabilityIOException
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException
import com.google.api.client.util.DateTime
import com.soltanor.repcard.calendarEvent.fragment.util.executeAsyncTask
import com.soltanor.repcard.network.request.EventLocation
import com.soltanor.repcard.network.request.EventTime
import com.soltanor.repcard.network.request.OutLookCalendarRequest
import com.soltanor.repcard.network.request.RequestBody
import com.soltanor.repcard.network.request.auth.MSGraphRequestWrapper
import com.soltanor.repcard.network.response.customer.ReminderModel
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.util.changeDateFromOneToAnother
import com.soltanor.repcard.util.getUtcToLocal
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.view_model.SettingsViewModel
import java.util.TimeZone
import kotlinx.coroutines.cancel

/**
 * Pushes a reminder to the device calendar, Google and Outlook, each only when its per-user sync
 * flag is set.
 */
class AppointmentFinalScreenFragment : BaseFragment(), UpdateStatus {
    lateinit var settingsViewModel: SettingsViewModel
    private lateinit var userName: String
    private var outLookAccessToken: String? = null
    private var outLookCalendarId: String? = null

    private fun createOutLookCalendarEvent(
        accessToken: String,
        calederID: String,
        reminderResponseData: ReminderModel?
    ) {
        // A null reminder sends nothing. A null remindAt or endAt is passed on to DateTime as null
        // rather than skipped.
        if (reminderResponseData == null) return
        // Converts the UTC "yyyy-MM-dd HH:mm:ss" value to local time, then swaps the space for a
        // literal 'T' to give the ISO-style form.
        val start = reminderResponseData.remindAt?.let { getUtcToLocal(it) }
            ?.changeDateFromOneToAnother("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss")
        val startEvent = DateTime(start)
        Log.e("insertCalendarEvent: ", startEvent.toString())
        val end = reminderResponseData.endAt?.let { getUtcToLocal(it) }
            ?.changeDateFromOneToAnother("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss")
        val endEvent = DateTime(end)
        Log.e("insertCalendarEvent: ", startEvent.toString())
        var locationL = EventLocation("")
        if (reminderResponseData.appointmentLocation != null && reminderResponseData.appointmentLocation.isNotEmpty()) {
            locationL = EventLocation(reminderResponseData.appointmentLocation)
        }
        val requestBodyContent = RequestBody()
        if (reminderResponseData.notes != null) {
            requestBodyContent.content = reminderResponseData.notes
        }
        // Time zone falls back to an empty string here. The other Outlook paths fall back to the
        // device zone instead.
        val eventStart = EventTime(startEvent.toString(), reminderResponseData.startAtTimezone ?: "")
        val eventEnd = EventTime(endEvent.toString(), reminderResponseData.endAtTimezone ?: "")
        val calendarEvent =
            OutLookCalendarRequest(subject = reminderResponseData.remindText ?: "",
                body = requestBodyContent,
                start = eventStart,
                end = eventEnd,
                location = locationL
            )
        // Both the response and the error are only logged, so the caller never learns whether the
        // event was created.
        MSGraphRequestWrapper.createCalendarEventVolley(requireActivity(), "https://graph.microsoft.com/v1.0/me/" + "/calendars/" + calederID + "/events",
            accessToken,
            calendarEvent,
            { responses -> Log.d("", "Response: $responses") }
        ) { error ->
            Log.d(
                "",
                "Error: $error"
            )
        }
    }

    /**
     * Sends one update for each OUTLOOK entry in tempNativeCalendarKeysList, or none if there is
     * no such entry.
     */
    fun updateOutLookCalendarEvent(reminderResponseData: ReminderModel?) {
        if (reminderResponseData == null) return
        for (nativeCalendarKeyItem in CalendarSettingActivity.tempNativeCalendarKeysList) {
            if (nativeCalendarKeyItem.typeName ==
                CalendarTypeKey.OUTLOOK.name) {
                // remindAt and endAt must be set. A null throws NullPointerException, which
                // updateRequestTask catches in its general handler.
                val start = getUtcToLocal(reminderResponseData.remindAt!!)
                    .changeDateFromOneToAnother("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss")
                Log.e("insertCalendarEvent: ", start)
                val end = getUtcToLocal(reminderResponseData.endAt!!)
                    .changeDateFromOneToAnother("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss")
                Log.e("insertCalendarEvent: ", start)
                var locationL = EventLocation("")
                if (reminderResponseData.appointmentLocation != null && reminderResponseData.appointmentLocation.isNotEmpty()) {
                    locationL = EventLocation(reminderResponseData.appointmentLocation)
                }
                val requestBodyContent = RequestBody()
                if (reminderResponseData.notes != null) {
                    requestBodyContent.content = reminderResponseData.notes
                }
                // Uses the device zone only when the reminder carries no zone of its own.
                var timeZone = TimeZone.getDefault().id
                if ((TimeZone.getDefault()
                        .id.contains("Asia/calcutta", ignoreCase = true))
                ) {
                    // Matches case-insensitively, so "Asia/Calcutta" becomes "Asia/Kolkata". The
                    // request then carries the current IANA name rather than the older alias.
                    timeZone = timeZone.replace("Asia/calcutta", "Asia/Kolkata", ignoreCase = true)
                }
                val eventStart = EventTime("${start}", reminderResponseData.startAtTimezone ?: timeZone)
                val eventEnd = EventTime("${end}", reminderResponseData.endAtTimezone ?: timeZone)
                val calendarEvent =
                    OutLookCalendarRequest(subject = reminderResponseData.remindText ?: "",
                        body = requestBodyContent,
                        start = eventStart,
                        end = eventEnd,
                        location = locationL
                    )
                // A missing Outlook calendar_id is sent as "" and a missing reminder id as -1.
                settingsViewModel.updateOutLookCalendarEvent(outLookAccessToken, outLookCalendarId, (nativeCalendarKeyItem.calendar_id?:""),calendarEvent,reminderResponseData.id?:-1)
            }
        }
    }

    /**
     * Runs the native, Google and Outlook inserts in that order inside one try. An exception in an
     * earlier target skips all the later ones.
     */
    private fun addRequestTask(reminderModel: ReminderModel) {
        var mLastError: Exception? = null
        // The stored Google account key is the user name with "google_auth_account" appended. For
        // a user named "u1" it is "u1google_auth_account".
        val googleCalendarAuthKey = "${PreferenceUtil.getUser().name}google_auth_account"
        Log.e("addRequestTask: ", "add")
        lifecycleScope.executeAsyncTask(
            onPreExecute = {
                showProgress()
                // ... runs in Main Thread
            },
            doInBackground = {
                try {
                    if (getBooleanCredential("is_native_sync", userName)) {
                        Log.e("addRequestTask: ", "addEvent")
                        addEvent(reminderModel)
                    }
                    if (getBooleanCredential("is_google_sync", userName)) {
                        val string = PreferenceUtil.getString(googleCalendarAuthKey)
                        // Google insert runs only when an account has been stored under that
                        // per-user key.
                        if (string.isNotEmpty()) {
                            Log.e("addRequestTask: ", "insertCalendarEvent")
                            insertCalendarEvent(reminderModel, getCalendarId())
                        }
                    }
                    if (getBooleanCredential("is_outlook_sync", userName)) {
                        Log.e("addRequestTask: ", "outlook")
                        // remindAt and endAt must be non-null. Otherwise the NullPointerException
                        // lands in the general catch below.
                        val start = getUtcToLocal(reminderModel.remindAt!!)
                            .changeDateFromOneToAnother("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss")
                        Log.e("insertCalendarEvent: ", "${start}")
                        val end = getUtcToLocal(reminderModel.endAt!!)
                            .changeDateFromOneToAnother("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss")
                        Log.e("insertCalendarEvent: ", "${start}")
                        var locationL = EventLocation("")
                        if (reminderModel.appointmentLocation != null && reminderModel.appointmentLocation.isNotEmpty()) {
                            locationL = EventLocation(reminderModel.appointmentLocation)
                        }
                        val requestBodyContent = RequestBody()
                        if (reminderModel.notes != null) {
                            requestBodyContent.content = reminderModel.notes
                        }
                        var timeZone = TimeZone.getDefault().id
                        if ((TimeZone.getDefault()
                                .id.contains("Asia/calcutta", ignoreCase = true))
                        ) {
                            timeZone = timeZone.replace("Asia/calcutta", "Asia/Kolkata", ignoreCase = true)
                        }
                        val eventStart = EventTime("${start}", reminderModel.startAtTimezone ?: timeZone)
                        val eventEnd = EventTime("${end}", reminderModel.endAtTimezone?:timeZone)
                        val calendarEvent =
                            OutLookCalendarRequest(subject = reminderModel.remindText ?: "",
                                body = requestBodyContent,
                                start = eventStart,
                                end = eventEnd,
                                location = locationL
                            )

                        // A missing reminder id is sent as 0 here, whereas the update path uses
                        // -1.
                        settingsViewModel.createOutLookCalendarEvent(reminderModel.id?:0, outLookAccessToken, outLookCalendarId, calendarEvent)
                    }


                } catch (e: UserRecoverableAuthIOException) {
                    // Progress and dialog calls are made only while the fragment is attached.
                    if (isAdded) {
                        hideProgress()
                        show844Dialogue()
                    }
                    // Relaunches the consent intent with request code 342. The onCancelled path
                    // uses 1001 for the same exception type.
                    startActivityForResult(e.intent, 342)
                } catch (e: Exception) {
                    if (isAdded) {
                        hideProgress()
                        show844Dialogue()
                    }
                    Log.d("Google 226", e.message ?: "null")
                    // Kept so onCancelled can choose how to report the failure.
                    mLastError = e
                    // Cancels the whole lifecycleScope, not only this task. Coroutines launched on
                    // it afterwards do not start.
                    lifecycleScope.cancel() // Cancel the lifecycle scope
                }
            },
            onPostExecute = {
                // ... runs in Main Thread
                if (isAdded) {
                    // The same dialog is shown on success, on failure and on cancellation.
                    hideProgress()
                    show844Dialogue()
                }
            },
            onCancelled = {
                // ... runs in Main Thread
                if (isAdded) {
                    hideProgress()
                    show844Dialogue()
                }
                if (mLastError != null) {
                    // A Play Services error shows the availability dialog using its status code.
                    // Other errors are only logged.
                    if (mLastError is GooglePlayServicesAvailabilityIOException) {
                        showGooglePlayServicesAvailabilityErrorDialog(
                            (mLastError as GooglePlayServicesAvailabilityIOException).connectionStatusCode
                        )
                    } else if (mLastError is UserRecoverableAuthIOException) {
                        startActivityForResult(
                            (mLastError as UserRecoverableAuthIOException).intent,
                            1001
                        )
                    } else {
                        Log.e("makeRequestTask: ", "The following error occurred:\n${mLastError!!.message}")
                    }
                } else {
                    Log.e("makeRequestTask: ", "Request cancelled.")
                }
            }
        )

    }

    fun updateRequestTask(reminderModel: ReminderModel?) {
        var mLastError: Exception? = null
        // Each flag key is the user name followed by the flag name, checked with the
        // single-argument form of getBooleanCredential.
        val outlook_sync_status_key = "${PreferenceUtil.getUser().name}" + "is_outlook_sync"
        val google_sync_status_key = "${PreferenceUtil.getUser().name}" + "is_google_sync"
        val native_sync_status_key = "${PreferenceUtil.getUser().name}" + "is_native_sync"
        val auth_name = PreferenceUtil.getUser().name
        val googleCalendarAuthKey = "${auth_name}google_auth_account"
        Log.e("addRequestTask: ", "update")
        lifecycleScope.executeAsyncTask(
            onPreExecute = {
                showProgress()
                // ... runs in Main Thread
            },
            doInBackground = {
                try {
                    // Also entered when the fragment has no activity, not only when native sync is
                    // on.
                    if (getBooleanCredential(native_sync_status_key)||(activity==null)) {
                        // Skips reminders that fail either check or whose time is the epoch string
                        // "1970-01-01 00:00:00".
                        if (((reminderModel!!.remindAt!!.checkPermission() &&
                                    reminderModel.remindAt!!.checkDatePermission()) &&
                                    reminderModel.remindAt!="1970-01-01 00:00:00")
                        ) {
                            if (reminderModel.id!!.toString().checkPermission()) {
                                // The existing device event is deleted first. A new one is added
                                // only when deleteEventLite reports true, so an update never
                                // leaves a duplicate behind.
                                CalenderApi.setCalendarId(null)
                                val afterDeleteEvent = CalenderApi.deleteEventLite(
                                    activity!!, Integer.valueOf(reminderModel.id),
                                    reminderModel.remindText ?: "-", reminderModel.remindAt ?: "-"
                                )
                                if (afterDeleteEvent) {
                                    // Start and end are converted to local time, formatted as
                                    // "yyyy,MM,dd,HH,mm,ss" and split into six ints: year, month,
                                    // day, hour, minute, second.
                                    val addCalendarEvent = AddCalendarEvent(
                                        activity,
                                        AddCalendarEvent.CalendarEventBuilder().withCalendarId(
                                            CalenderApi.getCalendarId(
                                                activity
                                            )
                                        ).withEventTitle(reminderModel.remindText ?: "-")
                                            .withEventLocation("")
                                            .withState(2).withDescription(
                                                reminderModel.remindText ?: "-"
                                            )
                                            .withEventStartDate(
                                                getUtcToLocal(reminderModel.remindAt!!)
                                                    .changeFormat(
                                                        "yyyy-MM-dd HH:mm:ss",
                                                        "yyyy,MM,dd,HH,mm,ss"
                                                    ).split(",").toIntArray()
                                            ).withEventEndDate(
                                                getUtcToLocal(reminderModel.endAt!!)
                                                    .changeFormat(
                                                        "yyyy-MM-dd HH:mm:ss",
                                                        "yyyy,MM,dd,HH,mm,ss"
                                                    ).split(",").toIntArray()
                                            ).withTitleAndDescription(appConstants.APP_NAME)
                                            .build()
                                    )
                                    addCalendarEvent.setOnEventAddListener(object :
                                        OnEventAddListener {
                                        override fun onEventSuccessAdded(result: Int) {

                                        }

                                        override fun onEventAddFailure(message: String) {
                                        }
                                    })
                                    addCalendarEvent.execute()
                                } else {
                                    // When the delete fails, no new event is added and the user
                                    // sees the dialog straight away.
                                    if (isAdded) {
                                        hideProgress()
                                        show844Dialogue()
                                    }
                                }
                            }
                        }
                    }
                    // A Google update goes through insertCalendarEvent, the same call the add path
                    // uses.
                    if (getBooleanCredential(google_sync_status_key)) {
                        val string = PreferenceUtil.getString(googleCalendarAuthKey)
                        if (string.isNotEmpty()) {
                            // reminderModel must be non-null here. A null throws inside the try
                            // and ends in the general catch.
                            insertCalendarEvent(reminderModel!!, getCalendarId())

                        }
                    }
                    if (getBooleanCredential(outlook_sync_status_key)) {
                        // Handles a null reminder itself by returning without sending anything.
                        updateOutLookCalendarEvent(reminderModel)
                    }


                } catch (e: UserRecoverableAuthIOException) {
                    if (isAdded) {
                        hideProgress()
                        show844Dialogue()
                    }
                    startActivityForResult(e.intent, 342)
                } catch (e: Exception) {
                    if (isAdded) {
                        hideProgress()
                        show844Dialogue()
                    }
                    Log.d("Google 226", e.message ?: "null")
                    mLastError = e
                    // Cancelling the scope here also stops any other coroutine the fragment runs
                    // on lifecycleScope.
                    lifecycleScope.cancel() // Cancel the lifecycle scope
                }
            },
            onPostExecute = {
                // ... runs in Main Thread
                if (isAdded) {
                    hideProgress()
                    show844Dialogue()
                }
            },
            onCancelled = {
                // ... runs in Main Thread
                if (isAdded) {
                    hideProgress()
                    show844Dialogue()
                }

                if (mLastError != null) {
                    // Only the general catch sets mLastError. The recoverable-auth case is
                    // normally handled earlier with request code 342.
                    if (mLastError is GooglePlayServicesAvailabilityIOException) {
                        showGooglePlayServicesAvailabilityErrorDialog(
                            (mLastError as GooglePlayServicesAvailabilityIOException).connectionStatusCode
                        )
                    } else if (mLastError is UserRecoverableAuthIOException) {
                        startActivityForResult(
                            (mLastError as UserRecoverableAuthIOException).intent,
                            1001
                        )
                    } else {
                        Log.e("makeRequestTask: ", "The following error occurred:\n${mLastError!!.message}")
                    }
                } else {
                    Log.e("makeRequestTask: ", "Request cancelled.")
                }
            }
        )
    }
}
