/*
 * Copies a chat message's text, type, delivery status, time and sender details into its room's row
 * in the local chat database. Status is worked out only for messages the signed-in user sent.
 */
package weldevia.activity

import android.util.Log
import com.soltanor.repcard.util.PreferenceUtil
import weldevia.data.ChatMessagePojo

class CallSendSeenRunnable(
    private val chatMessagePojo: ChatMessagePojo,
    private val chatActivity: MyChatActivity,
) : Runnable {
    override fun run() {
        // Checks run seenAt, then sentAt, then deliveredAt, so a message with both sentAt and
        // deliveredAt set reads "Sent"; one with none of the three reads "Failed".
        val status: String? =
            if (chatMessagePojo.senderId != null && chatMessagePojo.senderId == PreferenceUtil.getUser().id) {
                if (chatMessagePojo.seenAt != null) {
                    "Seen"
                } else if (chatMessagePojo.sentAt != null) {
                    "Sent"
                } else if (chatMessagePojo.deliveredAt != null) {
                    "Delivered"
                } else {
                    "Failed"
                }
            } else {
                // Messages from other senders carry no status.
                null
            }
        // Delivery time wins over creation time when both exist.
        val time =
            chatMessagePojo.deliveredAt ?: chatMessagePojo.createdAt
        val unread =
            if (chatMessagePojo.seenAt != null || chatMessagePojo.messageType == "event") 0 else 1
        val sendId = chatMessagePojo.senderId
        val sendName = chatMessagePojo.senderName
        // The name parts that exist; null when the sender or both names are missing.
        val sendUserName =
            listOfNotNull(chatMessagePojo.sender?.firstName, chatMessagePojo.sender?.lastName).joinToString(" ").ifEmpty { null }
        val roomId = chatMessagePojo.roomId
        val msgText = chatMessagePojo.messageText
        Log.d(
            "updateroom: ",
            "588 $time status $status unreadCount $unread roomid =" + roomId + " messagetext " + msgText
        )
        // A message with no room id sends -1 as the room to update.
        Log.d("mentionuserList", "594 updateMessageInRoom: $chatMessagePojo")
        (chatActivity)!!.chatDatabase.roomMemberDao()
            .updateChatMsgInRoom(
                chatMessagePojo.messageText,
                chatMessagePojo.messageType,
                0,
                status,
                time,
                sendId,
                sendName,
                sendUserName,
                chatMessagePojo.roomId ?: -1
            )
    }
}
