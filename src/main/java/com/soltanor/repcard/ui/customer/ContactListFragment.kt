/*
 * Shows a paged, sortable and filterable list of customer contacts, loaded from the web service
 * and hosted inside a PeopleFragment. getPageData and getCustomers are the single load path: sort
 * state comes from preferences, while the search keyword and filter values are read from and
 * written to the parent fragment. The search bar, sort dialog, filter dialog, scroll listener and
 * row actions all end in getCustomers. Its callback rebuilds the adapter for page 1, appends for
 * later pages, or switches to the empty view.
 */
package com.soltanor.repcard.ui.customer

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
import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The parent's dashboard flag hides the add button, sort and filter controls. The fragment's own
 * isFromDashBoard argument only adds an extra load in onViewCreated. The fragment must sit under a
 * PeopleFragment, because onCreateView casts parentFragment and dereferences it with !!.
 */
class ContactListFragment : BaseFragment(), OnItemClickListener<Customer>, PeopleFragment.ContactFragmentRefreshListener {


    /**
     * Rebuilt on every successful page-1 load, so it always wraps the customers list that existed
     * at that moment.
     */
    internal var adapter: AllRecyclerViewAdapter? = null
    private var llEmpty: LinearLayout? = null
    private var roundArrowImg: ImageView? = null
    private var imgEmptyAttachment: ImageView? = null
    private var tvEmpty: TextView? = null
    private var btnAdd: ImageView? = null
    private var tvSort: TextView? = null
    private var ivFilter: ImageView? = null
    private var ivFilterDot: ImageView? = null

    private var tvEmptyOne: TextView? = null


    /**
     * One-based page number. The scroll listener increments it before the request, the server's
     * currentPage overwrites it on success, and getCustomers rolls it back by one when a later
     * page fails.
     */
    internal var mCurrentPage = 1
    /**
     * These three are refreshed on every scroll event and only feed the end-of-list test in the
     * scroll listener.
     */
    private var mTotalItemCount: Int = 0
    private var mPastVisiblesItems: Int = 0
    private var mVisibleItemCount: Int = 0
    /**
     * Holds the number of the last tapped call icon, so that call_action can still use it after
     * the permission result arrives.
     */
    private var mPhoneNumber: String? = null
    /**
     * These are the defaults until setSortType or a refresh overrides them. Sort indexes outside
     * 0-4 leave whatever values were set last.
     */
    private var orderBy = "updated_at"
    /**
     * Sent as the sort direction, either "asc" or "desc", alongside orderBy in each customer
     * request.
     */
    private var order = "desc"
    /**
     * Read once from the "isFromDashboard" argument in onCreate; newInstance never sets it, so it
     * stays false there.
     */
    private var isFromDashBoard = false


    /**
     * The list shown by the adapter. Appends add to it, while page-1 loads and empty results
     * replace it with a new instance.
     */
    internal var customers = ArrayList<Customer>()
    /**
     * Starts at 0, so the scroll listener fetches no further page until a first response sets the
     * total.
     */
    internal var mTotalPagesAvailable: Int = 0
    internal var mParenFragment: PeopleFragment? = null
    internal var recyclerView: RecyclerView? = null

    /**
     * Copied from the parent's search field text at the start of every getCustomers call. It
     * decides which empty-view text appears and whether the add button shows.
     */
    internal var searchedKeyword = ""

    /**
     * Index 0-4 into the sort options; it is persisted under "CONTACTS_SORTING" and maps to
     * orderBy/order in setSortType.
     */
    var sortIndex = 0
    /**
     * Blocks a second page request while one is in flight. Only the scroll listener sets it, and
     * onSuccess and onFail clear it.
     */
    internal var isLoading = false


