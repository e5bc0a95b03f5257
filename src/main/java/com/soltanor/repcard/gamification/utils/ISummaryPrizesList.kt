/*
 * Hands the tapped SummaryPrize from a summary prize list to the listener.
 */
package com.soltanor.repcard.gamification.utils

import com.soltanor.repcard.gamification.model.network.compeSummary.SummaryPrize

interface ISummaryPrizesList {
    fun onClickSummaryPrizeItem(summaryPrize: SummaryPrize)
}
