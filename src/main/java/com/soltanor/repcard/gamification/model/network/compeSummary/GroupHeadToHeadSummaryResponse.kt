/*
 * Summary reply for group head-to-head competitions: the shared base fields plus a participants
 * list of ViewGroupHeadToHeadSummaryParticipant entries.
 */
package com.soltanor.repcard.gamification.model.network.compeSummary

import com.google.gson.annotations.SerializedName
import com.soltanor.repcard.gamification.model.network.ViewGroupHeadToHeadSummaryParticipant

class GroupHeadToHeadSummaryResponse: CompetitionSummaryResponse() {

    @SerializedName("participants")
    val participants: ArrayList<ViewGroupHeadToHeadSummaryParticipant>? = null
}
