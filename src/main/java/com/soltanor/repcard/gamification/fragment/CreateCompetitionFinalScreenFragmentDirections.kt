/*
 * Gives the single navigation action from the final create-competition screen to the competition
 * preview confirmation fragment, with no arguments.
 */
package com.soltanor.repcard.gamification.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.soltanor.repcard.R

class CreateCompetitionFinalScreenFragmentDirections private constructor() {
    companion object {
        fun actionCreateCompetitionFinalScreenFragmentToCompetitionPreviewConfirmFragment():
                NavDirections = ActionOnlyNavDirections(R.id.action_createCompetitionFinalScreenFragment_to_competitionPreviewConfirmFragment)
    }
}
