/*
 * Waits three seconds on the caller's dispatcher, then shows the web profile popup, passing
 * txtUserName.
 */
package com.soltanor.repcard.ui.dashboard

import kotlinx.coroutines.delay

suspend fun DashboardFragment.showProfilePopupAfterDelay() {
        val dashboardFragment = this
        delay(3000)
        dashboardFragment.displayWebProfilePopup(binding.txtUserName);
    }
