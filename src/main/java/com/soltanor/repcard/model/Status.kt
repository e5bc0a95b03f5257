/*
 * Status holds one status record whose fields map to JSON keys through Gson's SerializedName, and
 * it can be passed between Android components as a Parcelable. writeToParcel writes the fields in
 * declaration order, and Creator.createFromParcel reads them back in exactly that order, so the
 * two methods must always change together. CREATOR exposes that Creator to the framework. Every
 * field is nullable with a null default, so a partly filled JSON object still produces an
 * instance.
 */
package com.soltanor.repcard.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Status (
    @SerializedName("id")
    var id: Int?=null,
    @SerializedName("crmId")
    var crmId: String?=null,
    @SerializedName("userId")
    var userId: String?=null,
    @SerializedName("statusName")
    var statusName: String?=null,
    @SerializedName("colour")
    var colour: String?=null,
    @SerializedName("icon")
    var icon: String?=null,
    @SerializedName("iconName")
    var iconName: String?=null,
    @SerializedName("shortName")
    var shortName: String?=null,
    @SerializedName("statusOrder")
    var statusOrder: Int?=null,
    @SerializedName("type")
    var type: Int?=null,
    @SerializedName("isDefault")
    var isDefault: Int?=null,
    @SerializedName("isBaseStatus")
    var isBaseStatus: Int?=null,
    @SerializedName("companyId")
    var companyId: Int?=null,
    @SerializedName("createdAt")
    var createdAt: String?=null,
    @SerializedName("updatedAt")
    var updatedAt: String?=null,
    @SerializedName("deletedAt")
    var deletedAt: String?=null,
    @SerializedName("iconUrl")
        var iconUrl: String?=null,
): Parcelable {
    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable ints are written as a presence flag (0 or 1) followed by the value when present
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Copying the mutable property into a local lets the compiler smart-cast it to Int for
        // writeInt.
        val id = id
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        // Strings need no presence flag because writeString accepts null and readString returns
        // it.
        dest.writeString(crmId)
        dest.writeString(userId)
        dest.writeString(statusName)
        dest.writeString(colour)
        dest.writeString(icon)
        dest.writeString(iconName)
        dest.writeString(shortName)
        val statusOrder = statusOrder
        if (statusOrder == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(statusOrder)
        }
        val type = type
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(type)
        }
        val isDefault = isDefault
        if (isDefault == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(isDefault)
        }
        val isBaseStatus = isBaseStatus
        if (isBaseStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(isBaseStatus)
        }
        val companyId = companyId
        if (companyId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(companyId)
        }
        // These four strings must stay last to line up with the final four readString calls in
        // createFromParcel.
        dest.writeString(createdAt)
        dest.writeString(updatedAt)
        dest.writeString(deletedAt)
        dest.writeString(iconUrl)

    }

    public class Creator : Parcelable.Creator<Status> {
        override fun createFromParcel(parcel: Parcel): Status {
            // Each nullable int reads a flag first: for id null the parcel holds just 0, so null
            // is used and no value is consumed; for id 7 it holds 1 then 7, and the second readInt
            // returns 7.
            return Status(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),)
        }

        /**
         * Returns an array of the requested size filled with nulls, for the framework when it
         * unparcels Status arrays.
         */
        override fun newArray(size: Int): Array<Status?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        /**
         * JvmField makes this a static field named CREATOR, which Android looks up to rebuild
         * Status from a parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Status> = Status.Creator()
    }
}
