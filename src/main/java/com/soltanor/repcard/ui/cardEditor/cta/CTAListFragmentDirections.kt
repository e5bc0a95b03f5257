/*
 * Builds the navigation action from the CTA list to the CTA edit fragment; the private constructor
 * leaves the companion function as the only entry point.
 */
package com.soltanor.repcard.ui.cardEditor.cta

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.soltanor.repcard.R

class CTAListFragmentDirections private constructor() {
    companion object {
        fun actionCtaListFragmentToBottomCTAEditFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_ctaListFragment_to_bottomCTAEditFragment)
        }
    }
}
