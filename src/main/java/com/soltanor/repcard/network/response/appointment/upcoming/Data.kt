/*
 * Groups the appointments listed under one date string.
 */
package com.soltanor.repcard.network.response.appointment.upcoming

data class Data(
    val appointments: List<Appointment>,
    val date: String
)
