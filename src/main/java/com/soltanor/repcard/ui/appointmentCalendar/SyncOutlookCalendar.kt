/*
 * After a 500 ms wait on the IO dispatcher, logs the activity's sync list and, only if it is
 * non-empty, syncs it through the view model as Outlook.
 */
package com.soltanor.repcard.ui.appointmentCalendar

import android.util.Log
import at.obteto.amcalendar.enums.CalendarTypeKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun syncOutlookCalendar(activity: CalendarSettingActivity) {
    withContext(Dispatchers.IO) {
        delay(500)
        Log.e("setObserver: ", activity.calenderSyncList.toString())
        if (activity.calenderSyncList.isNotEmpty()) {
            activity.viewModel.syncCalender(activity.calenderSyncList, CalendarTypeKey.OUTLOOK.name)
        }
    }
}
