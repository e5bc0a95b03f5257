/*
 * Holds a delay amount and its delay type read from JSON; either stays null when its key is
 * absent.
 */
package com.soltanor.repcard.model.campaign

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class TextCampaignDelay {
    @JsonProperty("delay")
    var delay: Int? = null

    @JsonProperty("delayType")
    var delayType: String? = null
}
