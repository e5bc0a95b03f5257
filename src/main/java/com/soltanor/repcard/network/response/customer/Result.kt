/*
 * Gson-mapped response holding a fileUrl string and its AttachementData payload.
 */
package com.soltanor.repcard.network.response.customer

import com.google.gson.annotations.SerializedName

data class Result(
    @field:SerializedName("fileUrl")
    var fileUrl: String? = "",
    @field:SerializedName("data")
    var data: AttachementData? = null,
)
