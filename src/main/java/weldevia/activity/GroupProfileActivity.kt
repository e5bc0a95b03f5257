/*
 * Runs the profile screen of one chat group. On creation it reads the room id, title, icon and pin
 * state from the launching intent, then asks ChatBaseViewModel for the group details and connects
 * the chat socket when chat is enabled in preferences. User actions (rename, exit, delete, pin,
 * view members, add member) call view-model methods. Their results come back through the LiveData
 * observers registered in observeError and observeData. Those observers update the views, the
 * shared ChatUserListActivity.selectedRoomUser record and the local ChatDatabase rows on the disk
 * executor, and emit event messages over the socket. On back, the pin state, title and icon are
 * returned to the caller as the activity result.
 */
package weldevia.activity

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.soltanor.repcard.AppController
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ActivityGroupProfileBinding
import com.soltanor.repcard.ui.dashboard.DashboardActivity
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.alert.SweetAlertDialog
import io.socket.client.Socket
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONArray
import org.json.JSONObject
import weldevia.adapter.MemberAdapter
import weldevia.data.ChatMessagePojo
import weldevia.data.GroupInfoData
import weldevia.data.LocationInfoData
import weldevia.database.AppExecutors
import weldevia.database.ChatDatabase
import weldevia.model.MemberData
import weldevia.model.RoomUserData
import weldevia.parent.BaseActivity
import weldevia.request.MakeAdminRequest
import weldevia.util.OnChatStatus
import weldevia.util.OnItemClickListener
import weldevia.util.Utils
import weldevia.viewmodel.ChatBaseViewModel

/**
 * The OnChatStatus and OnItemClickListener methods have empty bodies, so status callbacks from
 * attemptSend and member taps from MemberAdapter cause no action on this screen.
 */
