/*
 * Refreshes the AM and then the PM time-slot adapters from the fragment's lists, pausing 50 ms
 * before the first and 100 ms between them.
 */
package com.soltanor.repcard.ui.appointmentCalendar

import kotlinx.coroutines.delay

suspend fun DefaultCalendarAppointmentFragment.refreshAmThenPmTimeSlots() {
    delay(50)
    amTimeSlotRecyclerViewAdapter.setList(amtimeSlotList)
    delay(100)
    pmTimeSlotRecyclerViewAdapter.setList(pmtimeSlotList)
}
