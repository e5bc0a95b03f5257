package com.soltanor.repcard.ui

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.google.gson.Gson
import com.soltanor.repcard.AppController
import com.soltanor.repcard.R
import com.soltanor.repcard.activity.PermissionActivity
import com.soltanor.repcard.model.CalenderData
import com.soltanor.repcard.model.Customer
import com.soltanor.repcard.model.SubscriptionResponse
import com.soltanor.repcard.model.campaign.Campaign
import com.soltanor.repcard.network.response.appointment.AppointmentCategoryStatus
import com.soltanor.repcard.network.response.appointment.ApptStatusData
import com.soltanor.repcard.network.response.appointment.incompleteAppointment.InCompleteAppointmnetData
import com.soltanor.repcard.ui.appointmentCalendar.views.getDrawableCompat
import com.soltanor.repcard.util.LocationTracker
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.alert.SweetAlertDialog
import io.socket.client.Socket
import io.socket.emitter.Emitter
import org.json.JSONException
import org.json.JSONObject
import weldevia.activity.ChatUserListActivity
import weldevia.data.ChatMessagePojo
import weldevia.data.OnlineOfflineStatusPojo
import weldevia.database.AppExecutors
import weldevia.database.ChatDatabase
import weldevia.util.OnChatStatus
import weldevia.util.Utils

abstract class BaseActivity : PermissionActivity(), OnChatStatus<Any> {

    /**
     * Captured once when the activity is created; a later reassignment of AppController.mSocket is
     * not seen through this field.
     */
    private var mSocket: Socket? = AppController.mSocket

    fun offChatHistoryMessage(mSocket: Socket, listener: Emitter.Listener) {
        Log.d("updateMsg", "offChatHistoryMessage")
        mSocket.off(weldevia.parent.BaseActivity.SocketEventType.CHAT_HISTORY.value, listener)
    }

    fun offChatStatus(mSocket: Socket, listener: Emitter.Listener) {
        Log.d("updateMsg", "offChatHistoryMessage")
        mSocket.off(weldevia.parent.BaseActivity.SocketEventType.USER_STATUS.value, listener)
    }

    fun offChatRoomUserList(mSocket: Socket, listener: Emitter.Listener) {
        mSocket.off(weldevia.parent.BaseActivity.SocketEventType.ROOM_HISTORY.value, listener)
    }

    /**
     * When the socket is disconnected nothing is emitted and the listener is never called, so
     * callers must not wait on it.
     */
    fun attemptChatHistoryEvent(mSocket: Socket, jsonObject: JSONObject, listener: OnChatStatus<Any>) {
        Log.d("chatHistoryEvent198", "198 attemptSendTyping " + jsonObject)
        if (mSocket.connected()) {
            Log.d("chatHistoryEvent1973", "connected")
            mSocket.emit(weldevia.parent.BaseActivity.SocketEventType.CHAT_HISTORY.value, jsonObject, Emitter.Listener { os ->
                Log.d("checkSocketObject", "send-msg " + os)
                listener.onStatus(os)
            })
        } else {
            Log.d("chatHistoryEvent1986", "disconnet " + mSocket)
        }
    }

    /**
     * Same contract as attemptChatHistoryEvent: no emit and no callback while disconnected.
     */
    fun attemptRoomUserListEvent(mSocket: Socket, jsonObject: JSONObject, listener: OnChatStatus<Any>) {
        Log.d("getData", "2139 attemptRoomUserList " + jsonObject)
        if (mSocket.connected()) {
            Log.d("RoomUserListEvent", "2141connected")
            mSocket.emit(weldevia.parent.BaseActivity.SocketEventType.ROOM_HISTORY.value, jsonObject, Emitter.Listener { os ->
                Log.d("checkSocketObject", "send-msg " + os)
                listener.onStatus(os)
            })
        } else {
            Log.d("chatHistoryEvent1986", "disconnet")
        }
    }

    override fun onStatus(response: Any?) {
    }

    override fun onPermissionAccepted(permission: String) {

    }

    override fun onPermissionDenied(permission: String) {

    }

    open fun observer() {

    }

    /**
     * Only checks that the chat_db file exists on disk; it does not open the database.
     */
    fun isDatabaseExists(context: Context): Boolean {
        val dbFile = context.getDatabasePath("chat_db")
        return dbFile.exists()
    }

