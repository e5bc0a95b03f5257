/*
 * Pairs a required Int id with an optional list of value entries.
 */
package com.soltanor.repcard.network.request.customField

import java.util.ArrayList

data class IdValue(
    val id: Int,
    val values: ArrayList<ValuesDataRequest>? = null
)
