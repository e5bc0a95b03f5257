/*
 * Exercises the appointment list screen under Robolectric against a test backend. Each test opens
 * a session, seeds appointments through the reminders endpoint, and caches the appointment
 * statuses with saveApptStatus before opening the list. The list is opened through openList, which
 * confirms the opening notice. The tests then drive the screen by clicks, by tapWord on visible
 * words, and by waiting on view state. They check the outcome either on screen through texts or on
 * the server through session.call. Status changes, the calendar, status, setter and closer
 * filters, closer changes, the summary's edits, rescheduling, the week view and the filter sheet's
 * look are covered.
 */
package com.soltanor.repcard.appointments

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.gson.Gson
import com.soltanor.repcard.R
import com.soltanor.repcard.network.response.appointment.ApptStatus
import com.soltanor.repcard.testing.BackendRule
import com.soltanor.repcard.testing.Session
import com.soltanor.repcard.testing.openSession
import com.soltanor.repcard.testing.tapWord
import com.soltanor.repcard.testing.waitUntil
import com.soltanor.repcard.testing.waitUntilShown
import com.soltanor.repcard.ui.appointmentCalendar.filter.AppntFilterDialogFragment
import com.soltanor.repcard.ui.appointmentCalendar.dialog.StatusDialogFragment
import com.soltanor.repcard.ui.cardEditor.appintment.AppointmentListActivity
import com.soltanor.repcard.ui.appointmentCalendar.AppointmentCloserActivity
import com.soltanor.repcard.ui.dashboard.saveApptStatus
import com.soltanor.repcard.ui.dashboard.signIn
import com.soltanor.repcard.ui.dashboard.signUp
import com.soltanor.repcard.util.DateUtils
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class AppointmentListTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * Seeds one appointment on the first calendar, changes its status from the row through the
     * status sheet, and checks both the row and the server.
     */
    @Test
    fun anAppointmentIsListedAndItsStatusChanged() {
        val session = backend.openSession()
        // LocalDate.toString is ISO, so "$day 10:00:00" becomes a string of the form yyyy-MM-dd
        // 10:00:00, which the backend takes as the start time.
        val day = LocalDate.now().plusDays(1)
        // Index 0 of the backend's calendar list is the default calendar. Later tests use index 1
        // for the direct-assign calendar.
        val calendarId = session.call("GET", "calendars").getJSONObject("result").getJSONArray("data").getJSONObject(0).getInt("id")
        // The new reminder's id is kept so the appointment can be read back from the server at the
        // end.
        val id = session.call("POST", "reminders", JSONObject().put("calendarId", calendarId).put("remindAt", "$day 10:00:00").put("endAt", "$day 11:00:00")
            .put("customer", JSONObject().put("firstName", "Zed").put("lastName", "Roe")))
            .getJSONObject("result").getInt("id")
        // the dashboard caches the statuses before any appointment screen opens
        saveApptStatus(Gson().fromJson(session.call("GET", "appointment-statuses").getJSONObject("result").toString(), ApptStatus::class.java))

        val intent = Intent(ApplicationProvider.getApplicationContext(), AppointmentListActivity::class.java)
        val list = Robolectric.buildActivity(AppointmentListActivity::class.java, intent).setup().get()
        // a user not allowed to see all appointments is told so and sees their own
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // openList below repeats this wait and confirm for the other tests.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.confirm_button).performClick()
        val recycler = list.findViewById<RecyclerView>(R.id.apptRecycler)
        // findViewById returns the first match in the tree, so with one seeded appointment this is
        // that row's status label.
        waitUntil { recycler.findViewById<TextView>(R.id.statusTitle) != null }
        val status = recycler.findViewById<TextView>(R.id.statusTitle)
        // A freshly created appointment shows this status before anyone has set one.
        assertEquals("No Outcome Yet", status.text.toString())

        status.performClick()
        // The status sheet is found under this tag.
        waitUntil { list.supportFragmentManager.findFragmentByTag("scheduled_text_dialog") != null }
        val sheet = list.supportFragmentManager.findFragmentByTag("scheduled_text_dialog") as StatusDialogFragment
        val statuses = sheet.requireView().findViewById<RecyclerView>(R.id.appointmentList)
        waitUntil { statuses.findViewById<android.view.View>(R.id.mainContent) != null }
        // This taps the first status row. The assertions that follow rely on that row being
        // "Confirmed" in the cached status list.
        statuses.findViewById<android.view.View>(R.id.mainContent).performClick()
        // the sheet sends the pick after a short delay on the main thread
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        waitUntilShown { recycler.findViewById<TextView>(R.id.statusTitle)?.text == "Confirmed" }
        // The server-side check reads the title of the appointment's appointmentStatus, so a
        // change made only on screen would fail here.
        assertEquals("Confirmed", session.call("GET", "appointments/$id").getJSONObject("result")
            .getJSONObject("appointmentStatus").getString("title"))
    }

    /**
     * Seeds one appointment on each of the first two calendars, then applies the calendar filter
     * to the second and expects only its appointment to remain.
     */
    @Test
    fun theListFilteredByACalendarKeepsOnlyItsAppointments() {
        val session = backend.openSession()
        val day = LocalDate.now().plusDays(1)
        val calendars = session.call("GET", "calendars").getJSONObject("result").getJSONArray("data")
        // one appointment on the default calendar, one on the direct-assign calendar
        for ((i, name) in listOf("Zed", "Kim").withIndex()) {
            // Here i picks both the calendar and the hour: "1$i" gives 10:00 to 10:30 for i = 0
            // and 11:00 to 11:30 for i = 1, so the slots never overlap.
            session.call("POST", "reminders", JSONObject().put("calendarId", calendars.getJSONObject(i).getInt("id"))
                .put("remindAt", "$day 1$i:00:00").put("endAt", "$day 1$i:30:00").put("customer", JSONObject().put("firstName", name).put("lastName", "Roe")))
        }
        saveApptStatus(Gson().fromJson(session.call("GET", "appointment-statuses").getJSONObject("result").toString(), ApptStatus::class.java))

        val list = openList()
        val recycler = list.findViewById<RecyclerView>(R.id.apptRecycler)
        // Both names must be visible before filtering, so that the later absence of one can only
        // come from the filter.
        waitUntilShown { texts(recycler).contains("Zed") && texts(recycler).contains("Kim") }

        // Filter: Calendar, the direct-assign one, back, Apply
        list.findViewById<android.view.View>(R.id.tvFilter).performClick()
        // The wait is for the fragment's view, not just the fragment, because its binding is used
        // right away.
        waitUntil { list.supportFragmentManager.findFragmentByTag("ShowFilterDialogue")?.view != null }
        val filter = list.supportFragmentManager.findFragmentByTag("ShowFilterDialogue") as AppntFilterDialogFragment
        filter.binding.calenderSelector.performClick()
        val choices = filter.binding.calenderListSection.listUsers
        waitUntilShown { choices.findViewHolderForAdapterPosition(1) != null }
        // Position 1 is expected to be the direct-assign calendar, matching the appointment seeded
        // at index 1.
        choices.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // selectUserBack returns from the calendar list to the sheet, and Apply is only tapped
        // after that.
        filter.binding.calenderListSection.selectUserBack.performClick()
        filter.binding.btnApply.performClick()
        waitUntilShown { texts(recycler).contains("Kim") && !texts(recycler).contains("Zed") }
    }

    /**
     * Uses two users to check the status, setter and closer filters one after another. Each filter
     * is switched off before the next one is switched on.
     */
    @Test
    fun theListFilteredByAStatusASetterOrACloserKeepsOnlyTheirAppointments() {
        // signUp creates the second user, and its result object supplies the id and token used for
        // its session further down.
        val bob = signUp("bob@example.com").getJSONObject("result")
        val answer = signIn("ann@example.com")
        // The first user's Session is built from the typed sign-in response, so its id and token
        // are required to be non-null.
        val ann = Session(answer.signUpResponseData.user!!.id, answer.signUpResponseData.userToken!!)
        val day = LocalDate.now().plusDays(1)
        // The direct-assign calendar is used because its appointments can carry a closer.
        val calendarId = ann.call("GET", "calendars").getJSONObject("result").getJSONArray("data").getJSONObject(1).getInt("id")
        // Zed: the user's own with no closer (its row reads her as the closer), sold; Kim: set by Bob for the user to close;
        // Lee: the user's own for Bob to close
        val zed = ann.call("POST", "reminders", JSONObject().put("calendarId", calendarId).put("remindAt", "$day 10:00:00").put("endAt", "$day 10:30:00")
            .put("customer", JSONObject().put("firstName", "Zed").put("lastName", "Roe"))).getJSONObject("result").getInt("id")
        // Status id 3 is the one the Sold filter below is expected to match.
        ann.call("PUT", "appointments/$zed/change-status", JSONObject().put("statusId", 3))
        // This appointment is created by the second user with the first user as closer, so the
        // second user is its setter.
        Session(bob.getJSONObject("user").getInt("id"), bob.getString("userToken")).call("POST", "reminders", JSONObject().put("calendarId", calendarId)
            .put("closerId", ann.userId).put("remindAt", "$day 11:00:00").put("endAt", "$day 11:30:00")
            .put("customer", JSONObject().put("firstName", "Kim").put("lastName", "Roe")))
        // The reverse case: the first user sets it and the second user closes it, so the closer
        // filter for the first user must leave it out.
        ann.call("POST", "reminders", JSONObject().put("calendarId", calendarId).put("closerId", bob.getJSONObject("user").getInt("id"))
            .put("remindAt", "$day 12:00:00").put("endAt", "$day 12:30:00").put("customer", JSONObject().put("firstName", "Lee").put("lastName", "Roe")))
        saveApptStatus(Gson().fromJson(ann.call("GET", "appointment-statuses").getJSONObject("result").toString(), ApptStatus::class.java))

        val list = openList()
        val recycler = list.findViewById<RecyclerView>(R.id.apptRecycler)
        waitUntilShown { texts(recycler).contains("Zed") && texts(recycler).contains("Kim") }

        // Filter: Status, Sold, back, Apply
        var filter = openFilter(list)
        filter.binding.statusSelector.performClick()
        pick(filter.binding.statusListSection.listUsers, "Sold")
        filter.binding.statusListSection.selectUserBack.performClick()
        filter.binding.btnApply.performClick()
        // Only the appointment given status 3 may remain under the Sold filter.
        waitUntilShown { texts(recycler).contains("Zed") && !texts(recycler).contains("Kim") }

        // Filter again: Sold off; Setter, Bob, back, Apply
        filter = openFilter(list)
        filter.binding.statusSelector.performClick()
        // pick taps the row again, which is how a selection is undone in these lists.
        pick(filter.binding.statusListSection.listUsers, "Sold")
        filter.binding.statusListSection.selectUserBack.performClick()
        filter.binding.usersSelector.performClick()
        // The row is matched by substring, so any row whose text contains "bob" is taken, which
        // includes the second user's email.
        pick(filter.binding.userSection.listUsers, "bob")
        filter.binding.userSection.selectUserBack.performClick()
        filter.binding.btnApply.performClick()
        waitUntilShown { texts(recycler).contains("Kim") && !texts(recycler).contains("Zed") }

        // Filter again: Bob off; Closer, the user, back, Apply
        filter = openFilter(list)
        filter.binding.usersSelector.performClick()
        pick(filter.binding.userSection.listUsers, "bob")
        filter.binding.userSection.selectUserBack.performClick()
        filter.binding.locationUserSelected.performClick()
        // The first user counts as the closer both where she was named as closer and where no
        // closer was set. So only the appointment closed by the second user drops out.
        pick(filter.binding.companyUserSection.listUsers, "ann")
        filter.binding.companyUserSection.selectUserBack.performClick()
        filter.binding.btnApply.performClick()
        waitUntilShown { texts(recycler).contains("Zed") && texts(recycler).contains("Kim") && !texts(recycler).contains("Lee") }
    }

    /** Opens the list and answers its notice that the user sees their own appointments. */
    private fun openList(): AppointmentListActivity {
        // The activity is built with an explicit Intent aimed at itself and taken through setup,
        // as in the first test.
        val list = Robolectric.buildActivity(AppointmentListActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), AppointmentListActivity::class.java)).setup().get()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.confirm_button).performClick()
        return list
    }

    /**
     * Opens the filter sheet from the Filter control and returns it once its view exists, so the
     * caller can use its binding immediately.
     */
    private fun openFilter(list: AppointmentListActivity): AppntFilterDialogFragment {
        list.findViewById<android.view.View>(R.id.tvFilter).performClick()
        waitUntil { list.supportFragmentManager.findFragmentByTag("ShowFilterDialogue")?.view != null }
        return list.supportFragmentManager.findFragmentByTag("ShowFilterDialogue") as AppntFilterDialogFragment
    }

    /** Taps the row of a filter's list that reads the text, once the list has loaded (no longer dimmed) and shows it. */
    private fun pick(rows: RecyclerView, text: String) {
        // Only the rows currently attached are searched, so a matching row that is scrolled off
        // screen is never found and the wait runs on.
        waitUntilShown { rows.alpha == 1f && (0 until rows.childCount).any { texts(rows.getChildAt(it)).contains(text) } }
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { texts(it).contains(text) }.performClick()
    }

    /**
     * Opens the closer screen from a row's closer line, picks the first closer, and checks that
     * the server now names the session's user as the closer.
     */
    @Test
    fun anAppointmentsCloserIsChangedFromTheList() {
        val session = backend.openSession()
        val day = LocalDate.now().plusDays(1)
        // the direct-assign calendar, whose appointments have closers
        val calendarId = session.call("GET", "calendars").getJSONObject("result").getJSONArray("data").getJSONObject(1).getInt("id")
        val id = session.call("POST", "reminders", JSONObject().put("calendarId", calendarId).put("remindAt", "$day 10:00:00").put("endAt", "$day 11:00:00")
            .put("customer", JSONObject().put("firstName", "Zed").put("lastName", "Roe")))
            .getJSONObject("result").getInt("id")
        saveApptStatus(Gson().fromJson(session.call("GET", "appointment-statuses").getJSONObject("result").toString(), ApptStatus::class.java))

        val list = openList()
        val recycler = list.findViewById<RecyclerView>(R.id.apptRecycler)
        // The closer line appears on rows of the direct-assign calendar, so this wait fails for
        // the default one.
        waitUntil { recycler.findViewById<android.view.View>(R.id.closerLine) != null }
        // the row's closer line opens the closer screen
        recycler.findViewById<android.view.View>(R.id.closerLine).performClick()
        // The click only records the intent under Robolectric, so the closer screen is built by
        // hand from that recorded intent.
        val started = shadowOf(list).nextStartedActivityForResult
        assertEquals(AppointmentCloserActivity::class.java.name, started.intent.component!!.className)

        val closer = Robolectric.buildActivity(AppointmentCloserActivity::class.java, started.intent).setup().get()
        val closers = closer.findViewById<RecyclerView>(R.id.listUsers)
        waitUntilShown { closers.findViewHolderForAdapterPosition(0) != null }
        // The first closer row is expected to be the session's own user, as the assertion below
        // checks.
        closers.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.book_now).performClick()
        // The screen finishes once the choice has been sent, which is why the server is only read
        // after this wait.
        waitUntil { closer.isFinishing }
        assertEquals(session.userId, session.call("GET", "appointments/$id").getJSONObject("result").getJSONObject("closer").getInt("id"))
    }

    /**
     * Checks that each word-labelled control on the list, the week view and the filter sheet
     * answers a tap on its visible word.
     */
    @Test
    fun theListsControlsShowTheirWordsAndATapOnAWordReachesItsControl() {
        val session = backend.openSession()
        val day = LocalDate.now().plusDays(1)
        val calendarId = session.call("GET", "calendars").getJSONObject("result").getJSONArray("data").getJSONObject(0).getInt("id")
        session.call("POST", "reminders", JSONObject().put("calendarId", calendarId).put("remindAt", "$day 10:00:00").put("endAt", "$day 11:00:00")
            .put("customer", JSONObject().put("firstName", "Zed").put("lastName", "Roe")))
        saveApptStatus(Gson().fromJson(session.call("GET", "appointment-statuses").getJSONObject("result").toString(), ApptStatus::class.java))
        val list = openList()
        val recycler = list.findViewById<RecyclerView>(R.id.apptRecycler)
        waitUntilShown { texts(recycler).contains("Zed") }
        val screen = list.window.decorView

        // Search opens the search bar, whose Clear empties it
        tapWord(screen, "Search")
        waitUntil { list.findViewById<android.view.View>(R.id.rlSearch).isShown }
        // Typing any text makes the clear icon appear, and "Ze" is enough for that.
        list.findViewById<TextView>(R.id.etSearch).text = "Ze"
        waitUntilShown { list.findViewById<android.view.View>(R.id.iv_clear_search).isShown }
        tapWord(screen, "Clear")
        waitUntil { list.findViewById<TextView>(R.id.etSearch).text.isEmpty() }
        // Search acts as a toggle, so a second tap hides the bar again.
        tapWord(screen, "Search")
        waitUntil { !list.findViewById<android.view.View>(R.id.rlSearch).isShown }
        // Calendar shows the week, whose header names its cells' Monday to Sunday (on any day, Sundays too), as after
        // Next and Prev; Calendar again goes back to the list
        tapWord(screen, "Calendar")
        val week = list.findViewById<TextView>(R.id.weekMonthYearText)
        val cells = list.findViewById<RecyclerView>(R.id.weekViewRecycler)
        // For a week whose Monday is the 4th, the first cell must read "04", and the header must
        // start with the month and "04" and end with the Sunday, "10, " followed by the year.
        fun headerNamesTheCells(weeksAhead: Int) {
            // LocalDate.parse expects an ISO yyyy-MM-dd string, so getCurrentWeekDate has to
            // return that form or the test throws here.
            val monday = LocalDate.parse(DateUtils.getCurrentWeekDate(7 * weeksAhead))
            waitUntilShown { week.isShown && cells.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.dayText)
                ?.text.toString() == monday.format(DateTimeFormatter.ofPattern("dd")) }
            // The header text is passed as the failure message, so a mismatch shows what the
            // header actually read.
            assertTrue(week.text.toString(), week.text.startsWith(monday.format(DateTimeFormatter.ofPattern("MMM dd"))) &&
                week.text.endsWith(monday.plusDays(6).format(DateTimeFormatter.ofPattern("dd, yyyy"))))
        }
        headerNamesTheCells(0)
        // Next moves one week ahead, so the header is checked with weeksAhead 1, and Prev must
        // bring it back to 0.
        tapWord(screen, "Next")
        headerNamesTheCells(1)
        tapWord(screen, "Prev")
        headerNamesTheCells(0)
        // Calendar is a toggle too, so the list rows show again afterwards.
        tapWord(screen, "Calendar")
        waitUntilShown { texts(recycler).contains("Zed") }
        // Filter opens the sheet; its setter list's Clear empties the list's search and Back goes back to the sheet,
        // whose Close closes it
        tapWord(screen, "Filter")
        waitUntil { list.supportFragmentManager.findFragmentByTag("ShowFilterDialogue")?.view != null }
        val filter = list.supportFragmentManager.findFragmentByTag("ShowFilterDialogue") as AppntFilterDialogFragment
        filter.binding.usersSelector.performClick()
        val setters = filter.binding.userSection
        // An alpha of 1 marks the setter list as loaded, and the search box is only used after
        // that.
        waitUntilShown { setters.listUsers.isShown && setters.listUsers.alpha == 1f }
        setters.etSearchBox.setText("bob")
        // The search is limited to the sheet's view so that the list screen's own Clear icon is
        // not the one tapped.
        tapWord(filter.requireView(), "Clear")
        waitUntil { setters.etSearchBox.text.isEmpty() }
        tapWord(filter.requireView(), "Back")
        // Back counts as done when the setter list is hidden and the sheet's Apply button shows
        // again.
        waitUntil { !setters.listUsers.isShown && filter.binding.btnApply.isShown }
        tapWord(filter.requireView(), "Close")
        // Close removes the sheet's fragment entirely, not just its view.
        waitUntil { list.supportFragmentManager.findFragmentByTag("ShowFilterDialogue") == null }
        // Back leaves the list
        tapWord(screen, "Back")
        waitUntil { list.isFinishing }
    }

    /** Every text shown under a view, joined. */
    private fun texts(view: android.view.View): String = when (view) {
        is TextView -> view.text.toString()
        is android.view.ViewGroup -> (0 until view.childCount).joinToString(" ") { texts(view.getChildAt(it)) }
        else -> ""
    }

    /**
     * Checks the filter sheet's colours: the date row shares the sheet's fill, the status box
     * differs from it, and the two calendar marks carry different tints.
     */
    @Test
    fun theFilterSheetIsOneSurfaceAndEachCalendarInItsListShowsItsOwnColour() {
        val session = backend.openSession()
        saveApptStatus(Gson().fromJson(session.call("GET", "appointment-statuses").getJSONObject("result").toString(), ApptStatus::class.java))
        val list = openList()

        val filter = openFilter(list)
        // the Date chips' band is the sheet's own fill, and the boxes laid on it are told from it
        val fill = (filter.dialog!!.findViewById<android.view.View>(com.google.android.material.R.id.design_bottom_sheet).background
            as MaterialShapeDrawable).fillColor!!.defaultColor
        assertEquals(fill, filter.binding.dateSelector.cardBackgroundColor.defaultColor)
        // A status box with the same colour as the fill would blend into the sheet, and this
        // assertion rejects that.
        assertNotEquals(fill, filter.binding.statusSection.cardBackgroundColor.defaultColor)
        filter.binding.calenderSelector.performClick()
        val choices = filter.binding.calenderListSection.listUsers
        waitUntilShown { choices.findViewHolderForAdapterPosition(1) != null }
        // each row's mark is a shape of its own size, tinted with its calendar's colour
        val marks = (0..1).map { choices.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tvFirstLetter) }
        for (mark in marks) assertTrue(mark.width > 0 && mark.height > 0 && mark.background != null)
        // The calendars must get distinct tints, or the marks would not tell them apart.
        assertNotEquals(marks[0].backgroundTintList!!.defaultColor, marks[1].backgroundTintList!!.defaultColor)
    }

    /**
     * Checks the date header's Hide and Show, then opens the summary and follows Delete and each
     * of its three Edit controls.
     */
    @Test
    fun theDateHeaderAndAnAppointmentsSummaryShowTheirWordsAndATapOnAWordReachesItsControl() {
        val session = backend.openSession()
        val day = LocalDate.now().plusDays(1)
        // the direct-assign calendar, whose appointments have closers
        val calendarId = session.call("GET", "calendars").getJSONObject("result").getJSONArray("data").getJSONObject(1).getInt("id")
        session.call("POST", "reminders", JSONObject().put("calendarId", calendarId).put("remindAt", "$day 10:00:00").put("endAt", "$day 11:00:00")
            .put("customer", JSONObject().put("firstName", "Zed").put("lastName", "Roe")))
        saveApptStatus(Gson().fromJson(session.call("GET", "appointment-statuses").getJSONObject("result").toString(), ApptStatus::class.java))
        val list = openList()
        val recycler = list.findViewById<RecyclerView>(R.id.apptRecycler)
        // The sub-list must be showing before Hide is tapped, so that its hiding can be observed.
        waitUntilShown { texts(recycler).contains("Zed") && recycler.findViewById<android.view.View>(R.id.appointmentSubList).isShown }
        val day0 = recycler.findViewById<android.view.View>(R.id.appointmentSubList)

        // the date header's Hide folds the day's appointments away and its Show brings them back
        tapWord(recycler, "Hide")
        waitUntilShown { !day0.isShown }
        tapWord(recycler, "Show")
        waitUntilShown { day0.isShown && recycler.findViewById<android.view.View>(R.id.mainCardLayout)?.isShown == true }

        // a tap on the row opens its summary, where each Edit reaches its own part and Delete asks first
        recycler.findViewById<android.view.View>(R.id.mainCardLayout).performClick()
        // The intent is captured once. summary() builds a new activity from a copy of it each
        // time, so every Edit below starts from a fresh summary.
        val started = shadowOf(list).nextStartedActivityForResult.intent
        lateinit var base: com.soltanor.repcard.ui.appointmentCalendar.CalenderBaseActivity
        // This is the nav host's primary fragment, which is null until navigation has been set up.
        fun current() = base.supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment)?.childFragmentManager?.primaryNavigationFragment
        fun summary(): android.view.View {
            base = Robolectric.buildActivity(com.soltanor.repcard.ui.appointmentCalendar.CalenderBaseActivity::class.java, Intent(started)).setup().get()
            // The closer's edit icon being shown is taken as the sign that the summary has
            // finished loading.
            waitUntilShown { (current() as? com.soltanor.repcard.ui.appointmentCalendar.AppointmentFinalScreenFragment)?.view?.findViewById<android.view.View>(R.id.ivCloserEdit)?.isShown == true }
            return current()!!.requireView()
        }
        summary()
        // Delete is looked for only in the top bar, so no other word on the summary can be hit.
        tapWord(base.findViewById(R.id.topRelative), "Delete")
        waitUntilShown { (ShadowDialog.getLatestDialog() as? com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog)?.isShowing == true &&
            texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("Are you sure you want to delete this appointment?") }
        // The question is dismissed without confirming, so the appointment remains for the edits
        // that follow.
        ShadowDialog.getLatestDialog().dismiss()
        tapWord(summary().findViewById(R.id.infoAppointment), "Edit")
        waitUntilShown { current() is com.soltanor.repcard.ui.appointmentCalendar.AppointmentCustomerDetailFragment }
        tapWord(summary().findViewById(R.id.lineEditAppointment), "Edit")
        // Either time-editing fragment is accepted, so the test does not depend on which one this
        // calendar opens.
        waitUntilShown { current().let { it is com.soltanor.repcard.ui.appointmentCalendar.AppointmentCalendarFragment || it is com.soltanor.repcard.ui.appointmentCalendar.DefaultCalendarAppointmentFragment } }
        tapWord(summary().findViewById(R.id.closerEditSection), "Edit")
        // A closer edit may open as a fragment or as an activity, and the test accepts either one.
        waitUntilShown { current() is com.soltanor.repcard.ui.appointmentCalendar.AppointmentCloserFragment ||
            shadowOf(base).nextStartedActivityForResult?.intent?.component?.className == AppointmentCloserActivity::class.java.name }
    }

    /** Native graphics, so the title's words are measured as a device measures them. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun theFilteredListsTitleReadsWholeAndItsClearQuestionSaysWhatItDoes() {
        // Applies a calendar filter and checks that the list title still fits on its line and that
        // Clear asks before removing the filters.
        val session = backend.openSession()
        saveApptStatus(Gson().fromJson(session.call("GET", "appointment-statuses").getJSONObject("result").toString(), ApptStatus::class.java))
        val list = openList()

        // Filter: Calendar, the direct-assign one, back, Apply: Clear shows and the title still reads whole
        val filter = openFilter(list)
        filter.binding.calenderSelector.performClick()
        val choices = filter.binding.calenderListSection.listUsers
        waitUntilShown { choices.findViewHolderForAdapterPosition(1) != null }
        choices.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        filter.binding.calenderListSection.selectUserBack.performClick()
        filter.binding.btnApply.performClick()
        val title = list.findViewById<TextView>(R.id.tvSubType)
        // The wait also requires that no layout is pending, so that title.layout reflects the
        // final text and width.
        waitUntilShown { list.findViewById<android.view.View>(R.id.tvClear).isShown && !title.isLayoutRequested }
        assertEquals("My Appointments", title.text.toString())
        assertEquals(0, title.layout.getEllipsisCount(0))

        // Clear asks first, in a sentence that says what it does
        tapWord(list.window.decorView, "Clear")
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The dialog's text has to include this sentence.
        assertTrue(com.soltanor.repcard.ui.dashboard.latestDialogTexts().contains("Every filter you applied will be removed."))
    }

    /**
     * Edits the contact's last name from the summary and checks that a freshly built summary shows
     * the new full name.
     */
    @Test
    fun anAppointmentsContactNameEditedFromItsSummaryIsKept() {
        val session = backend.openSession()
        val day = LocalDate.now().plusDays(1)
        val calendarId = session.call("GET", "calendars").getJSONObject("result").getJSONArray("data").getJSONObject(1).getInt("id")
        session.call("POST", "reminders", JSONObject().put("calendarId", calendarId).put("remindAt", "$day 10:00:00").put("endAt", "$day 11:00:00")
            .put("customer", JSONObject().put("firstName", "Orla").put("lastName", "Benn")))
        saveApptStatus(Gson().fromJson(session.call("GET", "appointment-statuses").getJSONObject("result").toString(), ApptStatus::class.java))
        val list = openList()
        val recycler = list.findViewById<RecyclerView>(R.id.apptRecycler)
        waitUntilShown { recycler.findViewById<android.view.View>(R.id.mainCardLayout)?.isShown == true }
        recycler.findViewById<android.view.View>(R.id.mainCardLayout).performClick()
        val started = shadowOf(list).nextStartedActivityForResult.intent
        lateinit var base: com.soltanor.repcard.ui.appointmentCalendar.CalenderBaseActivity
        fun current() = base.supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment)?.childFragmentManager?.primaryNavigationFragment
        fun summary(): android.view.View {
            base = Robolectric.buildActivity(com.soltanor.repcard.ui.appointmentCalendar.CalenderBaseActivity::class.java, Intent(started)).setup().get()
            waitUntilShown { (current() as? com.soltanor.repcard.ui.appointmentCalendar.AppointmentFinalScreenFragment)?.view?.findViewById<android.view.View>(R.id.ivCloserEdit)?.isShown == true }
            return current()!!.requireView()
        }
        // The summary shows the seeded first and last names joined by a space.
        assertEquals("Orla Benn", summary().findViewById<TextView>(R.id.custNameText).text.toString())

        // the summary's Edit opens the contact's form; its last name changed and saved is the contact's name on the next summary
        tapWord(current()!!.requireView().findViewById(R.id.infoAppointment), "Edit")
        // The wait runs until the form has loaded the current last name, so the field is not typed
        // into while it is still empty.
        waitUntilShown { (current() as? com.soltanor.repcard.ui.appointmentCalendar.AppointmentCustomerDetailFragment)?.view?.findViewById<TextView>(R.id.editTextLastName)?.text.toString() == "Benn" }
        current()!!.requireView().findViewById<TextView>(R.id.editTextLastName).text = "Bennett"
        tapWord(current()!!.requireView(), "Update Appointment")
        // Saving returns to the summary before a new one is built.
        waitUntilShown { current() is com.soltanor.repcard.ui.appointmentCalendar.AppointmentFinalScreenFragment }
        // The summary is rebuilt from the original intent, so the name shown must come from the
        // saved data, not from the old screen.
        assertEquals("Orla Bennett", summary().findViewById<TextView>(R.id.custNameText).text.toString())
    }

    /**
     * Moves a one-hour appointment to the next day's first slot and checks on the server that its
     * length stays 60.
     */
    @Test
    fun anAppointmentMovedToAnotherSlotKeepsItsLength() {
        val session = backend.openSession()
        val day = LocalDate.now().plusDays(1)
        val calendarId = session.call("GET", "calendars").getJSONObject("result").getJSONArray("data").getJSONObject(0).getInt("id")
        val id = session.call("POST", "reminders", JSONObject().put("calendarId", calendarId).put("remindAt", "$day 10:00:00").put("endAt", "$day 11:00:00")
            .put("customer", JSONObject().put("firstName", "Zed").put("lastName", "Roe"))).getJSONObject("result").getInt("id")
        saveApptStatus(Gson().fromJson(session.call("GET", "appointment-statuses").getJSONObject("result").toString(), ApptStatus::class.java))
        val list = openList()
        val recycler = list.findViewById<RecyclerView>(R.id.apptRecycler)
        waitUntilShown { recycler.findViewById<android.view.View>(R.id.mainCardLayout)?.isShown == true }
        recycler.findViewById<android.view.View>(R.id.mainCardLayout).performClick()
        val base = Robolectric.buildActivity(com.soltanor.repcard.ui.appointmentCalendar.CalenderBaseActivity::class.java,
            Intent(shadowOf(list).nextStartedActivityForResult.intent)).setup().get()
        fun current() = base.supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment)?.childFragmentManager?.primaryNavigationFragment
        waitUntilShown { (current() as? com.soltanor.repcard.ui.appointmentCalendar.AppointmentFinalScreenFragment)?.view?.findViewById<android.view.View>(R.id.ivDateEdit)?.isShown == true }

        // the summary's time Edit, the next day's first slot (07:00 AM), Update Appointment: the hour moves with the start
        tapWord(current()!!.requireView().findViewById(R.id.lineEditAppointment), "Edit")
        waitUntilShown { current() is com.soltanor.repcard.ui.appointmentCalendar.DefaultCalendarAppointmentFragment }
        val page = current()!!.requireView()
        val slots = page.findViewById<RecyclerView>(R.id.amTimeList)
        // pickDay gives the slot list a new adapter, so comparing the adapter's identity tells the
        // next day's slots apart from the current day's.
        val shown = slots.adapter
        pickDay(page, day.plusDays(1))
        waitUntil { slots.adapter !== shown }
        waitUntilShown { slots.findViewHolderForAdapterPosition(0) != null }
        slots.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.contentView).performClick()
        val next = page.findViewById<android.view.View>(R.id.buttonNext)
        // Next is only used once it has become clickable after the slot was picked.
        waitUntil { next.isClickable }
        next.performClick()
        // The wait runs until the server's start time differs from the seeded one, which shows the
        // move was saved.
        waitUntil { session.call("GET", "appointments/$id").getJSONObject("result").optString("remindAt") != "$day 10:00:00" }
        // The seeded appointment ran from 10:00 to 11:00, so a kept length reads 60.
        assertEquals(60, session.call("GET", "appointments/$id").getJSONObject("result").getInt("durationTime"))
    }

    /**
     * Checks that a contact whose state is a single letter still appears in the current week's
     * cell.
     */
    @Test
    fun anAppointmentOfAContactWhoseStateIsOneLetterShowsInTheWeek() {
        val session = backend.openSession()
        // Today is used instead of tomorrow, so the appointment falls in the week the Calendar
        // view opens on.
        val day = LocalDate.now()
        val calendarId = session.call("GET", "calendars").getJSONObject("result").getJSONArray("data").getJSONObject(0).getInt("id")
        session.call("POST", "reminders", JSONObject().put("calendarId", calendarId).put("remindAt", "$day 10:00:00").put("endAt", "$day 11:00:00")
            .put("customer", JSONObject().put("firstName", "Zed").put("lastName", "Roe").put("state", "T")))
        saveApptStatus(Gson().fromJson(session.call("GET", "appointment-statuses").getJSONObject("result").toString(), ApptStatus::class.java))
        val list = openList()
        val recycler = list.findViewById<RecyclerView>(R.id.apptRecycler)
        waitUntilShown { texts(recycler).contains("Zed") }

        // Calendar shows the week, where today's cell names the contact and the state as given
        tapWord(list.window.decorView, "Calendar")
        val cells = list.findViewById<RecyclerView>(R.id.weekViewRecycler)
        // The cell is expected to show the state right after a comma, as ",T".
        waitUntilShown { cells.isShown && texts(cells).contains("Zed") && texts(cells).contains(",T") }
    }
}
