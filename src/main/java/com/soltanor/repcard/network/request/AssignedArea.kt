/*
 * Latitude and longitude pair mapped by Gson to lat and lng; both nullable.
 */
package com.soltanor.repcard.network.request

import com.google.gson.annotations.SerializedName

data class AssignedArea(
    @SerializedName("lat")
    var lat: Double? = null,
    @SerializedName("lng")
    var lng: Double? = null
)
