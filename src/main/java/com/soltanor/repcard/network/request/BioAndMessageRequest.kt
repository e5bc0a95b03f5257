/*
 * Jackson body of optional bio and message text; NON_NULL omits any field left null when
 * serializing.
 */
package com.soltanor.repcard.network.request

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class BioAndMessageRequest(
    @JsonProperty("bio")
    var bio: String? = null,
    @JsonProperty("messageText")
    var messageText: String? = null,
)
