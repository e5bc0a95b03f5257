/*
 * Bundles a list of custom field entries, extra fields and a Solo, all null by default.
 */
package com.soltanor.repcard.network.request.customField

import com.soltanor.repcard.model.Solo

import java.util.ArrayList

data class CreateCustomDataRequest(
    var customFields: ArrayList<IdValue>? = null,
    var extraFields: ExtraFields? = null,
    var solo: Solo? = null
)
