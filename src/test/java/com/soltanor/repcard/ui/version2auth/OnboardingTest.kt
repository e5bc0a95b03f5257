package com.soltanor.repcard.ui.version2auth

import android.content.Context
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.soltanor.repcard.R
import com.soltanor.repcard.testing.BackendRule
import com.soltanor.repcard.testing.waitUntil
import com.soltanor.repcard.ui.dashboard.DashboardActivity
import com.soltanor.repcard.util.PreferenceUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    @get:Rule
    val backend = BackendRule()

    private fun launch(): OnboardingActivity {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        assertEquals(OnboardingActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(OnboardingActivity::class.java, intent).setup().get()
    }

    @Test
    fun launcherShowsTheLandingChoices() {
        val activity = launch()
        assertTrue(activity.findViewById<TextView>(R.id.buttonLogin).isShown)
        assertTrue(activity.findViewById<TextView>(R.id.textSignUpMessage).text.contains("Sign Up"))
    }

    @Test
    fun logInWithTheSignUpPasswordOpensTheDashboardAndNoOtherPasswordDoes() {
        backend.register("ann@example.com", "secret12")
        val activity = launch()
        activity.findViewById<TextView>(R.id.buttonLogin).performClick()
        waitUntil { activity.findViewById<TextView>(R.id.editTextEmail) != null }

        activity.findViewById<TextView>(R.id.editTextEmail).text = "ann@example.com"
        activity.findViewById<TextView>(R.id.editTextPassword).text = "wrong-password"
        activity.findViewById<TextView>(R.id.buttonLogin).performClick()
        Thread.sleep(500)
        waitUntil { true }
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(PreferenceUtil.getAccessToken().isNullOrBlank())

        activity.findViewById<TextView>(R.id.editTextPassword).text = "secret12"
        activity.findViewById<TextView>(R.id.buttonLogin).performClick()
        var started: android.content.Intent? = null
        waitUntil { shadowOf(activity).nextStartedActivity?.also { started = it } != null }
        assertEquals(DashboardActivity::class.java.name, started!!.component!!.className)
        assertTrue(!PreferenceUtil.getAccessToken().isNullOrBlank())
    }
}
