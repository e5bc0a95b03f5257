/*
 * Pushes one chat message's details into its room's summary row and saves the users it mentions,
 * leaving out the current user. A null message does nothing.
 */
package weldevia.parent

import android.util.Log
import com.soltanor.repcard.util.PreferenceUtil
import weldevia.data.ChatMessagePojo
import weldevia.database.ChatDatabase

class ObjectHistoryMentionRunnable(
    private val chatMessagePojo: ChatMessagePojo?,
    private val activity: BaseActivity
) : Runnable {

    override fun run() {

        if (chatMessagePojo != null) {
            // An unseen non-event message counts as one unread. Events and seen messages count
            // zero, so the value is only ever 0 or 1.
            val unreadCount = if (chatMessagePojo.seenAt == null && chatMessagePojo.messageType != "event") {
                1
            } else 0

            var ourStatus: String? = null
            if (chatMessagePojo.sender?.id == PreferenceUtil.getUser().id) {
                // The checks run in the order seen, sent, delivered, so a message with both sentAt
                // and deliveredAt reports Sent. A message with none of them set reports Failed.
                ourStatus = when {
                    chatMessagePojo.seenAt != null -> "Seen"
                    chatMessagePojo.sentAt != null -> "Sent"
                    chatMessagePojo.deliveredAt != null -> "Delivered"
                    else -> "Failed"
                }
            }
            // The room timestamp prefers the delivery time and falls back to the creation time.
            var updatedAt = chatMessagePojo.deliveredAt
            if (updatedAt == null) {
                updatedAt = chatMessagePojo.createdAt
            }
            Log.d(
                "update: ",
                "1657 $updatedAt status $ourStatus unreadCount $unreadCount roomid =${chatMessagePojo.roomId}"
            )
            Log.d("mentionuserList","1915 updateMessageInRoom: "
                        + "" + chatMessagePojo
            )
            // A null roomId is passed as -1. The full name joins first and last name with a space
            // and becomes null when both are missing.
            ChatDatabase.getDatabase(activity).roomMemberDao().updateChatMsgInRoom(
                chatMessagePojo.messageText,
                chatMessagePojo.messageType,
                unreadCount,
                ourStatus,
                updatedAt,
                chatMessagePojo.sender?.id,
                chatMessagePojo.sender?.firstName,
                listOfNotNull(chatMessagePojo.sender?.firstName, chatMessagePojo.sender?.lastName).joinToString(" ").ifEmpty { null },
                chatMessagePojo.roomId ?: -1
            )

            // Reloads the room row after the update and attaches it to the message.
            if (chatMessagePojo.roomId != null) {
                chatMessagePojo.chatRoom =
                    ChatDatabase.getDatabase(activity).roomMemberDao()
                        .getRoomUserById(chatMessagePojo.roomId!!.toInt())
            }

        }
        if(chatMessagePojo?.mentionUsersList!=null)
        {
            chatMessagePojo.mentionUsersList?.filter {
                // Keeps entries that have no userId or whose userId differs from the current
                // user's.
                it.userId == null || it.userId != PreferenceUtil.getUser().id
            }.let {
                if (it != null) {

                    ChatDatabase.getDatabase(activity).mentionUserDao().insertUserBatch(it)
                }
            }
        }
    }
}
