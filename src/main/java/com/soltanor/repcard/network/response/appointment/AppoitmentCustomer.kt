/*
 * Carries a customer's id, name, email and phone number, with country codes as separate fields.
 */
package com.soltanor.repcard.network.response.appointment

data class AppoitmentCustomer(

    val countryCode: String,

    val email: String,

    val firstName: String,

    val id: Int,

    val isoCountryCode: String,

    val lastName: String,

    val phoneNumber: String
)
