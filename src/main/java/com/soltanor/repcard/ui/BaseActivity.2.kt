package com.soltanor.repcard.ui

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.soltanor.repcard.activity.PermissionActivity
import com.soltanor.repcard.data.ChatReactionPojo
import com.soltanor.repcard.ui.dashboard.DashboardActivity
import com.soltanor.repcard.util.PreferenceUtil
import io.socket.emitter.Emitter
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import weldevia.data.AknwledgementDataPojo
import weldevia.data.ChatMessagePojo
import weldevia.data.ReactionDataPOJO
import weldevia.database.AppExecutors
import weldevia.database.ChatDatabase
import weldevia.model.ChatRoomUsersRelationTable
import weldevia.model.UserTable
import weldevia.parent.BaseActivity.ChatEventMessageSubTYPE
import weldevia.parent.BaseActivity.ChatFilterType
import weldevia.util.OnChatStatus
import weldevia.util.Utils

/**
 * Shared socket listeners and local database updates for chat messages and reactions.
 */
abstract class BaseActivity : PermissionActivity(), OnChatStatus<Any> {

    /**
     * Updates the room list's last-message preview for a reaction event, on the disk executor.
     */
    private fun updateMessageInRoom(reactionDataPOJO: ReactionDataPOJO) {
        Log.e("BackgroundNotification", "UiBaseActivity : updateMessageInRoom method called")
        Log.d(
            "BackgroundNotification",
            "UiBaseActivity : updateMessageInRoom -> reactionDataPOJO = $reactionDataPOJO"
        )

        val activity = this as Context
        // The database work is queued, so the finished log below fires before it has run.
        AppExecutors.getInstance().diskIO().execute {
            Log.d(
                "BackgroundNotification",
                "UiBaseActivity : updateMessageInRoom -> eventType = ${reactionDataPOJO.eventType}"
            )
            // Any other eventType, including unknown ones, takes the removal path and restores the
            // preview from the room's latest message.
            if (reactionDataPOJO.eventType == "reactionAdded"
                || reactionDataPOJO.eventType == "reactionUpdated"
            ) {
                Log.i("BackgroundNotification", "UiBaseActivity : updateMessageInRoom -> inside eventType added or updated")
                val roomMsg =
                    ChatDatabase.getDatabase(activity).chatMessageDao().doesReactionExist(
                        reactionDataPOJO.reaction.clientMessageId,
                        PreferenceUtil.getUser().id
                    )
                // The room preview is rewritten only when the check returns false; otherwise the
                // reaction leaves it as it is.
                if (!roomMsg) {
                    Log.i("BackgroundNotification", "UiBaseActivity : updateMessageInRoom reaction does not exist")
                    val ts = reactionDataPOJO.generatedAt.toString()
                    val senderUserId = reactionDataPOJO.sender.id
                    val senderName = reactionDataPOJO.sender.firstName
                    val senderFullName =
                        "${reactionDataPOJO.sender.firstName} ${reactionDataPOJO.sender.lastName}"
                    val msgContent = reactionDataPOJO.messageText
                    Log.d("updateroom: ", "721 $ts status null unreadCount 0 roomid =" + reactionDataPOJO.chatRoom.roomId + " msgContent=$msgContent")
                    Log.d("updateroom: ", "725 " + reactionDataPOJO.chatRoom.roomId + " status null unreadCount 0 roomid =" + reactionDataPOJO.chatRoom.roomId + " msgContent=$msgContent")
                    // Reacted message types not listed below keep plain TEXT rather than
                    // REACTION_TEXT.
                    var messageType = ChatFilterType.TEXT.value
                    when (reactionDataPOJO.reaction.reactedMessageType) {
                        ChatFilterType.TEXT.value -> {
                            messageType = ChatFilterType.REACTION_TEXT.value
                        }
                        ChatFilterType.IMAGE.value -> {
                            messageType = ChatFilterType.REACTION_IMAGE.value
                        }
                        ChatFilterType.VIDEO.value -> {
                            messageType = ChatFilterType.REACTION_VIDEO.value
                        }
                        ChatFilterType.LOCATION.value -> {
                            messageType = ChatFilterType.REACTION_LOCATION.value
                        }
                        ChatFilterType.DOCUMENT.value -> {
                            messageType = ChatFilterType.REACTION_DOCUMENT.value
                        }
                        ChatFilterType.AUDIO.value -> {
                            messageType = ChatFilterType.REACTION_AUDIO.value
                        }

                        ChatFilterType.GIF.value -> {
                            messageType = ChatFilterType.REACTION_GIF.value
                        }
                    }
                    Log.d("mentionuserList", "426 updateMessageInRoom: ")


                    // A reaction preview always carries unread count 0 and no status, so it never
                    // raises the room's unread badge.
                    ChatDatabase.getDatabase(activity).roomMemberDao().updateChatMsgInRoom(
                        msgContent,
                        messageType,
                        0,
                        null,
                        ts,
                        senderUserId,
                        senderName,
                        senderFullName,
                        reactionDataPOJO.chatRoom.roomId
                    )
                }
            } else {
                Log.i("BackgroundNotification",
                    "UiBaseActivity : updateMessageInRoom -> inside eventType removed"
                )
                val roomMsg = ChatDatabase.getDatabase(activity).chatMessageDao()
                    .getLatestMsgByRoomId(reactionDataPOJO.chatRoom.roomId)
                if (roomMsg != null) {
                    // This is a 0 or 1 flag for the latest message, not a count; unseen event
                    // messages never add to it.
                    val unreadCount: Int =
                        if (roomMsg.seenAt == null && roomMsg.messageType != "event") 1 else 0
                    var status: String? = null
                    // Status is set only for the current user's own messages; seen wins over sent,
                    // sent over delivered, and none of them gives Failed.
                    if (roomMsg.sender?.id == PreferenceUtil.getUser().id) status = when {
                        roomMsg.seenAt != null -> "Seen"
                        roomMsg.sentAt != null -> "Sent"
                        roomMsg.deliveredAt != null -> "Delivered"
                        else -> "Failed"
                    }
                    // Falls back to deliveredAt when createdAt is null, and may itself be null.
                    val ts: String? = if (roomMsg.createdAt != null) roomMsg.createdAt else roomMsg.deliveredAt
                    val senderUserId = roomMsg?.sender?.id
                    val senderName = roomMsg?.sender?.firstName
                    val senderFullName =
                        "${roomMsg?.sender?.firstName} ${roomMsg?.sender?.lastName}"
                    // A message without a roomId is written against room -1.
                    ChatDatabase.getDatabase(activity).roomMemberDao().updateChatMsgInRoom(
                        roomMsg.messageText,
                        roomMsg.messageType,
                        unreadCount,
                        status,
                        ts,
                        senderUserId,
                        senderName,
                        senderFullName,
                        roomMsg.roomId ?: -1
                    )
                }
            }
        }
        Log.e("BackgroundNotification", "UiBaseActivity : updateMessageInRoom method finished")
    }

