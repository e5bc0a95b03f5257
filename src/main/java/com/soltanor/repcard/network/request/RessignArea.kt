/*
 * Gson payload with optional user and area ids, a required AssignedArea list, and centre
 * coordinates carried as strings.
 */
package com.soltanor.repcard.network.request

import com.google.gson.annotations.SerializedName
import com.soltanor.repcard.model.AssignedAreaModel

data class RessignArea(
    @SerializedName("userAreaId") var userAreaId: Int? = null,
    @SerializedName("userId") var userId: Int? = null,
    @SerializedName("assignedArea") val assignedArea: ArrayList<AssignedAreaModel.AssignedArea>,
    val areaCenterLat: String,
    val areaCenterLong: String
)
