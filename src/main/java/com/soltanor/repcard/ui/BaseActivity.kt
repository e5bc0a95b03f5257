package com.soltanor.repcard.ui

import android.Manifest
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_AUDIO
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.READ_MEDIA_VIDEO
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.provider.ContactsContract
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.soltanor.repcard.AppController
import com.soltanor.repcard.R
import com.soltanor.repcard.activity.PermissionActivity
import com.soltanor.repcard.listener.UserCallback
import com.soltanor.repcard.model.CalenderData
import com.soltanor.repcard.model.Customer
import com.soltanor.repcard.model.SubscriptionResponse
import com.soltanor.repcard.model.User
import com.soltanor.repcard.model.campaign.Campaign
import com.soltanor.repcard.network.response.appointment.AppointmentCategoryStatus
import com.soltanor.repcard.network.response.appointment.ApptStatusData
import com.soltanor.repcard.network.response.appointment.incompleteAppointment.InCompleteAppointmnetData
import com.soltanor.repcard.ui.FragmentManager.AppFragmentManager
import com.soltanor.repcard.ui.cardEditor.CardEditorActivity
import com.soltanor.repcard.ui.dashboard.DashboardActivity
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.alert.SweetAlertDialog
import com.soltanor.repcard.util.customProgress.ACProgressFlower
import com.soltanor.repcard.view_model.ContactViewModel
import io.socket.client.Socket
import io.socket.emitter.Emitter
import org.json.JSONException
import org.json.JSONObject
import weldevia.data.ChatMessagePojo
import weldevia.data.DeleteGroupSentPojo
import weldevia.data.ReactionDataPOJO
import weldevia.database.AppExecutors
import weldevia.database.ChatDatabase
import weldevia.model.RoomUserData
import weldevia.util.AppChatData
import weldevia.util.OnChatStatus
import java.text.SimpleDateFormat
import java.util.Date

// Base activity holding the shared static state, the contact and permission launchers,
// the chat socket listeners and the reaction handling.
@Suppress("SameParameterValue", "NAME_SHADOWING", "CAST_NEVER_SUCCEEDS")
abstract class BaseActivity : PermissionActivity(), OnChatStatus<Any> {

