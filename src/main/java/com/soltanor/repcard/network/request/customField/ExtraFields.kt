/*
 * Holds optional string fields for coordinates, names, type and notes, each defaulting to null
 * when omitted.
 */
package com.soltanor.repcard.network.request.customField

data class ExtraFields(
    var latitude: String? = null,
    var longitude: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var type: String? = null,
    var notes: String? = null
)
