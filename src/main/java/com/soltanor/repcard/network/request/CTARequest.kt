package com.soltanor.repcard.network.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName

/**
 * The body of POST and PUT user/{id}/call-to-actions. type is a CTA_TYPE position.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class CTARequest {
    @SerializedName("title")
    var title: String? = null

    @SerializedName("action")
    var action: String? = null

    @SerializedName("type")
    var type: Int? = null
}
