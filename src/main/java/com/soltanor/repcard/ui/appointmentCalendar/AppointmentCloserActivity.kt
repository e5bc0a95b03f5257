/*
 * Shows a searchable, paged list of closers for one appointment and reassigns that appointment to
 * the closer the user taps. The appointment's date, time, title and time zone come from
 * PreferenceUtil calendar content. onCreate registers the LiveData observers, the list and the
 * search box, and each onResume rebuilds the header and reloads the first page. Typing is
 * debounced before it reaches the view model, and scrolling to the end asks for the next page.
 * Responses either replace or extend the shared closerList. A successful edit sets RESULT_OK and
 * closes the screen, and an edit error closes it through a dialog.
 */
package com.soltanor.repcard.ui.appointmentCalendar

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ActivityAppointmentCloserBinding
import com.soltanor.repcard.listener.AppDialogListener
import com.soltanor.repcard.model.CloserData
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.appointmentCalendar.adapter.CalenderCloserListAdapterOne
import com.soltanor.repcard.ui.customFieldContactDetails.CustomContactDetailActivity
import com.soltanor.repcard.ui.maptool.MapUtils
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.util.changeDateFormatWithTimeZone
import com.soltanor.repcard.util.convertEndTime
import com.soltanor.repcard.util.getEndTime12HrFormat
import com.soltanor.repcard.util.getFormatedDate
import com.soltanor.repcard.util.getTimeFormat
import com.soltanor.repcard.view.OnItemClickListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements OnItemClickListener so the adapter built in initializeRecyclerView can report row
 * taps back to onItemClick.
 */
class AppointmentCloserActivity : BaseActivity(), OnItemClickListener<CloserData> {
    private lateinit var binding: ActivityAppointmentCloserBinding
    lateinit var viewModel: AppointmentViewModel
    /**
     * timeZone, date and time stay empty until setData runs in onResume, and every getCloserList
     * call sends their current values.
     */
    var timeZone: String = ""
    var date: String = ""
    private var dateShow: String = ""
    private var timeOne: String = ""
    var searchText: String = ""
    var time: String = ""
    /**
     * Holds -1 when the launching intent has no "apptId" extra, and it is passed unchanged to
     * editAppointment.
     */
    private var apptId: Int = 0
    private var calenderType: Int = 0
    var calenderId: Int? = null
    /**
     * The default of 30 is replaced in onCreate by the stored "durationTime" and is sent to the
     * server as a string.
     */
    var duration: Int = 30
    private var isFromApptScreen = false
    var isShowToastBottom = false

    /**
     * Paging state that follows the server: mCurrentPage is overwritten by each response's
     * currentPage, and mTotalPagesAvailable is set only by first-page responses.
     */
    private var mTotalCount: Int = 0
    var mTotalPagesAvailable: Int = 0
    var mCurrentPage: Int = 0
    /**
     * Keeps the pending debounced search so that each new query can cancel the previous one.
     */
    private var job: Job? = null

    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var calenderCloserListAdapter: CalenderCloserListAdapterOne

