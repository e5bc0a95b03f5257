/*
 * Robolectric tests that drive appointment booking through the screens hosted by
 * CalenderBaseActivity and then check the result in the appointments that the session reads back
 * from the backend. Each test opens a session and clears the calendar preferences. It then starts
 * the activity with isEdit false and steps from screen to screen by waiting until the navigation
 * host's primary fragment has the expected type. Bookings on the default calendar go through
 * bookTomorrowOnTheDefaultCalendar. The custom-calendar tests first set the feature flags in
 * PreferenceUtil. pickDay turns the month calendar and taps a day by working out the day's row and
 * column.
 */
package com.soltanor.repcard.appointments

import android.content.Intent
import android.app.Activity
import android.net.Uri
import com.google.gson.Gson
import com.soltanor.repcard.cropper.CropImage
import com.soltanor.repcard.cropper.CropImageActivity
import com.soltanor.repcard.network.response.appointment.ApptStatus
import com.soltanor.repcard.ui.appointmentCalendar.AppointmentCalendarFragment
import com.soltanor.repcard.ui.appointmentCalendar.AppointmentCloserFragment
import com.soltanor.repcard.ui.appointmentCalendar.adapter.TimeSlotRecyclerViewAdapter
import com.soltanor.repcard.ui.cardEditor.appintment.AppointmentListActivity
import com.soltanor.repcard.ui.dashboard.saveApptStatus
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.DayOfWeek
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.soltanor.repcard.R
import com.soltanor.repcard.testing.BackendRule
import com.soltanor.repcard.testing.Session
import com.soltanor.repcard.testing.openSession
import com.soltanor.repcard.testing.tapWord
import com.soltanor.repcard.testing.waitUntil
import com.soltanor.repcard.testing.waitUntilShown
import com.soltanor.repcard.ui.appointmentCalendar.AppointmentCustomerDetailFragment
import com.soltanor.repcard.ui.appointmentCalendar.AppointmentFinalScreenFragment
import com.soltanor.repcard.ui.appointmentCalendar.CalenderBaseActivity
import com.soltanor.repcard.ui.appointmentCalendar.DefaultCalendarAppointmentFragment
import com.soltanor.repcard.util.PreferenceUtil
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * Robolectric supplies the activities, views and dialogs on the JVM, so the tests can click views
 * and poll them with waitUntil and waitUntilShown.
 */
@RunWith(RobolectricTestRunner::class)
class BookAppointmentTest {
    /**
     * JUnit 4 requires a rule to be a public field or getter, so the annotation is placed on the
     * Kotlin property's getter.
     */
    @get:Rule
    val backend = BackendRule()

    @Test
    fun anAppointmentBookedOnTheDefaultCalendarComesBackInTheList() {
        val session = backend.openSession()
        // tomorrow's first slot, 07:00 AM
        val booked = bookTomorrowOnTheDefaultCalendar(session, R.id.amTimeList, 0).toString()
        // The whole appointments response is searched as text for "yyyy-MM-dd 07:00" built from
        // tomorrow's ISO date, so any field that holds tomorrow at 07:00 satisfies the check.
        assertEquals(true, booked.contains("${LocalDate.now().plusDays(1)} 07:00"))
    }

    @Test
    fun anAppointmentBookedAtTheDaysLastSlotEndsAfterMidnight() {
        // Slot 47 of the PM list is 11:45 PM, so an hour-long appointment there must end on the
        // following day.
        val session = backend.openSession()
        // tomorrow's last slot, 11:45 PM: the calendar's hour runs into the next day
        val booked = bookTomorrowOnTheDefaultCalendar(session, R.id.pmTimeList, 47).getJSONObject("result").getJSONArray("data").getJSONObject(0)
        // The first 19 characters are "yyyy-MM-dd HH:mm:ss". Replacing the space with T turns them
        // into ISO text that LocalDateTime.parse accepts. A missing key gives an empty string, and
        // parsing that throws.
        fun at(key: String) = LocalDateTime.parse(booked.optString(key).take(19).replace(' ', 'T'))
        assertEquals(true, booked.has("endAt"))
        // Comparing full date-times makes the check hold across midnight: a remindAt of 23:45 must
        // give an endAt of 00:45 on the next day.
        assertEquals(at("remindAt").plusMinutes(60), at("endAt"))
    }

