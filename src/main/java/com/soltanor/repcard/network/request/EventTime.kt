/*
 * Date-time text plus time zone, used for calendar event start and end.
 */
package com.soltanor.repcard.network.request

data class EventTime(
    var dateTime: String = "",
    var timeZone: String = ""
)
