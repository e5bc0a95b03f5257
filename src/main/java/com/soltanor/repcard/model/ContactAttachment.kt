/*
 * Holds one attachment record that Jackson fills from JSON and that Android can pass between
 * components as a Parcelable. writeToParcel and the Parcel constructor must stay in lockstep:
 * fields go out and come back in declaration order. Each nullable Int or Boolean is preceded by a
 * presence int. AttachmentInfo is written through its own writeToParcel, and user is written as a
 * Serializable. CREATOR is what Android calls to rebuild instances and arrays.
 */
package com.soltanor.repcard.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped instead of making deserialization fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ContactAttachment(

        @JsonProperty(value = "title")
        var title: String? = "",

        @JsonProperty(value = "resourceId")
        val resourceId: Int? = 0,

        @JsonProperty(value = "userId")
        val userId: Int? = -1,

        @JsonProperty(value = "attachment")
        val attachment: String? = "",

        @JsonProperty(value = "attachmentInfo")
        val attachmentInfo: AttachmentInfo? = null,

        @JsonProperty(value = "updatedAt")
        val updatedAt: String? = "",

        @JsonProperty(value = "createdAt")
        val createdAt: String? = "",

        @JsonProperty(value = "id")
        val id: Int? = -1,

        @JsonProperty(value = "attachmentUrl")
        val attachmentUrl: String? = "",

        @JsonProperty(value = "valid")
        val valid: Boolean? = false,

        @JsonProperty(value = "message")
        val message: String? = "",

        @JsonProperty(value = "attachmentUploaded")
        val attachmentUploaded: Boolean? = false,

        @JsonProperty(value = "isSelected")
        var isSelected: Boolean = false,

        @JsonProperty(value = "user")
        var user: User? = null

) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else AttachmentInfo.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readSerializable() as User?
    ) {
    }

    /**
     * The write order here must match the constructor's reads exactly; inserting a field on only
     * one side shifts every later read onto the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // For example, resourceId = 5 writes 1 then 5, while null writes a single 0, so the reader
        // consumes one int and moves on.
        if (resourceId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(resourceId)
        }
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userId)
        }
        parcel.writeString(attachment)
        if (attachmentInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // AttachmentInfo's fields are written inline after the flag, and the constructor reads
            // them back through AttachmentInfo.CREATOR.
            attachmentInfo.writeToParcel(parcel, flags)
        }
        parcel.writeString(updatedAt)
        parcel.writeString(createdAt)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(attachmentUrl)
        if (valid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Booleans travel as ints: valid = true writes 1 then 1, false writes 1 then 0, and
            // readInt() != 0 turns them back.
            parcel.writeInt(if (valid) 1 else 0)
        }
        parcel.writeString(message)
        if (attachmentUploaded == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (attachmentUploaded) 1 else 0)
        }
        // isSelected is non-nullable, so it has no presence flag, only 1 or 0.
        parcel.writeInt(if (isSelected) 1 else 0)
        // This uses Java serialization, so User must be Serializable; the constructor casts the
        // result back with as User?.
        parcel.writeSerializable(user)
    }

    /**
     * Zero declares that the flattened form holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * newArray returns an array of the requested size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<ContactAttachment> {
        override fun createFromParcel(parcel: Parcel): ContactAttachment {
            return ContactAttachment(parcel)
        }

        override fun newArray(size: Int): Array<ContactAttachment?> {
            return arrayOfNulls(size)
        }
    }
}
