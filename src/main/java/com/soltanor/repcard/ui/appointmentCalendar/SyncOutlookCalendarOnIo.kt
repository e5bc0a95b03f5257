/*
 * Runs the delayed Outlook calendar sync on the IO dispatcher, suspending the caller until it
 * finishes.
 */
package com.soltanor.repcard.ui.appointmentCalendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CalendarSettingActivity.syncOutlookCalendarOnIo() {
    withContext(Dispatchers.IO){
        syncOutlookCalendarAfterDelay()
    }
}
