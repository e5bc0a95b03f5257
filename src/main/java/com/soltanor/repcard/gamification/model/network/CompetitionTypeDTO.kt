/*
 * Describes one competition type from JSON: its type, participant info and display text, plus
 * optional rule and tie-breaker lists, the latter read from the "tieBreakers" key.
 */
package com.soltanor.repcard.gamification.model.network

import com.google.gson.annotations.SerializedName

data class CompetitionTypeDTO(
    @field:SerializedName("competitionType")val competitionType: String,
    @field:SerializedName("createParticipantsInfo") val createParticipantsInfo: String,
    @field:SerializedName("competitionDisplayType") val competitionDisplayType: String,
    @field:SerializedName("rules") val rules: ArrayList<CompetitionTypeRulesDTO>?,
    @field:SerializedName("tieBreakers") var tieBreaker: ArrayList<TieBreakerDataDTO>?
)
