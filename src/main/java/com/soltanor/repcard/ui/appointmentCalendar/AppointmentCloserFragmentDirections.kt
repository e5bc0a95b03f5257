/*
 * Offers one argument-free navigation action, reusing the calendar screen's customer-detail action
 * id, wrapped in ActionOnlyNavDirections.
 */
package com.soltanor.repcard.ui.appointmentCalendar

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.soltanor.repcard.R

class AppointmentCloserFragmentDirections private constructor() {
  companion object {
    fun actionCalenderfragmentToCustomerdetail(): NavDirections = ActionOnlyNavDirections(R.id.action_calenderfragment_to_customerdetail)
  }
}