    /**
     * These fields are process-wide: shared by every activity instance, kept across activity
     * recreation and lost when the process dies.
     */
    companion object {
        private var getShareContactName: java.util.HashMap<String, String> = HashMap<String, String>()
        private var fetchSubscriptionList: ArrayList<SubscriptionResponse>? = null
        private var apptStatusList: MutableList<ApptStatusData> = ArrayList()
        private var apptStatusSubCategoryList: MutableList<AppointmentCategoryStatus> = ArrayList()
        private var apptStatusTitleList: MutableList<String> = ArrayList()
        @JvmField
        var globalCampaignLIst: ArrayList<Campaign>? = null
        private var calenderTypeList: ArrayList<CalenderData> = ArrayList()
        var tempSecondUserName: String? = null

        @RequiresApi(Build.VERSION_CODES.TIRAMISU)
        private val storagePermissions = arrayOf(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
        private var inCompleteAppointmnetObserveList: MutableList<InCompleteAppointmnetData> =
            ArrayList()

        @JvmStatic
        fun isPermission(activity: Activity?): Boolean {
            // Below API 23 this reports false and requests nothing.
            return if (SDK_INT < 23) {
                false
            } else {
                val permissions = arrayOf(
                    READ_MEDIA_IMAGES,
                    READ_MEDIA_VIDEO,
                    READ_MEDIA_AUDIO,
                    READ_EXTERNAL_STORAGE
                )
                // All four must be granted; one missing permission makes the result false and
                // re-requests the whole set.
                val result = permissions.all { perm ->
                    ContextCompat.checkSelfPermission(
                        AppController.applicationContext(),
                        perm
                    ) == PackageManager.PERMISSION_GRANTED
                }
                // activity may be null only when every permission is already held; otherwise the
                // !! throws. Request code 100 is also used by isGalleryPermission, so the results
                // cannot be told apart by code.
                if (!result) ActivityCompat.requestPermissions(activity!!, permissions, 100)
                result
            }
        }

        /**
         * Requests read and write external storage when read access is missing; otherwise it only
         * shows a toast.
         */
        @RequiresApi(Build.VERSION_CODES.TIRAMISU)
        fun isGalleryPermission(activity: Activity) {
            if (!hasPermission(activity)!!) {
                activity.let { ActivityCompat.requestPermissions(it, storagePermissions, 100) }
            } else {
                AppController.getInstance().showShortToast(activity.getString(R.string.permission_exist_txt))
            }
        }

        @JvmStatic
        @RequiresApi(Build.VERSION_CODES.TIRAMISU)
        private fun hasPermission(context: Context?): Boolean? {
            // A null context yields false on API 23 and above, and below 23 the result is true, so
            // the value is never null and the !! in isGalleryPermission never throws.
            return Build.VERSION.SDK_INT < 23 || (context?.let {
                ContextCompat.checkSelfPermission(
                    it, READ_EXTERNAL_STORAGE
                )
            } == PackageManager.PERMISSION_GRANTED)
        }

        private var tempFirstUserName: String? = null
        private var customerDetailForMap: Customer? = null

        /**
         * 24-hour clock in the default locale, so 2:05 pm becomes "14:05". A null date makes
         * format throw, which is caught and returns null.
         */
        fun setTimeFormat(date: Date?): String? {
            val dt: Date?
            val sdf: SimpleDateFormat?
            val formattedTime: String?
            try {
                dt = date
                sdf = SimpleDateFormat("HH:mm")
                formattedTime = sdf.format(dt)
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }

            return formattedTime
        }


        /**
         * Non-numeric input throws NumberFormatException. Example: "10" gives 16.09344, formatted
         * as "16.09"; the default locale may print a comma as the decimal separator.
         */
        fun convertMiles(miles: String): String {
            val conversion = 1.609344

            val milesDouble = miles.toDouble()

            val km = milesDouble * conversion

            return String.format("%.2f", km)
        }
    }


    lateinit var appFragmentManager: AppFragmentManager
    private var contactViewModel: ContactViewModel? = null
    private var mToast: Toast? = null
    private var mProgressDialog: ACProgressFlower? = null
    private val chatHistoryList = ArrayList<ChatMessagePojo>()
    private val roomUserHistoryList = ArrayList<RoomUserData>()
    val inserted = MutableLiveData<ChatMessagePojo>()
    /**
     * Defaults to the app-wide socket, so listeners registered here stay on that shared connection
     * after this activity goes away unless they are removed.
     */
    var mSocket: Socket = AppController.mSocket
    var emitterUserStatus: Emitter.Listener? = null
    private var mDialog: SweetAlertDialog? = null
    var emitterChatHistory: Emitter.Listener? = null
    var PremiumMsgContent = ""
    var fetchingProfileViaUrl = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observer()
    }
    /**
     * Synchronized on this activity only, so calls from different activities sharing one socket
     * are not serialized against each other.
     */
    @Synchronized
    fun connectSocket(mSocket: Socket): Socket {
        return mSocket.connect()
    }

    /**
     * Each listen method registers the handler and then connects; the matching off method only
     * removes the handler and leaves the socket connected. off must receive the same listener
     * instance that was passed to on.
     */
    fun listenMessage(mSocket: Socket, onNewMessage: Emitter.Listener) {
        run {
            Log.e("MSG_RECEIVE: ", " 284 onreceive")
            mSocket.on(weldevia.parent.BaseActivity.SocketEventType.MSG_RECEIVE.value, onNewMessage)
            connectSocket(mSocket)
        }
    }

    fun listenAck(mSocket: Socket, onNewMessage: Emitter.Listener) {
        run {
            Log.d("MSG_ACK_RECEIVE", "283 received ")
            mSocket.on(weldevia.parent.BaseActivity.SocketEventType.MSG_ACK_RECEIVE.value, onNewMessage)
            connectSocket(mSocket)
        }
    }

    fun listenUserStatus(mSocket: Socket, onNewMessage: Emitter.Listener) {
        run {
            mSocket.on(weldevia.parent.BaseActivity.SocketEventType.USER_STATUS.value, onNewMessage)
            connectSocket(mSocket)
        }
    }

    fun offListenUserStatus(mSocket: Socket, onNewMessage: Emitter.Listener) {
        run {
            mSocket.off(weldevia.parent.BaseActivity.SocketEventType.USER_STATUS.value, onNewMessage)
        }
    }

    fun listenDeleteRoom(mSocket: Socket, onNewMessage: Emitter.Listener) {
        run {
            mSocket.on(weldevia.parent.BaseActivity.SocketEventType.DELETE_GROUP.value, onNewMessage)
            connectSocket(mSocket)
        }
    }

    fun offListenDelete(mSocket: Socket, onNewMessage: Emitter.Listener) {
        run {
            mSocket.off(weldevia.parent.BaseActivity.SocketEventType.DELETE_GROUP.value, onNewMessage)
        }
    }