    /**
     * Applies a reaction event to the stored reactions, separating the current user's own
     * reactions from other users' reactions.
     */
    private fun updateReactionInLocalDB(reactionDataPOJO: ReactionDataPOJO?) {
        Log.e("BackgroundNotification", "UiBaseActivity : updateReactionInLocalDB method called")
        Log.d(
            "BackgroundNotification",
            "UiBaseActivity : updateReactionInLocalDB-> reactionDataPOJO = $reactionDataPOJO"
        )
        // A null payload only logs; nothing is written.
        if (reactionDataPOJO != null) {
            AppExecutors.getInstance().diskIO().execute {
                val senderId = reactionDataPOJO.sender.id
                val eventType = reactionDataPOJO.eventType
                val clientMessageId = reactionDataPOJO.reaction.clientMessageId
                val mEmoji = reactionDataPOJO.reaction.reaction

                Log.d(
                    "BackgroundNotification",
                    "UiBaseActivity : updateReactionInLocalDB-> eventType = $eventType"
                )

                // Reactions from the current user come back as echoes: they are only marked sent
                // or removed, and the emoji is not rewritten.
                if (senderId == PreferenceUtil.getUser().id) {
                    Log.i(
                        "BackgroundNotification",
                        "UiBaseActivity : updateReactionInLocalDB-> inside (senderId == PreferenceUtil.getUser().id)"
                    )
                    if (eventType == "reactionAdded"
                        || eventType == "reactionUpdated"
                    ) {
                        Log.d(
                            "BackgroundNotification",
                            "UiBaseActivity : updateReactionInLocalDB-> inside adding or updating"
                        )
                        ChatDatabase.getDatabase(this@BaseActivity).chatMessageDao()
                            .updateChatReactionOnlySentStatus(true, senderId, clientMessageId)
                    } else {
                        Log.d(
                            "BackgroundNotification",
                            "UiBaseActivity : updateReactionInLocalDB->  removing reaction"
                        )
                        ChatDatabase.getDatabase(this@BaseActivity).chatMessageDao()
                            .removeChatReaction(senderId, clientMessageId)
                    }
                } else {
                    Log.i(
                        "BackgroundNotification",
                        "UiBaseActivity : updateReactionInLocalDB-> inside else"
                    )
                    // Every eventType other than added or updated removes the reaction, including
                    // unknown ones.
                    if (eventType == "reactionAdded") {
                        val chatReactionPojo = ChatReactionPojo()
                        chatReactionPojo.senderId = senderId
                        chatReactionPojo.clientMessageId = clientMessageId
                        chatReactionPojo.messageId = reactionDataPOJO.reaction.messageId
                        chatReactionPojo.reaction = mEmoji
                        // Reactions from other users arrive from the server already sent.
                        chatReactionPojo.isSent = true
                        chatReactionPojo.eventType = "reactionAdded"
                        Log.d(
                            "BackgroundNotification",
                            "UiBaseActivity : updateReactionInLocalDB-> inside reactionAdded case, inserting reaction data into db = $chatReactionPojo"
                        )
                        ChatDatabase.getDatabase(this@BaseActivity).chatMessageDao()
                            .insertChatReaction(chatReactionPojo)
                    } else if (eventType == "reactionUpdated") {
                        Log.d(
                            "BackgroundNotification",
                            "UiBaseActivity : updateReactionInLocalDB-> inside reactionUpdated case, updating reaction into db(mEmoji = $mEmoji, senderId = $senderId, clientMessageId = $clientMessageId)"
                        )
                        ChatDatabase.getDatabase(this@BaseActivity).chatMessageDao()
                            .updateReactionEventTypeSentStatusReaction(
                                mEmoji,
                                senderId,
                                true,
                                clientMessageId,
                                "reactionUpdated"
                            )
                    } else {
                        Log.d(
                            "BackgroundNotification",
                            "UiBaseActivity : updateReactionInLocalDB-> inside reactionRemoved case, removing reaction from DB(senderId = $senderId, clientMessageId = $clientMessageId)"
                        )
                        ChatDatabase.getDatabase(this@BaseActivity).chatMessageDao()
                            .removeChatReaction(senderId, clientMessageId)
                    }
                }
            }
        }
        Log.e("BackgroundNotification", "UiBaseActivity : updateReactionInLocalDB method finished")
    }

