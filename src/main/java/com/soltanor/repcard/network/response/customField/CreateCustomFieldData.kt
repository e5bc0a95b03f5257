/*
 * Wraps the optional Customer read from JSON key "customer", null by default.
 */
package com.soltanor.repcard.network.response.customField

import com.google.gson.annotations.SerializedName
import com.soltanor.repcard.model.Customer

data class CreateCustomFieldData(
    @SerializedName("customer")
    var customer: Customer? = null
)
