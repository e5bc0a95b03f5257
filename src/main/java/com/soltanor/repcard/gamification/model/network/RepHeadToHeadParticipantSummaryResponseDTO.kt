/*
 * Holds one participant's head-to-head summary as read from JSON: display colors, image, name,
 * points, position and last-scored text.
 */
package com.soltanor.repcard.gamification.model.network

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName

/**
 * Jackson skips JSON fields not declared here instead of failing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class RepHeadToHeadParticipantSummaryResponseDTO(
    @SerializedName("backgroundColor") val backgroundColor: String,
    @SerializedName("id") val id: Int,
    @SerializedName("image") val image: String,
    @SerializedName("lastScored") val lastScored: String,
    @SerializedName("name") val name: String,
    @SerializedName("points") val points: Int,
    @SerializedName("position") val position: Int,
    @SerializedName("textColor") val textColor: String
)
