/*
 * Calls sendOutlookBatchRequest on the IO dispatcher and suspends until it returns.
 */
package com.soltanor.repcard.ui.appointmentCalendar

import com.soltanor.repcard.network.request.batchRequest.OutlookBatchRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CalendarSettingActivity.sendOutlookBatchOnIo(outLookBatchRequest: OutlookBatchRequest) {
    withContext(Dispatchers.IO) {
        // Inside withContext the plain this is the CoroutineScope, so the activity is passed by
        // its label.
        sendOutlookBatchRequest(this@sendOutlookBatchOnIo, outLookBatchRequest)
    }
}
