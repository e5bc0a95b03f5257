package com.soltanor.repcard.ui

import android.util.Log
import com.soltanor.repcard.activity.PermissionActivity
import com.soltanor.repcard.data.FcmNotificationModel
import com.soltanor.repcard.data.UserInfo
import com.soltanor.repcard.notifications.NotificationConstants
import com.soltanor.repcard.notifications.NotificationManager
import com.soltanor.repcard.ui.dashboard.DashboardActivity
import com.soltanor.repcard.util.PreferenceUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import weldevia.data.ChatMessagePojo
import weldevia.data.ReactionDataPOJO
import weldevia.database.AppExecutors
import weldevia.database.ChatDatabase
import weldevia.model.RoomUserData
import weldevia.parent.BaseActivity.ChatEventMessageSubTYPE
import weldevia.util.OnChatStatus
import weldevia.util.Utils

/**
 * Base screen that writes incoming chat messages and their rooms to the local database and raises
 * local chat and reaction notifications.
 */
abstract class BaseActivity : PermissionActivity(), OnChatStatus<Any> {

    private fun sendNotification(chatMessagePojo: ChatMessagePojo) {
        Log.d("checkLogUpdateRoomNoti", "334 sendNotification updateChatMsgInRoomSingleMsg addMessageInView chatwindow")
        val myId = PreferenceUtil.getUser().id
        // The notification's receiver is the message's sender.
        val userInfo = UserInfo( senderId = myId, receiverId = chatMessagePojo.senderId, type = NotificationConstants.PushNotificationType.Chat.type )
        val notificationModel = FcmNotificationModel(
            type = NotificationConstants.PushNotificationType.Chat.type.toString(),
            sender_user_id = myId,
            user_info = userInfo,
            room_info = chatMessagePojo.chatRoom,
            notification_type = NotificationConstants.PushNotificationType.Chat.type.toString()
        )
        chatMessagePojo.messageText?.let { messageText ->
            // no notification for the current user's own messages
            if (chatMessagePojo.sender?.id != myId) {
                if (messageText.contains("[mention]")) {
                    // messages with mentions are sent from a background coroutine
                    CoroutineScope(Dispatchers.IO).launch {
                        NotificationManager.sendNotification(this@BaseActivity, notificationModel, messageText)
                    }
                } else {
                    NotificationManager.sendNotification(this, notificationModel, messageText)
                }
            }
        }
    }

    private fun sendReactionNotification(reactionDataPOJO: ReactionDataPOJO) {
        Log.e("BackgroundNotification", "UiBaseActivity : sendReactionNotification method called " + reactionDataPOJO.reaction.clientMessageId)
        val id = reactionDataPOJO.sender.id
        val myId = PreferenceUtil.getUser().id
        // The reaction's sender is the receiver. The room data is built with the fixed status
        // "Delivered" and an unread count of 0.
        val userInfo = UserInfo( senderId = myId, receiverId = id, type = NotificationConstants.PushNotificationType.Chat.type )
        val roomUserData = RoomUserData(
            reactionDataPOJO.chatRoom.id,
            reactionDataPOJO.chatRoom.roomType,
            reactionDataPOJO.messageText,
            reactionDataPOJO.sender.firstName,
            reactionDataPOJO.generatedAt.toString(),
            reactionDataPOJO.chatRoom.title,
            reactionDataPOJO.chatRoom.image,
            "Delivered",
            reactionDataPOJO.messageType,
            0
        )
        val notificationModel = FcmNotificationModel(
            type = NotificationConstants.PushNotificationType.Chat.type.toString(),
            chat_type = "reaction",
            message_id = reactionDataPOJO.reaction.clientMessageId,
            sender_user_id = PreferenceUtil.getUser().id,
            notification_type = NotificationConstants.PushNotificationType.Chat.type.toString(),
            user_info = userInfo,
            room_info = roomUserData
        )
        // The notification is sent from the disk IO executor, off the calling thread.
        AppExecutors.getInstance().diskIO().execute {
            val msg = reactionDataPOJO.messageText
            Log.d("sendReactionNotification: ", "542 " + reactionDataPOJO.clientMessageId)
            NotificationManager.sendNotification(this@BaseActivity, notificationModel, msg)
        }
    }