    /** Books Zed Roe at tomorrow's slot [position] of the AM or PM [slotList] on the default calendar; returns the user's appointments. */
    private fun bookTomorrowOnTheDefaultCalendar(session: Session, slotList: Int, position: Int): JSONObject {
        // started as the dashboard and the appointment list start it
        PreferenceUtil.clearCalendarPreferenceSetting()
        // isEdit false opens the flow for a new appointment rather than for editing one.
        val intent = Intent(ApplicationProvider.getApplicationContext(), CalenderBaseActivity::class.java).putExtra("isEdit", false)
        // setup() drives the activity through create, start and resume so that its views and
        // navigation host exist before they are searched.
        val base = Robolectric.buildActivity(CalenderBaseActivity::class.java, intent).setup().get()
        // current() is null until the nav host and its child fragment manager are attached, which
        // is why the waits check its type instead of casting it.
        fun current(): Fragment? = base.supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment)
            ?.childFragmentManager?.primaryNavigationFragment

        val calendars = base.findViewById<RecyclerView>(R.id.rvCalendarsList)
        // The calendar rows arrive asynchronously. findViewById on the list returns the first
        // row's lineItem, which selects the first calendar.
        waitUntil { calendars.findViewById<View>(R.id.lineItem) != null }
        calendars.findViewById<View>(R.id.lineItem).performClick()
        waitUntil { current() is DefaultCalendarAppointmentFragment }

