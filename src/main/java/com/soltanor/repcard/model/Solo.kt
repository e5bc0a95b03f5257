/*
 * Holds a record of type, annual usage, utility company, average monthly cost, notes and bill
 * URLs. The record is read from JSON and passed between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order. Each nullable Int is
 * written as a 0/1 presence flag, followed by its value only when present. Strings and the list
 * are written directly.
 */
package com.soltanor.repcard.model

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName

@JsonIgnoreProperties(ignoreUnknown = true)
class Solo : Parcelable {
    @SerializedName("type")
    var type: Int? = 0

    @SerializedName("annual_usage")
    var annual_usage: Int? = 0

    @SerializedName("utility_company")
    var utility_company: String? = null

    @SerializedName("average_monthly_cost")
    var average_monthly_cost: Int? = 0

    @SerializedName("notes")
    var notes: String? = null

    @SerializedName("usage_bill_url")
    var usage_bill_url: List<String>? = null


    /**
     * Jackson needs this no-argument constructor to create the object before setting fields.
     */
    constructor()

    constructor(
        type: Int?,
        annual_usage: Int?,
        utility_company: String?,
        average_monthly_cost: Int?,
        notes: String?,
        usage_bill_url: List<String>?
    ) {
        this.type = type
        this.annual_usage = annual_usage
        this.utility_company = utility_company
        this.average_monthly_cost = average_monthly_cost
        this.notes = notes
        this.usage_bill_url = usage_bill_url
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null Int writes only the 0 flag. For example, type = 5 writes 1 then 5, while type =
        // null writes just 0.
        if (type==null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type!!)
        }
        if (annual_usage==null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(annual_usage!!)
        }
        parcel.writeString(utility_company)
        if (average_monthly_cost==null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(average_monthly_cost!!)
        }
        parcel.writeString(notes)
        parcel.writeStringList(usage_bill_url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Solo> {
        override fun createFromParcel(parcel: Parcel): Solo {
            // Arguments are evaluated left to right, so each flag read is followed by a value read
            // only when the flag is nonzero, mirroring writeToParcel.
            return Solo(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<Solo?> {
            return arrayOfNulls(size)
        }
    }

}
