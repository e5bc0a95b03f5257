/*
 * Response model carrying a single optional discount value.
 */
package com.soltanor.repcard.network.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName

@JsonIgnoreProperties(ignoreUnknown = true)
class DiscountModel {

    /**
     * Gson maps the "discount" JSON key here; the value stays null when it is not set.
     */
    @SerializedName("discount")
    val discount: Int?=null

}
