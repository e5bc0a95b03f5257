/*
 * Parcelable holder, read by Gson, for one address part: a long name, a short name and type tags.
 * writeToParcel and Creator.createFromParcel must handle the fields in the same order (longName,
 * shortName, types), because a Parcel is read back in sequence. Android looks up the static
 * CREATOR field to rebuild instances.
 */
package com.soltanor.repcard.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmField

data class AddressComponent(       @SerializedName("long_name")
                               val longName: String? = null,
                               @SerializedName("short_name")
                               val shortName: String? = null,
                               @SerializedName("types")
                               val types: ArrayList<String>? = null) : Parcelable {


     override fun describeContents(): Int {
          return 0
     }

     override fun writeToParcel(parcel: Parcel, flags: Int) {
          parcel.writeString(longName)
          parcel.writeString(shortName)
          parcel.writeStringList(types)
     }

     class Creator : Parcelable.Creator<AddressComponent> {
          override fun createFromParcel(parcel: Parcel): AddressComponent {
               return AddressComponent(
                       parcel.readString(),
                       parcel.readString(),
                       parcel.createStringArrayList()
               )
          }

          /**
           * Returns a null-filled array of the requested size.
           */
          override fun newArray(size: Int): Array<AddressComponent?> {
               return arrayOfNulls(size)
          }
     }

     companion object {
          @JvmField
          val CREATOR: Parcelable.Creator<AddressComponent> = Creator()
     }
}
