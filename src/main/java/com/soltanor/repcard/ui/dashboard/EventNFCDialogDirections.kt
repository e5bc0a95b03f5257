/*
 * Builds the action from the event dialog back to the dashboard, putting switchedAccount into the
 * Bundle that DashboardFragmentArgs.fromBundle reads; the default false leaves the account popup
 * closed.
 */
package com.soltanor.repcard.ui.dashboard

import android.os.Bundle
import androidx.navigation.NavDirections
import com.soltanor.repcard.R

class EventNFCDialogDirections private constructor() {
  private data class ActionEventNFCDialogToDashboardFragment(
    val switchedAccount: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_eventNFCDialog_to_dashboardFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("switchedAccount", this.switchedAccount)
        return result
      }
  }

  companion object {
    fun actionEventNFCDialogToDashboardFragment(switchedAccount: Boolean = false): NavDirections =
        ActionEventNFCDialogToDashboardFragment(switchedAccount)
  }
}
