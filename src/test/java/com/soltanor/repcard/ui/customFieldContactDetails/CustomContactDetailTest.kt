package com.soltanor.repcard.ui.customFieldContactDetails

import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.soltanor.repcard.R
import com.soltanor.repcard.activity.AttachmentDetailActivity
import com.soltanor.repcard.dialog.BottomOptionsDialog
import com.soltanor.repcard.testing.BackendRule
import com.soltanor.repcard.testing.Session
import com.soltanor.repcard.testing.hidesWhatLiesBeneath
import com.soltanor.repcard.testing.openSession
import com.soltanor.repcard.testing.tapWord
import com.soltanor.repcard.testing.markPaid
import com.soltanor.repcard.testing.waitUntil
import com.soltanor.repcard.testing.waitUntilShown
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.campaign.dialogs.BottomGoPremiumFragment
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.AddNotesBottomSheet
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.BottomSheetEditContactName
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.BottomSheetEditTitle
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.BottomSheetNoteDetail
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.ContactStatusBottomSheet
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.ContactTransferBottomSheet
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.MoreOptionBottomSheet
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.ScheduleReminderBottomSheet
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.ScheduleTextBottomSheet
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.SelectTextCampaignBottomSheet
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.SelectContactCheckboxDropDownBottomSheet
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.SelectContactSourceBottomSheet
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.SelectSingleRadioButtonBottomSheet
import com.soltanor.repcard.ui.customFieldContactDetails.fragment.ContactAppointmentsFragment
import com.soltanor.repcard.ui.customFieldContactDetails.fragment.ContactAttachmentsFragment
import com.soltanor.repcard.ui.customFieldContactDetails.fragment.ContactInfoFragment
import com.soltanor.repcard.ui.customFieldContactDetails.fragment.ContactNotesFragment
import com.soltanor.repcard.ui.customFieldContactDetails.fragment.ContactRemindersFragment
import com.soltanor.repcard.ui.customFieldContactDetails.fragment.ContactScheduleTextsFragment
import com.soltanor.repcard.ui.customFieldContactDetails.fragment.ContactTextCampaignFragment
import com.soltanor.repcard.appointments.pickDay
import com.soltanor.repcard.ui.appointmentCalendar.AppointmentCustomerDetailFragment
import com.soltanor.repcard.ui.appointmentCalendar.AppointmentFinalScreenFragment
import com.soltanor.repcard.ui.appointmentCalendar.CalenderBaseActivity
import com.soltanor.repcard.ui.appointmentCalendar.DefaultCalendarAppointmentFragment
import com.soltanor.repcard.ui.customer.AllListFragment
import com.soltanor.repcard.util.PreferenceUtil
import java.time.LocalDate
import com.soltanor.repcard.ui.dashboard.signIn
import com.soltanor.repcard.ui.dashboard.signUp
import com.soltanor.repcard.ui.dashboard.startDashboard
import com.soltanor.repcard.ui.dashboard.waitForStart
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CustomContactDetailTest {
    @get:Rule
    val backend = BackendRule()

    /** Opens the contact as a tap on its row of the contacts list does. */
    private fun openFromContacts(): CustomContactDetailActivity = openControllerFromContacts().get()

    /** The same, keeping the controller that turns the screen. */
    private fun openControllerFromContacts(): ActivityController<CustomContactDetailActivity> {
        val dashboard = startDashboard()
        dashboard.openContactsListing()
        var list: RecyclerView? = null
        waitUntilShown {
            list = find(dashboard.supportFragmentManager.fragments)?.view?.findViewById(R.id.list)
            (list?.adapter?.itemCount ?: 0) > 0
        }
        val adapter = list!!.adapter!!
        val row = adapter.createViewHolder(list!!, adapter.getItemViewType(0))
        adapter.bindViewHolder(row, 0)
        row.itemView.findViewById<View>(R.id.relAllList).performClick()
        val intent = waitForStart(dashboard, CustomContactDetailActivity::class.java)
        return Robolectric.buildActivity(CustomContactDetailActivity::class.java, intent).setup()
    }

    @Test
    fun aSheetOpenAsTheScreenTurnsIsClosedAndTheTurnedContactStaysOpen() {
        backend.openSession().addContact("Zed", type = 1)
        val screen = openControllerFromContacts()
        // the attachment options, the more options and the contact source picker, each open as the screen turns
        val opens = listOf<(CustomContactDetailActivity) -> Unit>(
            { it.findViewById<View>(R.id.attachRL).performClick(); sheet<BottomOptionsDialog>(it) },
            { it.findViewById<View>(R.id.moreRL).performClick(); sheet<MoreOptionBottomSheet>(it) },
            { waitUntilShown { row(it, "Contact Source") != null }; action(row(it, "Contact Source")!!); sheet<SelectContactSourceBottomSheet>(it) })
        for (open in opens) {
            waitUntilShown { field(screen.get(), "Company Name") != null && screen.get().viewModel.attachmentMetaData.get() != null }
            open(screen.get())
            screen.recreate()
            // the turned screen shows the contact again, with no sheet left whose taps would reach no one
            waitUntilShown { field(screen.get(), "Company Name") != null }
            assertTrue(screen.get().supportFragmentManager.fragments.none {
                it is BottomOptionsDialog || it is MoreOptionBottomSheet || it is SelectContactSourceBottomSheet })
        }
    }

    @Test
    fun aFieldEditedInTheLayoutIsKeptAndEveryTabOpens() {
        val session = backend.openSession()
        val customerId = session.addContact("Zed", type = 1)

        var detail = openFromContacts()
        // It opens on the contact's first section, Contact Info.
        waitUntilShown { (detail.findViewById<RecyclerView>(R.id.rvContactInfo)?.childCount ?: 0) > 0 }
        val first = detail.findViewById<RecyclerView>(R.id.rvContactInfo).getChildAt(0)
        assertEquals(0, detail.findViewById<RecyclerView>(R.id.rvContactInfo).getChildAdapterPosition(first))
        assertTrue(texts(first).contains("Contact Info"))
        // The info tab lays its field rows out; the company name is typed and the back arrow saves it.
        waitUntilShown { field(detail, "Company Name")?.isShown == true }
        // A field of the company's own section (kept per contact) and a default one (kept on the record).
        field(detail, "Referral Code")!!.setText("RC-1234")
        field(detail, "Company Name")!!.setText("Acme Roofing")
        detail.findViewById<View>(R.id.iv_back).performClick()
        waitUntilShown { detail.isFinishing }
        // The screen closes as it sends the save; the stand-in keeps both values once it is answered.
        waitUntilShown { customer(session, customerId).contains("Acme Roofing") }
        assertTrue(session.call("GET", "customers/$customerId/tab/1").toString().contains("RC-1234"))

        // An appointment booked for the contact elsewhere.
        val calendar = session.call("GET", "calendars").getJSONObject("result").getJSONArray("data").getJSONObject(0).getInt("id")
        session.call("POST", "reminders", JSONObject().put("calendarId", calendar).put("resourceId", customerId)
            .put("closerId", session.userId).put("remindAt", "2030-01-02 10:00:00").put("endAt", "2030-01-02 11:00:00"))

        // Reopened, the contact shows the kept value, and each tab of its layout opens its screen.
        detail = openFromContacts()
        waitUntilShown { field(detail, "Company Name")?.text?.toString() == "Acme Roofing" }
        assertEquals("RC-1234", field(detail, "Referral Code")!!.text.toString())
        val screens = mapOf(
            "Notes" to ContactNotesFragment::class.java, "Appointments" to ContactAppointmentsFragment::class.java,
            "Reminders" to ContactRemindersFragment::class.java, "Attachments" to ContactAttachmentsFragment::class.java,
            "Schedule Texts" to ContactScheduleTextsFragment::class.java,
            "Text Campaigns" to ContactTextCampaignFragment::class.java, "Info" to ContactInfoFragment::class.java
        )
        for ((label, screen) in screens) tab(detail, label, screen)

        // The appointment reads whole on its tab: a row as wide as the list, with its time and setter.
        tab(detail, "Appointments", ContactAppointmentsFragment::class.java)
        var appointment: View? = null
        waitUntilShown { appointment = detail.findViewById<RecyclerView>(R.id.appointmentSubList)?.getChildAt(0); appointment != null }
        assertEquals(detail.findViewById<View>(R.id.rvAppointmentListHeader).width, appointment!!.width)
        assertTrue(texts(appointment!!).containsAll(listOf("10:00 AM - 11:00 AM", "Ann Lee")))
        // its day folds by the word on its fold
        tapWord(detail.findViewById(R.id.rvAppointmentListHeader), "Hide")
        waitUntilShown { !detail.findViewById<View>(R.id.appointmentSubList).isShown }
    }

    @Test
    fun theFieldEditorsChangeTheContactUnderTheLayoutRules() {
        val session = backend.openSession()
        val customerId = session.addContact("Zed", type = 1)
        val detail = openFromContacts()
        waitUntilShown { field(detail, "Roof Type") != null }

        // Name: the first name is required (Save stays off while it is empty); a saved name goes to the contact.
        detail.findViewById<View>(R.id.editImage).performClick()
        val name = sheet<BottomSheetEditContactName>(detail)
        name.requireView().findViewById<EditText>(R.id.firstNameInputEditText).setText("")
        assertFalse(name.requireView().findViewById<View>(R.id.btnAction).isEnabled)
        name.requireView().findViewById<EditText>(R.id.firstNameInputEditText).setText("Zoe")
        name.requireView().findViewById<View>(R.id.btnAction).performClick()
        waitUntilShown { customer(session, customerId).contains("\"firstName\":\"Zoe\"") }

        // Status: the status row lists the type's statuses; the picked one is kept on the contact.
        detail.findViewById<View>(R.id.llCurrentStatusValue).performClick()
        pick(sheet<ContactStatusBottomSheet>(detail), "Interested")
        waitUntilShown { customer(session, customerId).contains("\"statusId\":3") }

        // Single choice, checkbox drop-down and contact source through their sheets.
        waitUntilShown { field(detail, "Roof Type") != null }
        action(row(detail, "Roof Type")!!)
        // The sheet's title stands over its options; an option is picked by a tap on its radio.
        val roofType = sheet<SelectSingleRadioButtonBottomSheet>(detail)
        val (title, options) = roofType.requireView().let { it.findViewById<View>(R.id.selectRadioTextView) to it.findViewById<View>(R.id.selectRadioRecycleView) }
        waitUntilShown { title.bottom in 1..options.top }
        pick(roofType, "Tile", R.id.radioButton, byFinger = true)
        waitUntilShown { field(detail, "Roof Type")?.text.toString() == "Tile" }
        action(row(detail, "Interests")!!)
        // The sheet hides the contact; each option is one line, its checkbox beside its name, and picked by a tap on it.
        val interests = sheet<SelectContactCheckboxDropDownBottomSheet>(detail)
        assertTrue(interests.hidesWhatLiesBeneath())
        pick(interests, "Solar", R.id.checkbox, byFinger = true)
        pick(interests, "Battery", R.id.checkbox, byFinger = true)
        interests.requireView().findViewById<RecyclerView>(R.id.selectSourceRecycleView).getChildAt(0).let {
            assertTrue(it.findViewById<View>(R.id.checkbox).left >= it.findViewById<View>(R.id.titleTextView).right)
        }
        interests.requireView().findViewById<View>(R.id.saveButton).performClick()
        action(row(detail, "Contact Source")!!)
        pick(sheet<SelectContactSourceBottomSheet>(detail), "Referral", R.id.radioButton, byFinger = true)
        waitUntilShown { field(detail, "Contact Source")?.text.toString() == "Referral" }

        // Rules as the screen answers them: a read-only field shows its default text and what is typed there
        // is not sent; a required field's min and max length are not checked here, so a two-letter code is kept.
        assertEquals("North", field(detail, "Region")!!.text.toString())
        // The read-only Created row reads whole: who made the contact and when.
        assertTrue(field(detail, "Created")!!.text.toString().matches(Regex("By Ann Lee \\| .* [ap]m")))
        field(detail, "Region")!!.setText("South")
        field(detail, "Referral Code")!!.setText("RC")
        detail.findViewById<View>(R.id.iv_back).performClick()
        waitUntilShown { detail.isFinishing && session.call("GET", "customers/$customerId/tab/1").toString().contains("Tile") }
        val values = session.call("GET", "customers/$customerId/tab/1").toString()
        for (kept in listOf("Tile", "Solar", "Battery", "Referral", "\"RC\"")) assertTrue(kept, values.contains(kept))
        assertFalse(values.contains("South"))
    }

    @Test
    fun theDetailScreenActionsAddAndViewANoteTransferAndOfferThePaidOnes() {
        val me = signIn("ann@acme.test").signUpResponseData
        val session = Session(me.user!!.id, me.userToken!!)
        val customerId = session.addContact("Zed", type = 1)
        signUp("bob@acme.test")
        val detail = openFromContacts()
        waitUntilShown { field(detail, "Company Name") != null }

        // Notes: the tab's add button writes a note, which is listed and opens in its detail sheet.
        tab(detail, "Notes", ContactNotesFragment::class.java)
        emptyList(detail, R.id.gvEmptyState)
        detail.findViewById<View>(R.id.fabAdd).performClick()
        val add = sheet<AddNotesBottomSheet>(detail)
        // The sheet says it adds a note, with its button under the note's field.
        val (field, button) = add.requireView().let { it.findViewById<View>(R.id.editTextInputEditText) to it.findViewById<View>(R.id.btnAction) }
        assertEquals("Add Note", add.requireView().findViewById<TextView>(R.id.tvTitle).text.toString())
        waitUntilShown { field.bottom in 1..button.top }
        add.requireView().findViewById<EditText>(R.id.editTextInputEditText).setText("Call back Friday")
        add.requireView().findViewById<View>(R.id.btnAction).performClick()
        pick(detail.getCurrentFragment()!!, "Call back Friday", R.id.notesRelative)
        // the bottom toast tells of it, offering no Undo that nothing would do
        waitUntilShown { detail.findViewById<View>(R.id.toastTV).isShown }
        assertFalse(detail.findViewById<View>(R.id.undoText).isShown)
        assertTrue(texts(sheet<BottomSheetNoteDetail>(detail).requireView()).contains("Call back Friday"))

        // Reminders, scheduled texts and text campaigns are paid: their add buttons offer the upgrade.
        for ((label, screen) in listOf("Reminders" to ContactRemindersFragment::class.java,
                "Schedule Texts" to ContactScheduleTextsFragment::class.java, "Text Campaigns" to ContactTextCampaignFragment::class.java)) {
            tab(detail, label, screen)
            emptyList(detail, if (label == "Reminders") R.id.gvEmptyState else R.id.emptyView)
            detail.findViewById<View>(R.id.fabAdd).performClick()
            waitUntilShown { detail.supportFragmentManager.findFragmentByTag("bottomGoPremium") is BottomGoPremiumFragment }
            (detail.supportFragmentManager.findFragmentByTag("bottomGoPremium") as BottomGoPremiumFragment).dismissNow()
        }

        // More options lists the contact's actions; the attachment button offers the picker options.
        detail.findViewById<View>(R.id.moreRL).performClick()
        assertTrue(texts(sheet<MoreOptionBottomSheet>(detail).requireView()).contains(detail.getString(R.string.delete_contact)))
        sheet<MoreOptionBottomSheet>(detail).dismissNow()
        detail.findViewById<View>(R.id.attachRL).performClick()
        sheet<BottomOptionsDialog>(detail).dismissNow()

        // Bill usage type: the energy row's chooser sets the usage type the row then asks for.
        tab(detail, "Info", ContactInfoFragment::class.java)
        waitUntilShown { row(detail, "Energy Usage") != null }
        action(row(detail, "Energy Usage")!!)
        sheet<ChooseBillUsageTypeDialogFragment>(detail).requireView().findViewById<View>(R.id.radioAverageMonthlyBill).performClick()
        waitUntilShown { field(detail, "Energy Usage")?.text.toString() == "Average Monthly Bill" }

        // Transfer: the contact owner row lists the company's users; the contact goes to the one picked.
        waitUntilShown { row(detail, "Contact Owner") != null }
        action(row(detail, "Contact Owner")!!)
        val transfer = sheet<ContactTransferBottomSheet>(detail)
        pick(transfer, "Ann bob")
        transfer.requireView().findViewById<View>(R.id.btnAction).performClick()
        waitUntilShown { session.call("GET", "custom-field/layouts/Lead/$customerId").toString().contains("\"ownerName\":\"Ann bob\"") }
    }

    @Test
    fun aFieldEditedBeforeTheAttachActionIsSavedAndTheContactStaysOpen() {
        val session = backend.openSession()
        val customerId = session.addContact("Zed", type = 1)
        val detail = openFromContacts()
        waitUntilShown { field(detail, "Company Name")?.isShown == true && detail.viewModel.attachmentMetaData.get() != null }

        // The company name is typed, then the attachment action tapped: the edit is saved and the picker options
        // open over the contact, which stays open.
        field(detail, "Company Name")!!.setText("Acme Roofing")
        detail.findViewById<View>(R.id.attachRL).performClick()
        sheet<BottomOptionsDialog>(detail)
        waitUntilShown { customer(session, customerId).contains("Acme Roofing") }
        assertFalse(detail.isFinishing)
    }

    @Test
    fun aPhotoAttachedFromTheActionsIsKeptAndListedWhenTheContactReopens() {
        val session = backend.openSession()
        val customerId = session.addContact("Zed", type = 1)
        var detail = openFromContacts()
        waitUntilShown { field(detail, "Company Name") != null && detail.viewModel.attachmentMetaData.get() != null }

        // The attachment action offers the pickers; a photo picked from the library is uploaded for the contact.
        detail.findViewById<View>(R.id.attachRL).performClick()
        tap(sheet<BottomOptionsDialog>(detail).requireView(), "Photo Library")
        val picking = shadowOf(detail).nextStartedActivityForResult.intent
        val photo = File(detail.cacheDir, "roof.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(detail).receiveResult(picking, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        waitUntilShown { session.call("GET", "customers/$customerId/attachments").toString().contains("roof.png") }

        // Scheduling a reminder here is paid (the free user gets the upsell, as above); one kept for the contact
        // from another device is listed on its tab.
        session.call("POST", "customer-reminders", JSONObject().put("customer_id", customerId).put("title", "Call")
            .put("message", "Call Zed").put("remind_at", "2030-01-02 10:00:00").put("timezone", "UTC"))

        // Reopened, the contact's attachments tab lists the photo and its reminders tab the reminder.
        detail = openFromContacts()
        tab(detail, "Attachments", ContactAttachmentsFragment::class.java)
        val media = detail.findViewById<RecyclerView>(R.id.rvMedia)
        waitUntilShown { media.isShown && media.childCount > 0 && detail.viewModel.contactAttachmentList.any { it.title == "roof.png" } }
        tab(detail, "Reminders", ContactRemindersFragment::class.java)
        waitUntilShown { texts(detail.findViewById(R.id.rvReminder)).any { it.contains("Call Zed") } }
    }

    @Test
    fun aBillUploadedForTheEnergyUsageIsKeptAndShownWhenTheContactReopens() {
        val session = backend.openSession()
        val customerId = session.addContact("Zed", type = 1)
        var detail = openFromContacts()
        waitUntilShown { row(detail, "Energy Usage") != null }

        // The usage type "Upload Bill" opens the pickers; the photo picked from the library is uploaded as the bill.
        action(row(detail, "Energy Usage")!!)
        sheet<ChooseBillUsageTypeDialogFragment>(detail).requireView().findViewById<View>(R.id.radioUploadBill).performClick()
        tap(sheet<BottomOptionsDialog>(detail).requireView(), "Choose from Library")
        val picking = shadowOf(detail).nextStartedActivityForResult.intent
        val bill = File(detail.cacheDir, "bill.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(detail).receiveResult(picking, Activity.RESULT_OK, Intent().setData(Uri.fromFile(bill)))
        waitUntilShown { bills(detail) == 1 }
        detail.findViewById<View>(R.id.iv_back).performClick()
        waitUntilShown { customer(session, customerId).contains("usage_bill_url\":[\"http") }

        // Reopened, the energy row shows the usage type and the kept bill.
        detail = openFromContacts()
        waitUntilShown { field(detail, "Energy Usage")?.text.toString() == "Upload Bill" && bills(detail) == 1 }
    }

    @Test
    fun theAddScreenShowsItsFieldsAndSaysWhyItWontMoveOnWithoutAFirstName() {
        backend.openSession()
        val dashboard = startDashboard()
        dashboard.openAddContactLeadPage(1)
        val add = Robolectric.buildActivity(CustomContactDetailActivity::class.java,
            waitForStart(dashboard, CustomContactDetailActivity::class.java)).setup().get()
        // The info tab lays out the contact's fields under the name boxes.
        waitUntilShown { field(add, "Company Name")?.isShown == true }
        val tabs = add.findViewById<TabLayout>(R.id.tab_layout)
        var notes: TabLayout.Tab? = null
        waitUntilShown { notes = (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.firstOrNull { it.text == "Notes" }; notes != null }
        notes!!.select()
        waitUntilShown { add.findViewById<View>(R.id.firstNameError).isShown }
        assertEquals("First name is required", add.findViewById<TextView>(R.id.firstNameError).text.toString())
        assertEquals("Info", tabs.getTabAt(tabs.selectedTabPosition)!!.text)
    }

    @Test
    fun aPaidUserSetsAReminderAScheduledTextACampaignAndAnAppointmentFromTheContactsTabs() {
        val session = backend.openSession()
        // The one exception the rules allow: the test makes this user paid on the stand-in and logs in again.
        session.markPaid()
        val customerId = session.addContact("Zed", type = 1)
        session.call("POST", "text-campaigns", JSONObject().put("title", "Spring promo").put("type", 1))
        val detail = openFromContacts()
        waitUntilShown { field(detail, "Company Name") != null }

        // A reminder, set a minute ahead by default (the next whole minute: opened early in a minute, it is still ahead
        // when saved).
        tab(detail, "Reminders", ContactRemindersFragment::class.java)
        emptyList(detail, R.id.gvEmptyState)
        while (java.time.LocalTime.now().second > 40) Thread.sleep(200)
        detail.findViewById<View>(R.id.fabAdd).performClick()
        val reminder = sheet<ScheduleReminderBottomSheet>(detail).requireView()
        reminder.findViewById<EditText>(R.id.etRemiderTitleInputEditText).setText("Call back")
        reminder.findViewById<EditText>(R.id.editDescriptionInputEditText).setText("Ask about the roof")
        reminder.findViewById<View>(R.id.btnAction).performClick()
        waitUntilShown { session.call("GET", "customer-reminders?customer_id=$customerId").toString().contains("Ask about the roof") }
        // the sheet closes and the tab lists it before the user moves on
        waitUntilShown { detail.supportFragmentManager.fragments.none { it is ScheduleReminderBottomSheet } && texts(detail.findViewById(R.id.rvReminder)).any { it.contains("Call back") } }

        // A text scheduled for the contact.
        tab(detail, "Schedule Texts", ContactScheduleTextsFragment::class.java)
        emptyList(detail, R.id.emptyView)
        detail.findViewById<View>(R.id.fabAdd).performClick()
        val text = sheet<ScheduleTextBottomSheet>(detail).requireView()
        text.findViewById<EditText>(R.id.editTextInputEditText).setText("See you Monday")
        text.findViewById<View>(R.id.btnAction).performClick()
        waitUntilShown { session.call("GET", "email-schedules?resourceId=$customerId").toString().contains("See you Monday") }

        // A text campaign picked from the company's list.
        tab(detail, "Text Campaigns", ContactTextCampaignFragment::class.java)
        emptyList(detail, R.id.emptyView)
        detail.findViewById<View>(R.id.fabAdd).performClick()
        val campaigns = sheet<SelectTextCampaignBottomSheet>(detail)
        pick(campaigns, "Spring promo", R.id.checkbox, byFinger = true)
        campaigns.requireView().findViewById<View>(R.id.btnAction).performClick()
        waitUntilShown { session.call("GET", "user-text-campaigns?resourceId=$customerId").toString().contains("Spring promo") }

        // An appointment: the booking screens open with the contact filled in and book tomorrow's first slot.
        tab(detail, "Appointments", ContactAppointmentsFragment::class.java)
        PreferenceUtil.clearCalendarPreferenceSetting()
        detail.findViewById<View>(R.id.fabAdd).performClick()
        val booking = Robolectric.buildActivity(CalenderBaseActivity::class.java, waitForStart(detail, CalenderBaseActivity::class.java)).setup().get()
        fun current(): Fragment? = booking.supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment)?.childFragmentManager?.primaryNavigationFragment
        val calendars = booking.findViewById<RecyclerView>(R.id.rvCalendarsList)
        waitUntilShown { calendars.findViewById<View>(R.id.lineItem) != null }
        calendars.findViewById<View>(R.id.lineItem).performClick()
        waitUntilShown { current() is DefaultCalendarAppointmentFragment }
        val page = current()!!.requireView()
        val slots = page.findViewById<RecyclerView>(R.id.amTimeList)
        val todays = slots.adapter
        pickDay(page, LocalDate.now().plusDays(1))
        waitUntilShown { slots.adapter !== todays && slots.findViewHolderForAdapterPosition(0) != null }
        slots.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.contentView).performClick()
        page.findViewById<View>(R.id.buttonNext).let { next -> waitUntilShown { next.isClickable }; next.performClick() }
        waitUntilShown { current() is AppointmentCustomerDetailFragment }
        assertEquals("Zed", current()!!.requireView().findViewById<TextView>(R.id.editTextFirstname).text.toString())
        current()!!.requireView().findViewById<View>(R.id.buttonSignUp).performClick()
        waitUntilShown { current() is AppointmentFinalScreenFragment }
        current()!!.requireView().findViewById<View>(R.id.buttonFinish).performClick()
        waitUntilShown { session.call("GET", "appointments").toString().contains("Zed") }
    }

    @Test
    fun aScheduledTextStaysListedWhenTheContactsCampaignsComeBackEmpty() {
        val session = backend.openSession()
        session.markPaid()
        val customerId = session.addContact("Zed", type = 1)
        val detail = openFromContacts()
        waitUntilShown { field(detail, "Company Name") != null }
        tab(detail, "Schedule Texts", ContactScheduleTextsFragment::class.java)
        emptyList(detail, R.id.emptyView)
        detail.findViewById<View>(R.id.fabAdd).performClick()
        val text = sheet<ScheduleTextBottomSheet>(detail).requireView()
        text.findViewById<EditText>(R.id.editTextInputEditText).setText("See you Monday")
        text.findViewById<View>(R.id.btnAction).performClick()
        val screen = detail.getCurrentFragment()!!.requireView()
        val list = screen.findViewById<RecyclerView>(R.id.rvTextScheduled)
        waitUntilShown { detail.supportFragmentManager.fragments.none { it is ScheduleTextBottomSheet } && list.isShown && list.childCount > 0 }

        // A card sent from the contact comes back: the contact's text campaigns, none, are read again.
        detail.findViewById<View>(R.id.sendCardRL).performClick()
        shadowOf(detail).receiveResult(shadowOf(detail).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("resourceId", customerId))
        waitUntilShown { detail.viewModel.campaignListCount.value != null }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(list.isShown && !screen.findViewById<View>(R.id.emptyView).isShown)
    }

    @Test
    fun aRunningCampaignStaysListedWhenTheContactsScheduledTextsComeBackEmpty() {
        val session = backend.openSession()
        val customerId = session.addContact("Zed", type = 1)
        session.call("POST", "email-schedules", JSONObject().put("dateTime", "2030-01-02 10:00:00").put("scheduledText", "See you Monday").put("resourceId", customerId))
        val campaign = session.call("POST", "text-campaigns", JSONObject().put("title", "Spring promo").put("type", 1)).getJSONObject("result").getInt("id")
        session.call("POST", "text-campaigns/assign", JSONObject().put("data", JSONArray().put(JSONObject().put("campaignId", campaign)
            .put("assignTo", JSONArray().put(JSONObject().put("id", customerId))))))
        val detail = openFromContacts()
        waitUntilShown { field(detail, "Company Name") != null }
        tab(detail, "Schedule Texts", ContactScheduleTextsFragment::class.java)
        val scheduled = detail.getCurrentFragment()!!.requireView().findViewById<RecyclerView>(R.id.rvTextScheduled)
        waitUntilShown { scheduled.isShown && scheduled.findViewById<View>(R.id.lineDelete) != null }

        // The contact's one scheduled text is deleted, and the user goes on to the campaigns tab at once.
        scheduled.findViewById<View>(R.id.lineDelete).performClick()
        waitUntilShown { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.confirm_button) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm_button).performClick()
        val tabs = detail.findViewById<TabLayout>(R.id.tab_layout)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == "Text Campaigns" }.select()
        // waits without the clock running: the delete is sent 400 ms after the confirmation
        waitUntil { detail.findViewById<RecyclerView>(R.id.rvTextCampaign)?.let { it.isShown && (it.adapter?.itemCount ?: 0) > 0 } == true }
        val campaigns = detail.findViewById<View>(R.id.rvTextCampaign)

        // The deleted text's list is read again and comes back empty.
        waitUntilShown { !session.call("GET", "email-schedules?resourceId=$customerId").toString().contains("See you Monday") }
        waitUntilShown { detail.viewModel.scheduleResponseList.value.isNullOrEmpty() }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(campaigns.isShown && !(campaigns.parent as View).findViewById<View>(R.id.emptyView).isShown)
        assertTrue(BaseActivity.globalCampaignLIst.isNotEmpty())
    }

    @Test
    fun aReminderForAContactDeletedMeanwhileShowsTheServersRefusalAndClosesTheSheet() {
        val session = backend.openSession()
        session.markPaid()
        val customerId = session.addContact("Zed", type = 1)
        val detail = openFromContacts()
        waitUntilShown { field(detail, "Company Name") != null }
        tab(detail, "Reminders", ContactRemindersFragment::class.java)
        emptyList(detail, R.id.gvEmptyState)
        // the default time, a minute ahead, is still ahead when saved
        while (java.time.LocalTime.now().second > 40) Thread.sleep(200)
        detail.findViewById<View>(R.id.fabAdd).performClick()
        val reminder = sheet<ScheduleReminderBottomSheet>(detail).requireView()
        reminder.findViewById<EditText>(R.id.etRemiderTitleInputEditText).setText("Call back")
        // the contact is deleted on another device before the user saves
        session.call("DELETE", "user/${session.userId}/customers/$customerId")
        reminder.findViewById<View>(R.id.btnAction).performClick()
        // the server's refusal (HTTP 404) shows, and the sheet closes
        waitUntilShown { ShadowDialog.getShownDialogs().any { it.isShowing && texts(it.window!!.decorView).any { t -> t.contains("404") } } }
        waitUntilShown { detail.supportFragmentManager.fragments.none { it is ScheduleReminderBottomSheet } }
    }

    private fun bills(detail: CustomContactDetailActivity): Int =
        row(detail, "Energy Usage")?.findViewById<RecyclerView>(R.id.rvEnergyBillAttachment)?.childCount ?: 0

    /** Taps the clickable view that holds this text. */
    private fun tap(root: View, text: String) {
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var v: View = find(root)!!
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }

    private fun tab(detail: CustomContactDetailActivity, label: String, screen: Class<out Fragment>) {
        val tabs = detail.findViewById<TabLayout>(R.id.tab_layout)
        // a (re)opened detail makes its tabs once the contact's layout has come back
        var tab: TabLayout.Tab? = null
        waitUntilShown { tab = (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.firstOrNull { it.text == label }; tab != null }
        tab!!.select()
        waitUntilShown { screen.isInstance(detail.getCurrentFragment()) && detail.getCurrentFragment()!!.view?.isShown == true }
    }

    /** Waits, as a user does before tapping +, for the tab's list to come back empty: a sheet opened before that answer is closed by it. */
    private fun emptyList(detail: CustomContactDetailActivity, emptyView: Int) {
        waitUntilShown { detail.getCurrentFragment()?.view?.findViewById<View>(emptyView)?.isShown == true }
        // the empty tab shows its art, its title and what to do
        val empty = detail.getCurrentFragment()!!.requireView().findViewById<View>(emptyView)
        assertTrue(empty.findViewById<View>(R.id.imgEmptyAttachment).isShown &&
            listOf(R.id.tvEmpty, R.id.tvEmptyOne).all { empty.findViewById<TextView>(it).let { t -> t.isShown && t.text.isNotEmpty() } })
    }

    /** Clicks the first action icon of a field row (the drop-down and sheet openers). */
    private fun action(row: View) {
        row.findViewById<ViewGroup>(R.id.llActionView).getChildAt(0).findViewById<View>(R.id.actionImage).performClick()
    }

    private inline fun <reified T : Fragment> sheet(detail: CustomContactDetailActivity): T {
        var found: T? = null
        waitUntilShown { found = detail.supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull(); found?.view != null }
        return found!!
    }

    /** Taps the row of a sheet's list that shows this text; [byFinger], a finger's tap on its view [id]. */
    private fun pick(sheet: Fragment, text: String, id: Int = R.id.itemView, byFinger: Boolean = false) {
        fun lists(v: View): List<RecyclerView> = when (v) {
            is RecyclerView -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { lists(v.getChildAt(it)) }
            else -> emptyList()
        }
        var hit: View? = null
        waitUntilShown {
            hit = lists(sheet.requireView()).flatMap { l -> (0 until l.childCount).map { l.getChildAt(it) } }
                .firstOrNull { texts(it).contains(text) }
            hit != null
        }
        val target = hit!!.findViewById<View>(id) ?: hit!!
        if (!byFinger) { target.performClick(); return }
        val at = IntArray(2).also(target::getLocationInWindow)
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) target.rootView.dispatchTouchEvent(
            MotionEvent.obtain(now, now, action, at[0] + target.width / 2f, at[1] + target.height / 2f, 0))
        shadowOf(Looper.getMainLooper()).idle() // the click that the lifted finger posts
    }

    private fun customer(session: Session, customerId: Int): String =
        session.call("GET", "user/${session.userId}/customers/$customerId").toString()

    /** The text box of the info tab's field row with this label. */
    private fun field(detail: CustomContactDetailActivity, label: String): EditText? =
        row(detail, label)?.findViewById(R.id.editTextInputEditText)

    /** The info tab's field row with this label, scrolling the tab's sections into view. */
    private fun row(detail: CustomContactDetailActivity, label: String): View? {
        val sections = detail.findViewById<RecyclerView>(R.id.rvContactInfo) ?: return null
        for (i in 0 until (sections.adapter?.itemCount ?: 0)) {
            (sections.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(i, 0)
            sections.measure(View.MeasureSpec.makeMeasureSpec(sections.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(sections.height, View.MeasureSpec.EXACTLY))
            sections.layout(sections.left, sections.top, sections.right, sections.bottom)
            row(sections, label)?.let { return it }
        }
        return null
    }

    private fun row(sections: View, label: String): View? {
        fun walk(view: View): View? {
            if (view is TextInputLayout && view.hint?.toString() == label) return view.parent as View
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))?.let { return it }
            return null
        }
        return walk(sections)
    }

    private fun find(fragments: List<Fragment>): Fragment? {
        for (f in fragments) {
            if (f is AllListFragment) return f
            find(f.childFragmentManager.fragments)?.let { return it }
        }
        return null
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theNoteSheetsClearEmptiesTheNoteField() {
        backend.openSession().addContact("Zed", type = 1)
        val detail = openFromContacts()
        waitUntilShown { field(detail, "Company Name") != null }
        tab(detail, "Notes", ContactNotesFragment::class.java)
        emptyList(detail, R.id.gvEmptyState)
        detail.findViewById<View>(R.id.fabAdd).performClick()
        val add = sheet<AddNotesBottomSheet>(detail)
        val note = add.requireView().findViewById<EditText>(R.id.editTextInputEditText)
        note.setText("Call back Friday")
        waitUntilShown { note.isShown && note.height > 0 }
        // a finger's tap on Clear, beside the field
        tapWord(add.requireView(), "Clear")
        waitUntilShown { note.text.isEmpty() }
    }

    @Test
    fun anInterestPickedIsRemovedByTheRemoveControlBesideIt() {
        val session = backend.openSession()
        val customerId = session.addContact("Zed", type = 1)
        val detail = openFromContacts()
        waitUntilShown { row(detail, "Interests") != null }
        action(row(detail, "Interests")!!)
        val interests = sheet<SelectContactCheckboxDropDownBottomSheet>(detail)
        pick(interests, "Solar", R.id.checkbox, byFinger = true)
        pick(interests, "Battery", R.id.checkbox, byFinger = true)
        interests.requireView().findViewById<View>(R.id.saveButton).performClick()
        fun picks(): List<View> = row(detail, "Interests")?.findViewById<RecyclerView>(R.id.selectSourceRecycleView)
            ?.let { l -> (0 until l.childCount).map { l.getChildAt(it) } }.orEmpty()
        waitUntilShown { picks().size == 2 }
        val solar = picks().first { texts(it).contains("Solar") }
        val (name, remove) = solar.findViewById<View>(R.id.itemNameTextView) to solar.findViewById<View>(R.id.crossImageView)
        val (n, r) = listOf(name, remove).map { IntArray(2).also(it::getLocationInWindow) }
        assertTrue(remove.isShown && r[0] >= n[0] + name.width && r[1] < n[1] + name.height && n[1] < r[1] + remove.height)
        tapWord(solar, "Remove")
        waitUntilShown { picks().flatMap { texts(it) }.let { "Solar" !in it && "Battery" in it } }
        detail.findViewById<View>(R.id.iv_back).performClick()
        waitUntilShown { detail.isFinishing && session.call("GET", "customers/$customerId/tab/1").toString().contains("Battery") }
        assertFalse(session.call("GET", "customers/$customerId/tab/1").toString().contains("Solar"))
    }

    @Test
    fun theDetailScreensControlsShowTheirWordsAndATapOnAWordReachesItsControl() {
        backend.openSession().addContact("Zed", type = 1)
        val detail = openFromContacts()
        waitUntilShown { field(detail, "Company Name") != null }
        // Edit opens the name's editor; on the Notes tab, Add opens the note sheet; Back leaves.
        tapWord(detail.window.decorView, "Edit")
        sheet<BottomSheetEditContactName>(detail).dismiss()
        tab(detail, "Notes", ContactNotesFragment::class.java)
        tapWord(detail.window.decorView, "Add")
        sheet<AddNotesBottomSheet>(detail).dismiss()
        tapWord(detail.window.decorView, "Back")
        waitUntilShown { detail.isFinishing }
    }

    @Test
    fun eachFieldsActionSaysWhatItDoesAndATapOnItsWordDoesIt() {
        backend.openSession().addContact("Zed", type = 1)
        val detail = openFromContacts()
        waitUntilShown { row(detail, "Phone Number") != null }
        // Phone's two read Text and Call, Email's Email, Address's two Find and Map
        assertEquals(listOf("Text", "Call"), texts(row(detail, "Phone Number")!!.findViewById(R.id.llActionView)))
        assertEquals(listOf("Email"), texts(row(detail, "Email")!!.findViewById(R.id.llActionView)))
        assertEquals(listOf("Find", "Map"), texts(row(detail, "Address")!!.findViewById(R.id.llActionView)))
        // Contact Source's and Roof Type's Choose open their pickers; Created reads Date
        tapWord(row(detail, "Contact Source")!!, "Choose")
        sheet<SelectContactSourceBottomSheet>(detail).dismiss()
        tapWord(row(detail, "Roof Type")!!, "Choose")
        sheet<SelectSingleRadioButtonBottomSheet>(detail).dismiss()
        assertEquals(listOf("Date"), texts(row(detail, "Created")!!.findViewById(R.id.llActionView)))

        // the Add form's Roof Type: Choose opens its picker
        val dashboard = startDashboard()
        dashboard.openAddContactLeadPage(1)
        val add = Robolectric.buildActivity(CustomContactDetailActivity::class.java,
            waitForStart(dashboard, CustomContactDetailActivity::class.java)).setup().get()
        waitUntilShown { row(add, "Roof Type") != null }
        tapWord(row(add, "Roof Type")!!, "Choose")
        sheet<SelectSingleRadioButtonBottomSheet>(add)
    }

    @Test
    fun theBillUsageChoosersCloseWordClosesItAndLeavesTheUsageAsItWas() {
        backend.openSession().addContact("Zed", type = 1)
        val detail = openFromContacts()
        waitUntilShown { row(detail, "Energy Usage") != null }
        val before = field(detail, "Energy Usage")?.text.toString()
        action(row(detail, "Energy Usage")!!)
        tapWord(sheet<ChooseBillUsageTypeDialogFragment>(detail).requireView(), "Close")
        waitUntilShown { detail.supportFragmentManager.fragments.none { it is ChooseBillUsageTypeDialogFragment } }
        assertEquals(before, field(detail, "Energy Usage")?.text.toString())
    }

    /** The info tab's Notes section, scrolling the tab's sections to it. */
    private fun notes(detail: CustomContactDetailActivity): View? {
        val sections = detail.findViewById<RecyclerView>(R.id.rvContactInfo) ?: return null
        for (i in (0 until (sections.adapter?.itemCount ?: 0)).reversed()) {
            (sections.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(i, 0)
            sections.measure(View.MeasureSpec.makeMeasureSpec(sections.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(sections.height, View.MeasureSpec.EXACTLY))
            sections.layout(sections.left, sections.top, sections.right, sections.bottom)
            sections.findViewById<View>(R.id.notesContainer)?.let { return it }
        }
        return null
    }

    @Test
    fun theInfoTabsNotesTakeAFingersTapOnAddNotesAndOnAdd() {
        val session = backend.openSession()
        val customerId = session.addContact("Zed", type = 1)
        var detail = openFromContacts()
        // no note yet: a tap on "Add notes" opens the note sheet
        waitUntilShown { notes(detail)?.findViewById<View>(R.id.rlNotesZeroState)?.isShown == true }
        tapWord(notes(detail)!!, "Add notes")
        sheet<AddNotesBottomSheet>(detail).dismiss()

        // with a note, the section's Add (a paid feature) offers premium to a free user
        session.call("POST", "notes", JSONObject().put("customer_id", customerId).put("note", "Call back Friday"))
        detail = openFromContacts()
        waitUntilShown { notes(detail)?.findViewById<View>(R.id.ivAdd)?.isShown == true }
        tapWord(notes(detail)!!, "Add")
        waitUntilShown { detail.supportFragmentManager.findFragmentByTag("bottomGoPremium") is BottomGoPremiumFragment }
    }

    @Test
    fun aBillsDetailSharesAndDownloadsItItsDeleteTakesItOffTheContactAndBackKeepsIt() {
        backend.openSession().addContact("Zed", type = 1)
        val detail = openFromContacts()
        waitUntilShown { row(detail, "Energy Usage") != null }
        uploadBill(detail)

        // The bill's detail shows its picture across the screen; Share and Download, finger taps on their words
        var shown = openBill(detail)
        val picture = shown.findViewById<View>(R.id.ivImage)
        assertEquals(shown.window.decorView.width, picture.width)
        tapWord(shown.window.decorView, "Share")
        val sharing = waitForStart(shown, Intent.ACTION_CHOOSER)
        assertEquals(shown.intent.getStringExtra("url"), sharing.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        tapWord(shown.window.decorView, "Download")
        waitUntilShown { shadowOf(shown.getSystemService(DownloadManager::class.java)).requestCount == 1 }

        // Back keeps the bill
        shown.onBackPressedDispatcher.onBackPressed()
        answer(detail, shown)
        assertEquals(1, bills(detail))

        // Delete takes it off the contact
        shown = openBill(detail)
        tapWord(shown.window.decorView, "Delete")
        answer(detail, shown)
        waitUntilShown { bills(detail) == 0 }
        assertTrue(detail.viewModel.customer.value!!.solo!!.usage_bill_url.isNullOrEmpty())
    }

    @Test
    fun aKeptBillDeletedFromItsDetailIsNotSavedBackByBackNorShownWhenTheContactReopens() {
        val session = backend.openSession()
        val customerId = session.addContact("Zed", type = 1)
        var detail = openFromContacts()
        waitUntilShown { row(detail, "Energy Usage") != null }
        uploadBill(detail)
        detail.findViewById<View>(R.id.iv_back).performClick()
        waitUntilShown { customer(session, customerId).contains("usage_bill_url\":[\"http") }

        // Reopened with its bill: the detail's Delete, then Back, which saves the contact
        detail = openFromContacts()
        waitUntilShown { bills(detail) == 1 }
        val shown = openBill(detail)
        tapWord(shown.window.decorView, "Delete")
        answer(detail, shown)
        waitUntilShown { bills(detail) == 0 }
        detail.findViewById<View>(R.id.iv_back).performClick()
        waitUntilShown { customer(session, customerId).contains("usage_bill_url\":[]") }
        detail = openFromContacts()
        waitUntilShown { field(detail, "Energy Usage")?.text.toString() == "Upload Bill" }
        assertEquals(0, bills(detail))
    }

    @Test
    fun anAttachmentsMoreMenuViewsRenamesSavesAndDeletesItByFingerTaps() {
        val session = backend.openSession()
        val customerId = session.addContact("Zed", type = 1)
        val kept = { title: String -> session.call("POST", "attachments", JSONObject().put("resourceId", customerId)
            .put("title", title).put("attachment", "http://127.0.0.1/files/$title").put("attachmentFileName", title)) }
        kept("roof.png")
        kept("plan.pdf")
        val detail = openFromContacts()
        tab(detail, "Attachments", ContactAttachmentsFragment::class.java)
        val media = detail.findViewById<RecyclerView>(R.id.rvMedia)
        waitUntilShown { media.isShown && texts(media).contains("More") }

        // More opens the menu; View opens the photo
        fun menu(): View {
            tapWord(media, "More")
            var popup: android.widget.PopupWindow? = null
            waitUntilShown { popup = shadowOf(detail.application).latestPopupWindow; popup?.isShowing == true && popup!!.contentView.isShown }
            val menu = popup!!.contentView
            assertEquals(listOf("View", "Edit title", "Save", "Delete"), texts(menu))
            return menu
        }
        tapWord(menu(), "View")
        assertEquals("http://127.0.0.1/files/roof.png", waitForStart(detail, Intent.ACTION_VIEW).dataString)

        // Edit title opens the sheet: its heading on top, the field, and Save, which keeps the new title
        tapWord(menu(), "Edit title")
        val sheet = sheet<BottomSheetEditTitle>(detail).requireView()
        val heading = sheet.findViewById<TextView>(R.id.editContactNameTextView)
        val save = sheet.findViewById<TextView>(R.id.btnAction)
        assertEquals("Edit title" to "Save", heading.text.toString() to save.text.toString())
        assertTrue(IntArray(2).also(heading::getLocationInWindow)[1] < IntArray(2).also(save::getLocationInWindow)[1])
        sheet.findViewById<EditText>(R.id.titleInputEditText).setText("Roof front")
        tapWord(sheet, "Save")
        waitUntilShown { session.call("GET", "customers/$customerId/attachments").toString().contains("Roof front") }

        // Save downloads it; Delete, once confirmed, takes it off the contact
        tapWord(menu(), "Save")
        waitUntilShown { shadowOf(detail.getSystemService(DownloadManager::class.java)).requestCount == 1 }
        tapWord(menu(), "Delete")
        waitUntilShown { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.confirm_button) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm_button).performClick()
        waitUntilShown { !session.call("GET", "customers/$customerId/attachments").toString().contains("roof.png") }

        // On the Doc list, a finger's tap on a document's art opens it
        detail.findViewById<View>(R.id.btnDoc).performClick()
        val docs = detail.findViewById<RecyclerView>(R.id.rvDoc)
        var art: View? = null
        waitUntilShown { docs.isShown && docs.findViewById<View>(R.id.clickableView)?.takeIf { it.isShown && it.height > 0 }.also { art = it } != null }
        val at = IntArray(2).also(art!!::getLocationInWindow)
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) art!!.rootView.dispatchTouchEvent(
            MotionEvent.obtain(now, now, action, at[0] + art!!.width / 2f, at[1] + art!!.height / 2f, 0))
        assertTrue(waitForStart(detail, Intent.ACTION_VIEW).dataString!!.endsWith("plan.pdf"))
    }

    /** Uploads a bill for the energy usage, as the usage type "Upload Bill" and the library picker do. */
    private fun uploadBill(detail: CustomContactDetailActivity) {
        action(row(detail, "Energy Usage")!!)
        sheet<ChooseBillUsageTypeDialogFragment>(detail).requireView().findViewById<View>(R.id.radioUploadBill).performClick()
        tap(sheet<BottomOptionsDialog>(detail).requireView(), "Choose from Library")
        val picking = shadowOf(detail).nextStartedActivityForResult.intent
        val bill = File(detail.cacheDir, "bill.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(detail).receiveResult(picking, Activity.RESULT_OK, Intent().setData(Uri.fromFile(bill)))
        waitUntilShown { bills(detail) == 1 }
    }

    /** Opens the energy row's bill by a finger's tap on its name, as the detail screen it starts. */
    private fun openBill(detail: CustomContactDetailActivity): AttachmentDetailActivity {
        val bill = row(detail, "Energy Usage")!!.findViewById<RecyclerView>(R.id.rvEnergyBillAttachment).getChildAt(0)
        // the energy row is the info tab's last: the user scrolls the tab to its end
        detail.findViewById<RecyclerView>(R.id.rvContactInfo).scrollBy(0, detail.window.decorView.height)
        waitUntilShown { bill.isShown }
        tapWord(bill, bill.findViewById<TextView>(R.id.tvName).text.toString())
        var started: Intent? = null
        waitUntilShown {
            started = generateSequence { shadowOf(detail).nextStartedActivityForResult?.intent }
                .firstOrNull { it.component?.className == AttachmentDetailActivity::class.java.name }
            started != null
        }
        val shown = Robolectric.buildActivity(AttachmentDetailActivity::class.java, started).setup().get()
        waitUntilShown { shown.findViewById<View>(R.id.ivDelete).isShown }
        return shown
    }

    /** Hands the contact the answer of the detail screen, which has closed. */
    private fun answer(detail: CustomContactDetailActivity, shown: AttachmentDetailActivity) {
        waitUntilShown { shown.isFinishing }
        shadowOf(detail).receiveResult(shown.intent, shadowOf(shown).resultCode, shadowOf(shown).resultIntent)
        waitUntilShown { true }
    }

    @Test
    fun theRoofTypeAndUsageTypeSheetsOpenAsTheScreenTurnsAreClosedAndTheTurnedContactStaysOpen() {
        backend.openSession().addContact("Zed", type = 1)
        val screen = openControllerFromContacts()
        // the roof type's single choice and the energy row's usage type chooser, each open as the screen turns
        val opens = listOf<(CustomContactDetailActivity) -> Unit>(
            { action(row(it, "Roof Type")!!); sheet<SelectSingleRadioButtonBottomSheet>(it) },
            { action(row(it, "Energy Usage")!!); sheet<ChooseBillUsageTypeDialogFragment>(it) })
        for (open in opens) {
            waitUntilShown { row(screen.get(), "Roof Type") != null && row(screen.get(), "Energy Usage") != null }
            open(screen.get())
            screen.recreate()
            // the turned screen shows the contact again, with no sheet left whose pick would reach no one
            waitUntilShown { field(screen.get(), "Company Name") != null }
            assertTrue(screen.get().supportFragmentManager.fragments.none {
                it is SelectSingleRadioButtonBottomSheet || it is ChooseBillUsageTypeDialogFragment })
        }
    }

    @Test
    fun theInterestsAndStatusSheetsOpenAsTheScreenTurnsAreClosedAndTheTurnedContactStaysOpen() {
        backend.openSession().addContact("Zed", type = 1)
        val screen = openControllerFromContacts()
        // the interests' checkboxes, open as the screen turns
        waitUntilShown { row(screen.get(), "Interests") != null }
        action(row(screen.get(), "Interests")!!)
        sheet<SelectContactCheckboxDropDownBottomSheet>(screen.get())
        screen.recreate()
        // the turned screen shows the contact again, with no sheet left whose Save would reach no one
        waitUntilShown { field(screen.get(), "Company Name") != null }
        assertTrue(screen.get().supportFragmentManager.fragments.none { it is SelectContactCheckboxDropDownBottomSheet })
        // the status sheet: the one restored without its statuses closes (the turned screen may list them afresh)
        screen.get().findViewById<View>(R.id.llCurrentStatusValue).performClick()
        sheet<ContactStatusBottomSheet>(screen.get())
        screen.recreate()
        fun statuses(sheet: ContactStatusBottomSheet) = sheet.view?.findViewById<RecyclerView>(R.id.mRecyclerView)?.adapter?.itemCount ?: 0
        waitUntilShown { screen.get().findViewById<TextView>(R.id.nameTv).text.contains("Zed") &&
            screen.get().supportFragmentManager.fragments.filterIsInstance<ContactStatusBottomSheet>().all { statuses(it) > 0 } }
    }
}
