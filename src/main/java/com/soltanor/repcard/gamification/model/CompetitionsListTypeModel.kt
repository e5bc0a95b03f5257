package com.soltanor.repcard.gamification.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName

/**
 * The competitions list answer. A section the request did not ask for (listType) is null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CompetitionsListTypeModel(
    @SerializedName("ongoing") val ongoing: CompetitionTypeList? = null,
    @SerializedName("upcoming") val upcoming: CompetitionTypeList? = null,
    @SerializedName("past") val past: CompetitionTypeList? = null
)
