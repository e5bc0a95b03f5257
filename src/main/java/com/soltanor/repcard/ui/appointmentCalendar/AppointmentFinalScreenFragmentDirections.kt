/*
 * Gives callers a typed navigation action from the final appointment screen: a private constructor
 * and a companion factory that returns directions with no arguments.
 */
package com.soltanor.repcard.ui.appointmentCalendar

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.soltanor.repcard.R

class AppointmentFinalScreenFragmentDirections private constructor() {
  companion object {
    fun actionCustomerdeatilToDetailScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_customerdeatil_to_DetailScreen)
  }
}
