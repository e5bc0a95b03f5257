package com.soltanor.repcard.network.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName
import com.soltanor.repcard.model.Customer

/**
 * The result of adding a scanned or linked user as a contact: the contact created (or found),
 * the user's profile url, and whether message is to be shown.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class AddContactResponse {
    @SerializedName("customer")
    var customer: Customer? = null

    @SerializedName("businessProfileUrl")
    var businessProfileUrl: String? = null

    @SerializedName("showToast")
    var showToast: Boolean? = false

    @SerializedName("message")
    var message: String? = null
}
