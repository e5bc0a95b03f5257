/*
 * Parcelable holder of a type string and a coordinate list, named for Gson; either may be null.
 */
package com.soltanor.repcard.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Location(
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("coordinates")
    var coordinates: ArrayList<Double>? = null
) : Parcelable
