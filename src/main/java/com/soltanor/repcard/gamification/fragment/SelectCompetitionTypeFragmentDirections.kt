/*
 * Provides navigation directions for a single argument-free action, from selecting a competition
 * type to creating the participants list.
 */
package com.soltanor.repcard.gamification.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.soltanor.repcard.R

class SelectCompetitionTypeFragmentDirections private constructor() {
  companion object {
    fun actionSelectCompetitionTypeToCreateParticipantsListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_selectCompetitionType_to_createParticipantsListFragment)
  }
}
