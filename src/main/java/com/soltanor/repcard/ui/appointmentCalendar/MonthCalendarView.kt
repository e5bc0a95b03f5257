package com.soltanor.repcard.ui.appointmentCalendar

import android.content.Context
import android.util.AttributeSet

/**
 * The month calendar of the appointment list's month view.
 */
class MonthCalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CalendarView(context, attrs, defStyleAttr)
