/*
 * Summary reply for rep head-to-head competitions: the shared base fields plus a participants list
 * of ViewRepHeadToHeadSummaryParticipant entries.
 */
package com.soltanor.repcard.gamification.model.network.compeSummary

import com.google.gson.annotations.SerializedName
import com.soltanor.repcard.gamification.model.network.ViewRepHeadToHeadSummaryParticipant

class RepHeadToHeadSummaryResponse: CompetitionSummaryResponse() {

    @SerializedName("participants")
    val participants: ArrayList<ViewRepHeadToHeadSummaryParticipant>? = null
}
