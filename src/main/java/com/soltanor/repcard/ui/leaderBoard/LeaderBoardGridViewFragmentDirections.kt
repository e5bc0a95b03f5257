/*
 * Builds argument-free navigation actions for the leaderboard screens, wrapping each action id in
 * ActionOnlyNavDirections for a NavController.
 */
package com.soltanor.repcard.ui.leaderBoard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.soltanor.repcard.R

/**
 * The private constructor means callers use only the companion functions.
 */
class LeaderBoardGridViewFragmentDirections private constructor() {
  companion object {
    public fun toDetailView(): NavDirections =
        ActionOnlyNavDirections(R.id.to_detailView)

    public fun toTableView(): NavDirections = ActionOnlyNavDirections(R.id.to_tableView)

    public fun toListViewDetails(): NavDirections =
        ActionOnlyNavDirections(R.id.to_listView_details)

    public fun toListView(): NavDirections = ActionOnlyNavDirections(R.id.to_listView)
  }
}
