/*
 * Exposes the single navigation action from the scoring-metrics fragment to the prize-selection
 * fragment, built as directions with no arguments.
 */
package com.soltanor.repcard.gamification.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.soltanor.repcard.R

class CreateScoringMetricsFragmentDirections private constructor() {
    companion object {
        fun actionCreateScoringMetricsFragmentToSelectPrizeFragment():
                NavDirections = ActionOnlyNavDirections(R.id.action_createScoringMetricsFragment_to_selectPrizeFragment)
    }
}
