package com.soltanor.repcard.ui.appointmentCalendar

import kotlinx.coroutines.delay

/**
 * Finishes the hosting CalenderBaseActivity after a short delay.
 * */

internal suspend fun AppointmentFinalScreenFragment.finishCalenderActivityAfterDelay() {
    delay(700)
    // An IllegalStateException from a detached fragment is ignored. A host that is not a
    // CalenderBaseActivity still throws ClassCastException.
    try {
        (requireActivity() as CalenderBaseActivity).finish()
    } catch (e: IllegalStateException) {
    }
}
