/*
 * Represents one day cell in the calendar. It binds the cell's layout, and a tap on it makes this
 * day the activity's selected date. Both the new and the old selected dates are then redrawn in
 * the month calendar.
 */
package com.soltanor.repcard.ui.cardEditor.appintment

import android.view.View
import com.soltanor.repcard.databinding.AppointmentMonthViewItemBinding
import com.soltanor.repcard.ui.appointmentCalendar.binder.ViewContainer
import com.soltanor.repcard.ui.appointmentCalendar.core.CalendarDay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DayContainer(appointmentListActivity: AppointmentListActivity, view: View) :
    ViewContainer(view) {
    val binding = AppointmentMonthViewItemBinding.bind(view)
    /**
     * Must be set before the cell can be tapped, because the click listener reads it and an unset
     * value throws.
     */
    lateinit var day: CalendarDay

    init {
        view.setOnClickListener {
            // Tapping the date that is already selected does nothing.
            if (appointmentListActivity.selectedDate != day.date) {
                // The previous date is captured before it is overwritten, so that its cell can
                // also be refreshed to drop the selection.
                val oldDate = appointmentListActivity.selectedDate
                appointmentListActivity.selectedDate = day.date
                val calendar =
                    appointmentListActivity.binding.includeWeekView.includeMonthView.calendar
                calendar.notifyDateChanged(day.date)
                // A null old date means nothing was selected before, so only the new cell is
                // redrawn.
                oldDate?.let { calendar.notifyDateChanged(it) }
                if (day.date == appointmentListActivity.selectedDate) {
                    GlobalScope.launch {
                        withContext(Dispatchers.Main) {
                            delay(250)
                        }
                    }
                }
            }
        }
    }
}
