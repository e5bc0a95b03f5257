package at.obteto.amcalendar.interfaces

import java.util.Calendar

/**
 * Receives the first and last day of the range picked in AMCalendar.
 */
interface RangeSelectionListener {
    fun onRangeSelect(cal1: Calendar?, cal2: Calendar?)
}
