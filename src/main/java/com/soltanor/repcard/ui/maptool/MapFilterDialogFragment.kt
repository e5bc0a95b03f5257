/*
 * Bottom-sheet dialog that edits the map filters: a date chip group, pin owners, location users
 * and pin statuses. Every selection goes through an activity-scoped MapActivityViewModel, so it
 * outlives the sheet. Each panel keeps a local page list whose items' isSelected flags are the
 * working selection; tapping an item or leaving the panel copies the selected items back into the
 * view model's LiveData. Opening a panel resets paging and requests page 1; LiveData observers
 * then fill the list, while scroll listeners and debounced search boxes request more. Apply and
 * Clear All copy the view-model state into the stored user's map settings, save it as JSON, ask
 * the view model to refresh, and pop the back stack.
 */
package com.soltanor.repcard.ui.maptool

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
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.chip.Chip
import com.google.gson.Gson
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.LayoutMapFiltersBinding
import com.soltanor.repcard.databinding.LayoutMapStatusSelectionBinding
import com.soltanor.repcard.databinding.LayoutMapUserSelectionBinding
import com.soltanor.repcard.listener.AppDialogListener
import com.soltanor.repcard.model.MapUsers
import com.soltanor.repcard.model.User
import com.soltanor.repcard.model.maptool.isFilterSelected
import com.soltanor.repcard.network.response.recruitstatus.Status
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.util.DateUtils
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.view.DatePickerFragment

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val TAG = "MapFilterDialogFragment"

class MapFilterDialogFragment : BottomSheetDialogFragment() {

    /**
     * Scoped to the activity in onCreateView, so filter state and the fetched lists are shared
     * with the activity and survive closing the sheet.
     */
    lateinit var viewModel: MapActivityViewModel

    lateinit var binding: LayoutMapFiltersBinding
    /**
     * Parses the text in a date field (year-month-day, zero-padded) so the date picker can open on
     * that date.
     */
    private val format = SimpleDateFormat("yyyy-MM-dd")
    private var selectedTimeType: Int = 0
    /**
     * Company and assign users arrive in pages and are appended here; each item's isSelected flag
     * is the working selection until checkForUserSelection writes it to the view model.
     */
    private val companyUserList = ArrayList<MapUsers.Data>()
    private val mapUserList = ArrayList<MapUsers.Data>()
    /**
     * Holds only statuses of type 1 or 2; the status observer filters out the rest.
     */
    private val statusPinList = ArrayList<Status>()
    private lateinit var mapUserAdapter: MapUserAdapter
    private lateinit var mapStatusPinAdapter: MapStatusPinAdapter
    /**
     * Copied from the last user-list response's totalPages; the user scroll listener asks for more
     * only while mCurrentPage is below it. Both user panels share this and mCurrentPage.
     */
    var mTotalPagesAvailable: Int = 0
    var mTotalPinPagesAvailable: Int = 0
    /**
     * Reset to 1 when a panel opens or a new search starts, raised by the scroll listener, and
     * overwritten with the response's currentPage by the observers. A value of 1 makes the
     * observers clear the list before appending.
     */
    var mCurrentPage: Int? = 1
    /**
     * While this is 1, the status observer replaces statusPinList instead of appending to it.
     */
    var mCurrentPinPage: Int? = 1
    /**
     * Passed as the third argument of every getMapAssignUsers request.
     */
    val requestingFor: String = "shared_pins"
    private var mVisibleItemCount: Int = 0
    private var mVisiblePinItemCount: Int = 0
    private var mTotalItemCount: Int = 0
    private var mTotalPinItemCount: Int = 0
    private var mPastVisiblesItems = 0
    private var mPastPinVisiblesItems = 0

    private var selectedUserList: Void? = null
    private var selectedCompanyUserList: Void? = null
    /**
     * 0 right after a panel opens; the delayed search helpers set it to 1 when they run a
     * non-empty query, and only then does an emptied query trigger an unfiltered reload.
     */
    var selectedTime: Int = 0
    /**
     * The pending debounced search. Each keystroke in any panel cancels it before launching a new
     * one, so typing in one panel also drops a search scheduled from another.
     */
    private var job: Job? = null

