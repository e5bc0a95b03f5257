/*
 * Adds an Outlook event to the fragment's shared sync list and resends the whole list under the
 * OUTLOOK calendar type. Unlike the Google path, it does not suspend or delay.
 */
package com.soltanor.repcard.ui.appointmentCalendar

import android.util.Log

import at.obteto.amcalendar.enums.CalendarTypeKey

import com.soltanor.repcard.network.request.CalenderSyncRequest
import com.soltanor.repcard.network.response.calendarSync.OutlookCalEvent

class OutlookEventSyncAction(
    private val event: OutlookCalEvent,
    private val fragment: AppointmentFinalScreenFragment
) {
    operator fun invoke() {
        Log.e("outlookCalendarEvent", event.toString())
        // The second field takes the event's reminderMinutesBeforeStart value, not a reminder id.
        fragment.calenderSyncList.add(
            CalenderSyncRequest(event.id, event.reminderMinutesBeforeStart)
        )
        fragment.settingsViewModel.syncCalender(fragment.calenderSyncList,CalendarTypeKey.OUTLOOK.name)
    }
}
