/*
 * Describes a contact type that Jackson reads from JSON, ignoring unknown keys, and that is
 * Parcelable so it can move between Android components. The nullable id and selectedType are each
 * written with a presence int before the value, and strings are written directly. The Parcel
 * constructor reads everything back in that same order.
 */
package com.soltanor.repcard.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ContactTypes(
    @JsonProperty(value = "id")
    val id: Int? = 0,

    @JsonProperty(value = "name")
    var name: String? = "",

    @JsonProperty(value = "display_name")
    var display_name: String? = "",

    @JsonProperty(value = "color")
    var color: String? = "",

    @JsonProperty(value = "selectedType")
    var selectedType: Boolean? = false,
    ) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
    constructor(parcel: Parcel) : this(

        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,

        ) {
    }

    /**
     * The order is id flag and value, name, display_name, color, then selectedType flag and value;
     * the constructor must read in this exact sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
        parcel.writeString(display_name)
        parcel.writeString(color)
        // Copying the var into a local lets Kotlin smart-cast it to a non-null Boolean, which a
        // mutable property does not allow.
        val selectedType = this.selectedType
        if (selectedType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, true writes 1 then 1, while null writes only 0.
            parcel.writeInt(if (selectedType) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this CREATOR to rebuild instances through the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<ContactTypes> {
        override fun createFromParcel(parcel: Parcel): ContactTypes {
            return ContactTypes(parcel)
        }

        override fun newArray(size: Int): Array<ContactTypes?> {
            return arrayOfNulls(size)
        }
    }
}
