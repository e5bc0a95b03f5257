package com.soltanor.repcard.network.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName

/**
 * The body of the unsubscribe call: why the user cancels.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class UnSubscriptionRequest {
    @SerializedName("reasonId")
    var reasonId: String? = null
}
