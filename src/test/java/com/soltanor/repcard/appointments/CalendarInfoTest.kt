/*
 * Robolectric UI tests that drive the calendar list screen against the backend provided by
 * BackendRule. Each test opens a session, clears the saved calendar preferences and builds
 * CalenderBaseActivity with isEdit false. It then opens the actions popup of the row at adapter
 * position 1. The first test follows the info entry into CalendarDetailActivity and on to its
 * closers list. The second follows the share entry through the contact search sheet and checks the
 * share the backend recorded. Every step that depends on loaded data waits with waitUntil or
 * waitUntilShown, because rows, popups and server results appear asynchronously.
 */
package com.soltanor.repcard.appointments

import android.app.Application
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.soltanor.repcard.R
import com.soltanor.repcard.testing.BackendRule
import com.soltanor.repcard.testing.openSession
import com.soltanor.repcard.testing.waitUntil
import com.soltanor.repcard.testing.waitUntilShown
import com.soltanor.repcard.ui.appointmentCalendar.CalendarDetailActivity
import com.soltanor.repcard.ui.appointmentCalendar.CalenderBaseActivity
import com.soltanor.repcard.ui.fragment.CustomCalendarSACListFragment
import com.soltanor.repcard.util.PreferenceUtil
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CalendarInfoTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun aCustomCalendarsInfoOpensFromItsActionsAndListsItsClosers() {
        backend.openSession()
        // Cleared before the activity is built, so the calendar list's setup does not start from
        // preferences another test saved.
        PreferenceUtil.clearCalendarPreferenceSetting()
        val intent = Intent(ApplicationProvider.getApplicationContext(), CalenderBaseActivity::class.java).putExtra("isEdit", false)
        // setup() takes the activity through create, start and resume, so its views exist once
        // this returns.
        val base = Robolectric.buildActivity(CalenderBaseActivity::class.java, intent).setup().get()

        // the direct-assign calendar's actions: Calendar Info
        val calendars = base.findViewById<RecyclerView>(R.id.rvCalendarsList)
        // findViewHolderForAdapterPosition returns null until the row is laid out, so the wait
        // keeps the !! on the next line from throwing.
        waitUntilShown { calendars.findViewHolderForAdapterPosition(1) != null }
        calendars.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.ivCalendarActions).performClick()
        waitUntil { shadowOf(ApplicationProvider.getApplicationContext<Application>()).latestListPopupWindow?.isShowing == true }
        // The test relies on popup entry 0 being Calendar Info.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).latestListPopupWindow.performItemClick(0)
        // nextStartedActivity removes the intent from the shadow's queue; Robolectric does not
        // launch it, so the test builds the detail activity itself from that same intent and keeps
        // its extras.
        val started = shadowOf(base).nextStartedActivity
        assertEquals(CalendarDetailActivity::class.java.name, started.component!!.className)

        val detail = Robolectric.buildActivity(CalendarDetailActivity::class.java, started).setup().get()
        val name = detail.findViewById<TextView>(R.id.tvCalNameValue)
        // The name is filled from loaded data, so it is polled instead of read once.
        waitUntil { name.text.toString() == "Company Direct Assign" }
        detail.findViewById<View>(R.id.tvSeeAllCloser).performClick()
        // The nav host's primaryNavigationFragment is its current destination, so this waits for
        // navigation to the closers list to finish.
        waitUntil { detail.supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment)
            ?.childFragmentManager?.primaryNavigationFragment is CustomCalendarSACListFragment }
        assertEquals("Closers", detail.findViewById<TextView>(R.id.tvHeader).text.toString())
        val closers = detail.findViewById<RecyclerView>(R.id.rvSACList)
        waitUntilShown { closers.findViewHolderForAdapterPosition(0) != null }
        assertEquals("Ann Lee", closers.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.leslieAlex).text.toString())
    }

    @Test
    fun aContactSearchedInTheShareDialogGetsTheCalendarByEmail() {
        val session = backend.openSession()
        val zoe = session.call("POST", "user/${session.userId}/customers", JSONObject().put("firstName", "Zoe")
            .put("lastName", "Park").put("email", "zoe@example.com").put("type", 1)).getJSONObject("result").getInt("id")
        session.addContact("Bob")
        PreferenceUtil.clearCalendarPreferenceSetting()
        val intent = Intent(ApplicationProvider.getApplicationContext(), CalenderBaseActivity::class.java).putExtra("isEdit", false)
        val base = Robolectric.buildActivity(CalenderBaseActivity::class.java, intent).setup().get()

        // the direct-assign calendar's actions: Share by Email, then the contact search
        val calendars = base.findViewById<RecyclerView>(R.id.rvCalendarsList)
        waitUntilShown { calendars.findViewHolderForAdapterPosition(1) != null }
        calendars.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.ivCalendarActions).performClick()
        waitUntil { shadowOf(ApplicationProvider.getApplicationContext<Application>()).latestListPopupWindow?.isShowing == true }
        // The test relies on popup entry 3 being Share by Email.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).latestListPopupWindow.performItemClick(3)
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val share = ShadowDialog.getLatestDialog()
        // In this flow, the click on clearButton is what brings up the contact sheet looked up
        // below.
        share.findViewById<View>(R.id.clearButton).performClick()
        // The sheet lives in the nav host's child fragment manager, not in the activity's own
        // manager.
        val pages = base.supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment)!!.childFragmentManager
        waitUntil { pages.findFragmentByTag("calendarDialog")?.view != null }
        val sheet = pages.findFragmentByTag("calendarDialog")!!.requireView()
        val rows = sheet.findViewById<RecyclerView>(R.id.customerList)
        // Two rows, one for each contact created above.
        waitUntil { rows.adapter!!.itemCount == 2 }
        // setText alone starts no search; onEditorAction with IME_ACTION_SEARCH sends the action a
        // keyboard's search key would.
        sheet.findViewById<EditText>(R.id.etSearch).apply { setText("zoe") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // After filtering on "zoe" only the first customer is left: the count goes from 2 to 1.
        waitUntil { rows.adapter!!.itemCount == 1 }
        waitUntilShown { rows.findViewHolderForAdapterPosition(0) != null }
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.mainContent).performClick()
        // Picking the contact fills the share dialog's email field, which is checked before the
        // link is sent.
        assertEquals("zoe@example.com", share.findViewById<TextView>(R.id.editTextEmail).text.toString())

        share.findViewById<View>(R.id.btnShareLink).performClick()
        // Takes the calendar at index 1 of the backend's list, matching row 1 that was used in the
        // UI.
        val id = session.call("GET", "calendars").getJSONObject("result").getJSONArray("data").getJSONObject(1).getInt("id")
        // The share is sent asynchronously, so the calendar is fetched again until it has a shares
        // array.
        waitUntil { session.call("GET", "calendars/$id").getJSONObject("result").has("shares") }
        val sent = session.call("GET", "calendars/$id").getJSONObject("result").getJSONArray("shares").getJSONObject(0)
        // The share refers to the customer by the id returned when the customer was created.
        assertEquals(zoe, sent.getInt("customerId"))
        assertEquals("zoe@example.com", sent.getString("email"))
    }
}
