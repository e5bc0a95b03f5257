/*
 * Single nullable user id, written by Jackson under the key userId.
 */
package com.soltanor.repcard.network.request

import com.fasterxml.jackson.annotation.JsonProperty

data class ContactTransferRequest(
    @JsonProperty("userId")
    var userId: Int?,
)
