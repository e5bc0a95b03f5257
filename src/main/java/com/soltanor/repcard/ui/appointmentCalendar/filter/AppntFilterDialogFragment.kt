/*
 * Runs a bottom-sheet filter for the appointment list in which the user picks a date-range chip
 * and setters, closers, dispatchers, calendars and statuses, each in its own sub-panel of the same
 * layout. Opening a sub-panel hides the main panel and asks the view model for the first page. The
 * view model's list LiveData then fills a local list here, re-marks the items already chosen and
 * hands a copy to the adapter. Taps flip an item's isSelected flag and publish the flagged items
 * back to the view model, whose observers rewrite the row titles. Apply and Clear All hand control
 * to the host activity's applyFilters and dismiss the sheet.
 */
package com.soltanor.repcard.ui.appointmentCalendar.filter

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AbsListView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.chip.Chip
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.LayoutApptFiltersBinding
import com.soltanor.repcard.databinding.LayoutFilterStatusSelectionBinding
import com.soltanor.repcard.databinding.LayoutFilterUserSelectionBinding
import com.soltanor.repcard.model.CalenderData
import com.soltanor.repcard.model.CalenderListData
import com.soltanor.repcard.model.CloserData
import com.soltanor.repcard.network.response.appointment.ApptStatus
import com.soltanor.repcard.network.response.appointment.ApptStatusData
import com.soltanor.repcard.network.response.appointment.ApptStatusFilterData
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.appointmentCalendar.AppointmentViewModel
import com.soltanor.repcard.ui.appointmentCalendar.adapter.ApptFilterCalenderAdapter
import com.soltanor.repcard.ui.appointmentCalendar.adapter.ApptFilterUserAdapter
import com.soltanor.repcard.ui.appointmentCalendar.adapter.ApptStatusPinAdapter
import com.soltanor.repcard.ui.cardEditor.appintment.AppointmentListActivity
import com.soltanor.repcard.ui.maptool.MapUtils
import com.soltanor.repcard.util.CustomCalendarUserType
import com.soltanor.repcard.util.DateUtils
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.view.DatePickerFragment
import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Bottom-sheet filter for the appointment list. Selections live in the activity-scoped
 * AppointmentViewModel, so they outlive this sheet. The host activity must be an
 * AppointmentListActivity; when setParentRef was not called, the hosting activity is used.
 */
class AppntFilterDialogFragment : BottomSheetDialogFragment() {
    /**
     * The most recent search coroutine started from a search box; each new keystroke cancels it
     * before launching the next one.
     */
    private var job: Job? = null
    lateinit var viewModel: AppointmentViewModel
    private lateinit var apptFilterCalenderAdapter: ApptFilterCalenderAdapter
    lateinit var binding: LayoutApptFiltersBinding
    var isLoading = false
    /**
     * Pattern used by showDatePicker to read a date back out of a text view; it matches the
     * yyyy-MM-dd text the picker callback writes.
     */
    private val format = SimpleDateFormat("yyyy-MM-dd")
    private var mPastVisiblesItems: Int = 0
    private var mVisibleItemCount: Int = 0
    private var mTotalItemCount: Int = 0
    /**
     * Total page count from the last setter, closer or dispatcher response; all three observers
     * overwrite it, since only one of those panels is open at a time.
     */
    internal var mTotalPagesAvailable: Int = 0
    var linearLayoutManager: LinearLayoutManager? = null

    private var linearLayoutManagerPin: LinearLayoutManager? = null
    /**
     * Search text sent with user-list requests; each user panel sets it to null when it opens and
     * the back buttons set it to an empty string.
     */
    internal var searchKey: String? = null
    internal var selectedTime: Int = 0

    /**
     * Closer rows for the closer panel, built up page by page from closerListData.
     */
    private val companyUserList = arrayListOf<CloserData>()
    /**
     * Setter rows for the setter panel, built up page by page from mapUsersList.
     */
    private val mapUserList = arrayListOf<CloserData>()
    private val dispatcherList = arrayListOf<CloserData>()
    private val statusPinList = arrayListOf<ApptStatusFilterData>()
    /**
     * Calendar rows, first taken from the preference cache and later replaced or extended by
     * calenderListData pages.
     */
    private var calenderTypeList = arrayListOf<CalenderData>()

    /**
     * The user-type panel that is open now; checkForUserSelection, the Select All handler and the
     * selection observers use it to decide which list and which label they act on.
     */
    internal var selectedUserView: LayoutFilterUserSelectionBinding? = null
    /**
     * The status panel, once opened; its Select All label is updated by the status observers.
     */
    internal var selectedPinView: LayoutFilterStatusSelectionBinding? = null
    /**
     * Page of the open user list. Setter, closer and dispatcher share it, so each opener resets it
     * to 1, and the list observers treat a value of 1 as a fresh first page to clear.
     */
    internal var mCurrentPage: Int? = 1
    /**
     * Stays 1 in the code here, so every status emission rebuilds the status list from scratch.
     */
    private var mCurrentPinPage: Int? = 1
    /**
     * One adapter serves the setter, closer and dispatcher panels; whichever list was submitted
     * last is what it shows.
     */
    private lateinit var mapUserAdapter: ApptFilterUserAdapter
    private lateinit var appStatusPinAdapter: ApptStatusPinAdapter
    /**
     * Scroll-position flag for the paging code: false once the list reaches its bottom, true at
     * the top or when the user starts dragging.
     */
    internal var scrollTop = true
    /**
     * Set from the "isCalendarSelect" argument; when true the date section is hidden.
     */
    private var isCalendarWeekViewSelect = false

    /**
     * Page numbers from the latest calendarListData response; ensureCalendarTypesList resets
     * currentPage to 1 before fetching the first page.
     */
    internal var currentPage = 0
    internal var totalPages = 0
    /**
     * Page numbers read from the cached calendar list, used to resume calendar paging without a
     * network call.
     */
    var calenderTotalPages = 0
    private var calenderCurrentPage = 0
    /**
     * Only initialised when the preference cache holds calendar data; reading it before that
     * throws.
     */
    lateinit var calendarDataFromSharedPref: CalenderListData

