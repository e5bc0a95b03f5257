/*
 * Turns the reminderResponse entries in an index range into Google Calendar events and sends them
 * in batches, then saves the calendar id and passes the collected ids to the view model. Each
 * event is queued as an update for every Google-typed native key, or as an insert when it has
 * none. Updates that fail queue an insert into fallbackBatch, so that batch can only run after the
 * main batch. Every successful callback appends to calenderSyncList, which the delayed coroutine
 * reads at the end.
 */
package com.soltanor.repcard.ui.appointmentCalendar

import android.util.Log
import at.obteto.amcalendar.enums.CalendarTypeKey
import com.google.api.client.googleapis.batch.json.JsonBatchCallback
import com.google.api.client.googleapis.json.GoogleJsonError
import com.google.api.client.http.HttpHeaders
import com.google.api.client.util.DateTime
import com.google.api.services.calendar.model.Event
import com.google.api.services.calendar.model.EventDateTime
import com.google.api.services.calendar.model.EventReminder
import com.soltanor.repcard.network.request.CalenderSyncRequest
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.changeDateFromOneToAnother
import java.io.IOException
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * initialSize is inclusive and lastSize exclusive, so 0 and 5 process indices 0 to 4; mService
 * must be set, or the non-null assertion throws.
 */
private fun CalendarSettingActivity.batchCalendarEvent(initialSize: Int, lastSize:Int) {
    val batch = mService!!.batch()
    // Filled only from update-failure callbacks, which run while batch executes, so it is executed
    // second.
    val fallbackBatch = mService!!.batch()
    Log.e("batchCalendarEvent: ","$initialSize $lastSize" )
    for (i in initialSize until lastSize ) {
        val event = Event()
            .setSummary(reminderResponse[i].remindText)
        if (!reminderResponse[i].appointmentLocation.isNullOrEmpty()) {
            event.location = reminderResponse[i].appointmentLocation
        }
        if (!reminderResponse[i].appointmentLink.isNullOrEmpty()) {
            event.description = reminderResponse[i].appointmentLink
        }
        val description = reminderResponse[i].notes
        // An empty notes string leaves only the link, if any, in the event description.
        if (description.isNotEmpty()) {
            // Notes are put before any link, so notes "N" with link "L" give "N\nL".
            event.description =
                if (event.description == null) description else description + "\n" + event.description
        }

        // The output pattern ends in a literal Z, so DateTime reads the reformatted text as UTC;
        // the device zone is set separately on the EventDateTime.
        val startTime =
            DateTime(
                changeDateFromOneToAnother(
                    reminderResponse[i].remindAt,
                    "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                )
            )
        Log.e("insertCalendarEvent:1643 ", "$startTime")
        val start = EventDateTime()
            .setDateTime(startTime)
            .setTimeZone(TimeZone.getDefault().id)
        event.start = start

        val endTime =
            DateTime(
                changeDateFromOneToAnother(
                    reminderResponse[i].endAt,
                    "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                )
            )
        val end = EventDateTime()
            .setDateTime(endTime)
            .setTimeZone(TimeZone.getDefault().id)
        event.end = end

        Log.e("insertCalendarEvent:1661 ", "$endTime")
        // One popup 10 minutes before the start replaces the calendar's defaults, which is why
        // useDefault is set to false below.
        val reminders = arrayOf(
            EventReminder()
                .setMethod("popup")
                .setMinutes(10)
        )

        event.reminders =
            Event.Reminders()
                .setUseDefault(false)
                .setOverrides(listOf(*reminders))

        // Becomes true once any Google-typed key is found, even if queueing that update threw, so
        // no plain insert is added for this reminder.
        var isUpdated = false

        if (reminderResponse[i].nativeCalendarKeys != null) {
            // Keys of other calendar types are skipped; several Google keys queue several updates
            // of the same event object.
            for (it in reminderResponse[i].nativeCalendarKeys!!) {
                if (it.typeName == CalendarTypeKey.GOOGLE.name) {
                    try {
                        // it.calendar_id is the stored Google event id to overwrite inside
                        // calendarId.
                        mService!!.events().update(
                            calendarId, it.calendar_id, event
                        ).queue(batch, object : JsonBatchCallback<Event?>() {
                            // Records the pairing of Google event id and reminder id; i is
                            // captured per loop pass, so each callback refers to its own reminder.
                            override fun onSuccess(event: Event?, responseHeaders: HttpHeaders?) {
                                if (event != null) {
                                    calenderSyncList.add(
                                        CalenderSyncRequest(
                                            calendarId = event.id,
                                            id = reminderResponse[i].id
                                        )
                                    )
                                }
                                Log.e("batchCalendarEvent:1822 ", event!!.id.toString())
                            }

                            // The insert queued here does not run during this execute; it waits
                            // for fallbackBatch.execute below.
                            override fun onFailure(
                                e: GoogleJsonError,
                                responseHeaders: HttpHeaders
                            ) {
                                // Fall back to inserting the event when the update fails
                                mService!!.events().insert(calendarId, event)
                                    .queue(fallbackBatch, object : JsonBatchCallback<Event?>() {
                                        override fun onSuccess(
                                            event: Event?,
                                            responseHeaders: HttpHeaders?
                                        ) {
                                            if (event != null) {
                                                calenderSyncList.add(
                                                    CalenderSyncRequest(
                                                        calendarId = event.id,
                                                        id = reminderResponse[i].id
                                                    )
                                                )
                                            }
                                            Log.e(
                                                "batchCalendarEvent:1847 ",
                                                event!!.id.toString()
                                            )
                                        }

                                        override fun onFailure(
                                            e: GoogleJsonError,
                                            responseHeaders: HttpHeaders
                                        ) {
                                            Log.e("batchCalendarEvent:1855 ", e.message.toString())
                                        }
                                    })
                            }
                        })
                    } catch (ioException: IOException) {
                        Log.e(
                            "batchCalendarEvent:1837 ",
                            ioException.message ?: "ioexception"
                        )
                    }
                    isUpdated = true
                }
            }

        }
        // Reached when nativeCalendarKeys is null or holds no Google-typed key.
        if (!isUpdated) {
            Log.e("batchCalendarEvent1876: ", "$calendarId  ${event.id}")

            mService!!.events().insert(calendarId, event)
                .queue(batch, object : JsonBatchCallback<Event?>() {
                    override fun onSuccess(event: Event?, responseHeaders: HttpHeaders?) {
                        Log.e("batchCalendarEvent:1869 ", event?.id.toString())
                        if (event != null) {
                            calenderSyncList.add(
                                CalenderSyncRequest(
                                    calendarId = event.id,
                                    id = reminderResponse[i].id
                                )
                            )
                        }

                    }

                    override fun onFailure(e: GoogleJsonError, responseHeaders: HttpHeaders) {
                        Log.e("batchRequest 1871", e.message ?: "onFailure: ")
                    }
                })
        }
    }
    try {
        // Sends every queued request and runs the callbacks on this thread before returning, which
        // fills calenderSyncList and fallbackBatch.
        batch.execute()
    } catch (e: IllegalStateException) {
        // Thrown when the batch has no queued requests
    }
    try {
        // Must come after batch.execute, since its inserts are queued only by the failure
        // callbacks above.
        fallbackBatch.execute()
    } catch (e: IllegalStateException) {
        // Thrown when the batch has no queued requests
    }


    // Launched in GlobalScope, so it is not cancelled when the activity is destroyed.
    GlobalScope.launch {
        withContext(Dispatchers.IO) {
            delay(700)
            PreferenceUtil.storeStringCalendarCredential(
                "google_calendar_id", userName, calendarId
            )
            Log.e(
                "setObserver:1910",
                "${reminderResponse.size}  ${calenderSyncList.size}"
            )
            // An empty list skips the server sync, for example when every request failed.
            if (calenderSyncList.isNotEmpty()) {
                viewModel.syncCalender(calenderSyncList, CalendarTypeKey.GOOGLE.name)
            }
        }
    }

}
