package com.soltanor.repcard.chat

import android.content.Intent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.AppController
import com.soltanor.repcard.R
import com.soltanor.repcard.testing.BackendRule
import com.soltanor.repcard.testing.Session
import com.soltanor.repcard.testing.waitUntilFrames
import com.soltanor.repcard.util.PreferenceUtil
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
import weldevia.activity.ChatUserListActivity
import weldevia.activity.MyChatActivity
import weldevia.activity.SearchUserActivity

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
        // a fresh process has no chat socket yet (the shared one would still carry an earlier test's token)
        AppController.mSocket = null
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
        waitUntilFrames { rooms.childCount == 1 }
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
    fun searchingAUserAndCreatingStartsTheirChat() {
        val (_, bob) = annAndBob()
        val search = Robolectric.buildActivity(SearchUserActivity::class.java).setup().get()
        val field = search.findViewById<EditText>(R.id.etSearch)
        field.setText("Bob")
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        val users = search.findViewById<RecyclerView>(R.id.rvUsers)
        waitUntilFrames { users.childCount == 1 }
        users.getChildAt(0).findViewById<android.view.View>(R.id.parent).performClick()
        search.findViewById<android.view.View>(R.id.buttonCreate).performClick()

        var started: Intent? = null
        waitUntilFrames { shadowOf(search).nextStartedActivity?.also { started = it } != null }
        assertEquals(MyChatActivity::class.java.name, started!!.component!!.className)
        assertEquals("Bob Lee", started!!.getStringExtra("room_user_name"))
        assertEquals(1, bob.call("GET", "chat/chat-room").getJSONObject("result").getJSONArray("data").length())
    }
}
