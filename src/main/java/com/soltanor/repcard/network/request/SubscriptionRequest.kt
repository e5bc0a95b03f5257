package com.soltanor.repcard.network.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName

/**
 * The body of POST subscriptions/subscribe: the package chosen and the payment card to charge.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class SubscriptionRequest {
    @SerializedName("subscriptionId")
    var subscriptionId: Int? = null

    @SerializedName("paymentCardId")
    var paymentCardId: Int? = null
}
