/*
 * Lets the user choose a competition style and its start and end date-times, for both creating and
 * editing a competition. In onCreate it takes the view model scoped to the hosting
 * CreateCompetitionBaseActivity, passes it the activity intent and fetches the type list, plus the
 * existing competition when editing. Observers bind those responses; in edit mode, once both have
 * arrived, the type buttons are locked and the stored UTC dates are converted into local
 * DateObjects a single time. A date pick opens a DatePickerDialog and then a TimePickerDialog,
 * whose onTimeSet writes the choice into the view model and enables Next only when the end follows
 * the start. The activity is cast to CreateCompetitionBaseActivity and INextButtonActionListener,
 * so it must be both.
 */
package com.soltanor.repcard.gamification.fragment

import android.app.DatePickerDialog
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.FragmentSelectCompetitionTypeBinding
import com.soltanor.repcard.gamification.INextButtonActionListener
import com.soltanor.repcard.gamification.activity.CreateCompetitionBaseActivity
import com.soltanor.repcard.gamification.model.network.StartDateLeadTime
import com.soltanor.repcard.gamification.network.response.CompetitionDetailForEditResponseModel
import com.soltanor.repcard.gamification.utils.CompetitionType
import com.soltanor.repcard.gamification.utils.DateObject
import com.soltanor.repcard.gamification.utils.GamificationUtility
import com.soltanor.repcard.gamification.utils.IDataDataChangeListener
import com.soltanor.repcard.gamification.viewmodel.CreateCompetitionBaseViewModel
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.util.DateUtils
import com.soltanor.repcard.util.DateUtils.getTimeDifference
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.util.getUtcToLocal
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import com.wdullaer.materialdatetimepicker.time.Timepoint
import java.util.Calendar

class SelectCompetitionTypeFragment : BaseFragment(), View.OnClickListener, TimePickerDialog.OnTimeSetListener {

    /**
     * Records which date the shared pickers are serving; onClick sets it before opening them, and
     * onTimeSet reads it to choose which DateObject to fill.
     */
    enum class DateType {
        START_DATE, END_DATE
    }

    private lateinit var binding: FragmentSelectCompetitionTypeBinding
    /**
     * Obtained from the activity's ViewModelProvider, so any fragment of the same activity that
     * asks for CreateCompetitionBaseViewModel shares this instance and its selections.
     */
    lateinit var viewModel: CreateCompetitionBaseViewModel

    private var iDataChangeListener: IDataDataChangeListener? = null
    private var updateNextButtonListener: INextButtonActionListener? = null

    var mContext: CreateCompetitionBaseActivity? = null
    /**
     * The Calendar for the pick in progress: openDatePickerDialog resets it, the date callback
     * sets year, month and day, and onTimeSet adds hour and minute.
     */
    private var date: Calendar? = null
    private var dateType = DateType.START_DATE

    /**
     * Taken from the competition types response; it is added to the current time of day to get the
     * earliest selectable start time.
     */
    private var startDateLeadTime: StartDateLeadTime? = null

    /**
     * Set by the first enableEditUI call, so the competition's stored type and dates are copied
     * into the view model only once and later calls do not overwrite choices made since.
     */
    private var editDataApplied = false

