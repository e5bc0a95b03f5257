/*
 * Copies the latest stored message of a room into that room's summary fields when the message is
 * newer than latestRoomTimeStamp. Only the passed roomUserData is changed, and nothing is saved to
 * the database here.
 */
package com.soltanor.repcard.ui

import android.util.Log
import weldevia.database.ChatDatabase
import weldevia.model.RoomUserData

suspend fun updateRoomWithLatestMessage(
    activity: BaseActivity,
    roomUserData: RoomUserData,
    latestRoomTimeStamp: Long
) {
    // Update room with latest message

    val responseRoom =
        ChatDatabase.getDatabase(activity).chatMessageDao().getChatMsgByRoomId(
            roomUserData.id ?: -1
        )
    // A missing message or empty message text leaves the room unchanged.
    if (responseRoom != null &&
        responseRoom.messageText?.isNotEmpty() == true
    ) {
        Log.d(
            "timeSReaction",
            "getListenerRoomUserList: " +
                    "" + latestRoomTimeStamp
                    + " generatedat " + responseRoom.get_generatedAt() +
                    " created at =" + responseRoom.createdAt
        )
        // Equal timestamps keep the old summary.
        if (latestRoomTimeStamp < responseRoom.get_generatedAt().toLong()) {
            Log.d(
                "lastMessageText",
                "updateChatMsgInRoomSingleMsg: ${responseRoom.messageText}"
            )
            roomUserData.lastMessageText = responseRoom.messageText
            roomUserData.lastMessageType = responseRoom.messageType
            // The unread count is set to 1 or 0, not added to, and event messages never count as
            // unread.
            roomUserData.unreadCount =
                if (responseRoom.seenAt == null && responseRoom.messageType != "event") 1 else 0
            // Status comes from the first field that is set, in the order seenAt, sentAt,
            // deliveredAt, and is Failed when none is set.
            roomUserData.lastMessageStatus =
                if (responseRoom.seenAt != null) "Seen"
                else if (responseRoom.sentAt != null) "Sent"
                else if (responseRoom.deliveredAt != null) "Delivered"
                else "Failed"
            roomUserData.lastMessageTimeStamp =
                if (responseRoom.messageType != "event") responseRoom.deliveredAt
                    ?: responseRoom.createdAt else null
        }
    }
}
