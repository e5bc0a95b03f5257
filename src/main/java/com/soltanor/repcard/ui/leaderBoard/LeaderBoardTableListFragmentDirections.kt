/*
 * Builds argument-free navigation actions from the table leaderboard to the list and grid views,
 * identified only by action id.
 */
package com.soltanor.repcard.ui.leaderBoard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.soltanor.repcard.R

class LeaderBoardTableListFragmentDirections private constructor() {
  companion object {
    fun toListView(): NavDirections = ActionOnlyNavDirections(R.id.to_listView)

    fun toGridView(): NavDirections = ActionOnlyNavDirections(R.id.to_gridView)
  }
}
