/*
 * Pairs a response string with a time string, both required.
 */
package com.soltanor.repcard.network.response.calendarSync

data class ResponseStatus(
    val response: String,
    val time: String
)
