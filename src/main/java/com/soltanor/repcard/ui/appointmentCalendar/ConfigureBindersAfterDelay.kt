/*
 * Waits 200 ms, then calls configureBinders on the fragment.
 */
package com.soltanor.repcard.ui.appointmentCalendar

import kotlinx.coroutines.delay

suspend fun DefaultCalendarAppointmentFragment.configureBindersAfterDelay() {
    delay(200)
    configureBinders()
}
