/*
 * Holds one player in a group head-to-head view as read from JSON; of its fields, only the image
 * is declared nullable.
 */
package com.soltanor.repcard.gamification.model.network

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName

@JsonIgnoreProperties(ignoreUnknown = true)
data class ViewGroupHeadToHeadPlayer(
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
