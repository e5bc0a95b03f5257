/*
 * Shows a paged, searchable list of users, lets the user pick some, and adds them to one chat room
 * through ChatBaseViewModel. Search results arrive through the view model's LiveData. bindData
 * swaps in the view model's list and marks the users already picked. A scroll listener asks for
 * the next page once the list rests at its end. usersList and selectedUsersList back the two
 * adapters, and each item's isSelected flag is what the click handlers toggle. When the add
 * succeeds, each added user gets an event message over the socket, and the user and the room
 * relation are written to the local database before the screen closes.
 */
package weldevia.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.soltanor.repcard.AppController
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ActivityAddGroupMemberBinding
import com.soltanor.repcard.ui.dashboard.DashboardActivity
import com.soltanor.repcard.util.PreferenceUtil
import io.socket.client.Socket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import weldevia.adapter.SearchUserListAdapter
import weldevia.adapter.SearchUserSelectedListAdapter
import weldevia.data.ChatMessagePojo
import weldevia.data.SearchUserList
import weldevia.database.AppExecutors
import weldevia.database.ChatDatabase
import weldevia.listener.AppDialogListener
import weldevia.model.ChatRoomUsersRelationTable
import weldevia.model.SearchUserData
import weldevia.model.UserTable
import weldevia.parent.BaseActivity
import weldevia.util.OnChatStatus
import weldevia.util.OnItemClickListener
import weldevia.util.Utils
import weldevia.viewmodel.ChatBaseViewModel

class AddMemberActivity : BaseActivity(), OnChatStatus<Any>, OnItemClickListener<SearchUserData> {

    private var title: String? = null
    /**
     * Copied from each search response; another page is asked for only while currentPage is below
     * it.
     */
    private var totalPages = 0
    /**
     * Set when a next-page request goes out and cleared by the response observer or by an error.
     * While it is set, the repeated onScrolled callbacks cannot send a second request for the same
     * page.
     */
    private var isLoading = false
    /**
     * False once the list can no longer scroll down, and true again at the top or when a drag
     * starts. The delayed onScrolled check asks for a page only while this is false.
     */
    private var scrollTop = true
    /**
     * Null until the first search action; passed as is to every request.
     */
    private var searchValue: String? = null
    private var currentPage = 1
    private lateinit var binding: ActivityAddGroupMemberBinding
    /**
     * Read from the intent with a default of true; the add button calls addRoomMember only when
     * this is true.
     */
    private var isSendMessage: Boolean? = null
    private lateinit var viewModel: ChatBaseViewModel
    /**
     * Replaced in bindData by viewModel.paginatedSearchUserList, so after the first result the
     * click handlers toggle flags on the view model's list.
     */
    private lateinit var usersList: ArrayList<SearchUserData>
    private lateinit var adapter: SearchUserListAdapter
    /**
     * Backs the horizontal strip of picked users and is the list sent to addRoomMember and looped
     * over after a successful add.
     */
    private lateinit var selectedUsersList: ArrayList<SearchUserData>
    private lateinit var linearLayoutManagerOne: LinearLayoutManager
    private lateinit var selectedAdapter: SearchUserSelectedListAdapter
    /**
     * Holds -1, not null, when the intent lacks "room_id", because getIntExtra returns its
     * default.
     */
    private var roomId: Int? = null
    /**
     * Taken from AppController when the activity is built; initChatSocket may replace it with a
     * new one.
     */
    private var mSocket: Socket? = AppController.mSocket
    private lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var chatDatabase: ChatDatabase

    override fun onStatus(d: Any?) {

    }

