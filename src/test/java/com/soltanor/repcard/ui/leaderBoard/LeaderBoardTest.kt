package com.soltanor.repcard.ui.leaderBoard

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.R
import com.soltanor.repcard.testing.BackendRule
import com.soltanor.repcard.testing.signIn
import com.soltanor.repcard.testing.waitUntil
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LeaderBoardTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun opensOnTheFirstBoardAndShowsItsStats() {
        val first = backend.signIn("ann@example.com").call("GET", "leaderboards").getJSONArray("result")
            .getJSONObject(0).getString("leaderboard_name")
        val activity = Robolectric.buildActivity(LeaderBoardActivity::class.java).setup().get()
        waitUntil { activity.findViewById<TextView>(R.id.tvType)?.text?.toString() == first }
        waitUntil { activity.findViewById<RecyclerView>(R.id.rvLeaderBoard).childCount > 0 }
    }
}