    /**
     * Returns the string "-1" when there are no stored messages or the newest createdAt is empty,
     * so callers always get a non-null value.
     */
    fun getLatestTimeStamp(): String {
        val db = ChatDatabase.getDatabase(this)
        val latestTimeStamp = db.chatMessageDao().getTopMsgCreatedAt()
        return if (latestTimeStamp != null) {
            if (latestTimeStamp.isEmpty()) {
                "-1"
            } else {
                latestTimeStamp
            }
        } else {
            "-1"
        }
    }

    /**
     * The socket callback runs off the main thread; it hops to the UI thread to parse args[0],
     * then updateRoomUserStatus moves the write onto the disk executor.
     */
    fun getListenerUserStatus(activity: BaseActivity): Emitter.Listener {
        return Emitter.Listener { args ->
            activity.runOnUiThread(Runnable {
                val data = args[0]
                try {
                    val data1 = Gson().fromJson(data.toString(), OnlineOfflineStatusPojo::class.java)
                    updateRoomUserStatus(data1.chatStatus, data1.chatLastSeen, data1.userId)
                } catch (e: JSONException) {
                    Log.d("checuserStatus", " 522 inside updateRoomUser data " + e.message)
                }
            })
        }
    }

    /**
     * The room status is written only while ChatUserListActivity has a selected room user; a null
     * userId becomes -1.
     */
    private fun updateRoomUserStatus(chatUserStatus: Int = 0, chatLastSeen: String? = null, userId: Int? = null) {
        AppExecutors.getInstance().diskIO().execute {
            if (ChatUserListActivity.selectedRoomUser != null) {
                val roomDao = ChatDatabase.getDatabase(this).roomMemberDao()
                roomDao.updateUserStatusInRoom(chatUserStatus, chatLastSeen, userId ?: -1)
            }
        }
    }

    /**
     * Messages without a server id are dropped here, and a delivered ack goes out only while
     * seenAt is null or empty, so already seen messages never get one.
     */
    internal fun sendDeliveredStatus(chatMessagePojo: ChatMessagePojo) {
        Log.d("sendSeenStatus", "2245 unseenMessageList " + chatMessagePojo)
        if (chatMessagePojo.messageId == null) {
            return
        } else {
            if (chatMessagePojo?.seenAt == null || chatMessagePojo?.seenAt.isNullOrEmpty()) {
                val jsData = JSONObject()
                val jsonObject = JSONObject()
                jsonObject.put("clientMessageId", chatMessagePojo?.clientMessageId)
                jsonObject.put("messageId", chatMessagePojo?.messageId)
                // deliveredAt is epoch milliseconds sent as a string, e.g. "1700000000000".
                jsonObject.put("deliveredAt", System.currentTimeMillis().toString())
                jsData.put("data", jsonObject)
                jsData.put("from", PreferenceUtil.getUser().id)
                jsData.put("to", chatMessagePojo.roomId)
                Log.d("checkSocket20031", "ivSendChat is $jsData")
                // Reads AppController.mSocket at call time rather than the mSocket field, which
                // holds whatever socket existed when this activity was built.
                val socket = AppController.mSocket
                if (socket != null) {
                    Log.d("checkSocket", "2259 sendSeenStatus is " + mSocket + " ")
                    // Passing this routes the ack reply to onStatus, which does nothing unless a
                    // subclass overrides it.
                    attemptSendDelivered(socket, jsData, this)
                }
            }
        }
    }

    /**
     * Synchronized on the activity instance. When the socket is disconnected or the network is
     * down the ack is silently dropped; nothing here queues it for later.
     */
    @Synchronized
    fun attemptSendDelivered(mSocket: Socket, jsonObject: JSONObject, listener: OnChatStatus<Any>) {
        if (!mSocket.connected()) {
            return
        }
        if (!isNetworkAvailable()) {
            return
        }
        Log.d("MSG_ACK_SEND", "2273 attemptSend " + jsonObject)
        mSocket.emit(weldevia.parent.BaseActivity.SocketEventType.MSG_ACK_SEND.value, jsonObject, Emitter.Listener { os ->
            listener.onStatus(os)
        })
    }

