/*
 * Builds the navigation action from the calendar info screen to the setters-and-closers list
 * screen, carrying one integer userType argument that defaults to 1 and is stored in a Bundle
 * under the key "userType".
 */
package com.soltanor.repcard.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.soltanor.repcard.R

class CalendarInfoFragmentDirections private constructor() {
    private data class ActionCalendarInfoToCustomCalSettersAndClosersListFragment(
        val userType: Int = 1
    ) : NavDirections {
        override val actionId: Int = R.id.action_calendarInfo_to_CustomCalSettersAndClosersListFragment

        override val arguments: Bundle
            get() {
                // Each read of arguments builds a new Bundle from the current userType value.
                val result = Bundle()
                result.putInt("userType", this.userType)
                return result
            }
    }

    companion object {
        fun actionCalendarInfoToCustomCalSettersAndClosersListFragment(userType: Int = 1): NavDirections =
                ActionCalendarInfoToCustomCalSettersAndClosersListFragment(userType)
    }
}
