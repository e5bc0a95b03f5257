/*
 * Gives every screen that extends it a shared toolkit for a socket-based chat plus common UI
 * helpers. Outgoing traffic goes through the attempt methods, which emit only while the socket is
 * connected and, for most of them, while a network transport is present. Incoming events are
 * handled by listeners built by the getListener factories, registered with the listen helpers and
 * removed by the off helpers, which need the same listener instance. Each listener moves to the UI
 * thread, parses its payload with Gson, writes to ChatDatabase on the AppExecutors disk-IO
 * executor, and hands the result to MyChatActivity, ChatUserListActivity or another known subclass
 * chosen by a runtime type check. createMessage and createMessageV2 build outgoing ChatMessagePojo
 * objects from the logged-in user and ChatUserListActivity.selectedRoomUser. The rest manages one
 * progress dialog, toasts, alert dialogs, and an ongoing notification that follows the location
 * grant on each resume.
 */
package weldevia.parent

import android.Manifest
import android.app.AlertDialog
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.soltanor.repcard.AppController
import com.soltanor.repcard.R
import com.soltanor.repcard.data.AttachmentPojo
import com.soltanor.repcard.data.ChatReactionPojo
import com.soltanor.repcard.data.FcmNotificationModel
import com.soltanor.repcard.data.UserInfo
import com.soltanor.repcard.model.User
import com.soltanor.repcard.network.RequestController
import com.soltanor.repcard.notifications.NotificationConstants
import com.soltanor.repcard.ui.appointmentCalendar.views.getDrawableCompat
import com.soltanor.repcard.util.LocationTracker
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.alert.SweetAlertDialog
import com.soltanor.repcard.util.customProgress.ACProgressFlower
import io.socket.client.Ack
import io.socket.client.Socket
import io.socket.emitter.Emitter
import java.io.IOException
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import weldevia.activity.AddMemberActivity
import weldevia.activity.ChatUserListActivity
import weldevia.activity.GroupProfileActivity
import weldevia.activity.MyChatActivity
import weldevia.activity.PermissionActivity
import weldevia.activity.SeeAllMemberActivity
import weldevia.data.AknwledgementDataPojo
import weldevia.data.ChatHistoryPoJo
import weldevia.data.ChatMessagePojo
import weldevia.data.DeleteGroupSentPojo
import weldevia.data.LocationInfoData
import weldevia.data.OnlineOfflineStatusPojo
import weldevia.data.ReactionDataPOJO
import weldevia.data.TypingDataPojo
import weldevia.database.AppExecutors
import weldevia.database.ChatDatabase
import weldevia.fragment.MapPickLocationDialogue
import weldevia.listener.AppDialogListener
import weldevia.model.ChatRoomUsersRelationTable
import weldevia.model.MemberData
import weldevia.model.RoomUserData
import weldevia.model.UserTable
import weldevia.retrofit.BaseWebServices
import weldevia.util.AppChatData
import weldevia.util.OnChatStatus
import weldevia.util.TextCapsWordWatcher
import weldevia.util.Utils

@Suppress("UNCHECKED_CAST")
abstract class BaseActivity : PermissionActivity() {

    /**
     * The one progress dialog this activity holds; non-null while it is shown. Both
     * showProgressBar overloads do nothing while it is set, and the hide methods reset it to null
     * so the next show builds a new dialog instead of reusing a dismissed one.
     */
    private var mProgressDialog: ACProgressFlower? = null
    private var emitterChatHistory: Emitter.Listener? = null
    private var emitterRoomHistory: Emitter.Listener? = null
    /**
     * Set on the first chat-history event so the observer on inserted is attached once per
     * activity instance; without it every history batch would add another observer and each
     * inserted message would trigger one more delivered ack.
     */
    private var insertedObserverAdded = false
    /**
     * Last toast from showToast, cancelled before the next one is made, so quick successive calls
     * replace the message instead of queueing behind it.
     */
    private var mToast: Toast? = null
    /**
     * Buffer for the latest chat-history batch only: getListenerObjectHistory clears and refills
     * it on the UI thread each time that event arrives.
     */
    val chatHistoryList = ArrayList<ChatMessagePojo>()
    /**
     * Reused the same way as chatHistoryList, for the latest room-history batch handled by
     * getListenerRoomUserList.
     */
    val roomUserHistoryList = ArrayList<RoomUserData>()
    /**
     * Watched by the observer that getListenerObjectHistory attaches; each non-null value set here
     * triggers sendDeliveredAck while the socket passed to that factory is connected.
     */
    val inserted = MutableLiveData<ChatMessagePojo>()
    /**
     * Replaced as a whole on every emission of the mention-user table, wired up by observer() from
     * onCreate; stays empty until the first emission arrives.
     */
    var mentionUserList: List<UserTable> = ArrayList()

    /**
     * Read once, when the activity is created. The mSocket parameters of the send and listen
     * helpers shadow this field; createMessage and sendDeliveredAck use the field.
     */
    private var mSocket: Socket? = AppController.mSocket

    /**
     * Synchronized on this activity, so a connect cannot overlap one of the synchronized send
     * methods on the same instance. Returns the socket from connect() so it can be chained; the
     * listen helpers call it right after on(), so the handler is already registered when the
     * connection starts delivering events.
     */
    @Synchronized
    fun connectSocket(mSocket: Socket): Socket {
        return mSocket.connect()
    }

    /**
     * Emits send-message only when the socket is connected and a Wi-Fi, cellular or Ethernet
     * transport is present; the server's ack arguments go straight to listener. In every other
     * case listener is not called and the message is flagged through updateNoNetworkMessage on
     * MyChatActivity, GroupProfileActivity, SeeAllMemberActivity or AddMemberActivity, while any
     * other subclass gets no feedback. MyChatActivity is also told which side failed: netIsOff
     * when the socket is up but no transport exists, socketIsDisconnectedConnected when the socket
     * itself is down.
     */
    @Synchronized
    fun attemptSend(mSocket: Socket, jsonObject: JSONObject, listener: OnChatStatus<Any>?, activity: BaseActivity) {
        // org.json getString turns a nested object into its JSON text, so this returns early only
        // when data holds an empty string; a missing data key throws JSONException to the caller
        // instead.
        if (TextUtils.isEmpty(jsonObject.getString("data")))
            return

        if (mSocket.connected()) {
            if (isNetworkAvailable()) {

                mSocket.emit(SocketEventType.MSG_SEND.value, jsonObject, Ack {
                    listener?.onStatus(it)
                })
            } else {

                // Read only on the failure path; data must be an object holding clientMessageId,
                // or JSONException is thrown before any screen is updated.
                val clientMessageId = jsonObject.getJSONObject("data").getString("clientMessageId")
                if (activity is MyChatActivity) {
                    activity.updateNoNetworkMessage(clientMessageId)
                    activity.netIsOff()
                } else {
                    if (activity is GroupProfileActivity) {
                        activity.updateNoNetworkMessage(clientMessageId)
                    } else {
                        if (activity is SeeAllMemberActivity) {
                            activity.updateNoNetworkMessage(clientMessageId)
                        } else {
                            if (activity is AddMemberActivity) {
                                activity.updateNoNetworkMessage(clientMessageId)
                            }
                        }

                    }

                }
            }

        } else {
            // Same lookup as the no-network branch, reached whenever the socket is not connected,
            // whatever the network state.
            val clientMessageId = jsonObject.getJSONObject("data").getString("clientMessageId")
            if (activity is MyChatActivity) {
                activity.updateNoNetworkMessage(clientMessageId)
                activity.socketIsDisconnectedConnected()
            } else {
                if (activity is GroupProfileActivity) {
                    activity.updateNoNetworkMessage(clientMessageId)
                } else {
                    if (activity is SeeAllMemberActivity) {
                        activity.updateNoNetworkMessage(clientMessageId)
                    } else {
                        if (activity is AddMemberActivity) {
                            activity.updateNoNetworkMessage(clientMessageId)
                        }
                    }

                }

            }
        }
    }

    /**
     * Emits message-reaction-send with an ack only when connected and a transport is present;
     * otherwise the reaction is dropped without calling listener or flagging anything on screen,
     * unlike attemptSend.
     */
    @Synchronized
    @Throws(JSONException::class)
    fun attemptSendReaction(mSocket: Socket, jsonObject: JSONObject, listener: OnChatStatus<Any>?, activity: BaseActivity) {
        Log.e("TestChat", "BaseActivity : attemptSendReaction method called")
        if (TextUtils.isEmpty(jsonObject.getString("data")))
            return
        if (mSocket.connected()) {
            Log.d("TestChat", "BaseActivity : attemptSendReaction: inside (mSocket.connected())")
            if (isNetworkAvailable()) {
                Log.d("TestChat", "BaseActivity : attemptSendReaction: inside (isNetworkAvailable())")
                mSocket.emit(SocketEventType.MESSAGE_REACTION_SEND.value, jsonObject, Ack {
                    listener?.onStatus(it)
                })
            }
        }
        Log.i("TestChat", "BaseActivity : attemptSendReaction method finished")
    }

    /**
     * Sends the seen acknowledgement on message-ack-send. Both the no-network and the disconnected
     * paths affect only MyChatActivity, which is first told the socket state and then has the
     * message flagged; other subclasses get nothing.
     */
    @Synchronized
    @Throws(JSONException::class)
    fun attemptSendSeen(mSocket: Socket, jsonObject: JSONObject, listener: OnChatStatus<Any>, activity: BaseActivity) {
        // getString on from runs before the empty-data check, so a payload without from throws
        // JSONException even when data is empty.
        Log.d("sendSeenStatus", " 178 userid =" + jsonObject.getString("from") + " messageid = " + jsonObject)
        Log.d("attemptSendSeen: ", jsonObject.get("from").toString() + " userid = " + PreferenceUtil.getUser().id)
        if (TextUtils.isEmpty(jsonObject.getString("data")))
            return

        if (mSocket.connected()) {
            if (isNetworkAvailable()) {

                mSocket.emit(SocketEventType.MSG_ACK_SEND.value, jsonObject, Emitter.Listener {

                    listener.onStatus(it)
                })
            } else {

                val clientMessageId = jsonObject.getJSONObject("data").getString("clientMessageId")
                if (activity is MyChatActivity) {
                    activity.socketIsDisconnectedConnected()
                    activity.updateNoNetworkMessage(clientMessageId)
                }
            }
        } else {
            val clientMessageId = jsonObject.getJSONObject("data").getString("clientMessageId")
            if (activity is MyChatActivity) {
                activity.socketIsDisconnectedConnected()
                activity.updateNoNetworkMessage(clientMessageId)
            }
        }
    }

    /**
     * Guards on room_id instead of data and emits the object as a JSON string rather than a
     * JSONObject. Network availability is not checked, and while disconnected nothing is sent and
     * listener is not called.
     */
    @Synchronized
    @Throws(JSONException::class)
    fun attemptSendDelete(mSocket: Socket, jsonObject: JSONObject, listener: OnChatStatus<Any>) {
        if (TextUtils.isEmpty(jsonObject.getString("room_id")))
            return
        Log.d("checkDate", "137 received " + jsonObject)

        Log.d("checkSocketObject", "187 attemptSend " + jsonObject)
        if (mSocket.connected()) {
            mSocket.emit(SocketEventType.DELETE_GROUP.value, jsonObject.toString(), Emitter.Listener {
                Log.d("checkSocketObject", "message-ack-send " + it)

                listener.onStatus(it)
            })
        }
    }

    /**
     * Emits typing while connected, without the transport check the message senders use; when
     * disconnected the event is dropped silently.
     */
    @Synchronized
    @Throws(JSONException::class)
    fun attemptSendTyping(mSocket: Socket, jsonObject: JSONObject, listener: OnChatStatus<Any>) {
        if (TextUtils.isEmpty(jsonObject.getString("data")))
            return

        Log.d("checkSocketObject", "187 attemptSendTyping " + jsonObject)
        if (mSocket.connected()) {
            mSocket.emit(SocketEventType.TYPING.value, jsonObject, Emitter.Listener {
                Log.d("checkSocketObject", SocketEventType.TYPING.value + " " + it)

                listener.onStatus(it)
            })
        }
    }

