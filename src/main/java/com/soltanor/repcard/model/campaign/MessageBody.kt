/*
 * Describes one campaign message read from JSON: its text, order, delay and delivery settings, and
 * timestamps kept as raw strings.
 */
package com.soltanor.repcard.model.campaign

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped rather than failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class MessageBody {

    @JsonProperty("createdAt")
    var createdAt: String? = null

    @JsonProperty("delayType")
    var delayType: String? = null

    @JsonProperty("deliveryMethod")
    var deliveryMethod: Int? = null

    @JsonProperty("id")
    var id: Int? = null

    @JsonProperty("message")
    var message: String? = null

    @JsonProperty("messageDelay")
    var messageDelay: Int? = null

    @JsonProperty("messageOrder")
    var messageOrder: Int? = null

    @JsonProperty("sendAt")
    var sendAt: String? = null

    @JsonProperty("updatedAt")
    var updatedAt: String? = null
}
