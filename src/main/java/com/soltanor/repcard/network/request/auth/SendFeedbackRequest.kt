package com.soltanor.repcard.network.request.auth

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The body of the feedback call: the text the user wrote.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class SendFeedbackRequest {
    @JsonProperty("message")
    var message: String? = null
}
