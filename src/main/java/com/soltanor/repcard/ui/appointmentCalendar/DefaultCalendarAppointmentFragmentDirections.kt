/*
 * Builds the calendar fragment's navigation actions, each wrapping one fixed action id with no
 * arguments.
 */
package com.soltanor.repcard.ui.appointmentCalendar

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.soltanor.repcard.R

/**
 * The private constructor blocks instances, so callers go through the companion functions.
 */
class DefaultCalendarAppointmentFragmentDirections private constructor() {
  companion object {
    fun actionCalenderfragmentToCustomerdetail(): NavDirections =
        ActionOnlyNavDirections(R.id.action_calenderfragment_to_customerdetail)

    fun actionCalenderfragmentToCalendarType(): NavDirections =
        ActionOnlyNavDirections(R.id.action_calenderfragment_to_calendarType)

    fun toCloser(): NavDirections = ActionOnlyNavDirections(R.id.to_closer)
  }
}
