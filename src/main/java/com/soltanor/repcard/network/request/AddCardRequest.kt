package com.soltanor.repcard.network.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName

/**
 * The body of the add-payment-card call: the payment method id made for the card.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class AddCardRequest {
    @SerializedName("paymentMethod")
    var paymentMethod: String? = null
}
