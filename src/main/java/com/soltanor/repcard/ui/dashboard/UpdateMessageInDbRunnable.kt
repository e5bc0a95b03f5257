/*
 * Holds an acknowledgement and the activity, and when run writes the acknowledgement's timestamps
 * to the chat message DAO through the activity's database.
 */
package com.soltanor.repcard.ui.dashboard

import android.util.Log
import weldevia.data.AknwledgementDataPojo

/**
 * Writes the acknowledged delivery and seen state of a chat message to the local database.
 */
class UpdateMessageInDbRunnable(
        private val ackPojo: AknwledgementDataPojo,
        private val activity: DashboardActivity
) : Runnable {

    override fun run() {
        // Same fallback as elsewhere: a seen message counts as delivered at its seen time.
        val deliveredAt = ackPojo.deliveredAt ?: ackPojo.seenAt
        val clientMessageId = ackPojo.clientMessageId

        // The row is keyed by clientMessageId, so a null one skips the write entirely.
        if (clientMessageId != null) {
            Log.d("updateChatMsg", "565 updateMessageInDb: ")
            activity.chatDatabase.chatMessageDao().updateChatMsg(
                isFailed = false,
                noNetwork = false,
                seenAt = ackPojo.seenAt,
                deliveredAt = deliveredAt,
                clientMessageId = clientMessageId,
                messageId = ackPojo.messageId
            )
        }
    }
}
