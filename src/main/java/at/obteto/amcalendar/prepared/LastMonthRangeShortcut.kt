/*
 * Builds a shortcut whose range spans the whole previous month, first day to last, keeping the
 * current time of day, and labels it with a localized string.
 */
package at.obteto.amcalendar.prepared

import android.content.Context
import at.obteto.amcalendar.R
import at.obteto.amcalendar.base.AMCalendarRangeShortcut
import java.util.Calendar

class LastMonthRangeShortcut(context: Context) : AMCalendarRangeShortcut() {
    init {
        cal1 = Calendar.getInstance()
        cal1?.add(Calendar.MONTH, -1)
        // Setting the day after the month shift means March 31 first becomes February 28 or 29,
        // then day 1.
        cal1?.getActualMinimum(Calendar.DAY_OF_MONTH)?.let { cal1?.set(Calendar.DAY_OF_MONTH, it) }

        cal2 = Calendar.getInstance()
        cal2?.add(Calendar.MONTH, -1)
        // The actual maximum is read after the shift, so it gives that month's length, such as 28
        // in February.
        cal2?.getActualMaximum(Calendar.DAY_OF_MONTH)?.let { cal2?.set(Calendar.DAY_OF_MONTH, it) }

        text = context.resources.getString(R.string.amcalendar_template_last_month)
    }
}
