package com.soltanor.repcard.network.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName

/**
 * The body of the set-default-card call.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class DefaultCardData {
    @SerializedName("cardId")
    var cardId: Int = 0
}
