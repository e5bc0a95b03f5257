/*
 * Contact, phone and location fields for one appointment search match; lastName alone is optional,
 * and coordinates are held as strings.
 */
package com.soltanor.repcard.network.response.appointment

data class AppointmentSearchData(
    val countryCode: String,
    val email: String,
    val firstName: String,
    val id: Int,
    val isoCountryCode: String,
    val lastName: String = "",
    val phoneNumber: String,
    val address: String,
    val latitude: String,
    val longitude: String
)
