/*
 * Provides an abstract activity that the app's screens extend to share chat socket handling, local
 * chat storage, contact import, logout and account switching, dialogs, loaders, location tracking
 * and small helpers. Socket handlers built here run on the UI thread, parse payloads with Gson and
 * hand database work to the AppExecutors disk executor. Incoming messages flow from
 * getListenerObject into updateChatMsgInRoomSingleMsg, which stores the message, acknowledges
 * delivery and refreshes the room preview. Reactions flow from getReactionListenerObject into
 * updateMessageInRoom and updateReactionInLocalDB. Contact import needs contactViewModel set
 * before a picker launches, and the location notification with id 111 is shown or cancelled from
 * onResume and the logout helpers.
 */
package com.soltanor.repcard.ui

import android.Manifest
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_AUDIO
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.READ_MEDIA_VIDEO
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Color.BLACK
import android.graphics.Color.WHITE
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.provider.ContactsContract
import android.provider.MediaStore
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import br.com.onimur.handlepathoz.HandlePathOz
import br.com.onimur.handlepathoz.HandlePathOzListener
import br.com.onimur.handlepathoz.model.PathOz
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.orhanobut.hawk.Hawk
import com.soltanor.repcard.AppController
import com.soltanor.repcard.R
import com.soltanor.repcard.activity.PermissionActivity
import com.soltanor.repcard.data.AccountSwitchUser
import com.soltanor.repcard.data.BaseResponse
import com.soltanor.repcard.data.ChatReactionPojo
import com.soltanor.repcard.data.FcmNotificationModel
import com.soltanor.repcard.data.PostalAddress
import com.soltanor.repcard.data.ShortenUrlResponse
import com.soltanor.repcard.data.UserInfo
import com.soltanor.repcard.databinding.DialogAddBadgeUserBinding
import com.soltanor.repcard.dialog.AccountSwitchPopup
import com.soltanor.repcard.fragment.MapPickLocationFragment
import com.soltanor.repcard.listener.AppCallback
import com.soltanor.repcard.listener.AppDialogListener
import com.soltanor.repcard.listener.BaseCallback
import com.soltanor.repcard.listener.UserCallback
import com.soltanor.repcard.model.CalenderData
import com.soltanor.repcard.model.Customer
import com.soltanor.repcard.model.SubscriptionResponse
import com.soltanor.repcard.model.User
import com.soltanor.repcard.model.UserSubscription
import com.soltanor.repcard.model.campaign.Campaign
import com.soltanor.repcard.network.RequestController
import com.soltanor.repcard.network.request.auth.CreateCustomerRequest
import com.soltanor.repcard.network.response.PaymentRequiredResponse
import com.soltanor.repcard.network.response.appointment.AppointmentCategoryStatus
import com.soltanor.repcard.network.response.appointment.ApptStatusData
import com.soltanor.repcard.network.response.appointment.incompleteAppointment.InCompleteAppointmnetData
import com.soltanor.repcard.network.response.auth.CreateCustomerResponse
import com.soltanor.repcard.network.response.auth.GetUserResponse
import com.soltanor.repcard.network.response.auth.LogoutResponse
import com.soltanor.repcard.network.retrofit.BaseWebServices
import com.soltanor.repcard.notifications.NotificationConstants
import com.soltanor.repcard.ui.FragmentManager.AppFragmentManager
import com.soltanor.repcard.ui.appointmentCalendar.views.getDrawableCompat
import com.soltanor.repcard.ui.auth.ChangePasswordActivity
import com.soltanor.repcard.ui.cardEditor.CardEditorActivity
import com.soltanor.repcard.ui.customFieldContactDetails.CustomContactDetailActivity
import com.soltanor.repcard.ui.dashboard.DashboardActivity
import com.soltanor.repcard.ui.recruit.RecruiterConstants
import com.soltanor.repcard.ui.settings.AppInputDialog
import com.soltanor.repcard.ui.settings.DeleteDialog
import com.soltanor.repcard.ui.settings.WebViewActivity
import com.soltanor.repcard.ui.version2auth.OnboardingActivity
import com.soltanor.repcard.util.Alert
import com.soltanor.repcard.util.AndyConstants
import com.soltanor.repcard.util.LocationTracker
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.TextCapsWordWatcher
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.util.Utils.getUserListing
import com.soltanor.repcard.util.Utils.removeUserFromPreferences
import com.soltanor.repcard.util.Utils.setFontOne
import com.soltanor.repcard.util.Utils.switchUserData
import com.soltanor.repcard.util.alert.SweetAlertDialog
import com.soltanor.repcard.util.customProgress.ACProgressFlower
import com.soltanor.repcard.view_model.ContactViewModel
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import io.socket.client.Ack
import io.socket.client.Socket
import io.socket.emitter.Emitter
import org.json.JSONException
import org.json.JSONObject
import pub.devrel.easypermissions.EasyPermissions
import retrofit2.Call
import weldevia.activity.ChatUserListActivity
import weldevia.data.AknwledgementDataPojo
import weldevia.data.ChatHistoryPoJo
import weldevia.data.ChatMessagePojo
import weldevia.data.DeleteGroupSentPojo
import weldevia.data.OnlineOfflineStatusPojo
import weldevia.data.ReactionDataPOJO
import weldevia.database.AppExecutors
import weldevia.database.ChatDatabase
import weldevia.model.ChatRoomUsersRelationTable
import weldevia.model.RoomUserData
import weldevia.model.UserTable
import weldevia.parent.BaseActivity.ChatEventMessageSubTYPE
import weldevia.parent.BaseActivity.ChatFilterType
import weldevia.parent.BaseActivity.SocketEventType
import weldevia.parent.BaseApplication
import weldevia.util.AppChatData
import weldevia.util.OnChatStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Base activity holding the shared static state, the contact and permission launchers,
 * the chat socket listeners and the reaction handling.
 *
 * Shared socket listeners and local database updates for chat messages and reactions.
 * Writes incoming chat messages and their rooms to the local database and raises
 * local chat and reaction notifications.
 * Shared helpers: dialog helpers, account and customer navigation,
 * QR code generation, permission and location checks, network and country lookups,
 * and the web view and video capture helpers.
 * Tracks location, shows the location notification and handles
 * chat-history and room-history socket events.
 */
@Suppress("SameParameterValue", "NAME_SHADOWING", "CAST_NEVER_SUCCEEDS")
abstract class BaseActivity : PermissionActivity(), OnChatStatus<Any> {

    /**
     * Companion fields live for the whole process and are shared by every subclass instance, so a
     * value written by one screen is seen by all others until it is overwritten.
     */
    companion object {
        var getShareContactName: java.util.HashMap<String, String> = HashMap<String, String>()
        var fetchSubscriptionList: ArrayList<SubscriptionResponse>? = null
        var apptStatusList: List<ApptStatusData> = ArrayList()
        var apptStatusSubCategoryList: MutableList<AppointmentCategoryStatus> = ArrayList()
        var apptStatusTitleList: MutableList<String> = ArrayList()
        /**
         * Must be assigned before its first read; reading it uninitialized throws
         * UninitializedPropertyAccessException.
         */
        lateinit var globalCampaignLIst: ArrayList<Campaign>
        var calenderTypeList: ArrayList<CalenderData> = ArrayList()
        var tempSecondUserName: String? = null

        @JvmStatic
        val storagePermissions = arrayOf(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
        var inCompleteAppointmnetObserveList: List<InCompleteAppointmnetData> =
            ArrayList()

        @JvmStatic
        fun isPermission(activity: Activity?): Boolean {
            return if (SDK_INT < 23) {
                false
            } else {
                val permissions = if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(
                    READ_MEDIA_IMAGES,
                    READ_MEDIA_VIDEO,
                    READ_MEDIA_AUDIO
                ) else arrayOf(READ_EXTERNAL_STORAGE)
                // All permissions for this API level must be granted; one missing permission makes
                // the result false and re-requests the whole set.
                val result = permissions.all { perm ->
                    ContextCompat.checkSelfPermission(
                        AppController.applicationContext(),
                        perm
                    ) == PackageManager.PERMISSION_GRANTED
                }
                // The activity is asserted non-null only on this request path; a null activity is
                // accepted while every permission is already granted.
                if (!result) ActivityCompat.requestPermissions(activity!!, permissions, 100)
                result
            }
        }

        /**
         * Requests media image read access when it is missing; otherwise it only
         * shows a toast.
         */
        @RequiresApi(Build.VERSION_CODES.TIRAMISU)
        fun isGalleryPermission(activity: Activity) {
            // Requests READ_MEDIA_IMAGES with request code 100 when it is missing; the non-null
            // assertion holds because hasPermission always yields true or false.
            if (!hasPermission(activity)!!) {
                activity.let { ActivityCompat.requestPermissions(it, arrayOf(READ_MEDIA_IMAGES), 100) }
            } else {
                AppController.getInstance().showShortToast(activity.getString(R.string.permission_exist_txt))
            }
        }

        @JvmStatic
        @RequiresApi(Build.VERSION_CODES.TIRAMISU)
        private fun hasPermission(context: Context?): Boolean? {
            return Build.VERSION.SDK_INT < 23 || (context?.let {
                ContextCompat.checkSelfPermission(
                    it, READ_MEDIA_IMAGES
                )
            } == PackageManager.PERMISSION_GRANTED)
        }

        var tempFirstUserName: String? = null
        var customerDetailForMap: Customer? = null

        /**
         * Formats only hours and minutes in 24-hour form in the default time zone, so a date at
         * 2:05 pm becomes "14:05". Any exception thrown while formatting is printed and turned
         * into null.
         */
        fun setTimeFormat(date: Date?): String? {
            val sdf: SimpleDateFormat?
            val formattedTime: String?
            try {
                sdf = SimpleDateFormat("HH:mm")
                formattedTime = sdf.format(date)
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }

            return formattedTime
        }


        fun convertMiles(miles: String): String {
            val conversion = 1.609344

            val milesDouble = miles.toDouble()

            val km = milesDouble * conversion

            return String.format("%.2f", km)
        }
    }


    /**
     * Must be set by the subclass before showFragment or popFragmentUpto, which assert it
     * non-null.
     */
    @JvmField
    var appFragmentManager: AppFragmentManager? = null
    /**
     * Set by selectNativeContact; the contact query helpers post into its LiveData fields and do
     * nothing while it is null.
     */
    private var contactViewModel: ContactViewModel? = null
    private var mToast: Toast? = null
    /**
     * Holds at most one loader: the show methods build one only while this is null, and the hide
     * methods dismiss it and reset it to null.
     */
    private var mProgressDialog: ACProgressFlower? = null
    /**
     * Scratch lists for the history handlers; each event clears them before parsing, so items from
     * one event never mix with the previous one.
     */
    private val chatHistoryList = ArrayList<ChatMessagePojo>()
    private val roomUserHistoryList = ArrayList<RoomUserData>()
    /**
     * LiveData that listenerObjectHistory observes with an empty observer.
     */
    val inserted = MutableLiveData<ChatMessagePojo>()
    /**
     * Captured from AppController.mSocket when the activity is constructed. Later changes to the
     * shared reference, such as logout setting it to null, do not reach this field.
     */
    var mSocket: Socket? = AppController.mSocket
    var emitterUserStatus: Emitter.Listener? = null
    /**
     * The single-button dialog currently shown; each show replaces it, and onDestroy dismisses it.
     */
    private var mDialog: SweetAlertDialog? = null
    var emitterChatHistory: Emitter.Listener? = null
    /**
     * Message stored by showSubscription for the subscription content shown next; empty when none
     * was given.
     */
    var PremiumMsgContent = ""
    /**
     * When true, the next user delivered to userViaBadgeIdCallback also triggers a scan
     * notification, and the flag is reset.
     */
    var fetchingProfileViaUrl = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // observer() is an empty open hook that runs once per creation, after the superclass
        // setup, for subclasses to attach their observers.
        observer()
    }
    /**
     * Synchronized on this activity, so concurrent connect calls on one instance run one at a
     * time; returns the socket that connect returns.
     */
    @Synchronized
    fun connectSocket(mSocket: Socket): Socket {
        return mSocket.connect()
    }

