package com.soltanor.repcard.network.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName

/**
 * Toggles one push-notification type (a PushNotificationType value) for the user; the reply holds
 * the new status.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class NotificationSettingRequest(
    @SerializedName("pushType")
    var pushType: Int
)
