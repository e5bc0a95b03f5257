/*
 * Waits 400 ms, then hands the batch to the view model with the activity's Outlook token and
 * calendar id, empty when null.
 */
package com.soltanor.repcard.ui.appointmentCalendar

import com.soltanor.repcard.network.request.batchRequest.OutlookBatchRequest

internal suspend fun sendOutlookBatchRequest(activity: CalendarSettingActivity, outlookBatchRequest: OutlookBatchRequest) {
    kotlinx.coroutines.delay(400)
    activity.viewModel.batchOutlookCalendarEvent(
        activity.outLookAccessToken ?: "",
        activity.outLookcalendarId ?: "",
        outlookBatchRequest
    )
}
