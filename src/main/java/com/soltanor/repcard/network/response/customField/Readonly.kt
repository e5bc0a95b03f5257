package com.soltanor.repcard.network.response.customField

import com.google.gson.annotations.SerializedName

/**
 * The field's read-only setting; defaultText is the value shown in place of an edit box.
 */
data class Readonly(
    @SerializedName("value")
    var value: Boolean? = false,
    @SerializedName("defaultText")
    var defaultText: DefaultText? = null
)
