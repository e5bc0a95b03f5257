/*
 * An observer callback that stores integer 1 under editorcreate only when the value is exactly
 * "1"; a null or any other value does nothing.
 */
package com.soltanor.repcard.ui.appointmentCalendar

import com.soltanor.repcard.util.PreferenceUtil

val onObserveDataLambda = object : Function1<String?, Unit> {
    override fun invoke(it: String?) {
        when {
            (!it.isNullOrEmpty() && it == "1") -> {
                PreferenceUtil.setCalendarContent(1, "editorcreate", PreferenceUtil.OBJECT_TYPE_INT)
            }
        }
    }
}
