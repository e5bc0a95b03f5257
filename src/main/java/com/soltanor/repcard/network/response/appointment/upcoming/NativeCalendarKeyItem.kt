package com.soltanor.repcard.network.response.appointment.upcoming

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One calendar an appointment is synced to: typeName is a CalendarTypeKey name (GOOGLE, OUTLOOK,
 * OTHER) and calendar_id the event id there (null until the event exists).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Parcelize
data class NativeCalendarKeyItem(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("calendar_id")
    var calendar_id: String? = null,
    @SerializedName("typeName")
    var typeName: String? = null,
) : Parcelable
