/*
 * Wraps a response with a message, an optional Result and two status integers.
 */
package com.soltanor.repcard.network.response.customer

import com.google.gson.annotations.SerializedName

/**
 * statusCode has no default, so Kotlin makes no no-arg constructor.
 */
data class AttachmentFileData(
    @SerializedName("message")
    val message: String = "",
    @SerializedName("result")
    val result: Result? = null,
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("statusCode")
    val statusCode: Int
)
