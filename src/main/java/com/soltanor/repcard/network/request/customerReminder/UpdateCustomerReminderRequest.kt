/*
 * Same required reminder fields as creation, but without a customer id.
 */
package com.soltanor.repcard.network.request.customerReminder

data class UpdateCustomerReminderRequest(
    val message: String,
    val remind_at: String,
    val timezone: String,
    val title: String
)
