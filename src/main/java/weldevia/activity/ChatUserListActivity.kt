/*
 * Runs the chat room list screen, which shows a nav host whose first child is a ChatRoomFragment,
 * and connects it to the shared chat socket and the local chat database. onCreate builds the
 * database, the view model and six socket listeners. onResume marks the page active and attaches
 * those listeners, connecting or creating the socket first. onPause detaches them, so listeners
 * are bound only between resume and pause. Typing, user status, ack and new-message handlers reach
 * the fragment or the socket only while isPageActive is true, and database writes go through the
 * disk executor or IO coroutines. The companion object holds a result launcher, a selected room
 * and a notification flag that every instance shares; a network reconnect reconnects the socket
 * and resends reactions saved offline.
 */
package weldevia.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.droidnet.DroidListener
import com.droidnet.DroidNet
import com.soltanor.repcard.AppController
import com.soltanor.repcard.R
import com.soltanor.repcard.data.FcmNotificationModel
import com.soltanor.repcard.data.UserInfo
import com.soltanor.repcard.databinding.ActivityChatMainBinding
import com.soltanor.repcard.notifications.NotificationConstants
import com.soltanor.repcard.notifications.NotificationManager
import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.ui.dashboard.DashboardActivity
import com.soltanor.repcard.util.PreferenceUtil
import io.socket.client.Socket
import io.socket.emitter.Emitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import weldevia.adapter.getMentionMsgNotificationString
import weldevia.data.AknwledgementDataPojo
import weldevia.data.ChatMessagePojo
import weldevia.data.DeleteGroupSentPojo
import weldevia.data.OnlineOfflineStatusPojo
import weldevia.data.TypingDataPojo
import weldevia.database.AppExecutors
import weldevia.database.ChatDatabase
import weldevia.fragment.ChatRoomFragment
import weldevia.model.RoomUserData
import weldevia.parent.BaseActivity
import weldevia.util.OnChatStatus
import weldevia.viewmodel.ChatBaseViewModel

/**
 * Implements DroidListener so onInternetConnectivityChanged receives network changes; the
 * OnChatStatus callback onStatus is a no-op here.
 */
class ChatUserListActivity : BaseActivity(), OnChatStatus<Any> , DroidListener{

    lateinit var binding: ActivityChatMainBinding
    private lateinit var navController: NavController
    private lateinit var viewModel: ChatBaseViewModel
    private lateinit var navHostFragment: NavHostFragment
    private var fragmentManager: FragmentManager? = null
    private var tokenId: String? = null
    private var userId: String? = null
    /**
     * True only from onResume to onPause; socket callbacks check it before touching the fragment
     * or sending delivered receipts.
     */
    private var isPageActive : Boolean = false
    lateinit var chatDatabase: ChatDatabase
    /**
     * Registered as a connectivity listener in onCreate and removed in onDestroy.
     */
    private var mDroidNet: DroidNet? = null
    /**
     * Each listener is created once in onCreate and kept, so onPause can pass the same instances
     * to the offListen helpers that bindListener passed to the listen helpers.
     */
    private var emitter: Emitter.Listener? = null
    private var emitterReaction: Emitter.Listener? = null
    private var emitterDelete: Emitter.Listener? = null
    private var emitterTyping: Emitter.Listener? = null
    private var emitterAck: Emitter.Listener? = null
    private var emitterUserStatus: Emitter.Listener? = null

    /**
     * Pending delayed ack refresh. Each new ack cancels the previous job, so for acks at 0 ms and
     * 400 ms the first is dropped and only the second updates the database, at about 1400 ms.
     */
    var cJob: Job? = null

    /** This screen's own launcher, so onDestroy clears the shared one only while it is still this one. */
    private var ownRoomResultLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Static state shared by every instance of the screen, which outlives any one of them;
     * onDestroy resets the launcher and the selected room.
     */
    companion object {
        /**
         * Public so other code can launch room screens whose results come back to this instance's
         * callback below.
         */
        var roomResultLauncherOne: ActivityResultLauncher<Intent>? = null
        var selectedRoomUser: RoomUserData? = null
        /**
         * Nullable because onNewIntent assigns it through a safe call, which yields null when the
         * new intent is null.
         */
        var isFromNotification : Boolean? = false
    }


