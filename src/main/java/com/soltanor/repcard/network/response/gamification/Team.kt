/*
 * Holds one team inside a participant, with an id, title, type and nested User list, plus local
 * flags for selection and clickability.
 */
package com.soltanor.repcard.network.response.gamification

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName

@JsonIgnoreProperties(ignoreUnknown = true)
data class Team(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val team_name: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("items") var users: List<User>?,
    var isTeamSelected: Boolean = false,
    var isTeamClickable: Boolean = true,
)
