/*
 * Describes one field value with optional file details, user id and Solo, where only value may
 * hold any type.
 */
package com.soltanor.repcard.network.request.customField

import com.soltanor.repcard.model.Solo

data class ValuesDataLocalRequest(
    val id: Int? = null,
    val internalName: String? = "",
    var value: Any? = null,
    var iso: String? = null,
    var countryCode: String? = null,
    var fileUrl: String? = null,
    var fileName: String? = null,
    var fileType: String? = null,
    var createdAt: String? = null,
    var fileSize: String? = null,
    var userId: Int? = null,
    var type: String? = null,
    var solo: Solo? = null
)
