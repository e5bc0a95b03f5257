package com.soltanor.repcard.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.soltanor.repcard.model.maptool.Customer

/**
 * Some parameters have no default, so there is no no-argument constructor. Gson then builds
 * instances without running the constructor, so defaults such as cnt = 0 apply only to direct
 * constructor calls.
 */
data class Data(

    @SerializedName("_id")
    var Id: String?= null,

    @SerializedName("UID")
    var UID: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("FirstName")
    var FirstName: String? = null,

    @SerializedName("LastName")
    var LastName: String? = null,

    @SerializedName("Address")
    var Address: String? = null,

    @SerializedName("age")
    var age: String? = null,

    @SerializedName("houseBuilt")
    var houseBuilt: String? = null,

    @SerializedName("inHouse")
    var inHouse: String? = null,

    @SerializedName("HomeOwnerFlag")
    var HomeOwnerFlag: String? = null,

    @SerializedName("CreditRating")
    var CreditRating: String? = null,

    @SerializedName("City")
    var City: String? = null,

    @SerializedName("State")
    var State: String? = null,

    @SerializedName("ZipCode")
    var ZipCode: String? = null,

    @SerializedName("PhoneNumber")
    var PhoneNumber: String? = null,

    @SerializedName("FullPhoneNumber")
    var FullPhoneNumber: String? = null,

    @SerializedName("EmailAddress")
    var EmailAddress: String? = null,

    @SerializedName("lat")
    var newLatitude: Double?,

    @SerializedName("lng")
    var newLongitude: Double?,

    @SerializedName("Latitude")
    var Latitude: Double?,

    @SerializedName("Longitude")
    var Longitude: Double?,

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
    // Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
    // a field on one side only shifts every later read and corrupts the object.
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
            // Customers are read through Customer.CREATOR directly because writeToParcel wrote
            // them with Customer.writeToParcel, not writeParcelable.
            repeat(parcel.readInt()) {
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
        parcel.writeString(Id)
        parcel.writeString(UID)
        parcel.writeString(name)
        parcel.writeString(FirstName)
        parcel.writeString(LastName)
        parcel.writeString(Address)
        parcel.writeString(age)
        parcel.writeString(houseBuilt)
        parcel.writeString(inHouse)
        parcel.writeString(HomeOwnerFlag)
        parcel.writeString(CreditRating)
        parcel.writeString(City)
        parcel.writeString(State)
        parcel.writeString(ZipCode)
        parcel.writeString(PhoneNumber)
        parcel.writeString(FullPhoneNumber)
        parcel.writeString(EmailAddress)
        // Each nullable number is written as a presence int and then, only if it is non-null, the
        // value. For example, null writes just 0, while 12.5 writes 1 and then 12.5.
        parcel.writeInt(if (newLatitude != null) 1 else 0)
        newLatitude?.let { parcel.writeDouble(it) }
        parcel.writeInt(if (newLongitude != null) 1 else 0)
        newLongitude?.let { parcel.writeDouble(it) }
        parcel.writeInt(if (Latitude != null) 1 else 0)
        Latitude?.let { parcel.writeDouble(it) }
        parcel.writeInt(if (Longitude != null) 1 else 0)
        Longitude?.let { parcel.writeDouble(it) }
        // The list is written as a presence flag, then its size, then each customer's fields with
        // no type header. For two customers that is 1, 2, and then two records.
        parcel.writeInt(if (customers != null) 1 else 0)
        customers?.let {
            parcel.writeInt(it.size)
            it.forEach { customer -> customer.writeToParcel(parcel, flags) }
        }
        parcel.writeInt(if (myLatitude != null) 1 else 0)
        myLatitude?.let { parcel.writeDouble(it) }
        parcel.writeInt(if (myLongitude != null) 1 else 0)
        myLongitude?.let { parcel.writeDouble(it) }
        parcel.writeString(userColor)
        parcel.writeInt(if (cnt != null) 1 else 0)
        cnt?.let { parcel.writeInt(it) }
        parcel.writeInt(if (sId != null) 1 else 0)
        sId?.let { parcel.writeInt(it) }
        // The flag keeps null apart from false. A present value is then stored as an int, 1 for
        // true and 0 for false.
        parcel.writeInt(if (canDeleteEmptyPin != null) 1 else 0)
        canDeleteEmptyPin?.let { parcel.writeInt(if (it) 1 else 0) }
        // This is non-null, so it takes a single int with no presence flag. It must stay the last
        // value read.
        parcel.writeInt(if (isDraggedPin) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            return Data(parcel)
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "com.soltanor.repcard.network.response.appointment.Data(Id=$Id, UID=$UID, name=$name, FirstName=$FirstName," +
                " LastName=$LastName, Address=$Address, City=$City, State=$State, ZipCode=$ZipCode," +
                " PhoneNumber=$PhoneNumber, FullPhoneNumber=$FullPhoneNumber, HomeOwnerFlag=$HomeOwnerFlag," +
                " CreditRating=$CreditRating, EmailAddress=$EmailAddress, newLatitude=$newLatitude," +
                " newLongitude=$newLongitude, Latitude=$Latitude, Longitude=$Longitude, customers=$customers," +
                " myLatitude=$myLatitude, myLongitude=$myLongitude, userColor=$userColor, cnt=$cnt," +
                " sId=$sId,isDraggedPin=$isDraggedPin)"
    }
}
