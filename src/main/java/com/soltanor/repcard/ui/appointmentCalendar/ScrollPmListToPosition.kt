package com.soltanor.repcard.ui.appointmentCalendar

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DefaultCalendarAppointmentFragment.scrollPmListToPosition(position: Int,itemPosition:Ref.IntRef) {
    withContext(Dispatchers.Main) {
        // Near the end of the list, scroll straight to the position
        if (position >= (pmtimeSlotList.size-3)) {
            itemPosition.element = position
        }
        calendarBinding.pmTimeList.scrollToPosition(itemPosition.element)
    }

}
