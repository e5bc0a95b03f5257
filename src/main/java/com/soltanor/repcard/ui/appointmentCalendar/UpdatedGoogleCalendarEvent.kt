package com.soltanor.repcard.ui.appointmentCalendar

/**
 * What an UpsertToGoogleCalendarModel asks for: add or update the Google event, and the
 * follow-up that sends the changed data.
 */
enum class UpdatedGoogleCalendarEvent {
    ADD, ADD_UPDATED_DATA, UPDATE, UPDATE_UPDATED_DATA
}
