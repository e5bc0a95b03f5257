/*
 * Holds one optional business profile URL for a contact. Gson reads it through the serialized
 * name, and Jackson reads it while skipping unknown fields. It moves between Android components as
 * a Parcelable that writes and reads only that single string.
 */
package com.soltanor.repcard.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName

@JsonIgnoreProperties(ignoreUnknown = true)
data class ContactUser(
    @SerializedName("contactBusinessProfileUrl")
    var contactBusinessProfileUrl: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contactBusinessProfileUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContactUser> {
        override fun createFromParcel(parcel: Parcel): ContactUser {
            // Reads back the single string written by writeToParcel, so a null URL stays null
            // after the round trip.
            return ContactUser(parcel.readString())
        }

        override fun newArray(size: Int): Array<ContactUser?> {
            return arrayOfNulls(size)
        }
    }

}
