/*
 * Drives ChangePasswordActivity for a signed-in user against the test backend. First a wrong
 * current password must be refused, with the server's message shown in a dialog and the stored
 * token kept. Then the right current password must sign the user out to OnboardingActivity. Last,
 * the backend is checked through the login helper, whose status must be 1 for the new password and
 * 0 for the old one.
 */
package com.soltanor.repcard.ui.auth

import android.content.Intent
import android.widget.Button
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.soltanor.repcard.R
import com.soltanor.repcard.testing.BackendRule
import com.soltanor.repcard.testing.waitUntil
import com.soltanor.repcard.ui.dashboard.api
import com.soltanor.repcard.ui.dashboard.latestDialogTexts
import com.soltanor.repcard.ui.dashboard.signIn
import com.soltanor.repcard.ui.version2auth.OnboardingActivity
import com.soltanor.repcard.util.PreferenceUtil
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun aWrongCurrentPasswordIsRefusedAndTheNewPasswordReplacesTheOld() {
        signIn("cara@example.com", "secret12")
        // SettingsFragment's change-password row starts the screen with no extras.
        val intent = Intent(ApplicationProvider.getApplicationContext(), ChangePasswordActivity::class.java)
        val activity = Robolectric.buildActivity(ChangePasswordActivity::class.java, intent).setup().get()
        val update = activity.getString(R.string.update_password)
        // The update button is found among the touchable views by its update_password text, not by
        // id.
        val button = activity.window.decorView.touchables.first { (it as? Button)?.text == update }

        activity.findViewById<TextView>(R.id.etCurrentPassword).text = "wrong-one"
        activity.findViewById<TextView>(R.id.etPassword).text = "better34"
        activity.findViewById<TextView>(R.id.etConfirmPassword).text = "better34"
        // Both new-password fields match, so only the current password is wrong in this attempt.
        button.performClick()
        // The server's answer is shown in the app's alert and the session stays.
        waitUntil { latestDialogTexts().contains("The current password is incorrect.") }
        assertFalse(PreferenceUtil.getAccessToken().isNullOrBlank())

        activity.findViewById<TextView>(R.id.etCurrentPassword).text = "secret12"
        button.performClick()
        var started: Intent? = null
        // also() keeps the started Intent, because nextStartedActivity removes it from the queue
        // when read.
        waitUntil { shadowOf(activity).nextStartedActivity?.also { started = it } != null }
        // The change signs the user out to the start screen.
        assertEquals(OnboardingActivity::class.java.name, started!!.component!!.className)
        assertTrue(PreferenceUtil.getAccessToken().isNullOrBlank())
        assertEquals(1, login("cara@example.com", "better34").getInt("status"))
        assertEquals(0, login("cara@example.com", "secret12").getInt("status"))
    }

    /**
     * api with a null token posts to user/login with no session attached.
     */
    private fun login(email: String, password: String) =
        api(null, "user/login", JSONObject().put("email", email).put("password", password))
}
