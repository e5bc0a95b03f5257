/*
 * Lists the closers who can take an appointment, lets the user search and page through them, and
 * stores the chosen closer in the calendar preferences before moving to the next screen. Values
 * read through PreferenceUtil, chiefly closerBeforeDateTime, decide whether the appointment date
 * and time are shown and sent with the request, and where a tap leads. Requests go through
 * AppointmentViewModel.getCloserList, and the closerListData observer replaces closerList for a
 * first page and appends to it otherwise; the adapter holds that same list. Typed search text is
 * debounced through one cancellable job, and scrolling to the end asks for the next page until the
 * total page count is reached. onCreateView must read closerBeforeDateTime before
 * getDataFromIntent runs, and must build the adapter before onResume attaches it.
 */
package com.soltanor.repcard.ui.appointmentCalendar

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.FragmentAppointmentCloserBinding
import com.soltanor.repcard.model.CalendarInfo
import com.soltanor.repcard.model.CloserData
import com.soltanor.repcard.model.CloserListData
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.ui.appointmentCalendar.adapter.CalenderCloserListAdapter
import com.soltanor.repcard.ui.maptool.MapUtils
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.util.changeDateFormatWithTimeZone
import com.soltanor.repcard.util.getEndTime12HrFormat
import com.soltanor.repcard.util.getEndTimeFormat
import com.soltanor.repcard.util.getFormatedDate
import com.soltanor.repcard.util.getTimeFormat
import com.soltanor.repcard.view.OnItemClickListener
import java.text.ParseException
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
 * The fragment is its own OnItemClickListener, so taps on rows built by CalenderCloserListAdapter
 * arrive in onItemClick.
 */
