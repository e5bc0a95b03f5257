/*
 * Carries the same calendar fields as CalendarInfo, with unknown JSON keys skipped, but without
 * pinned JSON property names or Parcelable support; isTimezoneEditable, canChangeDuration and
 * closerBeforeDateTime default to 0 in Kotlin calls.
 */
package com.soltanor.repcard.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.soltanor.repcard.network.response.appointment.customcalendar.SingleTimeZoneDataModel

@JsonIgnoreProperties(ignoreUnknown = true)
data class CalendarInfoOne(
    val avaiableSlots: AvaiableSlots?,
    val calendarEndDate: String?,
    val calendarStartDate: String?,
    val duration: Int,
    val durationType: String?,
    val durations: IntArray?,
    val isTimezoneEditable: Int = 0,
    val slotDuration: Int,
    val canChangeDuration: Int = 0,
    val closerBeforeDateTime: Int = 0,
    var timezone: SingleTimeZoneDataModel?

)
