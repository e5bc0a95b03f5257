package com.soltanor.repcard.network.response.customField

import com.google.gson.annotations.SerializedName

/**
 * The field's required setting.
 */
data class Required(
    @SerializedName("value")
    var value: Boolean? = false
)
