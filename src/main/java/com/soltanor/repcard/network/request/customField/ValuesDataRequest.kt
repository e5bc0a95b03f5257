/*
 * Mutable holder for one custom-field value, with optional iso, country code, file details and
 * user id.
 */
package com.soltanor.repcard.network.request.customField

/**
 * Only value defaults to an empty string; every other field defaults to null, so a no-argument
 * instance is valid.
 */
data class ValuesDataRequest(
    var value: String? = "",
    var iso: String? = null,
    var countryCode: String? = null,
    var fileUrl: String? = null,
    var fileName: String? = null,
    var fileType: String? = null,
    var createdAt: String? = null,
    var fileSize: String? = null,
    var userId: Int? = null

)
