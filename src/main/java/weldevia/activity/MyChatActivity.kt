/*
 * The activity creates six socket listeners in onCreate, attaches them in onResume and detaches
 * them in onPause. Their events land in methods such as addMessageInView,
 * updateLocalListDataFromAck and typingEventUIUpdate. Incoming data is written to the room's
 * database rows on the disk executor, and a LiveData observer on those rows runs loadReactions.
 * loadReactions sorts the rows, attaches reactions on an IO coroutine and then swaps them into
 * chatMessageList on the main thread. Outgoing messages are stored first, then emitted as a {data,
 * from, to} body. The emit callback (onStatus) and later acks update the stored row, and that
 * update shows on screen through the same observer. Media uploads store a placeholder message,
 * which is sent once the upload callback returns.
 */
package weldevia.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaPlayer
import android.media.PlaybackParams
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.droidnet.DroidListener
import com.droidnet.DroidNet
import com.soltanor.repcard.AppController
import com.soltanor.repcard.R
import com.soltanor.repcard.activity.WebviewPdfActivity
import com.soltanor.repcard.data.AttachmentPojo
import com.soltanor.repcard.data.ChatReactionPojo
import com.soltanor.repcard.databinding.ActivityMyChatBinding
import com.soltanor.repcard.databinding.PopupRoomItemPressedLayoutBinding
import com.soltanor.repcard.databinding.TopSixSuggestedEmojisForChatMessagesLayoutBinding
import com.soltanor.repcard.fragment.FullScreenDialogBlurBackground
import com.soltanor.repcard.gamification.utils.MediaPreviewActivity
import com.soltanor.repcard.util.PreferenceUtil
import io.reactivex.schedulers.Schedulers
import io.socket.client.Socket
import io.socket.emitter.Emitter
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl.zenrivex.aroma.emojipicker.EmojiPickerBottomSheet
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import weldevia.adapter.ChatListAdapter
import weldevia.bottomSheet.AddMediaBottomSheet
import weldevia.bottomSheet.GIFComingSoonBottomSheet
import weldevia.bottomSheet.MentionUserListBottomSheet
import weldevia.bottomSheet.ViewReactionsOnMessageBottomSheet
import weldevia.data.AknwledgementDataPojo
import weldevia.data.ChatMessagePojo
import weldevia.data.DeleteGroupSentPojo
import weldevia.data.LocationInfoData
import weldevia.data.OnlineOfflineStatusPojo
import weldevia.data.ReactionDataPOJO
import weldevia.data.TypingDataPojo
import weldevia.database.AppExecutors
import weldevia.database.ChatDatabase
import weldevia.listener.ITapToRemoveListener
import weldevia.listener.MentionUserListener
import weldevia.model.UserTable
import weldevia.parent.BaseActivity
import weldevia.parent.BaseActivity.ChatFilterType
import weldevia.retrofit.BaseWebServices
import weldevia.retrofit.RequestControllerKtx
import weldevia.util.AppChatData
import weldevia.util.OnChatEmojiActionListener
import weldevia.util.OnChatStatus
import weldevia.util.OnItemClickListener
import weldevia.util.OnItemLongClickListener
import weldevia.util.Utils
import weldevia.viewmodel.ChatBaseViewModel
import weldevia.viewmodel.MyChatActivityViewModel

/**
 * The chat screen of one room. Messages live in the Room database: what the socket or the server
 * delivers is written there, and the list shows the room's rows as they change. Sending goes out
 * on the socket (send-message); the server's acknowledgement gives the message its id, and
 * message-ack-receive its delivery and seen times.
 *
 * Extras: room_id, room_type (1 one-to-one, 2 group), room_user_id, member_count, is_room_chat,
 * room_profile_url, room_user_name.
 */
