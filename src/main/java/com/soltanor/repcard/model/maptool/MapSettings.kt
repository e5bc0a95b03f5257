@file:JvmName("MapSettingsKt")

package com.soltanor.repcard.model.maptool

import com.soltanor.repcard.model.MapUsers
import com.soltanor.repcard.network.response.recruitstatus.Status

// Any date filter other than -1 counts as a selected filter; otherwise a non-empty selection list does.
fun MapSettings.isFilterSelected(): Boolean {
    // Null also differs from -1, so it counts as a selected date filter.
    return if (filterDateSelected != -1) {
        true
    } else {
        // Elvis binds tighter than >, so a null list compares as 0.
        if (userSelected?.size ?: 0 > 0) {
            return true
        }
        if (compayUsersSelected?.size ?: 0 > 0) {
            return true
        }
        if (pinSelected?.size ?: 0 > 0) {
            return true
        }
        false
    }
}

/**
 * The same check, in the form the map view models call it.
 */
@JvmName("isFilterSelectedOf")
fun isFilterSelected(mapSettings: MapSettings): Boolean = mapSettings.isFilterSelected()

/**
 * A filterDateSelected of -1 means no date filter; null and empty selection lists both mean
 * nothing selected.
 */
data class MapSettings(
    var isShowMyAreaEnabled: Boolean = false,
    var isShowNamesEnabled: Boolean = false,
    var isShowOrojectSunroofEnabled: Boolean = false,
    var mapType: Int? = 1,
    var mapPinType: Int? = 0,
    var filterDateSelected: Int? = -1,
    var startDate: String? = null,
    var endDate: String? = null,
    var userSelected: ArrayList<MapUsers.Data>? = null,
    var pinSelected: ArrayList<Status>? = null,
    var compayUsersSelected: ArrayList<MapUsers.Data>? = null,
    var isShowUserLocationEnabled: Boolean = false
)
