/*
 * Checks the review screens against reviews posted through the backend session. It covers the
 * dashboard's count and average, the list in ReviewMainActivity, the share screen's image intent,
 * a show toggle that must survive reopening, and a review photo's dialog. Each test starts
 * ReviewMainActivity with rType 0 and passes the average and total under string-resource keys, as
 * the notification would. It then waits for the rows and acts on the first one.
 */
package com.soltanor.repcard.ui.reviewktx

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.soltanor.repcard.R
import com.soltanor.repcard.testing.BackendRule
import com.soltanor.repcard.testing.openSession
import com.soltanor.repcard.testing.tapWord
import com.soltanor.repcard.testing.waitUntilShown
import org.json.JSONObject
import com.soltanor.repcard.ui.dashboard.startDashboard
import com.soltanor.repcard.ui.dashboard.waitForStart
import com.soltanor.repcard.util.Utils
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.view.View
import android.widget.ImageView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue

@RunWith(RobolectricTestRunner::class)
class ReviewMainTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun reviewsLeftForTheUserAreCountedOnTheDashboardListedAndSharedAsAPicture() {
        val ann = backend.openSession("ann@example.com")
        // left by customers on the card's web page
        ann.call("POST", "reviews", JSONObject().put("reviewedUserId", ann.userId).put("rating", 5)
            .put("comment", "Great service").put("reviewer", JSONObject().put("name", "Carl")))
        ann.call("POST", "reviews", JSONObject().put("reviewedUserId", ann.userId).put("rating", 4)
            .put("comment", "Quick to answer").put("reviewer", JSONObject().put("name", "Dana")))

        // the dashboard, as the log-in opens it, counts them and their rating
        Utils.prepareUsersList()
        val dashboard = startDashboard()
        // The two reviews, rated 5 and 4, give 2 reviews and an average of (5 + 4) / 2 = 4.5,
        // checked on the next line.
        waitUntilShown { dashboard.findViewById<TextView>(R.id.tvReviews)?.text.toString() == "2 reviews" }
        assertEquals("4.5", dashboard.findViewById<TextView>(R.id.tvRatings).text.toString())

        // as the review notification opens it (NotificationsListActivity)
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The extras repeat the dashboard's figures, 4.5 and 2, so the screen opens with the same
        // totals.
        val intent = Intent(context, ReviewMainActivity::class.java).putExtra("rType", 0)
            .putExtra(context.getString(R.string.avg_rating), 4.5).putExtra(context.getString(R.string.total_review), 2)
        val activity = Robolectric.buildActivity(ReviewMainActivity::class.java, intent).setup().get()
        waitUntilShown { activity.findViewById<RecyclerView>(R.id.videoListing)?.childCount == 2 }

        // its Share opens the share screen, whose More hands the card's picture to other apps
        activity.findViewById<RecyclerView>(R.id.videoListing).getChildAt(0).findViewById<android.view.View>(R.id.shareText).performClick()
        // a screen of its own, as on a device (its screenshot reads the display's size)
        System.setProperty("robolectric.createActivityContexts", "true")
        // The property is cleared in finally, so later activities are built without their own
        // contexts even if this build throws.
        val share = try {
            Robolectric.buildActivity(ReviewShareActivity::class.java, waitForStart(activity, ReviewShareActivity::class.java)).setup().visible().get()
        } finally {
            System.clearProperty("robolectric.createActivityContexts")
        }
        // A height above 0 means the card is laid out, which must happen before More takes its
        // picture.
        waitUntilShown { share.findViewById<android.view.View>(R.id.parentCardOne).height > 0 }
        share.findViewById<android.view.View>(R.id.moreView).performClick()
        // Here waitForStart matches on the action, returning the ACTION_SEND intent whose image
        // type and stream Uri are checked.
        val sent = waitForStart(share, Intent.ACTION_SEND)
        assertEquals("image/*", sent.type)
        assertTrue(sent.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM) != null)
    }

    @Test
    fun aReviewShownOnTheCardIsStillShownOnReopening() {
        val ann = backend.openSession("ann@example.com")
        ann.call("POST", "reviews", JSONObject().put("reviewedUserId", ann.userId).put("rating", 5).put("comment", "Great service"))
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val intent = Intent(context, ReviewMainActivity::class.java).putExtra("rType", 0)
            .putExtra(context.getString(R.string.avg_rating), 5.0).putExtra(context.getString(R.string.total_review), 1)
        // Each call builds a fresh activity from the same intent, so the second call cannot reuse
        // the first screen's views and must load the toggle state again.
        fun open() = Robolectric.buildActivity(ReviewMainActivity::class.java, intent).setup().get()
            .findViewById<RecyclerView>(R.id.videoListing).also { list -> waitUntilShown { list.childCount == 1 } }
        // A review counts as shown when its status icon was created from the show_toogle drawable.
        fun shown(list: RecyclerView) = shadowOf(list.getChildAt(0).findViewById<ImageView>(R.id.ivReviewStatus).drawable).createdFromResId == R.drawable.show_toogle

        val list = open()
        // A newly posted review starts out not shown on the card.
        assertFalse(shown(list))
        list.getChildAt(0).findViewById<View>(R.id.llReviewStatus).performClick()
        waitUntilShown { shown(list) }
        assertTrue(shown(open()))
    }

    @Test
    fun aReviewsPhotoOpensOverTheListAndItsCloseWordClosesIt() {
        val ann = backend.openSession("ann@example.com")
        ann.call("POST", "reviews", JSONObject().put("reviewedUserId", ann.userId).put("rating", 5).put("comment", "Great roof")
            .put("attachments", org.json.JSONArray().put(JSONObject().put("media", "http://127.0.0.1/files/roof.png"))))
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val intent = Intent(context, ReviewMainActivity::class.java).putExtra("rType", 0)
            .putExtra(context.getString(R.string.avg_rating), 5.0).putExtra(context.getString(R.string.total_review), 1)
        val list = Robolectric.buildActivity(ReviewMainActivity::class.java, intent).setup().get().findViewById<RecyclerView>(R.id.videoListing)
        // Both conditions are awaited, since the row can exist before its attachment image becomes
        // visible.
        waitUntilShown { list.childCount == 1 && list.getChildAt(0).findViewById<View>(R.id.reviewImageFirst).isShown }
        list.getChildAt(0).findViewById<View>(R.id.reviewImageFirst).performClick()
        // The photo dialog is captured once, so the wait after the tap checks this same dialog
        // closing.
        val photo = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        waitUntilShown { photo.isShowing }
        tapWord(photo.window!!.decorView, "Close")
        // Waiting for isShowing to turn false proves the Close word dismissed the dialog.
        waitUntilShown { !photo.isShowing }
    }
}
