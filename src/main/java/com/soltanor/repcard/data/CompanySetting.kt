/*
 * Holds company settings mapped from JSON by Jackson, which skips unknown keys; it is also
 * Serializable for Java serialization.
 */
package com.soltanor.repcard.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
class CompanySetting : Serializable {
    @JsonProperty("fourToFiveRatingThanksMessage")
    var fourToFiveRatingThanksMessage: String? = null

    @JsonProperty("id")
    val id: Int? = null

    /**
     * Like the other Int fields here, this is an Int rather than a Boolean and stays 0 when its
     * key is absent.
     */
    @JsonProperty("isRepcardCtaViewable")
    var isRepcardCtaViewable: Int = 0

    @JsonProperty("isRepcardVideosViewable")
    var isRepcardVideosViewable = 0

    @JsonProperty("isUserSendCardMethodSettingEditable")
    var isUserSendCardMethodSettingEditable: Int = 0

    /**
     * Both thanks messages are nullable and stay null when absent.
     */
    @JsonProperty("oneToThreeRatingThanksMessage")
    var oneToThreeRatingThanksMessage: String? = null

    @JsonProperty("sendCardThroughEmail")
    var sendCardThroughEmail: Int = 0

    @JsonProperty("sendCardThroughText")
    var sendCardThroughText: Int = 0
}
