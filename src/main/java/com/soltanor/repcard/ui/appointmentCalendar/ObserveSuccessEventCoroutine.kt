/*
 * Runs the Outlook sync action for one calendar event on the IO dispatcher, suspending the caller
 * until the action returns.
 */
package com.soltanor.repcard.ui.appointmentCalendar

import com.soltanor.repcard.network.response.calendarSync.OutlookCalEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun observeSuccessEventCoroutine(it: OutlookCalEvent, fragment: AppointmentFinalScreenFragment) {
    withContext(Dispatchers.IO) {
        OutlookEventSyncAction(it, fragment)()
    }

}
