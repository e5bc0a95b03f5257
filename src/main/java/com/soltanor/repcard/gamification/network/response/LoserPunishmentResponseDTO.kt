/*
 * Gson reads one loser punishment into a description, an icon string and an integer id.
 */
package com.soltanor.repcard.gamification.network.response

import com.google.gson.annotations.SerializedName

data class LoserPunishmentResponseDTO(
    @SerializedName("description")
    val description: String,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("id")
    val id: Int,
)
