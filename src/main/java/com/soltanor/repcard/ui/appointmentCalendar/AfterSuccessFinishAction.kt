/*
 * Waits 700 ms, then finishes the host CalenderBaseActivity. If the fragment is already detached,
 * requireActivity throws and the exception is quietly ignored.
 */
package com.soltanor.repcard.ui.appointmentCalendar

import kotlinx.coroutines.delay

class AfterSuccessFinishAction(private val fragment: AppointmentFinalScreenFragment) {
    suspend operator fun invoke() {
        delay(700L)
        try { (fragment.requireActivity() as CalenderBaseActivity).finish() } catch (_: IllegalStateException) {}
    }
}