    fun offListenAck(mSocket: Socket, onNewMessage: Emitter.Listener) {
        run {
            Log.d("MSG_ACK_RECEIVE", "290 received ")
            mSocket.off(weldevia.parent.BaseActivity.SocketEventType.MSG_ACK_RECEIVE.value, onNewMessage)
        }
    }

    fun listenReaction(mSocket: Socket, onNewMessage: Emitter.Listener) {
        run {
            Log.e("BackgroundNotification: ", "UiBaseActivity : listenReaction method called")
            mSocket.on(
                weldevia.parent.BaseActivity.SocketEventType.MESSAGE_REACTION_RECEIVE.value,
                onNewMessage
            )
            connectSocket(mSocket)
        }
    }

    fun offListenReaction(mSocket: Socket, onNewMessage: Emitter.Listener) {
        run {
            Log.e("BackgroundNotification: ", "UiBaseActivity : offListenReaction method called")
            mSocket.off(
                weldevia.parent.BaseActivity.SocketEventType.MESSAGE_REACTION_RECEIVE.value,
                onNewMessage
            )
        }
    }

    fun offListenMessage(mSocket: Socket, onNewMessage: Emitter.Listener) {
        run {
            Log.e("MSG_RECEIVE: ", " 339 onreceive")
            mSocket.off(weldevia.parent.BaseActivity.SocketEventType.MSG_RECEIVE.value, onNewMessage)
        }
    }
    fun getListenerObjectDeleteRoomEvent(activity: BaseActivity): Emitter.Listener {
        return Emitter.Listener
        { args ->
            activity.runOnUiThread {
                // The payload is parsed before the try, so only a failure in the Gson step is
                // caught here. Only DashboardActivity acts on the result; other activities parse
                // it and drop it.
                val data = JSONObject(args[0].toString()) as JSONObject
                try {
                    var messageObject =
                        Gson().fromJson(data.toString(), DeleteGroupSentPojo::class.java)
                    if (activity is DashboardActivity) {
                        activity.onDeleteRoomRecieve(messageObject)
                    }
                } catch (e: Exception) {
                    Log.d("checkLogUpdateRoom", "inside Exception data $e")
                }
            }
        }
    }
    fun getReactionListenerObject(activity: BaseActivity) : Emitter.Listener {
        Log.e("BackgroundNotification", "UiBaseActivity : getReactionListenerObject method called, activiy is = " + activity)
        return Emitter.Listener {
            args ->
            Log.i("BackgroundNotification", "UiBaseActivity : getReactionListenerObject: onNewMessage callback received")
            activity.runOnUiThread {
                // The cast expects the socket to deliver a JSONObject, not a string.
                val receivedReactionMessage = args[0] as JSONObject
                Log.d("BackgroundNotification", "UiBaseActivity : getReactionListenerObject: data fetched as = $receivedReactionMessage ")

                try {
                    // Getting react message object
                    val reactMessagePacket = receivedReactionMessage.getJSONObject("reactionMessageData")
                    val reactionData = reactMessagePacket.toString()
                    val reactionDataPOJO = Gson().fromJson(reactionData, ReactionDataPOJO::class.java)
                    Log.d("userReaction", "getReactionListenerObject: reactionisd ${reactionDataPOJO.sender.id} user id is ${PreferenceUtil.getUser().id} eventType ${reactionDataPOJO.eventType}", )
                    // This block is only queued on the disk executor, so updateMessageInRoom and
                    // updateReactionInLocalDB below run on the UI thread without waiting for the
                    // existence checks here.
                    AppExecutors.getInstance().diskIO().execute {
                        // existingMessage is the sender id stored for the reacted message; a
                        // reaction from that same sender sends no notification.
                        val existingMessage = ChatDatabase.getDatabase(this).chatMessageDao().getSenderId( reactionDataPOJO.reaction.clientMessageId)
                        val doesReactionExist = ChatDatabase.getDatabase(this).chatMessageDao().doesReactionExist(reactionDataPOJO.reaction.clientMessageId, reactionDataPOJO.sender.id )
                        // If a reaction already exists, do not send a notification
                        if (!doesReactionExist) {
                            // Check if a notification should be sent
                            if (existingMessage != null && existingMessage == reactionDataPOJO.sender.id) {
                                // Do not send a notification when the reaction comes from the message's own sender
                            } else {
                                // Only "reactionAdded" events can notify; removals never do.
                                if (reactionDataPOJO.eventType == "reactionAdded") {
                                    val doesReact = ChatDatabase.getDatabase(this).chatMessageDao().doesReactionExist(reactionDataPOJO.reaction.clientMessageId, reactionDataPOJO.sender.id )
                                    if (!doesReact) {
                                        Log.i("BackgroundNotification", "UiBaseActivity : getReactionListenerObject-> reaction Event type is not removed, sending notification")
                                        sendReactionNotification(reactionDataPOJO)
                                    }
                                }
                            }
                        }
                    }
                    Log.d("BackgroundNotification", "UiBaseActivity : getReactionListenerObject -> reactionDataPOJO = $reactionDataPOJO")
                    updateMessageInRoom(reactionDataPOJO)
                    Log.d("BackgroundNotification", "UiBaseActivity : getReactionListenerObject -> AppChatData.selectedChatMessage = ${AppChatData.selectedChatMessage}")
                    updateReactionInLocalDB(reactionDataPOJO)

                    Log.d("reaction", "getReactionListenerObject: " + reactionDataPOJO.reaction.isOwnMessageReaction + " eventType =" + reactionDataPOJO.eventType)
                } catch (e: JSONException) {
                    Log.d("BackgroundNotification", "UiBaseActivity : getReactionListenerObject: exception = " + e.message)
                }
            }
        }
    }

