/*
 * Runs the reminder list update on the main dispatcher, passing through the remind time, reminder
 * id and event.
 */
package com.soltanor.repcard.calendarEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OnResumeCoroutine(var remindAt: String?, var reminderId: Int?,var event:CalendarEvent){
    suspend fun run(){
        withContext(Dispatchers.Main) {
            OnResumeReminderUpdate(remindAt,reminderId,event).run()
        }
    }
}
