package com.soltanor.repcard.gamification

import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.R
import com.soltanor.repcard.gamification.activity.CompetitionsListActivity
import com.soltanor.repcard.testing.BackendRule
import com.soltanor.repcard.testing.openSession
import com.soltanor.repcard.testing.waitUntilFrames
import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.util.PreferenceUtil
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CompetitionsListTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun aManagerDeletesAnUpcomingCompetitionFromTheList() {
        val ann = backend.openSession("ann@example.com")
        // the dashboard stores this from user/feature/manages for a user who manages games
        PreferenceUtil.saveBoolean("is_manage_game", true)
        ann.call("POST", "competition/create", JSONObject().put("name", "Spring push").put("type", "rep_sales_battle")
            .put("startDate", "2099-01-01 09:00:00").put("endDate", "2099-02-01 09:00:00").put("playerIds", JSONArray().put(ann.userId)))

        // as the dashboard's competitions tile opens it (openCompetitionsList)
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), CompetitionsListActivity::class.java)
            .putExtra(Constants.IS_FROM_DASHBOARD, true)
        val activity = Robolectric.buildActivity(CompetitionsListActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvCompetitionsList)
        waitUntilFrames { list.findViewById<android.view.View>(R.id.ivOptionsIcon) != null }
        list.findViewById<android.view.View>(R.id.ivOptionsIcon).performClick()
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView
        assertEquals(3, menu.adapter.count)
        menu.performItemClick(null, 2, 2)
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.confirm_button).performClick()

        waitUntilFrames { !ann.call("GET", "competitions").toString().contains("Spring push") }
        waitUntilFrames { list.findViewById<android.view.View>(R.id.ivOptionsIcon) == null }
    }
}