        // the slot, picked on the month calendar
        val page = current()!!.requireView()
        val slots = page.findViewById<RecyclerView>(slotList)
        // The adapter is captured before the day is picked because picking a day installs a new
        // adapter. The !== check then proves that tomorrow's slots have replaced today's slots
        // before one is tapped.
        val todaysSlots = slots.adapter
        pickDay(page, LocalDate.now().plusDays(1))
        waitUntil { slots.adapter !== todaysSlots }
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // list is scrolled first and then polled until the row at position exists.
        slots.scrollToPosition(position)
        waitUntilShown { slots.findViewHolderForAdapterPosition(position) != null }
        slots.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.contentView).performClick()
        val next = current()!!.requireView().findViewById<View>(R.id.buttonNext)
        // Next only becomes clickable once a slot is selected. Clicking earlier would leave the
        // flow on the slot page.
        waitUntil { next.isClickable }
        next.performClick()
        waitUntil { current() is AppointmentCustomerDetailFragment }

        val details = current()!!.requireView()
        details.findViewById<TextView>(R.id.editTextFirstname).text = "Zed"
        details.findViewById<TextView>(R.id.editTextLastName).text = "Roe"
        details.findViewById<View>(R.id.buttonSignUp).performClick()
        waitUntil { current() is AppointmentFinalScreenFragment }

        current()!!.requireView().findViewById<View>(R.id.buttonFinish).performClick()
        // Polls the backend until an appointment with the name Zed appears. Then fetches the list
        // again to return it whole.
        waitUntil { session.call("GET", "appointments").toString().contains("Zed") }
        return session.call("GET", "appointments")
    }

    @Test
    fun anAppointmentBookedOnACustomCalendarWithACloserAndAPhotoIsListedWithItsStatus() {
        val session = backend.openSession()
        // the dashboard stores the user's features and the appointment statuses before any appointment screen opens
        PreferenceUtil.saveBoolean("customAppointments", true)
        PreferenceUtil.saveBoolean("feature_permissioncan_createisEnabled", true)
        // The result object of appointment-statuses is parsed by Gson into ApptStatus and handed
        // to saveApptStatus.
        saveApptStatus(Gson().fromJson(session.call("GET", "appointment-statuses").getJSONObject("result").toString(), ApptStatus::class.java))
        PreferenceUtil.clearCalendarPreferenceSetting()
        val intent = Intent(ApplicationProvider.getApplicationContext(), CalenderBaseActivity::class.java).putExtra("isEdit", false)
        val base = Robolectric.buildActivity(CalenderBaseActivity::class.java, intent).setup().get()
        fun current(): Fragment? = base.supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment)
            ?.childFragmentManager?.primaryNavigationFragment

        // the company's second calendar is its direct-assign one
        val calendars = base.findViewById<RecyclerView>(R.id.rvCalendarsList)
        // Two calendars are expected; adapter position 1 is the second.
        waitUntil { calendars.adapter!!.itemCount == 2 }
        calendars.scrollToPosition(1)
        waitUntil { calendars.findViewHolderForAdapterPosition(1) != null }
        calendars.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.lineItem).performClick()
        waitUntil { current() is AppointmentCalendarFragment }

        // the next open day (the calendar is closed on Sundays); its first free slot, 08:00 AM, is picked for the user
        var day = LocalDate.now().plusDays(1)
        // Only Sunday is skipped, so a Sunday tomorrow moves the booking to Monday.
        if (day.dayOfWeek == DayOfWeek.SUNDAY) day = day.plusDays(1)
        val page = current()!!.requireView()
        val slots = page.findViewById<RecyclerView>(R.id.amTimeList)
        // Waiting for the AM slots first ensures the page has loaded before a day is picked.
        waitUntil { slots.adapter!!.itemCount > 0 }
        pickDay(page, day)
        // No slot is tapped here. The wait ends once the adapter reports "08:00 AM" as its next
        // available selected time, which the booking then uses.
        waitUntil { (slots.adapter as TimeSlotRecyclerViewAdapter).showNextAvailableSelectedTime == "08:00 AM" }
        page.findViewById<View>(R.id.buttonNext).performClick()

        // the closer, free at that time
        waitUntil { current() is AppointmentCloserFragment }
        val closers = current()!!.requireView().findViewById<RecyclerView>(R.id.listUsers)
        waitUntilShown { closers.findViewHolderForAdapterPosition(0) != null }
        // its button offers to book
        assertEquals("Book", closers.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.book_now).text.toString())
        closers.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.book_now).performClick()
        waitUntil { current() is AppointmentCustomerDetailFragment }

        val details = current()!!
        details.requireView().findViewById<TextView>(R.id.editTextFirstname).text = "Zed"
        details.requireView().findViewById<TextView>(R.id.editTextLastName).text = "Roe"
        // a photo taken and cropped: Take Photo, then the cropper's result
        details.requireView().findViewById<View>(R.id.tvAttachment).performClick()
        // The options sheet is found by its tag in the details fragment's parent manager. Its view
        // is null until it has been created.
        waitUntil { details.parentFragmentManager.findFragmentByTag("bottom_options")?.view != null }
        val options = details.parentFragmentManager.findFragmentByTag("bottom_options")!!.requireView() as ViewGroup
        // Child 2 of the options sheet is Take Photo, which starts the cropper for a result.
        options.getChildAt(2).performClick()
        // Robolectric records the started intent instead of running it, so the test can assert its
        // target and then answer it.
        val crop = shadowOf(base).nextStartedActivityForResult
        assertEquals(CropImageActivity::class.java.name, crop.intent.component!!.className)
        val photo = File.createTempFile("site", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The result is sent back as the cropper would send it: RESULT_OK with an ActivityResult
        // carrying the file's URI under CROP_IMAGE_EXTRA_RESULT.
        shadowOf(base).receiveResult(crop.intent, Activity.RESULT_OK,
            Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, CropImage.ActivityResult(Uri.fromFile(photo))))
        // The attachment is kept in attachmentList on the base activity, so later screens in the
        // flow read the same list.
        waitUntil { base.attachmentList.size == 1 }
        // the photo's row shows its thumbnail
        waitUntilShown { thumbnail(details.requireView())?.drawable != null }
        details.requireView().findViewById<View>(R.id.buttonSignUp).performClick()

        waitUntil { current() is AppointmentFinalScreenFragment }
        // The final screen counts the single attachment held on the activity.
        assertEquals("1 Attachments", current()!!.requireView().findViewById<TextView>(R.id.tvAttachmentCount).text.toString())
        waitUntilShown { thumbnail(current()!!.requireView())?.drawable != null }
        current()!!.requireView().findViewById<View>(R.id.buttonFinish).performClick()
        waitUntil { session.call("GET", "appointments").toString().contains("Zed") }
        val booked = session.call("GET", "appointments").getJSONObject("result").getJSONArray("data").getJSONObject(0)
        // remindAt keeps the picked day and the 08:00 slot; the first 19 characters are compared
        // so that anything after the seconds is ignored.
        assertEquals("$day 08:00:00", booked.getString("remindAt").substring(0, 19))
        // The closer chosen was the session's own user.
        assertEquals(session.userId, booked.getJSONObject("closer").getInt("id"))
        assertEquals(1, booked.getJSONArray("attachments").length())

        // back in the list, with no outcome yet
        val list = Robolectric.buildActivity(AppointmentListActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), AppointmentListActivity::class.java)).setup().get()
        // The list screen opens a dialog that must be confirmed before its rows load.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm_button).performClick()
        val rows = list.findViewById<RecyclerView>(R.id.apptRecycler)
        // The row's status title comes from the statuses saved earlier; a new appointment shows No
        // Outcome Yet.
        waitUntil { rows.findViewById<TextView>(R.id.statusTitle) != null }
        assertEquals("No Outcome Yet", rows.findViewById<TextView>(R.id.statusTitle).text.toString())
    }

    @Test
    fun theCalendarsTimeZoneIsPickedFromTheZonesTheBackendSends() {
        backend.openSession()
        PreferenceUtil.saveBoolean("customAppointments", true)
        PreferenceUtil.saveBoolean("feature_permissioncan_createisEnabled", true)
        PreferenceUtil.clearCalendarPreferenceSetting()
        val intent = Intent(ApplicationProvider.getApplicationContext(), CalenderBaseActivity::class.java).putExtra("isEdit", false)
        val base = Robolectric.buildActivity(CalenderBaseActivity::class.java, intent).setup().get()
        fun current(): Fragment? = base.supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment)
            ?.childFragmentManager?.primaryNavigationFragment
        val calendars = base.findViewById<RecyclerView>(R.id.rvCalendarsList)
        waitUntil { calendars.adapter!!.itemCount == 2 }
        calendars.scrollToPosition(1)
        waitUntil { calendars.findViewHolderForAdapterPosition(1) != null }
        calendars.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.lineItem).performClick()
        waitUntil { current() is AppointmentCalendarFragment }
        // the tap on the calendar asked the backend for its time zones
        waitUntil { PreferenceUtil.getString("timezones_list_from_api").isNotEmpty() }

        val zone = current()!!.requireView().findViewById<TextView>(R.id.timeZone)
        waitUntilShown { zone.isShown }
        zone.performClick()
        // The dialog must be showing and must contain rvTimeZones, so that an unrelated latest
        // dialog does not end the wait.
        waitUntilShown { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(R.id.rvTimeZones) != null } == true }
        val picker = ShadowDialog.getLatestDialog()
        // Alpha 255 means the background behind the picker's title is fully opaque. The
        // GradientDrawable's colour is a ColorStateList, and its default colour is checked.
        assertEquals(255, android.graphics.Color.alpha(((picker.findViewById<View>(R.id.tvTimeZoneTitle).parent as View).background as android.graphics.drawable.GradientDrawable).color!!.defaultColor))
        val rows = picker.findViewById<RecyclerView>(R.id.rvTimeZones)
        waitUntilShown { rows.findViewHolderForAdapterPosition(0) != null }
        // The first zone listed is UTC-11:00.
        assertEquals("(UTC-11:00) Pacific/Midway", rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvTimeZoneValue).text.toString())

        // a search narrows the zones; a word that names none shows none
        val search = picker.findViewById<EditText>(R.id.etSearchTime)
        // The search runs on the IME search action, not on each keystroke, so each setText is
        // followed by onEditorAction.
        search.setText("Atlantis")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // childCount counts laid-out rows: 0 for a word that matches nothing, 1 for Phoenix.
        waitUntilShown { rows.childCount == 0 }
        search.setText("Phoenix")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntilShown { rows.childCount == 1 }

        // the pick sets the field; Close on the picker opened again keeps it
        tapWord(picker.window!!.decorView, "(UTC-07:00) America/Phoenix")
        waitUntilShown { !picker.isShowing }
        assertEquals("(UTC-07:00) America/Phoenix", zone.text.toString())
        zone.performClick()
        waitUntilShown { picker.isShowing }
        // Closing the reopened picker without a choice leaves the field's earlier value in place.
        tapWord(picker.window!!.decorView, "Close")
        waitUntilShown { !picker.isShowing }
        assertEquals("(UTC-07:00) America/Phoenix", zone.text.toString())
    }
}

