/*
 * Holds one page of customer reminders together with the paging counts.
 */
package com.soltanor.repcard.network.response.customerReminder

data class ReminderResult(
    val currentPage: Int,
    val data: List<CustomerReminderData>,
    val totalCount: Int,
    val totalPages: Int
)
