/*
 * Holds one attachment's file name and parcels it as a single string. fileName defaults to an
 * empty string when the object is built without an argument.
 */
package com.soltanor.repcard.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * File details of a contact attachment; ContactAttachment writes it straight into its own parcel.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AttachmentInfo(

        @JsonProperty(value = "fileName")
        val fileName: String? = ""
) : Parcelable, Serializable {

    /**
     * Reads back the one string that writeToParcel wrote; a null that was written comes back as
     * null.
     */
    constructor(parcel: Parcel) : this(parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fileName)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which Parcelable needs in order to
         * rebuild instances.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<AttachmentInfo> {
            override fun createFromParcel(parcel: Parcel): AttachmentInfo = AttachmentInfo(parcel)

            override fun newArray(size: Int): Array<AttachmentInfo?> = arrayOfNulls(size)
        }
    }
}
