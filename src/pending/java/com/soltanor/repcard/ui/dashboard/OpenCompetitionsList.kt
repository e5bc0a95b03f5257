package com.soltanor.repcard.ui.dashboard

import android.content.Intent
import com.soltanor.repcard.gamification.activity.CompetitionsListActivity
import kotlinx.coroutines.delay

suspend fun DashboardFragment.openCompetitionsList() {
        // Resets the API call counter and clears hidePopUp before opening the list.
        apiCallCount = 0
        hidePopUp = false
        delay(100)
        val i = Intent(requireActivity(), CompetitionsListActivity::class.java)
        startActivity(i)
    }
