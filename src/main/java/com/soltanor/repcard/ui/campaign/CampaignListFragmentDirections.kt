/*
 * Builds NavDirections for the three navigation actions that leave the campaign list, each
 * carrying only an action id and no arguments. The private constructor leaves the companion
 * functions as the only way to get them.
 */
package com.soltanor.repcard.ui.campaign

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.soltanor.repcard.R

class CampaignListFragmentDirections private constructor() {
  companion object {
    fun actionCampaignListFragmentToCampaignSingleMessageFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_campaignListFragment_to_campaignSingleMessageFragment)

    fun actionCampaignListFragmentToCampaignMultiMessageFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_campaignListFragment_to_campaignMultiMessageFragment)

    fun actionCampaignListFragmentToBottomDuplicateCampaignFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_campaignListFragment_to_bottomDuplicateCampaignFragment)
  }
}
