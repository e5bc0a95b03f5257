package com.soltanor.repcard.network.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The body of the post-message call: the share text for e-mail and for text messages.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class UpdateMessageRequest {
    @JsonProperty("emailMessage")
    var emailMessage: String? = null

    @JsonProperty("textMessage")
    var textMessage: String? = null
}
