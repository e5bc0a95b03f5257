/*
 * Holds a project id and its link, readable from JSON under either the Gson or the Jackson keys.
 * It parcels both so the object can go into an Intent or Bundle. The id goes through writeValue
 * and readValue so that a null id survives the round trip, while the link uses writeString.
 */
package com.soltanor.repcard.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.annotations.SerializedName

/**
 * A link to one of the contact's design projects; the lists open projectLink.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AuroraProjectLinks(
    @SerializedName("id")
    @JsonProperty("id")
    val id: Int? = 0,
    @SerializedName("projectLink")
    @JsonProperty("projectLink")
    var projectLink: String? = ""
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(projectLink)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR, which is the static field the platform looks up to rebuild
     * instances and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<AuroraProjectLinks> {
        override fun createFromParcel(parcel: Parcel): AuroraProjectLinks {
            return AuroraProjectLinks(parcel)
        }

        override fun newArray(size: Int): Array<AuroraProjectLinks?> {
            return arrayOfNulls(size)
        }
    }
}
