/*
 * Reacts to an inserted chat message. When both the message and the socket are present, it posts
 * null to the activity's inserted value and sends a delivered status for that message. Otherwise
 * it does nothing.
 */
package com.soltanor.repcard.ui

import android.util.Log
import io.socket.client.Socket
import weldevia.data.ChatMessagePojo

// ===== ChatMessageInsertedListener =====
private class ChatMessageInsertedListener(
    private val socket: Socket?,
    private val activity: BaseActivity,
) : (ChatMessagePojo?) -> Unit {
    override fun invoke(pojo: ChatMessagePojo?) {
        pojo ?: return
        socket ?: return
        Log.d("checkSocket2004", "ivSendChat is $socket ")
        activity.inserted.postValue(null)
        activity.sendDeliveredStatus(pojo)
    }
}
