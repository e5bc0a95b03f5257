/*
 * Holds one record: names, an id and two time strings.
 */
package com.soltanor.repcard.network.response.appointment.incompleteAppointment

data class InCompleteAppointmnetData(
    val closerName: Any,
    val customerName: String,
    val endAt: String,
    val id: Int,
    val remindAt: String,
    val setterName: String
)