    /**
     * onCreate runs once per fragment instance, so the fetch is not repeated when only the view is
     * rebuilt. viewModel and mContext are assigned only when an activity is present, and later
     * code depends on both.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("GamificationFlow", "SelectCompetition : onCreate: method called")

        activity?.let {
            mContext = it as CreateCompetitionBaseActivity
            iDataChangeListener = it
            viewModel = ViewModelProvider(it)[CreateCompetitionBaseViewModel::class.java]
            // Runs before the fetch, which reads viewModel.editExistingCompetition to decide
            // whether the existing competition is also requested.
            viewModel.handleIntentData(it.intent)

            fetchCompetitionTypesDetailsFromAPI()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.d("GamificationFlow", "SelectCompetition : onCreateView: method called")

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_select_competition_type,
            container,
            false
        )

        this.activity?.let {
            // A hard cast, so an activity that does not implement INextButtonActionListener throws
            // ClassCastException here.
            updateNextButtonListener = it as INextButtonActionListener
        }
        // Binding happens before the observers are added, so values the shared view model already
        // holds, such as dates picked before leaving and returning to this screen, appear at once.
        bindDataWithUI()
        addClickListeners()
        addObservers()

        setFontStyles()

        return binding.root
    }

    private fun setFontStyles() {
        Utils.setFont(binding.tvSelectCompType, requireActivity(), R.font.sf_pro_text_semibold)
        Utils.setFont(binding.tvCompetitionDates, requireActivity(), R.font.sf_pro_text_semibold)
    }

    /**
     * Checks only that both DateObjects exist when setting the Next button; the check that the end
     * comes after the start is made in onTimeSet.
     */
    private fun bindDataWithUI() {

        updateNextButtonListener?.updateNextButton(
            viewModel.startDateTime != null && viewModel.endDateTime != null
        )

        Log.d("GamificationFlow", "bindDataWithUI method called")

        binding.competitionType = viewModel.competitionType
        binding.startDateTime = viewModel.startDateTime
        binding.endDateTime = viewModel.endDateTime

        Log.d(
            "GamificationFlow", "viewModel.endDateTime = ${viewModel.endDateTime}, " +
                    "\t viewModel.startDateTime = ${viewModel.startDateTime}"
        )
    }

    /**
     * Every tappable view routes to this fragment's onClick, which switches on the view id.
     */
    private fun addClickListeners() {
        binding.tvStartDate.setOnClickListener(this)
        binding.tvEndDate.setOnClickListener(this)
        binding.tvRepSalesBattle.setOnClickListener(this)
        binding.tvRepHeadToHead.setOnClickListener(this)
        binding.tvGroupSalesBattle.setOnClickListener(this)
        binding.tvGroupHeadToHead.setOnClickListener(this)
        binding.ivInfoIcon.setOnClickListener(this)
    }

