/*
 * Each item of calendarPopUpMenu is passed to styleMenuButtonOne, which colours the item matching
 * calendarWeekMonthType blue and the rest in the text colour. The popup opens only after that
 * loop.
 */
package com.soltanor.repcard.ui.cardEditor.appintment

import android.view.MenuItem
import com.soltanor.repcard.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shows the calendar popup menu on the main thread, styling its items first.
 */
suspend fun AppointmentListActivity.showCalendarMenu() {
    withContext(Dispatchers.Main) {
        showCalendarMenuOnMain()
    }
}

private fun AppointmentListActivity.showCalendarMenuOnMain() {
    Utils.showDebugLog(
        848,
        "checkLogMenu",
        " calendarTypeItem " + calendarTypeItem
    )
    val menuCalendar = calendarPopUpMenu!!.menu
    for (i in 0 until menuCalendar.size()) {
        val menuItem: MenuItem = menuCalendar.getItem(i)
        if (calendarWeekMonthType != null) {
            styleMenuButtonOne(menuItem)
        }
    }
    calendarPopUpMenu!!.show()
}
