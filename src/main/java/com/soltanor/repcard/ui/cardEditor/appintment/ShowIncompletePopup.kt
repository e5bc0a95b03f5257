/*
 * Acts on a pending reminder on the main thread. A drawer click with popups allowed starts loading
 * the incomplete appointments; any other case opens the reminder's detail page.
 */
package com.soltanor.repcard.ui.cardEditor.appintment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun showIncompletePopup(
    isfromDrawerClick: Boolean,
    activity: AppointmentListActivity
) {
    withContext(Dispatchers.Main) {
        if (isfromDrawerClick && !activity.hidePopUp) {
            if (activity.reminderId > 0) {
                activity.observerInCompleteAppointment()
                activity.dashboardViewModel.getInCompleteAppt()
            }
        } else {
            if (activity.reminderId > 0) {
                activity.goToDetailPage(activity.reminderId)
                // Resets the id so that a later call does not open the same reminder again, since
                // both branches require an id above zero.
                activity.reminderId = -1
            }
        }
    }
}
