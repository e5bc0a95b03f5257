/*
 * Holds the message, status, status code and result of a reminder update.
 */
package com.soltanor.repcard.network.response.customerReminder

data class UpdateReminderResponse(
    val message: String,
    val result: UpdateReminderResult,
    val status: Int,
    val statusCode: Int
)
