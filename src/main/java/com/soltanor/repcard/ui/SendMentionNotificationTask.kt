/*
 * Handles a mention in a chat message when the message has a room id. It builds notification text
 * from the mention pattern, stores the mentioned users and one room-user relation in the chat
 * database, and then sends the notification.
 */
package com.soltanor.repcard.ui

import com.soltanor.repcard.data.FcmNotificationModel
import com.soltanor.repcard.notifications.NotificationManager
import com.soltanor.repcard.util.PreferenceUtil
import weldevia.adapter.getMentionMsgNotificationString
import weldevia.data.ChatMessagePojo
import weldevia.database.ChatDatabase
import weldevia.model.ChatRoomUsersRelationTable
import weldevia.util.Constants

// ===== SendMentionNotificationTask =====
private class SendMentionNotificationTask(
    private val chatMessagePojo: ChatMessagePojo,
    private val msg: String,
    private val userid: Int,
    private val activity: BaseActivity,
    private val notification: FcmNotificationModel,
) {
    suspend fun run() {
        chatMessagePojo.roomId?.let {
            // The text is built from the stored current user, the given userid and the sender's
            // first name before any database write happens.
            val message = getMentionMsgNotificationString(
                msg, Constants.MENTION_REGEX, chatMessagePojo.mentionUsersList, PreferenceUtil.getUser(), userid, chatMessagePojo.sender?.firstName
            )
            chatMessagePojo.mentionUsersList?.let {
                ChatDatabase.getDatabase(activity).mentionUserDao().insertUserBatch(it)
            }
            val chatRoomUserRelationDao = ChatDatabase.getDatabase(activity).chatRoomUserRelationDao()
            val chatRoomUsersRelationTable = ChatRoomUsersRelationTable().apply {
                // Only the first mentioned user is linked to the room; if there are no mentions,
                // the relation is stored with userId -1.
                userId = chatMessagePojo.mentionUsersList?.firstOrNull()?.userId ?: -1
                roomId = chatMessagePojo.roomId ?: -1
            }
            chatRoomUserRelationDao.insertChatRoomUserSingleRelation(chatRoomUsersRelationTable)
            NotificationManager.sendNotification(activity, notification, message)
        }
    }
}
