/*
 * Waits 300 ms, then builds an editable, deletable reminder from the given time and id and writes
 * it into the view model's reminder list, with the shared CalendarEvent.listItemPosition choosing
 * where it goes. It then sets which add-reminder view shows, hands the list to the adapter and
 * clears the saved update_remind_at value.
 */
package com.soltanor.repcard.calendarEvent

import android.view.View
import com.soltanor.repcard.network.response.customer.ReminderModel
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils

class OnResumeReminderUpdate(var remindAt: String?, var reminderId: Int?,var event:CalendarEvent) {
    suspend fun run() {
        kotlinx.coroutines.delay(300)
        // Any exception, such as an index past the list end at the set call, silently skips all
        // later steps.
        try {
            val data = ReminderModel()
            data.remindAt = remindAt
            data.id = reminderId
            data.canDelete = (true)
            data.canEdit = (true)
            Utils.showErrorLog(848, "onResume", "$remindAt $reminderId ${CalendarEvent.listItemPosition}")
            Utils.showErrorLog(848, "onResume12", event.viewModel.reminderResponseList.size.toString())
            // -1 inserts at the top; any other value replaces the entry at that index.
            if (CalendarEvent.listItemPosition == -1) {
                event.viewModel.reminderResponseList.add(0, data)
            } else {
                event.viewModel.reminderResponseList[CalendarEvent.listItemPosition] = data
            }

            if (event.viewModel.reminderResponseList.isNullOrEmpty()) {
                event.binding.ivAddReminder.visibility = View.GONE
                event.binding.ivAddReminder2Layout.visibility = View.VISIBLE
            } else {
                event.binding.ivAddReminder.visibility = View.VISIBLE
                event.binding.ivAddReminder2Layout.visibility = View.GONE

            }
            event.reminderAppointmentAdapter.setList(event.viewModel.reminderResponseList)
            PreferenceUtil.saveString("update_remind_at", "")
        } catch (_: Exception) {
        }
    }
}
