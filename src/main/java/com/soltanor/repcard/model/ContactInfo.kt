/*
 * Holds a contact's phone number, which Gson maps from "phone_number".
 */
package com.soltanor.repcard.model

import com.google.gson.annotations.SerializedName

data class ContactInfo(
    @SerializedName("phone_number")
    var phoneNumber: String? = null,
)
