package com.soltanor.repcard.ui.settings

import android.widget.CompoundButton
import androidx.navigation.fragment.NavHostFragment
import com.soltanor.repcard.R
import com.soltanor.repcard.testing.BackendRule
import com.soltanor.repcard.testing.waitUntil
import com.soltanor.repcard.testing.waitUntilShown
import com.soltanor.repcard.ui.dashboard.DashboardFragment
import com.soltanor.repcard.ui.dashboard.api
import com.soltanor.repcard.ui.dashboard.signIn
import com.soltanor.repcard.ui.dashboard.startDashboard
import com.soltanor.repcard.ui.settings.fragment.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun settingsOpenFromTheDashboardAndANotificationToggleIsStored() {
        val token = signIn("sam@example.com").signUpResponseData.userToken
        val dashboard = startDashboard()
        dashboard.findViewById<android.view.View>(R.id.ivMore).performClick()
        val host = dashboard.supportFragmentManager.findFragmentById(R.id.flContentDashboard) as NavHostFragment
        waitUntil { host.childFragmentManager.fragments.any { it is SettingsFragment } }

        dashboard.findViewById<android.view.View>(R.id.layoutNotifications).performClick()
        val intent = shadowOf(dashboard).nextStartedActivity
        assertEquals(NotificationActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(NotificationActivity::class.java, intent).setup().get()
        val review = screen.binding.includeReview.toggle as CompoundButton
        // Every push type starts on; the loaded settings check the toggle.
        waitUntil { review.isChecked }
        review.performClick()
        waitUntil(3_000) { !setting(token, 1) }
        assertFalse(review.isChecked)
    }

    @Test
    fun theBackArrowReturnsToTheDashboardWithTheBarOnHomeAndBackThenLeaves() {
        signIn("sue@example.com")
        val dashboard = startDashboard()
        val host = dashboard.supportFragmentManager.findFragmentById(R.id.flContentDashboard) as NavHostFragment
        val bar = dashboard.bottomNavigationViewOne
        waitUntilShown { bar.isShown }
        dashboard.findViewById<android.view.View>(R.id.ivMore).performClick()
        waitUntil { host.childFragmentManager.fragments.any { it is SettingsFragment } }

        (host.childFragmentManager.primaryNavigationFragment as SettingsFragment).mDataBinding.ivBack.performClick()
        waitUntilShown {
            val home = host.childFragmentManager.primaryNavigationFragment as? DashboardFragment
            (home?.view?.let { home.binding.rvComponents.adapter?.itemCount } ?: 0) > 0 && bar.isShown
        }
        assertEquals(bar.menu.getItem(0).itemId, bar.selectedItemId)
        // back then leaves the dashboard, as from the one the launcher opens
        dashboard.onBackPressed()
        waitUntil { dashboard.isFinishing }
    }

    /** The stored status of a push type (NotificationConstants.PushNotificationType). */
    private fun setting(token: String, pushType: Int): Boolean {
        val list = api(token, "notification/setting").getJSONArray("result")
        for (i in 0 until list.length()) {
            val item = list.getJSONObject(i)
            if (item.getInt("pushType") == pushType) return item.getInt("status") == 1
        }
        throw AssertionError("no setting for push type $pushType")
    }
}
