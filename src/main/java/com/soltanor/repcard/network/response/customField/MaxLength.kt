package com.soltanor.repcard.network.response.customField

import com.google.gson.annotations.SerializedName

/**
 * Longest text the field takes; null when the layout sets none.
 */
data class MaxLength(
    @SerializedName("value")
    var value: Int? = null
)
