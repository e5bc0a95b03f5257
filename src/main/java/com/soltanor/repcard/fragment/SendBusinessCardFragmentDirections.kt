/*
 * Builds argument-free navigation actions, each wrapping one action id in ActionOnlyNavDirections.
 * The private constructor leaves the companion functions as the only entry point.
 */
package com.soltanor.repcard.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.soltanor.repcard.R

class SendBusinessCardFragmentDirections private constructor() {
    companion object {
        fun actionSendBusinessCardToVideoEdit(): NavDirections = ActionOnlyNavDirections(R.id.action_sendBusinessCard_to_videoEdit)

        fun actionCtaListToEditCta(): NavDirections = ActionOnlyNavDirections(R.id.action_ctaList_to_editCta)
    }
}
