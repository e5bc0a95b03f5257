/*
 * Waits 700 ms, then either shows a custom toast on the calendar host activity or sets a static
 * flag on CustomContactDetailActivity, and then finishes the host.
 */
package com.soltanor.repcard.ui.appointmentCalendar

import com.soltanor.repcard.ui.customFieldContactDetails.CustomContactDetailActivity

import kotlinx.coroutines.delay

internal suspend fun showSendInfoDialogueDelayed(fragment: AppointmentFinalScreenFragment) {
    delay(700L)
    // requireActivity throws IllegalStateException if the fragment detached during the delay; that
    // case is swallowed.
    try {
        if (fragment.requireActivity() as? CalenderBaseActivity != null && !(fragment.requireActivity() as? CalenderBaseActivity)!!.isShowToastBottom) {
            (fragment.requireActivity() as? CalenderBaseActivity)?.showCustomToast(fragment.toastContent, 2983)
        } else {
            CustomContactDetailActivity.sHowBottom = true
        }
        (fragment.requireActivity() as? CalenderBaseActivity)?.finish()
    } catch (e: IllegalStateException) {
    }

}
