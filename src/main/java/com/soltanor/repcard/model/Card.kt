/*
 * Holds a saved payment card's brand, expiry and last four digits, and formats them as one masked
 * line for display.
 */
package com.soltanor.repcard.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName

import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
class Card : Serializable {
    @SerializedName("defaultCard")
    var defaultCard: Int? = 0
    @SerializedName("id")
    var id: Int = 0
    @SerializedName("userId")
    var userId: Int? = 0
    @SerializedName("brand")
    var brand: String? = null

    @SerializedName("expMonth")
    var expMonth: Int = 0

    @SerializedName("expYear")
    var expYear: Int = 0

    @SerializedName("last4")
    var last4: String? = null


    /**
     * Interpolates the fields without padding, so last4 "1234", expMonth 3 and expYear 29 give
     * "XXXX 1234 - Expires (3/29)". A null last4 prints as "null".
     */
    fun cardNumberWithExpiry(): String {
        return "XXXX $last4 - Expires ($expMonth/$expYear)"
    }
    override fun toString(): String {
        return "Card(default=$defaultCard, id=$id, userId=$userId, brand=$brand, expMonth=$expMonth, expYear=$expYear, last4=$last4)"
    }
}
