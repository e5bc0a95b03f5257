package com.soltanor.repcard.model.appointmenttool

import com.soltanor.repcard.model.MapUsers
import com.soltanor.repcard.network.response.recruitstatus.Status

import java.util.ArrayList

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
