package com.soltanor.repcard.network.response.auth

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One push-notification setting: pushType is a PushNotificationType value, status 1 means on.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class NotificationType(
    @SerializedName("pushType")
    @JsonProperty("pushType")
    var pushType: Int = 0,
    @SerializedName("status")
    @JsonProperty("status")
    var status: Int = 0
) : Serializable
