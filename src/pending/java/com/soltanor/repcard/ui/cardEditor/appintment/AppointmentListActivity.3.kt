package com.soltanor.repcard.ui.cardEditor.appintment

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.PopupMenu
import androidx.annotation.RequiresApi
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import at.obteto.amcalendar.enums.CalendarViewType
import com.google.api.client.extensions.android.http.AndroidHttp
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.json.JsonFactory
import com.google.api.client.json.jackson2.JacksonFactory
import com.google.api.client.util.ExponentialBackOff
import com.google.api.services.calendar.Calendar
import com.google.api.services.calendar.CalendarScopes
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.FragmentAppointmentBinding
import com.soltanor.repcard.network.response.appointment.incompleteAppointment.InCompleteAppointmnetData
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.ui.appointmentCalendar.AppointmentViewModel
import com.soltanor.repcard.ui.appointmentCalendar.UpdateStatus
import com.soltanor.repcard.ui.maptool.MapToolDataBindingAdapter
import com.soltanor.repcard.util.DateUtils
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.util.changeDateFromOneToAnother
import com.soltanor.repcard.view_model.DashboardViewModel
import java.time.YearMonth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AppointmentListActivity : BaseActivity(), AppointmentItemClickListener, UpdateStatus {
    lateinit var binding: FragmentAppointmentBinding
    lateinit var dashboardViewModel: DashboardViewModel
    private lateinit var appointmentWeekDayListAdapter: AppointmentWeekDayListAdapter
    lateinit var appointmentListAdapter: AppointmentListAdapter
    lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var weekViewlinearLayoutManager: LinearLayoutManager
    lateinit var subTypePopUpMenu: PopupMenu
    private var isFromNotification: Boolean = false
    lateinit var calendarPopUpMenu: PopupMenu
    var hidePopUp: Boolean = false
    lateinit var calendarWeekMonthType: String
    var reminderId: Int = -1
    private var selectedCalendarType: Int = 1
    private var mService: Calendar? = null
    private var mCredential: GoogleAccountCredential? = null
    var isViewAppointment: Boolean = true
    var currentPage: Int = 0
    var searchValue: String? = null
    var isPagination: Int? = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Intent extras are read before the view models and binding are set up, so hidePopUp and
        // reminderId hold their values for the rest of onCreate.
        handleIntent(intent)
        viewModel = ViewModelProvider(this).get(AppointmentViewModel::class.java)
        dashboardViewModel = ViewModelProvider(this).get(DashboardViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_appointment)
        binding.user = PreferenceUtil.getUser()
        initCalendarPrefValues()
        isViewAppointment = PreferenceUtil.getBoolean("feature_permissioncan_viewisEnabled")
        MapToolDataBindingAdapter.setContext(this)
        // Pagination is switched on by default; navigateTOData turns it off for the week and month
        // views.
        isPagination = 1
        setFont()
        initializeView()
        setUpListener()
        observeStatsData()
        observePositionData()
        observeProgressData()
        observeStatusChangeMsg()
        observeDeleteSuccessMsg()
        observeDeleteProgress()
        observeDeleteSuccess()
        setAppointmentTypeData()
        setCalendarTypeData()

        // wait a moment in the background, then continue loading on the main thread
        CoroutineScope(Dispatchers.IO).launch {
            delay(1000L)
            withContext(Dispatchers.Main) {
                loadAfterDelay(this@AppointmentListActivity)
            }
        }
    }


    /**
     * java.time.YearMonth needs API 26, so this can only be called on Android O or later.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun navigateTOData() {
        // Three modes: week view and month view load without pagination (isPagination = 0), and
        // the plain list loads paginated (isPagination = 1). Each branch resets currentPage to 1
        // before reloading so results start from the first page.
        if (viewModel.isCalendarViewSelectOne.value == true) {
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
                if (viewModel.isCalendarMonthViewSelectOne.value == true) {
                    // The header is the current month name, converted from the "MMMM" pattern to
                    // "MMM", followed by ", " and the year. It is only set here when month view is
                    // also flagged.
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
                // List mode shows appointments from today onward with no end date.
                viewModel.setFromDate(DateUtils.getCurrentDate())
                viewModel.setToDate(null)
                currentPage = 1
                launchGetAppointmentList(searchValue)
            }
        } else {
            // When no calendar view is selected, getData() does the load instead of
            // launchGetAppointmentList.
            getData()
        }
        // Filter availability is re-checked after every mode change, including the getData() path.
        checkForEnableDisableFilter()
    }

    /**
     * User settings are saved before closing. super.onBackPressed() is not called, so finish()
     * alone ends the screen.
     */
    override fun onBackPressed() {
        viewModel.updateUserSettings()
        finish()
    }

    override fun onStart() {
        super.onStart()
        // reset the search UI (hide search, clear and cancel)
        binding.tvCancel.visibility = View.GONE
        binding.ivClearSearch.visibility = View.GONE
        binding.rlSearch.visibility = View.GONE
        binding.etSearch.setText("")
        // Clearing searchValue means loads after returning to the screen are not filtered by the
        // old query.
        searchValue = null
        binding.progressBar.visibility = View.GONE
    }


    fun initCredentials() {
        // The credential requests the full read/write Calendar scope and retries with exponential
        // backoff.
        mCredential = GoogleAccountCredential.usingOAuth2(
            this,
            arrayListOf(CalendarScopes.CALENDAR)
        ).setBackOff(ExponentialBackOff())
        // The account is stored per user, under the user name plus "google_auth_account". For
        // example, user name "A" gives the key "Agoogle_auth_account".
        val accountName =
            PreferenceUtil.getUser().name + "google_auth_account"
        // mCredential was assigned just above, so the non-null assertion holds here.
        mCredential!!.selectedAccountName = PreferenceUtil.getString(accountName)
        initCalendarBuild(mCredential)
    }

    /**
     * mService stays null until initCredentials() has run.
     */
    private fun initCalendarBuild(mCredential: GoogleAccountCredential?) {
        val transport = AndroidHttp.newCompatibleTransport()
        val jsonFactory: JsonFactory = JacksonFactory.getDefaultInstance()
        mService = Calendar.Builder(
            transport, jsonFactory, mCredential
        ).setApplicationName("Appointly")
            .build()
    }

    private fun handleIntent(intent: Intent?) {
        // hidePopUp changes only when the extra is present; otherwise it keeps its current value.
        if (intent != null && intent.hasExtra("hidePopUp")) {
            hidePopUp = intent.getBooleanExtra("hidePopUp", false)
            Log.e("hidePopUp: ", hidePopUp.toString())

        }
        // opened from a reminder: go straight to the appointment details
        if (intent != null && intent.hasExtra(Constants.REMINDER_ID)) {
            reminderId = intent.getIntExtra(Constants.REMINDER_ID, -1)
            isFromNotification = intent.getBooleanExtra(Constants.IS_FROM_NOTIFICATION, false)
            // Only a positive id opens details; a missing extra leaves reminderId at -1.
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

    fun observerInCompleteAppointment() {
        dashboardViewModel.inCompleteAppointmnetData.observe(this) {
            it?.let {
                // The non-empty list is sent from GlobalScope, so sending is not cancelled when
                // this activity finishes.
                setInCompleteAppointmnetObserveList(it as MutableList<InCompleteAppointmnetData>)
                if (it.isNotEmpty()) {
                    GlobalScope.launch {
                        sendInCompleteAppointments(it, this@AppointmentListActivity)
                    }
                }

            }
        }
    }


    private fun initializeView() {
        // The calendar type starts as week view.
        calendarWeekMonthType = CalendarViewType.WEEK.calendarTypeValue
        appointmentListAdapter = AppointmentListAdapter(
            this, viewModel, selectedCalendarType
        )
        linearLayoutManager = LinearLayoutManager(
            this, LinearLayoutManager.VERTICAL, false
        )
        // The popup menus are built on a themed context so they use PopupTheme instead of the
        // activity theme.
        val wrapper: Context = ContextThemeWrapper(this, R.style.PopupTheme)
        subTypePopUpMenu = PopupMenu(wrapper, binding.layoutSubType)
        calendarPopUpMenu = PopupMenu(wrapper, binding.includeWeekView.calViewTitle)
        appointmentWeekDayListAdapter =
            AppointmentWeekDayListAdapter(this, viewModel, selectedCalendarType)
        weekViewlinearLayoutManager = LinearLayoutManager(
            this, LinearLayoutManager.VERTICAL, false
        )
    }

}
