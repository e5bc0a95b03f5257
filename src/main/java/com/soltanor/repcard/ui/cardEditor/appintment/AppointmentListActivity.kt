/*
 * Shows the user's appointments either as a paged schedule list or as a calendar with week and
 * month sub-views, and routes taps on appointment rows to the editor, closer, send-card, status
 * and delete flows. Every reload goes through launchGetAppointmentList after the caller has set
 * currentPage and the view model's fromDate and toDate. The response reaches the
 * listAppointmentData observer, which updates paging fields and visibility, then lets
 * updateDataOnDashboardList hand viewModel.paginatedMoreList to the list adapter, the seven week
 * slots or the month grid. Before another screen opens, onClick stores the group index in parentId
 * and the row position in appointmentId, and the result launchers and observers use that pair to
 * patch one appointment in place. Appointment details travel to other screens through
 * PreferenceUtil calendar content written by saveData and parseTime, and the closer result is read
 * back from the same keys.
 */
package com.soltanor.repcard.ui.cardEditor.appintment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import at.obteto.amcalendar.enums.CalendarType
import at.obteto.amcalendar.enums.CalendarViewType
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.google.android.gms.common.GoogleApiAvailability
import com.google.api.client.extensions.android.http.AndroidHttp
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.json.JsonFactory
import com.google.api.client.json.jackson2.JacksonFactory
import com.google.api.client.util.ExponentialBackOff
import com.google.api.services.calendar.Calendar
import com.google.api.services.calendar.CalendarScopes
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.FragmentAppointmentBinding
import com.soltanor.repcard.listener.AppDialogListener
import com.soltanor.repcard.model.appointmenttool.CalendarFilterSettings
import com.soltanor.repcard.network.response.appointment.AppintmentData
import com.soltanor.repcard.network.response.appointment.Appointment
import com.soltanor.repcard.network.response.appointment.ApptStatusData
import com.soltanor.repcard.network.response.appointment.incompleteAppointment.InCompleteAppointmnetData
import com.soltanor.repcard.network.response.appointment.upcoming.AppointmentCloser
import com.soltanor.repcard.network.response.appointment.upcoming.AppointmentStatus
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.ui.appointmentCalendar.AppointmentCloserActivity
import com.soltanor.repcard.ui.appointmentCalendar.AppointmentViewModel
import com.soltanor.repcard.ui.appointmentCalendar.CalenderBaseActivity
import com.soltanor.repcard.ui.appointmentCalendar.UpdateStatus
import com.soltanor.repcard.ui.appointmentCalendar.binder.MonthDayBinder
import com.soltanor.repcard.ui.appointmentCalendar.binder.MonthHeaderFooterBinder
import com.soltanor.repcard.ui.appointmentCalendar.core.CalendarDay
import com.soltanor.repcard.ui.appointmentCalendar.core.CalendarMonth
import com.soltanor.repcard.ui.appointmentCalendar.core.DayPosition
import com.soltanor.repcard.ui.appointmentCalendar.core.daysOfWeek
import com.soltanor.repcard.ui.appointmentCalendar.core.nextMonth
import com.soltanor.repcard.ui.appointmentCalendar.core.previousMonth
import com.soltanor.repcard.ui.appointmentCalendar.dialog.StatusDialogFragment
import com.soltanor.repcard.ui.appointmentCalendar.filter.AppntFilterDialogFragment
import com.soltanor.repcard.ui.businessCard.SendCardActivity
import com.soltanor.repcard.ui.maptool.MapToolDataBindingAdapter
import com.soltanor.repcard.ui.maptool.MapUtils
import com.soltanor.repcard.util.DateUtils
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.util.alert.SweetAlertDialog
import com.soltanor.repcard.util.changeDateFromOneToAnother
import com.soltanor.repcard.util.convertEndTime
import com.soltanor.repcard.util.getApptWeekHeader
import com.soltanor.repcard.util.getDaysInMonth
import com.soltanor.repcard.util.getNexDate
import com.soltanor.repcard.view_model.DashboardViewModel
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.ArrayList
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val TAG = "AppointmentListActivity"

/**
 * Hosts the appointment list. The launchers registered in init write results from the editor,
 * send-card and closer screens back into viewModel.paginatedMoreList.
 *
 * Lists appointments as groups held in the view model's paginatedMoreList. Each group is an
 * AppintmentData holding its own appointments. Row taps are routed here by view id, and status
 * changes come back through UpdateStatus.
 *
 * Shows appointments in a switchable week or month calendar and handles clicks on appointment
 * rows.
 */