    /**
     * The close icon is hidden and the text wraps to at most two lines. The toast shows for the
     * long duration, offset one pixel on x.
     */
    open fun showErrorCustomToastWithIconV2(message: String, gravity: Int, icon: Int = R.drawable.error_icon) {
        val inflater = this.layoutInflater
        val layout: View = inflater.inflate(R.layout.snack_custom_toast_with_cross, findViewById<ViewGroup>(R.id.toast_layout))
        val toast = Toast(this)
        val toastTV = layout.findViewById<TextView>(R.id.toastTV)
        val toastIcon = layout.findViewById<ImageView>(R.id.toast_icon)
        val crossIcon = layout.findViewById<ImageView>(R.id.cross_icon)
        crossIcon.visibility = View.GONE
        toastIcon.setImageDrawable(this.getDrawableCompat(icon))
        toastTV.text = message
        toastTV.isSingleLine = false
        toastTV.maxLines = 2
        Utils.textAppearence(toastTV, R.style.textSMMedium)
        toast.duration = Toast.LENGTH_LONG
        toast.view = layout
        toast.setGravity(gravity, 1, 0)
        toast.show()
    }

    companion object {
        /**
         * lateinit, so reading it before something assigns it throws
         * UninitializedPropertyAccessException. Every companion field is shared by all activities
         * in the process.
         */
        lateinit var globalCampaignLIst: ArrayList<Campaign>
        var fetchSubscriptionList: ArrayList<SubscriptionResponse>? = null
        var customerDetailForMap: Customer? = null
        var tempFirstUserName: String? = null
        var tempSecondUserName: String? = null
        val storagePermissions = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        var inCompleteAppointmnetObserveList: List<InCompleteAppointmnetData> = ArrayList()
        var getShareContactName: HashMap<String, String> = HashMap()
        var apptStatusList: List<com.soltanor.repcard.network.response.appointment.ApptStatusData> = ArrayList()
        var apptStatusSubCategoryList: List<com.soltanor.repcard.network.response.appointment.AppointmentCategoryStatus> = ArrayList()
        var apptStatusTitleList: List<String> = ArrayList()
        var calenderTypeList: ArrayList<CalenderData> = ArrayList()
    }

    /**
     * Acts only while tracking is on, and clears the flag first so a repeated call does nothing.
     */
    fun stopLocationTracking() {
        if (LocationTracker.isFetchingLocation) {
            LocationTracker.isFetchingLocation = false
            val notificationManager = applicationContext.getSystemService(
                    Context.NOTIFICATION_SERVICE
            ) as NotificationManager
            // cancel removes only a notification posted with this same id.
            notificationManager.cancel(111)
            LocationTracker.stopFetchingLocation()
        }
    }

    /**
     * Both buttons dismiss the dialog; only confirm calls the callback, after dismissal.
     */
    fun showAlertDialog(
            title: String?,
            content: String?,
            confirmText: String?,
            cancelText: String?,
            callback: SweetAlertDialog.OnSweetClickListener
    ) {
        val sweetAlertDialog = SweetAlertDialog(this, 3)
        sweetAlertDialog
                .setTitleText(title)
                .setContentText(content)
                .setConfirmText(confirmText)
                .setCancelText(cancelText)
                .setMaxLine(5)
                .setCancelClickListener { sweetAlertDialog.dismiss() }
                .setConfirmClickListener { sweetAlertDialog.dismiss();callback.onClick(sweetAlertDialog) }
        sweetAlertDialog.show()
    }

    /**
     * Cancel has no listener here, so it falls back to whatever default SweetAlertDialog gives it.
     */
    fun confirmUserDeletion(callback: SweetAlertDialog.OnSweetClickListener) {
        val sweetAlertDialog = SweetAlertDialog(this, 1)
        sweetAlertDialog
                .setTitleText(getString(R.string.app_name))
                .setContentText(getString(R.string.warning_delete_user))
                .setConfirmText(getString(R.string.dialog_ok))
                .setCancelText(getString(R.string.cancel))
                .setMaxLine(5)
                .setConfirmClickListener {
                    sweetAlertDialog.dismiss();
                    callback.onClick(sweetAlertDialog)
                }
        sweetAlertDialog.show()
    }
}
