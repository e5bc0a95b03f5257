package com.soltanor.repcard.appointments

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.soltanor.repcard.R
import com.soltanor.repcard.testing.BackendRule
import com.soltanor.repcard.testing.openSession
import com.soltanor.repcard.testing.waitUntil
import com.soltanor.repcard.ui.appointmentCalendar.CalendarSynchSettingActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CalendarSyncSettingTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun connectingAGoogleCalendarOpensItsSignInPage() {
        backend.openSession()
        // started as the dashboard starts it when the sign-in page sends the user back
        val intent = Intent(ApplicationProvider.getApplicationContext(), CalendarSynchSettingActivity::class.java)
            .putExtra("deep_link", "repcard://login")
        val screen = Robolectric.buildActivity(CalendarSynchSettingActivity::class.java, intent).setup().get()

        val add = screen.findViewById<View>(R.id.llAddCalenderZeroState)
        waitUntil { add.isShown }
        add.performClick()
        waitUntil { screen.supportFragmentManager.findFragmentByTag("SelectCalendarBottomSheet")?.view != null }
        screen.supportFragmentManager.findFragmentByTag("SelectCalendarBottomSheet")!!.requireView()
            .findViewById<View>(R.id.tvConnectGoogle).performClick()
        waitUntil { shadowOf(screen).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        assertTrue(shadowOf(screen).nextStartedActivity.data.toString().contains("google-calendar/sign-in"))
    }
}
