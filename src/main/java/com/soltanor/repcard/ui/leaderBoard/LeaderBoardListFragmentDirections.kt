/*
 * Builds navigation actions from the list leaderboard to the table, list-detail and grid views.
 * Each action carries only an action id and no arguments.
 */
package com.soltanor.repcard.ui.leaderBoard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.soltanor.repcard.R

class LeaderBoardListFragmentDirections private constructor() {
  companion object {
    fun toTableView(): NavDirections = ActionOnlyNavDirections(R.id.to_tableView)

    fun toListViewDetails(): NavDirections = ActionOnlyNavDirections(R.id.to_listView_details)

    fun toGridView(): NavDirections = ActionOnlyNavDirections(R.id.to_gridView)
  }
}
