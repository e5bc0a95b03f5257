/*
 * Does the reverse of the AM-first refresh: the PM list goes to its adapter after 50 ms, and the
 * AM list follows 100 ms later.
 */
package com.soltanor.repcard.ui.appointmentCalendar

import kotlinx.coroutines.delay

suspend fun DefaultCalendarAppointmentFragment.refreshPmThenAmTimeSlots() {
    delay(50)
    pmTimeSlotRecyclerViewAdapter.setList(pmtimeSlotList)
    delay(100)
    amTimeSlotRecyclerViewAdapter.setList(amtimeSlotList)
}
