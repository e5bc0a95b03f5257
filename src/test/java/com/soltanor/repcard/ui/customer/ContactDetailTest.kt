/*
 * Robolectric tests drive the contact detail screen, its sheets and the campaign list screen
 * against the test backend held by the rule. Each test opens a session and seeds contacts,
 * reminders, campaigns or files through session.call. It then builds the activity with the contact
 * id in its intent and polls with waitUntilShown until the views reflect that data. Only then does
 * it tap with tapWord or performClick, and it checks the outcome either in the views or by
 * querying the backend again. BaseActivity.globalCampaignLIst is static, so the campaign list
 * tests reset it before building their screen.
 */
package com.soltanor.repcard.ui.customer

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.soltanor.repcard.R
import com.soltanor.repcard.model.Customer
import com.soltanor.repcard.testing.BackendRule
import com.soltanor.repcard.testing.Session
import com.soltanor.repcard.testing.markPaid
import com.soltanor.repcard.testing.openSession
import com.soltanor.repcard.testing.tapWord
import com.soltanor.repcard.testing.waitUntilShown
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.ui.appointmentCalendar.CalenderBaseActivity
import com.soltanor.repcard.ui.campaign.dialogs.BottomGoPremiumFragment
import com.soltanor.repcard.ui.customer.fragment.CustomerReminderTextDialogFragment
import com.soltanor.repcard.ui.customer.fragment.ReminderDialogFragment
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ContactDetailTest {
    /**
     * JUnit reads rules through a public getter, hence the get: target; the rule gives each test
     * its own backend.
     */
    @get:Rule
    val backend = BackendRule()

    /**
     * Creates a campaign of type 1 with the given title through this session and returns the id
     * found at result.id of the response.
     */
    private fun Session.campaign(title: String): Int =
        call("POST", "text-campaigns", JSONObject().put("title", title).put("type", 1)).getJSONObject("result").getInt("id")

    @Test
    fun theDetailShowsRemindersAndCampaignsDeletesAReminderAndAsksForPremiumToAddACampaign() {
        val session = backend.openSession()
        // The id read from result.id links the seeded reminder and campaign assignment to this
        // contact, and the intent below uses it to open the detail.
        val id = session.call("POST", "user/${session.userId}/customers", JSONObject().put("firstName", "Zed").put("lastName", "Quill").put("type", 1))
            .getJSONObject("result").getInt("id")
        session.call("POST", "customer-reminders", JSONObject().put("customer_id", id).put("title", "Call").put("message", "Call Zed")
            .put("remind_at", "2030-01-02 10:00:00").put("timezone", "UTC"))
        val campaign = session.campaign("Spring promo")
        // The assign body is a data array of {campaignId, assignTo: [{id}]} entries, so this one
        // entry gives the one campaign to the one contact.
        session.call("POST", "text-campaigns/assign", JSONObject().put("data", JSONArray().put(JSONObject().put("campaignId", campaign)
            .put("assignTo", JSONArray().put(JSONObject().put("id", id))))))

        // The CUSTOMER_ID extra is the only input telling the detail which contact to load.
        val intent = Intent(ApplicationProvider.getApplicationContext(), ContactDetailActivity::class.java).putExtra(Constants.CUSTOMER_ID, id)
        val detail = Robolectric.buildActivity(ContactDetailActivity::class.java, intent).setup().get()
        val reminders = detail.findViewById<RecyclerView>(R.id.recyclerReminderTextsNew)
        val campaigns = detail.findViewById<RecyclerView>(R.id.rvCampaigns)
        // The name must read "Zed Quill", first and last name joined, and each list must hold
        // exactly the one seeded row; childCount counts rows that are laid out, not adapter items.
        waitUntilShown {
            detail.findViewById<TextView>(R.id.tvName).text.toString() == "Zed Quill" && reminders.childCount == 1 && campaigns.childCount == 1
        }

        // A reminder is deleted through its edit/delete sheet and the confirmation sheet.
        reminders.getChildAt(0).findViewById<View>(R.id.ivOption).performClick()
        // The sheet is found by its tag, and its view stays null until the fragment transaction
        // has run, so the test polls rather than reading it at once.
        waitUntilShown { detail.supportFragmentManager.findFragmentByTag("edit_delete_dialog")?.view != null }
        tapWord(detail.supportFragmentManager.findFragmentByTag("edit_delete_dialog")!!.requireView(), "Delete")
        waitUntilShown { detail.supportFragmentManager.findFragmentByTag("delete_dialog")?.view != null }
        detail.supportFragmentManager.findFragmentByTag("delete_dialog")!!.requireView().findViewById<View>(R.id.btnYes).performClick()
        // The list hides once its last reminder is gone; the GET below then proves the delete
        // reached the backend and not only the view.
        waitUntilShown { reminders.visibility == View.GONE }
        assertEquals(0, session.call("GET", "customer-reminders?customer_id=$id").getJSONObject("result").getJSONArray("data").length())

        // Campaigns are a paid feature: the free user gets the upsell.
        detail.findViewById<View>(R.id.ivTextCampaigns).performClick()
        // This session was never marked paid, so the tap ends at the premium sheet rather than a
        // campaign picker.
        waitUntilShown { detail.supportFragmentManager.findFragmentByTag("bottomGoPremium") is BottomGoPremiumFragment }
    }

    @Test
    fun theDetailListsTheContactsScheduledTextsAndAsksForPremiumToScheduleOne() {
        val session = backend.openSession()
        // This contact is only needed for its id; nothing else about it is checked.
        val id = session.addContact("Zed")
        // A text scheduled for the contact on another device.
        session.call("POST", "email-schedules", JSONObject().put("resourceId", id).put("scheduledText", "See you Monday")
            .put("dateTime", "2030-01-02 10:00:00").put("timeZone", "UTC"))

        val intent = Intent(ApplicationProvider.getApplicationContext(), ContactDetailActivity::class.java).putExtra(Constants.CUSTOMER_ID, id)
        val detail = Robolectric.buildActivity(ContactDetailActivity::class.java, intent).setup().get()
        val texts = detail.findViewById<RecyclerView>(R.id.recyclerScheduledTexts)
        // Matches the scheduled text anywhere among the row's flattened TextView strings, so the
        // row's layout may change without breaking this.
        waitUntilShown { texts.childCount == 1 && texts(texts.getChildAt(0)).contains("See you Monday") }

        // Scheduling a text is a paid feature: the free user gets the upsell.
        detail.findViewById<View>(R.id.ivAddSchedule).performClick()
        waitUntilShown { detail.supportFragmentManager.findFragmentByTag("bottomGoPremium") is BottomGoPremiumFragment }
    }

    @Test
    fun theContactsProjectAndSiteLinksAreListedAndItsFilesOfferedForTheBill() {
        val session = backend.openSession()
        // A single create call seeds the project links, site links and attachments that the detail
        // reads back.
        val id = session.call("POST", "user/${session.userId}/customers", JSONObject().put("firstName", "Zed").put("type", 1)
            .put("auroraProjectLinks", JSONArray().put(JSONObject().put("id", 1).put("projectLink", "https://projects.example/p/7")))
            .put("everbrightSites", JSONArray().put(JSONObject().put("id", 1).put("link", "https://sites.example/s/9")))
            // the contact's files, as its detail lists them
            .put("attachments", JSONArray().put(JSONObject().put("id", 5).put("title", "bill.pdf")
                .put("attachment", "http://127.0.0.1/files/bill.pdf").put("attachmentUrl", "http://127.0.0.1/files/bill.pdf")
                .put("attachmentInfo", JSONObject().put("fileName", "bill.pdf")).put("createdAt", "2026-01-02T10:00:00.000Z"))))
            .getJSONObject("result").getInt("id")

        val intent = Intent(ApplicationProvider.getApplicationContext(), ContactDetailActivity::class.java).putExtra(Constants.CUSTOMER_ID, id)
        val detail = Robolectric.buildActivity(ContactDetailActivity::class.java, intent).setup().get()
        // Each link row shows its place and its link.
        val projects = detail.findViewById<RecyclerView>(R.id.recyclerAroraLinks)
        val sites = detail.findViewById<RecyclerView>(R.id.recyclerEverBrightLinks)
        waitUntilShown { projects.childCount == 1 && sites.childCount == 1 }
        // texts returns strings depth-first, so the row's id label "1" must come before its link.
        assertEquals(listOf("1", "https://projects.example/p/7"), texts(projects.getChildAt(0)))
        assertEquals(listOf("1", "https://sites.example/s/9"), texts(sites.getChildAt(0)))

        // The bill upload sheet offers the contact's files by name; the one picked is marked.
        waitUntilShown { detail.viewModel.contactAttachmentList.isNotEmpty() }
        detail.findViewById<View>(R.id.ivUpload).performClick()
        var files: RecyclerView? = null
        waitUntilShown {
            // Reassigned on every poll because the sheet's view exists only after its transaction
            // commits; the last value found is kept for the checks below.
            files = detail.supportFragmentManager.findFragmentByTag("upload_utility_bill_dialog")?.view?.findViewById(R.id.recyclerAttachments)
            files?.childCount == 1
        }
        assertTrue(texts(files!!.getChildAt(0)).contains("bill.pdf"))
        // The mark must be hidden before the tap, so the later wait proves the tap itself selected
        // the file.
        assertTrue(!selectedMarkShown(files!!.getChildAt(0)))
        files!!.getChildAt(0).performClick()
        waitUntilShown { selectedMarkShown(files!!.getChildAt(0)) }
    }

    /** The row's views past its thumbnail and title: the selected mark shows once the file is picked. */
    private fun selectedMarkShown(row: View): Boolean {
        // Flattens the row and all its descendants depth-first, the row itself first.
        fun all(v: View): List<View> = listOf(v) + if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
        // Compares the exact class, so TextViews, ImageViews and other subclasses never count. In
        // a row of ImageView, TextView and a plain View, only a shown plain View makes this true.
        return all(row).any { it.javaClass == View::class.java && it.isShown }
    }

    /**
     * Collects the text of every TextView, Buttons included as a subclass, depth-first. A layout
     * holding TextViews "1" and a link yields ["1", link]; views of other kinds add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aCampaignPickedFromTheListIsAssignedToTheContact() {
        val session = backend.openSession()
        val id = session.addContact("Zed")
        session.campaign("Spring promo")

        // As the contact screens open it: the contact's running campaigns (none) are handed over globally.
        BaseActivity.globalCampaignLIst = arrayListOf()
        // The "assignID" extra names the contact the picked campaign is assigned to.
        val intent = Intent(ApplicationProvider.getApplicationContext(), AllCampaignListActivity::class.java).putExtra("assignID", id)
        val screen = Robolectric.buildActivity(AllCampaignListActivity::class.java, intent).setup().get()
        // One row is expected because only one campaign exists and the contact runs none.
        waitUntilShown { screen.binding.noTextCampaignList.childCount == 1 }
        screen.binding.noTextCampaignList.getChildAt(0).performClick()
        // The screen finishes after the pick; the backend is then queried by resourceId to see the
        // assignment.
        waitUntilShown { screen.isFinishing }
        assertTrue(session.call("GET", "user-text-campaigns?resourceId=$id").toString().contains("Spring promo"))
    }

    @Test
    fun theCampaignListStillShowsAfterTheScreenTurns() {
        val session = backend.openSession()
        val id = session.addContact("Zed")
        session.campaign("Spring promo")
        BaseActivity.globalCampaignLIst = arrayListOf()
        val intent = Intent(ApplicationProvider.getApplicationContext(), AllCampaignListActivity::class.java).putExtra("assignID", id)
        // The controller is kept, rather than only its activity, so that recreate can be called on
        // it.
        val controller = Robolectric.buildActivity(AllCampaignListActivity::class.java, intent).setup()
        waitUntilShown { controller.get().binding.noTextCampaignList.childCount == 1 }
        // turned: the screen is made again over its kept view model, whose campaigns are already loaded
        controller.recreate()
        // After recreate, get() returns the new activity, so the binding is read again instead of
        // reusing the old screen's views.
        waitUntilShown { controller.get().binding.noTextCampaignList.childCount == 1 }
    }

    @Test
    fun aCampaignRowsDeleteAndAnAppointmentsEditAndDeleteTakeAFingersTap() {
        val session = backend.openSession()
        // Unlike the free-user tests above, this one runs as a paid user.
        session.markPaid()
        // a contact with a running campaign and an appointment
        val id = session.call("POST", "user/${session.userId}/customers", JSONObject().put("firstName", "Zed").put("lastName", "Quill").put("type", 1)
            .put("reminders", JSONArray().put(JSONObject().put("id", 7).put("remindAt", "2030-01-02 10:00:00").put("remindText", "Site visit")
                .put("canDelete", true))))
            .getJSONObject("result").getInt("id")
        val campaign = session.campaign("Spring promo")
        session.call("POST", "text-campaigns/assign", JSONObject().put("data", JSONArray().put(JSONObject().put("campaignId", campaign)
            .put("assignTo", JSONArray().put(JSONObject().put("id", id))))))

        val intent = Intent(ApplicationProvider.getApplicationContext(), ContactDetailActivity::class.java).putExtra(Constants.CUSTOMER_ID, id)
        val detail = Robolectric.buildActivity(ContactDetailActivity::class.java, intent).setup().get()
        val appointments = detail.findViewById<RecyclerView>(R.id.recyclerReminders)
        val campaigns = detail.findViewById<RecyclerView>(R.id.rvCampaigns)
        waitUntilShown { appointments.childCount == 1 && campaigns.childCount == 1 }
        // Opens the first appointment's edit/delete sheet and returns its view once it is shown;
        // it is called twice because Edit closes the sheet.
        fun sheet(): View {
            appointments.getChildAt(0).findViewById<View>(R.id.ivOption).performClick()
            waitUntilShown { detail.supportFragmentManager.findFragmentByTag("edit_delete_dialog")?.view?.isShown == true }
            return detail.supportFragmentManager.findFragmentByTag("edit_delete_dialog")!!.requireView()
        }

        // the appointment's sheet: Edit opens the appointment's editor, Delete its delete question
        tapWord(sheet(), "Edit")
        // peek reads the next started activity without consuming it, to check it is the calendar
        // editor.
        waitUntilShown { shadowOf(detail).peekNextStartedActivity()?.component?.className == CalenderBaseActivity::class.java.name }
        // Consumes that started intent so that later peeks do not see it.
        shadowOf(detail).nextStartedActivity
        // Waits until the old sheet is removed; otherwise sheet() could find the closing sheet by
        // its tag instead of the new one.
        waitUntilShown { detail.supportFragmentManager.findFragmentByTag("edit_delete_dialog") == null }
        tapWord(sheet(), "Delete")
        waitUntilShown { detail.supportFragmentManager.findFragmentByTag("delete_dialog")?.view?.isShown == true }

        // the campaign row's Delete asks, and OK takes the campaign off the contact
        (detail.supportFragmentManager.findFragmentByTag("delete_dialog") as androidx.fragment.app.DialogFragment).dismissNow()
        // scrolled to, further down the screen
        campaigns.requestRectangleOnScreen(android.graphics.Rect(0, 0, campaigns.width, campaigns.height), true)
        // tapWord is scoped to the campaign row so that its "Delete" is tapped and not another one
        // on the screen.
        tapWord(campaigns.getChildAt(0), "Delete")
        waitUntilShown { detail.supportFragmentManager.findFragmentByTag("dialog")?.view?.isShown == true }
        tapWord(detail.supportFragmentManager.findFragmentByTag("dialog")!!.requireView(), "OK")
        // Polls the backend, since the removal may land after the dialog closes.
        waitUntilShown { !session.call("GET", "user-text-campaigns?resourceId=$id").toString().contains("Spring promo") }
    }

    @Test
    fun theAppointmentTextSheetsMessageAndEmailRowsAndCloseTakeAFingersTap() {
        val session = backend.openSession()
        val id = session.addContact("Zed")
        val intent = Intent(ApplicationProvider.getApplicationContext(), ContactDetailActivity::class.java).putExtra(Constants.CUSTOMER_ID, id)
        val detail = Robolectric.buildActivity(ContactDetailActivity::class.java, intent).setup().get()
        // the sheet for a contact with a phone and an email
        val sheet = ReminderDialogFragment()
        // The parcelled customer carries both a phone and an email, so the sheet has a message row
        // and an email row to tick.
        sheet.arguments = Bundle().apply {
            putParcelable("customerDetail", Customer().apply { phoneNumber = "5205550100"; email = "zed@example.com" })
        }
        sheet.show(detail.supportFragmentManager, "reminder_dialog")
        waitUntilShown { sheet.view?.isShown == true }
        val view = sheet.requireView()
        val message = view.findViewById<CheckBox>(R.id.checkMsg)
        val email = view.findViewById<CheckBox>(R.id.checkEmail)
        // a tap on a row's word ticks its box, and a second one clears it
        tapWord(view, "Text message")
        waitUntilShown { message.isChecked }
        tapWord(view, "Text message")
        waitUntilShown { !message.isChecked }
        // Scoped to the mail row so that the word matched is the one inside that row.
        tapWord(view.findViewById(R.id.line_mail), "Email")
        waitUntilShown { email.isChecked }
        tapWord(view, "Close")
        // != true also holds once the dialog is null after dismissal.
        waitUntilShown { sheet.dialog?.isShowing != true }
    }

    @Test
    fun aReminderAddedWithTwoQuickTapsIsMadeOnce() {
        val session = backend.openSession()
        session.markPaid()
        val id = session.addContact("Zed")
        val intent = Intent(ApplicationProvider.getApplicationContext(), ContactDetailActivity::class.java).putExtra(Constants.CUSTOMER_ID, id)
        val detail = Robolectric.buildActivity(ContactDetailActivity::class.java, intent).setup().get()
        val add = detail.findViewById<View>(R.id.ivAddReminder2LayoutNew)
        // Waits for both the loaded customer and the button to be shown before the tap.
        waitUntilShown { detail.viewModel.customer.value != null && add.isShown }
        // Scrolls the button into view, as a finger would, before tapping it.
        add.requestRectangleOnScreen(android.graphics.Rect(0, 0, add.width, add.height), true)
        tapWord(add, "Add reminder")
        waitUntilShown { detail.supportFragmentManager.findFragmentByTag("customer_reminder_text_dialog")?.view?.isShown == true }
        // The cast would fail if the tag held another fragment type.
        val sheet = detail.supportFragmentManager.findFragmentByTag("customer_reminder_text_dialog") as CustomerReminderTextDialogFragment

        // a title, tomorrow at the time the picker offers
        sheet.binding.etInternalTitle.setText("Call Zed")
        tapWord(sheet.requireView(), "Date time")
        waitUntilShown { ShadowDialog.getLatestDialog() is DatePickerDialog }
        val dates = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Tomorrow by the device clock; Calendar.add rolls the month over, so Jan 31 becomes Feb
        // 1.
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        dates.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
        // Confirming the date opens the time picker, whose OK button is found by its resource
        // name.
        dates.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // getIdentifier resolves the id by name at runtime and returns 0 when no such id exists.
        val ok = detail.resources.getIdentifier("mdtp_ok", "id", detail.packageName)
        waitUntilShown { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(ok) != null } }
        // Takes the last shown dialog that has that OK button, accepting the time as offered.
        ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(ok) != null }.findViewById<View>(ok).performClick()
        // The label leaves its placeholder once a date and time are set.
        waitUntilShown { sheet.binding.textDateTime.text.toString() != "Date time" }

        // Add tapped twice before the first request is answered
        tapWord(sheet.requireView(), "Add")
        // Runs the main looper's pending work so the first Add is handled; the second tap happens
        // only if the sheet is still open.
        shadowOf(Looper.getMainLooper()).idle()
        if (sheet.dialog?.isShowing == true) tapWord(sheet.requireView(), "Add")
        waitUntilShown { sheet.dialog?.isShowing != true }
        // Gives any second request time to be stored before the count is taken.
        Thread.sleep(500) // a second request, had one gone, is stored by then
        // Exactly one reminder proves the double tap made a single request.
        assertEquals(1, session.call("GET", "customer-reminders?customer_id=$id").getJSONObject("result").getJSONArray("data").length())
    }
}
