package com.soltanor.repcard.ui.appointmentCalendar.core

import java.io.Serializable
import java.time.LocalDate

/**
 * A day cell of a week calendar.
 */
data class WeekDay(val date: LocalDate, val position: WeekDayPosition) : Serializable

/**
 * RangeDate: inside the calendar's date range; InDate/OutDate: before or after it.
 */
enum class WeekDayPosition {
    InDate, RangeDate, OutDate
}
