/*
 * Shows the paginated member list of one chat room, filters it by first or last name, and opens a
 * popup of per-member actions: leave, remove, grant or revoke admin, open a direct chat, or open a
 * web profile. onCreate reads the room id, title, image and permission flags from the intent,
 * wires listeners and the ChatBaseViewModel observers, builds the RecyclerView and requests page
 * 1. Responses come back through LiveData observers that rebind the adapter. Membership changes go
 * through makeAdminOrleaveGroup; its observer sends an event message over the socket, may store it
 * in ChatDatabase, and reloads the list. Scroll, click and observer callbacks share currentPage,
 * totalPages, isLoading, selectedUser and canAdd/canDelete.
 */
package weldevia.activity

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.soltanor.repcard.AppController
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ActivityAllMemberBinding
import com.soltanor.repcard.ui.dashboard.DashboardActivity
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.alert.SweetAlertDialog

import io.socket.client.Socket

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.json.JSONObject

import weldevia.adapter.MemberListAdapter
import weldevia.data.ChatMessagePojo
import weldevia.data.LocationInfoData
import weldevia.data.MemberUserList
import weldevia.database.AppExecutors
import weldevia.database.ChatDatabase
import weldevia.listener.AppDialogListener
import weldevia.model.MemberData
import weldevia.model.RoomUserData
import weldevia.parent.BaseActivity
import weldevia.request.MakeAdminRequest
import weldevia.util.OnChatStatus
import weldevia.util.OnItemClickListenerOne
import weldevia.util.Utils
import weldevia.viewmodel.ChatBaseViewModel

/**
 * Receives row clicks from MemberListAdapter through OnItemClickListenerOne. Status callbacks from
 * the socket send path arrive through OnChatStatus.
 */
class SeeAllMemberActivity : BaseActivity(), OnChatStatus<Any>, OnItemClickListenerOne<MemberData> {
    private lateinit var binding: ActivityAllMemberBinding
    private lateinit var viewModel: ChatBaseViewModel
    private lateinit var adapter: MemberListAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Holds the latest text from etSearch. A non-empty value means the adapter is showing
     * searchUsersList rather than usersList.
     */
    private var searchValue: String? = null
    /**
     * Comes from the "is_room_chat" extra, which defaults to true. Every remove and admin action
     * checks canDelete || isSendMessage, so a missing extra allows them even when canDelete is
     * false.
     */
    private var isSendMessage: Boolean? = null
    /**
     * Starts as the empty list given to the adapter. bindData then replaces it with the view
     * model's groupMemberList, so after each response the field refers to whatever list the view
     * model holds.
     */
    private lateinit var usersList: ArrayList<MemberData>
    /**
     * A reused buffer that search() clears and refills on every keystroke.
     */
    private lateinit var searchUsersList: ArrayList<MemberData>
    /**
     * getIntExtra returns -1 when the extra is missing, not null, so the null checks below still
     * pass and -1 is sent as the room id.
     */
    private var roomId: Int? = null
    private var groupProfileUrl: String? = null
    private var title: String? = null
    private var adminName: String? = null

    /**
     * Set on every row click. The leave-group observer and sendMessage build their event text from
     * this field, so the text names the member clicked last, not a member taken from the response.
     */
    private var selectedUser: MemberData? = null
    /**
     * canAdd shows the add button and the make-admin or remove-admin rows. canDelete shows the
     * remove row. The leave-group observer resets both after each membership change.
     */
    private var canAdd = false
    private var canDelete = false
    /**
     * isLoading is true only while a scroll-triggered page request is pending. currentPage is
     * 1-based and is overwritten from each response. totalPages stays 0 until the first response,
     * so scrolling cannot request more pages before then.
     */
    var isLoading = false
    var currentPage = 1
    var totalPages = 0
    lateinit var chatDatabase: ChatDatabase
    /**
     * Read from AppController when the activity is constructed. It may be null until
     * initChatSocket creates it.
     */
    private var mSocket: Socket? = AppController.mSocket

    /**
     * Becomes true when the list reaches its top or a drag starts, and false at the bottom. It is
     * read only by the log in onScrolled.
     */
    var scrollTop = true

