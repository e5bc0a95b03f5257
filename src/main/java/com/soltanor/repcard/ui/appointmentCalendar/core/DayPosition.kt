package com.soltanor.repcard.ui.appointmentCalendar.core

/**
 * InDate: a day of the previous month shown in the first week; MonthDate: a day of the month
 * itself; OutDate: a day of the next month shown in the last week.
 */
enum class DayPosition {
    InDate, MonthDate, OutDate
}
