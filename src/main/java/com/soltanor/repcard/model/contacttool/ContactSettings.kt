/*
 * Holds the contact tool's map and filter choices, plus a check for whether any filter is active.
 */
package com.soltanor.repcard.model.contacttool

import com.soltanor.repcard.model.MapUsers
import com.soltanor.repcard.network.response.recruitstatus.Status

data class ContactSettings(
    var isShowOrojectSunroofEnabled: Boolean = false,
    var mapType: Int? = 1,
    var mapPinType: Int? = 0,
    var referrals: Int? = 0,
    var whoReferrals: Int? = 0,
    var filterDateSelected: Int? = -1,
    var startDate: String? = null,
    var endDate: String? = null,
    var userSelected: ArrayList<MapUsers.Data>? = null,
    var pinSelected: ArrayList<Status>? = null,
    var isShowUserLocationEnabled: Boolean = false
)

fun ContactSettings.isFilterSelected(): Boolean {
    /**
     * Null or empty user and pin lists count as unselected, so filterDateSelected 2 with other
     * defaults returns true; referrals and whoReferrals must not be null, or this throws.
     */
    return !(filterDateSelected == -1
            && (userSelected?.size ?: 0) <= 0
            && (pinSelected?.size ?: 0) <= 0
            && referrals!! <= 0
            && whoReferrals!! <= 0)
}
