/*
 * Pairs a proposal id with its link, mapped for both Gson and Jackson, and parcels both fields by
 * hand in a fixed order.
 */
package com.soltanor.repcard.network.response.customer

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.annotations.SerializedName

data class ProposalLinksModel(
    @SerializedName(value = "proposalId", alternate = ["id"])
    @JsonProperty("id")
    val proposalId: Int? = 0,
    @SerializedName("link")
    @JsonProperty("link")
    var proposalUrl : String? = ""
):Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString()) {
    }

    /**
     * Order must match the Parcel constructor's reads: id first, then link.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(proposalId)
        parcel.writeString(proposalUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProposalLinksModel> {
        override fun createFromParcel(parcel: Parcel): ProposalLinksModel {
            return ProposalLinksModel(parcel)
        }

        override fun newArray(size: Int): Array<ProposalLinksModel?> {
            return arrayOfNulls(size)
        }
    }
}
