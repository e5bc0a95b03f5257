/*
 * Request body carrying a reminder time, text and resourceId under the keys Jackson maps.
 */
package com.soltanor.repcard.network.response.customer

import com.fasterxml.jackson.annotation.JsonProperty

class ReminderRequest(
    @JsonProperty("remindAt") val remindAt: String? = null,
    @JsonProperty("remindText") val remindText: String? = null,
    @JsonProperty("resourceId") val resourceId: Int? = null
)
