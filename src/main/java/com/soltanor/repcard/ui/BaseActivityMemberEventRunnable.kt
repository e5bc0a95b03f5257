/*
 * Applies a member-change event message to the local chat database and tells listeners through
 * EventBus. run() checks eventType for the MEMBER_ADDED api value first and then for
 * MEMBER_REMOVED. Added members other than the logged-in user are saved as mention users and
 * linked to the message's room. A removed member's room link is deleted on an IO coroutine. Both
 * branches post AddTRemoveListener(true), and other event types change nothing.
 */
package com.soltanor.repcard.ui

import android.util.Log
import com.soltanor.repcard.model.AddTRemoveListener
import com.soltanor.repcard.util.PreferenceUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import weldevia.data.ChatMessagePojo
import weldevia.database.ChatDatabase
import weldevia.model.ChatRoomUsersRelationTable
import weldevia.parent.BaseActivity.ChatEventMessageSubTYPE

class BaseActivityMemberEventRunnable (private
val chatMessagePojo: ChatMessagePojo,
private val activity: BaseActivity): Runnable {
    override
     fun run() {

        val isMemberAdded =
            chatMessagePojo.eventType?.contains(ChatEventMessageSubTYPE.MEMBER_ADDED.apiValue?:"") == true
        if (isMemberAdded) {
            Log.d("Morgan ", "mentionUsersList ${chatMessagePojo.mentionUsersList}")
            chatMessagePojo.mentionUsersList
            ?.filter {
                it.userId != PreferenceUtil.getUser().id
            }?.let {
                ChatDatabase.getDatabase(activity).mentionUserDao().insertUserBatch(it)
                ChatDatabase.getDatabase(activity).chatRoomUserRelationDao()
                    .insertChatRoomUserRelation(it.map { user ->
                        val chatRoomUserRelationTable = ChatRoomUsersRelationTable()
                        chatRoomUserRelationTable.userId = user.userId!!
                        // A missing chatRoom stores the relation with roomId -1 instead of
                        // skipping it.
                        chatRoomUserRelationTable.roomId = chatMessagePojo.chatRoom?.id ?: -1
                        chatRoomUserRelationTable
                    })
            }
            EventBus.getDefault().post(AddTRemoveListener(true))
        } else if (chatMessagePojo.eventType?.contains(
                ChatEventMessageSubTYPE.MEMBER_REMOVED.apiValue ?: ""
            ) == true
        ) {
            Log.d("Morgan ", "targetUserId ${chatMessagePojo.targetUserId}")
            // The message text is replaced with the MEMBER_REMOVED display value.
            chatMessagePojo.messageText = ChatEventMessageSubTYPE.MEMBER_REMOVED.value
            chatMessagePojo.targetUserId?.let {
                // The delete is launched without waiting, so the EventBus post below can run
                // before the row is gone.
                CoroutineScope(Dispatchers.IO).launch {
                    deleteRoomUserFour(activity, it, chatMessagePojo.roomId ?: -1)
                }
            }

            EventBus.getDefault().post(AddTRemoveListener(true))
        }
    }
}
