/*
 * Holds the nullable dateTime, scheduledText and resourceId JSON fields, each null by default.
 */
package com.soltanor.repcard.network.response.customer

import com.fasterxml.jackson.annotation.JsonProperty

class ScheduleTextRequest(
    @JsonProperty("dateTime")
    val dateTime: String? = null,
    @JsonProperty("scheduledText")
    val scheduledText: String? = null,
    @JsonProperty("resourceId")
    val resourceId: Int? = null
)
