/*
 * Supplies the one navigation action from the create-participants list to the scoring-metrics
 * fragment, carrying no arguments with the action ID.
 */
package com.soltanor.repcard.gamification.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.soltanor.repcard.R

class CreateParticipantsListFragmentDirections private constructor() {
    companion object {
        fun actionCreateParticipantsListFragmentToCreateScoringMetricsFragment():
                NavDirections = ActionOnlyNavDirections(R.id.action_createParticipantsListFragment_to_createScoringMetricsFragment)
    }
}
