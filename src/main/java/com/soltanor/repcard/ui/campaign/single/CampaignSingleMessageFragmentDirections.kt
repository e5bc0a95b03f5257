/*
 * Builds argument-free navigation actions from the single-message campaign screen to the bottom
 * item-selection and multi-date-selection screens, and its private constructor leaves only the
 * companion factories usable.
 */
package com.soltanor.repcard.ui.campaign.single

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.soltanor.repcard.R

class CampaignSingleMessageFragmentDirections private constructor() {
  companion object {
    fun actionCampaignSingleMessageFragmentToBottomItemsSelectionFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_campaignSingleMessageFragment_to_bottomItemsSelectionFragment)

    fun actionCampaignSingleMessageFragmentToBottomMultiDateSelectionFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_campaignSingleMessageFragment_to_bottomMultiDateSelectionFragment)
  }
}
