package com.soltanor.repcard.network.response.customField

import com.google.gson.annotations.SerializedName

/**
 * Shortest text the field takes; null when the layout sets none.
 */
data class MinLength(
    @SerializedName("value")
    var value: Int? = null
)
