/*
 * Applies a chat acknowledgement to the stored message found by its server message id, then passes
 * the acknowledgement to updateMessageInDb on the UI thread.
 */
package com.soltanor.repcard.ui.dashboard

import android.util.Log
import weldevia.data.AknwledgementDataPojo

internal fun DashboardActivity.updateLocalMessageListAsync(ackPojo: AknwledgementDataPojo?) {
    ackPojo?.let { it ->
        val findMessagePojo = it.messageId?.let { it1 ->
            chatDatabase.chatMessageDao().getMessageByMessageId(
                it1
            )
        }
        Log.d(
            "checkSocketUpdate",
            "203 updateMessageInView findMessagePojo $findMessagePojo"
        )
        // Nothing is updated when messageId is null or no stored message matches.
        if (findMessagePojo != null) {
            findMessagePojo.messageId = it.messageId
            // Delivery time falls back to seenAt when the acknowledgement carries no deliveredAt.
            findMessagePojo.deliveredAt = it.deliveredAt ?: it.seenAt
            findMessagePojo.seenAt = it.seenAt
            findMessagePojo.isFailed = false
            findMessagePojo.noNetwork = false
            runOnUiThread {
                updateMessageInDb(it)
            }
        }
        Log.d(
            "checkSocketUpdate",
            "215 updateMessageInView finish $findMessagePojo"
        )
    }
}
