/*
 * Callback for a click on a calendar type action and its item.
 */
package com.soltanor.repcard.ui.appointmentCalendar.views

import android.view.View

interface ICalendarTypeActionClicked<T> {
    fun actionClicked(view : View, item: T)
}
