package com.soltanor.repcard.chat

import android.content.Intent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.AppController
import com.soltanor.repcard.R
import com.soltanor.repcard.testing.BackendRule
import com.soltanor.repcard.testing.Session
import com.soltanor.repcard.testing.waitUntilShown
import com.soltanor.repcard.testing.tapWord
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.network.response.auth.SignUpResponse
import com.google.gson.Gson
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import weldevia.activity.ChatUserListActivity
import weldevia.activity.MyChatActivity
import weldevia.activity.SearchUserActivity
import weldevia.activity.GroupProfileActivity
import weldevia.activity.EditGroupNameActivity
import weldevia.activity.SeeAllMemberActivity
import weldevia.activity.AddMemberActivity
import com.soltanor.repcard.ui.dashboard.DashboardActivity
import android.view.View
import android.graphics.Rect
import android.widget.TextView
import android.app.Activity
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import android.net.Uri
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.soltanor.repcard.dialog.BottomOptionsDialog
import weldevia.bottomSheet.AddMediaBottomSheet
import weldevia.bottomSheet.MentionUserListBottomSheet
import weldevia.bottomSheet.ViewReactionsOnMessageBottomSheet
import java.io.File
import com.soltanor.repcard.fragment.FullScreenDialogBlurBackground
import com.soltanor.repcard.network.ServerSettings
import com.soltanor.repcard.testing.waitUntil
import io.socket.client.IO
import io.socket.client.Socket
import org.json.JSONArray
import org.junit.Assert.assertTrue
import java.util.concurrent.LinkedBlockingQueue
import com.soltanor.repcard.ui.maptool.ShadowDeviceLocation
import nl.zenrivex.aroma.emojipicker.EmojiPickerBottomSheet
import weldevia.bottomSheet.GIFComingSoonBottomSheet
import weldevia.fragment.MapPickLocationDialogue
import com.soltanor.repcard.activity.WebviewPdfActivity
import com.soltanor.repcard.gamification.utils.MediaPreviewActivity

/** Another device of a user: a plain socket.io client on the stand-in, named by the user's token. */
private class Device(session: Session) {
    val heard = LinkedBlockingQueue<Pair<String, JSONObject>>()
    val socket: Socket = IO.socket(ServerSettings.socketUrl("https://chat.example/"),
        // straight on a websocket: what is emitted while polling upgrades to one can be lost on a busy machine
        IO.Options().apply { query = "token=${session.token}"; forceNew = true; transports = arrayOf(io.socket.engineio.client.transports.WebSocket.NAME) })

    init {
        for (event in listOf("message-receive", "message-reaction-receive", "message-ack-receive")) socket.on(event) { heard.add(event to (it[0] as JSONObject)) }
        socket.connect()
        waitUntil { socket.connected() }
    }

    /** Emits and waits for the server's acknowledgement. */
    fun emit(event: String, body: JSONObject): JSONObject {
        val acks = LinkedBlockingQueue<JSONObject>()
        socket.emit(event, body, io.socket.client.Ack { acks.add(it[0] as JSONObject) })
        var ack: JSONObject? = null
        waitUntil { acks.poll()?.also { ack = it } != null }
        return ack!!
    }

    /** The next event of that name this device hears (the app's main looper runs meanwhile). */
    fun next(event: String): JSONObject {
        var found: JSONObject? = null
        waitUntilShown { heard.firstOrNull { it.first == event }?.also { heard.remove(it); found = it.second } != null }
        return found!!
    }

    fun say(session: Session, room: Int, text: String, id: String, at: Long = System.currentTimeMillis(), type: String = "text", attachment: String? = null): JSONObject = emit("send-message", JSONObject()
        .put("from", session.userId).put("to", room)
        .put("data", JSONObject().put("clientMessageId", id).put("messageText", text).put("messageType", type)
            .put("roomId", room).put("createdAt", at.toString()).put("attachments", attachment?.let { JSONArray().put(it) })))
}

/** A time of day as the chat shows it ("3:05 PM"). */
private val clock = Regex("\\d:\\d\\d")

/** Runs a Room query off the main thread, as the app does. */
private fun <T> offMain(query: () -> T): T {
    var out: Result<T>? = null
    kotlin.concurrent.thread { out = runCatching(query) }.join()
    return out!!.getOrThrow()
}

@RunWith(RobolectricTestRunner::class)
class ChatJobsTest {
    @get:Rule
    val backend = BackendRule()

    /** Signs a user of Ann's company up straight against the backend, as another device would. */
    private fun register(email: String, firstName: String): JSONObject = Session(0, "").call("POST", "user/register",
        JSONObject().put("email", email).put("password", "secret12").put("firstName", firstName).put("lastName", "Lee")
            .put("companyName", "Acme"))

    /** Ann's session stored as the app's log-in stores it (her company allows chat); Bob signs up on another device. */
    private fun annAndBob(): Pair<Session, Session> {
        // a fresh process has no chat socket yet (the shared one would still carry an earlier test's token) and an
        // empty chat database (its instance outlives a test)
        AppController.mSocket = null
        offMain { weldevia.database.ChatDatabase.getDatabase(RuntimeEnvironment.getApplication()).clearAllTables() }
        val ann = Gson().fromJson(register("ann@example.com", "Ann").toString(), SignUpResponse::class.java).signUpResponseData
        Utils.saveUserData(ann.user!!, ann.userToken!!)
        PreferenceUtil.saveBoolean("is_chat_available", true)
        val bob = register("bob@example.com", "Bob").getJSONObject("result")
        return Session(ann.user!!.id, ann.userToken!!) to Session(bob.getJSONObject("user").getInt("id"), bob.getString("userToken"))
    }

    /** Bob opens a room with Ann; Ann's room list shows it and a tap opens the chat screen. */
    private fun openRoomFromTheList(): Pair<Intent, Session> {
        val (ann, bob) = annAndBob()
        bob.call("POST", "chat/chat-room", JSONObject().put("members", org.json.JSONArray().put(ann.userId)))

        val list = Robolectric.buildActivity(ChatUserListActivity::class.java).setup().get()
        val rooms = list.findViewById<RecyclerView>(R.id.rvUsers)
        waitUntilShown { rooms.childCount == 1 }
        rooms.getChildAt(0).findViewById<android.view.View>(R.id.rlName).performClick()
        val started = shadowOf(list).nextStartedActivity!!
        assertEquals(MyChatActivity::class.java.name, started.component!!.className)
        assertEquals("Bob Lee", started.getStringExtra("room_user_name"))
        return started to bob
    }

    @Test
    fun roomListOpensTheChatOfARoom() {
        openRoomFromTheList()
    }

    /** The swipe actions of a room: mark unread (the dot shows, the server keeps it), then delete. */
    @Test
    fun roomListMarksARoomUnreadAndDeletesIt() {
        val (ann, bob) = annAndBob()
        bob.call("POST", "chat/chat-room", JSONObject().put("members", JSONArray().put(ann.userId)))
        val list = Robolectric.buildActivity(ChatUserListActivity::class.java).setup().get()
        val rooms = list.findViewById<RecyclerView>(R.id.rvUsers)
        waitUntilShown { rooms.childCount == 1 }
        assertEquals(View.GONE, rooms.getChildAt(0).findViewById<View>(R.id.ivUnread).visibility)
        fun annsRooms() = ann.call("GET", "chat/chat-room").getJSONObject("result").getJSONArray("data")

        rooms.getChildAt(0).findViewById<View>(R.id.rlUnread).performClick()
        waitUntilShown { rooms.getChildAt(0).findViewById<View>(R.id.ivUnread).visibility == View.VISIBLE }
        waitUntil { annsRooms().getJSONObject(0).getInt("unreadCount") == 1 }

        // a long press offers pin and delete over the blurred list
        rooms.getChildAt(0).findViewById<View>(R.id.parent).performLongClick()
        val roomsScreen = (list.supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as androidx.navigation.fragment.NavHostFragment)
            .childFragmentManager.fragments[0]
        var options: FullScreenDialogBlurBackground? = null
        waitUntilShown { (roomsScreen.childFragmentManager.findFragmentByTag("room_options") as? FullScreenDialogBlurBackground)?.also { options = it }?.view?.findViewById<View>(R.id.rlDelete) != null }
        options!!.requireView().findViewById<View>(R.id.rlDelete).performClick()
        waitUntilShown { rooms.childCount == 0 }
        waitUntil { annsRooms().length() == 0 }
    }

