/*
 * Exercises NFCCardActivity for a user opened through openSession, against the backend that
 * BackendRule starts. Cards are created and checked straight through Session.call. The UI steps
 * click the card row, its options sheet and the dialogs that follow, and waitUntilShown lets the
 * main looper and its clock run until the list or the empty text changes. Further tests cover
 * FlyerMessageInputDialog on its own, including what is left of it once the activity is recreated,
 * and the campaign rows of NFCCardListAdapter.
 */
package com.soltanor.repcard.ui.NFC

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.journeyapps.barcodescanner.CaptureActivity
import com.soltanor.repcard.ui.dashboard.waitForStart
import org.robolectric.Shadows.shadowOf
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.R
import com.soltanor.repcard.testing.BackendRule
import com.soltanor.repcard.listener.AppDialogListener
import com.soltanor.repcard.model.campaign.Campaign
import com.soltanor.repcard.model.nfc.FlyerMessageInputDialog
import com.soltanor.repcard.testing.openSession
import com.soltanor.repcard.testing.tapWord
import com.soltanor.repcard.testing.waitUntilShown
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class NFCCardTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun aCardSyncedToTheUserIsListedAndLeavesTheListWhenUnlinked() {
        // openSession registers the user on the backend and stores the user and token in the app,
        // which the screen then uses for its requests.
        val ann = backend.openSession("ann@example.com")
        // synced earlier from a scanned tag
        ann.call("POST", "nfc", JSONObject().put("nfcLink", "https://nfc.example/t/ab12"))

        // setup() runs create, start and resume, so the card list is requested from here on.
        val activity = Robolectric.buildActivity(NFCCardActivity::class.java).setup().get()
        val cards = activity.findViewById<RecyclerView>(R.id.cardRecyclerView)
        // The list turns VISIBLE with a single row once the one card from the server has loaded.
        waitUntilShown { cards.visibility == View.VISIBLE && cards.childCount == 1 }

        // its options sheet, then Unlink and the confirmation
        cards.getChildAt(0).findViewById<View>(R.id.ivEdit).performClick()
        // The latest dialog is at first the options sheet opened by ivEdit; after the Unlink click
        // it is the AlertDialog that confirms the unlink.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.textViewUnlink).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // Once unlinked, the list is GONE and the nonfctext empty message shows instead.
        waitUntilShown { cards.visibility == View.GONE && activity.findViewById<View>(R.id.nonfctext).visibility == View.VISIBLE }
        // The card is gone on the server too: the nfc listing returns an empty data array.
        assertEquals(0, ann.call("GET", "nfc").getJSONObject("result").getJSONArray("data").length())
    }

    @Test
    fun aDropCardSyncedFromItsCodeOffersItsFlyerWhichIsSavedTwiceAndReopensWithTheSavedMessage() {
        val ann = backend.openSession("ann@example.com")
        val activity = Robolectric.buildActivity(NFCCardActivity::class.java).setup().get()
        // With no card yet the empty message shows, which also marks the first load as finished.
        waitUntilShown { activity.findViewById<View>(R.id.nonfctext).visibility == View.VISIBLE }

        // Sync, by the QR code printed on a drop card
        activity.findViewById<View>(R.id.synchLinear).performClick()
        // synchLinear opens a chooser dialog whose qrScan row starts the barcode CaptureActivity.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.qrScan).performClick()
        val scan = waitForStart(activity, CaptureActivity::class.java)
        // receiveResult hands the scanner's SCAN_RESULT back to the activity as if the scan had
        // read the printed code.
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", "https://nfc.example/t/dc1001"))
        val cards = activity.findViewById<RecyclerView>(R.id.cardRecyclerView)
        waitUntilShown { cards.visibility == View.VISIBLE && cards.childCount == 1 }

        // its options sheet offers the flyer; the dialog opens (and stays open) with the message last saved
        fun openFlyer(): Dialog {
            // Each call reopens the options sheet of the only card, and the flyer row must be
            // visible in it.
            cards.getChildAt(0).findViewById<View>(R.id.ivEdit).performClick()
            val row = ShadowDialog.getLatestDialog().findViewById<View>(R.id.textViewFlyerMsg)
            assertEquals(View.VISIBLE, row.visibility)
            row.performClick()
            var dialog: Dialog? = null
            // Looks the dialog fragment up by UpdateFlyerMessageDialog.TAG, and also() keeps the
            // showing dialog for the caller to return.
            waitUntilShown { (activity.supportFragmentManager.findFragmentByTag(UpdateFlyerMessageDialog.TAG) as? UpdateFlyerMessageDialog)?.dialog?.takeIf { it.isShowing }.also { dialog = it } != null }
            return dialog!!
        }
        val first = openFlyer()
        // The fragment's root background is a GradientDrawable with alpha 255, so the dialog is
        // fully opaque.
        assertEquals(255, android.graphics.Color.alpha((activity.supportFragmentManager.findFragmentByTag(UpdateFlyerMessageDialog.TAG)!!.requireView().background as android.graphics.drawable.GradientDrawable).color!!.defaultColor))
        first.findViewById<EditText>(R.id.etFlyerMessage).setText("Drop by for a free quote")
        first.findViewById<View>(R.id.btnSave).performClick()
        // Saving closes the dialog and updates the first entry of the view model's list to the
        // typed message.
        waitUntilShown { !first.isShowing && activity.viewModel.dataObservableList[0].flyerMessage == "Drop by for a free quote" }

        val second = openFlyer()
        // The reopened dialog is filled with the message saved the first time.
        assertEquals("Drop by for a free quote", second.findViewById<EditText>(R.id.etFlyerMessage).text.toString())
        second.findViewById<EditText>(R.id.etFlyerMessage).setText("Ask about the spring offer")
        second.findViewById<View>(R.id.btnSave).performClick()
        waitUntilShown { !second.isShowing }
        // The second save reaches the server as well: the card's flyerMessage is the latest text.
        assertEquals("Ask about the spring offer", ann.call("GET", "nfc").getJSONObject("result").getJSONArray("data").getJSONObject(0).getString("flyerMessage"))
    }

    @Test
    fun theFlyerMessageInputsClearTakesAFingersTap() {
        backend.openSession("ann@example.com")
        val activity = Robolectric.buildActivity(NFCCardActivity::class.java).setup().get()
        // the input dialog with its five arguments, as the card screen's openFlyerMessageDialog shows it
        val input = FlyerMessageInputDialog.newInstance(object : AppDialogListener {
            override fun performAction(data: Bundle?, action: String) {}
        })
        // Assigning arguments after newInstance replaces whatever Bundle the factory set.
        input.arguments = Bundle().apply {
            putString("title", "Flyer message"); putString("desc", ""); putString("inputHint", "")
            putString("inputText", "Drop by for a free quote"); putString("positiveLabel", "Submit")
        }
        input.show(activity.supportFragmentManager, "dialog")
        waitUntilShown { input.view?.isShown == true }
        val message = input.requireView().findViewById<EditText>(R.id.etFlyerMsg)
        assertEquals("Drop by for a free quote", message.text.toString())
        // tapWord dispatches a real down and up touch at the centre of the shown Clear text,
        // rather than calling performClick.
        tapWord(input.requireView(), "Clear")
        waitUntilShown { message.text.isEmpty() }
    }

    @Test
    fun theFlyerMessageInputOpenAsTheScreenTurnsIsClosedAndTheScreenStaysOpen() {
        backend.openSession("ann@example.com")
        val screen = Robolectric.buildActivity(NFCCardActivity::class.java).setup()
        // the input dialog as openFlyerMessageDialog shows it, with its five arguments and a back-stack entry
        val input = FlyerMessageInputDialog.newInstance(object : AppDialogListener {
            override fun performAction(data: Bundle?, action: String) {}
        })
        input.arguments = Bundle().apply {
            putString("title", "Flyer message"); putString("desc", ""); putString("inputHint", "")
            putString("inputText", ""); putString("positiveLabel", "Submit")
        }
        // Showing through a transaction with addToBackStack(null) gives the fragment manager one
        // back-stack entry.
        input.show(screen.get().supportFragmentManager.beginTransaction().addToBackStack(null), "dialog")
        waitUntilShown { input.view?.isShown == true }
        // recreate() destroys the activity and builds it again, as a configuration change would.
        screen.recreate()
        // the turned screen loads again, with no input left whose Submit would reach no one
        waitUntilShown { screen.get().findViewById<View>(R.id.nonfctext).visibility == View.VISIBLE }
        // After recreation, nothing is left under the dialog tag and no back-stack entry remains.
        assertEquals(null, screen.get().supportFragmentManager.findFragmentByTag("dialog"))
        assertEquals(0, screen.get().supportFragmentManager.backStackEntryCount)
    }

    @Test
    fun theCampaignListsRowsEachShowTheirCampaign() {
        backend.openSession("ann@example.com")
        val activity = Robolectric.buildActivity(NFCCardActivity::class.java).setup().get()
        // The two campaigns are given to the adapter directly, so no server data is involved.
        val adapter = NFCCardListAdapter(activity, listOf(Campaign(title = "Spring promo", messageCount = 2), Campaign(title = "Roof check", messageCount = 1)))
        val list = ListView(activity)
        fun shown(row: View) = listOf(R.id.tv_cardName, R.id.tv_cardBrandName).map { row.findViewById<TextView>(it).text.toString() }
        // A null convertView makes the adapter inflate a new row.
        val row = adapter.getView(0, null, list)
        assertEquals(listOf("Spring promo", "(Single) 2 Scheduled Message(s)"), shown(row))
        // the row scrolled off is reused for the next campaign
        assertEquals(listOf("Roof check", "(Single) 1 Scheduled Message(s)"), shown(adapter.getView(1, row, list)))
    }
}
