package com.soltanor.repcard.ui.appointmentCalendar

import com.soltanor.repcard.network.response.appointment.AppointmentSearchData

/**
 * Receives the user picked in CalenderSearchUserDialogue.
 */
interface UpdateUserDetail {
    fun updateUserDetail(appointmentSearchData: AppointmentSearchData?)
}