    @Test
    fun searchingAUserAndCreatingStartsTheirChat() {
        val (_, bob) = annAndBob()
        val search = Robolectric.buildActivity(SearchUserActivity::class.java).setup().get()
        val field = search.findViewById<EditText>(R.id.etSearch)
        field.setText("Bob")
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        val users = search.findViewById<RecyclerView>(R.id.rvUsers)
        waitUntilShown { users.childCount == 1 }
        users.getChildAt(0).findViewById<android.view.View>(R.id.parent).performClick()
        search.findViewById<android.view.View>(R.id.buttonCreate).performClick()

        var started: Intent? = null
        waitUntilShown { shadowOf(search).nextStartedActivity?.also { started = it } != null }
        assertEquals(MyChatActivity::class.java.name, started!!.component!!.className)
        assertEquals("Bob Lee", started!!.getStringExtra("room_user_name"))
        assertEquals(1, bob.call("GET", "chat/chat-room").getJSONObject("result").getJSONArray("data").length())
    }

    /**
     * A group of Ann, Bob and Carl: Bob writes from his device, Ann's room list hears it over the socket (and keeps
     * the room's users for mentions) and marks the room unread, she opens the room (his message is there); his next
     * message shows in the open chat below the day's header, "@" lists the room's users, she reacts to his message
     * (his device gets it, the reactions sheet lists it), copies it and answers; Bob's device gets it and her message
     * learns its server id.
     */
    @Test
    fun twoUsersExchangeMessagesOverTheSocket() {
        val (ann, bob) = annAndBob()
        val carl = register("carl@example.com", "Carl").getJSONObject("result").getJSONObject("user").getInt("id")
        val room = bob.call("POST", "chat/chat-room", JSONObject().put("members", JSONArray().put(ann.userId).put(carl)))
            .getJSONObject("result").getInt("id")
        val bobsPhone = Device(bob)

        val list = Robolectric.buildActivity(ChatUserListActivity::class.java).setup().get()
        val rooms = list.findViewById<RecyclerView>(R.id.rvUsers)
        // the list listens once its socket is up
        waitUntilShown { rooms.childCount == 1 && list.mSocket?.hasListeners("message-receive") == true && list.mSocket?.connected() == true }
        // his two messages, written in the same second of the last minute
        val minute = (System.currentTimeMillis() - 60_000) / 60_000 * 60_000
        bobsPhone.say(bob, room, "Hi all", "B1", minute)
        val db = weldevia.database.ChatDatabase.getDatabase(list)
        waitUntilShown { offMain { db.mentionUserDao().getAllUserInRoom(room).size } == 2 }
        // the group's row shows its name and his message, and stays unread once the list has told his device it came
        waitUntilShown { rooms.getChildAt(0).findViewById<TextView>(R.id.tvLastChat).text.contains("Hi all") }
        assertEquals("Bob, Ann, Carl", rooms.getChildAt(0).findViewById<TextView>(R.id.tvName).text.toString())
        assertTrue(bobsPhone.next("message-ack-receive").getJSONObject("data").has("deliveredAt"))
        waitUntilShown { rooms.getChildAt(0).findViewById<View>(R.id.ivUnread).visibility == View.VISIBLE }
        rooms.getChildAt(0).findViewById<android.view.View>(R.id.rlName).performClick()
        val chat = Robolectric.buildActivity(MyChatActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        val messages = chat.findViewById<RecyclerView>(R.id.rvChatList)
        waitUntilShown { messages.childCount == 1 && chat.usersList.size == 2 && chat.mSocket?.connected() == true }

        // with the chat open, Bob's next message shows in it (at the bottom: a row takes most of the screen)
        bobsPhone.say(bob, room, "Are you there?", "B2", minute)
        var newest: View? = null
        waitUntilShown { messages.findViewHolderForAdapterPosition(1) != null && messages.findViewHolderForAdapterPosition(0)?.itemView?.also { newest = it } != null }
        assertEquals("Are you there?", newest!!.findViewById<TextView>(R.id.tvMessage).text.toString())
        // on the phone's screen, with its time, above the send button
        assertTrue(newest!!.getGlobalVisibleRect(Rect()) && chat.findViewById<View>(R.id.ivSendChat).getGlobalVisibleRect(Rect()))
        assertTrue(newest!!.findViewById<TextView>(R.id.tvMessageTime).text.contains(clock))
        // stored with him as its sender
        assertEquals(bob.userId, offMain { db.chatMessageDao().getMessageByClientMessageId("B2") }!!.sender!!.id)
        // the day's header stands above his first message, the time of the run under his last only
        val first = messages.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Today", first.findViewById<TextView>(R.id.tvDate).text.toString())
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.llDateLayout).visibility)
        assertEquals(View.GONE, newest!!.findViewById<View>(R.id.llDateLayout).visibility)
        assertEquals(View.GONE, first.findViewById<View>(R.id.tvMessageTime).visibility)

        // "@" brings up the room's users
        val box = chat.findViewById<EditText>(R.id.etChatText)
        box.text.append("@")
        val mentions = chat.shown<MentionUserListBottomSheet>("mention_users")
        waitUntilShown { mentions.requireView().findViewById<RecyclerView>(R.id.rvMentionUserList).childCount == 2 }
        mentions.dismiss()
        box.setText("")

