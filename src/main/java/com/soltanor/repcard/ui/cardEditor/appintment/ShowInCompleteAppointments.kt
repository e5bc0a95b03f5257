/*
 * Hands incomplete appointment records and the activity to handleInCompleteReminders on the main
 * thread, so reminder handling can touch the UI.
 */
package com.soltanor.repcard.ui.cardEditor.appintment

import com.soltanor.repcard.network.response.appointment.incompleteAppointment.InCompleteAppointmnetData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AppointmentListActivity.showInCompleteAppointments(incompleteAppointmentData:List<InCompleteAppointmnetData>){
    withContext(Dispatchers.Main){
        handleInCompleteReminders(incompleteAppointmentData,this@showInCompleteAppointments)
    }
}
