/*
 * Data is a single record that Gson fills from JSON keys, holding person and address text, several
 * coordinate pairs, a nested Customer list, counters and pin flags, and it can be passed through
 * an Android Parcel. writeToParcel and the private Parcel constructor must keep exactly the same
 * field order, because a Parcel is read back positionally. Every nullable number, list or Boolean
 * is preceded by an int marker, 1 for present and 0 for null, so null survives the round trip.
 * Strings need no marker because Parcel string writes already carry null.
 */
package com.soltanor.repcard.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.soltanor.repcard.model.maptool.Customer

data class Data(

    @SerializedName("_id")
    var id: String?= null,

    @SerializedName("UID")
    var UID: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("FirstName")
    var firstName: String? = null,

    @SerializedName("LastName")
    var lastName: String? = null,

    @SerializedName("Address")
    var address: String? = null,

    @SerializedName("age")
    var age: String? = null,

    @SerializedName("houseBuilt")
    var houseBuilt: String? = null,

    @SerializedName("inHouse")
    var inHouse: String? = null,

    @SerializedName("HomeOwnerFlag")
    var homeOwnerFlag: String? = null,

    @SerializedName("CreditRating")
    var creditRating: String? = null,

    @SerializedName("City")
    var city: String? = null,

    @SerializedName("State")
    var state: String? = null,

    @SerializedName("ZipCode")
    var zipCode: String? = null,

    @SerializedName("PhoneNumber")
    var phoneNumber: String? = null,

    @SerializedName("FullPhoneNumber")
    var fullPhoneNumber: String? = null,

    @SerializedName("EmailAddress")
    var emailAddress: String? = null,

    @SerializedName("lat")
    var newLatitude: Double?,

    @SerializedName("lng")
    var newLongitude: Double?,

    @SerializedName("Latitude")
    var latitude: Double?,

    @SerializedName("Longitude")
    var longitude: Double?,

    @SerializedName("customers")
    var customers: ArrayList<Customer>? = null,
    @SerializedName("myLatitude")
    var myLatitude: Double?,

    @SerializedName("myLongitude")
    var myLongitude: Double?,

    @SerializedName("uclr")
    var userColor: String? = null,

    @SerializedName("cnt")
    var cnt: Int? = 0,

    @SerializedName("sId")
    var sId: Int? = 0,

    @SerializedName("canDeleteEmptyPin")
    var canDeleteEmptyPin: Boolean? = false,

    @SerializedName("isDraggedPin")
    var isDraggedPin: Boolean = false,

    ):Parcelable {
    // Arguments are read in the order writeToParcel wrote them. For a marked value, a marker of 0
    // yields null without reading the value, so the next read stays aligned.
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        if (parcel.readInt() != 0) ArrayList<Customer>().apply {
            // The list size was written just before the items, so repeat runs once per customer,
            // and an empty list comes back as empty rather than null.
            repeat(parcel.readInt()) {
                // This relies on Customer's creator consuming exactly the bytes its own
                // writeToParcel produced; otherwise every field after the list is misread.
                add(Customer.CREATOR.createFromParcel(parcel))
            }
        } else null,
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt()!=0 else null,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(UID)
        parcel.writeString(name)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(address)
        parcel.writeString(age)
        parcel.writeString(houseBuilt)
        parcel.writeString(inHouse)
        parcel.writeString(homeOwnerFlag)
        parcel.writeString(creditRating)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(zipCode)
        parcel.writeString(phoneNumber)
        parcel.writeString(fullPhoneNumber)
        parcel.writeString(emailAddress)
        // For example, newLatitude = 12.5 writes int 1 and then double 12.5, while null writes
        // only int 0.
        parcel.writeInt(if (newLatitude != null) 1 else 0)
        newLatitude?.let { parcel.writeDouble(it) }
        parcel.writeInt(if (newLongitude != null) 1 else 0)
        newLongitude?.let { parcel.writeDouble(it) }
        parcel.writeInt(if (latitude != null) 1 else 0)
        latitude?.let { parcel.writeDouble(it) }
        parcel.writeInt(if (longitude != null) 1 else 0)
        longitude?.let { parcel.writeDouble(it) }
        parcel.writeInt(if (customers != null) 1 else 0)
        customers?.let {
            parcel.writeInt(it.size)
            // Customers are written inline after their count, passing the same flags through.
            it.forEach { customer -> customer.writeToParcel(parcel, flags) }
        }
        parcel.writeInt(if (myLatitude != null) 1 else 0)
        myLatitude?.let { parcel.writeDouble(it) }
        parcel.writeInt(if (myLongitude != null) 1 else 0)
        myLongitude?.let { parcel.writeDouble(it) }
        parcel.writeString(userColor)
        // cnt and sId default to 0 but are nullable, so they still carry a marker, and a null
        // count is read back as null, not 0.
        parcel.writeInt(if (cnt != null) 1 else 0)
        cnt?.let { parcel.writeInt(it) }
        parcel.writeInt(if (sId != null) 1 else 0)
        sId?.let { parcel.writeInt(it) }
        parcel.writeInt(if (canDeleteEmptyPin != null) 1 else 0)
        // This tri-state writes 0 for null, 1 then 1 for true, and 1 then 0 for false, which the
        // constructor decodes as null, true and false.
        canDeleteEmptyPin?.let { parcel.writeInt(if (it) 1 else 0) }
        // isDraggedPin is non-null, so it is one int with no marker and it must stay the last
        // value read.
        parcel.writeInt(if (isDraggedPin) 1 else 0)
    }

    // Returning 0 declares that the parcel holds no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR gives Data the static CREATOR field that Android looks up to
    // rebuild Parcelable objects.
    companion object CREATOR: Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            return Data(parcel)
        }

        override fun newArray(size: Int): Array<Data?> {
            // Slots start as null, which is why the element type is Data?.
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        // Each value is interpolated as-is, so a null field shows as the text null.
        return "com.soltanor.repcard.network.response.appointment.Data(Id=$id, UID=$UID, name=$name, FirstName=$firstName," +
                " LastName=$lastName, Address=$address, City=$city, State=$state, ZipCode=$zipCode," +
                " PhoneNumber=$phoneNumber, FullPhoneNumber=$fullPhoneNumber, HomeOwnerFlag=$homeOwnerFlag," +
                " CreditRating=$creditRating, EmailAddress=$emailAddress, newLatitude=$newLatitude," +
                " newLongitude=$newLongitude, Latitude=$latitude, Longitude=$longitude, customers=$customers," +
                " myLatitude=$myLatitude, myLongitude=$myLongitude, userColor=$userColor, cnt=$cnt," +
                " sId=$sId,isDraggedPin=$isDraggedPin)"
    }
}
