/*
 * Opens the referrals screen under Robolectric, passing the monthly Filter ordinal under the
 * referral_filter string key. The referral contacts are created through the backend session. One
 * test checks that only the contact flagged as a referral is listed and counted. The other taps
 * that row's bell and reads the dialog it opens.
 */
package com.soltanor.repcard.ui.referrals

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.soltanor.repcard.R
import com.soltanor.repcard.testing.BackendRule
import com.soltanor.repcard.testing.openSession
import com.soltanor.repcard.testing.waitUntilShown
import com.soltanor.repcard.ui.dashboard.Filter
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReferralsTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun listsTheReferralsOfTheMonth() {
        val ann = backend.openSession()
        // A plain contact with no referral flag, so the single row expected below shows the list
        // keeps only referrals.
        ann.addContact("Carl")
        // isReferral set to 1 is what marks this contact as a referral.
        ann.call("POST", "user/${ann.userId}/customers", JSONObject().put("firstName", "Rita").put("type", 1).put("isReferral", 1))

        // with the dashboard's referral filter, as the screen reads it
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val intent = Intent(context, ReferralsActivity::class.java).putExtra(context.getString(R.string.referral_filter), Filter.MONTHLY.ordinal)
        val activity = Robolectric.buildActivity(ReferralsActivity::class.java, intent).setup().get()
        waitUntilShown { activity.findViewById<RecyclerView>(R.id.referralListItems).childCount == 1 }
        // The total is padded to two digits, so one referral reads 01 Total.
        assertEquals("01 Total", activity.findViewById<TextView>(R.id.referralCount).text.toString())
    }

    @Test
    fun theBellOnAReferralSaysTheContactCameAsAReferral() {
        val ann = backend.openSession()
        ann.call("POST", "user/${ann.userId}/customers", JSONObject().put("firstName", "Rita").put("type", 1).put("isReferral", 1))
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val intent = Intent(context, ReferralsActivity::class.java).putExtra(context.getString(R.string.referral_filter), Filter.MONTHLY.ordinal)
        val activity = Robolectric.buildActivity(ReferralsActivity::class.java, intent).setup().get()
        val rows = activity.findViewById<RecyclerView>(R.id.referralListItems)
        waitUntilShown { rows.childCount == 1 }
        rows.getChildAt(0).findViewById<android.view.View>(R.id.ivReferralBell).performClick()
        // The dialog's texts are read only once it is showing, so the assertion does not run
        // against an earlier dialog.
        waitUntilShown { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(com.soltanor.repcard.ui.dashboard.latestDialogTexts().contains("This contact came to you as a referral."))
    }
}
