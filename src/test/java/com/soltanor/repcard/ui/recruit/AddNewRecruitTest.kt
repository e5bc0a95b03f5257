/*
 * Checks that a free user who fills in the add-recruit form is offered the premium packages and
 * that the server stores nothing. The test types a name, picks the first recruiting status and
 * taps Add. It then waits for the bottomGoPremium sheet and counts the user's customers on the
 * server.
 */
package com.soltanor.repcard.ui.recruit

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.soltanor.repcard.R
import com.soltanor.repcard.testing.BackendRule
import com.soltanor.repcard.testing.openSession
import com.soltanor.repcard.testing.waitUntilShown
import com.soltanor.repcard.ui.campaign.dialogs.BottomGoPremiumFragment
import com.soltanor.repcard.ui.recruit.add.AddNewRecruitActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AddNewRecruitTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun aFreeUserAddingARecruitIsOfferedThePackagesAndNoRecruitIsStored() {
        val ann = backend.openSession()
        // as the dashboard's add-recruit action opens it
        val activity = Robolectric.buildActivity(AddNewRecruitActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.etName).setText("Rita")
        // the recruiting statuses load from the server
        waitUntilShown {
            // The tap repeats on each poll because the status dialog lists entries only once they
            // have loaded; the loop ends when the latest dialog shows at least one.
            activity.findViewById<View>(R.id.frame_recruit_status).performClick()
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.listView?.adapter?.count ?: 0 > 0
        }
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        activity.findViewById<View>(R.id.btnAdd).performClick()

        waitUntilShown { activity.supportFragmentManager.findFragmentByTag("bottomGoPremium") is BottomGoPremiumFragment }
        // Recruits are read from the customers endpoint, where an empty data array means none was
        // saved.
        assertEquals(0, ann.call("GET", "user/${ann.userId}/customers").getJSONObject("result").getJSONArray("data").length())
    }
}
