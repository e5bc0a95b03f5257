package com.soltanor.repcard.ui.appointmentCalendar.data

import com.google.gson.annotations.SerializedName

/**
 * The user's appointment reminder lead times in minutes (null or -1: never) and the minute
 * values the reminder picker offers.
 */
data class ApptReminderTimeSlotsResponseModel(
    @SerializedName("notification")
    var notification: Int? = null,
    @SerializedName("text")
    var text: Int? = null,
    @SerializedName("email")
    var email: Int? = null,
    @SerializedName("timeSlot")
    var timeSlot: ArrayList<Int>? = null,
)
