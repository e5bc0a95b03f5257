/*
 * Holds the calendar and map view and filter choices as one mutable data class, with an extension
 * that reports whether any filter is active, judged from the date choice first and then from the
 * setter, closer and pin lists.
 */
@file:JvmName("CalendarFilterSettingsKt")

package com.soltanor.repcard.model.appointmenttool

import com.soltanor.repcard.model.CalenderData
import com.soltanor.repcard.model.CloserData
import com.soltanor.repcard.network.response.appointment.ApptStatusFilterData

fun CalendarFilterSettings.isFilterSelected():Boolean{
    // A date choice other than -1 counts as an active filter by itself.
    if(this.filterDateSelected == -1){
        // Elvis binds tighter than ">", so each null list counts as size 0.
        return this.setterSelected?.size ?: 0 > 0 || this.closerSelected?.size ?: 0 > 0 || this.pinSelected?.size ?: 0 > 0
    }

    return true
}

/**
 * The default filterDateSelected of -1 and null lists make a new instance report no active filter.
 */
data class CalendarFilterSettings(
    var isShowProjectSunroofEnabled:Boolean = false,
    var mapType: Int? = 1,
    var mapPinType: Int? = 0,
    var isCalendarViewSelect: Boolean? = false,
    var isCalendarScheduleViewSelect: Boolean? = false,
    var isCalendarWeekViewSelect: Boolean? = false,
    var isCalendarMonthViewSelect: Boolean? = false,
    var filterDateSelected: Int? = -1,
    var startDate: String? = null,
    var endDate: String? = null,
    var dispatcherSelected: ArrayList<CloserData>? = null,
    var calendarSelected: ArrayList<CalenderData>? = null,
    var setterSelected: ArrayList<CloserData>? = null,
    var closerSelected: ArrayList<CloserData>? = null,
    var pinSelected: ArrayList<ApptStatusFilterData>? = null,
    var isShowUserLocationEnabled:Boolean = false,
    var calendarId:String? = null,
    var calendarTypeItem:String? = null,
    var calendarWeekMonthType:String? = null
)
