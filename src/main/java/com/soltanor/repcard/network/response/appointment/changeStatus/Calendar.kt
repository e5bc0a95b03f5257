/*
 * Calendar entry with an id, title, integer type, and a duration given as an amount plus a unit
 * string.
 */
package com.soltanor.repcard.network.response.appointment.changeStatus

data class Calendar(
    val durationTime: Int,
    val durationType: String,
    val id: Int,
    val title: String,
    val type: Int
)
