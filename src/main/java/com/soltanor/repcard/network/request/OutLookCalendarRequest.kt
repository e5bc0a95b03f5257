package com.soltanor.repcard.network.request

/**
 * Calendar event payload: subject, body, start and end times and a location.
 */
data class OutLookCalendarRequest(
    var subject: String,
    var body: RequestBody,
    var start: EventTime,
    var end: EventTime,
    var location: EventLocation
)
