/*
 * Gson reads one group's side of a sales battle into this form for editing. Every field is
 * nullable.
 */
package com.soltanor.repcard.gamification.network.response

import com.google.gson.annotations.SerializedName

/**
 * The list of player ids and the total come straight from the JSON, and nothing here checks them
 * against each other.
 */
data class GroupSalesBattleModelForEditResponse(
    @SerializedName("groupIcon")
    val groupIcon: String?,
    @SerializedName("groupId")
    val groupId: String?,
    @SerializedName("groupName")
    val groupName: String?,
    @SerializedName("playerIds")
    val playerIds: MutableList<Int>?,
    @SerializedName("total")
    val total: Int?,
)
