/*
 * Holds the feature flags and permissions that Gson reads from a JSON response, plus a short text
 * summary of some of them. Every property is nullable and defaults to null, so a key missing from
 * the JSON leaves its property null rather than false.
 */
package com.soltanor.repcard.model.user

import com.google.gson.annotations.SerializedName

/**
 * Each JSON key has the same name as its property, except "appointment", which fills
 * apptPermissionArray. The properties are var, so callers can change them after parsing.
 */
data class MapFeatureAvailableResponse(
    @SerializedName("map")
    var map: Boolean? = null,

    @SerializedName("chat")
    var chat: Boolean? = null,

    @SerializedName("canManageArea")
    var canManageArea: Boolean? = null,

    @SerializedName("canSkipAppointmentOutcome")
    var canSkipAppointmentOutcome : Boolean? = null,

    @SerializedName("canChangeBranding")
    var canChangeBranding : Boolean? = null,

    @SerializedName("customAppointments")
    var customAppointments : Boolean? = null,

    @SerializedName("trainingVideoLibrary")
    var trainingVideoLibrary : Boolean? = null,

    @SerializedName("googleCalendarSync")
    var googleCalendarSync : Boolean? = null,

    @SerializedName("canManageGame")
    var canManageGame: Boolean? = null,

    @SerializedName("canAccessGame")
    var canAccessGame: Boolean? = null,

    @SerializedName("activeUserDispatcher")
    var activeUserDispatcher: Boolean? = null,

    @SerializedName("canViewSharedPins")
    var canViewSharedPins: Boolean? = null,

    @SerializedName("canViewUserLocations")
    var canViewUserLocations: Boolean? = null,

    @SerializedName("reviews")
    var reviews: Boolean? = null,

    @SerializedName("showProfileColorWrnPopup")
    var showProfileColorWrnPopup: Boolean? = null,

    @SerializedName("permissions")
    var permissions: ArrayList<FeaturePermissionItem>? = null,

    @SerializedName("canViewAppointment")
    var canViewAppointment: Boolean? = null,

    @SerializedName("canCreateAppointment")
    var canCreateAppointment: Boolean? = null,

    @SerializedName("canViewAppointmentPopupOutcome")
    var canViewAppointmentPopupOutcome: Boolean? = null,

    @SerializedName("appointment")
    var apptPermissionArray: ApptPermissionArray? = null,

    ) {
    // Covers only seven flags and leaves out permissions, apptPermissionArray and the other flags.
    // A null flag prints as "null", so with only map set to true the result begins " {map = true,
    // chat = null", with a leading space.
    fun getStringValue(): String =
        " {map = $map, chat = $chat, canManageArea = $canManageArea, canManageGame = $canManageGame, " +
            "activeUserDispatcher = $activeUserDispatcher, canViewAppointment = $canViewAppointment, " +
            "canCreateAppointment = $canCreateAppointment}"
}
