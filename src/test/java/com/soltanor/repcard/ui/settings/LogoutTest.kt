/*
 * Drives a signed-in dashboard through its settings screen to the logout entry, then checks that
 * the session ends both on the device and on the backend. Before each tap the test waits for the
 * screen to finish loading: first for the dashboard list to fill, then for the SettingsFragment to
 * hold a non-null appSetting. After the tap it checks four things: the onboarding start clears the
 * task, the stored access token and user are gone, the device token is kept, and a request made
 * with the old session token gets status 0.
 */
package com.soltanor.repcard.ui.settings

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import com.soltanor.repcard.R
import com.soltanor.repcard.testing.BackendRule
import com.soltanor.repcard.testing.waitUntil
import com.soltanor.repcard.ui.dashboard.DashboardFragment
import com.soltanor.repcard.ui.dashboard.api
import com.soltanor.repcard.ui.dashboard.signIn
import com.soltanor.repcard.ui.dashboard.startDashboard
import com.soltanor.repcard.ui.dashboard.waitForStart
import com.soltanor.repcard.ui.settings.fragment.SettingsFragment
import com.soltanor.repcard.ui.version2auth.OnboardingActivity
import com.soltanor.repcard.util.PreferenceUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LogoutTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun logOutEndsTheSessionAndReturnsToTheStartScreen() {
        // The device token is set before sign-in so the later assertion shows logout left this
        // value in place.
        PreferenceUtil.setDeviceToken("device-1")
        val token = signIn("lou@example.com").signUpResponseData.userToken
        val dashboard = startDashboard()
        val host = dashboard.supportFragmentManager.findFragmentById(R.id.flContentDashboard) as NavHostFragment
        // The loader covers each screen until it has loaded: a user taps only then.
        waitUntil { ((host.childFragmentManager.fragments[0] as DashboardFragment).binding.rvComponents.adapter?.itemCount ?: 0) > 0 }
        dashboard.findViewById<android.view.View>(R.id.ivMore).performClick()
        waitUntil { host.childFragmentManager.fragments.any { it is SettingsFragment && it.appSetting != null } }

        dashboard.findViewById<android.view.View>(R.id.layoutLogout).performClick()
        val started = waitForStart(dashboard, OnboardingActivity::class.java)
        // The started intent must carry FLAG_ACTIVITY_CLEAR_TASK, so the dashboard cannot be
        // reached again with Back.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(PreferenceUtil.getAccessToken().isNullOrBlank())
        assertNull(PreferenceUtil.getUser())
        // The push token outlives the session; the server no longer takes the old session token.
        assertEquals("device-1", PreferenceUtil.getDeviceToken())
        // The token captured at sign-in is reused after logout, so this status comes from the
        // backend rejecting it, not from the app's cleared preferences.
        assertEquals(0, api(token, "dashboard-menu").getInt("status"))
    }
}
