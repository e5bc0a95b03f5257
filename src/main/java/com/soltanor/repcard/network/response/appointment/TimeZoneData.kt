/*
 * Holds one person's contact details, country codes and address with coordinates, and only
 * lastName has a default.
 */
package com.soltanor.repcard.network.response.appointment

data class TimeZoneData(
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
