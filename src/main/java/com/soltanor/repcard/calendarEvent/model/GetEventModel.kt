/*
 * Holds an event's id, optional summary and start date as text.
 */
package com.soltanor.repcard.calendarEvent.model

data class GetEventModel(
    var id: Int = 0,
    var summary: String? = "",
    var startDate: String = ""
)
