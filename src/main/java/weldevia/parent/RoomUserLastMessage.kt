/*
 * Fills a room's last-message fields in memory from the latest stored message for that room. This
 * happens only when that message has non-empty text and is newer than the given timestamp. Nothing
 * is written back to the database; only the passed object changes.
 */
package weldevia.parent

import android.util.Log
import weldevia.database.ChatDatabase
import weldevia.model.RoomUserData

fun updateRoomUserLastMessage(activity: BaseActivity, roomUserData: RoomUserData, timeStamp: Long) =
    ChatDatabase.getDatabase(activity).chatMessageDao()
        .getChatMsgByRoomId(roomUserData.id ?: -1)?.let { singleMessage ->
            if (singleMessage.messageText != null && singleMessage.messageText!!.isNotEmpty()) {
                Log.d("timeSReaction", " 1513 getListenerRoomUserList: $timeStamp generatedat ${singleMessage.get_generatedAt()} created at =${singleMessage.createdAt}")

                // Only a message generated strictly after timeStamp replaces the fields, so an
                // equal timestamp leaves them unchanged.
                if (timeStamp < singleMessage.get_generatedAt().toLong()) {
                    roomUserData.apply {
                        lastMessageText = singleMessage.messageText
                        Log.d(
                            "lastMessageText",
                            "updateChatMsgInRoomSingleMsg: ${singleMessage.messageText}"
                        )

                        lastMessageType = singleMessage.messageType
                        unreadCount =
                            if (singleMessage.seenAt == null && singleMessage.messageType != "event") {
                                1
                            } else 0
                        // Unlike the room update in ObjectHistoryMentionRunnable, a message with
                        // no seen or sent time shows Delivered, never Failed. Event messages get
                        // no status.
                        lastMessageStatus =
                            if (singleMessage.messageType != "event") {
                                if (singleMessage.seenAt != null)
                                    "Seen"
                                else if (singleMessage.sentAt != null)
                                    "Sent"
                                else "Delivered"
                            } else null
                        // Delivery time wins over creation time when both exist.
                        lastMessageTimeStamp = singleMessage.deliveredAt ?: singleMessage.createdAt
                    }
                }
            }
        }
