package com.soltanor.repcard.ui.dashboard

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.soltanor.repcard.backend.BackendServer
import com.soltanor.repcard.network.response.auth.SignUpResponse
import com.soltanor.repcard.util.Utils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.robolectric.Robolectric

/** Signs a user up on the backend and stores the session as the app's log-in does; returns the answer. */
fun signIn(email: String, password: String = "secret12", company: String = "Acme"): SignUpResponse {
    val answer = Gson().fromJson(signUp(email, password, company).toString(), SignUpResponse::class.java)
    Utils.saveUserData(answer.signUpResponseData.user, answer.signUpResponseData.userToken)
    // OnboardingActivity rebuilds the account list before it opens the dashboard.
    Utils.prepareUsersList()
    return answer
}

/** Signs a user of the company up straight against the backend, as another device would. */
fun signUp(email: String, password: String = "secret12", company: String = "Acme"): JSONObject =
    api(null, "user/register", JSONObject().put("email", email).put("password", password).put("firstName", "Ann")
        .put("lastName", email.substringBefore('@')).put("companyName", company))

/** Calls the backend as another device would (body null: GET); returns the answer. */
fun api(token: String?, path: String, body: JSONObject? = null): JSONObject {
    val builder = Request.Builder().url(BackendServer.start().baseUrl() + "api/v2/" + path)
    token?.let { builder.header("UserToken", it) }
    body?.let { builder.post(it.toString().toRequestBody("application/json".toMediaType())) }
    OkHttpClient().newCall(builder.build()).execute().use { return JSONObject(it.body!!.string()) }
}

/** Starts the dashboard as OnboardingActivity does after log-in. */
fun startDashboard(): DashboardActivity {
    val intent = Intent(ApplicationProvider.getApplicationContext(), DashboardActivity::class.java)
        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("deep_link", null as String?)
    return Robolectric.buildActivity(DashboardActivity::class.java, intent).setup().get()
}

/** The texts on the dialog shown last (the app's alerts and BaseActivity.showToast), or "" with none. */
fun latestDialogTexts(): String {
    val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() ?: return ""
    val texts = StringBuilder()
    fun collect(view: android.view.View) {
        if (view is android.widget.TextView) texts.append(view.text).append('\n')
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
    }
    dialog.window?.decorView?.let { collect(it) }
    return texts.toString()
}

/** Waits until the activity starts the given screen; returns that intent (other starts are skipped). */
fun waitForStart(activity: android.app.Activity, screen: Class<*>): Intent = waitForStart(activity, screen.name)

/** Waits until the activity starts an intent for the screen class name or with the action. */
fun waitForStart(activity: android.app.Activity, screen: String): Intent {
    val seen = mutableListOf<Intent>()
    var found: Intent? = null
    try {
        com.soltanor.repcard.testing.waitUntil {
            generateSequence { org.robolectric.Shadows.shadowOf(activity).nextStartedActivity }.forEach {
                seen.add(it)
                if (found == null && (it.component?.className == screen || it.action == screen)) found = it
            }
            found != null
        }
    } catch (e: AssertionError) {
        throw AssertionError("$screen not started; started: $seen")
    }
    return found!!
}
