/*
 * Holds a nullable subject and message that Jackson binds by their JsonProperty names.
 */
package com.soltanor.repcard.network.response.customer

import com.fasterxml.jackson.annotation.JsonProperty

class CustomerCreationResponse(
    @JsonProperty("subject")
    val subject: String? = null,
    @JsonProperty("message")
    val message: String? = null
)
