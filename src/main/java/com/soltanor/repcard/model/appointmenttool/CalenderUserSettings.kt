@file:JvmName("CalenderUserSettingsKt")

package com.soltanor.repcard.model.appointmenttool

import com.soltanor.repcard.model.MapUsers
import com.soltanor.repcard.network.response.recruitstatus.Status

import java.util.ArrayList

// True unless no date filter is chosen (-1) and every selection list is empty.
fun CalenderUserSettings.isFilterSelected() =
    if (this.filterDateSelected == -1) {
        // Null and empty lists both count as unselected; date range and view flags are ignored.
        !((this.selectedSetter == null || (this.selectedSetter?.size
            ?: 0) <= 0) && (this.selectedCloser == null || (this.selectedCloser?.size
            ?: 0) <= 0) && (this.selectedCalenders == null || (this.selectedCalenders?.size
            ?: 0) <= 0) && (this.selectedPin == null || (this.selectedPin?.size
            ?: 0) <= 0) && (this.selectedDispatcher == null || (this.selectedDispatcher?.size ?: 0) <= 0))
    } else {
        // A null filterDateSelected is not -1, so it also counts as a selected filter.
        true
    }

/*
User settings for the calendar: selected date filter and range, selected users and statuses, and the active view mode.
 * */
data class CalenderUserSettings(
    var filterDateSelected: Int? = -1,
    var fromDate: String? = null,
    var toDate: String? = null,

    var selectedSetter: ArrayList<MapUsers.Data>? = null,
    var selectedPin: ArrayList<Status>? = null,
    var selectedCloser: ArrayList<MapUsers.Data>? = null,

    var selectedCalenders: ArrayList<MapUsers.Data>? = null,
    var selectedDispatcher: ArrayList<Status>? = null,
    var isCalendarViewSelect: Boolean? = false,
    var isCalendarWeekViewSelect: Boolean? = false,
    var isCalendarMonthViewSelect: Boolean? = false
)
