/*
 * Holds the Gson-mapped shape of a response that lists areas in two directions, those under
 * assignedToArea and those under assignByArea. Each area record carries an outline as an ordered
 * list of string lat/lng points, a separate areaLat/areaLong pair, the numeric ids of the user and
 * assigner, and nested User and Assigner profiles. Coordinates stay strings until the toLatLng
 * extension parses one point into a Maps LatLng, falling back to 0.0 per axis. Every field is a
 * mutable var with a default, so records can also be built or patched by hand.
 */
package com.soltanor.repcard.model

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName

/**
 * Kotlin gives this class a no-argument constructor because every parameter has a default. When
 * Gson uses that constructor, an absent list key leaves an empty list, while an explicit JSON null
 * still stores null despite the non-null type.
 */
data class AssignedAreaModel(
    @SerializedName("assignedToArea")
    var assignedToArea: ArrayList<AssignedToArea> = arrayListOf(),
    @SerializedName("assignByArea")
    var assignByArea: ArrayList<AssignByArea> = arrayListOf(),
) {

    /**
     * Mirrors AssignedToArea except for type differences. Here companyId is Int and updatedBy is
     * String, the reverse of AssignedToArea. It also lacks the canManageArea,
     * manageAreaForbiddenMessage and distance fields. Changing either class to match the other
     * would break parsing of whichever key no longer fits its JSON type.
     */
    data class AssignByArea(
        @SerializedName("id") var id: Int? = null,
        @SerializedName("assignedArea") var assignedArea: ArrayList<AssignedArea> = arrayListOf(),
        @SerializedName("areaLat") var areaLat: String? = null,
        @SerializedName("areaLong") var areaLong: String? = null,
        @SerializedName("userId") var userId: Int? = null,
        @SerializedName("assignedBy") var assignedBy: Int? = null,
        @SerializedName("companyId") var companyId: Int? = null,
        @SerializedName("updatedBy") var updatedBy: String? = null,
        @SerializedName("createdAt") var createdAt: String? = null,
        @SerializedName("updatedAt") var updatedAt: String? = null,
        @SerializedName("deletedAt") var deletedAt: String? = null,
        @SerializedName("user") var user: User? = User(),
        @SerializedName("assigner") var assigner: Assigner? = Assigner()
    )

    /**
     * Profile nested as user in both area classes. Its fields match Assigner's except that
     * Assigner also has firstName and lastName. The default is a fresh User with all nulls, so the
     * field is non-null unless the JSON sends null.
     */
    data class User(
        @SerializedName("id") var id: Int? = null,
        @SerializedName("areaColour") var areaColour: String? = null,
        @SerializedName("bioFormatted") var bioFormatted: String? = null,
        @SerializedName("name") var name: String? = null,
        @SerializedName("fullName") var fullName: String? = null,
        @SerializedName("typeText") var typeText: String? = null,
        @SerializedName("verifyRepUrl") var verifyRepUrl: String? = null,
        @SerializedName("badgeIdFont") var badgeIdFont: String? = null,
        @SerializedName("primaryLicenseNumber") var primaryLicenseNumber: String? = null,
        @SerializedName("secondaryLicenseNumber") var secondaryLicenseNumber: String? = null,
        @SerializedName("displayVerifyRepUrl") var displayVerifyRepUrl: String? = null,
        @SerializedName("contactBusinessProfileUrl") var contactBusinessProfileUrl: String? = null,
        @SerializedName("formattedPhoneNumber") var formattedPhoneNumber: String? = null,
        @SerializedName("company") var company: String? = null
    )

    /**
     * Profile nested as assigner. It adds firstName and lastName to the fields that User has, with
     * every field nullable and defaulting to null.
     */
    data class Assigner(
        @SerializedName("id") var id: Int? = null,
        @SerializedName("firstName") var firstName: String? = null,
        @SerializedName("lastName") var lastName: String? = null,
        @SerializedName("areaColour") var areaColour: String? = null,
        @SerializedName("bioFormatted") var bioFormatted: String? = null,
        @SerializedName("name") var name: String? = null,
        @SerializedName("fullName") var fullName: String? = null,
        @SerializedName("typeText") var typeText: String? = null,
        @SerializedName("verifyRepUrl") var verifyRepUrl: String? = null,
        @SerializedName("badgeIdFont") var badgeIdFont: String? = null,
        @SerializedName("primaryLicenseNumber") var primaryLicenseNumber: String? = null,
        @SerializedName("secondaryLicenseNumber") var secondaryLicenseNumber: String? = null,
        @SerializedName("displayVerifyRepUrl") var displayVerifyRepUrl: String? = null,
        @SerializedName("contactBusinessProfileUrl") var contactBusinessProfileUrl: String? = null,
        @SerializedName("formattedPhoneNumber") var formattedPhoneNumber: String? = null,
        @SerializedName("company") var company: String? = null
    )

    /**
     * One outline vertex, kept as strings so non-numeric values still parse. For example, lat
     * "12.5" with lng "abc" becomes LatLng(12.5, 0.0) through toLatLng.
     */
    data class AssignedArea(
        @SerializedName("lat") var lat: String? = null,
        @SerializedName("lng") var lng: String? = null
    )

    /**
     * canManageArea is nullable with default false, so callers must treat null separately from
     * false. The distance field is a Double here while the coordinates stay strings.
     */
    data class AssignedToArea(
        @SerializedName("id") var id: Int? = null,
        @SerializedName("assignedArea") var assignedArea: ArrayList<AssignedArea> = arrayListOf(),
        @SerializedName("areaLat") var areaLat: String? = null,
        @SerializedName("areaLong") var areaLong: String? = null,
        @SerializedName("canManageArea") var canManageArea: Boolean? = false,
        @SerializedName("manageAreaForbiddenMessage") var manageAreaForbiddenMessage: String? = null,
        @SerializedName("userId") var userId: Int? = null,
        @SerializedName("assignedBy") var assignedBy: Int? = null,
        @SerializedName("companyId") var companyId: String? = null,
        @SerializedName("updatedBy") var updatedBy: Int? = null,
        @SerializedName("createdAt") var createdAt: String? = null,
        @SerializedName("updatedAt") var updatedAt: String? = null,
        @SerializedName("deletedAt") var deletedAt: String? = null,
        @SerializedName("distance") var distance: Double? = null,
        @SerializedName("user") var user: User? = User(),
        @SerializedName("assigner") var assigner: Assigner? = Assigner()
    )

}

/**
 * A missing or unreadable coordinate becomes 0.0.
 */
fun AssignedAreaModel.AssignedArea.toLatLng(): LatLng =
    LatLng(lat?.toDoubleOrNull() ?: 0.0, lng?.toDoubleOrNull() ?: 0.0)
