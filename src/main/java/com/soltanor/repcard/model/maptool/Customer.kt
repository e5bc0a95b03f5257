/*
 * Defines a contact record that Gson or Jackson fill from JSON and that Android can pass between
 * components as a Parcelable. writeToParcel and the CREATOR's createFromParcel share one
 * hand-written layout. Strings are written directly, while each nullable number or Boolean is
 * preceded by a 0/1 presence flag. Both sides must walk the fields in the same order. Extension
 * functions after the class turn the record into display text: a localized contact type label, a
 * full name and a reformatted creation date.
 */
package com.soltanor.repcard.model.maptool

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName
import com.soltanor.repcard.R
import com.soltanor.repcard.network.response.customer.NotesModel
import com.soltanor.repcard.ui.recruit.RecruiterConstants
import kotlinx.parcelize.parcelableCreator
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Gson maps JSON keys through SerializedName, so "_id" fills id and "id" fills resourceID. Jackson
 * skips keys it has no property for instead of failing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Customer(

    @SerializedName("_id")
    var id: String? = null,
    @SerializedName("id")
    var resourceID: String? = null,
    @SerializedName("customerId")
    var customerId: Int? = null,
    @SerializedName("firstName")
    var firstName: String? = null,
    @SerializedName("lastName")
    var lastName: String? = null,
    @SerializedName("countryCode")
    var countryCode: String? = null,
    @SerializedName("isoCountryCode")
    var isoCountryCode: String? = null,
    @SerializedName("phoneNumber")
    var phoneNumber: String? = null,
    @SerializedName("fullPhoneNumber")
    var fullPhoneNumber: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("notesList")
    var notes: ArrayList<NotesModel>? = null,
    @SerializedName("type")
    var type: Int? = null,
    @SerializedName("user_id")
    var userId: Int? = null,
    @SerializedName("company_id")
    var companyId: Int? = null,
    @SerializedName("status_id")
    var statusId: Int? = null,
    @SerializedName("statusColour")
    var statusColour: String? = null,
    @SerializedName("statusIconName")
    var statusIconName: String? = null,
    @SerializedName("houseId")
    var houseId: String? = null,
    @SerializedName("created_at")
    var createdAt: String? = null,
    @SerializedName("updated_at")
    var updatedAt: String? = null,
    @SerializedName("deleted_at")
    var deletedAt: String? = null,
    @SerializedName("ownerName")
    var ownerName: String? = null,
    @SerializedName("ownerColour")
    var ownerColour: String? = null,
    @SerializedName("contactDistance")
    var contactDistance: Float? = null,
    @SerializedName("owner_id")
    var ownerId: Int? = null,
    @SerializedName("shouldShowDeletePopup")
    var shouldShowDeletePopup: Boolean? = null,
    @SerializedName("canDelete")
    var canDelete: Boolean? = null,
    @SerializedName("canTransferContact")
    var canTransferContact: Boolean? = null,
    @SerializedName("canUserChangeType")
    var canUserChangeType: Boolean? = true,
    @SerializedName("canUserChangeStatus")
    var canUserChangeStatus: Boolean? = true,
    @SerializedName("address")
    var Address: String? = null,
    @SerializedName("city")
    var City: String? = null,
    @SerializedName("state")
    var State: String? = null,
    @SerializedName("zip")
    var ZipCode: String? = null,


    ) : Parcelable {
    // Returns 0 because the parcel holds only plain values and no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Writes the fields in constructor order, and createFromParcel reads them back by position.
    // Adding, removing or reordering a field here needs the same change there; otherwise every
    // later value is read from the wrong slot.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(resourceID)
        // Nullable Ints use a presence flag: 42 is written as 1 then 42, while null writes just 0,
        // so the reader knows whether a value follows.
        if (customerId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(customerId!!)
        }
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(countryCode)
        dest.writeString(isoCountryCode)
        dest.writeString(phoneNumber)
        dest.writeString(fullPhoneNumber)
        dest.writeString(email)
        // The list is written as a flag, then its size, then each note writing itself; a list of
        // two notes writes 1, 2 and then the two note payloads.
        if (notes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(notes!!.size)
            for (notes in notes!!) notes.writeToParcel(dest, flags)
        }
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(type!!)
        }
        if (userId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(userId!!)
        }
        if (companyId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(companyId!!)
        }
        if (statusId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(statusId!!)
        }
        dest.writeString(statusColour)
        dest.writeString(statusIconName)
        dest.writeString(houseId)
        dest.writeString(createdAt)
        dest.writeString(updatedAt)
        dest.writeString(deletedAt)
        dest.writeString(ownerName)
        dest.writeString(ownerColour)
        // contactDistance follows the same flag scheme but writes a Float, so the reader must use
        // readFloat for it.
        if (contactDistance == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(contactDistance!!)
        }
        if (ownerId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(ownerId!!)
        }
        // Booleans are stored as a flag plus 1 for true or 0 for false, so true writes 1, 1 and
        // false writes 1, 0.
        if (shouldShowDeletePopup == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (shouldShowDeletePopup!!) 1 else 0)
        }
        if (canDelete == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (canDelete!!) 1 else 0)
        }
        if (canTransferContact == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (canTransferContact!!) 1 else 0)
        }

        // These two default to true in the constructor, yet a null is still written as 0 and comes
        // back as null. createFromParcel passes every argument explicitly, so the defaults never
        // apply.
        if (canUserChangeType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (canUserChangeType!!) 1 else 0)
        }

        if (canUserChangeStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (canUserChangeStatus!!) 1 else 0)
        }

        // The four address strings close the layout and are the last values createFromParcel
        // reads.
        dest.writeString(Address)
        dest.writeString(City)
        dest.writeString(State)
        dest.writeString(ZipCode)

    }

    // Naming the companion CREATOR gives Customer the static CREATOR field that Android looks up
    // when it rebuilds a Parcelable.
    companion object CREATOR : Parcelable.Creator<Customer> {
        /**
         * Kotlin evaluates these arguments left to right, so each readInt or readString takes the
         * next slot in the order writeToParcel wrote it. For a flagged value the first readInt is
         * the flag, and the second runs only when the flag is non-zero.
         */
        override fun createFromParcel(parcel: Parcel): Customer {
            return Customer(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    // Rebuilds the notes by reading the count, then asking the NotesModel creator
                    // for each note. That creator must consume exactly what
                    // NotesModel.writeToParcel wrote.
                    val notesList = ArrayList<NotesModel>()
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        val note = parcelableCreator<NotesModel>().createFromParcel(parcel)
                        notesList.add(note)
                    }
                    notesList
                },
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

        }

        /**
         * Android uses this to allocate typed arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<Customer?> {
            return arrayOfNulls(size)
        }
    }


}

/**
 * Maps type to a localized label by comparing it with the recruit, lead and other constants; null
 * or any other value falls through to the customer label.
 */
fun Customer.getTypeValue(context: Context): String {
    return if (this.type == RecruiterConstants.CustomerContactType.recruit.type)
        context.getString(R.string.recruit)
    else if (this.type == RecruiterConstants.CustomerContactType.lead.type)
        context.getString(R.string.lead)
    else if (this.type == RecruiterConstants.CustomerContactType.other.type)
        context.getString(R.string.other)
    else
        context.getString(R.string.customer)
}

/**
 * String templates print null as the text "null", so firstName "Ann" with a null lastName gives
 * "Ann null".
 */
fun Customer.getFullName() = "$firstName $lastName"

/**
 * Reparses createdAt from a timestamp with milliseconds and a literal Z into month abbreviation,
 * two-digit day and year, prefixed with "Created at: ".
 */
@SuppressLint("SimpleDateFormat")
fun Customer.getCreatedDate(): String {
    val originalDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
    val finalDateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.US)

    // A null createdAt skips both lets and yields "Created at: null". Text that does not match the
    // pattern makes parse throw ParseException out of this function.
    return "Created at: ${this.createdAt?.let {
        originalDateFormat.parse(it)
    }?.let {
        finalDateFormat.format(it)
    }}"
}
