/*
 * One batch entry: an id, a numeric status, and an event body that defaults to null.
 */
package com.soltanor.repcard.network.response.calendarSync.outlook

import com.soltanor.repcard.network.response.calendarSync.OutlookCalEvent

data class Response(
    val body: OutlookCalEvent? =null,
    val id: String,
    val status: Int
)
