package com.soltanor.repcard.network.request.auth

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName

/**
 * A setter, closer or dispatcher of a calendar, as listed in its details.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AppointmentSetter(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("jobTitle")
    var jobTitle: String? = null,
    @SerializedName("userColor")
    var userColor: String? = null,
)
