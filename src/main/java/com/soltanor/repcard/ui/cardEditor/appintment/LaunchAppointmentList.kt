/*
 * Requests the activity's appointment list using its current page, past flag, calendar id, filter
 * state, search text, pagination flag and calendar view mode. If the activity is not allowed to
 * view the chosen appointments, it first shows a one-button alert with a global message. The
 * lambda given to that alert switches to the user's own appointments and then loads the list; when
 * viewing is allowed, the list loads at once.
 */
package com.soltanor.repcard.ui.cardEditor.appintment

import at.obteto.amcalendar.enums.CalendarType
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils

fun launchAppointmentList(
    requireActivity: AppointmentListActivity,
    currentSearchString: String?
) {
    // Logs the view permission flag and calendar id before a branch is chosen.
    Utils.showErrorLog(650, "AppointmentListActivity", "${requireActivity.isViewAppointment} ${requireActivity.calendarId}")

    if (!requireActivity.isViewAppointment) {
        requireActivity.SingleButtonAlertDialog(
            message = PreferenceUtil.getGlobalMsg(
                "CAN_VIEW_ALL_APPOINTMENTS"
            )
        ) {
            // Calendar id, type label, header text and permission flag are all switched to my
            // appointments, so this request and later calls use them.
            requireActivity.calendarId = CalendarType.MY_APPOINTMENTS.calendarKey
            requireActivity.calendarTypeItem = CalendarType.MY_APPOINTMENTS.calendarTypeValue
            requireActivity.binding.tvSubType.text = requireActivity.calendarTypeItem
            requireActivity.isViewAppointment = true
            // The request here runs only when the dialog invokes this lambda.
            requireActivity.viewModel.getAppointmentList(
                pageCount = requireActivity.currentPage,
                past = requireActivity.pastValue.toString(),
                appointmentType = requireActivity.calendarId,
                isFilter = requireActivity.isFilterSelected(),
                searchText = currentSearchString,
                isPagination = requireActivity.isPagination,
                isCalendarViewSelect = requireActivity.viewModel.isCalendarViewSelectOne.value
            )

        }
    } else {
        requireActivity.viewModel.getAppointmentList(
            pageCount = requireActivity.currentPage,
            past = requireActivity.pastValue.toString(),
            appointmentType = requireActivity.calendarId,
            isFilter = requireActivity.isFilterSelected(),
            searchText = currentSearchString,
            isPagination = requireActivity.isPagination,
            isCalendarViewSelect = requireActivity.viewModel.isCalendarViewSelectOne.value
        )
    }
}
