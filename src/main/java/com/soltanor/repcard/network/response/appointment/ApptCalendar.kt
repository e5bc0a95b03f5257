/*
 * Holds a calendar's id and numeric type, plus a duration given as a number and a type string.
 */
package com.soltanor.repcard.network.response.appointment

data class ApptCalendar(

    val durationTime: Int,

    val durationType: String,

    val id: Int,

    val type: Int
)
