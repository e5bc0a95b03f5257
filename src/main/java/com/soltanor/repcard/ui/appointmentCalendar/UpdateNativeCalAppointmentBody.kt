package com.soltanor.repcard.ui.appointmentCalendar

import com.google.gson.annotations.SerializedName
import com.soltanor.repcard.network.response.customer.ReminderModel

/**
 * Pairs a reminder with the id of the event created for it in an outside calendar.
 */
data class UpdateNativeCalAppointmentBody(
    @SerializedName("reminderId")
    val reminderId: Int?,
    @SerializedName("calendarEventId")
    val calendarEventId: String?,
    @SerializedName("reminder")
    val reminder: ReminderModel?,
)
