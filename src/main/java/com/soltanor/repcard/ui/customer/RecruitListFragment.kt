/*
 * Shows a paged list of customers of type 3 fetched from the web service, using the sort order,
 * filters and search keyword kept on the parent PeopleFragment. onCreateView binds the views,
 * takes the parent reference and restores the saved sort, and onStart then registers for EventBus
 * search events and asks for page 1 through getPageData. getCustomers replaces the list for page 1
 * and appends for later pages, while the scroll listener advances mCurrentPage and uses isLoading
 * so only one page request is in flight. Taps on row controls come back through onItemClick, which
 * routes them to deleting, calling, sharing, referral and status actions.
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
import com.soltanor.repcard.util.OnItemClickListener
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.util.alert.SweetAlertDialog

import java.io.File

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class RecruitListFragment : BaseFragment(), OnItemClickListener<Customer>,
    PeopleFragment.RecruitFragmentRefreshListener {
    /**
     * Index 0 to 4 that setSortType maps to a column and direction and setSortingLabel maps to a
     * label; it is saved under "CONTACTS_SORTING" so later loads can restore it.
     */
    var sortIndex: Int = 0
    private var fromDate: String? = null
    private var toDate: String? = null
    private var isFromDashBoard : Boolean = false
    private var tvSort : TextView? = null
    private var ivFilterDot : ImageView? = null
    /**
     * Set to true by the scroll listener just before it asks for the next page, and cleared in
     * both onSuccess and onFail, so a second page request cannot start while one is pending.
     */
    internal var isLoading: Boolean = false
    private var imgEmptyAttachment: ImageView? = null
    private var roundArrowImg: ImageView? = null
    private var tvEmptyOne: TextView? = null
    private var tvEmpty: TextView? = null
    private var llEmpty: LinearLayout? = null
    /**
     * Total page count from the last non-empty response; the scroll listener only loads more while
     * mCurrentPage is below it.
     */
    private var mTotalPagesAvailable:Int=0
    private var mPastVisiblesItems: Int = 0
    private var mVisibleItemCount: Int = 0
    private var mTotalItemCount: Int = 0
    /**
     * One-based page counter that every fresh load resets to 1; onSuccess reads this field, not
     * the requested page, to choose between replacing and appending.
     */
    internal var mCurrentPage:Int=1
    private var btnAdd: ImageView? = null
    internal var recyclerView: RecyclerView? = null
    private var ivFilter: ImageView? = null
    internal var adapter: AllRecyclerViewAdapter?=null
    /**
     * The adapter is built with this list, and later pages are added to it and followed by
     * notifyDataSetChanged instead of a new adapter.
     */
    internal var customers: ArrayList<Customer> = ArrayList()
    /**
     * These defaults match sortIndex 0 in setSortType: latest activity first.
     */
    private var orderBy: String="updated_at"
    private var order: String="desc"
    internal var mParenFragment: PeopleFragment? = null


    /**
     * EventBus subscriber for search events; only type 3 events act here, resetting paging and
     * asking for page 1 with the inline search progress instead of the full-screen one.
     */
    @Subscribe
    fun onSearch(data: SearchPeopleBus) {
        if (data.type == 3) {//Type 3 is recruit
            mCurrentPage = 1
            getCustomers(1,data.keyword,false,3)
        }
    }


    /**
     * The parent's dashboard flag wins and always hides the button; otherwise callers pass
     * searchedKeyword.isEmpty(), so the add button hides while a search term is present.
     */
    fun setAddBtnVisibility(isVisibility: Boolean){
        Log.d("isFromDashBoard"," isFromDashBoard "+mParenFragment?.isFromDashBoard)
        if (mParenFragment?.isFromDashBoard  == true){
            Log.d("isFromDashBoard"," if isFromDashBoard "+mParenFragment?.isFromDashBoard)
            btnAdd?.visibility = View.GONE
        }else
        {
            if (isVisibility)
                btnAdd?.visibility = View.VISIBLE
            else
                btnAdd?.visibility = View.GONE
            Log.d("isFromDashBoard"," else isFromDashBoard "+mParenFragment?.isFromDashBoard)

        }

    }
    /**
     * Copied from the parent's search box at the start of each getCustomers call; it picks the
     * empty-view message and drives the add button's visibility.
     */
    internal var searchedKeyword = ""


    override fun onStart() {//Recruit List Fragment
        super.onStart()
        // Registration here is paired with unregistration in onStop, so search events reach the
        // fragment only while it is started and the registration stays balanced across start and
        // stop cycles.
        EventBus.getDefault().register(this)
        getPageData()
    }


    override fun onStop() {
        super.onStop()

        EventBus.getDefault().unregister(this)
        // Clears the empty state, so the list area shows until the next response decides again.
        showHideEmptyView(false)
    }


     /**
      * A fresh load: back to page 1, restore the saved sort (-1 means nothing saved and keeps the
      * current sortIndex), apply it, then fetch with full-screen progress. Example: a saved 3
      * gives order "asc" and orderBy "name", and the label shows the ascending name option.
      */
     fun getPageData(){

        mCurrentPage = 1

        var sortingOrder = PreferenceUtil.getSortingOrder("CONTACTS_SORTING")
        if (sortingOrder != -1)
            sortIndex = sortingOrder
        setSortType()
        setSortingLabel()

        getCustomers(mCurrentPage,"",true,3)
    }

    /**
     * Sends one page request; the page and type come from the arguments, while the keyword and all
     * filters are read from the parent at call time, so filters set through applyFilter also apply
     * to every later page.
     */
    private fun getCustomers(
        currentPage: Int,
        keyword: String,
        showProgress: Boolean,
        type: Int
    ) {
        Utils.showErrorLog(848,"type 91","recruit")
        // Any exception while building or sending the request is printed and swallowed, and in
        // that case none of the callbacks below run.
        try {
            searchedKeyword = mParenFragment?.etSearch?.text.toString()
            if (showProgress)
                showProgress()
            else
                mParenFragment!!.showSearchProgress(true)
            val user = PreferenceUtil.getUser()

            getBaseWebService().getCustomers(user.id, mParenFragment?.searchKeyword, type, currentPage, orderBy, order,
                mParenFragment?.fromDateFilter,
                mParenFragment?.toDateFilter,
                mParenFragment?.userIds,
                mParenFragment?.statusIds,
                mParenFragment?.referrals,
                mParenFragment?.whoReferrals,
                mParenFragment?.tempSearchBy).enqueue(object :
                BaseCallback<GetCustomersResponse>(activity as BaseActivity) {


                // Runs for every page; which branch is taken depends only on whether this response
                // has customers.
                override fun onSuccess(response: GetCustomersResponse?) {
                    mParenFragment!!.showSearchProgress(false)
                    isLoading = false
                    Utils.showErrorLog(848,"getRecruit: ", response?.result?.customer.toString())
                    // A null or empty customer list goes to the empty-state branch below.
                    if (response?.result?.customer!=null && response?.result?.customer!!.size > 0) {
                        showHideEmptyView(false)
                        setAddBtnVisibility(searchedKeyword.isEmpty())
                        mTotalPagesAvailable = response.result!!.totalPages
                        // Below 2 means a first page: the list and adapter are replaced. Example:
                        // after a scroll raised mCurrentPage to 2, the new items are added to the
                        // existing list instead.
                        if (mCurrentPage < 2) {
                            customers = ArrayList(response.result?.customer!!.filterNotNull())
                            // requireActivity throws when the fragment is no longer attached, so
                            // the adapter is only rebuilt while it is added.
                            if (isAdded){
                                adapter = AllRecyclerViewAdapter(requireActivity(), customers, this@RecruitListFragment)
                                recyclerView!!.adapter = adapter
                            }
                        } else {
                            customers.addAll(response.result?.customer!!.filterNotNull())
                            adapter?.notifyDataSetChanged()
                        }
                        Utils.showErrorLog(848,"getRecruit:133 ", response.result?.customer.toString())

                        // Passes the server's total count across all pages, not the size of this
                        // page, to the parent's header.
                        mParenFragment?.updateUi(response.result!!.totalCount,"Recruits")

                        // The progress is hidden 200 ms later on the main thread instead of at
                        // once.
                        Handler(Looper.getMainLooper()).postDelayed({
                            hideProgress()
                        }, 200)
                    } else {
                        // The empty branch always installs a fresh empty list and adapter and
                        // shows the empty view, with its message chosen from searchedKeyword.
                        customers = ArrayList()
                        showHideEmptyView(true)

                        if (isAdded){
                            adapter = AllRecyclerViewAdapter(requireActivity(), customers, this@RecruitListFragment)

                            recyclerView!!.adapter = adapter

                        }


                        adapter?.notifyDataSetChanged()
                        setAddBtnVisibility(searchedKeyword.isEmpty())
                        hideProgress()
                    }
                }


                // On failure the current list is left unchanged, and a failed later page is asked
                // for again on the next scroll.
                override fun onFail(errorMessage: String) {
                    showToast(errorMessage)
                    hideProgress()
                    mParenFragment!!.showSearchProgress(false)
                    // Example: a request for page 3 fails while mCurrentPage is still 3, so it
                    // drops back to 2 and the next scroll asks for 3 again; if a new search has
                    // meanwhile reset mCurrentPage to 1, the two differ and nothing is rolled
                    // back.
                    if (currentPage > 1 && mCurrentPage == currentPage) mCurrentPage = currentPage - 1
                    isLoading = false
                }

                // Session expiry is handed to the parent without hiding progress here.
                override fun onSessionExpired() {
                    mParenFragment!!.sessionExpired()
                }


            })


        }


        catch (e: Exception) {
            e.printStackTrace()
        }
    }



    /**
     * Asks before resetting filters; on "yes", applyFilter with no arguments clears all six
     * filters on the parent and reloads page 1, then the parent clears its own filter settings.
     */
    private fun confirmDialogue(){
        (requireActivity() as BaseActivity).showAlertDialog(requireActivity().getString(R.string.alert_filter),
            requireActivity().getString(R.string.confirm_clear),
            requireActivity().getString(R.string.reset),
            requireActivity().getString(R.string.cancel),
            object : AppDialogListener{
                override fun performAction(data: Bundle?, action: String) {
                    if(action == "yes"){
                        applyFilter()
                        mParenFragment?.clearFilterSettings()
                    }
                }
            })
    }
    /**
     * Reads the arguments before super.onCreate; isFromDashboard hides the sort, filter and add
     * controls and makes onViewCreated load data as well.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (arguments != null) {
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
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_recruit, container, false)
        val context = view.context
        tvSort = view.findViewById(R.id.tvSortByValue)
        ivFilterDot = view.findViewById(R.id.ivFilterDot)
        val tvFilter: TextView = view.findViewById(R.id.tvFilter)
        // tvSort is dereferenced with !!, so the layout must contain tvSortByValue.
        Utils.setFont(tvSort!!,requireActivity(),R.font.sf_pro_text_regular)
        Utils.setFont(tvFilter,requireActivity(),R.font.sf_pro_text_regular)
        setEmptyView(view)
        // The empty view stays hidden until the first response decides whether the list is empty.
        showHideEmptyView(false)

        tvSort?.visibility = if(isFromDashBoard) View.GONE else View.VISIBLE
        btnAdd = view.findViewById(R.id.btnAdd)
        btnAdd?.visibility = if(isFromDashBoard) View.GONE else View.VISIBLE
        btnAdd?.setOnClickListener {
            goToAddLeadClient()
        }

        recyclerView = view.findViewById<RecyclerView>(R.id.list)
        val mLayoutManager = LinearLayoutManager(context)
        recyclerView?.layoutManager = mLayoutManager


        // Loads the next page once the last visible row reaches the end of the list. Example:
        // first visible 15, 6 visible and 21 items gives 21 >= 21, so page 2 is requested if more
        // pages exist and no load is running.
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                mVisibleItemCount = mLayoutManager.childCount
                mTotalItemCount = mLayoutManager.itemCount
                mPastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition()

                if (mCurrentPage < mTotalPagesAvailable) {
                    if (mPastVisiblesItems + mVisibleItemCount >= mTotalItemCount) {
                        if (!isLoading) {
                            if (customers!=null) {
                                // Raised before the request, so onSuccess sees a value of 2 or
                                // more and appends, and onFail can roll it back.
                                mCurrentPage++
                                isLoading = true
                                getCustomers(mCurrentPage, "", true, 3)
                            }
                        }
                    }
                }
            }
        })

        ivFilter = view.findViewById<ImageView>(R.id.ivFilter)
        ivFilter?.visibility = if(isFromDashBoard) View.GONE else View.VISIBLE
        // The parent must be a PeopleFragment, or this cast throws.
        mParenFragment = getParentFragment() as PeopleFragment?
        tvSort?.visibility = if(mParenFragment?.isFromDashBoard == true) View.GONE else View.VISIBLE
        // These lines recompute visibility from the parent's dashboard flag, overriding the values
        // set above from this fragment's own argument.
        ivFilter?.visibility = if(mParenFragment?.isFromDashBoard == true) View.GONE else View.VISIBLE
        ivFilterDot?.visibility = if (mParenFragment?.isFromDashBoard == true) View.GONE else View.VISIBLE
        tvFilter.visibility = if(mParenFragment?.isFromDashBoard == true) View.GONE else View.VISIBLE

        if(isFromDashBoard){
            view.findViewById<View>(R.id.viewDivider)?.visibility = View.GONE
        }
        // The filter dialog is made non-cancelable and is given a reference to this fragment.
        ivFilter?.setOnClickListener{
            val fragment = ContactFilterDialogFragment()
            fragment.isCancelable = false
            fragment.setParentRef(this)
            fragment.show(requireActivity().supportFragmentManager, "ShowFilterDialogue")
        }

        // updateUi(0) resets the shown count before data arrives.
        mParenFragment?.updateUi(0,"Recruits")
        // The sort dialog itself belongs to the parent fragment.
        view.findViewById<View>(R.id.tvSortByValue).setOnClickListener { mParenFragment?.showDialogForSorting() }
        // Restoring the sort here means the label is already correct before the load started in
        // onStart.
        var sortingOrder = PreferenceUtil.getSortingOrder("CONTACTS_SORTING")
        if (sortingOrder != -1)
            sortIndex = sortingOrder
        setSortType()
        setSortingLabel()
        // Registers this fragment as the parent's recruit refresh listener, so the parent can call
        // onRefreshRecruit, getData and reloadList on it.
        mParenFragment!!.recruitFragmentRefreshListener = this
        return view
    }



    /**
     * Every parameter defaults to null, so a call with no arguments clears all six filters; the
     * values are written to the parent because getCustomers reads them from there, then page 1 is
     * reloaded and the filter dot updated.
     */
    fun applyFilter(  referrals : String? = null,
                      whoReferrals : String? = null,
                      fromDateFilter : String? = null,
                      toDateFilter : String? = null,
                      userIds : String? = null,
                      statusIds : String? = null ){

        mParenFragment?.referrals = referrals
        mParenFragment?.whoReferrals = whoReferrals
        mParenFragment?.fromDateFilter = fromDateFilter
        mParenFragment?.toDateFilter = toDateFilter
        mParenFragment?.userIds = userIds
        mParenFragment?.statusIds = statusIds
        mCurrentPage = 1
        getCustomers(mCurrentPage,"",true,3)
        checkForEnableDisableFilter()

    }

    /**
     * Without an adapter the list starts empty; the dot is then recomputed from the parent's
     * current filter values.
     */
    override fun onResume() {
        super.onResume()
        if (adapter == null) customers = ArrayList()
        checkForEnableDisableFilter()

    }

    /**
     * In dashboard mode page 1 is also requested here, in addition to the load in onStart.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isFromDashBoard){
            getPageData()
        }
    }


    /**
     * getString needs an attached fragment, hence the guard; any index other than 1 to 4,
     * including 0, shows the latest-activity label.
     */
    private fun setSortingLabel() {
        if (activity != null && isAdded) {
            if (sortIndex == 4)
                tvSort!!.setText(getString(R.string.sort_by) + ": " + getString(R.string.sort_name_desc))
            else if (sortIndex == 3)
                tvSort!!.setText(getString(R.string.sort_by) + ": " + getString(R.string.sort_name_asc))
            else if (sortIndex == 2)
                tvSort!!.setText(getString(R.string.sort_by) + ": " + getString(R.string.sort_date_asc))
            else if (sortIndex == 1)
                tvSort!!.setText(getString(R.string.sort_by) + ": " + getString(R.string.sort_date_desc))
            else
                tvSort!!.setText(getString(R.string.sort_by) + ": " + getString(R.string.sort_by_latest_activity))
        }
    }

    /**
     * An index outside 0 to 4 leaves order and orderBy as they were.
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
     * Nothing happens unless both a user id and a customer id are present; the row is removed
     * locally only after the server confirms the delete.
     */
    private fun deleteLead(position: Int,customerID: Int?=null){
        try {
            val userId = Utils.getUserId()
            if (userId != null && customerID != null) {
                showProgress()
                val user = PreferenceUtil.getUser()
                getBaseWebService().deleteCustomers(user.id, customerID).enqueue(object:
                    BaseCallback<BaseResponse>(activity as BaseActivity){
                    override fun onSuccess(response: BaseResponse?) {
                        hideProgress()
                        // Removes the row at the position captured when the confirmation dialog
                        // opened; if the list is already empty, page 1 is reloaded instead.
                        if(customers.size > 0){
                            customers.removeAt(position)
                            adapter?.notifyItemRemoved(position)
                            // Deleting the last row shows the empty view; otherwise every row is
                            // rebound after the removal.
                            if (customers.size == 0)
                                showHideEmptyView(true)
                            else
                                adapter?.notifyDataSetChanged()


                        }
                        else{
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
        catch (e: Exception){
            // Any exception while starting the delete only logs and shows a retry toast.
            Log.e("deleteLead: ",e.message+" dadda")
            Toast.makeText(requireActivity(),"Please Try again",Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * Opens the add page with 3 only when the hosting activity is a DashboardActivity; otherwise
     * the tap does nothing.
     */
    private fun goToAddLeadClient() {
        if (context != null && context is DashboardActivity)
            (context as DashboardActivity).openAddContactLeadPage(3)
    }

    private fun addRecruit(){
        if (context is DashboardActivity)
            (context as DashboardActivity).openAddRecruitPage()
    }

    /**
     * Dispatches on the id of the control tapped in a row; data may be null, and ids not listed
     * here are ignored.
     */
    override fun onItemClick(action: Int, data: Customer?, pos: Int) {

        when(action){
            R.id.clIcon -> {
                data?.contactUser?.contactBusinessProfileUrl?.let {
                    (context as BaseActivity).showExternalWebView(it)
                }
            }
            R.id.action_delete -> {
                // A null customer or one without canDelete gets the permission notice;
                // shouldShowDeletePopup only changes the confirmation text.
                if(data != null && data.canDelete)
                    if (data.shouldShowDeletePopup)
                        deleteContactConfirmation(true,pos,data)
                    else
                        deleteContactConfirmation(false,pos,data)
                else
                    deletePermissionConfirmation();
            }
            // After the contact type changes, the callback reloads page 1 with the saved sort,
            // because the contact may no longer belong in this list.
            R.id.action_change_type -> {
                openChangeContactTypePopup(data,  object :
                    AppCallback {
                    override fun refreshPageData() {
                        getPageData()
                    }

                    override fun handleFilePath(filePath: File) {

                    }

                })
            }


            R.id.send_referral -> {
                // Builds a referral link from the signed-in user's username and this customer's
                // id, then opens it in the app's web view.
                var linkURL = "https://app.sample-host.example/${PreferenceUtil.getUser().username}/referral/${data?.id}"
                (context as BaseActivity).showWebView(linkURL,"",true   )
            }

            R.id.ivCall ->{
                // The number is kept in a field because the call may have to wait for a permission
                // result, and call_action reads it from there.
                mPhoneNumber = data?.phoneNumber
                if (hasCallPermission())
                    call_action()
            }

            R.id.ivWebProfile ->{
                data?.contactUser?.contactBusinessProfileUrl?.let {
                    (context as BaseActivity).showExternalWebView(it)
                }

            }

            R.id.share_contact ->{

                val fragment = ContactTransferDialogFragment()
                val args = Bundle()
                // A customer without an id is passed to the transfer dialog as 0.
                args.putInt("customerID",data!!.id ?: 0)
                fragment.arguments = args
                fragment.show(requireActivity().supportFragmentManager, "appointment_dialog")
            }

            R.id.ivReferralBell ->{
                // Shows the generic referral text, or a version that names referredBy when it is
                // present.
                var msg = getString(R.string.referral_popup_text)
                if(data != null){
                    if(!data.referredBy.isNullOrEmpty()){
                        msg = getString(R.string.referral_popup_text_content) + " " + data.referredBy + "."
                    }
                }
                (context as BaseActivity).showToast(msg)
            }

            R.id.llCurrentStatusValue ->{
                // Status changes are handled entirely by the parent fragment.
                mParenFragment?.callStatusChange(data)
            }



        }

    }



    /**
     * Only the first space-separated word of the name, wrapped in curly quotes, appears in the
     * title; the delete runs only from the confirm button.
     */
    private fun deleteContactConfirmation(shouldShowDeletePopup : Boolean = false, position : Int,data: Customer?){
        val name : String? = data?.name?.split(" ")?.get(0)
        val title : String = resources.getString(R.string.deletet_contact, "\u201c" + name + "" + "\u201d")
        val deleteContact : String =  resources.getString(R.string.deletet_contact_1)
        val content = if(shouldShowDeletePopup) resources.getString(R.string.deletet_contact_share_text)
        else resources.getString(R.string.delete_contact_message)
        SweetAlertDialog(requireActivity(), SweetAlertDialog.CUSTOM_IMAGE_TYPE)
            .setTitleText(title)
            .setActionIcon(R.drawable.delete_img)
            .setContentText(content)
            .setTitleFont(7.3f)
            .setActionTextFont(7.3f)
            .setContentFont(7.3f)
            .setMaxLine(5)
            .setConfirmText(deleteContact)
            .setConfirmClickListener { sDialog ->
                sDialog.dismiss()
                deleteLead(position,data?.id)
            }
            .show()
    }

    /**
     * Only tells the user that deleting is not allowed; the button just dismisses the dialog.
     */
    private fun deletePermissionConfirmation(){
        val title : String = resources.getString(R.string.alert)
        val okbtn : String =  resources.getString(R.string.cancel)
        val content = resources.getString(R.string.delete_contact_permission_text)
        SweetAlertDialog(requireActivity(), 11)
            .setTitleText(title)
            .setContentText(content)
            .setTitleFont(7.3f)
            .setActionTextFont(7.3f)
            .setContentFont(7.3f)
            .setMaxLine(5)
            .setConfirmText(okbtn)
            .setConfirmClickListener { sDialog ->
                sDialog.dismiss()
            }
            .show()
    }

    private var mPhoneNumber: String? = null

    /**
     * ACTION_CALL dials at once without the dialer's confirmation and needs the CALL_PHONE
     * permission; the number is whatever the last ivCall tap stored.
     */
    fun call_action() {
        val callIntent = Intent(Intent.ACTION_CALL)
        callIntent.data = Uri.parse("tel:" + mPhoneNumber)
        startActivity(callIntent)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only request code 1 is handled, and the call is placed only when the first result is
        // granted.
        when (requestCode) {
            1 ->
                if (grantResults.isNotEmpty()
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {
                    call_action()

                }
        }
    }

    /**
     * Applies a sort chosen elsewhere: orderBy and order are taken as given, while which only sets
     * the label and the saved index that later loads map through setSortType. Example: which 2
     * saved here later restores as "asc" by "id".
     */
    fun refreshPageData(which: Int, sortOption: String, order: String) {
        sortIndex = which
        orderBy = sortOption
        this.order = order
        mCurrentPage = 1
        setSortingLabel()
        PreferenceUtil.saveSortingOrder("CONTACTS_SORTING", which)
        getCustomers(mCurrentPage, "", true, 3)
    }

    /**
     * Does the same steps as refreshPageData when the parent reports a new sort.
     */
    override fun onRefreshRecruit(which: Int, sortOption: String, order: String) {
        sortIndex = which
        orderBy = sortOption
        this.order = order
        mCurrentPage = 1
        setSortingLabel()
        PreferenceUtil.saveSortingOrder("CONTACTS_SORTING", which)
        getCustomers(mCurrentPage, "", true, 3)

    }

    /**
     * A full reload that also restores the saved sort.
     */
    override fun getData() {

        getPageData()
    }

    /**
     * Reloads page 1 with the current sort, without reading the saved preference.
     */
    override fun reloadList() {
        mCurrentPage = 1
        showProgress()
        getCustomers(mCurrentPage,"",true,3)

    }


    /**
     * The dot shows only when some filter is set and the fragment is not in dashboard mode.
     */
    private fun checkForEnableDisableFilter(){

        Utils.showDebugLog(848,"checkLogFFFF", " isFilterSelected ${isFilterSelected()}")
        if(isFilterSelected()){
            if (!(isFromDashBoard)){
                ivFilterDot?.visibility = View.VISIBLE
            }
            else {
                ivFilterDot?.visibility = View.GONE
            }



        }
        else{
            ivFilterDot?.visibility = View.GONE
        }

    }


    /**
     * Counts a filter as set if any date, user or status string is non-empty, or if referrals or
     * whoReferrals parses to a positive number; both must be integer strings, as toInt throws
     * otherwise. Example: referrals "0" with everything else empty gives false, while "1" gives
     * true.
     */
    fun isFilterSelected() : Boolean{
        if(mParenFragment?.fromDateFilter.isNullOrEmpty() &&
            mParenFragment?.toDateFilter.isNullOrEmpty()
            && mParenFragment?.userIds.isNullOrEmpty()
            && mParenFragment?.statusIds.isNullOrEmpty()
            && (mParenFragment?.referrals?.toInt() ?: 0) <= 0
            && (mParenFragment?.whoReferrals?.toInt() ?: 0) <= 0)
            return false
        else
            return true
    }


    /**
     * Looks up the empty-state views once per created view and sets the fonts of its two texts.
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
     * true shows the empty panel with either the no-search-result or the no-contacts text, chosen
     * by searchedKeyword; false hides the panel with INVISIBLE, so it keeps its layout space, and
     * shows the list.
     */
    internal fun showHideEmptyView(value: Boolean) {

        if (value) {
            llEmpty?.visibility = View.VISIBLE
            recyclerView?.setVisibility(View.GONE)

            if (searchedKeyword.isNotEmpty()) {
                imgEmptyAttachment?.setImageResource(R.drawable.search_empty_img)
                tvEmpty?.text = getString(R.string.no_result)
                // Example: the keyword abc is passed to the string as "abc." in straight quotes.
                tvEmptyOne?.text = getString(R.string.result_not_found, "\"" + searchedKeyword + ".\"")
                roundArrowImg?.visibility = View.GONE

            }
            else {
                imgEmptyAttachment?.setImageResource(R.drawable.contact_text_empty_img)
                tvEmpty?.text = getString(R.string.no_contacts_text)
                tvEmptyOne?.text = getString(R.string.tap_below_add_new_contact_text)
                // The arrow toward the add button shows only in the no-contacts case.
                roundArrowImg?.visibility = View.VISIBLE
            }
        }
        else{
            roundArrowImg?.setVisibility(View.INVISIBLE)
            llEmpty?.visibility = View.INVISIBLE
            recyclerView?.setVisibility(View.VISIBLE)
        }
    }

    companion object {

        private const val ARG_COLUMN_COUNT = "column-count"

        /**
         * Creates the fragment with the column count stored in its arguments under
         * ARG_COLUMN_COUNT.
         */
        fun newInstance(columnCount: Int) =
            RecruitListFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_COLUMN_COUNT, columnCount)
                }
            }
    }
}
