/*
 * Serializable time entry with an active flag that defaults to false.
 */
package com.soltanor.repcard.ui.appointmentCalendar.viewModel

import java.io.Serializable

data class AddAppointmentModel(
    var time: String,
    var isActive: Boolean = false
): Serializable
