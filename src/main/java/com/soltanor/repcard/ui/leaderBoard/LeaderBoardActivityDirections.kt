/*
 * Builds NavDirections for two actions: one to the dashboard that carries a "switchedAccount"
 * boolean, and one to the coming-soon dialog with no arguments. The private constructor leaves the
 * companion factories as the only way to create them.
 */
package com.soltanor.repcard.ui.leaderBoard

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.soltanor.repcard.R

class LeaderBoardActivityDirections private constructor() {
    private data class ActionLeaderBoardFragmentToDashboardFragment(
        val switchedAccount: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_leaderBoardFragment_to_dashboardFragment

        /**
         * Builds a new Bundle on each read and always includes switchedAccount, even when it is
         * false.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("switchedAccount", this.switchedAccount)
                return result
            }
    }

    companion object {
        fun actionLeaderBoardFragmentToDashboardFragment(switchedAccount: Boolean = false):
                NavDirections = ActionLeaderBoardFragmentToDashboardFragment(switchedAccount)

        fun toCommingSoonDialogFragment(): NavDirections = ActionOnlyNavDirections(R.id.to_commingSoonDialogFragment)
    }
}
