/*
 * Wires the activity-scoped ChatBaseViewModel and the Room database into two lists: onViewCreated
 * builds both adapters, attaches the view model observers, opens a LiveData on
 * roomMemberDao().getAllRooms() and then requests the first page. Server results go to
 * storeRoomsInDb and never into the lists directly; each time the stored rows change, showRooms
 * rebuilds pinnedList and usersList from storedRooms under the current filter. Row actions
 * (delete, unread, pin) call the view model and write the same change to the database on the disk
 * executor, so the redraw comes from that LiveData. Typing and online-status events change objects
 * in usersList in place without touching the database. Views and adapters must exist before any
 * observer fires, since showRooms uses both.
 */
package weldevia.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.FragmentChatMainBinding
import com.soltanor.repcard.databinding.ItemPinnedGroupPopupLayoutBinding
import com.soltanor.repcard.databinding.ItemPinnedPopupLayoutBinding
import com.soltanor.repcard.databinding.ItemRoomGroupLayoutPopupBinding
import com.soltanor.repcard.databinding.ItemRoomUserLayoutPopupBinding
import com.soltanor.repcard.databinding.PopupRoomItemPressedLayoutBinding
import com.soltanor.repcard.fragment.FullScreenDialogBlurBackground
import com.soltanor.repcard.ui.Constants
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import weldevia.activity.ChatUserListActivity
import weldevia.activity.MyChatActivity
import weldevia.activity.SearchUserActivity
import weldevia.adapter.ChatRoomUserListAdapter
import weldevia.adapter.PinnedUserListAdapter
import weldevia.data.DeleteGroupSentPojo
import weldevia.data.OnlineOfflineStatusPojo
import weldevia.data.TypingDataPojo
import weldevia.database.AppExecutors
import weldevia.database.ChatDatabase
import weldevia.model.RoomUserData
import weldevia.parent.BaseFragment
import weldevia.util.OnItemClickListener
import weldevia.util.OnLongClickListener
import weldevia.viewmodel.ChatBaseViewModel

/**
 * The room list of ChatUserListActivity: pinned rooms on top, the other rooms below, newest
 * message first. Rooms are kept in the Room database; the server list (GET chat/chat-room) is
 * stored there page by page, and the lists show the stored rows.
 */
class ChatRoomFragment : BaseFragment(), OnItemClickListener<RoomUserData>, OnLongClickListener {

    /**
     * value is the filterBy the server takes.
     */
    enum class FilterType(val value: String) {
        ALL("all"),
        /**
         * UNREAD_ONLY also narrows the stored rooms locally in showRooms, not only the server
         * request.
         */
        UNREAD_ONLY("unread")
    }

    /**
     * Set in onCreateView; reading it before that throws.
     */
    lateinit var binding: FragmentChatMainBinding
    /**
     * Handed to the view model in onViewCreated, so both work on the same database.
     */
    lateinit var chatDatabase: ChatDatabase
    /**
     * Scoped to the activity, so other fragments of that activity share this instance and its
     * LiveData.
     */
    private lateinit var viewModel: ChatBaseViewModel
    private lateinit var roomAdapter: ChatRoomUserListAdapter
    private lateinit var pinnedAdapter: PinnedUserListAdapter

    /**
     * The unpinned rooms as shown.
     */
    val usersList = ArrayList<RoomUserData>()
    /**
     * Pinned rooms as shown, kept apart from usersList so the horizontal row and the main list
     * each hold their own data.
     */
    private val pinnedList = ArrayList<RoomUserData>()
    /**
     * The last unfiltered list from the database; showRooms always recomputes both lists from it,
     * so a filter change needs no new query.
     */
    private var storedRooms: List<RoomUserData> = emptyList()
    /**
     * Kept so getDataFromLocal can drop its earlier observer before attaching a new one; otherwise
     * each call would add another observer and showRooms would run once per observer.
     */
    private var roomsLiveData: LiveData<List<RoomUserData>>? = null

    /**
     * Page numbers as last reported in a usersListLiveData result.
     */
    var currentPage = 1
    var totalPages = 1
    /**
     * Cleared whenever a list result or an error arrives.
     */
    var isLoading = false
    /**
     * True while the latest scroll moved the list up.
     */
    var scrollTop = false
    var selectedFilterType = FilterType.ALL
    /**
     * Screen width in pixels, read once when the view is created.
     */
    var width = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentChatMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        chatDatabase = ChatDatabase.getDatabase(requireContext())
        viewModel = ViewModelProvider(requireActivity())[ChatBaseViewModel::class.java]
        viewModel.chatDatabase = chatDatabase
        viewModel.init()
        width = resources.displayMetrics.widthPixels

