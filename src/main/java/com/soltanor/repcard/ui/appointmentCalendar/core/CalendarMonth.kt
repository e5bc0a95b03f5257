package com.soltanor.repcard.ui.appointmentCalendar.core

import java.io.Serializable
import java.time.YearMonth

/**
 * A month of the calendar, laid out as rows of seven days (in- and out-dates included).
 */
data class CalendarMonth(
    val yearMonth: YearMonth,
    val weekDays: List<List<CalendarDay>>,
) : Serializable
