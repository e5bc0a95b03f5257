/*
 * Runs openTvFolder on the main dispatcher, so its 100 ms wait and activity start happen there.
 */
package com.soltanor.repcard.ui.dashboard

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DashboardFragment.openTvFolderOnMain() {
        val dashboardFragment = this
        withContext(Dispatchers.Main) {
            dashboardFragment.openTvFolder()
        }
    }
