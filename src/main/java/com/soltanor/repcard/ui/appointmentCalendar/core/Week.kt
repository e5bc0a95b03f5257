package com.soltanor.repcard.ui.appointmentCalendar.core

import java.io.Serializable

/**
 * Seven consecutive days shown by a week calendar.
 */
data class Week(val days: List<WeekDay>) : Serializable
