package com.soltanor.repcard.testing

import com.google.gson.Gson
import com.soltanor.repcard.backend.BackendServer
import com.soltanor.repcard.network.response.auth.SignUpResponse
import com.soltanor.repcard.util.Utils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import android.graphics.Color
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import com.google.android.material.shape.MaterialShapeDrawable
import java.time.Duration

/** A signed-in user as the app's log-in leaves it: the register answer stored through Utils.saveUserData. */
class Session(val userId: Int, val token: String) {
    /** Calls the backend as this user from another device; returns the answer. */
    fun call(method: String, path: String, body: JSONObject? = null): JSONObject {
        val requestBody = body?.toString()?.toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(BackendServer.start().baseUrl() + "api/v2/" + path)
            .header("Authorization", "Bearer $token").method(method, requestBody).build()
        OkHttpClient().newCall(request).execute().use { return JSONObject(it.body!!.string()) }
    }

    /** A contact of this user, created straight against the backend; returns its id. */
    fun addContact(firstName: String, type: Int = 1): Int =
        call("POST", "user/$userId/customers", JSONObject().put("firstName", firstName).put("type", type))
            .getJSONObject("result").getInt("id")
}

fun BackendRule.openSession(email: String = "ann@example.com", password: String = "secret12"): Session {
    val answer = Gson().fromJson(register(email, password).toString(), SignUpResponse::class.java)
    val user = answer.signUpResponseData.user!!
    Utils.saveUserData(user, answer.signUpResponseData.userToken!!)
    return Session(user.id, answer.signUpResponseData.userToken!!)
}

/**
 * waitUntil that also lets the main looper's clock run, so frame callbacks (RecyclerView layout, delayed posts) happen
 * as on a device.
 */
fun waitUntilShown(timeoutMs: Long = 20_000, condition: () -> Boolean) = waitUntil(timeoutMs) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    condition()
}

/** A sheet hides what lies beneath it: the window's sheet is filled with an opaque colour. */
fun DialogFragment.hidesWhatLiesBeneath(): Boolean =
    (dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.background as? MaterialShapeDrawable)
        ?.fillColor?.defaultColor?.let { Color.alpha(it) == 255 } == true

/**
 * Marks this user paid on the backend stand-in's stored record (no request can) and in the app's stored user, as
 * its next log-in would read it: the one way a test gets past the paywall.
 */
fun Session.markPaid() {
    val server = BackendServer.start()
    val store = BackendServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(server)
    @Suppress("UNCHECKED_CAST")
    val users = store.javaClass.getDeclaredField("users").apply { isAccessible = true }.get(store) as Map<Int, com.google.gson.JsonObject>
    val record = users.getValue(userId).apply { addProperty("isPremium", true) }
    Utils.saveUserData(Gson().fromJson(record, com.soltanor.repcard.model.User::class.java), token)
}
