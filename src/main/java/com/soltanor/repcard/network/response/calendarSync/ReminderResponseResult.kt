/*
 * Holds one page of reminder records with the current page number, total record count and page
 * count.
 */
package com.soltanor.repcard.network.response.calendarSync

data class ReminderResponseResult(
    val currentPage: Int,
    val data: List<ReminderResponseData>,
    val totalCount: Int,
    val totalPages: Int
)
