/*
 * Suspends the caller while the delayed Outlook batch submission runs on the IO dispatcher,
 * returning once the view model call returns.
 */
package com.soltanor.repcard.ui.appointmentCalendar

import com.soltanor.repcard.network.request.batchRequest.OutlookBatchRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CalendarSettingActivity.batchOutlookCalendarEventOnIo(outLookBatchRequest: OutlookBatchRequest) {
    withContext(Dispatchers.IO) {
        batchOutlookCalendarEventAfterDelay(outLookBatchRequest)
    }
}
