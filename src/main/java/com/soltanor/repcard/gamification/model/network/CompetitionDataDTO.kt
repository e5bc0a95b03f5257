/*
 * Carries competition setup from JSON: competition types, metrics, a description and a start-date
 * lead time.
 */
package com.soltanor.repcard.gamification.model.network

import com.google.gson.annotations.SerializedName

/**
 * Only metrics can be reassigned after parsing.
 */
data class CompetitionDataDTO(
    @field:SerializedName("competition_list")val competitionList: ArrayList<CompetitionTypeDTO>,
    @field:SerializedName("metrics") var metrics: ArrayList<CompetitionMetricDTO>,
    @field:SerializedName("competitionTypeDescritiption") val competitionTypeDescritiption : String?,
    @field:SerializedName("startDateLeadTime") val startDateLeadTime : StartDateLeadTime?
)
