/*
 * Switches to the main dispatcher and opens the dashboard's appointment list there, suspending the
 * caller until done.
 */
package com.soltanor.repcard.ui.dashboard

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DashboardFragment.openAppointmentListOnMain() {
        val dashboardFragment = this
        withContext(Dispatchers.Main) {
            dashboardFragment.openAppointmentList()
        }
    }
