/*
 * Jackson-mapped message payload naming a sender, a receiver, a resource and a type; JSON keys not
 * listed here are ignored.
 */
package com.soltanor.repcard.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every field is nullable, so an explicit JSON null is kept. The link key is camelCase while the
 * other keys are snake_case.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class UserInfo(

    @JsonProperty("businessCardLink") val businessCardLink: String? = "",

    @JsonProperty("business_card_message") val businessCardMessage: String? = "",

    @JsonProperty("message") val message: String? = "",

    @JsonProperty("receiver_user_id") val receiverUserId: Int? = 0,

    @JsonProperty("resource_id") val resourceId: Int? = 0,

    @JsonProperty("sender_user_id") val senderUserId: Int? = 0,

    @JsonProperty("type") val type: Int? = 0

)
