/*
 * Immutable, Serializable set of app-wide links and contact details, such as social URLs, phone,
 * support email, privacy and terms pages. Jackson fills each field from the JSON key of the same
 * name.
 */
package com.soltanor.repcard.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

/**
 * Every field is nullable, so a missing key gives null, and unknown keys are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AppSetting(
    @JsonProperty("facebookUrl")
    val facebookUrl: String?,
    @JsonProperty("instagramUrl")
    val instagramUrl: String?,
    @JsonProperty("phoneNumber")
    val phoneNumber: String?,
    @JsonProperty("privacyUrl")
    val privacyUrl: String?,
    @JsonProperty("repCardWebsite")
    val repCardWebsite: String?,
    @JsonProperty("supportEmail")
    val supportEmail: String?,
    @JsonProperty("termsAndConditions")
    val termsAndConditions: String?,
    @JsonProperty("twitterUrl")
    val twitterUrl: String?
) : Serializable
