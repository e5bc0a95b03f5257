/*
 * Holds per-field settings read through Gson: read-only and required rules plus optional date,
 * date-time and timezone strings.
 */
package com.soltanor.repcard.network.response.customField

import com.google.gson.annotations.SerializedName

/**
 * Readonly and Required default to new instances, while the format and timezone strings default to
 * null.
 */
data class Setting(

    @SerializedName("readonly")
    var readonly: Readonly? = Readonly(),
    @SerializedName("required")
    var required: Required? = Required(),

    @SerializedName("dateFormat")
    var dateFormat: String? = null,
    @SerializedName("dateTimeFormat")
    var dateTimeFormat: String? = null,
    @SerializedName("timezone")
    var timezone: String? = null

  )
