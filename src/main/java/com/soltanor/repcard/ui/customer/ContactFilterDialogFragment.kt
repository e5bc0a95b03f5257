/*
 * Bottom-sheet dialog where the user picks contact filters (a date chip or custom range, two
 * referral checkboxes, status pins, and two user lists) and passes them to the parent list
 * fragment's applyFilter. Selections live in the activity-scoped ContactActivityViewModel. Opening
 * a sub-panel hides the main view and requests a paged list through the view model; the observers
 * merge each page into a local list, mark the entries already selected and give a copy to the
 * shared adapter. Taps toggle isSelected on the local items, and going back publishes the marked
 * items to LiveData, whose observers rebuild the title text. isButtonEnabled acts only as a
 * trigger for recomputing whether Apply is enabled. Apply saves the settings to the stored user,
 * turns them into request strings and calls the parent, while close restores the snapshot taken
 * when the view was created.
 */
package com.soltanor.repcard.ui.customer

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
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
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.LayoutContactFiltersBinding
import com.soltanor.repcard.databinding.LayoutMapStatusSelectionBinding
import com.soltanor.repcard.databinding.LayoutMapUserSelectionBinding
import com.soltanor.repcard.model.MapUsers
import com.soltanor.repcard.model.contacttool.ContactSettings
import com.soltanor.repcard.network.response.recruitstatus.Status
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.ui.customer.viewmodel.ContactActivityViewModel
import com.soltanor.repcard.ui.maptool.MapStatusPinAdapter
import com.soltanor.repcard.ui.maptool.MapUserAdapter
import com.soltanor.repcard.ui.maptool.MapUtils
import com.soltanor.repcard.util.DateUtils
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.view.DatePickerFragment
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

private const val TAG = "ContactFilterDialogFragment"

class ContactFilterDialogFragment : BottomSheetDialogFragment() {
    lateinit var binding: LayoutContactFiltersBinding
    var selectedUserView: LayoutMapUserSelectionBinding? = null
    lateinit var viewModel: ContactActivityViewModel
    var selectedPinView: LayoutMapStatusSelectionBinding? = null
    /**
     * 0 until a non-empty search runs in the open panel, then 1. On empty text the delayed
     * searches reload the full list only when this is not 0.
     */
    var selectedTime = 0
    private var isReferrals = false
    private var whoSentReferral = false
    /**
     * Pattern used to parse the text of a date field before the date picker opens.
     */
    private val format = SimpleDateFormat("yyyy-MM-dd")
    private var canDialogCancel = true
    /**
     * Local copies of the loaded pages. Their isSelected flags hold the in-panel selection until
     * it is published to the view model.
     */
    private val companyUserList = ArrayList<MapUsers.Data>()
    private val mapUserList = ArrayList<MapUsers.Data>()
    private val statusPinList = ArrayList<Status>()

    private var mPastVisiblesItems = 0
    private var mPastPinVisiblesItems = 0
    private var mTotalItemCount = 0
    private var mTotalPinItemCount = 0
    private var mVisiblePinItemCount = 0
    val requestingFor = "shared_pins"
    private var mTotalPagesAvailable = 0
    private var mTotalPinPagesAvailable = 0
    /**
     * Shared by both user panels. It is reset to 1 on opening or searching and replaced by the
     * page number in each response.
     */
    var mCurrentPage: Int? = 1

    private lateinit var mapUserAdapter: MapUserAdapter
    private lateinit var mapStatusPinAdapter: MapStatusPinAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var linearLayoutManagerPin: LinearLayoutManager
    private var statusFilterId: Int = -1
    private var job: Job? = null
    /**
     * Receives applyFilter and is set through setParentRef. If it is null or not one of the five
     * handled types, Apply and Clear all only dismiss.
     */
    private var mParenFragment: BaseFragment? = null
    private var selectedTimeType = 0

    /**
     * Snapshot of the view model's filter state taken when the view is created. The close button
     * writes it back.
     */
    val contactSettings = ContactSettings()
    /**
     * Nothing in this class changes it, so it stays 1 and every status response clears
     * statusPinList before adding.
     */
    private var mCurrentPinPage: Int? = 1
    private var mVisibleItemCount: Int = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called in onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    fun setParentRef(fragment: BaseFragment) {
        this.mParenFragment = fragment
    }

    override fun onDestroyView() {
        // Cancels a pending delayed search so it cannot reach this view's bindings after they are
        // gone.
        job?.cancel()
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,

        ): View {
        // Scoped to the activity, so the selections outlive this dialog and are seen by anything
        // else that gets the same ViewModel from that activity.
        viewModel = ViewModelProvider(requireActivity()).get(ContactActivityViewModel::class.java)
        binding = LayoutContactFiltersBinding.inflate(inflater, container, false)

        // The snapshot must be taken before filterChipSelector or any listener below changes the
        // view model.
        getFilterSettings()

        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Opens fully expanded with dragging locked. The sheet closes through its buttons, a back
        // press, or a touch outside until the first filter change turns that off.
        dialog?.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            d.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            d.setCanceledOnTouchOutside(true)
            d.setCancelable(true)
            d.behavior.isDraggable = false
        }

        // Cancelling only dismisses. The view model keeps whatever was changed, unlike the close
        // button, which restores the snapshot.
        dialog?.setOnCancelListener { dialog ->
            val d = dialog as BottomSheetDialog
            Utils.showDebugLog(848, "checkLogDD", "inside dialogue cancel")

            d.dismiss()
        }


        // The owner section appears only when the user has a company id and the manage flag
        // preference is true.
        if (PreferenceUtil.getUser().companyId.isNullOrEmpty()) {
            binding.pinOwner.visibility = View.GONE
            binding.ownerSection.visibility = View.GONE
        } else {
            if (PreferenceUtil.getBoolean("is_manage_vsp_feature_available")) {
                binding.pinOwner.visibility = View.VISIBLE
                binding.ownerSection.visibility = View.VISIBLE
            } else {
                binding.pinOwner.visibility = View.GONE
                binding.ownerSection.visibility = View.GONE
            }
        }

