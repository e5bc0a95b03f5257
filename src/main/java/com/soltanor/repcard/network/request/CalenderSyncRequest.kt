/*
 * Links a calendar id string to an integer id; both are required.
 */
package com.soltanor.repcard.network.request

data class CalenderSyncRequest(
    val calendarId: String,
    val id: Int
)
