/*
 * Runs openCompetitionsList on the main dispatcher, so background coroutines can open the
 * competitions screen from the dashboard.
 */
package com.soltanor.repcard.ui.dashboard

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DashboardFragment.openCompetitionsListOnMain() {
        val dashboardFragment = this
        withContext(Dispatchers.Main) {
            dashboardFragment.openCompetitionsList()
        }
    }
