/*
 * Holds the fields of one calendar event. Every property must be supplied, because none has a
 * default value. The start and end times use different types: start is a Start, and end is an
 * EventTime shared with the request package.
 */
package com.soltanor.repcard.network.response.calendarSync

import com.soltanor.repcard.network.request.EventTime

/**
 * Only iCalUId and reminderMinutesBeforeStart are var, so those two alone can be reassigned after
 * construction.
 */
data class OutlookCalEvent(
    val allowNewTimeProposals: Boolean,
    val bodyPreview: String,
    val changeKey: String,
    val createdDateTime: String,
    val end: EventTime,
    val hasAttachments: Boolean,
    val hideAttendees: Boolean,
    var iCalUId: String,
    val id: String,
    val importance: String,
    val isAllDay: Boolean,
    val isCancelled: Boolean,
    val isDraft: Boolean,
    val isOnlineMeeting: Boolean,
    val isOrganizer: Boolean,
    val isReminderOn: Boolean,
    val lastModifiedDateTime: String,
    val onlineMeetingProvider: String,
    val originalEndTimeZone: String,
    val originalStartTimeZone: String,
    var reminderMinutesBeforeStart: Int,
    val responseRequested: Boolean,
    val responseStatus: ResponseStatus,
    val sensitivity: String,
    val showAs: String,
    val start: Start,
    val subject: String,
    val type: String,
    val webLink: String
)