    /**
     * Stores one incoming message and refreshes its room's last-message fields. All database work
     * runs on the disk IO executor.
     */
    private fun updateChatMsgInRoomSingleMsg(chatMessagePojo: ChatMessagePojo) {
        chatMessagePojo.let { message ->

            Log.d("updateChatMsg", "382 updateChatMsgInRoomSingleMsg: $message")
            val myUser = PreferenceUtil.getUser()

            // event messages are skipped unless they target the current user or create a group
            if (message.targetUserId == PreferenceUtil.getUser().id || message.eventType?.contains(ChatEventMessageSubTYPE.GROUP_CREATED.apiValue ?:"") == true ||
                message.messageType != "event") {

                if (message.eventType?.contains(ChatEventMessageSubTYPE.NEW_ADMIN_ADDED.apiValue?:"") == true) {
                    message.messageText = ChatEventMessageSubTYPE.NEW_ADMIN_ADDED.value
                } else if (message.eventType?.contains(ChatEventMessageSubTYPE.ADMIN_REMOVED.apiValue?:"") == true) {
                    message.messageText = ChatEventMessageSubTYPE.ADMIN_REMOVED.value
                } else if (message.eventType?.contains(ChatEventMessageSubTYPE.MEMBER_REMOVED.apiValue?:"") == true) {
                    message.messageText = ChatEventMessageSubTYPE.MEMBER_REMOVED.value
                    // The relation row for the removed user is deleted in its own coroutine, which
                    // is not awaited. It is not ordered against the message insert below.
                    message.targetUserId?.let { targetUserId ->
                        CoroutineScope(Dispatchers.IO).launch {
                            ChatDatabase.getDatabase(this@BaseActivity).chatRoomUserRelationDao()
                                .deleteChatRoomUserWithUserId(targetUserId)
                        }
                    }
                }
                AppExecutors.getInstance().diskIO().execute {
                    // No notification is shown while the chat screen is active.
                    if (!DashboardActivity.isChatActive()){
                        sendNotification(chatMessagePojo)
                    }
                    // roomId, senderId and senderName are filled in before the insert so the
                    // stored row carries them. With no sender, the name becomes "null null".
                    if (message.roomId == null) message.roomId = message.chatRoom?.id

                    if (message.senderId == null)
                        message.senderId = message.sender?.id
                    if (message.senderName.isNullOrEmpty()) {
                        message.senderName =
                            "${message.sender?.firstName} ${message.sender?.lastName}"
                    }
                    // Both flags are cleared, so a row written here is never stored as failed or
                    // offline.
                    message.failed = false
                    message.noNetwork = false

                    // Uses the first timestamp present, in the order sentAt, deliveredAt, seenAt,
                    // and falls back to the current time as a UTC string. This means createdAt is
                    // never null when the row is inserted.
                    message.createdAt =
                        if (message.sentAt != null) message.sentAt
                        else if (message.deliveredAt != null) message.deliveredAt
                        else if (message.seenAt != null) message.seenAt
                        else Utils.millSecondToUtc(System.currentTimeMillis()).toString()

                    Log.d("update", " 415 $message")
                    ChatDatabase.getDatabase(this@BaseActivity).chatMessageDao().insertChatV2(chatMessage = message)

                    // The delivered status is reported only after the message row has been
                    // written.
                    sendDeliveredStatus(chatMessagePojo = message)
                    var roomUserData: RoomUserData? = null
                    if (message?.chatRoom != null && message?.chatRoom?.id != null) {
                        roomUserData =
                            ChatDatabase.getDatabase(this@BaseActivity).roomMemberDao().getRoomUserById(message?.chatRoom?.id!!)
                    }
                    Log.d("checkLogUpdateRoom", "1900 inside roomUserData $roomUserData")

                    if (roomUserData != null)
                    {
                        Log.d(
                            "checkLogUpdateRoom",
                            "398 inside updateRoomUser ${message.sender?.image} profile ${message.sender?.profileUrl}"
                        )
                        // Rooms of any type but 1 copy title and image from the chat room, even
                        // when those are null. For type 1 the title becomes the other sender's
                        // name, and the image changes only if the sender has a non-empty one. The
                        // current user's own messages leave both as they were.
                        if (roomUserData.roomType != 1) {
                            Log.d("checkLogUpdateRoom", "inside if of type ")
                            roomUserData.title = message.chatRoom?.title
                            roomUserData.image = message.chatRoom?.image
                        } else if (message.sender != null && message.sender?.id != PreferenceUtil.getUser().id) {

                            roomUserData.title = "${message.sender?.firstName} ${message.sender?.lastName}"

                            if (!message.sender?.image.isNullOrEmpty())
                            {

                                roomUserData.image = message.sender?.image
                            }
                        }

                        roomUserData.lastMessageText = message.messageText
                        Log.d("lastMessageText", "updateChatMsgInRoomSingleMsg: ${message.messageText}")
                        roomUserData.lastMessageType = message.messageType

                        roomUserData.lastMessageStatus = null


                        // Status is only computed for the current user's own messages, checked in
                        // the order Seen, Sent, Delivered, then Failed. Messages from others keep
                        // the null set just above.
                        if (message.senderId == PreferenceUtil.getUser().id) {
                            roomUserData.lastMessageStatus =
                                if (message.seenAt != null) "Seen" else if (message.sentAt != null) "Sent" else if (message.deliveredAt != null) "Delivered" else "Failed"
                        }

                        // Prefers deliveredAt over createdAt, so the room's time can differ from
                        // the message's createdAt when both sentAt and deliveredAt are set.
                        roomUserData.lastMessageTimeStamp =
                            message.deliveredAt ?: message.createdAt

                        // The count is overwritten, not added to: an unseen non-event message from
                        // someone else sets it to 1 whatever was stored, and anything else sets it
                        // to 0.
                        if (message.sender?.id == PreferenceUtil.getUser().id) {
                            roomUserData.unreadCount = 0
                        } else {
                            // This reads lastMessageType, which was set from this message just
                            // above, so it must stay after that assignment.
                            roomUserData.unreadCount = if (roomUserData.lastMessageType != "event")
                                (if (message.seenAt == null) 1 else 0)
                            else
                                0
                        }

                        roomUserData.lastMessageSenderId = message.sender?.id
                        roomUserData.lastMessageSenderName = "${message.sender?.firstName} ${message.sender?.lastName}"


                        val status = roomUserData.lastMessageStatus
                        val roomId = message.roomId
                        val msg = message.messageText
                        Log.d("updateroom: ", "463 $roomUserData.lastMessageTimeStamp status ${status} unreadCount  roomid =${roomId} messagetext $msg")
                        Log.e("storeRoomInDb:1924 ", "466 user ${roomUserData.userId}")
                        ChatDatabase.getDatabase(this@BaseActivity).roomMemberDao().updateRoom(roomUserData)
                    }
                    else
                    {
                        //update chat room if required
                        var roomData = message.chatRoom
                        roomData?.lastMessageStatus = null
                        if (message.senderId == PreferenceUtil.getUser().id) {
                            roomData?.lastMessageStatus =
                                if (message.seenAt != null) "Seen" else if (message.sentAt != null) "Sent" else if (message.deliveredAt != null) "Delivered" else "Failed"
                        }
                        roomData?.lastMessageText = message.messageText
                        Log.d("lastMessageText", "updateChatMsgInRoomSingleMsg: ${message.messageText}")
                        roomData?.lastMessageType = message.messageType
                        roomData?.lastMessageTimeStamp =
                            message.deliveredAt ?: message.createdAt

                        if (message.sender?.id == PreferenceUtil.getUser().id) {
                            roomData?.unreadCount = 0
                        } else {
                            roomData?.unreadCount = if (roomData.lastMessageType != "event")
                                (if (message.seenAt == null) 1 else 0)
                            else
                                0
                        }
                        roomData?.lastMessageSenderId = message.sender?.id
                        roomData?.lastMessageSenderName = "${message.sender?.firstName} ${message.sender?.lastName}"


                        val status = roomData?.lastMessageStatus
                        val roomId = message.roomId
                        val msg = message.messageText
                        Log.d("updateroom: ", "486 $roomData.lastMessageTimeStamp status ${status} unreadCount  roomid =${roomId} messagetext $msg")
                        Log.e("storeRoomInDb:1924 ", "492 user ${roomData?.userId}")

                        if (roomData != null)
                            ChatDatabase.getDatabase(this@BaseActivity).roomMemberDao().insertRoom(room = roomData)
                    }
                }
            }
        }
    }




}
