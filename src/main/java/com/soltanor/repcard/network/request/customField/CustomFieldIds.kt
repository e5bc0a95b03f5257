/*
 * Holds one required Int tabId, and being a data class, compares by value.
 */
package com.soltanor.repcard.network.request.customField

data class CustomFieldIds(
    val tabId: Int,
)
