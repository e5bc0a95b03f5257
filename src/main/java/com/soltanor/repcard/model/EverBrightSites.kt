/*
 * Holds a site's numeric id and link, readable by Jackson (which ignores unknown JSON keys) and by
 * Gson (which maps the "link" key to siteLink). A hand-written Parcelable lets instances pass
 * between Android components.
 */
package com.soltanor.repcard.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.annotations.SerializedName
import com.soltanor.repcard.network.response.customer.ProposalLinksModel

@JsonIgnoreProperties(ignoreUnknown = true)
data class EverBrightSites(
    @JsonProperty("id")
    val id: Int? = 0,
    @JsonProperty("link")
    @SerializedName("link")
    var siteLink: String? = ""

) : Parcelable {
    /**
     * Fields are read in the same order writeToParcel writes them. Reading id with readValue lets
     * a null id come back as null instead of zero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(siteLink)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR is what lets Android find it to rebuild instances from a
     * parcel.
     */
    companion object CREATOR : Parcelable.Creator<EverBrightSites> {
        override fun createFromParcel(parcel: Parcel): EverBrightSites {
            return EverBrightSites(parcel)
        }

        override fun newArray(size: Int): Array<EverBrightSites?> {
            return arrayOfNulls(size)
        }
    }
}
