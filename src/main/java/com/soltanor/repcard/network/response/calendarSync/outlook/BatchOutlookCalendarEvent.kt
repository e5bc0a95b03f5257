/*
 * Wraps the list of responses returned for a batch of Outlook calendar requests.
 */
package com.soltanor.repcard.network.response.calendarSync.outlook

data class BatchOutlookCalendarEvent(
    val responses: List<Response>
)
