/*
 * Switches to the main dispatcher before the delayed send-info step, which shows a toast and
 * finishes the host activity.
 */
package com.soltanor.repcard.ui.appointmentCalendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun showSendInfoDialogue(fragment: AppointmentFinalScreenFragment){
    withContext(Dispatchers.Main){
        showSendInfoDialogueDelayed(fragment = fragment)
    }
}
