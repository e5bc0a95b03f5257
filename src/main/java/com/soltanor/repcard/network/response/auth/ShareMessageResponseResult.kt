package com.soltanor.repcard.network.response.auth

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.annotations.SerializedName

/**
 * One saved share message: its type ("email" or "text") and its text.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ShareMessageResponseResult(
    @JsonProperty("id")
    @SerializedName("id")
    var id: Int? = null,

    @JsonProperty("type")
    @SerializedName("type")
    var type: String? = null,

    @JsonProperty("message")
    @SerializedName("message")
    var message: String? = null
)
