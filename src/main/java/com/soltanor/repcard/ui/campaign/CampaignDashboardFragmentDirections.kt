/*
 * Gives typed NavDirections for the campaign navigation actions. Each function wraps one action id
 * in an ActionOnlyNavDirections, which carries no arguments. The private constructor means only
 * the companion functions are used.
 */
package com.soltanor.repcard.ui.campaign

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.soltanor.repcard.R

class CampaignDashboardFragmentDirections private constructor() {
  companion object {
    fun actionVideoEditFragmentToCampaignSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_videoEditFragment_to_campaignSettingsFragment)

    fun actionMainCampaignListToCampaignSingleMessageFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainCampaignList_to_campaignSingleMessageFragment)

    /**
     * Sends no arguments, so CAMPAIGN_TYPE is not set. CampaignConstants.openCampaignListForType
     * navigates with the same action id and adds that Bundle itself.
     */
    fun actionMainCampaignListToCampaignListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainCampaignList_to_campaignListFragment)

    fun actionMainCampaignListToCampaignMultiMessageFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainCampaignList_to_campaignMultiMessageFragment)

    fun actionCampaignListFragmentToBottomDuplicateCampaignFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_campaignListFragment_to_bottomDuplicateCampaignFragment)

    fun actionMainCampaignListToCampaignContactListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainCampaignList_to_campaignContactListFragment)
  }
}
