/*
 * Builds the navigation actions that leave the people screen: one goes to the dashboard with a
 * switchedAccount flag, and one goes to contact transfer with no arguments.
 */
package com.soltanor.repcard.ui.dashboard

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.soltanor.repcard.R

class PeopleFragmentDirections private constructor() {
    companion object {
        /**
         * switchedAccount defaults to false and is always written into the action's bundle.
         */
        fun actionPeopleFragmentToDashboardFragment(switchedAccount: Boolean = false): NavDirections =
            ActionPeopleFragmentToDashboardFragment(switchedAccount)

        fun toContactTransfer(): NavDirections =
            ActionOnlyNavDirections(R.id.to_contact_transfer)
    }

    private data class ActionPeopleFragmentToDashboardFragment(
        val switchedAccount: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_peopleFragment_to_dashboardFragment

        /**
         * A new Bundle is built on every read of arguments.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("switchedAccount", this.switchedAccount)
                return result
            }
    }
}
