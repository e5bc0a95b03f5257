package com.soltanor.repcard.network.request.auth

import com.fasterxml.jackson.annotation.JsonInclude
import com.google.gson.annotations.SerializedName

/**
 * The customer part of a create or edit appointment request. Unset fields are left out.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
class AppointmentCustomerRequest {
    @SerializedName("firstName")
    var firstName: String? = null

    @SerializedName("lastName")
    var lastName: String? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("countryCode")
    var countryCode: String? = null

    @SerializedName("isoCountryCode")
    var isoCountryCode: String? = null

    @SerializedName("phoneNumber")
    var phoneNumber: String? = null
}
