/*
 * Two suspend helpers finish a successful save. Each waits 100 ms, hides progress, stores the flag
 * as the editSuccess extra on the host CalenderBaseActivity's intent, then navigates to its final
 * screen. The appointment variant first clears back local data, and the default variant also sets
 * isEdit true. A host of any other activity type makes the cast throw.
 */
package com.soltanor.repcard.ui.appointmentCalendar

import kotlinx.coroutines.delay

internal suspend fun navigateSuccessAfterDelay(fragment: AppointmentCalendarFragment, isSuccess: Boolean?) {
    delay(100)
    fragment.hideProgress()
    fragment.clearBackLocalData()
    (fragment.activity as CalenderBaseActivity).intent.putExtra("editSuccess", isSuccess)
    if(fragment.canEditAppointment)
        (fragment.activity as CalenderBaseActivity).navigateToFinalScreen()
    else
        (fragment.activity as CalenderBaseActivity).navigateToFinalScreen()
}

suspend fun DefaultCalendarAppointmentFragment.navigateSuccessAfterDelay(success: Boolean?) {

    delay(100)
    hideProgress()
    (activity as CalenderBaseActivity).intent.putExtra("editSuccess", success)
    (activity as CalenderBaseActivity).intent.putExtra("isEdit", true)
    (activity as CalenderBaseActivity).navigateToFinalScreen()
}
