/*
 * Callback for a click on a calendar list item and its position.
 */
package com.soltanor.repcard.ui.appointmentCalendar.views

import android.view.View

interface ICalendarItemClicked<T>{
    fun actionClickedOnItem(view: View, item: T, position: Int)
}
