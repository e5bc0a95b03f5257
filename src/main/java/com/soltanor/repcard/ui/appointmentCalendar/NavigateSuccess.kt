/*
 * After a 100 ms delay, hides progress, stores editSuccess and isEdit on the host's intent, then
 * navigates; the host must be a CalenderBaseActivity or the cast throws.
 */
package com.soltanor.repcard.ui.appointmentCalendar

import kotlinx.coroutines.delay

suspend fun navigateSuccess(fragment: AppointmentCustomerDetailFragment, isSuccess: Boolean?) {

    delay(100)
    fragment.hideProgress()
    (fragment.activity as CalenderBaseActivity).intent.putExtra("editSuccess", isSuccess)
    (fragment.activity as CalenderBaseActivity).intent.putExtra("isEdit", true)
    (fragment.activity as CalenderBaseActivity).navigateToFinalScreen()


}
