package com.soltanor.repcard.ui.appointmentCalendar

import kotlinx.coroutines.delay

/**
 * Throws if the fragment is detached or its activity is not a CalenderBaseActivity.
 */
suspend fun DefaultCalendarAppointmentFragment.navigateSuccessAfterDelay(success: Boolean?) {

    delay(100)
    hideProgress()
    (activity as CalenderBaseActivity).intent.putExtra("editSuccess", success)
    (activity as CalenderBaseActivity).intent.putExtra("isEdit", true)
    (activity as CalenderBaseActivity).navigateToFinalScreen()
}
