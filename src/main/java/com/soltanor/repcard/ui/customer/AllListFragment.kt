/*
 * Shows the signed-in user's contacts as a paged, sortable and filterable list, and handles row
 * actions such as call, share, delete and change of type. getCustomers is the single loader: it
 * sends the parent PeopleFragment's search and filter fields together with the local orderBy/order
 * pair, replaces the list on page 1, and appends later pages that the scroll listener requests.
 * mCurrentPage, mTotalPagesAvailable, isLoading and customers are shared between the scroll
 * listener, the response callbacks and every reload entry point. onCreateView must run before any
 * load, because getCustomers dereferences mParenFragment and recyclerView with !!, and search
 * events arrive only between onStart and onStop. The chosen sort index is persisted under
 * "CONTACTS_SORTING" and restored on each full reload.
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
import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.ui.contactTransfer.fragment.ContactTransferDialogFragment
import com.soltanor.repcard.ui.customFieldContactDetails.CustomContactDetailActivity
import com.soltanor.repcard.ui.dashboard.DashboardActivity
import com.soltanor.repcard.ui.dashboard.PeopleFragment
import com.soltanor.repcard.util.OnItemClickListener
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.util.alert.SweetAlertDialog

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Receives row actions from AllRecyclerViewAdapter through OnItemClickListener, and reload, sort
 * and map/list requests from PeopleFragment through AllFragmentRefreshListener. onCreateView
 * registers this fragment as that listener on the parent.
 */
