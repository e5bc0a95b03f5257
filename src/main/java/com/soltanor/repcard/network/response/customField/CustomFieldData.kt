/*
 * An optional Customer plus a Tabs list and an optional ContactTypes list, each from its JSON key;
 * tabs starts empty, customer and types null.
 */
package com.soltanor.repcard.network.response.customField

import com.google.gson.annotations.SerializedName
import com.soltanor.repcard.model.ContactTypes
import com.soltanor.repcard.model.Customer

import java.util.ArrayList

data class CustomFieldData(
    @SerializedName("customer")
    var customer: Customer? = null,
    @SerializedName("tabs")
    var tabs: ArrayList<Tabs> = arrayListOf(),
    @SerializedName("types")
    var types: ArrayList<ContactTypes>? = null
)
