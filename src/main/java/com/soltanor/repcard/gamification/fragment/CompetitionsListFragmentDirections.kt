/*
 * Holds the single navigation action from the competitions list fragment to the paginated
 * competitions list screen, returned as action-only directions.
 */
package com.soltanor.repcard.gamification.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.soltanor.repcard.R

class CompetitionsListFragmentDirections private constructor() {
    companion object {
        fun actionCompetitionsListFragmentToPaginatedCompetitionsListScreen(): NavDirections =
            ActionOnlyNavDirections(R.id.action_competitionsListFragment_to_paginatedCompetitionsListScreen)
    }
}
