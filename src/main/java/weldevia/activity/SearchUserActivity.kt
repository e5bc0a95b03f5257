/*
 * Lets the user search for people, page through the results, pick members and then create a chat
 * room with them. Search text and scroll position lead to makeApiCall, which passes searchValue to
 * ChatBaseViewModel; observed LiveData then rebinds usersList and the paging counters. Taps set or
 * clear isSelected on entries in usersList and add or remove the same user, matched by id, in
 * selectedUsersList, which backs the horizontal strip of selected members and the create button.
 * When the room response arrives, the room is saved locally, a new room gets an opening event
 * message that is stored and sent over the socket, and MyChatActivity is started. LiveData
 * delivers to observers only after onCreate, once the activity is started, so observers registered
 * before initializeRecyclerView still find the lists and adapters set.
 */
package weldevia.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.AppController
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ActivitySearchUserBinding
import com.soltanor.repcard.ui.dashboard.DashboardActivity
import com.soltanor.repcard.util.PreferenceUtil
import io.socket.client.Socket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import weldevia.adapter.SearchUserListAdapter
import weldevia.adapter.SearchUserSelectedListAdapter
import weldevia.data.ChatMessagePojo
import weldevia.data.LocationInfoData
import weldevia.data.SearchUserList
import weldevia.database.AppExecutors
import weldevia.database.ChatDatabase
import weldevia.listener.AppDialogListener
import weldevia.model.RoomUserData
import weldevia.model.SearchUserData
import weldevia.parent.BaseActivity
import weldevia.util.OnItemClickListener
import weldevia.util.Utils
import weldevia.util.Utils.setFont
import weldevia.viewmodel.ChatBaseViewModel

/**
 * Both adapters receive this activity as their listener, so clicks from the results list and from
 * the selected strip all arrive in onItemClick.
 */
class SearchUserActivity : BaseActivity(), OnItemClickListener<SearchUserData> {
    private lateinit var adapter: SearchUserListAdapter
    /**
     * Chosen users in the order they were picked. Entries are matched to usersList by id rather
     * than by object, because a reload produces new objects.
     */
    private lateinit var selectedUsersList: ArrayList<SearchUserData>
    /**
     * Starts as the list handed to the adapter. bindData replaces it with the view model's
     * paginated list, so later toggles act on that list.
     */
    private lateinit var usersList: ArrayList<SearchUserData>
    private lateinit var binding: ActivitySearchUserBinding
    lateinit var chatDatabase: ChatDatabase
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var linearLayoutManagerOne: LinearLayoutManager
    private lateinit var viewModel: ChatBaseViewModel
    /**
     * Null until the first search, which makes the initial request carry no term. It becomes ""
     * when the field is cleared.
     */
    private var searchValue: String? = null
    /**
     * Stops a second page request while one is pending. It is set when the next page is requested
     * and cleared by the list observer while more pages remain, or by observeError.
     */
    private var isLoading = false
    /**
     * While true, the delayed check in onScrolled does not load another page.
     */
    private var scrollTop = true
    private var currentPage = 1
    private var totalPages = 0
    /**
     * Taken from AppController at construction; initChatSocket may replace it with a newly created
     * socket.
     */
    private var mSocket: Socket? = AppController.mSocket

