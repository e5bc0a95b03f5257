/*
 * Holds one time zone entry, a UTC string and display text, and implements Parcelable so the entry
 * can be written to and rebuilt from an Android Parcel.
 */
package com.soltanor.repcard.network.response.appointment.customcalendar

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class SingleTimeZoneDataModel(
    @JsonProperty("utc")
    var utc: String?,
    @JsonProperty("text")
    var text: String?,
) : Parcelable {
    /**
     * Reads utc and then text, the same order writeToParcel writes them; changing either order
     * alone would swap the two values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(utc)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SingleTimeZoneDataModel> {
        override fun createFromParcel(parcel: Parcel): SingleTimeZoneDataModel {
            return SingleTimeZoneDataModel(parcel)
        }

        override fun newArray(size: Int): Array<SingleTimeZoneDataModel?> {
            return arrayOfNulls(size)
        }
    }


}
