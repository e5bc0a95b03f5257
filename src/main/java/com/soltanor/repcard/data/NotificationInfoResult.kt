/*
 * Wraps the list of NotificationInfo entries found under the JSON key data; unknown keys are
 * ignored.
 */
package com.soltanor.repcard.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import java.util.ArrayList

@JsonIgnoreProperties(ignoreUnknown = true)
data class NotificationInfoResult
(
    @JsonProperty("data")
    val data: ArrayList<NotificationInfo>
)
