/*
 * Subscription holds a user's subscription state and dates as nullable strings and booleans, with
 * field names mapped for Gson.
 */
package com.soltanor.repcard.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName

/**
 * Jackson skips unknown JSON properties here instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Subscription(
    @SerializedName("isSubscribed")
    var isSubscribed: Boolean?=null,
    @SerializedName("subscriptionName")
    var subscriptionName: String?=null,
    @SerializedName("isSubscriptionActive")
    var isSubscriptionActive: Boolean?=null,
    @SerializedName("paymentMethod")
    var paymentMethod: String?=null,
    @SerializedName("subscriptionStartDate")
    var subscriptionStartDate: String?=null,
    @SerializedName("subscriptionExpireDate")
    var subscriptionExpireDate: String?=null,
)
