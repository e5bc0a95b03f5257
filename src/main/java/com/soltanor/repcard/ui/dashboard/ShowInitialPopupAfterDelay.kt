package com.soltanor.repcard.ui.dashboard

import com.soltanor.repcard.util.PreferenceUtil
import kotlinx.coroutines.delay

private suspend fun showInitialPopupAfterDelay(fragment: DashboardFragment) {
    // Same flag logic as resumeAppointmentCheck, without the permission fallback.
    delay(1000)
    if (PreferenceUtil.getBoolean("canViewAppointmentPopupOutcome")) {
        if (!PreferenceUtil.getBoolean("notification_received")) {
            fragment.showProgress()
            fragment.viewModel.getInCompleteAppt()
        } else {
            // Notification already handled: clear the flag and skip this fetch.
            PreferenceUtil.saveBoolean("notification_received", false)
        }
    }
}
