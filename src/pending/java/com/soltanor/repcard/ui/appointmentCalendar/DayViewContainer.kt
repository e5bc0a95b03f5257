package com.soltanor.repcard.ui.appointmentCalendar

import android.view.View
import com.soltanor.repcard.databinding.CalendarItemBinding
import com.soltanor.repcard.ui.appointmentCalendar.binder.ViewContainer
import com.soltanor.repcard.ui.appointmentCalendar.core.CalendarDay
import com.soltanor.repcard.ui.appointmentCalendar.core.DayPosition

class DayViewContainer(fragment: AppointmentCalendarFragment, view: View) : ViewContainer(view) {
    val binding = CalendarItemBinding.bind(view)
    /**
     * Must be assigned while binding the cell, before any click; reading it unset throws.
     */
    lateinit var day: CalendarDay

    init {
        view.setOnClickListener {
            // Only in-month cells dated from today through endLocalDate, both inclusive, react to
            // taps.
            if (day.position == DayPosition.MonthDate && day.date >= fragment.today && day.date <= fragment.endLocalDate) {
                val dayOfWeek = day.date.dayOfWeek
                fragment.getAvailableSlotList(dayOfWeek)
                // The slot list above is refreshed even when the same date is tapped again or
                // selection is locked.
                if (fragment.selectedDate != day.date && fragment.isDateSelectable) {
                    val oldDate = fragment.selectedDate
                    fragment.selectedDate = day.date
                    val binding1 = fragment.calendarBinding
                    binding1.calendar.notifyDateChanged(day.date)
                    // Redraws the old cell so its highlight clears; on the first selection it is
                    // null.
                    oldDate?.let { binding1.calendar.notifyDateChanged(oldDate) }
                    fragment.fetchTimezoneSlotsFromAPI()
                }
            }
        }
    }
}
