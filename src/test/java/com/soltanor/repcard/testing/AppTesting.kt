package com.soltanor.repcard.testing

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.soltanor.repcard.backend.BackendServer
import com.soltanor.repcard.util.LocationTracker
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/** Runs the backend stand-in on this machine for each test (the app reaches it through repcard.server). */
class BackendRule : ExternalResource() {
    override fun before() {
        // Android's VM name: Retrofit and OkHttp then hand their callbacks to the main thread, as on a device.
        System.setProperty("java.vm.name", "Dalvik")
        // Each test gets new app folders, but FileProvider keeps the first test's roots in a static cache.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as HashMap<*, *>).clear() }
        // A new app process starts with no location fetch under way; the singleton outlives a test.
        LocationTracker.isFetchingLocation = false
        Glide.tearDown() // its singleton holds the last test's app and requests
        BackendServer.start()
    }

    override fun after() {
        BackendServer.stop()
    }

    /** Signs a user up straight against the backend, as another device would; returns the register answer. */
    fun register(email: String, password: String, firstName: String = "Ann", lastName: String = "Lee"): JSONObject {
        val body = JSONObject().put("email", email).put("password", password).put("firstName", firstName)
            .put("lastName", lastName).toString().toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(BackendServer.start().baseUrl() + "api/v2/user/register").post(body).build()
        OkHttpClient().newCall(request).execute().use { return JSONObject(it.body!!.string()) }
    }
}

/** Lets the main looper run the app's posted work (network callbacks land there) until the condition holds. */
fun waitUntil(timeoutMs: Long = 20_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(20)
    }
    throw AssertionError("condition not met in $timeoutMs ms")
}

/** A finger's tap (down, up) on the middle of the shown text [word] under [parent], where a user sees it. */
fun tapWord(parent: View, word: String) {
    fun find(v: View): View? = if (v is TextView && v.isShown && v.text.toString() == word) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    val target = find(parent) ?: throw AssertionError("no shown \"$word\"")
    val at = IntArray(2).also(target::getLocationInWindow)
    val now = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) target.rootView.dispatchTouchEvent(
        MotionEvent.obtain(now, now, action, at[0] + target.width / 2f, at[1] + target.height / 2f, 0))
}
