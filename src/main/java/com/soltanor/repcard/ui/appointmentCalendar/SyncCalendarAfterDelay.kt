/*
 * Waits 700 ms, saves calendarId as the user's google_calendar_id credential, then sends
 * calenderSyncList to the view model as a Google sync, even when the list is empty.
 */
package com.soltanor.repcard.ui.appointmentCalendar

import android.util.Log
import at.obteto.amcalendar.enums.CalendarTypeKey
import com.soltanor.repcard.util.PreferenceUtil
import kotlinx.coroutines.delay

private suspend fun CalendarSettingActivity.syncCalendarAfterDelay(calendarId: String) {
    delay(700)
    Log.e(
        "setObserver:1910",
        "${reminderResponse.size}  ${calenderSyncList.size}"
    )

    PreferenceUtil.storeStringCalendarCredential(
        "google_calendar_id", userName, calendarId
    )
    viewModel.syncCalender(calenderSyncList, CalendarTypeKey.GOOGLE.name)
}
