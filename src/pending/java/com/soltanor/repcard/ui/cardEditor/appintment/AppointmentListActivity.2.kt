package com.soltanor.repcard.ui.cardEditor.appintment

import android.content.Intent
import android.util.Log
import android.widget.PopupMenu
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.services.calendar.Calendar
import com.google.gson.Gson
import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import com.soltanor.repcard.databinding.FragmentAppointmentBinding
import com.soltanor.repcard.model.appointmenttool.CalendarFilterSettings
import com.soltanor.repcard.network.response.appointment.AppintmentData
import com.soltanor.repcard.network.response.appointment.Appointment
import com.soltanor.repcard.network.response.appointment.upcoming.AppointmentCloser
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.appointmentCalendar.AppointmentViewModel
import com.soltanor.repcard.ui.appointmentCalendar.CalenderBaseActivity
import com.soltanor.repcard.ui.appointmentCalendar.UpdateStatus
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.view_model.DashboardViewModel
import java.time.LocalDate

/**
 * Hosts the appointment list. The launchers registered in init write results from the editor,
 * send-card and closer screens back into viewModel.paginatedMoreList.
 */
class AppointmentListActivity : BaseActivity(), AppointmentItemClickListener,
    UpdateStatus {
    lateinit var binding: FragmentAppointmentBinding
    lateinit var viewModel: AppointmentViewModel
    private var appointmentList: ArrayList<AppintmentData> = ArrayList()
    lateinit var appointmentListAdapter: AppointmentListAdapter
    private lateinit var appointmentWeekDayListAdapter: AppointmentWeekDayListAdapter
    var isLoading = false
    var isLeap = false
    var scrollTop = true
    lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var weekViewlinearLayoutManager: LinearLayoutManager
    lateinit var dashboardViewModel: DashboardViewModel
    var searchValue: String? = null
    lateinit var calendarPopUpMenu: PopupMenu
    lateinit var subTypePopUpMenu: PopupMenu
    lateinit var calendarTypeItem: String
    var hidePopUp = false
    lateinit var calendarWeekMonthType: String
    private var appointmentId: Int? = null
    private var parentId: Int? = null
    private var weekViewHeaderDateCount: Int = 0
    private var monthViewHeaderDateCount: Int = 0
    private lateinit var mCredential: GoogleAccountCredential
    private lateinit var mService: Calendar

    private lateinit var appointmentData: AppintmentData
    lateinit var calendarId: String
    var is30ThMonth = false
    var is31ThMonth = false
    private var isShowAssigned = false
    private var selectedCalendarType: Int = 1
    var isViewAppointment = true
    private lateinit var mSingleAccountApp: ISingleAccountPublicClientApplication
    private lateinit var outlookAccessToken: String
    private var isSearchDataGet = false
    private var isSearchApply = false
    private var isFromNotification = false//open from notification

    // Pagination Specific fields
    private var totalCount = 0
    var isPagination: Int? = 1
    var currentPage: Int = 0
    var pastValue: Int? = 0
    var totalPages: Int = 0
    var mTotalItemCount = 0
    var mVisibleItemCount: Int = 0
    var reminderId: Int = -1

    var is28Days = false
    private lateinit var callMapResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var sendCardResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var closerActivityResultLauncher: ActivityResultLauncher<Intent>

    var selectedDate: LocalDate = LocalDate.now()//NOSONAR

    private lateinit var someActivityResultLauncher: ActivityResultLauncher<Intent>

    /**
     * AndroidX requires registerForActivityResult to run before the activity reaches STARTED, so
     * all launchers are registered here at construction.
     */
    init {
        //for maps
        callMapResultLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
            }
        // for edit appt
        sendCardResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            Log.e("launch 837", result.resultCode.toString())
            val data: Intent? = result.data
            Log.e("launch 838", "$data ${parentId} $appointmentId")
            if (result.resultCode == RESULT_OK) {
                // parentId indexes the outer viewModel.paginatedMoreList and appointmentId indexes
                // that entry's appointments. Both must be set before launching, because the log
                // below dereferences appointmentId with !!.
                parentId?.let { dataIndex ->
                    val obj = viewModel.paginatedMoreList[dataIndex]
                    appointmentData = obj
                    Log.e(
                        "launch",
                        appointmentData.appointments[appointmentId!!].customer.toString()
                    )
                    appointmentId?.let { appointmentId ->
                        val apt = appointmentData.appointments[appointmentId]
                        data?.let {
                            // Customer fields are copied back only when the result carries
                            // "resourceId". Each field is then updated only if its own extra is
                            // present.
                            if (it.hasExtra("resourceId")) {
                                if (it.hasExtra("firstName")) {
                                    val firstName =
                                        it.getStringExtra("firstName")
                                    // When customer is null these safe calls drop the updates, but
                                    // apt.name is still rebuilt.
                                    apt.customer?.firstName = firstName
                                    apt.name = firstName + " " + it.getStringExtra("lastName")
                                }
                                if (it.hasExtra("phoneNumber"))
                                    apt.customer?.phoneNumber = it.getStringExtra("phoneNumber")
                                if (it.hasExtra("lastName"))
                                    apt.customer?.lastName = it.getStringExtra("lastName")
                                if (it.hasExtra("SENDCARD_COUNTRY_CODE"))
                                    apt.customer?.countryCode =
                                        it.getStringExtra("SENDCARD_COUNTRY_CODE")
                                if (it.hasExtra("ISO_COUNTRY_CODE"))
                                    apt.customer?.isoCountryCode =
                                        it.getStringExtra("ISO_COUNTRY_CODE")
                                if (it.hasExtra("SENDCARD_EMAIL"))
                                    apt.customer?.email =
                                        it.getStringExtra("SENDCARD_EMAIL")
                            }
                        }
                        appointmentData.appointments[appointmentId] = apt
                        Log.e(
                            "AppointmentListActivity",
                            " 879 " + appointmentData.appointments[appointmentId].customer
                        )
                        Log.e(
                            "AppointmentListActivity",
                            " 873 " + appointmentData.appointments
                        )
                        viewModel.paginatedMoreList[parentId!!] = appointmentData
                        Log.e(
                            "AppointmentListActivity",
                            " 873 " + viewModel.paginatedMoreList[parentId!!]
                        )
                    }

                }
                // The same list instance that was mutated in place is resubmitted, so
                // notifyDataSetChanged forces a full rebind.
                appointmentListAdapter.submitList(viewModel.paginatedMoreList)
                appointmentListAdapter.notifyDataSetChanged()
            }
        }

        //for closer
        closerActivityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            Log.d("checkLogCloser", " inside closerActivityResultLauncher ")
            if (result.resultCode == RESULT_OK) {

                // The closer is passed back through calendar preferences, not the result Intent.
                // closer_id must be stored as an Int, or this cast throws.
                val closerId =
                    PreferenceUtil.getCalendarContent("closer_id", 1) as Int
                val closerName =
                    PreferenceUtil.getCalendarContent("closerName", 2)
                val closerTitle =
                    PreferenceUtil.getCalendarContent("closerTitle", 2)
                val closerImage =
                    PreferenceUtil.getCalendarContent("closerimage", 2)
                val closerColor =
                    PreferenceUtil.getCalendarContent("closercolor", 2)
                val item = AppointmentCloser(
                    closerId,
                    closerImage.toString(),
                    closerTitle.toString(),
                    closerName.toString(), closerColor.toString()
                )
                Log.d("checkLogCloser", " inside closerActivityResultLauncher resultok")
                result.let {
                    Utils.showErrorLog(428, "AppointmentListActivity", "${parentId} $appointmentId")
                    parentId?.let { dataIndex ->

                        appointmentData = viewModel.paginatedMoreList[dataIndex]
                        appointmentId?.let { appointmentId ->
                            val apoo = appointmentData.appointments

                            var apt = apoo[appointmentId]
                            apt.closer = item

                            apoo[appointmentId] = apt
                            // The appointments list must be an ArrayList at runtime, or this cast
                            // throws ClassCastException.
                            appointmentData.appointments = apoo as ArrayList<Appointment>
                        }

                        val old = viewModel.paginatedMoreList.set(dataIndex, appointmentData)
                    }

                    appointmentListAdapter.submitList(viewModel.paginatedMoreList)
                    appointmentListAdapter.notifyDataSetChanged()
                }
            }
            // This runs for every result, including cancellation, so the stored calendar
            // preference state is always reset when the closer screen returns.
            CalenderBaseActivity.setBackRestorePreviousPreference(false)
            PreferenceUtil.clearCalendarPreferenceSetting()
        }

        // for add/edit appt
        someActivityResultLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                Utils.showDebugLog(848, "checkLog", " someActivityResultLauncher ")
                val editorResult =
                    PreferenceUtil.getCalendarContent("editorcreate", 1)
                // "editorcreate" equal to 1 marks that the editor saved something. Any other value
                // leaves the current list untouched.
                if (editorResult == 1) {
                    Utils.showErrorLog(1254, "clearLog", "")
                    if (viewModel.isCalendarWeekViewSelectOne.value == true) {
                        // The static week list is resubmitted before the reload, so the week view
                        // is rebuilt along with the paged list.
                        appointmentWeekDayListAdapter.submitList(getStaticWeekViewList())
                        appointmentWeekDayListAdapter.notifyDataSetChanged()
                    }
                    // The list is cleared and the page reset to 1, so the reload starts from the
                    // first page instead of appending to stale results.
                    viewModel.paginatedMoreList.clear()
                    currentPage = 1
                    launchGetAppointmentList(searchValue)
                    // The flag is cleared after the reload, so later results that don't set it
                    // again skip the refetch.
                    PreferenceUtil.setCalendarContent(0, "editorcreate", 1)
                }
            }
    }

    /**
     * Filter settings are resolved in this order: user.apptFilterSettings, then the JSON saved
     * under the user's key. If neither exists, the view model keeps its defaults. With no user,
     * nothing is applied.
     */
    private fun initCalendarPrefValues() {
        //Get setting values from User model if exist
        val user = PreferenceUtil.getUser()
        if (user != null) {
            var setting: CalendarFilterSettings? = user.apptFilterSettings
            if (setting == null) setting = getDataFromSharedPref()
            //If still setting not exist then it will take default values
            if (setting != null) {
                viewModel.setSelectedDateFilter(setting.filterDateSelected)
                viewModel.setFromDate(setting.startDate)
                viewModel.setToDate(setting.endDate)
                viewModel.isCalendarViewSelectOne.value = setting.isCalendarViewSelect
                viewModel.isCalendarWeekViewSelectOne.value = setting.isCalendarWeekViewSelect
                viewModel.isCalendarMonthViewSelectOne.value = setting.isCalendarMonthViewSelect
                viewModel.isCalendarScheduleViewSelectOne.value =
                    setting.isCalendarScheduleViewSelect
                viewModel.selectedCloser.value = setting.closerSelected
                viewModel.selectedSetter.value = setting.setterSelected
                viewModel.selectedPin.value = setting.pinSelected
                viewModel.selectedDispatcher.value = setting.dispatcherSelected
                viewModel.selectedCalenders.value = setting.calendarSelected
                viewModel.calendarIdOne.value = setting.calendarId
                viewModel.calendarTypeItemOne.value = setting.calendarTypeItem
                viewModel.calendarWeekMonthTypeOne.value = setting.calendarWeekMonthType

            }
        }
    }

    /**
     * Call this only when PreferenceUtil.getUser() is non-null, since its id is read without a
     * check. The key is the user id prefixed to the suffix, e.g. id 42 gives
     * "42appointment_setting_data".
     */
    private fun getDataFromSharedPref(): CalendarFilterSettings? {
        val keyId = "${PreferenceUtil.getUser().id}appointment_setting_data"
        val gson = Gson()
        val json: String = PreferenceUtil.getString(keyId)
        // An empty string means nothing was saved, so null is returned without parsing. Malformed
        // JSON makes Gson throw JsonSyntaxException, and the literal "null" parses to null.
        if (json.isNotEmpty()) {
            val calendarFilterSettings: CalendarFilterSettings? =
                gson.fromJson(json, CalendarFilterSettings::class.java)
            Log.d("CalendarFilterSettings", "CalendarFilterSettings $calendarFilterSettings")
            return calendarFilterSettings

        }
        return null
    }

}
