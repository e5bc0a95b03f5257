/*
 * Pairs the winning and losing groups of a group head-to-head summary; either side may be null and
 * needs checking before use.
 */
package com.soltanor.repcard.gamification.model.network

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName

@JsonIgnoreProperties(ignoreUnknown = true)
data class ViewGroupHeadToHeadSummaryParticipant(
    @SerializedName("winner")
    val winner: ViewSummaryGroupHeadToHeadPair?,
    @SerializedName("loser")
    val loser: ViewSummaryGroupHeadToHeadPair?
)
