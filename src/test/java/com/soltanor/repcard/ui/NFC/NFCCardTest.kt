package com.soltanor.repcard.ui.NFC

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.R
import com.soltanor.repcard.testing.BackendRule
import com.soltanor.repcard.testing.openSession
import com.soltanor.repcard.testing.waitUntilShown
import org.json.JSONObject
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NFCCardTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun listsTheCardsSyncedToTheUser() {
        val ann = backend.openSession("ann@example.com")
        // synced earlier from a scanned tag
        ann.call("POST", "nfc", JSONObject().put("nfcLink", "https://nfc.example/t/ab12"))

        val activity = Robolectric.buildActivity(NFCCardActivity::class.java).setup().get()
        val cards = activity.findViewById<RecyclerView>(R.id.cardRecyclerView)
        waitUntilShown { cards.visibility == View.VISIBLE && cards.childCount == 1 }
    }
}
