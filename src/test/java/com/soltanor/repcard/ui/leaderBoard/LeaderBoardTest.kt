package com.soltanor.repcard.ui.leaderBoard

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.R
import com.soltanor.repcard.testing.BackendRule
import com.soltanor.repcard.testing.openSession
import com.soltanor.repcard.testing.waitUntilFrames
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LeaderBoardTest {
    @get:Rule
    val backend = BackendRule()

    private fun boards(view: View): List<RecyclerView> = when {
        view is RecyclerView && view.id == R.id.rvLeaderBoard -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { boards(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun opensOnTheFirstBoardAndShowsItsStats() {
        val first = backend.openSession("ann@example.com").call("GET", "leaderboards").getJSONArray("result")
            .getJSONObject(0).getString("leaderboard_name")
        val activity = Robolectric.buildActivity(LeaderBoardActivity::class.java).setup().get()
        waitUntilFrames { activity.findViewById<TextView>(R.id.tvType)?.text?.toString() == first }
        // the board's stats fill one of the leaderboard lists (the screen and its grid each have one)
        waitUntilFrames { boards(activity.window.decorView).any { (it.adapter?.itemCount ?: 0) > 0 } }
    }
}