    private val userViaBadgeIdCallback: UserCallback = object:UserCallback{
        override fun userData(user: User?) {
            user?.let {
                // The flag is cleared before sending, so one URL fetch sends at most one scan
                // notification. The dialog is shown either way, and a null user is ignored.
                if(fetchingProfileViaUrl){
                    fetchingProfileViaUrl = false
                    sendScanQRNotification(user.id.toString(),null)
                }
                addBadgeUserDialog(it)
            }
        }
    }

    /**
     * Launchers are registered as property initializers so registration happens before the
     * activity starts, as the Activity Result API requires.
     */
    private val goPremiumResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val data: Intent? = result.data
                data?.let {
                    // A missing "subscriptionType" extra is treated as 0. Only CardEditorActivity
                    // refreshes after the update.
                    updateUserSubscriptionStatus(it.getIntExtra("subscriptionType", 0), true)

                    if(this is CardEditorActivity){
                        this.handleUserSubscription()
                    }
                }
            }
        }

    private val actionRequestContactPermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions())
        { result ->
            if (result[Manifest.permission.READ_CONTACTS] == true) {
                val contactPickerIntent =
                    Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
                // contactResultLauncher is declared below, but this lambda only runs after
                // construction, when it is already initialized. A denied permission does nothing.
                contactResultLauncher.launch(contactPickerIntent)
            }
        }

    private val contactResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result != null && result.data != null) {
                val contactData: Uri? = result.data?.data
                if (contactData != null) {
                    val c: Cursor? = contentResolver?.query(contactData, null, null, null, null)
                    // Only the first row of the picked contact is read; a cancelled pick leaves
                    // data null and nothing happens.
                    if (c != null && c.moveToFirst()) {
                        // getColumnIndex returns -1 for an absent column, which makes getString
                        // throw.
                        val name: String = c.getString(c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
                        // With no contactViewModel the name is dropped.
                        contactViewModel?.contactName?.postValue(name)
                        val id: String = c.getString(c.getColumnIndex(ContactsContract.Contacts._ID))
                        val hasPhone: String = c.getString(c.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER))
                        // The phone lookup runs only when the flag is above zero, while the other
                        // lookups always run.
                        if (hasPhone.toInt() > 0) {
                            queryGetPhoneNumber(id)
                        }
                        queryEmailAddress(id)
                        queryPostalAddress(id)
                        queryOrganizationInfo(id)
                        queryNotes(id)
                    }
                }
            }
        }

    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        when {
            // Fine location is checked first, but either grant sets the flag to true, so the
            // branch order does not change the result.
            permissions.getOrDefault(
                Manifest.permission.ACCESS_FINE_LOCATION,
                false
            ) -> {
                // Precise location access granted.
                isLocationPermissionGranted = true
            }

            permissions.getOrDefault(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                false
            ) -> {
                // Only approximate location access granted.
                isLocationPermissionGranted = true
            }

            else -> {
                // No location access granted.
                isLocationPermissionGranted = false
            }
        }
    }

    /**
     * Stays false until the location launcher returns a result; permissions granted earlier are
     * not read into it here.
     */
    var isLocationPermissionGranted: Boolean = false
}
