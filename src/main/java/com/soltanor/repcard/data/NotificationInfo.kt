/*
 * Pairs a user id with an unread notification count, both non-null Ints under snake_case JSON
 * keys.
 */
package com.soltanor.repcard.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class NotificationInfo
(
    @JsonProperty("user_id")
    val user_id: Int,
    @JsonProperty("unread_notification_count")
    val unread_notification_count: Int
)
