/*
 * Writes a status into the fragment's shared apptSectionData, with parentId indexing the section
 * and appointmentId the appointment inside it. It then hands the whole list back to the adapter
 * and redraws it.
 */
package com.soltanor.repcard.ui.customFieldContactDetails.fragment

import android.util.Log
import com.soltanor.repcard.network.response.appointment.Appointment
import com.soltanor.repcard.network.response.appointment.upcoming.AppointmentStatus
import com.soltanor.repcard.network.response.customField.ContactAppointmentData
import kotlinx.coroutines.delay

// After a short delay, applies the new status to the selected appointment and refreshes the list
suspend fun ContactAppointmentsFragment.observeAppStatusSuccessAfterDelay(status: AppointmentStatus) {
    delay(1000)

    parentId?.let {
        Log.d(
            TAG,
            "observeAppStatusSuccess after delay apptSectionData.size " + apptSectionData.size + " it2 is " + it
        )
        // A null or out-of-range index skips the update, but the adapter below is still refreshed.
        if (it < apptSectionData.size) {
            appointmentData = apptSectionData[it]

            appointmentId?.let { appointment ->
                if (appointment < appointmentData.appointments.size) {
                    val appointments = appointmentData.appointments
                    appointments[appointment].appointmentStatus = status
                    appointmentData.appointments = appointments
                }
            }
            apptSectionData.set(it, appointmentData)
        }
    }
    // notifyDataSetChanged redraws every row, since the changed position is not reported.
    contactAppointmentListAdapter?.setList(apptSectionData)
    contactAppointmentListAdapter?.notifyDataSetChanged()
}
