/*
 * Moves onto the main thread, then hands the event and index to the delayed campaign removal step.
 */
package com.soltanor.repcard.calendarEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeletePopupSecondPerformAction(var event:CalendarEvent, var position: Int){
    suspend fun run(){
        withContext(Dispatchers.Main) {
               DeletePopupSecondPerformActionDelete(event,position).run()
            }
            }
        }
