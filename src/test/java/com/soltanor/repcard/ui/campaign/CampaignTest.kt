/*
 * Drives the campaign screen under Robolectric against the server that BackendRule provides. Each
 * test opens a session, builds CampaignActivity, and taps its buttons, tabs, sheets and menu
 * items. It then reads the server's text-campaigns or settings through the session to check what
 * was stored. Each step after a tap first waits on a condition, because lists, sheets and dialogs
 * appear only after the screen has loaded or the server has answered. The delay-sheet tests reach
 * the sheet two fragment levels below the activity.
 */
package com.soltanor.repcard.ui.campaign

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import org.junit.Assert.assertEquals
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.soltanor.repcard.R
import com.soltanor.repcard.testing.BackendRule
import com.soltanor.repcard.testing.Session
import com.soltanor.repcard.testing.openSession
import com.soltanor.repcard.testing.markPaid
import com.soltanor.repcard.testing.tapWord
import com.soltanor.repcard.testing.waitUntilShown
import com.soltanor.repcard.ui.campaign.multi.MultiDragDropAdapter
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * JUnit makes a new instance of this class for each test method, so every test gets its own
 * BackendRule.
 */
@RunWith(RobolectricTestRunner::class)
class CampaignTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * Searches the tree depth first for a shown TextView (EditText counts as a subclass) whose
     * text equals the string exactly. A ViewGroup matches if any child does, and any other view
     * gives false. A title inside a hidden parent gives false, because isShown also checks the
     * ancestors.
     */
    private fun shows(view: View, text: String): Boolean = when (view) {
        is TextView -> view.isShown && view.text.toString() == text
        is ViewGroup -> (0 until view.childCount).any { shows(view.getChildAt(it), text) }
        else -> false
    }

    /** The success dialog of a save leads back to the list. */
    private fun confirmSuccess() {
        // The dialog appears only after the save's server call returns. So the latest dialog is
        // awaited until it is both showing and carrying the confirm button, and only then clicked.
        waitUntilShown { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.confirm_button) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm_button).performClick()
    }

    /** How the user's first campaign sends its first message (1 text, 2 email, 3 both). */
    private fun sentBy(ann: Session): Int = ann.call("GET", "text-campaigns").getJSONObject("result").getJSONArray("data")
        .getJSONObject(0).getJSONArray("messages").getJSONObject(0).getInt("deliveryMethod")

    @Test
    fun aSingleMessageCampaignCreatedHereIsKeptAndListed() {
        val ann = backend.openSession("ann@example.com")
        val activity = Robolectric.buildActivity(CampaignActivity::class.java).setup().get()
        waitUntilShown { activity.findViewById<View>(R.id.fabSingleMessage) != null }
        // The single-message button opens the editor, whose message field is awaited before
        // anything is typed.
        activity.findViewById<View>(R.id.fabSingleMessage).performClick()
        waitUntilShown { activity.findViewById<EditText>(R.id.editDeliveryMessage) != null }
        activity.findViewById<EditText>(R.id.editTextTitleMessage).setText("Spring follow-up")
        activity.findViewById<EditText>(R.id.editDeliveryMessage).setText("Hi, thanks for your time today!")
        // sent by text
        activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)!!.view.performClick()
        // Saving goes through the activity's options menu item. The wait below ends once the title
        // appears anywhere in the raw campaign JSON.
        shadowOf(activity).clickMenuItem(R.id.action_save)

        waitUntilShown { ann.call("GET", "text-campaigns").toString().contains("Spring follow-up") }
        // sentBy reads only the first campaign's first message. Here 1 shows that the tab at
        // position 0 maps to the first delivery method.
        assertEquals(1, sentBy(ann))
        // the success dialog leads back to the list, which lists it
        confirmSuccess()
        // A child count of 1 expects exactly this campaign in the list. shows() then confirms its
        // title is visible, not merely bound.
        waitUntilShown { activity.findViewById<RecyclerView>(R.id.singleMessageList)?.childCount == 1 && shows(activity.window.decorView, "Spring follow-up") }

        // opened from its row, it shows Text picked and is changed to be sent by email
        activity.findViewById<RecyclerView>(R.id.singleMessageList).getChildAt(0).findViewById<View>(R.id.mainCardLayout).performClick()
        waitUntilShown { activity.findViewById<EditText>(R.id.editTextTitleMessage)?.text.toString() == "Spring follow-up" }
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        // Position 0 shows the stored method was read back into the tabs when the row was opened,
        // before it is switched to position 1.
        assertEquals(0, tabs.selectedTabPosition)
        tabs.getTabAt(1)!!.view.performClick()
        shadowOf(activity).clickMenuItem(R.id.action_save)
        // No confirmSuccess follows. The test ends once the server reports the method changed from
        // 1 to 2.
        waitUntilShown { sentBy(ann) == 2 }
    }

    @Test
    fun aTwoMessageCampaignIsCreatedEditedAndDeleted() {
        val ann = backend.openSession("ann@example.com")
        val activity = Robolectric.buildActivity(CampaignActivity::class.java).setup().get()
        waitUntilShown { activity.findViewById<View>(R.id.fabMultiMessage) != null }
        activity.findViewById<View>(R.id.fabMultiMessage).performClick()
        // The multi-message editor starts with one message row already in the list.
        waitUntilShown { activity.findViewById<RecyclerView>(R.id.list)?.childCount == 1 }
        activity.findViewById<EditText>(R.id.editTextTitleMessage).setText("Welcome series")
        val list = activity.findViewById<RecyclerView>(R.id.list)
        list.getChildAt(0).findViewById<EditText>(R.id.editDeliveryMessage).setText("Hi, thanks for meeting!")
        activity.findViewById<View>(R.id.fabAddMultiMessage).performClick()
        // Each add appends one row. Waiting for two children makes sure the second row's field
        // exists before it is filled.
        waitUntilShown { list.childCount == 2 }
        list.getChildAt(1).findViewById<EditText>(R.id.editDeliveryMessage).setText("Any questions so far?")
        shadowOf(activity).clickMenuItem(R.id.action_save)
        // The second message's text exists only in the row added last, so finding it on the server
        // shows both rows were sent.
        waitUntilShown { ann.call("GET", "text-campaigns").toString().contains("Any questions so far?") }
        confirmSuccess()

        // edited from its row in the list
        waitUntilShown { activity.findViewById<RecyclerView>(R.id.multiMessageList)?.childCount == 1 }
        activity.findViewById<RecyclerView>(R.id.multiMessageList).getChildAt(0).findViewById<View>(R.id.mainCardLayout).performClick()
        // Waiting for the stored title proves the editor loaded the campaign before it is renamed.
        waitUntilShown { activity.findViewById<EditText>(R.id.editTextTitleMessage)?.text.toString() == "Welcome series" }
        activity.findViewById<EditText>(R.id.editTextTitleMessage).setText("Welcome series 2")
        shadowOf(activity).clickMenuItem(R.id.action_save)
        waitUntilShown { ann.call("GET", "text-campaigns").toString().contains("Welcome series 2") }
        confirmSuccess()

        // and deleted by a tap on its row's Delete, told apart from Assign and Duplicate by its word
        waitUntilShown { shows(activity.window.decorView, "Welcome series 2") }
        // tapWord is given the row and a label, so the row's delete action is picked by its word
        // rather than by a view id.
        tapWord(activity.findViewById<RecyclerView>(R.id.multiMessageList).getChildAt(0), "Delete")
        // Deleting first asks for confirmation in an AlertDialog. Only its positive button sends
        // the delete.
        waitUntilShown { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // An empty data array confirms the campaign is gone on the server.
        waitUntilShown { ann.call("GET", "text-campaigns").getJSONObject("result").getJSONArray("data").length() == 0 }
    }

    @Test
    fun eachMultiMessageRowIsSentAsItsTabSaysAndItsDelayIsSetInTheSheet() {
        val ann = backend.openSession("ann@example.com")
        // Marked paid before the activity is built, so the screen starts with the paid state.
        ann.markPaid() // editing a delay is paid
        val activity = Robolectric.buildActivity(CampaignActivity::class.java).setup().get()
        waitUntilShown { activity.findViewById<View>(R.id.fabMultiMessage) != null }
        activity.findViewById<View>(R.id.fabMultiMessage).performClick()
        waitUntilShown { activity.findViewById<RecyclerView>(R.id.list)?.childCount == 1 }
        activity.findViewById<EditText>(R.id.editTextTitleMessage).setText("Three ways")
        val list = activity.findViewById<RecyclerView>(R.id.list)
        // Scrolling first lets RecyclerView bind the row. findViewHolderForAdapterPosition returns
        // null for a position that is not laid out, and the !! below would then throw.
        fun row(i: Int): View {
            list.scrollToPosition(i)
            waitUntilShown { list.findViewHolderForAdapterPosition(i) != null }
            return list.findViewHolderForAdapterPosition(i)!!.itemView
        }
        // the first row by text, the second by email, the third left as it came (both)
        for (i in 0..2) {
            // Row 0 already exists when the editor opens. For i = 1 and 2, one row is added before
            // it is filled.
            if (i > 0) activity.findViewById<View>(R.id.fabAddMultiMessage).performClick()
            row(i).findViewById<EditText>(R.id.editDeliveryMessage).setText("Message ${i + 1}")
            // Tab i is clicked only for i = 0 and 1: row 0 picks tab 0 and row 1 picks tab 1. Row
            // 2 keeps the tab it came with, which gives the expected 1, 2, 3 below.
            if (i < 2) row(i).findViewById<TabLayout>(R.id.tabLayout).getTabAt(i)!!.view.performClick()
        }

        // the third row waits 2 months: its delay sheet's number, unit and CONFIRM
        row(2).findViewById<View>(R.id.clDelay).performClick()
        // the message screen shows the sheet from its own fragments
        fun delaySheet() = activity.supportFragmentManager.fragments.firstNotNullOfOrNull {
            // Looks through each activity fragment's child fragments for the sheet by its tag.
            // firstNotNullOfOrNull returns null until some fragment holds it.
            it.childFragmentManager.fragments.firstNotNullOfOrNull { f -> f.childFragmentManager.findFragmentByTag("BottomDelayCampaignFragment") }
        }
        waitUntilShown { delaySheet()?.view?.isShown == true }
        val sheet = delaySheet()!!.requireView()
        sheet.findViewById<EditText>(R.id.tvDelayDayText).setText("2")
        // The unit is picked by the enum's ordinal, so the spinner's order must follow
        // MultiDelayValues.
        sheet.findViewById<android.widget.Spinner>(R.id.spCategory).setSelection(CampaignConstants.MultiDelayValues.MONTH.ordinal)
        // Waiting for the "month" label shows the spinner's selection has taken effect before
        // CONFIRM is pressed.
        waitUntilShown { sheet.findViewById<TextView>(R.id.tvDaysText).text.toString() == "month" }
        sheet.findViewById<View>(R.id.btnConfirm).performClick()

        shadowOf(activity).clickMenuItem(R.id.action_save)
        waitUntilShown { ann.call("GET", "text-campaigns").toString().contains("Three ways") }
        val messages = ann.call("GET", "text-campaigns").getJSONObject("result").getJSONArray("data").getJSONObject(0).getJSONArray("messages")
        // Positions 0 to 2 are the rows in the order they were added.
        assertEquals(listOf(1, 2, 3), (0..2).map { messages.getJSONObject(it).getInt("deliveryMethod") })
        // Only the third row was given a delay: 2 with the unit month.
        assertEquals(listOf(2, "month"), messages.getJSONObject(2).let { listOf(it.getInt("messageDelay"), it.getString("delayType")) })
    }

    @Test
    fun aDayTappedInTheMonthlyDaySheetJoinsTheCampaignsDays() {
        backend.openSession("ann@example.com")
        val activity = Robolectric.buildActivity(CampaignActivity::class.java).setup().get()
        waitUntilShown { activity.findViewById<View>(R.id.fabSingleMessage) != null }
        activity.findViewById<View>(R.id.fabSingleMessage).performClick()
        waitUntilShown { activity.findViewById<EditText>(R.id.editDeliveryMessage) != null }

        // as the monthly delivery's day field opens the sheet
        val viewModel = ViewModelProvider(activity)[CampaignViewModel::class.java]
        // Instead of tapping the monthly delivery field, the test fills the view model's calendar
        // data and opens the day sheet directly on the message field.
        CampaignConstants.addMonthlyCalenderDataSet(viewModel)
        CampaignConstants.openBottomSelectorForCalender(activity.findViewById(R.id.editDeliveryMessage), "Month")
        var days: RecyclerView? = null
        // Waits for more than one item in the dialog's list, and keeps that list in days for the
        // tap.
        waitUntilShown { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.itemSelectionList)?.takeIf { it.childCount > 1 }?.also { days = it } != null }
        (days!!.getChildAt(1) as ViewGroup).getChildAt(0).performClick()
        // The tap on item 1's first child updates the view model's observable. The expected value
        // is the days joined with a comma and a space.
        assertEquals("1, 2", viewModel.dialogCalenderDatesObservable.value)
    }

    @Test
    fun aNewUsersCampaignSettingsKeepTheLastRepeatPickedAndTheLastDelay() {
        val ann = backend.openSession("ann@example.com")
        val activity = Robolectric.buildActivity(CampaignActivity::class.java).setup().get()
        waitUntilShown { activity.findViewById<View>(R.id.fabSingleMessage) != null }
        fun openSettings() {
            // The settings open from the activity's options menu, not from a view on the screen.
            shadowOf(activity).clickMenuItem(R.id.action_settings)
            // the user waits for the settings to load (the spinner goes)
            waitUntilShown { activity.findViewById<View>(R.id.frameFrequency)?.isShown == true && ShadowDialog.getLatestDialog()?.isShowing != true }
        }
        // Read fresh on each call, because the frequency text changes after every pick.
        val field = { activity.findViewById<TextView>(R.id.textFrequency).text.toString() }
        openSettings()
        // Each round opens the picker by tapping the word the row currently shows, so the second
        // round taps the "month" left by the first. After both rounds, "day" is the last pick.
        for ((pick, shown) in listOf("Monthly" to "month", "Daily" to "day")) {
            tapWord(activity.findViewById(R.id.frameFrequency), field())
            // The picker's list holds three choices once it is ready.
            waitUntilShown { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.itemSelectionList)?.childCount == 3 }
            tapWord(ShadowDialog.getLatestDialog().window!!.decorView, pick)
            waitUntilShown { field() == shown }
        }
        // an emptied delay is not sent, and the last one stays
        activity.findViewById<EditText>(R.id.editDelay).setText("")
        // optJSONObject and optString yield null or an empty string instead of throwing while the
        // field is absent. So the wait simply keeps going until delayType reads day.
        tapWord(activity.window.decorView, "Save settings")
        waitUntilShown { ann.call("GET", "user/${ann.userId}/settings").getJSONObject("result").optJSONObject("textCampaignDelay")?.optString("delayType") == "day" }
        confirmSuccess()
        openSettings()
        // Reopening reloads the settings from the server, so both values checked here come from
        // what the server kept.
        assertEquals("day", field())
        assertEquals("5", activity.findViewById<EditText>(R.id.editDelay).text.toString())
    }

    @Test
    fun theSettingsRepeatRowTakesAFingersTapAndOpensItsPicker() {
        backend.openSession("ann@example.com")
        val activity = Robolectric.buildActivity(CampaignActivity::class.java).setup().get()
        waitUntilShown { activity.findViewById<View>(R.id.fabSingleMessage) != null }
        shadowOf(activity).clickMenuItem(R.id.action_settings)
        waitUntilShown { activity.findViewById<View>(R.id.frameFrequency)?.isShown == true }
        // The controller is taken before the tap. The destination check below reads it after
        // navigation.
        val nav = activity.findViewById<View>(R.id.frameFrequency).findNavController()
        // the row shows how often, and a tap on that word opens the picker
        tapWord(activity.findViewById(R.id.frameFrequency), "Weekly")
        // Reaching bottomItemsSelectionFragment means a tap on the row's word "Weekly" opened the
        // picker.
        waitUntilShown { nav.currentDestination?.id == R.id.bottomItemsSelectionFragment }
    }

    @Test
    fun aMessageAddedAfterOneAt2355IsSentAtMidnight() {
        backend.openSession("ann@example.com")
        val activity = Robolectric.buildActivity(CampaignActivity::class.java).setup().get()
        waitUntilShown { activity.findViewById<View>(R.id.fabMultiMessage) != null }
        activity.findViewById<View>(R.id.fabMultiMessage).performClick()
        waitUntilShown { activity.findViewById<RecyclerView>(R.id.list)?.childCount == 1 }
        // the first message goes out at 23:55 UTC; a new message comes five minutes after it
        MultiDragDropAdapter.dataSets[0].sendAt = "23:55:00"
        activity.findViewById<View>(R.id.fabAddMultiMessage).performClick()
        waitUntilShown { activity.findViewById<RecyclerView>(R.id.list).childCount == 2 }
        // 23:55:00 plus five minutes is 24:00, expected as 00:00:00. The time wraps past midnight
        // with no day attached.
        assertEquals("00:00:00", MultiDragDropAdapter.dataSets[1].sendAt)
    }

    @Test
    fun theDelaySheetOpenAsTheScreenTurnsIsClosedAndTheMessagesStayOpen() {
        val ann = backend.openSession("ann@example.com")
        ann.markPaid() // editing a delay is paid
        // Keeps the controller rather than the activity, because recreate below replaces the
        // activity and get() then returns the new one.
        val screen = Robolectric.buildActivity(CampaignActivity::class.java).setup()
        waitUntilShown { screen.get().findViewById<View>(R.id.fabMultiMessage) != null }
        screen.get().findViewById<View>(R.id.fabMultiMessage).performClick()
        waitUntilShown { screen.get().findViewById<RecyclerView>(R.id.list)?.childCount == 1 }
        screen.get().findViewById<View>(R.id.fabAddMultiMessage).performClick()
        val list = screen.get().findViewById<RecyclerView>(R.id.list)
        // Row 1 was just added, so scrolling binds its view holder before its delay field is
        // tapped.
        list.scrollToPosition(1)
        waitUntilShown { list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.clDelay).performClick()
        // the message screen shows the sheet from its own fragments
        fun delaySheet() = screen.get().supportFragmentManager.fragments.firstNotNullOfOrNull {
            it.childFragmentManager.fragments.firstNotNullOfOrNull { f -> f.childFragmentManager.findFragmentByTag("BottomDelayCampaignFragment") }
        }
        waitUntilShown { delaySheet()?.view?.isShown == true }
        // recreate destroys and rebuilds the activity the way a configuration change does.
        screen.recreate()
        // the turned screen shows the messages again, with no delay sheet left whose CONFIRM would reach no one
        waitUntilShown { screen.get().findViewById<View>(R.id.fabAddMultiMessage)?.isShown == true }
        // delaySheet searches the rebuilt activity's fragments. Null means no sheet was brought
        // back with them.
        assertEquals(null, delaySheet())
    }
}
