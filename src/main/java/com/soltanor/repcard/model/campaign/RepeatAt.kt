/*
 * Describes a repeat rule read from JSON, with day and every left untyped so any JSON value fits,
 * and lets the rule travel in Android parcels.
 */
package com.soltanor.repcard.model.campaign

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class RepeatAt() : Parcelable {

    @JsonProperty("day")
    var day: Any? = null

    @JsonProperty("every")
    var every: Any? = null

    @JsonProperty("type")
    var type: String? = null

    @JsonProperty("on")
    var on: String? = null

    @JsonProperty("at")
    var at: String? = null

    /**
     * Reads type, on, at in the exact order writeToParcel writes them; changing one order alone
     * shifts values into wrong fields.
     */
    constructor(parcel: Parcel) : this() {
        type = parcel.readString()
        on = parcel.readString()
        at = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(on)
        parcel.writeString(at)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must be named CREATOR so Android can rebuild instances and arrays from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<RepeatAt> {
        override fun createFromParcel(parcel: Parcel): RepeatAt {
            return RepeatAt(parcel)
        }

        override fun newArray(size: Int): Array<RepeatAt?> {
            return arrayOfNulls(size)
        }
    }


}