class AllListFragment : BaseFragment(), OnItemClickListener<Customer>,
    PeopleFragment.AllFragmentRefreshListener {
    /**
     * Kept so getData can switch the list and map containers after the view has been created.
     */
    var fragmentView: View? = null
    /**
     * Rows backing the adapter. Whenever this reference is replaced (on page 1 or on an empty
     * result), a new adapter is built around the new list. Later pages are appended in place, so
     * the existing adapter sees them.
     */
    internal var customers = ArrayList<Customer>()
    /**
     * Runs from 0 to 4 and is read by setSortType and setSortingLabel. For any other value,
     * setSortType keeps the previous order pair and the label falls back to "latest activity".
     */
    var sortIndex: Int = 0
    private var llEmpty: LinearLayout? = null

    internal var adapter: AllRecyclerViewAdapter? = null
    internal var mParenFragment: PeopleFragment? = null
    /**
     * Set only by the scroll listener before it asks for the next page, and cleared in every
     * response path, so scrolling cannot start a second page request while one is pending.
     */
    internal var isLoading = false
    /**
     * Comes from the server's totalPages on a non-empty response. While it is still 0, the scroll
     * listener's mCurrentPage < mTotalPagesAvailable test fails, so no paging happens before the
     * first result.
     */
    internal var mTotalPagesAvailable: Int = 0
    /**
     * A 1-based page counter. The scroll listener advances it before requesting, a success
     * overwrites it with the server's currentPage, and onFail rolls it back.
     */
    internal var mCurrentPage: Int = 1
    /**
     * Scratch values that are recomputed on every scroll event from the layout manager.
     */
    private var mVisibleItemCount: Int = 0
    private var mPastVisiblesItems: Int = 0
    private var mTotalItemCount: Int = 0
    /**
     * Copied from the parent's search box at the start of each request. It decides the empty-view
     * wording and whether the add button is shown.
     */
    internal var searchedKeyword: String = ""
    internal var recyclerView: RecyclerView? = null
    private var btnAdd: ImageView? = null
    private var roundArrowImg: ImageView? = null
    private var imgEmptyAttachment: ImageView? = null
    private var tvEmpty: TextView? = null
    private var tvEmptyOne: TextView? = null
    private var tvSort: TextView? = null
    /**
     * Loads one customer's details for the notification path that onResume starts; its results are
     * observed in setObservable.
     */
    private lateinit var customerViewModel: CustomerViewModel

    companion object {
        private const val ARG_COLUMN_COUNT = "column-count"

        /**
         * Builds the fragment with the column count stored in its arguments under
         * ARG_COLUMN_COUNT.
         */
        fun newInstance(columnCount: Int) =
            AllListFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_COLUMN_COUNT, columnCount)
                }
            }
    }

    /**
     * Delivered only while the fragment is registered, that is between onStart and onStop. Events
     * of type 0 restart from page 1 and use the parent's search spinner instead of the full
     * progress view. getCustomers itself reads the search text from the parent fragment's fields.
     */
    @Subscribe
    fun onSearch(data: SearchPeopleBus) {
        if (data.type == 0) {
            mCurrentPage = 1
            getCustomers(mCurrentPage, data.keyword, false)
        }
    }


    /**
     * Registering here and unregistering in onStop keeps one registration per visible period. Each
     * return to the started state also reloads page 1.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
        getPageData()
    }

    /**
     * Called with "keyword is empty", so the add button shows only when no search is active.
     */
    fun setAddBtnVisibility(isVisibility: Boolean) {
        btnAdd?.visibility = if (isVisibility) View.VISIBLE else View.GONE
    }

    /**
     * Hides the empty view so it does not flash when the fragment comes back before the next
     * response arrives.
     */
    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
        showHideEmptyView(false)
    }

    /**
     * Full reload. It resets to page 1, restores the persisted sort index (a stored -1 keeps the
     * current sortIndex), maps that index to orderBy/order, then fetches and updates the label.
     */
    fun getPageData() {
        mCurrentPage = 1
        var sortIndexValue = PreferenceUtil.getSortingOrder("CONTACTS_SORTING")
        if (sortIndexValue != -1) sortIndex = sortIndexValue
        setSortType()
        getCustomers(mCurrentPage, "", true)
        setSortingLabel()
    }

    private lateinit var viewModel: AllContactListViewModel
    private var orderBy = "updated_at"
    private var order = "desc"

    /**
     * Sends one page request and merges the response into customers. For example, on page 1 of 3
     * the list is replaced and a new adapter is attached; on page 2 the rows are appended and the
     * adapter is notified. Both the progress view and the parent's search spinner are cleared in
     * the response handlers.
     */
    private fun getCustomers(currentPage: Int, keyword: String, showProgress: Boolean) {
        try {
            searchedKeyword = mParenFragment?.etSearch?.text.toString()
            // Full-screen progress is used for ordinary loads, and the parent's smaller search
            // spinner is used for search events. onSuccess and onFail clear the spinner.
            if (showProgress) showProgress() else mParenFragment!!.showSearchProgress(true)
            Log.d("checkLogKeyword", " searchKeyword is ${mParenFragment?.searchKeyword}")
            // Sends the user id, the parent's keyword, a null third argument, the page, the sort
            // pair and the parent's date, user, status, referral and search-by filters, so any
            // change to those parent fields takes effect on the next call.
            val call =
                baseWebService.getCustomers(
                    PreferenceUtil.getUser().id,
                    mParenFragment?.searchKeyword,
                    null,
                    currentPage,
                    orderBy,
                    order,mParenFragment?.fromDateFilter,
                    mParenFragment?.toDateFilter,
                    mParenFragment?.userIds,
                    mParenFragment?.statusIds,
                    mParenFragment?.referrals,
                    mParenFragment?.whoReferrals,mParenFragment?.tempSearchBy
                )
            // The callback is bound to the host activity cast to BaseActivity, and this cast
            // throws if the host is any other activity type.
            call.enqueue(object : BaseCallback<GetCustomersResponse>(activity as BaseActivity) {
                override fun onSuccess(response: GetCustomersResponse?) {
                    mParenFragment!!.showSearchProgress(false)
                    isLoading = false
                    if (response?.status == 1) {
                        // Only a response with status 1 and at least one customer takes the normal
                        // path; an empty or null list goes to the else branch.
                        if (response.result.customer != null && response.result.customer!!.size > 0) {
                            showHideEmptyView(false)
                            setAddBtnVisibility(searchedKeyword.isNullOrEmpty())
                            // The server's page number replaces the counter the scroll listener
                            // advanced, so the two stay in step.
                            mCurrentPage = response.result.currentPage
                            mTotalPagesAvailable = response.result.totalPages
                            if (mCurrentPage < 2) {
                                // filterNotNull drops null entries, so the adapter only ever
                                // receives non-null customers.
                                customers = ArrayList(response.result.customer!!.filterNotNull())
                                Utils.showErrorLog(
                                    848,
                                    "customerList 145",
                                    customers.toString()
                                )
                                // The response can arrive after the fragment is detached. In that
                                // case the list is replaced but no adapter is attached.
                                if (isAdded) {
                                    adapter = activity?.let {
                                        AllRecyclerViewAdapter(
                                            it,
                                            customers,
                                            this@AllListFragment
                                        )
                                    }
                                    recyclerView!!.adapter = adapter
                                }
                            } else {
                                // Appends to the same list instance the adapter holds, which is
                                // why a full notifyDataSetChanged is enough here.
                                customers.addAll(response.result.customer!!.filterNotNull())
                                adapter?.notifyDataSetChanged()
                            }
                            // Progress is hidden 200 ms later on the main thread, after the new
                            // rows have been handed to the RecyclerView.
                            Handler(Looper.getMainLooper()).postDelayed({
                                hideProgress()
                            }, 200L)
                        } else {
                            // Any empty page clears the whole list and shows the empty state,
                            // including a page reached by scrolling.
                            setAddBtnVisibility(searchedKeyword.isNullOrEmpty())
                            customers = ArrayList()
                            Utils.showErrorLog(848, "customerList 166", customers.toString())
                            if (isAdded) {
                                showHideEmptyView(true)
                                adapter = AllRecyclerViewAdapter(
                                    requireActivity(),
                                    customers, this@AllListFragment
                                )
                                recyclerView!!.adapter = adapter
                            }
                            hideProgress()
                        }
                    } else {
                        // A status other than 1 leaves the list and counters as they were and only
                        // stops the loading state.
                        isLoading = false
                        hideProgress()
                    }
                }

                // Rolls back the scroll listener's optimistic increment. For example, if the
                // counter went from 2 to 3 and page 3 fails, it returns to 2 so the next scroll
                // asks for page 3 again. The mCurrentPage == currentPage test skips the rollback
                // when another load has already moved the counter.
                override fun onFail(errorMessage: String) {
                    showToast(errorMessage)
                    hideProgress()
                    mParenFragment!!.showSearchProgress(false)
                    if (currentPage > 1 && mCurrentPage == currentPage) mCurrentPage = currentPage - 1
                    isLoading = false
                }

                override fun onSessionExpired() {
                    // Session expiry is handled by the parent fragment.
                    mParenFragment!!.sessionExpired()
                }

            })

        } catch (e: Exception) {
            // Exceptions thrown while building or sending the request are printed and swallowed,
            // and the callbacks are never reached.
            e.printStackTrace()
        }
    }

    /**
     * Wires the views, view models, paging, filter and sort controls. mParenFragment is assigned
     * before it is registered as the refresh listener, and setObservable runs last because it
     * needs viewLifecycleOwner.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_all_list, container, false)
        fragmentView = view
        val context = view.context
        // Both view models are scoped to this fragment, so they are kept across configuration
        // changes for as long as the fragment lives.
        viewModel =
            ViewModelProvider(this).get(AllContactListViewModel::class.java)

        customerViewModel = ViewModelProvider(this).get(CustomerViewModel::class.java)
        tvSort = view.findViewById(R.id.tvSortByValue)
        ivFilterDot = view.findViewById(R.id.ivFilterDot)
        val tvFilter = view.findViewById<TextView>(R.id.tvFilter)
        Utils.setFont(tvSort!!,requireActivity(),R.font.sf_pro_text_regular)
        Utils.setFont(tvFilter,requireActivity(),R.font.sf_pro_text_regular)
        // The empty-state views must be looked up before the first showHideEmptyView call, which
        // does nothing with null views.
        setEmptyView(view)
        showHideEmptyView(false)

        btnAdd = view.findViewById(R.id.btnAdd)
        btnAdd?.setOnClickListener {
            goToAddLeadClient()
        }

        recyclerView = view.findViewById(R.id.list)
        val mLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        recyclerView?.layoutManager = mLayoutManager
        // Requests the next page when the last row becomes visible. For example, if the first
        // visible position is 12 and 8 rows are showing out of 20, then 12 + 8 >= 20 triggers a
        // load, provided more pages exist and no load is pending.
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                mVisibleItemCount = mLayoutManager.childCount
                mTotalItemCount = mLayoutManager.itemCount
                mPastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition()

                if (mCurrentPage < mTotalPagesAvailable) {
                    if (mPastVisiblesItems + mVisibleItemCount >= mTotalItemCount) {
                        if (!isLoading) {
                            if (customers != null) {
                                // The counter is advanced and isLoading is set before the request,
                                // so further scroll events cannot request the same page again.
                                mCurrentPage += 1
                                isLoading = true
                                getCustomers(mCurrentPage, "", true)
                            }
                        }
                    }
                }
            }
        })

        ivFilter = view.findViewById(R.id.ivFilter)

        // The filter dialog cannot be dismissed by tapping outside it. It gets this fragment as
        // its parent reference so it can call applyFilter.
        ivFilter!!.setOnClickListener {
            val mFragmentOpenDialog = ContactFilterDialogFragment()
            mFragmentOpenDialog.isCancelable = false
            mFragmentOpenDialog.setParentRef(this)
            mFragmentOpenDialog.show(requireActivity().supportFragmentManager, "ShowFilterDialogue")
        }

        // Yields null when there is no parent, which makes the !! on the refresh-listener
        // assignment below throw. A parent of any other type makes this cast throw.
        mParenFragment = parentFragment as PeopleFragment?

        tvSort?.visibility = if (mParenFragment?.isFromDashBoard == true) View.GONE else View.VISIBLE
        ivFilter?.visibility = if (mParenFragment?.isFromDashBoard == true) View.GONE else View.VISIBLE
        ivFilterDot?.visibility = if (mParenFragment?.isFromDashBoard == true) View.GONE else View.VISIBLE

        tvFilter.visibility = if (mParenFragment?.isFromDashBoard == true) View.GONE else View.VISIBLE

        view.findViewById<View>(R.id.tvSortByValue).setOnClickListener {
            mParenFragment?.showDialogForSorting()
        }

        // Restores the same persisted sort as getPageData, but without fetching; onStart does the
        // first fetch.
        var sortIndexValue = PreferenceUtil.getSortingOrder("CONTACTS_SORTING")
        if (sortIndexValue != -1) sortIndex = sortIndexValue
        setSortType()
        setSortingLabel()

        mParenFragment!!.allFragmentRefreshListener = this
        // Stores the device's last known location in myLocation when location permission has
        // already been granted.
        getUserLastLocation()
        setObservable()
        return view
    }

    private var ivFilter: ImageView? = null
    private var ivFilterDot: ImageView? = null
    /**
     * If the user answers "yes", applyFilter with all its defaults nulls every filter field on the
     * parent and reloads, and then the parent clears its own filter settings.
     */
    private fun confirmDialogue() {
        (requireActivity() as BaseActivity).showAlertDialog(
            getString(R.string.alert_filter),
            getString(R.string.confirm_clear),
            getString(R.string.reset),
            getString(R.string.cancel),
            object : AppDialogListener {
                override fun performAction(data: Bundle?, action: String) {
                    if (action == "yes") {
                        applyFilter()
                        mParenFragment?.clearFilterSettings()
                    }
                }
            })
    }

    /**
     * Writes straight into the parent fields that getCustomers reads, so any argument left out
     * clears that filter. The fields must be set before the reload, and the filter dot is updated
     * afterwards.
     */
    fun applyFilter(referrals:String?=null,whoReferrals:String?=null,fromDateFilter:String?=null,toDateFilter:String?=null,
                    userIds:String?=null,statusIds:String?=null){
        mParenFragment?.referrals=referrals
        mParenFragment?.whoReferrals=whoReferrals
        mParenFragment?.fromDateFilter=fromDateFilter
        mParenFragment?.toDateFilter=toDateFilter
        mParenFragment?.userIds=userIds
        mParenFragment?.statusIds=statusIds
        mCurrentPage = 1
        getCustomers(mCurrentPage,"",true)
        checkForEnableDisableFilter()
    }

    /**
     * Refreshes the filter dot and handles a contact opened from a notification. The flag and the
     * stored id are reset before the delay, so the contact is opened only once even if onResume
     * runs again. After 700 ms on the main thread, the customer is fetched if the fragment is
     * still added.
     */
    override fun onResume() {
        super.onResume()
        checkForEnableDisableFilter()
        // With no adapter yet, the list starts empty so later appends have a list to work on.
        if (adapter == null) customers = ArrayList()
        if (PreferenceUtil.getBoolean(Constants.IS_FROM_NOTIFICATION)) {
            GlobalScope.launch {
                withContext(Dispatchers.Main) {
                    PreferenceUtil.saveBoolean(Constants.IS_FROM_NOTIFICATION, false)
                    val customerID = PreferenceUtil.getInt(Constants.NOTIFICATION_CUST_ID)
                    PreferenceUtil.saveInt(Constants.NOTIFICATION_CUST_ID, 0)
                    delay(700)
                    if(isAdded) {
                        fetchCustomer(customerID)
                        // Logs the stored id, which has already been reset to 0 at this point.
                        Utils.showErrorLog(
                            848,
                            "onResume 250",
                            "handleIntent:" + PreferenceUtil.getInt(Constants.NOTIFICATION_CUST_ID) + " "
                        )
                    }
                }
            }
        }
    }

    /**
     * Shows progress and asks the view model for the customer. The result arrives through the
     * observers in setObservable, which hide the progress.
     */
    fun fetchCustomer(customerID: Int) {
        Utils.showErrorLog(848, "fetchCustomer: ", customerID.toString())
        showProgress()
        customerViewModel.getCustomerDetail(requireActivity() as BaseActivity, customerID)
    }

    /**
     * Observing with viewLifecycleOwner removes these observers when the view is destroyed. This
     * must therefore be called after the view exists, which is why onCreateView calls it last.
     */
    fun setObservable() {
        // Hides progress and tries to select the contacts tab when the host is DashboardActivity;
        // a failed cast is only logged. A non-null value shows a warning, and "yes" finishes the
        // activity.
        customerViewModel.userNotExist.observe(viewLifecycleOwner, {
            hideProgress()
            try {
                (context as DashboardActivity).bottomNavigationView.selectedItemId =
                    R.id.navigation_contact
            } catch (e: Exception) {
                Utils.showErrorLog(848, "onStart: ", e.message.toString())
            }
            if (it != null) {
                showAlertDialog(getString(R.string.warning), object : AppDialogListener {
                    override fun performAction(data: Bundle?, action: String) {
                        if (action == "yes") {
                            requireActivity().finish()
                        }
                    }
                })
            }
        })

        // A non-null customer opens its detail screen after the contacts tab has been selected.
        customerViewModel.customer.observe(viewLifecycleOwner, {
            hideProgress()
            try {
                (context as DashboardActivity).bottomNavigationView.selectedItemId =
                    R.id.navigation_contact
            } catch (e: Exception) {
                Utils.showErrorLog(848, "onStart: ", e.message.toString())
            }
            if (it != null) {
                openCustomerDetailActivity(it)
            }
        })
    }

    private fun openCustomerDetailActivity(customerDetail: Customer) {
        val bundle = Bundle()
        // The customer id is required, and !! throws if the loaded customer has none.
        bundle.putInt(Constants.CUSTOMER_ID, customerDetail.id!!)
        bundle.putInt(Constants.CUSTOMER_TYPE_VALUE, customerDetail.type)
        val intent = Intent(requireActivity(), CustomContactDetailActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private var fusedLocationClient: FusedLocationProviderClient? = null
    private var myLocation: Location? = null

    /**
     * Returns early without asking for permission when neither fine nor coarse location is
     * granted. A null last location, meaning no known fix, leaves myLocation unchanged, and
     * failures are ignored.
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
        fusedLocationClient?.lastLocation?.addOnSuccessListener(
            requireActivity()
        ) { location ->
            if (location != null) {
                myLocation = location
            }
        }?.addOnFailureListener(
            requireActivity()
        ) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    private fun setSortingLabel() {
        // getString needs an attached fragment, so the label is only set while the fragment is
        // added.
        if (activity != null && isAdded) {
            if (sortIndex == 4) tvSort!!.text =
                getString(R.string.sort_by) + ": " + getString(R.string.sort_name_desc)
            else if (sortIndex == 3) tvSort!!.text =
                getString(R.string.sort_by) + ": " + getString(R.string.sort_name_asc)
            else if (sortIndex == 2) tvSort!!.text =
                getString(R.string.sort_by) + ": " + getString(R.string.sort_date_asc)
            else if (sortIndex == 1) tvSort!!.text =
                getString(R.string.sort_by) + ": " + getString(R.string.sort_date_desc)
            else tvSort!!.text =
                getString(R.string.sort_by) + ": " + getString(R.string.sort_by_latest_activity)
        }
    }

    /**
     * Maps the index to a server sort pair: 0 is updated_at desc, 1 is id desc, 2 is id asc, 3 is
     * name asc and 4 is name desc. Any other index keeps the previous pair.
     */
    private fun setSortType() {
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
     * The title puts the first word of the contact's name in curly quotes. The body text depends
     * on shouldShowDeletePopup, and confirming deletes by the customer's id rather than by row
     * position.
     */
    private fun deleteContactConfirmation(shouldShowDeletePopup: Boolean = false, position: Int, d: Customer) {
        val title = resources.getString(
            R.string.deletet_contact,
            "“" + d.name?.split(" ")?.get(0) + "”"
        )
        val confirmBtnText = resources.getString(R.string.deletet_contact_1)
        val txt: String = if (shouldShowDeletePopup) {
            resources.getString(R.string.deletet_contact_share_text)
        } else {
            resources.getString(R.string.delete_contact_message)
        }
        val sweetAlertDialog = SweetAlertDialog(requireActivity(), SweetAlertDialog.CUSTOM_IMAGE_TYPE)
        val dialog = sweetAlertDialog.setTitleText(title)
            .setActionIcon(R.drawable.delete_img)
            .setContentText(txt).setTitleFont(7.3f)
            .setActionTextFont(7.3f)
            .setContentFont(7.3f)
            .setMaxLine(5)
            .setConfirmText(confirmBtnText)
            .setConfirmClickListener { sDialog: SweetAlertDialog ->
                sDialog.dismiss()
                deleteLead(position, d.id)
            }
        dialog.show()
    }

    /**
     * An information-only dialog whose single button, labelled with the cancel string, just
     * dismisses it; no delete is attempted.
     */
    private fun deletePermissionConfirmation() {
        val title = resources.getString(R.string.alert)
        val confirmBtnText = resources.getString(R.string.cancel)
        val txt: String = resources.getString(R.string.delete_contact_permission_text)
        val sweetAlertDialog = SweetAlertDialog(requireActivity(), 11)
        val dialog = sweetAlertDialog.setTitleText(title)
            .setContentText(txt).setTitleFont(7.3f)
            .setActionTextFont(7.3f)
            .setContentFont(7.3f)
            .setMaxLine(5)
            .setConfirmText(confirmBtnText)
            .setConfirmClickListener { sDialog: SweetAlertDialog ->
                sDialog.dismiss()
            }
        dialog.show()
    }

    /**
     * position is the row index from when the delete dialog opened. The removal after success
     * looks the row up by customerID.
     */
    private fun deleteLead(position: Int, customerID: Int? = null) {
        Log.e("deleteLead465: ", "$position dadda ${customers.size}")
        try {

            // Nothing happens, and no progress is shown, unless Utils.getUserId and customerID are
            // both non-null. The request itself uses the id of the stored user.
            var userId = Utils.getUserId()

            if (userId != null) {
                if (customerID != null) {
                    showProgress()

                    val user = PreferenceUtil.getUser()

                    val call = baseWebService.deleteCustomers(user.id, customerID)

                    call.enqueue(object : BaseCallback<BaseResponse>(activity as BaseActivity) {
                        override fun onSuccess(response: BaseResponse?) {
                            hideProgress()
                            // Looks the row up by id because the list may have been reloaded since
                            // the dialog opened. If the row is found, it is removed and the empty
                            // view is shown when the list becomes empty. If it is not found, page
                            // 1 is reloaded.
                            val index = customers.indexOfFirst { it.id == customerID }
                            if (index >= 0) {
                                customers.removeAt(index)
                                adapter?.notifyItemRemoved(index)

                                if (customers.size == 0)
                                    showHideEmptyView(true)
                                else
                                    adapter?.notifyDataSetChanged()
                            } else {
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
            // Any exception while sending the delete is logged and shown as a short retry toast.
            Log.e("deleteLead: ", e.message + " dadda")
            Toast.makeText(requireActivity(), "Please Try again", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Opens the add-contact page only when the host is DashboardActivity, passing 0.
     */
    private fun goToAddLeadClient() {
        if (context != null && context is DashboardActivity) {
            (context as DashboardActivity).openAddContactLeadPage(0)
        }
    }

    /**
     * Kept between a call tap and the permission result, so call_action can still use the number
     * after permission is granted.
     */
    private var mPhoneNumber: String? = null
    /**
     * Dispatches on the id of the clicked view inside the row; ids that are not listed are
     * ignored.
     */
    override fun onItemClick(type: Int, d: Customer?, position: Int) {
        when (type) {
            R.id.ivReferralBell -> {
                var text: String = getString(R.string.referral_popup_text)
                // Names the referrer when one is set, and otherwise shows the generic referral
                // text.
                if (d != null && d.referredBy != null && d.referredBy!!.isNotEmpty()) {
                    text = "${getString(R.string.referral_popup_text_content)} ${d.referredBy}."
                }
                (context as BaseActivity).showToastWithoutMaxLine(text)
            }
            R.id.share_contact -> {
                val dialog = ContactTransferDialogFragment()
                val bundle = Bundle()
                // Passes the customer id to the transfer dialog, and !! throws if either the row
                // or its id is null.
                bundle.putInt("customerID", d?.id!!)
                dialog.arguments = bundle
                dialog.show(requireActivity().supportFragmentManager, "appointment_dialog")
            }
            R.id.action_change_type -> openChangeContactTypePopup(d, object : AppCallback {
                // After the type changes, the list reloads from page 1 with the persisted sort.
                override fun refreshPageData() {
                    this@AllListFragment.getPageData()
                }

                override fun handleFilePath(file: File) {

                }
            })
            // Opens an in-app web view at a path built from the user's username and the customer
            // id.
            R.id.send_referral -> (context as BaseActivity).showWebView("https://app.contacts.example/" + PreferenceUtil.getUser().username + "/referral/" + "${d?.id}", "", true)

            // The icon and the web-profile button both open the contact's business profile URL
            // externally, and only when one is set.
            R.id.clIcon -> {
                d?.contactUser?.contactBusinessProfileUrl?.let {
                    (context as BaseActivity).showExternalWebView(it)
                }
            }
            R.id.ivWebProfile -> {
                d?.contactUser?.contactBusinessProfileUrl?.let {
                    (context as BaseActivity).showExternalWebView(it)
                }
            }

            R.id.ivCall -> {
                mPhoneNumber = d?.phoneNumber
                // When hasCallPermission returns false nothing more happens here; the call can
                // still start from onRequestPermissionsResult.
                if (hasCallPermission()) call_action()
            }
            R.id.action_delete -> {
                Log.d("checkLogDelete", " customer " + d)
                // Customers without canDelete get the permission dialog. Customers with canDelete
                // get the confirmation, worded according to shouldShowDeletePopup.
                if (d != null && d.canDelete) {
                    if (d.shouldShowDeletePopup) {
                        deleteContactConfirmation(true, position, d)
                    } else {
                        deleteContactConfirmation(false, position, d)
                    }
                } else {
                    deletePermissionConfirmation()
                }
            }
            // Status changes are handled by the parent fragment.
            R.id.llCurrentStatusValue -> mParenFragment?.callStatusChange(d)

            else -> {}
        }
    }

    /**
     * ACTION_CALL dials at once instead of opening the dialer, so it needs the runtime call
     * permission.
     */
    fun call_action() {
        val callIntent = Intent(Intent.ACTION_CALL)
        callIntent.data = Uri.parse("tel:$mPhoneNumber")
        startActivity(callIntent)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Places the stored call only for request code 1 when the first result is a grant.
        if (requestCode == 1 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) call_action()
    }

    /**
     * Applies a sort chosen elsewhere and persists its index. orderBy and order come from the
     * caller and are not derived through setSortType.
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
     * Works like refreshPageData; isMapView is not used here.
     */
    override fun onRefreshAll(which: Int, sortOption: String, order: String, isMapView: Boolean) {
        sortIndex = which
        orderBy = sortOption
        this.order = order
        mCurrentPage = 1
        setSortingLabel()
        PreferenceUtil.saveSortingOrder("CONTACTS_SORTING", which)
        getCustomers(mCurrentPage, "", true)
    }

    override fun setMapView(value: Boolean) {}

    /**
     * Switches between the list and map containers and then reloads page 1.
     */
    override fun getData(isMapView: Boolean) {
        fragmentView?.findViewById<View>(R.id.leadListView)?.visibility =
            if (isMapView) View.GONE else View.VISIBLE
        fragmentView?.findViewById<View>(R.id.leadMapView)?.visibility =
            if (isMapView) View.VISIBLE else View.GONE
        getPageData()
    }


    /**
     * Reloads page 1 with the current sort and filters, without restoring the persisted sort.
     */
    override fun reloadList() {
        showProgress()
        mCurrentPage = 1
        getCustomers(mCurrentPage, "", true)
    }

    /**
     * The dot on the filter icon reflects whether any parent filter is currently set.
     */
    private fun  checkForEnableDisableFilter(){
        Utils.showDebugLog(848,"checkLogFFFF", " isFilterSelected ${isFilterSelected()}")
        if(isFilterSelected()){
            ivFilterDot?.visibility=View.VISIBLE
        }else{
            ivFilterDot?.visibility=View.GONE
        }
    }

    fun isFilterSelected():Boolean{
        // Returns true if any date, user-id or status-id filter is non-empty, or if either
        // referral value parses to more than 0. For example, referrals "0" with whoReferrals null
        // gives false. toInt throws NumberFormatException on non-numeric text.
        return if(!mParenFragment?.fromDateFilter.isNullOrEmpty() || !mParenFragment?.toDateFilter.isNullOrEmpty()){
            true
        }else if(!mParenFragment?.userIds.isNullOrEmpty()){
            true
        }else if(!mParenFragment?.statusIds.isNullOrEmpty()){
            true
        }else if((mParenFragment?.referrals?.toInt()?:0)>0 || (mParenFragment?.whoReferrals?.toInt()?:0)>0){
            true
        }else{
            false
        }
    }

    /**
     * Caches the empty-state views that showHideEmptyView updates and sets their text styles.
     */
    private fun setEmptyView(view: View) {
        llEmpty = view.findViewById(R.id.ll_empty)
        roundArrowImg = view.findViewById(R.id.roundArrow)
        imgEmptyAttachment = view.findViewById(R.id.imgEmptyAttachment)
        tvEmpty = view.findViewById(R.id.tvEmpty)
        tvEmptyOne = view.findViewById(R.id.tvEmptyOne)
        tvEmpty?.setTextAppearance(R.style.sfProTextbold)
        tvEmptyOne?.setTextAppearance(R.style.sfProTextregular)

    }

    /**
     * true hides the list and shows the "no result" state for an active search, or the add-contact
     * prompt otherwise. false makes the empty views INVISIBLE, so they keep their layout space,
     * and shows the list again.
     */
    internal fun showHideEmptyView(value: Boolean) {
        if (value) {
            llEmpty?.visibility = View.VISIBLE
            recyclerView?.visibility = View.GONE
            if (searchedKeyword.isNotEmpty()) {
                imgEmptyAttachment?.setImageResource(R.drawable.search_empty_img)
                tvEmpty?.text = getString(R.string.no_result)
                tvEmptyOne?.text =
                    getString(R.string.result_not_found, "\"" + searchedKeyword + ".\"")
                roundArrowImg?.visibility = View.GONE
            } else {
                imgEmptyAttachment?.setImageResource(R.drawable.contact_text_empty_img)
                tvEmpty?.text = getString(R.string.no_contacts_text)
                tvEmptyOne?.text = getString(R.string.tap_below_add_new_contact_text)
                roundArrowImg?.visibility = View.VISIBLE
            }

        } else {
            roundArrowImg?.visibility = View.INVISIBLE
            llEmpty?.visibility = View.INVISIBLE
            recyclerView?.visibility = View.VISIBLE
        }
    }

}
