/*
 * Wraps one count read from the JSON count key, with unknown keys ignored.
 */
package com.soltanor.repcard.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CampaignActiveCount(
    @JsonProperty("count")
    val count: Int
)
