package com.soltanor.repcard.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * A closer, setter or dispatcher offered for an appointment. available is 1 when the user is free
 * in the chosen slot and externalCalendarAvailibility false when a synced calendar blocks it;
 * apptlimitExhaust is true once the user has no appointments left. isSelected is local state of
 * the pickers and filters.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class CloserData : Serializable {
    @SerializedName("id")
    var id: Int? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("jobTitle")
    var jobTitle: String? = null

    @SerializedName("image")
    var image: String? = null

    @SerializedName("userColor")
    var userColor: String? = null

    @SerializedName("subHeading")
    var subHeading: String? = null

    @SerializedName("available")
    var available: Int? = null

    @SerializedName("externalCalendarAvailibility")
    var externalCalendarAvailibility: Boolean? = null

    @SerializedName("apptlimitExhaust")
    var apptlimitExhaust: Boolean = false

    @SerializedName("isSelected")
    var isSelected: Boolean = false
}
