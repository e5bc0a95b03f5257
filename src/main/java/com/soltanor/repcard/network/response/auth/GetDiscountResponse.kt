/*
 * Adds to the shared base response a discount read from the JSON key result. Jackson skips unknown
 * keys, and result stays null when absent.
 */
package com.soltanor.repcard.network.response.auth

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.soltanor.repcard.data.BaseResponse
import com.soltanor.repcard.network.response.DiscountModel
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
class GetDiscountResponse : BaseResponse(), Serializable {
    @JsonProperty("result")
    var result: DiscountModel? = null
}
