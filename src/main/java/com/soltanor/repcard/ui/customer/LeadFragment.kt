/*
 * Shows the signed-in user's lead contacts as a paged, sortable and filterable list inside a
 * PeopleFragment parent, which holds the search keyword and filter values that every request
 * reads. getCustomers sends those values with the current page and sort. Its callback replaces the
 * list on page 1 or appends later pages, then updates the empty view, the add button and the
 * parent's count label. A scroll listener asks for the next page, so mCurrentPage,
 * mTotalPagesAvailable and isLoading must stay in step through both success and failure. Row taps
 * reach onItemClick and branch by the id of the tapped view.
 */
package com.soltanor.repcard.ui.customer

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.soltanor.repcard.R
import com.soltanor.repcard.data.BaseResponse
import com.soltanor.repcard.listener.AppCallback
import com.soltanor.repcard.listener.AppDialogListener
import com.soltanor.repcard.listener.BaseCallback
import com.soltanor.repcard.model.Customer
import com.soltanor.repcard.model.eventbus.SearchPeopleBus
import com.soltanor.repcard.network.response.auth.GetCustomersResponse
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.ui.contactTransfer.fragment.ContactTransferDialogFragment
import com.soltanor.repcard.ui.dashboard.DashboardActivity
import com.soltanor.repcard.ui.dashboard.PeopleFragment
import com.soltanor.repcard.ui.recruit.RecruiterConstants
import com.soltanor.repcard.util.OnItemClickListener
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.util.alert.SweetAlertDialog

import java.io.File

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Serves as the row click listener for its adapter and as the parent's refresh listener.
 * onCreateView registers it with the parent so the parent's sort and view choices can call back
 * into onRefreshLead, getData and reloadList.
 */
