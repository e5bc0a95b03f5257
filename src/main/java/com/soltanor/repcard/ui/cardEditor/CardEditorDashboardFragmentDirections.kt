/*
 * Supplies typed navigation directions for the actions leaving the card editor dashboard. The
 * outer class cannot be instantiated; callers use the companion factories. Six factories return
 * argument-free ActionOnlyNavDirections, and only the edit-profile action carries a
 * ProfileBioStatus string, which a private data class puts into a Bundle.
 */
package com.soltanor.repcard.ui.cardEditor

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.soltanor.repcard.R

class CardEditorDashboardFragmentDirections private constructor() {
    /**
     * As a data class, two instances with the same profileBioStatus are equal; the default value
     * keeps the escaped quote characters as part of the string.
     */
    private data class ActionCardBuilderDashboardFragmentToCardBuilderEditProfileFragment(
        val profileBioStatus: String? = "\"false|false\""
    ) : NavDirections {
        override val actionId: Int
          get() = R.id.action_cardBuilderDashboardFragment_to_cardBuilderEditProfileFragment

        /**
         * A new Bundle is built on each read, and a null profileBioStatus is stored as a null
         * string under the same key.
         */
        override val arguments: Bundle
          get() {
            val result = Bundle()
            result.putString("ProfileBioStatus", this.profileBioStatus)
            return result
          }
      }

    companion object {
        fun actionCardBuilderDashboardFragmentToVideoEditFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_cardBuilderDashboardFragment_to_videoEditFragment)

        /**
         * Calling with no argument uses the same quoted default as the data class.
         */
        fun actionCardBuilderDashboardFragmentToCardBuilderEditProfileFragment(
        profileBioStatus: String? = "\"false|false\""
        ): NavDirections =
                ActionCardBuilderDashboardFragmentToCardBuilderEditProfileFragment(profileBioStatus)

        fun actionCardBuilderDashboardFragmentToCardBuilderCtaListFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_cardBuilderDashboardFragment_to_cardBuilderCtaListFragment)

        fun actionCardBuilderDashboardFragmentToSocialLinksDialogFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_cardBuilderDashboardFragment_to_socialLinksDialogFragment)

        fun actionCardBuilderDashboardFragmentToAddInitialMessageFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_cardBuilderDashboardFragment_to_addInitialMessageFragment)

        fun actionCardBuilderDashboardFragmentToEditBioDialogFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_cardBuilderDashboardFragment_to_editBioDialogFragment)

        fun actionCardBuilderDashboardFragmentToEditThankYouTextDialogFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_cardBuilderDashboardFragment_to_editThankYouTextDialogFragment)
    }
}
