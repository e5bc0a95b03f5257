/*
 * Wraps the list-to-bottom-CTA-edit action id in an argument-free NavDirections. The private
 * constructor leaves the companion factory as the only entry point.
 */
package com.soltanor.repcard.ui.cardEditor.cta

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.soltanor.repcard.R

class CardBuilderCtaMainFragmentDirections private constructor() {
  companion object {
    fun actionCardBuilderCtaListFragmentToBottomCTAEditFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cardBuilderCtaListFragment_to_bottomCTAEditFragment)
  }
}
