/*
 * Models an appointment as a mutable set of optional fields that is read from and written to JSON.
 * Every property is nullable, so consumers must null-check each one; only id, customerId, isEnded
 * and remainingAttachmentLimit start out non-null. Gson takes its names from @SerializedName, and
 * those names match the property names here, while Jackson follows the class-level annotations.
 */
package com.soltanor.repcard.network.request.auth

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.google.gson.annotations.SerializedName
import com.soltanor.repcard.model.AttachmentItemData
import com.soltanor.repcard.network.response.appointment.customcalendar.SingleTimeZoneDataModel
import com.soltanor.repcard.network.response.appointment.upcoming.AppointmentCloser
import com.soltanor.repcard.network.response.appointment.upcoming.AppointmentStatus
import com.soltanor.repcard.network.response.appointment.upcoming.Calendar
import com.soltanor.repcard.network.response.appointment.upcoming.Customer
import com.soltanor.repcard.network.response.appointment.upcoming.NativeCalendarKey
import com.soltanor.repcard.network.response.appointment.upcoming.NativeCalendarKeyItem

/**
 * Jackson skips JSON keys that have no matching property instead of failing, and it leaves out
 * null properties when writing; the four fields with non-null defaults are still written unless
 * they are set to null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class AppointmentData {
    @SerializedName("address")
    var address: String? = null

    @SerializedName("appointmentLink")
    var appointmentLink: String? = null

    @SerializedName("appointmentLocation")
    var appointmentLocation: String? = null

    @SerializedName("appointmentStatus")
    var appointmentStatus: AppointmentStatus? = null

    @SerializedName("attachments")
    var attachments: ArrayList<AttachmentItemData>? = null

    @SerializedName("calendar")
    var calendar: Calendar? = null

    @SerializedName("canDelete")
    var canDelete: Boolean? = null
@SerializedName("canEdit")
var canEdit: Boolean? = null
@SerializedName("canEditCloser")
var canEditCloser: Boolean? = null

/**
 * The closer and the dispatcher share the AppointmentCloser type.
 */
@SerializedName("closer")
var closer: AppointmentCloser? = null

@SerializedName("customer")
var customer: Customer? = null

@SerializedName("date")
var date: String? = null

@SerializedName("dispatcher")
var dispatcher: AppointmentCloser? = null

/**
 * This is a whole number here, while CreateAppointmentRequest carries durationTime as a String, so
 * copying between the two needs a conversion.
 */
@SerializedName("durationTime")
var durationTime: Int? = null

@SerializedName("endAt")
var endAt: String? = null

@SerializedName("isRoundRobin")
var isRoundRobin: Boolean? = null

/**
 * Coordinates are Doubles here but Strings in CreateAppointmentRequest.
 */
@SerializedName("latitude")
var latitude: Double? = null

@SerializedName("longitude")
var longitude: Double? = null

@SerializedName("name")
var name: String? = null

@SerializedName("nativeCalendarKey")
var nativeCalendarKey: NativeCalendarKey? = null

@SerializedName("nativeCalendarKeys")
var nativeCalendarKeys: ArrayList<NativeCalendarKeyItem>? = null

@SerializedName("notes")
var notes: String? = null

@SerializedName("remindAt")
var remindAt: String? = null

@SerializedName("scheduleTime")
var scheduleTime: String? = null

@SerializedName("setter")
var setter: AppointmentSetter? = null

/**
 * This is declared val, so Kotlin code cannot assign it; it stays null unless a deserializer
 * writes the field.
 */
@SerializedName("timeZoneObject")
val timeZoneObject: SingleTimeZoneDataModel? = null

@SerializedName("title")
var title: String? = null

@SerializedName("type")
var type: String? = null

/**
 * This defaults to 0 rather than null, so an unset id reads as 0 to callers and is still written
 * under NON_NULL.
 */
@SerializedName("id")
var id: Int? = 0

@SerializedName("customerId")
var customerId: Int? = 0

@SerializedName("isEnded")
var isEnded: Boolean? = false

@SerializedName("remainingAttachmentLimit")
var remainingAttachmentLimit: Int? = 0



}
