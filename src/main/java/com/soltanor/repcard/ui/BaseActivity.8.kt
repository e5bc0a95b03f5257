package com.soltanor.repcard.ui

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.soltanor.repcard.AppController
import com.soltanor.repcard.R
import com.soltanor.repcard.activity.PermissionActivity
import com.soltanor.repcard.util.LocationTracker
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import io.socket.client.Socket
import io.socket.emitter.Emitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import pub.devrel.easypermissions.EasyPermissions
import weldevia.data.ChatHistoryPoJo
import weldevia.data.ChatMessagePojo
import weldevia.database.AppExecutors
import weldevia.database.BroSocketDatabase
import weldevia.model.RoomUserData
import weldevia.parent.BaseActivity.ChatEventMessageSubTYPE
import weldevia.parent.BaseActivity.SocketEventType
import weldevia.parent.BaseApplication
import weldevia.util.OnChatStatus

/**
 * Shared base for screens that track location, show the location notification and handle
 * chat-history and room-history socket events.
 */
abstract class BaseActivity : PermissionActivity(), OnChatStatus<Any> {
    private val chatHistoryList = ArrayList<ChatMessagePojo>()
    private val roomUserHistoryList = ArrayList<RoomUserData>()
    private val inserted: MutableLiveData<ChatMessagePojo> = MutableLiveData<ChatMessagePojo>()
    private var isLocationPermissionGranted: Boolean = false
    private var emitterChatHistory: Emitter.Listener? = null
    /**
     * Read once when the activity is constructed; later reassignment of AppController.mSocket does
     * not change this field.
     */
    private var mSocket: Socket? = AppController.Companion.mSocket

    /**
     * The callback decides the notification state: true posts the ongoing notification with id
     * 111, false cancels id 111, so both ids must stay equal to the one used in showNotification.
     */
    public fun processToFetchLocation(component: LocationTracker.CallingComponent) {
        Log.e("LocationTrack", "UiBaseActivity : processToFetchLocation() method called")

        LocationTracker.fetchLocation(
            this,
            component,
            { showNotification ->
                Log.d(
                    "LocationTrack",
                    "UiBaseActivity : processToFetchLocation() -> showNotification callback = $showNotification"
                )
                if (showNotification) {
                    Log.i(
                        "LocationTrack",
                        "UiBaseActivity : processToFetchLocation() -> inside (showNotification)"
                    )
                    showNonRemovableNotification(this as Context)
                } else {
                    Log.i("LocationTrack", "UiBaseActivity : processToFetchLocation() -> inside else")
                    val notificationManager: NotificationManager =
                        applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    notificationManager.cancel(111)
                }
            })
    }

    private fun showNotification(context: Context) {
        Log.e("LocationTrack", "UiBaseActivity : showNotification() method called")
        val notificationIntent = Intent()
        notificationIntent.action = "android.intent.action.USER_FOREGROUND"
        notificationIntent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and above; FLAG_ONE_SHOT
        // lets the intent be sent only once.
        val pendingIntent = PendingIntent.getActivity(
            context, 0, notificationIntent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )

        // The bitmap is scaled to 128x128 without filtering before it is used as the large icon.
        val icon = BitmapFactory.decodeResource(context.resources, R.drawable.ic_launcher_notification)

        val notification: Notification
        val channelId = "2"
        Log.d("LocationTrack", "UiBaseActivity : showNotification() ->  channelId = $channelId")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Log.i(
                "LocationTrack",
                "UiBaseActivity : showNotification() ->  inside (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)"
            )
            val name = "RepCard"
            val descriptionText = "RepCard is running"
            val importance: Int = NotificationManager.IMPORTANCE_DEFAULT
            // Creating a channel whose id already exists does not change its importance or sound;
            // those settings only apply when the channel is first created.
            val mChannel = NotificationChannel(channelId, name, importance)
            mChannel.setLightColor(Color.BLUE)
            mChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            mChannel.setShowBadge(false)
            // A null sound keeps the ongoing location notification silent.
            mChannel.setSound(null, null)
            val notificationManager: NotificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(mChannel)
            notification = Notification.Builder(context, channelId)
                .setOngoing(true)
                .setContentTitle(name)
                .setSmallIcon(R.drawable.ic_launcher_notification_small)
                .setFullScreenIntent(pendingIntent, true)
                .setSubText(descriptionText)
                .setWhen(System.currentTimeMillis())
                .setLargeIcon(Bitmap.createScaledBitmap(icon, 128, 128, false))
                .setCategory(Notification.CATEGORY_SERVICE)
                .setGroup("com.soltanor.repcard.WORK_NOTIFICATION")
                .setStyle(Notification.BigTextStyle().bigText("RepCard is reading your location"))
                .build()
        } else {
            Log.i("LocationTrack", "UiBaseActivity : showNotification() ->  inside else")
            // Before Android O there are no channels, so priority is set on the notification
            // itself and the same intent is also used as the content intent.
            notification = Notification.Builder(context)
                .setContentTitle("Nextgen RepCard")
                .setFullScreenIntent(pendingIntent, true)
                .setSmallIcon(R.drawable.ic_launcher_notification_small)
                .setLargeIcon(Bitmap.createScaledBitmap(icon, 128, 128, false))
                .setContentIntent(pendingIntent)
                .setSubText("RepCard is running")
                .setWhen(System.currentTimeMillis())
                .setPriority(Notification.PRIORITY_MAX)
                .setStyle(Notification.BigTextStyle().bigText("RepCard is reading your location"))
                .build()
        }