/** The thumbnail of the first attachment row of a booking page. */
private fun thumbnail(page: View): ImageView? = page.findViewById<RecyclerView>(R.id.rv_Attachment)
    .findViewHolderForAdapterPosition(0)?.itemView?.findViewById<ViewGroup>(R.id.cvParent)?.getChildAt(0) as ImageView?

/** Taps a date on the month calendar of a booking screen, turning to the next month first when the date is in it. */
fun pickDay(page: View, date: LocalDate) {
    // The calendar is a list of month pages, and each page holds week rows of day cells.
    val calendar = page.findViewById<RecyclerView>(R.id.calendar)
    // Months from the current month to date, which is also that month's adapter position. For
    // example, December to the next January gives 1*12 + 1 - 12 = 1.
    val month = (date.year - LocalDate.now().year) * 12 + date.monthValue - LocalDate.now().monthValue
    if (month > 0) page.findViewById<View>(R.id.ivNextMonth).performClick()
    // The page must be laid out before its cells can be tapped.
    waitUntilShown { calendar.findViewHolderForAdapterPosition(month) != null }
    // weeks start on Sunday; the page's last six rows hold the weeks
    val index = date.withDayOfMonth(1).dayOfWeek.value % 7 + date.dayOfMonth - 1
    // The week rows are the page's last six children, so row r is child childCount - 6 + r, and
    // the cell within that row is the column.
    val weeks = calendar.findViewHolderForAdapterPosition(month)!!.itemView as ViewGroup
    (weeks.getChildAt(weeks.childCount - 6 + index / 7) as ViewGroup).getChildAt(index % 7).performClick()
}
