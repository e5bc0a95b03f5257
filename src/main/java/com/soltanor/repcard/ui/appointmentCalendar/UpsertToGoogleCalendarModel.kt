package com.soltanor.repcard.ui.appointmentCalendar

/**
 * A request to add or update the Google calendar event of an appointment; action is an
 * UpdatedGoogleCalendarEvent name.
 */
class UpsertToGoogleCalendarModel {
    var action: String? = null
}
