/*
 * Waits 500 ms, logs calenderSyncList, then asks the view model to sync it under the Outlook
 * calendar type.
 */
package com.soltanor.repcard.ui.appointmentCalendar

import android.util.Log
import at.obteto.amcalendar.enums.CalendarTypeKey
import kotlinx.coroutines.delay

internal suspend fun CalendarSettingActivity.syncOutlookCalendarAfterDelay() {
    delay(500L)
    Log.e(
        "setObserver: ",
        calenderSyncList.toString()
    )
    // An empty list skips the sync call, though it is still logged.
    if (calenderSyncList.isNotEmpty())
        viewModel.syncCalender(
            calenderSyncList,
            CalendarTypeKey.OUTLOOK.name
        )
}