        Log.i("LocationTrack", "UiBaseActivity : showNotification() going to notify")
        val notificationManager: NotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The id 111 must match the id cancelled in processToFetchLocation.
        notificationManager.notify(111, notification)
        Log.e("LocationTrack", "UiBaseActivity : showNotification() method finished")
    }

    public fun showNonRemovableNotification(mContext: Context) {
        Log.e("LocationTrack", "UiBaseActivity : showNonRemovableNotification() method called")
        showNotification(mContext)
        Log.e("LocationTrack", "UiBaseActivity : showNonRemovableNotification() method finished")
    }

    /**
     * Only logs the current socket and chat-history listener; nothing is unregistered here.
     */
    override fun onPause() {
        super.onPause()
        val mSocket = mSocket
        val emitterChatHistory = emitterChatHistory
        Log.d("called", " 1772  ${mSocket} ${emitterChatHistory}")
    }

    fun showExternalWebView(url: String) {
        val customTabsIntent = CustomTabsIntent.Builder().build()
        try {
            // A launch failure, such as having no browser to handle the URL, is printed and not
            // rethrown.
            customTabsIntent.launchUrl(this, url.toUri())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun openExternalBrowser(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = url.toUri()
        try {
            // startActivity throws ActivityNotFoundException when no app handles ACTION_VIEW for
            // the URI; it is caught and printed.
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null body or title leaves that part out of the dialog.
     */
    open fun okDialogue(body: String? = null, title: String? = null) {
        MaterialAlertDialogBuilder(this).setMessage(body).setTitle(title)
            .setPositiveButton("ok") { dialog, _-> dialog.dismiss()}.show()
    }

    /**
     * Returns the cached flag. When a request dialog is started, its result arrives later, so this
     * call returns the earlier value, which is false on first use.
     */
    fun checkLocationPermission(): Boolean {
        requestLocationPermission()
        return isLocationPermissionGranted
    }


    private fun requestLocationPermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            ==
            PackageManager.PERMISSION_GRANTED
        ) {
            isLocationPermissionGranted = true
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
            isLocationPermissionGranted = false
        } else {
            // The result of this request is delivered under request code 1006.
            EasyPermissions.requestPermissions(
                this as PermissionActivity,
                getString(R.string.location_rationale_message),
                1006,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        }
    }

    /**
     * Opens this app's system settings page, where the user can grant a permission that was denied
     * with "don't ask again".
     */
    fun rationalPermission() {
        Utils.displayNeverAskAgainDialogWithTwoButton(
            this,
            getString(R.string.location_rationale_message),
            { dialog, _ ->
                dialog?.dismiss()
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                val uri = Uri.fromParts("package", packageName, null)
                intent.data = uri
                startActivity(intent)
            },
            { dialog, _ ->
                dialog?.dismiss()
            }
        )
    }


    /**
     * Returns a listener only when isEmit is true; otherwise it returns null. The listener reads
     * its first argument as a JSON array of chat messages.
     */
    public fun listenerObjectHistory(activity: BaseActivity, mSocket: Socket?, isEmit: Boolean = false): Emitter.Listener? {
        if(isEmit) {
            return Emitter.Listener {
                Log.d("updateMsg", "300 received " + it)
                activity.runOnUiThread {
                    try {
                        // Taken when the event arrives, before parsing, and saved as the last
                        // history time only if at least one message is kept.
                        val timeStampCurrent = System.currentTimeMillis()
                        val obj = it[0] as org.json.JSONArray
                        Log.d(
                            "listenerObjectHistory",
                            " 2327 listenerObjectHistory received $obj"
                        )
                        // The list is reused for every event, so the previous batch is cleared
                        // first.
                        chatHistoryList.clear()
                        chatHistoryList.addAll(
                            Gson().fromJson(obj.toString(), ChatHistoryPoJo::class.java))

                        var chatList = arrayListOf<ChatMessagePojo>()

                        Log.d("updateMsg","1998 COunt " + chatHistoryList.size)
                        chatHistoryList.forEach() { it ->
                            CoroutineScope(Dispatchers.IO).launch {
                            }
                            // Event messages aimed at other users are skipped, except group creation
                            if(it.getTargetUserId() == PreferenceUtil.getUser().getId() || it.getEventType()?.contains(ChatEventMessageSubTYPE.GROUP_CREATED.apiValue ?: "") == true || it.getMessageType() != "event" ){
                                // For admin and member events, the server text is replaced with
                                // the display text from the matching event subtype.
                                if(it.getEventType()?.contains(ChatEventMessageSubTYPE.NEW_ADMIN_ADDED.apiValue?:"") == true) {
                                    it.setMessageText(ChatEventMessageSubTYPE.NEW_ADMIN_ADDED.value)
                                }else if (it.getEventType()?.contains(ChatEventMessageSubTYPE.ADMIN_REMOVED.apiValue?:"") == true) {
                                    it.setMessageText(ChatEventMessageSubTYPE.ADMIN_REMOVED.value)
                                }else if (it.getEventType()?.contains(ChatEventMessageSubTYPE.MEMBER_REMOVED.apiValue ?: "") == true){
                                    it.setMessageText(ChatEventMessageSubTYPE.MEMBER_REMOVED.value)
                                    it.getTargetUserId()?.toInt()?.let {
                                            it1 ->
                                        CoroutineScope(Dispatchers.IO).launch {
                                        // The removed user's id is reported on an IO coroutine,
                                        // apart from the UI thread.
                                        notifyMemberRemoved( this@BaseActivity,it1)
                                    }
                                    }
                                }

                                Log.d("mentionListData","2943 COunt roomid " + it.roomId + " msg " + it.messageText + " list " + it + " roomid")
                                Log.d("mentionListData","2943 COunt roomid11 " + it.getMentionUsersList())
                                // Fields from the server shape are copied into the stored fields
                                // so that list entries and database rows carry sender, creation
                                // time and client id.
                                it.senderId = it.getSender()?.getId()
                                it.createdAt = it.get_generatedAt()
                                it.clientMessageId = it.get_clientMessageId()
                                chatList.add(it)

                                // Each kept message is written on the disk executor. A client id
                                // that already has a stored non-empty text is treated as a known
                                // message: only its file name and upload status are updated,
                                // unless the incoming status is the error string, in which case it
                                // is inserted.
                                AppExecutors.getInstance()!!.diskIO().execute {
                                    if(it.clientMessageId !== null) {
                                            if((
                                                BroSocketDatabase.getInstance(
                                                    BaseApplication.getInstance()
                                                )!!
                                                    .chatDao()
                                                    .findChatByClientMessageId(it.clientMessageId)?.messageText
                                                    ?.isNotEmpty() == true
                                                ) && (it.fileUploadStatus != getString(R.string.message_error))
                                                ){
                                                var msg = BroSocketDatabase.getInstance(
                                                    BaseApplication.getInstance()
                                                )!!
                                                    .chatDao()
                                                val msgList = msg.findChatByClientMessageId(it.clientMessageId)
                                                msgList?.fileName = it.fileName
                                                msgList?.fileUploadStatus = it.fileUploadStatus
                                                msgList?.let { it2 ->
                                                    msg.update(
                                                        it2
                                                    )
                                                }
                                            }else {
                                                BroSocketDatabase.getInstance(BaseApplication.getInstance())!!
                                                    .chatDao()
                                                    .insert(it)
                                            }
                                    }else{
                                        // A message without a client id is stored only when it has
                                        // recipients.
                                        if(!it.recipients.isNullOrEmpty()){
                                                BroSocketDatabase.getInstance(BaseApplication.getInstance())!!
                                                    .chatDao()
                                                    .insert(it)
                                        }
                                    }
                                }
                            }
                        }
                        if (chatList.isNotEmpty()) {
                            Log.d("insertMessageInDb", "2332 " + chatList)

                            // After the per-message writes are queued, the whole kept batch is
                            // also passed to insertMessageInDb on the disk executor.
                            AppExecutors.getInstance()!!.diskIO().execute {
                                insertMessageInDb(chatList)
                            }
                            PreferenceUtil.saveLong("key_last_chat_msg_time_new", timeStampCurrent )
                        }
                        inserted.observe(this, Observer<ChatMessagePojo> {
                        })

                    } catch (e: Exception) {
                    }
                }
            }
        }
        return null
    }

    /**
     * The listener reads its first argument as a JSON array of rooms. A room with status 401 logs
     * the user out and is not stored, and the rest are stored in one batch.
     */
    public fun getListenerRoomUserList(activity: BaseActivity, latestRoomTimeStamp: Long = -1): Emitter.Listener = Emitter.Listener {
        Log.d("roomHistory 2026", "300 received " + it)
        activity.runOnUiThread {
            try {
                val data = it[0] as org.json.JSONArray
                val timeStampCurrent = System.currentTimeMillis()
                Log.d("getroomHistory", " received $data")
                roomUserHistoryList.clear()
                roomUserHistoryList.addAll(
                    Gson().fromJson(
                        data.toString(),
                        RoomUserData.RoomHistoryPoJo::class.java
                    )
                )
                var chatRoomList = arrayListOf<RoomUserData>()
                Log.d("roomHistory: ", "2075 "+ roomUserHistoryList)
                roomUserHistoryList.forEach() { it ->
                    if (it.status?.equals(401) == true) {
                        Log.d(
                            "logoutUser",
                            "2084 logout: "
                        )
                        logout()
                    } else {
                        CoroutineScope(Dispatchers.IO).launch {
                        }
                        chatRoomList.add(it)
                    }
                }
                if (chatRoomList.isNotEmpty()) {
                    AppExecutors.getInstance()!!.diskIO().execute {
                        insertRoomInDB(chatRoomList)
                    }
                    // The receipt time is saved only when at least one room was kept.
                    PreferenceUtil.saveLong("key_last_room_msg_time_new", timeStampCurrent )
                }
            } catch (e: Exception) {
                Log.d("excep",  "getListenerRoomUserList: " + e.message +" ")
                // When the payload is not a room array, the first argument is read as a JSON
                // object, and a status of 401 there also logs out.
                if ((it[0] as JSONObject).getInt("status") == 401) {
                    logout()
                }
            }
        }
    }

    fun listenChatHistoryMessage(mSocket: Socket, onNewMessage: Emitter.Listener) {
        mSocket.run {
            // The handler is registered before connect() so that events sent right after the
            // connection reaches it.
            on(
                SocketEventType.CHAT_HISTORY.value,
                onNewMessage
            )
            connect()
        }
    }

    fun listenChatRoomUserList(mSocket: Socket, onNewMessage: Emitter.Listener) {
        mSocket.run {
            on(
                SocketEventType.ROOM_HISTORY.value,
                onNewMessage
            )
            connect()
        }
    }

}
