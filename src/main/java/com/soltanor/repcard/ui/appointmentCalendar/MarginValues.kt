/*
 * Holds start, top, end and bottom margins, each defaulting to zero.
 */
package com.soltanor.repcard.ui.appointmentCalendar

data class MarginValues(
    val start: Int = 0,
    val top: Int = 0,
    val end: Int = 0,
    val bottom: Int = 0
)
