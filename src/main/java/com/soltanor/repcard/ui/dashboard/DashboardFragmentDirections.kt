/*
 * Builds the actions that leave the dashboard. The people action carries type, typeChange and
 * selectedTab in a Bundle. The event dialog and leaderboard actions carry no arguments;
 * DashboardFragment passes them to safeNavigate, which drops any action the current destination
 * does not declare.
 */
package com.soltanor.repcard.ui.dashboard

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.soltanor.repcard.R

class DashboardFragmentDirections private constructor() {
  private data class ActionDashboardFragmentToPeopleFragment(
    val type: Int = 0,
    val typeChange: Boolean = false,
    val selectedTab: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_dashboardFragment_to_peopleFragment

    /**
     * Rebuilt on each read, with 0, false and 0 when the caller gives nothing.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("type", this.type)
        result.putBoolean("typeChange", this.typeChange)
        result.putInt("selectedTab", this.selectedTab)
        return result
      }
  }

  companion object {
    fun actionDashboardFragmentToPeopleFragment(
      type: Int = 0,
      typeChange: Boolean = false,
      selectedTab: Int = 0
    ): NavDirections = ActionDashboardFragmentToPeopleFragment(type, typeChange, selectedTab)

    fun actionDashboardFragmentToEventNFCDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboardFragment_to_eventNFCDialog)

    fun actionDashboardFragmentToLeaderBoardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboardFragment_to_leaderBoardFragment)
  }
}
