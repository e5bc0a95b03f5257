/*
 * Jackson wrapper that reads the data array into an ObservableArrayList of Campaign, which bound
 * views can observe; other keys are ignored.
 */
package com.soltanor.repcard.data

import androidx.databinding.ObservableArrayList
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.soltanor.repcard.model.campaign.Campaign

@JsonIgnoreProperties(ignoreUnknown = true)
data class UserTextCampaign(
    @JsonProperty("data") val data : ObservableArrayList<Campaign>
)
