/*
 * Gson maps the keys latitude and longitude onto these string coordinate fields.
 */
package com.soltanor.repcard.model

import com.google.gson.annotations.SerializedName

data class UserLocation(
    @SerializedName("latitude")
    var lat: String? = null,
    @SerializedName("longitude")
    var lng: String? = null
)
