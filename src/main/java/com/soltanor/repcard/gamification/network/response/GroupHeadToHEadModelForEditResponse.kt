/*
 * Gson reads a head-to-head into this form for editing. Both fields are nullable, so a missing key
 * leaves null.
 */
package com.soltanor.repcard.gamification.network.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "groupIds" holds full group entries, each with icon, name, players and total, not
 * plain ids.
 */
data class GroupHeadToHEadModelForEditResponse(
    @SerializedName("headToHeadId")
    val headToHeadId: String?,
    @SerializedName("groupIds")
    val groupIds: MutableList<GroupSalesBattleModelForEditResponse>?,
)