    /**
     * Backing list shared with the adapter; onResume and first-page responses clear it, and later
     * pages append to it.
     */
    private val closerList = ArrayList<CloserData>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_appointment_closer
        )

        viewModel = ViewModelProvider(this)[AppointmentViewModel::class.java]
        duration = PreferenceUtil.getCalendarContent("durationTime", PreferenceUtil.OBJECT_TYPE_INT) as Int
        apptId = intent.getIntExtra("apptId", -1)
        isShowToastBottom = intent.getBooleanExtra("isShowToastBottom", false)
        // isFromApptScreen still holds its default of false at this point, because it is read from
        // the intent only below.
        Log.e("CloserActivity:73 ", isFromApptScreen.toString() + " " + apptId)
        if (intent != null && intent.hasExtra("isAppt")) {
            isFromApptScreen = intent.getBooleanExtra("isAppt", false)
            Log.e("CloserActivity:76 ", isFromApptScreen.toString())
        }
        // initializeRecyclerView has to run before observeCLoserData can deliver anything, because
        // that observer uses the lateinit adapter.
        observeProgressData()
        observeEditSuccess()
        observeError()
        initializeRecyclerView()
        observeCLoserData()
        binding.backView.setOnClickListener {
            // Back reports RESULT_CANCELED, so the caller can tell a dismissed screen from a
            // completed reassignment.
            setResult(Activity.RESULT_CANCELED)
            finish()
        }

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Submitting needs at least three non-blank characters; a shorter query only drops
                // focus. The accepted query also goes through performSearch, so it waits for the
                // same 700 ms debounce.
                if (query != null && query.trim().length > 2) {
                    MapUtils.hideKeyboard(this@AppointmentCloserActivity)
                    viewModel.clickSearch.value = false
                    searchText = query.trim()
                    performSearch(searchText)
                } else {
                    binding.searchView.clearFocus()
                }
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Every edit, including clearing the box, is handed to performSearch, which
                // decides whether to query at all.
                val newText = newText?.trim() ?: ""
                performSearch(newText)
                return true
            }

        })
        setFont()
    }

    private fun setFont() {
        Utils.setFont(
            binding.tvAppointmentTo,
            this,
            R.font.sf_pro_text_medium
        )
        Utils.setFont(
            binding.tvAppointmentType,
            this,
            R.font.sf_pro_text_medium
        )

        Utils.setFont(
            binding.tvMyCalenderDate,
            this,
            R.font.sf_pro_text_medium
        )

        Utils.setFont(
            binding.tvMyCalenderTime,
            this,
            R.font.sf_pro_text_regular
        )

        Utils.setFont(binding.tvMyCalenderDate, this, R.font.sf_pro_text_medium)
    }

    private fun performSearch(newText: String) {
        // Cancelling first means only the last text typed within 700 ms reaches the server. Typing
        // "a", "ab" and "abc" quickly launches three jobs, the first two are cancelled, and only
        // "abc" is queried.
        job?.cancel()
        // Debounce typing before querying the closer list
        job = GlobalScope.launch(Dispatchers.Main) {
            delay(700)
            // The page is reset to 0 even when the text is one or two characters long and no
            // request follows.
            mCurrentPage = 0
            withContext(Dispatchers.Main) {
                // More than two characters runs a filtered search, empty text reloads the
                // unfiltered list with searchText set to "", and one or two characters does
                // nothing.
                if (newText.trim().length > 2) {
                    viewModel.clickSearch.value = false
                    searchText = newText.trim()
                    Utils.showErrorLog(848, "mCurrentPage 126", mCurrentPage.toString())
                    viewModel.getCloserList(
                        date,
                        time,
                        searchText,
                        duration.toString(),
                        timeZone,
                        mCurrentPage,
                        0,
                        calenderId
                    )
                } else if (newText.trim().isEmpty()) {
                    Utils.showErrorLog(848, "mCurrentPage 137", mCurrentPage.toString())
                    mCurrentPage = 0
                    viewModel.clickSearch.value = false
                    searchText = newText.trim()
                    viewModel.getCloserList(
                        date,
                        time,
                        searchText,
                        duration.toString(),
                        timeZone,
                        mCurrentPage,
                        0,
                        calenderId
                    )
                }
            }

        }
    }

    private fun observeProgressData() {
        // BaseActivity's progress bar follows the view model's loading flag for every request.
        viewModel._loading.observe(this) {
            if (it) showProgressBar()
            else hideProgressBar()
        }
    }

    private fun initializeRecyclerView() {
        calenderCloserListAdapter = CalenderCloserListAdapterOne(closerList, this)
        binding.listUsers.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.listUsers.adapter = calenderCloserListAdapter
        binding.listUsers.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                Utils.showErrorLog(848, "onScrolled: ", mCurrentPage.toString())
                // Loads the next page once scrolling has stopped and the last loaded row is
                // visible. This reads the layout manager currently attached to the list.
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                    (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition() >= closerList.size - 1
                ) {
                    // After a 200 ms delay the page counter is raised, and a request is sent only
                    // while it is at most mTotalPagesAvailable. With three pages and the current
                    // page at 3, the counter becomes 4 and nothing is requested. With an empty
                    // list the check compares -1 (no visible position) with -1, so an idle scroll
                    // still raises the counter.
                    GlobalScope.launch {
                        withContext(Dispatchers.Main) {
                            delay(200L)
                            mCurrentPage += 1
                            if (mCurrentPage <= mTotalPagesAvailable) {
                                viewModel.getCloserList(
                                    date = date,
                                    time = time,
                                    search = searchText,
                                    duration = duration.toString(),
                                    timeZone,
                                    mCurrentPage,
                                    0,
                                    calenderId
                                )
                            }
                        }
                    }
                }
            }

        })
    }

    private fun observeEditSuccess() {
        // On status 200 the "editorcreate" flag is set to 1. The confirmation then either shows as
        // a custom toast at the top of this screen or is deferred to CustomContactDetailActivity
        // to show at the bottom. The screen closes with RESULT_OK in both cases.
        viewModel.reminderResponseData.observe(this) { it ->
            if (it.statusCode == 200) {
                PreferenceUtil.setCalendarContent(1, "editorcreate", PreferenceUtil.OBJECT_TYPE_INT)
                if (!isShowToastBottom) {
                    val layout: View =
                        layoutInflater.inflate(R.layout.calendar_toast, findViewById(R.id.toast_layout))
                    val toast = Toast(this)
                    val toastTV = layout.findViewById<TextView>(R.id.toastTV)
                    toastTV.text = it.message ?: getString(R.string.appt_update)
                    toast.duration = Toast.LENGTH_LONG
                    toast.view = layout
                    toast.setGravity(Gravity.TOP, 1, 0)
                    toast.show()
                } else {
                    CustomContactDetailActivity.setSHowBottom(true)
                }
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
        // A second observer on the same LiveData keeps each successful response in
        // CalenderBaseActivity.tempReminderModel; both observers run for every emission.
        viewModel.reminderResponseData.observe(this) {
            if (it.statusCode == 200) {
                CalenderBaseActivity.tempReminderModel = it
            }
        }
    }

    private fun observeCLoserData() {
        viewModel.closerListData.observe(this) { it ->
            Utils.showDebugLog(848, "checkLogCloser", " calenderListData " + (it?.data?.size ?: 0))
            // A null value, such as the one onResume posts, makes mCurrentPage 1 and takes the
            // first-page branch, where the null-safe let does nothing.
            mCurrentPage = it?.currentPage ?: 1
            // A first page replaces the whole list and records the totals. It also publishes the
            // page count to CalenderSearchUserDialogue. Attaching a new layout manager and
            // re-setting the adapter shows the list again from its first row.
            if (mCurrentPage == 1) {
                it?.let { calenderList ->
                    calenderList.let {
                        mCurrentPage = it.currentPage ?: 1
                        mTotalCount = it.totalCount ?: 1
                        mTotalPagesAvailable = it.totalPages ?: 1
                        CalenderSearchUserDialogue.mTotalPagesAvailable = it.totalPages ?: 1
                    }
                    closerList.clear()
                    closerList.addAll(calenderList.data ?: ArrayList())
                    calenderCloserListAdapter.notifyDataSetChanged()
                    linearLayoutManager =
                        LinearLayoutManager(this@AppointmentCloserActivity, LinearLayoutManager.VERTICAL, false)
                    binding.listUsers.layoutManager = linearLayoutManager
                    binding.listUsers.adapter = calenderCloserListAdapter
                }
            } else {
                // Any other page number appends its rows to closerList and passes that same list
                // to setList. The total page count is not refreshed here.
                it?.let { calenderList ->
                    calenderList.let {
                        mCurrentPage = it.currentPage ?: 1
                        CalenderSearchUserDialogue.mTotalPagesAvailable = it.totalPages ?: 1
                        closerList.addAll(it.data ?: ArrayList())
                        calenderCloserListAdapter.setList(closerList)
                    }
                }
            }
        }
    }

    /**
     * Runs on every return to the screen. setData has to come first because it fills the date,
     * time and timeZone sent below. Nulling the LiveData stops an old response from being
     * delivered again, and clearing closerList drops rows from an earlier load.
     */
    override fun onResume() {
        super.onResume()
        setData()
        closerList.clear()
        viewModel._closerListData.value = null
        val llm = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.listUsers.layoutManager = llm
        binding.listUsers.adapter = calenderCloserListAdapter

        Utils.showErrorLog(848, "mCurrentPage 259", mCurrentPage.toString())
        calenderType = PreferenceUtil.getCalendarContent("type", PreferenceUtil.OBJECT_TYPE_INT) as Int
        // Calendar type 3 limits closers to the stored calendar id; any other type sends null.
        if (calenderType == 3) {
            calenderId = PreferenceUtil.getCalendarContent("id", PreferenceUtil.OBJECT_TYPE_INT) as Int
        } else {
            calenderId = null
        }
        viewModel.getCloserList(
            date = date,
            time = time,
            search = searchText,
            duration = duration.toString(),
            timeZone,
            isFilter = 0,
            calendarId = calenderId
        )
    }

    private fun observeError() {
        // A non-empty error opens a single-button dialog. Its action still sets RESULT_OK and
        // finishes, so the caller gets the same result code as for a success.
        viewModel.editApiErrorMsg.observe(this) {
            if (!it.isNullOrEmpty()) {
                showAlertDialogWithSingleBtn(
                    message = it,
                    listener = object : AppDialogListener {
                        override fun performAction(data: Bundle?, action: String) {
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                    }
                )
            }

        }
    }

    /**
     * Converts a label such as "Monday, Mar 04 2024" to "2024-03-04" using the default locale.
     * Empty input returns the current Date's toString instead, and text that doesn't match makes
     * parse throw.
     */
    private fun formatDate(input: String): String {
        return if (input.isNotEmpty()) {
            val sdf = SimpleDateFormat("EEEE, MMM dd yyyy")
            val date = sdf.parse(input)
            SimpleDateFormat("yyyy-MM-dd").format(date ?: Date())
        } else {
            Date().toString()
        }
    }

    /**
     * Parses 12-hour "hh:mm" without an AM/PM marker, so "09:30" gives "09:30" and "12:15" gives
     * "00:15". Empty input returns the current time with a dot, such as "14.05".
     */
    private fun formatTime(input: String): String {
        return if (input.isNotEmpty()) {
            val sdf = SimpleDateFormat("hh:mm")
            val date = sdf.parse(input)
            SimpleDateFormat("HH:mm").format(date ?: Date())
        } else {
            SimpleDateFormat("HH.mm").format(Date()).toString()
        }
    }

    /**
     * Builds the header labels and the request parameters from the stored calendar content, and
     * assumes each key returns a String.
     */
    private fun setData() {
        dateShow = PreferenceUtil.getCalendarContent("date", PreferenceUtil.OBJECT_TYPE_STRING) as String
        Utils.showDebugLog(848, "checkLogCloser", " time is $dateShow $date")
        binding.tvMyCalenderDate.text = getFormatedDate(dateShow, "EEEE, MMM dd yyyy")
        binding.tvAppointmentType.text = PreferenceUtil.getCalendarContent("title", PreferenceUtil.OBJECT_TYPE_STRING) as String
        timeOne = formatTime(PreferenceUtil.getCalendarContent("start_time", PreferenceUtil.OBJECT_TYPE_STRING) as String)
        // This value of time is only temporary, because the time-zone-converted value assigned
        // further down replaces it.
        time = getTimeFormat(PreferenceUtil.getCalendarContent("start_time", PreferenceUtil.OBJECT_TYPE_STRING) as String) ?: ""
        Utils.showDebugLog(848, "checkLogCloser", " time is $time $timeOne")
        val timeformatLatest =
            (PreferenceUtil.getCalendarContent("am_pm_format", PreferenceUtil.OBJECT_TYPE_STRING) as String).lowercase(Locale.ROOT)
        val timeformat = PreferenceUtil.getCalendarContent("end_time_format", PreferenceUtil.OBJECT_TYPE_STRING) as String
        Utils.showDebugLog(848, "checkLogCloser", " changed time is $dateShow $timeOne $timeformatLatest")


        timeZone = PreferenceUtil.getCalendarContent("time_zone_api", PreferenceUtil.OBJECT_TYPE_STRING) as String
        var endTime = "${PreferenceUtil.getCalendarContent("end_time", PreferenceUtil.OBJECT_TYPE_STRING) as String}"


        val amPmFormat: String = PreferenceUtil.getCalendarContent("am_pm_format", PreferenceUtil.OBJECT_TYPE_STRING).toString().lowercase()
        val date1: String = PreferenceUtil.getCalendarContent("date", PreferenceUtil.OBJECT_TYPE_STRING).toString()
        val startTime: String = PreferenceUtil.getCalendarContent("start_time", PreferenceUtil.OBJECT_TYPE_STRING).toString()

        // Combines the stored date, the converted start time and the lowercased am/pm marker, then
        // shifts the result into the API time zone.
        val startDateTime: String = "$date1 ${convertEndTime(startTime, amPmFormat)} $amPmFormat"
        val datReturned: String = changeDateFormatWithTimeZone(startDateTime, timeZone)

        Utils.showDebugLog(442, "checkLogCloser", " changed time is $datReturned timeZOne=$timeZone")
        // Assumes the converted string has a 10-character date, one separator and a 5-character
        // time at positions 11–15. A result shorter than 16 characters throws
        // StringIndexOutOfBoundsException.
        date = datReturned.substring(0, 10)
        time = datReturned.substring(11, 16)
        // The start uses the "am_pm_format" marker and the end uses "end_time_format", both
        // uppercased. The label reads as "start AM - end PM, zone".
        endTime = endTime.getEndTime12HrFormat() + " " + timeformat.uppercase()
        var timeStart = "" + (PreferenceUtil.getCalendarContent("start_time", PreferenceUtil.OBJECT_TYPE_STRING) as String).getEndTime12HrFormat()
        timeStart = timeStart + " " + "${timeformatLatest.uppercase()}"
        timeStart = "$timeStart - $endTime, " + PreferenceUtil.getCalendarContent("time_zone", PreferenceUtil.OBJECT_TYPE_STRING) as String
        binding.tvMyCalenderTime.text = timeStart
    }

    override fun onItemClick(view: View?, t: CloserData?) {
        // The !! throws if the adapter passes a null row.
        Utils.showErrorLog(474, "closer", t!!.name + " " + isFromApptScreen)
        // Closers whose appointment limit is used up only get an alert. For the others, their id,
        // name, title and image are stored for later screens before editAppointment runs. The
        // outcome arrives through the reminderResponseData or editApiErrorMsg observers.
        if (!t.apptlimitExhaust) {
            PreferenceUtil.setCalendarContent(t.id, "closer_id", PreferenceUtil.OBJECT_TYPE_INT)
            PreferenceUtil.setCalendarContent(t.name, "closerName", PreferenceUtil.OBJECT_TYPE_STRING)
            PreferenceUtil.setCalendarContent(t.jobTitle, "closerTitle", PreferenceUtil.OBJECT_TYPE_STRING)
            PreferenceUtil.setCalendarContent(t.image, "closerimage", PreferenceUtil.OBJECT_TYPE_STRING)
            viewModel.editAppointment(apptId, 1, false, emptyArray())

        } else {
            showAlertDialogWithSingleBtn(
                getString(R.string.alert),
                getString(R.string.closer_exhaust_alert),
                getString(R.string.ok)
            )
        }
    }

}
