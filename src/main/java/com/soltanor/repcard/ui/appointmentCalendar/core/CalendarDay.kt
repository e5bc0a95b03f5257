package com.soltanor.repcard.ui.appointmentCalendar.core

import java.io.Serializable
import java.time.LocalDate

/**
 * One day cell of a month: its date and whether it lies before, in or after that month.
 */
data class CalendarDay(val date: LocalDate, val position: DayPosition) : Serializable
