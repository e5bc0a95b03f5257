/*
 * Supplies the calendar's month headers. Create wraps each header view in a MonthContainer, and
 * bind leaves every header unchanged.
 */
package com.soltanor.repcard.ui.cardEditor.appintment

import android.view.View
import com.soltanor.repcard.ui.appointmentCalendar.binder.MonthHeaderFooterBinder
import com.soltanor.repcard.ui.appointmentCalendar.core.CalendarMonth

class MonthHeaderBinder : MonthHeaderFooterBinder<MonthContainer> {
    override fun create(view: View) = MonthContainer(view)

    override fun bind(container: MonthContainer, data: CalendarMonth, itemPosition: Int) {

    }
}
