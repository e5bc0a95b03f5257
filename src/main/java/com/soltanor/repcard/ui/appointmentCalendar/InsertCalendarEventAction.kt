/*
 * After a 100 ms pause, records a Google Calendar event against its reminder and sends the whole
 * sync list to the settings view model, tagged "GOOGLE".
 */
package com.soltanor.repcard.ui.appointmentCalendar

import com.google.api.services.calendar.model.Event
import com.soltanor.repcard.network.request.CalenderSyncRequest
import com.soltanor.repcard.network.response.customer.ReminderModel

import kotlinx.coroutines.delay

class InsertCalendarEventAction(
    private val fragment: AppointmentFinalScreenFragment,
    private val event: Event,
    private val reminderResponseData: ReminderModel
) {
    suspend operator fun invoke() {
        delay(100L)
        // The list lives on the fragment and keeps growing, so each sync call resends every pair
        // recorded so far. A reminder with no id is paired with -1.
        fragment.calenderSyncList.add(
            CalenderSyncRequest(
                event.id,
                reminderResponseData.id ?: -1
            )
        )
        fragment.settingsViewModel.syncCalender(fragment.calenderSyncList, "GOOGLE")
    }
}