    /**
     * Private alias that onResume calls once the location grant is confirmed.
     */
    private fun showNonRemovableNotification(context: Context) {
        showNotification(context)
    }

    /**
     * Posts the notification under id 111, so each call replaces the previous one instead of
     * stacking, and onResume can remove it by the same id. On Android O and later the channel with
     * id 2 is created first, because a notification posted to a missing channel is not shown;
     * creating an existing channel again does not change its importance.
     */
    fun showNotification(context: Context) {
        Log.d("LocationTrack", "BaseActivity : showNotification() method called")
        val notificationIntent = Intent()
        notificationIntent.action = Intent.ACTION_USER_FOREGROUND
        notificationIntent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Android 12 (S) and later reject a PendingIntent without an explicit mutability flag,
        // hence FLAG_IMMUTABLE only on that branch; FLAG_ONE_SHOT lets the intent fire once.
        val pending: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                context,
                0,
                notificationIntent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getActivity(
                context,
                0,
                notificationIntent,
                PendingIntent.FLAG_ONE_SHOT
            )
        }
        // Decoded on every call and scaled to 128 by 128 pixels without filtering for the large
        // icon on both branches.
        val bm = BitmapFactory.decodeResource(context.resources, R.drawable.ic_launcher_notification)
        val notification: Notification
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel =
                NotificationChannel("2", "FieldPro", NotificationManager.IMPORTANCE_DEFAULT)
            notificationChannel.lightColor = Color.BLUE
            notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            notificationChannel.setShowBadge(false)
            // A null sound makes the channel silent, so refreshing the notification on each resume
            // makes no noise; setShowBadge(false) keeps it off the launcher badge.
            notificationChannel.setSound(null, null)
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            notificationManager!!.createNotificationChannel(notificationChannel)
            // setOngoing keeps this notification from being swiped away on this branch; the
            // service category and the full-screen intent are attached here too.
            notification = Notification.Builder(context, "2")
                .setOngoing(true)
                .setContentTitle("FieldPro")
                .setSmallIcon(R.drawable.ic_launcher_notification_small)
                .setFullScreenIntent(pending, true)
                .setSubText("FieldPro is running")
                .setWhen(System.currentTimeMillis())
                .setLargeIcon(Bitmap.createScaledBitmap(bm, 128, 128, false))
                .setCategory(Notification.CATEGORY_SERVICE)
                .setGroup("com.soltanor.repcard.WORK_NOTIFICATION")
                .setStyle(
                    Notification.BigTextStyle()
                        .bigText("FieldPro is reading your location")
                )
                .build()
        } else {
            // Before O there are no channels, so PRIORITY_MAX and setContentIntent take their
            // place; this builder does not call setOngoing.
            notification = Notification.Builder(context)
                .setContentTitle("FieldPro Legacy")
                .setFullScreenIntent(pending, true)
                .setSmallIcon(R.drawable.ic_launcher_notification_small)
                .setLargeIcon(Bitmap.createScaledBitmap(bm, 128, 128, false))
                .setContentIntent(pending)
                .setSubText("FieldPro is running")
                .setWhen(System.currentTimeMillis())
                .setPriority(Notification.PRIORITY_MAX)
                .setStyle(
                    Notification.BigTextStyle()
                        .bigText("FieldPro is reading your location")
                )
                .build()
        }
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        notificationManager!!.notify(111, notification)
    }

    /**
     * Emits user-status with no data of its own, only while connected; nothing happens otherwise.
     */
    @Synchronized
    fun attemptUserStatus(mSocket: Socket, listener: OnChatStatus<Any>) {
        Log.d("checkSocketObject", "187 attemptSendTyping ")
        if (mSocket.connected()) {
            mSocket.emit(SocketEventType.USER_STATUS.value, Emitter.Listener {
                Log.d("checkSocketObject", SocketEventType.USER_STATUS.value + " " + it)

                listener.onStatus(it)
            })
        }
    }

    /**
     * Each listen helper registers the handler with on() before connecting, so events delivered
     * right after the connection are not missed. on() appends, so registering the same listener
     * again without the matching off helper makes it run twice per event.
     */
    fun listenTyping(mSocket: Socket, onNewMessage: Emitter.Listener) {
        mSocket.on(SocketEventType.TYPING.value, onNewMessage)
        connectSocket(mSocket)
    }

    fun listenUserStatus(mSocket: Socket, onNewMessage: Emitter.Listener) {
        mSocket.on(SocketEventType.USER_STATUS.value, onNewMessage)
        connectSocket(mSocket)
    }

    fun listenMessage(mSocket: Socket, onNewMessage: Emitter.Listener) {
        Log.e("MSG_RECEIVE: ", " 284 onreceive")
        mSocket.on(SocketEventType.MSG_RECEIVE.value, onNewMessage)
        connectSocket(mSocket)
    }

    fun listenReaction(mSocket: Socket, onNewMessage: Emitter.Listener) {
        Log.e("BackgroundNotification: ", "parentBaseActivity : listenReaction method called, activity = $this")
        mSocket.on(SocketEventType.MESSAGE_REACTION_RECEIVE.value, onNewMessage)
        connectSocket(mSocket)
    }

    fun listenAck(mSocket: Socket, onNewMessage: Emitter.Listener) {
        Log.d("MSG_ACK_RECEIVE", "283 received ")

        mSocket.on(SocketEventType.MSG_ACK_RECEIVE.value, onNewMessage)
        connectSocket(mSocket)
    }

    /**
     * off() removes a handler by identity, so callers must pass the exact Emitter.Listener
     * instance that was registered; a freshly built listener from a getListener factory removes
     * nothing.
     */
    fun offListenAck(mSocket: Socket, onNewMessage: Emitter.Listener) {
        Log.d("MSG_ACK_RECEIVE", "290 received ")

        mSocket.off(SocketEventType.MSG_ACK_RECEIVE.value, onNewMessage)
    }

    fun offChatHistoryMessage(mSocket: Socket, onNewMessage: Emitter.Listener) {

        mSocket.off(SocketEventType.CHAT_HISTORY.value, onNewMessage)
    }

    fun offChatRoomUserList(mSocket: Socket, onNewMessage: Emitter.Listener) {

        mSocket.off(SocketEventType.ROOM_HISTORY.value, onNewMessage)
    }

    fun listenDeleteRoom(mSocket: Socket, onNewMessage: Emitter.Listener) {
        mSocket.on(SocketEventType.DELETE_GROUP.value, onNewMessage)
        connectSocket(mSocket)
    }

    fun offListenDelete(mSocket: Socket, onNewMessage: Emitter.Listener) {

        mSocket.off(SocketEventType.DELETE_GROUP.value, onNewMessage)
    }

    fun offListenTyping(mSocket: Socket, onNewMessage: Emitter.Listener) {
        mSocket.off(SocketEventType.TYPING.value, onNewMessage)
    }

    fun offListenUserStatus(mSocket: Socket, onNewMessage: Emitter.Listener) {
        mSocket.off(SocketEventType.USER_STATUS.value, onNewMessage)
    }

    fun offListenMessage(mSocket: Socket, onNewMessage: Emitter.Listener) {
        Log.e("MSG_RECEIVE: ", " 339 onreceive")
        mSocket.off(SocketEventType.MSG_RECEIVE.value, onNewMessage)
    }

    fun offListenReaction(mSocket: Socket, onNewMessage: Emitter.Listener) {
        Log.e("BackgroundNotification: ", "parentBaseActivity : offListenReaction method called, activity = $this")
        mSocket.off(SocketEventType.MESSAGE_REACTION_RECEIVE.value, onNewMessage)
    }

    /**
     * Builds the handler for message-ack-receive. Socket callbacks arrive off the main thread, so
     * parsing and the screen update are posted with runOnUiThread. Only MyChatActivity uses the
     * parsed AknwledgementDataPojo; for any other activity the ack is parsed and discarded, and a
     * payload without a data object is dropped by the empty catch.
     */
    fun getListenerObjectReceiveAck(activity: BaseActivity): Emitter.Listener {
        return Emitter.Listener { args ->

            Log.d("listnener", "361 message " + args)
            activity.runOnUiThread(Runnable {
                val data = args[0] as JSONObject
                Log.d("checkSocketListener", "358 received " + data)
                try {
                    val mainObject = data.getJSONObject("data")
                    val chatMessagePojo = Gson().fromJson(mainObject.toString(), AknwledgementDataPojo::class.java)
                    Log.d("checkSocketListener", "375 recieved getListenerObjectRecieveAck chatMessagePojo $chatMessagePojo")
                    if (activity is MyChatActivity) {
                        activity.updateLocalListDataFromAck(chatMessagePojo)

                    }
                } catch (ex: JSONException) {
                }
            })
        }
    }

    /**
     * Same parsing as getListenerObjectReceiveAck, but the result goes to ChatUserListActivity;
     * every other activity ignores it.
     */
    fun getListenerObjectReceiveAckChatRoom(activity: BaseActivity): Emitter.Listener {
        return Emitter.Listener { args ->

            Log.d("listnener", "393 received " + args)
            activity.runOnUiThread(Runnable {
                val data = args[0] as JSONObject
                Log.d("checkSocketListener", "390 received " + data)
                try {
                    val mainObject = data.getJSONObject("data")
                    val chatMessagePojo = Gson().fromJson(mainObject.toString(), AknwledgementDataPojo::class.java)
                    Log.d("checkSocketListener", "399 recieved getListenerObjectRecieveAck chatMessagePojo $chatMessagePojo")
                    if (activity is ChatUserListActivity) {
                        activity.updateLocalListDataFromAck(chatMessagePojo)

                    }
                } catch (ex: JSONException) {
                }
            })
        }
    }

    /**
     * Anything that is not MyChatActivity is cast to ChatUserListActivity, so this handler may
     * only be registered from one of those two screens; any other subclass would throw
     * ClassCastException when a typing event arrives.
     */
    fun getListenerObjectTyping(activity: BaseActivity): Emitter.Listener {
        return Emitter.Listener { args ->

            Log.d("listnener", "427 message " + args)
            activity.runOnUiThread(Runnable {
                val data = args[0] as JSONObject

                Log.d("checkSocket382", " getListenerObjectTyping received " + data)

                try {
                    val mainObject = data.getJSONObject("data")
                    val typingType = Gson().fromJson(mainObject.toString(), TypingDataPojo::class.java)
                    Log.d("checkSocketListener", "431 received getListenerObject getListenerObjectTyping $typingType")
                    if (activity is MyChatActivity) {
                        activity.typingEventUIUpdate(typingType)
                    } else {
                        (activity as ChatUserListActivity).typingEventUIUpdate(typingType)
                    }


                } catch (ex: JSONException) {
                }
            })
        }
    }

    /**
     * Handler for message-receive and the main path for incoming messages: it stores mentioned
     * users, drops event messages aimed at another user, rewrites three admin and member event
     * texts to local display strings, saves the message and its room through updateChatMsgInRoom,
     * and finally shows it in MyChatActivity or refreshes the matching row in
     * ChatUserListActivity. Every other subclass is cast to ChatUserListActivity on that last
     * step.
     */
    fun getListenerObject(activity: BaseActivity): Emitter.Listener {
        return Emitter.Listener { args ->

            Log.d("listnener", "459 received " + args)
            activity.runOnUiThread(Runnable {
                val data = args[0] as JSONObject
                Log.d("GIFTest", " received " + data)


                try {
                    val mainObject = data.getJSONObject("data")
                    val chatMessagePojo = Gson().fromJson(mainObject.toString(), ChatMessagePojo::class.java)
                    Log.d("DocFlowTest", "461 received getListenerObject chatMessagePojo $mainObject ")
                    // Mentions are stored even when the message itself is filtered out further
                    // down.
                    val mentionUserList = chatMessagePojo.mentionUsersList
                    if (!mentionUserList.isNullOrEmpty()) {
                        val currentUserId = PreferenceUtil.getUser().id
                        // Entries with a null userId are kept for the mention table but left out
                        // of the room relation rows below. For mentions with ids 5, null and 7
                        // received by user 7, the table gets 5 and null and only 5 gets a relation
                        // row; a missing roomId is stored as -1.
                        val filteredMentionUserList = mentionUserList.filter { it.userId == null || it.userId != currentUserId }
                        // Inside these lambdas this is the activity that built the listener, and
                        // it is the database context used, not necessarily the activity argument.
                        AppExecutors.getInstance().diskIO().execute {
                            ChatDatabase.getDatabase(this).mentionUserDao().insertUserBatch(filteredMentionUserList)
                            val list = filteredMentionUserList.filter { it.userId != null }.map { ChatRoomUsersRelationTable().apply { this.userId = it.userId!!; roomId = chatMessagePojo.roomId ?: -1 } }
                            ChatDatabase.getDatabase(this).chatRoomUserRelationDao().insertChatRoomUserRelation(list)

                        }
                    }


                    // Event messages aimed at another user are dropped, except group creation
                    if ((chatMessagePojo.targetUserId == PreferenceUtil.getUser().id) || (chatMessagePojo.eventType?.contains(ChatEventMessageSubTYPE.GROUP_CREATED.apiValue) == true) ||
                        (chatMessagePojo.messageType != ChatFilterType.EVENT.value)
                    ) {
                        // Only the first matching event type applies, in this order, and the
                        // message text becomes the enum's value, a local display string, so the
                        // server text is not shown for these three events.
                        if (chatMessagePojo.eventType?.contains(ChatEventMessageSubTYPE.NEW_ADMIN_ADDED.apiValue) == true) {
                            chatMessagePojo.messageText = ChatEventMessageSubTYPE.NEW_ADMIN_ADDED.value
                        } else if (chatMessagePojo.eventType?.contains(ChatEventMessageSubTYPE.ADMIN_REMOVED.apiValue) == true) {
                            chatMessagePojo.messageText = ChatEventMessageSubTYPE.ADMIN_REMOVED.value
                        } else if (chatMessagePojo.eventType?.contains(ChatEventMessageSubTYPE.MEMBER_REMOVED.apiValue) == true) {
                            chatMessagePojo.messageText = ChatEventMessageSubTYPE.MEMBER_REMOVED.value
                        }
                        // All three status times are set to the server generation time. When it is
                        // present, updateChatMsgInRoom sees a non-null sentAt and seenAt, so
                        // createdAt becomes that time, the room's unread count is written as 0 and
                        // an own message is shown as Seen.
                        chatMessagePojo.sentAt = chatMessagePojo.get_generatedAt()
                        chatMessagePojo.seenAt = chatMessagePojo.get_generatedAt()
                        chatMessagePojo.deliveredAt = chatMessagePojo.get_generatedAt()

                        // The room's last-message status is only kept for messages the current
                        // user sent, so it is cleared for everyone else's.
                        if (!(chatMessagePojo.sender?.id == PreferenceUtil.getUser().id)) {
                            chatMessagePojo.chatRoom?.lastMessageStatus = null
                        }
                        Log.d("update", "471 getListenerObject: $chatMessagePojo")
                        // updateChatMsgInRoom applies the same event filter again and only queues
                        // its database write, so the screen update below can run before the row is
                        // saved.
                        updateChatMsgInRoom(chatMessagePojo)
                        if (activity is MyChatActivity) {
                            activity.addMessageInView(chatMessagePojo)
                        } else {
                            AppExecutors.getInstance().diskIO().execute {
                                // The room object is replaced with the stored copy, or with null
                                // when the room is not in the database or the message has no room
                                // id; updateRoomUser is still called with a null room.
                                chatMessagePojo.chatRoom = chatMessagePojo.chatRoom?.id?.let {
                                    ChatDatabase.getDatabase(this).roomMemberDao().getRoomUserById(it)
                                }

                                if (chatMessagePojo.chatRoom != null) {
                                    Log.d("checkLogUpdateRoom", "1921 inside updateRoomUser " + chatMessagePojo.sender?.image + " profile " + chatMessagePojo?.sender?.profileUrl)
                                    // For roomType 1 messages from someone else, the row takes the
                                    // sender's full name as title and the sender's image when it
                                    // is non-empty, so the list row shows the sender's name and
                                    // picture.
                                    if (chatMessagePojo.chatRoom!!.roomType != null && (chatMessagePojo.chatRoom!!.roomType == 1) &&
                                        (chatMessagePojo.sender != null) && chatMessagePojo.sender!!.id != PreferenceUtil.getUser().id
                                    ) {
                                        chatMessagePojo.chatRoom?.title = "${chatMessagePojo.sender?.firstName}" + " ${chatMessagePojo.sender?.lastName}"
                                        if (chatMessagePojo.sender != null &&
                                            chatMessagePojo.sender?.image != null && chatMessagePojo.sender?.image!!.isNotEmpty()
                                        ) {
                                            chatMessagePojo.chatRoom?.image = chatMessagePojo.sender?.image
                                        }
                                    }
                                }

                                (activity as ChatUserListActivity).updateRoomUser(chatMessagePojo)
                            }
                        }
                    }

                } catch (ex: JSONException) {
                }
            })
        }
    }

    /**
     * Handler for message-reaction-receive, reading the reactionMessageData object. It refreshes
     * the room preview, pushes the reaction to AppChatData when a message is selected, and then on
     * the disk-IO executor decides on a local notification, updates the stored reaction, and
     * informs MyChatActivity when that is the current screen.
     */
    fun getReactionListenerObject(activity: BaseActivity): Emitter.Listener {
        Log.e("BackgroundNotification", "BaseActivity : getReactionListenerObject method called, activiy is = $activity")
        return Emitter.Listener { args ->
            Log.i("BackgroundNotification", "BaseActivity : getReactionListenerObject: onNewMessage callback received")
            activity.runOnUiThread(Runnable {
                val data = args[0] as JSONObject
                Log.d("BackgroundNotification", "BaseActivity : getReactionListenerObject: data fetched as = $data")
                try {
                    val mainObject = data.getJSONObject("reactionMessageData")
                    val reactionDataPOJO = Gson().fromJson(mainObject.toString(), ReactionDataPOJO::class.java)
                    Log.d("BackgroundNotification", "BaseActivity : getReactionListenerObject -> reactionDataPOJO = $reactionDataPOJO")

                    updateMessageInRoom(reactionDataPOJO)

                    Log.d("BackgroundNotification", "BaseActivity : getReactionListenerObject -> AppChatData.selectedChatMessage = ${AppChatData.selectedChatMessage}")

                    // The selection is cleared before the LiveData is set; setValue must run on
                    // the main thread, which this block does.
                    if (AppChatData.selectedChatMessage != null) {
                        AppChatData.selectedChatMessage = null
                        AppChatData.chatMsgReactionUpdateLiveData.value = reactionDataPOJO
                    }

                    AppExecutors.getInstance().diskIO().execute {
                        // A notification is posted only outside MyChatActivity, only for
                        // reactionAdded, and only when the reactor is not the author of the
                        // reacted message as stored locally; a user reacting to their own message
                        // produces none.
                        val isChatActivity = activity is MyChatActivity
                        val senderId = ChatDatabase.getDatabase(this).chatMessageDao().getSenderId(reactionDataPOJO.reaction.clientMessageId)

                        Log.d("userReaction", "713 getReactionListenerObject: reactionisd ${reactionDataPOJO.sender.id} " + "user id is ${PreferenceUtil.getUser().id} " + "eventType ${reactionDataPOJO.eventType}")

                        if (!isChatActivity && senderId != reactionDataPOJO.sender.id && reactionDataPOJO.eventType == "reactionAdded") {
                            Log.i("BackgroundNotification", "BaseActivity : getReactionListenerObject-> reaction Event type is not removed, sending notification")
                            // sendNotification is submitted before updateReactionInLocalDB, so its
                            // existence check is queued ahead of the insert that records this
                            // reaction.
                            sendNotification(reactionDataPOJO)
                        }

                        updateReactionInLocalDB(reactionDataPOJO)

                        if (isChatActivity) {
                            Log.i("BackgroundNotification", "BaseActivity : getReactionListenerObject-> inside (activity is MyChatActivity)")
                            // This senderId shadows the one above and is the reactor, not the
                            // message author. The chat list is told only about reactions by other
                            // users, while the reaction dialog is refreshed for every reaction;
                            // both calls run on the disk-IO thread.
                            val senderId = reactionDataPOJO.sender.id
                            if (senderId != PreferenceUtil.getUser().id) {
                                (activity as MyChatActivity).notifyChatListOnReactionReceived(reactionDataPOJO, senderId)
                            }
                            (activity as MyChatActivity).updateReactionDialog(reactionDataPOJO)
                        } else {
                            Log.i("BackgroundNotification", "BaseActivity : getReactionListenerObject-> inside else")
                            Log.d("reaction", "547 getReactionListenerObject: " + "${reactionDataPOJO.reaction.isOwnMessageReaction}" + " eventType =${reactionDataPOJO.eventType}")
                        }
                    }
                } catch (ex: JSONException) {
                    Log.d("BackgroundNotification", "BaseActivity : getReactionListenerObject: exception = ${ex.message}")
                }
            })
        }
    }

    /**
     * Applies a reaction event to the local store on its own disk-IO task. The current user's own
     * reactions only have their sent flag set on added or updated, without an insert, and are
     * deleted for anything else. Reactions from others are inserted on reactionAdded, have their
     * emoji and event type rewritten on reactionUpdated, and are deleted for any other event type,
     * so an unrecognised event type acts as a removal.
     */
    private fun updateReactionInLocalDB(reactionDataPOJO: ReactionDataPOJO?) {
        Log.e("BackgroundNotification", "BaseActivity : updateReactionInLocalDB method called")
        Log.d("BackgroundNotification", "BaseActivity : updateReactionInLocalDB-> reactionDataPOJO = $reactionDataPOJO")
        reactionDataPOJO?.let {
            AppExecutors.getInstance().diskIO().execute {
                val senderId = reactionDataPOJO.sender.id
                val eventType = reactionDataPOJO.eventType
                val clientMessageId = reactionDataPOJO.reaction.clientMessageId
                val emoji = reactionDataPOJO.reaction.reaction
                Log.d("BackgroundNotification", "BaseActivity : updateReactionInLocalDB-> eventType = $eventType")
                if (senderId == PreferenceUtil.getUser().id) {
                    Log.i("BackgroundNotification", "BaseActivity : updateReactionInLocalDB-> inside (senderId == PreferenceUtil.getUser().id)")
                    if (eventType == "reactionAdded" || eventType == "reactionUpdated") {
                        Log.d("BackgroundNotification", "BaseActivity : updateReactionInLocalDB-> inside adding or updating")
                        ChatDatabase.getDatabase(this).chatMessageDao().updateChatReactionOnlySentStatus(true, senderId, clientMessageId)
                    } else {
                        Log.d("BackgroundNotification", "BaseActivity : updateReactionInLocalDB->  removing reaction")
                        ChatDatabase.getDatabase(this).chatMessageDao().removeChatReaction(senderId, clientMessageId)
                    }
                } else {
                    Log.i("BackgroundNotification", "BaseActivity : updateReactionInLocalDB-> inside else")
                    if (eventType == "reactionAdded") {
                        // New rows from other users are stored as sent with the reactionAdded
                        // event type, keyed by sender and clientMessageId like the update and
                        // delete calls.
                        val reaction = ChatReactionPojo().apply {
                            this.senderId = senderId
                            this.clientMessageId = clientMessageId
                            this.messageId = reactionDataPOJO.reaction.messageId
                            this.reaction = emoji
                            this.isSent = true
                            this.eventType = "reactionAdded"
                        }
                        Log.d("BackgroundNotification", "BaseActivity : updateReactionInLocalDB-> inside reactionAdded case, inserting reaction data into db = $reaction")

                        ChatDatabase.getDatabase(this).chatMessageDao().insertChatReaction(reaction)
                    } else if (eventType == "reactionUpdated") {
                        Log.d("BackgroundNotification", "BaseActivity : updateReactionInLocalDB-> inside reactionUpdated case, updating reaction into db(mEmoji = $emoji, senderId = $senderId, clientMessageId = $clientMessageId)")
                        ChatDatabase.getDatabase(this).chatMessageDao().updateReactionEventTypeSentStatusReaction(emoji, senderId, true, clientMessageId, "reactionUpdated")
                    } else {
                        Log.d("BackgroundNotification", "BaseActivity : updateReactionInLocalDB-> inside reactionRemoved case, removing reaction from DB(senderId = $senderId, clientMessageId = $clientMessageId)")
                        ChatDatabase.getDatabase(this).chatMessageDao().removeChatReaction(senderId, clientMessageId)
                    }
                }
            }
        }
        Log.e("BackgroundNotification", "BaseActivity : updateReactionInLocalDB method finished")
    }

    /**
     * Handler for delete-group. The payload is turned into text and parsed again, so it works
     * whether it arrives as a JSONObject or as a JSON string, the form attemptSendDelete emits.
     * Any failure in the Gson parsing or the callback is swallowed. Activities that are not
     * ChatUserListActivity are cast to MyChatActivity.
     */
    fun getListenerObjectDeleteRoomEvent(activity: BaseActivity): Emitter.Listener {
        return Emitter.Listener { args ->

            Log.d("DeleteRoomEvent", "508 received ")
            Log.d("DeleteRoomEvent", "509 inside updateRoomUser ${args[0]}")
            Log.d("checkSocketListener", " received ${args[0]}")
            activity.runOnUiThread(Runnable {
                val obj = JSONObject(args[0].toString())
                Log.d("checkLogUpdateRoom", "inside updateRoomUser data " + args[0])
                try {
                    val deleteRoomPojo = Gson().fromJson(obj.toString(), DeleteGroupSentPojo::class.java)

                    if (activity is ChatUserListActivity) {
                        activity.onDeleteRoomRecieve(deleteRoomPojo)
                    } else {
                        (activity as MyChatActivity).onDeleteRoomRecieve(deleteRoomPojo)
                    }

                } catch (ex: Exception) {
                }
            })
        }
    }

    /**
     * Builds a chat-type push model for a reaction and hands it to the app's notification manager
     * with the reacted message text. The room summary is marked Delivered with unread count 0. The
     * check and the post run on the disk-IO executor, and nothing is posted when a reaction by
     * this sender on this message is already stored, so a repeat of a known reaction does not
     * notify twice.
     */
    private fun sendNotification(reactionDataPOJO: ReactionDataPOJO) {
        Log.d("checkLogUpdateRoom", " sendNotification userlist " + reactionDataPOJO.reaction.clientMessageId)
        val userinfo = UserInfo(null, null, null, PreferenceUtil.getUser().id, null, reactionDataPOJO.sender.id, NotificationConstants.PushNotificationType.Chat.type)
        val chatData = RoomUserData(reactionDataPOJO.chatRoom.id
            , reactionDataPOJO.chatRoom.roomType, reactionDataPOJO.messageText, reactionDataPOJO.sender.firstName
            , reactionDataPOJO.generatedAt.toString(), reactionDataPOJO.chatRoom.title, reactionDataPOJO.chatRoom.image
            , "Delivered", reactionDataPOJO.messageType, 0)
        val model = FcmNotificationModel(
            NotificationConstants.PushNotificationType.Chat.type.toString(),
            "reaction", reactionDataPOJO.reaction.clientMessageId,
            null,
            null,
            null,
            PreferenceUtil.getUser().id,
            userinfo, chatData, null, null, null, null
            , null, NotificationConstants.PushNotificationType.Chat.type.toString(), null, false, null
        )

        AppExecutors.getInstance().diskIO().execute {
            reactionDataPOJO.messageText.let { message ->
                Log.d("BackgroundNotification", "718 UiBaseActivity : sendReactionNotification -> inside reactionDataPOJO.messageText.let block ${model.clientMessageId}")
                if (!ChatDatabase.getDatabase(this)
                        .chatMessageDao().doesReactionExist(reactionDataPOJO.reaction.clientMessageId, reactionDataPOJO.sender.id)
                ) {
                    com.soltanor.repcard.notifications.NotificationManager.sendNotification(this, model, message)
                }
            }
        }
    }

    /**
     * Handler for user-status: the parsed status is written to the room-member table in the
     * background and passed to MyChatActivity or, for any other activity, to ChatUserListActivity
     * by cast.
     */
    fun getListenerUserStatus(activity: BaseActivity): Emitter.Listener {
        return Emitter.Listener { args ->

            activity.runOnUiThread(Runnable {
                try {
                    val statusEvent = Gson().fromJson(args[0].toString(), OnlineOfflineStatusPojo::class.java)

                    Log.d("listnener", " 554 inside updateRoomUser data $statusEvent")
                    updateRoomUserStatus(statusEvent.chatStatus, statusEvent.chatLastSeen, statusEvent.userId)
                    if (activity is MyChatActivity) {
                        activity.statusEventUIUpdate(statusEvent)
                    } else {
                        (activity as ChatUserListActivity).userStatusEventUIUpdate(statusEvent)
                    }

                } catch (ex: JSONException) {
                    Log.d("checuserStatus", " 522 inside updateRoomUser data " + ex.message)
                }
            })
        }
    }

    /**
     * Builds a new outgoing message for the room held in ChatUserListActivity.selectedRoomUser,
     * with a fresh upper-case UUID as clientMessageId and the logged-in user as sender. It also
     * sets lastMessageSenderId on that shared room object, a change seen by every screen holding
     * it. Returns null only when the UTC conversion yields empty text.
     */
    fun createMessage(
        msg: String? = null,
        mentionText: String? = null,
        mentionUserIds: List<Int>? = null,
        locationInfo: LocationInfoData? = null,
        attachmentList: ArrayList<String>? = null,
        selectedChatFilterType: String? = ChatFilterType.TEXT.value,
        noNetwork: Boolean? = false,
        isFailed: Boolean? = false,
        gifId: String? = null,
        swipedMessage: ChatMessagePojo? = null
    ): ChatMessagePojo? {

        val nowMillis = System.currentTimeMillis()
        var createdTime = Utils.millSecondToUtc(nowMillis).toString()

        if (createdTime.isNotEmpty()) {
            val chatMessagePojo = ChatMessagePojo().apply {
                clientMessageId = getUniqueUUID().uppercase(Locale.ROOT)
            }
            chatMessagePojo.messageText = msg
            chatMessagePojo.mentionText = mentionText
            chatMessagePojo.messageType = selectedChatFilterType
            chatMessagePojo.mentionUserIds = mentionUserIds
            ChatUserListActivity.selectedRoomUser?.lastMessageSenderId = PreferenceUtil.getUser().id

            chatMessagePojo.chatRoom = ChatUserListActivity.selectedRoomUser
            chatMessagePojo.attachments = ArrayList()
            attachmentList?.forEach {
                chatMessagePojo.attachments?.add(it)
            }
            // For a reply, the quoted message's ids, type and sender id are copied; the sender
            // name comes from senderName, else from the sender's first and last name, and stays
            // unset when both are missing.
            if (swipedMessage != null) {
                chatMessagePojo.originalMessageId = swipedMessage.messageId
                chatMessagePojo.originalClientMessageId = swipedMessage.clientMessageId
                chatMessagePojo.originalMessageType = swipedMessage.messageType
                chatMessagePojo.originalMessageSenderId = swipedMessage.senderId
                if (swipedMessage.senderName != null) {
                    chatMessagePojo.originalMessageSenderName = swipedMessage.senderName
                } else {
                    if (swipedMessage.sender != null) {
                        chatMessagePojo.originalMessageSenderName = swipedMessage.sender?.firstName + " ${swipedMessage.sender?.lastName}"
                    }
                }
            }
            chatMessagePojo.attachments = attachmentList
            chatMessagePojo.location = locationInfo
            chatMessagePojo.seenAt = null
            chatMessagePojo.createdAt = createdTime
            // sentAt reflects the socket field at creation time. With the socket down it stays
            // null, and since seenAt and deliveredAt are null too, updateChatMsgInRoom would label
            // such an own message Failed.
            chatMessagePojo.sentAt = if (mSocket == null || !mSocket!!.connected()) null else createdTime
            chatMessagePojo.deliveredAt = null
            chatMessagePojo.noNetwork = noNetwork
            chatMessagePojo.isFailed = isFailed
            chatMessagePojo.sender = getSender()
            if (gifId != null)
                chatMessagePojo.gifId = gifId
            return chatMessagePojo
        }
        return null
    }

    /**
     * Runs on the disk-IO executor and only while ChatUserListActivity.selectedRoomUser is set,
     * though the update itself is keyed by user id alone; a null user id becomes -1.
     */
    private fun updateRoomUserStatus(chatUserStatus: Int = 0, chatLastSeen: String? = null, userid: Int?) {

        AppExecutors.getInstance().diskIO().execute {
            ChatUserListActivity.selectedRoomUser?.let {
                ChatDatabase.getDatabase(this).roomMemberDao().updateUserStatusInRoom(
                    chatUserStatus,
                    chatLastSeen, userid ?: -1
                )
            }
        }
    }

    /**
     * Variant used with AttachmentPojo uploads. Unlike createMessage it never returns null and
     * sets sentAt whatever the socket state. Each attachment object from the caller is modified in
     * place and then added to attachmentsV2.
     */
    fun createMessageV2(
        msg: String? = null,
        locationInfo: LocationInfoData? = null,
        attachmentList: ArrayList<String>?,
        attachmentListV2: ArrayList<AttachmentPojo>?,
        selectedChatFilterType: String? = ChatFilterType.TEXT.value,
        noNetwork: Boolean? = false,
        isFailed: Boolean? = false
    ): ChatMessagePojo {
        Log.d("DocFlowTest", "BaseActivity : createMessageV2 method called")
        val chatMessagePojo = ChatMessagePojo().apply {
            clientMessageId = getUniqueUUID().uppercase(Locale.ROOT)
        }

        chatMessagePojo.messageText = msg
        chatMessagePojo.messageType = selectedChatFilterType
        ChatUserListActivity.selectedRoomUser?.lastMessageSenderId = PreferenceUtil.getUser().id
        chatMessagePojo.chatRoom = ChatUserListActivity.selectedRoomUser
        chatMessagePojo.sender = getSender()
        chatMessagePojo.attachmentsV2 = ArrayList()
        // Attachment ids are the current time in milliseconds plus the list index: with a base of
        // 1000, three attachments get 1000, 1001 and 1002.
        val baseAttachmentId = System.currentTimeMillis()
        attachmentListV2?.forEachIndexed { index, it ->
            it.clientMessageId = chatMessagePojo.clientMessageId
            // uploaded starts at 0, and each attachment carries the message's clientMessageId,
            // room id and sender id so it can be tied back to its message.
            it.uploaded = 0
            it.roomId = chatMessagePojo.chatRoom?.id
            it.senderId = chatMessagePojo.sender?.id
            it.clientAttachmentId = (baseAttachmentId + index).toString()
            chatMessagePojo.attachmentsV2?.add(it)
        }
        chatMessagePojo.attachments = ArrayList()
        attachmentList?.forEach {
            chatMessagePojo.attachments?.add(it)
        }
        chatMessagePojo.location = locationInfo
        chatMessagePojo.seenAt = null
        // createdAt and sentAt come from two separate clock reads and can differ by a millisecond.
        chatMessagePojo.createdAt = Utils.millSecondToUtc(System.currentTimeMillis()).toString()
        chatMessagePojo.sentAt = Utils.millSecondToUtc(System.currentTimeMillis()).toString()
        chatMessagePojo.deliveredAt = null
        chatMessagePojo.noNetwork = noNetwork
        chatMessagePojo.isFailed = isFailed
        return chatMessagePojo
    }


    /**
     * Keeps the room list preview in step with a reaction, on the disk-IO executor. For added or
     * updated reactions the preview becomes the reaction text with a reaction message type, but
     * only when the current user, not the reactor, has no stored reaction on that message. For any
     * other event type the preview is rebuilt from the room's latest stored message, if there is
     * one.
     */
    private fun updateMessageInRoom(reactionDataPOJO: ReactionDataPOJO) {
        Log.e("BackgroundNotification", "BaseActivity : updateMessageInRoom method called")
        Log.d("BackgroundNotification", "BaseActivity : updateMessageInRoom -> reactionDataPOJO = $reactionDataPOJO")
        AppExecutors.getInstance().diskIO().execute {
            Log.d("BackgroundNotification", "BaseActivity : updateMessageInRoom -> eventType = ${reactionDataPOJO.eventType}")
            if (reactionDataPOJO.eventType == "reactionAdded" || reactionDataPOJO.eventType == "reactionUpdated") {
                Log.i("BackgroundNotification", "BaseActivity : updateMessageInRoom -> inside eventType added or updated")
                if (!ChatDatabase.getDatabase(this).chatMessageDao().doesReactionExist(reactionDataPOJO.reaction.clientMessageId, PreferenceUtil.getUser().id)) {
                    Log.i("BackgroundNotification", "BaseActivity : updateMessageInRoom reaction does not exist")
                    val timeStamp = reactionDataPOJO.generatedAt.toString()
                    val lastMessageSenderId = reactionDataPOJO.sender?.id
                    val senderName = reactionDataPOJO.sender?.firstName
                    // Joins the names that are present: first name A with no last name gives A,
                    // and with both missing the value is null rather than an empty string.
                    val senderFullName = listOfNotNull(reactionDataPOJO.sender?.firstName, reactionDataPOJO.sender?.lastName).joinToString(" ").ifEmpty { null }
                    val msgContent = reactionDataPOJO.messageText

                    Log.d("updateroom: ", "721 $timeStamp status null unreadCount 0 roomid =${reactionDataPOJO.chatRoom.roomId} msgContent=$msgContent")
                    Log.d("updateroom: ", "725 ${reactionDataPOJO.chatRoom.roomId} status null unreadCount 0 roomid =${reactionDataPOJO.chatRoom.roomId} msgContent=$msgContent")
                    // Maps the reacted message's type to its reaction counterpart: image becomes
                    // reaction_image, while contact, event or any unknown type falls back to text.
                    val messageType = when (reactionDataPOJO.reaction.reactedMessageType) {
                        ChatFilterType.TEXT.value -> ChatFilterType.REACTION_TEXT.value
                        ChatFilterType.IMAGE.value -> ChatFilterType.REACTION_IMAGE.value
                        ChatFilterType.VIDEO.value -> ChatFilterType.REACTION_VIDEO.value
                        ChatFilterType.LOCATION.value -> ChatFilterType.REACTION_LOCATION.value
                        ChatFilterType.DOCUMENT.value -> ChatFilterType.REACTION_DOCUMENT.value
                        ChatFilterType.AUDIO.value -> ChatFilterType.REACTION_AUDIO.value
                        ChatFilterType.GIF.value -> ChatFilterType.REACTION_GIF.value
                        else -> ChatFilterType.TEXT.value
                    }
                    Log.d("mentionuserList", "1135 updateMessageInRoom: ")
                    // A reaction preview writes unread count 0 and a null status.
                    ChatDatabase.getDatabase(this).roomMemberDao().updateChatMsgInRoom(
                        msgContent, messageType, 0,
                        null, timeStamp,
                        lastMessageSenderId, senderName, senderFullName, reactionDataPOJO.chatRoom.roomId
                    )
                }
            } else {
                Log.i("BackgroundNotification", "BaseActivity : updateMessageInRoom -> inside eventType removed")
                val messages = ChatDatabase.getDatabase(this).chatMessageDao().getLatestMsgByRoomId(reactionDataPOJO.chatRoom.roomId)
                messages?.let {
                    // One unread only when the latest message is unseen and not an event. A status
                    // is set only for the current user's own message, checked in the order Seen,
                    // Sent, Delivered, with Failed when none of the three times is set.
                    val unreadCount = if (it.seenAt == null && it.messageType != ChatFilterType.EVENT.value) 1 else 0
                    var msgStatus = if (it.sender?.id == PreferenceUtil.getUser().id) {
                        when {
                            it.seenAt != null -> "Seen"
                            it.sentAt != null -> "Sent"
                            it.deliveredAt != null -> "Delivered"
                            else -> "Failed"
                        }
                    } else null
                    // deliveredAt is preferred over createdAt for the preview time, matching
                    // updateChatMsgInRoom.
                    val timeStamp = it.deliveredAt ?: messages.createdAt
                    val lastMessageSenderId = it.sender?.id
                    val senderName = it.sender?.firstName
                    val senderFullName = listOfNotNull(it.sender?.firstName, it.sender?.lastName).joinToString(" ").ifEmpty { null }
                    val messageText = it.messageText

                    Log.d("mentionuserList", "1172 updateMessageInRoom: $it")

                    ChatDatabase.getDatabase(this).roomMemberDao().updateChatMsgInRoom(
                        messageText, it.messageType,
                        unreadCount, msgStatus,
                        timeStamp,
                        lastMessageSenderId, senderName, senderFullName, it.roomId ?: -1
                    )
                }
            }
        }
    }

    /**
     * Random version 4 UUID in lower-case hex; the message builders upper-case it for
     * clientMessageId.
     */
    fun getUniqueUUID(): String {
        return UUID.randomUUID().toString()
    }

    /**
     * Copies the stored user into a MemberData, replacing missing first and last names with Rep
     * and User and every other missing text field with an empty string, so none of the copied text
     * fields is null.
     */
    fun getSender(): MemberData {
        val user = PreferenceUtil.getUser()
        val memberData = MemberData()
        Log.d("checkSocketObject", " PreferenceUtil.getUser().id " + PreferenceUtil.getUser().id)

        memberData.id = user.id
        memberData.firstName = user.firstName ?: "Rep"
        memberData.lastName = user.lastName ?: "User"
        memberData.image = user.image ?: ""
        memberData.phoneNumber = user.phoneNumber ?: ""
        memberData.countryCode = user.countryCode ?: ""
        memberData.isoCountryCode = user.isoCountryCode ?: ""
        memberData.jobTitle = user.jobTitle ?: ""
        memberData.username = user.username ?: ""
        memberData.profileUrl = user.businessProfileUrl ?: ""
        return memberData
    }

    /**
     * A null list gives an empty array rather than null.
     */
    fun getAttachmentArray(attachment: ArrayList<String>?): JSONArray {
        val jsonAttach = JSONArray()
        attachment?.forEach {
            jsonAttach.put(it)
        }
        return jsonAttach
    }

    /**
     * Only attachments with a positive fileSize are serialised; a null size counts as 0 and is
     * skipped, so an attachment without a size is never put in the array.
     */
    @Throws(JSONException::class)
    fun getAttachmentArrayV2(attachment: ArrayList<AttachmentPojo>?): JSONArray {
        val jsonAttach = JSONArray()
        attachment?.forEach {
            if (it.fileSize ?: 0 > 0) {
                jsonAttach.put(it.getJsonObject())
            }
        }
        return jsonAttach
    }

    fun takeUserLogoutAction(actionFrom: String = "0") {

    }

    override fun onPermissionAccepted(permission: String) {

    }

    override fun onPermissionDenied(permission: String) {

    }

    /**
     * observer() needs the lifecycle started by super.onCreate to bind its LiveData.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observer()

    }

    /**
     * On every resume the location state is checked again: when granted the ongoing notification
     * is posted or refreshed, otherwise notification 111 is cancelled, so the notification follows
     * the grant.
     */
    override fun onResume() {
        super.onResume()
        LocationTracker.fetchLocation(this@BaseActivity, LocationTracker.CallingComponent.BASE_ACTIVITY) { isGranted ->
            if (isGranted) {
                showNonRemovableNotification(this@BaseActivity)
            } else {
                val notificationManager: NotificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.cancel(111)
            }
        }
    }

    /**
     * Observes with this activity as owner, so updates stop when it is destroyed; if the DAO
     * returns null no observer is added and mentionUserList keeps its previous value.
     */
    fun observer() {
        ChatDatabase.getDatabase(this).mentionUserDao().getAllUsers()?.observe(
            this,
            Observer {
                mentionUserList = it
            })

    }


    override fun onPause() {
        super.onPause()

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar Up button is handled as a back press and consumed.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // Dismissing before super.onDestroy keeps a dialog window from staying attached to an
        // activity that is going away; the argument only goes into the log.
        hideProgressBarTest(537)
        super.onDestroy()
    }

    /**
     * Shows a non-cancellable progress dialog unless one is already held. Any exception while
     * building or showing it is logged and swallowed, so a finishing activity does not crash here.
     */
    fun showProgressBar() {
        try {
            if (mProgressDialog == null) {
                mProgressDialog = ACProgressFlower.Builder(this, R.style.ACPLDialog).direction(100)
                    .themeColor(Color.WHITE).bgAlpha(0.01f).fadeColor(Color.DKGRAY).build()
                mProgressDialog!!.setCancelable(false)
                mProgressDialog!!.setContentView(R.layout.dialog_view)
                mProgressDialog!!.show()


            }
        } catch (e: Exception) {
            e.localizedMessage?.let { Utils.showDebugLog(848, "BaseActivity", it) }
        }
    }

    /**
     * Same as showProgressBar, except that back press and outside touches can dismiss it when
     * isCancelable is true.
     */
    fun showProgressBar(isCancelable: Boolean) {
        try {
            if (mProgressDialog == null) {
                mProgressDialog = ACProgressFlower.Builder(this, R.style.ACPLDialog).direction(100)
                    .themeColor(Color.WHITE).bgAlpha(0.01f).fadeColor(Color.DKGRAY).build()
                mProgressDialog!!.setCancelable(isCancelable)
                mProgressDialog!!.setCanceledOnTouchOutside(isCancelable)
                mProgressDialog!!.setContentView(R.layout.dialog_view)
                mProgressDialog!!.show()


            }
        } catch (e: Exception) {
            e.localizedMessage?.let { Utils.showDebugLog(848, "BaseActivity", it) }
        }
    }

    /**
     * With no dialog held it only resets the field; errors during dismissal are ignored.
     */
    fun hideProgressBar() {
        try {
            mProgressDialog?.dismiss()
            mProgressDialog = null


        } catch (_: Exception) {
        }
    }

    /**
     * Same as hideProgressBar, plus an error log carrying id.
     */
    fun hideProgressBarTest(id: Int? = 0) {
        Utils.showErrorLog(632, "hide Progress", id.toString())
        try {
            mProgressDialog?.dismiss()
            mProgressDialog = null
        } catch (_: Exception) {
        }
    }

    fun showToast(msg: String?) {
        // Posted to the UI thread, so it can be called from background work.
        runOnUiThread {
            mToast?.cancel()
            mToast = Toast.makeText(this, msg, Toast.LENGTH_SHORT)
            mToast?.show()
        }
    }

    /**
     * Removes any place picker already showing under the same tag, puts the transaction on the
     * back stack so back closes the picker, and runs executePendingTransactions so the dialog is
     * attached before this method returns.
     */
    fun openPlacePickerDialog(bundle: Bundle? = null) {
        val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
        val prev: Fragment? = supportFragmentManager.findFragmentByTag("place_picker_dialog")
        if (prev != null) {
            ft.remove(prev)
        }
        ft.addToBackStack(null)
        val dialogFragment: MapPickLocationDialogue = MapPickLocationDialogue.newInstance(bundle)
        dialogFragment.show(ft, "place_picker_dialog")
        supportFragmentManager.executePendingTransactions()
    }

    fun takeUserLogoutActionAfterTokenExpire(userPojo: User? = PreferenceUtil.getUser()) {

    }

    fun openDeleteDialog(
        title: String,
        message: String,
        positiveLabel: String = getString(R.string.yes),
        negativeLabel: String = getString(R.string.no),
        listener: AppDialogListener
    ) {
        val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
        val prev: Fragment? = supportFragmentManager.findFragmentByTag("dialog")
        if (prev != null) {
            ft.remove(prev)
        }
        ft.addToBackStack(null)
    }


    /**
     * Confirm reports yes to listener and dismisses; the cancel button, reporting no, exists only
     * when cancelText is non-null, so passing null leaves a single button.
     */
    fun showSweetAlertDialog(
        title: String? = getString(com.droidnet.R.string.app_name),
        message: String?,
        confirmText: String? = getString(R.string.ok),
        cancelText: String? = getString(R.string.cancel),
        listener: AppDialogListener?
    ) {

        val builder = SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE).setTitleText(title).setContentText(message).setConfirmText(confirmText).setConfirmClickListener {
            listener?.performAction(null, "yes")
            it.dismiss()
        }
        cancelText?.let {
            builder.setCancelText(cancelText).setCancelClickListener {
                listener?.performAction(null, "no")
                it.dismiss()
            }

        }
        builder.show()
    }


    fun showAlertDialog(
        title: String? = getString(com.droidnet.R.string.app_name),
        message: String?,
        confirmText: String? = getString(R.string.ok),
        cancelText: String? = getString(R.string.cancel),
        listener: AppDialogListener?
    ) {

        // Not cancellable: back press and outside touch do nothing, so the dialog closes only
        // through its buttons, each of which reports yes or no to listener before closing.
        val builder = AlertDialog.Builder(this, R.style.AlertDialog)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setPositiveButton(confirmText, DialogInterface.OnClickListener { dialog, id ->
            listener?.performAction(null, "yes")
            dialog.cancel()
        })
        cancelText?.let {
            builder.setNegativeButton(cancelText, DialogInterface.OnClickListener { dialog, id ->
                listener?.performAction(null, "no")
                dialog.cancel()
            })

        }
        val alertDialog = builder.create()
        // The custom title view replaces the builder's title on screen, which is why the title
        // text is set on it again with the semibold font.
        val customTitleView = layoutInflater.inflate(R.layout.alert_title, null)
        alertDialog.setCustomTitle(customTitleView)
        val titleText = customTitleView.findViewById(R.id.tvTitle) as TextView
        Utils.setFont(titleText, this, R.font.sf_pro_text_semibold)
        titleText.text = title

        alertDialog.setCanceledOnTouchOutside(false)

        // Dialog buttons and the message view exist only once the dialog is shown, so their
        // styling is applied in the show listener.
        alertDialog.setOnShowListener { _ ->

            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setAllCaps(false)
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setAllCaps(false)
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).textSize = 17f
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).textSize = 17f
            val buttonPositive =
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
            Utils.setFont(buttonPositive, this, R.font.sf_pro_text_semibold)
            val buttonNegative =
                (alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE))
            Utils.setFont(buttonNegative, this, R.font.sf_pro_text_semibold)
            alertDialog.findViewById<TextView>(android.R.id.message)?.let {
                // 7 dp of extra line spacing, converted to pixels for this screen's density.
                it.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7F, resources.displayMetrics), 1f)
                it.setTextColor(ContextCompat.getColor(this, R.color.light_grey_dialogue))
                Utils.setFontOne(
                    it,
                    this,
                    R.font.sf_pro_text_medium
                )
            }
        }

        alertDialog.show()
    }

    /**
     * Same dialog, button handling and styling as showAlertDialog, as a separate entry point.
     */
    fun showAlertDialogDiscard(
        title: String? = getString(com.droidnet.R.string.app_name),
        message: String?,
        confirmText: String? = getString(R.string.ok),
        cancelText: String? = getString(R.string.cancel),
        listener: AppDialogListener?
    ) {

        val builder = AlertDialog.Builder(this, R.style.AlertDialog)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setPositiveButton(confirmText, DialogInterface.OnClickListener { dialog, id ->
            listener?.performAction(null, "yes")
            dialog.cancel()
        })
        cancelText?.let {
            builder.setNegativeButton(cancelText, DialogInterface.OnClickListener { dialog, id ->
                listener?.performAction(null, "no")
                dialog.cancel()
            })

        }
        val alertDialog = builder.create()
        val customTitleView = layoutInflater.inflate(R.layout.alert_title, null)
        alertDialog.setCustomTitle(customTitleView)
        val titleText = customTitleView.findViewById(R.id.tvTitle) as TextView
        Utils.setFont(titleText, this, R.font.sf_pro_text_semibold)
        titleText.text = title

        alertDialog.setCanceledOnTouchOutside(false)

        alertDialog.setOnShowListener { _ ->

            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setAllCaps(false)
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setAllCaps(false)
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).textSize = 17f
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).textSize = 17f
            val buttonPositive =
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
            Utils.setFont(buttonPositive, this, R.font.sf_pro_text_semibold)
            val buttonNegative =
                (alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE))
            Utils.setFont(buttonNegative, this, R.font.sf_pro_text_semibold)
            alertDialog.findViewById<TextView>(android.R.id.message)?.let {
                it.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7F, resources.displayMetrics), 1f)
                it.setTextColor(ContextCompat.getColor(this, R.color.light_grey_dialogue))
                Utils.setFontOne(
                    it,
                    this,
                    R.font.sf_pro_text_medium
                )
            }
        }

        alertDialog.show()
    }


    /**
     * A plain dialog with no custom title and no font styling; the confirm button reports to
     * listener, the cancel button to cancelListener.
     */
    fun showAlertDialogWithCancelAction(
        title: String? = getString(com.droidnet.R.string.app_name),
        message: String?,
        confirmText: String? = getString(R.string.ok),
        cancelText: String? = getString(R.string.cancel),
        listener: AppDialogListener?,
        cancelListener: AppDialogListener?
    ) {

        val builder = AlertDialog.Builder(this, R.style.AlertDialog)
        builder.setTitle(title)
        builder.setMessage(message)
        // Not cancellable, so it closes only through a button; with cancelText null the confirm
        // button is the only way out.
        builder.setCancelable(false)
        builder.setPositiveButton(confirmText, DialogInterface.OnClickListener { dialog, id ->
            listener?.performAction(null, "yes")
            dialog.cancel()
        })
        cancelText?.let {
            builder.setNegativeButton(cancelText, DialogInterface.OnClickListener { dialog, id ->
                cancelListener?.performAction(null, "no")
                dialog.cancel()
            })

        }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    fun showAlertDialogWithSingleBtn(
        title: String? = getString(com.droidnet.R.string.app_name),
        message: String?,
        confirmText: String? = getString(R.string.ok),
        listener: AppDialogListener? = null,
    ) {

        // Uses the default dialog theme rather than R.style.AlertDialog and dismisses instead of
        // cancelling; with a null listener the button only closes the dialog.
        val builder = AlertDialog.Builder(this)
        builder.setTitle(title)
        builder.setMessage(message)

        builder.setCancelable(false)
        builder.setPositiveButton(confirmText) { dialog, _ ->
            listener?.performAction(null, "yes")
            dialog.dismiss()
        }
        val alertDialog = builder.create()
        alertDialog.show()
    }


    fun showAlertDialogWithButtons(
        title: String? = getString(com.droidnet.R.string.app_name),
        message: String? = null,
        confirmText: String? = null,
        cancelText: String? = null,
        listener: AppDialogListener? = null,
    ) {

        // Every part is optional and added only when non-null. The dialog is not cancellable, so
        // with both button texts null the user cannot close it.
        val builder = AlertDialog.Builder(this, R.style.AlertDialog)
        title?.let {
            builder.setTitle(title)
        }
        message?.let {
            builder.setMessage(message)
        }
        builder.setCancelable(false)

        confirmText?.let {
            builder.setPositiveButton(confirmText) { dialog, _ ->
                listener?.performAction(null, "yes")
                dialog.cancel()
            }
        }

        cancelText?.let {
            builder.setNegativeButton(cancelText) { dialog, _ ->
                listener?.performAction(null, "no")
                dialog.cancel()
            }
        }

        val alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * Shows a long custom-layout toast at the top with an x offset of 1; lineCount only goes into
     * the log.
     */
    open fun showCustomToast(message: String, lineCount: Int = 0) {
        Log.e("showCustomToast: ", "at line $lineCount")
        val inflater = layoutInflater
        val layout = inflater.inflate(R.layout.custom_toast_with_cross, findViewById(R.id.toast_layout))
        val toast = Toast(this)
        val textView = layout.findViewById<TextView>(R.id.toastTV)
        textView.text = message
        toast.duration = Toast.LENGTH_LONG
        toast.view = layout
        toast.setGravity(Gravity.TOP, 1, 0)
        toast.show()
    }

    /**
     * Same toast as the overload above, without the log line.
     */
    open fun showCustomToast(message: String) {
        val inflater = layoutInflater
        val layout = inflater.inflate(R.layout.custom_toast_with_cross, findViewById(R.id.toast_layout))
        val toast = Toast(this)
        val textView = layout.findViewById<TextView>(R.id.toastTV)
        textView.text = message
        toast.duration = Toast.LENGTH_LONG
        toast.view = layout
        toast.setGravity(Gravity.TOP, 1, 0)
        toast.show()
    }

    /**
     * As showCustomToast, but placed with the caller's gravity.
     */
    open fun showCustomToastWithCross(message: String, gravity: Int) {
        val inflater = layoutInflater
        val layout = inflater.inflate(R.layout.custom_toast_with_cross, findViewById(R.id.toast_layout))
        val toast = Toast(this)
        val textView = layout.findViewById<TextView>(R.id.toastTV)
        textView.text = message
        toast.duration = Toast.LENGTH_LONG
        toast.view = layout
        toast.setGravity(gravity, 1, 0)
        toast.show()
    }

    /**
     * Error-layout version of showCustomToastWithCross.
     */
    open fun showCustomToastErrorWithCross(message: String, gravity: Int) {
        val inflater = layoutInflater
        val layout = inflater.inflate(R.layout.custom_toast_error_with_cross, findViewById(R.id.toast_layout))
        val toast = Toast(this)
        val textView = layout.findViewById<TextView>(R.id.toastTV)
        textView.text = message
        toast.duration = Toast.LENGTH_LONG
        toast.view = layout
        toast.setGravity(gravity, 1, 0)
        toast.show()
    }

    /**
     * The trash icon set first is replaced when icon resolves to a drawable, which is tinted with
     * the error colour; only a failed lookup leaves the trash icon showing.
     */
    open fun showErrorCustomToastWithIcon(message: String, gravity: Int, icon: Int = R.drawable.error_icon) {
        val inflater = layoutInflater
        val layout = inflater.inflate(R.layout.snack_custom_toast_with_cross, findViewById(R.id.toast_layout))
        val toast = Toast(this)
        val textView = layout.findViewById<TextView>(R.id.toastTV)
        val iconImage = layout.findViewById<ImageView>(R.id.toast_icon)
        iconImage.setImageDrawable(this.getDrawableCompat(R.drawable.trash_icon))
        val drawable = AppCompatResources.getDrawable(this, icon)
        drawable?.let { DrawableCompat.wrap(it) }?.let {
            DrawableCompat.setTint(it, ContextCompat.getColor(this, R.color.error_500))
            iconImage.setImageDrawable(drawable)
        }
        textView.text = message
        toast.duration = Toast.LENGTH_LONG
        toast.view = layout
        toast.setGravity(gravity, 1, 0)
        toast.show()
    }

    /**
     * Same as the error version, with the success colour and a success background behind the icon.
     */
    open fun showSuccessCustomToastWithIcon(message: String, gravity: Int, icon: Int = R.drawable.success_icon) {
        val inflater = layoutInflater
        val layout = inflater.inflate(R.layout.snack_custom_toast_with_cross, findViewById(R.id.toast_layout))
        val toast = Toast(this)
        val textView = layout.findViewById<TextView>(R.id.toastTV)
        val iconImage = layout.findViewById<ImageView>(R.id.toast_icon)
        iconImage.setImageDrawable(this.getDrawableCompat(R.drawable.trash_icon))
        val drawable = AppCompatResources.getDrawable(this, icon)
        drawable?.let { DrawableCompat.wrap(it) }?.let {
            DrawableCompat.setTint(it, ContextCompat.getColor(this, R.color.success_600))
            iconImage.setImageDrawable(drawable)
            iconImage.background = this.getDrawableCompat(R.drawable.success_background)
        }
        textView.text = message
        toast.duration = Toast.LENGTH_LONG
        toast.view = layout
        toast.setGravity(gravity, 1, 0)
        toast.show()
    }


    /**
     * Id of the device's default time zone.
     */
    open fun getTimeZoneId(): String {
        return TimeZone.getDefault().id
    }

    /**
     * Reads the timezones.json asset into one buffer sized by available() and decodes it as UTF-8;
     * an IOException yields null.
     */
    fun loadJSONFromAsset(): String? {
        var json: String?
        try {
            val inputStream = assets.open("timezones.json")
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            json = String(buffer, Charsets.UTF_8)
        } catch (ex: IOException) {
            return null
        }
        return json
    }

    open fun addTextChangedListener(editText: EditText) {
        // Each call adds another watcher, so calling it twice on the same field runs the watcher
        // twice per change.
        editText.addTextChangedListener(TextCapsWordWatcher(editText))
    }

    /**
     * includeHeader maps to the auth flag; the media-service flag is left at its default of true.
     */
    fun getBaseWebService(includeHeader: Boolean = true): BaseWebServices {
        return createService(BaseWebServices::class.java, autH = includeHeader)
    }

    private fun <T> createService(clazz: Class<T>, isMediaService: Boolean = true, autH: Boolean = true): T {
        return RequestController.getInstance().createService(clazz, isMediaService, autH)
    }

    /**
     * Requests chat history with an ack whose arguments go to listener; while disconnected the
     * request is only logged and listener is not called.
     */
    fun attemptChatHistoryEvent(mSocket: Socket, jsonObject: JSONObject, listener: OnChatStatus<Any>) {
        Log.d("chatHistoryEvent198", "198 attemptSendTyping " + jsonObject + " mSocket.connected() " + mSocket.connected())
        if (mSocket.connected()) {
            Log.d("chatHistoryEvent1973", "connected")
            mSocket.emit(SocketEventType.CHAT_HISTORY.value, jsonObject, Ack {
                Log.d("checkSocketObject", "send-msg " + it)

                listener.onStatus(it)
            })
        } else {
            Log.d("chatHistoryEvent1986", "disconnet " + mSocket)
        }
    }

    /**
     * Requests the room list on room-history, without a network check; while disconnected nothing
     * happens beyond a log line.
     */
    fun attemptRoomUserListEvent(mSocket: Socket, jsonObject: JSONObject, listener: OnChatStatus<Any>) {
        Log.d("RoomUserList", "2139 attemptRoomUserList " + jsonObject)
        if (mSocket.connected()) {
            Log.d("RoomUserListEvent", "2141connected")
            mSocket.emit(SocketEventType.ROOM_HISTORY.value, jsonObject, Emitter.Listener {
                Log.d("checkSocketObject", "send-msg " + it)

                listener.onStatus(it)
            })
        } else {

            Log.d("chatHistoryEvent1986", "disconnet")
        }
    }

    /**
     * Handler for chat-history payloads sent as a JSON array. Each message that passes the event
     * filter gets the same admin and member text rewrite as live messages, takes its generation
     * time as createdAt and its server clientMessageId, is marked not failed, and has its mentions
     * stored by its own disk task; the accepted messages are then inserted as one batch.
     */
    fun getListenerObjectHistory(activity: BaseActivity, mSocket: Socket?): Emitter.Listener {
        return Emitter.Listener { args ->

            var startTime: Long
            Log.d("listnener 380", "1585 300 received " + args)
            activity.runOnUiThread(Runnable {

                val jsonArray = args[0] as JSONArray
                startTime = System.currentTimeMillis()
                Log.d("updateMsg 380", "1587 received " + jsonArray)


                try {
                    chatHistoryList.clear()
                    chatHistoryList.addAll(
                        Gson().fromJson(
                            jsonArray.toString(),
                            ChatHistoryPoJo::class.java
                        )
                    )
                    Log.d("updateMsg", "1596 COunt ${chatHistoryList.size}")

                    val insertList = ArrayList<ChatMessagePojo>()

                    for (chatHistoryPoJo in chatHistoryList) {
                        // Event messages aimed at another user are skipped, except group creation
                        if ((chatHistoryPoJo.targetUserId == PreferenceUtil.getUser().id) || (chatHistoryPoJo.eventType?.contains(
                                ChatEventMessageSubTYPE.GROUP_CREATED.apiValue
                            ) == true) || (chatHistoryPoJo.messageType != ChatFilterType.EVENT.value)
                        ) {
                            if (chatHistoryPoJo.eventType?.contains(ChatEventMessageSubTYPE.NEW_ADMIN_ADDED.apiValue) == true) {
                                chatHistoryPoJo.messageText =
                                    ChatEventMessageSubTYPE.NEW_ADMIN_ADDED.value
                            } else if (chatHistoryPoJo.eventType?.contains(ChatEventMessageSubTYPE.ADMIN_REMOVED.apiValue) == true) {
                                chatHistoryPoJo.messageText =
                                    ChatEventMessageSubTYPE.ADMIN_REMOVED.value
                            } else if (chatHistoryPoJo.eventType?.contains(ChatEventMessageSubTYPE.MEMBER_REMOVED.apiValue) == true) {
                                chatHistoryPoJo.messageText =
                                    ChatEventMessageSubTYPE.MEMBER_REMOVED.value
                            }

                            // createdAt comes from the generation time here, whereas
                            // updateChatMsgInRoom prefers sentAt.
                            chatHistoryPoJo.createdAt = chatHistoryPoJo.get_generatedAt()
                            chatHistoryPoJo.clientMessageId = chatHistoryPoJo.get_clientMessageId()
                            chatHistoryPoJo.isFailed = false
                            insertList.add(chatHistoryPoJo)
                            // Each message's mentions are stored by a separate task, submitted
                            // before the batch insert.
                            AppExecutors.getInstance().diskIO()
                                .execute(ObjectHistoryMentionRunnable(chatHistoryPoJo, this))
                        }

                    }

                    if (insertList.isNotEmpty()) {
                        Log.d("insertMessageInDb", "1626 getListenerObjectHistory: ")
                        AppExecutors.getInstance().diskIO().execute(ObjectHistoryInsertRunnable(this, insertList))
                        // The start time is stored only when at least one message was inserted, so
                        // an empty or fully filtered batch leaves the previous value.
                        PreferenceUtil.saveLong("key_last_chat_msg_time_new", startTime)
                    }

                    // mSocket here is the factory argument captured on the first history event;
                    // later events do not replace the observer or its socket.
                    if (!insertedObserverAdded) {
                        insertedObserverAdded = true
                        inserted.observe(this, Observer { message ->
                            if (message != null && mSocket?.connected() == true) {
                                sendDeliveredAck(message)
                            }
                        })
                    }
                } catch (ex: JSONException) {
                }
            })
        }
    }

    /**
     * Sends a delivered acknowledgement only for messages that already have a server messageId and
     * are not yet seen. The payload carries clientMessageId, messageId and the current epoch
     * milliseconds as text under data, with from set to the current user and to set to the room
     * id. It uses the socket field and does nothing when that field is null.
     */
    fun sendDeliveredAck(message: ChatMessagePojo) {
        if (message.messageId == null)
            return
        else {
            if (message.seenAt.isNullOrEmpty()) {

                val jsonObject = JSONObject()
                val data = JSONObject()
                data.put("clientMessageId", message.clientMessageId)
                data.put("messageId", message.messageId)
                data.put("deliveredAt", System.currentTimeMillis().toString())
                jsonObject.put("data", data)
                jsonObject.put("from", PreferenceUtil.getUser().id)
                jsonObject.put("to", message.roomId)


                mSocket?.let {
                    attemptSendDelivered(it, jsonObject)
                }
            }


        }

    }

    /**
     * Fire-and-forget: emitted only while connected and a transport is present, with an empty
     * callback, and dropped otherwise.
     */
    @Synchronized
    fun attemptSendDelivered(mSocket: Socket, jsonObject: JSONObject) {


        if (mSocket.connected()) {
            if (isNetworkAvailable()) {
                mSocket.emit(SocketEventType.MSG_ACK_SEND.value, jsonObject, Emitter.Listener {
                })
            }
        }
    }

    /**
     * Handler for room-history arrays. Each entry whose status is not 401 gets its last message
     * refreshed by a coroutine and is kept for one batch insert, while an entry with status 401
     * calls logout instead. If the payload is not an array, the catch reads it as an object and
     * calls logout on status 401.
     */
    fun getListenerRoomUserList(activity: BaseActivity, timeStamp: Long = -1): Emitter.Listener {
        return Emitter.Listener { args ->
            Log.d("listnener 2026", "1710 received " + args)
            activity.runOnUiThread(Runnable {
                try {
                    val jsonArray = args[0] as JSONArray
                    Log.d("getroomHistory", " received " + jsonArray)
                    roomUserHistoryList.clear()

                    roomUserHistoryList.addAll(
                        Gson().fromJson(
                            jsonArray.toString(),
                            RoomUserData.RoomHistoryPoJo::class.java
                        )
                    )
                    Log.d("roomHistory", "1724 COunt $roomUserHistoryList")

                    val insertList = ArrayList<RoomUserData>()
                    for (roomUserData in roomUserHistoryList) {
                        if (roomUserData.status != 401) {
                            // A new CoroutineScope on Dispatchers.IO is made per entry and is not
                            // tied to the activity lifecycle, so these updates carry on after the
                            // activity is destroyed; timeStamp defaults to -1.
                            CoroutineScope(Dispatchers.IO).launch {
                                updateRoomUserLastMessage(this@BaseActivity, roomUserData, timeStamp)

                            }
                            insertList.add(roomUserData)
                        } else {
                            logout()
                        }

                    }
                    if (insertList.isNotEmpty()) {
                        AppExecutors.getInstance().diskIO().execute(RoomUserInsertRunnable(this, insertList))
                    }
                } catch (ex: Exception) {
                    val obj = args[0] as JSONObject
                    if (obj.getInt("status") == 401)
                        logout()
                }
            })
        }
    }


    fun logout() {

    }


    /**
     * Runs the query on the calling thread; "-1" stands for no stored messages when the DAO
     * returns null or empty text.
     */
    fun getLatestTimeStamp(): String {
        val latestTimeStamps = ChatDatabase.getDatabase(this).chatMessageDao().getTopMsgCreatedAt()
        return if (latestTimeStamps.isNullOrEmpty())
            "-1"
        else
            latestTimeStamps
    }

    /**
     * Same "-1" fallback, for the newest last-message time among stored rooms.
     */
    fun getLatestRoomUserTimeStamp(): String {
        val latestTimeStamps = ChatDatabase.getDatabase(this).roomMemberDao().getLastMessageTimeStamp()
        return if (latestTimeStamps.isNullOrEmpty())
            "-1"
        else
            latestTimeStamps
    }

    /**
     * Calls connect() directly rather than the synchronized connectSocket, otherwise matching the
     * other listen helpers.
     */
    fun listenChatHistoryMessage(mSocket: Socket, onNewMessage: Emitter.Listener) {

        mSocket.on(SocketEventType.CHAT_HISTORY.value, onNewMessage)
        mSocket.connect()

    }

    fun listenChatRoomUserList(mSocket: Socket, onNewMessage: Emitter.Listener) {
        mSocket.on(SocketEventType.ROOM_HISTORY.value, onNewMessage)
        mSocket.connect()
    }

    /**
     * Returns true only if CALL_PHONE is already granted. Otherwise it starts the system request
     * with code 1 and returns false at once, so the caller has to act again after the result
     * arrives.
     */
    fun hasCallPermission(): Boolean {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CALL_PHONE),
                1
            )
            return false
        }
        return true
    }

    /**
     * Prefers the SIM country, then the network country except on CDMA phones, whose network
     * country is commonly unreliable; both are lower-cased with Locale.US. A failure or missing
     * value returns upper-case US rather than lower-case.
     */
    fun getUserCountry(context: Context): String {
        try {
            val tm = context.getSystemService(TELEPHONY_SERVICE) as TelephonyManager
            val simCountry = tm.simCountryIso
            if (simCountry != null && simCountry.length == 2) { // SIM country code is available
                return simCountry.lowercase(Locale.US)
            } else if (tm.phoneType != TelephonyManager.PHONE_TYPE_CDMA) {
                val networkCountry = tm.networkCountryIso
                if (networkCountry != null && networkCountry.length == 2) { // network country code is available
                    return networkCountry.lowercase(Locale.US)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return "US"
    }

    /**
     * Saves an incoming message and its room preview on the disk-IO executor, after the event
     * filter and text rewrite. Missing roomId, senderId and senderName are filled from the nested
     * room and sender, the failure flags are cleared, and createdAt is taken from sentAt, else
     * deliveredAt, else seenAt, else now. A stored room is updated in place; otherwise the
     * message's own room object is inserted with the same preview fields.
     */
    private fun updateChatMsgInRoom(chatMessagePojo: ChatMessagePojo) {

        // Event messages aimed at another user are ignored, except group creation
        if ((chatMessagePojo.targetUserId == PreferenceUtil.getUser().id) || (chatMessagePojo.eventType?.contains(ChatEventMessageSubTYPE.GROUP_CREATED.apiValue) == true) || (chatMessagePojo.messageType != ChatFilterType.EVENT.value)) {
            if (chatMessagePojo.eventType?.contains(ChatEventMessageSubTYPE.NEW_ADMIN_ADDED.apiValue) == true) {
                chatMessagePojo.messageText = ChatEventMessageSubTYPE.NEW_ADMIN_ADDED.value
            } else if (chatMessagePojo.eventType?.contains(ChatEventMessageSubTYPE.ADMIN_REMOVED.apiValue) == true) {
                chatMessagePojo.messageText = ChatEventMessageSubTYPE.ADMIN_REMOVED.value
            } else if (chatMessagePojo.eventType?.contains(ChatEventMessageSubTYPE.MEMBER_REMOVED.apiValue) == true) {
                chatMessagePojo.messageText = ChatEventMessageSubTYPE.MEMBER_REMOVED.value
            }

            AppExecutors.getInstance().diskIO().execute {

                if (chatMessagePojo.roomId == null)
                    chatMessagePojo.roomId = chatMessagePojo.chatRoom?.id
                if (chatMessagePojo.senderId == null) {
                    chatMessagePojo.senderId = chatMessagePojo.sender?.id
                }

                if (chatMessagePojo.senderName.isNullOrEmpty())
                    chatMessagePojo.senderName = chatMessagePojo.sender?.firstName + " ${chatMessagePojo.sender?.lastName}"

                chatMessagePojo.isFailed = false
                chatMessagePojo.noNetwork = false

                if (chatMessagePojo.sentAt != null)
                    chatMessagePojo.createdAt = chatMessagePojo.sentAt
                else {
                    chatMessagePojo.createdAt = chatMessagePojo.deliveredAt
                        ?: chatMessagePojo.seenAt ?: Utils.millSecondToUtc(System.currentTimeMillis()).toString()
                }
                ChatDatabase.getDatabase(this).chatMessageDao().insertChatV2(chatMessagePojo)
                val storedRoom: RoomUserData? =
                    chatMessagePojo.chatRoom?.id?.let {
                        ChatDatabase.getDatabase(this).roomMemberDao().getRoomUserById(
                            it
                        )
                    }


                if (storedRoom != null) {

                    // Rooms whose roomType is not 2 take the sender's name, and non-empty image,
                    // when the sender is someone else; roomType 2 copies title and image from the
                    // message's room. The insert branch below tests roomType == 1 instead.
                    if (storedRoom.roomType != 2) {
                        if (chatMessagePojo.sender != null && chatMessagePojo.sender?.id != PreferenceUtil.getUser().id) {
                            storedRoom.title = chatMessagePojo.sender?.firstName + " ${chatMessagePojo.sender?.lastName}"
                            if (chatMessagePojo.sender != null && chatMessagePojo.sender?.image != null && chatMessagePojo.sender?.image!!.isNotEmpty()) {
                                storedRoom.image = chatMessagePojo.sender?.image
                            }
                        }
                    } else {
                        storedRoom.title = chatMessagePojo.chatRoom?.title
                        storedRoom.image = chatMessagePojo.chatRoom?.image
                    }

                    // Cleared first so that only the current user's own messages carry a status.
                    storedRoom.lastMessageStatus = null

                    storedRoom.lastMessageText = chatMessagePojo.messageText
                    storedRoom.lastMessageType = chatMessagePojo.messageType
                    if (chatMessagePojo.senderId == PreferenceUtil.getUser().id) {
                        storedRoom.lastMessageStatus = if (chatMessagePojo.seenAt != null) "Seen"
                        else if (chatMessagePojo.sentAt != null) "Sent"
                        else if (chatMessagePojo.deliveredAt != null) "Delivered"
                        else "Failed"
                    }
                    // The preview time prefers deliveredAt and falls back to the createdAt chosen
                    // above.
                    storedRoom.lastMessageTimeStamp = if (chatMessagePojo.deliveredAt != null) chatMessagePojo.deliveredAt else chatMessagePojo.createdAt
                    // Event messages never count as unread; other messages count 1 while unseen
                    // and 0 once seen. A text from another user with no seenAt sets unreadCount to
                    // 1, replacing any earlier count rather than adding to it.
                    storedRoom.unreadCount = if (storedRoom.lastMessageType != ChatFilterType.EVENT.value) if (chatMessagePojo.seenAt != null) 0 else 1 else 0
                    storedRoom.lastMessageSenderId = chatMessagePojo.sender?.id
                    storedRoom.lastMessageSenderName = "${chatMessagePojo.sender?.firstName} ${chatMessagePojo.sender?.lastName}"
                    Log.d("updateroom: ", "1950 ${storedRoom}.lastMessageTimeStamp lastMessageSenderId ${storedRoom.lastMessageSenderId} status ${storedRoom.lastMessageStatus} unreadCount  roomid =${chatMessagePojo.roomId} messagetext ${chatMessagePojo.messageText}")
                    Log.e("storeRoomInDb:1924 ", "1955 user " + storedRoom.userId)
                    ChatDatabase.getDatabase(this).roomMemberDao().updateRoom(storedRoom)


                } else {

                    // The room object nested in the message is modified and inserted as it is, so
                    // a message without a room stores nothing here.
                    var messageRoom = chatMessagePojo.chatRoom
                    messageRoom?.lastMessageStatus = null
                    if (chatMessagePojo.senderId == PreferenceUtil.getUser().id) {
                        messageRoom?.lastMessageStatus = if (chatMessagePojo.seenAt != null) "Seen"
                        else if (chatMessagePojo.sentAt != null) "Sent"
                        else if (chatMessagePojo.deliveredAt != null) "Delivered"
                        else "Failed"
                    }
                    messageRoom?.lastMessageText = chatMessagePojo.messageText
                    messageRoom?.lastMessageType = chatMessagePojo.messageType

                    messageRoom?.lastMessageTimeStamp = if (chatMessagePojo.deliveredAt != null) chatMessagePojo.deliveredAt else chatMessagePojo.createdAt
                    if (messageRoom != null) {
                        messageRoom.unreadCount = if (messageRoom.lastMessageType != ChatFilterType.EVENT.value) if (chatMessagePojo.seenAt != null) 0 else 1 else 0
                    }
                    messageRoom?.lastMessageSenderId = chatMessagePojo.sender?.id
                    messageRoom?.lastMessageSenderName = "${chatMessagePojo.sender?.firstName} ${chatMessagePojo.sender?.lastName}"
                    // For roomType 1 the title and image change only for messages from others, and
                    // the image is copied even when empty, unlike the update branch.
                    if (messageRoom?.roomType == 1) {
                        if (chatMessagePojo.sender?.id == PreferenceUtil.getUser().id) {
                        } else {
                            messageRoom?.title = chatMessagePojo.sender?.firstName + " ${chatMessagePojo.sender?.lastName}"
                            messageRoom?.image = chatMessagePojo.sender?.image
                        }
                    } else {
                        messageRoom?.title = chatMessagePojo.chatRoom?.title
                        messageRoom?.image = chatMessagePojo.chatRoom?.image
                    }
                    messageRoom?.let { it1 -> ChatDatabase.getDatabase(this).roomMemberDao().insertRoom(it1) }

                }
            }
        }
    }

    /**
     * Opens the URL in a Custom Tab; a failure, such as no app able to open it, is only printed.
     */
    fun showExternalWebView(url: String) {
        val builder = CustomTabsIntent.Builder()
        val customTabsIntent = builder.build()
        try {
            customTabsIntent.launchUrl(this, Uri.parse(url))
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Returns [x, y] in window coordinates, as filled in by getLocationInWindow.
     */
    fun getViewPositionRelativeToRoot(view: View): IntArray {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        return location
    }

    /**
     * True when the active network has a Wi-Fi, cellular or Ethernet transport; it does not check
     * that the network reaches the internet, and a network with only another transport returns
     * false.
     */
    fun isNetworkAvailable(): Boolean {
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetwork ?: return false
        val cap = cm.getNetworkCapabilities(activeNetwork) ?: return false

        return cap.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                cap.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                cap.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }


    fun showSnackBar(message: String) {

    }


    companion object {
        /**
         * Read and write external storage permissions, requested together.
         */
        val storagePermissions = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }


    /**
     * value is the string stored in messageType and compared throughout this class; apiValue is a
     * numeric code. Several entries share a value, so matching on value cannot tell IMAGE from
     * IMAGESENT or IMAGERECIEVE.
     */
    enum class ChatFilterType(val value: String, val apiValue: Int?) {
        TEXT("text", 1),
        IMAGE("image", 2),
        AUDIO("audio", 3),
        VIDEO("video", 4),
        LOCATION("location", 5),
        CONTACT("contact", 6),
        EVENT("event", 7),
        DOCUMENT("document", 8),
        DOCUMENTRECIEVE("document", 9),
        DOCUMENTSEND("document", 10),
        LOCATIONSENT("location", 11),
        LOCATIONRECIEVE("location", 12),
        VIDEOSENT("video", 13),
        VIDEORECIEVE("video", 14),
        IMAGESENT("image", 15),
        IMAGERECIEVE("image", 16),
        AUDIOSENT("audio", 17),
        AUDIORECIEVE("audio", 18),
        GIF("gif", 19),
        GIF_RECEIVE("gif", 20),
        GIF_SEND("gif", 21),
        REACTION_TEXT("reaction_text", 23),
        REACTION_IMAGE("reaction_image", 24),
        REACTION_AUDIO("reaction_audio", 25),
        REACTION_VIDEO("reaction_video", 26),
        REACTION_LOCATION("reaction_location", 27),
        REACTION_DOCUMENT("reaction_document", 28),
        REACTION_GIF("reaction_gif", 29)
    }

    /**
     * value is the Socket.IO event name passed to emit, on and off; apiValue repeats it and is not
     * read in this class.
     */
    enum class SocketEventType(val value: String, val apiValue: String) {
        TYPING("typing", "typing"),
        MSG_SEND("send-message", "send-message"),
        MESSAGE_REACTION_SEND("message-reaction-send", "message-reaction-send"),
        MESSAGE_REACTION_RECEIVE("message-reaction-receive", "message-reaction-receive"),
        MSG_RECEIVE("message-receive", "message-receive"),
        MSG_ACK_RECEIVE("message-ack-receive", "message-ack-receive"),
        MSG_ACK_SEND("message-ack-send", "message-ack-send"),
        DELETE_GROUP("delete-group", "delete-group"),
        CHAT_HISTORY("chat-history", "chat-history"),
        ROOM_HISTORY("room-history", "room-history"),
        USER_STATUS("user-status", "user-status"),
    }

    enum class ChatVIEWTYPE(val value: String, val apiValue: Int?) {
        SENT("sent", 101),
        RECIEVE("recieve", 201),
    }

    enum class ChatEventMessageTYPE(val value: String, val apiValue: String) {
        ADMIN_ADDED("admin_added", "Group admin added"),
        ADMIN_REMOVED("admin_removed", "Group admin removed"),
        GROUP_LEFT("group_left", "left the Group"),
    }

    /**
     * apiValue is what incoming eventType is matched against with contains; for NEW_ADMIN_ADDED,
     * ADMIN_REMOVED and MEMBER_REMOVED, value is the text shown in place of the server's message.
     */
    enum class ChatEventMessageSubTYPE(val value: String, val apiValue: String) {
        MEMBER_ADDED("member_added", "memberAdded"),
        MEMBER_REMOVED("You’re removed from this group", "memberRemoved"),
        CHAT_INITIATE("chat_initiate", "chatInitiate"),
        GROUP_CREATED("group_created", "groupCreated"),
        MEMBER_LEFT("member_left", "memberLeft"),
        ROOM_NAME_CHANGED("room_name_changed", "renamed this group"),
        PROFILE_PIC_CHANGED("profile_name_changed", "changed this group icon"),
        ROOM_NAME("room_name", "roomNameChange"),
        PROFILE_PIC("profile_pic", "roomIconChange"),
        NEW_ADMIN_ADDED("You’re now an admin", "addUserAsAdmin"),
        ADMIN_REMOVED("You’re no longer an admin", "removeUserAsAdmin")
    }

    enum class ChatOrderTYPE(val value: String, val apiValue: Int?) {
        DECENDING("desc", 1),
        ASCENDING("asc", 2),
    }
}
