/*
 * Refreshes a chat room's last-message summary from one message. It derives an unread count and,
 * for the current user's own non-event messages, a delivery status. It then loads the room row and
 * writes the summary only when the message is newer than the room's stored last message.
 */
package com.soltanor.repcard.ui

import android.util.Log
import com.soltanor.repcard.util.PreferenceUtil
import weldevia.data.ChatMessagePojo
import weldevia.database.ChatDatabase

// ===== UpdateRoomMessageRunnable =====
class UpdateRoomMessageRunnable(
    private val chatMessagePojo: ChatMessagePojo,
    private val activity: BaseActivity,
) : Runnable {
    override fun run() {
        // For example, an unseen text message counts 1, while an event or a seen message counts 0.
        val unreadCount = if (chatMessagePojo.seenAt == null && chatMessagePojo.messageType != "event") 1 else 0
        val isFromCurrentUser = chatMessagePojo.sender?.let { it.id == PreferenceUtil.getUser().id } == true
        // The checks run in order, so a message with both seenAt and sentAt reports Seen, and one
        // with none of the three stamps reports Failed.
        val messageStatus: String? = if (isFromCurrentUser && chatMessagePojo.messageType != "event") {
            when {
                chatMessagePojo.seenAt != null -> "Seen"
                chatMessagePojo.sentAt != null -> "Sent"
                chatMessagePojo.deliveredAt != null -> "Delivered"
                else -> "Failed"
            }
        } else null
        val timeStamp = chatMessagePojo.createdAt ?: chatMessagePojo.deliveredAt
        val senderId = chatMessagePojo.sender?.id
        val firstName = chatMessagePojo.sender?.firstName
        // With no sender, the concatenation yields the text "null null".
        val fullName = chatMessagePojo.sender?.firstName + " " + chatMessagePojo.sender?.lastName
        val message = chatMessagePojo.messageText
        Log.d("updateroom: ", "1999 $message $timeStamp status $messageStatus unreadCount $unreadCount roomid =${chatMessagePojo.roomId}")
        if (chatMessagePojo.roomId != null) {
            chatMessagePojo.chatRoom = ChatDatabase.getDatabase(activity).roomMemberDao()
                .getRoomUserById(chatMessagePojo.roomId ?: -1)
        }
        Log.d("updateChatMsg", " 2378 listenerObjectHistory: $chatMessagePojo")
        // A missing room or stamp falls back to -1. For example, a stored 1000 against a generated
        // 1500 updates the room, while 1500 against 1000 does not. A non-numeric stamp makes
        // toLong throw.
        val dbLastMessageStamp = chatMessagePojo.chatRoom?.lastMessageTimeStamp ?: "-1"
        if (dbLastMessageStamp.toLong() < chatMessagePojo.get_generatedAt().toLong()) {
            val roomDb = ChatDatabase.getDatabase(activity).roomMemberDao()
            roomDb.updateChatMsgInRoom(
                chatMessagePojo.messageText, chatMessagePojo.messageType,
                unreadCount, messageStatus, timeStamp, senderId, firstName, fullName,
                chatMessagePojo.roomId ?: -1
            )
        }
    }
}
