/*
 * Gson body sending player ids under "players"; the list starts empty and mutable.
 */
package com.soltanor.repcard.gamification.network.request

import com.google.gson.annotations.SerializedName

class PlayersIdsListDataDTO {
    @SerializedName("players")
    var players: ArrayList<Int> = arrayListOf()
}
