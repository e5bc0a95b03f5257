/*
 * Carries one international shipping charge mapped from JSON. Jackson skips unknown keys, and an
 * absent charge stays 0.
 */
package com.soltanor.repcard.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName

@JsonIgnoreProperties(ignoreUnknown = true)
class ShippingData {
    @SerializedName("international_shipping_charge")
    var international_shipping_charge: Int? = 0

    override fun toString(): String {
        return "ShippingData(international_shipping_charge=$international_shipping_charge)"
    }
}
