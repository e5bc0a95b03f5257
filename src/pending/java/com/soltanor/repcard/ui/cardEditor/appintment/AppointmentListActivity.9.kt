package com.soltanor.repcard.ui.cardEditor.appintment

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.PopupMenu
import androidx.activity.result.ActivityResultLauncher
import at.obteto.amcalendar.enums.CalendarType
import at.obteto.amcalendar.enums.CalendarViewType
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.FragmentAppointmentBinding
import com.soltanor.repcard.network.response.appointment.Appointment
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.appointmentCalendar.UpdateStatus
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.util.changeDateFromOneToAnother
import com.soltanor.repcard.util.convertEndTime
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AppointmentListActivity : BaseActivity(), AppointmentItemClickListener,
    UpdateStatus  {

    lateinit var binding: FragmentAppointmentBinding

    var calendarTypeItem: String? = null
    var calendarWeekMonthType: String? = null
    var calendarId: String? = null

    var calendarPopUpMenu: PopupMenu? = null
    var subTypePopUpMenu: PopupMenu? = null

    private fun saveData(data: Appointment) {
        // If the appointment has no calendar, the stored "d_id" is used instead.
        PreferenceUtil.setCalendarContent(
            data.calendar?.id ?: PreferenceUtil.getCalendarContent("d_id", 1),
            "id",
            1
        )
        PreferenceUtil.setCalendarContent(data.customerId, "resource_id", 1)
        // A missing calendar stores 0 here, not null.
        PreferenceUtil.setCalendarContent(
            data.calendar?.closerBeforeDateTime ?: 0,
            "closerBeforeDateTime",
            1
        )

        // remindAt is reformatted from "yyyy-MM-dd HH:mm:ss" to "HH:mm aa". A null remindAt stores
        // null.
        PreferenceUtil.setCalendarContent(
            data.remindAt?.let {
                changeDateFromOneToAnother(
                    it,
                    "yyyy-MM-dd HH:mm:ss", "HH:mm aa"
                )
            }, "remind_time_long", 2
        )

        PreferenceUtil.setCalendarContent(
            data.title,
            "appointmentTitle",
            2
        )
        // Falls back to the stored "d_title" when the appointment has no calendar.
        PreferenceUtil.setCalendarContent(
            data.calendar?.title ?: PreferenceUtil.getCalendarContent("d_title", 2),
            "title",
            2
        )

        PreferenceUtil.setCalendarContent(
            data.appointmentLocation,
            "address",
            2
        )
        PreferenceUtil.setCalendarContent(data.calendar?.type, "type", 1)
        PreferenceUtil.setCalendarContent(
            data.calendar?.calendarType, "typeName", 2
        )

        PreferenceUtil.setCalendarContent(
            data.date,
            "date",
            2
        )// date and time

        PreferenceUtil.setCalendarContent(
            data.closer?.name,
            "closerName",
            2
        )
        PreferenceUtil.setCalendarContent(
            data.closer?.image,
            "closerimage",
            2
        )
        PreferenceUtil.setCalendarContent(
            data.closer?.userColor,
            "closercolor",
            2
        )

        // The appointment's type is stored under the "closerTitle" key.
        PreferenceUtil.setCalendarContent(
            data.type,
            "closerTitle",
            2
        )

        PreferenceUtil.setCalendarContent(data.closer?.id, "closer_id", 1)

        PreferenceUtil.setCalendarContent(
            data.customer?.firstName,
            "firstName",
            2
        )
        PreferenceUtil.setCalendarContent(
            data.customer?.lastName,
            "lastName",
            2
        )
        PreferenceUtil.setCalendarContent(
            data.customer?.email,
            "emailId",
            2
        )
        PreferenceUtil.setCalendarContent(
            data.customer?.phoneNumber,
            "contactNumber",
            2
        )
        PreferenceUtil.setCalendarContent(
            data.customer?.countryCode,
            "countryCode",
            2
        )
        PreferenceUtil.setCalendarContent(
            data.customer?.isoCountryCode,
            "countryIsoCode",
            2
        )

        PreferenceUtil.setCalendarContent(data.setter?.id, "setterid", 1)
        PreferenceUtil.setCalendarContent(
            data.setter?.name,
            "settername",
            2
        )

        PreferenceUtil.setCalendarContent(
            data.notes,
            "notes",
            2
        )
        PreferenceUtil.setCalendarContent(
            data.appointmentLink, "zoomLink",
            2
        )
        PreferenceUtil.setCalendarContent(
            data.calendar?.durationType, "durationType",
            2
        )
        PreferenceUtil.setCalendarContent(
            data.durationTime, "durationTime",
            1
        )
        // Stores the device's current zone name, not one taken from the appointment.
        PreferenceUtil.setCalendarContent(
            TimeZone.getDefault().getDisplayName(false, TimeZone.LONG),
            "time_zone", 2
        )
    }

    private fun parseTime(arrayListItem: Appointment) {
        Utils.showDebugLog(1079, "checkLogAm", " time $arrayListItem")
        // scheduleTime must look like "start-end". Text without a "-" cannot supply the end part
        // that get(1) reads. Null or empty returns before anything is stored, so earlier time keys
        // stay as they were.
        if (arrayListItem.scheduleTime.isNullOrEmpty()) {
            return
        }
        PreferenceUtil.setCalendarContent(arrayListItem.date, "date", 2)
        var startTime: String
        var endTime: String
        // end holds the text before the dash, which is the start of the range.
        val end = arrayListItem.scheduleTime?.split("-")?.get(0) ?: ""
        val time1 = arrayListItem.scheduleTime?.split("-")?.get(1) ?: ""
        // Keeps only the text before the first am/pm marker. For "9:00 am - 10:30 pm", startTime
        // becomes "9:00" and endTime becomes "10:30". The end part becomes end_time_format "PM",
        // and the start part becomes am_pm_format "AM".
        startTime = end.split("am")[0].split("pm")[0].split("PM")[0].split("AM")[0].trim()
        endTime = time1.split("am")[0].split("pm")[0].split("PM")[0].split("AM")[0].trim()
        PreferenceUtil.setCalendarContent(
            startTime,
            "start_time",
            2
        )
        
        // The end meridiem is read case-insensitively. If no "am" is found, the end time is
        // treated as PM.
        PreferenceUtil.setCalendarContent(
            convertEndTime(endTime, if (time1.contains("am", true)) "AM" else "PM"),
            "end_time",
            2
        )


        // If neither marker appears, end_time_format is left untouched rather than cleared. The
        // same applies to am_pm_format below.
        if (time1.contains("am", true)) {
            PreferenceUtil.setCalendarContent(
                "AM",
                "end_time_format",
                2
            )
        } else if (time1.contains("pm", true)) {
            PreferenceUtil.setCalendarContent(
                "PM",
                "end_time_format",
                2
            )
        }
        if (end.contains("am", true)) {
            PreferenceUtil.setCalendarContent(
                "AM",
                "am_pm_format",
                2
            )
        } else if (end.contains("pm", true)) {
            PreferenceUtil.setCalendarContent(
                "PM",
                "am_pm_format",
                2
            )
        }
    }

    private lateinit var callMapResultLauncher: ActivityResultLauncher<Intent>


    private fun openWebPage(url: String) {
        var webpage = Uri.parse(url)
        if (!url.startsWith("http://") && !url.startsWith("https://")) webpage =
            Uri.parse("http://$url")
        val intent = Intent(Intent.ACTION_VIEW, webpage)
        // Nothing is launched when no installed app can handle the URI.
        if (intent.resolveActivity(packageManager) != null) {
            callMapResultLauncher.launch(
                intent
            )
        }
    }

    fun launchGetAppointmentList(searchText: String? = null) {
        // loadAppointmentList runs on the main thread.
        GlobalScope.launch {
            withContext(Dispatchers.Main) {
                loadAppointmentList(this@AppointmentListActivity, searchText)
            }
        }
    }


    // region --------------------------- setting calendar Type and get appointment list ----------------------

    private fun setAppointmentTypeData() {
        Log.d("DevTrace", "AppointmentListScreen -> setAppointmentTypeData method called")
        // subTypePopUpMenu must be created before this call. Menu item ids 0, 1 and 2 map to my,
        // all and assign-closer appointments.
        subTypePopUpMenu!!.menu.clear()
        subTypePopUpMenu?.menu?.add(0, 0, 0, CalendarType.MY_APPOINTMENTS.calendarTypeValue)
        subTypePopUpMenu?.menu?.add(1, 1, 1, CalendarType.ALL_APPOINTMENTS.calendarTypeValue)
        Log.d(
            "DevTrace",
            "activeUserDispatcher = " + PreferenceUtil.getBoolean("active_user_dispatcher")
        )
        // The assign-closer option is offered only to dispatcher users.
        if (PreferenceUtil.getBoolean("active_user_dispatcher")) {
            Log.d("DevTrace", "inside adding submenu")
            subTypePopUpMenu?.menu?.add(2, 2, 2, CalendarType.ASSIGN_CLOSER.calendarTypeValue)
        }
        // The first call seeds MY_APPOINTMENTS into the view model. Later calls restore the stored
        // choice, so the selection is kept.
        if (viewModel.calendarIdOne.value == null) {
            calendarId = CalendarType.MY_APPOINTMENTS.calendarKey
            viewModel.calendarIdOne.value = calendarId
        } else {
            calendarId = viewModel.calendarIdOne.value
        }
        if (viewModel.calendarTypeItemOne.value == null) {
            calendarTypeItem = CalendarType.MY_APPOINTMENTS.calendarTypeValue
            viewModel.calendarTypeItemOne.value = calendarTypeItem
        } else {
            calendarTypeItem = viewModel.calendarTypeItemOne.value
        }
        binding.tvSubType.text = calendarTypeItem
    }

    private fun setCalendarTypeData() {
        calendarPopUpMenu?.menu?.clear()
        // Defaults to the week view when no choice is stored. In the menu below, id 0 is WEEK and
        // id 1 is MONTH.
        if (viewModel.calendarWeekMonthTypeOne.value == null) {
            calendarWeekMonthType = CalendarViewType.WEEK.calendarTypeValue
            viewModel.calendarWeekMonthTypeOne.value = calendarWeekMonthType
        } else {
            calendarWeekMonthType = viewModel.calendarWeekMonthTypeOne.value
        }

        binding.includeWeekView.calViewTitle.text=calendarWeekMonthType

        calendarPopUpMenu?.menu?.add(0, 0, 0, CalendarViewType.WEEK.calendarTypeValue)
        calendarPopUpMenu?.menu?.add(1, 1, 1, CalendarViewType.MONTH.calendarTypeValue)
    }
    // endregion

    // region --------------------------------- applying filter -----------------------------

    private fun clearFilterSettings() {
        Utils.showDebugLog(848, "checkLogFFFF", " getFilterSettings called")
        // -1 means no date filter is selected. isFilterSelected tests for that value.
        viewModel.selectedDateFilter=-1
        viewModel.fromDate=null
        viewModel.toDate=null
        viewModel.selectedSetter.value = null
        viewModel.selectedCloser.value = null
        viewModel.selectedCalenders.value = null
        viewModel.selectedDispatcher.value = null
        viewModel.selectedPin.value = null
        // Runs after the reset so that the filter icon and the clear button reflect the cleared
        // state.
        checkForEnableDisableFilter()
    }

    private fun checkForEnableDisableFilter() {
        Utils.showDebugLog(848, "checkLogFFFF", " isFilterSelected ${isFilterSelected()}")
        if (isFilterSelected()) {
            binding.tvFilter.setImageResource(R.drawable.filter_applied)
            binding.tvClear.visibility = View.VISIBLE
        } else {
            binding.tvFilter.setImageResource(R.drawable.filter_normal)
            binding.tvClear.visibility = View.GONE
        }
    }


    fun isFilterSelected(): Boolean {
        // In calendar view the date filter is ignored, and only the list selections count. A null
        // list and an empty list both count as not selected.
        if (viewModel.isCalendarViewSelectOne.value == true) {
            Log.d(
                "isFilterSelected",
                " isFilterSelected inside if"
            )
            if ((viewModel.selectedSetter.value?.size ?: 0) > 0) {
                return true
            }
            if ((viewModel.selectedPin.value?.size ?: 0) > 0) {
                return true
            }
            if ((viewModel.selectedCloser.value?.size ?: 0) > 0) {
                return true
            }
            if ((viewModel.selectedCalenders.value?.size ?: 0) > 0) {
                return true
            }
            if ((viewModel.selectedDispatcher.value?.size ?: 0) > 0) {
                return true
            }

        } else {
            Log.d(
                "isFilterSelected",
                " isFilterSelected inside else viewModel.fromDate ${viewModel.fromDate} viewModel.toDate ${viewModel.toDate}"
            )
            if (viewModel.selectedDateFilter != -1) {
                return true
            }
            if ((viewModel.selectedSetter.value?.size ?: 0) > 0) {
                return true
            }
            if ((viewModel.selectedPin.value?.size ?: 0) > 0) {
                return true
            }
            if ((viewModel.selectedCloser.value?.size ?: 0) > 0) {
                return true
            }
            if ((viewModel.selectedCalenders.value?.size ?: 0) > 0) {
                return true
            }
            if ((viewModel.selectedDispatcher.value?.size ?: 0) > 0) {
                return true
            }
        }
        return false
    }

}
