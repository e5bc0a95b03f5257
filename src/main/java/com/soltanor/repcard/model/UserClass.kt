/*
 * Holds a user record that Jackson builds from JSON, skipping unknown keys, and that Android can
 * carry through a Parcel. writeToParcel and createFromParcel must match field for field: first a
 * flag int, then the id only when the flag is 1, then the four strings in declaration order.
 * CREATOR is published as a static field through @JvmField, which is where the Parcelable
 * machinery looks it up.
 */
package com.soltanor.repcard.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class UserClass(
    @JsonProperty("id")
    val id: Int? = 0,
    @JsonProperty("name")
    var name: String? = "",
    @JsonProperty("firstName")
    var firstName: String? = "",
    @JsonProperty("lastName")
    var lastName: String? = "",
    @JsonProperty("displayVerifyRepUrl")
    var displayVerifyRepUrl: String? = ""
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // A leading 0 marks a null id; otherwise 1 is followed by the id itself
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(id)
        }
        writeString(name)
        writeString(firstName)
        writeString(lastName)
        writeString(displayVerifyRepUrl)
    }

    class Creator : Parcelable.Creator<UserClass> {
        /**
         * Reading must mirror the write order. A flag of 0 gives a null id; any other flag is
         * followed by the id, so 1 then 42 gives id 42.
         */
        override fun createFromParcel(source: Parcel): UserClass = UserClass(
            if (source.readInt() == 0) null else source.readInt(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()
        )

        override fun newArray(size: Int): Array<UserClass?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserClass> = Creator()
    }
}
