/*
 * Gson-mapped geocoding reply with a result list and a status string, made parcelable through
 * Parcelize.
 */
package com.soltanor.repcard.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GeoResponse(
  @SerializedName("results")
    val results: ArrayList<GeoResult>? = null,
  @SerializedName("status")
    val status: String? = null,
) : Parcelable
