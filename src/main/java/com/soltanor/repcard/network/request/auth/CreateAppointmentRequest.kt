/*
 * Collects the values sent to create or update an appointment, and every field is optional.
 * Jackson drops null fields when writing, so callers set only the values they send. The three Int
 * fields that default to 0 are written as 0 unless they are set to null.
 */
package com.soltanor.repcard.network.request.auth

import com.fasterxml.jackson.annotation.JsonInclude
import com.google.gson.annotations.SerializedName

@JsonInclude(JsonInclude.Include.NON_NULL)
class CreateAppointmentRequest {
    @SerializedName("appointmentLink")
    var appointmentLink: String? = null

    @SerializedName("appointmentLocation")
    var appointmentLocation: String? = null

    /**
     * Attachments are sent as String ids, not as the AttachmentItemData objects that
     * AppointmentData holds.
     */
    @SerializedName("attachmentIds")
    var attachmentIds: Array<String>? = null

    @SerializedName("closerId")
    var closerId: Int? = null

    @SerializedName("customer")
    var customer: AppointmentCustomerRequest? = null

    /**
     * Duration and coordinates travel as Strings here, so numeric values taken from
     * AppointmentData must be converted first.
     */
    @SerializedName("durationTime")
    var durationTime: String? = null

    @SerializedName("endAt")
    var endAt: String? = null

    @SerializedName("isDateTimeUpdate")
    var isDateTimeUpdate: Boolean? = null

    @SerializedName("latitude")
    var latitude: String? = null

    @SerializedName("longitude")
    var longitude: String? = null

    @SerializedName("notes")
    var notes: String? = null

    @SerializedName("remindAt")
    var remindAt: String? = null

    @SerializedName("remindText")
    var remindText: String? = null

    @SerializedName("resourceId")
    var resourceId: Int? = null

    @SerializedName("sendConfirmation")
    var sendConfirmation: Boolean? = null

    @SerializedName("timezone")
    var timezone: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName(value = "calendarId")
    var calendarId: Int? = 0

    @SerializedName(value = "deviceType")
    var deviceType: Int? = 0

    @SerializedName(value = "reminderType")
    var reminderType: Int? = 0
}
