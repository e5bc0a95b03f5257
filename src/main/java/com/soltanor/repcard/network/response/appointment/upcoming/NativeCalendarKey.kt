package com.soltanor.repcard.network.response.appointment.upcoming

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The event id an appointment has in a device or outside calendar.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Parcelize
data class NativeCalendarKey(
    @SerializedName("calendar_id")
    var calendar_id: String? = null,
    @SerializedName("typeName")
    var typeName: String? = null,
) : Parcelable
