package com.soltanor.repcard.ui.appointmentCalendar

import android.net.Uri
import at.obteto.amcalendar.enums.CalendarTypeKey
import com.soltanor.repcard.network.request.CalenderSyncRequest
import com.soltanor.repcard.network.response.customer.ReminderModel
import kotlinx.coroutines.delay

internal suspend fun AppointmentFinalScreenFragment.syncCalendarEvent(
    uri: Uri?,
    reminderModel: ReminderModel
) {
    delay(100)
    // Appends to calenderSyncList and then sends the whole list, so earlier entries are sent
    // again. A null uri is skipped, and a missing reminder id is sent as -1.
    val eventId = uri?.lastPathSegment ?: return
    calenderSyncList.add(
        CalenderSyncRequest(
            eventId,
            reminderModel.id ?: -1
        )
    )
    settingsViewModel.syncCalender(calenderSyncList, CalendarTypeKey.OTHER.name)
}
