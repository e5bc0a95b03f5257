/*
 * Event start: a date-time string paired with its time zone, both required.
 */
package com.soltanor.repcard.network.response.calendarSync

data class Start(
    val dateTime: String,
    val timeZone: String
)
