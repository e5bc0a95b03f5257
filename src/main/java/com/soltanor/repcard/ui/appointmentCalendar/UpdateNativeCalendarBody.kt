package com.soltanor.repcard.ui.appointmentCalendar

import com.google.gson.annotations.SerializedName
import com.soltanor.repcard.network.response.appointment.upcoming.NativeCalendarKeyItem

/**
 * Sends an appointment's calendar keys back to the server once their event ids are known.
 */
data class UpdateNativeCalendarBody(
    @SerializedName("nativeCalendarKeys")
    val nativeCalendarKeys: ArrayList<NativeCalendarKeyItem>,
)
