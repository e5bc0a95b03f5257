package at.obteto.amcalendar.base

import java.util.Calendar

/**
 * A ready-made range (e.g. last month) shown as a shortcut button in the range picker.
 */
abstract class AMCalendarRangeShortcut {
    var cal1: Calendar? = null
    var cal2: Calendar? = null
    var text: String? = null
}