class AppointmentListActivity : BaseActivity(), AppointmentItemClickListener,
    UpdateStatus {
    lateinit var binding: FragmentAppointmentBinding
    lateinit var viewModel: AppointmentViewModel
    private var appointmentList: ArrayList<AppintmentData> = ArrayList()
    lateinit var appointmentListAdapter: AppointmentListAdapter
    private lateinit var appointmentWeekDayListAdapter: AppointmentWeekDayListAdapter
    var isLoading = false
    /**
     * Month-length flag filled by updateMonthDetailsToGetMonthDays together with is28Days,
     * is30ThMonth and is31ThMonth. At most one of the four is true, and the week slotting in
     * updateDataOnDashboardList uses whichever is set to wrap its day counter back to 1.
     */
    var isLeap = false
    /**
     * Tracks the list's scroll edge from the scroll listener in setAdapter. It is false once the
     * list cannot scroll further down, and true at the top or as soon as the user starts dragging.
     */
    var scrollTop = true
    lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var weekViewlinearLayoutManager: LinearLayoutManager
    lateinit var dashboardViewModel: DashboardViewModel
    /**
     * Trimmed text of the search box, or null when it is blank. Every reload in this class passes
     * it to launchGetAppointmentList, so a search stays applied across view switches until the box
     * is cleared or onStart resets it.
     */
    var searchValue: String? = null
    lateinit var calendarPopUpMenu: PopupMenu
    lateinit var subTypePopUpMenu: PopupMenu
    /**
     * Title of the chosen sub-type menu entry; styleMenuButton colours any menu item whose title
     * contains this text blue.
     */
    lateinit var calendarTypeItem: String
    /**
     * Read from the "hidePopUp" intent extra; when true, callIncomletePopup returns before showing
     * the incomplete-appointment popup.
     */
    var hidePopUp = false
    /**
     * Week or month value of CalendarViewType as last picked in the calendar popup.
     * styleMenuButtonOne highlights the matching menu item, and the value is mirrored into
     * viewModel.calendarWeekMonthTypeOne.
     */
    lateinit var calendarWeekMonthType: String
    /**
     * Position of the tapped appointment inside its group's appointments list, not the server id.
     * It is set in onClick just before another screen or dialog opens, and read back by the result
     * launchers and by the delete and status observers.
     */
    private var appointmentId: Int? = null
    /**
     * Index of the tapped group in viewModel.paginatedMoreList, paired with appointmentId. The
     * pair is only meaningful for the list contents as they were at the time of the tap.
     */
    private var parentId: Int? = null
    /**
     * Week offset in days from the current week, moved in steps of 7 by the previous and next week
     * buttons; for example, two taps on next give 14. callMonthViewClick resets it to 0 when it
     * enters calendar mode.
     */
    private var weekViewHeaderDateCount: Int = 0
    /**
     * Month offset from the current month. Each previous or next month tap moves it by one, and it
     * is passed to showHideWeekView to compute the month's first and last date.
     */
    private var monthViewHeaderDateCount: Int = 0
    /**
     * Both this and mService are lateinit and set only by initCredentials, so reading either
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mCredential: GoogleAccountCredential
    private lateinit var mService: Calendar

    /**
     * Group last picked from paginatedMoreList by onClick, a result launcher or an observer. It is
     * reassigned before each use, so it carries no state from one flow to the next.
     */
    private lateinit var appointmentData: AppintmentData
    /**
     * CalendarType key for the selected sub-type. setAppointmentTypeData defaults it to
     * MY_APPOINTMENTS, and it is mirrored into viewModel.calendarIdOne.
     */
    lateinit var calendarId: String
    var is30ThMonth = false
    var is31ThMonth = false
    /**
     * True when the picked sub-type is any entry other than the first menu item.
     */
    private var isShowAssigned = false
    /**
     * Passed to both adapters when initializeView creates them; nothing in this class reassigns
     * it, so the adapters always get 1.
     */
    private var selectedCalendarType: Int = 1
    /**
     * Permission flag for viewing appointments. It is true for My Appointments and is otherwise
     * taken from the "feature_permissioncan_viewisEnabled" preference, both at start-up and
     * whenever another sub-type is picked.
     */
    var isViewAppointment = true
    private lateinit var mSingleAccountApp: ISingleAccountPublicClientApplication
    private lateinit var outlookAccessToken: String
    /**
     * Set once a search has been submitted from the keyboard. Clearing or cancelling the search
     * reloads the list only while this is true, so closing a search that never ran makes no
     * request.
     */
    private var isSearchDataGet = false
    /**
     * Whether the search bar is open; the search icon toggles it.
     */
    private var isSearchApply = false
    private var isFromNotification = false//open from notification

    // Pagination Specific fields
    private var totalCount = 0

    /**
     * Set to 1 while the schedule list is shown, 0 in the week or month calendar, and null after a
     * calendar day is opened as a list through onClick with id -2.
     */
    var isPagination: Int? = 1
    /**
     * Page of the next request. Callers set it to 1 before a fresh load, and observeStatsData
     * overwrites it with the page the response reports, or 0 when the response carries none.
     */
    var currentPage: Int = 0
    var pastValue: Int? = 0
    /**
     * Last reported page count, 0 when the response has none.
     */
    var totalPages: Int = 0
    var mTotalItemCount = 0
    var mVisibleItemCount: Int = 0
    /**
     * Reminder id from the launching intent, -1 when there is none; only a positive value opens
     * the appointment editor straight away.
     */
    var reminderId: Int = -1

    var is28Days = false
    /**
     * Launches map, navigation and web-link intents; its result is ignored.
     */
    private lateinit var callMapResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var sendCardResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var closerActivityResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Day drawn with the blue circle in the month grid. It starts as today, and nothing in this
     * class moves it.
     */
    var selectedDate: LocalDate = LocalDate.now()//NOSONAR

    /**
     * Launches the appointment editor for both new and existing appointments. Its callback reloads
     * the list only when the editor has left the "editorcreate" flag at 1.
     */
    private lateinit var someActivityResultLauncher: ActivityResultLauncher<Intent>

    /**
     * registerForActivityResult must run before the activity is started, so all four launchers are
     * registered here during construction rather than in a click handler.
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
            // Send-card result: only RESULT_OK patches the appointment at parentId and
            // appointmentId with the contact details the send-card screen returns.
            val data: Intent? = result.data
            Log.e("launch 838", "$data ${parentId} $appointmentId")
            if (result.resultCode == RESULT_OK) {
                parentId?.let { dataIndex ->
                    appointmentData = viewModel.paginatedMoreList[dataIndex]
                    Log.e(
                        "launch",
                        appointmentData.appointments[appointmentId!!].customer.toString()
                    )
                    // The row is looked up again by appointmentId, and the extras are applied only
                    // when the result intent carries "resourceId".
                    appointmentId?.let { appointmentId ->
                        val apt = appointmentData.appointments[appointmentId]
                        data?.let {
                            if (it.hasExtra("resourceId")) {
                                // A returned firstName also rebuilds the displayed name from the
                                // firstName and lastName extras, so "Ann" and "Lee" make the row
                                // read "Ann Lee". The customer's own fields are set one by one.
                                if (it.hasExtra("firstName")) {
                                    val firstName =
                                        it.getStringExtra("firstName")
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
                        // Writes the patched appointment and its group back into the shared list
                        // so the adapter sees them on the next bind.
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
                // notifyDataSetChanged follows submitList so every row is rebound, whether or not
                // submitList notices a change when handed the same list object again.
                appointmentListAdapter.submitList(viewModel.paginatedMoreList)
                appointmentListAdapter.notifyDataSetChanged()
            }
        }

        //for closer
        closerActivityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            Log.d("checkLogCloser", " inside closerActivityResultLauncher ")
            // Closer result: on RESULT_OK the new closer is read from the calendar preferences
            // under the same keys saveData wrote before the closer screen opened. A screen that
            // leaves those keys untouched therefore gives back the previous closer.
            if (result.resultCode == RESULT_OK) {

                val closerId =
                    PreferenceUtil.getCalendarContent("closer_id", PreferenceUtil.OBJECT_TYPE_INT) as Int
                val closerName =
                    PreferenceUtil.getCalendarContent("closerName", PreferenceUtil.OBJECT_TYPE_STRING)
                val closerTitle =
                    PreferenceUtil.getCalendarContent("closerTitle", PreferenceUtil.OBJECT_TYPE_STRING)
                val closerImage =
                    PreferenceUtil.getCalendarContent("closerimage", PreferenceUtil.OBJECT_TYPE_STRING)
                val closerColor =
                    PreferenceUtil.getCalendarContent("closercolor", PreferenceUtil.OBJECT_TYPE_STRING)
                val item = AppointmentCloser(
                    closerId,
                    closerImage.toString(),
                    closerTitle.toString(),
                    closerName.toString(), closerColor.toString()
                )
                Log.d("checkLogCloser", " inside closerActivityResultLauncher resultok")
                result.let {
                    Utils.showErrorLog(428, "AppointmentListActivity", "${parentId} $appointmentId")
                    // Only the appointment at parentId and appointmentId gets the new closer. If
                    // parentId is null nothing is patched, but the list is still refreshed.
                    parentId?.let { dataIndex ->

                        appointmentData = viewModel.paginatedMoreList[dataIndex]
                        appointmentId?.let { appointmentId ->
                            val appointments = appointmentData.appointments

                            var apt = appointments[appointmentId]
                            apt.closer = item

                            appointments[appointmentId] = apt
                            appointmentData.appointments = appointments
                        }

                        val old = viewModel.paginatedMoreList.set(dataIndex, appointmentData)
                    }

                    appointmentListAdapter.submitList(viewModel.paginatedMoreList)
                    appointmentListAdapter.notifyDataSetChanged()
                }
            }
            // These two steps run for every closer result, OK or cancelled, so the next editor or
            // closer screen starts without leftover calendar content.
            CalenderBaseActivity.isBackRestorePreviousPreference = false
            PreferenceUtil.clearCalendarPreferenceSetting()
        }

        // for add/edit appt
        someActivityResultLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                Utils.showDebugLog(848, "checkLog", " someActivityResultLauncher ")
                // The list is reloaded from page 1 only when the editor has stored 1 under
                // "editorcreate". In the week view the seven empty day slots are rebuilt first, so
                // the grid keeps its dates while the request runs.
                val editorResult =
                    PreferenceUtil.getCalendarContent("editorcreate", PreferenceUtil.OBJECT_TYPE_INT)
                if (editorResult == 1) {
                    Utils.showErrorLog(1254, "clearLog", "")
                    if (viewModel.isCalendarWeekViewSelectOne.value == true) {
                        appointmentWeekDayListAdapter.submitList(getStaticWeekViewList())
                        appointmentWeekDayListAdapter.notifyDataSetChanged()
                    }
                    viewModel.paginatedMoreList.clear()
                    currentPage = 1
                    launchGetAppointmentList(searchValue)
                    // Resetting the flag to 0 means a later editor return that does not set it
                    // leaves the list alone.
                    PreferenceUtil.setCalendarContent(0, "editorcreate", PreferenceUtil.OBJECT_TYPE_INT)
                }
            }
    }

    /**
     * Restores the saved filter and view-mode choices into the view model. It tries the user's
     * apptFilterSettings first, then the JSON copy in shared preferences; if neither exists, the
     * view model keeps its own defaults. It must run before setAppointmentTypeData and
     * setCalendarTypeData, which read calendarIdOne, calendarTypeItemOne and
     * calendarWeekMonthTypeOne.
     */
    private fun initCalendarPrefValues() {
        //Get setting values from User model if exist
        val user = PreferenceUtil.getUser()
        // Without a stored user nothing is restored.
        if (user != null) {
            var setting: CalendarFilterSettings? = user.apptFilterSettings
            if (setting == null) setting = getDataFromSharedPref()
            //If still setting not exist then it will take default values
            if (setting != null) {
                viewModel.selectedDateFilter = setting.filterDateSelected
                viewModel.fromDate = setting.startDate
                viewModel.toDate = setting.endDate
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
     * Reads the per-user settings JSON stored under the user's id followed by
     * "appointment_setting_data"; user 42 gives "42appointment_setting_data". An empty string
     * yields null so the caller falls back to defaults; otherwise Gson maps the JSON onto
     * CalendarFilterSettings.
     */
    private fun getDataFromSharedPref(): CalendarFilterSettings? {
        val keyId = "${PreferenceUtil.getUser().id}appointment_setting_data"
        val gson = Gson()
        val json: String = PreferenceUtil.getString(keyId)
        if (json.isNotEmpty()) {
            val calendarFilterSettings: CalendarFilterSettings? =
                gson.fromJson(json, CalendarFilterSettings::class.java)
            Log.d("CalendarFilterSettings", "CalendarFilterSettings $calendarFilterSettings")
            return calendarFilterSettings

        }
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // handleIntent runs before the view model exists. Its reminder path only touches
        // preferences and someActivityResultLauncher, and both are ready at this point.
        handleIntent(intent)
        viewModel = ViewModelProvider(this).get(AppointmentViewModel::class.java)
        dashboardViewModel = ViewModelProvider(this).get(DashboardViewModel::class.java)
        // The binding must exist before initializeView, setFont and every listener below, since
        // they all reach views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_appointment)
        binding.user = PreferenceUtil.getUser()
        initCalendarPrefValues()
        isViewAppointment = PreferenceUtil.getBoolean("feature_permissioncan_viewisEnabled")
        MapToolDataBindingAdapter.setContext(this)
        // Starts in schedule-list paging; navigateTOData or a view switch changes it later.
        isPagination = 1
        setFont()
        // initializeView creates the popup menus and adapters that setUpListener,
        // setAppointmentTypeData and setCalendarTypeData use, so it has to come first.
        initializeView()
        setUpListener()
        // The observers are registered once here and tied to this activity's lifecycle.
        observeStatsData()
        observePositionData()
        observeProgressData()
        observeStatusChangeMsg()
        observeDeleteSuccessMsg()
        observeDeleteProgress()
        observeDeleteSuccess()
        // Fills the sub-type and week/month menus from the view model values that
        // initCalendarPrefValues restored above.
        setAppointmentTypeData()
        setCalendarTypeData()

        // wait a moment in the background, then continue loading on the main thread
        CoroutineScope(Dispatchers.IO).launch {
            // setUpAppointmentList, and with it the first load, runs one second after onCreate.
            // The IO dispatcher only carries the wait; the list work itself runs on Main.
            delay(1000L)
            withContext(Dispatchers.Main) {
                setUpAppointmentList()
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun navigateTOData() {
        if (viewModel.isCalendarViewSelectOne.value == true) {
            // Re-enables the calendar toggle that onClick greys out to 0.3 alpha when a single day
            // is opened as a list.
            binding.ivCalendar.isClickable = true
            binding.ivCalendar.isEnabled = true
            binding.ivCalendar.alpha = 1f
            if (viewModel.isCalendarWeekViewSelectOne.value == true) {
                isPagination = 0
                binding.includeWeekView.weekViewRelative.visibility = View.GONE
                binding.ivCalendar.setImageDrawable(getDrawable(R.drawable.appt_calendar_week_view))
                viewModel.isCalendarViewSelectOne.value = true
                viewModel.isCalendarScheduleViewSelectOne.value = false
                binding.apptRecycler.visibility = View.GONE
                showHideWeekViewOne(true)
                // The month label is only written here when the month flag is also set. For March,
                // the name "MARCH" is reformatted from MMMM to MMM, giving "Mar, " followed by the
                // current year.
                if (viewModel.isCalendarMonthViewSelectOne.value == true) {
                    binding.includeWeekView.monthYearText.text =
                        changeDateFromOneToAnother(
                            YearMonth.now().month.name,
                            "MMMM",
                            "MMM"
                        ) + ", " + YearMonth.now().year
                }
                currentPage = 1
                launchGetAppointmentList(searchValue)
            } else if (viewModel.isCalendarMonthViewSelectOne.value == true) {
                isPagination = 0
                binding.includeWeekView.weekViewRelative.visibility = View.GONE
                binding.ivCalendar.setImageDrawable(getDrawable(R.drawable.appt_calendar_week_view))
                viewModel.isCalendarViewSelectOne.value = true
                viewModel.isCalendarScheduleViewSelectOne.value = false
                binding.apptRecycler.visibility = View.GONE
                showHideWeekViewOne(false)
                binding.includeWeekView.monthYearText.text = changeDateFromOneToAnother(
                    YearMonth.now().month.name,
                    "MMMM",
                    "MMM"
                ) + ", " + YearMonth.now().year
                currentPage = 1
                launchGetAppointmentList(searchValue)
            } else {
                viewModel.isCalendarViewSelectOne.value = false
                isPagination = 1
                binding.ivCalendar.setImageDrawable(getDrawable(R.drawable.appt_calendar_month_view))
                viewModel.isCalendarWeekViewSelectOne.value = false
                viewModel.isCalendarScheduleViewSelectOne.value = false
                binding.apptRecycler.visibility = View.GONE
                binding.includeWeekView.weekViewRelative.visibility = View.GONE
                // Schedule mode lists from today onward; a null toDate leaves the range
                // open-ended.
                viewModel.fromDate = DateUtils.getCurrentDate()
                viewModel.toDate = null
                currentPage = 1
                launchGetAppointmentList(searchValue)
            }
        } else {
            getData()
        }
        checkForEnableDisableFilter()
    }

    /**
     * Saves the user's view and filter settings through the view model before closing, just as the
     * back icon does.
     */
    override fun onBackPressed() {
        viewModel.updateUserSettings()
        finish()
    }

    /**
     * Each time the activity becomes visible, the search bar is closed and emptied and searchValue
     * is cleared, so the next load is unfiltered. The progress bar is hidden as well.
     */
    override fun onStart() {
        super.onStart()
        // reset the search UI (hide search, clear and cancel)
        binding.tvCancel.visibility = View.GONE
        binding.ivClearSearch.visibility = View.GONE
        binding.rlSearch.visibility = View.GONE
        binding.etSearch.setText("")
        searchValue = null
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Builds an OAuth2 credential for the Google Calendar scope with exponential back-off. It
     * selects the account name saved under the user's name followed by "google_auth_account", then
     * builds mService from the credential.
     */
    fun initCredentials() {
        mCredential = GoogleAccountCredential.usingOAuth2(
            this,
            arrayListOf(CalendarScopes.CALENDAR)
        ).setBackOff(ExponentialBackOff())
        val accountName =
            PreferenceUtil.getUser().name + "google_auth_account"
        mCredential!!.selectedAccountName = PreferenceUtil.getString(accountName)
        initCalendarBuild(mCredential)
    }

    /**
     * Wraps the credential in a Calendar client that uses the compatible Android HTTP transport
     * and Jackson JSON.
     */
    private fun initCalendarBuild(mCredential: GoogleAccountCredential?) {
        val transport = AndroidHttp.newCompatibleTransport()
        val jsonFactory: JsonFactory = JacksonFactory.getDefaultInstance()
        mService = Calendar.Builder(
            transport, jsonFactory, mCredential
        ).setApplicationName("Appointly")
            .build()
    }

    /**
     * Reads launch options: "hidePopUp" suppresses the incomplete-appointment popup, and a
     * reminder id opens that appointment's editor immediately.
     */
    private fun handleIntent(intent: Intent?) {
        if (intent != null && intent.hasExtra("hidePopUp")) {
            hidePopUp = intent.getBooleanExtra("hidePopUp", false)
            Log.e("hidePopUp: ", hidePopUp.toString())

        }
        // opened from a reminder: go straight to the appointment details
        if (intent != null && intent.hasExtra(Constants.REMINDER_ID)) {
            reminderId = intent.getIntExtra(Constants.REMINDER_ID, -1)
            // Remembered for callIncomletePopup, which passes its negation to showIncompletePopup.
            isFromNotification = intent.getBooleanExtra(Constants.IS_FROM_NOTIFICATION, false)
            if (reminderId > 0) goToDetailPage(reminderId)
        }
    }

    private fun setFont() {
        Utils.setFont(binding.tvSubType, this, R.font.muli_bold)
        Utils.setFont(binding.tvCancel, this, R.font.sf_pro_text_regular)
        Utils.setFont(binding.includeWeekView.weekMonthYearText, this, R.font.sf_bold)
        Utils.setFont(binding.includeWeekView.monthYearText, this, R.font.sf_bold)
        Utils.setFont(binding.includeWeekView.calViewTitle, this, R.font.sf_pro_text_medium)
    }

    /**
     * Keeps the latest incomplete-appointment list from the dashboard view model in
     * inCompleteAppointmnetObserveList. When that list is non-empty, it runs
     * showInCompleteAppointments in GlobalScope, which uses Dispatchers.Default because no
     * dispatcher is given. A null emission is ignored.
     */
    fun observerInCompleteAppointment() {
        dashboardViewModel.inCompleteAppointmnetData.observe(this) {
            it?.let {
                inCompleteAppointmnetObserveList = it as MutableList<InCompleteAppointmnetData>
                if (it.isNotEmpty()) {
                    GlobalScope.launch {
                        showInCompleteAppointments(it)
                    }
                }

            }
        }
    }

    /**
     * Creates the list and week-day adapters, their vertical layout managers, and the two popup
     * menus. The menus are themed through PopupTheme and anchored to the sub-type row and the
     * week/month title. calendarWeekMonthType starts as Week here and is replaced by
     * setCalendarTypeData.
     */
    private fun initializeView() {
        calendarWeekMonthType = CalendarViewType.WEEK.calendarTypeValue
        appointmentListAdapter = AppointmentListAdapter(
            this, viewModel, selectedCalendarType
        )
        linearLayoutManager = LinearLayoutManager(
            this, LinearLayoutManager.VERTICAL, false
        )
        val wrapper: Context = ContextThemeWrapper(this, R.style.PopupTheme)
        subTypePopUpMenu = PopupMenu(wrapper, binding.layoutSubType)
        calendarPopUpMenu = PopupMenu(wrapper, binding.includeWeekView.calViewTitle)
        appointmentWeekDayListAdapter =
            AppointmentWeekDayListAdapter(this, viewModel, selectedCalendarType)
        weekViewlinearLayoutManager = LinearLayoutManager(
            this, LinearLayoutManager.VERTICAL, false
        )
    }
    /**
     * Clears the shared list, then attaches the schedule adapter and the week-day adapter to their
     * recycler views.
     */
    fun setAdapter() {
        Log.e("onResume: ", "Appointment List resume")
        binding.viewModel = viewModel
        viewModel.paginatedMoreList.clear()

        binding.apptRecycler.apply {
            layoutManager = linearLayoutManager
            adapter = appointmentListAdapter
        }

        binding.apptRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // canScrollVertically(1) returning false means the bottom is reached, and (-1)
                // returning false means the top. The drag check runs last, so starting a drag at
                // the bottom still sets scrollTop back to true.
                if (!recyclerView.canScrollVertically(1)) {
                    Log.d("checkLogScrollState", " scroll end ")

                    scrollTop = false

                }
                if (!recyclerView.canScrollVertically(-1)) {
                    Log.d("checkLogScrollState", " scroll top ")

                    scrollTop = true
                }

                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    scrollTop = true
                }

            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                GlobalScope.launch {
                }
            }

        })
        //Setting WeekView Adapter
        binding.includeWeekView.weekViewRecycler.apply {
            layoutManager = weekViewlinearLayoutManager
            adapter = appointmentWeekDayListAdapter
        }
    }

    //Reloads the list from the first page
    private fun getData() {
        currentPage = 1
        viewModel.paginatedMoreList.clear()
        launchGetAppointmentList(searchValue)
    }

    //Observes the response of the Delete APi
    private fun observeDeleteSuccess() {
        // deleteApiSuccess emits "1" after a successful delete, and the appointment at parentId
        // and appointmentId is then removed. A group left with no appointments is dropped
        // entirely, so a day whose only appointment is deleted disappears from the list.
        viewModel.deleteApiSuccess.observe(this, Observer {
            if (it == "1") {
                parentId?.let { it1 ->
                    appointmentData = viewModel.paginatedMoreList[it1]
                    appointmentId?.let { it2 ->
                        val updatedAppList = appointmentData.appointments
                        updatedAppList.removeAt(it2)
                        if (updatedAppList.size <= 0) {
                            viewModel.paginatedMoreList.remove(appointmentData)

                        } else {
                            appointmentData.appointments = updatedAppList
                            viewModel.paginatedMoreList[parentId!!] = appointmentData
                        }
                    }
                }
                appointmentListAdapter.submitList(viewModel.paginatedMoreList)
                appointmentListAdapter.notifyDataSetChanged()
            }
        })
    }

    //To Show Delete Confirmation Success Message
    private fun observeDeleteSuccessMsg() {
        // Blank messages are skipped, so an emptied message does not show an empty toast.
        viewModel.apiSuccessMessage.observe(this, Observer { it ->
            if (it.isNotEmpty())
                showCustomToast(it)
        })
    }

    //Shows a toast when the appointment status changes
    private fun observeStatusChangeMsg() {
        // A null or blank status message shows nothing.
        viewModel.changeStatusMessage.observe(this, Observer { it ->
            if (it != null) {
                if (it.isNotEmpty())
                    showCustomToast(it)
            }
        })
    }

    /**
     * Inflates calendar_toast and puts the message into toastTV. It shows the result as a long
     * toast pinned to the top edge with a 1-pixel horizontal offset.
     */
    override fun showCustomToast(message: String, lineCount: Int) {
        val inflater: LayoutInflater = getLayoutInflater()
        val customToastLayout: View = inflater.inflate(R.layout.calendar_toast, findViewById(R.id.toast_layout))
        val toast = Toast(this)
        (customToastLayout.findViewById<View>(R.id.toastTV) as TextView).text = message
        toast.duration = Toast.LENGTH_LONG
        toast.view = customToastLayout
        toast.setGravity(android.view.Gravity.TOP, 1, 0)
        toast.show()
    }

    //Progress Bar Show or Hide
    private fun observeDeleteProgress() {
        // The view model's _loading flag drives the same progress bar as apiCallLoaderObservable
        // below, so either one turning false hides it.
        viewModel._loading.observe(this, Observer { allotPInProcess ->
            if (allotPInProcess) showProgressBar()
            else hideProgressBar()
        })
    }

    /**
     * A null loading value leaves the progress bar as it is.
     */
    private fun observeProgressData() {
        viewModel.apiCallLoaderObservable.observe(
                this,
                Observer { isInProgress ->
                    if (isInProgress != null) {
                        if (isInProgress)
                            showProgressBar()
                        else
                            hideProgressBar()
                    }
                }
        )
    }

    /**
     * Asks before clearing filters. Only the "yes" action resets the page, empties both lists,
     * shows the list container, clears every filter and reloads through applyFilters.
     */
    private fun confirmDialogue() {
        showAlertDialog(getString(R.string.alert_filter),
                getString(R.string.confirm_clear),
                getString(R.string.reset),
                getString(R.string.cancel),
                object : AppDialogListener {
                    override fun performAction(data: Bundle?, action: String) {
                        if (action == "yes") {

                            currentPage = 1
                            viewModel.paginatedMoreList.clear()
                            appointmentList.clear()
                            appointmentListAdapter.notifyDataSetChanged()
                            appointmentWeekDayListAdapter.notifyDataSetChanged()
                            binding.llNodata.visibility = View.GONE
                            binding.apptRecycler.visibility = View.VISIBLE
                            clearFilterSettings()
                            applyFilters()
                        }
                    }
                })
    }

    /**
     * Toggles between schedule list and calendar mode and closes the search bar. Entering calendar
     * mode resets both header offsets to 0, so the calendar opens on the current week or month:
     * month if the month flag was already set, week otherwise. Leaving it shows the schedule from
     * today with no end date. The caller sets the page and reloads afterwards.
     */
    private fun callMonthViewClick() {
        isSearchApply = false
        MapUtils.hideKeyboard(this)
        binding.rlSearch.visibility = View.GONE
        binding.etSearch.setText("")

        viewModel.paginatedMoreList.clear()
        appointmentListAdapter.notifyDataSetChanged()

        binding.ivSearch.setImageDrawable(getDrawable(R.drawable.appt_search_unselect))
        if (viewModel.isCalendarViewSelectOne.value == false) {
            isPagination = 0
            weekViewHeaderDateCount = 0
            monthViewHeaderDateCount = 0

            binding.ivCalendar.setImageDrawable(getDrawable(R.drawable.appt_calendar_week_view))
            viewModel.isCalendarViewSelectOne.value = true
            viewModel.isCalendarScheduleViewSelectOne.value = false
            binding.llNodata.visibility = View.GONE
            binding.apptRecycler.visibility = View.GONE
            binding.includeWeekView.weekViewRelative.visibility = View.GONE
            if (viewModel.isCalendarMonthViewSelectOne.value == true) {
                showHideWeekView(false)
                calendarWeekMonthType = CalendarViewType.MONTH.calendarTypeValue
                viewModel.isCalendarWeekViewSelectOne.value = false
                viewModel.isCalendarMonthViewSelectOne.value = true
                viewModel.isCalendarScheduleViewSelectOne.value = false

                // For the current month the header reads, for example, "Mar, " plus the year,
                // built from the uppercase enum name reformatted from MMMM to MMM.
                binding.includeWeekView.monthYearText.text =
                        YearMonth.now().month.name.changeDateFromOneToAnother("MMMM", "MMM") + ", " + YearMonth.now().year
            } else {
                calendarWeekMonthType = CalendarViewType.WEEK.calendarTypeValue
                showHideWeekView(true)
            }
        } else {
            isPagination = 1
            binding.ivCalendar.setImageDrawable(getDrawable(R.drawable.appt_calendar_month_view))
            viewModel.isCalendarViewSelectOne.value = false
            viewModel.isCalendarWeekViewSelectOne.value = false
            viewModel.isCalendarMonthViewSelectOne.value = false
            viewModel.isCalendarScheduleViewSelectOne.value = false
            binding.apptRecycler.visibility = View.GONE
            binding.llNodata.visibility = View.GONE
            binding.includeWeekView.weekViewRelative.visibility = View.GONE
            viewModel.fromDate = DateUtils.getCurrentDate()
            viewModel.toDate = null
        }
        checkForEnableDisableFilter()
    }

    /**
     * Wires every tap and text listener, relying on initializeView having created the popups and
     * adapters. Most handlers end the same way: reset currentPage to 1, empty paginatedMoreList
     * and call launchGetAppointmentList with the current search.
     */
    private fun setUpListener() {
        binding.ivBack.setOnClickListener {
            viewModel.apply {
                updateUserSettings()
            }
            finish()
        }

        // The toggle runs first, then page 1 loads for whichever mode the toggle left selected.
        binding.ivCalendar.setOnClickListener {
            callMonthViewClick()
            currentPage = 1
            launchGetAppointmentList(searchValue)
        }
        // Fills the month-length flags once from the week header as it reads at setup; each week
        // button recomputes them before moving.
        updateMonthDetailsToGetMonthDays()

        // Previous week: the offset drops by 7 days and fromDate and toDate are recomputed from
        // it. Offset 0 becomes -7, so the request covers the week before the current one.
        binding.includeWeekView.ivPreviousWeek.setOnClickListener {
            updateMonthDetailsToGetMonthDays()
            viewModel.apply {
                fromDate = DateUtils.getCurrentWeekDate(weekViewHeaderDateCount)
                weekViewHeaderDateCount -= 7
                fromDate = DateUtils.getCurrentWeekDate(weekViewHeaderDateCount)
                toDate = DateUtils.getCurrentWeekLastDate(weekViewHeaderDateCount)
            }

            // The header is updated first, then seven empty day slots are built for the new range,
            // so the grid shows the right dates before the request returns.
            binding.includeWeekView.weekMonthYearText.text =
                getApptWeekHeader(weekViewHeaderDateCount)

            appointmentWeekDayListAdapter.submitList(
                getStaticWeekViewList()
            )
            appointmentWeekDayListAdapter.notifyDataSetChanged()
            viewModel.paginatedMoreList.clear()
            currentPage = 1
            launchGetAppointmentList(searchValue)

        }
        // Next week: the offset grows by 7 and the range moves one week forward; for example, 7
        // becomes 14, two weeks ahead of the current week.
        binding.includeWeekView.ivNextWeek.setOnClickListener {
            updateMonthDetailsToGetMonthDays()
            viewModel.apply {
                weekViewHeaderDateCount += 7
                fromDate = DateUtils.getCurrentWeekDate(weekViewHeaderDateCount)
                toDate = DateUtils.getCurrentWeekLastDate(weekViewHeaderDateCount)
            }

            binding.includeWeekView.weekMonthYearText.text =
                getApptWeekHeader(weekViewHeaderDateCount)

            appointmentWeekDayListAdapter.submitList(
                getStaticWeekViewList()
            )
            appointmentWeekDayListAdapter.notifyDataSetChanged()
            viewModel.paginatedMoreList.clear()
            currentPage = 1
            launchGetAppointmentList(searchValue)
        }

        binding.etSearch.apply {
            addTextChangedListener(object : TextWatcher {//text change listener
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun afterTextChanged(p0: Editable?) {
                }

                // Only onTextChanged acts. Non-blank text becomes the trimmed searchValue and
                // shows the clear and cancel controls, without searching yet. Blank text clears
                // searchValue, hides the controls and the keyboard, and reloads unfiltered only if
                // a search had been run.
                override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {

                    Log.d("checkLogSearch", " etSearch onTextChanged ")
                    if (s.toString().trim().isNotEmpty()) {
                        searchValue = s.toString().trim()
                        binding.ivClearSearch.visibility = View.VISIBLE
                        binding.tvCancel.visibility = View.VISIBLE
                    } else if (s.toString().trim().isEmpty()) {
                        searchValue = null
                        binding.tvCancel.visibility = View.GONE
                        MapUtils.hideKeyboard(this@AppointmentListActivity)
                        binding.ivClearSearch.visibility = View.GONE
                        if (isSearchDataGet) {
                            binding.etSearch.isCursorVisible = false
                            isSearchDataGet = false
                            MapUtils.hideKeyboard(this@AppointmentListActivity)
                            viewModel.paginatedMoreList.clear()
                            appointmentWeekDayListAdapter.submitList(getStaticWeekViewList())
                            appointmentWeekDayListAdapter.notifyDataSetChanged()
                            currentPage = 1
                            launchGetAppointmentList(searchValue)
                        }
                    } else {
                        searchValue = null
                        binding.ivClearSearch.visibility = View.GONE
                    }

                }
            })

            // Tapping the field brings back the cursor that clearing the search hides, and shows
            // Cancel.
            setOnClickListener {
                binding.etSearch.isCursorVisible = true
                Log.d("checkLogSearch", " etSearch setOnTouchListener ")
                binding.tvCancel.visibility = View.VISIBLE
            }

        }

        // Cancel closes the search bar. Emptying the field runs the text watcher, which reloads
        // unfiltered when a search had been submitted, so the isSearchDataGet branch below then
        // finds the flag already cleared.
        binding.tvCancel.setOnClickListener {
            binding.tvCancel.visibility = View.GONE
            binding.ivClearSearch.visibility = View.GONE
            isSearchApply = false
            MapUtils.hideKeyboard(this)
            binding.rlSearch.visibility = View.GONE
            binding.ivSearch.setImageDrawable(getDrawable(R.drawable.appt_search_unselect))
            binding.etSearch.setText("")
            binding.etSearch.isCursorVisible = false

            if (isSearchDataGet) {
                isSearchDataGet = false
                MapUtils.hideKeyboard(this)
                viewModel.paginatedMoreList.clear()
                appointmentWeekDayListAdapter.submitList(getStaticWeekViewList())
                appointmentWeekDayListAdapter.notifyDataSetChanged()
                currentPage = 1
                launchGetAppointmentList(searchValue)
            }
        }

        // The keyboard's search action runs a search only with more than 2 characters. "abc"
        // reloads page 1 with searchValue and returns true to consume the action; a shorter
        // non-empty text such as "ab" shows an alert and returns false.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH && (binding.etSearch.text?.length ?: 0) > 2) {
                isSearchDataGet = true
                viewModel.paginatedMoreList.clear()
                appointmentWeekDayListAdapter.submitList(getStaticWeekViewList())
                appointmentWeekDayListAdapter.notifyDataSetChanged()
                currentPage = 1
                launchGetAppointmentList(searchValue)
                return@setOnEditorActionListener true
            }else  if(binding.etSearch.text!=null && binding.etSearch.text!!.isNotEmpty()) {
                okDialogue("The search must be at least 3 characters.", "Alert!!")
            }

            false
        }

        // setText("") runs the text watcher first, which resets isSearchDataGet and reloads when a
        // search had been run. The check here then finds the flag false, so the list is loaded
        // once.
        binding.ivClearSearch.setOnClickListener {
            binding.etSearch.setText("")
            binding.ivClearSearch.visibility = View.GONE
            if (isSearchDataGet) {
                isSearchDataGet = false
                MapUtils.hideKeyboard(this)
                viewModel.paginatedMoreList.clear()
                appointmentWeekDayListAdapter.submitList(getStaticWeekViewList())
                appointmentWeekDayListAdapter.notifyDataSetChanged()
                currentPage = 1
                launchGetAppointmentList(searchValue)
            }
        }

        // Opens the filter sheet and tells it through "isCalendarSelect" whether the week view is
        // active. The sheet cannot be dismissed by tapping outside, and it gets this activity as
        // its parent.
        binding.tvFilter.setOnClickListener {
            val bottomSheetFragment = AppntFilterDialogFragment()
            val bundle = Bundle()

            viewModel.isCalendarWeekViewSelectOne.value?.let {
                bundle.putBoolean("isCalendarSelect", it)
            }
            bottomSheetFragment.arguments = bundle

            bottomSheetFragment.isCancelable = false
            bottomSheetFragment.setParentRef(
                this
            )
            bottomSheetFragment.show(
                supportFragmentManager,
                "ShowFilterDialogue"
            )
        }

        // Toggles the search bar; closing it empties the field, which goes through the text
        // watcher described above.
        binding.ivSearch.setOnClickListener {
            if (isSearchApply) {
                isSearchApply = false
                MapUtils.hideKeyboard(this)
                binding.rlSearch.visibility = View.GONE
                binding.etSearch.setText("")
                binding.ivSearch.setImageDrawable(getDrawable(R.drawable.appt_search_unselect))
            } else {
                isSearchApply = true
                binding.rlSearch.visibility = View.VISIBLE
                binding.ivSearch.setImageDrawable(getDrawable(R.drawable.appt_search_select))
            }
        }

        // Clear asks for confirmation before resetting the filters.
        binding.tvClear.setOnClickListener {
            confirmDialogue()
        }

        // New appointment: the calendar preferences are cleared so the editor opens empty, and
        // "isEdit" is false. The editor's result comes back through someActivityResultLauncher.
        binding.floatingActionButton.setOnClickListener {
            PreferenceUtil.clearCalendarPreferenceSetting()
            val intent = Intent(this, CalenderBaseActivity::class.java)
            val bundle = Bundle()
            bundle.putBoolean("isEdit", false)
            intent.putExtras(bundle)
            someActivityResultLauncher.launch(intent)
        }
        // The sub-type menu only opens while its dropdown arrow is visible. The item listener is
        // set again on each tap and maps id 0 to My Appointments, id 1 to All Appointments and any
        // other id to Assign Closer, matching the ids given in setAppointmentTypeData.
        binding.llSubtype.setOnClickListener {
            if (binding.ivSubTypeDropdown.visibility == View.VISIBLE) {
                subTypePopUpMenu!!.setOnMenuItemClickListener { item ->
                    calendarId = when (item.itemId) {
                        0 -> {
                            isViewAppointment = true
                            CalendarType.MY_APPOINTMENTS.calendarKey
                        }

                        1 -> {
                            isViewAppointment =
                                PreferenceUtil.getBoolean("feature_permissioncan_viewisEnabled")
                            CalendarType.ALL_APPOINTMENTS.calendarKey
                        }

                        else -> {
                            isViewAppointment =
                                PreferenceUtil.getBoolean("feature_permissioncan_viewisEnabled")
                            CalendarType.ASSIGN_CLOSER.calendarKey
                        }
                    }
                    // Compared with the first menu item's id, so any pick other than My
                    // Appointments sets it.
                    isShowAssigned = subTypePopUpMenu?.menu?.getItem(0)?.itemId != item.itemId

                    // The chosen title and key go to the label and into the view model, so the
                    // choice is kept when settings are saved.
                    calendarTypeItem = item.title.toString()
                    binding.tvSubType.text = calendarTypeItem
                    viewModel.calendarIdOne.value = calendarId
                    viewModel.calendarTypeItemOne.value = calendarTypeItem

                    // This launch runs on the main thread, so the list is cleared where the
                    // adapter reads it.
                    GlobalScope.launch(Dispatchers.Main) {

                        viewModel.apply {
                            viewModel.paginatedMoreList.clear()
                            currentPage = 1
                            launchGetAppointmentList(searchValue)
                        }
                    }
                    true
                }

                // Showing the popup menu

                GlobalScope.launch {
                    withContext(Dispatchers.Main) {
                        subTypePopUpMenu!!.show()
                    }
                }
            }
        }

        // A pick from the week/month title updates the title, calendarWeekMonthType and the two
        // view flags. It switches the layout through showHideWeekViewOne (Month installs the month
        // grid listeners first), then clears the list and reloads page 1. Week also rebuilds the
        // seven empty day slots.
        binding.includeWeekView.calViewTitle.setOnClickListener {
            calendarPopUpMenu?.apply {
                setOnMenuItemClickListener { item ->

                    binding.includeWeekView.calViewTitle.text = item.title.toString()
                    calendarWeekMonthType = item.title.toString()
                    viewModel.calendarWeekMonthTypeOne.value = calendarWeekMonthType

                    if (viewModel.calendarWeekMonthTypeOne.value == CalendarViewType.WEEK.calendarTypeValue) {
                        viewModel.isCalendarWeekViewSelectOne.value = true
                        viewModel.isCalendarMonthViewSelectOne.value = false
                    } else {
                        viewModel.isCalendarWeekViewSelectOne.value = false
                        viewModel.isCalendarMonthViewSelectOne.value = true
                    }

                    when (item.title.toString()) {
                        "Week" -> {
                            showHideWeekViewOne(true)
                        }

                        "Month" -> {
                            setMonthViewListener()
                            showHideWeekViewOne(false)
                        }

                        else -> {

                        }
                    }

                    GlobalScope.launch {
                        withContext(Dispatchers.Main) {
                            if (item.title.toString() == CalendarViewType.WEEK.calendarTypeValue) {
                                appointmentWeekDayListAdapter.submitList(
                                    getStaticWeekViewList()
                                )
                                appointmentWeekDayListAdapter.notifyDataSetChanged()
                                currentPage = 1
                                viewModel.paginatedMoreList.clear()
                                launchGetAppointmentList(searchValue)
                            } else {
                                currentPage = 1
                                viewModel.paginatedMoreList.clear()
                                launchGetAppointmentList(searchValue)
                            }
                        }
                    }
                    true
                }
            }

            GlobalScope.launch {
                withContext(Dispatchers.Main) {
                    calendarPopUpMenu?.show()
                }
            }
        }
    }

    /**
     * Sets the month-length flags from the week header's first space-separated word, passed to
     * getDaysInMonth. when(true) picks the first branch whose t?.equals(...) is true, so a result
     * of 30 sets only is30ThMonth. A null result makes every condition null, no branch matches,
     * and all four flags stay false.
     */
    private fun updateMonthDetailsToGetMonthDays() {
        is28Days = false; isLeap = false; is30ThMonth = false; is31ThMonth = false
        val t = getDaysInMonth(binding.includeWeekView.weekMonthYearText.text.split(" ")[0])
        when (true) {
            t?.equals(28) -> is28Days = true
            t?.equals(29) -> isLeap = true
            t?.equals(30) -> is30ThMonth = true
            t?.equals(31) -> is31ThMonth = true
            else -> {}
        }
    }

    /**
     * Colours a sub-type menu item blue when its title contains calendarTypeItem, and in the
     * normal text colour otherwise; the span covers the whole title. The test is containment
     * rather than equality, so an item whose title includes the selected text as a part is also
     * blue.
     */
    internal fun styleMenuButton(selectedMenu: MenuItem) {
        Utils.showDebugLog(848, "checkLogSelected", " styleMenuButton calendarTypeItem value $calendarTypeItem")
        if (selectedMenu.title!!.contains(calendarTypeItem ?: "")) {
            Utils.showDebugLog(848, "checkLogSelected", " inside calendarTypeItem value not empty")
            val s = SpannableString(selectedMenu.title)
            s.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.blue)), 0, selectedMenu.title!!.length, 0)
            selectedMenu.title = s
        } else {
            Utils.showDebugLog(848, "checkLogSelected", " inside calendarTypeItem value else")
            val s = SpannableString(selectedMenu.title)
            s.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_color)), 0, selectedMenu.title!!.length, 0)
            selectedMenu.title = s
        }
    }

    /**
     * Applies the same styling to the week/month menu, keyed on calendarWeekMonthType.
     * showCalendarMenu calls it for every item before the popup opens.
     */
    internal fun styleMenuButtonOne(selectedMenu: MenuItem) {
        Utils.showDebugLog(848, "checkLogSelected", " styleMenuButton calendarWeekMonthType value $calendarWeekMonthType")
        if (selectedMenu.title!!.contains(calendarWeekMonthType ?: "")) {
            Utils.showDebugLog(848, "checkLogSelected", " inside calendarWeekMonthType value not empty")
            val s = SpannableString(selectedMenu.title)
            s.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this, R.color.blue)), 0, selectedMenu.title!!.length,
                0
            )
            selectedMenu.title = s
        } else {
            Utils.showDebugLog(848, "checkLogSelected", " inside calendarWeekMonthType value else")
            val s = SpannableString(selectedMenu.title)
            s.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_color)),
                0,
                selectedMenu.title!!.length,
                0
            )
            selectedMenu.title = s
        }
    }

    /**
     * Opens the appointment editor in edit mode, storing the given id under CUSTOMER_ID; callers
     * in this class pass the appointment's id. canDelete defaults to false. storeCalendarCred
     * clears the stored appointmentTitle first.
     */
    internal fun goToDetailPage(customerID: Int, canDelete: Boolean = false) {
        storeCalendarCred()
        val intent = Intent(this, CalenderBaseActivity::class.java)
        val bundle = Bundle()
        bundle.putInt(Constants.CUSTOMER_ID, customerID)
        bundle.putBoolean("isEdit", true)
        bundle.putBoolean("canDelete", canDelete)
        intent.putExtras(bundle)
        someActivityResultLauncher.launch(intent)
    }

    private fun closeActivity() {
        this.finish()
    }

    private fun storeCalendarCred() {
        PreferenceUtil.setCalendarContent(null, "appointmentTitle", PreferenceUtil.OBJECT_TYPE_STRING)
    }

    /**
     * Scrolls the list only for positions above 0, so an emission of 0 leaves the scroll where it
     * is.
     */
    private fun observePositionData() {
        viewModel.currentVideoTabPosition.observe(this) {
            if (it > 0) {
                moveToPosition(it)
            }
        }
    }

    /**
     * Jumps near the target first, then smooth-scrolls with SNAP_TO_START so the target row ends
     * up aligned with the top of the list.
     */
    private fun moveToPosition(position: Int) {
        (binding.apptRecycler.layoutManager as LinearLayoutManager).scrollToPosition(position)
        val smoothScroller = object : LinearSmoothScroller(this) {
            override fun getVerticalSnapPreference(): Int = SNAP_TO_START
        }
        smoothScroller.targetPosition = position
        (binding.apptRecycler.layoutManager as LinearLayoutManager).startSmoothScroll(smoothScroller)
    }

    /**
     * Sends paginatedMoreList to whichever view is active. In calendar mode that is the week slots
     * or the month grid; otherwise it is the schedule adapter, which also covers the single-day
     * list opened from the calendar because that sets the schedule flag.
     */
    private fun updateDataOnDashboardList() {
        updateMonthDetailsToGetMonthDays()
        Log.e(
            "checkLogIsCalendar",
            "updateDataOnDashboardList ${viewModel.isCalendarViewSelectOne.value} ${viewModel.isCalendarMonthViewSelectOne.value} ${viewModel.isCalendarWeekViewSelectOne.value} ${viewModel.isCalendarScheduleViewSelectOne.value}"
        )
        if (viewModel.isCalendarViewSelectOne.value == true && viewModel.isCalendarScheduleViewSelectOne.value == false) {
            binding.apptRecycler.isVisible = false
            binding.includeWeekView.weekViewRelative.isVisible = true
            binding.ivCalendar.setImageDrawable(getDrawable(R.drawable.appt_calendar_week_view))
            if (viewModel.isCalendarWeekViewSelectOne.value == true) {
                // Week slotting walks seven day numbers starting from fromDate's day of month.
                // With fromDate on day 29 of a 30-day month, the slots look for days 29, 30, 1, 2,
                // 3, 4 and 5, and each slot takes the group whose day matches. Unmatched slots
                // keep the empty entries built by getStaticWeekViewList.
                var nextDateWeek = viewModel.fromDate?.changeDateFromOneToAnother("yyyy-MM-dd", "dd")
                if (nextDateWeek != null) {
                    try {
                        // With seven or more groups, the list is used as the slots directly, in
                        // its own order.
                        if (viewModel.paginatedMoreList.size < 7) {
                            // Place each appointment into its weekday slot, walking the week day by day
                            for (i in 0..6) {
                                for (j in 0 until viewModel.paginatedMoreList.size) {
                                    Log.e("getNexDate:856 ", "${i}  $nextDateWeek  ${viewModel.weekViewItemList}")
                                    if (nextDateWeek != null && viewModel.paginatedMoreList[j].day.toInt() == nextDateWeek.toInt())
                                        viewModel.weekViewItemList[i] = viewModel.paginatedMoreList[j]
                                    Log.e("getNexDate:874 ", "${i}  $nextDateWeek  ${viewModel.paginatedMoreList[j]}")
                                }
                                nextDateWeek = (nextDateWeek?.toInt())?.plus(1).toString()
                                // Wrap to day 1 after the last day of the month
                                if ((nextDateWeek.toInt() > 28 && is28Days) || (nextDateWeek.toInt() > 29 && isLeap) || (nextDateWeek.toInt() > 30 && is30ThMonth) ||
                                    (nextDateWeek.toInt() > 31 && is31ThMonth)
                                ) {
                                    nextDateWeek = "1"
                                }
                            }
                        } else {
                            viewModel.weekViewItemList = viewModel.paginatedMoreList
                        }
                        appointmentWeekDayListAdapter.submitList(viewModel.weekViewItemList)
                        appointmentWeekDayListAdapter.notifyDataSetChanged()
                    } catch (ex: IndexOutOfBoundsException) {
                    }
                }
            } else if (viewModel.isCalendarMonthViewSelectOne.value == true) {
                Log.e("updateDataOnDashboardList: 1027", "${viewModel.monthViewItemList}")
                // The month grid reads monthViewItemList in its day binder, so the list is handed
                // over before the binders are installed again.
                viewModel.monthViewItemList = viewModel.paginatedMoreList
                configureBinders()
            }
        } else {
            // Schedule mode, including a single day opened from the calendar: the week container
            // is hidden and the list adapter gets the whole paginatedMoreList.
            binding.apptRecycler.isVisible = true
            binding.includeWeekView.weekViewRelative.isVisible = false
            appointmentListAdapter.submitList(viewModel.paginatedMoreList)
            appointmentListAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Hides the progress bar, then runs showIncompletePopup in GlobalScope unless the
     * "canViewAppointmentPopupOutcome" preference is off or the intent asked to hide popups. It is
     * called after every list response.
     */
    private fun callIncomletePopup() {
        val canViewAppPopUp = PreferenceUtil.getBoolean("canViewAppointmentPopupOutcome")
        Log.e("onResume: ", "$reminderId $canViewAppPopUp $hidePopUp")
        hideProgressBar()

        GlobalScope.launch {
            if (!canViewAppPopUp || this@AppointmentListActivity.hidePopUp) return@launch
            // Opened from the notifications list (not a push), a reminder still without an outcome
            // brings up the outcome screen.
            showIncompletePopup(!isFromNotification, this@AppointmentListActivity)
        }
    }

    /**
     * Asks before deleting. Confirming dismisses the dialog and deletes by the server appointment
     * id; the list is updated later by the deleteApiSuccess observer using the stored parentId and
     * appointmentId.
     */
    private fun deleteApptConfirmDialogue(title: String?,msgText: String?,appointmentId: Int){
        SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
            .setTitleText(title)
            .setContentText(msgText)
            .setMaxLine(3)
            .setConfirmText(resources.getString(R.string.delete_appt_confirm))
            .setActionIcon(R.drawable.ic_trash_appt_delete)
            .setConfirmClickListener { sDialog ->
                sDialog!!.dismiss()
                viewModel?.deleteAppointmentById(appointmentId)
            }
            .show()

    }

    /**
     * Handles the list response, API errors and status changes. For a response, paging fields are
     * copied, and visibility is chosen from the current contents of paginatedMoreList rather than
     * from the response itself.
     */
    private fun observeStatsData() {
        viewModel.listAppointmentData.observe(this) { appointmentResponse ->
            isLoading = false
            if (appointmentResponse!=null) {
                Log.e("checkLogMore"," totalCount "+appointmentResponse.totalCount)
                Log.e("checkLogMore"," totalPages "+appointmentResponse.totalPages)
                // Missing values fall back to 0; for example, a response without totalPages leaves
                // totalPages at 0.
                currentPage = appointmentResponse.currentPage ?: 0
                totalPages = appointmentResponse.totalPages ?: 0
                totalCount = appointmentResponse.totalCount ?: 0

                // An empty list shows the no-data panel only in schedule mode. In calendar mode
                // the month grid or seven empty week slots stay visible instead, and the no-data
                // panel is hidden.
                if (viewModel.paginatedMoreList.size < 1) {
                    Log.e(
                        "checkLogMore", " viewModel.paginatedMoreList.size < 1 "+viewModel.paginatedMoreList.size)
                    if (viewModel.isCalendarViewSelectOne.value==false) {
                        Log.e(
                            "checkLogMore", " viewModel.paginatedMoreList.size < 1 viewModel.isCalendarViewSelectOne.value == false "+viewModel.paginatedMoreList.size)

                        binding.llNodata.visibility=View.VISIBLE
                        binding.apptRecycler.visibility=View.GONE
                        binding.includeWeekView.weekViewRelative.visibility=View.GONE

                    } else {
                        Log.e(
                            "checkLogMore", " viewModel.paginatedMoreList.size < 1 viewModel.isCalendarViewSelectOne.value == true "+viewModel.paginatedMoreList.size)
                        if ( viewModel.isCalendarMonthViewSelectOne.value==true) {//MonthView

                            Log.e(
                                "checkLogMore",
                                " viewModel.isCalendarMonthViewSelectOne.value==true " )
                            binding.includeWeekView.weekViewRelative.visibility=View.GONE
                            binding.includeWeekView.includeMonthView.lineMonth.visibility=View.VISIBLE

                            setMonthViewListener()
                        }else{//DayView Weekview
                            Log.e(
                                "checkLogMore",
                                " viewModel.isCalendarMonthViewSelectOne.value==false " )
                            appointmentWeekDayListAdapter.submitList(getStaticWeekViewList())
                            appointmentWeekDayListAdapter.notifyDataSetChanged()
                            binding.includeWeekView.weekViewRelative.visibility=View.VISIBLE
                            binding.includeWeekView.includeMonthView.lineMonth.visibility=View.GONE
                        }
                        binding.llNodata.visibility=View.GONE
                    }
                } else {
                    binding.llNodata.visibility=View.GONE
                    binding.apptRecycler.visibility=View.VISIBLE
                }
                // Only a non-null response is routed to the adapters; a null one just adjusts
                // visibility.
                updateDataOnDashboardList()

            }else{

                // A null response gets the same empty-state handling, and in schedule mode with
                // data the week container is also hidden.
                if (viewModel.paginatedMoreList.size < 1) {

                    if (viewModel.isCalendarViewSelectOne.value==false) {
                        binding.llNodata.visibility=View.VISIBLE
                        binding.apptRecycler.visibility=View.GONE
                        binding.includeWeekView.weekViewRelative.visibility=View.GONE

                    } else {
                        if ( viewModel.isCalendarMonthViewSelectOne.value==true) {//MonthView

                            Log.e(
                                "checkLogMore",
                                " viewModel.isCalendarMonthViewSelectOne.value==true " )
                            binding.includeWeekView.weekViewRelative.visibility=View.GONE
                            binding.includeWeekView.includeMonthView.lineMonth.visibility=View.VISIBLE

                            setMonthViewListener()
                        }else{//DayView Weekview
                            Log.e(
                                "checkLogMore",
                                " viewModel.isCalendarMonthViewSelectOne.value==false " )
                            appointmentWeekDayListAdapter.submitList(getStaticWeekViewList())
                            appointmentWeekDayListAdapter.notifyDataSetChanged()
                            binding.includeWeekView.weekViewRelative.visibility=View.VISIBLE
                            binding.includeWeekView.includeMonthView.lineMonth.visibility=View.GONE
                        }
                        binding.llNodata.visibility=View.GONE
                    }
                } else {
                    binding.llNodata.visibility=View.GONE
                    binding.apptRecycler.visibility=View.VISIBLE
                    binding.includeWeekView.weekViewRelative.visibility=View.GONE
                }
            }

            // Runs after every emission, null or not.
            callIncomletePopup()
        }

        // A non-empty error hides the progress bar, shows the no-data panel when nothing is
        // loaded, and reports the message in an OK dialog.
        viewModel.apiError.observe(this) {
            if (!it.isNullOrEmpty()) {
                hideProgressBar()
                if (viewModel.paginatedMoreList.isEmpty()){
                    binding.llNodata.visibility=View.VISIBLE
                    binding.apptRecycler.visibility=View.GONE
                }
                if (it.isNotEmpty()) {
                    okDialogue(it,"Alert!!")
                } else
                    Toast.makeText(this, it, Toast.LENGTH_SHORT).show()

            }
        }
        // Status changes pushed by updateStatus replace appointmentStatus on the appointment at
        // parentId and appointmentId; a null value changes nothing.
        viewModel.appointmnetStatus.observe(this){
            Utils.showErrorLog(428, "AppointmentListActivity","$parentId $appointmentId")
            if( it!=null){
                parentId?.let {pos->
                    appointmentData = viewModel.paginatedMoreList[pos]
                    appointmentId?.let{appId->
                        var appointments = appointmentData.appointments
                        var appointment = appointments[appId]
                        appointment.appointmentStatus=it
                        appointments[appId]=appointment
                        appointmentData.appointments = appointments

                    }
                    viewModel.paginatedMoreList[pos]=appointmentData
                }

                appointmentListAdapter.submitList(viewModel.paginatedMoreList)
                appointmentListAdapter.notifyDataSetChanged()

            }
        }
    }
    /**
     * Entry point for row taps from the adapters and the month grid. appointmentid is the server
     * id, or -2 for a day opened as a list; parentItemId indexes paginatedMoreList, and
     * appointmentItemPosition indexes that group's appointments. Other ids are routed by the
     * tapped view's id, and any view id not listed opens the editor.
     */
    override fun onClick(appointmentid: Int, viewID: Int, view: View, parentItemId: Int, appointmentItemPosition: Int, canDelete: Boolean,date:String) {
        Log.e("AppointmentListActivity","$appointmentid")
        Log.e("AppointmentListActivity","$viewID")
        Log.e("AppointmentListActivity","$view")
        Log.e("AppointmentListActivity","$parentItemId")
        Log.e("AppointmentListActivity","$canDelete")

        // -2 opens one day as a list. The date arrives as "EEEE, MMM dd yyyy" and becomes
        // yyyy-MM-dd for both ends of the range, and paging is set to null. The schedule flag
        // makes updateDataOnDashboardList use the list adapter, and the calendar toggle stays
        // greyed out until navigateTOData re-enables it.
        if (appointmentid==-2){
            binding.ivCalendar.isClickable = false
            binding.ivCalendar.isEnabled = false
            binding.ivCalendar.alpha = 0.3f
            Log.e("onClick:1275 ", date)
            if(viewModel.isCalendarWeekViewSelectOne.value==true){
                viewModel.fromDate = changeDateFromOneToAnother(date,"EEEE, MMM dd yyyy","yyyy-MM-dd").trim().toString()
                viewModel.toDate = changeDateFromOneToAnother(date,"EEEE, MMM dd yyyy","yyyy-MM-dd").trim().toString()
            }else{
                viewModel.fromDate = changeDateFromOneToAnother(date,"EEEE, MMM dd yyyy","yyyy-MM-dd").trim().toString()
                viewModel.toDate = changeDateFromOneToAnother(date,"EEEE, MMM dd yyyy","yyyy-MM-dd").trim().toString()
            }

            Log.e("onClick:1275 ", viewModel.fromDate ?: "datr")
            isPagination=null
            viewModel.isCalendarScheduleViewSelectOne.value=true
            viewModel.isCalendarScheduleViewSelectOne.value=true
            currentPage=1
            launchGetAppointmentList(searchValue )
        }else{

            when(viewID){
                // Card icon: copies the appointment into calendar preferences, records its indexes
                // and opens the closer screen; the result then sets the new closer on this row.
                R.id.ivCard ->{

                    val intent = Intent(this, AppointmentCloserActivity::class.java)
                    val bundle = Bundle()
                    bundle.putBoolean("isEditCloser", true)
                    bundle.putInt("apptId", appointmentid)
                    bundle.putInt(Constants.CUSTOMER_ID, appointmentid)
                    intent.putExtras(bundle)
                    appointmentData = viewModel.paginatedMoreList[parentItemId] as AppintmentData
                    saveData(appointmentData.appointments[appointmentItemPosition])

                    parseTime(appointmentData.appointments[appointmentItemPosition])

                    appointmentId = appointmentItemPosition
                    parentId = parentItemId
                    closerActivityResultLauncher.launch(intent)

                }

                R.id.closerLine ->{

                    appointmentData = viewModel.paginatedMoreList[parentItemId] as AppintmentData

                    // An ended appointment ignores the tap. An editable one opens a closer flow
                    // after its details are written to preferences, and any other gets a
                    // permission alert.
                    if (appointmentData.appointments[appointmentItemPosition].isEnded != true) {
                        if (appointmentData.appointments[appointmentItemPosition].canEdit == true) {
                            Log.e("onClick:1045 ", "closerLine" )

                            PreferenceUtil.setCalendarContent(appointmentData.appointments[appointmentItemPosition].calendar?.type,"type",PreferenceUtil.OBJECT_TYPE_INT)
                            // Saves the appointment's UTC time-zone id, or the device zone id when
                            // it has none.
                            PreferenceUtil.setCalendarContent(appointmentData.appointments[appointmentItemPosition].timeZoneObject?.utc?: TimeZone.getDefault().id, "time_zone_api", PreferenceUtil.OBJECT_TYPE_STRING)
                            saveData(appointmentData.appointments[appointmentItemPosition])
                            parseTime(appointmentData.appointments[appointmentItemPosition])

                            // When the calendar's closerBeforeDateTime is 1, the full editor opens
                            // with the calendar info; otherwise the closer screen opens. Both
                            // report back through closerActivityResultLauncher, which patches the
                            // closer.
                            if (appointmentData.appointments[appointmentItemPosition].calendar?.closerBeforeDateTime == 1) {
                                val intent = Intent(this, CalenderBaseActivity::class.java)
                                val bundle = Bundle()
                                bundle.putBoolean("isEditCloser", true)
                                bundle.putInt("apptId", appointmentid)
                                bundle.putInt(Constants.CUSTOMER_ID, appointmentid)
                                bundle.putBoolean("isAppt", true)
                                bundle.putBoolean("fromAppt", true)
                                bundle.putParcelable("calendar_info", appointmentData.appointments[appointmentItemPosition].calendar?.calendarInfo)
                                intent.putExtras(bundle)
                                appointmentId = appointmentItemPosition
                                parentId = parentItemId
                                closerActivityResultLauncher.launch(intent)
                            } else {

                                val intent = Intent(this, AppointmentCloserActivity::class.java)
                                val bundle = Bundle()
                                bundle.putBoolean("isEditCloser", true)
                                bundle.putInt("apptId", appointmentid)
                                bundle.putInt(Constants.CUSTOMER_ID, appointmentid)
                                bundle.putBoolean("isAppt", true)
                                intent.putExtras(bundle)
                                appointmentId = appointmentItemPosition
                                parentId = parentItemId
                                closerActivityResultLauncher.launch(intent)

                            }
                        } else {
                            SingleButtonAlertDialog("Alert!", "You do not have permission to update the Appointment.") { dialog ->

                            }
                        }

                    }
                }

                R.id.lineSendCard -> {
                    // The send-card icon sits two levels under the row's SwipeRevealLayout and
                    // only works while the row is swiped open. The row then closes, the indexes
                    // are recorded, and the send-card screen opens pre-filled with the customer.
                    if(view.parent.parent is SwipeRevealLayout) {
                        if (((view.parent.parent) as SwipeRevealLayout).isOpened) {
                            (view.parent.parent as SwipeRevealLayout).close(true)

                            appointmentId = appointmentItemPosition
                            parentId = parentItemId

                            val customer = (viewModel.paginatedMoreList[parentItemId] as AppintmentData).appointments[appointmentItemPosition].customer
                            openSendCardForAutoFill(customer)

                        }
                    }
                }

                R.id.timeLinear -> {
                    // A typed location takes priority over coordinates; the meeting link is the fallback
                    val appt = (viewModel.paginatedMoreList[parentItemId] as AppintmentData).appointments[appointmentItemPosition]
                    val destString = when {
                        appt.appointmentLocation != null && appt.appointmentLocation!!.isNotEmpty() -> {
                            "google.navigation:q=" + appt.appointmentLocation
                        }
                        // Coordinates are used only when the latitude is not zero. Otherwise the
                        // code falls through to the meeting link.
                        appt.latitude != null && appt.latitude!!.toDouble() != 0.0 -> {
                            "http://maps.google.com/maps?q=loc:" + appt.latitude + "," + appt.longitude
                        }
                        else -> ""
                    }
                    // A destination string opens through the map launcher. When neither location
                    // nor coordinates are usable, a non-empty meeting link opens in the browser;
                    // with nothing at all, the tap does nothing.
                    if (destString.isNotEmpty()) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(destString))
                        callMapResultLauncher.launch(intent)
                    } else {
                        if (appt.appointmentLink != null && appt.appointmentLink!!.isNotEmpty()) {
                            if (appt.appointmentLink != null && appt.appointmentLink!!.isNotEmpty()) {
                                openWebPage(appt.appointmentLink!!)
                            }
                        }
                    }
                }

                // Delete icon with the row swiped open: a user allowed to delete gets a
                // confirmation that deletes by server id, and one who is not sees the global
                // CAN_DELETE_APPOINTMENTS message, with the row closing on dismiss. A closed row
                // opens the editor without delete rights. A row outside a swipe layout opens the
                // editor with the given canDelete.
                R.id.imageDelete -> {

                    if(view.parent.parent is SwipeRevealLayout) {

                        if (((view.parent.parent) as SwipeRevealLayout).isOpened) {
                            if (canDelete) {

                                appointmentData = viewModel.paginatedMoreList[parentItemId] as AppintmentData
                                appointmentData.appointments
                                // The indexes are stored now so observeDeleteSuccess can remove
                                // the right row after the server confirms.
                                appointmentId = appointmentItemPosition
                                parentId = parentItemId

                                (view.parent.parent as SwipeRevealLayout).close(true)

                                val msg: String?
                                val title:String?
                                msg = resources?.getString(R.string.delete_app_confirmation)

                                title = resources?.getString(R.string.delete_appt_title)
                                deleteApptConfirmDialogue(title,msg,appointmentid)
                            } else {
                                SingleButtonAlertDialog(message = PreferenceUtil.getGlobalMsg("CAN_DELETE_APPOINTMENTS")) { dialog ->
                                    (view.parent.parent as SwipeRevealLayout).close(true)
                                }
                            }

                        }
                        else {
                            goToDetailPage(appointmentid)
                        }
                    }else{
                        goToDetailPage(appointmentid,canDelete)
                    }

                }

                // Status: the choices are read from the JSON stored under "appt_status_data_list",
                // and an empty list shows an alert and stops. Otherwise the indexes are stored and
                // the status dialog opens with the server id; its choice returns through
                // updateStatus.
                R.id.statusTitle -> {
                val gsonValue = PreferenceUtil.getString("appt_status_data_list")
                val type = object : TypeToken<List<ApptStatusData>>() {}.type
                apptStatusList = Gson().fromJson(gsonValue, type) as List<ApptStatusData>
                if (apptStatusList.isEmpty()) {
                    SingleButtonAlertDialog(message = "No Status found") { dialog -> }
                    return
                }
                val statusFrg = StatusDialogFragment(this@AppointmentListActivity)
                appointmentId = appointmentItemPosition
                parentId = parentItemId
                Utils.showErrorLog(848, "statusText", "" + appointmentid + parentId)

                val args = Bundle()
                args.putInt("appointmentId", appointmentid)
                statusFrg.arguments = args
                statusFrg.show(supportFragmentManager, "scheduled_text_dialog")

            }

                else -> {
                    // Any other view id opens the editor, including taps on the month grid's name
                    // rows.
                    goToDetailPage(appointmentid,canDelete)
                }
            }
        }

    }
    /**
     * Opens the send-card screen pre-filled with the customer's name, phone, country codes, email
     * and id; a null customer opens nothing. The result goes to sendCardResultLauncher, which
     * applies returned details only when "resourceId" is among the extras.
     */
    private fun openSendCardForAutoFill(customer: com.soltanor.repcard.network.response.appointment.upcoming.Customer?=null) {
        if (customer !=null) {
            val gotoSendCard = Intent(this, SendCardActivity::class.java)
            gotoSendCard.putExtra("SENDCARD_FIRST_NAME", customer.firstName)
            gotoSendCard.putExtra("SENDCARD_LAST_NAME", customer.lastName)
            gotoSendCard.putExtra("SENDCARD_PHONE_NUMBER", customer.phoneNumber)
            gotoSendCard.putExtra("SENDCARD_COUNTRY_CODE", customer.countryCode)
            gotoSendCard.putExtra("ISO_COUNTRY_CODE", customer.isoCountryCode)
            gotoSendCard.putExtra("SENDCARD_EMAIL", customer.email)
            gotoSendCard.putExtra("resourceId", customer.id)
            gotoSendCard.putExtra("Is_FROM_APPT_SCREEN", true)
            sendCardResultLauncher.launch(gotoSendCard)
        }
    }

    /**
     * Copies one appointment into the calendar preferences that the editor and closer screens
     * read. Calendar id and title fall back to the defaults stored as "d_id" and "d_title", and
     * closerBeforeDateTime falls back to 0. The closer keys written here are the ones the closer
     * result reads back.
     */
    private fun saveData(data: Appointment) {
        PreferenceUtil.setCalendarContent(
            data.calendar?.id ?: PreferenceUtil.getCalendarContent("d_id", PreferenceUtil.OBJECT_TYPE_INT),
            "id",
            PreferenceUtil.OBJECT_TYPE_INT
        )
        PreferenceUtil.setCalendarContent(data.customerId, "resource_id", PreferenceUtil.OBJECT_TYPE_INT)
        PreferenceUtil.setCalendarContent(
            data.calendar?.closerBeforeDateTime ?: 0,
            "closerBeforeDateTime",
            PreferenceUtil.OBJECT_TYPE_INT
        )

        // remindAt is reformatted from "yyyy-MM-dd HH:mm:ss" to "hh:mm aa". A null remindAt stores
        // null.
        PreferenceUtil.setCalendarContent(
            data.remindAt?.let {
                changeDateFromOneToAnother(
                    it,
                    "yyyy-MM-dd HH:mm:ss", "hh:mm aa"
                )
            }, "remind_time_long", PreferenceUtil.OBJECT_TYPE_STRING
        )

        PreferenceUtil.setCalendarContent(
            data.title,
            "appointmentTitle",
            PreferenceUtil.OBJECT_TYPE_STRING
        )
        PreferenceUtil.setCalendarContent(
            data.calendar?.title ?: PreferenceUtil.getCalendarContent("d_title", PreferenceUtil.OBJECT_TYPE_STRING),
            "title",
            PreferenceUtil.OBJECT_TYPE_STRING
        )

        PreferenceUtil.setCalendarContent(
            data.appointmentLocation,
            "address",
            PreferenceUtil.OBJECT_TYPE_STRING
        )
        PreferenceUtil.setCalendarContent(data.calendar?.type, "type", PreferenceUtil.OBJECT_TYPE_INT)
        PreferenceUtil.setCalendarContent(
            data.calendar?.calendarType, "typeName", PreferenceUtil.OBJECT_TYPE_STRING
        )

        PreferenceUtil.setCalendarContent(
            data.date,
            "date",
            PreferenceUtil.OBJECT_TYPE_STRING
        )// date and time

        PreferenceUtil.setCalendarContent(
            data.closer?.name,
            "closerName",
            PreferenceUtil.OBJECT_TYPE_STRING
        )
        PreferenceUtil.setCalendarContent(
            data.closer?.image,
            "closerimage",
            PreferenceUtil.OBJECT_TYPE_STRING
        )
        PreferenceUtil.setCalendarContent(
            data.closer?.userColor,
            "closercolor",
            PreferenceUtil.OBJECT_TYPE_STRING
        )

        // The appointment's type is stored under "closerTitle", the key the closer result reads as
        // the closer's title.
        PreferenceUtil.setCalendarContent(
            data.type,
            "closerTitle",
            PreferenceUtil.OBJECT_TYPE_STRING
        )

        PreferenceUtil.setCalendarContent(data.closer?.id, "closer_id", PreferenceUtil.OBJECT_TYPE_INT)

        PreferenceUtil.setCalendarContent(
            data.customer?.firstName,
            "firstName",
            PreferenceUtil.OBJECT_TYPE_STRING
        )
        PreferenceUtil.setCalendarContent(
            data.customer?.lastName,
            "lastName",
            PreferenceUtil.OBJECT_TYPE_STRING
        )
        PreferenceUtil.setCalendarContent(
            data.customer?.email,
            "emailId",
            PreferenceUtil.OBJECT_TYPE_STRING
        )
        PreferenceUtil.setCalendarContent(
            data.customer?.phoneNumber,
            "contactNumber",
            PreferenceUtil.OBJECT_TYPE_STRING
        )
        PreferenceUtil.setCalendarContent(
            data.customer?.countryCode,
            "countryCode",
            PreferenceUtil.OBJECT_TYPE_STRING
        )
        PreferenceUtil.setCalendarContent(
            data.customer?.isoCountryCode,
            "countryIsoCode",
            PreferenceUtil.OBJECT_TYPE_STRING
        )

        PreferenceUtil.setCalendarContent(data.setter?.id, "setterid", PreferenceUtil.OBJECT_TYPE_INT)
        PreferenceUtil.setCalendarContent(
            data.setter?.name,
            "settername",
            PreferenceUtil.OBJECT_TYPE_STRING
        )

        PreferenceUtil.setCalendarContent(
            data.notes,
            "notes",
            PreferenceUtil.OBJECT_TYPE_STRING
        )
        PreferenceUtil.setCalendarContent(
            data.appointmentLink, "zoomLink",
            PreferenceUtil.OBJECT_TYPE_STRING
        )
        PreferenceUtil.setCalendarContent(
            data.calendar?.durationType, "durationType",
            PreferenceUtil.OBJECT_TYPE_STRING
        )
        PreferenceUtil.setCalendarContent(
            data.durationTime, "durationTime",
            PreferenceUtil.OBJECT_TYPE_INT
        )
        // The device's long time-zone name is stored in its standard-time form, because the first
        // argument asks for no daylight-saving name.
        PreferenceUtil.setCalendarContent(
            TimeZone.getDefault().getDisplayName(false, TimeZone.LONG),
            "time_zone", PreferenceUtil.OBJECT_TYPE_STRING
        )
    }

    /**
     * Splits scheduleTime on "-" into start and end, strips any am/pm suffix, and stores the bare
     * times plus their AM/PM markers; it expects both parts to be present. For "10:00 am - 11:30
     * pm", start_time is "10:00" with am_pm_format AM, end_time is convertEndTime("11:30", "PM"),
     * and end_time_format is PM. A null or empty scheduleTime returns without writing anything.
     */
    private fun parseTime(arrayListItem: Appointment) {
        Utils.showDebugLog(1079, "checkLogAm", " time $arrayListItem")
        if (arrayListItem.scheduleTime.isNullOrEmpty()) {
            return
        }
        PreferenceUtil.setCalendarContent(arrayListItem.date, "date", PreferenceUtil.OBJECT_TYPE_STRING)
        var startTime: String
        var endTime: String
        val startText = arrayListItem.scheduleTime?.split("-")?.get(0) ?: ""
        val endText = arrayListItem.scheduleTime?.split("-")?.get(1) ?: ""
        startTime = startText.split("am")[0].split("pm")[0].split("PM")[0].split("AM")[0].trim()
        endTime = endText.split("am")[0].split("pm")[0].split("PM")[0].split("AM")[0].trim()
        PreferenceUtil.setCalendarContent(
            startTime,
            "start_time",
            PreferenceUtil.OBJECT_TYPE_STRING
        )
        
        // The suffix passed to convertEndTime is PM whenever the end text has no "am" in any case,
        // including when it has no marker at all.
        PreferenceUtil.setCalendarContent(
            convertEndTime(endTime, if (endText.contains("am", true)) "AM" else "PM"),
            "end_time",
            PreferenceUtil.OBJECT_TYPE_STRING
        )

        // A part with neither marker leaves its format key as previously stored.
        if (endText.contains("am", true)) {
            PreferenceUtil.setCalendarContent(
                "AM",
                "end_time_format",
                PreferenceUtil.OBJECT_TYPE_STRING
            )
        } else if (endText.contains("pm", true)) {
            PreferenceUtil.setCalendarContent(
                "PM",
                "end_time_format",
                PreferenceUtil.OBJECT_TYPE_STRING
            )
        }
        if (startText.contains("am", true)) {
            PreferenceUtil.setCalendarContent(
                "AM",
                "am_pm_format",
                PreferenceUtil.OBJECT_TYPE_STRING
            )
        } else if (startText.contains("pm", true)) {
            PreferenceUtil.setCalendarContent(
                "PM",
                "am_pm_format",
                PreferenceUtil.OBJECT_TYPE_STRING
            )
        }
    }

    private fun openWebPage(url: String) {
        var webpage = Uri.parse(url)
        if (!url.startsWith("http://") && !url.startsWith("https://")) webpage =
            Uri.parse("http://$url")
        val intent = Intent(Intent.ACTION_VIEW, webpage)
        if (intent.resolveActivity(packageManager) != null) {
            callMapResultLauncher.launch(
                intent
            )
        }
    }

    /**
     * All reloads go through here. It switches to the main thread and hands this activity and the
     * search text to launchAppointmentList, so currentPage, fromDate, toDate and the view flags
     * must already be set when it is called. A null search text means no search.
     */
    fun launchGetAppointmentList(searchText: String? = null) {
        GlobalScope.launch {
            withContext(Dispatchers.Main) {
                launchAppointmentList(this@AppointmentListActivity, searchText)
            }
        }
    }

    // region --------------------------- setting calendar Type and get appointment list ----------------------

    private fun setAppointmentTypeData() {
        Log.d("DevTrace", "AppointmentListScreen -> setAppointmentTypeData method called")
        // Builds the sub-type menu: ids 0 and 1 are always present, and id 2 only for an active
        // dispatcher user. These ids are what the sub-type click listener maps to calendar keys.
        subTypePopUpMenu!!.menu.clear()
        subTypePopUpMenu?.menu?.add(0, 0, 0, CalendarType.MY_APPOINTMENTS.calendarTypeValue)
        subTypePopUpMenu?.menu?.add(1, 1, 1, CalendarType.ALL_APPOINTMENTS.calendarTypeValue)
        Log.d(
            "DevTrace",
            "activeUserDispatcher = " + PreferenceUtil.getBoolean("active_user_dispatcher")
        )
        if (PreferenceUtil.getBoolean("active_user_dispatcher")) {
            Log.d("DevTrace", "inside adding submenu")
            subTypePopUpMenu?.menu?.add(2, 2, 2, CalendarType.ASSIGN_CLOSER.calendarTypeValue)
        }
        // A missing saved choice falls back to My Appointments and is written back, so the view
        // model always holds a value after this.
        if (viewModel.calendarIdOne.value == null) {
            calendarId = CalendarType.MY_APPOINTMENTS.calendarKey
            viewModel.calendarIdOne.value = calendarId
        } else {
            calendarId = viewModel.calendarIdOne.value!!
        }
        if (viewModel.calendarTypeItemOne.value == null) {
            calendarTypeItem = CalendarType.MY_APPOINTMENTS.calendarTypeValue
            viewModel.calendarTypeItemOne.value = calendarTypeItem
        } else {
            calendarTypeItem = viewModel.calendarTypeItemOne.value!!
        }
        binding.tvSubType.text = calendarTypeItem
    }

    private fun setCalendarTypeData() {
        // Restores the saved week/month choice or defaults to Week, shows it on the title, and
        // adds Week as id 0 and Month as id 1.
        calendarPopUpMenu?.menu?.clear()
        if (viewModel.calendarWeekMonthTypeOne.value == null) {
            calendarWeekMonthType = CalendarViewType.WEEK.calendarTypeValue
            viewModel.calendarWeekMonthTypeOne.value = calendarWeekMonthType
        } else {
            calendarWeekMonthType = viewModel.calendarWeekMonthTypeOne.value!!
        }

        binding.includeWeekView.calViewTitle.text=calendarWeekMonthType

        calendarPopUpMenu?.menu?.add(0, 0, 0, CalendarViewType.WEEK.calendarTypeValue)
        calendarPopUpMenu?.menu?.add(1, 1, 1, CalendarViewType.MONTH.calendarTypeValue)
    }
    // endregion

    // region --------------------------------- applying filter -----------------------------

    private fun clearFilterSettings() {
        Utils.showDebugLog(848, "checkLogFFFF", " getFilterSettings called")
        // -1 is the value isFilterSelected treats as no date filter; the view mode is not touched.
        viewModel.selectedDateFilter=-1
        viewModel.fromDate=null
        viewModel.toDate=null
        viewModel.selectedSetter.value = null
        viewModel.selectedCloser.value = null
        viewModel.selectedCalenders.value = null
        viewModel.selectedDispatcher.value = null
        viewModel.selectedPin.value = null
        checkForEnableDisableFilter()
    }

    /**
     * Switches the filter icon and shows the Clear button whenever isFilterSelected reports an
     * active filter.
     */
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

    /**
     * A filter counts as active when any of the setter, pin, closer, calendar or dispatcher
     * selections is non-empty. In schedule mode a date filter other than -1 also counts; calendar
     * mode does not check it.
     */
    fun isFilterSelected(): Boolean {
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
    /**
     * Re-runs the list with the current filters. It clears the data, restores the week or month
     * calendar at the current week or month or shows the schedule list, loads page 1 and refreshes
     * the filter icon.
     */
    fun applyFilters() {
        appointmentList?.clear()
        appointmentListAdapter.notifyDataSetChanged()
        appointmentWeekDayListAdapter.notifyDataSetChanged()
        viewModel.paginatedMoreList.clear()
        binding.llNodata.visibility = View.GONE
        // showHideWeekView is called without offsets here, so the calendar returns to the current
        // week or month.
        if (viewModel.isCalendarWeekViewSelectOne.value == true) {
            appointmentWeekDayListAdapter.submitList(getStaticWeekViewList())
            appointmentWeekDayListAdapter.notifyDataSetChanged()
            binding.apptRecycler.visibility = View.GONE
            showHideWeekView(true)
        } else if (viewModel.isCalendarMonthViewSelectOne.value == true) {
            appointmentWeekDayListAdapter.submitList(getStaticWeekViewList())
            appointmentWeekDayListAdapter.notifyDataSetChanged()
            binding.apptRecycler.visibility = View.GONE
            showHideWeekView(false)
        } else {
            binding.apptRecycler.visibility = View.VISIBLE
        }
        currentPage = 1
        launchGetAppointmentList(searchValue)
        checkForEnableDisableFilter()
    }
    /**
     * Called by the status dialog: hides the progress bar and posts the status to
     * appointmnetStatus, whose observer patches the row at the stored indexes. Setting
     * LiveData.value must happen on the main thread.
     */
    override fun updateStatus(appointmentStatus: AppointmentStatus) {
     hideProgressBar()
     viewModel.appointmnetStatus.value = appointmentStatus
    }

    /**
     * Shows Google Play services' own error dialog for the given status code with request code
     * 1002. getErrorDialog returns null for codes it cannot resolve, and then nothing is shown.
     */
    fun showGooglePlayServicesAvailabilityErrorDialog(connectionStatusCode: Int) {
        val apiAvailability = GoogleApiAvailability.getInstance()
        val dialog = apiAvailability.getErrorDialog(
            this,
            connectionStatusCode,
            1002
        )
        dialog?.show()
    }

    // Builds seven empty day entries starting at the view model's from date.
    private fun getStaticWeekViewList(): List<AppintmentData> {
        // Refills the shared weekViewItemList in place, so the list returned is the same object
        // updateDataOnDashboardList later writes appointments into. Each slot gets an empty
        // appointment list and a label from getNexDate(i) on fromDate reformatted from yyyy-MM-dd
        // to "EEEE, MMM dd yyyy". With no fromDate the result is empty.
        viewModel.weekViewItemList.clear()
        for (i in 0..6) {
            var data: AppintmentData? = null
            var list = arrayListOf<Appointment>()
            viewModel.fromDate?.let {
                changeDateFromOneToAnother(
                    it, "yyyy-MM-dd",
                    "EEEE, MMM dd yyyy"
                )?.let {
                    data = AppintmentData(
                        list,
                        it.getNexDate(i)
                    )
                }
            }
            data?.let { viewModel.weekViewItemList?.add(i, it) }
        }
        return viewModel.weekViewItemList
    }

    /**
     * Sets up the month grid 200 months either side of the current month, with weeks starting on
     * the first day returned by daysOfWeek for Locale.FRANCE, and scrolls to the current month.
     * The scroll listener updates the header and loads a whole month whenever it reports a month
     * other than the current one, or any month once a button has been used. The previous and next
     * buttons also move the grid and reload.
     */
    internal fun setMonthViewListener() {
        val daysOfWeek = daysOfWeek(Locale.FRANCE)
        val currentMonth = YearMonth.now()
        var isFirst: Boolean = false
        val startMonth = currentMonth.minusMonths(200)
        val endMonth = currentMonth.plusMonths(200)
        configureBinders()
        binding.includeWeekView.includeMonthView.calendar.setup(
            startMonth,
            endMonth,
            daysOfWeek.first()
        )
        binding.includeWeekView.includeMonthView.calendar.scrollToMonth(currentMonth)
        binding.includeWeekView.includeMonthView.calendar.monthScrollListener = {
            binding.includeWeekView.monthYearText.text =
                changeDateFromOneToAnother(
                    it.yearMonth.month.name,
                    "MMMM",
                    "MMM"
                ) + ", " + it.yearMonth.year
            Log.d("checkLogMonth", " fromdate is " + it.yearMonth.month.length(false))
            if (it.yearMonth.month.value != currentMonth.monthValue || isFirst) {
                // isFirst starts false, so a callback for the current month is ignored until a
                // move to another month or a button tap sets it; after that every callback
                // reloads.
                isFirst = true
                currentPage = 1
                // Month bounds are built without zero padding: month 3 gives from "<year>-3-01"
                // and to "<year>-3-31". Month 4 ends on day 30, and February ends on 29 only when
                // checkYear reports a leap year.
                viewModel.fromDate = ("" + it.yearMonth.year
                            + "-" + it.yearMonth.month.value
                            + "-01")
                if (it.yearMonth.month.value == 2) {

                    if (checkYear(it.yearMonth.year) != true) {
                        viewModel.toDate = ("" + it.yearMonth.year + "-" + it.yearMonth.month.value
                                    + "-28")
                    } else {
                        viewModel.toDate = ("" + it.yearMonth.year
                                    + "-" + it.yearMonth.month.value
                                    + "-29")
                    }
                } else if (it.yearMonth.month.value == 1 || it.yearMonth.month.value == 3 ||
                    it.yearMonth.month.value == 5 || it.yearMonth.month.value == 7 || it.yearMonth.month.value == 8 ||
                    it.yearMonth.month.value == 10 || it.yearMonth.month.value == 12
                ) {

                    viewModel.toDate = ("" + it.yearMonth.year + "-" + it.yearMonth.month.value
                                + "-31")
                } else {
                    viewModel.toDate = ("" + it.yearMonth.year + "-" + it.yearMonth.month.value
                                + "-30")
                }
                viewModel.paginatedMoreList.clear()
                configureBinders()
                launchGetAppointmentList(searchValue)
            }
        }
        // Previous month: scrolls to the month before the first visible one and lowers the month
        // offset by one. showHideWeekView then recomputes fromDate and toDate from the offset
        // before page 1 reloads.
        binding.includeWeekView.ivPreviousMonth.setOnClickListener {
            isFirst = true
            val currentMonth = binding.includeWeekView.includeMonthView.calendar.findFirstVisibleMonth()
            currentMonth?.let {
                Log.d(
                   "checkLogMonth",
                   " it.yearMonth.previousMonth is " + it.yearMonth.previousMonth
                )
                binding.includeWeekView.includeMonthView.calendar.smoothScrollToMonth(
                   it.yearMonth.previousMonth
                )
                --monthViewHeaderDateCount
                showHideWeekView(false, monthViewHeaderDateCount = monthViewHeaderDateCount)
                currentPage = 1
                viewModel.paginatedMoreList.clear()
                configureBinders()
                launchGetAppointmentList(searchValue)
           }
        }
        // Next month mirrors the previous-month button, with the offset raised by one.
        binding.includeWeekView.ivNextMonth.setOnClickListener {
            isFirst = true
            val currentMonth = binding.includeWeekView.includeMonthView.calendar.findFirstVisibleMonth()
            currentMonth?.let {
               Log.d("checkLogMonth", " it.yearMonth.nextMonth is " + it.yearMonth.nextMonth)
               binding.includeWeekView.includeMonthView.calendar.smoothScrollToMonth(
                   it.yearMonth.nextMonth
              )
               ++monthViewHeaderDateCount
               showHideWeekView(false, monthViewHeaderDateCount = monthViewHeaderDateCount)
               currentPage = 1
              viewModel.paginatedMoreList.clear()
              configureBinders()
              launchGetAppointmentList(searchValue)
            }
        }
    }

    /**
     * Applies the Gregorian leap-year rule: divisible by 4 but not by 100, unless also divisible
     * by 400. So 2024 is a leap year, 1900 is not, and 2000 is. The result is never null despite
     * the nullable type.
     */
    fun checkYear(year: Int): Boolean? {
        if (year % 4 == 0) {
            return if (year % 100 == 0) {
                year % 400 == 0
            } else true
        }
        return false
    }

    /**
     * Installs the day and month-header binders for the month grid. Each day cell is cleared and
     * refilled on bind, so a recycled cell never keeps rows from an earlier day.
     */
    private fun configureBinders() {
        binding.includeWeekView.includeMonthView.calendar.dayBinder =
            object : MonthDayBinder<DayContainer> {
                override fun create(view: View) =
                    DayContainer(
                        this@AppointmentListActivity,
                        view
                    )

                @SuppressLint("SetTextI18n")
                override fun bind(
                    container: DayContainer,
                    data: CalendarDay,
                    itemPosition: Int
                ) = container.run {
                    day = data
                    binding.itemParentLine.removeAllViews()
                    val text = binding.date
                    val linItem = binding.lineItem
                    text.text = data.date.dayOfMonth.toString()
                    Utils.setFont(text, this@AppointmentListActivity, R.font.sf_pro_text_regular)
                    var receivedAppointmentItemList: ArrayList<Appointment>? = ArrayList()
                    // The first group whose day number equals the cell's day of month supplies the
                    // appointments, and each group's day must parse as an integer.
                    for (i in 0 until viewModel.monthViewItemList.size) {
                        val itemDay = (viewModel.monthViewItemList[i]).day

                        if (Integer.parseInt(itemDay) == data.date.dayOfMonth) {
                            receivedAppointmentItemList =
                                (viewModel.monthViewItemList[i]).appointments
                            break
                        }
                    }

                    val tfBold: Typeface = resources?.getFont(R.font.sf_bold)!!
                    val tf: Typeface = resources?.getFont(R.font.sf_pro_text_regular)!!

                    when (data.position) {
                        DayPosition.MonthDate -> {

                            // Only days inside the shown month get rows. The selected date gets a
                            // blue circle and white text, Sundays get red text, and other days
                            // black.
                            text.setBackgroundResource(if (selectedDate == data.date) R.drawable.bg_circle_blue else R.drawable.calendar_background)
                            text.setTextColor(
                                if (selectedDate == data.date) ContextCompat.getColor(this@AppointmentListActivity, R.color.base_white)
                                else (if (data.date.dayOfWeek == DayOfWeek.SUNDAY) resources.getColor(
                                    R.color.red
                                ) else ContextCompat.getColor(this@AppointmentListActivity, R.color.base_black))
                            )

                            // receivedAppointmentItemList starts as an empty list, so a day with
                            // no group gets no rows.
                            val itemCount = receivedAppointmentItemList!!.size

                            for (i in 0 until itemCount) {
                                val itemParentLine = binding.itemParentLine
                                Log.e("bindData:2070 ", i.toString() + " " + receivedAppointmentItemList[i].name)

                                val childView = TextView(this@AppointmentListActivity)
                                val params = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                )
                                params.setMargins(2,2,2,2)
                                childView.layoutParams = params
                                childView.setPadding(4,2,4,2)
                                childView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10F);
                                childView.maxLines = 1
                                childView.setTextColor(resources.getColor(R.color.text_color_smart_search))

                                childView.setOnClickListener {
                                    val tag = childView.tag
                                    val text = childView.text
                                    Log.e("bindData: 123", "$tag  $text")

                                    // The tag is the row index 0 to 2, or 3 for the "more" row.
                                    val appointmentId = receivedAppointmentItemList!![(it.tag as Int)].id ?: -1
                                    // The "more" entry is reported with id -2
                                    val selectedId = if ((it.tag as Int) > 2) -2 else appointmentId
                                    // A tap on a name row passes -1 as the group index and the id
                                    // as the position. A new TextView has View.NO_ID, so onClick
                                    // falls to its default branch and opens the editor for that
                                    // id, while -2 opens the day as a list. canDelete and date
                                    // come from the appointment at index i captured at bind time.
                                    onClick(
                                        selectedId,
                                        it.id,
                                        it,
                                        -1,
                                        selectedId,
                                        receivedAppointmentItemList!![i].canDelete ?: false,
                                        receivedAppointmentItemList!![i].date ?: ""
                                    )

                                }

                                // At most three names are shown. The fourth row shows the
                                // remaining count instead, so 5 appointments give three names and
                                // "2 more..", and the loop stops there.
                                if (i > 2) {
                                    childView.typeface = tfBold
                                    Log.e("bindData:2089 ", receivedAppointmentItemList.size.toString())

                                    // The "more" text shrinks between 7 and 10 sp, in 1 sp steps,
                                    // to fit the cell.
                                    childView.setAutoSizeTextTypeUniformWithConfiguration(7,10,1, TypedValue.COMPLEX_UNIT_SP);
                                    childView.text = (receivedAppointmentItemList.size -3).toString() +" more.."

                                    childView.tag = 3
                                    itemParentLine.addView(childView)
                                    break
                                } else {
                                    childView.text = receivedAppointmentItemList[i].getApptName()
                                    childView.tag = i
                                    childView.typeface = tf

                                    childView.background = resources.getDrawable(R.drawable.appt_status_bg)
                                    // The row background is tinted with the calendar colour, or
                                    // black when it is missing, at alpha 38 of 255 (roughly 15%
                                    // opacity). The colour string must parse with
                                    // Color.parseColor.
                                    val colour =
                                        receivedAppointmentItemList[i].calendar?.colour ?: "#000000"

                                    childView.backgroundTintList =
                                        ColorStateList.valueOf(ColorUtils.setAlphaComponent(Color.parseColor(colour), 38))

                                    itemParentLine.addView(childView)
                                }

                            }

                        }

                        else -> {
                            // Days outside the shown month get grey text, or a lighter red on
                            // Sundays, and no appointment rows.
                            if (data.date.dayOfWeek == DayOfWeek.SUNDAY) {
                                text.setTextColor(resources.getColor(R.color.cal_item_red_disable_color))
                            } else {
                                text.setTextColor(resources.getColor(R.color.grey))
                            }
                            linItem.setBackgroundResource(R.drawable.calendar_background)
                        }
                    }
                }
            }
        binding.includeWeekView.includeMonthView.calendar.monthHeaderBinder =
            object : MonthHeaderFooterBinder<MonthContainer> {
                override fun create(view: View) = MonthContainer(view)

                @SuppressLint("SetTextI18n")
                override fun bind(container: MonthContainer, data: CalendarMonth, itemPosition: Int) {
                    // Month header: the full month name in the device locale, followed by the
                    // year.
                    container.legendLayout.legend2T.text =
                        "${data.yearMonth.month.getDisplayName(TextStyle.FULL, Locale.getDefault())} ${data.yearMonth.year}"
                }
            }
    }

    // Switches between the week and month calendar views using the stored header offsets
    private fun showHideWeekViewOne(isShowWeekView: Boolean) {
        viewModel.isCalendarWeekViewSelectOne.value = isShowWeekView
        viewModel.isCalendarMonthViewSelectOne.value = !isShowWeekView
        viewModel.paginatedMoreList.clear()

        if (isShowWeekView) {
            binding.includeWeekView.calViewTitle.text = CalendarViewType.WEEK.calendarTypeValue
            binding.includeWeekView.weekConstraintLayout.visibility = View.VISIBLE
            binding.includeWeekView.monthConstraintLayout.visibility = View.GONE
            binding.includeWeekView.weekViewRecycler.visibility = View.VISIBLE
            binding.includeWeekView.includeMonthView.lineMonth.visibility = View.GONE

            viewModel.isCalendarWeekViewSelectOne.value = true
            viewModel.fromDate = DateUtils.getCurrentWeekDate(weekViewHeaderDateCount)
            viewModel.toDate = DateUtils.getCurrentWeekLastDate(weekViewHeaderDateCount)
            appointmentWeekDayListAdapter.submitList(getStaticWeekViewList())
            appointmentWeekDayListAdapter.notifyDataSetChanged()
            binding.includeWeekView.weekMonthYearText.text =
                getApptWeekHeader(weekViewHeaderDateCount)
        } else {
            viewModel.isCalendarMonthViewSelectOne.value = true
            binding.includeWeekView.calViewTitle.text = CalendarViewType.MONTH.calendarTypeValue
            binding.includeWeekView.weekConstraintLayout.visibility = View.GONE
            binding.includeWeekView.monthConstraintLayout.visibility = View.VISIBLE
            binding.includeWeekView.weekViewRecycler.visibility = View.GONE
            binding.includeWeekView.includeMonthView.lineMonth.visibility = View.VISIBLE

            viewModel.fromDate = DateUtils.getMonthFirstDate(monthViewHeaderDateCount)
            viewModel.toDate = DateUtils.getMonthLastDate(monthViewHeaderDateCount)
        }
    }

    // Switches between the week and month calendar views using the given header offsets
    private fun showHideWeekView(isShowWeekView: Boolean, weekViewHeaderDateCount: Int=0, monthViewHeaderDateCount:Int=0) {
        viewModel.isCalendarWeekViewSelectOne.value = isShowWeekView
        viewModel.isCalendarMonthViewSelectOne.value = !isShowWeekView
        viewModel.paginatedMoreList.clear()
        if (isShowWeekView) {
            binding.includeWeekView.calViewTitle.text = CalendarViewType.WEEK.calendarTypeValue
            binding.includeWeekView.weekConstraintLayout.visibility = View.VISIBLE
            binding.includeWeekView.monthConstraintLayout.visibility = View.GONE
            binding.includeWeekView.weekViewRecycler.visibility = View.VISIBLE
            binding.includeWeekView.includeMonthView.lineMonth.visibility = View.GONE

            viewModel.isCalendarWeekViewSelectOne.value = true
            viewModel.isCalendarMonthViewSelectOne.value = false
            viewModel.fromDate = DateUtils.getCurrentWeekDate(weekViewHeaderDateCount)
            viewModel.toDate = DateUtils.getCurrentWeekLastDate(weekViewHeaderDateCount)
            appointmentWeekDayListAdapter.submitList(getStaticWeekViewList())
            appointmentWeekDayListAdapter.notifyDataSetChanged()
            binding.includeWeekView.weekMonthYearText.text =
                getApptWeekHeader(weekViewHeaderDateCount)
        } else {
            viewModel.isCalendarWeekViewSelectOne.value = false
            viewModel.isCalendarMonthViewSelectOne.value = true
            binding.includeWeekView.calViewTitle.text = CalendarViewType.MONTH.calendarTypeValue
            binding.includeWeekView.weekConstraintLayout.visibility = View.GONE
            binding.includeWeekView.monthConstraintLayout.visibility = View.VISIBLE
            binding.includeWeekView.weekViewRecycler.visibility = View.GONE
            binding.includeWeekView.includeMonthView.lineMonth.visibility = View.VISIBLE

            viewModel.fromDate = DateUtils.getMonthFirstDate(monthViewHeaderDateCount)
            viewModel.toDate = DateUtils.getMonthLastDate(monthViewHeaderDateCount)
        }
    }
}
