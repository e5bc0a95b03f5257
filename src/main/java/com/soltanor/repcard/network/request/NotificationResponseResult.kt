package com.soltanor.repcard.network.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName
import com.soltanor.repcard.network.response.auth.NotificationResponseData

/**
 * One page of GET user/notifications with the counters the list screen shows: the unread count
 * and, for unpaid users, how many smart notifications are left of the limit.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class NotificationResponseResult {
    @SerializedName("data")
    var data: ArrayList<NotificationResponseData>? = null

    @SerializedName("unreadCount")
    var unreadCount: Int = 0

    @SerializedName("totalPages")
    var totalPages: Int = 1

    @SerializedName("freeNotificationsLeft")
    var freeNotificationsLeft: Int = 0

    @SerializedName("smartNotificationLimit")
    var smartNotificationLimit: Int = 0
}
