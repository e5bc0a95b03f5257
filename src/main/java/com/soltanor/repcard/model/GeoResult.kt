/*
 * One geocoding match that maps the snake_case JSON keys onto camelCase properties. Parcelize
 * generates the parcel code, so AddressComponent must also be parcelable.
 */
package com.soltanor.repcard.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GeoResult(
  @SerializedName("formatted_address")
    val formattedAddress: String? = null,
  @SerializedName("address_components")
    val addressComponents: ArrayList<AddressComponent>? = null,

) : Parcelable
