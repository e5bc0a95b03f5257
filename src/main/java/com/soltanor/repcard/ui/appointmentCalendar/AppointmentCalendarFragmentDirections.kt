/*
 * Supplies the argument-free navigation actions out of the calendar screen. Each companion
 * function wraps one action id in ActionOnlyNavDirections for a NavController to follow.
 */
package com.soltanor.repcard.ui.appointmentCalendar

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.soltanor.repcard.R

class AppointmentCalendarFragmentDirections private constructor() {
  companion object {
    fun actionCalenderfragmentToCustomerdetail(): NavDirections = ActionOnlyNavDirections(R.id.action_calenderfragment_to_customerdetail)

    fun actionCalenderfragmentToCalendarType(): NavDirections = ActionOnlyNavDirections(R.id.action_calenderfragment_to_calendarType)

    fun toCloser(): NavDirections = ActionOnlyNavDirections(R.id.to_closer)
  }
}