    /**
     * The user panel that is open (userSection or companyUserSection). The shared adapter, the
     * select-all handler, the observers and checkForUserSelection read it to decide which list and
     * which view-model selection to touch.
     */
    var selectedUserView: LayoutMapUserSelectionBinding? = null
    var selectedPinView: LayoutMapStatusSelectionBinding? = null
    /**
     * Assigned when the status panel is wired in setClickListeners; the status scroll listener
     * reads it directly.
     */
    private lateinit var linearLayoutManagerPin: LinearLayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Using requireActivity() as the owner returns the same instance each time the sheet
        // opens, so earlier selections are restored below.
        viewModel = ViewModelProvider(requireActivity())[MapActivityViewModel::class.java]
        binding = LayoutMapFiltersBinding.inflate(inflater, container, false)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Opens fully expanded and disables dragging, so scrolling a long list moves the list
        // rather than the sheet; touching outside still cancels.
        dialog?.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetDialog.setCanceledOnTouchOutside(true)
            bottomSheetDialog.setCancelable(true)
            bottomSheetDialog.behavior.isDraggable = false
        }

        // The sheet is a navigation destination, so cancelling must also pop it off the back
        // stack.
        dialog?.setOnCancelListener {
            Utils.showDebugLog(848, "checkLogDD", "inside dialogue cancel")
            findNavController().popBackStack()
        }

        // Server-driven feature flags decide whether the location-user and pin-owner sections
        // appear at all.
        if (PreferenceUtil.getBoolean("is_manage_vsl_feature_available")) {
            binding.userLocationText.visibility = View.VISIBLE
            binding.userLocationSection.visibility = View.VISIBLE
        } else {
            binding.userLocationText.visibility = View.GONE
            binding.userLocationSection.visibility = View.GONE
        }

        if (PreferenceUtil.getBoolean("is_manage_vsp_feature_available")) {
            binding.pinOwner.visibility = View.VISIBLE
            binding.ownerSection.visibility = View.VISIBLE
        } else {
            binding.pinOwner.visibility = View.GONE
            binding.ownerSection.visibility = View.GONE
        }



        // Joins at most seven selected names into the title, with a comma before each name after
        // the first; ten selected users still show seven names.
        if (viewModel.selectedUser.value?.isNotEmpty() == true) {
            var name = ""
            var counter = 0
            viewModel.selectedUser.value?.forEach {
                counter++
                if (counter <= 7) {
                    name += " ${if (name.isNotEmpty()) "," else ""} ${it.firstName} ${it.lastName ?: ""}"
                }
            }
            binding.titleOwners.text = name

        } else {

            binding.titleOwners.text = "Users"
        }


        if (viewModel.selectedCompanyUser.value?.isNotEmpty() == true) {
            var name = ""
            var counter = 0
            viewModel.selectedCompanyUser.value?.forEach {
                counter++
                if (counter <= 7) {
                    name += " ${if (name.isNotEmpty()) "," else ""} ${it.firstName} ${it.lastName ?: ""}"
                }
            }
            binding.titleUsers.text = name

        } else {

            binding.titleUsers.text = "Users"
        }

        // Restores the saved date chip and its dates. With no saved filter, -1 clears fromDate and
        // toDate.
        filterChipSelector(viewModel.selectedFilter ?: -1)

        if (PreferenceUtil.getBoolean("is_manage_vsp_feature_available")) {

        } else {
            binding.userSection.root.visibility = View.GONE
        }

        // One adapter serves both user panels, so a tap toggles the matching id in both lists.
        // checkForUserSelection then publishes the open panel's selection, which updates the title
        // and the select-all label through the observers.
        mapUserAdapter = MapUserAdapter {

            mapUserList.forEach { user ->
                if (user.id == it.id) {
                    user.isSelected = !user.isSelected

                }
            }

            companyUserList.forEach { user ->
                if (user.id == it.id) {
                    user.isSelected = !user.isSelected

                }
            }
            mapUserAdapter.notifyDataSetChanged()
            checkForUserSelection()
        }

        // Toggles the tapped status by id, redraws, and publishes the selection to selectedPin at
        // once.
        mapStatusPinAdapter = MapStatusPinAdapter {

            statusPinList.forEach { user ->
                if (user.id == it.id) {
                    user.isSelected = !user.isSelected

                }
            }
            mapStatusPinAdapter.notifyDataSetChanged()
            checkForStatusSelection()
        }

        // In a single-selection group, checkedIds holds at most one id; an empty list means the
        // chip was unchecked and maps to -1, which clears the dates.
        binding.dateGroup.setOnCheckedStateChangeListener { group, checkedIds ->
            if (checkedIds.size > 0) {
                filterChipSelector(checkedIds.first())
            } else {
                filterChipSelector(-1)
            }
        }


        // If the stored settings already hold a filter, the reset waits for the user to confirm;
        // otherwise it resets at once. The reset steps match those in confirmDialogue and must be
        // kept in step with them.
        binding.clearAll.setOnClickListener {

            val user = PreferenceUtil.getUser()
            val filterSelected = user?.mapSettings?.isFilterSelected()     // from preference

            if (filterSelected == true) {

                confirmDialogue()

            }
            else {
                filterChipSelector(-1)

                viewModel._companyUserLocationData.value = null
                viewModel.selectedUser.value = null
                viewModel.selectedCompanyUser.value = null
                viewModel.selectedPin.value = null

                viewModel.fromDate = null
                viewModel.toDate = null

                statusPinList.clear()
                companyUserList.clear()
                mapUserList.clear()
                // Runs after the view-model fields are nulled, so the persisted settings are saved
                // empty; clearAllFilter(true) is then told it is a full clear.
                updateUserSettings()
                viewModel.clearAllFilter(true)
                findNavController().popBackStack()
            }
        }

        binding.ivClose.setOnClickListener {
            findNavController().popBackStack()
        }



        binding.btnApply.setOnClickListener {

            // For a custom range the typed dates are copied into the view model first. If the end
            // date is empty the click returns, leaving the sheet open with fromDate already set.
            if (viewModel.selectedFilter != null) {

                if (viewModel.selectedFilter == R.id.customRange) {
                    viewModel.fromDate = binding.fromDate.text.toString()
                    viewModel.toDate = binding.toDate.text.toString()
                    if (viewModel.toDate.isNullOrEmpty()) {
                        return@setOnClickListener
                    }
                }
            }

            // Persisting comes before clearAllFilter(false), so whatever runs on that call finds
            // the new settings already stored.
            updateUserSettings()
            viewModel.clearAllFilter(false)
            findNavController().popBackStack()

        }

        // Opens the pin-owner panel. Clearing the search box also fires its TextWatcher, so a
        // debounced search is scheduled in addition to the direct page-1 request below.
        binding.usersSelector.setOnClickListener {
            binding.filterMain.visibility = View.GONE
            binding.userSection.root.visibility = View.VISIBLE

            selectedUserView = binding.userSection
            selectedUserView?.etSearchBox?.setText("")
            showProgressLoader(binding.userSection)

            mCurrentPage = 1
            selectedTime = 0
            viewModel.getMapAssignUsers(mCurrentPage, null, requestingFor)
            // Type 1 makes the scroll listener page through assign users; locationUserSelected
            // passes 0 for location users.
            setupRecyclerViewScrollListener(1)
        }

        // Opens the status panel and requests the full status list; selectedTime 0 keeps an empty
        // delayed search from sending a duplicate reload.
        binding.statusSelector.setOnClickListener {
            binding.filterMain.visibility = View.GONE
            binding.statusListSection.root.visibility = View.VISIBLE

            selectedPinView = binding.statusListSection
            selectedPinView?.etSearchBox?.setText("")
            showProgressLoader(binding.statusListSection)

            selectedTime = 0
            viewModel.getRecruitStatusList(-1)
            setupStatusPinScrollListener()
        }

        binding.locationUserSelected.setOnClickListener {
            binding.filterMain.visibility = View.GONE
            binding.companyUserSection.root.visibility = View.VISIBLE

            selectedUserView = binding.companyUserSection
            selectedUserView?.etSearchBox?.setText("")
            showProgressLoader(binding.companyUserSection)
            mCurrentPage = 1
            selectedTime = 0
            viewModel.getMapLocationUsers(mCurrentPage)
            setupRecyclerViewScrollListener(0)
        }

        // Wires each panel once here. The overloads are chosen by binding type: the two user
        // panels share mapUserAdapter, and the status panel gets its own adapter and layout
        // manager.
        setClickListeners(binding.userSection, binding.userSection.root.id)
        setClickListeners(binding.companyUserSection, binding.companyUserSection.root.id)
        setClickListeners(binding.statusListSection, binding.statusListSection.root.id)

        // Observers are registered before the view is returned. LiveData delivers their current
        // values once the view lifecycle starts, so the titles written by setData are then
        // replaced by the joined-name titles.
        setFont()
        observeMapUsersList()
        observeCompanyUsersList()
        observeStatusList()
        observeSelectedUsers()
        observeSelectedCompanyUsers()
        observeSelectedPins()
        setData()
        return binding.root
    }

    override fun onDestroyView() {
        // Stops a pending debounced search from calling back into this fragment after its view is
        // gone.
        job?.cancel()
        super.onDestroyView()
    }

    /**
     * Shown only when the stored settings already contain a filter. Only the "yes" action resets;
     * any other action leaves the filters untouched.
     */
    private fun confirmDialogue() {

        (requireActivity() as BaseActivity).showAlertDialog(
            requireActivity().getString(R.string.alert_filter),
            requireActivity().getString(R.string.confirm_clear),
            requireActivity().getString(R.string.reset),
            requireActivity().getString(R.string.cancel),
            object : AppDialogListener {
                override fun performAction(data: Bundle?, action: String) {
                    if (action == "yes") {

                        filterChipSelector(-1)

                        viewModel._companyUserLocationData.value = null
                        viewModel.selectedUser.value = null
                        viewModel.selectedCompanyUser.value = null
                        viewModel.selectedPin.value = null

                        viewModel.fromDate = null
                        viewModel.toDate = null

                        statusPinList.clear()
                        companyUserList.clear()
                        mapUserList.clear()
                        updateUserSettings()
                        viewModel.clearAllFilter(true)
                        findNavController().popBackStack()
                }
            }
        })

    }

    /**
     * Applies bold or semibold faces to headings and regular faces to the two action buttons.
     */
    private fun setFont() {
        Utils.setFont(binding.filterBy, requireActivity(), R.font.sf_bold)
        Utils.setFont(binding.date, requireActivity(), R.font.sf_pro_text_semibold)
        Utils.setFont(binding.pinStatus, requireActivity(), R.font.sf_pro_text_semibold)
        Utils.setFont(binding.pinOwner, requireActivity(), R.font.sf_pro_text_semibold)
        Utils.setFont(binding.userLocationText, requireActivity(), R.font.sf_pro_text_semibold)
        Utils.setFont(binding.clearAll, requireActivity(), R.font.sf_pro_text_regular)
        Utils.setFont(binding.btnApply, requireActivity(), R.font.sf_pro_text_regular)
    }

    /**
     * Any earlier listener is removed first, so switching between the user panels never leaves two
     * pagers on one list. The layout manager is read from the list itself.
     */
    private fun setupRecyclerViewScrollListener(type: Int) {
        selectedUserView!!.listUsers.clearOnScrollListeners()
        selectedUserView!!.listUsers.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                mVisibleItemCount = layoutManager.childCount
                mTotalItemCount = layoutManager.itemCount
                mPastVisiblesItems = layoutManager.findFirstVisibleItemPosition()
                // Pages on when the last item is visible, for example page 1 of 3 with first
                // visible 12, 8 visible and 20 loaded: 12 + 8 >= 20 asks for page 2. The page is
                // raised before the response arrives, and the observers later overwrite it with
                // the server's currentPage.
                if (mCurrentPage!! < mTotalPagesAvailable) {
                    if (mapUserList != null) {
                        if (mPastVisiblesItems + mVisibleItemCount >= mTotalItemCount) {
                            // Load the next page once the end of the list is visible
                            mCurrentPage = mCurrentPage?.plus(1)
                            showProgressLoader(selectedUserView)
                            // Keeps the current search text when paging, sending null rather than
                            // an empty key.
                            val query = selectedUserView?.etSearchBox?.text?.toString()?.takeIf { it.isNotEmpty() }
                            if(type==1) {
                                viewModel.getMapAssignUsers(
                                    mCurrentPage,
                                    query,
                                    requestingFor
                                )
                            } else {
                                viewModel.getMapLocationUsers(
                                    mCurrentPage,
                                    query
                                )
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Adds a listener without clearing existing ones. When the end of the list is visible and
     * mCurrentPinPage is below mTotalPinPagesAvailable, it requests the status list again with no
     * search key and no page number.
     */
    private fun setupStatusPinScrollListener() {
        selectedPinView!!.listUsers.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                mVisiblePinItemCount = linearLayoutManagerPin.childCount
                mTotalPinItemCount = linearLayoutManagerPin.itemCount
                mPastPinVisiblesItems = linearLayoutManagerPin.findFirstVisibleItemPosition()
                if (mCurrentPinPage!! < mTotalPinPagesAvailable) {
                    if (statusPinList != null) {
                        if (mPastPinVisiblesItems + mVisiblePinItemCount >= mTotalPinItemCount) {
                            showProgressLoader(selectedPinView)
                            viewModel.getRecruitStatusList(
                                -1,
                                null
                            )
                        }
                    }
                }
            }
        })
    }


    /**
     * The observer hides the loader first, rebuilds statusPinList from types 1 and 2, and sets the
     * select-all label: 5 kept statuses with 5 selected reads "Unselect All". It then re-marks
     * previously selected pins by id.
     */
    private fun observeStatusList() {
        viewModel.recuriterStatusList?.observe(viewLifecycleOwner) {
            hideProgressLoader(selectedPinView)
            if (it != null) {
                if (mCurrentPinPage == 1) {
                    statusPinList.clear()
                }

                Log.i("MapFilterDialogFragment", "observeMapUsersList: ${it.size}")
                it?.forEach {

                    if (it.type==1 || it.type==2){
                        statusPinList.add(it)
                    }
                }
                if((viewModel.selectedPin.value?.size ?: 0) >= statusPinList.size) {
                    selectedPinView?.selectAll?.text = "Unselect All"
                } else {
                    selectedPinView?.selectAll?.text = "Select All"
                }

                viewModel.selectedPin.value?.forEach  { pin ->

                    statusPinList.forEach {
                        if(pin.id == it.id) it.isSelected = true
                    }
                }

                // A shallow copy is submitted, so later adds or clears on statusPinList do not
                // change the adapter's list. The items are shared, which is why the toggles call
                // notifyDataSetChanged instead of resubmitting.
                mapStatusPinAdapter.submitList(ArrayList(statusPinList))

                binding.statusListSection.listUsers.visibility = View.VISIBLE
            }

        }
    }

    /**
     * Responses for both user panels land in the same paging fields and the shared adapter, so
     * whichever list arrives last is what the adapter shows.
     */
    private fun observeCompanyUsersList() {
        viewModel.companyUsersList.observe(viewLifecycleOwner) {
            hideProgressLoader(selectedUserView)
            if (it != null) {
                if (mCurrentPage == 1) {
                    companyUserList.clear()
                }

                Log.i("MapFilterDialogFragment", "observeMapUsersList: ${it.data.size}")
                companyUserList.addAll(it.data)



                mCurrentPage  = it.currentPage
                // The !! throws if a response has no totalPages.
                mTotalPagesAvailable  = it.totalPages!!


                    if ((viewModel.selectedCompanyUser.value?.size ?: 0) >= companyUserList.size) {
                        selectedUserView?.selectAll?.text = "Unselect All"
                    } else {
                        selectedUserView?.selectAll?.text = "Select All"
                    }

                    // Re-applies earlier selections by id to freshly fetched items, so chosen
                    // users stay ticked across pages and reopenings.
                    viewModel.selectedCompanyUser.value?.forEach { assignUser ->

                        companyUserList.forEach {user->
                            if(assignUser.id == user.id) user.isSelected = true
                        }
                }

                mapUserAdapter.submitList(ArrayList(companyUserList))

                binding.companyUserSection.listUsers.visibility = View.VISIBLE

            }

        }
    }

    /**
     * Same flow as the company observer, but for pin-owner users and selectedUser.
     */
    private fun observeMapUsersList() {
        viewModel.mapUsersList.observe(viewLifecycleOwner) {
            hideProgressLoader(selectedUserView)
            if (it != null) {
                if (mCurrentPage == 1) {
                    mapUserList.clear()
                }

                Log.i("MapFilterDialogFragment", "observeMapUsersList: ${it.data.size}")
                mapUserList.addAll(it.data)



                mCurrentPage  = it.currentPage
                mTotalPagesAvailable  = it.totalPages!!



                if((viewModel.selectedUser.value?.size ?: 0) >= mapUserList.size) {
                    selectedUserView?.selectAll?.text = "Unselect All"
                } else {
                    selectedUserView?.selectAll?.text = "Select All"
                }

                viewModel.selectedUser.value?.forEach { assignUser ->

                    mapUserList.forEach {user->
                        if(assignUser.id == user.id) user.isSelected = true
                    }
                }

                mapUserAdapter.submitList( ArrayList(mapUserList))

                binding.userSection.listUsers.visibility = View.VISIBLE

            }

        }
    }

    /**
     * The id parameter is not read. Back commits the panel's selection to the view model before
     * returning to the main filter view.
     */
    private fun setClickListeners(layoutMapUserSelectionBinding: LayoutMapUserSelectionBinding, id: Int) {

        layoutMapUserSelectionBinding.selectUserBack.setOnClickListener {
            checkForUserSelection()
            binding.filterMain.visibility = View.VISIBLE
            layoutMapUserSelectionBinding.root.visibility = View.GONE
        }

        layoutMapUserSelectionBinding.clearSearch.setOnClickListener {
            if(layoutMapUserSelectionBinding.etSearchBox.text.toString().isNotEmpty()) {
                layoutMapUserSelectionBinding.etSearchBox.setText("")
            }
        }

        layoutMapUserSelectionBinding.listUsers.also {
            // A new manager is made for each call; the user scroll listener reads it from the list
            // itself.
            it.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            it.adapter = mapUserAdapter
        }

        // The label decides the direction. "Select All" marks every loaded item and adds it to the
        // view-model list; otherwise each item is unmarked and removed. The list is changed in
        // place, which fires no LiveData observer; the title updates when checkForUserSelection
        // reassigns the value on back. A null selection adds nothing.
        layoutMapUserSelectionBinding.selectAll.setOnClickListener {

            if (selectedUserView == binding.userSection) {
                mapUserList.forEach {
                    it.isSelected = layoutMapUserSelectionBinding.selectAll.text.equals("Select All")
                    if(it.isSelected) viewModel.selectedUser.value?.add(it)
                    else viewModel.selectedUser.value?.remove(it)
                }
                mapUserAdapter.notifyDataSetChanged()
                if(layoutMapUserSelectionBinding.selectAll.text.equals("Unselect All")){
                    layoutMapUserSelectionBinding.selectAll.text = "Select All"
                }else{
                    layoutMapUserSelectionBinding.selectAll.text = "Unselect All"
                }
            }

            if (selectedUserView == binding.companyUserSection) {
                companyUserList.forEach {
                    it.isSelected = layoutMapUserSelectionBinding.selectAll.text.equals("Select All")

                    if(it.isSelected) viewModel.selectedCompanyUser.value?.add(it)
                    else viewModel.selectedCompanyUser.value?.remove(it)

                }
                mapUserAdapter.notifyDataSetChanged()
                if(layoutMapUserSelectionBinding.selectAll.text.equals("Unselect All")){
                    layoutMapUserSelectionBinding.selectAll.text = "Select All"
                }else{
                    layoutMapUserSelectionBinding.selectAll.text = "Unselect All"
                }
            }
        }

        layoutMapUserSelectionBinding.etSearchBox.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Waits one second after the last keystroke, then searches page 1 of the open panel.
            // An empty box sends "" rather than null. Unlike applyUserFilterAfterDelay, this path
            // shows no loader and leaves selectedTime unchanged.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if(job != null) {
                    job?.cancel()
                }
                // Debounce the search until typing pauses
                job = GlobalScope.launch {
                    delay(1000)
                    withContext(Dispatchers.Main) {
                        mCurrentPage = 1
                        if (selectedUserView == binding.userSection) {
                            viewModel.getMapAssignUsers(mCurrentPage, s?.toString(), requestingFor)
                        } else {
                            viewModel.getMapLocationUsers(mCurrentPage, s?.toString())
                        }
                    }
                }
            }
        })
}

    /**
     * Same wiring as the user overload, but for statuses, with the layout manager kept in
     * linearLayoutManagerPin for the status scroll listener.
     */
    private fun setClickListeners(layoutMapUserSelectionBinding: LayoutMapStatusSelectionBinding, id: Int) {

        layoutMapUserSelectionBinding.selectUserBack.setOnClickListener {
            checkForStatusSelection()
            binding.filterMain.visibility = View.VISIBLE
            layoutMapUserSelectionBinding.root.visibility = View.GONE
        }

        layoutMapUserSelectionBinding.clearSearch.setOnClickListener {
            if(layoutMapUserSelectionBinding.etSearchBox.text.toString().isNotEmpty()) {
                layoutMapUserSelectionBinding.etSearchBox.setText("")
            }
        }

        layoutMapUserSelectionBinding.listUsers.also {
            linearLayoutManagerPin = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            it.layoutManager = linearLayoutManagerPin
            it.adapter = mapStatusPinAdapter
        }

        // Uses the same label-driven toggle as the user panels, applied to statusPinList and
        // selectedPin.
        layoutMapUserSelectionBinding.selectAll.setOnClickListener {
            statusPinList.forEach {
                it.isSelected = layoutMapUserSelectionBinding.selectAll.text.equals("Select All")

                if(it.isSelected) viewModel.selectedPin.value?.add(it)
                else viewModel.selectedPin.value?.remove(it)
            }
            mapStatusPinAdapter.notifyDataSetChanged()
            if(layoutMapUserSelectionBinding.selectAll.text.equals("Unselect All")){
                layoutMapUserSelectionBinding.selectAll.text = "Select All"
            }else{
                layoutMapUserSelectionBinding.selectAll.text = "Unselect All"
            }
        }
        layoutMapUserSelectionBinding.etSearchBox.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Debounced by one second; searches statuses with the typed text, and an empty box
            // sends "".
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if(job != null) {
                    job?.cancel()
                }
                // Debounce the search until typing pauses
                job = GlobalScope.launch {
                    delay(1000)
                    withContext(Dispatchers.Main) {
                        viewModel.getRecruitStatusList(-1, s?.toString())
                    }
                }
            }
        })
}

    /**
     * Publishes the open panel's ticked items with setValue, which fires the matching observer. If
     * no user panel has been opened, neither branch runs.
     */
    private fun checkForUserSelection() {
        if (selectedUserView == binding.userSection) {
            val selected = ArrayList<MapUsers.Data>()

            mapUserList.forEach {
                if(it.isSelected) selected.add(it)
            }
            viewModel.selectedUser.value = selected
        }

        if (selectedUserView == binding.companyUserSection) {
            val selected = ArrayList<MapUsers.Data>()

            companyUserList.forEach {
                if(it.isSelected) selected.add(it)
            }

            viewModel.selectedCompanyUser.value = selected
        }
    }



    /**
     * Unlike the user version, this writes selectedPin every time it is called, even if the status
     * panel was never opened.
     */
    private fun checkForStatusSelection() {

            val selected = ArrayList<Status>()

            statusPinList.forEach {
                if(it.isSelected) selected.add(it)
            }
            viewModel.selectedPin.value = selected
    }

    /**
     * Sets interim titles from the first selected item's name or statusName; the selection
     * observers later replace them with joined lists.
     */
    private fun setData() {
        if (viewModel.selectedUser.value?.isNotEmpty() == true) {
            binding.titleOwners.text = viewModel.selectedUser.value?.first()?.name
        } else {
            binding.titleOwners.text = "Users"
        }

        if (viewModel.selectedCompanyUser.value?.isNotEmpty() == true) {
            binding.titleUsers.text = viewModel.selectedCompanyUser.value?.first()?.name
        } else {
            binding.titleUsers.text = "Users"
        }

       if (viewModel.selectedPin.value?.isNotEmpty() == true) {
           binding.titleStatus.text = viewModel.selectedPin.value?.first()?.statusName
       } else {
           binding.titleStatus.text = "Status"
       }
    }
    /**
     * Sets the select-all label by comparing the selection size with the loaded list (3 of 3
     * loaded reads "Unselect All") and joins up to seven names into the owner title.
     */
    private fun observeSelectedUsers() {
        viewModel.selectedUser.observe(viewLifecycleOwner) {
            if (it != null && it.size > 0) {
                if((it.size) >= mapUserList.size) {
                    selectedUserView?.selectAll?.text = "Unselect All"
                } else {
                    selectedUserView?.selectAll?.text = "Select All"
                }

                var name = ""
                var counter = 0
                it.forEach {
                    counter++
                    if(counter<=7) {
                        name += " ${if (name.isNotEmpty()) "," else ""} ${it.firstName} ${it.lastName ?: ""}"
                    }
                }
                binding.titleOwners.text = name
            } else {
                binding.titleOwners.text = "Users"
            }
        }
    }

    private fun observeSelectedCompanyUsers() {
        viewModel.selectedCompanyUser.observe(viewLifecycleOwner) {
            if (it != null && it.size > 0) {
                if((it.size) >= companyUserList.size) {
                    selectedUserView?.selectAll?.text = "Unselect All"
                } else {
                    selectedUserView?.selectAll?.text = "Select All"
                }

                var name = ""
                var counter = 0

                it.forEach {
                    counter++
                    if (counter <= 6) {
                        name += " ${if (name.isNotEmpty()) "," else ""} ${it.firstName} ${it.lastName ?: ""}"
                    }
                }
                binding.titleUsers.text = name
            } else {
                binding.titleUsers.text = "Users"
            }
        }
    }

    private fun observeSelectedPins() {
        viewModel.selectedPin.observe(viewLifecycleOwner) {
            if (it != null && it.size > 0) {
                if((it.size) >= statusPinList.size) {
                    selectedPinView?.selectAll?.text = "Unselect All"
                } else {
                    selectedPinView?.selectAll?.text = "Select All"
                }

                var name = ""
                var counter = 0

                it.forEach {
                    counter++
                    if (counter <= 6) {
                        // Pins are titled by shortName here but by statusName in setData.
                        name += " ${if (name.isNotEmpty()) "," else ""} ${it.shortName}"
                    }
                }
                binding.titleStatus.text = name
            } else {
                binding.titleStatus.text = "Status"
            }
        }
    }


    /**
     * Public because the delayed search helpers call it. requireActivity throws
     * IllegalStateException when the fragment is detached; that case is swallowed, so only hiding
     * the keyboard is skipped. The panel is dimmed to half opacity while loading.
     */
    fun showProgressLoader(binding: LayoutMapUserSelectionBinding?) {

        try {
        MapUtils.hideKeyboard(requireActivity())
        }catch (ex: IllegalStateException){

        }

        if (binding != null) {
            binding.progressLoader.visibility = View.VISIBLE
            binding.headerUsers.alpha = 0.5F
            binding.selectUserBack.alpha = 0.5F
            binding.selectAll.alpha = 0.5F
            binding.listUsers.alpha = 0.5F
            binding.searchBlock.alpha = 0.5F

        }
    }

    fun showProgressLoader(binding: LayoutMapStatusSelectionBinding?) {

        try {
        MapUtils.hideKeyboard(requireActivity())
        }catch (ex: IllegalStateException){

        }

        if (binding != null) {
            binding.progressLoader.visibility = View.VISIBLE
            binding.headerUsers.alpha = 0.5F
            binding.selectUserBack.alpha = 0.5F
            binding.selectAll.alpha = 0.5F
            binding.listUsers.alpha = 0.5F
            binding.searchBlock.alpha = 0.5F

        }
    }

    /**
     * Restores full opacity; the list observers call it whether or not the response is null.
     */
    private fun hideProgressLoader(binding: LayoutMapUserSelectionBinding?) {
        if (binding != null) {
            binding.progressLoader.visibility = View.GONE
            binding.headerUsers.alpha = 1F
            binding.selectUserBack.alpha = 1F
            binding.selectAll.alpha = 1F
            binding.listUsers.alpha = 1F
            binding.searchBlock.alpha = 1F

        }
    }

    private fun hideProgressLoader(binding: LayoutMapStatusSelectionBinding?) {
        if (binding != null) {
            binding.progressLoader.visibility = View.GONE
            binding.headerUsers.alpha = 1F
            binding.selectUserBack.alpha = 1F
            binding.selectAll.alpha = 1F
            binding.listUsers.alpha = 1F
            binding.searchBlock.alpha = 1F
        }
    }

    /**
     * Every child of dateGroup must be a Chip, or the cast throws. With -1 no chip matches, so all
     * chips get the unselected colours and the dates are cleared. The matching chip is highlighted
     * and its dates derived by checkForFilterFunctions. Each branch hides the custom fields, and
     * only the customRange path shows them.
     */
    private fun filterChipSelector(id: Int) {

        binding.dateGroup.children.forEach { view ->
            val chip = view as Chip
            if (id == -1) {
                viewModel.toDate = null
                viewModel.fromDate = null
                viewModel.selectedFilter = id
            }
            if (chip.id == id) {
                viewModel.selectedFilter = chip.id
                chip.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.base_white
                    )
                )
                chip.chipBackgroundColor = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorPrimary
                    )
                )


                binding.customDateSelector.visibility = View.GONE

                checkForFilterFunctions(viewModel.selectedFilter ?: chip.id)
            } else {
                chip.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorPrimary
                    )
                )

                chip.chipBackgroundColor = ColorStateList.valueOf(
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
     * Ids other than the listed chips, such as -1, change nothing. Today, this week, this month
     * and this year leave toDate null as an open end; yesterday sets both ends to the same day.
     */
    private fun checkForFilterFunctions(id: Int) {
        when (id) {
            R.id.today -> {
                viewModel.fromDate = DateUtils.getCurrentDate()
                viewModel.toDate = null
            }
            R.id.yesterday -> {
                viewModel.fromDate = DateUtils.getYesterdayDate()
                viewModel.toDate = DateUtils.getYesterdayDate()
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

                Utils.showDebugLog(848, "checkTagFFFF",
                    " viewModel.fromDate ${viewModel.fromDate}")
                // Fills the fields from the stored range, so reopening the sheet shows the last
                // custom dates; Apply reads these texts back.
                binding.fromDate.text = viewModel.fromDate
                binding.toDate.text = viewModel.toDate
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
     * Empty or unparseable text leaves defaultDate null, and the picker then opens without a
     * preset date. The chosen date is written back into the tapped field by DatePickerTextUpdater.
     */
    private fun showDatePicker(textView: TextView) {
        var defaultDate: Date? = null
        try {
            defaultDate = format.parse(textView.text.toString())
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        val newFragment = DatePickerFragment(
            defaultDate,
            DatePickerTextUpdater(textView)
        )

        newFragment.show(childFragmentManager, "datepicker")
        println(defaultDate)

    }

    /**
     * Copies the date filter and the three selections into the stored user's mapSettings. If
     * mapSettings is null, nothing is copied but the user is still saved.
     */
    private fun updateUserSettings() {

        val user = PreferenceUtil.getUser()
        user.mapSettings?.apply {
            filterDateSelected = viewModel.selectedFilter
            startDate = viewModel.fromDate
            endDate = viewModel.toDate
                userSelected = viewModel.selectedUser.value
                compayUsersSelected = viewModel.selectedCompanyUser.value
                pinSelected = viewModel.selectedPin.value
        }

        Utils.setUser(user)
        savePrefAsJson(user)

    }

    /**
     * The JSON is stored under the current user's id followed by map_filter_data, so id 42 gives
     * "42map_filter_data". Gson writes the text null when mapSettings is null.
     */
    private fun savePrefAsJson(currentUser: User) {

        val gson = Gson()
        val key = "${PreferenceUtil.getUser().id}map_filter_data"
        val mapFilterPref = gson.toJson(currentUser.mapSettings)
        Log.d("CalendarFilterSettings", "mapFilterPref $mapFilterPref")
        PreferenceUtil.saveString(key, mapFilterPref)
    }

}
