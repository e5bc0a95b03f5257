/*
 * Immutable data for creating a reminder for one customer id; every field is required.
 */
package com.soltanor.repcard.network.request.customerReminder

data class CreateCustomerReminderRequest(
    val customer_id: Int,
    val message: String,
    val remind_at: String,
    val timezone: String,
    val title: String
)
