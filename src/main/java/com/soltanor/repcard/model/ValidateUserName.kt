/*
 * Holds a Gson-mapped nullable boolean read from a JSON "data" field.
 */
package com.soltanor.repcard.model

import com.google.gson.annotations.SerializedName

data class ValidateUserName(
    @SerializedName("data")
    var data: Boolean? = null
)
