/*
 * Wraps one list under the key "data"; Jackson ignores any other key.
 */
package com.soltanor.repcard.network.response.cardBuilder

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName
import com.soltanor.repcard.model.SocialModel

/**
 * The social links of GET user/{id}/social-links.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class SocialLinkResponse {
    /**
     * Null rather than empty when the reply has no "data".
     */
    @SerializedName("data")
    var data: ArrayList<SocialModel>? = null
}
