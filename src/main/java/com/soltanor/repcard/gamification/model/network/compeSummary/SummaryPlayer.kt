/*
 * Immutable player entry with id, optional image, last score, points and title.
 * CompetitionSummaryResponse.playersImages and SummaryParticipant.players hold lists of it.
 */
package com.soltanor.repcard.gamification.model.network.compeSummary

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName

@JsonIgnoreProperties(ignoreUnknown = true)
data class SummaryPlayer(
        @SerializedName("id")
        val id: Int,

        @SerializedName("image")
        val image: String?,

        @SerializedName("lastScored")
        val lastScored: String,

        @SerializedName("points")
        val points: Int,

        @SerializedName("title")
        val title: String
)
