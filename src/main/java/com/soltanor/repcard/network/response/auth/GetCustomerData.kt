/*
 * Holds one page of customers for Gson or Jackson, with Jackson skipping unknown JSON keys. The
 * counts stay zero when a key is absent.
 */
package com.soltanor.repcard.network.response.auth

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.annotations.SerializedName
import com.soltanor.repcard.model.Customer
import java.io.Serializable
import java.util.ArrayList

@JsonIgnoreProperties(ignoreUnknown = true)
class GetCustomerData : Serializable {
    /**
     * The JSON key data maps to customer under both libraries, and both the list and its entries
     * may be null.
     */
    @SerializedName("data")
    @JsonProperty("data")
    var customer: ArrayList<Customer?>? = null

    @SerializedName("totalCount")
    var totalCount = 0

    @SerializedName("currentPage")
    var currentPage = 0

    @SerializedName("totalPages")
    var totalPages = 0
}
