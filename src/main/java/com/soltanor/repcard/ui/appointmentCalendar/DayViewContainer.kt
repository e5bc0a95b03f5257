/*
 * Holds one calendar day cell, with its view binding and the CalendarDay it shows, and attaches a
 * tap handler chosen by the host fragment. Both handlers accept only dates of the shown month from
 * today on. When the selection changes, they redraw the old and new cells so the highlight moves,
 * then reload slots for the new date.
 */
package com.soltanor.repcard.ui.appointmentCalendar

import android.view.View
import com.soltanor.repcard.databinding.CalendarItemBinding
import com.soltanor.repcard.ui.appointmentCalendar.binder.ViewContainer
import com.soltanor.repcard.ui.appointmentCalendar.core.CalendarDay
import com.soltanor.repcard.ui.appointmentCalendar.core.DayPosition
import com.soltanor.repcard.util.PreferenceUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DayViewContainer(view: View) : ViewContainer(view) {
    val binding = CalendarItemBinding.bind(view)
    /**
     * The binder sets this before the cell can be tapped; both handlers read it first, and a
     * lateinit read before assignment throws.
     */
    lateinit var day: CalendarDay

    constructor(fragment: AppointmentCalendarFragment, view: View) : this(view) {
        view.setOnClickListener {
            // Dates outside the month, before today or after endLocalDate are ignored. A tap on
            // the date already selected still reloads the weekday's slots but skips the rest.
            if (day.position == DayPosition.MonthDate && day.date >= fragment.today && day.date <= fragment.endLocalDate) {
                val dayOfWeek = day.date.dayOfWeek
                fragment.getAvailableSlotList(dayOfWeek)
                if (fragment.selectedDate != day.date && fragment.isDateSelectable) {
                    val oldDate = fragment.selectedDate
                    fragment.selectedDate = day.date
                    fragment.calendarBinding.calendar.notifyDateChanged(day.date)
                    // oldDate is null on the first pick, so only the new cell is redrawn then.
                    oldDate?.let { fragment.calendarBinding.calendar.notifyDateChanged(oldDate) }
                    fragment.fetchTimezoneSlotsFromAPI()
                }
            }
        }
    }

    constructor(fragment: DefaultCalendarAppointmentFragment, view: View) : this(view) {
        view.setOnClickListener {
            if (day.position == DayPosition.MonthDate && day.date >= fragment.today
                && fragment.selectedDate != day.date
            ) {
                val oldDate = fragment.selectedDate
                fragment.selectedDate = day.date
                val binding = fragment.calendarBinding
                binding.calendar.notifyDateChanged(day.date)
                oldDate?.let { binding.calendar.notifyDateChanged(oldDate) }
                // Each newly picked date clears the stored remind_time_long before the time slots
                // are rebuilt for it.
                PreferenceUtil.setCalendarContent(null,"remind_time_long",PreferenceUtil.OBJECT_TYPE_STRING)
                fragment.refreshTimeSlotAdapter(fragment.selectedDate)

                if (! fragment.isEditTable){
                    PreferenceUtil.setCalendarContent(null,"am_pm_format",PreferenceUtil.OBJECT_TYPE_STRING)
                    PreferenceUtil.setCalendarContent(null,"date",PreferenceUtil.OBJECT_TYPE_STRING)

                    fragment.buttonActivate(false, null)
                }

                // For today, getScrollPosition runs on the main thread 250 ms after the tap,
                // outside the click handler.
                if(day.date == fragment.today){
                    GlobalScope.launch {
                        withContext(Dispatchers.Main) {
                            delay(250)
                            fragment.getScrollPosition()
                        }
                    }
                }
            }
        }
    }
}
