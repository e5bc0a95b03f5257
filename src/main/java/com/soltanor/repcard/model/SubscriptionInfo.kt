/*
 * Holds a subscription's state as mapped to and from JSON, with Jackson skipping unknown keys; the
 * two Boolean flags have no default, so Kotlin callers must pass them, even if only as null.
 */
package com.soltanor.repcard.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
data class SubscriptionInfo(
    @JsonProperty("isSubscribed") var isSubscribed: Boolean?,
    @JsonProperty("subscriptionName") var subscriptionName: String? = null,
    @JsonProperty("isSubscriptionActive") var isSubscriptionActive: Boolean?,
    @JsonProperty("paymentMethod") var paymentMethod: String? = null,
    @JsonProperty("subscriptionStartDate") var subscriptionStartDate: String? = null,
    @JsonProperty("subscriptionExpireDate") var subscriptionExpireDate: String? = null
) : Serializable