    private lateinit var selectedAdapter: SearchUserSelectedListAdapter
    private val notesResultLauncherOne = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    }

    /**
     * type is the id of the clicked view. parent and ivSelectStatus toggle the user, and ivDelete
     * always deselects.
     */
    override fun onItemClick(type: Int, d: SearchUserData, itemPosition: Int) {
        when (type) {
            R.id.parent -> {
                // Finds the matching result by id and flips its flag. For example, a user shown as
                // unselected becomes selected and the clicked object d is appended to
                // selectedUsersList.
                if (usersList.isNotEmpty()) {
                    for (data in usersList) {
                        if (data.id == d.id) {
                            Log.d("checkLogSelect", " parent select status is " + data.isSelected + " selectedUsersList list is " + selectedUsersList.size)
                            data.isSelected = !data.isSelected
                            if (data.isSelected) {
                                selectedUsersList.add(d)
                                selectedUsersList.toTypedArray().distinct().toList()
                            } else {
                                // Removal goes by id through getSearchUserIndex because d may be a
                                // different object from the one stored when the user was selected.
                                val index = getSearchUserIndex(d)
                                Log.d("checkLogSelect", " parent selectedUsersList list $index")
                                // A result of -1 (not selected) leaves the list unchanged.
                                if (index >= 0) {
                                    if (selectedUsersList.size > index) {
                                        selectedUsersList.removeAt(index)
                                        selectedUsersList.toTypedArray().distinct().toList()
                                    }
                                }
                            }
                        }
                    }
                }
                Log.d("checkLogSelect", " parent selectedUsersList list is " + selectedUsersList.size)
                selectedAdapter.notifyDataSetChanged()
                adapter.notifyDataSetChanged()
                setSelectedUsersView()
            }
            // Clears the flag on any result with the same id, so the row in the main list shows as
            // unselected again.
            R.id.ivDelete -> {
                if (usersList.isNotEmpty()) {
                    for (data in usersList) {
                        if (data.id == d.id) {
                            data.isSelected = false
                        }
                    }
                }
                // remove uses SearchUserData equality; when no equal element exists the list stays
                // as it is.
                selectedUsersList.remove(d)
                selectedUsersList.toTypedArray().distinct().toList()
                selectedAdapter.notifyDataSetChanged()
                adapter.notifyDataSetChanged()
                setSelectedUsersView()
            }
            // Same toggle as the parent branch, reached from the selection indicator itself.
            R.id.ivSelectStatus -> {
                if (usersList.isNotEmpty()) {
                    for (data in usersList) {
                        if (data.id == d.id) {
                            data.isSelected = !data.isSelected
                            Log.d("checkLogSelect", " ivSelectStatus select status is " + data.isSelected + " selectedUsersList list is " + selectedUsersList.size)
                            if (data.isSelected) {
                                selectedUsersList.add(d)
                                selectedUsersList.toTypedArray().distinct().toList()
                            } else {
                                val index = getSearchUserIndex(d)
                                Log.d("checkLogSelect", " parent selectedUsersList list $index")
                                if (index >= 0) {
                                    if (selectedUsersList.size > index) {
                                        selectedUsersList.removeAt(index)
                                        selectedUsersList.toTypedArray().distinct().toList()
                                    }
                                }
                            }
                        }
                    }
                }
                Log.d("checkLogSelect", " ivSelectStatus selectedUsersList list is " + selectedUsersList.size)
                selectedAdapter.notifyDataSetChanged()
                adapter.notifyDataSetChanged()
                setSelectedUsersView()
            }
        }
    }

    /**
     * Linear scan by id that returns the first position. For example, with selected ids [7, 3, 9]
     * and d.id 3 it returns 1; for id 5 it returns -1.
     */
    private fun getSearchUserIndex(d: SearchUserData): Int {
        var index = 0
        for (data in selectedUsersList) {
            if (data.id == d.id) {
                return index
            }
            index++
        }
        return -1
    }

    /**
     * The view model and database must exist before the socket setup, the observers and the first
     * request use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_user)
        viewModel = ViewModelProvider(
            this
        )[ChatBaseViewModel::class.java]
        viewModel.init()
        chatDatabase = (ChatDatabase.getDatabase(this))
        // When chat is unavailable this starts the dashboard but does not finish, so the rest of
        // onCreate still runs.
        initChatSocket()
        setFont()
        setListener()
        observeData()
        observeError()
        initializeRecyclerView()
        addClickEvents(binding.root)
        // Requests the first page; searchValue is still null here.
        makeApiCall(false)
        initData()
    }

    /**
     * Driven by apiCallLoader being true. The panel shows the loading text, not an error message.
     */
    private fun showErrorView() {
        binding.rlError.visibility = View.VISIBLE
        binding.tvError.text = resources.getString(R.string.LOADING)
    }

    private fun hideErrorView() {
        binding.tvError.text = resources.getString(R.string.data_success)
        binding.rlError.visibility = View.GONE
    }

    /**
     * Acts only when the stored chat flag is on: it creates a socket if none exists, then connects
     * it if it is not active.
     */
    private fun initChatSocket() {
        if (PreferenceUtil.getBoolean("is_chat_available")) {
            if (mSocket == null) {
                mSocket = AppController.initSocket("https://chat.example/")
            }
            Log.d("checkSocket", "mSocket is $mSocket active " + mSocket?.isActive)
            if (mSocket != null && mSocket?.isActive == false) {
                mSocket?.let { connectSocket(it) }
            }
        } else {
            startActivity(Intent(this, DashboardActivity::class.java))
        }
    }

    private fun initData() {
        // The selected-members area stays hidden until the first selection change calls
        // setSelectedUsersView.
        binding.llSelectedUser.visibility = View.GONE
    }

    /**
     * Always shows the container. With two users selected the label reads the selected-members
     * text followed by "(2)". The create button and label show only when at least one user is
     * selected.
     */
    private fun setSelectedUsersView() {
        binding.llSelectedUser.visibility = View.VISIBLE
        binding.tvSelectedUser.text = resources.getString(R.string.selected_members) + "(" + selectedUsersList.size + ")"
        // setList is called only when more than one user is selected. Below that, the adapter
        // keeps the list instance it was given in initializeRecyclerView.
        if (selectedUsersList.size > 1) {
            selectedAdapter.setList(selectedUsersList)
        }
        if (selectedUsersList.size > 0) {
            binding.tvSelectedUser.visibility = View.VISIBLE
            binding.buttonCreate.visibility = View.VISIBLE
        } else {
            binding.tvSelectedUser.visibility = View.GONE
            binding.buttonCreate.visibility = View.GONE
        }
        selectedAdapter.notifyDataSetChanged()
    }

    private fun initializeRecyclerView() {
        usersList = ArrayList()
        selectedUsersList = ArrayList()
        adapter = SearchUserListAdapter(usersList, this)
        linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvUsers.layoutManager = linearLayoutManager
        binding.rvUsers.setHasFixedSize(true)
        binding.rvUsers.adapter = adapter
        // The adapter is given the same selectedUsersList instance, so in-place changes followed
        // by notifyDataSetChanged are what it shows.
        selectedAdapter = SearchUserSelectedListAdapter(selectedUsersList, this)
        linearLayoutManagerOne = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvSelectedUsers.layoutManager = linearLayoutManagerOne
        binding.rvSelectedUsers.setHasFixedSize(true)
        binding.rvSelectedUsers.adapter = selectedAdapter

        // Turns scroll state into the scrollTop flag. Reaching the bottom sets it false, while
        // being at the top or a new drag (state 1, dragging) sets it true.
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
                if (newState == 1) {
                    scrollTop = true
                }
            }

            // Every scroll event launches a coroutine that waits 500 ms and then rechecks the
            // flags. For example, with currentPage 2 of 4, the bottom reached and nothing loading,
            // it moves to page 3, sets isLoading and requests with isScrolled true.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                Log.d("checkLogScrolled", "inside isLoading $scrollTop")
                // lifecycleScope cancels these pending checks when the activity is destroyed.
                this@SearchUserActivity.lifecycleScope.launch {
                    withContext(Dispatchers.Main) {
                        delay(500)
                        if (!scrollTop) {
                            Log.d("checkLogScrolled", "inside isLoading $isLoading")
                            if (!isLoading) {
                                Log.d("checkLogScrolled", "inside pages " + (currentPage < totalPages))
                                if (currentPage < totalPages) {
                                    currentPage += 1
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
        // Sends the whole selection; the result comes back through roomResponseLiveData.
        binding.buttonCreate.setOnClickListener {
            viewModel.createRoom(selectedUsersList)
        }
        binding.ivBack.setOnClickListener { finish() }
    }

    /**
     * A response with null data only shows the parent layout and leaves the list and adapter
     * untouched.
     */
    private fun bindData(it: SearchUserList?) {
        Log.d("checkInfoData", " CalenderInfoData is $it")
        binding.mParent.visibility = View.VISIBLE
        if (it?.data != null) {
            // Rebinds to the view model's accumulated list, so the empty state reflects every page
            // loaded, not just the latest one.
            usersList = viewModel.paginatedSearchUserList
            if (usersList.size > 0) {
                binding.rvUsers.visibility = View.VISIBLE
                binding.llEmpty.visibility = View.GONE
            } else {
                binding.rvUsers.visibility = View.GONE
                binding.llEmpty.visibility = View.VISIBLE
            }
            // Reapplies selection flags to the fresh objects before the adapter draws them.
            checkUserSelected(usersList)
            adapter.setList(usersList)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * For each selected user, indexOfFirst finds the first result with that id, or -1. A null list
     * yields a null index and is skipped. It only sets flags and never clears them.
     */
    private fun checkUserSelected(data: java.util.ArrayList<SearchUserData>?) {
        for (userData in selectedUsersList) {
            val index = data?.indexOfFirst {
                it.id == userData.id
            }
            if (index != null) {
                if (index > -1) {
                    data[index].isSelected = true
                }
            }
        }
    }

    private fun observeData() {
        viewModel.searchUsersListLiveData?.observe(this) {
            Log.d("checkInfoData", " CalenderInfoData is observe $it")
            // The non-null assertion throws if the LiveData ever emits null.
            totalPages = it!!.totalPages
            currentPage = it.currentPage
            // isLoading is cleared only while more pages remain. On page 3 of 3 it keeps its
            // value, and the page check in onScrolled also stops further requests.
            if (currentPage < totalPages) {
                isLoading = false
            }
            bindData(it)
        }
        // A null value is ignored; true or false shows or hides the progress bar.
        viewModel.apiCallLoaderMessage.observe(this) {
            it?.let {
                if (it) {
                    showProgressBar()
                } else {
                    hideProgressBar()
                }
            }
        }
        viewModel.apiCallLoader.observe(this) {
            if (it) {
                showErrorView()
            } else
                hideErrorView()
        }
        // A roomType of 2 is treated as a group, which picks between the "created this group." and
        // "initiated conversation." texts.
        viewModel.roomResponseLiveData?.observe(this) { data ->
            val isGroup = (data?.roomType == 2)
            val message = if (isGroup) PreferenceUtil.getUser()!!.name + " created this group." else PreferenceUtil.getUser()!!.name + " initiated conversation."
            data?.lastMessageText = message
            Log.d("lastMessageText", "updateChatMsgInRoomSingleMsg: $message")
            data?.lastMessageSenderId = PreferenceUtil.getUser()!!.id

            data?.unreadCount = 0

            // The toast appears only when more than one member was selected.
            if (selectedUsersList.size > 1) showSuccessCustomToastWithIcon("Group created successfully!", Gravity.TOP)
            Log.e("observeData:329", " user data $data")
            // Shared through a static field on ChatUserListActivity, set before the chat screen is
            // started.
            ChatUserListActivity.selectedRoomUser = data
            data?.let { storeRoomInDb(it) }
            // Navigation happens only when both id and roomType are present; otherwise the user
            // stays on this screen.
            if (data?.id != null && data.roomType != null) {


                startActivity(Intent(this, MyChatActivity::class.java).apply {
                    putExtra("room_id", data.id)
                    putExtra("room_type", data.roomType)
                    putExtra("room_user_id", data.userId)
                    putExtra("member_count", data.totalMemberCount)
                    putExtra("is_room_chat", data.canPushMessage)
                    putExtra("room_profile_url", data.image)
                    putExtra("room_user_name", data.title)
                })
                // Only rooms flagged new get the opening message, and finish() then closes the
                // search screen.
                if (data.isNew == true) sendMessage(message, null, null, data.id)
                finish()
            }
        }
    }

    @Synchronized
    private fun storeRoomInDb(roomUserData: RoomUserData) {
        // Run database operation in a background thread
        AppExecutors.getInstance().diskIO().execute {
            synchronized(this) {
                roomUserData.id?.let { id ->
                    roomUserData.lastMessageTimeStamp = Utils.millSecondToUtc(System.currentTimeMillis()).toString()
                    val chatMessages = chatDatabase.roomMemberDao().getRoomUserById(id)
                    if (chatMessages != null) {
                        chatDatabase.roomMemberDao().updateRoom(roomUserData)
                    } else {
                        Log.e("updateroom:365", "insert ${roomUserData.userId}")
                        chatDatabase.roomMemberDao().insertRoom(roomUserData)
                    }
                }
            }
        }

    }

    /**
     * Builds an event message carrying the GROUP_CREATED subtype, whichever room type it is, and
     * sends it to roomId.
     */
    private fun sendMessage(msg: String?, locationInfo: LocationInfoData?, attachmentList: ArrayList<String>?, roomId: Int?) {
        val message = createMessage(
            msg,
            null,
            null,
            locationInfo,
            attachmentList,
            ChatFilterType.EVENT.value,
            false,
            false
        )

        // If createMessage returns null, nothing is stored or sent.
        if (message != null) {
            val messageJsonInfo = JSONObject()
            messageJsonInfo.put("clientMessageId", message.clientMessageId)
            messageJsonInfo.put("messageText", message.messageText)
            messageJsonInfo.put("messageType", message.messageType)

            messageJsonInfo.put("eventType", ChatEventMessageSubTYPE.GROUP_CREATED.apiValue)

            messageJsonInfo.put("seenAt", message.seenAt)
            // The outgoing generatedAt field carries the message's sentAt value.
            messageJsonInfo.put("generatedAt", message.sentAt)
            messageJsonInfo.put("isFailed", message.isFailed)
            messageJsonInfo.put("noNetwork", message.noNetwork)
            messageJsonInfo.put("deliveredAt", message.deliveredAt)
            messageJsonInfo.put("createdAt", message.createdAt)
            messageJsonInfo.put("sender", message.sender?.getJsonObject())
            messageJsonInfo.put("chatRoom", message.chatRoom?.getJsonObject())

            messageJsonInfo.put("location", message.location?.getJsonObject())
            messageJsonInfo.put("attachments", getAttachmentArray(message.attachments))
            Log.d("attachment 2343", "397 sendMessage: ${getAttachmentArray(message.attachments)}")
            // The envelope wraps the message under data, with the current user's id as from and
            // the room id as to.
            val sendBody = JSONObject()
            sendBody.put("data", messageJsonInfo)
            sendBody.put("from", PreferenceUtil.getUser()!!.id)
            sendBody.put("to", roomId)
            // The message is stored locally before the delayed send.
            insertMessageInDb(message)
            // Launch a coroutine in the main thread with a delay of 300 milliseconds
            CoroutineScope(Dispatchers.Main).launch {
                // This scope is not tied to the activity, so the send still runs after finish()
                // closes the screen. It is skipped if there is no socket.
                delay(300)

                if (mSocket != null) {
                    Log.d("checkSocket", "ivSendChat is " + mSocket.toString() + " ")
                    attemptSend(mSocket!!, sendBody, null, this@SearchUserActivity)
                }
            }
        }
    }

    /**
     * Skips storing an event message aimed at another user unless its eventType contains
     * GROUP_CREATED. Admin and member events get their display text replaced before the insert.
     */
    private fun insertMessageInDb(chatMessagePojo: ChatMessagePojo) {
        if (chatMessagePojo.targetUserId != PreferenceUtil.getUser()!!.id && chatMessagePojo.messageType == "event" && chatMessagePojo.eventType?.contains(ChatEventMessageSubTYPE.GROUP_CREATED.apiValue ?: "") != true) {
            return
        } else if (chatMessagePojo.eventType?.contains(
                ChatEventMessageSubTYPE.NEW_ADMIN_ADDED.apiValue ?: ""
            ) == true
        ) {
            // The display text comes from the enum's value rather than from the server's text.
            chatMessagePojo.messageText = ChatEventMessageSubTYPE.NEW_ADMIN_ADDED.value
        } else if (chatMessagePojo.eventType?.contains(
                ChatEventMessageSubTYPE.ADMIN_REMOVED.apiValue ?: ""
            ) == true
        ) {
            chatMessagePojo.messageText = ChatEventMessageSubTYPE.ADMIN_REMOVED.value
        } else if (chatMessagePojo.eventType?.contains(
                ChatEventMessageSubTYPE.MEMBER_REMOVED.apiValue ?: ""
            ) == true
        ) {
            chatMessagePojo.messageText = ChatEventMessageSubTYPE.MEMBER_REMOVED.value
            // A removed member's relation to this message's room is deleted on the IO dispatcher,
            // independently of the insert below.
            chatMessagePojo.targetUserId?.let { targetUserId ->
                CoroutineScope(Dispatchers.IO).launch {
                    ChatDatabase.getDatabase(this@SearchUserActivity).chatRoomUserRelationDao().deleteChatRoomUserInRoom(targetUserId, chatMessagePojo.roomId ?: -1)
                }
            }
        }
        // Run database operation in a background thread
        AppExecutors.getInstance().diskIO().execute {
            // Room and sender ids are copied from the nested objects on the disk thread, just
            // before the insert, so the stored row has flat keys.
            chatMessagePojo.roomId = chatMessagePojo.chatRoom?.id
            chatMessagePojo.senderId = chatMessagePojo.sender?.id
            chatMessagePojo.createdAt = chatMessagePojo.sentAt
            Log.d("update: ", "446 $chatMessagePojo")
            chatDatabase.chatMessageDao().insertChat(chatMessagePojo)

        }


    }

    /**
     * Does nothing when no view has focus.
     */
    fun hideKeyboard() {
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        currentFocus?.let { inputMethodManager.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS) }
    }

    private fun addClickEvents(view: View) {
        val etSearch = view.findViewById<AppCompatEditText>(R.id.etSearch)
        etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // A search action resets the view model to page 1, empties the shown list and
                // requests again. Returning true consumes every editor action, not just search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    this@SearchUserActivity.hideKeyboard()
                    searchValue = etSearch.text.toString()
                    viewModel.currentPage = 1
                    usersList.clear()
                    adapter.notifyDataSetChanged()
                    makeApiCall(false)
                }
                return true
            }
        })
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Clearing the field reloads the first page with an empty term. Other edits wait
                // for the search action.
                if (s.toString().isEmpty()) {
                    searchValue = ""
                    viewModel.currentPage = 1
                    usersList.clear()
                    adapter.notifyDataSetChanged()
                    makeApiCall(false)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    /**
     * isScrolled tells the view model whether this is a next-page request or a fresh one.
     */
    private fun makeApiCall(isScrolled: Boolean) {
        viewModel.getSearchUsersList(isScrolled, searchValue)
    }

    private fun observeError() {
        viewModel.apiError.observe(this) {
            if (!it.isNullOrEmpty()) {
                // A failed page request releases paging; the view model moves its page only on
                // success.
                isLoading = false
                currentPage = viewModel.currentPage
                // The dialog's action callback does nothing.
                showAlertDialogWithSingleBtn(message = it, listener = object : AppDialogListener {
                    override fun performAction(data: Bundle?, action: String) {
                    }
                })
            }
        }
    }

    /**
     * This private member takes precedence over the imported Utils.setFont extension, so the call
     * in onCreate runs this method.
     */
    private fun setFont() {
        binding.tvHeaderTitle.typeface = androidx.core.content.res.ResourcesCompat.getFont(this, R.font.sf_pro_text_medium)
    }
}