    /**
     * Handles three clicks: the delete icon in the picked strip, the status icon on a result row,
     * and the whole result row. Each finds the result with the same id and toggles its isSelected
     * flag. For example, tapping the row of user 7 once marks it and adds it to the picked list,
     * and tapping again clears it and removes it. The delete branch removes d whether or not a
     * loaded result matched.
     */
    override fun onItemClick(type: Int, d: SearchUserData, itemPosition: Int) {

        if (type == R.id.ivDelete) {

            if (usersList.isNotEmpty()) {
                for (data in usersList) {

                    if (data.id == d.id) {
                        // The user shown in the strip was marked, so toggling here clears the mark
                        // on the result row. If that user is not in the loaded pages, nothing is
                        // toggled and only the removal below happens.
                        data.isSelected = !data.isSelected

                        selectedUsersList.toArray().distinct().toList()

                    }
                }
            }
            selectedUsersList.remove(d)
            adapter.notifyDataSetChanged()
            setSelectedUsersView()
        } else if (type == R.id.ivSelectStatus) {

            if (usersList.isNotEmpty()) {
                for (data in usersList) {

                    if (data.id == d.id) {
                        data.isSelected = !data.isSelected

                        // The new flag decides whether the clicked user joins or leaves the picked
                        // list. The last two branches therefore behave the same way.
                        if (data.isSelected) {
                            selectedUsersList.add(d)
                            selectedUsersList.toArray().distinct().toList()
                        } else {
                            selectedUsersList.remove(d)
                            selectedUsersList.toArray().distinct().toList()
                        }

                    }
                }
            }
            adapter.notifyDataSetChanged()
            setSelectedUsersView()
        } else if (type == com.giphy.sdk.ui.R.id.parent) {


            if (usersList.isNotEmpty()) {
                for (data in usersList) {

                    if (data.id == d.id) {
                        data.isSelected = !data.isSelected

                        if (data.isSelected) {
                            selectedUsersList.add(d)
                            selectedUsersList.toArray().distinct().toList()
                        } else {
                            selectedUsersList.remove(d)
                            selectedUsersList.toArray().distinct().toList()
                        }

                    }
                }
            }
            adapter.notifyDataSetChanged()
            setSelectedUsersView()
        }
    }

    /**
     * fetchDataFromIntent must run before makeApiCall, because the request sends roomId. Observers
     * registered here receive data only once the activity is started. That is after onCreate
     * returns, when initializeRecyclerView has already built the lists and adapters they use.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_group_member)
        viewModel = ViewModelProvider(this).get(ChatBaseViewModel::class.java)

        viewModel.init()

        chatDatabase = ChatDatabase.getDatabase(this)
        fetchDataFromIntent()
        setFont()
        setListener()
        observeData()
        observeError()
        initializeRecyclerView()
        addClickEvents(binding.root)
        makeApiCall(false)
        initData()
        initChatSocket()

    }

    /**
     * If chat is turned off, this starts the dashboard without finishing this screen. Otherwise it
     * creates the socket when none exists, and connects it only when it is not already active.
     */
    private fun initChatSocket() {
        if (PreferenceUtil.getBoolean("is_chat_available")) {
            if (mSocket == null) {
                mSocket = AppController.initSocket("https://chat-server.example/")
            }
            Log.d("checkSocket", "mSocket is $mSocket")
            if (mSocket != null) {
                if (!mSocket!!.isActive) {
                    connectSocket(mSocket!!)
                }
            }
        } else {
            startActivity(Intent(this, DashboardActivity::class.java))
        }
    }

    private fun fetchDataFromIntent() {
        // Defaults: the title falls back to "Rep User", roomId to -1, and isSendMessage to true.
        title = intent.getStringExtra("room_user_name") ?: "Rep User"
        roomId = intent.getIntExtra("room_id", -1)
        isSendMessage = intent.getBooleanExtra("is_room_chat", true)
    }

    private fun initData() {
        binding.llSelectedUser.visibility = View.GONE
        binding.tvHeaderAdd.visibility = View.GONE
    }

    /**
     * The picked count chooses the layout. With 0 picked, the add button and the strip are hidden.
     * With 1, only the button shows. With 2 or more, both show and the picked list is pushed to
     * the strip's adapter.
     */
    private fun setSelectedUsersView() {
        if (selectedUsersList.size > 1) {
            binding.tvHeaderAdd.visibility = View.VISIBLE
            selectedAdapter.setList(selectedUsersList)
            binding.llSelectedUser.visibility = View.VISIBLE
        } else {
            if (selectedUsersList.size > 0) {
                binding.tvHeaderAdd.visibility = View.VISIBLE
                binding.llSelectedUser.visibility = View.GONE
            } else {
                binding.tvHeaderAdd.visibility = View.GONE
                binding.llSelectedUser.visibility = View.GONE

            }
        }
        selectedAdapter.notifyDataSetChanged()
    }

