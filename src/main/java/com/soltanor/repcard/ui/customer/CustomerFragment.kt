/*
 * Shows a paged, sortable and filterable list of client-type contacts inside a parent
 * PeopleFragment, which holds the search text and filter values sent with every request.
 * getCustomers is the one fetch path. A first page replaces the list and binds a new adapter,
 * later pages are appended, and the scroll listener asks for the next page while the current page
 * is below the server's total. The sort choice is an index saved under CONTACTS_SORTING and turned
 * into orderBy/order before first-page loads. The fragment expects a PeopleFragment parent, and it
 * listens for search events only between onStart and onStop.
 */
package com.soltanor.repcard.ui.customer

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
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

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.soltanor.repcard.R
import com.soltanor.repcard.data.BaseResponse
import com.soltanor.repcard.listener.AppCallback
import com.soltanor.repcard.listener.AppDialogListener
import com.soltanor.repcard.listener.BaseCallback
import com.soltanor.repcard.model.Customer
import com.soltanor.repcard.model.User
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
import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import retrofit2.Call

/**
 * Row actions arrive through onItemClick from AllRecyclerViewAdapter. Sort changes from the parent
 * arrive through onRefreshCustomer, after onCreateView registers this fragment as the parent's
 * refresh listener.
 */
class CustomerFragment : BaseFragment(), OnItemClickListener<Customer>,
    PeopleFragment.CustomerFragmentRefreshListener {

    private var llEmpty: LinearLayout? = null
    private var tvEmpty: TextView? = null
    private var tvEmptyOne: TextView? = null
    private var roundArrowImg: ImageView? = null
    private var imgEmptyAttachment: ImageView? = null

    var adapter: AllRecyclerViewAdapter? = null
    var mParenFragment: PeopleFragment? = null
    /**
     * Scroll metrics, refreshed on every scroll event and compared in the listener to detect the
     * end of the list.
     */
    private var mPastVisiblesItems = 0
    private var mVisibleItemCount = 0
    private var mTotalItemCount = 0
    /**
     * The page most recently requested or confirmed by the server. It is rolled back by one when a
     * later page fails, so the next scroll retries that page.
     */
    var mCurrentPage = 1
    /**
     * Total pages reported by the server. It stays 0 until the first successful response, which
     * keeps scroll paging off until then.
     */
    var mTotalPagesAvailable = 0
    /**
     * Set before a scroll-triggered request and cleared on every response, so repeated scroll
     * events cannot request the same page twice.
     */
    var isLoading = false
    /**
     * The same list object is handed to the adapter on the first page. Later pages append to it in
     * place, so the adapter sees them.
     */
    var customers = ArrayList<Customer>()
    var recyclerView: RecyclerView? = null
    private var tvSort: TextView? = null
    private var btnAdd: ImageView? = null
    private var ivFilter: ImageView? = null
    private var ivFilterDot: ImageView? = null

    /**
     * 0 means latest activity, 1 and 2 mean id descending and ascending, 3 and 4 mean name
     * ascending and descending. See setSortType.
     */
    var sortIndex = 0
    /**
     * Keyword from the last type-2 search event, passed again when scrolling loads further pages.
     */
    private var mKeyword = ""
    /**
     * These defaults match sortIndex 0.
     */
    private var orderBy = "updated_at"
    private var order = "desc"
    private var mPhoneNumber: String? = null
    /**
     * Read from the optional isFromDashboard argument. It hides the add, sort and filter controls
     * and adds a page-1 load in onViewCreated.
     */
    private var isFromDashBoard = false
    /**
     * Read from arguments in onCreate and only logged by getCustomers. The request sends the
     * parent's date filters instead.
     */
    private var fromDate: String? = null
    private var toDate: String? = null
    /**
     * Snapshot of the parent's search box text, taken at each request. It picks the empty-state
     * wording and whether the add button is shown.
     */
    var searchedKeyword = ""
   private val TAG="CustomerFragment"

    /**
     * The list is reloaded from page 1 every time the fragment starts. Registration here is paired
     * with unregistering in onStop.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
        getPageData()
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
        // Hides the empty view while stopped, so a stale empty state is not shown on return.
        showHideEmptyView(false)

    }

    /**
     * Handles only events whose type is 2. It restarts from page 1 without the full-screen
     * progress, so the parent's search spinner is shown instead.
     */
    @Subscribe
    fun onSearch(data: SearchPeopleBus) {
        if (data.type == 2) {
            mCurrentPage = 1
            mKeyword = data.keyword
            getCustomers(mCurrentPage, data.keyword, false)
        }
    }

    /**
     * Restores the saved sort index. A stored -1 means nothing is saved, so the current index is
     * kept. The index is then mapped to orderBy/order before page 1 is requested.
     */
    fun getPageData() {
        mCurrentPage = 1
        val tempSortIndex = PreferenceUtil.getSortingOrder("CONTACTS_SORTING")
        if (tempSortIndex != -1) {
            sortIndex = tempSortIndex
        }
        setSortType()
        setSortingLabel()
        getCustomers(mCurrentPage, "", true)
    }

    /**
     * Requests one page and does nothing without a logged-in user id. The search text, date, user,
     * status and referral filters and the search-by mode are all read from the parent at call
     * time. The paging cursor and sort come from this fragment.
     */
    private fun getCustomers(currentPage: Int, keyword: String, showProgress: Boolean) {
        if (Utils.getUserId() != null) {
            searchedKeyword = mParenFragment?.etSearch?.text.toString()
            if (showProgress) showProgress() else mParenFragment!!.showSearchProgress(true)
            Log.i(TAG, "getCustomers: $fromDate")
            Log.i(TAG, "getCustomers: $toDate")
            getBaseWebService().getCustomers(
                Utils.getUserId()!!,
                mParenFragment?.searchKeyword,
                RecruiterConstants.CustomerContactType.client.type,
                currentPage, orderBy, order,
                mParenFragment?.fromDateFilter,
                mParenFragment?.toDateFilter,
                mParenFragment?.userIds,
                mParenFragment?.statusIds,
                mParenFragment?.referrals,
                mParenFragment?.whoReferrals,
                mParenFragment?.tempSearchBy
            ).enqueue(object : BaseCallback<GetCustomersResponse?>(activity as BaseActivity) {
                // Every outcome clears isLoading and the parent's search spinner, so paging and
                // searching can continue.
                public override fun onSuccess(response: GetCustomersResponse?) {
                    isLoading = false
                    mParenFragment!!.showSearchProgress(false)

                    if (response != null && response.status == 1) {
                        val result = response.result.customer
                        // An empty or missing page shows the empty view whatever page was asked
                        // for.
                        if (result == null || result.isEmpty()) {
                            customers = ArrayList()
                            adapter?.notifyDataSetChanged()
                            showHideEmptyView(true)
                            setAddBtnVisibility(searchedKeyword.isEmpty())
                            hideProgress()
                        } else {
                            showHideEmptyView(false)
                            setAddBtnVisibility(searchedKeyword.isEmpty())
                            // Page 1 needs a fresh list and a new adapter bound to it. Replacing
                            // the list alone would leave the old adapter pointing at the previous
                            // one. Binding is skipped when the fragment is detached, because
                            // requireContext would throw.
                            if (mCurrentPage == 1) {
                                customers = ArrayList(response.result.customer!!.filterNotNull())
                                mCurrentPage = response.result.currentPage
                                mTotalPagesAvailable = response.result.totalPages
                                if (isAdded) {
                                    adapter = AllRecyclerViewAdapter(
                                        requireContext(),
                                        customers,
                                        this@CustomerFragment
                                    )
                                    recyclerView!!.adapter = adapter
                                }
                            } else {
                                // Later pages take the server's page counters and append to the
                                // existing list, so the bound adapter only needs a refresh.
                                mCurrentPage = response.result.currentPage
                                mTotalPagesAvailable = response.result.totalPages
                                customers.addAll(response.result.customer!!.filterNotNull())
                                adapter?.notifyDataSetChanged()
                            }

                            // Updates the parent's header with the server's total count, not the
                            // number loaded so far.
                            mParenFragment?.updateUi(response.result.totalCount, "Customers")
                            // Progress is hidden 200 ms later, after the list has had a moment to
                            // render.
                            Handler(Looper.getMainLooper()).postDelayed({ hideProgress() }, 200)
                        }

                    } else {
                        isLoading = false
                        // Example: a scroll asks for page 3, so mCurrentPage becomes 3. A failed
                        // status sets it back to 2, and the next scroll asks for page 3 again. The
                        // equality check skips the rollback if a page-1 reload has changed
                        // mCurrentPage in the meantime.
                        if (currentPage > 1 && mCurrentPage == currentPage) mCurrentPage = currentPage - 1
                        hideProgress()
                    }
                }

                override fun onFail(errorMessage: String) {
                    showToast(errorMessage)
                    hideProgress()
                    mParenFragment!!.showSearchProgress(false)
                    // Same rollback as for a failed status, so a network failure on a later page
                    // can be retried by scrolling.
                    if (currentPage > 1 && mCurrentPage == currentPage) mCurrentPage = currentPage - 1
                    isLoading = false
                }

                // Session expiry is handed to the parent fragment.
                override fun onSessionExpired() {
                    (parentFragment as PeopleFragment?)!!.sessionExpired()
                }
            })
        }
    }

    /**
     * In dashboard mode the add button is always hidden. Otherwise it is visible only when there
     * is no search text.
     */
    fun setAddBtnVisibility(isVisibility: Boolean) {
        Log.d("isFromDashBoard", " isFromDashBoard " + mParenFragment?.isFromDashBoard)
        if (mParenFragment?.isFromDashBoard == true) {
            Log.d("isFromDashBoard", " if isFromDashBoard " + mParenFragment?.isFromDashBoard)
            btnAdd?.visibility = View.GONE
        } else {
            if (isVisibility) {
                btnAdd?.visibility = View.VISIBLE

            } else {
                btnAdd?.visibility = View.GONE

            }
            Log.d("isFromDashBoard", " else isFromDashBoard " + mParenFragment?.isFromDashBoard)
        }
    }

    /**
     * Arguments are read before super.onCreate. Each key is optional, and a missing key leaves the
     * field's default.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            if (requireArguments().containsKey("isFromDashboard")) {
                isFromDashBoard = requireArguments().getBoolean("isFromDashboard")
            }
            if (requireArguments().containsKey("fromDate")) {
                fromDate = requireArguments().getString("fromDate")
            }
            if (requireArguments().containsKey("toDate")) {
                toDate = requireArguments().getString("toDate")
            }
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = inflater.inflate(R.layout.fragment_customer_list, container, false)
        val context: Context = view.context
        // The parent is resolved here. The request and dialog code read through it, so this
        // fragment is expected to be hosted by a PeopleFragment.
        mParenFragment = parentFragment as PeopleFragment?
        mParenFragment?.updateUi(0, "Customers")

        btnAdd = view.findViewById<View>(R.id.btnAdd) as ImageView?
        ivFilterDot = view.findViewById<View>(R.id.ivFilterDot) as ImageView?

        btnAdd?.visibility = if(isFromDashBoard) View.GONE else View.VISIBLE
        btnAdd?.setOnClickListener { v: View? -> goToAddLeadClient() }

        recyclerView = view.findViewById<RecyclerView>(R.id.list)
        val mLayoutManager = LinearLayoutManager(context)
        recyclerView!!.layoutManager = mLayoutManager
        // Loads the next page once the end of the list is reached
        recyclerView!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            public override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                mVisibleItemCount = mLayoutManager.childCount
                mTotalItemCount = mLayoutManager.itemCount
                mPastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition()
                // Example: 20 items loaded, first visible position 12 and 8 rows on screen gives
                // 12 + 8 >= 20, so the next page is requested if more pages remain.
                if (mCurrentPage < mTotalPagesAvailable && mPastVisiblesItems + mVisibleItemCount >= mTotalItemCount) {
                    if (!isLoading && customers != null) {
                        // isLoading is set before the request starts, so further scroll events
                        // during the request do not trigger another load.
                        mCurrentPage += 1
                        isLoading = true
                        getCustomers(mCurrentPage, mKeyword, true)
                    }
                }
            }
        })

        tvSort = view.findViewById<View>(R.id.tvSortByValue) as TextView?
        val tvFilter = view.findViewById<View>(R.id.tvFilter) as TextView
        Utils.setFont(tvSort!!, requireActivity(), R.font.sf_pro_text_regular)
        Utils.setFont(tvFilter, requireActivity(), R.font.sf_pro_text_regular)
        setEmptyView(view)
        showHideEmptyView(false)

        // These two lines use this fragment's own argument. The lines below, using the parent's
        // dashboard flag, run later and decide the final visibility.
        tvSort?.visibility = if (isFromDashBoard) View.GONE else View.VISIBLE

        ivFilter = view.findViewById<View>(R.id.ivFilter) as ImageView?
        ivFilter?.visibility = if (isFromDashBoard) View.GONE else View.VISIBLE

        tvSort?.visibility = if (mParenFragment?.isFromDashBoard == true) View.GONE else View.VISIBLE
        ivFilter?.visibility = if (mParenFragment?.isFromDashBoard == true) View.GONE else View.VISIBLE
        ivFilterDot?.visibility =
            if (mParenFragment?.isFromDashBoard == true) View.GONE else View.VISIBLE
        tvFilter.visibility =
            if (mParenFragment?.isFromDashBoard == true) View.GONE else View.VISIBLE


        if (isFromDashBoard) {
            view.findViewById<View>(R.id.viewDivider)?.visibility = View.GONE
        }

        // Opens the filter dialog with this fragment as its parent reference, so the dialog can
        // call applyFilter. It cannot be dismissed by tapping outside.
        ivFilter?.setOnClickListener {
            val contactFilterDialogFragment = ContactFilterDialogFragment()
            contactFilterDialogFragment.isCancelable = false
            contactFilterDialogFragment.setParentRef(this@CustomerFragment)
            contactFilterDialogFragment.show(
                requireActivity().supportFragmentManager,
                "ShowFilterDialogue"
            )

        }

        view.findViewById<View>(R.id.tvSortByValue).setOnClickListener {
            mParenFragment?.showDialogForSorting()
        }

        // The sort label is set here from the saved index before any data loads.
        val tempSortIndex = PreferenceUtil.getSortingOrder("CONTACTS_SORTING")
        if (tempSortIndex != -1) {
            sortIndex = tempSortIndex
        }
        setSortType()
        setSortingLabel()
        // Lets the parent forward sort changes through onRefreshCustomer.
        mParenFragment!!.customerFragmentRefreshListener = this
        return view
    }

    /**
     * On a "yes" action, applyFilter with no arguments nulls all six filter values and reloads
     * page 1. The parent then clears its own filter settings.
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

                        applyFilter()

                        mParenFragment?.clearFilterSettings()
                    }
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // Replaces the list reference while no adapter is bound. The next first-page response
        // replaces it again and rebinds the adapter.
        if (adapter == null) customers = arrayListOf()
        // Keeps the filter dot in step with filters that may have changed while the fragment was
        // paused.
        checkForEnableDisableFilter()
    }

    /**
     * Every parameter defaults to null, so calling it with none clears all filters. The values go
     * into the parent's fields, which getCustomers reads when it builds the request.
     */
    fun applyFilter(
        referrals: String? = null, whoReferrals: String? = null, fromDateFilter: String? = null,
        toDateFilter: String? = null, userIds: String? = null, statusIds: String? = null
    ) {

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
     * In dashboard mode page 1 is also requested here, before the load in onStart.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isFromDashBoard) {
            getPageData()
        }
    }

    /**
     * Returns early when detached, because getString needs an attached context. Indices outside 1
     * to 4 fall through to the latest-activity label.
     */
    private fun setSortingLabel() {
        if (activity == null || !isAdded)
            return
        if (sortIndex == 4) tvSort!!.text =
            getString(R.string.sort_by) + ": " + getString(R.string.sort_name_desc) else if (sortIndex == 3) tvSort!!.text =
            getString(R.string.sort_by) + ": " + getString(R.string.sort_name_asc) else if (sortIndex == 2) tvSort!!.text =
            getString(R.string.sort_by) + ": " + getString(R.string.sort_date_asc) else if (sortIndex == 1) tvSort!!.text =
            getString(R.string.sort_by) + ": " + getString(R.string.sort_date_desc) else tvSort!!.text =
            getString(R.string.sort_by) + ": " + getString(R.string.sort_by_latest_activity)
    }

    /**
     * Index values outside 0 to 4 leave the previous orderBy and order unchanged.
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
     * The title quotes the contact's first word of the name. shouldShowDeletePopup picks the
     * share-related warning text. Confirming dismisses the dialog and deletes by contact id at the
     * clicked position.
     */
    private fun deleteContactConfirmation(
        shouldShowDeletePopup: Boolean = false,
        position: Int,
        d: Customer?
    ) {
        val title = resources.getString(
            R.string.deletet_contact,
            "“" + d?.name?.split(" ")?.get(0) + "”"
        )
        val subtitle = resources.getString(R.string.deletet_contact_1)
        var message: String
        if (shouldShowDeletePopup)
            message = resources.getString(R.string.deletet_contact_share_text)
        else
            message = resources.getString(R.string.delete_contact_message)

        SweetAlertDialog(
            requireActivity(),
            SweetAlertDialog.CUSTOM_IMAGE_TYPE
        )
            .setTitleText(title).setActionIcon(R.drawable.delete_img)
            .setContentText(message)
            .setTitleFont(7.3f)
            .setActionTextFont(7.3f)
            .setContentFont(7.3f)
            .setMaxLine(5)
            .setConfirmText(subtitle)
            .setConfirmClickListener { sDialog: SweetAlertDialog ->
                sDialog.dismiss()
                deleteCustomer(position, d?.id)
            }
            .show()
    }

    /**
     * Only informs the user that the contact cannot be deleted. Its single button, labelled
     * cancel, just dismisses the dialog.
     */
    private fun deletePermissionConfirmation(
    ) {
        val title = resources.getString(
            R.string.alert

        )
        val subtitle = resources.getString(R.string.cancel)
        val message = resources.getString(R.string.delete_contact_permission_text)
        SweetAlertDialog(
            requireActivity(),
            11
        )
            .setTitleText(title)
            .setContentText(message)
            .setTitleFont(7.3f)
            .setActionTextFont(7.3f)
            .setContentFont(7.3f)
            .setMaxLine(5)
            .setConfirmText(subtitle)
            .setConfirmClickListener { sDialog: SweetAlertDialog ->
                sDialog.dismiss()

            }
            .show()
    }

    /**
     * Needs a logged-in user id and a contact id, otherwise nothing happens. The delete is sent
     * with the stored user's id.
     */
    private fun deleteCustomer(position: Int, customerID: Int? = null) {
        try {
            if (Utils.getUserId() != null && customerID != null) {
                showProgress()
                val user: User = PreferenceUtil.getUser()
                val call: Call<BaseResponse> =
                    getBaseWebService().deleteCustomers(user.id, customerID)
                call.enqueue(object : BaseCallback<BaseResponse>((activity as BaseActivity?)) {
                    public override fun onSuccess(response: BaseResponse?) {
                        hideProgress()
                        // On success the row at the clicked position is removed locally instead of
                        // refetched. When the list was already empty, page 1 is loaded again
                        // instead.
                        if (customers.size > 0) {
                            customers.removeAt(position)
                            adapter?.notifyItemRemoved(position)
                            // Removing the last row switches to the empty view. Otherwise the
                            // whole list is refreshed so the remaining positions are rebound.
                            if (customers.size == 0) {
                                showHideEmptyView(true)

                            } else {
                                adapter?.notifyDataSetChanged()

                            }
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
        } catch (e: Exception) {
            Log.e("deleteLead: ", e.message + " dadda")
            Toast.makeText(requireActivity(), "Please Try again", Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Works only when the hosting context is a DashboardActivity. Otherwise the tap does nothing.
     */
    private fun goToAddLeadClient() {
        val context = context
        if (context is DashboardActivity) {
            context.openAddContactLeadPage(2)
        }
    }


    /**
     * Dispatches on the id of the row view that was clicked.
     */
    override fun onItemClick(type: Int, d: Customer?, position: Int) {

        when (type) {

            R.id.share_contact -> {

                val bottomSheetFragment = ContactTransferDialogFragment()
                val args = Bundle()
                // The transfer dialog receives the contact id. A null contact here throws.
                args.putInt("customerID", d?.id!!)
                bottomSheetFragment.arguments = args
                bottomSheetFragment.show(
                    requireActivity().supportFragmentManager,
                    "appointment_dialog"
                )
            }

            // The delete confirmation is shown only when the contact allows deletion. Otherwise a
            // message explains that it cannot be deleted.
            R.id.action_delete -> {
                if (d?.canDelete == true) {
                    if (d?.shouldShowDeletePopup == true) {
                        deleteContactConfirmation(true, position, d)
                    } else {
                        deleteContactConfirmation(false, position, d)
                    }

                } else {
                    deletePermissionConfirmation()
                }

            }

            // Opens an in-app web page whose path is built from the logged-in user's username and
            // the contact id.
            R.id.send_referral -> {
                (context as BaseActivity).showWebView(
                    "https://app.sample-host.example/" + PreferenceUtil.getUser().username +
                            "/referral/" + d?.id.toString(), "", true, false
                )
            }

            R.id.llCurrentStatusValue -> {
                mParenFragment?.callStatusChange(d)
            }

            R.id.ivWebProfile -> {
                d?.contactUser?.contactBusinessProfileUrl?.let {
                    (context as BaseActivity).showExternalWebView(it)
                }
            }

            // The number is stored first, so call_action can use it now or later from
            // onRequestPermissionsResult once permission is granted.
            R.id.ivCall -> {
                mPhoneNumber = d?.phoneNumber
                if (hasCallPermission())
                    call_action()
            }

            // Shows the generic referral text, or names the referrer when referredBy is present.
            R.id.ivReferralBell -> {
                var toolTipText = getString(R.string.referral_popup_text)

                if (!d?.referredBy.isNullOrEmpty()) {
                    toolTipText =
                        getString(R.string.referral_popup_text_content) + " " + d?.referredBy + "."
                }

                (context as BaseActivity).showToast(toolTipText)
            }

            // After the contact type is changed, the callback reloads page 1, since the contact
            // may no longer belong in this client list.
            R.id.action_change_type -> {
                openChangeContactTypePopup(d, object : AppCallback {
                    override fun refreshPageData() {
                        mCurrentPage = 1
                        getCustomers(mCurrentPage, "", true)
                    }

                    override fun handleFilePath(file: File) {
                    }

                })
            }

            // Same behaviour as the web profile icon: the external page opens only when a profile
            // URL is present.
            R.id.clIcon -> {

                d?.contactUser?.contactBusinessProfileUrl.let { it?.let { it1 ->
                    (context as BaseActivity).showExternalWebView(
                        it1
                    )
                } }
            }
        }
    }

    /**
     * ACTION_CALL places the call directly and requires the CALL_PHONE permission. It dials the
     * number stored by the last call click.
     */
    fun call_action() {
        val callIntent = Intent(Intent.ACTION_CALL)
        callIntent.data = Uri.parse("tel:$mPhoneNumber")
        startActivity(callIntent)
    }

    /**
     * Only request code 1 is handled, and only a granted first result places the call.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == 1 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            call_action()
    }

    /**
     * Callers pass orderBy and order directly, so setSortType is not used here. The index is saved
     * so later getPageData calls restore the same sort.
     */
    fun refreshPageData(which: Int, sortOption: String, order: String) {
        sortIndex = which
        mCurrentPage = 1
        orderBy = sortOption
        this.order = order
        setSortingLabel()
        PreferenceUtil.saveSortingOrder("CONTACTS_SORTING", which)
        getCustomers(mCurrentPage, "", true)
    }

    /**
     * Same steps as refreshPageData, reached through the parent's refresh-listener interface.
     */
    override fun onRefreshCustomer(which: Int, sortOption: String, order: String) {
        sortIndex = which
        orderBy = sortOption
        this.order = order
        mCurrentPage = 1
        setSortingLabel()
        PreferenceUtil.saveSortingOrder("CONTACTS_SORTING", which)
        getCustomers(mCurrentPage, "", true)
    }

    override fun getData() {
        getPageData()
    }

    /**
     * Reloads page 1 with the current sort and filters.
     */
    override fun reloadList() {
        mCurrentPage = 1
        showProgress()
        getCustomers(mCurrentPage, "", true)
    }

    /**
     * The filter dot appears only when a filter is active and the fragment is not in dashboard
     * mode.
     */
    private fun checkForEnableDisableFilter() {

        Utils.showDebugLog(
            848,
            "checkLogFFFF",
            " isFilterSelected " + isFilterSelected()
        )
        if (isFilterSelected()) {
            if( !isFromDashBoard){
                ivFilterDot?.visibility = View.VISIBLE
            }else{
                ivFilterDot?.visibility = View.GONE

            }
        } else {
            ivFilterDot?.visibility = View.GONE
        }

    }

    /**
     * Either date filter alone counts as active. Otherwise user ids or status ids count when
     * non-empty. Referral values are parsed as numbers and count only when positive, so "0" is
     * inactive and "2" is active.
     */
    fun isFilterSelected(): Boolean {
        return if (mParenFragment?.fromDateFilter.isNullOrEmpty() &&
            (mParenFragment?.toDateFilter.isNullOrEmpty())
        ) {
            if (!mParenFragment?.userIds.isNullOrEmpty()) {
                return true
            } else
                if (!mParenFragment?.statusIds.isNullOrEmpty()) {
                    return true
                } else {
                    if (mParenFragment?.referrals.let {  it?.toInt() ?:0  } > 0) {
                        return true
                    } else {
                        return mParenFragment?.whoReferrals.let { it?.toInt() ?:0} > 0
                    }
                }
        } else {
            true
        }
    }

    /**
     * Caches the empty-state views and applies their text styles. It must run before
     * showHideEmptyView can change them.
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
     * The empty state has two forms. With search text it shows a no-result message quoting the
     * text and hides the arrow. Without it, it shows the add-contact prompt with the arrow
     * pointing to the add button.
     */
    fun showHideEmptyView(value: Boolean) {
        if (value) {
            llEmpty?.visibility = View.VISIBLE
            recyclerView?.visibility = View.GONE

            if (searchedKeyword.isNotEmpty()) {
                imgEmptyAttachment?.setImageResource(R.drawable.search_empty_img)
                tvEmpty?.text = getString(R.string.no_result)
                tvEmptyOne?.text = getString(R.string.result_not_found, "\"$searchedKeyword.\"")
                roundArrowImg?.visibility = View.GONE

            } else {
                imgEmptyAttachment?.setImageResource(R.drawable.contact_text_empty_img)
                tvEmpty?.text = getString(R.string.no_contacts_text)
                tvEmptyOne?.text = getString(R.string.tap_below_add_new_contact_text)
                roundArrowImg?.visibility = View.VISIBLE
            }
        } else {
            // Hiding makes the empty views INVISIBLE rather than GONE, so they keep their space in
            // the layout.
            llEmpty?.visibility = View.INVISIBLE
            recyclerView?.visibility = View.VISIBLE
            roundArrowImg?.visibility = View.INVISIBLE

        }
    }


}