class LeadFragment : BaseFragment(), OnItemClickListener<Customer>,
    PeopleFragment.LeadFragmentRefreshListener {

    private var mPhoneNumber: String? = null
    private lateinit var viewModel: LeadContactListViewModel
    /**
     * Total page count from the last successful response. Paging stops once mCurrentPage reaches
     * it. It starts at 0, so scrolling requests nothing until the first response arrives.
     */
    var mTotalPagesAvailable: Int = 0
    /**
     * Stops the scroll listener from asking for the same next page twice. Only the scroll listener
     * sets it to true; onSuccess and onFail reset it.
     */
    var isLoading: Boolean = false
    /**
     * Index from 0 to 4 used by setSortType for orderBy/order and by setSortingLabel for the label
     * text. Any other value keeps the previous orderBy/order and shows the latest-activity label.
     */
    var sortIndex: Int = 0
    private var btnAdd: ImageView? = null
    /**
     * Assigned in onCreateView from parentFragment. It supplies the keyword, the filters and the
     * search spinner. Several callbacks dereference it with !!, so they need a PeopleFragment
     * parent to be present.
     */
    var mParenFragment: PeopleFragment? = null
    var adapter: AllRecyclerViewAdapter? = null
    private lateinit var tvSort: TextView
    private lateinit var ivFilter: ImageView
    var recyclerView: RecyclerView? = null

    /**
     * The three scroll metrics below are refreshed on every scroll event and feed the end-of-list
     * test.
     */
    private var mVisibleItemCount: Int = 0
    private var mPastVisiblesItems: Int = 0
    private var mTotalItemCount: Int = 0
    /**
     * Backing list for the adapter. A page-1 response builds a new list and a new adapter. Later
     * pages append to this same object, which the adapter already holds.
     */
    var customers: ArrayList<Customer> = ArrayList()

    private lateinit var tvEmpty: TextView
    private lateinit var tvEmptyOne: TextView
    private lateinit var ivFilterDot: ImageView
    private lateinit var llEmpty: LinearLayout
    /**
     * Kept so getData can switch between the list and map containers after the view is created.
     */
    var fragmentView: View? = null
    private lateinit var roundArrowImg: ImageView
    private lateinit var imgEmptyAttachment: ImageView

    /**
     * The page last requested, or the page the server last confirmed. It starts at 1. The scroll
     * listener raises it before requesting, and the failure paths step it back.
     */
    var mCurrentPage = 1
    /**
     * Read from the arguments in onCreate. It hides the sort, filter, divider and add controls,
     * and starts an extra load in onViewCreated.
     */
    private var isFromDashBoard: Boolean = false
    private var fromDate: String? = null
    private var toDate: String? = null

    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * These defaults match sortIndex 0 in setSortType.
     */
    private var orderBy = "updated_at" //updated_at:Last Activity, id:Recently Added
    private var order = "desc"//asc or desc
    private var myLocation: Location? = null


    /**
     * The parent's search-box text, captured at the start of each request. It decides whether the
     * add button shows and which empty-state message appears.
     */
    var searchedKeyword = ""

    /**
     * Handles only events whose type is 1. Each one restarts from page 1 and uses the parent's
     * search spinner instead of the full-screen progress.
     */
    @Subscribe
    fun onSearch(data: SearchPeopleBus) {
        if (data.type == 1) {
            mCurrentPage = 1
            getCustomers(1, data.keyword, false)
        }

    }
    /**
     * Registering here means search events arrive only while the fragment is started. Each start
     * reloads page 1 using the stored sort.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
        getPageData()
    }

    /**
     * Unregisters to match onStart, and hides the empty view so it does not flash when the
     * fragment returns.
     */
    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
        showHideEmptyView(false)
    }

    /**
     * Resets to page 1, reapplies the stored sort and reloads with full-screen progress. It runs
     * on start, after a contact type change, from getData, and after a delete when the local list
     * was already empty.
     */
    fun getPageData() {
        mCurrentPage = 1
        var tempSortIndex = PreferenceUtil.getSortingOrder("CONTACTS_SORTING")
        // A stored value of -1 keeps the current sortIndex; any other stored value replaces it.
        if (tempSortIndex == null || tempSortIndex != -1) {
            sortIndex = tempSortIndex!!
        }
        setSortType()
        setSortingLabel()
        getCustomers(mCurrentPage, "", true)

    }

    /**
     * Fetches one page of lead contacts. The request takes the parent's keyword, filters and
     * search-by value plus this fragment's orderBy/order. isShowProgressBar chooses between
     * full-screen progress and the parent's search spinner. Any exception thrown while building or
     * enqueuing the request is only printed.
     */
    private fun getCustomers(
        currentPage: Int,
        keyword: String?,
        isShowProgressBar: Boolean
    ) {
        try {
            searchedKeyword = mParenFragment?.etSearch?.text.toString()
            if (isShowProgressBar) {
                showProgress()
            } else {
                mParenFragment!!.showSearchProgress(true)
            }
            Log.d("checkLogKeyword", " searchKeyword is " + mParenFragment?.searchKeyword)
            val user = PreferenceUtil.getUser()
            getBaseWebService().getCustomers(user.id,
                mParenFragment?.searchKeyword,
                RecruiterConstants.CustomerContactType.lead.type,
                currentPage,
                orderBy,
                order,
                mParenFragment?.fromDateFilter,
                mParenFragment?.toDateFilter,
                mParenFragment?.userIds,
                mParenFragment?.statusIds,
                mParenFragment?.referrals,
                mParenFragment?.whoReferrals,
                mParenFragment?.tempSearchBy,
            ).enqueue(object : BaseCallback<GetCustomersResponse>(activity as BaseActivity) {
                override fun onSuccess(response: GetCustomersResponse?) {
                    mParenFragment!!.showSearchProgress(false)

                    isLoading = false
                    // Only status 1 counts as success. A non-empty customer list updates the data,
                    // while a missing or empty one switches to the empty view.
                    if (response != null && response.status == 1) {
                        if (response.result!!.customer != null && response!!.result!!.customer!!.size > 0)
                        {
                            showHideEmptyView(false)
                            // The add button shows only when no search text was captured, so it is
                            // hidden while results are filtered by a search.
                            setAddBtnVisibility(!(searchedKeyword != null && searchedKeyword!!.isNotEmpty()))
                            // mCurrentPage is still 1 only for fresh loads, because the scroll
                            // listener has already raised it for later pages. For example, after
                            // page 1 of 3, scrolling sets it to 2 and this response is appended.
                            if (mCurrentPage == 1) {
                                if (customers.size > 0) {
                                    customers.clear()
                                }
                                try {
                                    // If currentPage or totalPages is missing, the
                                    // NullPointerException is caught. The new list stays assigned,
                                    // but the adapter is not rebuilt. An adapter is built only
                                    // while the fragment is attached.
                                    customers = ArrayList(response.result?.customer!!.filterNotNull())
                                    // The server's page numbers overwrite the local ones, so later
                                    // paging follows what the server reports.
                                    mCurrentPage = response.result!!.currentPage!!
                                    mTotalPagesAvailable = response.result!!.totalPages!!
                                    if (isAdded) {
                                        adapter = requireActivity().let { AllRecyclerViewAdapter(it, customers, this@LeadFragment) }
                                        recyclerView!!.adapter = adapter
                                    }
                                } catch (e: NullPointerException) {
                                }
                            } else {
                                // Appends to the same list object the adapter holds, so
                                // notifyDataSetChanged is enough to show the new rows.
                                mCurrentPage = response.result?.currentPage!!
                                mTotalPagesAvailable = response.result?.totalPages!!
                                customers.addAll(response.result?.customer!!.filterNotNull())
                                adapter?.notifyDataSetChanged()
                            }
                            // The parent shows the server's total lead count, not the number of
                            // rows loaded so far.
                            mParenFragment?.updateUi(response.result!!.totalCount!!,"Leads")
                            val handler = Handler(Looper.getMainLooper())
                            // Define the code block to be executed
                            val runnable = Runnable {
                                hideProgress()
                            }

                            // The progress indicator is hidden 200 ms later on the main thread
                            // rather than at once.
                            handler.postDelayed(runnable, 200)
                        } else {
                            // The empty view hides the RecyclerView instead of updating the
                            // adapter, so the old adapter keeps its old list until the next page-1
                            // load.
                            customers = ArrayList()
                            showHideEmptyView(true)
                            setAddBtnVisibility(!(searchedKeyword != null && searchedKeyword!!.isNotEmpty()))
                            hideProgress()
                        }
                    } else {
                        // A status other than 1 leaves the list unchanged.
                        isLoading = false
                        // If this request was for a later page and no newer page was requested
                        // since, mCurrentPage steps back. For example, if scrolling raised it to 3
                        // and the request failed, it returns to 2 and the next scroll asks for
                        // page 3 again.
                        if (currentPage > 1 && mCurrentPage == currentPage) mCurrentPage = currentPage - 1
                        hideProgress()
                    }
                }

                override fun onFail(errorMessage: String) {
                    showToast(errorMessage)
                    hideProgress()
                    mParenFragment!!.showSearchProgress(false)
                    // Same rollback as a non-1 status. Resetting isLoading lets scrolling retry.
                    if (currentPage > 1 && mCurrentPage == currentPage) mCurrentPage = currentPage - 1
                    isLoading = false
                }

                // Session expiry is handled entirely by the parent.
                override fun onSessionExpired() {
                    mParenFragment!!.sessionExpired()
                }
            })
        }
        catch (e:Exception)
        {
            e.printStackTrace()
        }
    }

    /**
     * Each argument key is read only when present, so missing keys keep the defaults of false and
     * null. This runs before super.onCreate, so the values are set before any view work.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (arguments != null) {
            if (requireArguments().containsKey("isFromDashboard"))
                isFromDashBoard = requireArguments().getBoolean("isFromDashboard")
            if (requireArguments().containsKey("fromDate"))
                fromDate = requireArguments().getString("fromDate")
            if (requireArguments().containsKey("toDate"))
                toDate = requireArguments().getString("toDate")
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * A dashboard parent always hides the button; otherwise isVisibility decides. Before
     * onCreateView, btnAdd is null and the calls change nothing.
     */
    fun setAddBtnVisibility(isVisibility: Boolean) {
        Log.d("isFromDashBoard", " isFromDashBoard " + mParenFragment?.isFromDashBoard.toString())
        if (mParenFragment != null && mParenFragment?.isFromDashBoard == true) {
            Log.d(
                "isFromDashBoard",
                " if isFromDashBoard " + mParenFragment?.isFromDashBoard.toString()
            )
            btnAdd?.visibility = View.GONE
        } else {
            if (isVisibility) {
                btnAdd?.visibility = View.VISIBLE
            } else {
                btnAdd?.visibility = View.GONE
            }
            Log.d(
                "isFromDashBoard",
                " else isFromDashBoard " + mParenFragment?.isFromDashBoard.toString()
            )
        }
    }

    /**
     * Binds the views, sets up paging and the filter and sort controls, links to the parent,
     * restores the stored sort label and registers as the parent's refresh listener. It does not
     * load data; loading happens in onStart or onViewCreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_lead_list, container, false)
        this.fragmentView = view
        val context = view.context
        tvSort = view.findViewById(R.id.tvSortByValue)
        ivFilterDot = view.findViewById(R.id.ivFilterDot)
        val tvFilter = view.findViewById<View>(R.id.tvFilter) as TextView

        Utils.setFont(tvSort, requireActivity(), R.font.sf_pro_text_regular)
        Utils.setFont(tvFilter, requireActivity(), R.font.sf_pro_text_regular)
        setEmptyView(view)
        showHideEmptyView(false)
        if (isFromDashBoard)
            tvSort.visibility = View.GONE
        viewModel = ViewModelProvider(this).get(LeadContactListViewModel::class.java)
        btnAdd = view.findViewById(R.id.btnAdd)
        // The initial state follows only this fragment's flag. Later responses re-evaluate it
        // through setAddBtnVisibility.
        btnAdd?.visibility = if (isFromDashBoard) View.GONE else View.VISIBLE
        btnAdd?.setOnClickListener { goToAddLeadClient() }
        recyclerView = view.findViewById(R.id.list)


        val linearLayoutManager = LinearLayoutManager(context)
        recyclerView?.layoutManager = linearLayoutManager
        // Paging trigger. It runs on every scroll event, so the isLoading check is what prevents
        // duplicate requests.
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                mVisibleItemCount = linearLayoutManager.childCount
                mTotalItemCount = linearLayoutManager.itemCount
                mPastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition()

                // The next page is requested once the last loaded row is visible. For example,
                // with 20 rows loaded, the first visible row at 12 and 8 rows visible, 12 + 8 = 20
                // ≥ 20, so the page is requested when more pages exist and no load is running.
                if (mCurrentPage < mTotalPagesAvailable) {
                    if (mPastVisiblesItems + mVisibleItemCount >= mTotalItemCount) {
                        if (!isLoading) {
                            mCurrentPage += 1
                            isLoading = true
                            // Paging uses full-screen progress, not the search spinner.
                            getCustomers(mCurrentPage, "", true)
                        }
                    }
                }
            }
        })
        ivFilter = view.findViewById(R.id.ivFilter)
        // The parent must be a PeopleFragment or null; any other parent throws ClassCastException
        // here. The checks below read it, and the fragment's own isFromDashBoard still hides
        // ivFilter.
        mParenFragment = parentFragment as PeopleFragment?
        tvSort.visibility = if (mParenFragment?.isFromDashBoard == true) View.GONE else View.VISIBLE
        ivFilter.visibility = if (mParenFragment?.isFromDashBoard == true) View.GONE else View.VISIBLE
        ivFilterDot.visibility = if (mParenFragment?.isFromDashBoard == true) View.GONE else View.VISIBLE
        tvFilter.visibility = if (mParenFragment?.isFromDashBoard == true) View.GONE else View.VISIBLE
        if (isFromDashBoard)
            ivFilter.visibility = View.GONE
        // The divider is hidden only by this fragment's own flag, not by the parent's.
        if (isFromDashBoard)
            view.findViewById<View>(R.id.viewDivider)?.visibility = View.GONE
        // The filter dialog cannot be cancelled by back or an outside tap, and it receives this
        // fragment through setParentRef.
        ivFilter.setOnClickListener {
            val dialogFragment = ContactFilterDialogFragment()
            dialogFragment.isCancelable = false
            dialogFragment.setParentRef(this@LeadFragment)
            dialogFragment.show(
                requireActivity().supportFragmentManager,
                "ShowFilterDialogue"
            )

        }
        // The count label shows 0 until the first response arrives.
        mParenFragment?.updateUi(0,"Leads")
        view.findViewById<View>(R.id.tvSortByValue).setOnClickListener {
            mParenFragment?.showDialogForSorting()

        }
        // Same restore as in getPageData, so the label shows the stored sort before any data
        // loads.
        var tempSortIndex = PreferenceUtil.getSortingOrder("CONTACTS_SORTING")
        if (tempSortIndex == null || tempSortIndex != -1) {
            sortIndex = tempSortIndex!!
        }
        setSortType()
        setSortingLabel()
        // The !! requires a parent at this point. Registration lets the parent's sort choice reach
        // onRefreshLead.
        mParenFragment!!.leadFragmentRefreshListener = this
        // Runs after the views are bound and only caches a location. Without permission it returns
        // quietly.
        getUserLastLocation()
        return view
    }

    /**
     * On "yes", applyFilter runs with every argument defaulted to null. That clears all six filter
     * values on the parent and reloads page 1 before the parent clears its own filter settings.
     */
    private fun confirmDialogue() {
        (activity as BaseActivity?)!!.showAlertDialog(
            requireActivity().getString(R.string.alert_filter),
            requireActivity().getString(R.string.confirm_clear),
            requireActivity().getString(R.string.reset),
            requireActivity().getString(R.string.cancel),
            object : AppDialogListener {
                override fun performAction(data: Bundle?, action: String) {
                    if (action == "yes") {
                        applyFilter()
                        mParenFragment?.clearFilterSettings()
                    }
                }
            }
        )
    }

    /**
     * Starts a fresh list while no adapter exists yet, and refreshes the filter dot from the
     * parent's current filter values.
     */
    override fun onResume() {
        super.onResume()
        if (adapter == null) customers = ArrayList()
        checkForEnableDisableFilter()
    }

    //This function is used to apply the filter
    fun applyFilter(
        referrals: String? = null,
        whoReferrals: String? = null,
        fromDateFilter: String? = null,
        toDateFilter: String? = null,
        userIds: String? = null,
        statusIds: String? = null
    ) {
        // Every call overwrites all six parent filter values, so any argument left out resets that
        // filter to null. It then reloads page 1 and updates the dot.
        mParenFragment?.referrals = referrals
        mParenFragment?.whoReferrals = whoReferrals
        mParenFragment?.fromDateFilter = fromDateFilter
        mParenFragment?.toDateFilter = toDateFilter
        mParenFragment?.userIds = userIds
        mParenFragment?.statusIds = statusIds
        mCurrentPage = 1
        getCustomers(1, "", true)
        checkForEnableDisableFilter()
    }

    /**
     * Gets the last known location only if fine or coarse location is already granted; it never
     * asks for permission. The listeners are tied to the activity, and failures are ignored.
     */
    private fun getUserLastLocation() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        if (fusedLocationClient != null)
            fusedLocationClient?.lastLocation?.addOnSuccessListener(
                requireActivity()
            ) { location ->
                // Got last known location. In some rare situations this can be null.
                if (location != null) {
                    myLocation = location
                }

            }?.addOnFailureListener(requireActivity()) { e ->

            }

    }


    /**
     * Dashboard instances start a load here as well as in onStart.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isFromDashBoard) getPageData()
    }

    /**
     * getString needs an attached fragment, so the label is skipped when detached. Indexes 4, 3, 2
     * and 1 map to name descending, name ascending, date ascending and date descending; any other
     * index shows latest activity.
     */
    private fun setSortingLabel() {
        if (activity == null || !isAdded) return
        if (sortIndex == 4) {
            tvSort.text = getString(R.string.sort_by) + ": " + getString(R.string.sort_name_desc)
        } else if (sortIndex == 3) {
            tvSort.text = getString(R.string.sort_by) + ": " + getString(R.string.sort_name_asc)
        } else if (sortIndex == 2) {
            tvSort.text = getString(R.string.sort_by) + ": " + getString(R.string.sort_date_asc)
        } else if (sortIndex == 1) {
            tvSort.text = getString(R.string.sort_by) + ": " + getString(R.string.sort_date_desc)
        } else {
            tvSort.text =
                getString(R.string.sort_by) + ": " + getString(R.string.sort_by_latest_activity)
        }
    }

    //order asc or desc
    //updated_at:Last Activity, id:Recently Added
    private fun setSortType() {
        // Maps 0 to latest activity first, 1 to newest id first, 2 to oldest id first, 3 to name
        // ascending and 4 to name descending. Any other index keeps the previous pair.
        when (sortIndex) {
            0 -> {
                order = "desc"
                orderBy = "updated_at"
            }
            1 -> {
                order = "desc"
                orderBy = "id"
            }
            2 -> {
                order = "asc"
                orderBy = "id"
            }
            3 -> {
                order = "asc"
                orderBy = "name"
            }
            4 -> {
                order = "desc"
                orderBy = "name"
            }
        }
    }

    /**
     * Needs both a user id from Utils and a non-null customerID; otherwise it does nothing. On
     * success it removes the row locally instead of reloading. Exceptions show a retry toast.
     */
    private fun deleteLead(position: Int, customerID: Int? = null) {
        try {
            Utils.getUserId()?.let {
                customerID?.let { id ->
                    showProgress()
                    val user = PreferenceUtil.getUser()
                    getBaseWebService().deleteCustomers(user.id, id)
                        .enqueue(object : BaseCallback<BaseResponse>(activity as BaseActivity?) {
                            override fun onSuccess(response: BaseResponse?) {
                                hideProgress()
                                if (customers.size > 0) {
                                    // position is the row index from the click. When the last row
                                    // goes, the empty view replaces the list.
                                    customers.removeAt(position)
                                    adapter?.notifyItemRemoved(position)
                                    if (customers.size == 0)
                                        showHideEmptyView(true)
                                    else
                                        adapter?.notifyDataSetChanged()
                                } else {
                                    // When the local list was already empty, the whole first page
                                    // is reloaded instead.
                                    showProgress()
                                    getPageData()
                                }
                            }

                            override fun onFail(errorMessage: String) {
                                hideProgress()
                                showToast(errorMessage)
                            }

                            override fun onSessionExpired() {
                                hideProgress()
                                mParenFragment!!.sessionExpired()
                            }
                        })
                }
            }
        } catch (e: Exception) {
            Log.e("deleteLead: ", e.message.toString() + " dadda")
            Toast.makeText(requireActivity(), "Please Try again", Toast.LENGTH_SHORT).show()
        }


    }

    /**
     * Acts only when the hosting context is a DashboardActivity; under any other host the tap does
     * nothing.
     */
    private fun goToAddLeadClient() {
        if (context != null) {
            if (context is DashboardActivity) {
                (context as DashboardActivity).openAddContactLeadPage(1)
            }
        }

    }

    /**
     * Dispatches by the id of the view tapped inside a row. d may be null, and position is used
     * only by the delete path.
     */
    override fun onItemClick(type: Int, d: Customer?, position: Int) {
        when (type) {
            // This branch and ivWebProfile do the same thing: open the contact user's business
            // profile URL in an external web view, only when both the contact user and the URL
            // exist.
            R.id.clIcon -> {
                val profileUrl = d?.let { it: Customer ->
                    it.contactUser
                        ?.let { it.contactBusinessProfileUrl?.let { it1 ->
                            (context as BaseActivity).showExternalWebView(it1)
                            it1
                        } }
                }
            }
            R.id.ivWebProfile -> {
                val profileUrl = d?.let { it: Customer ->
                    it.contactUser
                        ?.let {
                            it.contactBusinessProfileUrl?.let {
                                    it1 ->
                                (context as BaseActivity).showExternalWebView(it1)
                                it1
                            }

                        }
                }
            }
            // Opens the change-type popup; its refresh callback reloads page 1 with the stored
            // sort.
            R.id.action_change_type -> {
                openChangeContactTypePopup(d, object : AppCallback {
                    override fun refreshPageData() {
                        getPageData()
                    }

                    override fun handleFilePath(file: File) {
                    }
                })

            }
            R.id.llCurrentStatusValue -> {
                mParenFragment?.callStatusChange(d)
            }
            R.id.share_contact -> {
                var dialogFragment = ContactTransferDialogFragment()
                var bundle= Bundle()
                // The !! requires a customer, because the transfer dialog gets its id through the
                // arguments Bundle.
                bundle.putInt("customerID",d?.id!!)
                dialogFragment.arguments = bundle
                dialogFragment.show(requireActivity().supportFragmentManager, "appointment_dialog")
            }
            R.id.ivReferralBell -> {
                var message = getString(R.string.referral_popup_text)
                if (d != null) {
                    // Shows the default referral text unless referredBy is non-empty. In that case
                    // the text names the referrer and ends with a period.
                    if (d.referredBy?.length ?: 0 > 0) {
                        message =
                            getString(R.string.referral_popup_text_content) + " " + d.referredBy + "."
                    }
                }
                (context as BaseActivity).showToast(message)

            }
            R.id.action_delete -> {
                Log.d("checkLogDelete", " customer " + d)
                // A null customer or canDelete false shows only the permission notice. Otherwise
                // shouldShowDeletePopup chooses the warning text of the confirmation.
                if (d!=null && d!!.canDelete) {
                    if (d.shouldShowDeletePopup) {
                        deleteContactConfirmation(true, position, d)
                    } else {
                        deleteContactConfirmation(false, position, d)
                    }
                } else {
                    deletePermissionConfirmation()
                }
            }

            R.id.ivCall -> {
                // The number is stored first so that onRequestPermissionsResult can place the call
                // once permission is granted.
                mPhoneNumber = d?.phoneNumber
                if (hasCallPermission()) {
                    call_action()
                }
            }
            R.id.send_referral -> {
                var extraUrl = ""
                // Opens an in-app web view for this customer's referral page, built from the
                // signed-in username and the customer id.
                val url = "https://app.referral-portal.example/" + PreferenceUtil.getUser().username + "/referral/" + d?.id.toString()
                (context as BaseActivity).showWebView(url,extraUrl,true)
            }


        }
    }

    private fun deleteContactConfirmation(
        shouldShowDeletePopup: Boolean = false,
        position: Int, d: Customer?
    ) {
        // The title quotes only the first word of the name, so a two-word name shows just its
        // first word inside curly quotes.
        val title = resources.getString(
            R.string.deletet_contact,
            "“" + d?.name?.split(" ")?.get(0) + "”"
        )
        val positiveTxt = resources.getString(R.string.deletet_contact_1)
        var contentText: String
        if (shouldShowDeletePopup) {
            contentText = resources.getString(R.string.deletet_contact_share_text)
        } else {
            contentText = resources.getString(R.string.delete_contact_message)
        }

        // Confirming dismisses the dialog before deleteLead starts, so the progress indicator
        // replaces it.
        SweetAlertDialog(requireActivity(), SweetAlertDialog.CUSTOM_IMAGE_TYPE)
            .setTitleText(title)
            .setActionIcon(R.drawable.delete_img)
            .setContentText(contentText)
            .setTitleFont(7.3f)
            .setActionTextFont(7.3f)
            .setContentFont(7.3f)
            .setMaxLine(5)
            .setConfirmText(positiveTxt)
            .setConfirmClickListener {
                it.dismiss()
                deleteLead(position, d?.id)
            }
            .show()
    }

    /**
     * Informational only: its single button, labelled with the cancel text, just dismisses it.
     */
    private fun deletePermissionConfirmation() {
        val title = resources.getString(R.string.alert)
        val positiveTxt = resources.getString(R.string.cancel)
        var contentText = resources.getString(R.string.delete_contact_permission_text)
        SweetAlertDialog(requireActivity(), 11)
            .setTitleText(title)
            .setContentText(contentText)
            .setTitleFont(7.3f)
            .setActionTextFont(7.3f)
            .setContentFont(7.3f)
            .setMaxLine(5)
            .setConfirmText(positiveTxt)
            .setConfirmClickListener {
                it.dismiss()
            }
            .show()

    }

    fun call_action() {
        // ACTION_CALL dials without user confirmation and needs the CALL_PHONE runtime permission.
        // It uses whatever number was last stored.
        val callIntent = Intent(Intent.ACTION_CALL)
        callIntent.data = Uri.parse("tel:$mPhoneNumber")
        startActivity(callIntent)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only request code 1 is handled. A call is placed when the first result is granted.
        when (requestCode) {
            1 -> {
                if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    call_action()
                }

            }
        }
    }

    /**
     * Applies a sort passed in directly, without setSortType, so orderBy and order come from the
     * caller. It saves the index and reloads page 1.
     */
    fun refreshPageData(which: Int, sortOption: String, order: String) {

        sortIndex = which
        orderBy = sortOption
        this.order = order
        mCurrentPage = 1
        setSortingLabel()
        PreferenceUtil.saveSortingOrder("CONTACTS_SORTING", which)
        getCustomers(mCurrentPage, "", true)


    }

    /**
     * Same steps as refreshPageData; the parent calls this after its sort dialog.
     */
    override fun onRefreshLead(
        which: Int, sortOption: String, order: String, isMapViewSelected:Boolean
    )
    {
        sortIndex = which
        orderBy = sortOption
        this.order = order
        mCurrentPage = 1
        setSortingLabel()
        PreferenceUtil.saveSortingOrder("CONTACTS_SORTING", which)
        getCustomers(mCurrentPage, "", true)

    }

    /**
     * Switches between the list and map containers, then reloads page 1 with the stored sort.
     */
    override fun getData(isMapView: Boolean) {

        fragmentView?.findViewById<View>(R.id.leadListView)?.visibility = if(isMapView) View.GONE else View.VISIBLE
        fragmentView?.findViewById<View>(R.id.leadMapView)?.visibility = if(isMapView) View.VISIBLE else View.GONE; getPageData()
    }
    override fun setMapView(isMapView: Boolean) {

    }

    /**
     * Reloads page 1 with the current sort and filters, without rereading the stored sort as
     * getPageData does.
     */
    override fun reloadList() {
        mCurrentPage = 1
        showProgress()
        getCustomers(mCurrentPage, "", true)
    }

    private fun checkForEnableDisableFilter() {
        Utils.showDebugLog(
            848,
            "checkLogFFFF",
            " isFilterSelected " + isFilterSelected()
        )
        // The dot is visible exactly when isFilterSelected reports an active filter.
        if (isFilterSelected()) {
            if (ivFilterDot != null) {
                ivFilterDot.visibility = View.VISIBLE
            }
        } else {
            if (ivFilterDot != null) {
                ivFilterDot.visibility = View.GONE
            }
        }
    }

    /**
     * True when either date filter is non-empty, userIds or statusIds is non-empty, or referrals
     * or whoReferrals parses to a positive number. For example, "0" counts as unset and "2" counts
     * as set.
     */
    fun isFilterSelected(): Boolean {
        var isFilterSelcted = false
        if (!mParenFragment?.fromDateFilter.isNullOrEmpty() || !mParenFragment?.toDateFilter.isNullOrEmpty())
            return true
        if (mParenFragment?.userIds != null  && mParenFragment!!.userIds!!.isNotEmpty() ||
            mParenFragment?.statusIds != null && mParenFragment!!.statusIds!!.isNotEmpty() ||
            (mParenFragment?.referrals?.toInt() ?: 0) > 0 || (mParenFragment?.whoReferrals?.toInt() ?: 0) > 0 ) {
            isFilterSelcted = true
        }
        return isFilterSelcted
    }

    /**
     * Binds the lateinit empty-state views. It must run before showHideEmptyView, which
     * onCreateView calls right after.
     */
    private fun setEmptyView(view: View) {
        llEmpty= view.findViewById(R.id.ll_empty)
        roundArrowImg= view.findViewById(R.id.roundArrow)
        imgEmptyAttachment=view.findViewById(R.id.imgEmptyAttachment)
        tvEmpty= view.findViewById(R.id.tvEmpty)
        tvEmptyOne= view.findViewById(R.id.tvEmptyOne)
        tvEmpty?.setTextAppearance(R.style.sfProTextbold)
        tvEmptyOne?.setTextAppearance(R.style.sfProTextregular)

    }

    /**
     * With search text, it shows a no-results message quoting the keyword; for example, roof
     * becomes "roof." inside straight quotes. Without search text, it shows the add-contact prompt
     * with the arrow.
     */
    fun showHideEmptyView(showEmpty: Boolean) {
        if (showEmpty) {
            llEmpty.visibility = View.VISIBLE
            recyclerView?.visibility = View.GONE
            if (searchedKeyword!=null && searchedKeyword!!.isNotEmpty()) {
                imgEmptyAttachment.setImageResource(R.drawable.search_empty_img)
                tvEmpty.text = getString(R.string.no_result)
                tvEmptyOne.text =
                    getString(
                        R.string.result_not_found,
                        "\"" + this.searchedKeyword + ".\""
                    )
                roundArrowImg.visibility = View.GONE
            } else {
                imgEmptyAttachment.setImageResource(R.drawable.contact_text_empty_img)
                tvEmpty.text = getString(R.string.no_contacts_text)
                tvEmptyOne.text = getString(R.string.tap_below_add_new_contact_text)
                roundArrowImg.visibility = View.VISIBLE
            }

        } else {
            // Hiding uses INVISIBLE, so the empty block keeps its layout space.
            roundArrowImg.visibility = View.INVISIBLE
            llEmpty.visibility = View.INVISIBLE
            recyclerView?.visibility = View.VISIBLE
        }
    }
    companion object {

        private const val ARG_COLUMN_COUNT = "column-count"

        /**
         * Stores the column count in the arguments Bundle, which the framework keeps when the
         * fragment is recreated.
         */
        fun newInstance(columnCount: Int): LeadFragment {

            val fragment = LeadFragment()
            val args = Bundle()
            args.putInt(ARG_COLUMN_COUNT, columnCount)
            fragment.arguments = args
            return fragment
        }
    }
}