    private var mParenActivity: BaseActivity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, for the custom bottom-sheet
        // theme to apply.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    /**
     * Must be called before the sheet's view is created to take effect; otherwise onCreateView
     * falls back to the hosting activity.
     */
    fun setParentRef(mActivity: BaseActivity) {
        mParenActivity = mActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Scoped to the activity, so the same AppointmentViewModel instance, and its selections,
        // is seen by the host and by each new copy of this sheet.
        viewModel = ViewModelProvider(requireActivity()).get(AppointmentViewModel::class.java)
        if (mParenActivity == null) {
            mParenActivity = requireActivity() as? BaseActivity
        }
        binding = LayoutApptFiltersBinding.inflate(inflater, container, false)

        // Loads the cached calendar list before the panels are wired, so the calendar panel can
        // open without a request.
        getDataFromSharedPref()

        // Resize mode keeps the search boxes visible above the soft keyboard.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Opens fully expanded with dragging turned off, so the sheet cannot be swiped down; it
        // closes by the close button, Apply, Clear All or a tap outside.
        dialog?.setOnShowListener {
            val dialog = it as BottomSheetDialog
            val behaviour = dialog.behavior
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            dialog.setCanceledOnTouchOutside(true)
            dialog.setCancelable(true)
            behaviour.isDraggable = false
        }
        dialog?.setOnCancelListener {
            val dialog = it as BottomSheetDialog
            Utils.showDebugLog(848, "checkLogDD", "inside dialogue cancel")
            dialog.dismiss()
        }

        // A user without a company id gets an empty string, which hides the setter, closer,
        // calendar and dispatcher rows; with a company id, the same rows are shown only when the
        // stored permission flag is true. The date and status rows are not touched here.
        val companyId: String =PreferenceUtil.getUser().companyId?:""

        if (companyId.isNullOrEmpty()){
            binding.pinOwner.visibility = View.GONE
            binding.ownerSection.visibility = View.GONE
            binding.userLocationSection.visibility = View.GONE
            binding.userLocationText.visibility = View.GONE
            binding.pinCalender.visibility = View.GONE
            binding.calenderSection.visibility = View.GONE
            binding.userDispatcherText.visibility = View.GONE
            binding.userDispatcherSection.visibility = View.GONE
        }else{
            if(PreferenceUtil.getBoolean("feature_permissioncan_viewisEnabled")){
                binding.pinOwner.visibility = View.VISIBLE
                binding.ownerSection.visibility = View.VISIBLE
                binding.userLocationSection.visibility = View.VISIBLE
                binding.userLocationText.visibility = View.VISIBLE
                binding.pinCalender.visibility = View.VISIBLE
                binding.calenderSection.visibility = View.VISIBLE
                binding.userDispatcherText.visibility = View.VISIBLE
                binding.userDispatcherSection.visibility = View.VISIBLE
            }
            else{
                binding.pinOwner.visibility = View.GONE
                binding.ownerSection.visibility = View.GONE
                binding.userLocationSection.visibility = View.GONE
                binding.userLocationText.visibility = View.GONE
                binding.pinCalender.visibility = View.GONE
                binding.calenderSection.visibility = View.GONE
                binding.userDispatcherText.visibility = View.GONE
                binding.userDispatcherSection.visibility = View.GONE
            }
        }

        val selectedSetters = viewModel.selectedSetter.value
        if (selectedSetters.isNullOrEmpty()) {
            binding.titleOwners.text = "Setter"
        } else {
            // Each name is appended as a space, the separator and another space before it, so two
            // names A and B give "  A , B". The outer let on the LiveData only returns the string
            // built inside.
            binding.titleOwners.text = viewModel.selectedSetter.let { usersList ->
                var userName = ""

                // Only the first seven names are shown
                viewModel.selectedSetter.value?.let {
                    it.forEachIndexed { index, category ->
                        if (index+1 <= 7) {
                            val comma = if (userName.isNotEmpty()) "," else ""
                            userName += " $comma ${category.name}"
                        }
                    }
                }
                userName
            }
        }
        val selectedClosers = viewModel.selectedCloser.value
        if (selectedClosers.isNullOrEmpty()) {
            binding.titleUsers.text = "Closer"
        } else {

            // Built the same way as the setter title, from the selected closers.
            binding.titleUsers.text = viewModel.selectedCloser.let { usersList ->
                var userName = ""

                viewModel.selectedCloser.value?.let {
                    it.forEachIndexed { index, category ->
                        if (index+1 <= 7) {
                            val comma = if (userName.isNotEmpty()) "," else ""
                            userName += " $comma ${category.name}"
                        }
                    }
                }
                userName
            }
        }

        // With no stored chip, -1 clears the date range; with a stored chip, its range is
        // recomputed from today's date each time the sheet opens.
        val dateSelector = viewModel.selectedDateFilter ?: -1
        filterChipSelector(dateSelector)
        // The shared user adapter's tap callback flips the flag of the item with the tapped id in
        // all three user lists, so a user present in more than one list is flipped in each. It
        // then publishes the open panel's selection, which updates the row title at once.
        mapUserAdapter = ApptFilterUserAdapter { usersData ->
            if (mapUserList.isNotEmpty()) {
                mapUserList.forEach {
                    if (it.id == usersData.id) {
                        it.isSelected = !it.isSelected
                    }
                }
            }
            if (companyUserList.isNotEmpty()) {
                companyUserList.forEach { users ->
                    if (users.id == usersData.id) {
                        users.isSelected = !users.isSelected
                    }
                }
            }
            if (dispatcherList.isNotEmpty()) {
                dispatcherList.forEach { dispatcher ->
                    if (dispatcher.id == usersData.id) {
                        dispatcher.isSelected = !dispatcher.isSelected
                    }
                }
            }
            mapUserAdapter.notifyDataSetChanged()
            checkForUserSelection()
        }

        // Calendar taps flip the flag on the matching calendar id and immediately publish the
        // flagged calendars to the view model.
        apptFilterCalenderAdapter = ApptFilterCalenderAdapter { usersData ->
            if (calenderTypeList.isNotEmpty()) {
                calenderTypeList.forEach {
                    if (it.id == usersData.id) {
                        it.isSelected = !it.isSelected
                    }
                }
            }
            apptFilterCalenderAdapter.notifyDataSetChanged()
            checkForCalenderSelection()
        }
        // Throws if the parent is not an AppointmentListActivity. The date section
        // is hidden while that activity's single calendar view is selected.
        if ((mParenActivity as AppointmentListActivity).viewModel.isCalendarViewSelectOne.value == true) {
            binding.date.visibility = View.GONE
            binding.dateSelector.visibility = View.GONE
        } else {
            binding.date.visibility = View.VISIBLE
            binding.dateSelector.visibility = View.VISIBLE
        }

        // Status rows are matched by sub_Id, the id of the individual status rather than its
        // category.
        appStatusPinAdapter = ApptStatusPinAdapter { data ->
            if (statusPinList.isNotEmpty()) {
                statusPinList.forEach {
                    if (it.sub_Id == data.sub_Id) {
                        it.isSelected = !it.isSelected
                    }
                }
            }
            appStatusPinAdapter.notifyDataSetChanged()
            checkForStatusSelection()
        }

        // The chip group reports a list of checked ids; only the first is used, and an empty list
        // means no chip, which clears the date range.
        binding.dateGroup.setOnCheckedStateChangeListener { group, checkedIds ->
            if (checkedIds.size > 0) {
                val checkedId = checkedIds.first()

                filterChipSelector(checkedId)
            } else {
                filterChipSelector(-1)

            }
        }

        // Clears every selection and the date range, then has the activity re-run its filters in
        // the same tap, so no separate Apply is needed.
        binding.clearAll.setOnClickListener {
            filterChipSelector(-1)

            viewModel.selectedSetter.value = null
            viewModel.selectedCloser.value = null
            viewModel.selectedPin.value = null
            viewModel.selectedCalenders.value = null
            viewModel.selectedDispatcher.value = null
            viewModel.fromDate = null
            viewModel.toDate = null
            // Emptying these lists makes their panels start from a fresh first page the next time
            // they open.
            statusPinList.clear()
            companyUserList.clear()
            mapUserList.clear()
            viewModel.updateUserSettings()
            (mParenActivity as AppointmentListActivity).applyFilters()
            dismiss()

        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        // Saves the current selections through the view model before the activity applies them;
        // the sheet is dismissed last, after both calls.
        binding.btnApply.setOnClickListener {
            viewModel.updateUserSettings()
            (mParenActivity as AppointmentListActivity).applyFilters()
            dismiss()
        }

        // Opens the setter panel. selectedUserView is assigned first because the loader, the
        // search reset and the scroll listener all act on it.
        binding.usersSelector.setOnClickListener {
            binding.filterMain.visibility = View.GONE
            binding.userSection.root.visibility = View.VISIBLE
            selectedUserView = binding.userSection
            binding.userSection.headerUsers.text = "Select Setter"
            selectedUserView?.etSearchBox?.setText("")
            // Reset after the box is cleared, so the first request goes out with no search text.
            searchKey = null

            showProgressLoader(binding.userSection)
            selectedTime = 0
            // Page 1 tells the setter observer to clear its list before adding the response.
            mCurrentPage = 1
            callSetter()
            scrollTop = true
            // The section number tells onScrolledLoad which list to page: 0 closer, 1 setter, 2
            // dispatcher, 3 calendar.
            setupRecyclerViewScrollListener(1)
            // Taps outside are ignored while a sub-panel is open; each panel's back button turns
            // this back on.
            dialog?.setCanceledOnTouchOutside(false)
        }

        binding.dispatcherUserSelected.setOnClickListener {
            binding.filterMain.visibility = View.GONE
            binding.dispatcherListSection.root.visibility = View.VISIBLE
            selectedUserView = binding.dispatcherListSection
            binding.dispatcherListSection.headerUsers.text = "Select Dispatcher"
            selectedUserView?.etSearchBox?.setText("")
            searchKey = null
            showProgressLoader(binding.dispatcherListSection)
            selectedTime = 0
            mCurrentPage = 1
            callDispatcher()
            scrollTop = true
            setupRecyclerViewScrollListener(2)
            dialog?.setCanceledOnTouchOutside(false)
        }

        // The calendar panel uses cached data when it has some: the loader is hidden straight
        // away, and paging resumes from the cached page.
        binding.calenderSelector.setOnClickListener {
            binding.filterMain.visibility = View.GONE
            binding.calenderListSection.root.visibility = View.VISIBLE
            selectedUserView = binding.calenderListSection
            binding.calenderListSection.headerUsers.text = "Select Calendar"
            selectedUserView?.etSearchBox?.setText("")
            searchKey = null
            ensureCalendarTypesList()
            showProgressLoader(binding.calenderListSection)
            if (calenderTypeList.isNotEmpty()) {
                hideProgressLoader(binding.calenderListSection)
            }
            selectedTime = 0
            mCurrentPage = calenderCurrentPage
            scrollTop = true
            setupRecyclerViewScrollListener(3)
            dialog?.setCanceledOnTouchOutside(false)
        }
        // Status choices come from the JSON list stored in preferences, parsed on every tap. If
        // nothing parses to a list, apptStatusList is null and the tap does nothing; an empty list
        // shows an alert instead of the panel.
        binding.statusSelector.setOnClickListener {
            val gson = Gson()
            val listType: Type = object : TypeToken<List<ApptStatusData?>?>() {}.type
            BaseActivity.apptStatusList = gson.fromJson(
                PreferenceUtil.getString("appt_status_data_list"),
                listType
            )
            BaseActivity.apptStatusList?.let {
                if (it.isEmpty()) {
                    (requireActivity() as BaseActivity).SingleButtonAlertDialog(
                        message = "No Status found",
                    ) {}
                } else {
                    binding.filterMain.visibility = View.GONE
                    binding.statusListSection.root.visibility = View.VISIBLE
                    selectedPinView = binding.statusListSection
                    binding.statusListSection.etSearchBox.setText("")
                    showProgressLoader(binding.statusListSection)
                    selectedTime = 0
                    // Posting the parsed list to the view model's status LiveData is what triggers
                    // observeStatusList to build the rows.
                    viewModel._listAppointmentStatusFilter.value =
                        ApptStatus(BaseActivity.apptStatusList!!)
                    dialog?.setCanceledOnTouchOutside(false)
                }
            }
        }

        // Opens the closer panel the same way the setter panel opens, with section 0 for paging.
        binding.locationUserSelected.setOnClickListener {
            binding.filterMain.visibility = View.GONE
            binding.companyUserSection.root.visibility = View.VISIBLE
            selectedUserView = binding.companyUserSection
            binding.companyUserSection.etSearchBox.setText("")
            searchKey = null
            binding.companyUserSection.headerUsers.text = "Select Closer"
            showProgressLoader(binding.companyUserSection)
            selectedTime = 0
            mCurrentPage = 1
            callCloser()
            scrollTop = true
            setupRecyclerViewScrollListener(0)
            dialog?.setCanceledOnTouchOutside(false)
        }


        // The Kotlin overload is picked by binding type: user panels share one handler, while the
        // dispatcher, status and calendar panels each have their own.
        setClickListeners(binding.userSection, binding.userSection.root.id)
        setDispatcherClickListeners(binding.dispatcherListSection, binding.dispatcherListSection.root.id)
        setClickListeners(binding.companyUserSection, binding.companyUserSection.root.id)

        // Status and calendar panels have no search, so their search blocks are hidden.
        binding.statusListSection.apply {
            Utils.setFont(headerUsers, requireContext(), R.font.sf_bold)
            searchBlock.visibility = View.GONE
            setClickListeners(binding.statusListSection, binding.statusListSection.root.id)
        }
        binding.calenderListSection.apply {
            Utils.setFont(headerUsers, requireContext(), R.font.sf_bold)
            searchBlock.visibility = View.GONE
            setCalenderTypeClickListeners(binding.calenderListSection, binding.calenderListSection.root.id)
        }

        // The observers are registered after every adapter exists, because their callbacks submit
        // lists to those adapters.
        setFont()
        observeMapUsersList()
        observeCompanyUsersList()
        observeDispatcherList()
        observeStatusList()
        observeSelectedUsers()
        observeSelectedDispatchers()
        observeSelectedCalender()
        observeCalenderTypeListData()
        observeSelectedCompanyUsers()
        observeSelectedPins()

        // setData shows only the first selected name in each row; once the view starts, the
        // selection observers replace these titles with joined names whenever their LiveData holds
        // a value.
        setData()

        // Runs last so the "isCalendarSelect" argument can hide the date section even when the
        // earlier check left it visible.
        getArgument()

        return binding.root
    }

    /**
     * Observed with the sheet's view as owner, so it stops receiving pages once the view is
     * gone. Page 1 replaces the list and is cached to preferences; later pages are appended.
     */
    private fun observeCalenderTypeListData() {
        // totalPages and currentPage are non-null asserted, so a response without them throws. For
        // example, page 1 with 20 calendars clears the list and leaves 20, and page 2 with 20 more
        // brings it to 40.
        viewModel.calenderListData.observe(viewLifecycleOwner) {
            Utils.showDebugLog(848, "checkLogLog", " calenderListData " + it)
            hideProgressLoader(binding.calenderListSection)
            it?.let {
                totalPages = it.totalPages!!
                currentPage = it.currentPage!!
                if (currentPage == 1) {
                    calenderTypeList.clear()
                    viewModel.saveDataToSharedPref(it)
                }

                calenderTypeList.addAll(it.data as ArrayList<CalenderData>)
                // a ListAdapter shows only the lists submitted to it
                apptFilterCalenderAdapter.submitList(ArrayList(calenderTypeList))
            }
        }
    }

    /**
     * Only hides the date section; a false or missing argument leaves whatever visibility
     * onCreateView chose.
     */
    fun getArgument() {
        arguments?.let {
            isCalendarWeekViewSelect = it.getBoolean("isCalendarSelect", false)
            if (isCalendarWeekViewSelect) {
                binding.dateSelector.visibility = View.GONE
                binding.date.visibility = View.GONE
            }
        }
    }

    /**
     * Fonts need a context, so they are skipped when no parent activity is known.
     */
    private fun setFont() {
        mParenActivity?.let {
            Utils.setFont(binding.filterBy, it, R.font.sf_bold)
        }
        mParenActivity?.let {
            Utils.setFont(binding.date, it, R.font.sf_pro_text_semibold)
        }
        mParenActivity?.let {
            Utils.setFont(binding.pinStatus, it, R.font.sf_pro_text_semibold)
        }
        mParenActivity?.let {
            Utils.setFont(binding.pinOwner, it, R.font.sf_pro_text_semibold)
        }
        mParenActivity?.let {
            Utils.setFont(binding.userLocationText, it, R.font.sf_pro_text_semibold)
        }
        mParenActivity?.let {
            Utils.setFont(binding.clearAll, it, R.font.sf_pro_text_regular)
        }
        mParenActivity?.let {
            Utils.setFont(binding.btnApply, it, R.font.sf_pro_text_regular)
        }
    }

    /**
     * Requests one page of closers for the current date, time and device time zone, using
     * mCurrentPage and searchKey as they are at call time.
     */
    fun callCloser() {
        val currentDate = DateUtils.getCurrentDate().toString()
        val currentTime = DateUtils.getTime24Format()
        // The zone id is checked without case, so any spelling of the Calcutta id is sent as
        // Asia/Kolkata.
        var deviceZone = TimeZone.getDefault().id
        // Normalise the legacy Calcutta zone id
        if (TimeZone.getDefault().id.contains("Asia/calcutta", true)) {
            deviceZone = deviceZone.replace("Asia/calcutta", "Asia/Kolkata", true)
        }
        // The result comes back through closerListData, handled by observeCompanyUsersList.
        viewModel.getCloserListFilter(
            currentDate,
            currentTime,
            searchKey,
            "30",
            deviceZone,
            mCurrentPage,
            1,
            false
        )
    }

    /**
     * Same request shape as callCloser, answered through mapUsersList and observeMapUsersList.
     */
    fun callSetter() {
        val currentDate = DateUtils.getCurrentDate().toString()
        val currentTime = DateUtils.getTime24Format()
        var deviceZone = TimeZone.getDefault().id
        if (TimeZone.getDefault().id.contains("Asia/calcutta", true)) {
            deviceZone = deviceZone.replace("Asia/calcutta", "Asia/Kolkata", true)
        }
        viewModel.getSetterListFilter(
            currentDate,
            currentTime,
            searchKey,
            "30",
            deviceZone,
            mCurrentPage,
            1,
            false
        )
    }

    /**
     * Same request shape as callCloser plus the dispatcher user type value, answered through
     * dispatcherList and observeDispatcherList.
     */
    fun callDispatcher() {
        val currentDate = DateUtils.getCurrentDate().toString()
        val currentTime = DateUtils.getTime24Format()
        var deviceZone = TimeZone.getDefault().id
        if (TimeZone.getDefault().id.contains("Asia/calcutta", true)) {
            deviceZone = deviceZone.replace("Asia/calcutta", "Asia/Kolkata", true)
        }
        viewModel.getDispatcherListFilter(
            currentDate,
            currentTime,
            searchKey,
            "30",
            deviceZone,
            mCurrentPage,
            1,
            false,CustomCalendarUserType.DISPATCHER.value
        )
    }

    /**
     * Adds a new listener to the open panel's list each time it is called; selectedUserView must
     * be set first or the non-null assertion throws.
     */
    private fun setupRecyclerViewScrollListener(section:Int) {
        selectedUserView?.listUsers!!.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            // Order matters for the scroll flag: a list too short to scroll is at both ends, and
            // the top check runs last, so it leaves scrollTop true.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (!recyclerView.canScrollVertically(1)) {
                    scrollTop = false
                }
                if (!recyclerView.canScrollVertically(-1)) {
                    scrollTop = true
                }
                // The list-view constant shares its value with RecyclerView's dragging state, so
                // this fires when the user starts a drag.
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    scrollTop = true
                }
            }

            // Every scroll callback starts a coroutine in GlobalScope, so onScrolledLoad runs off
            // the main thread and is not tied to the sheet's lifecycle.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                GlobalScope.launch {
                    onScrolledLoad(this@AppntFilterDialogFragment,section)
                }
            }
        })
    }

    /**
     * Every sub-status of every category becomes one row, the Select All label is set from the
     * count of selected statuses, stored selections are re-marked by sub_Id, and a copy of the
     * list is submitted.
     */
    private fun observeStatusList() {
        viewModel.listAppointmentStatusFilter?.observe(viewLifecycleOwner) {
            hideProgressLoader(selectedPinView)
            if (it != null) {
                if (mCurrentPinPage == 1) {
                    statusPinList.clear()
                }
                Log.i("ApptFilter", "at 477: ${it.data.size}")
                it.data.forEach { apptStatusMain ->
                    setStatusList(apptStatusMain)
                }
                // The label reads "Unselect All" when at least as many statuses are selected as
                // there are rows; with 3 of 5 selected it reads "Select All", and with no rows and
                // no selection it reads "Unselect All".
                if ((viewModel.selectedPin.value?.size
                        ?: 0) >= statusPinList.size
                ) {
                    selectedPinView?.selectAll?.text = "Unselect All"
                } else {
                    selectedPinView?.selectAll?.text = "Select All"
                }
                viewModel.selectedPin.value?.let { checkedUsers ->
                    checkedUsers.forEach {
                        statusPinList.forEach { valId ->
                            if (it.sub_Id == valId.sub_Id) {
                                valId.isSelected = true
                            }
                        }
                    }
                }

                appStatusPinAdapter.submitList(ArrayList(statusPinList))
                binding.statusListSection.listUsers.visibility = View.VISIBLE
                hideProgressLoader(selectedPinView)
            }
        }
    }

    /**
     * Flattens one category into rows that carry the category's colour, id and title next to each
     * status's own id and title; a category with three statuses adds three rows.
     */
    private fun setStatusList(apptStatusData: ApptStatusData) {
        apptStatusData.statuses.forEach {
            val statusData = ApptStatusFilterData(
                apptStatusData.categoryColour,
                apptStatusData.id,
                apptStatusData.title,
                it.id,
                it.title
            )
            statusPinList.add(statusData)
        }
    }

    /**
     * Handles each closer page: page 1 clears the list, later pages append, and the page counters
     * are taken from the response.
     */
    private fun observeCompanyUsersList() {
        viewModel.closerListData.observe(viewLifecycleOwner) {
            // Clearing isLoading lets the paging code ask for the next page.
            isLoading = false
            hideProgressLoader(selectedUserView)
            if (it != null) {
                if (mCurrentPage == 1) {
                    companyUserList.clear()
                }
                Log.i("ApptFilter", "observeMapUsersList: ${it.data?.size}")
                it.data?.let { usersData -> companyUserList.addAll(usersData) }

                // The response's page number replaces mCurrentPage, so the next page request
                // starts from the page just received.
                mCurrentPage = it.currentPage
                mTotalPagesAvailable = it.totalPages!!
                // Same label rule as the status list, counted against the closers loaded so far.
                if ((viewModel.selectedCloser.value?.size
                        ?: 0) >= companyUserList.size
                ) {
                    selectedUserView?.selectAll?.text = "Unselect All"
                } else {
                    selectedUserView?.selectAll?.text = "Select All"
                }

                // Selections are matched by id, so items from a new page that were chosen earlier
                // come back checked.
                viewModel.selectedCloser.value?.let { checkedUsers ->
                    checkedUsers.forEach {
                        companyUserList.forEach { valId ->
                            if (it.id == valId.id) {
                                valId.isSelected = true
                            }
                        }
                    }
                }

                // A fresh copy is submitted so the list adapter sees a new list and diffs it.
                mapUserAdapter.submitList(ArrayList(companyUserList))
                binding.companyUserSection.listUsers.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The id parameter is not read; the handlers act on the passed binding and on the panel stored
     * in selectedUserView.
     */
    private fun setClickListeners(
        layoutMapUserSelectionBinding: LayoutFilterUserSelectionBinding,
        id: Int,
    ) {
        layoutMapUserSelectionBinding.apply {
            // Back publishes the flagged items first, then returns to the main panel and allows
            // taps outside again.
            selectUserBack.setOnClickListener {
                checkForUserSelection()
                dialog?.setCanceledOnTouchOutside(true)
                searchKey = ""
                binding.filterMain.visibility = View.VISIBLE
                root.visibility = View.GONE
            }
            clearSearch.setOnClickListener {
                if (etSearchBox.text.toString().isNotEmpty()) {
                    etSearchBox.setText("")
                }
            }
            // Each panel overwrites linearLayoutManager, so after onCreateView it refers to the
            // calendar list's manager.
            listUsers.apply {
                linearLayoutManager =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                layoutManager = linearLayoutManager
                adapter = mapUserAdapter
            }
            // The button's own text decides the action: "Select All" sets every flag, any other
            // text clears every flag. The view model list is changed in place only when it already
            // exists, and the back button later rebuilds it from the flags either way.
            layoutMapUserSelectionBinding.selectAll.setOnClickListener {

                if (selectedUserView == binding.userSection) {
                    mapUserList.forEach {
                        it.isSelected = selectAll.text.equals("Select All")

                        if (it.isSelected) {
                            viewModel.selectedSetter.value?.add(it)
                        } else {
                            viewModel.selectedSetter.value?.remove(it)
                        }
                    }
                    mapUserAdapter.notifyDataSetChanged()
                    // The label flips only after the flags are set, since the loop reads it to
                    // decide the new state.
                    if (selectAll.text.equals("Unselect All")) {
                        selectAll.text = "Select All"
                    } else {
                        selectAll.text = "Unselect All"
                    }
                }
                if (selectedUserView == binding.companyUserSection) {
                    companyUserList.forEach {
                        it.isSelected = selectAll.text.equals("Select All")

                        if (it.isSelected) {
                            viewModel.selectedCloser.value?.add(it)
                        } else {
                            viewModel.selectedCloser.value?.remove(it)
                        }
                    }
                    mapUserAdapter.notifyDataSetChanged()
                    if (selectAll.text.equals("Unselect All")) {
                        selectAll.text = "Select All"
                    } else {
                        selectAll.text = "Unselect All"
                    }
                }

            }
            // Each change cancels the previous search job and starts a new one in GlobalScope, so
            // an earlier search that has not finished stops at its next cancellation point.
            etSearchBox.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    job?.cancel()
                    job = GlobalScope.launch {
                        this@AppntFilterDialogFragment.searchUserSections(text)
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }

    }

    /**
     * Status panel handlers follow the same pattern as the user panels but drive the status
     * adapter and selectedPin.
     */
    private fun setClickListeners(
        layoutMapUserSelectionBinding: LayoutFilterStatusSelectionBinding,
        id: Int,
    ) {
        layoutMapUserSelectionBinding.apply {
            selectUserBack.setOnClickListener {
                checkForStatusSelection()
                dialog?.setCanceledOnTouchOutside(true)
                searchKey = ""
                binding.filterMain.visibility = View.VISIBLE
                root.visibility = View.GONE
            }
            clearSearch.setOnClickListener {
                if (etSearchBox.text.toString().isNotEmpty()) {
                    etSearchBox.setText("")
                }
            }
            listUsers.apply {
                linearLayoutManagerPin =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                layoutManager = linearLayoutManagerPin
                adapter = appStatusPinAdapter
            }
            // Selects or clears every status row, based on the button text as in the user panels.
            selectAll.setOnClickListener {
                statusPinList.forEach {
                    it.isSelected = selectAll.text.equals("Select All")

                    if (it.isSelected) {
                        viewModel.selectedPin.value?.add(it)
                    } else {
                        viewModel.selectedPin.value?.remove(it)
                    }
                }
                appStatusPinAdapter.notifyDataSetChanged()
                if (selectAll.text.equals("Unselect All")) {
                    selectAll.text = "Select All"
                } else {
                    selectAll.text = "Unselect All"
                }
            }
            // Wired like the user search, although the status panel's search block is hidden in
            // onCreateView.
            etSearchBox.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    job?.cancel()
                    job = GlobalScope.launch {
                        this@AppntFilterDialogFragment.searchPinStatus(text)
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }
    }

    /**
     * Dispatcher panel handlers: back publishes only the dispatcher selection, and the list uses
     * the shared user adapter.
     */
    private fun setDispatcherClickListeners(
        layoutMapUserSelectionBinding: LayoutFilterUserSelectionBinding,
        id: Int,
    ) {
        layoutMapUserSelectionBinding.apply {
            selectUserBack.setOnClickListener {
                checkForDispatcherSelection()
                dialog?.setCanceledOnTouchOutside(true)
                searchKey = ""
                binding.filterMain.visibility = View.VISIBLE
                root.visibility = View.GONE
            }
            clearSearch.setOnClickListener {
                if (etSearchBox.text.toString().isNotEmpty()) {
                    etSearchBox.setText("")
                }
            }
            listUsers.apply {
                linearLayoutManager =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                layoutManager = linearLayoutManager
                adapter = mapUserAdapter
            }
            // Select All for dispatchers works on dispatcherList and selectedDispatcher in the
            // same way as the user panels.
            layoutMapUserSelectionBinding.selectAll.setOnClickListener {

                dispatcherList.forEach {
                    it.isSelected = selectAll.text.equals("Select All")

                    if (it.isSelected) {
                        viewModel.selectedDispatcher.value?.add(it)
                    } else {
                        viewModel.selectedDispatcher.value?.remove(it)
                    }
                }
                mapUserAdapter.notifyDataSetChanged()
                if (selectAll.text.equals("Unselect All")) {
                    selectAll.text = "Select All"
                } else {
                    selectAll.text = "Unselect All"
                }
            }
            etSearchBox.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    job?.cancel()
                    job = GlobalScope.launch {
                        this@AppntFilterDialogFragment.searchDispatcher(text)
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }

    }

    /**
     * Calendar panel handlers have no text watcher, since the calendar search block is hidden.
     */
    private fun setCalenderTypeClickListeners(
        layoutMapUserSelectionBinding: LayoutFilterUserSelectionBinding,
        id: Int,
    ) {
        layoutMapUserSelectionBinding.apply {
            selectUserBack.setOnClickListener {
                checkForCalenderSelection()
                dialog?.setCanceledOnTouchOutside(true)
                searchKey = ""
                binding.filterMain.visibility = View.VISIBLE
                root.visibility = View.GONE
            }
            clearSearch.setOnClickListener {
                if (etSearchBox.text.toString().isNotEmpty()) {
                    etSearchBox.setText("")
                }
            }
            listUsers.apply {
                linearLayoutManager =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                layoutManager = linearLayoutManager
                adapter = apptFilterCalenderAdapter
            }
            // Select All for calendars flips every calendar row and updates selectedCalenders in
            // place when it exists.
            layoutMapUserSelectionBinding.selectAll.setOnClickListener {

                calenderTypeList.forEach {
                    it.isSelected = selectAll.text.equals("Select All")

                    if (it.isSelected) {
                        viewModel.selectedCalenders.value?.add(it)
                    } else {
                        viewModel.selectedCalenders.value?.remove(it)
                    }
                }
                apptFilterCalenderAdapter.notifyDataSetChanged()
                if (selectAll.text.equals("Unselect All")) {
                    selectAll.text = "Select All"
                } else {
                    selectAll.text = "Unselect All"
                }
            }

        }

    }

    /**
     * Publishes a new ArrayList of the flagged items for whichever user panel is open; assigning a
     * new value is what notifies the title observers.
     */
    private fun checkForUserSelection() {
        if (selectedUserView == binding.dispatcherListSection) {
            val selectedItems = dispatcherList.filter { it.isSelected }
            viewModel.selectedDispatcher.value = ArrayList(selectedItems)
        }
        if (selectedUserView == binding.userSection) {
            val selectedItems = mapUserList.filter { it.isSelected }
            viewModel.selectedSetter.value = ArrayList(selectedItems)
        }
        if (selectedUserView == binding.companyUserSection) {
            val selectedItems = companyUserList.filter { it.isSelected }
            viewModel.selectedCloser.value = ArrayList(selectedItems)
        }
    }

    /**
     * Replaces selectedPin with the flagged status rows; an empty list means no status filter and
     * resets the title to "Status".
     */
    private fun checkForStatusSelection() {
        val list = arrayListOf<ApptStatusFilterData>()
        val selectedItems = statusPinList.filter { it.isSelected }
        selectedItems.forEach {
            list.add(it)
        }
        viewModel.selectedPin.value = list
    }

    private fun checkForDispatcherSelection() {
        val selectedItems = dispatcherList.filter { it.isSelected }
        viewModel.selectedDispatcher.value = ArrayList(selectedItems)
    }

    private fun checkForCalenderSelection() {
        val selectedItems = calenderTypeList.filter { it.isSelected }
        viewModel.selectedCalenders.value = ArrayList(selectedItems)
    }

    /**
     * Fills each row title with the first selected item's name, or a default label when nothing is
     * selected.
     */
    private fun setData() {
        if (viewModel.selectedSetter.value.isNullOrEmpty()) {
            binding.titleOwners.text = "Setter"
        } else {
            viewModel.selectedSetter.let {
                binding.titleOwners.text = viewModel.selectedSetter.value?.get(0)?.name
            }
        }
        if (viewModel.selectedCloser.value.isNullOrEmpty()) {
            binding.titleUsers.text = "Closer"
        } else {
            viewModel.selectedCloser.let {
                binding.titleUsers.text = viewModel.selectedCloser.value?.get(0)?.name
            }
        }

        if (viewModel.selectedDispatcher.value.isNullOrEmpty()) {
            binding.titleDispatcher.text = "Dispatcher"
        } else {
            viewModel.selectedDispatcher.let {
                binding.titleDispatcher.text = it.value?.get(0)?.name
            }
        }

        if (viewModel.selectedCalenders.value.isNullOrEmpty()) {
            binding.titleCalender.text = resources.getString(R.string.calendar)
        } else {
            viewModel.selectedCalenders.let {
                binding.titleCalender.text = it.value?.get(0)?.title
            }
        }

        if (viewModel.selectedPin.value.isNullOrEmpty()) {
            binding.titleStatus.text = "Status"
        } else {
            viewModel.selectedPin.let {
                binding.titleStatus.text = it.value?.get(0)?.sub_Title
            }
        }
    }

    /**
     * Updates the dispatcher panel's Select All label and the dispatcher row title, which shows up
     * to seven names joined in the same way as the other titles.
     */
    private fun observeSelectedDispatchers() {
        viewModel.selectedDispatcher.observe(viewLifecycleOwner) {
            if (it != null && it.size > 0) {
                if (it.size >= dispatcherList.size) {
                    selectedUserView?.selectAll?.text = "Unselect All"
                } else {
                    selectedUserView?.selectAll?.text = "Select All"
                }

                var userName = ""

                it.forEachIndexed { index, category ->
                    if (index < 7) {
                        val comma = if (userName.isNotEmpty()) "," else ""
                        userName += " $comma ${category.name}"
                    }
                }
                binding.titleDispatcher.text = userName

            } else {
                binding.titleDispatcher.text = "Dispatcher"
            }
        }
    }

    /**
     * Besides setting the label and title, each selected calendar marks the calendar row with the
     * same id as selected, then a copy of the list is resubmitted. This branch never sets a flag
     * to false.
     */
    private fun observeSelectedCalender() {
        viewModel.selectedCalenders.observe(viewLifecycleOwner) {
            if (it != null && it.size > 0) {
                if (it.size >= calenderTypeList.size) {
                    selectedUserView?.selectAll?.text = "Unselect All"
                } else {
                    selectedUserView?.selectAll?.text = "Select All"
                }

                var userName = ""

                it.forEachIndexed { index, category ->
                    if (index < 7) {
                        val comma = if (userName.isNotEmpty()) "," else ""
                        userName += " $comma ${category.title}"
                    }
                    // mark the matching calendar types as selected
                    calenderTypeList.forEach { calenderDataVal ->
                        if (calenderDataVal.id == category.id) {
                            calenderDataVal.isSelected = true
                        } else {
                            Log.e("ApptFilter", "observeSelectedCalender1: ${calenderDataVal.isSelected}")
                        }

                    }
                    Log.e("ApptFilter", "observeSelectedCalender2: ${category.isSelected}")
                }
                apptFilterCalenderAdapter.submitList(ArrayList(calenderTypeList))
                binding.titleCalender.text = userName
            } else {
                binding.titleCalender.text = resources.getString(R.string.calendar)
            }
        }
    }

    /**
     * Setter title and label; at most seven names are joined.
     */
    private fun observeSelectedUsers() {
        viewModel.selectedSetter.observe(viewLifecycleOwner) {
            if (it != null && it.size > 0) {
                if (it.size >= mapUserList.size) {
                    selectedUserView?.selectAll?.text = "Unselect All"
                } else {
                    selectedUserView?.selectAll?.text = "Select All"
                }

                var userName = ""

                it.forEachIndexed { index, category ->
                    if (index+1 <= 7) {
                        val comma = if (userName.isNotEmpty()) "," else ""
                        userName += " $comma ${category.name}"
                    }
                }
                binding.titleOwners.text = userName
            } else {
                binding.titleOwners.text = "Setter"
            }
        }
    }

    /**
     * Closer title and label; here the join stops at six names.
     */
    private fun observeSelectedCompanyUsers() {
        viewModel.selectedCloser.observe(viewLifecycleOwner) {
            if (it != null && it.size > 0) {
                if (it.size >= companyUserList.size) {
                    selectedUserView?.selectAll?.text = "Unselect All"
                } else {
                    selectedUserView?.selectAll?.text = "Select All"
                }

                var userName = ""

                it.forEachIndexed { index, category ->
                    if (index+1 <= 6) {
                        val comma = if (userName.isNotEmpty()) "," else ""
                        userName += " $comma ${category.name}"
                    }
                }
                binding.titleUsers.text = userName
            } else {
                binding.titleUsers.text = "Closer"
            }
        }
    }

    /**
     * Status title and label; at most six status titles are joined.
     */
    private fun observeSelectedPins() {
        viewModel.selectedPin.observe(viewLifecycleOwner) {
            if (it != null && it.size > 0) {
                if (it.size >= statusPinList.size) {
                    selectedPinView?.selectAll?.text = "Unselect All"
                } else {
                    selectedPinView?.selectAll?.text = "Select All"
                }

                var userName = ""

                it.forEachIndexed { index, category ->
                    if (index+1 <= 6) {
                        val comma = if (userName.isNotEmpty()) "," else ""
                        userName += " $comma ${category.sub_Title}"
                    }
                }
                binding.titleStatus.text = userName
            } else {
                binding.titleStatus.text = "Status"
            }
        }
    }

    /**
     * Hides the keyboard and dims the panel to half opacity with the spinner shown. It does not
     * block taps; the matching hide call restores full opacity.
     */
    internal fun showProgressLoader(binding: LayoutFilterUserSelectionBinding?) {
        MapUtils.hideKeyboard(requireActivity())
        binding?.apply {
            progressLoader.visibility = View.VISIBLE
            headerUsers.alpha = 0.5f
            selectUserBack.alpha = 0.5f
            selectAll.alpha = 0.5f
            listUsers.alpha = 0.5f
            searchBlock.alpha = 0.5f
        }
    }

    /**
     * Same loader for the status panel's binding type.
     */
    internal fun showProgressLoader(binding: LayoutFilterStatusSelectionBinding?) {
        MapUtils.hideKeyboard(requireActivity())
        binding?.apply {
            progressLoader.visibility = View.VISIBLE
            headerUsers.alpha = 0.5f
            selectUserBack.alpha = 0.5f
            selectAll.alpha = 0.5f
            listUsers.alpha = 0.5f
            searchBlock.alpha = 0.5f
        }
    }

    /**
     * Hides the spinner and restores full opacity; a null binding, such as a panel that was never
     * opened, is ignored.
     */
    private fun hideProgressLoader(binding: LayoutFilterUserSelectionBinding?) {
        binding?.apply {
            progressLoader.visibility = View.GONE
            headerUsers.alpha = 1.0f
            selectUserBack.alpha = 1.0f
            selectAll.alpha = 1.0f
            listUsers.alpha = 1.0f
            searchBlock.alpha = 1.0f
        }
    }

    private fun hideProgressLoader(binding: LayoutFilterStatusSelectionBinding?) {
        binding?.apply {
            progressLoader.visibility = View.GONE
            headerUsers.alpha = 1.0f
            selectUserBack.alpha = 1.0f
            selectAll.alpha = 1.0f
            listUsers.alpha = 1.0f
            searchBlock.alpha = 1.0f
        }
    }

    /**
     * Handles each setter page in the same way as the closer observer, restoring stored setter
     * selections by id.
     */
    private fun observeMapUsersList() {
        viewModel.mapUsersList.observe(viewLifecycleOwner) {
            isLoading = false
            hideProgressLoader(selectedUserView)
            if (it != null) {
                if (mCurrentPage == 1) {
                    mapUserList.clear()
                }
                Log.i("ApptFilter", "observeMapUsersList: ${it.data?.size}")
                it.data?.let { usersData -> mapUserList.addAll(usersData) }

                mCurrentPage = it.currentPage
                mTotalPagesAvailable = it.totalPages!!
                if ((viewModel.selectedSetter.value?.size
                        ?: 0) >= mapUserList.size
                ) {
                    selectedUserView?.selectAll?.text = "Unselect All"
                } else {
                    selectedUserView?.selectAll?.text = "Select All"
                }

                viewModel.selectedSetter.value?.let { checkedUsers ->
                    checkedUsers.forEach {
                        mapUserList.forEach { valId ->
                            if (it.id == valId.id) {
                                valId.isSelected = true
                            }
                        }
                    }
                }

                mapUserAdapter.submitList(ArrayList(mapUserList))
                binding.userSection.listUsers.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Handles each dispatcher page in the same way as the closer observer, restoring stored
     * dispatcher selections by id.
     */
    private fun observeDispatcherList() {
        viewModel.dispatcherList.observe(viewLifecycleOwner) {
            isLoading = false
            hideProgressLoader(selectedUserView)
            if (it != null) {
                if (mCurrentPage == 1) {
                    dispatcherList.clear()
                }
                Log.i("ApptFilter", "observeMapUsersList: ${it.data?.size}")
                it.data?.let { usersData -> dispatcherList.addAll(usersData) }

                mCurrentPage = it.currentPage
                mTotalPagesAvailable = it.totalPages!!
                if ((viewModel.selectedDispatcher.value?.size
                        ?: 0) >= dispatcherList.size
                ) {
                    selectedUserView?.selectAll?.text = "Unselect All"
                } else {
                    selectedUserView?.selectAll?.text = "Select All"
                }

                viewModel.selectedDispatcher.value?.let { checkedUsers ->
                    checkedUsers.forEach {
                        dispatcherList.forEach { valId ->
                            if (it.id == valId.id) {
                                valId.isSelected = true
                            }
                        }
                    }
                }

                mapUserAdapter.submitList(ArrayList(dispatcherList))
                binding.userSection.listUsers.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Restyles every chip: the one whose id matches is highlighted and its date range computed,
     * while the rest get the unselected colours.
     */
    private fun filterChipSelector(id: Int) {
        binding.dateGroup.children.forEach {
            // Every child of the chip group must be a Chip, or this cast throws.
            it as Chip
            // With -1 the range and stored chip are cleared on every pass of the loop, so no chip
            // matches and all chips are shown unselected.
            if (id == -1) {
                viewModel.toDate = null
                viewModel.fromDate = null
                viewModel.selectedDateFilter = id
            }
            if (it.id == id) {
                viewModel.selectedDateFilter = it.id
                it.setTextColor(ContextCompat.getColor(requireContext(), R.color.base_white))
                it.chipBackgroundColor =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorPrimary
                        )
                    )
                binding.customDateSelector.visibility = View.GONE
                // The chip id was just stored, so the elvis fallback never applies and the range
                // is computed for this chip.
                checkForFilterFunctions(viewModel.selectedDateFilter ?: it.id)
            } else {
                it.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                it.chipBackgroundColor =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.chip_color
                        )
                    )
                binding.customDateSelector.visibility = View.GONE
            }
        }
    }

    /**
     * Maps a chip id to the from and to dates kept on the view model; an unknown id returns and
     * leaves both dates as they were.
     */
    private fun checkForFilterFunctions(id: Int) {
        when (id) {
            // Today sets both ends of the range to the same date.
            R.id.today -> {
                viewModel.fromDate = DateUtils.getCurrentDate()
                viewModel.toDate = DateUtils.getCurrentDate()
                Log.d(
                    "checkLogDate",
                    " fromdate ${viewModel.fromDate}" + " todate ${viewModel.toDate}"
                )
            }

            R.id.yesterday -> {
                viewModel.fromDate = DateUtils.getYesterdayDate()
                viewModel.toDate = DateUtils.getYesterdayDate()
                Log.d(
                    "checkLogDate",
                    " fromdate ${viewModel.fromDate}" + " todate ${viewModel.toDate}"
                )
            }

            R.id.customRange -> {
                viewModel.fromDate = DateUtils.getPreviousMonthStartDate()
                viewModel.toDate = DateUtils.getPreviousMonthEndDate()
                Log.d(
                    "checkLogDate",
                    " fromdate ${viewModel.fromDate}" + " todate ${viewModel.toDate}"
                )
            }

            // This week runs from the current week's first date to its last.
            R.id.thisWeek -> {
                viewModel.fromDate = DateUtils.getCurrentWeekDate()
                viewModel.toDate = DateUtils.getCurrentWeekLastDate()
                Log.d(
                    "checkLogDate",
                    " fromdate ${viewModel.fromDate}" + " todate ${viewModel.toDate}"
                )
            }

            R.id.thisMonth -> {
                viewModel.fromDate = DateUtils.getCurrentMonthFirstDate()
                viewModel.toDate = DateUtils.getCurrentMonthLastDate()
                Log.d(
                    "checkLogDate",
                    " fromdate ${viewModel.fromDate}" + " todate ${viewModel.toDate}"
                )
            }

            R.id.thisYear -> {
                val lastWeekDates = DateUtils.getLastWeekDates()
                val firstDate = lastWeekDates.first
                val lastDate = lastWeekDates.second
                viewModel.fromDate = firstDate
                viewModel.toDate = lastDate
                Log.d(
                    "checkLogDate",
                    " fromdate ${viewModel.fromDate}" + " todate ${viewModel.toDate}"
                )
            }

            else -> {
                // Ids not listed here leave the date range unchanged.
                return
            }
        }
    }

    /**
     * Opens the date picker at the date shown in the text view; text that does not parse as
     * yyyy-MM-dd opens it with a null date.
     */
    private fun showDatePicker(textView: TextView) {
        val mDate: Date? = try {
            format.parse(textView.text.toString())
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
        val datePicker = DatePickerFragment(mDate, dateSelectedCallback(textView))
        datePicker.show(childFragmentManager, "datepicker")
        println(mDate)
    }

    /**
     * Shows the picked date in yyyy-MM-dd form, the form showDatePicker parses back.
     */
    private fun dateSelectedCallback(textView: TextView): (Pair<String, String>) -> Unit = { day ->
        textView.text = day.first
    }

    /**
     * Fills the calendar panel: first from this list, then from the preference cache, and only if
     * both are empty by requesting page 1, whose result reaches observeCalenderTypeListData.
     */
    private fun ensureCalendarTypesList() {
        if (calenderTypeList.isEmpty()) {
            getDataFromSharedPref()
            if (calenderTypeList.isNotEmpty()) {
                // If the adapter already holds this same list instance, the list adapter ignores
                // the submission, so notifyDataSetChanged forces a redraw either way.
                apptFilterCalenderAdapter.submitList(calenderTypeList)
                apptFilterCalenderAdapter.notifyDataSetChanged()
            } else {
                // Resetting the page lets the calendar observer treat the response as page 1,
                // clear the list and cache it.
                currentPage = 1
                viewModel.getCalenderTypeListWithLoader(currentPage)
            }
        } else {
            apptFilterCalenderAdapter.submitList(calenderTypeList)
            apptFilterCalenderAdapter.notifyDataSetChanged()
        }
    }

    /**
     * A null page sends no request; without an argument, page 0 is requested.
     */
    fun getCalendarTypesList(currentPage: Int? = 0) {
        currentPage?.let { viewModel.getCalenderTypeListWithLoader(it) }
    }

    /**
     * Reads the calendar list that the view model saves when page 1 arrives. An empty stored
     * string leaves the list, the page counters and calendarDataFromSharedPref as they were.
     */
    private fun getDataFromSharedPref() {
        val gson = Gson()
        val calendarData: String = PreferenceUtil.getString("calendar_type_list")
        if (calendarData.isNotEmpty()) {
            calendarDataFromSharedPref = gson.fromJson(calendarData, CalenderListData::class.java)
            // Replaces the list with a new ArrayList, so the adapter's earlier instance is no
            // longer the one this fragment edits.
            calenderTypeList =
                (calendarDataFromSharedPref.data as List<CalenderData>).toCollection(ArrayList())
            // Both page fields are non-null asserted, so cached data without them throws here.
            calenderCurrentPage = calendarDataFromSharedPref.currentPage!!
            calenderTotalPages = calendarDataFromSharedPref.totalPages!!

        }
    }

}
