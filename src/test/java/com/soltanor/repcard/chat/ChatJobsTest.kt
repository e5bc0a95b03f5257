package com.soltanor.repcard.chat

import android.content.Intent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.soltanor.repcard.AppController
import com.soltanor.repcard.R
import com.soltanor.repcard.testing.BackendRule
import com.soltanor.repcard.testing.Session
import com.soltanor.repcard.testing.signIn
import com.soltanor.repcard.testing.waitUntil
import com.soltanor.repcard.util.PreferenceUtil
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import weldevia.activity.ChatUserListActivity
import weldevia.activity.MyChatActivity
import weldevia.activity.SearchUserActivity
import weldevia.database.ChatDatabase

@RunWith(RobolectricTestRunner::class)
class ChatJobsTest {
    @get:Rule
    val backend = BackendRule()

    /** Signs Ann in as the app's log-in does (her company allows chat) and signs Bob up on another device. */
    private fun annAndBob(): Pair<Session, Session> {
        val ann = backend.signIn("ann@example.com")
        PreferenceUtil.saveBoolean("is_chat_available", true)
        val bob = backend.register("bob@example.com", "secret12", "Bob").getJSONObject("result")
        return ann to Session(bob.getJSONObject("user").getInt("id"), bob.getString("userToken"))
    }

    /** Bob opens a room with Ann; Ann's room list shows it and a tap opens the chat screen. */
    private fun openRoomFromTheList(): Pair<Intent, Session> {
        val (ann, bob) = annAndBob()
        bob.call("POST", "chat/chat-room", JSONObject().put("members", org.json.JSONArray().put(ann.userId)))

        val list = Robolectric.buildActivity(ChatUserListActivity::class.java).setup().get()
        val rooms = list.findViewById<RecyclerView>(R.id.rvUsers)
        waitUntil { rooms.childCount == 1 }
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

    @Test
    fun aMessageSentOverTheSocketIsStoredAndAcknowledged() {
        val (intent, bob) = openRoomFromTheList()
        val roomId = intent.getIntExtra("room_id", -1)
        val chat = Robolectric.buildActivity(MyChatActivity::class.java, intent).setup().get()
        waitUntil { AppController.mSocket?.connected() == true }

        chat.findViewById<EditText>(R.id.etChatText).setText("Hello Bob")
        chat.findViewById<android.view.View>(R.id.ivSendChat).performClick()

        val dao = ChatDatabase.getDatabase(ApplicationProvider.getApplicationContext()).chatMessageDao()
        waitUntil { dao.getLatestMsgByRoomId(roomId)?.messageId != null }
        val stored = bob.call("GET", "chat/chat-room/$roomId/message").getJSONObject("result").getJSONArray("data")
        assertEquals("Hello Bob", stored.getJSONObject(0).getString("messageText"))
    }

    @Test
    fun searchingAUserAndCreatingStartsTheirChat() {
        val (_, bob) = annAndBob()
        val search = Robolectric.buildActivity(SearchUserActivity::class.java).setup().get()
        val field = search.findViewById<EditText>(R.id.etSearch)
        field.setText("Bob")
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        val users = search.findViewById<RecyclerView>(R.id.rvUsers)
        waitUntil { users.childCount == 1 }
        users.getChildAt(0).findViewById<android.view.View>(R.id.parent).performClick()
        search.findViewById<android.view.View>(R.id.buttonCreate).performClick()

        var started: Intent? = null
        waitUntil { shadowOf(search).nextStartedActivity?.also { started = it } != null }
        assertEquals(MyChatActivity::class.java.name, started!!.component!!.className)
        assertEquals("Bob Lee", started!!.getStringExtra("room_user_name"))
        assertEquals(1, bob.call("GET", "chat/chat-room").getJSONObject("result").getJSONArray("data").length())
    }
}
