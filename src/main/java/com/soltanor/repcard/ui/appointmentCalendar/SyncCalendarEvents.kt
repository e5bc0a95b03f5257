/*
 * Starts calendar syncing for whichever provider switch is checked and matches the activity's
 * enabled calendar type, compared ignoring case. Google and Outlook hand off to the activity's own
 * request methods. The default path adds each reminder as an event in its own IO coroutine, then
 * syncs the activity's collected list through the view model. All three switches are read with !!,
 * so each must be set before calling.
 */
package com.soltanor.repcard.ui.appointmentCalendar

import android.widget.Toast
import at.obteto.amcalendar.enums.CalendarTypeKey
import com.soltanor.repcard.network.response.calendarSync.ReminderResponseData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun syncCalendarEvents(activity: CalendarSettingActivity, reminderList: List<ReminderResponseData>) {
    // The wait before syncing grows with list size: 20 reminders gives 20 × 51 = 1020 ms.
    val delayTimeValue = (reminderList.size * 51).toLong()
    if (activity.scGoogle!!.isChecked && activity.calendarEnableType.equals(CalendarTypeKey.GOOGLE.name, ignoreCase = true)) {
        activity.mProgressDialog.setMessage("Syncing with Google")
        activity.isfetchGoogleCalendarList = false
        activity.makeRequestTask()
    }

    if (activity.scOutlook!!.isChecked && activity.calendarEnableType.equals(CalendarTypeKey.OUTLOOK.name, ignoreCase = true)) {
        activity.mProgressDialog.setMessage("Syncing with Outlook")
        activity.isfetchOutlookCalendarList = false
        activity.makeOutlookRequest()
    }

    if (activity.scNative!!.isChecked && activity.calendarEnableType.equals(CalendarTypeKey.OTHER.name, ignoreCase = true)) {
        activity.mProgressDialog.setMessage("Syncing with Default")
        for (index in reminderList.indices) {
            CoroutineScope(Dispatchers.IO).launch {
                delay(50)
                activity.addEvent(reminderList[index])
                // Each coroutine that finds a non-empty list calls syncCalender, so the call can
                // repeat once per reminder.
                if (activity.calenderSyncList.isNotEmpty()) {
                    delay(delayTimeValue)
                    activity.calendarType = "OTHER"
                    activity.viewModel.syncCalender(activity.calenderSyncList, activity.calendarType)
                } else {
                    return@launch
                }
            }
        }
        GlobalScope.launch {
            withContext(Dispatchers.Main) {
                // After 400 ms on the main thread, an empty list dismisses the progress dialog and
                // shows a toast.
                kotlinx.coroutines.delay(400)
                if (activity.calenderSyncList.isEmpty()) {
                    activity.mProgressDialog.dismiss()
                    Toast.makeText(activity, "No data to insert", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
