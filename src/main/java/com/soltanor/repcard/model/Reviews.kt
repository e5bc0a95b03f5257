/*
 * Holds review statistics mapped from JSON by Gson: an overall rating plus a review count and
 * rating for each of three periods (monthly, yearly and all-time), which share one shape.
 */
package com.soltanor.repcard.model

import com.google.gson.annotations.SerializedName

data class Reviews(

    @SerializedName("rating") var rating: Double? = null,
    @SerializedName("monthly") var monthly: Monthly? = Monthly(),
    @SerializedName("yearly") var yearly: Yearly? = Yearly(),
    @SerializedName("allTime") var allTime: AllTime? = AllTime()

) {
    data class Monthly(
        @SerializedName("reviewCount") var reviewCount: Int? = null,
        @SerializedName("rating") var rating: Double? = null
    )

    data class Yearly(
        @SerializedName("reviewCount") var reviewCount: Int? = null,
        @SerializedName("rating") var rating: Double? = null
    )

    data class AllTime(
        @SerializedName("reviewCount") var reviewCount: Int? = null,
        @SerializedName("rating") var rating: Double? = null
    )
}