        // Without the flag the user panel starts hidden, and Apply also ignores selectedUser.
        if (!PreferenceUtil.getBoolean("is_manage_vsp_feature_available")) {
            binding.userSection.root.visibility = View.GONE
        }

        // These are set before the change listeners are attached, so they do not write back to the
        // view model. A null or non-zero stored value shows as checked, and 0 shows as unchecked.
        binding.referralsCheck.isChecked = viewModel.referrals == null || viewModel.referrals != 0
        binding.whoReferralsCheck.isChecked =
            viewModel.whoReferrals == null || viewModel.whoReferrals != 0

        // The title lists at most seven names as first and last name. For (F1, L1) then (F2, no
        // last name) the text becomes "  F1 L1 , F2 ", including the spaces the template adds.
        if (viewModel.selectedUser.value.isNullOrEmpty()) {
            binding.titleOwners.text = "User"
        } else {
            var userNames = ""
            var revisedItemCount = 0
            viewModel.selectedUser.value?.forEach {
                revisedItemCount++
                if (revisedItemCount <= 7) {
                    val separator =
                        if (userNames.isNotEmpty()) ","
                        else ""
                    userNames = "$userNames $separator ${it.firstName} ${it.lastName ?: ""}"
                }
            }
            binding.titleOwners.text = userNames
        }

        // Builds the same seven-name title for the company user selection, shown in titleUsers.
        if (viewModel.selectedCompanyUser.value.isNullOrEmpty()) {
            binding.titleUsers.text = "User"
        } else {
            var userNames = ""
            var revisedItemCount = 0
            viewModel.selectedCompanyUser.value?.forEach {
                revisedItemCount++
                if (revisedItemCount <= 7) {
                    val separator =
                        if (userNames.isNotEmpty()) ","
                        else ""
                    userNames = "$userNames $separator ${it.firstName} ${it.lastName ?: ""}"
                }
            }
            binding.titleUsers.text = userNames
        }

        // Restores the saved date chip. With no saved filter it passes -1, which clears
        // selectedFilter, fromDate and toDate. A saved custom range refills its date fields from
        // the view model.
        filterChipSelector(viewModel.selectedFilter ?: -1)

        // One adapter serves both user panels. A tap flips isSelected on every entry with that id
        // in both local lists, then publishes the open panel's selection through
        // checkForUserSelection.
        mapUserAdapter = MapUserAdapter(
            callback = {
            mapUserList.forEach { data ->
                if (data.id == it.id)
                    data.isSelected = !data.isSelected
            }

            companyUserList.forEach { data ->
                if (data.id == it.id)
                    data.isSelected = !data.isSelected
            }
            mapUserAdapter.notifyDataSetChanged()
            checkForUserSelection()
        })


        // A tap flips isSelected for that status id and publishes the selected statuses at once.
        mapStatusPinAdapter = MapStatusPinAdapter(
            callback = {
            statusPinList.forEach { data ->
                if (data.id == it.id)
                    data.isSelected = !data.isSelected
            }

            mapStatusPinAdapter.notifyDataSetChanged()
            checkForStatusSelection()
        })

