/*
 * Mutable model that Jackson fills through the JsonProperty keys on its four nullable fields, and
 * that travels between Android components as a Parcelable. The parcel constructor reads the fields
 * in exactly the order writeToParcel writes them. CREATOR is the companion that Android looks up
 * to rebuild instances from a parcel.
 */
package com.soltanor.repcard.model.user

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

class Template() : Parcelable {
    @JsonProperty("id")
    var id: Int? = 0

    @JsonProperty("title")
    var title: String? = ""

    @JsonProperty("video")
    var video: String? = ""

    @JsonProperty("videoThumb")
    var videoThumb: String? = ""

    constructor(parcel: Parcel) : this() {
        // A null id is written with writeValue, so it reads back as null; the safe cast also turns
        // any non-Int value into null instead of throwing.
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        title = parcel.readString()
        video = parcel.readString()
        videoThumb = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(title)
        parcel.writeString(video)
        parcel.writeString(videoThumb)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Template> {
        override fun createFromParcel(parcel: Parcel): Template {
            return Template(parcel)
        }

        override fun newArray(size: Int): Array<Template?> {
            return arrayOfNulls(size)
        }
    }
}
