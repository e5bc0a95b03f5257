/*
 * Holds seven nullable weekday flags and parcels them so they can travel in an Intent or Bundle.
 * writeToParcel writes the days Monday to Sunday with writeValue, which keeps null apart from
 * false. The Parcel constructor reads them back in that same order.
 */
package com.soltanor.repcard.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The weekdays on which a calendar offers slots. A null day counts as not available.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AvaiableSlots(
    @JsonProperty("monday") val monday: Boolean? = null,
    @JsonProperty("tuesday") val tuesday: Boolean? = null,
    @JsonProperty("wednesday") val wednesday: Boolean? = null,
    @JsonProperty("thursday") val thursday: Boolean? = null,
    @JsonProperty("friday") val friday: Boolean? = null,
    @JsonProperty("saturday") val saturday: Boolean? = null,
    @JsonProperty("sunday") val sunday: Boolean? = null,
) : Parcelable {

    /**
     * Each readValue must match a writeValue in writeToParcel, so swapping two lines here silently
     * moves one day's flag onto another. The as? Boolean cast turns any non-Boolean value into
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(monday)
        parcel.writeValue(tuesday)
        parcel.writeValue(wednesday)
        parcel.writeValue(thursday)
        parcel.writeValue(friday)
        parcel.writeValue(saturday)
        parcel.writeValue(sunday)
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so that it becomes the static field Parcelable requires for rebuilding
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<AvaiableSlots> {
        override fun createFromParcel(parcel: Parcel): AvaiableSlots = AvaiableSlots(parcel)

        override fun newArray(size: Int): Array<AvaiableSlots?> = arrayOfNulls(size)
    }
}
