/*
 * Pairs the winner and loser of a rep head-to-head summary; each is a nullable participant DTO
 * that callers must null-check before use.
 */
package com.soltanor.repcard.gamification.model.network

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName

@JsonIgnoreProperties(ignoreUnknown = true)
data class ViewRepHeadToHeadSummaryParticipant(
    @SerializedName("winner")
    val winner: RepHeadToHeadParticipantSummaryResponseDTO?,
    @SerializedName("loser")
    val loser: RepHeadToHeadParticipantSummaryResponseDTO?
)
