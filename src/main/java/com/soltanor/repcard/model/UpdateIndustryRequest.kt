/*
 * Request body for updating industry and profile details; every field defaults to null, so callers
 * fill in only the ones they need.
 */
package com.soltanor.repcard.model

data class UpdateIndustryRequest(
    var industryId: Int? = null,

    var otherIndustryName: String? = null,
    var companyName: String? = null,
    var jobTittle: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var countryCode: String? = null,
    var phoneNumber: String? = null,
    var isoCountryCode: String? = null
)
