package com.soltanor.repcard.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One company user's last known location, as user-current-locations returns it. Coordinates are
 * strings. myLatitude and myLongitude are not sent by the server: the map fills them with the
 * device position before the marker detail opens, for the directions link.
 */
@Parcelize
data class UserLocationResponse(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("fullName")
    var fullName: String? = null,
    @SerializedName("phoneNumber")
    var phoneNumber: String? = null,
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("latitude")
    var latitude: String? = null,
    @SerializedName("longitude")
    var longitude: String? = null,
    @SerializedName("areaColour")
    var areaColour: String? = null,
    var myLatitude: String? = null,
    var myLongitude: String? = null
) : Parcelable
