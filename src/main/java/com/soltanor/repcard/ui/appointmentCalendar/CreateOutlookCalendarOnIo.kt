/*
 * Runs the delayed Outlook calendar creation on the IO dispatcher and suspends the caller until it
 * completes.
 */
package com.soltanor.repcard.ui.appointmentCalendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CalendarSettingActivity.createOutlookCalendarOnIo() {
    withContext(Dispatchers.IO){
        createOutlookCalendarAfterDelay()
    }
}
