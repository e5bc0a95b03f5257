/*
 * Callback that receives the scoring metric list and the clicked item's index.
 */
package com.soltanor.repcard.gamification.adapters

import com.soltanor.repcard.gamification.model.network.CompetitionMetricDTO

interface ScoringItemClickListener {
    fun onClick(list: List<CompetitionMetricDTO>, position: Int)
}
