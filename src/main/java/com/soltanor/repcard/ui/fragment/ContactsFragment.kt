/*
 * Shows a paged list of contacts of the "other" customer type, fetched from the web service into
 * the activity-scoped view model's observable list. The saved sort choice becomes sortIndex,
 * setSortType turns it into orderBy and order, and setSortingLabel shows it; new sort choices from
 * the parent PeopleFragment arrive through the refresh listener methods. Search keywords arrive
 * over EventBus while the fragment is started. Every fetch goes through getContactListing, whose
 * callback updates mCurrentPage, mTotalPagesAvailable, isLoading and the list that the scroll
 * listener reads to decide when to ask for the next page.
 */
package com.soltanor.repcard.ui.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.R
import com.soltanor.repcard.data.BaseResponse
import com.soltanor.repcard.databinding.FragmentContactBinding
import com.soltanor.repcard.listener.AppCallback
import com.soltanor.repcard.listener.BaseCallback
import com.soltanor.repcard.listener.RecyclerListener
import com.soltanor.repcard.model.eventbus.SearchPeopleBus
import com.soltanor.repcard.network.response.auth.GetCustomersResponse
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.ui.customFieldContactDetails.CustomContactDetailActivity
import com.soltanor.repcard.ui.dashboard.DashboardActivity
import com.soltanor.repcard.ui.dashboard.PeopleFragment
import com.soltanor.repcard.ui.recruit.RecruiterConstants
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.view_model.ContactViewModel
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ContactsFragment : BaseFragment(), PeopleFragment.ContactFragmentRefreshListener {

    /**
     * Obtained in onAttach from the hosting activity's ViewModelProvider, so it is shared with
     * anything else using the same activity and must be set before onCreateView binds it.
     */
    lateinit var viewModel: ContactViewModel

    /**
     * One-based page of the latest request. Every full reload sets it to 1, the scroll listener
     * raises it before asking for the next page, and the callbacks replace it with the page the
     * server reports.
     */
    var mCurrentPage = 0
    /**
     * Sort choice from 0 to 4. The default of 3 means name ascending until a saved preference
     * replaces it.
     */
    var sortIndex = 3
    /**
     * Page count from the last non-empty response. While it is 0, the scroll listener never loads
     * more.
     */
    var mTotalPagesAvailable = 0
    private var mKeyword = ""
    private var mVisibleItemCount: Int = 0
    private var mTotalItemCount: Int = 0
    private var mPastVisiblesItems: Int = 0
    /**
     * Blocks a second scroll-triggered request while one is running. The success and failure
     * callbacks clear it; session expiry does not.
     */
    var isLoading = false
    /**
     * orderBy and order are sent to getCustomers as they stand. They are set either by setSortType
     * or directly by the refresh methods.
     */
    private var orderBy = "id"
    private var order = "desc"
    var mParenFragment: PeopleFragment? = null
    private lateinit var binding: FragmentContactBinding
    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity?.let {
            viewModel = ViewModelProvider(it)[ContactViewModel::class.java]
        }
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact, container, false)
        binding.model = viewModel
        binding.fragment = this
        // The parent must be a PeopleFragment, because the listener registration below
        // dereferences it with !!.
        mParenFragment = parentFragment as PeopleFragment?
        setViewListeners()

        // Handle sorting
        val sort = PreferenceUtil.getSortingOrder("CONTACTS_SORTING")
        // -1 means no sort was saved, so the current sortIndex is kept.
        if (sort != -1) {
            sortIndex = sort!!
        }

        setSortType()
        setSortingLabel()
        // Lets the parent's sort menu reach onRefreshContact on this fragment.
        mParenFragment!!.contactFragmentRefreshListener = this
        return binding.root
    }

    /**
     * Sends the delete request, then removes the row at once without waiting for the reply. A
     * failure only shows a toast, and the row stays removed.
     */
    private fun deleteContact(position: Int) {
        // Without a user id, nothing is sent or removed.
        val userId = Utils.getUserId() ?: return
        if (viewModel.contactObservableList[position] != null && viewModel.contactObservableList[position]!!
                .id != null
        ) {
            val customerId = viewModel.contactObservableList[position]!!.id!!
            baseWebService.deleteCustomers(userId, customerId)
                .enqueue(object : BaseCallback<BaseResponse>(activity as BaseActivity?) {
                    override fun onSuccess(response: BaseResponse) {
                    }

                    override fun onSessionExpired() {
                        (parentFragment as PeopleFragment).sessionExpired()
                    }

                    override fun onFail(errorMessage: String) {
                        showToast(errorMessage)
                    }
                })
            viewModel.contactObservableList.removeAt(position)
            binding.rvContacts.adapter?.notifyDataSetChanged()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // First load: page 1 with an empty keyword and the saved sort.
        getPageData()
    }

    private fun setSortingLabel() {
        // getString needs an attached fragment, so the label is left unchanged when detached.
        // Index 0, and any value outside 1 to 4, shows the latest-activity label.
        if (activity != null && isAdded) {
            when (sortIndex) {
                4 -> binding.tvSortByValue.text =
                    getString(R.string.sort_by) + ": " + getString(R.string.sort_name_desc)
                3 -> binding.tvSortByValue.text =
                    getString(R.string.sort_by) + ": " + getString(R.string.sort_name_asc)
                2 -> binding.tvSortByValue.text =
                    getString(R.string.sort_by) + ": " + getString(R.string.sort_date_asc)
                1 -> binding.tvSortByValue.text =
                    getString(R.string.sort_by) + ": " + getString(R.string.sort_date_desc)
                else -> binding.tvSortByValue.text = getString(R.string.sort_by) + ": " + getString(R.string.sort_by_latest_activity)
            }
        }
    }

    private fun setSortType() {
        // Indices 0 to 4 match the labels in setSortingLabel and the sort menu. Any other value
        // keeps the previous orderBy and order, which start as "id" and "desc".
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

    fun setAddBtnVisibility(isVisibility: Boolean) {
        // Needs binding, so it can only be called after onCreateView.
        binding.btnAdd?.visibility = if (isVisibility) View.VISIBLE else View.GONE
    }

    private fun setViewListeners() {
        binding.btnAdd.setOnClickListener { goToAddLeadClient() }
        binding.tvExport.setOnClickListener {
            // Only premium users can export; other users are sent to the subscription screen.
            if (PreferenceUtil.getUser().isPremium) {
                showExportContactsPopup(RecruiterConstants.CustomerContactType.other.type, {})
            } else {
                showSubscription()
            }
        }

        // Recyclerview pagination listener.
        val linearLayoutManager = (binding.rvContacts.layoutManager as LinearLayoutManager)
        binding.rvContacts.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                mVisibleItemCount = linearLayoutManager.childCount
                mTotalItemCount = linearLayoutManager.itemCount
                mPastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition()
                // Loads more when the last row is on screen. For example, with 8 visible rows
                // starting at position 12 and 20 items in total, 8 + 12 >= 20, so page
                // mCurrentPage + 1 is requested if fewer than mTotalPagesAvailable pages have been
                // loaded.
                if (mCurrentPage < mTotalPagesAvailable && (mVisibleItemCount + mPastVisiblesItems) >= mTotalItemCount && !isLoading) {
                    // Raised before the request; the failure paths in getContactListing roll it
                    // back.
                    mCurrentPage++
                    isLoading = true
                    getContactListing(mCurrentPage, mKeyword, true)
                }
            }
        })
    }

    private fun goToAddLeadClient() {
        val context = context
        // Does nothing unless the fragment is hosted by DashboardActivity.
        if (context != null && context is DashboardActivity) {
            context.openAddContactLeadPage(4)
        }
    }

    /**
     * Runs only between onStart and onStop, while the fragment is registered with EventBus.
     */
    @Subscribe
    fun onSearch(data: SearchPeopleBus) {
        // Only events of type 4 are handled. Each one restarts at page 1 with the new keyword and
        // shows the parent's search spinner instead of the full progress indicator.
        if (data.type == 4) {
            mCurrentPage = 1
            mKeyword = data.keyword
            getContactListing(mCurrentPage, data.keyword, false)
        }
    }

    /**
     * The single fetch path for both full reloads and next pages. Whichever indicator is shown,
     * both are hidden when a reply or failure arrives.
     */
    private fun getContactListing(currentPage: Int, keyword: String, showIndicator: Boolean) {
        // Without a user id, no request is made, and isLoading and mCurrentPage keep whatever the
        // caller set.
        Utils.getUserId() ?: return
        // Later pages fetched by scrolling use the keyword this load was made with.
        mKeyword = keyword

        if (showIndicator) {
            showProgress()
        } else {
            mParenFragment?.showSearchProgress(true)
        }

        val otherContactType = RecruiterConstants.CustomerContactType.other.type
        baseWebService.getCustomers(
            PreferenceUtil.getUser().id,
            keyword,
            otherContactType,
            currentPage,
            orderBy,
            order,
            null,
            null,
            null,
            null,
            null,
            null,
            mParenFragment?.tempSearchBy
        ).enqueue(object : BaseCallback<GetCustomersResponse?>(activity as BaseActivity?) {
            override fun onSuccess(response: GetCustomersResponse?) {
                // A null response throws here.
                if (response!!.status == 1) {
                    if (response.result.customer != null && response.result?.customer?.size ?: 0 > 0) {
                        // A first-page reply clears the list before adding, so reloads replace the
                        // rows. Later pages append. Both branches take the current page and page
                        // count from the server.
                        if (mCurrentPage == 1) {
                            viewModel.contactObservableList.clear()
                            mCurrentPage = response.result.currentPage
                            mTotalPagesAvailable = response.result.totalPages
                        } else {
                            mCurrentPage = response.result.currentPage
                            mTotalPagesAvailable = response.result.totalPages
                        }

                        viewModel.contactObservableList.addAll(response.result?.customer!!)
                    } else {
                        // An empty first page clears every row; an empty later page keeps the
                        // rows already loaded.
                        if (mCurrentPage == 1) viewModel.contactObservableList.clear()
                    }
                } else {
                    // A status other than 1 leaves the current rows as they are, and a failed
                    // later page is asked for again on the next scroll.
                    isLoading = false
                    // Rolls back a failed later page. For example, if scrolling asked for page 3
                    // and it failed, mCurrentPage returns to 2, so the next scroll asks for 3
                    // again. The equality check skips the rollback if a reload has since reset
                    // mCurrentPage to 1.
                    if (currentPage > 1 && mCurrentPage == currentPage) mCurrentPage = currentPage - 1
                }

                hideProgress()
                mParenFragment?.showSearchProgress(false)
                isLoading = false
            }

            override fun onFail(errorMessage: String) {
                showToast(errorMessage)
                hideProgress()
                mParenFragment?.showSearchProgress(false)
                if (currentPage > 1 && mCurrentPage == currentPage) mCurrentPage = currentPage - 1
                isLoading = false
            }

            // Only hands off to the parent. The progress indicators and isLoading are not reset
            // here.
            override fun onSessionExpired() {
                (parentFragment as PeopleFragment).sessionExpired()
            }
        })
    }

    private val recyclerListener: RecyclerListener = object : RecyclerListener {
        override fun onRecyclerItemClick(view: View, position: Int) {
            // position indexes the current list, so it must still match the row that was clicked.
            val customer = viewModel.contactObservableList[position]
            when (view.id) {
                R.id.rlParent -> {
                    val bundle = Bundle()
                    // The detail screen needs a customer id; a customer without one throws here.
                    bundle.putInt(Constants.CUSTOMER_ID, customer!!.id!!)
                    bundle.putInt(Constants.CUSTOMER_TYPE_VALUE, customer.type)
                    bundle.putInt("resourceType", 5)
                    val i = Intent(context, CustomContactDetailActivity::class.java)
                    i.putExtras(bundle)
                    startActivity(i)
                }
                R.id.ivCall -> {
                    // The call is placed only when hasCallPermission returns true; otherwise the
                    // click does nothing here.
                    if (hasCallPermission()) {
                        callAction(customer?.phoneNumber)
                    }
                }
                R.id.ivMore -> showItemPopupMenu(view, position)
            }
        }
    }

    fun getRecyclerListener(): RecyclerListener {
        return recyclerListener
    }

    private fun showItemPopupMenu(v: View, position: Int) {
        val customer = viewModel.contactObservableList[position]
        val popup = PopupMenu(v.context, v)
        popup.inflate(R.menu.menu_contact)
        // Hides the text and call items when there is no phone number, and the email item when
        // there is no email address.
        if (customer.phoneNumber == null || customer.phoneNumber == "") {
            popup.menu.findItem(R.id.action_text).isVisible = false
            popup.menu.findItem(R.id.action_call).isVisible = false
        }
        if (customer.email == null || customer.email == "") {
            popup.menu.findItem(R.id.action_email).isVisible = false
        }
        popup.setOnMenuItemClickListener { item: MenuItem ->
            when (item.itemId) {
                // The size check covers the list shrinking, for example after a reload, while the
                // popup was open.
                R.id.action_change_type -> if (viewModel.contactObservableList.size > position) {
                    openChangeContactTypePopup(viewModel.contactObservableList[position]!!, object : AppCallback {
                        override fun refreshPageData() {
                            getPageData()
                        }

                        override fun handleFilePath(file: File) {}
                    })
                }
                R.id.action_email -> if (customer.email != null && customer.email != "") {
                    val context = v.context
                    Utils.emailIntent(context, customer.email!!)
                }
                R.id.action_text -> if (customer.phoneNumber != null && customer.phoneNumber != "") {
                    // trim drops the padding space when one of the name parts is empty.
                    val name = ("" + customer.firstName + " " + customer.lastName).trim()
                    val message = """Hey $name

${PreferenceUtil.getUser().businessProfileUrl}"""
                    Utils.messageIntentWithMessage(requireActivity(), customer.phoneNumber!!, message)
                }
                R.id.action_call -> {
                    if (hasCallPermission()) {
                        callAction(customer?.phoneNumber)
                    }
                }
                R.id.action_amazon -> {
                    val url = v.context.getString(R.string.amazon_gift_card)
                    val i = Intent(Intent.ACTION_VIEW)
                    i.data = Uri.parse(url)
                    v.context.startActivity(i)
                }
                // Deletes only after the user confirms. position is the one captured when the menu
                // opened.
                R.id.action_delete -> if (viewModel.contactObservableList.size > position) {
                    confirmUserDeletion { dialogInterface ->
                        deleteContact(position)
                        dialogInterface.dismiss()
                    }
                }
            }
            // Returning false reports the click as not consumed.
            false
        }
        popup.show()
    }

    /**
     * ACTION_CALL starts the call directly rather than opening the dialer; a null number does
     * nothing.
     */
    private fun callAction(phoneNumber: String?) {
        if (phoneNumber != null) {
            val callIntent = Intent(Intent.ACTION_CALL)
            callIntent.data = Uri.parse("tel:$phoneNumber")
            startActivity(callIntent)
        }
    }

    /**
     * Applies a sort chosen elsewhere and saves it. The current search keyword is kept and the
     * fetch restarts at page 1.
     */
    fun refreshPageData(which: Int, sortOption: String, order: String) {
        sortIndex = which
        orderBy = sortOption
        this.order = order
        mCurrentPage = 1
        setSortingLabel()
        PreferenceUtil.saveSortingOrder("CONTACTS_SORTING", which)
        getContactListing(mCurrentPage, mKeyword, true)
    }

    /**
     * Rereads the saved sort and reloads page 1 with an empty keyword, which also clears mKeyword
     * inside getContactListing. It does not refresh the sort label.
     */
    fun getPageData() {
        mCurrentPage = 1
        val sortIndex = PreferenceUtil.getSortingOrder("CONTACTS_SORTING")
        if (sortIndex != -1) {
            this.sortIndex = sortIndex!!
        }

        setSortType()
        getContactListing(mCurrentPage, "", true)
    }

    /**
     * Same as refreshPageData, except that the keyword is cleared, so any active search is
     * dropped.
     */
    override fun onRefreshContact(which: Int, sortOption: String, order: String) {
        sortIndex = which
        orderBy = sortOption
        this.order = order
        mCurrentPage = 1
        setSortingLabel()

        PreferenceUtil.saveSortingOrder("CONTACTS_SORTING", which)
        getContactListing(mCurrentPage, "", true)
    }

    override fun getData() {
        getPageData()
    }

    /**
     * Shows the progress indicator here, and getContactListing shows it again because
     * showIndicator is true.
     */
    override fun reloadList() {
        mCurrentPage = 1
        showProgress()
        getContactListing(mCurrentPage, "", true)
    }
}
