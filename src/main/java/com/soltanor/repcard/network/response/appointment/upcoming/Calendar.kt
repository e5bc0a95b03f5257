/*
 * Models the calendar an upcoming appointment belongs to, with its duration, colour, type and a
 * nested CalendarInfo; Gson maps keys through @SerializedName, Jackson through property names.
 */
package com.soltanor.repcard.network.response.appointment.upcoming

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.google.gson.annotations.SerializedName
import com.soltanor.repcard.model.CalendarInfo

/**
 * Every field defaults to null except closerBeforeDateTime, which is 0 when no value is given.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class Calendar(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("type")
    var type: Int? = null,
    @SerializedName("durationTime")
    var durationTime: Int? = null,
    @SerializedName("durationType")
    var durationType: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("colour")
    var colour: String? = null,
    @SerializedName("calendarType")
    var calendarType: String? = null,
    @SerializedName("closerBeforeDateTime")
    var closerBeforeDateTime: Int? = 0,
    @SerializedName("calendarInfo")
    var calendarInfo: CalendarInfo? = null

)