    /**
     * A dashboard parent always wins and hides the button. Otherwise the argument decides, which
     * getCustomers sets to "no search keyword".
     */
    fun setAddBtnVisibility(isVisibility: Boolean) {
        Log.d("isFromDashBoard", " isFromDashBoard " + mParenFragment?.isFromDashBoard.toString())
        if (mParenFragment?.isFromDashBoard == true) {
            Log.d("isFromDashBoard", " if isFromDashBoard " + mParenFragment?.isFromDashBoard.toString())
            btnAdd?.visibility = View.GONE
        } else {
            if (isVisibility)
                btnAdd?.visibility = View.VISIBLE
            else
                btnAdd?.visibility = View.GONE
            Log.d("isFromDashBoard", " else isFromDashBoard " + mParenFragment?.isFromDashBoard.toString())
        }
    }

    /**
     * Only events with type 4 are handled. This reloads from page 1 with the parent's search
     * progress indicator instead of the full progress dialog.
     */
    @Subscribe
    fun onSearch(data: SearchPeopleBus) {
        if (data.type == 4) {
            mCurrentPage = 1
            getCustomers(mCurrentPage, data.keyword, false)
        }
    }

    /**
     * Registering before loading lets search events arrive while the fragment is started. Each
     * start reloads from page 1.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
        getPageData()
    }

    /**
     * Paired with the register call in onStart, so events are never delivered to a stopped
     * fragment.
     */
    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
        showHideEmptyView(false)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null && requireArguments().containsKey("isFromDashboard")) {
            isFromDashBoard = requireArguments().getBoolean("isFromDashboard")
        }
    }

    /**
     * Wires the views and the paging listener, then restores the saved sort and registers itself
     * as the parent's refresh listener. It does not load data itself; onStart does.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_contact_list, container, false)

        val context = view.context
        tvSort = view.findViewById(R.id.tvSortByValue)
        ivFilterDot = view.findViewById(R.id.ivFilterDot)
        val tvFilter: TextView = view.findViewById(R.id.tvFilter)
        Utils.setFont(
            tvSort!!, requireActivity(),
            R.font.sf_pro_text_regular
        )
        Utils.setFont(
            tvFilter, requireActivity(),
            R.font.sf_pro_text_regular
        )
        setEmptyView(view)
        showHideEmptyView(false)
        btnAdd = view.findViewById<ImageView>(R.id.btnAdd)
        btnAdd?.setOnClickListener {
            goToAddLeadClient()
        }

        recyclerView = view.findViewById<RecyclerView>(R.id.list)
        val linearLayoutManager = LinearLayoutManager(context)

        recyclerView?.layoutManager = linearLayoutManager
        // Requests the next page when the last item comes into view. For example, first visible
        // position 15 plus 5 visible children, with 20 items, gives 20 >= 20. That fetches page
        // mCurrentPage + 1, but only while it is below mTotalPagesAvailable and nothing is
        // loading.
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                mVisibleItemCount = linearLayoutManager.childCount
                mTotalItemCount = linearLayoutManager.itemCount
                mPastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition()
                if (mCurrentPage < mTotalPagesAvailable) {
                    if (mPastVisiblesItems + mVisibleItemCount >= mTotalItemCount) {
                        //End of list
                        if (!isLoading && customers != null) {
                            mCurrentPage++
                            isLoading = true

                            // The page is advanced before the request; getCustomers undoes this if
                            // the request fails.
                            getCustomers(mCurrentPage, "", true)
                        }
                    }
                }
            }
        })
        val ivFilter: ImageView = view.findViewById(R.id.ivFilter)

        // The dialog gets a reference to this fragment so it can call applyFilter; it cannot be
        // cancelled by tapping outside.
        ivFilter.setOnClickListener {
            val fragment = ContactFilterDialogFragment()
            fragment.isCancelable = false
            fragment.setParentRef(this)
            fragment.show(requireActivity().supportFragmentManager, "ShowFilterDialogue")
        }

        // A null parent is allowed by the cast here, but the !! on mParenFragment below then
        // throws, so this fragment needs a PeopleFragment parent.
        mParenFragment = parentFragment as PeopleFragment?
        // These read mParenFragment, so the four controls are hidden when the parent is the
        // dashboard.
        tvSort?.visibility = if (mParenFragment?.isFromDashBoard ?: false) View.GONE else View.VISIBLE
        ivFilter.visibility = if (mParenFragment?.isFromDashBoard ?: false) View.GONE else View.VISIBLE
        ivFilterDot?.visibility = if (mParenFragment?.isFromDashBoard ?: false) View.GONE else View.VISIBLE
        tvFilter.visibility = if (mParenFragment?.isFromDashBoard ?: false) View.GONE else View.VISIBLE

        tvSort?.setOnClickListener {
            mParenFragment?.showDialogForSorting()
        }

        // -1 means no saved choice, so the current sortIndex (0 by default) is kept.
        val sortOrder = PreferenceUtil.getSortingOrder("CONTACTS_SORTING")
        if (sortOrder != -1)
            sortIndex = sortOrder
        setSortType()
        setSortingLabel()

        // Lets the parent's sort dialog reach onRefreshContact.
        mParenFragment!!.contactFragmentRefreshListener = this
        return view
    }

    override fun onResume() {
        super.onResume()
       // Before any load has built an adapter, this starts from a fresh list; the dot update keeps
       // the filter marker in line with the parent's filter fields.
       if (adapter == null) customers = ArrayList();
        checkForEnableDisableFilter()
    }

    /**
     * Filter values live on the parent, so they survive this fragment's view being rebuilt.
     * Setting them and then reloading page 1 makes the next request and isFilterSelected see the
     * same values.
     */
    fun applyFilter(referrals: String? = null, whoReferrals: String? = null, fromDateFilter: String? = null, toDateFilter: String? = null, userIds: String? = null, statusIds: String? = null) {
        mParenFragment?.referrals = referrals
        mParenFragment?.whoReferrals = whoReferrals
        mParenFragment?.fromDateFilter = fromDateFilter
        mParenFragment?.toDateFilter = toDateFilter
        mParenFragment?.userIds = userIds
        mParenFragment?.statusIds = statusIds
        mCurrentPage = 1
        getCustomers(mCurrentPage, "", true)
        checkForEnableDisableFilter()
    }

    /**
     * When opened with the dashboard argument this loads once more, on top of the load that
     * onStart triggers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Utils.showErrorLog(848, "isFromDashBoard", isFromDashBoard.toString())
        if (isFromDashBoard) {
            getPageData()
        }

    }

    /**
     * getString needs an attached fragment, hence the guard. Any index other than 1-4 falls to the
     * latest-activity label; for example, 7 shows that label while setSortType leaves orderBy
     * unchanged.
     */
    private fun setSortingLabel() {
        if (activity != null && isAdded) {
            if (sortIndex == 4)
                tvSort!!.text = getString(R.string.sort_by) + ": " + getString(R.string.sort_name_desc)
            else if (sortIndex == 3)
                tvSort!!.text = getString(R.string.sort_by) + ": " + getString(R.string.sort_name_asc)
            else if (sortIndex == 2)
                tvSort!!.text = getString(R.string.sort_by) + ": " + getString(R.string.sort_date_asc)
            else if (sortIndex == 1)
                tvSort!!.text = getString(R.string.sort_by) + ": " + getString(R.string.sort_date_desc)
            else
                tvSort!!.text = getString(R.string.sort_by) + ": " + getString(R.string.sort_by_latest_activity)
        }
    }

    /**
     * Turns sortIndex into request parameters: 0 = updated_at desc, 1 = id desc, 2 = id asc, 3 =
     * name asc, 4 = name desc.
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
     * Does nothing, not even showing progress, when Utils.getUserId() or customerID is null. The
     * request itself uses the stored user's id. Exceptions thrown while building the request are
     * caught and shown as a short toast.
     */
    private fun deleteLead(position: Int, customerID: Int? = null) {
        try {
            Utils.getUserId()?.let { userId ->
                customerID?.let { customerIdLocal ->
                    showProgress()
                    val user = PreferenceUtil.getUser()
                    getBaseWebService().deleteCustomers(user.id, customerIdLocal)
                        .enqueue(object : BaseCallback<BaseResponse>(activity as BaseActivity?) {
                            override fun onSuccess(response: BaseResponse?) {
                                hideProgress()
                                // Removes the row at the adapter position it was tapped from. For
                                // example, deleting position 2 of 3 leaves 2 rows and a full
                                // rebind; deleting the only row switches to the empty view.
                                if (customers.size > 0) {
                                    customers.removeAt(position)
                                    adapter?.notifyItemRemoved(position)
                                    if (customers.size == 0) {
                                        showHideEmptyView(true)
                                    } else {
                                        adapter?.notifyDataSetChanged()
                                    }
                                } else {
                                    // Reached only when the local list was already empty, so a
                                    // full reload from page 1 brings the list back in sync with
                                    // the server.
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
            Log.e("deleteLead: ", e.message + " dadda")
            Toast.makeText(requireActivity(), "Please Try again", Toast.LENGTH_SHORT).show()
        }

    }


    /**
     * Only works when the fragment is attached to a DashboardActivity; otherwise the tap is
     * ignored.
     */
    private fun goToAddLeadClient() {
        if (context != null && context is DashboardActivity) {
            val dashboardActivity = context as DashboardActivity?
            dashboardActivity!!.openAddContactLeadPage(4)
        }


    }

    /**
     * Routes row actions by the id of the tapped view. The adapter passes its own row position,
     * which deleteLead later uses to remove the item.
     */
    override fun onItemClick(type: Int, d: Customer?, position: Int) {
        when (type) {
            R.id.action_delete -> {
                // A null customer or a false canDelete both lead to the permission dialog instead
                // of the delete confirmation.
                if (d?.canDelete == true) {
                    deleteContactConfirmation(d.shouldShowDeletePopup, position, d)
                } else {
                    deletePermissionConfirmation()
                }
            }
            R.id.action_change_type -> {
                // The callback only reacts to refreshPageData, reloading from page 1 after the
                // contact type changes.
                openChangeContactTypePopup(d, object : AppCallback {
                    override fun refreshPageData() {
                        getPageData()
                    }


                    override fun handleFilePath(file: File) {}
                }

                )
            }
            R.id.clIcon -> {
                // Opens the profile link only when the contact has one; the context must be a
                // BaseActivity for the cast to succeed.
                d?.contactUser?.contactBusinessProfileUrl?.let { (context as BaseActivity).showExternalWebView(it) }
            }
            // The number is stored first, so that a later permission grant can place the call
            // through onRequestPermissionsResult.
            R.id.ivCall -> {
                mPhoneNumber = d?.phoneNumber
                if (hasCallPermission()) {
                    call_action()
                }
            }
            R.id.ivWebProfile -> {
                d?.contactUser?.contactBusinessProfileUrl?.let { (context as BaseActivity).showExternalWebView(it) }
            }
            R.id.llCurrentStatusValue -> {
                mParenFragment?.callStatusChange(d)
            }
            R.id.share_contact -> {
                val dialog = ContactTransferDialogFragment()
                val args = Bundle()
                // The !! throws if the customer or its id is null, so the dialog always receives a
                // real id.
                args.putInt("customerID", d?.id!!)
                dialog.arguments = args
                dialog.show(requireActivity().supportFragmentManager, "appointment_dialog")
            }
            // Starts from the generic referral text and switches to the content text followed by
            // the referrer only when referredBy is non-empty.
            R.id.ivReferralBell -> {
                var description = getString(R.string.referral_popup_text)
                d?.let { lead ->
                    lead.referredBy?.let {
                        if (it.isNotEmpty()) {
                            description = "${getString(R.string.referral_popup_text_content)} $it."
                        }
                    }
                }
                (context as BaseActivity).showToast(description)
            }
            // The web view address is built from the signed-in user's username and this customer's
            // id.
            R.id.send_referral -> {
                (context as BaseActivity).showWebView("https://app.sample-host.example/" + PreferenceUtil.getUser().username + "/referral/" + d?.id, "", true)

            }
        }
    }


    /**
     * The title quotes only the first word of the name; for example, "First Last" becomes “First”.
     * shouldShowDeletePopup picks the sharing-related body text instead of the plain one.
     * Confirming dismisses the dialog before deleteLead runs.
     */
    private fun deleteContactConfirmation(shouldShowDeletePopup: Boolean = false, position: Int, d: Customer?) {
        val message = resources.getString(R.string.deletet_contact, "\u201c${d?.name?.split(" ")?.get(0)}\u201d")
        val okMessage = resources.getString(R.string.deletet_contact_1)
        val dialogMessage = if (shouldShowDeletePopup) {
            resources.getString(R.string.deletet_contact_share_text)
        } else {
            resources.getString(R.string.delete_contact_message)
        }

        SweetAlertDialog(requireActivity(), SweetAlertDialog.CUSTOM_IMAGE_TYPE).setTitleText(message)
            .setActionIcon(R.drawable.delete_img)
            .setContentText(dialogMessage)
            .setTitleFont(7.3f)
            .setActionTextFont(7.3f)
            .setContentFont(7.3f)
            .setMaxLine(5)
            .setConfirmText(okMessage)
            .setConfirmClickListener { sweetAlertDialog ->
                sweetAlertDialog.dismiss()
                deleteLead(position, d?.id)
            }.show()

    }

    /**
     * An information dialog whose only button dismisses it; no request is made.
     */
    private fun deletePermissionConfirmation() {

        val message = resources.getString(R.string.alert)
        val okMessage = resources.getString(R.string.cancel)
        val dialogMessage = resources.getString(R.string.delete_contact_permission_text)

        SweetAlertDialog(requireActivity(), 11).setTitleText(message)
            .setContentText(dialogMessage)
            .setTitleFont(7.3f)
            .setActionTextFont(7.3f)
            .setContentFont(7.3f)
            .setMaxLine(5)
            .setConfirmText(okMessage)
            .setConfirmClickListener { sweetAlertDialog ->
                sweetAlertDialog.dismiss()
            }.show()

    }


    /**
     * ACTION_CALL dials at once, without the user confirming, and needs the CALL_PHONE permission
     * to start.
     */
    fun call_action() {
        val callIntent = Intent(Intent.ACTION_CALL)
        callIntent.data = Uri.parse("tel:" + mPhoneNumber)
        startActivity(callIntent)
    }

    /**
     * Only request code 1 is handled, and only its first result is checked; a grant places the
     * call to the stored number.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // checking the request code of our request
        if (requestCode == 1) {
            // If permission is granted
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                call_action()
            }
        }
    }

    /**
     * Must run before showHideEmptyView can affect anything. Until then the fields are null and
     * the safe calls there do nothing.
     */
    private fun setEmptyView(view: View) {
        llEmpty = view.findViewById<LinearLayout>(R.id.ll_empty)
        roundArrowImg = view.findViewById<ImageView>(R.id.roundArrow)
        imgEmptyAttachment = view.findViewById<ImageView>(R.id.imgEmptyAttachment)
        tvEmpty = view.findViewById<TextView>(R.id.tvEmpty)
        tvEmptyOne = view.findViewById<TextView>(R.id.tvEmptyOne)

        tvEmpty?.setTextAppearance(R.style.sfProTextbold)
        tvEmptyOne?.setTextAppearance(R.style.sfProTextregular)
    }

    /**
     * true shows the empty panel in place of the list. With a keyword such as abc, it shows the
     * no-result image and "abc." quoted, and hides the arrow; with no keyword, it shows the
     * add-contact hint and arrow. false uses INVISIBLE, so the panel still takes up layout space.
     */
    internal fun showHideEmptyView(value: Boolean) {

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
            roundArrowImg?.visibility = View.INVISIBLE
            llEmpty?.visibility = View.INVISIBLE
            recyclerView?.visibility = View.VISIBLE

        }

    }

    /**
     * Uses the caller's orderBy and order strings as given instead of setSortType. The next
     * getPageData re-derives them from the saved index.
     */
    fun refreshPageData(which: Int, sortOption: String, order: String) {
        // Refresh page data and reflect it according the filter
        sortIndex = which
        orderBy = sortOption
        this.order = order
        mCurrentPage = 1
        setSortingLabel()
        PreferenceUtil.saveSortingOrder("CONTACTS_SORTING", which)
        getCustomers(mCurrentPage, "", true)
    }

    /**
     * Same steps as refreshPageData, called by the parent through ContactFragmentRefreshListener
     * after a sort is chosen.
     */
    override fun onRefreshContact(which: Int, sortOption: String, order: String) {
        sortIndex = which
        orderBy = sortOption
        this.order = order
        mCurrentPage = 1
        setSortingLabel()
        PreferenceUtil.saveSortingOrder("CONTACTS_SORTING", which)
        getCustomers(mCurrentPage, "", true)

    }



    /**
     * Lets callers holding a BaseFragment reference trigger a full page-1 reload.
     */
    override fun getData() {
        getPageData()
    }

    /**
     * Reloads from page 1 without re-reading the saved sort, so any sort set through
     * refreshPageData stays in use.
     */
    override fun reloadList() {
        mCurrentPage = 1
        showProgress()
        getCustomers(mCurrentPage, "", true)
    }


    /**
     * The dot next to the filter icon shows whenever isFilterSelected reports any active filter.
     */
    private fun checkForEnableDisableFilter() {
        Utils.showDebugLog(584, "checkLogFFFF", " isFilterSelected ${isFilterSelected()}")
        if (isFilterSelected()) {
            ivFilterDot?.visibility = View.VISIBLE
        } else {
            ivFilterDot?.visibility = View.GONE
        }
    }

    /**
     * Dates, users and statuses count when non-empty, and referral fields when above 0. Elvis
     * binds tighter than <=, so a null referral is treated as 0. For example, referrals "2" gives
     * 2 <= 0, which is false, so a filter counts as selected. Referral values must be integer
     * strings, as toInt throws otherwise.
     */
    fun isFilterSelected(): Boolean {
        if (mParenFragment?.fromDateFilter.isNullOrEmpty() &&
            mParenFragment?.toDateFilter.isNullOrEmpty() &&
            mParenFragment?.userIds.isNullOrEmpty() &&
            mParenFragment?.statusIds.isNullOrEmpty() &&
            (mParenFragment?.referrals?.toInt() ?: 0 <= 0) &&
            (mParenFragment?.whoReferrals?.toInt() ?: 0 <= 0)
        ) {
            return false
        } else {
            return true
        }
    }

    /**
     * The request's search term comes from the parent's searchKeyword, not the field text copied
     * into searchedKeyword. showProgress chooses the full progress dialog or the parent's search
     * spinner. All filters and tempSearchBy come from the parent, and the contact type is fixed to
     * "other".
     */
    private fun getCustomers(page: Int, searchByKeyword: String, showProgress: Boolean) {
        Utils.showErrorLog(848, "type 91", "con")
        try {
            searchedKeyword = mParenFragment?.etSearch?.text.toString()
            if (showProgress)
                this.showProgress()
            else
                mParenFragment!!.showSearchProgress(true)

            val user = PreferenceUtil.getUser()
            getBaseWebService().getCustomers(
                user.id, mParenFragment?.searchKeyword, RecruiterConstants.CustomerContactType.other.type,
                page, orderBy, order, mParenFragment?.fromDateFilter, mParenFragment?.toDateFilter,
                mParenFragment?.userIds, mParenFragment?.statusIds, mParenFragment?.referrals, mParenFragment?.whoReferrals, mParenFragment?.tempSearchBy
                )
                .enqueue(object : BaseCallback<GetCustomersResponse>(activity as BaseActivity?) {
                    override fun onSuccess(response: GetCustomersResponse?) {

                        mParenFragment!!.showSearchProgress(false)
                        isLoading = false
                        // Any status other than 1 is treated as a failed page. A null result list
                        // and an empty one both end in the empty view.
                        if (response?.status == 1) {
                            if (response.result.customer != null) {
                                val customerResponse = response.result.customer

                                if ((customerResponse?.size ?: 0) > 0) {
                                    showHideEmptyView(false)
                                    setAddBtnVisibility(searchedKeyword.isEmpty())
                                    // Page 1 replaces the list and builds a new adapter, but only
                                    // while the fragment is added, since requireActivity needs
                                    // that. Later pages append, and the server's page counters
                                    // replace the local ones in both cases.
                                    if (mCurrentPage == 1) {
                                        // filterNotNull drops null entries, so the adapter never
                                        // receives a null customer.
                                        customers = ArrayList(response.result?.customer!!.filterNotNull())
                                        mCurrentPage = response.result.currentPage
                                        mTotalPagesAvailable = response.result.totalPages
                                        if (isAdded) {
                                            adapter = AllRecyclerViewAdapter(
                                                requireActivity(),
                                                customers,
                                                this@ContactListFragment
                                            )
                                            recyclerView!!.adapter = adapter
                                        }
                                    } else {
                                        mCurrentPage = response.result?.currentPage!!
                                        mTotalPagesAvailable = response.result?.totalPages!!
                                        customers.addAll(response.result?.customer!!.filterNotNull())
                                        adapter?.notifyDataSetChanged()
                                    }

                                    // Hides the progress dialog after a 200 ms delay on the main
                                    // thread instead of straight away.
                                    val handler = Handler(Looper.getMainLooper())
                                    handler.postDelayed(
                                        {
                                            hideProgress()
                                        },
                                        200
                                    )

                                } else {
                                    // The old list is dropped and the empty view is shown. Its
                                    // text depends on whether searchedKeyword is set.
                                    customers = ArrayList()
                                    showHideEmptyView(true)
                                    setAddBtnVisibility(searchedKeyword.isEmpty())
                                    hideProgress()

                                }

                            } else {
                                customers = ArrayList()
                                showHideEmptyView(true)
                                setAddBtnVisibility(searchedKeyword.isEmpty())
                                hideProgress()

                            }
                        } else {
                            isLoading = false
                            // Rolls back the scroll listener's increment. For example, a failed
                            // page 3 with mCurrentPage still 3 resets it to 2, so scrolling
                            // requests page 3 again; page 1 is never rolled back.
                            if (page > 1 && mCurrentPage == page) mCurrentPage = page - 1
                            hideProgress()
                        }
                    }

                    override fun onFail(errorMessage: String) {
                        showToast(errorMessage)
                        hideProgress()
                        mParenFragment!!.showSearchProgress(false)
                        isLoading = false
                        if (page > 1 && mCurrentPage == page) mCurrentPage = page - 1
                    }

                    // Progress and isLoading are left as they are here; the parent handles the
                    // expired session.
                    override fun onSessionExpired() {
                        mParenFragment!!.sessionExpired()
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Re-reads the saved index before setSortType, so each full reload uses the persisted sort.
     * Always returns Unit.
     */
    fun getPageData(): Unit? {
        mCurrentPage = 1
        val sortOrder = PreferenceUtil.getSortingOrder("CONTACTS_SORTING")
        if (sortOrder != -1)
            sortIndex = sortOrder
        setSortType()
        setSortingLabel()
        getCustomers(mCurrentPage, "", true)
        return Unit
    }


    companion object {
        private const val ARG_COLUMN_COUNT = "column-count"

        /**
         * Stores the column count under ARG_COLUMN_COUNT; onCreate reads only "isFromDashboard",
         * so instances made here leave isFromDashBoard false.
         */
        fun newInstance(columnCount: Int): ContactListFragment {
            val fragment = ContactListFragment()
            val args = Bundle()
            args.putInt(ARG_COLUMN_COUNT, columnCount)
            fragment.arguments = args
            return fragment
        }
    }
}
