/*
 * Describes what a connector click returns: a target URL, HTTP method, headers, a submit message
 * and an untyped data payload, plus a flag for whether the backend already sent data.
 */
package com.soltanor.repcard.network.response.connectors

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so any absent key leaves its property null.
 */
@JsonFormat
@JsonIgnoreProperties(ignoreUnknown = true)
data class ConnectorClickResponse(
    @SerializedName("data_sent_from_backend") var data_sent_from_backend: Boolean? = null,
    @SerializedName("url") var url: String? = null,
    @SerializedName("submit_message") var submit_message: String? = null,
    @SerializedName("methodType") var methodType: String? = null,
    @SerializedName("request_headers") var request_headers: Map<String, String>? = null,
    @SerializedName("data") var data: Any? = null

    ) {
}
