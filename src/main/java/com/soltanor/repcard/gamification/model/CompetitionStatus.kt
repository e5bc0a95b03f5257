package com.soltanor.repcard.gamification.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName

/**
 * The stage badge of a competition: its label and the colours ("#RRGGBB") it is drawn in.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CompetitionStatus(
    @SerializedName("backgroundColor") val backgroundColor: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("textColor") val textColor: String? = null
)
