package com.soltanor.repcard.ui.dashboard

import com.soltanor.repcard.util.PreferenceUtil

private fun resumeAppointmentCheck(fragment: DashboardFragment) {
    // Popup disabled or hidden: request permission instead of checking appointments.
    if (!PreferenceUtil.getBoolean("canViewAppointmentPopupOutcome") || fragment.hidePopUp) {
        fragment.launchPermission()
        return
    }
    // A received notification suppresses one fetch, then the flag resets.
    if (PreferenceUtil.getBoolean("notification_received")) {
        PreferenceUtil.saveBoolean("notification_received", false)
        return
    }
    fragment.showProgress()
    fragment.viewModel.getInCompleteAppt()
}