        binding.let {

            // Only the first checked id is used, and an empty set clears the date filter. Any
            // change re-runs the Apply check.
            it.dateGroup.setOnCheckedStateChangeListener { group, checkedIds ->
                if (checkedIds.size > 0) {
                    filterChipSelector(checkedIds.first())
                } else {
                    filterChipSelector(-1)
                }
                viewModel.isButtonEnabled.value = true
            }

            // Clears every filter in the view model, saves the cleared state to the stored user
            // and asks the parent to reload with no arguments. The referral flags become 0, which
            // the checkboxes and Apply read as unchecked.
            it.clearAll.setOnClickListener {
                filterChipSelector(-1)
                viewModel.selectedUser.value = null
                viewModel.selectedCompanyUser.value = null
                viewModel.selectedPin.value = null
                viewModel.referrals = 0
                viewModel.whoReferrals = 0
                viewModel.fromDate = null
                viewModel.toDate = null
                statusPinList.clear()
                companyUserList.clear()
                mapUserList.clear()
                updateUserSettings()
                when (mParenFragment) {
                    is AllListFragment -> {
                        (mParenFragment as AllListFragment).applyFilter()
                    }
                    is RecruitListFragment -> {
                        (mParenFragment as RecruitListFragment).applyFilter()
                    }
                    is CustomerFragment -> {
                        (mParenFragment as CustomerFragment).applyFilter()
                    }
                    is LeadFragment -> {
                        (mParenFragment as LeadFragment).applyFilter()
                    }
                    is ContactListFragment -> {
                        (mParenFragment as ContactListFragment).applyFilter()
                    }
                }
                dismiss()
            }

            // Dismisses, then puts back the values captured by getFilterSettings to undo edits
            // made while the sheet was open. selectedCompanyUser is not in the snapshot and keeps
            // its current value.
            it.ivClose.setOnClickListener {
                dismiss()

                viewModel.selectedFilter = contactSettings.filterDateSelected
                viewModel.fromDate = contactSettings.startDate
                viewModel.toDate = contactSettings.endDate
                viewModel.referrals = contactSettings.referrals
                viewModel.whoReferrals = contactSettings.whoReferrals
                viewModel.selectedUser.value = contactSettings.userSelected
                viewModel.selectedPin.value = contactSettings.pinSelected
            }

            // Stores the checkbox as 1 or 0. Apply later sends 1 as "1" and 0 as no filter.
            it.referralsCheck.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    viewModel.referrals = 1
                } else {
                    viewModel.referrals = 0
                }
                viewModel.isButtonEnabled.value = true
            }


            it.whoReferralsCheck.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    viewModel.whoReferrals = 1
                } else {
                    viewModel.whoReferrals = 0
                }
                viewModel.isButtonEnabled.value = true
            }

            // For a custom range the dates are read from the two fields. If the end date is empty,
            // Apply does nothing and the sheet stays open.
            it.btnApply.setOnClickListener {

                if (viewModel.selectedFilter != null) {
                    if (viewModel.selectedFilter == R.id.customRange) {
                        viewModel.fromDate = binding.fromDate.text.toString()
                        viewModel.toDate = binding.toDate.text.toString()
                        if (viewModel.toDate.isNullOrEmpty())
                            return@setOnClickListener
                    }
                }
                // Saves the current filter state to the stored user before the values are turned
                // into request strings.
                updateUserSettings()
                var fromDate = viewModel.fromDate
                var toDate = viewModel.toDate

                var usersFilter: String? = null

                // Owner ids are sent only when the manage flag is on, and only entries still
                // marked isSelected count.
                if (PreferenceUtil.getBoolean("is_manage_vsp_feature_available")) {
                    val userSelectedList = ArrayList<Any?>()

                    viewModel.selectedUser.value?.forEach { data ->
                        if (data.isSelected) {
                            userSelectedList.add(data.id)
                        }
                    }
                    if (userSelectedList.isNotEmpty()) {
                        // List toString gives "[12, 34]", so removing the brackets leaves "12, 34"
                        // with a space after each comma.
                        usersFilter = userSelectedList.toString().replace("[", "").replace("]", "")
                    }
                }

                val pinSelectedList = ArrayList<Any?>()

                viewModel.selectedPin.value?.forEach { data ->
                    if (data.isSelected) {
                        pinSelectedList.add(data.id)
                    }
                }
                var pinFilter: String? = null
                if (pinSelectedList.isNotEmpty()) {
                    pinFilter = pinSelectedList.toString().replace("[", "").replace("]", "")
                }

                Utils.showDebugLog(848, "checkLogPPP", "pins filter are $pinFilter")
                Utils.showDebugLog(
                    848, "checkLogPPP", "whoReferrals are ${viewModel.whoReferrals}"
                )

                Utils.showDebugLog(
                    848, "checkLogPPP", "referrals are ${viewModel.referrals}"
                )
                // Preset chips recompute their start date at the moment of applying, and yesterday
                // also sets the end date. The custom range, unknown ids and a null selectedFilter
                // keep viewModel.fromDate. toDate keeps its stored value, which
                // checkForFilterFunctions left null for today, this week, this month and this
                // year.
                if (viewModel.selectedFilter != -1) {
                    fromDate = when (viewModel.selectedFilter) {
                        R.id.today -> DateUtils.getCurrentDate()
                        R.id.yesterday -> {
                            toDate = DateUtils.getYesterdayDate()
                            DateUtils.getYesterdayDate()
                        }
                        R.id.thisWeek -> DateUtils.getCurrentWeekDate()
                        R.id.thisMonth -> DateUtils.getCurrentMonthFirstDate()
                        R.id.thisYear -> DateUtils.getCurrentYearFirstDate()
                        else -> viewModel.fromDate
                    }
                }

                // A null value counts as checked, as on the checkboxes. A stored 0 (unchecked) is
                // sent as null, meaning no referral filter, and 1 is sent as "1".
                val referrals = if ((viewModel.referrals ?: 1) < 1) {
                    null
                } else {
                    (viewModel.referrals ?: 1).toString()
                }

                val whoReferrals = if ((viewModel.whoReferrals ?: 1) < 1) {
                    null
                } else {
                    (viewModel.whoReferrals ?: 1).toString()
                }
                // Calls the matching parent type with the same six arguments. Any other parent, or
                // none, gets no call, but the sheet still dismisses.
                when (mParenFragment) {
                    is AllListFragment -> {
                        (mParenFragment as AllListFragment).applyFilter(
                            referrals, whoReferrals, fromDate, toDate, usersFilter, pinFilter
                        )
                    }
                    is RecruitListFragment -> {
                        (mParenFragment as RecruitListFragment).applyFilter(
                            referrals, whoReferrals, fromDate, toDate, usersFilter, pinFilter
                        )
                    }
                    is CustomerFragment -> {
                        (mParenFragment as CustomerFragment).applyFilter(
                            referrals, whoReferrals, fromDate, toDate, usersFilter, pinFilter
                        )
                    }
                    is LeadFragment -> {
                        (mParenFragment as LeadFragment).applyFilter(
                            referrals, whoReferrals, fromDate, toDate, usersFilter, pinFilter
                        )
                    }
                    is ContactListFragment -> {
                        (mParenFragment as ContactListFragment).applyFilter(
                            referrals, whoReferrals, fromDate, toDate, usersFilter, pinFilter
                        )
                    }
                }

                dismiss()
            }

            // Opens the assigned-users panel: hides the main view, clears the search box, resets
            // paging to page 1 and requests that page. selectedTime is reset after the box is
            // cleared, so a delayed search started by the clearing finds 0 and does not request
            // the list a second time.
            it.usersSelector.setOnClickListener {
                binding.filterMain.visibility = View.GONE
                binding.userSection.root.visibility = View.VISIBLE
                selectedUserView = binding.userSection
                if (selectedUserView != null) {
                    if (selectedUserView!!.etSearchBox != null) {
                        selectedUserView!!.etSearchBox.setText("")
                    }
                }
                showProgressLoader(binding.userSection)
                mCurrentPage = 1
                selectedTime = 0

                viewModel.getMapAssignUsers(mCurrentPage, null, requestingFor)
                setupRecyclerViewScrollListener(1)

                viewModel.isButtonEnabled.value = true
            }

            // Opens the status panel the same way and requests the full status list.
            it.statusSelector.setOnClickListener {
                binding.filterMain.visibility = View.GONE
                binding.statusListSection.root.visibility = View.VISIBLE
                selectedPinView = binding.statusListSection
                if (selectedPinView != null) {
                    if (selectedPinView!!.etSearchBox != null) {
                        selectedPinView!!.etSearchBox.setText("")
                    }
                }
                showProgressLoader(binding.statusListSection)

                selectedTime = 0

                viewModel.getRecruitStatusList(-1)
                setupStatusPinScrollListener()

                viewModel.isButtonEnabled.value = true

            }

            // Opens the company user panel. It shares mCurrentPage, selectedTime, the user adapter
            // and the search job with the assigned-users panel.
            it.locationUserSelected.setOnClickListener {
                binding.filterMain.visibility = View.GONE
                binding.companyUserSection.root.visibility = View.VISIBLE
                selectedUserView = binding.companyUserSection
                if (selectedUserView != null) {
                    if (selectedUserView!!.etSearchBox != null) {
                        selectedUserView!!.etSearchBox.setText("")
                    }
                }
                showProgressLoader(binding.companyUserSection)
                mCurrentPage = 1
                selectedTime = 0
                viewModel.getMapLocationUsers(mCurrentPage)
                setupRecyclerViewScrollListener(0)

                viewModel.isButtonEnabled.value = true

            }

            // Wires each panel once per view. This also attaches the adapters and the layout
            // managers the scroll listeners read.
            setClickListeners(binding.userSection, binding.userSection.root.id)
            setClickListeners(binding.companyUserSection, binding.companyUserSection.root.id)
            setClickListeners(binding.statusListSection, binding.statusListSection.root.id)


        }
        setFont()
        observeMapUsersList()
        observeCompanyUsersList()
        observeStatusList()
        observeSelectedUsers()
        observeSelectedCompanyUsers()
        observeSelectedPins()
        // setData runs now, but the selection observers get their current values once the view
        // lifecycle starts. For non-empty selections their fuller name lists then replace the
        // first-name titles set here.
        setData()

        return binding.root
    }

    private fun setFont() {
        binding.filterBy.let {
            Utils.setFont(it, requireActivity(), R.font.sf_bold)
        }
        binding.date.let {
            Utils.setFont(it, requireActivity(), R.font.sf_pro_text_semibold)
        }
        binding.pinStatus.let {
            Utils.setFont(it, requireActivity(), R.font.sf_pro_text_semibold)
        }
        binding.pinOwner.let {
            Utils.setFont(it, requireActivity(), R.font.sf_pro_text_semibold)
        }
        binding.userLocationText.let {
            Utils.setFont(it, requireActivity(), R.font.sf_pro_text_semibold)
        }
        binding.clearAll.let {
            Utils.setFont(it, requireActivity(), R.font.sf_pro_text_regular)
        }
        binding.btnApply.let {
            Utils.setFont(it, requireActivity(), R.font.sf_pro_text_regular)
        }
        binding.referralsCheck.let {
            Utils.setFont(it, requireActivity(), R.font.sf_pro_text_medium)
        }
        binding.whoReferralsCheck.let {
            Utils.setFont(it, requireActivity(), R.font.sf_pro_text_medium)
        }

    }

    /**
     * Installs the only paging listener for the open user panel and removes any earlier one. Type
     * 1 pages the assigned users with requestingFor, and any other type pages the company users.
     */
    private fun setupRecyclerViewScrollListener(type: Int) {
        selectedUserView?.listUsers?.clearOnScrollListeners()
        selectedUserView?.listUsers!!.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Read from the scrolled view because the linearLayoutManager field holds
                // whichever panel called setClickListeners last.
                linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                mVisibleItemCount = linearLayoutManager.childCount
                mTotalItemCount = linearLayoutManager.itemCount
                mPastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition()

                // Loads the next page when the last visible row reaches the end, while
                // mCurrentPage is below the total from the last response. For example, 8 rows
                // visible from position 12 of 20 items gives 12 + 8 >= 20, so mCurrentPage + 1 is
                // requested.
                if (mCurrentPage!! < mTotalPagesAvailable) {
                    mapUserList.isNotEmpty().let { result ->
                        if (mPastVisiblesItems + mVisibleItemCount >= mTotalItemCount) {
                            mCurrentPage = mCurrentPage?.plus(1)
                            showProgressLoader(selectedUserView)
                            if (type == 1) {
                                viewModel.getMapAssignUsers(mCurrentPage, null, requestingFor)
                            } else {
                                viewModel.getMapLocationUsers(mCurrentPage, null)
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Reads linearLayoutManagerPin, which the status setClickListeners assigns in onCreateView. It
     * requests more only while mCurrentPinPage is below mTotalPinPagesAvailable.
     */
    private fun setupStatusPinScrollListener() {
        selectedPinView?.listUsers?.clearOnScrollListeners()
        selectedPinView?.listUsers!!.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                mVisiblePinItemCount = linearLayoutManagerPin.childCount
                mTotalPinItemCount = linearLayoutManagerPin.itemCount
                mPastPinVisiblesItems = linearLayoutManagerPin.findFirstVisibleItemPosition()

                if (mCurrentPinPage!! < mTotalPinPagesAvailable) {
                    statusPinList.isNotEmpty().let { result ->
                        if (mPastPinVisiblesItems + mVisiblePinItemCount >= mTotalPinItemCount) {
                            showProgressLoader(selectedPinView)
                            viewModel.getRecruitStatusList(-1, null)
                        }
                    }
                }
            }
        })
    }

    /**
     * Merges each status response into statusPinList. Entries whose id is in selectedPin are
     * marked before a copy goes to the adapter.
     */
    private fun observeStatusList() {
        viewModel.recuriterStatusList?.observe(viewLifecycleOwner) {
            hideProgressLoader(selectedPinView)
            if (it != null) {

                if (mCurrentPinPage == 1) {
                    statusPinList.clear()
                }

                Log.i("ContactFilterDialogFragment", "observeMapUsersList: ${it.size}")
                it.forEach {list-> statusPinList.add(list) }
                // Elvis binds tighter than >=, so a null selection counts as 0. With 0 statuses
                // loaded and none selected, the label reads Unselect All.
                if (viewModel.selectedPin.value?.size
                        ?: 0 >= statusPinList.size
                ) {
                    selectedPinView?.selectAll?.text = "Unselect All"
                } else {
                    selectedPinView?.selectAll?.text = "Select All"
                }
                // Matching is by id, so a selection carries over to the entries of a fresh
                // response.
                viewModel.selectedPin.value?.forEach { data ->
                    statusPinList.forEach { data1 ->
                        if (data.id == data1.id)
                            data1.isSelected = true
                    }
                }
                // A new copy is passed so the adapter gets a different list instance from the one
                // changed here.
                mapStatusPinAdapter.submitList(ArrayList(statusPinList))
                binding.statusListSection.listUsers.visibility = View.VISIBLE

            }

        }

        // The posted value is ignored. Every post recomputes whether Apply is enabled from the
        // current state.
        viewModel.isButtonEnabled.observe(viewLifecycleOwner) {

            // Apply stays disabled only while no date, status, referral, owner or user filter is chosen
            var userSelectionCount = 0
            // For example, with no date chip (-1), the title still "Status", both checkboxes clear
            // and no users chosen, the count stays 0 and Apply is grey and disabled. A null
            // selectedFilter always enables it.
            if (viewModel.selectedFilter != null && viewModel.selectedFilter == -1) {
                // An empty status selection is detected by the title text, so this depends on
                // setData and observeSelectedPins writing exactly "Status".
                if (binding.titleStatus.text.equals("Status")) {
                    if (binding.referralsCheck.isChecked || binding.whoReferralsCheck.isChecked ||
                        !viewModel.selectedUser.value.isNullOrEmpty() || !viewModel.selectedCompanyUser.value.isNullOrEmpty()) {
                        userSelectionCount = 1
                    }
                } else {
                    userSelectionCount = 1
                }
            } else {
                userSelectionCount = 1
            }
            // After the first change, touching outside no longer closes the sheet.
            dialog?.setCanceledOnTouchOutside(false)
            binding.btnApply.background =
                if (userSelectionCount == 1) ContextCompat.getDrawable(
                    requireActivity(), R.drawable.background_black
                )
                else ContextCompat.getDrawable(requireActivity(), R.drawable.bg_rectangle_grey_v2)
            binding.btnApply.isClickable = true
            binding.btnApply.isEnabled = userSelectionCount == 1
        }
    }

    /**
     * Same merge as observeMapUsersList, but for company users. Page 1 replaces the list, later
     * pages append, the paging values come from the response, and a null totalPages throws.
     */
    private fun observeCompanyUsersList() {
        viewModel.companyUsersList.observe(viewLifecycleOwner) {
            hideProgressLoader(selectedUserView)
            if (it != null) {
                if (mCurrentPage == 1) {
                    companyUserList.clear()
                }

                Log.i("ContactFilterDialogFragment", "observeMapUsersList: ${it.data.size}")
                companyUserList.addAll(it.data)
                mCurrentPage = it.currentPage
                mTotalPagesAvailable = it.totalPages!!
                if (viewModel.selectedCompanyUser.value?.size
                        ?: 0 >= companyUserList.size
                ) {
                    selectedUserView?.selectAll?.text = "Unselect All"
                } else {
                    selectedUserView?.selectAll?.text = "Select All"
                }
                viewModel.selectedCompanyUser.value?.forEach { data ->
                    companyUserList.forEach { data1 ->
                        if (data.id == data1.id)
                            data1.isSelected = true
                    }
                }
                // Company users also go through mapUserAdapter, so the adapter shows whichever
                // user list answered last.
                mapUserAdapter.submitList(ArrayList(companyUserList))
                binding.companyUserSection.listUsers.visibility = View.VISIBLE

            }

        }


    }

    /**
     * Wires the back, clear-search, select-all and search controls of one user panel.
     */
    private fun setClickListeners(
        layoutMapUserSelectionBinding: LayoutMapUserSelectionBinding,
        id: Int,
    ) {
        // Going back publishes the panel's selection, re-runs the Apply check and returns to the
        // main view.
        layoutMapUserSelectionBinding.selectUserBack.setOnClickListener {
            checkForUserSelection()
            viewModel.isButtonEnabled.value = true
            binding.filterMain.visibility = View.VISIBLE
            layoutMapUserSelectionBinding.root.visibility = View.GONE
        }

        layoutMapUserSelectionBinding.clearSearch.setOnClickListener {
            if (layoutMapUserSelectionBinding.etSearchBox.text.toString().isNotEmpty()) {
                layoutMapUserSelectionBinding.etSearchBox.setText("")
            }
        }

        layoutMapUserSelectionBinding.listUsers.also {
            // Each call replaces the shared linearLayoutManager field, so after both user panels
            // are wired it belongs to the company panel.
            linearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            it.layoutManager = linearLayoutManager
            it.adapter = mapUserAdapter
        }

        // The label decides the action. "Select All" marks every loaded entry and adds it to the
        // view model list; any other label unmarks and removes them. The list is changed in place,
        // so LiveData observers are not told until a later setValue. add does not skip entries
        // already present, and a null list stays null.
        layoutMapUserSelectionBinding.selectAll.setOnClickListener {
            if (selectedUserView == binding.userSection) {
                mapUserList.forEach { data ->
                    data.isSelected = layoutMapUserSelectionBinding.selectAll.text.equals("Select All")

                    if (data.isSelected) {
                        viewModel.selectedUser.value?.add(data)
                    } else {
                        viewModel.selectedUser.value?.remove(data)
                    }
                }

                mapUserAdapter.notifyDataSetChanged()

                // The label is flipped after the loop because the loop reads the old label.
                if (layoutMapUserSelectionBinding.selectAll.text.equals("Unselect All")) {
                    layoutMapUserSelectionBinding.selectAll.text = "Select All"
                } else {
                    layoutMapUserSelectionBinding.selectAll.text = "Unselect All"
                }
            }

            // Same handling for the company user panel, against selectedCompanyUser.
            if (selectedUserView == binding.companyUserSection) {
                companyUserList.forEach { data ->
                    data.isSelected = layoutMapUserSelectionBinding.selectAll.text.equals("Select All")
                    if (data.isSelected) {
                        viewModel.selectedCompanyUser.value?.add(data)
                    } else {
                        viewModel.selectedCompanyUser.value?.remove(data)
                    }
                }

                mapUserAdapter.notifyDataSetChanged()

                if (layoutMapUserSelectionBinding.selectAll.text.equals("Unselect All")) {
                    layoutMapUserSelectionBinding.selectAll.text = "Select All"
                } else {
                    layoutMapUserSelectionBinding.selectAll.text = "Unselect All"
                }
            }
        }

        layoutMapUserSelectionBinding.etSearchBox.also {
            it.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                    // Only one search job is tracked for all panels, so typing in any search box
                    // cancels the pending search of the others. Cancellation is cooperative and
                    // the job runs in GlobalScope until the view is destroyed.
                    if (job != null) job?.cancel()
                    job = GlobalScope.launch {
                        searchMapUsersDelayed(text)
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
        }
    }

    /**
     * Status-panel version of the wiring. It uses linearLayoutManagerPin, mapStatusPinAdapter and
     * searchPinsDelayed.
     */
    private fun setClickListeners(
        layoutMapUserSelectionBinding: LayoutMapStatusSelectionBinding,
        id: Int,
    ) {
        // Going back publishes the selected statuses. Unlike the user panels it does not post
        // isButtonEnabled, so the Apply check waits for the next other change.
        layoutMapUserSelectionBinding.selectUserBack.setOnClickListener {
            checkForStatusSelection()
            binding.filterMain.visibility = View.VISIBLE
            layoutMapUserSelectionBinding.root.visibility = View.GONE
        }

        layoutMapUserSelectionBinding.clearSearch.setOnClickListener {
            if (layoutMapUserSelectionBinding.etSearchBox.text.toString().isNotEmpty()) {
                layoutMapUserSelectionBinding.etSearchBox.setText("")
            }
        }

        layoutMapUserSelectionBinding.listUsers.also {
            linearLayoutManagerPin = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            it.layoutManager = linearLayoutManagerPin
            it.adapter = mapStatusPinAdapter
        }

        // Changes selectedPin's list in place, following the same label rule as the user panels.
        layoutMapUserSelectionBinding.selectAll.setOnClickListener {

            statusPinList.forEach { data ->
                data.isSelected = layoutMapUserSelectionBinding.selectAll.text.equals("Select All")
                if (data.isSelected) {
                    viewModel.selectedPin.value?.add(data)

                } else {
                    viewModel.selectedPin.value?.remove(data)

                }

            }

            mapStatusPinAdapter.notifyDataSetChanged()

            if (layoutMapUserSelectionBinding.selectAll.text.equals("Unselect All")) {
                layoutMapUserSelectionBinding.selectAll.text = "Select All"
            } else {
                layoutMapUserSelectionBinding.selectAll.text = "Unselect All"
            }


        }

        layoutMapUserSelectionBinding.etSearchBox.also {
            it.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                    if (job != null) job?.cancel()
                    job = GlobalScope.launch {
                        searchPinsDelayed(text)
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
        }


    }

    /**
     * Publishes the open user panel's marked entries as a new list, which triggers the title
     * observers. It also republishes selectedPin from statusPinList, so if statuses were not
     * loaded in this view the pin selection becomes an empty list.
     */
    private fun checkForUserSelection() {
        if (selectedUserView == binding.userSection) {
            val selectedList = ArrayList<MapUsers.Data>()
            mapUserList.forEachIndexed { _, data ->
                if (data.isSelected) {
                    selectedList.add(data)
                }
            }
            viewModel.selectedUser.value = selectedList
        }

        if (selectedUserView == binding.companyUserSection) {
            val selectedList = ArrayList<MapUsers.Data>()
            companyUserList.forEachIndexed { _, data ->
                if (data.isSelected) {
                    selectedList.add(data)
                }
            }
            viewModel.selectedCompanyUser.value = selectedList
        }

        val selectedPins = ArrayList<Status>()
        statusPinList.forEachIndexed { _, data ->
            if (data.isSelected) {
                selectedPins.add(data)
            }
        }
        viewModel.selectedPin.value = selectedPins
    }

    /**
     * Sets a new list of the marked statuses, which refreshes the status title through
     * observeSelectedPins.
     */
    private fun checkForStatusSelection() {
        val selectedPins = ArrayList<Status>()
        statusPinList.forEachIndexed { _, data ->
            if (data.isSelected) {
                selectedPins.add(data)
            }
        }
        viewModel.selectedPin.value = selectedPins
    }

    /**
     * Fills the three titles from the view model with the first owner name, first user name and
     * first status name, or with defaults when nothing is chosen.
     */
    private fun setData() {
        if (!viewModel.selectedUser.value.isNullOrEmpty()) {
            binding.titleOwners.text = viewModel.selectedUser.value?.first()?.name
        } else {
            binding.titleOwners.text = "User"
        }

        if (!viewModel.selectedCompanyUser.value.isNullOrEmpty()) {
            binding.titleUsers.text = viewModel.selectedCompanyUser.value?.first()?.name
        } else {
            binding.titleUsers.text = "Users"
        }

        if (!viewModel.selectedPin.value.isNullOrEmpty()) {
            binding.titleStatus.text = viewModel.selectedPin.value?.first()?.statusName
        } else {
            binding.titleStatus.text = "Status"
        }
    }

    /**
     * Keeps the owner title and the Select All label in step with selectedUser. The label reads
     * Unselect All when the selection is at least as long as the loaded list, for example 3
     * selected of 3 loaded; with 2 of 3 it reads Select All.
     */
    private fun observeSelectedUsers() {
        viewModel.selectedUser.observe(viewLifecycleOwner) { list ->
            if (!list.isNullOrEmpty()) {

                if ((list.size >= mapUserList.size)) {

                    selectedUserView?.selectAll?.text = "Unselect All"
                } else {

                    selectedUserView?.selectAll?.text = "Select All"
                }
                var revisedItemCount = 0
                var displayNames = ""
                list.forEach { data ->
                    revisedItemCount++
                    if (revisedItemCount <= 7) {

                        val separator = if (displayNames.isNotEmpty()) ","
                        else ""
                        displayNames = "$displayNames $separator ${data.firstName} ${data.lastName ?: ""}"
                    }
                }
                binding.titleOwners.text = displayNames
            } else {
                binding.titleOwners.text = "User"
            }
        }
    }

    /**
     * Same for company users, but only the first six names go into the title, and the empty text
     * is "Users".
     */
    private fun observeSelectedCompanyUsers() {
        viewModel.selectedCompanyUser.observe(viewLifecycleOwner) { list ->
            if (!list.isNullOrEmpty()) {
                if ((list.size >= companyUserList.size)) {

                    selectedUserView?.selectAll?.text = "Unselect All"
                } else {

                    selectedUserView?.selectAll?.text = "Select All"
                }
                var revisedItemCount = 0
                var displayNames = ""
                list.forEach { data ->
                    revisedItemCount++
                    if (revisedItemCount <= 6) {
                        val separator =
                            if (displayNames.isNotEmpty()) ","
                            else ""
                        displayNames = "$displayNames $separator ${data.firstName} ${data.lastName ?: ""}"
                    }
                }
                binding.titleUsers.text = displayNames
            } else {
                binding.titleUsers.text = "Users"
            }
        }
    }

    /**
     * The status title shows up to six short names. An empty or null selection resets it to
     * "Status", which the Apply check reads.
     */
    private fun observeSelectedPins() {
        viewModel.selectedPin.observe(viewLifecycleOwner) { list ->
            if (!list.isNullOrEmpty()) {

                if ((list.size >= statusPinList.size)) {

                    selectedPinView?.selectAll?.text = "Unselect All"
                } else {

                    selectedPinView?.selectAll?.text = "Select All"
                }

                var displayNames = ""
                var revisedItemCount = 0
                list.forEach {
                    revisedItemCount++
                    if (revisedItemCount <= 6) {
                        val separator =
                            if (displayNames.isNotEmpty()) ","
                            else ""
                        displayNames = "$displayNames $separator ${it.shortName}"
                    }
                }
                binding.titleStatus.text = displayNames
            } else {
                binding.titleStatus.text = "Status"
            }
        }
    }

    /**
     * Hides the keyboard and dims the panel while a request runs. The list observers undo this
     * with hideProgressLoader when data arrives. A null panel only hides the keyboard.
     */
    internal fun showProgressLoader(binding: LayoutMapUserSelectionBinding?) {
        MapUtils.hideKeyboard(requireActivity())
        if (binding != null) {
            binding.progressLoader.visibility = View.VISIBLE
            binding.headerUsers.alpha = 0.5f
            binding.selectUserBack.alpha = 0.5f
            binding.selectAll.alpha = 0.5f
            binding.listUsers.alpha = 0.5f
            binding.searchBlock.alpha = 0.5f
        }
    }

    internal fun showProgressLoader(binding: LayoutMapStatusSelectionBinding?) {
        MapUtils.hideKeyboard(requireActivity())
        if (binding != null) {
            binding.progressLoader.visibility = View.VISIBLE
            binding.headerUsers.alpha = 0.5f
            binding.selectUserBack.alpha = 0.5f
            binding.selectAll.alpha = 0.5f
            binding.listUsers.alpha = 0.5f
            binding.searchBlock.alpha = 0.5f
        }
    }

    /**
     * Hides the spinner and restores full opacity. A null panel is ignored.
     */
    private fun hideProgressLoader(binding: LayoutMapUserSelectionBinding?) {
        if (binding != null) {
            binding.progressLoader.visibility = View.GONE
            binding.headerUsers.alpha = 1f
            binding.selectUserBack.alpha = 1f
            binding.selectAll.alpha = 1f
            binding.listUsers.alpha = 1f
            binding.searchBlock.alpha = 1f
        }
    }

    private fun hideProgressLoader(binding: LayoutMapStatusSelectionBinding?) {
        if (binding != null) {
            binding.progressLoader.visibility = View.GONE
            binding.headerUsers.alpha = 1f
            binding.selectUserBack.alpha = 1f
            binding.selectAll.alpha = 1f
            binding.listUsers.alpha = 1f
            binding.searchBlock.alpha = 1f
        }
    }

    /**
     * Merges assigned-user pages into mapUserList. Page 1 replaces the list and later pages
     * append. mCurrentPage and mTotalPagesAvailable come from the response, and a null totalPages
     * throws. Selected ids are marked before a copy goes to the adapter.
     */
    private fun observeMapUsersList() {
        viewModel.mapUsersList.observe(viewLifecycleOwner) {
            hideProgressLoader(selectedUserView)
            if (it != null) {
                if (mCurrentPage  == 1) {
                    mapUserList.clear()
                }

                Log.i("ContactFilterDialogFragment", "observeMapUsersList: ${it.data.size}")
                mapUserList.addAll(it.data)

                mCurrentPage = it.currentPage
                mTotalPagesAvailable = it.totalPages!!
                if (viewModel.selectedUser.value?.size
                        ?: 0 >= mapUserList.size
                ) {
                    selectedUserView?.selectAll?.text = "Unselect All"
                } else {
                    selectedUserView?.selectAll?.text = "Select All"
                }
                viewModel.selectedUser.value?.forEach { data ->
                    mapUserList.forEach { data1 ->
                        if (data.id == data1.id)
                            data1.isSelected = true
                    }
                }
                mapUserAdapter.submitList(ArrayList(mapUserList))
                binding.userSection.listUsers.visibility = View.VISIBLE

            }

        }


    }

    /**
     * Colours the chip with this id as selected and all others as unselected, stores the id and
     * fills the dates through checkForFilterFunctions. With -1 no chip matches, and
     * selectedFilter, fromDate and toDate are cleared. Any other unmatched id leaves the view
     * model unchanged.
     */
    private fun filterChipSelector(id: Int) {
        binding.dateGroup.children.forEach {
            val chip = it as Chip
            if (id == -1) {
                viewModel.selectedFilter = id
                viewModel.fromDate = null
                viewModel.toDate = null
            }
            if (chip.id == id) {
                viewModel.selectedFilter = chip.id
                chip.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.base_white
                    )
                )
                chip.chipBackgroundColor = ColorStateList.valueOf(
                    ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                )

                binding.customDateSelector.visibility = View.GONE
                checkForFilterFunctions(viewModel.selectedFilter ?: chip.id)
            } else {
                chip.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.colorPrimary
                    )
                )
                chip.chipBackgroundColor = ColorStateList.valueOf(
                    ContextCompat.getColor(requireContext(), R.color.chip_color)
                )

                binding.customDateSelector.visibility = View.GONE
            }
        }
    }

    /**
     * Sets the view model dates for a preset. Yesterday uses the same day for both ends, and the
     * others set only a start date. The custom range shows the two date fields filled from the
     * stored dates instead, and each field opens the picker.
     */
    private fun checkForFilterFunctions(id: Int) {
        when (id) {
            R.id.yesterday -> {
                viewModel.fromDate = DateUtils.getYesterdayDate()
                viewModel.toDate = DateUtils.getYesterdayDate()
            }
            R.id.today -> {
                viewModel.fromDate = DateUtils.getCurrentDate()
                viewModel.toDate = null
            }
            R.id.thisWeek -> {
                viewModel.fromDate = DateUtils.getCurrentWeekDate()
                viewModel.toDate = null
            }
            R.id.thisMonth -> {
                viewModel.fromDate = DateUtils.getCurrentMonthFirstDate()
                viewModel.toDate = null
            }
            R.id.thisYear -> {
                viewModel.fromDate = DateUtils.getCurrentYearFirstDate()
                viewModel.toDate = null
            }
            R.id.customRange -> {
                binding.customDateSelector.visibility = View.VISIBLE
                binding.fromDate.text = viewModel.fromDate
                binding.toDate.text = viewModel.toDate
                // Choosing the custom range again replaces these click listeners rather than
                // adding new ones.
                binding.fromDate.setOnClickListener {
                    showDatePicker(it as TextView)
                }

                binding.toDate.setOnClickListener {
                    showDatePicker(it as TextView)
                }
            }
        }
    }

    /**
     * Opens the picker at the date in the field, or with null when the text does not parse, as
     * with an empty field. The first string of the picked value is written back into the field.
     */
    private fun showDatePicker(textView: TextView) {
        val date: Date? = try {
            format.parse(textView.text.toString())
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
        DatePickerFragment(date) { day ->
            textView.text = day.first
        }.show(childFragmentManager, "datepicker")
        println(date)
    }

    /**
     * Copies the filter state into the stored user's contactSettings and saves the user. If
     * contactSettings is null nothing is copied, but the user is still saved. selectedCompanyUser
     * is not stored.
     */
    private fun updateUserSettings() {
        val user = PreferenceUtil.getUser()
        user.contactSettings?.let {
            it.filterDateSelected = viewModel.selectedFilter
            it.startDate = viewModel.fromDate
            it.endDate = viewModel.toDate
            it.referrals = viewModel.referrals
            it.whoReferrals = viewModel.whoReferrals
            it.userSelected = viewModel.selectedUser.value
            it.pinSelected = viewModel.selectedPin.value

        }
        Utils.setUser(user)
    }

    /**
     * Takes the snapshot the close button restores. It is called once from onCreateView, before
     * anything changes the view model.
     */
    private fun getFilterSettings() {
        contactSettings.filterDateSelected = viewModel.selectedFilter
        contactSettings.startDate = viewModel.fromDate
        contactSettings.endDate = viewModel.toDate
        contactSettings.referrals = viewModel.referrals
        contactSettings.whoReferrals = viewModel.whoReferrals
        // The snapshot holds the same list objects as the LiveData, because nothing is copied.
        // In-place add or remove by Select All therefore also changes what the close button
        // restores. Only a setValue with a new list leaves the snapshot as it was.
        contactSettings.userSelected = viewModel.selectedUser.value
        contactSettings.pinSelected = viewModel.selectedPin.value

    }


}
