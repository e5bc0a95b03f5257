/*
 * Drives ConnectorActivity against the test backend, as the contact screen's connectors tab would.
 * A session is opened, a contact is added, and the activity is started with that contact's id and
 * isSuccess false. Tapping the first of the two connector rows must bring up a dialog confirming
 * the send. Pressing back must then finish the activity with RESULT_OK and isSuccess true, which
 * is how the contact screen learns that a send happened.
 */
package com.soltanor.repcard.activity

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.soltanor.repcard.R
import com.soltanor.repcard.testing.BackendRule
import com.soltanor.repcard.testing.openSession
import com.soltanor.repcard.testing.waitUntilShown
import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.ui.dashboard.latestDialogTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConnectorTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun aContactSentThroughAConnectorIsReportedBackToTheContactScreen() {
        val ann = backend.openSession()
        // The returned value is the contact's id, which the activity reads under
        // Constants.CUSTOMER_ID.
        val carl = ann.addContact("Carl")
        // as the contact screen's connectors tab opens it
        val intent = Intent(ApplicationProvider.getApplicationContext(), ConnectorActivity::class.java)
            .putExtra(Constants.CUSTOMER_ID, carl).putExtra("isSuccess", false)
        val activity = Robolectric.buildActivity(ConnectorActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.connectorsItemList)
        // The test expects exactly two connector rows from the backend before it taps the first
        // one.
        waitUntilShown { list.childCount == 2 }
        list.getChildAt(0).performClick()

        waitUntilShown { latestDialogTexts().contains("Carl was sent to CRM export.") }
        // The result is checked only after the confirmation dialog has shown, so the send has
        // already been reported.
        activity.onBackPressed()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The default here is false, so only a true value set by the activity passes.
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("isSuccess", false))
    }
}
