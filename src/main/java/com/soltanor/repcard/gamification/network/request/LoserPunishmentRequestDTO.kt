/*
 * Immutable Gson payload pairing a punishment description with an icon, both required strings.
 */
package com.soltanor.repcard.gamification.network.request

import com.google.gson.annotations.SerializedName

data class LoserPunishmentRequestDTO(
    @SerializedName("description")
    val description: String,
    @SerializedName("icon")
    val icon: String
)
