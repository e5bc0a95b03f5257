/*
 * Describes one group in a sales battle request, and its text fields start empty, not null.
 */
package com.soltanor.repcard.gamification.network.request

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class GroupSalesBattleSingleGroupRequestDTO {
    @SerializedName("name")
    var name: String? = ""

    @SerializedName("icon")
    var icon: String? = ""

    @SerializedName("type")
    var type: String? = ""

    /**
     * Starts as an empty list so players can be added without a null check.
     */
    @SerializedName("playerIds")
    var playerIds: ArrayList<Int> = ArrayList()


}
