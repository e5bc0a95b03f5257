/*
 * After 400 ms, asks the view model to create an Outlook calendar from calendarSummary, sending a
 * null token as an empty string.
 */
package com.soltanor.repcard.ui.appointmentCalendar

import kotlinx.coroutines.delay

internal suspend fun CalendarSettingActivity.createOutlookCalendarAfterDelay() {
    delay(400L)
    viewModel.createOutLookCalendar(
        outLookAccessToken ?: "",
        calendarSummary
    )
}
