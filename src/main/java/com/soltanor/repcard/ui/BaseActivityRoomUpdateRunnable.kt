/*
 * Refreshes a stored room's title and image from a room-update message and writes the room back.
 * The room is loaded by chatRoom.id. For any roomType other than 1, the title and image come from
 * chatRoom. For roomType 1, they come from the sender's name and image, but only when the sender
 * is not the logged-in user.
 */
package com.soltanor.repcard.ui

import android.util.Log
import com.soltanor.repcard.util.PreferenceUtil
import weldevia.data.ChatMessagePojo
import weldevia.database.ChatDatabase
import weldevia.model.RoomUserData

class BaseActivityRoomUpdateRunnable(private
val chatMessagePojo: ChatMessagePojo,
private val activity: BaseActivity): Runnable {
     override
     fun run() {
        var roomUserData: RoomUserData? = null
        val roomId = chatMessagePojo.chatRoom?.id
        if (chatMessagePojo.chatRoom != null && roomId != null) {
            roomUserData = ChatDatabase.getDatabase(activity).roomMemberDao().getRoomUserById(roomId)
        }
        if (chatMessagePojo.chatRoom?.roomType != 1) {
            Log.d("checkLogUpdateRoom", "inside if of type ")
            roomUserData?.title = chatMessagePojo.chatRoom?.title
            roomUserData?.image = chatMessagePojo.chatRoom?.image
        } else {
            if (chatMessagePojo.sender?.id != PreferenceUtil.getUser().id &&
                chatMessagePojo.sender != null
            ) {
                roomUserData?.title =
                    "${chatMessagePojo.sender?.firstName} ${chatMessagePojo.sender?.lastName}"
                // An empty or null sender image keeps the stored image.
                if (chatMessagePojo.sender?.image != null &&
                    chatMessagePojo.sender?.image!!.isNotEmpty()
                ) {
                    roomUserData?.image = chatMessagePojo.sender?.image
                }
            }
        }
        // Without a stored room or a room id, nothing is written.
        if (roomUserData != null) {
            ChatDatabase.getDatabase(activity).roomMemberDao().updateRoom(roomUserData)
        }
    }
}
