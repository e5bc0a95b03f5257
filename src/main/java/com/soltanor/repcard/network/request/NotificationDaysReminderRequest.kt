/*
 * Optional integer reminder day, written by Jackson as recruitNotificationReminderDay; null when
 * unset.
 */
package com.soltanor.repcard.network.request

import com.fasterxml.jackson.annotation.JsonProperty

class NotificationDaysReminderRequest (
    @JsonProperty("recruitNotificationReminderDay") val recruitNotificationReminderDay: Int? = null
    )
