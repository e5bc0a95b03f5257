/*
 * Shows a paged list of referrals from ReferralsViewModel, limited to a date range picked from an
 * intent extra. onCreate binds the layout, requests the first page, then attaches observers. When
 * the total count arrives, the adapter is rebuilt. On the first emission a scroll listener is also
 * added, which raises page and asks for the next page. The loader observer clears isPageLoading
 * once a request ends, so only one page is fetched at a time. Item clicks either start a phone
 * call or show a toast. A referral error shows a toast and closes the screen.
 */
package com.soltanor.repcard.ui.referrals

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.LayoutActivityReferralsBinding
import com.soltanor.repcard.network.response.referrals.ReferralsResult
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.dashboard.Filter
import com.soltanor.repcard.ui.notifications.NotificationViewModel
import com.soltanor.repcard.ui.referrals.adapter.ReferralRecyclerViewAdapter
import com.soltanor.repcard.util.DateUtils
import com.soltanor.repcard.util.OnItemClickListener
import com.soltanor.repcard.util.Utils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ReferralsActivity : BaseActivity(), OnItemClickListener<ReferralsResult.Data> {
    lateinit var binding: LayoutActivityReferralsBinding
    private lateinit var referralRecyclerViewAdapter: ReferralRecyclerViewAdapter
    var viewModel : ReferralsViewModel? = null
    private val TAG = "ReferralsActivity"
    /**
     * Page to request next; it starts at 1 and grows only in the scroll listener.
     */
    var page = 1
    /**
     * Set before a next-page request and cleared by the loader observer, so a burst of scroll
     * events makes one request.
     */
    var isPageLoading:Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.layout_activity_referrals)
        viewModel = ViewModelProvider(this).get(ReferralsViewModel::class.java)
        binding.activity = this
        binding.viewModel = viewModel
        // The request starts before observers attach; LiveData still delivers its latest value
        // once observed.
        getReferralsData()
        setObservers()
    }

    /**
     * This method is used to set observers
     */
    private fun setObservers() {
        viewModel?.apiCallLoaderObservable?.observe(this) {
            if (it) showProgressBar()
            else{
                isPageLoading = false
                hideProgressBar()
            }
        }
        viewModel?.apiError?.observe(this) {
            if (it.isNullOrEmpty()) return@observe
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }

        // The adapter is rebuilt every time the total count is emitted, keeping the scroll
        // position; the scroll listeners are added only on the first emission.
        viewModel?.referralListTotalItems?.observe(this, {
            binding.referralCount.text = it
            if (viewModel != null) {
                if (viewModel?.referralListObserver != null) {
                    // Whether the lateinit adapter is unset tells the first emission apart from
                    // later ones.
                    val firstSetup = !::referralRecyclerViewAdapter.isInitialized
                    referralRecyclerViewAdapter =
                        viewModel?.referralListObserver
                            ?.let { it1 -> ReferralRecyclerViewAdapter(it1, this) }!!
                    binding.referralListItems.apply {
                        // Saved before the adapter is replaced so the old scroll position can be
                        // put back afterwards.
                        val listState = layoutManager?.onSaveInstanceState()
                        adapter = referralRecyclerViewAdapter
                        if (firstSetup) layoutManager = LinearLayoutManager(context)
                        else if (listState != null) layoutManager?.onRestoreInstanceState(listState)
                    }
                    if (firstSetup) binding.referralListItems.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(recyclerView, dx, dy)
                            val visibleItemCount: Int
                            val totalItemCount: Int
                            val pastVisibleItems: Int
                            val linearLayoutManager =
                                binding.referralListItems.layoutManager as LinearLayoutManager
                            visibleItemCount = linearLayoutManager.childCount
                            totalItemCount = linearLayoutManager.itemCount
                            // With 10 children shown from position 40 of 50 items, 40 + 10 >= 50,
                            // so the end is in view.
                            pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition()
                            Utils.showErrorLog(
                                848,
                                "scroll",
                                "$page,${NotificationViewModel.TOTAL_PAGES} ,$pastVisibleItems $visibleItemCount $totalItemCount $isPageLoading",
                            )
                            // A scroll that brings the end of the list into view fetches the next
                            // page while pages remain and no request is in flight.
                            if (page < ReferralsViewModel.TOTAL_PAGES && visibleItemCount + pastVisibleItems >= totalItemCount) {
                                if (!isPageLoading) {
                                    page++
                                    isPageLoading = true
                                    getReferralsData()
                                }
                            }
                        }
                    })
                    if (firstSetup) binding.referralListItems.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    })
                }
            }
        })

        viewModel?.referralApiError?.observe(this) {
            if (it.isNullOrEmpty()) return@observe

            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
            // Waits three seconds so the toast can be read before the screen closes.
            GlobalScope.launch {
                delay(3000)
                finish()
            }.start()
        }

        // Click Events
        binding.navBack.setOnClickListener { finish() }
    }

    /**
     * This method is used to get all referrals data
     */
    internal fun getReferralsData() {
        // Without this extra no request is made, including for later pages.
        if (intent.hasExtra(getString(R.string.referral_filter))) {
            // The extra holds a Filter ordinal; if it is missing, the default is 0.
            val filterOrdinal = intent.getIntExtra(getString(R.string.referral_filter), 0)
            // The weekly, monthly and yearly filters run from their start date up to today.
            var toDate: String? = DateUtils.getCurrentDate()
            var fromDate: String? = null
            when {
                filterOrdinal == Filter.WEEKLY.ordinal -> {
                    fromDate = DateUtils.getCurrentWeekDate()
                }
                filterOrdinal == Filter.MONTHLY.ordinal -> {
                    fromDate = DateUtils.getCurrentMonthFirstDate()
                }
                filterOrdinal == Filter.YEARLY.ordinal -> {
                    fromDate = DateUtils.getCurrentYearFirstDate()
                }
                else -> {
                    // Any other ordinal sends both bounds as null.
                    toDate = null
                }
            }
            viewModel?.getAllReferrals(page, fromDate = fromDate, toDate = toDate)
        }
    }

    /**
     * type is the id of the clicked view inside the row.
     */
    override fun onItemClick(type: Int, d: ReferralsResult.Data?, position: Int) {
        when (type) {
            R.id.ivCall -> {
                // The number is kept in a field because call_action reads it rather than taking it
                // as an argument; the call starts only if hasCallPermission returns true.
                mPhoneNumber = d?.phoneNumber
                if (hasCallPermission())
                    call_action()
            }
            R.id.ivReferralBell -> {
                showToast(getString(R.string.referral_popup_text))
            }
        }
    }

    private var mPhoneNumber: String? = null

    /**
     * ACTION_CALL dials at once rather than opening the dialer, which is why onItemClick checks
     * call permission first.
     */
    fun call_action() {
        val intent = Intent(Intent.ACTION_CALL)
        intent.data = Uri.parse("tel:$mPhoneNumber")
        startActivity(intent)
    }
}