    /**
     * Runs for any result code from AddMemberActivity. It resets paging to page 1 and reloads
     * without the scroll flag, so newly added members appear.
     */
    private val memberResultLauncherOne =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            currentPage = 1
            makeApiCall(false)
        }

    /**
     * Clearing a non-empty search through setText fires afterTextChanged. That calls search() with
     * an empty value, which restores the full list and its count.
     */
    override fun onResume() {
        super.onResume()
        binding.rlError.setVisibility(View.GONE)

        if (!searchValue.isNullOrEmpty()) {
            searchValue = ""
            binding.etSearch.setText("")
        }
    }

    override fun onStatus(d: Any?) {
    }

    /**
     * Expects the row root to be a ConstraintLayout whose second child is a LinearLayoutCompat
     * whose first child is a TextView, and anchors the popup to that TextView. A different row
     * layout throws ClassCastException here.
     */
    override fun onItemClick(type: Int, d: MemberData, itemPosition: Int, view: View) {
        selectedUser = d
        val childAt: View = (view as ConstraintLayout).getChildAt(1)
        val anchorView =
            ((childAt as LinearLayoutCompat).getChildAt(0) as TextView)
        // Only the R.id.parent click type opens the popup. Other types just record selectedUser.
        when (type) {
            R.id.parent -> {
                selectedUser = d
                displayOptionPopup(anchorView, d)
            }
        }
    }

    /**
     * Must run after the binding is set, because it changes ivAddMember. Missing title and image
     * extras become empty strings, and missing permission extras become false. Add-button
     * visibility is set only here, so later changes to canAdd leave the button as it is.
     */
    private fun fetchDataFromIntent() {
        roomId = intent.getIntExtra("room_id", -1)
        adminName = intent.getStringExtra("room_admin_name")
        title = intent.getStringExtra("title") ?: ""
        groupProfileUrl = intent.getStringExtra("group_profile_url") ?: ""
        canAdd = intent.getBooleanExtra("can_add_member", false)
        canDelete = intent.getBooleanExtra("can_delete_member", false)
        isSendMessage = intent.getBooleanExtra("is_room_chat", true)

        if (canAdd) {
            binding.ivAddMember.visibility = View.VISIBLE
        } else {
            binding.ivAddMember.visibility = View.GONE
        }


    }


    /**
     * Order matters. The binding must exist before fetchDataFromIntent touches its views.
     * initializeRecyclerView must run before any response arrives, because bindData and search use
     * the adapter and lists it creates. The first page request comes only after the observers are
     * registered.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView<ActivityAllMemberBinding>(
            this@SeeAllMemberActivity, R.layout.activity_all_member
        )
        viewModel = ViewModelProvider(this).get(ChatBaseViewModel::class.java)
        viewModel.init()
        chatDatabase = ChatDatabase.getDatabase(this)
        fetchDataFromIntent()
        binding.tvChatTitle.setText(title)
        // An empty image URL skips Glide, so grpImage keeps its layout default. A failed load
        // shows bg_round.
        if (groupProfileUrl != null && groupProfileUrl!!.length > 0) {
            Glide.with(this@SeeAllMemberActivity).load(groupProfileUrl)
                .placeholder(R.drawable.bg_round).error(R.drawable.bg_round)
                .into(binding.grpImage)
        }

        setFont()
        setListener()

        observeData()
        observeError()
        initializeRecyclerView()
        makeApiCall(false)
        initData()

        initChatSocket()
    }

    /**
     * When the "is_chat_available" preference is set, creates the shared socket if none exists and
     * connects it if it is not active. Otherwise it starts DashboardActivity without finishing
     * this activity.
     */
    private fun initChatSocket() {
        if (PreferenceUtil.getBoolean("is_chat_available")) {
            if (mSocket == null) {
                mSocket = AppController.initSocket("https://messaging.example/")
            }
            Log.d("checkSocket", "mSocket is $mSocket")
            if (mSocket != null && !mSocket!!.isActive()) {
                connectSocket(mSocket!!)
            }
        } else {
            startActivity(Intent(this, DashboardActivity::class.java))
        }
    }

    /**
     * Gives the adapter the same list instance that usersList holds at first. Both lists are
     * created here, so search() and bindData can only run after this call.
     */
    private fun initializeRecyclerView() {
        usersList = ArrayList<MemberData>()
        searchUsersList = ArrayList<MemberData>()
        adapter = MemberListAdapter(usersList as java.util.ArrayList<MemberData>, this)
        linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvUsers.layoutManager = linearLayoutManager
        binding.rvUsers.setHasFixedSize(true)
        binding.rvUsers.adapter = adapter
        // canVerticallyScroll(1) being false means the list is at its bottom, and (-1) being false
        // means it is at its top.
        binding.rvUsers.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (!recyclerView.canScrollVertically(1)) {
                    Log.d("checkLogScrollState", " scroll end ")
                    scrollTop = false
                }
                if (!recyclerView.canScrollVertically(-1)) {
                    Log.d("checkLogScrollState", " scroll top ")
                    scrollTop = true

                }
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    scrollTop = true
                }

            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                Log.d("checkLogScrolled", "inside onScrolled $scrollTop")
                lifecycleScope.launch {
                    // Load the next page once the last loaded member is visible
                    val lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition()
                    // Example: with totalPages 3, currentPage 1 and 20 members loaded, seeing
                    // position 19 sets isLoading, moves to page 2 and requests it with isScrolled
                    // true. isLoading blocks repeat requests until the response or the error
                    // observer clears it.
                    if (!isLoading && currentPage < totalPages && lastVisiblePosition == usersList.size - 1) {
                        isLoading = true
                        currentPage++
                        makeApiCall(true)
                    }
                }


            }


        })
    }

    private fun setListener() {
        val activity = this

        // Returns RESULT_OK so the caller can refresh its room data.
        binding.ivBack.setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }
        // Once visible, the button stays visible even if the leave-group observer later clears
        // canAdd. In that case the else branch shows the permission warning instead of opening
        // AddMemberActivity.
        binding.ivAddMember.setOnClickListener {

            if (canAdd) {
                val intent = Intent(activity, AddMemberActivity::class.java)
                intent.putExtra("room_id", roomId)
                memberResultLauncherOne.launch(intent)
            } else {
                SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText(resources.getString(R.string.app_name))
                    .setContentText(resources.getString(R.string.add_permission))
                    .setMaxLine(1)
                    .setConfirmText(resources.getString(R.string.ok)).setConfirmClickListener {
                        it.dismiss()
                    }.show()
            }

        }
        // Every text change re-runs search() on the members loaded so far. No server search is
        // made.
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                searchValue = s.toString()
                search()
            }
        })
    }

    /**
     * Matches case-insensitive substrings using Locale.ROOT. Last name is checked only when first
     * name fails, so each member is added at most once. For example, "an" matches both "Anna" and
     * "Dan". Only pages already loaded are searched. The empty branch shows usersList.size, which
     * counts loaded members, not the server's totalCount.
     */
    private fun search() {
        if (searchValue != null && searchValue!!.length > 0) {
            showErrorView()
            searchUsersList.clear()
            for (data in usersList) {
                val firstNameMatches =
                    searchValue != null && data.firstName?.lowercase(Locale.ROOT)
                        ?.contains(searchValue!!.lowercase(Locale.ROOT)) == true
                if (firstNameMatches) {
                    searchUsersList.add(data)
                } else {
                    val lastNameMatches =
                        searchValue != null && data.lastName?.lowercase(Locale.ROOT)
                            ?.contains(searchValue!!.lowercase(Locale.ROOT)) == true
                    if (lastNameMatches) {
                        searchUsersList.add(data)
                    }
                }
            }
            binding.tvMemberCount.setText("Group Members (" + searchUsersList.size + ")")
            adapter.setList(searchUsersList)
            adapter.notifyDataSetChanged()
            hideErrorView()
        } else {
            binding.tvMemberCount.setText("Group Members (" + usersList.size + ")")
            adapter.setList(usersList)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * rlError doubles as a loading banner, showing the LOADING string.
     */
    private fun showErrorView() {
        binding.rlError.visibility = View.VISIBLE
        binding.tvError.text = resources.getString(R.string.LOADING)
    }

    /**
     * Shows the success text, then hides the banner after one second on the main dispatcher.
     */
    private fun hideErrorView() {
        binding.tvError.text = resources.getString(R.string.data_success)
        CoroutineScope(Dispatchers.Main).launch {
            delay(1000)
            runOnUiThread { binding.rlError.visibility = View.GONE }
        }
    }

    /**
     * The data argument is only logged. The list comes from viewModel.groupMemberList, and the
     * count label uses the server total passed in. Any active search filter is replaced by the
     * full list here. llEmpty replaces the RecyclerView when the list is empty.
     */
    private fun bindData(data: MemberUserList?, memberCount: Int) {
        Log.d("checkInfoData", " CalenderInfoData is $data")
        binding.mParent.visibility = View.VISIBLE
        usersList =
            viewModel!!.groupMemberList as java.util.ArrayList<MemberData>
        binding.tvMemberCount.setText("Group Members (" + memberCount + ")")
        if (usersList.size > 0) {
            binding.rvUsers.visibility = View.VISIBLE
            binding.llEmpty.visibility = View.GONE
        } else {
            binding.rvUsers.visibility = View.GONE
            binding.llEmpty.visibility = View.VISIBLE
        }
        adapter.setList(usersList)
        adapter.notifyDataSetChanged()

    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeData() {
        viewModel!!.groupMemberResponseLiveData?.observe(this) {
            if (it != null) {
                Log.d(
                    "checkInfoData",
                    " groupMemberResponseLiveData is observe " + it.currentPage + " " + it.totalPages
                )
                // The !! operators throw if a response lacks totalPages, currentPage or
                // totalCount.
                totalPages = it.totalPages!!
                currentPage = it.currentPage!!

                // isLoading is released on every response. After the last page,
                // currentPage == totalPages keeps scrolling from issuing requests.
                isLoading = false

                bindData(it, it.totalCount!!)
            }
        }
        // The lambda parameter shadows the isLoading field, so this observer only toggles the
        // banner and never changes paging state.
        viewModel!!.apiCallLoader.observe(
            this
        ) { isLoading: Boolean -> if (isLoading) showErrorView() else hideErrorView() }



        // it is a pair. first is the action label passed to makeAdminOrleaveGroup, and second is
        // compared with the signed-in user's id.
        viewModel!!.leaveGroupResponseLiveData.observe(this)
        { it->
            if (it != null) {
                // it.second is compared with the signed-in user's id. When the affected member is
                // the current user, add and delete rights are dropped. For anyone else both are
                // taken from the intent extras again.
                if (it.second == PreferenceUtil.getUser().id) {
                    canAdd = false
                    canDelete = false
                } else {
                    canAdd = intent.getBooleanExtra("can_add_member", false)
                    canDelete = intent.getBooleanExtra("can_delete_member", false)
                }
                Log.d("observeData: ", " 363 "+canAdd+" "+ canDelete)
                var eventString = it.first
                // Every removal label contains this phrase, including the free-text "X removed
                // from the group" built in the remove-admin popup path. All of them are sent with
                // the MEMBER_REMOVED event type.
                if (it.first.contains("removed from the group")) {
                    eventString = BaseActivity.ChatEventMessageSubTYPE.MEMBER_REMOVED.apiValue ?: ""
                    // When the signed-in user left, canPushMessage is cleared on the shared room
                    // object and that room is rewritten on the disk executor.
                    if (selectedUser != null && selectedUser!!.id == PreferenceUtil.getUser().id) {
                        updateRoomDetail(false)

                    }
                    if (selectedUser != null) {
                        val removedUserId = selectedUser!!.id

                        // Deletes the removed member's room relation row on Dispatchers.IO.
                        // roomId!! is already non-null here because fetchDataFromIntent always
                        // sets it.
                        CoroutineScope(Dispatchers.IO).launch {
                            chatDatabase.chatRoomUserRelationDao()
                                .deleteChatRoomUserInRoom(removedUserId, roomId!!)
                        }

                    }
                }

                // Example: with selectedUser "Ann Lee" and label "removed from the group", this
                // builds "Ann Lee removed from the group". sendMessage then rewrites it to "Ann
                // Lee is removed from the group".
                var sendMsg = selectedUser?.firstName + " " + selectedUser?.lastName + " " + it.first
                sendMessage(sendMsg, null, null, selectedUser?.id, eventString)
                makeApiCall(false)
                // Clearing the value stops a re-registered observer from replaying the same
                // change. The null check at the top skips this reset emission.
                viewModel!!.leaveGroupResponseLiveData.value = null
            }
        }

        // Receives the room created by createRoomByMember. The room is published through the
        // static ChatUserListActivity.selectedRoomUser, saved locally, and opened in
        // MyChatActivity with CLEAR_TOP, and then this screen finishes.
        viewModel!!.roomResponseLiveData?.observe(this) {
            ChatUserListActivity.selectedRoomUser = null
            if (it != null && it.id != null && it.roomType != null) {
                ChatUserListActivity.selectedRoomUser = it
                storeRoomInDb(it)
                val intent =
                    Intent(this@SeeAllMemberActivity, MyChatActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("room_id", it.id)
                intent.putExtra("member_count", it.totalMemberCount)
                intent.putExtra("room_type", it.roomType)
                intent.putExtra("room_profile_url", it.image)
                intent.putExtra("room_user_name", it.title)
                startActivity(intent)
                // For a new room, roomId is switched first so the CHAT_INITIATE event's "to" field
                // targets the new room, not the group.
                if (it.isNew == true) {
                    roomId = it.id
                    val sendMsg = PreferenceUtil.getUser().name + " has initiated conversation"
                    sendMessage(
                        sendMsg, null, null, null,
                        BaseActivity.ChatEventMessageSubTYPE.CHAT_INITIATE.apiValue ?: ""
                    )
                }
                finish()
            }
        }


    }

    /**
     * isScrolled is passed to the view model unchanged. The page sent is whatever currentPage
     * holds at call time, so callers set currentPage before calling.
     */
    fun makeApiCall(isScrolled: Boolean) {
        if (roomId != null) {
            viewModel!!.getAllGroupMember(isScrolled, roomId!!, currentPage)
        }

    }

    /**
     * Rolls back a failed scroll load. For example, currentPage 2 returns to 1 and isLoading
     * becomes false, so the next scroll to the end retries that page. Errors for non-scroll
     * requests leave paging as it is.
     */
    private fun observeError() {
        viewModel!!.apiError.observe(this) {
            if (!it.isNullOrEmpty()) {
                if (isLoading) {
                    isLoading = false
                    currentPage--
                }
                showAlertDialogWithSingleBtn(null, it, null, ErrorDialogListener())
            }
        }
    }

    /**
     * The work runs on the disk executor. The inner lock on the activity makes the
     * lookup-then-insert-or-update of one task finish before another task starts its own. The room
     * is stamped with the current time in UTC milliseconds before it is written.
     */
    @Synchronized
    private fun storeRoomInDb(roomUserData: RoomUserData) {
        AppExecutors.getInstance().diskIO().execute {
            synchronized(this) {
                val roomId = roomUserData.id
                if (roomId != null) {
                    roomUserData.lastMessageTimeStamp =
                        Utils.millSecondToUtc(System.currentTimeMillis()).toString()
                    val roomData = chatDatabase!!.roomMemberDao().getRoomUserById(roomId)
                    roomData?.unreadCount = 0

                    if (roomData != null) {
                        chatDatabase!!.roomMemberDao().updateRoom(roomUserData)
                    } else {
                        Log.e("updateroom:433", "insert " + roomUserData.userId)
                        chatDatabase!!.roomMemberDao().insertRoom(roomUserData)
                    }

                }

            }
        }
    }

    @SuppressLint("Range", "SetTextI18n")
    private fun displayOptionPopup(anchorView: View, memberData: MemberData) {
        val popup = PopupWindow(this@SeeAllMemberActivity)
        val storeUser = PreferenceUtil.getUser()
        val storeUserId = storeUser.id
        val layout = layoutInflater.inflate(R.layout.item_popup_member, null)
        val removeLayout = layout.findViewById<RelativeLayout>(R.id.rlRemove)
        val messageLayout = layout.findViewById<RelativeLayout>(R.id.rlMessage)
        val linkLayout = layout.findViewById<RelativeLayout>(R.id.rlLink)
        val removeText = layout.findViewById<TextView>(R.id.tvRemove)
        val copyIcon = layout.findViewById<ImageView>(R.id.ivCopy)

        val llOne = layout.findViewById<View>(R.id.llOne)

        val llRemoveAdmin = layout.findViewById<View>(R.id.llRemoveAdmin)
        val rlRemoveAdmin = layout.findViewById<RelativeLayout>(R.id.rlRemoveAdmin)
        val tvRemoveAdmin = layout.findViewById<TextView>(R.id.tvRemoveAdmin)

        val llMakeAsAdmin = layout.findViewById<View>(R.id.llMakeAsAdmin)
        val rlMakeAsAdmin = layout.findViewById<RelativeLayout>(R.id.rlMakeAsAdmin)
        val parentOne = layout.findViewById<ConstraintLayout>(R.id.parentOne)
        llRemoveAdmin.visibility = View.GONE
        llMakeAsAdmin.visibility = View.GONE
        rlRemoveAdmin.visibility = View.GONE

        rlMakeAsAdmin.visibility = View.GONE

        if (memberData.isAdmin == true) {
            if (memberData.id == storeUserId) {
                removeText.text = "Leave group"
                copyIcon.setBackground(resources.getDrawable(R.drawable.trash_icon))
                removeLayout.setVisibility(View.VISIBLE)
                llOne.setVisibility(View.VISIBLE)
                rlRemoveAdmin.visibility = View.VISIBLE
                llRemoveAdmin.visibility = View.VISIBLE
            } else {
                if (canAdd) {
                    removeLayout.setVisibility(View.VISIBLE)
                    llOne.setVisibility(View.VISIBLE)
                    rlRemoveAdmin.visibility = View.VISIBLE
                    llRemoveAdmin.visibility = View.VISIBLE
                    tvRemoveAdmin.text = "Remove as admin"
                } else {
                    removeLayout.setVisibility(View.GONE)
                    llOne.setVisibility(View.GONE)
                    rlRemoveAdmin.visibility = View.GONE
                    llRemoveAdmin.visibility = View.GONE
                }

            }
        } else {
            if (memberData.id == PreferenceUtil.getUser().id) {
                removeLayout.setVisibility(View.VISIBLE)
                llOne.setVisibility(View.GONE)
                removeText.text = "Leave group"
                copyIcon.setBackground(resources.getDrawable(R.drawable.trash_icon))
            } else {
                if (memberData.id != storeUserId) {
                    if (canAdd) {
                        llMakeAsAdmin.visibility = View.VISIBLE
                        rlMakeAsAdmin.visibility = View.VISIBLE
                    }

                    removeLayout.setVisibility(View.VISIBLE)
                    llOne.setVisibility(View.VISIBLE)
                    removeText.text = "Remove from group"
                    copyIcon.setBackground(resources.getDrawable(R.drawable.trash_icon))
                    if (!canDelete) {
                        removeLayout.setVisibility(View.GONE)
                        llOne.setVisibility(View.GONE)
                    }
                }
            }
        }
        popup.contentView = layout
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val screenWidth = displayMetrics.widthPixels
        var location = IntArray(2)
        anchorView.getLocationOnScreen(location)
        // A fixed pixel width, used both as the content's max width and as the popup width.
        val popupWidth = 650
        Log.d("checkLogAnchor", "popupWidth $popupWidth")
        parentOne.setMaxWidth(popupWidth)
        // Any admin, including the signed-in user, gets the exit-group dialog. A non-admin gets
        // the remove dialog. After confirmation, both send the same request arguments with the
        // label "removed from the group". The leave-group observer then handles the event text and
        // the reload.
        removeLayout.setOnClickListener {
            popup.dismiss()
            if (canDelete || isSendMessage == true) {
                if (memberData.isAdmin == true) {
                    SweetAlertDialog(this@SeeAllMemberActivity, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                        .setTitleText(
                            "Exit \"" + (title ?: "") + "\"" + " group?"
                        ).setContentText(resources.getString(R.string.exit_group_body))
                        .setMaxLine(2)
                        .setActionIcon(R.drawable.leave_group)
                        .setConfirmText(resources.getString(R.string.exit_group_chat))
                        .setConfirmClickListener {
                            it.dismiss()

                            if (roomId != null) {
                                val makeAdminRequest =
                                    MakeAdminRequest(0, memberData.id, true, roomId!!)
                                viewModel!!.makeAdminOrleaveGroup(makeAdminRequest, "removed from the group")
                            }


                        }.show()
                } else {
                    SweetAlertDialog(this@SeeAllMemberActivity, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                        .setTitleText(
                            "Remove " + memberData.firstName
                        ).setContentText("Remove " + memberData.firstName + " from this group?")
                        .setMaxLine(1)
                        .setActionIcon(R.drawable.leave_group)
                        .setConfirmText(resources.getString(R.string.exit_group_chat))
                        .setConfirmClickListener {
                            it.dismiss()
                            if (roomId != null) {
                                val makeAdminRequest =
                                    MakeAdminRequest(0, memberData.id, true, roomId!!)
                                viewModel!!.makeAdminOrleaveGroup(makeAdminRequest, "removed from the group")
                            }

                        }.show()

                }
            } else {
                SweetAlertDialog(this@SeeAllMemberActivity, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText(resources.getString(R.string.app_name))
                    .setContentText(resources.getString(R.string.remove_permission))
                    .setMaxLine(1)
                    .setConfirmText(resources.getString(R.string.ok)).setConfirmClickListener {
                        it.dismiss()
                    }.show()
            }
        }
        // Marks this member as selected and asks the view model for a direct room. The result
        // arrives in roomResponseLiveData, which opens the chat.
        messageLayout.setOnClickListener {
            popup.dismiss()
            val list =
                ArrayList<MemberData>()
            memberData.isSelected = true
            list.add(memberData)
            viewModel!!.createRoomByMember(list)
        }
        // For an admin, the request is sent at once, without a confirmation dialog, with the
        // ADMIN_REMOVED label. The non-admin branch confirms first and then sends a free-text
        // removal label.
        rlRemoveAdmin.setOnClickListener {
            popup.dismiss()
            if (canDelete || isSendMessage == true) {
                if (memberData.isAdmin == true) {

                    tvRemoveAdmin.text.toString().equals("Remove as admin", true)

                    if (roomId != null) {
                        val makeAdminRequest =
                            MakeAdminRequest(0, memberData.id, false, roomId!!)
                        viewModel!!.makeAdminOrleaveGroup(
                            makeAdminRequest,
                            BaseActivity.ChatEventMessageSubTYPE.ADMIN_REMOVED.apiValue ?: ""
                        )
                    }

                } else {

                    SweetAlertDialog(this@SeeAllMemberActivity, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                        .setTitleText(
                            "Remove " + memberData.firstName
                        ).setContentText("Remove " + memberData.firstName + " from this group?")
                        .setMaxLine(1)
                        .setActionIcon(R.drawable.leave_group)
                        .setConfirmText(resources.getString(R.string.exit_group_chat))
                        .setConfirmClickListener {
                            it.dismiss()
                            if (roomId != null) {
                                val makeAdminRequest =
                                    MakeAdminRequest(0, memberData.id, true, roomId!!)
                                var removedUser =
                                    selectedUser?.firstName + " " + selectedUser?.lastName + " removed from the group"
                                viewModel!!.makeAdminOrleaveGroup(makeAdminRequest, removedUser)

                            }

                        }.show()
                }

            } else {
                SweetAlertDialog(this@SeeAllMemberActivity, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText(resources.getString(R.string.app_name))
                    .setContentText(resources.getString(R.string.remove_permission))
                    .setMaxLine(1)
                    .setConfirmText(resources.getString(R.string.ok)).setConfirmClickListener {
                        it.dismiss()
                    }.show()
            }

        }
        // Sends the NEW_ADMIN_ADDED label. The leave-group observer later turns it into "<name> is
        // now an admin" through sendMessage.
        rlMakeAsAdmin.setOnClickListener {
            popup.dismiss()
            Log.d("displayOptionPopup: ", canDelete.toString())

            if (canDelete || isSendMessage == true) {
                if (roomId != null) {
                    val makeAdminRequest = MakeAdminRequest(1, memberData.id, false, roomId!!)
                    viewModel!!.makeAdminOrleaveGroup(
                        makeAdminRequest,
                        BaseActivity.ChatEventMessageSubTYPE.NEW_ADMIN_ADDED.apiValue ?: ""
                    )
                }
            } else {
                Log.d("displayOptionPopup: ", "675 "+canDelete )
                SweetAlertDialog(this@SeeAllMemberActivity, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText(resources.getString(R.string.app_name))
                    .setContentText(resources.getString(R.string.remove_permission))
                    .setMaxLine(1)
                    .setConfirmText(resources.getString(R.string.ok)).setConfirmClickListener {
                        it.dismiss()
                    }.show()
            }


        }
        // A member without profileUrl does nothing when tapped. See openWebProfile.
        linkLayout.setOnClickListener {
            popup.dismiss()
            openWebProfile(memberData.profileUrl)
        }
        popup.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popup.width = 650
        popup.isOutsideTouchable = true
        popup.isFocusable = true

        // Create a drawable to set as background to handle outside touch
        val drawable =
            BitmapDrawable()
        popup.setBackgroundDrawable(drawable)
        val rect = Rect()
        anchorView.getGlobalVisibleRect(rect)
        val anchorTop = rect.top
        Log.e("displayOptionPopup: ", "$anchorTop width $screenWidth")
        // Offsets are in pixels. Example: an anchor whose top is 2000 gets yOffset -200, so the
        // popup moves up. An anchor at 900 gets 50. The horizontal offset is fixed at 280.
        val yOffset = if (anchorTop > 1800) {
            1800 - anchorTop
        } else {
            50
        }
        popup.showAsDropDown(
            anchorView,
            280,
            yOffset
        )
    }


    /**
     * A null URL is ignored. Any other value goes to showExternalWebView.
     */
    private fun openWebProfile(businessProfileUrl: String?) {
        if (businessProfileUrl != null) {
            showExternalWebView(businessProfileUrl)
        }
    }


    private fun copyMessage(copyLinkText: String?) {
        val clipBoard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val linkClip = ClipData.newPlainText("", copyLinkText)
        clipBoard.setPrimaryClip(linkClip)
    }

    /**
     * Rewrites the text by content. The checks run in order, so a later match replaces an earlier
     * one, and a removal phrase wins. Names always come from selectedUser, not from sendMsg. A
     * null sendMsg sends nothing.
     */
    private fun sendMessage(
        sendMsg: String? = null,
        locationInfo: LocationInfoData? = null,
        attachmentList: ArrayList<String>?,
        removedUserId: Int? = null,
        eventType: String
    ) {
        var messageText = sendMsg
        if (sendMsg != null) {
            if (sendMsg.length > 0 && sendMsg.contains(BaseActivity.ChatEventMessageSubTYPE.ADMIN_REMOVED.apiValue ?: "")) {
                messageText =
                    ((selectedUser?.firstName + " " + selectedUser?.lastName + " is no longer an admin"))

            }
            if (sendMsg.length > 0 && sendMsg.contains(BaseActivity.ChatEventMessageSubTYPE.NEW_ADMIN_ADDED.apiValue ?: "")) {
                messageText =
                    ((selectedUser?.firstName + " " + selectedUser?.lastName + " is now an admin"))

            }
            if (sendMsg.length > 0 && sendMsg.contains("removed from the group")) {
                messageText =
                    ((selectedUser?.firstName + " " + selectedUser?.lastName + " is removed from the group"))

            }
            // Builds the message as an EVENT-type chat message with no reply or forward data. A
            // null result skips both the socket send and local storage.
            val chatMessagePojo = createMessage(
                messageText,
                null,
                null,
                locationInfo,
                attachmentList,
                BaseActivity.ChatFilterType.EVENT.value,
                false,
                false
            )
            if (chatMessagePojo != null) {
                // The socket payload nests the message under "data" with the sender id in "from"
                // and the room in "to". targetUserId carries the affected member for removal and
                // admin events.
                val messageJsonObjectNew = JSONObject()
                messageJsonObjectNew.put("clientMessageId", chatMessagePojo.clientMessageId)
                messageJsonObjectNew.put("messageText", chatMessagePojo.messageText)
                messageJsonObjectNew.put("messageType", chatMessagePojo.messageType)
                messageJsonObjectNew.put("targetUserId", removedUserId)
                messageJsonObjectNew.put("seenAt", chatMessagePojo.seenAt)
                messageJsonObjectNew.put("generatedAt", chatMessagePojo.sentAt)
                messageJsonObjectNew.put("deliveredAt", chatMessagePojo.deliveredAt)
                messageJsonObjectNew.put("eventType", eventType)
                messageJsonObjectNew.put("createdAt", chatMessagePojo.createdAt)
                messageJsonObjectNew.put("isFailed", chatMessagePojo.isFailed)
                messageJsonObjectNew.put("noNetwork", chatMessagePojo.noNetwork)
                messageJsonObjectNew.put("sender", chatMessagePojo.sender?.getJsonObject())
                messageJsonObjectNew.put("chatRoom", chatMessagePojo.chatRoom?.getJsonObject())
                messageJsonObjectNew.put("location", chatMessagePojo.location?.getJsonObject())

                messageJsonObjectNew.put(
                    "attachments", getAttachmentArray(chatMessagePojo.attachments)
                )
                Log.d("attachment 2343", "740 " + removedUserId)

                val finalJsonObject = JSONObject()
                finalJsonObject.put("data", messageJsonObjectNew)
                finalJsonObject.put("from", PreferenceUtil.getUser().id)
                finalJsonObject.put("to", roomId)
                // Without a socket nothing is sent, though the local insert below still runs. This
                // activity is passed as both status callbacks.
                if (mSocket != null) {
                    Log.d("checkSocket", "ivSendChat is $mSocket ")
                    attemptSend(mSocket!!, finalJsonObject, this, this@SeeAllMemberActivity)
                }

                val mUserId = PreferenceUtil.getUser().id
                Log.d(
                    "insertMessageInDb: ",
                    "760  " + chatMessagePojo + " " + chatMessagePojo.targetUserId + " user id" + mUserId
                )
                Log.d("insertMessageInDb: ", "767  " + eventType)
                // Only events that target the signed-in user or report group creation are stored
                // locally. Others exist only on the socket.
                if (removedUserId == (PreferenceUtil.getUser().id) ||
                    eventType.contains(BaseActivity.ChatEventMessageSubTYPE.GROUP_CREATED.apiValue ?: "")
                ) {
                    Log.d("insertMessageInDb: ", "764  " + chatMessagePojo)
                    insertMessageInDb(chatMessagePojo)
                }
            }
        }
    }


    /**
     * Event messages are kept only when they target the current user or report group creation, and
     * any other "event" type returns without saving. The text is replaced by the enum's display
     * value, and a member removal also deletes that user's relation row for this room.
     */
    private fun insertMessageInDb(chatMessagePojo: ChatMessagePojo) {
        if (chatMessagePojo.targetUserId == (PreferenceUtil.getUser().id) || chatMessagePojo.eventType?.contains(
                BaseActivity.ChatEventMessageSubTYPE.GROUP_CREATED.apiValue ?: ""
            ) == true
        ) {

        } else {
            if (chatMessagePojo.messageType == "event") {
                return
            }
        }
        if (chatMessagePojo.eventType != null && chatMessagePojo.eventType!!.contains(
                BaseActivity.ChatEventMessageSubTYPE.NEW_ADMIN_ADDED.apiValue ?: ""
            )
        ) {
            chatMessagePojo.messageText = BaseActivity.ChatEventMessageSubTYPE.NEW_ADMIN_ADDED.value
        } else if (chatMessagePojo.eventType != null && chatMessagePojo.eventType!!.contains(
                BaseActivity.ChatEventMessageSubTYPE.ADMIN_REMOVED.apiValue ?: ""
            )
        ) {
            chatMessagePojo.messageText = BaseActivity.ChatEventMessageSubTYPE.ADMIN_REMOVED.value
        } else if (chatMessagePojo.eventType != null && chatMessagePojo.eventType!!.contains(
                BaseActivity.ChatEventMessageSubTYPE.MEMBER_REMOVED.apiValue ?: ""
            )
        ) {
            chatMessagePojo.messageText = BaseActivity.ChatEventMessageSubTYPE.MEMBER_REMOVED.value
            chatMessagePojo.targetUserId?.let { removedUserId ->
                CoroutineScope(Dispatchers.IO).launch {
                    chatDatabase!!.chatRoomUserRelationDao()
                        .deleteChatRoomUserInRoom(removedUserId, chatMessagePojo.roomId ?: -1)
                }
            }
        }
        // Before the insert, roomId, senderId and createdAt are derived from chatRoom, sender and
        // sentAt on the disk thread. The relation delete above reads roomId before this step and
        // uses -1 when it is null.
        AppExecutors.getInstance().diskIO().execute {
            chatMessagePojo.roomId = chatMessagePojo.chatRoom?.id
            chatMessagePojo.senderId = chatMessagePojo.sender?.id
            chatMessagePojo.createdAt = (chatMessagePojo.sentAt)
            Log.d("update: ", "793 " + chatMessagePojo)

            chatDatabase!!.chatMessageDao().insertChat(chatMessagePojo)

        }

    }

    /**
     * Looks up the stored message by clientMessageId on the disk executor and flags it noNetwork.
     * Saving is handed to updateMessageInDb, which queues a second disk task. A null id or an
     * unknown message does nothing.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateNoNetworkMessage(messageId: String? = null) {

        AppExecutors.getInstance().diskIO().execute {
            if (messageId != null) {
                val messagePojo = chatDatabase!!.chatMessageDao().getMessageByClientMessageId(messageId)
                messagePojo?.noNetwork = true

                if (messagePojo != null) {
                    updateMessageInDb(messagePojo)
                }
            }


        }


    }


    /**
     * Re-derives roomId and senderId from the nested objects before updating, as insertMessageInDb
     * does.
     */
    private fun updateMessageInDb(chatMessagePojo: ChatMessagePojo) {
        AppExecutors.getInstance().diskIO().execute {
            chatMessagePojo.roomId = chatMessagePojo.chatRoom?.id
            chatMessagePojo.senderId = chatMessagePojo.sender?.id
            Log.d("insertMessageInDb: ", "788 " + chatMessagePojo)

            chatDatabase!!.chatMessageDao().updateChat(chatMessagePojo)

        }

    }

    /**
     * Mutates the static ChatUserListActivity.selectedRoomUser, so other screens reading it see
     * the new canPushMessage, and then writes that room on the disk executor. Does nothing when no
     * room is selected.
     */
    private fun updateRoomDetail(canPushMessage: Boolean) {
        AppExecutors.getInstance().diskIO().execute {
            if (ChatUserListActivity.selectedRoomUser != null) {
                ChatUserListActivity.selectedRoomUser?.canPushMessage = canPushMessage

            }
            if (ChatUserListActivity.selectedRoomUser != null) {
                val pushMessage = ChatUserListActivity.selectedRoomUser?.canPushMessage
                val name = ChatUserListActivity.selectedRoomUser!!.title
                Log.d("updateRoomDetail: ", "$pushMessage name =$name")
                chatDatabase!!.roomMemberDao().updateRoom(ChatUserListActivity.selectedRoomUser!!)
            }

        }

    }

    private fun setFont() {}
    private fun initData() {}
}
