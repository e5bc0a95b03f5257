/*
 * Provides navigation directions for a single argument-free action, from selecting a prize to the
 * final competition-creation screen.
 */
package com.soltanor.repcard.gamification.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.soltanor.repcard.R

class SelectPrizeFragmentDirections private constructor() {
  companion object {
    fun actionSelectPrizeFragmentToCreateCompetitionFinalScreenFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_selectPrizeFragment_to_createCompetitionFinalScreenFragment)
  }
}
