/*
 * Holds one participant entry read from JSON, with an id, image, title and nested Team items, plus
 * local flags for whether it is selected or clickable.
 */
package com.soltanor.repcard.network.response.gamification

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

@JsonIgnoreProperties(ignoreUnknown = true)
data class ParticipantDTO(
    @SerializedName("id") val id: Int,
    @SerializedName("image") val office_logo: String?,
    @SerializedName("title") val office_name: String?,
    @SerializedName("items") var team: ArrayList<Team>?,
    var isOfficeSelected: Boolean = false,
    var isOfficeClickable: Boolean = true,
)