        // Ann reacts to Bob's message from its long-press bar; Bob's device gets the emoji, the reactions sheet lists it
        // (on the row that shows it now: the list may have rebound its rows since)
        waitUntilShown { messages.findViewHolderForAdapterPosition(0) != null }
        messages.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.parentRecieve).performLongClick()
        val options = chat.shown<FullScreenDialogBlurBackground>("message_options")
        waitUntilShown { options.view?.findViewById<View>(R.id.tvEmojiOne)?.hasOnClickListeners() == true }
        options.requireView().findViewById<View>(R.id.tvEmojiOne).performClick()
        val reaction = bobsPhone.next("message-reaction-receive").getJSONObject("data")
        assertEquals("B2", reaction.getString("clientMessageId"))
        assertEquals(chat.getString(R.string.first_default_reaction), reaction.getString("reaction"))
        messages.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.includeReactionsLayout).performClick()
        val reactions = chat.shown<ViewReactionsOnMessageBottomSheet>("view_reactions")
        waitUntilShown { reactions.requireView().findViewById<RecyclerView>(R.id.rvUsersList).childCount == 1 }
        reactions.dismiss()

        // pressed again, his message still shows as received, on the left; Copy in its options puts his text on the clipboard
        messages.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.parentRecieve).performLongClick()
        val popup = chat.optionsShowWhole { it.findViewById(R.id.clMessageBody) }
        assertTrue(Rect().also { popup.findViewById<View>(R.id.clMessageBody).getGlobalVisibleRect(it) }.right < popup.width / 2)
        popup.findViewById<View>(R.id.rlPinUnpin).performClick()
        val clipboard = chat.getSystemService(android.content.ClipboardManager::class.java)
        assertEquals("Are you there?", clipboard.primaryClip!!.getItemAt(0).text.toString())

        // Ann answers; Bob's device gets it over the socket
        chat.findViewById<EditText>(R.id.etChatText).setText("See you at 3")
        chat.findViewById<android.view.View>(R.id.ivSendChat).performClick()
        val answer = bobsPhone.next("message-receive").getJSONObject("data")
        assertEquals("See you at 3", answer.getString("messageText"))
        // her row shows when it was sent, and her stored message has the server's id
        var mine: View? = null
        waitUntilShown {
            (0 until messages.childCount).map { messages.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.tvMessage)?.text?.toString() == "See you at 3" }?.also { mine = it } != null
        }
        assertTrue(mine!!.findViewById<TextView>(R.id.tvMessageStatus).text.contains(clock))
        assertTrue(mine!!.findViewById<TextView>(R.id.tvMessageStatus).text.endsWith("Sent"))
        waitUntil { offMain { db.chatMessageDao().getMessageByClientMessageId(answer.getString("clientMessageId")) }?.messageId == answer.getInt("messageId") }
    }

    /** In a chat with Bob: Ann's message learns its server id, so Delete in its options takes it out of the room for Bob too. */
    @Test
    fun deletingASentMessageRemovesItForTheOtherMember() {
        val (opening, bob) = openRoomFromTheList()
        val room = opening.getIntExtra("room_id", -1)
        val bobsPhone = Device(bob)
        val chat = Robolectric.buildActivity(MyChatActivity::class.java, opening).setup().get()
        val messages = chat.findViewById<RecyclerView>(R.id.rvChatList)
        waitUntilShown { chat.mSocket?.connected() == true }
        chat.findViewById<EditText>(R.id.etChatText).setText("Wrong chat")
        chat.findViewById<View>(R.id.ivSendChat).performClick()
        val sent = bobsPhone.next("message-receive").getJSONObject("data")
        val db = weldevia.database.ChatDatabase.getDatabase(chat)
        waitUntil { offMain { db.chatMessageDao().getMessageByClientMessageId(sent.getString("clientMessageId")) }?.messageId == sent.getInt("messageId") }

        waitUntilShown { chat.chatMessageList.firstOrNull()?.messageId != null && messages.findViewHolderForAdapterPosition(0) != null }
        messages.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.parentSendOne).performLongClick()
        chat.optionsShowWhole { it.withText("Wrong chat") }.findViewById<View>(R.id.rlDelete).performClick()
        waitUntilShown { chat.chatMessageList.isEmpty() }
        assertEquals(0, bob.call("GET", "chat/chat-room/$room/message").getJSONObject("result").getJSONArray("data").length())
    }

    /**
     * In a group, Bob's message as the server lists it shows his initials; the dashboard's sync (chat-history, as when
     * the app starts again) stores the messages anew: Ann's own still reads Sent, Bob's still shows his initials.
     */
    @Test
    fun messagesSyncedAgainKeepTheirStatusAndInitials() {
        val (ann, bob) = annAndBob()
        val carl = userId(register("carl@example.com", "Carl"))
        val room = bob.call("POST", "chat/chat-room", JSONObject().put("members", JSONArray().put(ann.userId).put(carl)))
            .getJSONObject("result").getInt("id")
        val bobsPhone = Device(bob)
        bobsPhone.say(bob, room, "Hi all", "B1", System.currentTimeMillis() - 60_000)
        val chat = chatFromTheList()
        val messages = chat.findViewById<RecyclerView>(R.id.rvChatList)
        waitUntilShown { messages.childCount == 1 && chat.mSocket?.connected() == true }
        assertEquals("BL", messages.getChildAt(0).findViewById<TextView>(R.id.tvFirstLetter).text.toString())
        chat.findViewById<EditText>(R.id.etChatText).setText("Hello Bob")
        chat.findViewById<View>(R.id.ivSendChat).performClick()
        val sent = bobsPhone.next("message-receive").getJSONObject("data").getString("clientMessageId")
        val db = weldevia.database.ChatDatabase.getDatabase(chat)
        waitUntil { offMain { db.chatMessageDao().getMessageByClientMessageId(sent) }?.messageId != null }

        Utils.prepareUsersList()
        com.soltanor.repcard.ui.dashboard.startDashboard()
        // the synced rows (they name their sender in full) are shown again
        waitUntilShown(30_000) { chat.chatMessageList.any { it.clientMessageId == sent && it.senderName == "Ann Lee" } }
        waitUntilShown { messages.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tvMessageStatus)?.text?.endsWith("Sent") == true }
        assertEquals("BL", messages.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tvFirstLetter).text.toString())
    }

    private fun userId(answer: JSONObject) = answer.getJSONObject("result").getJSONObject("user").getInt("id")

    /** Ann's room list with one room; a tap opens its chat. */
    private fun chatFromTheList(): MyChatActivity {
        val list = Robolectric.buildActivity(ChatUserListActivity::class.java).setup().get()
        val rooms = list.findViewById<RecyclerView>(R.id.rvUsers)
        waitUntilShown { rooms.childCount == 1 }
        rooms.getChildAt(0).findViewById<View>(R.id.rlName).performClick()
        return Robolectric.buildActivity(MyChatActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
    }

    private fun RecyclerView.rowWith(text: String): View = (0 until childCount).map { getChildAt(it) }
        .first { row -> row.findViewById<TextView>(R.id.tvUserName)?.text?.contains(text) == true }

    /** Ann's group, from its chat: its header counts its members, the profile, a new name, Bob made admin in the member list, Dan added; renamed twice, the header's name and initial read the newest name. */
    @Test
    fun managingAGroupRenamesItMakesAnAdminAndAddsAMember() {
        val (ann, bob) = annAndBob()
        val carl = userId(register("carl@example.com", "Carl"))
        val dan = userId(register("dan@example.com", "Dan"))
        val room = ann.call("POST", "chat/chat-room", JSONObject().put("members", JSONArray().put(bob.userId).put(carl)))
            .getJSONObject("result").getInt("id")
        val chat = chatFromTheList()
        // the group's members are known before any message: its header counts them once the room's details have come
        waitUntil { chat.usersList.size == 2 && chat.viewModel.profileDetailLiveData.value != null }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        assertEquals("3 members", chat.findViewById<TextView>(R.id.tvChatSubTitle).text.toString())
        chat.findViewById<View>(R.id.tvChatTitle).performClick()
        val opening = shadowOf(chat).nextStartedActivity
        val profile = Robolectric.buildActivity(GroupProfileActivity::class.java, opening).setup().get()
        val name = profile.findViewById<TextView>(R.id.tvUserName)
        waitUntilShown { name.text.toString() == "Ann, Bob, Carl" }

        fun GroupProfileActivity.rename(to: String) {
            findViewById<View>(R.id.tvChatSubTitle).performClick()
            val editing = shadowOf(this).nextStartedActivity
            val edit = Robolectric.buildActivity(EditGroupNameActivity::class.java, editing).setup().get()
            edit.findViewById<EditText>(R.id.edit_groupName).setText(to)
            edit.findViewById<View>(R.id.tvActionTitle).performClick()
            shadowOf(this).receiveResult(editing, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
            waitUntilShown { findViewById<TextView>(R.id.tvUserName).text.toString() == to }
        }
        profile.rename("Sales team")
        assertEquals("Sales team", ann.call("GET", "chat/chat-room/$room").getJSONObject("result").getString("groupName"))

        profile.findViewById<View>(R.id.rlMemberCount).performClick()
        val members = Robolectric.buildActivity(SeeAllMemberActivity::class.java, shadowOf(profile).nextStartedActivity).setup().get()
        val rows = members.findViewById<RecyclerView>(R.id.rvUsers)
        waitUntilShown(30_000) { rows.childCount == 3 }
        rows.rowWith("Bob").performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.rlMakeAsAdmin).performClick()
        fun admins() = ann.call("GET", "chat/chat-room/$room").getJSONObject("result").getJSONArray("data").let { a ->
            (0 until a.length()).map { a.getJSONObject(it) }.filter { it.getBoolean("isAdmin") }.map { it.getInt("id") }.toSet()
        }
        waitUntil { admins() == setOf(ann.userId, bob.userId) }

        members.findViewById<View>(R.id.ivAddMember).performClick()
        val add = Robolectric.buildActivity(AddMemberActivity::class.java, shadowOf(members).nextStartedActivity).setup().get()
        val users = add.findViewById<RecyclerView>(R.id.rvUsers)
        waitUntilShown { users.childCount > 0 && (0 until users.childCount).any { users.getChildAt(it).findViewById<TextView>(R.id.tvUserName)?.text?.contains("Dan") == true } }
        // only people outside the group are offered: Bob and Carl are in it already
        assertEquals(listOf("Dan Lee"), (0 until users.childCount).map { users.getChildAt(it).findViewById<TextView>(R.id.tvUserName).text.toString() })
        users.rowWith("Dan").findViewById<View>(R.id.ivSelectStatus).performClick()
        add.findViewById<View>(R.id.tvHeaderAdd).performClick()
        waitUntil { ann.call("GET", "chat/chat-room/$room").getJSONObject("result").getInt("totalMemberCount") == 4 }
        assertTrue(ann.call("GET", "chat/chat-room/$room").getJSONObject("result").getJSONArray("data").toString().contains("\"id\":$dan"))

        // back in the chat, its header reads the new name and its initial
        fun GroupProfileActivity.backTo(opening: Intent, title: String) {
            findViewById<View>(R.id.ivBack).performClick()
            shadowOf(chat).receiveResult(opening, shadowOf(this).resultCode, shadowOf(this).resultIntent)
            waitUntilShown { chat.findViewById<TextView>(R.id.tvChatTitle).text.toString() == title }
            assertEquals(title.take(1), chat.findViewById<TextView>(R.id.tvChatFirstLetter).text.toString())
        }
        profile.backTo(opening, "Sales team")
        // renamed a second time, the header's name and initial read the newest name
        chat.findViewById<View>(R.id.tvChatTitle).performClick()
        val reopening = shadowOf(chat).nextStartedActivity
        Robolectric.buildActivity(GroupProfileActivity::class.java, reopening).setup().get().apply {
            waitUntilShown { findViewById<TextView>(R.id.tvUserName).text.toString() == "Sales team" }
            rename("Field crew")
            backTo(reopening, "Field crew")
        }
    }

    /** In a group's chat, Bob typing twice in a row reads "Bob is typing..." in the header; once he stops, the header counts the members again. */
    @Test
    fun aMemberWhoTypedTwiceInARowAndStoppedLeavesTheHeaderCountingTheMembers() {
        val (ann, bob) = annAndBob()
        val carl = userId(register("carl@example.com", "Carl"))
        val room = ann.call("POST", "chat/chat-room", JSONObject().put("members", JSONArray().put(bob.userId).put(carl)))
            .getJSONObject("result").getInt("id")
        val bobsPhone = Device(bob)
        val chat = chatFromTheList()
        val header = chat.findViewById<TextView>(R.id.tvChatSubTitle)
        // the header counts the members once the room's details have come
        waitUntil { chat.usersList.size == 2 && chat.viewModel.profileDetailLiveData.value != null && chat.mSocket?.connected() == true }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        waitUntilShown { header.text.toString() == "3 members" }
        val typing = JSONObject().put("from", bob.userId).put("to", room)
            .put("data", JSONObject().put("roomId", room).put("roomType", 2).put("userFirstName", "Bob"))
        bobsPhone.emit("typing", typing)
        waitUntilShown { header.text.toString() == "Bob is typing..." }
        bobsPhone.emit("typing", typing)
        waitUntilShown { header.text.toString() == "3 members" }
    }

    /** From a group's member list, Message on Bob opens his own chat with Ann, and its first message goes to that chat, not to the group. */
    @Test
    fun messageOnAGroupMemberStartsTheirOwnChat() {
        val (ann, bob) = annAndBob()
        val carl = userId(register("carl@example.com", "Carl"))
        val group = ann.call("POST", "chat/chat-room", JSONObject().put("members", JSONArray().put(bob.userId).put(carl)))
            .getJSONObject("result").getInt("id")
        val bobsPhone = Device(bob)
        val members = Robolectric.buildActivity(SeeAllMemberActivity::class.java, Intent(RuntimeEnvironment.getApplication(), SeeAllMemberActivity::class.java)
            .putExtra("room_id", group).putExtra("can_add_member", true).putExtra("can_delete_member", true)).setup().get()
        val rows = members.findViewById<RecyclerView>(R.id.rvUsers)
        waitUntilShown(30_000) { rows.childCount == 3 && AppController.mSocket?.connected() == true }
        rows.rowWith("Bob").performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.rlMessage).performClick()
        var opened: Intent? = null
        waitUntilShown { shadowOf(members).nextStartedActivity?.also { opened = it } != null }
        val direct = opened!!.getIntExtra("room_id", -1)
        assertTrue(direct != group)
        // the chat's first message (its "has initiated conversation" line) reaches Bob in the chat that opened
        val first = bobsPhone.next("message-receive").getJSONObject("data")
        assertEquals(direct, first.getInt("roomId"))
    }

    /** The dialog shown under that tag, once its view is up. */
    private inline fun <reified T : DialogFragment> FragmentActivity.shown(tag: String): T {
        var found: T? = null
        waitUntilShown { (supportFragmentManager.findFragmentByTag(tag) as? T)?.takeIf { it.view != null }?.also { found = it } != null }
        return found!!
    }

    /** The options of a long-pressed message, once up: its copy (as [copyIn] finds it) shows whole between the emoji bar and the menu. */
    private fun MyChatActivity.optionsShowWhole(copyIn: (View) -> View?): View {
        val popup = shown<FullScreenDialogBlurBackground>("message_options").requireView()
        waitUntilShown { popup.findViewById<View>(R.id.rlPinUnpin).hasOnClickListeners() && (copyIn(popup)?.height ?: 0) > 0 }
        val copy = Rect().also { assertTrue(copyIn(popup)!!.getGlobalVisibleRect(it)) }
        assertEquals(copyIn(popup)!!.height, copy.height())
        val bar = Rect().also { popup.findViewById<View>(R.id.tvEmojiOne).getGlobalVisibleRect(it) }
        val menu = Rect().also { (popup.findViewById<View>(R.id.llPinUnpin).parent as View).getGlobalVisibleRect(it) }
        assertTrue(bar.bottom <= copy.top && copy.bottom <= menu.top)
        return popup
    }

    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /** A tap on the clickable view that holds the text. */
    private fun View.tap(text: String) {
        var v: View = withText(text)!!
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }

    /** In a chat with Bob: a photo picked from the library is uploaded and goes to Bob's device; its options show it. */
    @Test
    fun attachingAPhotoUploadsItAndSendsItToTheRoom() {
        val app = RuntimeEnvironment.getApplication()
        val (opening, bob) = openRoomFromTheList()
        val room = opening.getIntExtra("room_id", -1)
        val bobsPhone = Device(bob)
        bobsPhone.say(bob, room, "Send me the photo", "B1")
        val chat = Robolectric.buildActivity(MyChatActivity::class.java, opening).setup().get()
        val messages = chat.findViewById<RecyclerView>(R.id.rvChatList)
        waitUntilShown { messages.childCount == 1 && chat.mSocket?.connected() == true }

        chat.pickFromLibrary(File(app.cacheDir, "photo.png"))
        val sent = bobsPhone.next("message-receive").getJSONObject("data")
        assertEquals("image", sent.getString("messageType"))
        assertTrue(sent.getJSONArray("attachments").getString(0).contains("/files/"))
        // her own row loads the same picture
        waitUntilShown { chat.chatMessageList.any { it.messageType == "image" && it.attachments == listOf(sent.getJSONArray("attachments").getString(0)) } }
        // its options show the photo (its row, wherever Bob's message of the same second sorts)
        val photoRow = { (0 until messages.childCount).map { messages.getChildAt(it) }.firstOrNull { it.findViewById<View>(R.id.ivImgSent) != null } }
        waitUntilShown { photoRow() != null }
        photoRow()!!.findViewById<View>(R.id.parentSendOne).performLongClick()
        chat.optionsShowWhole { it.findViewById(R.id.ivImgSent) }
    }

    /** Two photos handed on as one message, the first with more to come, reach Bob in that one message. */
    @Test
    fun photosSentAsOneMessageReachTheRoomTogether() {
        val (opening, bob) = openRoomFromTheList()
        val bobsPhone = Device(bob)
        val chat = Robolectric.buildActivity(MyChatActivity::class.java, opening).setup().get()
        waitUntilShown { chat.mSocket?.connected() == true }
        val (first, second) = listOf("one.png", "two.png").map { File(chat.cacheDir, it).apply { writeBytes(byteArrayOf(1, 2, 3)) } }
        chat.uploadMedia(first.name, Uri.fromFile(first), false, weldevia.parent.BaseActivity.ChatFilterType.IMAGE)
        waitUntilShown { chat.attachmentList.size == 1 }
        chat.uploadMedia(second.name, Uri.fromFile(second), true, weldevia.parent.BaseActivity.ChatFilterType.IMAGE)
        assertEquals(2, bobsPhone.next("message-receive").getJSONObject("data").getJSONArray("attachments").length())
    }

    /** Photos' Choose from Library in the media sheet, answered with the file. */
    private fun MyChatActivity.pickFromLibrary(file: File) {
        findViewById<View>(R.id.ivAddMedia).performClick()
        shown<AddMediaBottomSheet>("add_media").requireView().findViewById<View>(R.id.tvPhotos).performClick()
        shown<BottomOptionsDialog>("bottom_options").requireView().tap("Choose from Library")
        val picking = shadowOf(this).nextStartedActivityForResult.intent
        file.writeBytes(byteArrayOf(1, 2, 3))
        shadowOf(this).receiveResult(picking, Activity.RESULT_OK, android.content.Intent().setData(Uri.fromFile(file)))
    }

    /** In a chat with Bob: a video picked from the library goes to Bob's device; Ann's row shows its thumbnail on the right, and so do its options. */
    @Test
    fun attachingAVideoSendsItAndShowsItOnTheRight() {
        val (opening, bob) = openRoomFromTheList()
        val bobsPhone = Device(bob)
        val chat = Robolectric.buildActivity(MyChatActivity::class.java, opening).setup().get()
        waitUntilShown { chat.mSocket?.connected() == true }
        chat.pickFromLibrary(File(chat.cacheDir, "clip.mp4"))
        assertEquals("video", bobsPhone.next("message-receive").getJSONObject("data").getString("messageType"))
        val messages = chat.findViewById<RecyclerView>(R.id.rvChatList)
        val video = { messages.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.ivVideoSent) }
        waitUntilShown { (video()?.height ?: 0) > 0 }
        assertTrue(video()!!.box().centerX() > messages.width / 2)
        messages.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.parentSendOne).performLongClick()
        val popup = chat.optionsShowWhole { it.findViewById(R.id.ivVideoSent) }
        assertTrue(popup.findViewById<View>(R.id.ivVideoSent).box().centerX() > popup.width / 2)
    }

    /** Where a view sits in its window. */
    private fun View.box(): Rect = IntArray(2).also { getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + width, it[1] + height) }

    /** In a group, Bob's video, voice message and document (sent from his device) read on the left beside his initials. */
    @Test
    fun receivedVideoAudioAndDocumentReadOnTheLeftWithTheirSender() {
        val (ann, bob) = annAndBob()
        val carl = userId(register("carl@example.com", "Carl"))
        val room = bob.call("POST", "chat/chat-room", JSONObject().put("members", JSONArray().put(ann.userId).put(carl)))
            .getJSONObject("result").getInt("id")
        val bobsPhone = Device(bob)
        // each kind's bubble, and two of its views that stand side by side on one line
        val kinds = listOf(Triple("video", R.id.clVideoContainer, R.id.clIcon to R.id.clVideoContainer),
            Triple("audio", R.id.clMessageBody, R.id.icPlayAudio to R.id.tvRemainingTime),
            Triple("document", R.id.clDocContainer, R.id.ivImgReceive to R.id.tvAttachmentDocName))
        // a minute apart, so each row shows his initials
        val minute = System.currentTimeMillis() / 60_000 * 60_000 - 240_000
        kinds.forEachIndexed { i, (type) -> bobsPhone.say(bob, room, "", "B$i", minute + i * 60_000, type, "${ServerSettings.server}/files/$type.bin") }
        val chat = chatFromTheList()
        val messages = chat.findViewById<RecyclerView>(R.id.rvChatList)
        waitUntilShown { messages.childCount == 3 }
        for ((_, bubble, pair) in kinds) {
            val row = (0 until messages.childCount).map { messages.getChildAt(it) }.first { it.findViewById<View>(bubble) != null }
            assertTrue(row.findViewById<TextView>(R.id.tvFirstLetter).run { isShown && text.toString() == "BL" })
            val body = row.findViewById<View>(bubble).box()
            assertTrue(body.height() > 0 && body.centerX() < messages.width / 2 && row.findViewById<View>(R.id.clIcon).box().right <= body.left)
            val (first, second) = pair.toList().map { row.findViewById<View>(it).box() }
            assertTrue(first.right <= second.left && first.top < second.bottom && second.top < first.bottom)
        }
    }

    /** In a chat with Bob: the location entry opens the map at the device's place; Select sends it to Bob's device and shows it in the chat. */
    @Test
    fun attachingALocationSendsItToTheRoom() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        ShadowDeviceLocation.location = ShadowDeviceLocation.at(32.2226, -110.9747)
        val (opening, bob) = openRoomFromTheList()
        val bobsPhone = Device(bob)
        val chat = Robolectric.buildActivity(MyChatActivity::class.java, opening).setup().get()
        waitUntilShown { chat.mSocket?.connected() == true }

        chat.findViewById<View>(R.id.ivAddMedia).performClick()
        chat.shown<AddMediaBottomSheet>("add_media").requireView().findViewById<View>(R.id.tvLocation).performClick()
        val picker = chat.shown<MapPickLocationDialogue>("place_picker_dialog").requireView()
        waitUntilShown { picker.findViewById<TextView>(R.id.tvAddress).text.contains("Tucson") }
        picker.findViewById<View>(R.id.tvSelect).performClick()
        val sent = bobsPhone.next("message-receive").getJSONObject("data")
        assertEquals("location", sent.getString("messageType"))
        assertEquals("32.2226", sent.getJSONObject("location").getString("latitude"))
        // Ann's chat shows it as her location row, with its map
        val messages = chat.findViewById<RecyclerView>(R.id.rvChatList)
        waitUntilShown { messages.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.mainFrameMap) != null }
        val map = messages.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ViewGroup>(R.id.sentMap)
        waitUntilShown { map.childCount == 1 && map.getChildAt(0).javaClass.simpleName == "DeviceMapView" }
    }

    /** The GIF entry of the media sheet shows "coming soon"; the emoji picker (from a message's options) reacts with the picked emoji. */
    @Test
    fun gifEntryShowsComingSoonAndThePickedEmojiReacts() {
        val (opening, bob) = openRoomFromTheList()
        val bobsPhone = Device(bob)
        bobsPhone.say(bob, opening.getIntExtra("room_id", -1), "Hi Ann", "B1")
        val chat = Robolectric.buildActivity(MyChatActivity::class.java, opening).setup().get()
        val messages = chat.findViewById<RecyclerView>(R.id.rvChatList)
        waitUntilShown { messages.childCount == 1 && chat.mSocket?.connected() == true }

        chat.findViewById<View>(R.id.ivAddMedia).performClick()
        chat.shown<AddMediaBottomSheet>("add_media").requireView().findViewById<View>(R.id.tvGifs).performClick()
        chat.shown<GIFComingSoonBottomSheet>("gif_coming_soon").requireView().findViewById<View>(R.id.crossImageview).performClick()
        waitUntilShown { chat.supportFragmentManager.findFragmentByTag("gif_coming_soon") == null }

        messages.getChildAt(0).findViewById<View>(R.id.parentRecieve).performLongClick()
        val options = chat.shown<FullScreenDialogBlurBackground>("message_options")
        waitUntilShown { options.view?.findViewById<View>(R.id.tvPlusIcon)?.hasOnClickListeners() == true }
        options.requireView().findViewById<View>(R.id.tvPlusIcon).performClick()
        val picker = chat.shown<EmojiPickerBottomSheet>("emoji_picker").requireView()
        val emojis = picker.findViewById<RecyclerView>(nl.zenrivex.aroma.emojipicker.R.id.list_emojis)
        waitUntilShown { emojis.childCount > 1 }
        // the sheet opens whole: Flags brings the flags' heading onto the screen
        picker.findViewById<View>(nl.zenrivex.aroma.emojipicker.R.id.action_flags).performClick()
        waitUntilShown { emojis.withText("Flags")?.let { val at = IntArray(2).also(it::getLocationInWindow); at[1] + it.height <= it.rootView.height } == true }
        val emoji = (0 until emojis.childCount).map { emojis.getChildAt(it) }.first { it.hasOnClickListeners() }
        emoji.performClick()
        val reaction = bobsPhone.next("message-reaction-receive").getJSONObject("data")
        assertEquals("B1", reaction.getString("clientMessageId"))
        // the reaction is the emoji of the tapped cell
        assertTrue(emoji.withText(reaction.getString("reaction")) != null)
        // and it is drawn at full strength, not faded
        assertEquals(0xFF, (emoji.withText(reaction.getString("reaction")) as TextView).currentTextColor ushr 24)
    }

    /** Ann's voice message and document, sent from her own account on another device, read on the right: play, bar, time and speed on one line, the document's icon beside its name; so do their options. */
    @Test
    fun ownAudioAndDocumentFromAnotherDeviceReadOnTheRight() {
        val (ann, bob) = annAndBob()
        val room = bob.call("POST", "chat/chat-room", JSONObject().put("members", JSONArray().put(ann.userId)))
            .getJSONObject("result").getInt("id")
        val annsTablet = Device(ann)
        // each kind's bubble, and the views that stand side by side on one line in it
        val kinds = listOf("audio" to listOf(R.id.parentSend, R.id.icPlayAudio, R.id.ivLottieImage, R.id.tvRemainingTime, R.id.tvPlayBackSpeed),
            "document" to listOf(R.id.clDocContainer, R.id.ivImgSent, R.id.tvAttachmentDocName))
        val minute = System.currentTimeMillis() / 60_000 * 60_000 - 120_000
        kinds.forEachIndexed { i, (type) -> annsTablet.say(ann, room, "", "A$i", minute + i * 60_000, type, "${ServerSettings.server}/files/$type.bin") }
        val chat = chatFromTheList()
        val messages = chat.findViewById<RecyclerView>(R.id.rvChatList)
        waitUntilShown { messages.childCount == 2 }
        /** The bubble sits in the right half, its views side by side on one line. */
        fun View.readsOnTheRight(ids: List<Int>) {
            val body = findViewById<View>(ids[0]).box()
            assertTrue(body.height() > 0 && body.centerX() > rootView.width / 2)
            ids.drop(1).map { findViewById<View>(it).box() }.zipWithNext { a, b -> assertTrue(a.right <= b.left && a.top < b.bottom && b.top < a.bottom) }
        }
        for ((_, ids) in kinds) {
            val row = (0 until messages.childCount).map { messages.getChildAt(it) }.first { it.findViewById<View>(ids[1]) != null }
            row.readsOnTheRight(ids)
        }
        val voice = (0 until messages.childCount).map { messages.getChildAt(it) }.first { it.findViewById<View>(R.id.icPlayAudio) != null }
        voice.findViewById<View>(R.id.parentSendOne).performLongClick()
        chat.optionsShowWhole { it.findViewById(R.id.parentSend) }.readsOnTheRight(kinds[0].second)
    }

    /** In a chat with Bob: a tap on his photo or video opens it large, on his document opens it, on his location opens its place. */
    @Test
    fun tappingAPhotoVideoDocumentOrLocationOpensIt() {
        val (opening, bob) = openRoomFromTheList()
        val room = opening.getIntExtra("room_id", -1)
        val bobsPhone = Device(bob)
        val file = { type: String -> "${ServerSettings.server}/files/$type.bin" }
        listOf("image", "video", "document").forEachIndexed { i, type -> bobsPhone.say(bob, room, "", "B$i", System.currentTimeMillis() - 60_000 + i, type, file(type)) }
        bobsPhone.emit("send-message", JSONObject().put("from", bob.userId).put("to", room).put("data", JSONObject().put("clientMessageId", "B3")
            .put("messageType", "location").put("roomId", room).put("createdAt", System.currentTimeMillis().toString())
            .put("location", JSONObject().put("name", "Tucson").put("latitude", "32.2226").put("longitude", "-110.9747"))))
        val chat = Robolectric.buildActivity(MyChatActivity::class.java, opening).setup().get()
        val messages = chat.findViewById<RecyclerView>(R.id.rvChatList)
        waitUntilShown { chat.chatMessageList.size == 4 }
        fun tap(type: String, id: Int): Intent {
            val at = chat.chatMessageList.indexOfFirst { it.messageType == type }
            messages.scrollToPosition(at)
            waitUntilShown { messages.findViewHolderForAdapterPosition(at)?.itemView?.findViewById<View>(id) != null }
            messages.findViewHolderForAdapterPosition(at)!!.itemView.findViewById<View>(id).performClick()
            return shadowOf(chat).nextStartedActivity
        }
        for ((type, id, shows) in listOf(Triple("image", R.id.ivImgRecieve, R.id.ivImage), Triple("video", R.id.ivPlayRecieve, R.id.ivVideoView))) {
            val preview = tap(type, id)
            assertEquals(listOf(MediaPreviewActivity::class.java.name, file(type), type.uppercase()),
                listOf(preview.component!!.className, preview.getStringExtra("MediaURL"), preview.getStringExtra("MediaType")))
            assertTrue(Robolectric.buildActivity(MediaPreviewActivity::class.java, preview).setup().get().findViewById<View>(shows).isShown)
        }
        val document = tap("document", R.id.clDocContainer)
        assertEquals(file("document"), document.getStringExtra("fileName"))
        val viewer = Robolectric.buildActivity(WebviewPdfActivity::class.java, document).setup().get()
        assertEquals(file("document"), shadowOf(viewer.findViewById<android.webkit.WebView>(R.id.webView)).lastLoadedUrl)
        val place = tap("location", R.id.mainFrameMapReceive)
        assertEquals(Intent.ACTION_VIEW to "geo:32.2226,-110.9747?q=32.2226,-110.9747", place.action to place.dataString)
    }

    /**
     * In a chat with Bob: his message and Ann's document from her tablet arrive live; once the dashboard's sync has
     * stored them (the server's copies), her document shows no Retry, in the open chat and when the room opens again,
     * and his message is stored as delivered.
     */
    @Test
    fun deliveredMessagesShowNoRetryAfterTheSync() {
        val (ann, bob) = annAndBob()
        val room = bob.call("POST", "chat/chat-room", JSONObject().put("members", JSONArray().put(ann.userId)))
            .getJSONObject("result").getInt("id")
        val bobsPhone = Device(bob)
        val annsTablet = Device(ann)
        val chat = chatFromTheList()
        val messages = chat.findViewById<RecyclerView>(R.id.rvChatList)
        waitUntilShown { chat.mSocket?.connected() == true }
        bobsPhone.say(bob, room, "Hi Ann", "B1", System.currentTimeMillis() - 1_000)
        annsTablet.say(ann, room, "", "A1", type = "document", attachment = "${ServerSettings.server}/files/document.bin")
        val document = { v: RecyclerView -> (0 until v.childCount).map { v.getChildAt(it) }.firstOrNull { it.findViewById<View>(R.id.clDocContainer) != null } }
        waitUntilShown { messages.childCount == 2 && document(messages) != null }

        val synced = PreferenceUtil.getCount("key_last_chat_msg_time_new")
        Utils.prepareUsersList()
        com.soltanor.repcard.ui.dashboard.startDashboard()
        // the sync has stored the room's messages and the open chat shows them as stored
        waitUntilShown(30_000) { PreferenceUtil.getCount("key_last_chat_msg_time_new") != synced }
        val stored = java.util.concurrent.CountDownLatch(1)
        weldevia.database.AppExecutors.getInstance().diskIO().execute { stored.countDown() }
        waitUntil { stored.count == 0L }
        val db = weldevia.database.ChatDatabase.getDatabase(chat)
        waitUntilShown { chat.chatMessageList.firstOrNull { it.clientMessageId == "A1" }?.isFailed == offMain { db.chatMessageDao().getMessageByClientMessageId("A1") }!!.isFailed }
        waitUntilShown { document(messages) != null }
        assertTrue(!document(messages)!!.findViewById<View>(R.id.ivNotDelivered).isShown)
        assertEquals(false, offMain { db.chatMessageDao().getMessageByClientMessageId("B1") }!!.isFailed)

        val again = chatFromTheList().findViewById<RecyclerView>(R.id.rvChatList)
        waitUntilShown { again.childCount == 2 && document(again) != null }
        assertTrue(!document(again)!!.findViewById<View>(R.id.ivNotDelivered).isShown)
    }

    /** Bob's document, tapped in the chat, fills its viewer under the header; Back, by its word, leaves the viewer. */
    @Test
    fun aDocumentFillsItsViewerAndBackLeavesIt() {
        val (opening, bob) = openRoomFromTheList()
        Device(bob).say(bob, opening.getIntExtra("room_id", -1), "", "B0", System.currentTimeMillis(), "document", "${ServerSettings.server}/files/document.bin")
        val chat = Robolectric.buildActivity(MyChatActivity::class.java, opening).setup().get()
        val messages = chat.findViewById<RecyclerView>(R.id.rvChatList)
        waitUntilShown { messages.childCount == 1 && messages.getChildAt(0).findViewById<View>(R.id.clDocContainer) != null }
        messages.getChildAt(0).findViewById<View>(R.id.clDocContainer).performClick()
        val viewer = Robolectric.buildActivity(WebviewPdfActivity::class.java, shadowOf(chat).nextStartedActivity).setup().get()
        val web = viewer.findViewById<View>(R.id.webView)
        val page = web.parent as View
        // the page is as tall as the screen and the document takes all of it under the title (this host's WebView
        // reports no frame of its own, so its share is read from the page's layout)
        assertEquals(viewer.findViewById<View>(android.R.id.content).height, page.height)
        assertEquals(0 to 1f, (web.layoutParams as android.widget.LinearLayout.LayoutParams).let { it.height to it.weight })
        tapWord(viewer.window.decorView, "Back")
        waitUntilShown { viewer.isFinishing }
    }

    /** A voice message's Play (then Pause) and a "+ New" row's Select say what they do, and a tap on the word does it. */
    @Test
    fun aVoiceMessagesPlayAndANewChatRowsSelectAreTappedByTheirWords() {
        val (opening, bob) = openRoomFromTheList()
        // a voice message from Bob's device, which lasts long enough to be paused
        val voice = "${ServerSettings.server}/files/audio.bin"
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice), ShadowMediaPlayer.MediaInfo(600_000, 0))
        Device(bob).say(bob, opening.getIntExtra("room_id", -1), "", "B0", type = "audio", attachment = voice)
        val chat = Robolectric.buildActivity(MyChatActivity::class.java, opening).setup().get()
        val messages = chat.findViewById<RecyclerView>(R.id.rvChatList)
        waitUntilShown { chat.chatMessageList.size == 1 && messages.childCount == 1 }
        // Play plays it and then reads Pause, which pauses it
        tapWord(messages, "Play")
        waitUntilShown { chat.chatMessageList[0].isAudioPlaying == true && messages.getChildAt(0).findViewById<TextView>(R.id.icPlayAudioWord).text.toString() == "Pause" }
        tapWord(messages, "Pause")
        waitUntilShown { chat.chatMessageList[0].isAudioPlaying == false }

        // "+ New": Select on Bob's row picks him, so Create shows and his row reads Selected
        val search = Robolectric.buildActivity(SearchUserActivity::class.java).setup().get()
        val field = search.findViewById<EditText>(R.id.etSearch)
        field.setText("Bob")
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        val users = search.findViewById<RecyclerView>(R.id.rvUsers)
        waitUntilShown { users.childCount == 1 }
        tapWord(users.getChildAt(0), "Select")
        waitUntilShown { search.findViewById<View>(R.id.buttonCreate).isShown && users.getChildAt(0).findViewById<TextView>(R.id.ivSelectStatusWord).text.toString() == "Selected" }
    }

    /** "+ New" with Bob and Carl picked: both show side by side in the strip, and Remove on one drops it from the pick. */
    @Test
    fun aNewChatShowsBothPickedMembersAndRemovesOneByItsWord() {
        annAndBob()
        register("carl@example.com", "Carl")
        val search = Robolectric.buildActivity(SearchUserActivity::class.java).setup().get()
        val field = search.findViewById<EditText>(R.id.etSearch)
        field.setText("Lee")
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        val users = search.findViewById<RecyclerView>(R.id.rvUsers)
        waitUntilShown { users.childCount == 2 }
        tapWord(users.getChildAt(0), "Select")
        tapWord(users.getChildAt(1), "Select")
        val picked = search.findViewById<RecyclerView>(R.id.rvSelectedUsers)
        val label = search.findViewById<TextView>(R.id.tvSelectedUser)
        waitUntilShown { label.text.endsWith("(2)") && picked.childCount == 2 }
        val strip = picked.box()
        for (i in 0 until 2) assertTrue(strip.contains(picked.getChildAt(i).box()))
        tapWord(picked.getChildAt(0), "Remove")
        waitUntilShown { label.text.endsWith("(1)") && picked.childCount == 1 }
    }

    /** A 14-second voice message reads "00:14", live and once the chat is reopened, from Bob's phone and from Ann's own tablet. */
    @Test
    fun aVoiceMessageReadsItsLengthForItsSenderAndTheOtherMember() {
        val (opening, bob) = openRoomFromTheList()
        val room = opening.getIntExtra("room_id", -1)
        val voice = "${ServerSettings.server}/files/voice.bin"
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice), ShadowMediaPlayer.MediaInfo(14_000, 0))
        val chat = Robolectric.buildActivity(MyChatActivity::class.java, opening).setup().get()
        Device(bob).say(bob, room, "", "B0", type = "audio", attachment = voice)
        val ann = Session(PreferenceUtil.getUser().id, PreferenceUtil.getAccessToken())
        Device(ann).say(ann, room, "", "A0", type = "audio", attachment = voice)
        /** Both voice rows of a chat read the clip's length. */
        fun MyChatActivity.lengthsRead() = findViewById<RecyclerView>(R.id.rvChatList).let { messages ->
            messages.childCount == 2 && (0 until 2).all { messages.getChildAt(it).findViewById<TextView>(R.id.tvRemainingTime).text.toString() == "00:14" }
        }
        waitUntilShown { chat.lengthsRead() }
        val reopened = Robolectric.buildActivity(MyChatActivity::class.java, opening).setup().get()
        waitUntilShown { reopened.lengthsRead() }
    }

    /** Play on Bob's voice message of 0.6 s (it reads "00:00") plays it, ends at once and reads Play again. */
    @Test
    fun aReceivedVoiceMessageUnderASecondEndsAndReadsPlayAgain() {
        val (opening, bob) = openRoomFromTheList()
        val voice = "${ServerSettings.server}/files/short.bin"
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice), ShadowMediaPlayer.MediaInfo(600, 0))
        Device(bob).say(bob, opening.getIntExtra("room_id", -1), "", "B0", type = "audio", attachment = voice)
        val chat = Robolectric.buildActivity(MyChatActivity::class.java, opening).setup().get()
        val messages = chat.findViewById<RecyclerView>(R.id.rvChatList)
        // the chat marks the note seen and shows it again from its store: Play once the row has settled for a second
        var shown: Any? = null
        var since = 0L
        waitUntilShown { chat.chatMessageList.firstOrNull().let { if (it !== shown) { shown = it; since = System.currentTimeMillis() } }
            shown != null && System.currentTimeMillis() - since > 1000 && messages.childCount == 1
            && messages.getChildAt(0).findViewById<TextView>(R.id.tvRemainingTime).text.toString() == "00:00" }
        tapWord(messages, "Play")
        waitUntilShown { chat.chatMessageList[0].isAudioPlaying == false
            && messages.getChildAt(0).findViewById<TextView>(R.id.icPlayAudioWord).text.toString() == "Play" }
    }

    /** In a chat with Bob: a location sent with no network shows Retry on its row; a tap on the word sends it to Bob, and the mark goes. */
    @Test
    fun aLocationThatFailedShowsRetryAndATapOnTheWordSendsItAgain() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        ShadowDeviceLocation.location = ShadowDeviceLocation.at(32.2226, -110.9747)
        val (opening, bob) = openRoomFromTheList()
        val bobsPhone = Device(bob)
        val chat = Robolectric.buildActivity(MyChatActivity::class.java, opening).setup().get()
        waitUntilShown { chat.mSocket?.connected() == true }
        // the network drops as Ann sends her location
        val connectivity = chat.getSystemService(android.net.ConnectivityManager::class.java)
        val network = shadowOf(connectivity)
        val online = connectivity.activeNetworkInfo
        network.setActiveNetworkInfo(null)
        network.setDefaultNetworkActive(false)
        chat.findViewById<View>(R.id.ivAddMedia).performClick()
        chat.shown<AddMediaBottomSheet>("add_media").requireView().findViewById<View>(R.id.tvLocation).performClick()
        val picker = chat.shown<MapPickLocationDialogue>("place_picker_dialog").requireView()
        waitUntilShown { picker.findViewById<TextView>(R.id.tvAddress).text.contains("Tucson") }
        picker.findViewById<View>(R.id.tvSelect).performClick()
        val messages = chat.findViewById<RecyclerView>(R.id.rvChatList)
        fun row() = messages.findViewHolderForAdapterPosition(0)?.itemView?.takeIf { it.findViewById<View>(R.id.mainFrameMap) != null }
        fun retryShown() = row()?.findViewById<View>(R.id.ivNotDelivered)?.isShown == true
        waitUntilShown { chat.chatMessageList.firstOrNull()?.isFailed == true && retryShown() }

        // back online, Retry by its word sends it to Bob, and once delivered the row shows no Retry
        network.setActiveNetworkInfo(online)
        network.setDefaultNetworkActive(true)
        tapWord(row()!!, "Retry")
        assertEquals("location", bobsPhone.next("message-receive").getJSONObject("data").getString("messageType"))
        waitUntilShown { chat.chatMessageList.firstOrNull()?.isFailed == false && row() != null && !retryShown() }
    }

    /** With chat off, the chat list opens the dashboard in its place: Back from the dashboard does not land on it and open the dashboard again. */
    @Test
    fun theChatListWithChatOffGivesWayToTheDashboard() {
        annAndBob()
        PreferenceUtil.saveBoolean("is_chat_available", false)
        val list = Robolectric.buildActivity(ChatUserListActivity::class.java).setup().get()
        assertEquals(DashboardActivity::class.java.name, shadowOf(list).nextStartedActivity!!.component!!.className)
        assertTrue(list.isFinishing)
    }

    /** Ann has the chat list open when she taps a chat notification: Back from the list then takes her to the dashboard. */
    @Test
    fun aChatNotificationTappedOverTheOpenListSendsBackToTheDashboard() {
        val (ann, bob) = annAndBob()
        bob.call("POST", "chat/chat-room", JSONObject().put("members", JSONArray().put(ann.userId)))
        val screen = Robolectric.buildActivity(ChatUserListActivity::class.java).setup()
        val list = screen.get()
        waitUntilShown { list.findViewById<RecyclerView>(R.id.rvUsers).childCount == 1 }
        // the notification reaches the open list, as its single-top intent does
        screen.pause().newIntent(Intent(list, ChatUserListActivity::class.java).putExtra(Constants.IS_FROM_NOTIFICATION, true)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)).resume()
        list.findViewById<View>(R.id.ivBack).performClick()
        assertEquals(DashboardActivity::class.java.name, shadowOf(list).nextStartedActivity?.component?.className)
    }

    /** A second chat list, opened over the first and closed, leaves the first one opening its rooms. */
    @Test
    fun aSecondChatListClosedOverTheFirstLeavesItOpeningItsRooms() {
        val (ann, bob) = annAndBob()
        bob.call("POST", "chat/chat-room", JSONObject().put("members", JSONArray().put(ann.userId)))
        val list = Robolectric.buildActivity(ChatUserListActivity::class.java).setup().get()
        val second = Robolectric.buildActivity(ChatUserListActivity::class.java).setup()
        waitUntilShown { second.get().findViewById<RecyclerView>(R.id.rvUsers).childCount == 1 }
        second.get().findViewById<View>(R.id.ivBack).performClick()
        second.pause().stop().destroy()

        val rooms = list.findViewById<RecyclerView>(R.id.rvUsers)
        waitUntilShown { rooms.childCount == 1 }
        rooms.getChildAt(0).findViewById<View>(R.id.rlName).performClick()
        assertEquals(MyChatActivity::class.java.name, shadowOf(list).nextStartedActivity?.component?.className)
    }

    /** Bob is in two of Ann's groups; removed from one in its member list, he is still a member of the other for mentions. */
    @Test
    fun removingAMemberFromOneGroupKeepsHimInTheOther() {
        val (ann, bob) = annAndBob()
        val carl = userId(register("carl@example.com", "Carl"))
        val (first, second) = List(2) { ann.call("POST", "chat/chat-room", JSONObject().put("members", JSONArray().put(bob.userId).put(carl)))
            .getJSONObject("result").getInt("id") }
        val bobsPhone = Device(bob)
        val list = Robolectric.buildActivity(ChatUserListActivity::class.java).setup().get()
        val rooms = list.findViewById<RecyclerView>(R.id.rvUsers)
        waitUntilShown { rooms.childCount == 2 && list.mSocket?.hasListeners("message-receive") == true && list.mSocket?.connected() == true }
        // his messages in both groups make the list keep both groups' members
        bobsPhone.say(bob, first, "Hi all", "B1")
        bobsPhone.say(bob, second, "Hi again", "B2")
        val db = weldevia.database.ChatDatabase.getDatabase(list)
        fun members(room: Int) = offMain { db.mentionUserDao().getAllUserInRoom(room).size }
        waitUntilShown { members(first) == 2 && members(second) == 2 }

        val screen = Robolectric.buildActivity(SeeAllMemberActivity::class.java, Intent(list, SeeAllMemberActivity::class.java)
            .putExtra("room_id", first).putExtra("can_add_member", true).putExtra("can_delete_member", true)).setup().get()
        val rows = screen.findViewById<RecyclerView>(R.id.rvUsers)
        waitUntilShown(30_000) { rows.childCount == 3 }
        rows.rowWith("Bob").performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.rlRemove).performClick()
        val confirm = { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.confirm_button) }
        waitUntilShown { confirm() != null }
        confirm()!!.performClick()
        waitUntilShown { members(first) == 1 }
        assertEquals(2, members(second))
    }

    /** The reactions sheet of Bob's message, open as the chat turns, is closed, and the turned chat shows his message again. */
    @Test
    fun theReactionsSheetOpenAsTheChatTurnsIsClosedAndTheChatStaysOpen() {
        val (opening, bob) = openRoomFromTheList()
        val bobsPhone = Device(bob)
        bobsPhone.say(bob, opening.getIntExtra("room_id", -1), "Hi Ann", "B1")
        val screen = Robolectric.buildActivity(MyChatActivity::class.java, opening).setup()
        val chat = screen.get()
        val messages = chat.findViewById<RecyclerView>(R.id.rvChatList)
        waitUntilShown { messages.childCount == 1 && chat.mSocket?.connected() == true }
        // Ann reacts from the message's long-press bar, then taps the reaction under it
        messages.getChildAt(0).findViewById<View>(R.id.parentRecieve).performLongClick()
        val options = chat.shown<FullScreenDialogBlurBackground>("message_options")
        waitUntilShown { options.view?.findViewById<View>(R.id.tvEmojiOne)?.hasOnClickListeners() == true }
        options.requireView().findViewById<View>(R.id.tvEmojiOne).performClick()
        bobsPhone.next("message-reaction-receive")
        waitUntilShown { chat.supportFragmentManager.findFragmentByTag("message_options") == null && messages.findViewHolderForAdapterPosition(0) != null }
        messages.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.includeReactionsLayout).performClick()
        chat.shown<ViewReactionsOnMessageBottomSheet>("view_reactions")

        screen.recreate()
        val turned = screen.get().findViewById<RecyclerView>(R.id.rvChatList)
        waitUntilShown { turned.childCount == 1 }
        assertTrue(screen.get().supportFragmentManager.fragments.none { it is ViewReactionsOnMessageBottomSheet })
    }

    /** The mention list of Ann's group, open as the chat turns, is closed, and the turned chat knows the group's members again. */
    @Test
    fun theMentionListOpenAsTheChatTurnsIsClosedAndTheChatStaysOpen() {
        val (ann, bob) = annAndBob()
        val carl = userId(register("carl@example.com", "Carl"))
        ann.call("POST", "chat/chat-room", JSONObject().put("members", JSONArray().put(bob.userId).put(carl)))
        val list = Robolectric.buildActivity(ChatUserListActivity::class.java).setup().get()
        val rooms = list.findViewById<RecyclerView>(R.id.rvUsers)
        waitUntilShown { rooms.childCount == 1 }
        rooms.getChildAt(0).findViewById<View>(R.id.rlName).performClick()
        val screen = Robolectric.buildActivity(MyChatActivity::class.java, shadowOf(list).nextStartedActivity).setup()
        waitUntilShown { screen.get().usersList.size == 2 }
        // "@" typed after a word brings up the room's users (the whole "Hi @" put back in the turned box opens none)
        val box = screen.get().findViewById<EditText>(R.id.etChatText)
        box.setText("Hi ")
        box.text.append("@")
        screen.get().shown<MentionUserListBottomSheet>("mention_users")

        screen.recreate()
        waitUntilShown { screen.get().usersList.size == 2 }
        assertTrue(screen.get().supportFragmentManager.fragments.none { it is MentionUserListBottomSheet })
    }

    /** The emoji sheet open as the chat turns is closed on the turned chat, which stays open. */
    @Test
    fun theEmojiSheetOpenAsTheChatTurnsIsClosedAndTheChatStaysOpen() {
        val (opening, bob) = openRoomFromTheList()
        Device(bob).say(bob, opening.getIntExtra("room_id", -1), "Hi Ann", "B1")
        val screen = Robolectric.buildActivity(MyChatActivity::class.java, opening).setup()
        val messages = screen.get().findViewById<RecyclerView>(R.id.rvChatList)
        waitUntilShown { messages.childCount == 1 }
        messages.getChildAt(0).findViewById<View>(R.id.parentRecieve).performLongClick()
        val options = screen.get().shown<FullScreenDialogBlurBackground>("message_options")
        waitUntilShown { options.view?.findViewById<View>(R.id.tvPlusIcon)?.hasOnClickListeners() == true }
        options.requireView().findViewById<View>(R.id.tvPlusIcon).performClick()
        screen.get().shown<EmojiPickerBottomSheet>("emoji_picker")

        screen.recreate()
        waitUntilShown { screen.get().findViewById<RecyclerView>(R.id.rvChatList).childCount == 1 }
        assertTrue(screen.get().supportFragmentManager.fragments.none { it is EmojiPickerBottomSheet })
    }
}
