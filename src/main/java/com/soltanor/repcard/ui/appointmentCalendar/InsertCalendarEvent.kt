/*
 * Runs syncCalendarEvent on Dispatchers.IO and suspends until it finishes, so the caller's
 * dispatcher is not held meanwhile.
 */
package com.soltanor.repcard.ui.appointmentCalendar

import android.net.Uri
import com.soltanor.repcard.network.response.customer.ReminderModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AppointmentFinalScreenFragment.insertCalendarEvent(
    uri: Uri?,
    reminderModel: ReminderModel
) {

    withContext(Dispatchers.IO) {
        syncCalendarEvent(uri, reminderModel)
    }
}
