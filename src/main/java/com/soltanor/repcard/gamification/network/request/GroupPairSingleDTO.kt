/*
 * Describes one side of a group pairing: its name, its icon and a non-null list of player ids.
 */
package com.soltanor.repcard.gamification.network.request

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class GroupPairSingleDTO(
    @SerializedName("name")
    val name: String,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("playerIds")
    val playerIds: ArrayList<Int>
)
