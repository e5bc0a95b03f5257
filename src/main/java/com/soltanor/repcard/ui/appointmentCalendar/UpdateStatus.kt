package com.soltanor.repcard.ui.appointmentCalendar

import com.soltanor.repcard.network.response.appointment.upcoming.AppointmentStatus

/**
 * Receives the status picked in StatusDialogFragment for an appointment.
 */
interface UpdateStatus {
    fun updateStatus(appointmentStatus: AppointmentStatus)
}