class MyChatActivity : BaseActivity(), OnChatStatus<Any>, OnItemClickListener<ChatMessagePojo>,
    OnItemLongClickListener<ChatMessagePojo>, OnChatEmojiActionListener, ITapToRemoveListener,
    MentionUserListener, AddMediaBottomSheet.OnUploadmedia, DroidListener {

    /**
     * Set first in onCreate, because readExtras writes the title, image and room type into it.
     */
    lateinit var binding: ActivityMyChatBinding
    lateinit var viewModel: MyChatActivityViewModel
    private lateinit var chatViewModel: ChatBaseViewModel
    /**
     * Shared with chatViewModel, which gets the same instance in onCreate.
     */
    lateinit var chatDatabase: ChatDatabase
    private lateinit var adapter: ChatListAdapter

    /**
     * Taken from AppController when the activity is built; onResume creates a socket if it is
     * still null.
     */
    var mSocket: Socket? = AppController.mSocket

    /**
     * Null when the room_id extra is missing (-1). In that case no messages are fetched or
     * observed and uploads return early.
     */
    var roomId: Int? = null
    /**
     * 2 marks a group. Mentions, the group profile, typing names and the member subtitle all check
     * for 2, while online status is shown only for other values.
     */
    var roomType: Int? = null
    /**
     * The other user of a one-to-one room; status events from any other user are ignored.
     */
    private var roomUserId: Int? = null
    var memberCount = 0
    /**
     * Passed to the group profile and read back from its result.
     */
    var isPinned = false
    /**
     * When false, onSendClicked shows a toast and sends nothing. It is refreshed from the profile
     * detail.
     */
    private var canPushMessage = true

    /**
     * The other members of the room, for mentions and the member count.
     */
    var usersList = ArrayList<UserTable>()
    /**
     * Users picked from the mention sheet since the last send, with no two sharing a userId;
     * cleared after each send.
     */
    private val mentionedUsers = ArrayList<UserTable>()

    /**
     * The room's messages as shown, newest first.
     */
    val chatMessageList = ArrayList<ChatMessagePojo>()

    /**
     * The message whose attachments are being uploaded; it is sent once the last upload is back.
     * uploadBatchOpen is true while more files of that message are still to come.
     */
    var messagePojo: ChatMessagePojo? = null
    /**
     * The clientMessageId of messagePojo; a file that cannot be read marks this message as failed.
     */
    var currentMessageId: String = ""
    /**
     * Cleared whenever a new upload batch starts.
     */
    val attachmentList = ArrayList<String>()
    private var uploadBatchOpen = false
    /**
     * Holds only the single attachment of the latest V2 upload.
     */
    val attachmentListV2 = ArrayList<AttachmentPojo>()

    /**
     * Starts as true and then follows the connectivity callbacks.
     */
    val networkAvailable = MutableLiveData(true)
    /**
     * The message whose delete is pending; a deletion result counts only when its id matches this
     * message.
     */
    var selectedMessage: ChatMessagePojo? = null
    /**
     * The message being replied to. It goes into createMessage and is cleared by clearReply after
     * each send.
     */
    private var swipedMessage: ChatMessagePojo? = null
    /**
     * The getter is exposed to Java as latestTimeStampValue().
     */
    @get:JvmName("latestTimeStampValue")
    var latestTimeStamp: String = "0"
    /**
     * Screen width in pixels, set in onCreate.
     */
    var width: Int = 0

    private var mediaPlayer: MediaPlayer? = null
    /**
     * The voice note that owns mediaPlayer; it is compared by identity, not by equality.
     */
    private var currentAudioMsg: ChatMessagePojo? = null
    /**
     * Restores the subtitle 3 s after the last typing event; cancelled and replaced by each new
     * one.
     */
    private var typingJob: Job? = null
    /**
     * The subtitle saved before the first typing notice, which is put back when the notice ends.
     */
    private var typingSubTitle: CharSequence? = null
    /**
     * The loadReactions work in progress; starting a new load cancels it.
     */
    private var reactionsJob: Job? = null
    /**
     * The latest unsorted rows from the database, which reloadMessages passes through
     * loadReactions again.
     */
    private var messageRows: List<ChatMessagePojo> = emptyList()
    /**
     * Wall-clock time in ms of the last typing emit, used for throttling; at 0 the first keystroke
     * always passes.
     */
    private var lastTypingSent = 0L
    private var mDroidNet: DroidNet? = null

    /**
     * Each listener is built once, so the same instance that onResume attaches is the one that
     * onPause removes.
     */
    private var emitter: Emitter.Listener? = null
    private var emitterReaction: Emitter.Listener? = null
    private var emitterAck: Emitter.Listener? = null
    private var emitterTyping: Emitter.Listener? = null
    private var emitterDelete: Emitter.Listener? = null
    private var emitterUserStatus: Emitter.Listener? = null

    /**
     * Opens the group profile; on return the pin state is taken from the result and the title is
     * read again from the stored room, since the group may have been renamed. The read is queued on
     * the disk executor, after the profile's own write of the new name.
     */
    private val chatResultLauncherOne: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.let { isPinned = it.getBooleanExtra("isPinned", isPinned) }
            lifecycleScope.launch(AppExecutors.getInstance().diskIO().asCoroutineDispatcher()) { ChatResultLauncherOneLoader(this@MyChatActivity).run() }
        }

    companion object {
        /**
         * The attachment option picked in AddMediaBottomSheet whose permission is being asked.
         */
        var PERMISSION_REQUEST_CODE = 0
    }

    /**
     * Order matters: the binding and the database come before readExtras, and readExtras comes
     * before the adapter, which takes roomType (1 if null). The listeners are built here so that
     * onResume can attach them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_chat)
        viewModel = ViewModelProvider(this)[MyChatActivityViewModel::class.java]
        chatViewModel = ViewModelProvider(this)[ChatBaseViewModel::class.java]
        chatDatabase = ChatDatabase.getDatabase(this)
        chatViewModel.chatDatabase = chatDatabase
        width = resources.displayMetrics.widthPixels

        readExtras()
        val timeStamp = Ref.LongRef()
        onCreateTimeStamp(timeStamp)

        // The adapter is given chatMessageList itself, which loadReactions later refills in place.
        adapter = ChatListAdapter(chatMessageList, this, this, roomType ?: 1)
        // With a reversed layout, position 0 is drawn at the bottom, so the newest-first list
        // shows its newest message last on screen.
        binding.rvChatList.layoutManager = LinearLayoutManager(this).apply { reverseLayout = true }
        binding.rvChatList.adapter = adapter

        emitter = getListenerObject(this)
        emitterReaction = getReactionListenerObject(this)
        emitterAck = getListenerObjectReceiveAck(this)
        emitterTyping = getListenerObjectTyping(this)
        emitterDelete = getListenerObjectDeleteRoomEvent(this)
        emitterUserStatus = getListenerUserStatus(this)
        // Connectivity callbacks go to onInternetConnectivityChanged until the listener is removed
        // in onDestroy.
        mDroidNet = DroidNet.getInstance()
        mDroidNet?.addInternetConnectivityListener(this)

        setListeners()
        observeData()
        roomId?.let {
            // The server's messages arrive through messageListLiveData and are only written to the
            // database; the database observer is what shows them.
            viewModel.getMessages(it)
            viewModel.getProfileDetail(it)
            // The unread count is reset and usersList loaded on the disk executor, so the mention
            // sheet can open with an empty list until that read finishes.
            AppExecutors.getInstance().diskIO().execute {
                chatDatabase.roomMemberDao().updateUnreadStatus(0, it)
                usersList = ArrayList(chatDatabase.mentionUserDao().getAllUserInRoom(it))
            }
            // A group's members are kept as the room's users (mentions, the member count) before a message names them.
            if (roomType == 2) RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true).getAllMember(it, 1, 0)
                .subscribeOn(Schedulers.io()).subscribe({ answer ->
                    AppExecutors.getInstance().diskIO().execute {
                        AddMessageInViewCoroutine(answer.result?.data ?: ArrayList(), this, ChatMessagePojo(roomId = it)).run()
                        // Read again after the fetched members are stored, so that they are
                        // included.
                        usersList = ArrayList(chatDatabase.mentionUserDao().getAllUserInRoom(it))
                    }
                }, {})
        }
    }

    /**
     * A missing room_id or room_user_id (-1) becomes null. A missing member_count gives 0, and a
     * missing is_room_chat allows sending.
     */
    private fun readExtras() {
        roomId = intent.getIntExtra("room_id", -1).takeIf { it != -1 }
        roomType = intent.getIntExtra("room_type", 1)
        roomUserId = intent.getIntExtra("room_user_id", -1).takeIf { it != -1 }
        memberCount = intent.getIntExtra("member_count", 0)
        canPushMessage = intent.getBooleanExtra("is_room_chat", true)
        binding.roomType = roomType
        binding.tvChatTitle.text = intent.getStringExtra("room_user_name") ?: ""
        // The activity title follows the room name.
        title = binding.tvChatTitle.text
        val image = intent.getStringExtra("room_profile_url")
        if (!image.isNullOrEmpty()) {
            binding.tvChatFirstLetter.visibility = View.GONE
            Glide.with(this).load(image).into(binding.ivChatImage)
        } else {
            // Without a profile image, the first letter of the name stands in, upper-cased; an
            // empty name leaves this blank.
            binding.tvChatFirstLetter.text = binding.tvChatTitle.text.firstOrNull()?.uppercase() ?: ""
        }
        // A group shows its member count here. A one-to-one room keeps this blank until a status
        // event arrives.
        binding.tvChatSubTitle.text = if (roomType == 2) "$memberCount members" else ""
        // The room opened here becomes the one createMessage writes into.
        if (ChatUserListActivity.selectedRoomUser?.id != roomId) {
            // The stored room is read only when the shared selection points at another room.
            AppExecutors.getInstance().diskIO().execute {
                roomId?.let { id ->
                    chatDatabase.roomMemberDao().getRoomUserById(id)?.let { ChatUserListActivity.selectedRoomUser = it }
                }
            }
        }
    }

    private fun setListeners() {
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.ivSendChat.setOnClickListener { onSendClicked() }
        binding.ivAddMedia.setOnClickListener {
            // The sheet reports picked files back through uploadMedia or uploadMediaV2 of this
            // activity.
            AddMediaBottomSheet(this).show(supportFragmentManager, "add_media")
        }
        binding.ivAddGIF.setOnClickListener { openGifComingSoonBottomSheet() }
        binding.ivClose.setOnClickListener { clearReply() }
        binding.clChatProfileImage.setOnClickListener { openGroupProfile() }
        binding.tvChatTitle.setOnClickListener { openGroupProfile() }
        binding.etChatText.addTextChangedListener(object : TextWatcher {
            // MentionsEditText passes onTextChanged on only once a tokenizer is set; before/after always come.
            private var insertedAt = -1

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Only a single inserted character is tracked; pastes and deletions reset it to
                // -1. For example, typing "@" at index 5 gives start 5 and after 1, and
                // afterTextChanged then finds '@' at index 5.
                insertedAt = if (after == 1) start else -1
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // A single "@" typed in a group opens the member list.
                if (roomType == 2 && s != null && insertedAt in s.indices && s[insertedAt] == '@') {
                    MentionUserListBottomSheet(this@MyChatActivity, usersList, this@MyChatActivity)
                        .show(supportFragmentManager, "mention_users")
                }
                // Every change that leaves text triggers a typing event, and sendTyping throttles
                // them.
                if (!s.isNullOrEmpty()) sendTyping()
            }
        })
    }

    /**
     * Only groups have a profile screen; its result comes back through chatResultLauncherOne.
     */
    private fun openGroupProfile() {
        if (roomType != 2) return
        val intent = Intent(this, GroupProfileActivity::class.java)
        intent.putExtra("room_id", roomId)
        intent.putExtra("room_type", roomType)
        intent.putExtra("is_room_chat", canPushMessage)
        intent.putExtra("isPinned", isPinned)
        chatResultLauncherOne.launch(intent)
    }

    private fun observeData() {
        // The room's rows re-emit on every insert or update, and each emission goes through
        // loadReactions; nothing is observed without a room id.
        roomId?.let { id ->
            chatDatabase.chatMessageDao().getAllMessagesByRoomId(id).observe(this) { list ->
                loadReactions(list)
            }
        }
        // Server messages take this room when they lack one and are stored as sent. Storing them
        // is enough for the observer above to show them.
        viewModel.messageListLiveData.observe(this) { result ->
            val messages = result?.data ?: return@observe
            AppExecutors.getInstance().diskIO().execute {
                messages.forEach { message ->
                    if (message.roomId == null) message.roomId = roomId
                    message.isFailed = false
                    message.noNetwork = false
                    chatDatabase.chatMessageDao().insertChatV2(message)
                }
            }
        }
        viewModel.profileDetailLiveData.observe(this) { detail ->
            canPushMessage = detail?.canPushMessage ?: canPushMessage
            lifecycleScope.launch { observeDataDelayedUpdate(detail) }
        }
        // Only a result for the selected message removes it from the database.
        viewModel.deletedMessageLiveData.observe(this) {
            if (it != null && selectedMessage?.messageId == it) {
                AppExecutors.getInstance().diskIO().execute { observeDataDeleteChat() }
            }
        }
        viewModel.apiError.observe(this) { if (!it.isNullOrEmpty()) showToast(it) }
        // A location with both coordinates is sent as a location message.
        viewModel.userLocation.observe(this) { location ->
            if (location?.latitude != null && location.longitude != null) {
                val info = LocationInfoData(location.address, location.latitude.toString(), location.longitude.toString())
                sendMessage(null, null, null, info, null, null, false, null)
                // Reset so that an observer registered later on the same view model, such as after
                // recreation, does not send it a second time.
                viewModel.userLocation.value = null
            }
        }
    }

    /**
     * Attaches each message's stored reactions, then shows the list.
     */
    private fun loadReactions(rows: List<ChatMessagePojo>) {
        // Stored unsorted, so reloadMessages can start again from the newest rows.
        messageRows = rows
        // The newest message first, as the adapter reads its neighbours; the list shows it at the bottom.
        // createdAt holds whole seconds: within one, the server's id tells the order (one not sent yet is the newest).
        val list = rows.sortedWith(compareByDescending<ChatMessagePojo> { it.createdAt?.toLongOrNull() ?: 0L }
            .thenByDescending { it.messageId ?: Int.MAX_VALUE })
        // Cancelling the older load stops it from overwriting a newer list once it finishes.
        reactionsJob?.cancel()
        reactionsJob = CoroutineScope(Dispatchers.IO).launch {
            list.forEach { message ->
                val reactions = chatDatabase.chatMessageDao().getAllReactionsByClientMessageID(message.clientMessageId)
                // Writes onto the sorted message objects; a message without reactions gets null,
                // not an empty list.
                message.reaction = if (reactions.isNullOrEmpty()) null else ArrayList(reactions)
            }
            withContext(Dispatchers.Main) {
                // A load cancelled while switching to the main thread leaves the shown list
                // untouched.
                if (!isActive) return@withContext
                // Refilled in place, because the adapter was built around this same list instance.
                chatMessageList.clear()
                chatMessageList.addAll(list)
                SetNoChatViewUpdate(this@MyChatActivity).invoke(list.toMutableList())
                adapter.setList(chatMessageList)
                // With the reversed layout, position 0 is the newest message at the bottom.
                if (chatMessageList.isNotEmpty()) binding.rvChatList.scrollToPosition(0)
            }
        }
    }

    private fun reloadMessages() {
        // The newest rows, not the shown list: a load still running for newer rows is cancelled.
        loadReactions(messageRows)
    }

    /**
     * A socket is created if none exists and connected if it is down. All six listeners are
     * attached on every resume, which matches their removal in onPause.
     */
    override fun onResume() {
        super.onResume()
        if (mSocket == null) {
            mSocket = AppController.initSocket("https://chat.example/")
        }
        mSocket?.let { socket ->
            if (!socket.connected()) connectSocket(socket)
            emitter?.let { listenMessage(socket, it) }
            emitterReaction?.let { listenReaction(socket, it) }
            emitterAck?.let { listenAck(socket, it) }
            emitterTyping?.let { listenTyping(socket, it) }
            emitterDelete?.let { listenDeleteRoom(socket, it) }
            emitterUserStatus?.let { listenUserStatus(socket, it) }
        }
    }

    override fun onPause() {
        super.onPause()
        mSocket?.let { socket ->
            emitter?.let { offListenMessage(socket, it) }
            emitterReaction?.let { offListenReaction(socket, it) }
            emitterAck?.let { offListenAck(socket, it) }
            emitterTyping?.let { offListenTyping(socket, it) }
            emitterDelete?.let { offListenDelete(socket, it) }
            emitterUserStatus?.let { offListenUserStatus(socket, it) }
        }
        // Playback only pauses here; the player is released in onDestroy.
        mediaPlayer?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.release()
        mediaPlayer = null
        mDroidNet?.removeInternetConnectivityChangeListener(this)
        // Clears the message that showReactions put in the shared AppChatData.
        AppChatData.selectedChatMessage = null
    }

    /**
     * Leaving by back always reports RESULT_CANCELED.
     */
    override fun onBackPressed() {
        setResult(RESULT_CANCELED)
        finish()
    }

    // ===== sending =====

    private fun onSendClicked() {
        // Whitespace alone sends nothing, and a room closed to writing only shows a toast.
        val text = binding.etChatText.text?.toString()?.trim().orEmpty()
        if (text.isEmpty()) return
        if (!canPushMessage) {
            showToast(getString(R.string.json_error))
            return
        }
        // Each mentioned name becomes a [mention]id[/mention] marker in the sent text; the text as
        // typed travels as mentionText.
        var messageText = text
        // Users with no userId, or whose name no longer appears in the text, are skipped, and
        // replace() swaps every occurrence. For example, "hi @Ann" with Ann's id 4 becomes "hi "
        // followed by Utils.getMentionedMsg(4), with mentionIds [4].
        val mentionIds = ArrayList<Int>()
        mentionedUsers.forEach { user ->
            val name = "@" + user.get_userName()
            val id = user.userId ?: return@forEach
            if (messageText.contains(name)) {
                messageText = messageText.replace(name, Utils.getMentionedMsg(id))
                mentionIds.add(id)
            }
        }
        // mentionText and the id list go out only when at least one mention was found.
        sendMessage(
            messageText,
            if (mentionIds.isEmpty()) null else text,
            if (mentionIds.isEmpty()) null else mentionIds,
            null, null, null, false, null
        )
        binding.etChatText.setText("")
        mentionedUsers.clear()
    }

    /**
     * Sends a message over the socket. isResend true sends messagePojo as it stands (an upload
     * finished, or a failed message tapped); otherwise a new message is built from the arguments.
     */
    fun sendMessage(
        msg: String?,
        mentionText: String?,
        mentionUserIds: List<Int>?,
        locationInfo: LocationInfoData?,
        gifId: String?,
        attachments: ArrayList<String>?,
        isResend: Boolean,
        resendMessage: ChatMessagePojo?
    ) {
        // A location makes a LOCATION message and a gifId a GIF message; anything else is TEXT. If
        // createMessage returns null, nothing is sent.
        val message = if (isResend && resendMessage != null) resendMessage else {
            val type = when {
                locationInfo != null -> ChatFilterType.LOCATION.value
                gifId != null -> ChatFilterType.GIF.value
                else -> ChatFilterType.TEXT.value
            }
            createMessage(msg, mentionText, mentionUserIds, locationInfo, attachments, type, false, false, gifId, swipedMessage)
        } ?: return
        // The room is set to the current one, resends included.
        message.roomId = roomId
        message.senderId = message.sender?.id
        message.senderName = message.sender?.firstName
        // A message without sentAt takes its createdAt, which goes out as generatedAt.
        if (message.sentAt == null) message.sentAt = message.createdAt
        // Runs after createMessage has read swipedMessage, so each reply quote is used only once.
        clearReply()
        val body = buildMessageBody(message)
        // Saved on the disk executor without waiting for the emit. Without a socket, the message
        // is marked as failed for lack of network.
        AppExecutors.getInstance().diskIO().execute { sendMessageSaveLocal(message, message) }
        // The emit's answer comes back through onStatus of this activity.
        mSocket?.let { attemptSend(it, body, this, this) } ?: updateNoNetworkMessage(message.clientMessageId)
    }

    /**
     * sendMessage for a message whose attachments are AttachmentPojo rows (the V2 upload).
     */
    fun sendMessageV2(
        msg: String?,
        locationInfo: LocationInfoData?,
        attachments: ArrayList<String>?,
        attachmentsV2: ArrayList<AttachmentPojo>?,
        isResend: Boolean,
        resendMessage: ChatMessagePojo?
    ) {
        // A new V2 message is always of TEXT type.
        val message = if (isResend && resendMessage != null) resendMessage
        else createMessageV2(msg, locationInfo, attachments, attachmentsV2, ChatFilterType.TEXT.value, false, false)
        message.roomId = roomId
        message.senderId = message.sender?.id
        val body = buildMessageBody(message)
        // The V2 attachments are added under "data" after the common body is built.
        body.getJSONObject("data").put("attachmentsV2", getAttachmentArrayV2(message.attachmentsV2))
        AppExecutors.getInstance().diskIO().execute { sendMessageV2SaveLocal(message, message) }
        mSocket?.let { attemptSend(it, body, this, this) } ?: updateNoNetworkMessage(message.clientMessageId)
    }

    /**
     * Builds the envelope {data, from: own user id, to: room id}. org.json drops a key put with a
     * null value, so unset fields are left out. mentionUserIds is added only when present.
     */
    private fun buildMessageBody(message: ChatMessagePojo): JSONObject {
        val info = JSONObject()
        info.put("clientMessageId", message.clientMessageId)
        info.put("messageText", message.messageText)
        info.put("messageType", message.messageType)
        info.put("isFailed", message.isFailed)
        info.put("mentionText", message.mentionText)
        message.mentionUserIds?.let { info.put("mentionUserIds", JSONArray(it)) }
        info.put("gifId", message.gifId)
        info.put("seenAt", message.seenAt)
        info.put("generatedAt", message.sentAt)
        info.put("deliveredAt", message.deliveredAt)
        info.put("createdAt", message.createdAt)
        info.put("roomId", roomId)
        info.put("sender", message.sender?.getJsonObject())
        info.put("chatRoom", message.chatRoom?.getJsonObject())
        info.put("location", message.location?.getJsonObject())
        info.put("attachments", getAttachmentArray(message.attachments))
        info.put("originalMessageId", message.originalMessageId)
        info.put("originalClientMessageId", message.originalClientMessageId)
        info.put("originalMessageType", message.originalMessageType)
        info.put("originalMessageSenderId", message.originalMessageSenderId)
        info.put("originalMessageSenderName", message.originalMessageSenderName)
        val body = JSONObject()
        body.put("data", info)
        body.put("from", PreferenceUtil.getUser().id)
        body.put("to", roomId)
        return body
    }

    /**
     * Own name fields travel with the event, so other members can show who is typing.
     */
    private fun sendTyping() {
        val now = System.currentTimeMillis()
        // At most one typing event every two seconds.
        if (now - lastTypingSent < 2000) return
        lastTypingSent = now
        val user = PreferenceUtil.getUser()
        val data = JSONObject()
        data.put("roomId", roomId)
        data.put("roomType", roomType)
        data.put("userId", user.id)
        data.put("userFirstName", user.firstName)
        data.put("userLastName", user.lastName)
        data.put("userFullName", "${user.firstName} ${user.lastName}")
        val body = JSONObject()
        body.put("data", data)
        body.put("from", user.id)
        body.put("to", roomId)
        // Without a socket, typing is not reported.
        mSocket?.let { attemptSendTyping(it, body, this) }
    }

    /**
     * The server's answer to an emit: {"data": {"clientMessageId", "messageId", "generatedAt"}}
     * marks the message as sent.
     */
    override fun onStatus(status: Any?) {
        // The status is the ack argument array of the emit. Anything without a data object or a
        // clientMessageId is ignored.
        val args = status as? Array<*> ?: return
        val data = (args.firstOrNull() as? JSONObject)?.optJSONObject("data") ?: return
        val clientMessageId = data.optString("clientMessageId")
        if (clientMessageId.isEmpty()) return
        AppExecutors.getInstance().diskIO().execute {
            chatDatabase.chatMessageDao().getMessageByClientMessageId(clientMessageId)?.let { message ->
                if (data.has("messageId")) message.messageId = data.optInt("messageId")
                // An existing sentAt is kept; otherwise the server's generatedAt is used, then
                // createdAt, then an empty string.
                message.sentAt = message.sentAt ?: data.optString("generatedAt", message.createdAt ?: "")
                message.isFailed = false
                message.noNetwork = false
                // The row update is what makes the observer redraw the message as sent.
                chatDatabase.chatMessageDao().updateChat(message)
            }
        }
    }

    // ===== storage =====

    fun insertMessageInDb(chatMessagePojo: ChatMessagePojo, isOwnMessage: Boolean) {
        // Called on the disk executor. For an own message, CallSendSeenRunnable runs right after
        // the insert on the same thread.
        if (chatMessagePojo.roomId == null) chatMessagePojo.roomId = roomId
        chatDatabase.chatMessageDao().insertChatV2(chatMessagePojo)
        if (isOwnMessage) CallSendSeenRunnable(chatMessagePojo, this).run()
    }

    fun insertMessageInDbV2(chatMessagePojo: ChatMessagePojo, isOwnMessage: Boolean) {
        insertMessageInDb(chatMessagePojo, isOwnMessage)
    }

    fun updateMessageInDb(chatMessagePojo: ChatMessagePojo) {
        chatDatabase.chatMessageDao().updateChat(chatMessagePojo)
    }

    fun updateMessageInDbV2(chatMessagePojo: ChatMessagePojo) {
        chatDatabase.chatMessageDao().updateChatV2(chatMessagePojo)
    }

    /**
     * Failed and no-network failures both set isFailed; noNetwork tells the two apart.
     */
    fun updateFailedMessage(clientMessageId: String) {
        markMessage(clientMessageId, failed = true, noNetwork = false)
    }

    fun updateNoNetworkMessage(clientMessageId: String) {
        markMessage(clientMessageId, failed = true, noNetwork = true)
    }

    /**
     * The message is looked up by clientMessageId; an unknown id changes nothing.
     */
    private fun markMessage(clientMessageId: String, failed: Boolean, noNetwork: Boolean) {
        AppExecutors.getInstance().diskIO().execute {
            chatDatabase.chatMessageDao().getMessageByClientMessageId(clientMessageId)?.let {
                it.isFailed = failed
                it.noNetwork = noNetwork
                chatDatabase.chatMessageDao().updateChat(it)
            }
        }
    }

    // ===== socket events =====

    fun netIsOff() {
        // Sets the LiveData directly, so it must be called on the main thread.
        networkAvailable.value = false
        showToast(getString(R.string.no_internet_msg))
    }

    /**
     * Reconnects only when the socket exists but is down.
     */
    fun socketIsDisconnectedConnected() {
        mSocket?.let { if (!it.connected()) connectSocket(it) }
    }

    /**
     * A message that arrived on message-receive while this screen is open. Only messages of this
     * room are kept here; they are stored, their mentioned users cached, and a seen ack sent.
     */
    fun addMessageInView(chatMessagePojo: ChatMessagePojo) {
        // The room comes from roomId, or else from chatRoom.id. With roomId null and chatRoom.id
        // 12 on room 12's screen, the message is kept and gets roomId 12; messages of other rooms
        // are dropped.
        val messageRoomId = chatMessagePojo.roomId ?: chatMessagePojo.chatRoom?.id
        if (messageRoomId != roomId) return
        chatMessagePojo.roomId = messageRoomId
        chatMessagePojo.isFailed = false
        chatMessagePojo.noNetwork = false
        AppExecutors.getInstance().diskIO().execute {
            chatDatabase.chatMessageDao().insertChatV2(chatMessagePojo)
            // Mentioned users are cached after the insert, in the same disk task.
            chatMessagePojo.mentionUsersList?.let { AddMessageInViewCoroutine(it, this, chatMessagePojo).run() }
        }
        // Messages the user sent themselves get no seen ack.
        if (chatMessagePojo.sender?.id != PreferenceUtil.getUser().id) {
            sendSeenStatus(chatMessagePojo, true)
        }
    }

    fun updateLocalListDataFromAck(ackPojo: AknwledgementDataPojo) {
        AppExecutors.getInstance().diskIO().execute {
            // Found by clientMessageId first and by server id otherwise; an ack that matches
            // neither is dropped.
            val message = ackPojo.clientMessageId?.takeIf { it.isNotEmpty() }
                ?.let { chatDatabase.chatMessageDao().getMessageByClientMessageId(it) }
                ?: ackPojo.messageId?.let { chatDatabase.chatMessageDao().getMessageByMessageId(it) }
            message?.let {
                if (ackPojo.messageId != null) it.messageId = ackPojo.messageId
                // A delivery time is kept once set. A message seen without one takes the seen
                // time, so an ack with seenAt "500" and nothing stored gives deliveredAt "500".
                it.deliveredAt = ackPojo.deliveredAt ?: it.deliveredAt ?: ackPojo.seenAt
                if (ackPojo.seenAt != null) it.seenAt = ackPojo.seenAt
                it.isFailed = false
                it.noNetwork = false
                chatDatabase.chatMessageDao().updateChat(it)
            }
        }
    }

    fun typingEventUIUpdate(typingDataPojo: TypingDataPojo) {
        if (typingDataPojo.roomId != roomId || typingDataPojo.userId == PreferenceUtil.getUser().id) return
        // The subtitle is saved only when no typing notice is pending. A second event within 3 s
        // therefore does not save "typing..." as the subtitle to restore.
        if (typingJob?.isActive != true) typingSubTitle = binding.tvChatSubTitle.text
        val subTitle = typingSubTitle
        binding.tvChatSubTitle.text = if (roomType == 2) "${typingDataPojo.userFirstName} is typing..." else "typing..."
        typingJob?.cancel()
        typingJob = lifecycleScope.launch {
            delay(3000)
            binding.tvChatSubTitle.text = subTitle
        }
    }

    fun statusEventUIUpdate(onlineOfflineStatusPojo: OnlineOfflineStatusPojo) {
        // Only a one-to-one room shows status, and only for its other user.
        if (roomType == 2 || onlineOfflineStatusPojo.userId != roomUserId) return
        binding.chatStatus = onlineOfflineStatusPojo.chatStatus
        binding.chatLastSeen = onlineOfflineStatusPojo.chatLastSeen
        setUserSeen(binding.tvChatSubTitle, onlineOfflineStatusPojo.chatLastSeen, onlineOfflineStatusPojo.chatStatus, true)
    }

    fun setUserSeen(textView: TextView, chatLastSeen: String?, chatStatus: Int, msgAlreadyShown: Boolean) {
        if (roomType == 2) return
        // Status 1 shows online through setUserSeenStatus; any other value shows the last-seen
        // time, or nothing when that time is empty.
        if (chatStatus == 1) {
            lifecycleScope.launch { setUserSeenStatus(msgAlreadyShown, textView, chatStatus) }
        } else {
            textView.text = if (chatLastSeen.isNullOrEmpty()) "" else "Last seen $chatLastSeen"
        }
    }

    fun notifyChatListOnReactionReceived(reactionDataPOJO: ReactionDataPOJO, senderId: Int?) {
        // Only reactions in this room trigger a reload of the shown list.
        if (reactionDataPOJO.chatRoom.roomId == roomId) reloadMessages()
    }

    fun updateReactionDialog(reactionDataPOJO: ReactionDataPOJO) {
        (supportFragmentManager.findFragmentByTag("view_reactions") as? ViewReactionsOnMessageBottomSheet)?.dismiss()
        reloadMessages()
    }

    fun onDeleteRoomRecieve(deleteRoomPojo: DeleteGroupSentPojo) {
        // A deleted room closes this screen.
        if (deleteRoomPojo.room_id == roomId) {
            showToast(getString(R.string.chat_room_deleted))
            finish()
        }
    }

    // ===== seen / delivered =====

    fun updateLocalListData(chatMessagePojo: ChatMessagePojo) {
        AppExecutors.getInstance().diskIO().execute { chatDatabase.chatMessageDao().updateChat(chatMessagePojo) }
    }

    fun callStatusChange(chatMessagePojo: ChatMessagePojo) {
        CallStatusChangeCoroutine(this, chatMessagePojo).run()
    }

    /**
     * Sends a seen ack for a received message and marks the room read.
     */
    fun sendSeenStatus(chatMessagePojo: ChatMessagePojo, isSeen: Boolean) {
        // Times are epoch milliseconds as text; times already stored on the message are sent
        // unchanged.
        val now = System.currentTimeMillis().toString()
        val inner = JSONObject()
        inner.put("clientMessageId", chatMessagePojo.clientMessageId)
        inner.put("messageId", chatMessagePojo.messageId)
        inner.put("deliveredAt", chatMessagePojo.deliveredAt ?: now)
        // With isSeen false, only the delivery time goes out.
        if (isSeen) inner.put("seenAt", chatMessagePojo.seenAt ?: now)
        val body = JSONObject()
        body.put("data", inner)
        body.put("from", PreferenceUtil.getUser().id)
        body.put("to", chatMessagePojo.roomId ?: roomId)
        mSocket?.let { attemptSendSeen(it, body, this, this) }
        // The local update runs on the disk executor even when there is no socket to send the ack.
        AppExecutors.getInstance().diskIO().execute { CallSendSeenRunnable(chatMessagePojo, this).run() }
    }

    // ===== reactions =====

    override fun onEmojiSelectedForMessage(emoji: String, chatMessagePojo: ChatMessagePojo?) {
        // A null message is ignored. The existing reaction is looked up off the main thread before
        // deciding.
        val message = chatMessagePojo ?: return
        val userId = PreferenceUtil.getUser().id
        CoroutineScope(Dispatchers.IO).launch {
            val existing = chatDatabase.chatMessageDao().getReactionOnMessageForASingleUser(message.clientMessageId, userId)
            // The same emoji again removes the reaction; another one replaces it.
            val eventType = when {
                existing == null -> "reactionAdded"
                existing.reaction == emoji -> "reactionRemoved"
                else -> "reactionUpdated"
            }
            sendReaction(message, emoji, eventType)
        }
    }

    override fun onShowEmojiBottomSheet(chatMessagePojo: ChatMessagePojo?) {
        // The picker's callback goes through the same add, update or remove decision as the quick
        // reaction bar.
        EmojiPickerBottomSheet { emoji -> onEmojiSelectedForMessage(emoji, chatMessagePojo) }
            .show(supportFragmentManager, "emoji_picker")
    }

    override fun onTapToRemoveClicked(data: ChatReactionPojo) {
        // The message is looked up among the shown messages; a reaction without an emoji is sent
        // as an empty string.
        val message = chatMessageList.firstOrNull { it.clientMessageId == data.clientMessageId } ?: return
        CoroutineScope(Dispatchers.IO).launch { sendReaction(message, data.reaction ?: "", "reactionRemoved") }
        (supportFragmentManager.findFragmentByTag("view_reactions") as? ViewReactionsOnMessageBottomSheet)?.dismiss()
    }

    /**
     * Stores the reaction (or removes it), then emits message-reaction-send. Runs off the main
     * thread.
     */
    private fun sendReaction(message: ChatMessagePojo, emoji: String, eventType: String) {
        // The view model gives the payload sent as reactionMessageData (first) and the row stored
        // locally (second).
        val user = PreferenceUtil.getUser()
        val senderId = user.id
        val pair = chatViewModel.prepareReactionSendData(user, message, emoji, senderId, eventType)
        // Stored before the emit, so the reload at the end shows the change at once.
        if (eventType == "reactionRemoved") {
            chatDatabase.chatMessageDao().removeChatReaction(senderId, message.clientMessageId)
        } else {
            chatDatabase.chatMessageDao().insertChatReaction(pair.second)
        }
        val reactedTo = JSONObject()
        reactedTo.put("reaction", emoji)
        reactedTo.put("clientMessageId", message.clientMessageId)
        reactedTo.put("reactedMessageType", message.messageType)
        reactedTo.put("messageId", message.messageId)
        val body = JSONObject()
        body.put("from", senderId)
        body.put("to", message.roomId ?: roomId)
        body.put("data", reactedTo)
        body.put("reactionMessageData", pair.first)
        runOnUiThread {
            mSocket?.let {
                attemptSendReaction(it, body, object : OnChatStatus<Any> {
                    override fun onStatus(status: Any?) {
                        AppExecutors.getInstance().diskIO().execute {
                            // The stored reaction is marked as sent only when the server answers.
                            chatDatabase.chatMessageDao().updateChatReactionOnlySentStatus(true, senderId, message.clientMessageId)
                        }
                    }
                }, this)
            }
            // The reload runs even when no socket exists.
            reloadMessages()
        }
    }

    private fun showReactions(message: ChatMessagePojo) {
        // The shared selection stays set until onDestroy clears it.
        AppChatData.selectedChatMessage = message
        CoroutineScope(Dispatchers.IO).launch {
            val reactions = chatDatabase.chatMessageDao().getAllReactionsByClientMessageID(message.clientMessageId)
            withContext(Dispatchers.Main) {
                ViewReactionsOnMessageBottomSheet(chatDatabase, reactions?.let { ArrayList(it) }, this@MyChatActivity)
                    .show(supportFragmentManager, "view_reactions")
            }
        }
    }

    // ===== list clicks =====

    override fun onItemClick(action: Int, obj: ChatMessagePojo, position: Int) {
        // The first V2 attachment's fileUrl wins, and the first legacy attachment comes next.
        val url = obj.attachmentsV2?.firstOrNull()?.fileUrl ?: obj.attachments?.firstOrNull()
        when (action) {
            // The reactions row under a message.
            123 -> showReactions(obj)
            // A message with a server id is deleted through the API. A local-only message, or any
            // message when there is no room id, is deleted from the database directly.
            R.id.rlDelete -> {
                selectedMessage = obj
                val serverId = obj.messageId
                val id = roomId
                if (serverId != null && id != null) {
                    viewModel.deleteChat(id, serverId)
                } else {
                    AppExecutors.getInstance().diskIO().execute { observeDataDeleteChat() }
                }
            }
            // The options' Copy row.
            R.id.rlPinUnpin -> copyToClipboard(obj)
            // A tapped photo or video opens large, a document in the document viewer, a location at its place.
            R.id.ivImgSent, R.id.ivImgRecieve, R.id.ivPlaySent, R.id.ivVideoSent, R.id.ivPlayRecieve, R.id.ivVideoRecieve ->
                startActivity(Intent(this, MediaPreviewActivity::class.java).putExtra("MediaURL", url)
                    .putExtra("MediaType", if (action == R.id.ivImgSent || action == R.id.ivImgRecieve) "IMAGE" else "VIDEO"))
            // The document's URL is passed in the fileName extra.
            R.id.clDocContainer -> startActivity(Intent(this, WebviewPdfActivity::class.java).putExtra("fileName", url))
            R.id.mainFrameMap, R.id.mainFrameMapReceive, R.id.reciverMap -> obj.location?.let {
                // A geo URI that centres on the point and also searches for it.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:${it.latitude},${it.longitude}?q=${it.latitude},${it.longitude}")))
            }
            R.id.ivNotDelivered -> {
                // A failed message is sent again as it was stored.
                obj.isFailed = false
                obj.noNetwork = false
                // A message with V2 attachments is resent through sendMessageV2, and any other
                // message through sendMessage.
                if (obj.attachmentsV2.isNullOrEmpty()) {
                    sendMessage(null, null, null, null, null, null, true, obj)
                } else {
                    sendMessageV2(null, null, null, null, true, obj)
                }
            }
            else -> {
                // Any other tap copies the text of a text message.
                if (obj.messageType == ChatFilterType.TEXT.value) copyToClipboard(obj)
            }
        }
    }

    private fun copyToClipboard(message: ChatMessagePojo) {
        // The text as typed is copied in preference to the text with mention markers; a message
        // with neither copies nothing.
        val text = message.mentionText ?: message.messageText ?: return
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("message", text))
    }

    private fun clearReply() {
        swipedMessage = null
        binding.swipedItem = null
        binding.replyLayout.visibility = View.GONE
    }

    /**
     * A long press opens the message's options over a blurred copy of the screen: reactions,
     * copy and delete.
     */
    override fun onLongPressOne(action: Int, obj: ChatMessagePojo, position: Int, anchor: View) {
        val root = window.decorView.rootView
        // A window that is not yet laid out opens no popup.
        if (root.width <= 0 || root.height <= 0) return
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        // Dimmed, then drawn small to show stretched (a blur): the options stand off the chat behind.
        canvas.drawColor(0x80000000.toInt())
        // Scaled to a twelfth, so a 1080×2400 screen becomes 90×200 before being stretched back.
        val backdrop = Bitmap.createScaledBitmap(bitmap, root.width / 12, root.height / 12, true)
        val location = getViewPositionRelativeToRoot(anchor)
        // Own as the list reads it (senderId first): the options write the user into the message's sender.
        val isOwn = (obj.senderId ?: obj.sender?.id) == PreferenceUtil.getUser().id
        // The popup shows a fresh copy of the pressed row: types 3 to 8 are a sent text, image, audio,
        // video, document and location, 9 to 14 the received ones, 15 and 16 a sent and a received GIF.
        val kind = listOf(ChatFilterType.IMAGE, ChatFilterType.AUDIO, ChatFilterType.VIDEO, ChatFilterType.DOCUMENT,
            ChatFilterType.LOCATION).indexOfFirst { it.value == obj.messageType } + 1
        // kind is the position in the list plus 1, and types not in the list, such as text, give
        // 0. An own image gives 3+1 = 4, so item_chat_image_send; a received location gives 9+5 =
        // 14, so item_chat_location_recieve; an own GIF gives 15, so item_chat_gif_send.
        val type = if (obj.messageType == ChatFilterType.GIF.value) (if (isOwn) 15 else 16) else (if (isOwn) 3 else 9) + kind
        // The layout list is indexed by type minus 3.
        val rowBinding: ViewBinding = DataBindingUtil.inflate(layoutInflater, listOf(R.layout.item_chat_text_send,
            R.layout.item_chat_image_send, R.layout.item_chat_audio_send, R.layout.item_chat_video_send,
            R.layout.item_chat_doc_send, R.layout.item_chat_location_send, R.layout.item_chat_text_recieve,
            R.layout.item_chat_image_recieve, R.layout.item_chat_audio_recieve, R.layout.item_chat_video_recieve,
            R.layout.item_chat_doc_recieve, R.layout.item_chat_location_recieve, R.layout.item_chat_gif_send,
            R.layout.item_chat_gif_recieve)[type - 3], null, false)
        val dialog = FullScreenDialogBlurBackground()
        // The dialog is shown first; DisplayOptionPopupCoroutine then fills it with the three
        // views.
        dialog.show(supportFragmentManager, "message_options")
        val mBinding = Ref.ObjectRef<ViewBinding>().apply { element = rowBinding }
        val msgType = Ref.IntRef().apply { element = type }
        val gravity = Ref.IntRef().apply { element = if (isOwn) Gravity.END else Gravity.START }
        // The popup stacks the reactions bar, the message, then the copy/delete menu.
        val views = arrayListOf(
            TopSixSuggestedEmojisForChatMessagesLayoutBinding.inflate(layoutInflater).root,
            rowBinding.root,
            PopupRoomItemPressedLayoutBinding.inflate(layoutInflater).root
        )
        // Runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            DisplayOptionPopupCoroutine(
                dialog, backdrop, obj, this@MyChatActivity, location[1], location[0],
                views, mBinding, msgType, gravity, !isOwn
            ).run()
        }
    }

    // ===== mentions =====

    override fun onClickMention(userTable: UserTable) {
        // The text from the last '@' to the end becomes "@name ", so "hi @an" becomes "hi @Ann ".
        // Text with no '@' gets the name appended. The cursor moves to the end.
        val text = binding.etChatText.text?.toString().orEmpty()
        val at = text.lastIndexOf('@')
        val name = "@" + userTable.get_userName() + " "
        val newText = if (at >= 0) text.substring(0, at) + name else text + name
        binding.etChatText.setText(newText)
        binding.etChatText.setSelection(newText.length)
        // Picking the same user again does not add them twice.
        if (mentionedUsers.none { it.userId == userTable.userId }) mentionedUsers.add(userTable)
        (supportFragmentManager.findFragmentByTag("mention_users") as? MentionUserListBottomSheet)?.dismiss()
    }

    // ===== media =====

    override fun uploadMedia(title: String?, resultUri: Uri, last: Boolean, chatFilterType: ChatFilterType) {
        // Files handed on with last false, false, true all join one message: the first creates it,
        // and after the third the batch is closed.
        val id = roomId ?: return
        // A file that follows one handed on with last false joins that file's message; any other starts a new one.
        if (!uploadBatchOpen) {
            attachmentList.clear()
            val message = createMessage(null, null, null, null, ArrayList(), chatFilterType.value, false, false, null, swipedMessage) ?: return
            message.roomId = id
            message.senderId = message.sender?.id
            messagePojo = message
            currentMessageId = message.clientMessageId
            // The placeholder is stored as a message from someone else, so no seen runnable runs
            // for it.
            AppExecutors.getInstance().diskIO().execute { insertMessageInDb(message, false) }
        }
        // Updated before the file is read, so a failed read still closes or continues the batch.
        uploadBatchOpen = !last
        // A file that cannot be read marks the batch's message as failed, and no upload starts.
        val part = filePart(resultUri, title) ?: run {
            updateFailedMessage(currentMessageId)
            return
        }
        // The room id and the file type go as text/plain parts. The callback gets last, so that it
        // can send once the batch is complete.
        getBaseWebService().uploadAttachment(
            part, id.toString(), chatFilterType.value.toRequestBody("text/plain".toMediaTypeOrNull()), null, null
        ).enqueue(UploadMediaCallback(this, last))
    }

    /**
     * Every V2 file gets its own message with a single attachment, and the previous lists are
     * cleared.
     */
    override fun uploadMediaV2(title: String?, resultUri: Uri, last: Boolean, chatFilterType: ChatFilterType) {
        val id = roomId ?: return
        val attachment = AttachmentPojo().apply {
            fileName = title
            fileType = chatFilterType.value
        }
        attachmentListV2.clear()
        attachmentList.clear()
        val message = createMessageV2(null, null, null, arrayListOf(attachment), chatFilterType.value, false, false)
        message.roomId = id
        message.senderId = message.sender?.id
        messagePojo = message
        currentMessageId = message.clientMessageId
        attachmentListV2.add(attachment)
        AppExecutors.getInstance().diskIO().execute { insertMessageInDbV2(message, false) }
        val part = filePart(resultUri, title) ?: run {
            updateFailedMessage(message.clientMessageId)
            return
        }
        getBaseWebService().uploadAttachment(
            part, id.toString(), chatFilterType.value.toRequestBody("text/plain".toMediaTypeOrNull()),
            attachment.mediaDuration?.toRequestBody("text/plain".toMediaTypeOrNull()),
            attachment.clientAttachmentId?.toRequestBody("text/plain".toMediaTypeOrNull())
        ).enqueue(UploadMediaV2Callback(this, last))
    }

    /**
     * Reads the whole file into memory and returns null if that fails. It falls back to
     * application/octet-stream for the type and to the last path segment, then "attachment", for
     * the name, under the form field "file".
     */
    private fun filePart(uri: Uri, title: String?): MultipartBody.Part? {
        val bytes = try {
            contentResolver.openInputStream(uri)?.use { it.readBytes() }
        } catch (e: Exception) {
            null
        } ?: return null
        val type = contentResolver.getType(uri) ?: "application/octet-stream"
        val name = title ?: uri.lastPathSegment ?: "attachment"
        return MultipartBody.Part.createFormData("file", name, bytes.toRequestBody(type.toMediaTypeOrNull()))
    }

    override fun openGifComingSoonBottomSheet() {
        GIFComingSoonBottomSheet().show(supportFragmentManager, "gif_coming_soon")
    }

    /**
     * Both GIF entry points open the same coming-soon sheet.
     */
    override fun openGifDialog() {
        openGifComingSoonBottomSheet()
    }

    // ===== audio =====

    fun setCurrentAudioMsg(chatMessagePojo: ChatMessagePojo) {
        // Starting one voice note stops the one playing before.
        if (currentAudioMsg != null && currentAudioMsg !== chatMessagePojo) {
            currentAudioMsg?.isAudioPlaying = false
            currentAudioMsg?.mCountDownTimer?.cancel()
            currentAudioMsg?.mCountDownTimer = null
            mediaPlayer?.stop()
            mediaPlayer?.release()
            // Without a player, the next playAudioAfterV2 starts the new note from the beginning.
            mediaPlayer = null
            // Redraws the list, so the stopped note no longer shows as playing.
            adapter.notifyDataSetChanged()
        }
        currentAudioMsg = chatMessagePojo
    }

    fun playAudioAfterV2(audioUrl: String, chatMessagePojo: ChatMessagePojo) {
        currentAudioMsg = chatMessagePojo
        val player = mediaPlayer
        // A player that exists and a saved position above 0 mean a resume: a note paused at 4200
        // ms seeks to 4200 and plays on.
        if (player != null && (chatMessagePojo.currentAudioLength ?: 0) > 0) {
            player.seekTo(chatMessagePojo.currentAudioLength ?: 0)
            player.start()
            return
        }
        mediaPlayer?.release()
        // A new player prepares in the background and starts with the note's speed (1.0 by
        // default) once prepared.
        mediaPlayer = MediaPlayer().apply {
            try {
                setDataSource(audioUrl)
                setOnPreparedListener {
                    applySpeed(this, chatMessagePojo.currentAudioPlaySpeed ?: 1.0f)
                    it.start()
                }
                // On completion, the position resets to 0, so the next play starts over.
                setOnCompletionListener {
                    chatMessagePojo.isAudioPlaying = false
                    chatMessagePojo.currentAudioLength = 0
                }
                prepareAsync()
            } catch (e: Exception) {
                Log.e("MyChatActivity", "playAudioAfterV2: ${e.message}")
            }
        }
    }

    /**
     * The position is saved only if the player was really playing.
     */
    fun pausePlayAfterV2(chatMessagePojo: ChatMessagePojo) {
        mediaPlayer?.let {
            if (it.isPlaying) {
                chatMessagePojo.currentAudioLength = it.currentPosition
                it.pause()
            }
        }
    }

    /**
     * Steps the playback speed 1x, 1.5x, 2x and back to 1x.
     */
    fun setPlayBackSpeed(chatMessagePojo: ChatMessagePojo) {
        // An unset or unknown speed goes back to 1.0.
        val next = when (chatMessagePojo.currentAudioPlaySpeed) {
            1.0f -> 1.5f
            1.5f -> 2.0f
            else -> 1.0f
        }
        chatMessagePojo.currentAudioPlaySpeed = next
        // The speed changes live only for the note that owns the player; other notes keep it for
        // their next start.
        if (currentAudioMsg === chatMessagePojo) mediaPlayer?.let { applySpeed(it, next) }
        adapter.notifyDataSetChanged()
    }

    private fun applySpeed(player: MediaPlayer, speed: Float) {
        // If setting the speed fails, the failure is logged and the current speed stays.
        try {
            player.playbackParams = PlaybackParams().setSpeed(speed)
        } catch (e: Exception) {
            Log.e("MyChatActivity", "applySpeed: ${e.message}")
        }
    }

    override fun onInternetConnectivityChanged(isConnected: Boolean) {
        // When the connection comes back, the socket is reconnected.
        networkAvailable.value = isConnected
        if (isConnected) socketIsDisconnectedConnected()
    }
}
