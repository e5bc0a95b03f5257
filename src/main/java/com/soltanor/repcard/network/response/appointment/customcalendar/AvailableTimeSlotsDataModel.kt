/*
 * Holds a calendar's open appointment times, split into morning and afternoon TimeSlots lists,
 * plus the calendar's start and end dates as strings.
 */
package com.soltanor.repcard.network.response.appointment.customcalendar

import com.google.gson.annotations.SerializedName

data class AvailableTimeSlotsDataModel(
    @SerializedName("avaiableSlotsAm")
    var avaiableSlotsAm: List<TimeSlots>?,
    @SerializedName("avaiableSlotsPm")

    var avaiableSlotsPm: List<TimeSlots>?,
    @SerializedName("calendarStartDate")
    var calendarStartDate: String?,
    @SerializedName("calendarEndDate")
    var calendarEndDate: String?,

    ) {

}
