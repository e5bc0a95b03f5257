/*
 * Carries a share request's contact details and delivery options, all nullable and null by
 * default.
 */
package com.soltanor.repcard.network.response.calendarSync

data class ShareBy844Request(
    val countryCode: String? = null,
    val customerId: Int?  = null,
    val firstName: String?  = null,
    val isoCountryCode: String? = null,
    val lastName: String? = null,
    val phoneNumber: String?   = null,
    val email: String? = null,
    val sendText: Boolean?  = null,
    var message: String? = null,
    var source: String? = null
)
