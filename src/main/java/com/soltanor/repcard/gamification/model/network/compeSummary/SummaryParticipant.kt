/*
 * Immutable participant entry of a competition summary. It carries display colours, points,
 * position, winner and badge flags, a target label and the players it contains.
 * SalesBattleSummaryResponse lists these, and PositionComparator ranks them by position.
 */
package com.soltanor.repcard.gamification.model.network.compeSummary

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName

/**
 * Position is the only nullable number here, and PositionComparator treats a null position as
 * equal to any other. targetScoredlabel keeps the JSON key's lowercase l.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SummaryParticipant(
        @SerializedName("id")
        val id: String,

        @SerializedName("backgroundColor")
        val backgroundColor: String,

        @SerializedName("image")
        val image: String?,

        @SerializedName("name")
        val name: String,

        @SerializedName("players")
        val players: List<SummaryPlayer>,

        @SerializedName("points")
        val points: Int,

        @SerializedName("position")
        val position: Int?,

        @SerializedName("textColor")
        val textColor: String,

        @SerializedName("playerCounts")
        val playerCounts: Int,

        @SerializedName("lastScored")
        val lastScored: String,

        @SerializedName("isWinner")
        val isWinner: Boolean,

        @SerializedName("targetScoredlabel")
        val targetScoredlabel: String,

        @SerializedName("hasBadge")
        val hasBadge: Boolean
)