    /**
     * Each listen method registers its handler before connecting, so the handler is in place for
     * events on the new connection. The matching off method only removes the handler and leaves
     * the connection open.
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
    /**
     * Builds a handler that parses the first event argument into DeleteGroupSentPojo on the UI
     * thread and forwards it only when the given activity is a DashboardActivity; any other
     * activity ignores the event. Exceptions from the Gson conversion are caught and logged.
     */
    fun getListenerObjectDeleteRoomEvent(activity: BaseActivity): Emitter.Listener {
        return Emitter.Listener { args ->
            activity.runOnUiThread {
                val data = JSONObject(args[0].toString())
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
    /**
     * Builds the reaction handler. On the UI thread it reads the reactionMessageData object,
     * queues a disk task that decides whether to notify, then calls updateMessageInRoom for the
     * room preview and updateReactionInLocalDB for the reaction row. Each of these queues its own
     * disk work and returns at once, so the handler never waits for the database. A missing
     * reactionMessageData key raises JSONException, which is logged, and nothing is updated.
     */
    fun getReactionListenerObject(activity: BaseActivity) : Emitter.Listener {
        Log.e("BackgroundNotification", "UiBaseActivity : getReactionListenerObject method called, activiy is = " + activity)
        return Emitter.Listener {
            args ->
            Log.i("BackgroundNotification", "UiBaseActivity : getReactionListenerObject: onNewMessage callback received")
            activity.runOnUiThread {
                val receivedReactionMessage = args[0] as JSONObject
                Log.d("BackgroundNotification", "UiBaseActivity : getReactionListenerObject: data fetched as = $receivedReactionMessage ")

                try {
                    // Getting react message object
                    val reactMessagePacket = receivedReactionMessage.getJSONObject("reactionMessageData")
                    val reactionData = reactMessagePacket.toString()
                    val reactionDataPOJO = Gson().fromJson(reactionData, ReactionDataPOJO::class.java)
                    Log.d("userReaction", "getReactionListenerObject: reactionisd ${reactionDataPOJO.sender.id} user id is ${PreferenceUtil.getUser().id} eventType ${reactionDataPOJO.eventType}", )
                    // The notification check reads the original message's sender and whether this
                    // sender's reaction is already stored. A notification is sent only when no
                    // reaction is stored yet, the reacting user is not the sender of the reacted
                    // message, and the event is reactionAdded.
                    AppExecutors.getInstance().diskIO().execute {
                        val existingMessage = ChatDatabase.getDatabase(this).chatMessageDao().getSenderId( reactionDataPOJO.reaction.clientMessageId)
                        val doesReactionExist = ChatDatabase.getDatabase(this).chatMessageDao().doesReactionExist(reactionDataPOJO.reaction.clientMessageId, reactionDataPOJO.sender.id )
                        // If a reaction already exists, do not send a notification
                        if (!doesReactionExist) {
                            // Check if a notification should be sent
                            if (existingMessage != null && existingMessage == reactionDataPOJO.sender.id) {
                                // Do not send a notification when the reaction comes from the message's own sender
                            } else {
                                // Updates and removals never notify; only a newly added reaction
                                // can.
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
                    // Runs without waiting for the notification task queued just above.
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

    /**
     * A null user is ignored. For a user, a pending URL lookup first sends a scan notification for
     * that user id, then the add-contact dialog opens.
     */
    private val userViaBadgeIdCallback: UserCallback = object:UserCallback{
        override fun userData(user: User?) {
            user?.let {
                if(fetchingProfileViaUrl){
                    fetchingProfileViaUrl = false
                    sendScanQRNotification(user.id.toString(),null)
                }
                addBadgeUserDialog(it)
            }
        }
    }

    /**
     * Reads the picked contact from the Contacts table: the display name goes to contactName,
     * phone numbers are queried only when HAS_PHONE_NUMBER is above 0, and email, postal,
     * organization and note rows are queried on every pick. Only the first cursor row is read, and
     * nothing happens when the pick returns no data.
     */
    private val contactResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result != null && result.data != null) {
                val contactData: Uri? = result.data?.data
                if (contactData != null) {
                    val c: Cursor? = contentResolver?.query(contactData, null, null, null, null)
                    if (c != null && c.moveToFirst()) {
                        val name: String = c.getString(c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
                        contactViewModel?.contactName?.postValue(name)
                        val id: String = c.getString(c.getColumnIndex(ContactsContract.Contacts._ID))
                        val hasPhone: String = c.getString(c.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER))
                        // HAS_PHONE_NUMBER is stored as text, so it is parsed before comparing;
                        // "1" queries the numbers and "0" skips them.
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

    /**
     * Fine location takes precedence, coarse alone still counts as granted, and neither sets the
     * flag back to false. Permissions missing from the result map default to false.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        when {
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
     * Written by the permission launcher and by requestLocationPermission, and returned by
     * checkLocationPermission.
     */
    var isLocationPermissionGranted: Boolean = false

    /**
     * Updates the room list preview for a reaction on the disk executor; the method returns before
     * that work runs.
     */
    private fun updateMessageInRoom(reactionDataPOJO: ReactionDataPOJO) {
        Log.e("BackgroundNotification", "UiBaseActivity : updateMessageInRoom method called")
        Log.d(
            "BackgroundNotification",
            "UiBaseActivity : updateMessageInRoom -> reactionDataPOJO = $reactionDataPOJO"
        )

        // The activity is taken as a Context here so the executor task can pass it to
        // ChatDatabase.
        val activity = this as Context
        AppExecutors.getInstance().diskIO().execute {
            Log.d(
                "BackgroundNotification",
                "UiBaseActivity : updateMessageInRoom -> eventType = ${reactionDataPOJO.eventType}"
            )
            // An added or updated reaction replaces the room preview with the reaction text only
            // when the current user has no stored reaction on that message. The existence check
            // uses the current user's id, not the reacting sender's id.
            if (reactionDataPOJO.eventType == "reactionAdded"
                || reactionDataPOJO.eventType == "reactionUpdated"
            ) {
                Log.i("BackgroundNotification", "UiBaseActivity : updateMessageInRoom -> inside eventType added or updated")
                val roomMsg =
                    ChatDatabase.getDatabase(activity).chatMessageDao().doesReactionExist(
                        reactionDataPOJO.reaction.clientMessageId,
                        PreferenceUtil.getUser().id
                    )
                if (!roomMsg) {
                    Log.i("BackgroundNotification", "UiBaseActivity : updateMessageInRoom reaction does not exist")
                    val ts = reactionDataPOJO.generatedAt.toString()
                    val senderUserId = reactionDataPOJO.sender.id
                    val senderName = reactionDataPOJO.sender.firstName
                    val senderFullName =
                        listOfNotNull(reactionDataPOJO.sender.firstName, reactionDataPOJO.sender.lastName).joinToString(" ").ifEmpty { null }
                    val msgContent = reactionDataPOJO.messageText
                    Log.d("updateroom: ", "721 $ts status null unreadCount 0 roomid =" + reactionDataPOJO.chatRoom.roomId + " msgContent=$msgContent")
                    Log.d("updateroom: ", "725 " + reactionDataPOJO.chatRoom.roomId + " status null unreadCount 0 roomid =" + reactionDataPOJO.chatRoom.roomId + " msgContent=$msgContent")
                    // Maps the reacted message's type to its REACTION_ counterpart, so IMAGE
                    // becomes REACTION_IMAGE. A type outside the seven listed keeps the TEXT
                    // default.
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


                    // The reaction preview is written with unread count 0 and no status, so it
                    // never marks the room unread.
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
                // Any other event type, such as a removal, rebuilds the preview from the newest
                // stored message in the room; when the room has no stored message nothing changes.
                Log.i("BackgroundNotification",
                    "UiBaseActivity : updateMessageInRoom -> inside eventType removed"
                )
                val roomMsg = ChatDatabase.getDatabase(activity).chatMessageDao()
                    .getLatestMsgByRoomId(reactionDataPOJO.chatRoom.roomId)
                if (roomMsg != null) {
                    // Unread is 1 only for an unseen message that is not an event, otherwise 0.
                    val unreadCount: Int =
                        if (roomMsg.seenAt == null && roomMsg.messageType != "event") 1 else 0
                    var status: String? = null
                    // Status applies only to the current user's own message and is chosen in the
                    // order Seen, Sent, Delivered, with Failed when none of those timestamps is
                    // set; for messages from others it stays null.
                    if (roomMsg.sender?.id == PreferenceUtil.getUser().id) status = when {
                        roomMsg.seenAt != null -> "Seen"
                        roomMsg.sentAt != null -> "Sent"
                        roomMsg.deliveredAt != null -> "Delivered"
                        else -> "Failed"
                    }
                    // Prefers createdAt and falls back to deliveredAt.
                    val ts: String? = if (roomMsg.createdAt != null) roomMsg.createdAt else roomMsg.deliveredAt
                    val senderUserId = roomMsg?.sender?.id
                    val senderName = roomMsg?.sender?.firstName
                    val senderFullName =
                        listOfNotNull(roomMsg?.sender?.firstName, roomMsg?.sender?.lastName).joinToString(" ").ifEmpty { null }
                    // A stored message with no room id is written against room -1.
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
     * Applies a reaction event to the stored reaction rows on the disk executor; a null argument
     * does nothing.
     */
    private fun updateReactionInLocalDB(reactionDataPOJO: ReactionDataPOJO?) {
        Log.e("BackgroundNotification", "UiBaseActivity : updateReactionInLocalDB method called")
        Log.d(
            "BackgroundNotification",
            "UiBaseActivity : updateReactionInLocalDB-> reactionDataPOJO = $reactionDataPOJO"
        )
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

                // The current user's own reaction already has a local row, so an add or update
                // only marks it as sent, and any other event deletes it.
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
                    if (eventType == "reactionAdded") {
                        // Stored as already sent, since the reaction arrived from the server.
                        val chatReactionPojo = ChatReactionPojo()
                        chatReactionPojo.senderId = senderId
                        chatReactionPojo.clientMessageId = clientMessageId
                        chatReactionPojo.messageId = reactionDataPOJO.reaction.messageId
                        chatReactionPojo.reaction = mEmoji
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
     * Builds the acknowledgement handler: on the UI thread it parses the data object into
     * AknwledgementDataPojo and passes it to DashboardActivity.updateLocalListDataFromAck. Other
     * activities ignore it, and a payload without a data object is dropped silently through the
     * empty JSONException handler.
     */
    fun getListenerObjectReceiveAck(activity: BaseActivity): Emitter.Listener {
        return Emitter.Listener() {
            Log.d("listnener", "361 message $it")
            activity.runOnUiThread(Runnable {
                val data: JSONObject = it[0] as JSONObject
                Log.d("checkSocketListener", "273 received $data")

                try {
                    val response = data.getJSONObject("data")
                    val chatMessagePojo: AknwledgementDataPojo =
                        Gson().fromJson(response.toString(), AknwledgementDataPojo::class.java)

                    if (activity is DashboardActivity) {
                        activity.updateLocalListDataFromAck(chatMessagePojo)
                    }
                } catch (e: JSONException) {

                }
            })
        }
    }

    /**
     * Builds the handler for incoming chat messages. On the UI thread it parses the data object
     * into ChatMessagePojo and stores any mentioned users. Messages that pass the filter get event
     * texts rewritten and times stamped, then BaseActivityRoomUpdateRunnable is queued and
     * updateChatMsgInRoomSingleMsg handles storage, notification and the room preview.
     * BaseActivityMemberEventRunnable is queued for every parsed message. A payload without a data
     * object raises JSONException, which is swallowed, so nothing is stored.
     */
    fun getListenerObject(activity: BaseActivity): Emitter.Listener {
        return Emitter.Listener() {
            Log.d("listnener", "602 received $it")
            activity.runOnUiThread(Runnable {
                val data: JSONObject = it[0] as JSONObject
                Log.d("GIFTest", " received $data")

                try {
                    val response = data.getJSONObject("data");
                    val airplaneListResponse: ChatMessagePojo =
                        Gson().fromJson(response.toString(), ChatMessagePojo::class.java)

                    Log.d("DocFlowTest", "615 received getListenerObject chatMessagePojo $response ")
                    Log.d(
                        "DocFlowTest",
                        "620 received getListenerObject chatMessagePojo ${PreferenceUtil.getUser().id} "
                    )

                    if (airplaneListResponse.mentionUsersList?.isNotEmpty() == true)
                    {
                        // Mentions of the current user are dropped. The filtered users are stored,
                        // and each one that has a user id is linked to the message's room, or to
                        // room -1 when the message has none. This runs for every message, before
                        // the filter below.
                        val filterList = airplaneListResponse.mentionUsersList!!.filter { it.userId != PreferenceUtil.getUser().id } as ArrayList<UserTable>

                        AppExecutors.getInstance().diskIO().execute {
                            ChatDatabase.getDatabase(this).mentionUserDao()
                                .insertUserBatch(filterList)
                            ChatDatabase.getDatabase(this).chatRoomUserRelationDao()
                                .insertChatRoomUserRelation(filterList.filter { it.userId != null }.map {
                                    ChatRoomUsersRelationTable().apply {
                                        // Mentioned users without a userId are not linked.
                                        userId = it.userId!!
                                        roomId = airplaneListResponse.roomId ?: -1
                                    }
                                })
                        }
                    }

                    // Handle messages aimed at this user, group creation events and every non-event message
                    if ((airplaneListResponse.targetUserId != null && airplaneListResponse.targetUserId == PreferenceUtil.getUser().id) || airplaneListResponse.eventType?.contains(
                            ChatEventMessageSubTYPE.GROUP_CREATED.apiValue ?: "") == true || airplaneListResponse.messageType != "event") {
                        // Event messages get a fixed display text in place of the server text.
                        // NEW_ADMIN_ADDED is checked first, then ADMIN_REMOVED, then
                        // MEMBER_REMOVED, so an eventType containing several keys takes the first
                        // match.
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
                            // For a removed member, that member's link to the room is deleted on
                            // an IO coroutine, using room -1 when the message has no room id.
                            if (airplaneListResponse.targetUserId != null)
                                CoroutineScope(Dispatchers.IO).launch {
                                    deleteRoomUserOne(
                                        this@BaseActivity,
                                        airplaneListResponse.targetUserId!!.toInt(),
                                        airplaneListResponse.roomId ?: -1
                                    )
                                }
                        }

                        val curTime = System.currentTimeMillis()
                        // sentAt is replaced by the server's generated time, while the room's
                        // last-message time below uses the device clock converted to UTC.
                        airplaneListResponse.sentAt = airplaneListResponse.get_generatedAt()
                        val last_msg_time: String = with(weldevia.util.Utils) { curTime.millSecondToUtc() }.toString()


                        airplaneListResponse.chatRoom?.lastMessageTimeStamp = last_msg_time
                        // A message from someone else clears the room's status, which applies only
                        // to the user's own messages.
                        if (airplaneListResponse?.sender?.id != PreferenceUtil.getUser().id)
                            airplaneListResponse.chatRoom?.lastMessageStatus = null


                        // The room update runnable is queued before updateChatMsgInRoomSingleMsg
                        // queues its own disk task.
                        AppExecutors.getInstance().diskIO()
                            .execute(
                                BaseActivityRoomUpdateRunnable(
                                    airplaneListResponse,
                                    this@BaseActivity
                                )
                            )

                        Log.d("updateChatMsg", " 348 getListenerObject: $airplaneListResponse")
                        updateChatMsgInRoomSingleMsg(airplaneListResponse)

                    }
                    // Queued for every parsed message, including event messages the filter above
                    // skipped.
                    AppExecutors.getInstance().diskIO()
                        .execute(
                            BaseActivityMemberEventRunnable(
                                airplaneListResponse,
                                this@BaseActivity
                            )
                        )

                } catch (e: JSONException) {

                }


            })
        }
    }

    /**
     * Builds a chat push model sent from the current user to the message sender and posts a local
     * notification with the message text. A message with no text, or one the current user sent,
     * produces no notification.
     */
    private fun sendNotification(chatMessagePojo: ChatMessagePojo) {
        Log.d("checkLogUpdateRoomNoti", "334 sendNotification updateChatMsgInRoomSingleMsg addMessageInView chatwindow")
        val myId = PreferenceUtil.getUser().id
        val userInfo = UserInfo( senderUserId = myId, receiverUserId = chatMessagePojo.senderId, type = NotificationConstants.PushNotificationType.Chat.type )
        val notificationModel = FcmNotificationModel(
            type = NotificationConstants.PushNotificationType.Chat.type.toString(),
            resourceId = myId,
            userInfo = userInfo,
            chatRoom = chatMessagePojo.chatRoom,
            notificationType = NotificationConstants.PushNotificationType.Chat.type.toString(),
            status = null,
            icon = null
        )
        chatMessagePojo.messageText?.let { messageText ->
            // no notification for the current user's own messages
            if (chatMessagePojo.sender?.id != myId) {
                if (messageText.contains("[mention]")) {
                    // messages with mentions are sent from a background coroutine
                    CoroutineScope(Dispatchers.IO).launch {
                        com.soltanor.repcard.notifications.NotificationManager.sendNotification(this@BaseActivity, notificationModel, messageText)
                    }
                } else {
                    com.soltanor.repcard.notifications.NotificationManager.sendNotification(this, notificationModel, messageText)
                }
            }
        }
    }

    /**
     * Builds a room preview for the notification with status "Delivered" and unread count 0, with
     * the reacting user as receiver. The notification is posted from the disk executor, not the
     * calling thread.
     */
    private fun sendReactionNotification(reactionDataPOJO: ReactionDataPOJO) {
        Log.e("BackgroundNotification", "UiBaseActivity : sendReactionNotification method called " + reactionDataPOJO.reaction.clientMessageId)
        val id = reactionDataPOJO.sender.id
        val myId = PreferenceUtil.getUser().id
        val userInfo = UserInfo( senderUserId = myId, receiverUserId = id, type = NotificationConstants.PushNotificationType.Chat.type )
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
            messageType = "reaction",
            clientMessageId = reactionDataPOJO.reaction.clientMessageId,
            resourceId = PreferenceUtil.getUser().id,
            notificationType = NotificationConstants.PushNotificationType.Chat.type.toString(),
            userInfo = userInfo,
            chatRoom = roomUserData,
            status = null,
            icon = null
        )
        AppExecutors.getInstance().diskIO().execute {
            val msg = reactionDataPOJO.messageText
            Log.d("sendReactionNotification: ", "542 " + reactionDataPOJO.clientMessageId)
            com.soltanor.repcard.notifications.NotificationManager.sendNotification(this@BaseActivity, notificationModel, msg)
        }
    }

    /**
     * Stores one incoming message and refreshes its room. Messages that pass the same filter as
     * getListenerObject get their event text set and, for a removed member, that member's room
     * link deleted. One disk task then notifies when the chat screen is inactive, fills missing
     * fields, inserts the message, sends a delivered acknowledgement and updates or inserts the
     * room row.
     */
    private fun updateChatMsgInRoomSingleMsg(chatMessagePojo: ChatMessagePojo) {
        chatMessagePojo.let { message ->

            Log.d("updateChatMsg", "382 updateChatMsgInRoomSingleMsg: $message")
            val myUser = PreferenceUtil.getUser()

            // event messages are skipped unless they target the current user or create a group
            if (message.targetUserId == PreferenceUtil.getUser().id || message.eventType?.contains(ChatEventMessageSubTYPE.GROUP_CREATED.apiValue ?:"") == true ||
                message.messageType != "event") {

                // When called from getListenerObject the text was already replaced there, so these
                // checks set the same values again.
                if (message.eventType?.contains(ChatEventMessageSubTYPE.NEW_ADMIN_ADDED.apiValue?:"") == true) {
                    message.messageText = ChatEventMessageSubTYPE.NEW_ADMIN_ADDED.value
                } else if (message.eventType?.contains(ChatEventMessageSubTYPE.ADMIN_REMOVED.apiValue?:"") == true) {
                    message.messageText = ChatEventMessageSubTYPE.ADMIN_REMOVED.value
                } else if (message.eventType?.contains(ChatEventMessageSubTYPE.MEMBER_REMOVED.apiValue?:"") == true) {
                    message.messageText = ChatEventMessageSubTYPE.MEMBER_REMOVED.value
                    message.targetUserId?.let { targetUserId ->
                        CoroutineScope(Dispatchers.IO).launch {
                            ChatDatabase.getDatabase(this@BaseActivity).chatRoomUserRelationDao()
                                .deleteChatRoomUserInRoom(targetUserId, message.roomId ?: -1)
                        }
                    }
                }
                // Every storage step runs in this one disk task, so the fields filled below are
                // set before insertChatV2 stores the message.
                AppExecutors.getInstance().diskIO().execute {
                    // No notification while DashboardActivity reports the chat as active.
                    if (!DashboardActivity.isChatActive){
                        sendNotification(chatMessagePojo)
                    }
                    // Missing fields are filled from nested objects: room id from chatRoom, sender
                    // id from sender, and a sender name made of first and last name, which reads
                    // "null null" when sender is absent.
                    if (message.roomId == null) message.roomId = message.chatRoom?.id

                    if (message.senderId == null)
                        message.senderId = message.sender?.id
                    if (message.senderName.isNullOrEmpty()) {
                        message.senderName =
                            "${message.sender?.firstName} ${message.sender?.lastName}"
                    }
                    message.isFailed = false
                    message.noNetwork = false

                    // createdAt takes the first present of sentAt, deliveredAt and seenAt, and
                    // otherwise the current time in UTC.
                    message.createdAt =
                        if (message.sentAt != null) message.sentAt
                        else if (message.deliveredAt != null) message.deliveredAt
                        else if (message.seenAt != null) message.seenAt
                        else with(weldevia.util.Utils) { System.currentTimeMillis().millSecondToUtc() }.toString()

                    Log.d("update", " 415 $message")
                    ChatDatabase.getDatabase(this@BaseActivity).chatMessageDao().insertChatV2(chatMessagePojo = message)

                    // Delivery is acknowledged only after the message is inserted;
                    // sendDeliveredStatus skips messages without an id or already seen.
                    sendDeliveredStatus(chatMessagePojo = message)
                    var roomUserData: RoomUserData? = null
                    // A room already stored is updated in place; otherwise the message's own
                    // chatRoom is inserted as a new row.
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
                        // Rooms whose roomType is not 1 take title and image from the server's
                        // chatRoom. A type-1 room is retitled after the other participant, and its
                        // image changes only when that sender has a non-empty image; a message the
                        // current user sent leaves a type-1 room's title and image alone.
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


                        // For an own message with sentAt set but no seenAt, the status becomes
                        // "Sent".
                        if (message.senderId == PreferenceUtil.getUser().id) {
                            roomUserData.lastMessageStatus =
                                if (message.seenAt != null) "Seen" else if (message.sentAt != null) "Sent" else if (message.deliveredAt != null) "Delivered" else "Failed"
                        }

                        // Prefers deliveredAt over createdAt.
                        roomUserData.lastMessageTimeStamp =
                            message.deliveredAt ?: message.createdAt

                        // Unread is 0 for own messages, 1 for an unseen message from someone else,
                        // and 0 for events. The value is set, not added to the stored count, so
                        // several unseen messages still give 1.
                        if (message.sender?.id == PreferenceUtil.getUser().id) {
                            roomUserData.unreadCount = 0
                        } else {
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
                        // The same preview rules are applied to the server's chatRoom before it is
                        // inserted; nothing is written when the message carries no chatRoom.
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
                            ChatDatabase.getDatabase(this@BaseActivity).roomMemberDao().insertRoom(roomUserData = roomData)
                    }
                }
            }
        }
    }

    /**
     * Handles the result of the premium screen. Only an OK result with a data intent does
     * anything: on success the subscription type and premium flag are stored and the returned
     * message is shown, while any other outcome stores type 0 and not premium.
     */
    val goPremiumResultLauncher =
        registerForActivityResult(StartActivityForResult()) { result: ActivityResult ->
            Utils.showErrorLog(775, "baseActivity:  675", " call yes")

            if (result.resultCode == RESULT_OK) {
                val data = result.data
                if (data != null) {
                    Utils.showErrorLog(
                        776, "baseActivity:  675", " call yes" + "-" + data.getBooleanExtra(
                            AndyConstants.OPEN_PREMIUM_SUBSCRIPTION_SUCCESS, false
                        )
                    )

                    if (data.getBooleanExtra(
                            AndyConstants.OPEN_PREMIUM_SUBSCRIPTION_SUCCESS, false
                        )
                    ) {
                        // The status is stored and the message shown only when the message extra
                        // is present; without it the success path changes nothing.
                        data.getStringExtra(
                            AndyConstants.OPEN_PREMIUM_SUBSCRIPTION_MESSAGE
                        )
                            ?.also { updateUserSubscriptionStatus(data.getIntExtra(AndyConstants.OPEN_PREMIUM_SUBSCRIPTION_TYPE,0), data.getBooleanExtra(
                                AndyConstants.OPEN_PREMIUM_SUBSCRIPTION_MESSAGE, true)) }
                            ?.let { showToast(it) }
                    } else {
                        Utils.showErrorLog(
                            788, "baseActivity:  675", " call yes" + "--" + false
                        )
                        updateUserSubscriptionStatus(
                            0,
                            false
                        )

                    }
                }
            }
        }

    /**
     * Updates the stored user in place, creating a UserSubscription first when there is none, then
     * saves it through Utils.setUser so later PreferenceUtil.getUser calls see the change.
     */
    fun updateUserSubscriptionStatus(subscriptionType: Int, isPremium: Boolean) {
        val user = PreferenceUtil.getUser()
        if (user.subscription != null) {
            user.subscription!!.subscriptionType = subscriptionType
        } else {
            user.subscription = UserSubscription()
            user.subscription!!.subscriptionType = subscriptionType
        }

        user.isPremium = isPremium
        Utils.setUser(user)
    }

    /**
     * With no badge id the user endpoint is called, but only when userId is non-null; with a badge
     * id the badge endpoint is used and userId is ignored.
     */
    fun sendScanQRNotification(userId: String?, badgeId: String?) {
        var call: Call<BaseResponse>? = null
        if (badgeId == null) {
            userId?.let {
                call = getBaseWebService().sendUserScanQRNotification(it)
            }
        } else {
            call = getBaseWebService().sendBadgeScanQRNotification(badgeId)
        }
        // The response is not used: success, failure and session expiry all have empty handlers.
        call?.enqueue(object : BaseCallback<BaseResponse>(this) {
            override fun onSuccess(response: BaseResponse?) {
            }

            override fun onFail(failureMessage: String) {
            }

            override fun onSessionExpired() {
            }
        })
    }

    /**
     * Lets subclasses pass the shared badge callback to getProfile.
     */
    fun getUserViaBadgeIdCallback(): UserCallback {
        return userViaBadgeIdCallback
    }


    /**
     * Opens the contact picker only when READ_CONTACTS is granted; a denial shows a snackbar on
     * the content view.
     */
    private val actionRequestContactPermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            if (result[Manifest.permission.READ_CONTACTS] == true) {

                selectContact()

            } else {
                Alert.showSnackBar(
                    findViewById(android.R.id.content),
                    getString(R.string.permission_denied_contacts)
                )
            }
        }

    /**
     * The view model must be stored before the permission request, because the result launchers
     * post into whatever contactViewModel holds when the pick returns.
     */
    fun selectNativeContact(contactViewModel: ContactViewModel) {
        this.contactViewModel = contactViewModel
        actionRequestContactPermission.launch(arrayOf(Manifest.permission.READ_CONTACTS))
    }


    private fun selectContact() {
        val intent = Intent(
            Intent.ACTION_PICK,
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI
        )
        // The picker lists phone-number rows, so the returned URI points at a phone row whose
        // CONTACT_ID is resolved afterwards.
        contactResultContract.launch(intent)
    }


    /**
     * Resolves the picked phone row to its contact id, then queries email, postal address,
     * organization, notes and phone number for that contact. A cancelled pick or missing data does
     * nothing.
     */
    private val contactResultContract =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK && result.data != null) {
                // Reads CONTACT_ID from the picked row; use closes the cursor, and an empty cursor
                // gives null.
                val contactId: String? = result?.data?.data?.let { uri ->
                    contentResolver?.query(
                        uri,
                        arrayOf(ContactsContract.CommonDataKinds.Phone.CONTACT_ID),
                        null,
                        null,
                        null
                    )?.use { c -> if (c.moveToFirst()) c.getString(0) else null }
                }

                // Query the ContactsContract.CommonDataKinds.Email table to get the email
                queryEmailAddress(contactId)

                queryPostalAddress(contactId)

                queryOrganizationInfo(contactId)
                queryNotes(contactId)

                queryGetPhoneNumber(contactId)
            }
        }

    /**
     * Posts the first non-null email of the contact to emailAddress; later rows are still iterated
     * but ignored. The cursor is closed after the loop.
     */
    private fun queryEmailAddress(contactId: String?) {
        val emailCursor: Cursor? = contentResolver?.query(
            ContactsContract.CommonDataKinds.Email.CONTENT_URI,
            null,
            ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = " + contactId,
            null,
            null
        )
        var isCallingApi = false
        while (emailCursor != null && emailCursor.moveToNext()) {
            if (!isCallingApi) {
                val contactEmail =
                    emailCursor.getString(emailCursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA))
                if (contactEmail != null) {
                    contactViewModel?.emailAddress?.postValue(contactEmail)
                    isCallingApi = true
                }
            }

        }

        emailCursor?.close()
    }

    /**
     * Posts a PostalAddress built from street, city, region and postcode for the first row whose
     * formatted address is non-null. The formatted address is only checked, never posted, and any
     * of the four parts may be null.
     */
    private fun queryPostalAddress(contactId: String?) {
        val postalCursor: Cursor? = contentResolver?.query(
            ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_URI,
            null,
            ContactsContract.CommonDataKinds.StructuredPostal.CONTACT_ID + " = " + contactId,
            null,
            null
        )
        var isCallingApi = false
        while (postalCursor != null && postalCursor.moveToNext()) {
            if (!isCallingApi) {
                val contactAddress =
                    postalCursor.getString(postalCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS))
                val street =
                    postalCursor.getString(postalCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.STREET))
                val city =
                    postalCursor.getString(postalCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.CITY))
                val state =
                    postalCursor.getString(postalCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.REGION))
                val zipCode =
                    postalCursor.getString(postalCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE))
                if (contactAddress != null) {
                    contactViewModel?.postalAddress?.postValue(
                        PostalAddress(
                            street, city, state, zipCode
                        )
                    )
                    isCallingApi = true
                }
            }

        }

        postalCursor?.close()
    }

    /**
     * Returns at once for a null or empty id. Otherwise it reads the first Organization row for
     * the contact through bound selection arguments.
     */
    private fun queryOrganizationInfo(contactId: String?) {
        if (contactId.isNullOrEmpty()) return
        // Query for organization information directly
        val orgWhere =
            "${ContactsContract.Data.CONTACT_ID} = ? AND ${ContactsContract.Data.MIMETYPE} = ?"
        val orgWhereParams = arrayOf(
            contactId, ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE
        )
        val orgCursor = contentResolver?.query(
            ContactsContract.Data.CONTENT_URI, null, orgWhere, orgWhereParams, null
        )

        if (orgCursor != null && orgCursor.moveToFirst()) {
            // Column indexes are -1 when the column is missing
            val companyColumn = orgCursor.getColumnIndex(
                ContactsContract.CommonDataKinds.Organization.COMPANY
            )
            val jobTitleColumn = orgCursor.getColumnIndex(
                ContactsContract.CommonDataKinds.Organization.TITLE
            )

            // Safely access columns if they exist
            val company = getStringOrNull(orgCursor, companyColumn)
            val jobTitle = getStringOrNull(orgCursor, jobTitleColumn)

            // Both company and title must be non-empty; a contact with only one of them posts
            // nothing.
            if (!company.isNullOrEmpty() && !jobTitle.isNullOrEmpty()) {
                contactViewModel?.companyInfo?.postValue(
                    Pair(company, jobTitle)
                )
            }
        }
        orgCursor?.close()
    }

    /**
     * getColumnIndex returns -1 for an absent column, which maps to null here instead of an error
     * from getString.
     */
    private fun getStringOrNull(cursor: Cursor?, columnIndex: Int): String? {
        return if (cursor != null && columnIndex != -1) {
            cursor.getString(columnIndex)
        } else {
            null
        }
    }


    /**
     * Reads the first Note row for the contact through bound arguments and posts its text only
     * when it is non-empty.
     */
    private fun queryNotes(contactId: String?) {
        val noteWhere =
            "${ContactsContract.Data.CONTACT_ID} = ? AND ${ContactsContract.Data.MIMETYPE} = ?"
        val noteWhereParams = arrayOf(
            contactId, ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE
        )

        val notesCursor = contentResolver?.query(
            ContactsContract.Data.CONTENT_URI, null, noteWhere, noteWhereParams, null
        )


        if (notesCursor != null && notesCursor.moveToFirst()) {
            val note = notesCursor.getString(
                notesCursor.getColumnIndex(
                    ContactsContract.CommonDataKinds.Note.NOTE
                )
            )
            if (!note.isNullOrEmpty()) {
                contactViewModel?.notes?.postValue(note)
            }
        }
        notesCursor?.close()
    }

    /**
     * Posts the first non-null phone number of the contact; later rows are iterated but ignored.
     */
    private fun queryGetPhoneNumber(contactId: String?) {
        val numberCursor: Cursor? = contentResolver?.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            null,
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId,
            null,
            null
        )
        var isCallingApi = false
        while (numberCursor != null && numberCursor.moveToNext()) {
            if (!isCallingApi) {
                val contactNumber =
                    numberCursor.getString(numberCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                if (contactNumber != null) {
                    contactViewModel?.phoneNumber?.postValue(contactNumber)
                    isCallingApi = true
                }
            }

        }

        numberCursor?.close()
    }

    /**
     * Shows a dialog asking how to save the given user, with one button per contact type. The
     * prompt text replaces every "%u" in the string resource with firstName, or with name when
     * firstName is null, in which case name must be non-null.
     */
    fun addBadgeUserDialog(user: User) {
        val sheetBinding: DialogAddBadgeUserBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this), R.layout.dialog_add_badge_user, null, false
        ) as DialogAddBadgeUserBinding
        val messageContent =
            getString(R.string.how_would_you_like).replace("%u", user.firstName ?: user.name!!)
        sheetBinding.tvDescription.text = messageContent

        val builder = AlertDialog.Builder(this)
        builder.setView(sheetBinding.root)
        val dialog = builder.create()

        dialog.show()



        // Each choice creates a contact of the matching type and closes the dialog; cancel only
        // closes it.
        sheetBinding.tvContact.setOnClickListener {
            createContact(user, RecruiterConstants.CustomerContactType.other.type)
            dialog.dismiss()
        }
        sheetBinding.tvCustomer.setOnClickListener {
            createContact(user, RecruiterConstants.CustomerContactType.client.type)
            dialog.dismiss()
        }
        sheetBinding.tvLead.setOnClickListener {
            createContact(user, RecruiterConstants.CustomerContactType.lead.type)
            dialog.dismiss()
        }
        sheetBinding.tvRecruit.setOnClickListener {
            createContact(user, RecruiterConstants.CustomerContactType.recruit.type)
            dialog.dismiss()
        }
        sheetBinding.tvCancel.setOnClickListener {
            dialog.dismiss()
        }


    }


    /**
     * Copies the user's profile into a CreateCustomerRequest of the chosen type, with empty
     * coordinates and notes, and sends it for the logged-in user. On success with status code 200,
     * status 1 and a real id, it opens the new customer's details; a 402 in the body or a
     * payment-required response opens the subscription flow.
     */
    private fun createContact(user: User, type: Int) {

        showProgressBar()
        val userId = Utils.getUserId()
        val curentUser = PreferenceUtil.getUser()

        Utils.showErrorLog(481, "baseacti:  426", curentUser.toString())

        val creatCustomerRequest = CreateCustomerRequest().apply {
            this.firstName = user.firstName
            this.lastName = user.lastName
            this.email = user.email
            this.phoneNumber = user.phoneNumber
            this.countryCode = user.countryCode
            this.isoCountryCode = user.isoCountryCode
            this.address = user.address
            this.latitude = ""
            this.longitude = ""
            this.textCampaignId = null
            this.companyName = user.companyName
            // Falls back to jobTitle when title is null or empty.
            if (user.title.isNullOrEmpty()) {
                this.title = user.jobTitle
            } else {
                this.title = user.title
            }


            this.type = type
            this.notes = ""
            this.statusId = user.status

        }

        // No request is sent when there is no logged-in user id.
        if (userId != null) {
            getBaseWebService().createCustomer(userId, creatCustomerRequest).enqueue(object :
                BaseCallback<CreateCustomerResponse>(this) {
                override fun onSuccess(response: CreateCustomerResponse?) {
                    hideProgressBarTest(460)
                    response?.let {

                        // The server message is shown before the codes are checked; showToast also
                        // hides any loader.
                        showToast(it.message)

                        if (it.statusCode == 200) {

                            if (it.status == 1) {
                                val customerId: Int = it.result.id ?: -1
                                val type: Int = it.result.type

                                if (customerId != -1) {
                                    openDetailsForCustomer(
                                        "", customerId, "deepLink", resourceType = type
                                    )
                                }

                            }
                        } else if (it.statusCode == 402) {
                            showSubscription(it.message ?: "")
                        }
                    }

                }

                override fun onPaymentRequired(response: PaymentRequiredResponse?) {
                    super.onPaymentRequired(response)
                    showSubscription(response?.msg ?: "")
                }

                override fun onFail(failureMessage: String) {
                    showToast(failureMessage)
                    hideProgressBarTest(505)
                }

                override fun onSessionExpired() {
                    // Uses the user captured before the request, so an account switch during the
                    // call still expires the right account.
                    takeUserLogoutActionAfterTokenExpire(curentUser)
                }
            })
        }

    }


    fun showSnackBar(message: String?) {
        Alert.showSnackBar(findViewById(android.R.id.content), message)
    }

    /**
     * Wraps the base context with ViewPump so its interceptors apply to every view this activity
     * inflates.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button behaves like the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Loader, snackbar and single-button dialog are dismissed before the window goes away.
     */
    override fun onDestroy() {
        hideProgressBarTest(537)
        Alert.dismissSnackBar()
        if (mDialog != null) {
            mDialog!!.dismiss()
        }
        super.onDestroy()
    }

    /**
     * Kotlin resolves a call with no arguments to this overload rather than to the one with a
     * default parameter, so bare calls get a loader that cannot be cancelled. Errors while
     * building or showing are logged, not thrown.
     */
    open fun showProgressBar() {
        try {
            // Only create a new loader if none is currently held
            if (mProgressDialog == null) {
                mProgressDialog =
                    ACProgressFlower.Builder(this@BaseActivity, R.style.ACPLDialog).direction(100)
                        .themeColor(Color.WHITE).bgAlpha(0.01f).fadeColor(Color.DKGRAY).build()
                mProgressDialog?.setCancelable(false)
                mProgressDialog?.setContentView(R.layout.dialog_view)
                mProgressDialog?.show()
            }

        } catch (e: Exception) {
            Utils.showDebugLog(848, "BaseActivity", e.localizedMessage!!)
        }
    }

    /**
     * Reached only when the flag is passed explicitly; back press and outside taps cancel the
     * loader when it is true.
     */
    open fun showProgressBar(isCancelablePop: Boolean = false) {
        try {
            // Only create a new loader if none is currently held
            if (mProgressDialog == null) {
                mProgressDialog =
                    ACProgressFlower.Builder(this, R.style.ACPLDialog).direction(100)
                        .themeColor(Color.WHITE).bgAlpha(0.01f).fadeColor(Color.DKGRAY).build()
                mProgressDialog?.setCancelable(isCancelablePop)
                mProgressDialog?.setCanceledOnTouchOutside(isCancelablePop)
                mProgressDialog?.setContentView(R.layout.dialog_view)
                mProgressDialog?.show()
            }

        } catch (e: Exception) {
            Utils.showDebugLog(848, "BaseActivity", e.localizedMessage!!)
        }
    }

    /**
     * Dismisses whatever loader is held and clears the reference, so the next show builds a fresh
     * one; exceptions from dismiss are ignored.
     */
    fun hideProgressBar() {
        try {
            if (mProgressDialog != null && mProgressDialog!!.isShowing) {
                mProgressDialog?.dismiss()
            } else {
                mProgressDialog?.dismiss()
            }
            mProgressDialog = null

        } catch (ignore: Exception) {
        }
    }

    /**
     * Same as hideProgressBar but first logs the given code.
     */
    fun hideProgressBarTest(code: Int? = 0) {
        Utils.showErrorLog(632, "hide Progress", code.toString())
        try {
            if (mProgressDialog != null && mProgressDialog!!.isShowing) {
                mProgressDialog?.dismiss()
            } else {
                mProgressDialog?.dismiss()
            }
            mProgressDialog = null

        } catch (ignore: Exception) {
        }
    }


    /**
     * Shows a single-button dialog on the UI thread after hiding the loader, not a Toast; its
     * button only closes it.
     */
    fun showToast(message: String?) {
        runOnUiThread {
            hideProgressBar()
            SingleButtonAlertDialog(message = message) {
            }
        }
    }

    /**
     * Shows AppInputDialog under the "dialog" tag. Any fragment already using that tag is removed
     * in the same transaction, and the transaction joins the back stack, so back closes the
     * dialog. The texts travel as the title, desc, inputHint, inputText and positiveLabel
     * arguments.
     */
    fun openAppInputDialog(
        title: String,
        message: String,
        inputHint: String,
        inputText: String = "",
        positiveLabel: String = getString(R.string.submit),
        listener: AppDialogListener
    ) {
        val transaction = supportFragmentManager.beginTransaction()
        val prev = supportFragmentManager.findFragmentByTag("dialog")
        if (prev != null) {
            transaction.remove(prev)
        }
        transaction.addToBackStack(null)
        val dialog = AppInputDialog.newInstance(listener)
        val bundle = Bundle()
        bundle.putString("title", title)
        bundle.putString("desc", message)
        bundle.putString("inputHint", inputHint)
        bundle.putString("inputText", inputText)
        bundle.putString("positiveLabel", positiveLabel)

        dialog.arguments = bundle

        dialog.show(transaction, "dialog")
    }

    /**
     * Same tag handling as openAppInputDialog, showing DeleteDialog with title, desc,
     * positiveLabel and negativeLabel arguments.
     */
    fun openDeleteDialog(
        title: String,
        message: String,
        positiveLabel: String = getString(R.string.yes),
        negativeLabel: String = getString(R.string.no),
        listener: AppDialogListener
    ) {
        val transaction = supportFragmentManager.beginTransaction()
        val prev = supportFragmentManager.findFragmentByTag("dialog")
        if (prev != null) {
            transaction.remove(prev)
        }
        transaction.addToBackStack(null)
        val dialog = DeleteDialog.newInstance(listener)
        val bundle = Bundle()
        bundle.putString("title", title)
        bundle.putString("desc", message)
        bundle.putString("positiveLabel", positiveLabel)
        bundle.putString("negativeLabel", negativeLabel)

        dialog.arguments = bundle

        dialog.show(transaction, "dialog")
    }

    /**
     * Like showToast but skipped while the activity is finishing, with a dialog allowing up to
     * five lines.
     */
    fun showToastWithoutMaxLine(message: String?) {
        runOnUiThread {
            hideProgressBar()
            if (!isFinishing) {
                SingleButtonAlertDialogWithOutSingleLine(message = message) {}
            }
        }
    }

    fun showFragment(workflow: String?, fragArgs: Bundle?, addToBackStack: Boolean,popAll:Boolean) {
        // Delegates to appFragmentManager, which must already be set.
        appFragmentManager!!.onFragmentWorkFlow(workflow, fragArgs, addToBackStack,popAll)
    }

    fun popFragmentUpto(fragmentTag: String?) {
        appFragmentManager!!.popFragmentUpto(fragmentTag)
    }

    /**
     * Wipes local session data and restarts at onboarding. A few settings are read first and
     * written back after the wipe: device token, saved versions, both sorting orders, two tip
     * flags, the change-password count and the synced contact ids. Every other stored value is
     * lost.
     */
    fun logout() {
        Log.d("logoutUser", "logout: ")
        val deviceToken = PreferenceUtil.getDeviceToken()
        val savedVersion = PreferenceUtil.getInt("saved_version")
        val savedServerVersion = PreferenceUtil.getString("saved_server_version")
        val contactListSortingOnJson = PreferenceUtil.getSortingOrder("CONTACTS_SORTING")
        val recruitListSortingOnJson = PreferenceUtil.getSortingOrder("RECRUIT_SORTING")
        val isTipDisplayedForSelectData = PreferenceUtil.getBoolean("show_select_tip")
        val isTipDisplayedForWebProfile = PreferenceUtil.getBoolean("displayed_web_profile_tip")
        val changePassUser = PreferenceUtil.getChangePasswordCount()
        val syncContactUserIds = PreferenceUtil.getSyncContactUsersIds()

        // Hawk.deleteAll clears every stored value, so the kept values must be read before this
        // line and saved after it.
        Hawk.deleteAll()
        // Table clearing runs on the disk executor, so onboarding may start before the tables are
        // empty.
        clearAllTables()
        PreferenceUtil.saveSortingOrder("CONTACTS_SORTING", contactListSortingOnJson)
        PreferenceUtil.saveSortingOrder("RECRUIT_SORTING", recruitListSortingOnJson)
        PreferenceUtil.setDeviceToken(deviceToken)
        PreferenceUtil.saveInt("saved_version", savedVersion)

        PreferenceUtil.saveString("saved_server_version", savedServerVersion)
        PreferenceUtil.saveBoolean("show_select_tip", isTipDisplayedForSelectData)
        PreferenceUtil.saveBoolean("displayed_web_profile_tip", isTipDisplayedForWebProfile)
        PreferenceUtil.saveChangePasswordCount(changePassUser)

        PreferenceUtil.saveSyncContactUsersIds(syncContactUserIds)
        // Only the shared socket reference is cleared; logoutUser disconnects it before calling
        // here.
        AppController.mSocket = null
        val intent = Intent(this, OnboardingActivity::class.java)
        // NEW_TASK with CLEAR_TASK removes every activity in the task, so back cannot return to
        // signed-in screens.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    /**
     * Empties all five chat tables on the disk executor.
     */
    private fun clearAllTables() {
        AppExecutors.getInstance().diskIO().execute {
            val db = ChatDatabase.getDatabase(this)
            db.roomMemberDao().nukeTable()
            db.chatMessageDao().nukeTable()
            db.senderDao().nukeTable()
            db.mentionUserDao().nukeTable()
            db.chatRoomUserRelationDao().nukeTable()

        }
    }

    /**
     * With one saved account, stops location tracking, cancels notification 111 and logs out on
     * the server. With several accounts, only the current one is signed out and removed, and
     * another becomes active.
     */
    fun takeUserLogoutAction(actionFrom: String = "0") {
        if (Utils.getUserListing().size == 1) {
            if (LocationTracker.isFetchingLocation) {
                LocationTracker.isFetchingLocation = false
                (applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(
                    111
                )
                LocationTracker.stopFetchingLocation()
            }
            logoutUser(actionFrom)
        } else {
            val user = PreferenceUtil.getUser()
            removeAccount(user, true)
        }
    }

    /**
     * If the expired user is the only saved account, performs a full logout with the
     * session-expired message. Otherwise that account is removed and another becomes active. The
     * message dialog is shown in both cases.
     */
    fun takeUserLogoutActionAfterTokenExpire(gotUser: User? = PreferenceUtil.getUser()) {
        val message: String
        val userListing = Utils.getUserListing()
        if (userListing.size == 1 && (gotUser != null && userListing[0].user.id == gotUser.id)) {
            Log.d("logoutUser", "815 logout: ")
            logout()
            message = getString(R.string.session_expired)
        } else {
            if (gotUser != null) {
                removeExpiredAccount(gotUser)
            }
            message = "Your session has been expired. Removing user from account list"
        }
        showToast(message)
    }

    /**
     * Signs out on the server and disconnects the shared socket. Status 1 resets the stored
     * coordinates and update time, removes the user and token, clears the account listing and logs
     * out locally; another status only shows the message.
     */
    private fun logoutUser(actionFromLogout: String? = "0") {
        showProgressBar()
        Log.d("logoutUser", " 827 logout: userid =" + PreferenceUtil.getUser().id)
        getBaseWebService().logout(actionFromLogout).enqueue(object : BaseCallback<LogoutResponse>(this) {
            override fun onSuccess(response: LogoutResponse) {
                hideProgressBarTest(692)
                if (AppController.mSocket != null) {
                    AppController.mSocket!!.disconnect()
                }
                if (response.status == 1) {
                    PreferenceUtil.setLongitude(0.0)
                    PreferenceUtil.setLatitude(0.0)
                    PreferenceUtil.setLastUpdateTime(0L)
                    clearPreferenceData()
                    Utils.clearUserListing()
                    Log.d("checkSocket", "868 sendSeenStatus is " + AppController.mSocket + " ")

                    Log.d("logoutUser", "845 logout: ")
                    logout()
                } else showToast(response.message)
            }

            // A failed request still removes the user and logs out locally, so the user is never
            // left signed in on the device.
            override fun onFail(errorMessage: String) {
                showToast(errorMessage)
                PreferenceUtil.setLongitude(0.0)
                PreferenceUtil.setLatitude(0.0)
                hideProgressBarTest(709)
                clearPreferenceData()
                Log.d("logoutUser", "858 logout: ")
                logout()
            }

            override fun onSessionExpired() {
                PreferenceUtil.setLongitude(0.0)
                PreferenceUtil.setLatitude(0.0)
                takeUserLogoutActionAfterTokenExpire()
            }
        })
    }

    /**
     * Removes the current user from preferences and deletes the access token.
     */
    private fun clearPreferenceData() {
        Utils.removeUserFromPreferences(Utils.getUserId(), false)
        PreferenceUtil.deleteAccessToken()
    }

    fun setTitleText(titleText: String?) {
        // Layouts without a toolbar_title view are ignored.
        val textView = findViewById<TextView>(R.id.toolbar_title)
        textView?.text = titleText
    }

    /**
     * With a badge id the user is fetched by badge; otherwise by userId, which defaults to the
     * logged-in user. The callback always receives a result except on session expiry: the fetched
     * user on status 1, the stored user for an own-profile request that fails, and null for a
     * failed badge lookup.
     */
    fun getProfile(badgeId: String? = null, userId: Any? = Utils.getUserId(), callback: UserCallback) {
        showProgressBar()
        val request: Call<GetUserResponse>? = if (badgeId == null) {
            if (userId != null) getBaseWebService().getUser(userId) else null
        } else getBaseWebService().getUserViaBadgeId(badgeId)

        request?.enqueue(object : BaseCallback<GetUserResponse>(this) {
            override fun onSuccess(response: GetUserResponse?) {
                hideProgressBar()
                // A status other than 1 shows the server message.
                val user: User? = if (response!!.status == 1) response.result.user else {
                    showToast(response.message)
                    if (badgeId == null) PreferenceUtil.getUser() else null
                }
                Utils.showErrorLog(848, "SwitchTest", "Detailing userId: ${user?.id}")
                callback.userData(user)
            }

            override fun onFail(errorMessage: String) {
                callback.userData(if (badgeId == null) PreferenceUtil.getUser() else null)
                hideProgressBarTest(823)
            }

            override fun onSessionExpired() {
                takeUserLogoutActionAfterTokenExpire()
            }
        })
    }

    /**
     * Resolves the user behind a scanned short link through a lookup endpoint that is built from
     * the user id and the current user's email and called without the usual header. When an id
     * comes back, the profile is fetched and passed to the callback; in every other case the short
     * link opens in the browser.
     */
    fun getProfileForShortnerUrl(shortenUrl: String, userId: String, callback: UserCallback) {
        showProgressBar()
        val url =
            "https://register.lookup-service.example/qr/lookup/" + userId + "/" + PreferenceUtil.getUser().email
        getBaseWebService(false).getUserIdFromURL(url).enqueue(object : BaseCallback<ShortenUrlResponse>(this) {
            override fun onSuccess(response: ShortenUrlResponse?) {
                hideProgressBarTest(810)
                response?.let {
                    // A non-empty error opens the browser. An empty or missing error with an rcId
                    // fetches that profile. A missing rcId or a null response opens the browser.
                    it.error?.let { error ->
                        if (error.isNotEmpty()) Utils.openBrowserWithUrl(this@BaseActivity, shortenUrl)
                        else it.rcId?.let { rcId ->
                            getProfile(userId = rcId, callback = callback)
                        } ?: Utils.openBrowserWithUrl(this@BaseActivity, shortenUrl)
                    } ?: it.rcId?.let { rcId ->
                        getProfile(userId = rcId, callback = callback)
                    } ?: Utils.openBrowserWithUrl(this@BaseActivity, shortenUrl)
                } ?: Utils.openBrowserWithUrl(this@BaseActivity, shortenUrl)
            }

            // A failed lookup only hides the loader; neither the callback nor the browser is used.
            override fun onFail(errorMessage: String) {
                hideProgressBarTest(866)
            }

            override fun onSessionExpired() {
                takeUserLogoutActionAfterTokenExpire()
            }
        })
    }

    /**
     * Signs out the given account with its own stored token from the "token_" plus id key, then
     * removes it whether the call succeeds or fails. Without a stored token only the loader is
     * hidden, and the account stays listed.
     */
    fun removeAccount(user: User, loggingOut: Boolean = false) {
        showProgressBar()
        val saveToken = PreferenceUtil.getUserToken("token_" + user.id)
        Log.d("logoutUser", " 1029 logout: userid =" + PreferenceUtil.getUser().id)
        if (saveToken != null) {
            Log.d("logoutUser", " 1060 logout: userid =" + PreferenceUtil.getUser().id)
            RequestController.getInstance().createSignOutService(BaseWebServices::class.java, saveToken)
                .logout("0")
                .enqueue(object : BaseCallback<LogoutResponse>(this) {
                    override fun onSuccess(response: LogoutResponse) {
                        Utils.showErrorLog(
                            848, "registerViewModel: 855", "$user $response"
                        )
                        performActionAfterRemove(user.id, loggingOut)
                    }

                    override fun onFail(errorMessage: String) {
                        performActionAfterRemove(user.id, loggingOut)
                    }

                    override fun onSessionExpired() {
                        Utils.showErrorLog(848, "registerViewModel: 867", "response")
                        takeUserLogoutActionAfterTokenExpire()
                    }
                })
        } else hideProgressBarTest(926)
    }

    private fun removeExpiredAccount(user: User) {
        performActionAfterRemove(user.id, true)
    }

    /**
     * When logging out, removes every listing entry for the user, makes the first remaining
     * account active, deletes the user's preferences and then restarts the dashboard, opens it
     * from the change-password screen or finishes. Otherwise only the preferences are removed.
     * With the listing [A, B, A] and userId A, the loop removes index 0 giving [B, A], steps past
     * B, then removes A, leaving [B] as the active account.
     */
    private fun performActionAfterRemove(userId: Int, loggingOut: Boolean) {
        hideProgressBarTest(873)
        if (loggingOut) {
            val userArrayList: ArrayList<AccountSwitchUser> = getUserListing()
            val size = userArrayList.size
            // index only advances when nothing was removed at the current position
            var i = 0
            for (count in 0 until size) {
                if (userId == userArrayList[i].user.id) {
                    userArrayList.remove(userArrayList[i])
                } else {
                    i++
                }
            }
            // With no accounts left, no switch happens.
            if (userArrayList.isNotEmpty()) {
                switchUserData(userArrayList[0].user)
            }

            removeUserFromPreferences(userId)

            // The dashboard restarts itself; the other screens set accountSwitchedFromSettings so
            // the dashboard can tell it was switched from elsewhere.
            if (this is DashboardActivity) {
                this.restartActivity()
            } else if (this is ChangePasswordActivity) {
                com.soltanor.repcard.util.Utils.accountSwitchedFromSettings = true
                startActivity(Intent(this, DashboardActivity::class.java))
                finish()
            } else {
                com.soltanor.repcard.util.Utils.accountSwitchedFromSettings = true
                finish()
            }
        } else {
            removeUserFromPreferences(userId)
        }
    }

    /**
     * Shows a SweetAlert dialog limited to one content line. Confirm reports "yes" and cancel
     * reports "no" to the listener, with a null view; a null cancelText leaves out the cancel
     * button.
     */
    fun showSweetAlertDialog(
        title: String? = resources.getString(R.string.app_name),
        message: String?,
        confirmText: String? = resources.getString(R.string.ok),
        cancelText: String? = resources.getString(R.string.cancel),
        listener: AppDialogListener?
    ) {
        val sweetAlertDialog = SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
            .setTitleText(title)
            .setContentText(message).setMaxLine(1)
            .setConfirmText(confirmText)
            .setConfirmClickListener {
                listener?.performAction(null, "yes")
                it.dismiss()
            }
        if (cancelText != null) {
            sweetAlertDialog.setCancelText(cancelText)
                .setCancelClickListener {
                    listener?.performAction(null, "no")
                    it.dismiss()
                }
        }
        sweetAlertDialog.show()
    }


    /**
     * Shows a non-cancelable AlertDialog with a custom title view. The buttons report "yes" or
     * "no" to the listener, and a null cancelText leaves out the negative button. Fonts and sizes
     * are applied once the dialog shows.
     */
    fun showAlertDialog(
        title: String? = resources.getString(R.string.app_name),
        message: String?,
        confirmText: String? = resources.getString(R.string.ok),
        cancelText: String? = resources.getString(R.string.cancel),
        listener: AppDialogListener?
    ) {

        val context = this
        val builder = AlertDialog.Builder(context, R.style.AlertDialog)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setPositiveButton(
            confirmText
        ) { dialog, _ ->
            listener?.performAction(null, "yes")
            dialog.cancel()
        }

        if (cancelText != null) {
            builder.setNegativeButton(cancelText) { dialog, _ ->
                listener?.performAction(null, "no")
                dialog.cancel()
            }
        }

        val dialog = builder.create()
        val view = layoutInflater.inflate(R.layout.alert_title, null)
        dialog.setCustomTitle(view)
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        com.soltanor.repcard.util.Utils.setFont(tvTitle, context, R.font.sf_pro_text_semibold)
        tvTitle.text = title
        dialog.setCanceledOnTouchOutside(false)
        // Runs in the show listener because the buttons and message view exist only once the
        // dialog is shown; the line spacing adds 7dp converted to pixels for the current density.
        dialog.setOnShowListener { dialogInterface ->

            val posBtn: Button? = dialog?.getButton(AlertDialog.BUTTON_POSITIVE)
            val negativeBtn: Button? = dialog?.getButton(AlertDialog.BUTTON_NEGATIVE)
            posBtn!!.isAllCaps = false
            negativeBtn!!.isAllCaps = false
            negativeBtn!!.textSize = 17f
            posBtn!!.textSize = 17f
            com.soltanor.repcard.util.Utils.setFont(posBtn, context, R.font.sf_pro_text_semibold)
            com.soltanor.repcard.util.Utils.setFont(negativeBtn, context, R.font.sf_pro_text_semibold)

            val messageText = dialog.findViewById<TextView>(android.R.id.message)
            if (messageText != null) {
                messageText.setLineSpacing(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        7.0f,
                        resources.displayMetrics
                    ),
                    1.0f
                )
                messageText.setTextColor(ContextCompat.getColor(context, R.color.light_grey_dialogue))
                setFontOne(messageText, context, R.font.sf_pro_text_medium)
            }
        }
        dialog.show()
    }


    /**
     * Same as showAlertDialog in layout, listener results and styling.
     */
    fun showAlertDialogDiscard(
        title: String? = resources.getString(R.string.app_name),
        message: String?,
        confirmText: String? = resources.getString(R.string.ok),
        cancelText: String? = resources.getString(R.string.cancel),
        listener: AppDialogListener?
    ) {

        val context = this
        val builder = AlertDialog.Builder(context, R.style.AlertDialog)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setPositiveButton(
            confirmText
        ) { dialog, _ ->
            listener?.performAction(null, "yes")
            dialog.cancel()
        }

        if (cancelText != null) {
            builder.setNegativeButton(cancelText) { dialog, _ ->
                listener?.performAction(null, "no")
                dialog.cancel()
            }
        }

        val dialog = builder.create()
        val view = layoutInflater.inflate(R.layout.alert_title, null)
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        dialog.setCustomTitle(view)
        com.soltanor.repcard.util.Utils.setFont(tvTitle, context, R.font.sf_pro_text_semibold)
        tvTitle.text = title
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnShowListener { dialogInterface ->

            val negativeBtn: Button? = dialog?.getButton(AlertDialog.BUTTON_NEGATIVE)
            val posBtn: Button? = dialog?.getButton(AlertDialog.BUTTON_POSITIVE)
            negativeBtn!!.isAllCaps = false
            posBtn!!.isAllCaps = false
            posBtn!!.textSize = 17f
            negativeBtn!!.textSize = 17f
            com.soltanor.repcard.util.Utils.setFont(posBtn, context, R.font.sf_pro_text_semibold)
            com.soltanor.repcard.util.Utils.setFont(negativeBtn, context, R.font.sf_pro_text_semibold)

            val messageText = dialog.findViewById<TextView>(android.R.id.message)
            messageText?.setLineSpacing(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    7.0f,
                    resources.displayMetrics
                ),
                1.0f
            )

            if (messageText != null) {
                messageText.setTextColor(ContextCompat.getColor(context, R.color.light_grey_dialogue))
                setFontOne(messageText, context, R.font.sf_pro_text_medium)
            }
        }
        dialog.show()
    }


    /**
     * The confirm button calls listener, the cancel button cancelListener.
     */
    fun showAlertDialogWithCancelAction(
        title: String? = resources.getString(R.string.app_name),
        message: String?,
        confirmText: String? = resources.getString(R.string.ok),
        cancelText: String? = resources.getString(R.string.cancel),
        listener: AppDialogListener?, cancelListener: AppDialogListener?
    ) {
        val builder: AlertDialog.Builder
        builder = AlertDialog.Builder(this, R.style.AlertDialog)
        builder.setTitle(title)
        builder.setMessage(message)
        // Back press cannot close it; the user must choose a button.
        builder.setCancelable(false)
        builder.setPositiveButton(
            confirmText
        ) { dialog, _ ->
            listener?.performAction(null, "yes")
            dialog.cancel()
        }
        if (cancelText != null) {
            builder.setNegativeButton(cancelText) { dialog, _ ->
                cancelListener?.performAction(null, "no")
                dialog.cancel()
            }
        }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Hides the loader first, then shows a non-cancelable dialog whose only button reports "yes".
     */
    fun showAlertDialogWithSingleBtn(
        title: String? = resources.getString(R.string.app_name),
        message: String?,
        confirmText: String? = resources.getString(R.string.ok),
        listener: AppDialogListener? = null
    ) {
        hideProgressBar()
        val builder: AlertDialog.Builder
        builder = AlertDialog.Builder(this, R.style.AlertDialog)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setPositiveButton(
            confirmText
        ) { dialog, _ ->
            listener?.performAction(null, "yes")
            dialog.dismiss()
        }
        val dialog = builder.create()
        dialog.show()

    }

    /**
     * Only the non-null parts are added. Without confirmText or cancelText the dialog has no
     * button, and since it cannot be cancelled, the user cannot close it.
     */
    fun showAlertDialogWithButtons(
        title: String? = resources.getString(R.string.app_name),
        message: String? = null,
        confirmText: String? = null,
        cancelText: String? = null, listener: AppDialogListener? = null
    ) {

        val builder: AlertDialog.Builder
        builder = AlertDialog.Builder(this, R.style.AlertDialog)
        if (title != null)
            builder.setTitle(title)
        if (message != null)
            builder.setMessage(message)
        builder.setCancelable(false)
        if (confirmText != null) {
            builder.setPositiveButton(
                confirmText
            ) { dialog, _ ->
                listener?.performAction(null, "yes")
                dialog.cancel()
            }
        }

        if (cancelText != null) {
            builder.setNegativeButton(cancelText) { dialog, _ ->
                listener?.performAction(null, "no")
                dialog.cancel()
            }
        }
        val dialog = builder.create()
        dialog.show()

    }


    /**
     * Shows calendar_toast near the top of the screen for the long duration; lineCount is only
     * logged.
     */
    open fun showCustomToast(message: String, lineCount: Int=0) {
        Log.e("showCustomToast: ", "at line ${lineCount}")
        val view =
            layoutInflater.inflate(
                R.layout.calendar_toast,
                findViewById(R.id.toast_layout)
            )

        val toast = Toast(this)
        val textView: TextView = view.findViewById(R.id.toastTV)
        textView.text = message

        toast.duration = Toast.LENGTH_LONG
        toast.view = view
        toast.setGravity(Gravity.TOP, 1, 0);
        toast.show()

    }

    fun setFont(view: TextView, sfProTextSemibold: Int) {
        // Applies the given resource id through weldevia.util.Utils.textAppearence.
        with(weldevia.util.Utils) { view.textAppearence(sfProTextSemibold) }

    }

    fun showKeyboard() {
        val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_FORCED keeps the keyboard open until it is explicitly hidden.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    /**
     * Same as showCustomToast but placed near the bottom.
     */
    open fun showCustomToastBottom(message: String) {
        val view =
            layoutInflater.inflate(
                R.layout.calendar_toast,
                findViewById(R.id.toast_layout)
            )

        val toast = Toast(this)
        val textView: TextView = view.findViewById(R.id.toastTV)
        textView.text = message

        toast.duration = Toast.LENGTH_LONG
        toast.view = view
        toast.setGravity(Gravity.BOTTOM, 1, 0);
        toast.show()

    }

    /**
     * Replaces any open single-button dialog with a new one, but only while the activity is
     * neither finishing nor destroyed; otherwise it logs and shows nothing. The content is not
     * limited to one line.
     */
    open fun SingleButtonAlertDialog(
        title: String = resources.getString(R.string.app_name),
        message: String?,
        confirmButton: String? = resources.getString(R.string.ok),
        callback: SweetAlertDialog.OnSweetClickListener
    ) {
        // Check if the activity is still running before attempting to show the dialog
        if (isActivityRunning()) {
            mDialog?.dismiss() // Dismiss if it's already showing
            mDialog = SweetAlertDialog(this)
            mDialog?.setTitleText(title)
                ?.setContentText(message)
                ?.isMaxLine(false)
                ?.setConfirmText(confirmButton)
                ?.setConfirmClickListener { _ ->
                    mDialog?.dismiss()
                    // The dialog is dismissed before the callback runs, and the callback receives
                    // that same instance.
                    callback.onClick(mDialog)
                }
            mDialog?.show()
        } else {
            Log.e("SingleButtonAlertDialog", "Attempted to show dialog while activity is not running.")
        }
    }

    // Helper function to check if the activity is still running
    private fun isActivityRunning(): Boolean {
        // Both checks are needed: isFinishing is true once finish is requested, and isDestroyed
        // once onDestroy has run.
        return !isFinishing && !isDestroyed
    }

    /**
     * Same replacement of mDialog, allowing up to five content lines. It has no running check, so
     * callers like showToastWithoutMaxLine check isFinishing first.
     */
    open fun SingleButtonAlertDialogWithOutSingleLine(
        title: String = getString(R.string.app_name),
        message: String?,
        confirmButton: String? = getString(R.string.ok),
        callback: SweetAlertDialog.OnSweetClickListener
    
    ) {
        mDialog?.dismiss()

        mDialog = SweetAlertDialog(this)


        mDialog?.setTitleText(title)
            ?.setContentText(message)
            ?.setMaxLine(5)
            ?.setConfirmText(confirmButton)
            ?.setConfirmClickListener { dialog ->
                mDialog?.dismiss()
                callback.onClick(mDialog)
            }

        mDialog?.show()
    }


    /**
     * Asks the user to update the app. The Play Store app opens through a market link; if no
     * activity handles it, the store's web page opens instead, and if that fails too a message is
     * shown.
     */
    fun showUpdateDialog(nonForceUpdate: Boolean) {
        val alertDialog = AlertDialog.Builder(this@BaseActivity, R.style.AlertDialog)
        alertDialog.setTitle(getString(R.string.repcard))
        alertDialog.setMessage(getString(R.string.update_message))
        alertDialog.setCancelable(false)

        alertDialog.setPositiveButton(
            getString(R.string.update_now)
        ) { dialog, which ->
            dialog.cancel()
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$packageName")
                    )
                )
            } catch (anfe: Exception) {
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                        )
                    )
                } catch (anfe1: Exception) {
                    showToast(getString(R.string.unable_to_find_playstore))
                }

            }
        }
        // Only a non-forced update gets a dismiss button; without it the non-cancelable dialog can
        // close only through update.
        if (nonForceUpdate) {
            alertDialog.setNegativeButton(getString(R.string.dismiss)) { dialog, which ->
                dialog.cancel()
            }
        }

        val dialog = alertDialog.create()
        dialog.show()
    }

    /**
     * Returns the device's default time zone id, for example "Europe/Paris".
     */
    open val timeZoneId: String
        get() {
            val tz = TimeZone.getDefault()
            return tz.id
        }

    /**
     * Reads the whole timezones.json asset as UTF-8, sizing the buffer from available(); an
     * IOException returns null.
     */
    fun loadJSONFromAsset(): String? {
        try {
            val `is` = assets.open("timezones.json")
            val size = `is`.available()
            val buffer = ByteArray(size)
            `is`.read(buffer)
            `is`.close()
            return String(buffer, charset("UTF-8"))
        } catch (ex: IOException) {
            return null
        }

    }

    open fun addTextChangedListener(editText: EditText) {
        // Attaches a TextCapsWordWatcher to the field; calling this twice attaches two watchers.
        editText.addTextChangedListener(TextCapsWordWatcher(editText))
    }

    /**
     * Shows AccountSwitchPopup under the "account_switch" tag, passing the caller's origin as
     * "from", which defaults to "home".
     */
    fun openAccountSwitchPopup(fragmentManager: FragmentManager,from:String?="home") {
        val popup = AccountSwitchPopup()
        val bundle = Bundle()
        bundle.putString("from", from)
        popup.arguments=bundle
        popup.show(fragmentManager, "account_switch")
    }


    /**
     * Opens CustomContactDetailActivity for a customer, marking it editable and passing origin,
     * business link, notification flag and type; the notes go in a separate EXTRA_NOTES extra. An
     * id of -1 opens nothing.
     */
    fun openDetailsForCustomer(notesFromDeepLink:String,resourceId: Int, actionFrom: String? = null, businessUrl: String? = null, shouldOpenBusinessProfile: Boolean=false, isFromNotification: Boolean = false, resourceType:Int) {
        if (resourceId == -1)
            return

        val bundle = Bundle()
        bundle.putInt(Constants.CUSTOMER_ID, resourceId)
        bundle.putBoolean(Constants.CUSTOMER_EDITABLE, true)
        bundle.putString("actionFrom", actionFrom)
        bundle.putString(Constants.BUSINESS_URL, businessUrl)
        bundle.putBoolean("shouldOpenBusinessProfile", shouldOpenBusinessProfile)
        bundle.putBoolean(Constants.IS_FROM_NOTIFICATION, isFromNotification)
        bundle.putInt(Constants.CUSTOMER_TYPE_VALUE,resourceType)
        val intent =
            Intent(this@BaseActivity, CustomContactDetailActivity::class.java)
        intent.putExtras(bundle)
        intent.putExtra("EXTRA_NOTES", notesFromDeepLink)
        startActivity(intent)
    }
    /**
     * Builds the API service with authentication on; includeHeader false leaves out the usual
     * header, as the short-link lookup needs.
     */
    fun getBaseWebService(includeHeader:Boolean=true): BaseWebServices {
        return createService(BaseWebServices::class.java, includeHeader = includeHeader)
    }

    private fun <T> createService(c: Class<T>, auth: Boolean = true, includeHeader: Boolean = true): T {
        return RequestController.getInstance().createService(c, auth, includeHeader)
    }

    /**
     * Shows the loader and stores the message, then calls showSubscriptionContent on the main
     * thread.
     */
    fun showSubscription(msgContent: String? = "") {
        showProgressBar()
        PremiumMsgContent = msgContent ?: ""

        com.soltanor.repcard.util.Utils.showErrorLog(848, "go premium 1210", "BottomGoPremiumFragment: ")
        com.soltanor.repcard.util.Utils.showErrorLog(848, "go premium 1211", PremiumMsgContent)


        // GlobalScope is not tied to this activity, so the content call can still run after the
        // activity is destroyed.
        GlobalScope.launch {
            // this is done on bg thread
            withContext(Dispatchers.Main) {
                // this is done on ui thread
                (this@BaseActivity).showSubscriptionContent()
            }
        }
    }

    /**
     * Default delegates to showSubscriptionTask; subclasses may override it to show the
     * subscription content differently.
     */
    open fun showSubscriptionContent() {
        showSubscriptionTask()
    }

    /**
     * A null value is concatenated to the text "null" and encoded as such.
     */
    @Throws(WriterException::class)
    fun generateQrCode(value: String?): Bitmap? {
        return encodeAsBitmap("" + value)
    }

    /**
     * Encodes the text as a 500 by 500 QR matrix with ZXing and copies it into an ARGB bitmap. An
     * IllegalArgumentException from the encoder returns null, while a WriterException propagates
     * to the caller.
     */
    @Throws(WriterException::class)
    private fun encodeAsBitmap(str: String): Bitmap? {
        val width = 500
        val height = 500

        val result: BitMatrix
        try {
            val multiFormatWriter = MultiFormatWriter()
            result =
                multiFormatWriter.encode(str, BarcodeFormat.QR_CODE, width, height, null)

        } catch (iae: IllegalArgumentException) {
            // Unsupported format
            return null
        }

        val w = result.width
        val h = result.height
        val pixels = IntArray(w * h)
        var offset = 0
        // Rows are copied in order with offset holding y times w, so in a 500-wide matrix the
        // module at x 3, y 2 lands at index 1003 and is BLACK when set, WHITE otherwise.
        for (y in 0 until h) {
            for (x in 0 until w) {
                pixels[offset + x] = if (result.get(x, y)) BLACK else WHITE
            }
            offset += w
        }
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, width, 0, 0, w, h)
        return bitmap
    }


    /**
     * Returns true only when CALL_PHONE is already granted. Otherwise it requests it with request
     * code 1 and returns false, and the user's answer arrives later through the permission
     * callback.
     */
    fun hasCallPermission(): Boolean {
        var isPermission = false
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CALL_PHONE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.CALL_PHONE),
                1
            )
        } else {
            isPermission = true
        }
        return isPermission
    }

    fun recordVideo(resultLauncher: ActivityResultLauncher<Intent>) {
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        // Launches only when some app can capture video; otherwise nothing happens.
        if (intent.resolveActivity(packageManager) != null) {
            resultLauncher.launch(intent)
        }

    }

    /**
     * The result must carry a data intent, which is asserted. HandlePathOz resolves the content
     * URI to a file path asynchronously and passes a File for it to the callback; the error
     * argument is not checked.
     */
    fun handleRecordVideoIntent(result: ActivityResult, callback: AppCallback) {
        val uri = result.data!!.data
        if (uri != null) {
            showProgressBar()
            val easyPath = object : HandlePathOzListener.SingleUri {
                override fun onRequestHandlePathOz(pathOz: PathOz, tr: Throwable?) {
                    callback.handleFilePath(File(pathOz.path))
                }
            }
            val handlePathOz = HandlePathOz(this, easyPath)
            handlePathOz.getRealPath(uri)
        }
    }


    fun getAutoCompleteAddressIntent(context: Context): Intent {
        // Requests id, name, address, coordinates and address components, so only these fields are
        // filled in the returned Place.
        val fields = listOf(
            Place.Field.ID,
            Place.Field.NAME,
            Place.Field.ADDRESS,
            Place.Field.LAT_LNG,
            Place.Field.ADDRESS_COMPONENTS)
            // Start the autocomplete intent.
            val intent = Autocomplete.IntentBuilder( AutocompleteActivityMode.FULLSCREEN , fields)
                .build(context)
        return  intent

    }


    /**
     * Replaces any fragment tagged "place_picker_dialog" with a new MapPickLocationFragment, using
     * an empty bundle when none is given. executePendingTransactions attaches it before this
     * method returns.
     */
    fun openPlacePickerDialog(bundle: Bundle?=null) {
        val ft = supportFragmentManager.beginTransaction()
        val prev = supportFragmentManager.findFragmentByTag("place_picker_dialog")
        if (prev != null) {
            ft.remove(prev)
        }
        ft.addToBackStack(null)
        val newFragment = MapPickLocationFragment.newInstance(bundle ?: Bundle())

        newFragment.show(ft, "place_picker_dialog")
        supportFragmentManager.executePendingTransactions()
    }


    /**
     * Counts either GPS or network location as enabled. When both are off it shows the settings
     * dialog and returns false.
     */
    fun isGPSEnabled(): Boolean {
        val context = this
        val isGPSEnable = isLocationEnabled(context)
        if (!isGPSEnable)
            showGPSNotEnabledDialog(context)
        return isGPSEnable
    }


    private fun isLocationEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * Available means the active network has a Wi-Fi, cellular or Ethernet transport; no active
     * network, no capabilities or any other transport returns false.
     */
    fun isNetworkAvailable(): Boolean {
        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val network: Network = connectivityManager.activeNetwork ?: return false
        val nwInfo: NetworkCapabilities =
            connectivityManager.getNetworkCapabilities(network) ?: return false
        return nwInfo.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                nwInfo.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || nwInfo.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }

    //show gps not enabled dialog
    private fun showGPSNotEnabledDialog(context: Context) {
        // Non-cancelable; its only button opens the location settings screen and does not close
        // the dialog itself.
        android.app.AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.enable_gps))
            .setMessage(context.getString(R.string.required_for_this_app))
            .setCancelable(false)
            .setPositiveButton(context.getString(R.string.enable_now)) { _, _ ->
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                context.startActivity(intent)
            }
            .show()
    }


    /**
     * Returns the SIM country as lower case when it is two letters, so "GB" gives "gb". A CDMA
     * phone without a SIM code skips the network lookup; other phones try the network country.
     * When nothing is found or an exception occurs, the result is upper-case "US", unlike the
     * lower-case codes above.
     */
    fun getUserCountry(context: Context): String {
        try {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val simCountry = tm.simCountryIso
            if (simCountry != null && simCountry.length == 2) { // SIM country code is available
                return simCountry.lowercase(Locale.US)
            } else if (tm.phoneType != TelephonyManager.PHONE_TYPE_CDMA) { // not a CDMA device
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
     * Opens WebViewActivity with the url, title, fromBrand and show_icon extras.
     */
    fun showWebView(
        url: String,
        title: String,
        showCrossIcon: Boolean = false,
        fromBrand: Boolean = false
    ) {
        val bundle = Bundle()
        bundle.putString("url", url)
        bundle.putString("title", title)
        bundle.putBoolean("fromBrand", fromBrand)
        bundle.putBoolean("show_icon", showCrossIcon)
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun onStart() {
        super.onStart()


    }

    override fun onResume() {
        super.onResume()
        Log.e("LocationTrack", "UiBaseActivity : onResume() method called")
        // Location fetching restarts on every resume of any subclass.
        processToFetchLocation(LocationTracker.CallingComponent.BASE_ACTIVITY)
    }

    /**
     * Asks LocationTracker to fetch the location for the given component; its callback shows the
     * persistent notification 111 when true and cancels it when false.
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
                    showNonRemovableNotification(this)
                } else {
                    Log.i("LocationTrack", "UiBaseActivity : processToFetchLocation() -> inside else")
                    val notificationManager: NotificationManager =
                        applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    notificationManager.cancel(111)
                }
            })
    }

    /**
     * Builds and posts the ongoing location notification under id 111. On API 26 and above it
     * first creates channel "2" without sound or badge, as the platform requires a channel there;
     * older versions use maximum priority and a content intent instead. Both versions carry the
     * same full-screen intent.
     */
    private fun showNotification(context: Context) {
        Log.e("LocationTrack", "UiBaseActivity : showNotification() method called")
        val notificationIntent = Intent()
        notificationIntent.action = "android.intent.action.USER_FOREGROUND"
        notificationIntent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        // FLAG_IMMUTABLE is required for PendingIntents on newer platform versions; FLAG_ONE_SHOT
        // lets the intent fire only once.
        val pendingIntent = PendingIntent.getActivity(
            context, 0, notificationIntent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )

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
            val mChannel = NotificationChannel(channelId, name, importance)
            mChannel.setLightColor(Color.BLUE)
            mChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            mChannel.setShowBadge(false)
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
        // Uses the same id 111 that the logout, stop-tracking and location-callback paths cancel,
        // so those ids must stay equal.
        notificationManager.notify(111, notification)
        Log.e("LocationTrack", "UiBaseActivity : showNotification() method finished")
    }

    /**
     * Public entry point that only delegates to showNotification.
     */
    public fun showNonRemovableNotification(mContext: Context) {
        Log.e("LocationTrack", "UiBaseActivity : showNonRemovableNotification() method called")
        showNotification(mContext)
        Log.e("LocationTrack", "UiBaseActivity : showNonRemovableNotification() method finished")
    }

    /**
     * Reads the socket and history listener only to log them; nothing is unregistered on pause.
     */
    override fun onPause() {
        super.onPause()
        val mSocket = mSocket
        val emitterChatHistory = emitterChatHistory
        Log.d("called", " 1772  ${mSocket} ${emitterChatHistory}")
    }

    /**
     * Opens the URL in a Custom Tab; a launch failure is printed and ignored.
     */
    fun showExternalWebView(url: String) {
        val customTabsIntent = CustomTabsIntent.Builder().build()
        try {
            customTabsIntent.launchUrl(this, url.toUri())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the URL with any app that handles ACTION_VIEW; no handler or another failure is
     * printed and ignored.
     */
    fun openExternalBrowser(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = url.toUri()
        try {
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows a MaterialAlertDialog whose "ok" button only dismisses it; a null body or title is
     * left empty.
     */
    open fun okDialogue(body: String? = null, title: String? = null) {
        MaterialAlertDialogBuilder(this).setMessage(body).setTitle(title)
            .setPositiveButton("ok") { dialog, _-> dialog.dismiss()}.show()
    }

    /**
     * Returns the flag as it stands once requestLocationPermission returns; if a permission prompt
     * is shown, the user's later answer is not part of this result.
     */
    fun checkLocationPermission(): Boolean {
        requestLocationPermission()
        return isLocationPermissionGranted
    }


    /**
     * Granted fine location sets the flag. When a rationale should be shown, the flag is cleared
     * and nothing is requested, which lets callers show rationalPermission. Otherwise
     * EasyPermissions requests fine location with request code 1006.
     */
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
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.location_rationale_message),
                1006,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        }
    }

    /**
     * Offers to open this app's details screen in system settings, where permissions can be
     * changed after "never ask again"; the second button only closes the dialog.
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
     * Returns a handler only when isEmit is true and null otherwise, so callers must check before
     * registering it. The handler parses the history array, keeps the same messages
     * getListenerObject would, fills sender id, createdAt, clientMessageId and the failed flag,
     * queues a room update for each kept message and one batch insert, then records the time. Any
     * exception is swallowed, leaving stored data unchanged.
     */
    public fun listenerObjectHistory(activity: BaseActivity, mSocket: Socket?, isEmit: Boolean = false): Emitter.Listener? {
        if(isEmit) {
            return Emitter.Listener {
                Log.d("updateMsg", "300 received " + it)
                activity.runOnUiThread {
                    try {
                        val timeStampCurrent = System.currentTimeMillis()
                        val obj = it[0] as org.json.JSONArray
                        Log.d(
                            "listenerObjectHistory",
                            " 2327 listenerObjectHistory received $obj"
                        )
                        chatHistoryList.clear()
                        chatHistoryList.addAll(
                            Gson().fromJson(obj.toString(), ChatHistoryPoJo::class.java))

                        var chatList = arrayListOf<ChatMessagePojo>()

                        Log.d("updateMsg","1998 COunt " + chatHistoryList.size)
                        // For example, an event aimed at another user whose eventType lacks the
                        // group-created key is skipped, while every non-event message is kept.
                        chatHistoryList.forEach() { it ->
                            CoroutineScope(Dispatchers.IO).launch {
                            }
                            // Event messages aimed at other users are skipped, except group creation
                            if(it.targetUserId == PreferenceUtil.getUser().getId() || it.eventType?.contains(ChatEventMessageSubTYPE.GROUP_CREATED.apiValue ?: "") == true || it.messageType != "event" ){
                                if(it.eventType?.contains(ChatEventMessageSubTYPE.NEW_ADMIN_ADDED.apiValue?:"") == true) {
                                    it.messageText = ChatEventMessageSubTYPE.NEW_ADMIN_ADDED.value
                                }else if (it.eventType?.contains(ChatEventMessageSubTYPE.ADMIN_REMOVED.apiValue?:"") == true) {
                                    it.messageText = ChatEventMessageSubTYPE.ADMIN_REMOVED.value
                                }else if (it.eventType?.contains(ChatEventMessageSubTYPE.MEMBER_REMOVED.apiValue ?: "") == true){
                                    it.messageText = ChatEventMessageSubTYPE.MEMBER_REMOVED.value
                                    it.targetUserId?.toInt()?.let {
                                            it1 ->
                                        CoroutineScope(Dispatchers.IO).launch {
                                        deleteRoomUserOne( this@BaseActivity,it1, it.roomId ?: -1)
                                    }
                                    }
                                }

                                Log.d("mentionListData","2943 COunt roomid " + it.roomId + " msg " + it.messageText + " list " + it + " roomid")
                                Log.d("mentionListData","2943 COunt roomid11 " + it.mentionUsersList)
                                // createdAt and clientMessageId come from the generated getters,
                                // so history messages are stored with server-side values.
                                it.senderId = it.sender?.id
                                it.createdAt = it.get_generatedAt()
                                it.clientMessageId = it.get_clientMessageId()
                                it.isFailed = false
                                chatList.add(it)

                                // Each kept message updates its room's preview on the disk
                                // executor; the whole kept batch is stored below.
                                AppExecutors.getInstance()!!.diskIO().execute(UpdateRoomMessageRunnable(it, this@BaseActivity))
                            }
                        }
                        // The batch insert is queued only when something was kept; an empty
                        // history changes nothing.
                        if (chatList.isNotEmpty()) {
                            Log.d("insertMessageInDb", "2332 " + chatList)

                            AppExecutors.getInstance()!!.diskIO().execute {
                                InsertChatBatchRunnable(this@BaseActivity, ArrayList<ChatMessagePojo?>(chatList)).run()
                            }
                            // The saved time is when this event was handled, not the newest
                            // message's time. It is written right after the insert is queued, so
                            // it can be saved before the insert finishes.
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
     * Builds the room-history handler. It parses the array into room rows, logs out when any entry
     * reports status 401, and inserts the rest in one batch on the disk executor, then saves the
     * handling time. If parsing fails, the first argument is read as an object, and a status of
     * 401 there also logs out.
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
                // Each entry with status 401 calls logout, while the others are still collected
                // and stored.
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
                        BaseActivityRoomUserListInsertRunnable(this@BaseActivity, chatRoomList).run()
                    }
                    PreferenceUtil.saveLong("key_last_room_msg_time_new", timeStampCurrent )
                }
            } catch (e: Exception) {
                Log.d("excep",  "getListenerRoomUserList: " + e.message +" ")
                // The fallback assumes the payload is an object with an integer status; anything
                // else throws inside this catch block.
                if ((it[0] as JSONObject).getInt("status") == 401) {
                    logout()
                }
            }
        }
    }

    /**
     * Registers the history handler under the CHAT_HISTORY event and connects.
     */
    fun listenChatHistoryMessage(mSocket: Socket, onNewMessage: Emitter.Listener) {
        mSocket.run {
            on(
                SocketEventType.CHAT_HISTORY.value,
                onNewMessage
            )
            connect()
        }
    }

    /**
     * Registers the room handler under the ROOM_HISTORY event and connects.
     */
    fun listenChatRoomUserList(mSocket: Socket, onNewMessage: Emitter.Listener) {
        mSocket.run {
            on(
                SocketEventType.ROOM_HISTORY.value,
                onNewMessage
            )
            connect()
        }
    }

    /**
     * Removes only the handler for the chat-history event; the connection stays open.
     */
    fun offChatHistoryMessage(mSocket: Socket, listener: Emitter.Listener) {
        Log.d("updateMsg", "offChatHistoryMessage")
        mSocket.off(weldevia.parent.BaseActivity.SocketEventType.CHAT_HISTORY.value, listener)
    }

    /**
     * Removes the handler for the user-status event.
     */
    fun offChatStatus(mSocket: Socket, listener: Emitter.Listener) {
        Log.d("updateMsg", "offChatHistoryMessage")
        mSocket.off(weldevia.parent.BaseActivity.SocketEventType.USER_STATUS.value, listener)
    }

    fun offChatRoomUserList(mSocket: Socket, listener: Emitter.Listener) {
        mSocket.off(weldevia.parent.BaseActivity.SocketEventType.ROOM_HISTORY.value, listener)
    }

    /**
     * Emits the request only while connected, and the server's acknowledgement goes to the
     * listener. When disconnected the request is only logged, not queued, and the listener is
     * never called.
     */
    fun attemptChatHistoryEvent(mSocket: Socket, jsonObject: JSONObject, listener: OnChatStatus<Any>) {
        Log.d("chatHistoryEvent198", "198 attemptSendTyping " + jsonObject)
        if (mSocket.connected()) {
            Log.d("chatHistoryEvent1973", "connected")
            mSocket.emit(weldevia.parent.BaseActivity.SocketEventType.CHAT_HISTORY.value, jsonObject, Ack { os ->
                Log.d("checkSocketObject", "send-msg " + os)
                listener.onStatus(os)
            })
        } else {
            Log.d("chatHistoryEvent1986", "disconnet " + mSocket)
        }
    }

    /**
     * Same as attemptChatHistoryEvent for the room-history event.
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

    /**
     * Ignores every status, so delivered acknowledgements sent with this activity as listener have
     * no effect.
     */
    override fun onStatus(response: Any?) {
    }

    /**
     * Permission callbacks from PermissionActivity do nothing here; subclasses override them to
     * react.
     */
    override fun onPermissionAccepted(permission: String) {

    }

    override fun onPermissionDenied(permission: String) {

    }

    open fun observer() {

    }

    /**
     * Checks only that the "chat_db" file exists, not its contents.
     */
    fun isDatabaseExists(context: Context): Boolean {
        val dbFile = context.getDatabasePath("chat_db")
        return dbFile.exists()
    }

    /**
     * Returns the newest stored message time, or "-1" when there is none or it is empty. The query
     * runs on the calling thread.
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
     * Builds the user-status handler: on the UI thread it parses the payload into
     * OnlineOfflineStatusPojo and stores the status, last-seen time and user id for that user's
     * room rows.
     */
    fun getListenerUserStatus(activity: BaseActivity): Emitter.Listener {
        return Emitter.Listener { args ->
            activity.runOnUiThread(Runnable {
                val data = args[0]
                try {
                    val onlineStatus = Gson().fromJson(data.toString(), OnlineOfflineStatusPojo::class.java)
                    updateRoomUserStatus(onlineStatus.chatStatus, onlineStatus.chatLastSeen, onlineStatus.userId)
                } catch (e: JSONException) {
                    Log.d("checuserStatus", " 522 inside updateRoomUser data " + e.message)
                }
            })
        }
    }

    /**
     * Updates only while ChatUserListActivity has a selected room user; otherwise the status is
     * dropped. A null user id is written as -1.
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
     * Skips messages without a server id and messages already seen. Otherwise it sends {data:
     * {clientMessageId, messageId, deliveredAt}, from: own id, to: room id}, with deliveredAt set
     * to the current time in milliseconds as text, over the shared socket when one exists.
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
                jsonObject.put("deliveredAt", System.currentTimeMillis().toString())
                jsData.put("data", jsonObject)
                jsData.put("from", PreferenceUtil.getUser().id)
                jsData.put("to", chatMessagePojo.roomId)
                Log.d("checkSocket20031", "ivSendChat is $jsData")
                val socket = AppController.mSocket
                if (socket != null) {
                    Log.d("checkSocket", "2259 sendSeenStatus is " + mSocket + " ")
                    attemptSendDelivered(socket, jsData, this)
                }
            }
        }
    }

    /**
     * Drops the acknowledgement when the socket is disconnected or no network is available;
     * nothing retries it later. Synchronized on the activity like connectSocket.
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
     * Shows a toast with an icon and up to two lines of text at the given gravity, with the close
     * icon hidden.
     */
    open fun showErrorCustomToastWithIconV2(message: String, gravity: Int, icon: Int = R.drawable.error_icon) {
        val layout: View = layoutInflater.inflate(R.layout.snack_custom_toast_with_cross, findViewById<ViewGroup>(R.id.toast_layout))
        val toast = Toast(this)
        val toastTV = layout.findViewById<TextView>(R.id.toastTV)
        val toastIcon = layout.findViewById<ImageView>(R.id.toast_icon)
        val crossIcon = layout.findViewById<ImageView>(R.id.cross_icon)
        crossIcon.visibility = View.GONE
        toastIcon.setImageDrawable(this.getDrawableCompat(icon))
        toastTV.text = message
        toastTV.isSingleLine = false
        toastTV.maxLines = 2
        with(weldevia.util.Utils) { toastTV.textAppearence(R.style.textSMMedium) }
        toast.duration = Toast.LENGTH_LONG
        toast.view = layout
        toast.setGravity(gravity, 1, 0)
        toast.show()
    }

    /**
     * Does nothing unless tracking is active. Otherwise it clears the flag, cancels notification
     * 111 and stops the tracker.
     */
    fun stopLocationTracking() {
        if (LocationTracker.isFetchingLocation) {
            LocationTracker.isFetchingLocation = false
            val notificationManager = applicationContext.getSystemService(
                    Context.NOTIFICATION_SERVICE
            ) as NotificationManager
            notificationManager.cancel(111)
            LocationTracker.stopFetchingLocation()
        }
    }

    /**
     * Shows a SweetAlert warning dialog of up to five lines. Cancel only dismisses it; confirm
     * dismisses it and then calls the callback with the dialog.
     */
    fun showAlertDialog(
            title: String?,
            content: String?,
            confirmText: String?,
            cancelText: String?,
            callback: SweetAlertDialog.OnSweetClickListener
    ) {
        val sweetAlertDialog = SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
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
     * Shows a SweetAlert error dialog with the delete-user warning. Confirm dismisses it and then
     * calls the callback; the cancel button has no listener set here.
     */
    fun confirmUserDeletion(callback: SweetAlertDialog.OnSweetClickListener) {
        val sweetAlertDialog = SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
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
