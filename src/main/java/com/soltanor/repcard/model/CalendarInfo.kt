/*
 * Holds calendar settings parsed from JSON by Jackson and carries them between Android components
 * as a Parcelable. The Parcel constructor must read the fields in exactly the order writeToParcel
 * writes them, so these two always change together.
 */
package com.soltanor.repcard.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.soltanor.repcard.network.response.appointment.customcalendar.SingleTimeZoneDataModel

@JsonIgnoreProperties(ignoreUnknown = true)
data class CalendarInfo(
    @JsonProperty("avaiableSlots") val avaiableSlots: AvaiableSlots?,
    @JsonProperty("calendarEndDate") val calendarEndDate: String?,
    @JsonProperty("calendarStartDate") val calendarStartDate: String?,
    @JsonProperty("duration") val duration: Int,
    @JsonProperty("durationType") val durationType: String?,
    @JsonProperty("durations") val durations: IntArray?,
    @JsonProperty("isTimezoneEditable") val isTimezoneEditable: Int = 0,
    @JsonProperty("slotDuration") val slotDuration: Int,
    @JsonProperty("canChangeDuration") val canChangeDuration: Int = 0,
    @JsonProperty("closerBeforeDateTime") val closerBeforeDateTime: Int = 0,
    @JsonProperty("timezone") var timezone: SingleTimeZoneDataModel?

) : Parcelable {
    /**
     * Reordering any read here would shift every later value, for example putting slotDuration
     * into isTimezoneEditable.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(AvaiableSlots::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.createIntArray(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readParcelable(SingleTimeZoneDataModel::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(avaiableSlots, flags)
        parcel.writeString(calendarEndDate)
        parcel.writeString(calendarStartDate)
        parcel.writeInt(duration)
        parcel.writeString(durationType)
        // Parcel stores the array length first, so a null durations array is written as a marker
        // and createIntArray reads it back as null.
        parcel.writeIntArray(durations)
        parcel.writeInt(isTimezoneEditable)
        parcel.writeInt(slotDuration)
        parcel.writeInt(canChangeDuration)
        parcel.writeInt(closerBeforeDateTime)
        parcel.writeParcelable(timezone, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this object by the name CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CalendarInfo> {
        override fun createFromParcel(parcel: Parcel): CalendarInfo {
            return CalendarInfo(parcel)
        }

        override fun newArray(size: Int): Array<CalendarInfo?> {
            return arrayOfNulls(size)
        }
    }
}
