/*
 * Pairs two groups for a head-to-head competition under one type value, and both sides use the
 * same group shape.
 */
package com.soltanor.repcard.gamification.network.request

import com.google.gson.annotations.SerializedName

data class GroupHeadToHeadCreatePairReqDTO(
    @SerializedName("type")
    val type: String,
    @SerializedName("group")
    val group: GroupPairSingleDTO,
    @SerializedName("opponentGroup")
    val opponentGroup: GroupPairSingleDTO
)
