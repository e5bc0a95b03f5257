/*
 * Holds one badge's display data as Jackson reads it from JSON: the holder's text, colours, logo
 * and image strings, verification links and QR code. Every property except the integer badge type
 * is nullable, so any of them can be absent. Only image and the top logo are mutable and can be
 * swapped after parsing. Being Serializable, the whole record can travel through Java
 * serialization.
 */
package com.soltanor.repcard.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * Unknown JSON keys are skipped, so extra fields in a payload do not make parsing fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class UserBadgeData(
    @JsonProperty("idBadgeType")
    val idBadgeType: Int,
    @JsonProperty("name")
    val name: String?,
    @JsonProperty("jobTitle")
    val jobTitle: String?,
    @JsonProperty("companyName")
    val companyName: String?,
    @JsonProperty("image")
    var image: String?,
    @JsonProperty("idBadgeTopLogo")
    var idBadgeTopLogo: String?,
    @JsonProperty("idBadgeBottomLogo")
    val idBadgeBottomLogo: String?,
    @JsonProperty("idBadgeFrontBackgroundColour")
    val idBadgeFrontBackgroundColour: String?,
    @JsonProperty("idBadgeFrontTextColour")
    val idBadgeFrontTextColour: String?,
    @JsonProperty("idBadgeBackTopText")
    val idBadgeBackTopText: String?,
    @JsonProperty("idBadge")
    val idBadge: String?,
    @JsonProperty("idBadgeFrontImage")
    val idBadgeFrontImage: String?,
    @JsonProperty("idBadgeBackImage")
    val idBadgeBackImage: String?,
    @JsonProperty("idBadgeFrontLineOne")
    val idBadgeFrontLineOne: String?,
    @JsonProperty("idBadgeFrontLineTwo")
    val idBadgeFrontLineTwo: String?,
    @JsonProperty("verifyUrl")
    val verifyUrl: String?,
    @JsonProperty("displayVerifyUrl")
    val displayVerifyUrl: String?,
    @JsonProperty("bottomText")
    val bottomText: String?,
    @JsonProperty("qrCode")
    val qrCode: String?,
    @JsonProperty("idBadgeBackTopTextUrl")
    val idBadgeBackTopTextUrl: String?
) : Serializable
