/*
 * Builds navigation actions that lead from the appointment customer detail screen to the final,
 * closer and calendar screens. None of these actions carry any arguments.
 */
package com.soltanor.repcard.ui.appointmentCalendar

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.soltanor.repcard.R

/**
 * The private constructor leaves only the companion functions in use, and each one wraps a fixed
 * action id in ActionOnlyNavDirections.
 */
class AppointmentCustomerDetailFragmentDirections private constructor() {
  companion object {
    fun actionCustomerdeatilToFinalScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_customerdeatil_to_finalScreen)

    fun actionCustomerdeatilToCloserScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_customerdeatil_to_CloserScreen)

    fun actionCustomerdeatilToCalenderScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_customerdeatil_to_CalenderScreen)
  }
}
