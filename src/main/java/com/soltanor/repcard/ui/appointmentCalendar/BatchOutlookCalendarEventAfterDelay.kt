/*
 * Waits 400 ms, then passes an Outlook batch request to the view model.
 */
package com.soltanor.repcard.ui.appointmentCalendar

import com.soltanor.repcard.network.request.batchRequest.OutlookBatchRequest
import kotlinx.coroutines.delay

internal suspend fun CalendarSettingActivity.batchOutlookCalendarEventAfterDelay(outLookBatchRequest: OutlookBatchRequest) {
    delay(400L)
    // A null token or calendar id is sent as an empty string.
    viewModel.batchOutlookCalendarEvent(
        outLookAccessToken ?: "",
        outLookcalendarId ?: "",
        outLookBatchRequest
    )
}
