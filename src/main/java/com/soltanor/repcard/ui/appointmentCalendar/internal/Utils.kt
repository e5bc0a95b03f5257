package com.soltanor.repcard.ui.appointmentCalendar.internal

import com.soltanor.repcard.ui.appointmentCalendar.core.CalendarDay
import com.soltanor.repcard.ui.appointmentCalendar.core.CalendarMonth
import com.soltanor.repcard.ui.appointmentCalendar.core.DayPosition
import java.time.DayOfWeek
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale

/**
 * The month name and year, e.g. "March 2024" ("Mar 2024" when short).
 */
fun YearMonth.displayText(short: Boolean = false): String {
    val style = if (short) TextStyle.SHORT else TextStyle.FULL
    return "${month.getDisplayName(style, Locale.getDefault())} $year"
}

/**
 * The days shown for a month: in-dates of the previous month up to firstDayOfWeek, the month's
 * own days, then out-dates to the end of the last row (or, with endOfGrid, of a sixth row).
 */
internal fun getCalendarMonthData(
    yearMonth: YearMonth,
    firstDayOfWeek: DayOfWeek,
    endOfGrid: Boolean,
): CalendarMonth {
    val firstDay = yearMonth.atDay(1)
    val inDays = (firstDay.dayOfWeek.value - firstDayOfWeek.value + 7) % 7
    val rows = if (endOfGrid) 6 else (inDays + yearMonth.lengthOfMonth() + 6) / 7
    val start = firstDay.minusDays(inDays.toLong())
    val days = (0 until rows * 7).map { index ->
        val date = start.plusDays(index.toLong())
        val position = when (YearMonth.from(date).compareTo(yearMonth)) {
            0 -> DayPosition.MonthDate
            in Int.MIN_VALUE..-1 -> DayPosition.InDate
            else -> DayPosition.OutDate
        }
        CalendarDay(date, position)
    }
    return CalendarMonth(yearMonth, days.chunked(7))
}
