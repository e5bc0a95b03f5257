/*
 * Wraps one optional string read from JSON key "regex", null by default.
 */
package com.soltanor.repcard.network.response.customField

import com.google.gson.annotations.SerializedName

data class AllowedCharacter(
    @SerializedName("regex")
    var regex: String? = null
)
