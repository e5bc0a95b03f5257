/*
 * Gathers the recipient, message and attachments of one business-card send into a Serializable
 * body that Gson writes under the annotated keys. Fields with non-null defaults (firstName, the
 * send flags, includeSocialLinks and type) are always sent. The nullable ones stay out while null
 * under Gson's default settings. fullName joins the name parts for a contact made from the same
 * request.
 */
package com.soltanor.repcard.network.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The body of POST user/{id}/send-business-card. Keys left null are not sent.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class SendCardRequest : Serializable {
    @SerializedName("resourceId")
    var resourceId: Int? = null

    /**
     * Never null, so fullName always starts with it. With firstName "" and lastName "Lee", the
     * join gives " Lee" and trim leaves "Lee".
     */
    @SerializedName("firstName")
    var firstName: String = ""

    @SerializedName("lastName")
    var lastName: String? = null

    @SerializedName("countryCode")
    var countryCode: String? = null

    @SerializedName("isoCountryCode")
    var isoCountryCode: String? = null

    @SerializedName("phoneNumber")
    var phoneNumber: String? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("initialMessage")
    var initialMessage: String? = null

    @SerializedName("sendSms")
    var sendSms: Boolean = false

    @SerializedName("sendEmail")
    var sendEmail: Boolean = false

    /**
     * An Int rather than a Boolean, so it goes out as a number, 0 by default.
     */
    @SerializedName("includeSocialLinks")
    var includeSocialLinks: Int = 0

    /**
     * Sent even when untouched, so the server receives type 0 unless a caller sets another.
     */
    @SerializedName("type")
    var type: Int = 0

    @SerializedName("callToActions")
    var callToActions: ArrayList<Int?>? = null

    @SerializedName("videos")
    var videos: List<Int>? = null

    @SerializedName("textCampaignId")
    var textCampaignId: Int? = null

    @SerializedName("companyName")
    var companyName: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("address")
    var address: String? = null

    @SerializedName("latitude")
    var latitude: String? = null

    @SerializedName("longitude")
    var longitude: String? = null

    @SerializedName("city")
    var city: String? = null

    @SerializedName("zip")
    var zip: String? = null

    @SerializedName("state")
    var state: String? = null

    /**
     * The recipient's name as one string, for a contact made from this request.
     */
    val fullName: String
        get() = listOfNotNull(firstName, lastName).joinToString(" ").trim()
}
