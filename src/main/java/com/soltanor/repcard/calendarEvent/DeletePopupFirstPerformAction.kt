/*
 * Switches to the main dispatcher and runs the delayed removal of the campaign at the given index.
 */
package com.soltanor.repcard.calendarEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeletePopupFirstPerformAction(var event:CalendarEvent, var position: Int){
    suspend fun run(){
        withContext(Dispatchers.Main) {
               DeletePopupFirstPerformActionDelete(event,position).run()
            }
            }
        }
