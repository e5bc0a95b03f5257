/*
 * Combines a text message and two integer status codes with a Result payload.
 */
package com.soltanor.repcard.network.response.appointment.changeStatus

data class ChangeAppointmentStatus(
    val message: String,
    val result: Result,
    val status: Int,
    val statusCode: Int
)
