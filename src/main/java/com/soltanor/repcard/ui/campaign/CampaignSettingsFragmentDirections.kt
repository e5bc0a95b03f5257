/*
 * Builds navigation directions from the campaign settings screen. Its one factory returns an
 * action without arguments that leads to bottom item selection.
 */
package com.soltanor.repcard.ui.campaign

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.soltanor.repcard.R

class CampaignSettingsFragmentDirections private constructor() {
  companion object {
    fun actionCampaignSettingsFragmentToBottomItemsSelectionFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_campaignSettingsFragment_to_bottomItemsSelectionFragment)
  }
}
