package com.soltanor.repcard.model.maptool

import com.google.gson.annotations.SerializedName

/**
 * Places details answer (not wrapped in ApiResponse). Only the place's coordinates are read.
 */
data class GooglePlaceData(
    @SerializedName("result") var result: Result? = null,
    @SerializedName("status") var status: String? = null
) {
    data class Result(
        @SerializedName("geometry") var geometry: Geometry? = null
    )

    data class Geometry(
        @SerializedName("location") var location: Location? = null
    )

    data class Location(
        @SerializedName("lat") var lat: Double? = null,
        @SerializedName("lng") var lng: Double? = null
    )
}
