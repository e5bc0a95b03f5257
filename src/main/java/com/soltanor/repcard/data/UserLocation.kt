package com.soltanor.repcard.data

/**
 * A picked or geocoded place: the coordinates and the address parts taken from the geocoder.
 * address is the street line alone; completeAddress is the full line with city and state added.
 */
data class UserLocation(
    var latitude: Double? = null,
    var longitude: Double? = null,
    var address: String? = null,
    var completeAddress: String? = null,
    var city: String? = null,
    var state: String? = null,
    var country: String? = null,
    var postalCode: String? = null,
    var countryCode: String? = null
)