    /**
     * Both adapters are built on the two lists created here. The click handlers and
     * setSelectedUsersView depend on them, so this must run before any user input or response.
     */
    private fun initializeRecyclerView() {
        usersList = arrayListOf()
        selectedUsersList = arrayListOf()
        adapter = SearchUserListAdapter(usersList, this)
        linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvUsers.layoutManager = linearLayoutManager
        binding.rvUsers.setHasFixedSize(true)
        binding.rvUsers.adapter = adapter

        selectedAdapter = SearchUserSelectedListAdapter(selectedUsersList, this)
        linearLayoutManagerOne = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvSelectedUsers.layoutManager = linearLayoutManagerOne
        binding.rvSelectedUsers.setHasFixedSize(true)
        binding.rvSelectedUsers.adapter = selectedAdapter
        binding.rvUsers.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // canScrollVertically(1) is false when the list cannot move further down, which
                // means its last item is fully shown.
                if (!recyclerView.canScrollVertically(1)) {
                    Log.d("checkLogScrollState", " scroll end ")
                    scrollTop = false
                }
                if (!recyclerView.canScrollVertically(-1)) {
                    Log.d("checkLogScrollState", " scroll top ")
                    scrollTop = true
                }

                // A new drag sets the flag again, so a page loads only if the scroll that follows
                // ends at the bottom. The states go dragging, then settling, then idle, and the
                // idle check at the end sets it false.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    scrollTop = true
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Wait briefly, then load the next page if the list was scrolled to its end
                lifecycleScope.launch {
                    withContext(Dispatchers.Main) {
                        // The 500 ms wait lets the state callbacks settle scrollTop before it is
                        // read. Every onScrolled call starts its own delayed check, and isLoading
                        // keeps them from sending duplicate requests.
                        delay(500)
                        if (!scrollTop) {
                            Log.d("checkLogScrolled", "inside isLoading $isLoading")
                            if (!isLoading) {
                                Log.d(
                                    "checkLogScrolled",
                                    "inside pages " + (currentPage < totalPages)
                                )
                                if (currentPage < totalPages) {
                                    // currentPage moves ahead before the response arrives. The
                                    // observer later overwrites it with the response's
                                    // currentPage, and an error restores it from
                                    // viewModel.currentPage.
                                    val page = ++currentPage
                                    isLoading = true

                                    makeApiCall(true)
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    private fun setListener() {
        binding.tvHeaderAdd.setOnClickListener {
            if (isSendMessage == true) {
                roomId?.let { viewModel.addRoomMember(selectedUsersList, it) }
            }
        }
        // Back always reports RESULT_OK, whether or not any members were added.
        binding.ivBack.setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * Does nothing when the response has no data. Otherwise it shows the view model's accumulated
     * list, or the empty view when that list is empty. Then it reapplies the picked marks before
     * the adapter redraws.
     */
    private fun bindData(data: SearchUserList) {
        Log.d("checkInfoData", " CalenderInfoData is $data")
        binding.mParent.visibility = View.VISIBLE

        if (data.data != null) {

            usersList = viewModel.paginatedSearchUserList
            if (usersList.size > 0) {
                binding.rvUsers.visibility = View.VISIBLE
                binding.llEmpty.visibility = View.GONE
            } else {
                binding.rvUsers.visibility = View.GONE
                binding.llEmpty.visibility = View.VISIBLE
            }

            checkUserSelected(usersList)
            adapter.setList(usersList)

            adapter.notifyDataSetChanged()

        }
    }

    /**
     * Marks every result whose id matches a picked user and never clears a mark. For example, with
     * picked ids {3, 9} and loaded ids [1, 3, 5], only the item with id 3 is marked, and user 9
     * stays in the strip until its page loads.
     */
    private fun checkUserSelected(data: ArrayList<SearchUserData>) {
        for (item in selectedUsersList) {
            val index = data.indexOfFirst { it.id == item.id }
            if (index > -1) {
                data[index].isSelected = true
            }
        }

    }

    /**
     * Runs while apiCallLoader is true; the error panel doubles as a loading notice.
     */
    private fun showErrorView() {
        binding.rlError.visibility = View.VISIBLE
        binding.tvError.setText(resources.getString(R.string.LOADING))
    }

    private fun hideErrorView() {

        binding.tvError.setText(resources.getString(R.string.data_success))
        binding.rlError.visibility = View.GONE

    }

    /**
     * Four observers are set up here: the search results, two loader flags and the add-member
     * result. The results observer is attached only if searchUsersListLiveData is non-null. A null
     * emission throws at data!!.
     */
    private fun observeData() {
        viewModel.searchUsersListLiveData?.observe(this, { data ->
            Log.d("checkInfoData", " CalenderInfoData is observe $data")

            totalPages = data!!.totalPages
            currentPage = data.currentPage

            // isLoading is cleared only when more pages remain. On the last page it can stay set,
            // which changes nothing because currentPage is no longer below totalPages.
            if (currentPage < totalPages) {
                isLoading = false
            }

            bindData(data)
        })

        viewModel.apiCallLoader.observe(this, { isVisible ->

            if (isVisible) {

                showErrorView()
            } else {
                hideErrorView()
            }
        })

        // Unlike apiCallLoader, this flag drives the progress bar, and a null value is ignored.
        viewModel.apiCallLoaderMessage.observe(this, { isVisible ->

            if (isVisible != null) {

                if (isVisible) {
                    showProgressBar()
                } else {
                    hideProgressBar()
                }
            }
        })

        // After the server accepts the new members, each picked user gets an event message naming
        // them and listing them as the mentioned user. The user is stored, and a room relation is
        // inserted on an IO coroutine. finish runs right after these coroutines are launched and
        // does not wait for them.
        viewModel.addRoomMemberResponseLiveData.observe(this, { isVisible ->

            if (isVisible == true) {

                for (data in selectedUsersList) {
                    val msg =
                        ChatEventMessageTYPE.ADMIN_ADDED.apiValue + " " + data.firstName
                    val list = arrayListOf<UserTable>()
                    val userMentioned = UserTable().apply {
                        userId = data.id
                        firstName = data.firstName
                        lastName = data.lastName
                        profileUrl = data.profileUrl
                        image = data.image
                    }
                    list.add(userMentioned)
                    sendMessage(msg, data.id.toString(), list)
                    roomId?.let {
                        CoroutineScope(Dispatchers.IO).launch {
                            val userTable = UserTable().apply {
                                userId = data.id
                                firstName = data.firstName
                                lastName = data.lastName
                                profileUrl = data.profileUrl
                                image = data.image
                            }
                            chatDatabase.mentionUserDao().insertUser(userTable)
                            chatDatabase.chatRoomUserRelationDao().insertChatRoomUserSingleRelation(
                                ChatRoomUsersRelationTable().apply {
                                    // !! throws if the id copied from the search result is null.
                                    this.userId = userTable.userId!!
                                    this.roomId = it
                                }
                            )
                        }

                    }
                }
                finish()
            }
        })


    }

    /**
     * Both the keyboard action and clearing the field reset the view model's page to 1 and empty
     * the shown list before requesting again. So a new search never mixes with old results.
     */
    private fun addClickEvents(view: View) {

        view.findViewById<AppCompatEditText>(R.id.etSearch).apply {
            this.setOnEditorActionListener { v, actionId, event ->
                searchValue = this.text.toString()
                viewModel.currentPage = 1
                usersList.clear()
                adapter.notifyDataSetChanged()
                makeApiCall(false)
                // Returning true consumes the editor action, so the keyboard does not run its
                // default handling.
                true
            }
            this.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Reload the full list once the search text is cleared
                    if (s.toString().isEmpty()) {
                        // Clearing the field, by typing or in code, requests the list again with
                        // an empty search.
                        searchValue = ""
                        viewModel.currentPage = 1
                        usersList.clear()
                        adapter.notifyDataSetChanged()
                        makeApiCall(false)
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    // do nothing
                }

                override fun afterTextChanged(s: Editable?) {
                    // do nothing
                }

            })

        }
    }

    /**
     * Passes the scroll flag, the current search text (null before any search) and roomId, which
     * can be -1, to the view model.
     */
    fun makeApiCall(isScrolled: Boolean) {
        viewModel.getSearchUsersList(isScrolled, searchValue, roomId)

    }

    /**
     * A null or empty error is ignored. Otherwise the paging state is restored and a one-button
     * dialog is shown, and its action callback does nothing.
     */
    private fun observeError() {
        viewModel.apiError.observe(this, { apiError ->

            apiError?.let {
                if (it.isNullOrEmpty().not()) {
                    // The page raised for a failed request is taken back from the view model,
                    // which moves its page only on success.
                    isLoading = false
                    currentPage = viewModel.currentPage

                    showAlertDialogWithSingleBtn(
                        null,
                        apiError,
                        null,
                        object : AppDialogListener {
                            override fun performAction(data: Bundle?, action: String) {


                            }
                        })
                }
            }
        })
    }

    private fun setFont() {
        Utils.setFont(binding.tvHeaderTitle, this, R.font.sf_pro_text_medium)
    }

    /**
     * Builds an event message with createMessage, and sends nothing if that returns null. The
     * socket payload has "data", "from" and "to". "data" holds the text, the message type, the
     * MEMBER_ADDED event type, the target user, the mention list, and the sender and chat room
     * objects. "from" is the signed-in user's id and "to" is roomId. It is sent only when a socket
     * exists, then stored locally if the condition below passes.
     */
    private fun sendMessage(
        msg: String? = null,
        targetUserId: String? = null,
        mentionUsersList: ArrayList<UserTable>? = null
    ) {
        val context = this@AddMemberActivity
        val messageObj =
            createMessage(
                msg = msg,
                selectedChatFilterType = ChatFilterType.EVENT.value
            )

        if (messageObj != null) {

            val messageData = JSONObject().apply {
                put("messageText", msg)
                put("messageType", messageObj.messageType)
                put(
                    "eventType",
                    ChatEventMessageSubTYPE.MEMBER_ADDED.apiValue
                )
                put("targetUserId", targetUserId)
                val jsonArray = JSONArray()
                if (mentionUsersList != null) {
                    for (item in mentionUsersList) {
                        // Each UserTable is turned into JSON by Gson and parsed back into a
                        // JSONObject, so the array holds nested objects rather than quoted
                        // strings.
                        val value = Gson().toJson(item)
                        jsonArray.put(JSONObject(value))
                    }
                }
                put("mentionUsers", jsonArray)
                put("sender", messageObj.sender?.getJsonObject())
                put("chatRoom", messageObj.chatRoom?.getJsonObject())
            }
            val data = JSONObject().apply {
                put("data", messageData)
                put(
                    "from",
                    PreferenceUtil.getUser().id
                )
                put("to", roomId)
            }
            Log.d(
                "attachment 2343",
                "448 sendMessage: $messageData"
            )
            if (mSocket != null) {
                Log.d("checkSocket", "ivSendChat is $mSocket ")
                attemptSend(mSocket!!, data, this@AddMemberActivity, context)
            }

            // Event messages are stored locally only when they target the current user or announce a new group
            if (messageObj.targetUserId == PreferenceUtil.getUser().id || (messageObj.eventType != null && messageObj.eventType!!.contains(
                    ChatEventMessageSubTYPE.GROUP_CREATED.apiValue ?: ""
                ) || messageObj.messageType != "event")
            ) {

                Log.d("insertMessageInDb: ", "462 $messageObj")
                insertMessageInDb(messageObj)

            }

        }
    }

    /**
     * Checks the same storage condition as sendMessage, so it also filters calls made from
     * elsewhere. For the admin-added, admin-removed and member-removed event types, it replaces
     * messageText with that type's display value. The row is then inserted on the disk executor.
     */
    private fun insertMessageInDb(chatMessagePojo: ChatMessagePojo) {

        Log.d("insertMessageInDb: ", " 469 $chatMessagePojo")
        if (chatMessagePojo.targetUserId == PreferenceUtil.getUser().id || (chatMessagePojo.eventType != null && chatMessagePojo.eventType!!.contains(
                ChatEventMessageSubTYPE.GROUP_CREATED.apiValue ?: ""
            ) || chatMessagePojo.messageType != "event")
        ) {

            if (chatMessagePojo.eventType != null && chatMessagePojo.eventType!!.contains(
                    ChatEventMessageSubTYPE.NEW_ADMIN_ADDED.apiValue ?: ""
                )
            ) {
                chatMessagePojo.messageText = ChatEventMessageSubTYPE.NEW_ADMIN_ADDED.value

            } else if (chatMessagePojo.eventType != null && chatMessagePojo.eventType!!.contains(
                    ChatEventMessageSubTYPE.ADMIN_REMOVED.apiValue ?: ""
                )
            ) {
                chatMessagePojo.messageText = ChatEventMessageSubTYPE.ADMIN_REMOVED.value
            } else if (chatMessagePojo.eventType != null && chatMessagePojo.eventType!!.contains(
                    ChatEventMessageSubTYPE.MEMBER_REMOVED.apiValue ?: ""
                )
            ) {
                chatMessagePojo.messageText = ChatEventMessageSubTYPE.MEMBER_REMOVED.value
                // A MEMBER_REMOVED event also deletes the room-user relation stored for its
                // target user id in its room.
                chatMessagePojo.targetUserId?.let {
                    CoroutineScope(Dispatchers.IO).launch {
                        ChatDatabase.getDatabase(this@AddMemberActivity).chatRoomUserRelationDao()
                            .deleteChatRoomUserInRoom(
                                it, chatMessagePojo.roomId ?: -1
                            )

                    }
                }
            }


            // roomId, senderId and createdAt are filled from the nested chat room, the sender and
            // sentAt just before the insert, so the stored row carries flat keys.
            AppExecutors.getInstance().diskIO().execute {
                chatMessagePojo.roomId = chatMessagePojo.chatRoom?.id
                chatMessagePojo.senderId = chatMessagePojo.sender?.id
                chatMessagePojo.createdAt = chatMessagePojo.sentAt

                Log.d("update: ", "476 $chatMessagePojo")

                chatDatabase.chatMessageDao().insertChat(chatMessagePojo)
            }
        }

    }

    /**
     * On the disk thread, this loads the message with the given client id, flags it with
     * noNetwork, and hands it to updateMessageInDb, which queues a second disk task. A null id or
     * a missing row changes nothing.
     */
    public fun updateNoNetworkMessage(messageId: String? = null) {
        AppExecutors.getInstance().diskIO().execute {
            if (messageId != null) {
                var data = chatDatabase.chatMessageDao().getMessageByClientMessageId(messageId)
                data?.noNetwork = true
                data?.let { updateMessageInDb(it) }
            }
        }
    }

    /**
     * Rebuilds roomId and senderId from the nested objects, as insertMessageInDb does, so an
     * update keeps the row's keys in line with its chat room and sender.
     */
    private fun updateMessageInDb(chatMessagePojo: ChatMessagePojo) {
        AppExecutors.getInstance().diskIO().execute {
            chatMessagePojo.roomId = chatMessagePojo.chatRoom?.id
            chatMessagePojo.senderId = chatMessagePojo.sender?.id
            Log.d("insertMessageInDb: ", "496 $chatMessagePojo")
            chatDatabase.chatMessageDao().updateChat(chatMessagePojo)
        }
    }


    /**
     * Registered in a field initializer, which satisfies the rule that registerForActivityResult
     * is called before the activity is started.
     */
    private val notesResultLauncherOne: ActivityResultLauncher<Intent> =

        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }
}
