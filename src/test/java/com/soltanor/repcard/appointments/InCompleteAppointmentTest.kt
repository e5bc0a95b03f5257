/*
 * Robolectric tests that drive the incomplete-appointment screen against the backend from
 * BackendRule. Each test opens a session, creates a reminder for an appointment that ended
 * yesterday, and caches the appointment statuses through saveApptStatus before the activity
 * starts. The test then starts the screen with the extras a caller would pass. It clicks a
 * category row in statusRecycler, which fills subStatusRecycler with status chips, then picks a
 * chip and clicks Save. Results are checked on the views and, where an outcome is stored, by
 * reading it back from the backend.
 */
package com.soltanor.repcard.appointments

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.soltanor.repcard.R
import com.soltanor.repcard.network.response.appointment.ApptStatus
import com.soltanor.repcard.testing.BackendRule
import com.soltanor.repcard.testing.Session
import com.soltanor.repcard.testing.openSession
import com.soltanor.repcard.testing.waitUntil
import com.soltanor.repcard.testing.waitUntilShown
import com.soltanor.repcard.ui.dashboard.incompleteStatus.InCompleteActivity
import com.soltanor.repcard.ui.dashboard.saveApptStatus
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class InCompleteAppointmentTest {
    @get:Rule
    val backend = BackendRule()

    /** An appointment with Zed Roe that ended yesterday; the id of its reminder. */
    private fun Session.endedAppointment(): Int {
        // Uses the first calendar the server lists to hold the reminder.
        val calendarId = call("GET", "calendars").getJSONObject("result").getJSONArray("data").getJSONObject(0).getInt("id")
        // Yesterday, so both remindAt and endAt are in the past; LocalDate prints as yyyy-MM-dd,
        // so each string reads as that day, a space, then the time.
        val day = LocalDate.now().minusDays(1)
        // Returns result.id of the created reminder. The first test passes it as reminderId and
        // later reads appointments/$id with it.
        return call("POST", "reminders", JSONObject().put("calendarId", calendarId).put("remindAt", "$day 10:00:00")
            .put("endAt", "$day 11:00:00").put("customer", JSONObject().put("firstName", "Zed").put("lastName", "Roe")))
            .getJSONObject("result").getInt("id")
    }

    @Test
    fun anEndedAppointmentGetsItsOutcome() {
        val session = backend.openSession()
        val id = session.endedAppointment()
        // the dashboard caches the statuses before any appointment screen opens
        saveApptStatus(Gson().fromJson(session.call("GET", "appointment-statuses").getJSONObject("result").toString(), ApptStatus::class.java))

        // started as the appointment list starts it for a reminder of an ended appointment
        val intent = Intent(ApplicationProvider.getApplicationContext(), InCompleteActivity::class.java)
            .putExtra("isFromAppt", true).putExtra("reminderId", id)
        // setup() runs create, start and resume, so the screen begins loading at once.
        val screen = Robolectric.buildActivity(InCompleteActivity::class.java, intent).setup().get()
        val setter = screen.findViewById<TextView>(R.id.setterNameText)
        // The setter's name appears once the appointment's details have loaded; the checks and
        // clicks below depend on those details.
        waitUntil { setter.text.toString() == "Setter - Ann Lee" }
        // each time reads once, with its own AM/PM ("10:00 AM", not "10:00 AM AM")
        val start = screen.findViewById<TextView>(R.id.calenderStartTimeText)
        // matches() must cover the whole text, so a doubled suffix such as "10:00 AM AM" fails,
        // and so does a one-digit hour.
        assertTrue(start.text.matches(Regex("\\d\\d:\\d\\d [AP]M")))
        // The separate AM and PM views must stay hidden, otherwise the suffix would show twice.
        assertFalse(screen.findViewById<View>(R.id.calenderAMTimeText).isShown)
        assertFalse(screen.findViewById<View>(R.id.calenderPMTimeText).isShown)

        // nothing is picked yet: Save waits for a status
        val save = screen.findViewById<View>(R.id.saveApptDialog)
        assertFalse(save.isEnabled)
        // the second category, Outcome, then its chip that reads "Follow up"
        val categories = screen.findViewById<RecyclerView>(R.id.statusRecycler)
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the row
        // is scrolled into place and awaited before it is clicked.
        categories.scrollToPosition(1)
        waitUntil { categories.findViewHolderForAdapterPosition(1) != null }
        // Clicking the category's statusConst is what fills the chip list with that category's
        // statuses.
        categories.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.statusConst).performClick()
        val chips = screen.findViewById<RecyclerView>(R.id.subStatusRecycler)
        var followUp: View? = null
        // A chip is matched by the text of the first child of its apptSubStatusConst. The block
        // stores the match and keeps retrying until one with that label is shown.
        waitUntilShown { followUp = (0 until chips.childCount).map { chips.getChildAt(it) }.firstOrNull { chip ->
            (chip.findViewById<ViewGroup>(R.id.apptSubStatusConst).getChildAt(0) as TextView).text.toString() == "Follow up" }; followUp != null }
        followUp!!.findViewById<View>(R.id.apptSubStatusConst).performClick()
        save.performClick()
        // The screen finishes only after the save has gone through, so the server read below sees
        // the stored outcome.
        waitUntil { screen.isFinishing }
        // Reading the title back from the server confirms the chosen status was saved, not just
        // shown.
        assertEquals("Follow up", session.call("GET", "appointments/$id").getJSONObject("result")
            .getJSONObject("appointmentStatus").getString("title"))
    }

    @Test
    fun anOutcomeSavedJustBeforeTheScreenIsLeftAndReturnedToClosesIt() {
        val session = backend.openSession()
        session.endedAppointment()
        saveApptStatus(Gson().fromJson(session.call("GET", "appointment-statuses").getJSONObject("result").toString(), ApptStatus::class.java))

        // started as the dashboard starts it for its one ended appointment
        val intent = Intent(ApplicationProvider.getApplicationContext(), InCompleteActivity::class.java).putExtra("outcomePopUpSize", 1)
        // The controller is kept so that the lifecycle can be paused and resumed later in the
        // test.
        val controller = Robolectric.buildActivity(InCompleteActivity::class.java, intent).setup()
        val screen = controller.get()
        waitUntil { screen.findViewById<TextView>(R.id.setterNameText).text.toString() == "Setter - Ann Lee" }
        val categories = screen.findViewById<RecyclerView>(R.id.statusRecycler)
        categories.scrollToPosition(1)
        waitUntil { categories.findViewHolderForAdapterPosition(1) != null }
        categories.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.statusConst).performClick()
        val chips = screen.findViewById<RecyclerView>(R.id.subStatusRecycler)
        waitUntilShown { chips.childCount > 0 }
        // Any chip will do here, so the first one is used.
        chips.getChildAt(0).findViewById<View>(R.id.apptSubStatusConst).performClick()

        // Save, then the screen left and come back to before the save is answered: nothing is left, and it closes
        screen.findViewById<View>(R.id.saveApptDialog).performClick()
        // Pause and resume happen before the save is answered; the screen is still expected to
        // finish.
        controller.pause().resume()
        waitUntil { screen.isFinishing }
    }

    @Test
    fun aCategoryWithoutStatusesShowsNoneAndPicksNothing() {
        val session = backend.openSession()
        session.endedAppointment()
        // the company has a fourth category that has no statuses yet
        val statuses = session.call("GET", "appointment-statuses").getJSONObject("result")
        // The extra category is added only to the response that gets cached, so only the screen
        // sees it, not the server.
        statuses.getJSONArray("data").put(JSONObject().put("id", 4).put("title", "Archived").put("categoryColour", "#9E9E9E").put("statuses", JSONArray()))
        saveApptStatus(Gson().fromJson(statuses.toString(), ApptStatus::class.java))

        val intent = Intent(ApplicationProvider.getApplicationContext(), InCompleteActivity::class.java).putExtra("outcomePopUpSize", 1)
        val screen = Robolectric.buildActivity(InCompleteActivity::class.java, intent).setup().get()
        waitUntil { screen.findViewById<TextView>(R.id.setterNameText).text.toString() == "Setter - Ann Lee" }
        val categories = screen.findViewById<RecyclerView>(R.id.statusRecycler)
        // Position 3 is the fourth category, the one just appended.
        categories.scrollToPosition(3)
        waitUntil { categories.findViewHolderForAdapterPosition(3) != null }
        categories.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<View>(R.id.statusConst).performClick()

        // the screen stays, with no chips and nothing to save
        val chips = screen.findViewById<RecyclerView>(R.id.subStatusRecycler)
        // The chip list must end up empty for a category whose statuses array is empty.
        waitUntil { chips.childCount == 0 }
        assertFalse(screen.isFinishing)
        // With no status picked, Save stays disabled and the screen stays open.
        assertFalse(screen.findViewById<View>(R.id.saveApptDialog).isEnabled)
    }
}
