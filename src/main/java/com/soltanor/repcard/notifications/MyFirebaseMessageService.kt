/*
 * Receives Firebase Cloud Messaging callbacks. A refreshed device token is stored in preferences.
 * When a data message has a data key, its JSON value is parsed into FcmNotificationModel and
 * passed, with the optional message text, to NotificationManager for display.
 */
package com.soltanor.repcard.notifications

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.soltanor.repcard.data.FcmNotificationModel
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils

class MyFirebaseMessageService : FirebaseMessagingService() {

    override fun onNewToken(s: String) {
        super.onNewToken(s)
        // Storing the token on every callback keeps the saved value current whenever Firebase
        // issues a new one.
        PreferenceUtil.setDeviceToken(s)
        Utils.showErrorLog(848, "FCM", "Device Token: $s")
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // Messages with no data entry, such as notification-only payloads, are ignored here and
        // produce no notification.
        if (remoteMessage.data.isNotEmpty() && remoteMessage.data.containsKey("data")) {
            Utils.showErrorLog(848, "FCM", "com.soltanor.repcard.network.response.appointment.Data: " + remoteMessage.data)

            val data = remoteMessage.data["data"] ?: ""
            // A missing message key becomes an empty string, so the notification is still sent,
            // just without text.
            val message = remoteMessage.data["message"] ?: ""

            parseData(data, message)
        }
    }

    private fun parseData(data: String, message: String) {
        // Jackson throws if data is not valid JSON for FcmNotificationModel; such a message
        // is logged and not shown.
        val model: FcmNotificationModel = try {
            jacksonObjectMapper().readValue(data)
        } catch (e: JsonProcessingException) {
            Utils.showErrorLog(848, "FCM", "Unparseable data: ${e.message}")
            return
        }
        NotificationManager.sendNotification(this, model, message)
    }
}
