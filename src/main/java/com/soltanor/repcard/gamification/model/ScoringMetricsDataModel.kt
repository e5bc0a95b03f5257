/*
 * Holds a competition's scoring setup: an optional metric list, winning rule and tie-breaker, plus
 * two insertion-ordered sets of Int values for added and removed metrics.
 */
package com.soltanor.repcard.gamification.model

import com.soltanor.repcard.gamification.model.network.CompetitionMetricDTO
import com.soltanor.repcard.gamification.model.network.CompetitionTypeRulesDTO
import com.soltanor.repcard.gamification.model.network.TieBreakerDataDTO

class ScoringMetricsDataModel{
    var scoringMetricsList : ArrayList<CompetitionMetricDTO>? = null
    var competitionWinningRule : CompetitionTypeRulesDTO? = null
    var tieBreaker : TieBreakerDataDTO? = null
    /**
     * A value added twice is stored once.
     */
    var addedMetricHashSet : LinkedHashSet<Int> = linkedSetOf<Int>()
    var removedMetricHashset : LinkedHashSet<Int> = linkedSetOf<Int>()
}
