/*
 * Describes one reminder record: its reminder time, end time and optional time zones, text, notes,
 * optional location and link, and native calendar keys. Only the two calendar key fields are var,
 * so they can be reassigned after construction; every other field is fixed once the object is
 * built.
 */
package com.soltanor.repcard.network.response.calendarSync

import com.soltanor.repcard.network.response.appointment.upcoming.NativeCalendarKey
import com.soltanor.repcard.network.response.appointment.upcoming.NativeCalendarKeyItem
import com.soltanor.repcard.util.DateUtils

data class ReminderResponseData(
    val createdAt: String,
    val crmId: String,
    val deletedAt: String,
    val id: Int,
    val iosCalenderId: String,
    val notified: Int,
    val remindAt: String,
    val startAtTimezone: String? = null,
    val remindText: String,
    val resourceId: Int,
    val updatedAt: String,
    val userId: Int,

    val appointmentLocation: String? = null,

    val appointmentLink: String? = null,

    var nativeCalendarKey: NativeCalendarKey? = null,

    var nativeCalendarKeys: ArrayList<NativeCalendarKeyItem>? = null,

    val notes: String,
    val endAtTimezone: String? = null,
    val endAt: String
){
    /**
     * This is recomputed on every read, not stored. It parses remindAt as yyyy-MM-dd HH:mm:ss and
     * reformats it to a short weekday, short month and two-digit day.
     */
    val dateFormatted get() = DateUtils.formatDateFromOnetoAnother(remindAt, "yyyy-MM-dd HH:mm:ss", "E, MMM dd")

}