    /**
     * Builds the socket listener for message acknowledgements.
     */
    fun getListenerObjectReceiveAck(activity: BaseActivity): Emitter.Listener {
        return Emitter.Listener() {
            Log.d("listnener", "361 message $it")
            // Handling moves to the UI thread because the result is passed to activity methods.
            activity.runOnUiThread(Runnable {
                // The first emitted argument must be a JSONObject; only JSONException below is
                // caught.
                val data: JSONObject = it[0] as JSONObject
                Log.d("checkSocketListener", "273 received $data")

                try {
                    // A payload without a "data" object throws JSONException and is dropped
                    // without notice.
                    val response = data.getJSONObject("data")
                    val chatMessagePojo: AknwledgementDataPojo =
                        Gson().fromJson(response.toString(), AknwledgementDataPojo::class.java)

                    // Acknowledgements reach only DashboardActivity; other activities parse and
                    // drop them.
                    if (activity is DashboardActivity) {
                        activity.updateLocalListDataFromAck(chatMessagePojo)
                    }
                } catch (e: JSONException) {

                }
            })
        }
    }

    /**
     * Builds the socket listener for incoming chat messages and room events. It caches mentions,
     * stores messages and updates the room preview.
     */
    fun getListenerObject(activity: BaseActivity): Emitter.Listener {
        return Emitter.Listener() {
            Log.d("listnener", "602 received $it")
            activity.runOnUiThread(Runnable {
                val data: JSONObject = it[0] as JSONObject
                Log.d("GIFTest", " received $data")

                try {
                    // A payload without a "data" object is dropped without notice.
                    val response = data.getJSONObject("data");
                    val airplaneListResponse: ChatMessagePojo =
                        Gson().fromJson(response.toString(), ChatMessagePojo::class.java)

                    Log.d("DocFlowTest", "615 received getListenerObject chatMessagePojo $response ")
                    Log.d(
                        "DocFlowTest",
                        "620 received getListenerObject chatMessagePojo ${PreferenceUtil.getUser().id} "
                    )

                    // Mentioned users are cached for the room, minus the current user.
                    if (airplaneListResponse.mentionUsersList?.isNotEmpty() == true)
                    {
                        val filterList = airplaneListResponse.mentionUsersList!!.filter { it.userId != PreferenceUtil.getUser().id } as ArrayList<UserTable>

                        AppExecutors.getInstance().diskIO().execute {
                            // Here this is the BaseActivity that built the listener, not the
                            // activity argument, so the database is opened with that instance as
                            // context.
                            ChatDatabase.getDatabase(this).mentionUserDao()
                                .insertUserBatch(filterList)
                            ChatDatabase.getDatabase(this).chatRoomUserRelationDao()
                                .insertChatRoomUserRelation(filterList.map {
                                    ChatRoomUsersRelationTable().apply {
                                        // Each mentioned user must carry a userId; a null one
                                        // throws on the disk thread.
                                        userId = it.userId!!
                                        // Mentions in a message without a roomId are linked to
                                        // room -1.
                                        roomId = airplaneListResponse.roomId ?: -1
                                    }
                                })
                        }
                    }

                    // Handle messages aimed at this user, group creation events and every non-event message
                    if ((airplaneListResponse.targetUserId != null && airplaneListResponse.targetUserId == PreferenceUtil.getUser().id) || airplaneListResponse.eventType?.contains(
                            ChatEventMessageSubTYPE.GROUP_CREATED.apiValue ?: "") == true || airplaneListResponse.messageType != "event") {
                        // Event types are matched by contains and checked in this order, so an
                        // eventType matching several of them takes the first label.
                        if (airplaneListResponse.eventType?.contains(
                                ChatEventMessageSubTYPE.NEW_ADMIN_ADDED.apiValue ?: "") == true
                        ) airplaneListResponse.messageText =
                            ChatEventMessageSubTYPE.NEW_ADMIN_ADDED.value
                        else if (airplaneListResponse.eventType?.contains(
                                ChatEventMessageSubTYPE.ADMIN_REMOVED.apiValue.orEmpty()
                            ) == true
                        ) airplaneListResponse.messageText =
                            ChatEventMessageSubTYPE.ADMIN_REMOVED.value
                        else if (airplaneListResponse.eventType?.contains(
                                ChatEventMessageSubTYPE.MEMBER_REMOVED.apiValue
                                    .orEmpty()
                            ) == true
                        ) {
                            airplaneListResponse.messageText =
                                ChatEventMessageSubTYPE.MEMBER_REMOVED.value
                            // Only a member removal with a target user starts this, passing the
                            // target id converted to Int.
                            if (airplaneListResponse.targetUserId != null)
                                CoroutineScope(Dispatchers.IO).launch {
                                    newMessageCoroutine(
                                        this@BaseActivity,
                                        airplaneListResponse.targetUserId!!.toInt()
                                    )
                                }
                        }

                        // The room's last message time is the device clock at receipt, while
                        // sentAt keeps the server's generated time.
                        val curTime = System.currentTimeMillis()
                        airplaneListResponse.sentAt = airplaneListResponse.get_generatedAt()
                        val last_msg_time: String = Utils.millSecondToUtc(curTime).toString()


                        airplaneListResponse.chatRoom?.lastMessageTimeStamp = last_msg_time
                        // Delivery status applies only to the current user's own messages, so it
                        // is cleared for messages from others.
                        if (airplaneListResponse?.sender?.id != PreferenceUtil.getUser().id)
                            airplaneListResponse.chatRoom?.lastMessageStatus = null


                        // The save is only queued on the disk executor, so
                        // updateChatMsgInRoomSingleMsg below can run on the UI thread before the
                        // message is stored.
                        AppExecutors.getInstance().diskIO()
                            .execute(
                                saveChatMessageRunnable(
                                    airplaneListResponse,
                                    this@BaseActivity
                                )
                            )

                        Log.d("updateChatMsg", " 348 getListenerObject: $airplaneListResponse")
                        updateChatMsgInRoomSingleMsg(airplaneListResponse)

                    }
                    // This runs for every parsed message, including events that the condition
                    // above filtered out.
                    AppExecutors.getInstance().diskIO()
                        .execute(
                            finishChatMessageRunnable(
                                airplaneListResponse,
                                this@BaseActivity
                            )
                        )

                } catch (e: JSONException) {

                }


            })
        }
    }


}
