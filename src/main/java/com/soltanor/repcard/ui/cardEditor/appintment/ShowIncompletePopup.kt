package com.soltanor.repcard.ui.cardEditor.appintment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun showIncompletePopup(
    isfromDrawerClick: Boolean,
    requireActivity: AppointmentListActivity
) {
    // Runs on the main thread because it reads activity fields and starts UI work, whatever
    // dispatcher the caller uses.
    withContext(Dispatchers.Main) {
        if (isfromDrawerClick && !requireActivity.hidePopUp) {
            if (requireActivity.reminderId > 0) {
                requireActivity.observerInCompleteAppointment()
                requireActivity.dashboardViewModel.getInCompleteAppt()
            }
        } else {
            if (requireActivity.reminderId > 0) {
                requireActivity.goToDetailPage(requireActivity.reminderId)
                // Reset so a later call does not open the same detail page again.
                requireActivity.reminderId = -1
            }
        }
    }
}
