/*
 * Gson reads the JSON for a newly created group head-to-head into three non-null strings: the
 * record's id and the ids of both groups.
 */
package com.soltanor.repcard.gamification.network.response

import com.google.gson.annotations.SerializedName

data class CreateGroupHeadToHeadResponseDTO(
    @SerializedName("id")
    val id: String,
    @SerializedName("groupId")
    val groupId: String,
    @SerializedName("opponentGroupId")
    val opponentGroupId: String,
)
