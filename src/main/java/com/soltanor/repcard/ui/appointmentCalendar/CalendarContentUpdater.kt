/*
 * Works as a callback on a nullable string result: only the exact value "1" stores 1 as an int
 * under the calendar content key "editorcreate".
 */
package com.soltanor.repcard.ui.appointmentCalendar

import com.soltanor.repcard.util.PreferenceUtil

object CalendarContentUpdater : (String?) -> Unit {
    override fun invoke(result: String?) {
        if (!result.isNullOrEmpty()) {
            if (result == "1") {
                PreferenceUtil.setCalendarContent(1, "editorcreate", PreferenceUtil.OBJECT_TYPE_INT)
            }
        }
    }
}
