/*
 * Tests the settings screen that the dashboard's ivMore button opens. Each test opens a session
 * and starts the dashboard, then taps ivMore and waits until the NavHostFragment in
 * flContentDashboard holds a SettingsFragment before touching it. From there the tests follow a
 * notification toggle through to the value the server stores. They also take the back arrow to the
 * home tab and out of the app, and check the layoutFbPixel input dialog: its layout, its Clear
 * action and what happens to it when the activity is recreated. The private setting helper reads
 * the server's list of push-type settings, so the screen can be compared with the backend.
 */
package com.soltanor.repcard.ui.settings

import android.widget.CompoundButton
import androidx.navigation.fragment.NavHostFragment
import com.soltanor.repcard.R
import com.soltanor.repcard.testing.BackendRule
import com.soltanor.repcard.testing.openSession
import com.soltanor.repcard.testing.tapWord
import com.soltanor.repcard.testing.waitUntil
import com.soltanor.repcard.testing.waitUntilShown
import com.soltanor.repcard.ui.dashboard.DashboardActivity
import com.soltanor.repcard.ui.dashboard.DashboardFragment
import com.soltanor.repcard.ui.dashboard.api
import com.soltanor.repcard.ui.dashboard.signIn
import com.soltanor.repcard.ui.dashboard.startDashboard
import com.soltanor.repcard.ui.settings.fragment.SettingsFragment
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
        // Robolectric records a started intent without launching it, so the test builds
        // NotificationActivity itself from that intent.
        val intent = shadowOf(dashboard).nextStartedActivity
        assertEquals(NotificationActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(NotificationActivity::class.java, intent).setup().get()
        val review = screen.binding.includeReview.toggle as CompoundButton
        // Every push type starts on; the loaded settings check the toggle.
        waitUntil { review.isChecked }
        review.performClick()
        // The wait is on the server's record for push type 1, so the click has to reach the
        // backend, not just flip the view.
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
        // The wait needs both a refilled home list and a shown bar, so it cannot pass on the bar
        // alone while the DashboardFragment's list is still empty.
        waitUntilShown {
            val home = host.childFragmentManager.primaryNavigationFragment as? DashboardFragment
            (home?.view?.let { home.binding.rvComponents.adapter?.itemCount } ?: 0) > 0 && bar.isShown
        }
        // Menu item 0 is taken as the home tab, and it must be the selected one after leaving
        // settings.
        assertEquals(bar.menu.getItem(0).itemId, bar.selectedItemId)
        // back then leaves the dashboard, as from the one the launcher opens
        dashboard.onBackPressed()
        waitUntil { dashboard.isFinishing }
    }

    /** The stored status of a push type (NotificationConstants.PushNotificationType). */
    private fun setting(token: String, pushType: Int): Boolean {
        // Scans the result array in order and returns on the first matching pushType. Status 1
        // reads as on and any other value as off. A type with no entry fails the test instead of
        // returning false.
        val list = api(token, "notification/setting").getJSONArray("result")
        for (i in 0 until list.length()) {
            val item = list.getJSONObject(i)
            if (item.getInt("pushType") == pushType) return item.getInt("status") == 1
        }
        throw AssertionError("no setting for push type $pushType")
    }

    @Test
    fun theFacebookPixelDialogReadsTitlePromptAndFieldThenItsButtonsAndClearEmptiesTheField() {
        backend.openSession("pat@example.com")
        val dashboard = startDashboard()
        dashboard.findViewById<android.view.View>(R.id.ivMore).performClick()
        val host = dashboard.supportFragmentManager.findFragmentById(R.id.flContentDashboard) as NavHostFragment
        waitUntil { host.childFragmentManager.fragments.any { it is SettingsFragment } }
        (host.childFragmentManager.primaryNavigationFragment as SettingsFragment).mDataBinding.layoutFbPixel.root.performClick()
        var dialog: android.view.View? = null
        waitUntilShown { (dashboard.supportFragmentManager.findFragmentByTag("dialog") as? AppInputDialog)?.view?.also { dialog = it }?.isShown == true }
        // top to bottom: the title, the prompt, the field, then Cancel and Submit
        fun span(id: Int) = dialog!!.findViewById<android.view.View>(id).let { v -> IntArray(2).also(v::getLocationInWindow)[1].let { it..it + v.height } }
        // span gives each view's vertical extent in window coordinates, from top to top plus
        // height, so the checks compare on-screen positions rather than order in the layout.
        val lines = listOf(R.id.textTitle, R.id.textDescription, R.id.etFbPixelKey).map(::span)
        // Each span must start at or below the end of the one before it. The list of spans is the
        // failure message, so a wrong order shows the pixel ranges.
        assertTrue(lines.toString(), lines.zipWithNext().all { (above, below) -> below.first >= above.last })
        // Both buttons must start at or below the bottom edge of the field.
        assertTrue(listOf(R.id.btnCancel, R.id.btnSubmit).all { span(it).first >= lines.last().last })
        dialog!!.findViewById<android.widget.EditText>(R.id.etFbPixelKey).setText("123456")
        // The field is given text first so that the Clear tap visibly empties it.
        tapWord(dialog!!, "Clear")
        waitUntilShown { dialog!!.findViewById<android.widget.EditText>(R.id.etFbPixelKey).text.isEmpty() }
    }

    @Test
    fun theFacebookPixelDialogOpenAsTheScreenTurnsIsClosedAndTheSettingsStayOpen() {
        backend.openSession("pia@example.com")
        val screen = Robolectric.buildActivity(DashboardActivity::class.java).setup()
        screen.get().findViewById<android.view.View>(R.id.ivMore).performClick()
        // settings() looks up the fragment through screen.get() on every call, so after recreate
        // it finds the new activity's SettingsFragment, or null.
        fun settings() = (screen.get().supportFragmentManager.findFragmentById(R.id.flContentDashboard) as NavHostFragment)
            .childFragmentManager.fragments.filterIsInstance<SettingsFragment>().firstOrNull()
        waitUntil { settings() != null }
        settings()!!.mDataBinding.layoutFbPixel.root.performClick()
        waitUntilShown { (screen.get().supportFragmentManager.findFragmentByTag("dialog") as? AppInputDialog)?.view?.isShown == true }
        // recreate rebuilds the activity the way a configuration change would, which makes
        // screen.get() return a new instance.
        screen.recreate()
        // the turned dashboard shows the settings again, with no dialog left whose Submit would reach no one
        waitUntilShown { settings()?.view?.isShown == true }
        assertEquals(null, screen.get().supportFragmentManager.findFragmentByTag("dialog"))
        // Besides having no fragment tagged dialog, the recreated activity's fragment back stack
        // must be empty.
        assertEquals(0, screen.get().supportFragmentManager.backStackEntryCount)
    }
}
