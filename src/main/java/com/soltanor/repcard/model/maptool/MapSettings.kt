package com.soltanor.repcard.model.maptool

import com.soltanor.repcard.model.MapUsers
import com.soltanor.repcard.network.response.recruitstatus.Status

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
