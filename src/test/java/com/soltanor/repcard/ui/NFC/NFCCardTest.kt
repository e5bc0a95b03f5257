package com.soltanor.repcard.ui.NFC

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.R
import com.soltanor.repcard.testing.BackendRule
import com.soltanor.repcard.testing.openSession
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
        val ann = backend.openSession("ann@example.com")
        // synced earlier from a scanned tag
        ann.call("POST", "nfc", JSONObject().put("nfcLink", "https://nfc.example/t/ab12"))

        val activity = Robolectric.buildActivity(NFCCardActivity::class.java).setup().get()
        val cards = activity.findViewById<RecyclerView>(R.id.cardRecyclerView)
        waitUntilShown { cards.visibility == View.VISIBLE && cards.childCount == 1 }

        // its options sheet, then Unlink and the confirmation
        cards.getChildAt(0).findViewById<View>(R.id.ivEdit).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.textViewUnlink).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        waitUntilShown { cards.visibility == View.GONE && activity.findViewById<View>(R.id.nonfctext).visibility == View.VISIBLE }
        assertEquals(0, ann.call("GET", "nfc").getJSONObject("result").getJSONArray("data").length())
    }
}