class AppointmentCloserFragment : BaseFragment(), OnItemClickListener<CloserData> {
    private lateinit var calenderCloserListAdapter: CalenderCloserListAdapter
    /**
     * Shared by reference with the adapter: the observer clears it or appends to it and then
     * notifies the adapter, and the scroll check compares against its size.
     */
    private var closerList: ArrayList<CloserData> = ArrayList()
    lateinit var viewModel: AppointmentViewModel
    private lateinit var binding: FragmentAppointmentCloserBinding
    /**
     * date, time and timeZone are sent with every list request; setCalendarDateTime fills them
     * when closerBeforeDateTime is not 1, and onResume blanks them when it is 1 and
     * CalenderBaseActivity.isEditCloser is set.
     */
    var date: String = ""
    var time: String = ""
    /**
     * Only a default; onCreateView replaces it with the durationTime preference, and it is sent to
     * the view model as a string.
     */
    var duration: Int = 30
    var timeZone: String = ""
    private var timeOne: String = ""
    private var dateShow: String = ""
    /**
     * The pending debounced search; each new performSearch call cancels it before starting a
     * replacement.
     */
    private var job: Job? = null
    /**
     * Page number sent with search and scroll requests; it is overwritten from each response's
     * currentPage and reset to 0 when a search starts.
     */
    private var mCurrentPage = 0
    private var mTotalPagesAvailable = 0
    var searchText: String = ""
    private var mTotalCount = 0
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Non-null only when the calendar type preference is 3, in which case the stored id is passed
     * with every list request.
     */
    var calenderId: Int? = null
    private var calenderType: Int = 0
    private var calendarInfo: CalendarInfo? = null
    /**
     * When 1, the date and time views are hidden, the arguments carry calendar_info, and a tap
     * returns to the calendar screen instead of opening customer details.
     */
    private var closerBeforeDateTime: Int = 0
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_appointment_closer, container, false
        )
        viewModel = ViewModelProvider(this).get(AppointmentViewModel::class.java)
        // Both casts expect PreferenceUtil to return an Int for these keys; any other type throws
        // ClassCastException.
        duration = PreferenceUtil.getCalendarContent("durationTime", PreferenceUtil.OBJECT_TYPE_INT) as Int
        closerBeforeDateTime =
            PreferenceUtil.getCalendarContent("closerBeforeDateTime", PreferenceUtil.OBJECT_TYPE_INT) as Int
        // Must follow the closerBeforeDateTime read above, because getDataFromIntent does nothing
        // unless that value is 1.
        getDataFromIntent()
        observeProgressData()
        initializeRecyclerView()
        observeCLoserData()
        // Submit needs more than two characters after trimming; shorter input only drops focus.
        // Both callbacks return true, so the SearchView does no default handling of its own.
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return if (query != null && query.trim().length > 2) {
                    MapUtils.hideKeyboard(requireActivity())
                    viewModel.clickSearch.value = false
                    searchText = query?.trim().toString()
                    performSearch(searchText)
                    true
                } else {
                    binding.searchView.clearFocus()
                    true
                }
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Every keystroke goes through performSearch, so typing and submitting share the
                // same debounce and the same length rules.
                performSearch(newText?.trim() ?: "")
                return true
            }
        })
        // Button setup is chosen in priority order: the activity's isEdit extra, then the is_edit
        // preference, then closerBeforeDateTime. A host that is not a CalenderBaseActivity gets
        // none of these calls.
        val isEditFromSchedule = (activity as? CalenderBaseActivity)?.intent?.getBooleanExtra("isEdit", false) ?: false
        (activity as? CalenderBaseActivity)?.setTitle("Set Appointment")
        if (isEditFromSchedule) {
            (activity as? CalenderBaseActivity)?.setDoneFromCloser()
        } else {
            if (PreferenceUtil.getCalendarContent("is_edit", PreferenceUtil.OBJECT_TYPE_INT) == 1) {
                (activity as? CalenderBaseActivity)?.makeEditInVisible()
            } else {
                if (closerBeforeDateTime == 1) {
                    (activity as? CalenderBaseActivity)?.makeEditInVisible()
                } else {
                    (activity as? CalenderBaseActivity)?.setDiscard()
                }
            }
        }

        setFont()
        (requireActivity() as? CalenderBaseActivity)?.makeDeleteInVisible()
        return binding.root
    }

    /**
     * On API 33 and later the typed getParcelable overload is used, and earlier versions use the
     * untyped one. A non-null CalendarInfo is kept for onItemClick and also saved as JSON under
     * the calendar_info preference.
     */
    private fun getDataFromIntent() {
        if (closerBeforeDateTime == 1) {
            arguments?.let {
                calendarInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("calendar_info", CalendarInfo::class.java)
                } else {
                    it.getParcelable("calendar_info")
                }
                Log.e("onCreate: ", calendarInfo.toString())
                if(calendarInfo!=null)
                {
                    PreferenceUtil.saveString("calendar_info", with(Utils) { calendarInfo!!.jsonToString() })
                }
            }
        }

    }

    /**
     * Runs on every return to the screen. setData must come first, because setCalendarDateTime
     * fills date, time and timeZone for the request at the end; the list and the LiveData value
     * are cleared so rows from an earlier visit are dropped first.
     */
    override fun onResume() {
        super.onResume()
        setData()
        closerList.clear()
        viewModel._closerListData.value = null
        val listLayoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        binding.listUsers.layoutManager = listLayoutManager
        binding.listUsers.adapter = calenderCloserListAdapter
        Utils.showErrorLog(848, "mCurrentPage 259", mCurrentPage.toString())
        // The type is read again on each resume, so a change made on another screen is picked up
        // before the request.
        calenderType = PreferenceUtil.getCalendarContent("type", PreferenceUtil.OBJECT_TYPE_INT) as Int
        calenderId =
            if (calenderType == 3) PreferenceUtil.getCalendarContent(
                "id",
                PreferenceUtil.OBJECT_TYPE_INT
            ) as Int
            else null
        // In closerBeforeDateTime mode, an edit of the closer sends the request without date, time
        // or zone.
        if (closerBeforeDateTime == 1 && CalenderBaseActivity.isEditCloser) {
            date = ""
            time = ""
            timeZone = ""
        }

        // The page argument is null here, while search and scroll pass mCurrentPage.
        viewModel.getCloserList(
            date, time, searchText, duration.toString(), timeZone, null, 0, calenderId
        )
    }

    private fun setFont() {
        Utils.setFont(
            binding.tvAppointmentTo, requireActivity(), R.font.sf_pro_text_medium
        )
        Utils.setFont(
            binding.tvAppointmentType, requireActivity(), R.font.sf_pro_text_medium
        )
        Utils.setFont(
            binding.tvMyCalenderDate, requireActivity(), R.font.sf_pro_text_medium
        )
        Utils.setFont(
            binding.tvMyCalenderTime, requireActivity(), R.font.sf_pro_text_regular
        )
    }

    /**
     * Hiding happens in closerBeforeDateTime mode; otherwise the values are computed before the
     * views are shown, which also fills the request fields.
     */
    private fun setViewOnTheBasisOfCloseBeforeDateTime() {
        if (closerBeforeDateTime == 1) {
            binding.tvMyCalenderDate.visibility = View.GONE
            binding.tvMyCalenderTime.visibility = View.GONE

        } else {
            setCalendarDateTime()
            binding.tvMyCalenderDate.visibility = View.VISIBLE
            binding.tvMyCalenderTime.visibility = View.VISIBLE
        }
    }

    /**
     * Debounce: each call cancels the previous job, so a request goes out only after the text has
     * been unchanged for 700 ms; typing a, ab and abc quickly sends one request, for abc. Text
     * longer than two characters, or empty text, restarts from page 0 with that text. One or two
     * characters only reset mCurrentPage and keep the previous searchText.
     */
    private fun performSearch(searchText: String) {
        job?.cancel()
        job = GlobalScope.launch(Dispatchers.Main) {
            delay(700L)
            mCurrentPage = 0
            //search for new results
            withContext(Dispatchers.Main) {
                if (searchText?.trim().toString().length > 2) {

                    viewModel.clickSearch.value = false
                    this@AppointmentCloserFragment.searchText =
                        searchText?.trim().toString()
                    Utils.showErrorLog(848, "mCurrentPage 126", mCurrentPage.toString())

                    viewModel.getCloserList(
                        date,
                        time,
                        this@AppointmentCloserFragment.searchText,
                        duration.toString(),
                        timeZone,
                        mCurrentPage,
                        0,
                        calenderId
                    )
                } else if (searchText == null || searchText?.trim().toString().length == 0) {
                    Utils.showErrorLog(848, "mCurrentPage 137", mCurrentPage.toString())
                    mCurrentPage = 0

                    viewModel.clickSearch.value = false
                    this@AppointmentCloserFragment.searchText =
                        searchText?.trim().toString()

                    viewModel.getCloserList(
                        date,
                        time,
                        this@AppointmentCloserFragment.searchText,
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
        // The observer is tied to the fragment view's lifecycle.
        viewModel._loading.observe(viewLifecycleOwner) { loading: Boolean ->
            if (loading) {
                showProgress()
            } else {
                hideProgress()
            }
        }

    }

    /**
     * The adapter is built on closerList itself, so later changes to that list show up after the
     * adapter is notified. onResume reattaches this adapter, so this must run first.
     */
    private fun initializeRecyclerView() {
        calenderCloserListAdapter = CalenderCloserListAdapter(closerList, this)
        binding.listUsers.run {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = calenderCloserListAdapter
        }
        binding.listUsers.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                Utils.showErrorLog(848, "onScrolled: ", mCurrentPage.toString())
                // Loads the next page once scrolling settles with the last row visible. With an
                // empty list, size - 1 is -1, so NO_POSITION (-1) also passes. The list's current
                // layout manager is read here.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition() >= closerList.size - 1) {
                    GlobalScope.launch {
                        withContext(Dispatchers.Main) {
                            delay(200)
                            // Example: if the last response had currentPage 3 and totalPages 3,
                            // this gives 4, which fails the check, so no request is sent.
                            mCurrentPage += 1
                            if (mCurrentPage <= mTotalPagesAvailable) {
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
            }
        })
    }

    private fun observeCLoserData() {
        viewModel.closerListData.observe(viewLifecycleOwner) { calenderListData: CloserListData? ->
            Utils.showDebugLog(
                848,
                "checkLogCloser",
                " calenderListData " + (calenderListData?.data?.size ?: 0)
            )
            // A null value, as onResume sets, makes mCurrentPage 1 and then changes nothing else,
            // because both branches below are wrapped in let.
            mCurrentPage = calenderListData?.currentPage ?: 1
            // Runs on every emission, before the list is changed.
            handleBackCaseOfCloseAtTheTimeOfSelection()

            // A first page replaces the list, and only here are mTotalCount and
            // mTotalPagesAvailable updated, so later pages keep the totals from page 1. Missing
            // fields default to 1.
            if (mCurrentPage == 1) {
                calenderListData?.let {
                    mCurrentPage = calenderListData.currentPage ?: 1
                    mTotalCount = calenderListData.totalCount ?: 1
                    mTotalPagesAvailable = calenderListData.totalPages ?: 1
                    // Also written to a static field on CalenderSearchUserDialogue, so that class
                    // sees the latest page count.
                    CalenderSearchUserDialogue.mTotalPagesAvailable = calenderListData.totalPages ?: 1
                    closerList.clear()
                    closerList.addAll(calenderListData.data ?: ArrayList())
                    calenderCloserListAdapter.notifyDataSetChanged()
                    // A new layout manager returns the list to the top. The scroll listener always
                    // reads the current manager from the RecyclerView.
                    linearLayoutManager = LinearLayoutManager(
                        requireContext(),
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                    binding.listUsers.layoutManager = linearLayoutManager
                    binding.listUsers.adapter = calenderCloserListAdapter

                }
            } else {
                // Any page other than 1 is appended to the same list the adapter holds, and
                // setList is then called with it.
                calenderListData?.let {
                    mCurrentPage = calenderListData.currentPage ?: 1
                    CalenderSearchUserDialogue.mTotalPagesAvailable = calenderListData.totalPages ?: 1
                    closerList?.addAll(calenderListData.data ?: ArrayList())
                    calenderCloserListAdapter.setList(closerList)
                }
            }

        }
    }

    /**
     * Acts only in closerBeforeDateTime mode and runs on each list emission. It writes the same
     * five keys as setCloserData, so a back without a successful edit replaces any closer picked
     * here with the values held in CalenderBaseActivity.
     */
    private fun handleBackCaseOfCloseAtTheTimeOfSelection() {
        if (closerBeforeDateTime == 1) {
            val isEditSuccess =
                (activity as? CalenderBaseActivity)?.intent?.getBooleanExtra(
                    "editSuccess",
                    false
                )
            // isEditSuccess is null when the host is not a CalenderBaseActivity, and null does
            // not match false. On a back without a successful edit, the closer held in
            // CalenderBaseActivity's statics is written back to preferences.
            if (isEditSuccess == false && CalenderBaseActivity.isBackRestorePreviousPreference) {
                Log.e("Andorid:", "checking" + isEditSuccess)
                PreferenceUtil.setCalendarContent(
                    CalenderBaseActivity.closerId,
                    "closer_id",
                    PreferenceUtil.OBJECT_TYPE_INT
                )

                PreferenceUtil.setCalendarContent(
                    CalenderBaseActivity.closerName,
                    "closerName",
                    PreferenceUtil.OBJECT_TYPE_STRING
                )
                PreferenceUtil.setCalendarContent(
                    CalenderBaseActivity.closerTitle,
                    "closerTitle",
                    PreferenceUtil.OBJECT_TYPE_STRING
                )
                PreferenceUtil.setCalendarContent(
                    CalenderBaseActivity.closerImage,
                    "closerimage",
                    PreferenceUtil.OBJECT_TYPE_STRING
                )

                PreferenceUtil.setCalendarContent(
                    CalenderBaseActivity.closerColor,
                    "closercolor",
                    PreferenceUtil.OBJECT_TYPE_STRING
                )

            }
        }
    }

    /**
     * Converts text in the EEEE, MMM dd yyyy pattern to yyyy-MM-dd, using the default locale for
     * day and month names. Empty input returns Date().toString(), which is not in yyyy-MM-dd form,
     * and unparsable input throws ParseException.
     */
    @Throws(ParseException::class)
    private fun formatDate(input: String): String {
        return if (input.length > 0) {
            val inputFormat = SimpleDateFormat("EEEE, MMM dd yyyy")
            val date = inputFormat.parse(input)
            val outputFormat = SimpleDateFormat("yyyy-MM-dd")
            outputFormat.format(date)
        } else {
            Date().toString()
        }
    }
    /**
     * Reads hh:mm and writes HH:mm. Since the pattern has no AM/PM marker, hh reads 12 as
     * midnight: 02:30 stays 02:30, but 12:15 becomes 00:15. Empty input gives the current time
     * with a dot, such as 14.05.
     */
    private fun formatTime(input: String):String
    {
        return if(input.isNotEmpty()){
            val inputFormat = SimpleDateFormat("hh:mm")
            val date = inputFormat.parse(input)
            val outputFormat = SimpleDateFormat("HH:mm")
            outputFormat.format(date)
        } else{
            SimpleDateFormat("HH.mm")
                .format(Date()).toString()
        }
    }
    /**
     * The title is set first, then the date and time views, which in non-closerBeforeDateTime mode
     * also fill date, time and timeZone for the request.
     */
    private fun setData() {
        setAppointmentTitle()
        setViewOnTheBasisOfCloseBeforeDateTime()
    }

    /**
     * Builds the displayed date and time from the calendar preferences and, as a side effect, sets
     * date, time and timeZone in the time zone from time_zone_api for getCloserList.
     */
    private fun setCalendarDateTime() {
        dateShow = PreferenceUtil.getCalendarContent(
            "date",
            PreferenceUtil.OBJECT_TYPE_STRING
        ) as String

        Utils.showDebugLog(
            848,
            "checkLogCloser",
            " time is " + dateShow + " " + date
        )
        // The stored date is shown in the same EEEE, MMM dd yyyy pattern that formatDate parses.
        binding.tvMyCalenderDate.text = getFormatedDate(dateShow, "EEEE, MMM dd yyyy")

        timeOne = getEndTime12HrFormat(
            (formatTime(PreferenceUtil.getCalendarContent(
                "start_time",
                PreferenceUtil.OBJECT_TYPE_STRING
            ) as String))
        )
        // This value is replaced a few lines down by the converted substring, so only that later
        // value reaches the requests.
        time = getTimeFormat(
            PreferenceUtil.getCalendarContent(
                "start_time",
                PreferenceUtil.OBJECT_TYPE_STRING
            ) as String
        ) ?: ""

        Utils.showDebugLog(
            848,
            "checkLogCloser",
            " time is " + time + " " + timeOne
        )

        // Lowercased for the conversion input; the display below uses the uppercase form.
        val amOrPM = (PreferenceUtil.getCalendarContent(
            "am_pm_format",
            PreferenceUtil.OBJECT_TYPE_STRING
        ) as String).lowercase(
            Locale.ROOT
        )
        Utils.showDebugLog(
            848,
            "checkLogCloser",
            " changed time is " + dateShow + " " + timeOne + " " + amOrPM
        )
        // The field keeps the API time zone for requests; the displayed zone comes from the
        // time_zone key through the local val of the same name below.
        timeZone = PreferenceUtil.getCalendarContent(
            "time_zone_api",
            PreferenceUtil.OBJECT_TYPE_STRING
        ) as String

        // Date, start time and lowercase am/pm are joined with single spaces and converted for
        // timeZone.
        val changedTime = changeDateFormatWithTimeZone(
            PreferenceUtil.getCalendarContent(
                "date",
                PreferenceUtil.OBJECT_TYPE_STRING
            ).toString() + " " + PreferenceUtil.getCalendarContent(
                "start_time",
                PreferenceUtil.OBJECT_TYPE_STRING
            ) + " " + amOrPM.lowercase(Locale.ROOT), timeZone
        )

        Utils.showDebugLog(
            433,
            "checkLogCloser",
            " changed time is " + changedTime
        )
        // Expects the date in the first 10 characters and HH:mm at positions 11 to 15. A null
        // result throws at !!, and a result shorter than 16 characters throws
        // StringIndexOutOfBoundsException.
        date = changedTime!!.substring(0, 10)
        time = changedTime!!.substring(11, 16)

        val endTime = getEndTimeFormat(
            PreferenceUtil.getCalendarContent(
                "end_time",
                PreferenceUtil.OBJECT_TYPE_STRING
            ) as String
        )
        val startTime = getEndTime12HrFormat(
            PreferenceUtil.getCalendarContent(
                "start_time",
                PreferenceUtil.OBJECT_TYPE_STRING
            ) as String
        )
        val amPmName: String = amOrPM.uppercase()
        // This local shadows the timeZone field, so the display value never overwrites the value
        // sent with requests.
        val timeZone =
            PreferenceUtil.getCalendarContent("time_zone", PreferenceUtil.OBJECT_TYPE_STRING) as String
        // Start time, AM or PM, end time and zone name are shown as one line.
        binding.tvMyCalenderTime.text = "$startTime $amPmName - $endTime, $timeZone"
    }

    /**
     * The title is left-aligned at 24sp in closerBeforeDateTime mode, and centered at 14sp
     * otherwise.
     */
    private fun setAppointmentTitle() {
        binding.tvAppointmentType.text =
            PreferenceUtil.getCalendarContent("title", PreferenceUtil.OBJECT_TYPE_STRING) as String
        if (closerBeforeDateTime == 1) {
            binding.tvAppointmentType.gravity = Gravity.START
            binding.tvAppointmentType.textSize = 24f
        } else {
            binding.tvAppointmentType.gravity = Gravity.CENTER
            binding.tvAppointmentType.textSize = 14f
        }
    }

    /**
     * In closerBeforeDateTime mode, any tap stores the closer and returns to the calendar screen.
     * Otherwise an available closer is stored, and an exhausted one only raises an alert.
     */
    override fun onItemClick(view: View?, model: CloserData?) {
        if (closerBeforeDateTime == 1) {
            setCloserData(model)
            val bundle = Bundle()
            // Passes back the CalendarInfo received in the arguments, or null if none came.
            bundle.putParcelable("calendar_info", calendarInfo)
            findNavController().navigate(R.id.appointmentCalenderFragment, bundle)
        } else if ((model?.apptlimitExhaust != true)) {
            setCloserData(model)
            // A tap elsewhere on an available row stores the closer without navigating.
            if (view?.id == R.id.book_now) {
                findNavController().navigate(R.id.customerDetailFragment)
            }
        } else {
            (requireActivity() as BaseActivity).showAlertDialogWithSingleBtn(
                getString(R.string.alert),
                getString(R.string.closer_exhaust_alert),
                getString(R.string.ok)
            )
        }
    }

    /**
     * Writes the five closer keys that handleBackCaseOfCloseAtTheTimeOfSelection may later
     * restore; a null model passes null for each value.
     */
    private fun setCloserData(model: CloserData?) {
        PreferenceUtil.setCalendarContent(
            model?.id,
            "closer_id",
            PreferenceUtil.OBJECT_TYPE_INT
        )

        PreferenceUtil.setCalendarContent(
            model?.name,
            "closerName",
            PreferenceUtil.OBJECT_TYPE_STRING
        )
        PreferenceUtil.setCalendarContent(
            model?.jobTitle,
            "closerTitle",
            PreferenceUtil.OBJECT_TYPE_STRING
        )
        PreferenceUtil.setCalendarContent(
            model?.image,
            "closerimage",
            PreferenceUtil.OBJECT_TYPE_STRING
        )
        PreferenceUtil.setCalendarContent(
            model?.userColor,
            "closercolor",
            PreferenceUtil.OBJECT_TYPE_STRING
        )
    }
}
