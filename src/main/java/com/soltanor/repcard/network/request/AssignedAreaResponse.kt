/*
 * Gson model of an area assignment: user and assigner ids, a point list, string timestamps and
 * center coordinates.
 */
package com.soltanor.repcard.network.request

import com.google.gson.annotations.SerializedName

/**
 * Only assignedArea has a default, an empty list, so Kotlin callers must pass every other field,
 * nulls included.
 */
data class AssignedAreaResponse(
    @SerializedName("userId")
    var userId: Int?,

    @SerializedName("assignedBy")
    var assignedBy: Int?,

    @SerializedName("assignedArea")
    var assignedArea: ArrayList<AssignedArea> = arrayListOf(),

    @SerializedName("updatedAt")
    var updatedAt: String?,

    @SerializedName("createdAt")
    var createdAt: String?,

    @SerializedName("id")
    var id: Int?,

    @SerializedName("areaLat")
    var areaLat: String?,

    @SerializedName("areaLong")
    var areaLong: String?

)
