/*
 * Describes one time slot: its time string, flags for enabled, exhausted appointment limit and
 * external-calendar availability, and an available count whose constructor default is zero.
 */
package com.soltanor.repcard.network.response.appointment.customcalendar

import com.google.gson.annotations.SerializedName

data class TimeSlots(
    @SerializedName("time")
    var time: String,
    @SerializedName("enabled")
    var enabled: Boolean,
    @SerializedName("apptlimitExhaust")
    var apptlimitExhaust: Boolean,
    @SerializedName("available")
    var available: Int = 0,
    @SerializedName("externalCalendarAvailability")
    var externalCalendarAvailability :Boolean,

    var absoluteTime :String? =null




)
