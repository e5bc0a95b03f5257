/*
 * Describes one side of a group head-to-head summary: display colors, name, point and player
 * counts, and a player list that may be null.
 */
package com.soltanor.repcard.gamification.model.network

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName

/**
 * Position is typed Any, so readers must check its runtime type before using it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ViewSummaryGroupHeadToHeadPair(
    @SerializedName("backgroundColor")
    val backgroundColor: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("image")
    val image: String?,
    @SerializedName("name")
    val name: String,
    @SerializedName("playerCounts")
    val playerCounts: Int,
    @SerializedName("players")
    val players: List<ViewGroupHeadToHeadPlayer>?,
    @SerializedName("points")
    val points: Int,
    @SerializedName("position")
    val position: Any,
    @SerializedName("textColor")
    val textColor: String
)
