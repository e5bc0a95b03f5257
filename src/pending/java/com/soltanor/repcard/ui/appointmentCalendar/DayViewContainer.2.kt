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

class DayViewContainer(fragment: DefaultCalendarAppointmentFragment, view: View) :
    ViewContainer(view) {
    val binding = CalendarItemBinding.bind(view)

    /**
     * Must be assigned before the first click, or the listener throws
     * UninitializedPropertyAccessException.
     */
    lateinit var day: CalendarDay

    init {
        view.setOnClickListener {
            // Only dates of the shown month from today on react; tapping the already selected date
            // does nothing.
            if (day.position == DayPosition.MonthDate && day.date >= fragment.today
                && fragment.selectedDate != day.date
            ) {
                val oldDate = fragment.selectedDate
                fragment.selectedDate = day.date
                val binding = fragment.calendarBinding
                binding.calendar.notifyDateChanged(day.date)
                // Both cells are redrawn so the old one loses its highlight; on the first
                // selection oldDate is null.
                oldDate?.let { binding.calendar.notifyDateChanged(oldDate) }
                PreferenceUtil.setCalendarContent(null,"remind_time_long",2)
                fragment.refreshTimeSlotAdapter(fragment.selectedDate)

                if (! fragment.isEditTable){
                    PreferenceUtil.setCalendarContent(null,"am_pm_format",2)
                    PreferenceUtil.setCalendarContent(null,"date",2)

                    fragment.buttonActivate(false, null)
                }

                // Scrolling is only triggered for today, on the main thread after 250 ms.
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