    /**
     * Registration happens in the initializer, before the activity is started, which the Activity
     * Result API requires. The callback resets viewModel.currentPage to 1. On RESULT_CANCELED it
     * passes selectedRoomUser, if set, to the fragment's updateRoom. In every case it then reloads
     * the fragment from local data.
     */
    init {
        roomResultLauncherOne =
            this@ChatUserListActivity.registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
            ) { result: ActivityResult ->
                val f = supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment)
                val navHostFragment = f as NavHostFragment
                // The nav host's first child must be a ChatRoomFragment, because the casts below
                // assume it.
                val frag = navHostFragment.childFragmentManager.fragments.get(0);
                viewModel.currentPage = 1
                if (result.resultCode == RESULT_CANCELED) {
                    selectedRoomUser?.let {
                        (frag as ChatRoomFragment).updateRoom(it)
                    }
                }
                (frag as ChatRoomFragment).getDataFromLocal()
            }
        ownRoomResultLauncher = roomResultLauncherOne


    }


    /**
     * Taken from AppController when the activity is built; if it is still null at onResume,
     * initChatSocket creates one.
     */
    var mSocket: Socket? = AppController.mSocket

    /**
     * setIntent replaces the stored intent, so the getIntent reads in onResume and handleIntent
     * see the new extras rather than the original launch extras.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        // A missing extra gives false; a null intent gives null.
        isFromNotification = intent?.getBooleanExtra(Constants.IS_FROM_NOTIFICATION, false)

        Log.d("onResumeNoti", "handleIntent- > intent calendarId = $isFromNotification")
        Log.d("onResumeNoti", "inside onNewIntent $intent")

        val f = supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment)
        val navHostFragment = f as NavHostFragment
        val frag = navHostFragment.childFragmentManager.fragments.get(0);
        // The fragment gets the new intent only when it is non-null.
        intent?.let {
            (frag as ChatRoomFragment).ifCameFromNotification(it)

        }
    }

    /**
     * The order matters here: extras are read first, the layout must exist before the nav host is
     * looked up, and the view model gets the database before any call that uses it. The listeners
     * are built here so they are ready for onResume, which runs after onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fetchIds()
        binding =
            DataBindingUtil.setContentView(this@ChatUserListActivity, R.layout.activity_chat_main)
        Log.d("MyFlow", "CalendarDetailActivity: onCreate method called")
        chatDatabase = ChatDatabase.getDatabase(this)
        fragmentManager = supportFragmentManager
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment

        navController = navHostFragment.navController
        viewModel = ViewModelProvider(this)[ChatBaseViewModel::class.java]
        viewModel.chatDatabase = chatDatabase
        emitter = this.getListenerObject(this)
        emitterReaction = this.getReactionListenerObject(this)
        emitterDelete = this.getListenerObjectDeleteRoomEvent(this)
        emitterTyping = this.getListenerObjectTyping(this)
        emitterAck = getListenerObjectReceiveAckChatRoom(this)
        emitterUserStatus = getListenerUserStatus(this)
        mDroidNet = DroidNet.getInstance()
        // This screen is notified of connectivity changes until onDestroy removes it.
        mDroidNet?.addInternetConnectivityListener(this)

        setFont()
        setListener()
        setData()
    }

    fun setData() {
        binding.ivFilterDot.visibility = View.GONE
    }


    /**
     * Sets the page and chat flags, then rereads the notification flag from the current intent
     * before deciding on socket setup.
     */
    override fun onResume() {
        super.onResume()
        isPageActive = true
        // Set true here and false only in onDestroy, so it stays true while the screen is paused.
        DashboardActivity.isChatActive = true
        handleIntent()
        // Socket setup is skipped when the screen was opened from a notification
        if (intent?.getBooleanExtra(Constants.IS_FROM_NOTIFICATION, false) == false) {
            // An existing socket is connected if needed and has the listeners bound. A null socket
            // goes through initChatSocket, which binds after its own delay.
            if (mSocket != null) {
                Log.d("DocFlowTest 278", "240 init mSocket isActive  " + mSocket + " " + mSocket?.isActive + " conne " + mSocket?.connected())
                if (mSocket?.connected() == false) {
                    mSocket?.connect()
                }
                bindListener()
            } else {
                Log.d("DocFlowTest 277", " init mSocket inActive " + mSocket + " " + mSocket?.isActive + " ")

                initChatSocket()
            }
        }
    }
    /**
     * Creates the socket only when none exists. After a fixed 1000 ms on the IO dispatcher it
     * connects if needed, binds the listeners and sends this user's status.
     */
    private fun initChatSocket() {
        // Without the chat flag the Dashboard is started in place of this screen and no socket is
        // created or bound.
        if (!PreferenceUtil.getBoolean("is_chat_available")) {
            startActivity(Intent(this@ChatUserListActivity, DashboardActivity::class.java))
            finish()
            return
        }

        if (mSocket == null) {
            mSocket = AppController.initSocket("https://chat.example/")
        }
        Log.d("checkSocket", "mSocket is " + mSocket + " active " + mSocket?.isActive)
        CoroutineScope(Dispatchers.IO).launch {
            delay(1000)
            // The socket field is read again after the delay; if it is still null, nothing is
            // bound or sent.
            mSocket?.let {
                if (mSocket?.connected() == false) {
                    connectSocket(it)
                }
                bindListener()
                mSocket?.let {
                    Log.d("checkSocket693", "588 sendSeenStatus is " + mSocket + " ")
                    attemptUserStatus(it, this@ChatUserListActivity)
                }
            }

        }
    }

    /**
     * The typing user's room status is written as 1 whether or not the page is active; the
     * fragment is updated only while the page is active.
     */
    fun typingEventUIUpdate(typingDataPojo: TypingDataPojo) {
        Log.d("checkSocket", " typingEventUIUpdate $typingDataPojo")
        updateRoomUserStatus(1, null, typingDataPojo.userId)
        if (isPageActive) {
            Log.d("checkLogUpdateRoom", "if inside updateRoomUser ")
            val currentFragment = getCurrentFragment()
            // The cast and the fragment call run only while the fragment is attached.
            if (currentFragment.isAdded) {
                (currentFragment as ChatRoomFragment).updateTypingEvent(typingDataPojo)
            }
        } else {
            Log.d("checkLogUpdateRoom", "152 else inside updateRoomUser ")
        }
    }

    /**
     * Runs on the disk IO executor. A null user id is passed to the DAO as -1 rather than skipping
     * the update.
     */
    private fun updateRoomUserStatus(
        chatUserStatus: Int = 0,
        chatLastSeen: String? = null,
        userid: Int? = null
    ) {
        AppExecutors.getInstance().diskIO()
            .execute {
                chatDatabase.roomMemberDao()
                    .updateUserStatusInRoom(chatUserStatus, chatLastSeen, userid ?: -1)
            }
    }

    /**
     * Unlike the typing handler, this writes nothing to the database; it only forwards to an
     * attached fragment while the page is active.
     */
    fun userStatusEventUIUpdate(onlineOfflineStatusPojo: OnlineOfflineStatusPojo) {
        Log.d("UIUpdate", " userStatusEventUIUpdate $onlineOfflineStatusPojo")
        if (isPageActive) {
            Log.d("checkLogUpdateRoom", "if inside updateRoomUser ")
            val currentFragment = getCurrentFragment()
            if (currentFragment.isAdded) {
                (currentFragment as ChatRoomFragment).updateUserStatusEvent(onlineOfflineStatusPojo)
            }
        } else {
            Log.d("checkLogUpdateRoom", "164 else inside updateRoomUser ")
        }
    }

    /**
     * Acks that arrive while the page is inactive are only logged.
     */
    fun updateLocalListDataFromAck(ackPojo: AknwledgementDataPojo){
        if (isPageActive) {
            Log.d("checkLogupdateLocalListDataFromAck", "if updateLocalListDataFromAck " + ackPojo)
            if(cJob?.isActive == true) {
                cJob?.cancel()
            }
            cJob =  CoroutineScope(Dispatchers.Main).launch {
                delay(1000)
                updateLocalMessageList(ackPojo)
            }
        }else{
            Log.d("checkLogupdateLocalListDataFromAck", "183 else updateLocalListDataFromAck " + ackPojo)
        }
    }
    /**
     * Looks up the stored message by the ack's messageId on GlobalScope and copies the ack's times
     * onto it. For example, deliveredAt null with seenAt "500" sets both deliveredAt and seenAt to
     * "500". Failure flags are cleared, then the result is saved through updateMessageInDb.
     */
    private fun updateLocalMessageList(ackPojo: AknwledgementDataPojo) {
        GlobalScope.launch {
                ackPojo?.let { ackPojo ->
                    val findMessagePojo: ChatMessagePojo? = ackPojo.messageId?.let {
                        chatDatabase.chatMessageDao().getMessageByMessageId(it)
                    }
                    Log.d("checkSocketUpdate", "203 updateMessageInView findMessagePojo " + findMessagePojo)
                    findMessagePojo?.let {
                        findMessagePojo.messageId = ackPojo.messageId
                        findMessagePojo.deliveredAt = ackPojo.deliveredAt ?: ackPojo.seenAt
                        findMessagePojo.seenAt = ackPojo.seenAt

                        findMessagePojo.isFailed = false
                        findMessagePojo.noNetwork = false
                        // This posts to the main thread, but updateMessageInDb moves the write
                        // back onto the disk executor.
                        runOnUiThread {
                            updateMessageInDb(findMessagePojo)
                        }

                    }
                Log.d("checkSocketUpdate", "215 updateMessageInView finish " + findMessagePojo)
            }
        }
    }

    /**
     * Fills fields that may be missing before the DAO update: roomId from chatRoom.id and senderId
     * from sender.id. An empty senderName becomes first name plus last name with no separator, so
     * "A" and "B" give "AB"; a null first name leaves it null.
     */
    fun updateMessageInDb(chatMessagePojo: ChatMessagePojo) {
        AppExecutors.getInstance().diskIO()
            .execute {
                if (chatMessagePojo.roomId == null) {
                    chatMessagePojo.roomId = chatMessagePojo.chatRoom?.id
                }
                if (chatMessagePojo.senderId == null) {
                    chatMessagePojo.senderId = chatMessagePojo.sender?.id
                }
                if (chatMessagePojo.senderName.isNullOrEmpty()) {
                    chatMessagePojo.senderName = chatMessagePojo.sender?.firstName?.let {
                        it + chatMessagePojo.sender?.lastName
                    }
                }
                chatMessagePojo.isFailed = false
                chatMessagePojo.noNetwork = false
                chatDatabase.chatMessageDao().updateChat(chatMessagePojo)
            }
    }

    @Synchronized
    @Throws(JSONException::class)
    fun sendChatMsgHistoryRoom(timeStamp: Long,roomTimeStamp: Long) {
        Log.d("DocFlowTest 379", "sendChatMsgistory " + timeStamp + " " + roomTimeStamp)

        val msgObject = JSONObject()
        msgObject.put("timestamp", timeStamp)
        val roomUserObject = JSONObject()
        roomUserObject.put("timestamp", roomTimeStamp)
        Log.d("DocFlowTest 380", " 344 dataObject is " + msgObject + " ")
        mSocket?.let { ivSendChat ->
            Log.d("DocFlowTest 381", "ivSendChat is " + ivSendChat + " ")
            CoroutineScope(Dispatchers.Main).launch {
                Log.d("DocFlowTest 382", "ivSendChat is " + mSocket + " ")
                attemptChatHistoryEvent(ivSendChat, msgObject , this@ChatUserListActivity )
                attemptRoomUserListEvent(ivSendChat, roomUserObject , this@ChatUserListActivity )
            }
        }

    }

    /**
     * Detaches every listener that bindListener attached. The non-null assertions rely on onCreate
     * having assigned all six.
     */
    override fun onPause() {
        super.onPause()
        isPageActive = false
        mSocket?.let {
            offListenMessage(it, emitter!!)
            offListenReaction(it, emitterReaction!!)
            offListenAck(it, emitterAck!!)
            offListenDelete(it, emitterDelete!!)
            offListenTyping(it, emitterTyping!!)
            offListenUserStatus(it, emitterUserStatus!!)
            Log.d("disconnect234", "inside resetSocket ")
        }
    }


    /**
     * While the page is active, a delivered receipt is sent for every message passed in, including
     * the user's own. For example, an event message aimed at another user that is not a group
     * creation raises no notification but still gets a receipt.
     */
    fun updateRoomUser(chatMessagePojo: ChatMessagePojo) {
        if (isPageActive) {
            Log.d(
                "checkLogUpdateRoomNoti",
                " 358 chatlist sendNotification updateRoomUser addMessageInView chatwindow " + chatMessagePojo.sender?.id + " " + PreferenceUtil.getUser().id
            )
            // Other users' "event" messages only notify when targeted at this user or when a group is created
            if ((chatMessagePojo.targetUserId != null && chatMessagePojo.targetUserId == PreferenceUtil.getUser().id) ||
                (chatMessagePojo.eventType?.contains(ChatEventMessageSubTYPE.GROUP_CREATED.apiValue.orEmpty())
                    ?: false) || chatMessagePojo.messageType != "event"
            ) {
                // A message whose sender is the current user never raises a notification.
                if (chatMessagePojo.sender?.id != PreferenceUtil.getUser().id) {
                    Log.d("checkLogUpdateRoomNoti", " 360 chatlist if if inside updateRoomUser ")
                    sendNotification(chatMessagePojo)
                }
            }
            sendDeliveredStatus(chatMessagePojo)
        } else {
            Log.d("checkLogUpdateRoomNoti", " 365 chatlist else inside updateRoomUser ")
        }
    }
    /**
     * Builds a chat-type notification model with the current user as resource and the sender as
     * origin. A null messageText sends nothing. Text containing "[mention]" is rewritten on the IO
     * dispatcher, and only when roomId is set; other text is posted as it is.
     */
    private fun sendNotification(chatMessagePojo: ChatMessagePojo) {
        Log.d("checkLogUpdateRoom", " sendNotification userlist")
        val currentUserId = PreferenceUtil.getUser().id
        val fromUserId = chatMessagePojo.senderId
        val userInfo = UserInfo(
            null,
            null,
            null,
            currentUserId,
            null,
            fromUserId,
            NotificationConstants.PushNotificationType.Chat.type
        )
        val fcmNotificationModel = FcmNotificationModel(
            type = NotificationConstants.PushNotificationType.Chat.type.toString(),
            resourceId = currentUserId,
            userInfo = userInfo,
            chatRoom = chatMessagePojo.chatRoom,
            notificationType = NotificationConstants.PushNotificationType.Chat.type.toString(),
            status = null,
            icon = null
        )

        chatMessagePojo.messageText?.let { messageText ->
            if (messageText.contains("[mention]")) {

                CoroutineScope(Dispatchers.IO).launch {
                    val roomId = chatMessagePojo.roomId
                    roomId?.let {
                        val usersList = chatMessagePojo.mentionUsersList
                        val message = getMentionMsgNotificationString(messageText, weldevia.util.Constants.MENTION_REGEX, usersList, PreferenceUtil.getUser(), currentUserId, chatMessagePojo.sender?.firstName)
                        NotificationManager.sendNotification(
                            this@ChatUserListActivity,
                            fcmNotificationModel,
                            message
                        )
                    }

                }
            } else {
                NotificationManager.sendNotification(
                    this@ChatUserListActivity,
                    fcmNotificationModel,
                    messageText
                )
            }
        }
    }
    /**
     * Clears the shared state this instance owns and unregisters the connectivity listener.
     */
    override fun onDestroy() {
        super.onDestroy()
        // The selected room is shared static state, so it is cleared even if another instance set
        // it.
        selectedRoomUser = null
        // The shared launcher is cleared while it is still this screen's, so no room is launched
        // through the destroyed screen's registry.
        if (roomResultLauncherOne === ownRoomResultLauncher) roomResultLauncherOne = null
        DashboardActivity.isChatActive = false
        mDroidNet?.removeInternetConnectivityChangeListener(this)
    }

    /**
     * Unlike the other handlers, this does not check isPageActive before calling the fragment.
     */
    fun onDeleteRoomRecieve(data: DeleteGroupSentPojo) {
        Log.d("checkLogUpdateRoom", "313 inside updateRoomUser ")
        val f = supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment)
        val navHostFragment = f as NavHostFragment
        val frag = navHostFragment.childFragmentManager.fragments.get(0)
        (frag as ChatRoomFragment).deleteRoomData(data)
    }

    /**
     * Each listener is attached only when both it and the socket are non-null. It is called from
     * onResume, and after the delay in initChatSocket when the socket was null.
     */
    private fun bindListener() {
        Log.d("checkSocketListener", "316 emitter $emitter")
        emitterAck?.let {
            mSocket?.let {
                listenAck(it, emitterAck!!)
            }
        }
        emitter?.let {
            mSocket?.let {
                listenMessage(it, emitter!!)
            }
        }
        emitterReaction?.let {
            mSocket?.let {
                listenReaction(it, emitterReaction!!)
            }
        }
        emitterDelete?.let {
            mSocket?.let {
                listenDeleteRoom(it, emitterDelete!!)
            }
        }
        emitterTyping?.let {
            mSocket?.let {
                listenTyping(it, emitterTyping!!)
            }
        }

        emitterUserStatus?.let {
            mSocket?.let {
                listenUserStatus(it, emitterUserStatus!!)
            }
        }
    }

    /**
     * The token and userId extras are read before the layout is set, so the intent must carry them
     * at creation.
     */
    private fun fetchIds() {
        tokenId = intent.getStringExtra("token")
        Log.d("checkLogT", " userId is " + PreferenceUtil.getUser().id)
        userId = intent.getStringExtra("userId")
    }

    private fun setFont() {
        binding.tvHeaderTitle.setTextAppearance(R.style.displayXSBold)
    }

    /**
     * Returns the nav host's first child; callers cast it to ChatRoomFragment.
     */
    private fun getCurrentFragment(): Fragment {
        val f = supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment)
        val navHostFragment = f as NavHostFragment
        return navHostFragment.childFragmentManager.fragments.get(0)
    }

    private fun setListener() {
        binding.ivSearch.setOnClickListener {

        }
        // The fragment builds the filter popup anchored at the filter icon and receives the dot
        // view, whose visibility setData first sets to GONE.
        binding.ivFilter.setOnClickListener {
            val frag = getCurrentFragment()
            (frag as ChatRoomFragment).createFilterPopupMenus(
                binding.ivFilter,
                binding.ivFilterDot
            )
        }
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
    }


    /**
     * Back first pops the nav back stack and finishes only when nothing is left to pop. When the
     * screen came from a notification, the flag is cleared and the Dashboard is started first; the
     * result is then set to RESULT_CANCELED and the screen finishes either way.
     */
    override fun onBackPressed() {
        if (!navController.popBackStack()) {
            if (isFromNotification == true) {
                isFromNotification = false
                goToDashboard()

            }
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    /**
     * Called on every onResume, so the shared flag follows the intent that setIntent last stored.
     */
    private fun handleIntent() {
        isFromNotification = intent.getBooleanExtra(Constants.IS_FROM_NOTIFICATION, false)
        Log.d("MyFlow", "handleIntent- > intent calendarId = $isFromNotification")
    }

    private fun goToDashboard() {
        val intent = Intent(this@ChatUserListActivity, DashboardActivity::class.java)
        // The action is cleared so the Dashboard starts without any action on its intent.
        intent.action = null
        startActivity(intent)
        finish()
    }

    /**
     * Observes messages from the DAO's getMessageByCreatedAt query. A receipt is emitted for the
     * first message only, and its timestamp is stamped on every message in the list; three
     * messages give one emit and three DAO updates with the same deliveredAt.
     */
    private fun updateDeliveryStatus() {
        chatDatabase.chatMessageDao().getMessageByCreatedAt().observe(this) { chatMessage ->
            Log.d("DeliveryStatus", " 431 getLocalChats:-getAllMessagesByRoomId observed() on Thread = ${chatMessage}")
            if (chatMessage.isNotEmpty()) {
                CoroutineScope(Dispatchers.IO).launch {
                    val deliveredAt = sendDeliveredStatus(chatMessage.get(0))
                    for (msg in chatMessage) {
                        Log.d("DeliveryStatus", "getLocalChats: msg = ${msg}")
                        chatDatabase.chatMessageDao().updateDeliveredAt(deliveredAt, msg.clientMessageId)
                    }
                }
            }
        }

    }

    /**
     * The payload nests clientMessageId, messageId and deliveredAt under "data", with the current
     * user as "from" and the room id as "to". The timestamp is the current time in milliseconds as
     * a string, and it is returned even when no socket exists and nothing is emitted.
     */
    fun sendDeliveredStatus(chatMessagePojo: ChatMessagePojo) : String {
            Log.d(
                "sendSeenStatus",
                "453 unseenMessageList " + chatMessagePojo.messageText + " msgid =" + chatMessagePojo.messageId
            )

            val deliveredAt = System.currentTimeMillis().toString()

            val jsonObject = JSONObject()
            val innerObj = JSONObject()
            innerObj.put("clientMessageId", chatMessagePojo.clientMessageId)
            innerObj.put("messageId", chatMessagePojo.messageId)
            innerObj.put("deliveredAt", deliveredAt)

            jsonObject.put("data", innerObj)
            jsonObject.put("from" , PreferenceUtil.getUser()?.id)
            jsonObject.put("to" , chatMessagePojo.roomId)
            Log.d("checkSocketObject", "247 sendSeenStatus is " + innerObj + " ")
            mSocket?.let {
                Log.d("checkSocket", "250 sendSeenStatus is " + mSocket + " ")
                attemptSendSeen(it, jsonObject, this@ChatUserListActivity, this)
            }
        return deliveredAt
    }

    /**
     * A disconnect is ignored. On reconnect, saved reactions are resent only when the
     * failed-message count is exactly 0.
     */
    override fun onInternetConnectivityChanged(isConnected: Boolean) {
        if (isConnected) {
            mSocket?.let {
                if (it.connected() == false) {
                    connectSocket(it)
                }
            }

            CoroutineScope(Dispatchers.IO).launch {
                val failedMsgCount = chatDatabase.chatMessageDao().getFailedMsgCount()
                if (failedMsgCount == 0 ){
                    uploadOfflineSavedReactions()
                }
            }
        }

    }

    /**
     * Runs only when isNetworkAvailable reports a connection. The list of unsent reactions is read
     * before a 5000 ms wait, so reactions saved during the wait are left for a later call.
     * Reactions whose message cannot be found by clientMessageId are skipped.
     */
    private fun uploadOfflineSavedReactions() {

        if (isNetworkAvailable()) {
            val userDetail = PreferenceUtil.getUser()
            val fromUID = PreferenceUtil.getUser().id
            CoroutineScope(Dispatchers.IO).launch {

                val unsentReactions = chatDatabase.chatMessageDao().getAllReactionsNotSent(false).orEmpty()
                delay(5000)
                if (unsentReactions.isNotEmpty()) {
                    for (reaction in unsentReactions) {
                        val clientMessageId = reaction.clientMessageId
                        val msg = clientMessageId.let {
                            chatDatabase.chatMessageDao().getMessageByClientMessageId(clientMessageId!!)
                        }
                        msg?.let { chatPojo ->
                            val reactionSendData = viewModel.prepareReactionSendData(userDetail, chatPojo, reaction.reaction
                                    ?: "" , fromUID, reaction.eventType ?: "")

                            // The reacted-to payload carries the reaction and the target message's
                            // client id, type and server id; the outer object routes it from the
                            // reaction's sender to the message's room.
                            val reactedToObj = JSONObject()
                            reactedToObj.put("reaction", reaction.reaction)
                            reactedToObj.put("clientMessageId", chatPojo.clientMessageId)
                            reactedToObj.put("reactedMessageType", chatPojo.messageType)
                            reactedToObj.put("messageId", chatPojo.messageId)

                            var dataObject = JSONObject()
                            dataObject.put("from", reaction.senderId)
                            dataObject.put("to", chatPojo.roomId)
                            dataObject.put("data", reactedToObj)
                            dataObject.put("reactionMessageData", reactionSendData.first)
                            Log.d("TestChat", "MyChatActivity : message  =  " + "${dataObject}")
                            mSocket?.let {
                                attemptSendReaction(it, dataObject, this@ChatUserListActivity, this@ChatUserListActivity)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onStatus(d: Any?) {

    }

}