        // Both adapters get this fragment as click and long-press listener, so every row action
        // lands in onItemClick or onLongPress.
        roomAdapter = ChatRoomUserListAdapter(usersList, this, this)
        binding.rvUsers.layoutManager = LinearLayoutManager(requireContext())
        binding.rvUsers.adapter = roomAdapter
        pinnedAdapter = PinnedUserListAdapter(pinnedList, this, this)
        binding.rvPinnedUsers.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvPinnedUsers.adapter = pinnedAdapter

        binding.rvUsers.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // dy is negative when the content moves up.
                scrollTop = dy < 0
                // Only a downward scroll that has reached the bottom, where canScrollVertically(1)
                // is false, tries the next page; scrolling up or in the middle does nothing.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    lifecycleScope.launch { scrollToNextPageIfIdle() }
                }
            }
        })
        binding.floatingChatButton.setOnClickListener {
            startActivity(Intent(requireContext(), SearchUserActivity::class.java))
        }

        // Observers are attached and the stored rows shown before the network call, so the screen
        // shows what is stored while the first page loads.
        observeData()
        getDataFromLocal()
        makeApiCall(false)
        // A launch from a notification then opens that room's chat.
        requireActivity().intent?.let { ifCameFromNotification(it) }
    }

    private fun observeData() {
        // usersListLiveData is nullable; if the view model holds none, this observer is never
        // attached.
        viewModel.usersListLiveData?.observe(viewLifecycleOwner) { result ->
            isLoading = false
            result?.let {
                // The page counters follow the server's answer, not the page that was asked for.
                totalPages = it.totalPages
                currentPage = it.currentPage
                // This observer never touches usersList or pinnedList; rooms reach them only
                // through the database LiveData opened in getDataFromLocal.
                it.data?.let { rooms -> storeRoomsInDb(rooms) }
            }
            lifecycleScope.launch { showNoChatRoomViewAfter(300) }
        }
        // A null or empty error text stops loading without a toast.
        viewModel.apiError.observe(viewLifecycleOwner) {
            isLoading = false
            if (!it.isNullOrEmpty()) showToast(it)
        }
        viewModel.deleteRoomResponseLiveData.observe(viewLifecycleOwner) {
            // A successful delete reattaches the room observer.
            if (it == true) getDataFromLocal()
        }
    }

    /**
     * Asks the server for a page of rooms; scrolled asks for the page after currentPage.
     */
    fun makeApiCall(scrolled: Boolean) {
        // A non-scrolled call always restarts at page 1; a scrolled one hands the view model
        // currentPage minus one, for example 1 after page 2 has arrived.
        if (!scrolled) viewModel.currentPage = 1 else viewModel.currentPage = currentPage - 1
        // !scrolled goes in the last position, so it is true only for the page-1 request.
        viewModel.fetchRoomUsersList(scrolled, null, selectedFilterType.value, null, !scrolled)
    }

    /**
     * Shows the stored rooms under the current filter.
     */
    fun getDataFromLocal() {
        roomsLiveData?.removeObservers(viewLifecycleOwner)
        // Each call starts a new LiveData query.
        roomsLiveData = chatDatabase.roomMemberDao().getAllRooms()
        roomsLiveData?.observe(viewLifecycleOwner) { rooms ->
            storedRooms = rooms
            showRooms()
        }
    }

    private fun showRooms() {
        // Rows flagged delete are hidden. Under UNREAD_ONLY a room stays if unreadCount is above 0
        // or isRead is true, with a missing count taken as 0. Sorting compares
        // lastMessageTimeStamp as strings, largest first, and a missing stamp counts as an empty
        // string, so it sorts after every dated room.
        val visible = storedRooms.filter { it.delete != true }
            .filter { selectedFilterType == FilterType.ALL || (it.unreadCount ?: 0) > 0 || it.isRead == true }
            .sortedByDescending { it.lastMessageTimeStamp ?: "" }
        // Both lists are rebuilt from scratch, so a room moves between them when its isPinned flag
        // changes.
        pinnedList.clear()
        pinnedList.addAll(visible.filter { it.isPinned == true })
        usersList.clear()
        usersList.addAll(visible.filter { it.isPinned != true })
        roomAdapter.setList(usersList)
        pinnedAdapter.setList(pinnedList)
        binding.rvPinnedUsers.visibility = if (pinnedList.isEmpty()) View.GONE else View.VISIBLE
        // The empty view follows the filtered result, so the unread filter with no matching rooms
        // also shows it.
        binding.llEmpty.visibility = if (visible.isEmpty()) View.VISIBLE else View.GONE
        if (visible.isEmpty()) lifecycleScope.launch { showNoChatRoomViewAfter(0) }
    }

    /**
     * Puts a room the chat screen changed back into the list at once.
     */
    fun updateRoom(roomUserData: RoomUserData) {
        // Marks the room read in the database off the main thread; the room LiveData then rebuilds
        // the lists from storage.
        AppExecutors.getInstance().diskIO().execute {
            roomUserData.id?.let { chatDatabase.roomMemberDao().updateUnreadStatus(0, it) }
        }
        // Meanwhile the changed room replaces its row at once; a room not in usersList, such as a
        // pinned one, waits for the database update.
        val index = usersList.indexOfFirst { it.id == roomUserData.id }
        if (index >= 0) {
            usersList[index] = roomUserData
            roomAdapter.setList(usersList)
        }
    }

    fun ifCameFromNotification(intent: Intent) {
        // Only intents flagged as from a notification and carrying a room id of 0 or more go on.
        if (!intent.getBooleanExtra(Constants.IS_FROM_NOTIFICATION, false)) return
        val roomId = intent.getIntExtra(Constants.ROOM_ID, -1)
        if (roomId < 0) return
        AppExecutors.getInstance().diskIO().execute {
            // The lookup runs on the disk executor; an id that is not stored ends here without a
            // message.
            val room = chatDatabase.roomMemberDao().getRoomUserById(roomId) ?: return@execute
            // selectedRoomUser is set on the background thread before the chat is started from the
            // lifecycle scope.
            ChatUserListActivity.selectedRoomUser = room
            lifecycleScope.launch { startChatAfterNotificationDelay(true) }
        }
    }

    fun updateTypingEvent(typingDataPojo: TypingDataPojo) {
        // Only unpinned rooms show typing; a room that is not in usersList is ignored.
        val index = usersList.indexOfFirst { it.id == typingDataPojo.roomId }
        if (index < 0) return
        val room = usersList[index]
        room.isTyping = true
        room.typerName = typingDataPojo.userFirstName
        roomAdapter.notifyItemChanged(index)
        // After 3 seconds the flag clears; the position is looked up again because showRooms may
        // have rebuilt usersList in the meantime, and a room no longer there is not redrawn.
        lifecycleScope.launch {
            kotlinx.coroutines.delay(3000)
            room.isTyping = false
            val position = usersList.indexOf(room)
            if (position >= 0) roomAdapter.notifyItemChanged(position)
        }
    }

    fun updateUserStatusEvent(onlineOfflineStatusPojo: OnlineOfflineStatusPojo) {
        // Only rooms with roomType 1, the value onLongPress treats as a user room, and a matching
        // userId take the new status; every such room updates.
        usersList.forEachIndexed { index, room ->
            if (room.roomType == 1 && room.userId == onlineOfflineStatusPojo.userId) {
                room.chatStatus = onlineOfflineStatusPojo.chatStatus
                room.chatLastSeen = onlineOfflineStatusPojo.chatLastSeen
                roomAdapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * A room deleted by its owner (delete-group) leaves the list and the database.
     */
    fun deleteRoomData(data: DeleteGroupSentPojo) {
        // A pojo without room_id does nothing.
        val roomId = data.room_id ?: return
        AppExecutors.getInstance().diskIO().execute {
            // Deleting the stored row is enough; the room LiveData removes it from the lists.
            chatDatabase.roomMemberDao().getRoomUserById(roomId)?.let { chatDatabase.roomMemberDao().deleteRoom(it) }
        }
    }

    /**
     * The filter menu of the header: all rooms or unread ones; the dot shows a filter is on.
     */
    fun createFilterPopupMenus(anchor: View, filterDot: View) {
        // Menu item ids 0 and 1 are what the click handler tests: id 1 means unread, any other id
        // means all.
        val popup = PopupMenu(requireContext(), anchor)
        popup.menu.add(0, 0, 0, getString(R.string.chat_filter_all))
        popup.menu.add(0, 1, 1, getString(R.string.unread))
        popup.setOnMenuItemClickListener { item ->
            selectedFilterType = if (item.itemId == 1) FilterType.UNREAD_ONLY else FilterType.ALL
            filterDot.visibility = if (selectedFilterType == FilterType.ALL) View.GONE else View.VISIBLE
            currentPage = 1
            // The stored rooms are filtered again at once, and a page-1 request for the new filter
            // follows.
            showRooms()
            makeApiCall(false)
            true
        }
        popup.show()
    }

    /**
     * Opens the chat screen of the room; the list reloads when it returns.
     */
    fun startActivity(roomUserData: RoomUserData, fromNotification: Boolean) {
        ChatUserListActivity.selectedRoomUser = roomUserData
        val intent = Intent(requireContext(), MyChatActivity::class.java)
        // The room's fields travel as extras, while selectedRoomUser carries the whole object.
        intent.putExtra("room_id", roomUserData.id)
        intent.putExtra("room_type", roomUserData.roomType)
        intent.putExtra("room_user_id", roomUserData.userId)
        intent.putExtra("member_count", roomUserData.totalMemberCount)
        // canPushMessage is sent under the key is_room_chat.
        intent.putExtra("is_room_chat", roomUserData.canPushMessage)
        intent.putExtra("room_profile_url", roomUserData.image)
        intent.putExtra("room_user_name", roomUserData.title)
        intent.putExtra(Constants.IS_FROM_NOTIFICATION, fromNotification)
        val launcher = ChatUserListActivity.roomResultLauncherOne
        // With the activity's result launcher the result goes back to that launcher; without one
        // the chat starts as a plain activity.
        if (launcher != null) launcher.launch(intent) else startActivity(intent)
    }

    override fun onItemClick(action: Int, obj: RoomUserData, position: Int) {
        // A room without an id ignores every action.
        val roomId = obj.id ?: return
        when (action) {
            // Delete asks the server and removes the stored row at once, without waiting for the
            // answer.
            R.id.lineDelete, R.id.rlDelete -> {
                viewModel.deleteRoom(roomId)
                AppExecutors.getInstance().diskIO().execute { chatDatabase.roomMemberDao().deleteRoom(obj) }
            }
            R.id.rlUnread -> {
                // Marks a read room unread, and an unread one read.
                val unread = (obj.unreadCount ?: 0) > 0 || obj.isRead == true
                // unread holds the current state: a room with unreadCount 3 gives true, goes to
                // the server as true and is stored with status 0; a room with no unread messages
                // and isRead not true gets status 1.
                viewModel.markAsUnread(roomId, unread)
                AppExecutors.getInstance().diskIO().execute {
                    chatDatabase.roomMemberDao().updateUnreadStatus(if (unread) 0 else 1, roomId)
                }
            }
            R.id.rlPinUnpin -> {
                // The new pin state is the opposite of the current one; a null isPinned counts as
                // unpinned, so the room gets pinned.
                val pin = obj.isPinned != true
                viewModel.changeRoomSetting(roomId, isPinned = pin)
                AppExecutors.getInstance().diskIO().execute {
                    // Pin state is stored as 1 or 0.
                    chatDatabase.roomMemberDao().updatePinStatusInRoom(if (pin) 1 else 0, roomId)
                }
            }
            else -> startActivity(obj, false)
        }
    }

    /**
     * A long press shows the room over a blurred screen with pin and delete.
     */
    override fun onLongPress(view: View, layoutId: Int, roomUserData: RoomUserData, type: Int) {
        // The whole window is drawn into a bitmap for the blurred background; a window not yet
        // laid out has zero size and the press is dropped, since createBitmap rejects a zero width
        // or height.
        val root = requireActivity().window.decorView.rootView
        if (root.width <= 0 || root.height <= 0) return
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val isUser = roomUserData.roomType == 1
        val inflater = layoutInflater
        // type 1 picks the pinned layouts and any other value the room layouts; roomType 1 picks
        // the user version of each.
        val popupBinding: ViewBinding = if (type == 1) {
            if (isUser) ItemPinnedPopupLayoutBinding.inflate(inflater) else ItemPinnedGroupPopupLayoutBinding.inflate(inflater)
        } else {
            if (isUser) ItemRoomUserLayoutPopupBinding.inflate(inflater) else ItemRoomGroupLayoutPopupBinding.inflate(inflater)
        }
        // The pressed row's y position in the window, kept in a mutable int box and passed on as
        // topMargin.
        val topMargin = Ref.IntRef().apply {
            val location = IntArray(2)
            view.getLocationInWindow(location)
            element = location[1]
        }
        // The dialog is shown first; its content is handed over afterwards in the coroutine.
        val dialog = FullScreenDialogBlurBackground()
        dialog.show(childFragmentManager, "room_options")
        Log.d("ChatRoomFragment", "onLongPress room ${roomUserData.id} type $type")
        lifecycleScope.launch {
            // the popup shows the room's row with the pin/delete menu under it
            val views = arrayListOf(popupBinding.root, PopupRoomItemPressedLayoutBinding.inflate(inflater).root)
            showDialogAfterDelay(dialog, bitmap, roomUserData, views, popupBinding, type, topMargin)
        }
    }
}
