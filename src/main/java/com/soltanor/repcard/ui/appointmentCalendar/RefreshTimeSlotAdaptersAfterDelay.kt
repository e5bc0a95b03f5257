/*
 * Refreshes the AM slot adapter for the given date, waits 100 ms, then refreshes the PM adapter
 * for the same date.
 */
package com.soltanor.repcard.ui.appointmentCalendar

import java.time.LocalDate

import kotlinx.coroutines.delay

suspend fun DefaultCalendarAppointmentFragment.refreshTimeSlotAdaptersAfterDelay(
    currentDate: LocalDate
) {
    this@refreshTimeSlotAdaptersAfterDelay.refreshAmSlotAdapter(currentDate)
    delay(100)
    this@refreshTimeSlotAdaptersAfterDelay.refreshPmSlotAdapter(currentDate)
}
