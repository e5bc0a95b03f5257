/*
 * Customer contact and location record; latitude and longitude are strings, so numeric use needs
 * parsing, and the country is given by both a dialling code and an ISO code.
 */
package com.soltanor.repcard.network.response.appointment.changeStatus

data class Customer(
    val address: String,
    val countryCode: String,
    val email: String,
    val firstName: String,
    val id: Int,
    val isoCountryCode: String,
    val lastName: String,
    val latitude: String,
    val longitude: String,
    val phoneNumber: String
)
