/*
 * Callback that saves int 1 under the calendar preference "editorcreate" only when given exactly
 * "1"; null, empty or any other text changes nothing.
 */
package com.soltanor.repcard.ui.appointmentCalendar

import com.soltanor.repcard.util.PreferenceUtil

object ObserveUpdateCallback : (String?) -> Unit {
    override fun invoke(text: String?) {
        if (!text.isNullOrEmpty() && text == "1") {
            PreferenceUtil.setCalendarContent(1,"editorcreate",PreferenceUtil.OBJECT_TYPE_INT)

        }
    }
}
