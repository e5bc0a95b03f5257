/*
 * Wraps the text campaign delay setting read from JSON; it stays null when that key is absent.
 */
package com.soltanor.repcard.model.campaign

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CampaignSetting constructor(
    @JsonProperty("textCampaignDelay") var textCampaignDelay: TextCampaignDelay? = null
)