    private fun addObservers() {
        // Shows or hides the progress indicator whenever the view model's loading flag changes.
        viewModel.apiLoaderFragment.apply {
            observe(viewLifecycleOwner) { status ->
                if (status) {
                    showProgress()
                } else {
                    hideProgress()
                }
            }
        }

        viewModel.connectionErrorFragment.observe(viewLifecycleOwner) {
            if (it != null) {
                Log.d("GamificationFlow", "Activity : connectionError: observed as = $it")
                Toast.makeText(mContext, it, Toast.LENGTH_SHORT).show()
                // Clearing the value stops the same toast from appearing again when a new view
                // re-subscribes, since LiveData hands its last value to each new observer.
                viewModel.setConnectionErrorLiveDataAsNull()
            }
        }

        viewModel.apiResponseErrorFragment.observe(viewLifecycleOwner) {
            if (it != null) {
                // An empty message produces no dialog, but it is still cleared; postValue applies
                // the null asynchronously on the main thread.
                if (it.isNotEmpty()) Utils.showErrorDialog(requireActivity(), it)
                viewModel.apiResponseErrorFragment.postValue(null)
            }
        }

        // Edit mode needs both the type list and the competition details. Each observer calls
        // enableEditUI only if the other's value is already present, so whichever arrives second
        // triggers it. If both are already set when the view is recreated, it runs again but
        // only relocks the type buttons.
        viewModel.competitionTypesLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                Log.d(
                    "GamificationFlow",
                    "competitionTypesLiveData response = ${viewModel.competitionTypesResponse}"
                )

                // Binds from viewModel.competitionTypesResponse rather than from the observed
                // value, so that field must be filled by the time the LiveData fires.
                binding.response = viewModel.competitionTypesResponse?.data
                // Stored here so openDatePickerDialog can apply the lead time; until this response
                // arrives the lead adds nothing.
                startDateLeadTime = viewModel.competitionTypesResponse?.data?.startDateLeadTime
                if (viewModel.editExistingCompetition
                    && viewModel.competitionDetailsForEditResponseLiveData.value != null
                ) {
                    val editModel = viewModel.competitionDetailsForEditResponseLiveData.value!!
                    enableEditUI(editModel)
                }
            }
        }

        // Second half of the edit-mode handshake; it acts only once the type list has also
        // arrived.
        viewModel.competitionDetailsForEditResponseLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                Log.d(
                    "GamificationFlow",
                    "competitionDetailsForEditResponseLiveData response = ${viewModel.competitionDetailsForEditResponseLiveData}"
                )
                if (viewModel.competitionTypesLiveData.value != null) {
                    enableEditUI(it)
                }

            }
        }
    }

    /**
     * On its first call, applies the fetched competition's type and data to the view model and
     * converts its dates. On every call, rebinds the type and disables all four type buttons, so
     * the style cannot be changed while editing.
     */
    private fun enableEditUI(editModel: CompetitionDetailForEditResponseModel) {
        Log.d("CompTypeTest", "SelectCompetition : enableEditUI: method called")

        val firstApply = !editDataApplied
        editDataApplied = true
        if (firstApply) {
            viewModel.setCompetitionType(editModel.competitionType)
            viewModel.setupDataForEditCompetition(editModel)
        }
        // Read back from the view model so the binding reflects the type set by setCompetitionType
        // on the first call.
        binding.competitionType = viewModel.competitionType

        binding.tvRepSalesBattle.isEnabled = false
        binding.tvRepSalesBattle.isClickable = false
        binding.tvGroupSalesBattle.isEnabled = false
        binding.tvGroupSalesBattle.isClickable = false

        binding.tvRepHeadToHead.isEnabled = false
        binding.tvRepHeadToHead.isClickable = false
        binding.tvGroupHeadToHead.isEnabled = false
        binding.tvGroupHeadToHead.isClickable = false

        val startDateUTC = editModel.startDate
        val endDateUTC = editModel.endDate
        // Dates are converted only on the first call, so later calls leave start and end picks
        // made after the data loaded unchanged.
        if (firstApply) createStartAndEndDate(startDateUTC, endDateUTC)
    }

    /**
     * Turns the stored UTC strings into local DateObjects for the view model and refreshes the UI.
     * Each local string is split on spaces and its first two tokens are joined with ", " before
     * parsing; a local string with fewer than two tokens makes it[1] throw.
     */
    private fun createStartAndEndDate(startDateUTC: String, endDateUTC: String) {
        Log.d("DateFlowTest", "createStartAndEndDate method called")
        Log.d("DateFlowTest", "UTC start date = $startDateUTC, UTC End Date = $endDateUTC")

        // Convert UTC date to local date
        val localStartDate = startDateUTC.getUtcToLocal()
        val localEndDate = endDateUTC.getUtcToLocal()

        // print start and end date
        Log.d("DateFlowTest", "localStartDate = $localStartDate, localEndDate = $localEndDate")

        val mStartDate = localStartDate.split(" ").let {
            return@let it[0] + ", " + it[1]
        }

        val mEndDate = localEndDate.split(" ").let {
            return@let it[0] + ", " + it[1]
        }
        Log.d("DateFlowTest", "mStartDate = $mStartDate, mEndDate = $mEndDate")

        // The result can be null, as the safe calls in the log show; a null start or end leaves
        // Next disabled when bindDataWithUI runs.
        val startDateObject = GamificationUtility.getDateObjectFromString(mStartDate)
        val endDateObject = GamificationUtility.getDateObjectFromString(mEndDate)

        Log.d(
            "DateFlowTest",
            "startDateObject = ${startDateObject?.date_YYYY_MM_DD_HH_mm_ss_24Hours}, " +
                    "endDateObject = ${endDateObject?.date_YYYY_MM_DD_HH_mm_ss_24Hours}"
        )

        viewModel.startDateTime = startDateObject
        viewModel.endDateTime = endDateObject

        // Rebinding pushes the new dates to the layout and recomputes the Next button state from
        // them.
        bindDataWithUI()
    }

    /**
     * When editing, two requests start here and may finish in either order, which the paired
     * observers in addObservers handle. Offline, only a toast appears and nothing is requested
     * from this method.
     */
    private fun fetchCompetitionTypesDetailsFromAPI() {
        Log.d("GamificationFlow", "Preparing to fetch competition types data")
        if (isNetworkAvailable()) {
            viewModel.fetchCompetitionTypeDetailsV2()

            //If editing competition then fetch current competition details to show to user
            if (viewModel.editExistingCompetition) {
                viewModel.fetchCurrentDataOfCompetitionToEdit()
            }
        } else {
            // mContext was assigned in onCreate just before this method is called from there.
            Toast.makeText(mContext!!, "Please check your internet", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Depends on onCreate having found an activity; otherwise mContext is null and this
        // throws.
        mContext!!.setToolBarTitle("Select style of play")
        mContext!!.hideToolbarInfoIcon()

        Log.d("GamificationFlow", "SelectCompetition : onViewCreated: method called")
    }

    override fun onClick(v: View?) {
        v?.let {
            when (v.id) {
                // The four type branches follow one pattern: set the type on the binding and view
                // model, flag the competition as edited, notify the activity, then copy
                // createParticipantsInfo from the matching entry of the fetched list.
                R.id.tvRepSalesBattle -> {
                    binding.competitionType = CompetitionType.REP_SALES_BATTLE
                    viewModel.competitionType = CompetitionType.REP_SALES_BATTLE
                    viewModel.updateEditCompetition = true
                    iDataChangeListener?.onCompetitionTypeChange()

                    //set create participant Info for selected competition
                    viewModel.competitionTypesResponse?.data?.competitionList?.let { listOfCompetitions ->
                        for (competition in listOfCompetitions) {
                            // Matches on typeName. If no entry matches, the activity keeps its
                            // earlier createParticipantsInfo; if several match, the last one wins.
                            if (CompetitionType.REP_SALES_BATTLE.typeName == competition.competitionType) {
                                (requireActivity() as CreateCompetitionBaseActivity)
                                    .createParticipantsInfo = competition.createParticipantsInfo
                            }
                        }
                    }
                }
                R.id.tvRepHeadToHead -> {
                    binding.competitionType = CompetitionType.REP_HEAD_TO_HEAD
                    viewModel.competitionType = CompetitionType.REP_HEAD_TO_HEAD
                    viewModel.updateEditCompetition = true
                    iDataChangeListener?.onCompetitionTypeChange()

                    //set create participant Info for selected competition
                    viewModel.competitionTypesResponse?.data?.competitionList?.let { listOfCompetitions ->
                        for (competition in listOfCompetitions) {
                            if (CompetitionType.REP_HEAD_TO_HEAD.typeName == competition.competitionType) {
                                (requireActivity() as CreateCompetitionBaseActivity)
                                    .createParticipantsInfo = competition.createParticipantsInfo
                            }
                        }
                    }
                }
                R.id.tvGroupHeadToHead -> {
                    binding.competitionType = CompetitionType.GROUP_HEAD_TO_HEAD
                    viewModel.competitionType = CompetitionType.GROUP_HEAD_TO_HEAD
                    viewModel.updateEditCompetition = true
                    iDataChangeListener?.onCompetitionTypeChange()

                    //set create participant Info for selected competition
                    viewModel.competitionTypesResponse?.data?.competitionList?.let { listOfCompetitions ->
                        for (competition in listOfCompetitions) {
                            if (CompetitionType.GROUP_HEAD_TO_HEAD.typeName == competition.competitionType) {
                                (requireActivity() as CreateCompetitionBaseActivity)
                                    .createParticipantsInfo = competition.createParticipantsInfo
                            }
                        }
                    }
                }
                R.id.tvGroupSalesBattle -> {
                    binding.competitionType = CompetitionType.GROUP_SALES_BATTLE
                    viewModel.competitionType = CompetitionType.GROUP_SALES_BATTLE
                    viewModel.updateEditCompetition = true
                    iDataChangeListener?.onCompetitionTypeChange()

                    //set create participant Info for selected competition
                    viewModel.competitionTypesResponse?.data?.competitionList?.let { listOfCompetitions ->
                        for (competition in listOfCompetitions) {
                            if (CompetitionType.GROUP_SALES_BATTLE.typeName == competition.competitionType) {
                                (requireActivity() as CreateCompetitionBaseActivity)
                                    .createParticipantsInfo = competition.createParticipantsInfo
                            }
                        }
                    }
                }
                R.id.tvStartDate -> {
                    dateType = DateType.START_DATE
                    openDatePickerDialog()
                }
                R.id.tvEndDate -> {
                    dateType = DateType.END_DATE
                    // The end date can be picked only after a start date exists and is marked
                    // available, because the end picker's minimum date comes from the start.
                    if (viewModel.startDateTime != null && viewModel.startDateTime!!.isDateAvailable) {
                        openDatePickerDialog()
                    } else {
                        Toast.makeText(mContext, "Please Select Start Date", Toast.LENGTH_SHORT)
                            .show()
                    }
                }
                R.id.ivInfoIcon -> {
                    showCompetitionInfo(
                        binding.ivInfoIcon,
                        viewModel.competitionTypesResponse?.data?.competitionTypeDescritiption ?: ""
                    )
                }
            }
        }
    }

    /**
     * Shows the description in a popup anchored below the info icon; being focusable and
     * outside-touchable, it is dismissed by a touch outside it.
     */
    private fun showCompetitionInfo(anchorView: View, description: String) {
        mContext ?: return // returns if the activity is null

        val popupWindow = PopupWindow(mContext)

        val view =
            mContext!!.layoutInflater.inflate(R.layout.popup_competition_des_item, null)

        popupWindow.contentView = view

        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true


        val descrTV = view.findViewById<AppCompatTextView>(R.id.description)
        descrTV.text = description

        popupWindow.setBackgroundDrawable(BitmapDrawable())

        popupWindow.showAsDropDown(anchorView)
    }

    /**
     * Opens the date picker, and on a chosen date the time picker, each limited so the chosen
     * moment cannot come before the allowed minimum.
     */
    private fun openDatePickerDialog() {
        date = Calendar.getInstance()
        val minDateCalendar = Calendar.getInstance()

        // For the end date both the initial date and the minimum date come from the start date.
        // DateObject months are 1-based, because onTimeSet stores MONTH + 1, so start month 3
        // becomes Calendar month 2 here.
        if (dateType == DateType.END_DATE) {
            val year = viewModel.startDateTime?.year
            val month = viewModel.startDateTime?.month
            val day = viewModel.startDateTime?.day

            if (year != null && month != null && day != null) {
                date!!.set(year, month - 1, day)
                minDateCalendar.set(Calendar.YEAR, year)
                minDateCalendar.set(Calendar.MONTH, month - 1)
                minDateCalendar.set(Calendar.DAY_OF_MONTH, day)
            }
        }

        // The time picker opens on the current hour and minute, whichever date was chosen.
        val hours: Int = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        var tpd: TimePickerDialog? = null
        var dpd: DatePickerDialog? = null
        date?.let {
            dpd = DatePickerDialog(
                requireActivity(),
                { _, year, monthOfYear, dayOfMonth ->
                    date?.set(year, monthOfYear, dayOfMonth)

                    // Reuses a time picker already registered under this tag; otherwise a new one
                    // is created in 12-hour mode, with false for 24-hour mode, reporting back to
                    // onTimeSet.
                    tpd = requireFragmentManager().findFragmentByTag("Timepickerdialog")
                            as TimePickerDialog?
                    if (tpd == null) {
                        tpd = TimePickerDialog.newInstance(
                            this@SelectCompetitionTypeFragment,
                            hours,
                            Calendar.getInstance().get(Calendar.MINUTE),
                            false
                        )
                    }
                    // The dialog is dismissed when the host pauses, so it is not left showing over
                    // a backgrounded screen.
                    tpd!!.dismissOnPause(true)
                    if (dateType == DateType.END_DATE) {
                        val hoursIn24Format = viewModel.startDateTime?.hoursIn24Format ?: 1
                        val minutes = viewModel.startDateTime?.min ?: 1
                        // When getTimeDifference() returns true for the picked date, every hour
                        // and minute is offered; otherwise only times from the start's hour and
                        // minute onward. For example, a 14:30 start gives setMinimumTime(14, 30).
                        // With no start time both default to 1.
                        if (date?.time!!.getTimeDifference()) {
                            Log.e("tpd: ", (date?.time).toString())
                            tpd!!.setTimeInterval(1, 1)
                        } else
                            tpd!!.setSelectableTimes(setMinimumTime(hoursIn24Format, minutes))

                    } else {

                        if (date?.time!!.getTimeDifference()) {
                            Log.e("tpd: ", (date?.time).toString())
                            tpd!!.setTimeInterval(1, 1)
                        } else {
                            // The earliest start time is the current time of day plus the lead
                            // time. Minutes past 59 are carried into hours, so at 10:50 with a
                            // 0h20m lead the first choice is 11:10.
                            // If h reaches 24, nothing is selectable.
                            var h = date?.get(Calendar.HOUR_OF_DAY) ?: 0
                            h += startDateLeadTime?.hours ?: 0
                            var m = date?.get(Calendar.MINUTE) ?: 0
                            m += startDateLeadTime?.minutes ?: 0
                            h += m / 60
                            m %= 60

                            tpd!!.setSelectableTimes(setMinimumTime(h, m))

                            Log.e("tpd:483", "$h  $m")
                            Log.e("tpd:484", "${startDateLeadTime}  $m")
                        }
                    }
                    // Clears only the local reference; the next pick still looks up the tag before
                    // creating a new dialog.
                    tpd!!.setOnCancelListener {
                        Utils.showDebugLog(848, "TimePicker", "Dialog was cancelled")
                        tpd = null
                    }

                    // Registers the dialog under the same tag the lookup above uses.
                    tpd!!.show(parentFragmentManager, "Timepickerdialog")
                },
                date?.get(Calendar.YEAR) ?: 0,
                date?.get(Calendar.MONTH) ?: 0,
                date?.get(Calendar.DAY_OF_MONTH) ?: 0
            )
        }

        // date is assigned at the top of this method, so the let block always runs and dpd is
        // non-null here.
        dpd!!.datePicker.minDate = minDateCalendar.timeInMillis
        dpd!!.show()
    }

    /**
     * The lifecycle overrides from here down only call super and log.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        Log.d("GamificationFlow", "SelectCompetition : onAttach: method called")
    }

    override fun onStart() {
        super.onStart()
        Log.d("GamificationFlow", "SelectCompetition : onStart: method called")
    }

    override fun onResume() {
        super.onResume()
        Log.d("GamificationFlow", "SelectCompetition : onResume: method called")
    }

    override fun onPause() {
        super.onPause()
        Log.d("GamificationFlow", "SelectCompetition : onPause: method called")
    }

    override fun onStop() {
        super.onStop()
        Log.d("GamificationFlow", "SelectCompetition : onStop: method called")
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("GamificationFlow", "SelectCompetition : onDestroy: method called")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.d("GamificationFlow", "SelectCompetition : onDestroyView: method called")
    }

    override fun onDetach() {
        super.onDetach()
        Log.d("GamificationFlow", "SelectCompetition : onDetach: method called")
    }

    /**
     * Builds every Timepoint from minimumHour:minimumMinute:00 through 23:59:59 at one-second
     * steps. For example, (23, 58) yields 2 minutes × 60 = 120 points, and the defaults (0, 0)
     * yield 86,400. A minimumHour of 24 or more yields an empty array, and a minimumMinute of 60
     * or more adds nothing for the first hour.
     */
    fun setMinimumTime(minimumHour: Int = 0, minimumMinute: Int = 0): Array<Timepoint> {

        var minMinutes: Int
        val timpoints = ArrayList<Timepoint>()
        for (h in minimumHour until 24) {
            minMinutes = when {
                // Only the first hour starts at minimumMinute; every later hour starts at minute
                // 0.
                h > minimumHour -> {
                    0
                }
                else -> {

                    minimumMinute

                }
            }
            for (m in minMinutes until 60) {
                for (s in 0 until 60) {
                    timpoints.add(Timepoint(h, m, s))
                }
            }
        }

        Utils.showErrorLog(
            848,
            "setMinimumTime: ",
            "$minimumHour $minimumMinute"
        )

        return timpoints.toTypedArray()
    }

    /**
     * Finishes a pick: it applies hour and minute to date, ignoring seconds, fills the DateObject
     * chosen by dateType, creating it if null, flags the competition as edited and recomputes the
     * Next button.
     */
    override fun onTimeSet(view: TimePickerDialog?, hourOfDay: Int, minute: Int, second: Int) {
        Log.d("DateFlowTest", "onTimeSet method called")

        date?.set(Calendar.HOUR_OF_DAY, hourOfDay)
        date?.set(Calendar.MINUTE, minute)

        // Hour shown in 12-hour format; hours after noon are shifted down by 12
        var hours12 = date?.get(Calendar.HOUR_OF_DAY) ?: 0
        // AM or PM is chosen from the 24-hour value, before hours12 is shifted below.
        val amOrPm: String = if ((date?.get(Calendar.HOUR_OF_DAY) ?: 0) < 12) {
            "AM"
        } else {
            "PM"
        }
        // 13–23 become 1–11 PM, 12 stays 12 PM, and 0 becomes 12 AM.
        if (hours12 > 12) {
            hours12 -= 12
        } else if (hours12 == 0) {
            hours12 = 12
        }

        Log.d("DateFlowTest", "date processed =  $date")
        if (dateType == DateType.START_DATE) {
            Log.d("DateFlowTest", "DateType.START_DATE")
            if (viewModel.startDateTime == null) {
                Log.d("DateFlowTest", "viewModel.startDateTime = null")
                viewModel.startDateTime = DateObject()
            }
            viewModel.startDateTime?.apply {
                day = date?.get(Calendar.DAY_OF_MONTH)
                // Stored 1-based; openDatePickerDialog subtracts 1 when it loads this value back
                // into a Calendar.
                month = date?.get(Calendar.MONTH)?.plus(1)
                year = date?.get(Calendar.YEAR)

                isDateAvailable = true

                format = amOrPm
                hoursIn12Format = hours12
                hoursIn24Format = date?.get(Calendar.HOUR_OF_DAY) ?: 0
                min = date?.get(Calendar.MINUTE)
                isTimeAvailable = true
            }

            printDate(viewModel.startDateTime!!)
            // Flags the competition as changed, as the type buttons do.
            viewModel.updateEditCompetition = true

            Log.d("DateFlowTest", "Setting data to binding")
            viewModel.startDateTime!!.let {
                it.isDateAvailable = true
                binding.startDateTime = viewModel.startDateTime
            }
        } else {
            Log.d("DateFlowTest", "DateType.END_DATE")
            if (viewModel.endDateTime == null) {
                Log.d("DateFlowTest", "viewModel.endDateTime = null")
                viewModel.endDateTime = DateObject()
            }
            viewModel.endDateTime?.apply {

                day = date?.get(Calendar.DAY_OF_MONTH)
                month = date?.get(Calendar.MONTH)?.plus(1)
                year = date?.get(Calendar.YEAR)

                isDateAvailable = true

                format = amOrPm
                hoursIn12Format = hours12
                hoursIn24Format = date?.get(Calendar.HOUR_OF_DAY) ?: 0
                min = date?.get(Calendar.MINUTE)

                isTimeAvailable = true
            }

            printDate(viewModel.endDateTime!!)

            viewModel.updateEditCompetition = true

            Log.d("DateFlowTest", "Setting data to binding")

            viewModel.endDateTime!!.let {
                it.isDateAvailable = true
                binding.endDateTime = viewModel.endDateTime
            }
        }

        // Next is enabled only when both dates exist and isEndDateAfterStartDate holds, so moving
        // the start past an existing end disables it again.
        if (viewModel.startDateTime != null && viewModel.endDateTime != null) {
            Log.d("DateFlowTest", "Dates are available")

            if (DateObject.isEndDateAfterStartDate(
                    viewModel.startDateTime!!,
                    viewModel.endDateTime!!
                )
            ) {
                Log.d("DateFlowTest", "isEndDateAfterStartDate true")

                updateNextButtonListener?.updateNextButton(true)
            } else {
                Log.d("DateFlowTest", "isEndDateAfterStartDate false")

                updateNextButtonListener?.updateNextButton(false)
            }
        } else {
            Log.d("DateFlowTest", "Dates not available")

            updateNextButtonListener?.updateNextButton(false)
        }

        Utils.showErrorLog(580, "onTimeSet: ", (date?.time).toString())

    }


    /**
     * Logs the DateObject's toString output under the DateFlowTest tag.
     */
    private fun printDate(dateObject: DateObject) {
        Log.d("DateFlowTest", dateObject.toString())
    }
}