class GroupProfileActivity : BaseActivity(), OnChatStatus<Any>, OnItemClickListener<MemberData> {
    private lateinit var binding: ActivityGroupProfileBinding
    private lateinit var adapter: MemberAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var memberDataList: ArrayList<MemberData>
    lateinit var viewModel: ChatBaseViewModel
    /**
     * Read from "is_room_chat" with a default of true. bindData force-unwraps it, so
     * fetchDataFromIntent must run before any group details are bound, which the onCreate order
     * provides.
     */
    private var isSendMessage: Boolean? = null
    /**
     * Read with a default of -1, so after fetchDataFromIntent it is never null. Every roomId?.let
     * guard below therefore passes, and -1 reaches the API when the extra is missing.
     */
    private var roomId: Int? = null
    private var roomType: Int? = null
    /**
     * Latest requested or received group name. It is set from the intent, by onUpdateName just
     * before the update request, and by the group details observer. The update observer compares
     * it against the name shown on screen.
     */
    private var title: String? = null
    /**
     * Either a local file path taken from the intent or edit result, which is uploaded as the
     * icon, or the server iconUrl once group details arrive.
     */
    private var profileImage: String? = null
    /**
     * Flipped only when changeRoomSettingResponseLiveData emits, and sent back to the caller in
     * onBackPressed.
     */
    var isPinned = false
    var deleteDialog: AlertDialog? = null
    /**
     * Starts as the application-wide socket and may be replaced by initChatSocket.
     */
    private var mSocket: Socket? = AppController.mSocket
    lateinit var chatDatabase: ChatDatabase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_profile)
        viewModel = ViewModelProvider(this)[ChatBaseViewModel::class.java]
        chatDatabase = ChatDatabase.getDatabase(this@GroupProfileActivity)
        // Must run first because it sets roomId, isSendMessage and the pin views. With a non-empty
        // title it also starts a group update before the observers exist; a LiveData gives its
        // latest value to an observer when it registers, so the result is still handled once
        // observeError runs.
        fetchDataFromIntent()
        initAdtapter()
        setListener()
        // The details arrive in groupInfoResponseLiveData, whose observer is registered on the
        // next line.
        getProfileInfo()
        observeData()
        observeError()
        initChatSocket()
    }

    /**
     * Does work only when the "is_chat_available" preference is true. It creates a socket if none
     * exists and connects it when it is inactive. Otherwise it opens DashboardActivity and leaves
     * this activity running.
     */
    private fun initChatSocket() {
        if (PreferenceUtil.getBoolean("is_chat_available")) {
            if (mSocket == null) {
                mSocket = AppController.initSocket("https://chat-server.example/")
            }
            Log.d("checkSocket", "mSocket is " + mSocket + " active " + mSocket?.isActive)
            // A null socket makes isActive null rather than false, so no connect is attempted.
            if (mSocket?.isActive == false) {
                mSocket?.let { it1 -> connectSocket(it1) }
            }
        } else {
            startActivity(
                Intent(
                    this@GroupProfileActivity,
                    DashboardActivity::class.java
                )
            )
        }
    }

    private fun observeError() {
        // Any non-null value shows the pinned-chat limit message, whatever the value holds. The
        // value is then reset to null so the same error is not shown again when the observer
        // receives the stored value later.
        viewModel.showErrorToast.observe(this) {
            if (it != null) {
                val message = resources.getString(R.string.pinned_chat_limit)
                showCustomToastWithCross(message, Gravity.TOP)
                viewModel.showErrorToast.value = null
            }
        }

        viewModel.apiError.observe(this) {
            if (!it.isNullOrEmpty()) {
                // A failed rename leaves the shown name; title goes back to it.
                title = binding.model?.groupName ?: title
                showAlertDialogWithSingleBtn(
                    message = it,
                    listener = ObserveError2Listener()
                )
            }
        }
        // Handles a successful group update. It picks a toast, writes the new name and icon into
        // the bound model and views, records the change as the room's last event message, saves
        // the room and emits the event over the socket.
        viewModel.updateGroupResponseLiveData.observe(this) {
            if (it == true) {
                Log.d(
                    "checkInfoData",
                    " CalenderInfoData is observe $it"
                )
                Log.d(
                    "checkInfoData",
                    " CalenderInfoData is tag " + binding.ivImage.tag as String? + " profile = " + profileImage + " name =" + binding.tvUserName.text + " title= " + title
                )
                if (it == true) {
                    // Toast choice, traced: tag "a.jpg", profileImage "b.jpg", shown name "Team",
                    // title "Team". The outer test passes through the name, and the tag differs,
                    // so the picture toast shows. If neither the tag nor the name matches, the
                    // general "detail" toast shows.
                    if (binding.ivImage.tag as String? == profileImage || binding.tvUserName.text == title) {
                        if (binding.ivImage.tag as String? != profileImage) {
                            showCustomToastWithCross(
                                "Group Pic has been uploaded successfully ",
                                Gravity.BOTTOM
                            )
                        } else {
                            showCustomToastWithCross(
                                "Group name has been uploaded successfully. ",
                                Gravity.BOTTOM
                            )
                        }
                    } else {
                        showCustomToastWithCross(
                            "Group detail has been updated successfully. ",
                            Gravity.BOTTOM
                        )
                    }
                    // Writing into binding.model and the view tag keeps onBackPressed, the member
                    // screen and the edit screen reading the new name and icon, since they use the
                    // tag first and then model.iconUrl.
                    if (title != null) {
                        binding.model?.groupName = title ?: ""
                        binding.tvUserName.setText(title)
                    }
                    if (profileImage != null) {
                        binding.model?.iconUrl = profileImage ?: ""
                        binding.ivImage.tag = profileImage
                    }
                    ChatUserListActivity.selectedRoomUser?.title = title
                    // The rename event is the default. Any non-null profileImage, including one
                    // loaded from the group details, switches both the text and the subtype to the
                    // picture-change event.
                    var message = PreferenceUtil.getUser().name + " " + ChatEventMessageSubTYPE.ROOM_NAME_CHANGED.apiValue
                    var profileType = ChatEventMessageSubTYPE.ROOM_NAME.apiValue
                    if (profileImage != null) {
                        message = PreferenceUtil.getUser().name + " " + ChatEventMessageSubTYPE.PROFILE_PIC_CHANGED.apiValue
                        profileType = ChatEventMessageSubTYPE.PROFILE_PIC.apiValue
                    }

                    // Makes the shared room record look as if this event message were its newest
                    // message, with a UTC timestamp from Utils.millSecondToUtc.
                    ChatUserListActivity.selectedRoomUser?.lastMessageTimeStamp =
                        Utils.millSecondToUtc(System.currentTimeMillis()).toString()
                    ChatUserListActivity.selectedRoomUser?.lastMessageType = ChatFilterType.EVENT.value
                    ChatUserListActivity.selectedRoomUser?.lastMessageText = message
                    Log.d("lastMessageText", "updateChatMsgInRoomSingleMsg: $message")
                    ChatUserListActivity.selectedRoomUser?.lastMessageSenderId = PreferenceUtil.getUser().id
                    ChatUserListActivity.selectedRoomUser?.lastMessageSenderName = PreferenceUtil.getUser().username
                    Log.d(
                        "checkInfoData",
                        " CalenderInfoData is observe " + ChatUserListActivity.selectedRoomUser?.image
                    )
                    // A non-empty server URL from the upload replaces the room image and is loaded
                    // into the icon view with Glide.
                    if (!viewModel.updateProfileUrlLiveData.value.isNullOrEmpty()) {
                        ChatUserListActivity.selectedRoomUser?.image = viewModel.updateProfileUrlLiveData.value
                        Glide.with(this)
                            .load(viewModel.updateProfileUrlLiveData.value)
                            .into(binding.ivImage)
                        Log.d(
                            "checkInfoData",
                            "if CalenderInfoData is observe " + ChatUserListActivity.selectedRoomUser?.image
                        )
                    }
                    Log.d(
                        "checkInfoData",
                        " CalenderInfoData is observe " + ChatUserListActivity.selectedRoomUser?.image
                    )
                    // storeRoomInDb only updates a row that already exists. sendMessage then
                    // receives a subtype other than MEMBER_LEFT, so it marks the room as able to
                    // push messages.
                    ChatUserListActivity.selectedRoomUser?.let { it1 -> storeRoomInDb(it1) }
                    sendMessage(message, eventSubType = profileType)
                } else {
                    title = binding.tvUserName.text.toString()
                }
            }
        }

        // A group-details error hides the add-member, member-strip and exit views before showing
        // the alert.
        viewModel.groupApiError.observe(this) {
            if (!it.isNullOrEmpty()) {
                binding.llAddMember.visibility = View.GONE
                binding.rlGroupUser.visibility = View.GONE
                binding.llExitGroup.visibility = View.GONE
                showAlertDialogWithSingleBtn(message = it, listener = ObserveError4Listener(this))
            }
        }
    }

    /**
     * Finishes when no room is selected in ChatUserListActivity. This check runs after onCreate,
     * so the detail request and socket setup may already have started.
     */
    override fun onResume() {
        super.onResume()
        if (ChatUserListActivity.selectedRoomUser == null) {
            Toast.makeText(this, "Some error occurred!!", Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    /**
     * Builds a horizontal member strip. The adapter gets the initial empty list, and bindData
     * later hands it each new list through setList.
     */
    private fun initAdtapter() {
        memberDataList = java.util.ArrayList()
        adapter = MemberAdapter(memberDataList, this)
        linearLayoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvMember.layoutManager = linearLayoutManager
        binding.rvMember.adapter = adapter
    }

    private fun getProfileInfo() {
        roomId?.let { viewModel.getGroupDetails(it) }
    }

    /**
     * Reads the launch extras. Missing room_id or room_type become -1, and a missing is_room_chat
     * becomes true.
     */
    private fun fetchDataFromIntent() {
        isSendMessage = intent.getBooleanExtra("is_room_chat", true)
        roomId = intent.getIntExtra("room_id", -1)
        val groupTitle = intent.getStringExtra("title")
        profileImage = intent.getStringExtra("group_profile_url")
        val profileType = intent.getStringExtra("profile_type")
        Log.e("fetchDataFromIntent: ", "$groupTitle $profileImage $profileType")
        // A non-empty title sends an update request immediately. If group_profile_url is present,
        // that path is also uploaded as the icon. A null or empty title skips the request.
        if (groupTitle != null && groupTitle.isNotEmpty()) {
            title = groupTitle
            onUpdateName(true, groupTitle, profileImage, profileType)
        }
        isPinned = intent.getBooleanExtra("isPinned", false)
        Log.d("LogChatPinned", "isPinned are ${isPinned}")
        roomType = intent.getIntExtra("room_type", -1)
        // A pinned chat is shown in blue with "Pinned", anything else in gray with "Pin Chat". The
        // changeRoomSettingResponseLiveData observer applies the same styling when it flips the
        // state.
        if (isPinned) {
            binding.ivPinChat.backgroundTintList = resources.getColorStateList(R.color.blue_500, null)
            binding.tvPinChat.setTextColor(resources.getColor(R.color.blue_500, null))
            binding.tvPinChat.text = "Pinned"
        } else {
            binding.ivPinChat.backgroundTintList = resources.getColorStateList(R.color.gray_500, null)
            binding.tvPinChat.setTextColor(resources.getColor(R.color.gray_700, null))
            binding.tvPinChat.text = "Pin Chat"
        }
    }

    /**
     * Returns RESULT_OK with deleted=false, the pin state, the shown title and the icon. The icon
     * comes from the view tag first and model.iconUrl second, and the tag must hold a String or
     * null for the cast to succeed.
     */
    override fun onBackPressed() {
        val intent = Intent()
        val profileUrl = binding.ivImage.tag ?: binding.model?.iconUrl
        intent.putExtra("deleted", false)
        Log.d("LogChatPinned", "isPinned are onBackPressed ${isPinned}")
        intent.putExtra("isPinned", isPinned)
        intent.putExtra("title", binding.tvUserName.text)
        intent.putExtra("group_profile_url", profileUrl as String?)
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun setListener() {
        // The rename screen opens only when the loaded group allows adding members. Before the
        // details load, the model is null and taps do nothing.
        binding.tvChatSubTitle.setOnClickListener {
            if (binding.model?.canAddMember == true) {
                showEditNameDialogue()
            }
        }
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        binding.ivClose.setOnClickListener {
        }

        binding.ivImage.setOnClickListener {
        }

        // Asks for confirmation, then requests removal of the current user (action 0, removeUser
        // true). The second argument is the event text, which uses "You" when there is no stored
        // user. The outcome arrives in leaveGroupResponseLiveData.
        binding.rlExitGroup.setOnClickListener {
            var messag = "Exit \"${title ?: ""}\" group?"
            SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE).setTitleText(messag)
                .setActionIcon(R.drawable.leave_group)
                .setContentText(resources.getString(R.string.exit_group_body))
                .setMaxLine(2)
                .setConfirmText(resources.getString(R.string.exit_group_chat))
                .setConfirmClickListener {
                    it.dismiss()
                    val user = PreferenceUtil.getUser()
                    roomId?.let {
                        viewModel.makeAdminOrleaveGroup(
                            MakeAdminRequest(
                                action = 0,
                                memberId = PreferenceUtil.getUser().id,
                                removeUser = true,
                                roomId = it
                            ),
                            (user?.username ?: "You") + " " + ChatEventMessageTYPE.GROUP_LEFT.apiValue
                        )
                    }
                }
                .show()


        }
        // Deletion is offered only when the loaded group grants canDelete; otherwise a warning
        // dialog explains the missing permission. After confirmation, deleteRoom(roomId, 1) is
        // called and the outcome arrives in deleteRoomResponseLiveData.
        binding.rlDeleteGroup.setOnClickListener {
            if (binding.model?.canDelete == true) {
                var messag = "Delete \"${title ?: ""}\" Group Chat?"
                SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE).setTitleText(messag)
                    .setContentText("This chat will be deleted entirely with all messages.")
                    .setMaxLine(2)
                    .setConfirmText(resources.getString(R.string.delete_group_chat))
                    .setActionIcon(R.drawable.trash_icon)
                    .setConfirmClickListener {
                        it.dismiss()
                        roomId?.let { it1 -> roomId?.let { it2 -> viewModel.deleteRoom(it2,1) } }
                    }
                    .show()
            } else {
                SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE).setTitleText(
                    resources.getString(
                        com.droidnet.R.string.app_name
                    )
                )
                    .setContentText(resources.getString(R.string.delete_group_permission))
                    .setMaxLine(1)
                    .setConfirmText(resources.getString(R.string.ok))
                    .setConfirmClickListener {
                        it.dismiss()
                    }
                    .show()

            }
        }


        // Opens the full member list with the room data and the member permissions.
        // groupResultLauncherOne reloads the group details when that screen returns, whatever its
        // result.
        binding.rlMemberCount.setOnClickListener {
            var intent = Intent(this, SeeAllMemberActivity::class.java)
            intent.putExtra("room_id", roomId)
            intent.putExtra("room_admin_name", binding.model?.createdByName)
            intent.putExtra("title", binding.tvUserName.text)
            // The empty-string fallback keeps the non-null String cast valid when both the tag and
            // iconUrl are null.
            var profileUrl = (binding.ivImage.tag ?: binding.model?.iconUrl ?: "") as String
            intent.putExtra("group_profile_url", profileUrl)
            intent.putExtra("is_room_chat", isSendMessage)
            intent.putExtra("can_add_member", binding.model?.canAddMember)
            intent.putExtra("can_delete_member", binding.model?.canDeleteMember)
            intent.putExtra("can_delete_member", binding.model?.canDeleteMember)
            groupResultLauncherOne.launch(intent)
        }

        // Without the add permission, only a toast is shown.
        binding.llAddMember.setOnClickListener {
            if (binding.model?.canAddMember == true) {
                val intent =
                    Intent(this@GroupProfileActivity, AddMemberActivity::class.java)
                intent.putExtra("room_id", roomId)
                intent.putExtra("is_room_chat", isSendMessage)
                intent.putExtra("title", roomId)
                groupResultLauncherOne.launch(intent)
            } else {
                val message = resources.getString(R.string.add_permission)
                showCustomToastWithCross(message, Gravity.BOTTOM)
            }
        }

        // Shows the loader and runs pinChatCoroutine on the main dispatcher. The pin view changes
        // only when changeRoomSettingResponseLiveData emits.
        binding.llPinChat.setOnClickListener {
            roomId?.let {

                viewModel.apiCallLoader.value = true
                CoroutineScope(Dispatchers.Main).launch {
                    pinChatCoroutine(this@GroupProfileActivity, it)
                }
            }
        }
    }

    /**
     * Both launchers are registered as property initializers, so they exist before the activity
     * starts, as the Activity Result API requires.
     */
    private val groupResultLauncherOne =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            roomId?.let { it1 -> viewModel.getGroupDetails(it1) }
        }
    /**
     * Handles the rename screen's result. A cancelled result with no data, or an empty title, does
     * nothing. Otherwise onUpdateName sends the new name and, when a path came back, the new icon.
     * The local title shadows the field, which onUpdateName sets.
     */
    private val updateGroupInfoResultLauncherOne =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            var title = it.data?.getStringExtra("title")
            profileImage = it.data?.getStringExtra("group_profile_url")
            val mimeType = it.data?.getStringExtra("profile_type")

            Log.e("fetchDataFromIntent: ", "$title $profileImage $mimeType")
            if (title != null && title.isNotEmpty()) {
                onUpdateName(true, title!!, profileImage, mimeType)
            }
        }

    /**
     * Shows the loaded group. It sets the data-binding model, member count and member list, then
     * sets add, delete and exit visibility from the permissions and isSendMessage.
     */
    private fun bindData(groupInfoData: GroupInfoData) {
        binding.llAddMember.visibility = View.VISIBLE
        // rlGroupUser ends up GONE in every branch of this method.
        binding.rlGroupUser.visibility = View.GONE
        binding.rlAddDelete.visibility = View.VISIBLE
        binding.tvMemberCount.text = "Members (${groupInfoData.totalMemberCount ?: 0})"
        binding.model = groupInfoData
        // A null member list becomes empty, and the adapter keeps its previous list in that case.
        memberDataList = groupInfoData.data ?: java.util.ArrayList()
        if (memberDataList.size > 0) {
            adapter.setList(memberDataList)
        } else {
            binding.rlGroupUser.visibility = View.GONE
        }
        if (groupInfoData?.canAddMember == true) {
            binding.llAddMember.visibility = View.VISIBLE
        } else {
            binding.llAddMember.visibility = View.GONE
        }
        if (groupInfoData?.canDelete == true) {
            binding.llDeleteGroup.visibility = View.VISIBLE
        } else {
            binding.llDeleteGroup.visibility = View.GONE
        }
        if (!isSendMessage!!) {
            binding.llExitGroup.visibility = View.GONE
        } else {
            binding.llExitGroup.visibility = View.VISIBLE
        }
        // Redraws the strip after setList. This call runs even when the list was empty.
        adapter.notifyDataSetChanged()
    }

    /**
     * A null list sends nothing. Otherwise, with roomId 12 and removed members [7, 9], it emits
     * {"room_id":12,"removedMembers":[7,9]} through attemptSendDelete, but only when a socket
     * exists.
     */
    private fun sendDeleteEvent(removedMembers: ArrayList<Int>? = null) {
        Log.d("sendSeenStatus", " removedMembers " + removedMembers)
        if (removedMembers != null) {
            val eventObj = JSONObject()
            eventObj.put("room_id", roomId)
            eventObj.put("removedMembers", getMembersArray(removedMembers))
            Log.d("checkSocketObject", "322 sendDeleteEvent is $eventObj ")
            mSocket?.let {
                Log.d("checkSocket", "sendDeleteEvent is " + mSocket.toString() + " ")
                attemptSendDelete(it, eventObj, this)
            }
        }
    }

    /**
     * Copies the ids in order into a JSON array. A null list gives an empty array.
     */
    private fun getMembersArray(removedMembers: ArrayList<Int>?): JSONArray {
        var jsonArray = JSONArray()
        removedMembers?.forEach {
            jsonArray.put(it)
        }
        return jsonArray
    }

    private fun observeData() {
        // Replaces title and profileImage with the server values before binding, so the next
        // update observer compares against these. The !! throws if a null value is emitted.
        viewModel.groupInfoResponseLiveData?.observe(this) {
            Log.d(
                "checkInfoData",
                " CalenderInfoData is observe $it"
            )
            title = it!!.groupName
            profileImage = it.iconUrl
            bindData(it)
        }
        // Forwards the server's removed-member ids to the other clients through the socket.
        viewModel.deleteRoomMemberLiveData.observe(this) {
            Log.d(
                "checkInfoData",
                " CalenderInfoData is observe $it"
            )
            sendDeleteEvent(it!!.removedMembers)
        }
        // Any non-null response flips the local pin state, restyles the view and stores the new
        // state in the room row.
        viewModel.changeRoomSettingResponseLiveData.observe(this) {
            if (it != null) {
                if (!isPinned) {
                    isPinned = true
                    binding.ivPinChat.backgroundTintList = resources.getColorStateList(R.color.blue_500, null)
                    binding.tvPinChat.setTextColor(resources.getColor(R.color.blue_500, null))
                    binding.tvPinChat.text = "Pinned"
                } else {
                    isPinned = false
                    binding.ivPinChat.backgroundTintList = resources.getColorStateList(R.color.gray_500, null)
                    binding.tvPinChat.setTextColor(resources.getColor(R.color.gray_700, null))
                    binding.tvPinChat.text = "Pin Chat"
                }
                updateRoomPinStatus(isPinned, roomId)
                Log.d("LogChatPinned", "changeRoomSettingResponseLiveData isPinned are ${isPinned}")
            }
        }
        // Any emission hides the progress bar, whatever its value.
        viewModel.apiCallLoaderMessage.observe(this) {
            hideProgressBar()
        }

        // After a successful leave, shows a toast and emits the first value of the response as
        // event text, with the leaving user as target. The default MEMBER_LEFT subtype then makes
        // sendMessage clear canPushMessage. The room row is then marked as left, and
        // leaveGroupCoroutine runs on the IO dispatcher.
        viewModel.leaveGroupResponseLiveData.observe(this) {
            Log.d(
                "checkInfoData",
                " CalenderInfoData is observe $it"
            )
            if (it != null) {
                val user = PreferenceUtil.getUser()
                Log.d(
                    "checkInfoDataLeft",
                    " CalenderInfoData is observe $it"
                )
                var message = "Exited group \"${binding.model?.groupName}\" "
                showErrorCustomToastWithIcon(message, Gravity.BOTTOM, R.drawable.leave_group)
                sendMessage(it.first, removedUserId = user.id)
                leftRoom()
                CoroutineScope(Dispatchers.IO).launch {
                    leaveGroupCoroutine(this@GroupProfileActivity)
                }
            }
        }
        // After a successful delete, marks the room row as deleted, shows a toast and runs
        // deleteRoomCoroutine on the IO dispatcher.
        viewModel.deleteRoomResponseLiveData.observe(this) {
            Log.d(
                "checkInfoData",
                " CalenderInfoData is observe $it"
            )
            if (it == true) {
                deleteRoom()
                var message = "Group \"${binding.model?.groupName}\" deleted"
                showErrorCustomToastWithIcon(message, Gravity.BOTTOM, R.drawable.trash_icon)
                CoroutineScope(Dispatchers.IO).launch {
                    deleteRoomCoroutine(this@GroupProfileActivity)
                }
            }
        }


        viewModel.apiCallLoader.observe(this) {
            if (it == true) {
                showProgressBar()
            } else {
                hideProgressBar()
            }
        }

    }

    @Synchronized
    private fun storeRoomInDb(roomUserData: RoomUserData) {
        Log.d("updateroom: ", " 560 store")
        AppExecutors.getInstance().diskIO().execute {
            synchronized(this@GroupProfileActivity) {
                roomUserData.id?.let {
                    if (chatDatabase.roomMemberDao().getRoomUserById(it) != null) {
                        var existingRoom = ChatDatabase.getDatabase(this@GroupProfileActivity)
                            .roomMemberDao()
                            .getRoomUserById(it)

                        if (roomUserData.image == null) {
                            roomUserData.image = existingRoom?.image
                        }
                        chatDatabase.roomMemberDao().updateRoom(roomUserData)
                    }
                }
            }
        }
    }

    /**
     * Marks the stored room as left and moves its timestamp to now. If no row exists, nothing is
     * written.
     */
    private fun leftRoom() {
        AppExecutors.getInstance().diskIO().execute {
            var room = roomId?.let { chatDatabase.roomMemberDao().getRoomUserById(it) }
            room?.left = true
            room?.lastMessageTimeStamp = Utils.millSecondToUtc(System.currentTimeMillis()).toString()
            room?.let {
                chatDatabase.roomMemberDao().updateRoom(it)
            }
        }
    }
    /**
     * Same as leftRoom, but sets the delete flag instead of the left flag.
     */
    private fun deleteRoom() {
        AppExecutors.getInstance().diskIO().execute {
            var room = roomId?.let { chatDatabase.roomMemberDao().getRoomUserById(it) }
            room?.delete = true
            room?.lastMessageTimeStamp = Utils.millSecondToUtc(System.currentTimeMillis()).toString()
            room?.let {
                chatDatabase.roomMemberDao().updateRoom(it)
            }
        }
    }

    /**
     * Builds an event message with createMessage and copies its fields into a JSON payload wrapped
     * as {data, from, to}. It emits the payload when a socket exists, stores the message locally
     * and updates the room's push flag.
     */
    private fun sendMessage(
        msg: String? = null,
        locationInfo: LocationInfoData? = null, attachmentList: ArrayList<String>? = null, removedUserId: Int? = null,
        eventSubType: String? = ChatEventMessageSubTYPE.MEMBER_LEFT.apiValue,
    ) {
        var messageObject = createMessage(msg, null, null, locationInfo, attachmentList, ChatFilterType.EVENT.value,false,false)
        messageObject?.let {
            var message = JSONObject()
            message.put("clientMessageId", messageObject.clientMessageId)
            message.put("messageText", messageObject.messageText)
            message.put("messageType", messageObject.messageType)
            message.put("eventType", eventSubType)
            message.put("seenAt", messageObject.seenAt)
            message.put("generatedAt", messageObject.sentAt)
            message.put("targetUserId", removedUserId)
            message.put("isFailed",messageObject.isFailed)
            message.put("noNetwork", messageObject.noNetwork)
            message.put("deliveredAt", messageObject.deliveredAt)
            message.put("createdAt", messageObject.createdAt)
            message.put("sender", messageObject.sender?.getJsonObject())
            message.put("chatRoom", messageObject.chatRoom?.getJsonObject())
            message.put("location", messageObject.location?.getJsonObject())
            message.put("attachments", getAttachmentArray(messageObject.attachments))
            Log.d("attachment 2343", "583 sendMessage: " + getAttachmentArray(messageObject.attachments))
            var json = JSONObject()
            json.put("data", message)
            json.put("from", PreferenceUtil.getUser().id)
            json.put("to", roomId)
            // With no socket, nothing is emitted, but the message is still inserted into the
            // database below.
            mSocket?.let { it1 ->
                Log.d("checkSocket", "ivSendChat is " + mSocket + " " + messageObject.chatRoom?.getJsonObject())
                attemptSend(it1, json, this@GroupProfileActivity, this@GroupProfileActivity)
            }
            insertMessageInDb(messageObject)
            // MEMBER_LEFT, which is also the default subtype, sets canPushMessage to false; every
            // other subtype sets it to true.
            if (eventSubType == ChatEventMessageSubTYPE.MEMBER_LEFT.apiValue) {
                updateRoomDetail(false)
            } else {
                updateRoomDetail(true)
            }
        }
    }


    /**
     * Fills the flat roomId, senderId and createdAt columns from the nested objects on the disk
     * thread, then inserts. This changes the passed object after the method has returned.
     */
    private fun insertMessageInDb(chatMessagePojo: ChatMessagePojo) {
        AppExecutors.getInstance().diskIO().execute {
            chatMessagePojo.roomId = chatMessagePojo.chatRoom?.id
            chatMessagePojo.senderId = chatMessagePojo.sender?.id
            chatMessagePojo.createdAt = chatMessagePojo.sentAt
            Log.d("update", "660 insertMessageInDb: " + chatMessagePojo)
            chatDatabase.chatMessageDao().insertChat(chatMessagePojo)
        }
    }

    /**
     * Looks up a stored message by its client id and marks it as sent without network. A null id
     * or a missing row writes nothing.
     */
    fun updateNoNetworkMessage(messageId: String? = null) {
        AppExecutors.getInstance().diskIO().execute {
            messageId?.let {
                val messagePojo = chatDatabase.chatMessageDao().getMessageByClientMessageId(it)
                messagePojo?.noNetwork = true
                messagePojo?.let { it1 -> updateMessageInDb(it1) }
            }
        }
    }

    /**
     * Posts its own disk task, so when called from updateNoNetworkMessage the write happens in a
     * second, later task.
     */
    private fun updateMessageInDb(chatMessagePojo: ChatMessagePojo) {
        AppExecutors.getInstance().diskIO().execute {
            chatMessagePojo.roomId = chatMessagePojo.chatRoom?.id
            chatMessagePojo.senderId = chatMessagePojo?.sender?.id
            chatDatabase.chatMessageDao().updateChat(chatMessagePojo)
        }
    }

    /**
     * Sets the flag on the shared selectedRoomUser object and saves that whole object as the room
     * row on the disk thread.
     */
    private fun updateRoomDetail(canPushMessage: Boolean) {
        AppExecutors.getInstance().diskIO().execute {
            if (ChatUserListActivity.selectedRoomUser != null) {
                ChatUserListActivity.selectedRoomUser?.canPushMessage = canPushMessage
                if (ChatUserListActivity.selectedRoomUser != null) {
                    Log.d(
                        "updateRoomDetail: ",
                        ChatUserListActivity.selectedRoomUser!!.canPushMessage.toString() + " name =" + ChatUserListActivity.selectedRoomUser!!.title
                    )
                    chatDatabase.roomMemberDao().updateRoom(ChatUserListActivity.selectedRoomUser!!)
                }

            }
        }
    }

    /**
     * If deleteDialog has been set, it is dismissed and shown again. Otherwise the rename screen
     * opens with the current name and icon, and its result goes to
     * updateGroupInfoResultLauncherOne.
     */
    private fun showEditNameDialogue() {
        if (deleteDialog != null) {
            deleteDialog?.dismiss()
            deleteDialog?.show()
        } else {
            var profileUrl = binding.ivImage.tag ?: binding.model?.iconUrl
            val intent =
                Intent(this@GroupProfileActivity, EditGroupNameActivity::class.java)
            intent.putExtra("room_id", roomId)
            intent.putExtra("title", binding.model?.groupName)
            intent.putExtra("group_profile_url", profileUrl as String?)
            updateGroupInfoResultLauncherOne.launch(intent)

        }
    }

    override fun onStatus(d: Any) {

    }

    override fun onItemClick(type: Int, d: MemberData, itemPosition: Int) {

    }

    fun onUpdateName(it: Boolean, titleName: String, resultUriPath: String?, type: String?) {


        if (roomId != null) {
            val part: MultipartBody.Part? = if (resultUriPath != null) {
                val mimeType = type ?: "image/*"
                createMultipartBody(resultUriPath, mimeType)
            } else {
                null
            }

            viewModel.apiCallLoader.value = true
            title = titleName
            Log.e("onUpdateName:687", "vavv")
            viewModel.updateGroup(roomId!!, title ?: "", part)
        }
    }

    /**
     * Builds the "icon" form part from the file at the given path. In the file name, spaces before
     * the last dot become underscores: "my photo.v2.jpg" becomes "my_photo.v2.jpg". Names with no
     * dot, or with a dot only at index 0 such as ".nomedia", are left unchanged.
     */
    private fun createMultipartBody(
        resultUriPath: String,
        type: String
    ): MultipartBody.Part {
        val file = File(resultUriPath)
        Log.d("checkLogDoc", " inside uploadMedia before mimeType $resultUriPath")
        Log.d("checkLogDoc", " inside uploadMedia after mimeType $type")
        var fileName = file.name ?: ""
        if (fileName.lastIndexOf(".") > 0) {
            val ext = fileName.substring(fileName.lastIndexOf("."))
            fileName = fileName.substring(0, fileName.lastIndexOf(".")).replace(" ", "_") + ext
        }
        // OkHttp's toMediaTypeOrNull returns null for an unparseable type, and the body then has
        // no content type.
        val profileImageBody : RequestBody = file.asRequestBody(type.toMediaTypeOrNull())
        Log.d("checkLogDoc", " inside profileImageBody1 $profileImageBody")
        Log.d("checkLogDoc", " inside profileImageBody2 $fileName")

        // MultipartBody.Part is used to send also the actual file name
        return MultipartBody.Part.createFormData("icon", fileName, profileImageBody)
    }
    /**
     * Stores the pin state as 1 or 0. A null roomId is passed as -1.
     */
    private fun updateRoomPinStatus(isPinned: Boolean,roomId: Int?) {
        AppExecutors.getInstance().diskIO().execute {
            chatDatabase.roomMemberDao().updatePinStatusInRoom(if(isPinned) 1 else 0,roomId ?: -1)
        }
    }
}
