package com.soltanor.repcard.ui.dashboard

import android.content.Intent
import com.soltanor.repcard.gamification.activity.CompetitionsListActivity
import com.soltanor.repcard.ui.Constants
import kotlinx.coroutines.delay

suspend fun DashboardFragment.openCompetitionsList() {
        // Resets the API call counter and clears hidePopUp before opening the list.
        apiCallCount = 0
        hidePopUp = false
        delay(100)
        val i = Intent(requireActivity(), CompetitionsListActivity::class.java)
        // The list screen loads its competitions only when it is opened from the dashboard.
        i.putExtra(Constants.IS_FROM_DASHBOARD, true)
        startActivity(i)
    }
