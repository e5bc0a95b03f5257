/*
 * Waits 250 ms, then calls getScrollPosition with selectedTime, or an empty string when it is
 * null.
 */
package com.soltanor.repcard.ui.appointmentCalendar

import kotlinx.coroutines.delay

suspend fun DefaultCalendarAppointmentFragment.scrollToSelectedTimeAfterDelay() {
    delay(250)
    getScrollPosition(selectedTime ?: "", timeFormat)
}
