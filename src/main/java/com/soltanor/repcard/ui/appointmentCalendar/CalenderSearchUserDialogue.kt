/*
 * Shows a bottom sheet for searching appointment customers, loads the results page by page into a
 * RecyclerView, and hands the chosen customer back to a listener. Typing, the keyboard search
 * action and onResume each reset paging to page 1 and ask the activity-scoped AppointmentViewModel
 * for customers. setObserver receives each page, replacing the list for page 1 and appending later
 * pages, while a scroll listener requests the next page. Loading state comes through
 * customProgressLoading and is drawn by the BaseActivity stored with setActivityInstanse.
 * onCreateView must run before onResume, because it sets viewModel and binding, which the first
 * fetch uses.
 */
package com.soltanor.repcard.ui.appointmentCalendar

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ActivityCalenderSearchUserBinding
import com.soltanor.repcard.network.response.appointment.AppointmentSearchData
import com.soltanor.repcard.network.response.appointment.AppointmentSearchResponse
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.appointmentCalendar.adapter.ApptContactSearchAdapter
import com.soltanor.repcard.ui.maptool.MapUtils
import com.soltanor.repcard.util.OnItemClickListener
import com.soltanor.repcard.util.Utils
import kotlinx.coroutines.Job

class CalenderSearchUserDialogue : BottomSheetDialogFragment, OnItemClickListener<AppointmentSearchData>,
    TextWatcher {
    private lateinit var binding: ActivityCalenderSearchUserBinding
    private lateinit var customerSearchAdapter: ApptContactSearchAdapter
    private lateinit var viewModel: AppointmentViewModel
    /**
     * Page last requested or received, counting from 1. Every new query sets it back to 1 before
     * fetching.
     */
    private var mCurrentPage = 1
    private var mVisibleItemCount = 0
    private var mPastVisiblesItems = 0
    private var mTotalItemCount = 0
    private var job: Job? = null
    /**
     * The same list instance is passed to the adapter, so clearing or adding here changes what the
     * adapter shows once it is notified.
     */
    private val customerData = ArrayList<AppointmentSearchData>()
    /**
     * Stays null until the first page-1 response is applied, so the scroll listener ignores
     * scrolling until then.
     */
    private var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Set only after a keyboard search of at least 3 characters. Emptying the field while it is
     * true fetches the unfiltered list again and clears the flag, so this happens once per search.
     */
    private var isSearched = false
    var lat: Double? = null
    var lng: Double? = null
    private var listner: UpdateUserDetail? = null
    var searchText = ""

    /**
     * Fragments need a no-argument constructor to be recreated by the system. An instance built
     * that way has no listener, so picking an item only dismisses the sheet.
     */
    constructor() {}
    constructor(listner: UpdateUserDetail) : this() {
        this.listner = listner
    }

    companion object {
        /**
         * Shared by every instance of this dialog. The progress observer reads it with !!, so it
         * has to be set before loading starts.
         */
        var activityBase: BaseActivity? = null
        /**
         * totalPages from the latest response. It is the upper bound for the next-page requests
         * made while scrolling.
         */
        @JvmStatic
        var mTotalPagesAvailable = 0

        fun setActivityInstanse(baseActivity: BaseActivity) {
            activityBase = baseActivity
        }
    }

    /**
     * The clear icon is visible whenever the trimmed text is not blank. Typing "ab" takes the last
     * branch and shows it. Deleting back to "" after a submitted search takes the middle branch
     * and reloads page 1 with an empty query.
     */
    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        val hasText = charSequence.toString().trim().isNotEmpty()

        if (hasText && charSequence.toString().length >= 3) {
            binding.ivClearSearch?.visibility = View.VISIBLE
        } else if (charSequence.toString().trim()
                .isEmpty() && isSearched) {
            binding.ivClearSearch?.visibility = View.GONE
            // setObserver replaces the list for page 1 only while clickSearch is false.
            viewModel.clickSearch.value = false
            searchText = charSequence.toString().trim()
            mCurrentPage = 1
            isSearched = false
            viewModel.getApptCustomers(mCurrentPage, searchText)
            binding.ivClearSearch?.visibility = View.GONE
        } else {
            binding.ivClearSearch?.visibility =
                if (charSequence.toString().trim().isEmpty()) View.GONE else View.VISIBLE
        }

    }

    override fun afterTextChanged(editable: Editable) {

    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val currentDialog = dialog
        if (currentDialog != null) {
            val window = currentDialog.window
            if (window != null)
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
        // setStyle only affects the dialog if it is called before the dialog is created, which is
        // why it is called in onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // When the sheet is shown it opens fully and cannot be dragged, cancelled or closed by
        // touching outside. Only backView or choosing an item closes it.
        dialog?.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            d.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            d.setCanceledOnTouchOutside(false)
            d.setCancelable(false)
            d.behavior.isDraggable = false
        }
        val view: View
        binding = ActivityCalenderSearchUserBinding.inflate(inflater, container, false)
        view = binding.root

        viewModel = ViewModelProvider(requireActivity())[AppointmentViewModel::class.java]
        // Clears any leftover progress value so the new observer does not act on an old state.
        viewModel._customProgressLoading.value = null

        customerSearchAdapter = ApptContactSearchAdapter(customerData, this)
        // Load the next page once the last item becomes visible
        binding.customerList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (linearLayoutManager != null && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val lastItem = linearLayoutManager!!.findLastVisibleItemPosition()
                    // With 20 rows loaded, the last visible position 19 is at least 19, so page 2
                    // is requested, but only while it does not exceed mTotalPagesAvailable.
                    // mCurrentPage is incremented before the response arrives, which makes
                    // setObserver append that response.
                    if (lastItem >= customerData.size - 1) {
                        mCurrentPage += 1
                        if (mCurrentPage <= mTotalPagesAvailable) {
                            viewModel.getApptCustomers(mCurrentPage, searchText)
                        }
                    }
                }
            }
        })

        binding.customerList.adapter = customerSearchAdapter
        // This manager is replaced by the one setObserver creates and stores in
        // linearLayoutManager.
        binding.customerList.layoutManager = LinearLayoutManager(
            requireContext(), RecyclerView.VERTICAL, false
        )
        binding.backView.setOnClickListener { view1 ->
            dismiss()
            onDestroy()
        }
        binding.ivClearSearch?.visibility = View.GONE
        binding.etSearch?.addTextChangedListener(this)
        // Returns true, so every editor action is consumed, including actions other than search.
        // Trimmed text of 3 or more characters starts a new search. Empty text reloads only if a
        // search was submitted before.
        binding.etSearch?.setOnEditorActionListener { textView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                MapUtils.hideKeyboard(requireActivity())
                binding.etSearch?.clearFocus()
                val text = binding.etSearch!!.text
                if (!text.toString().trim()
                        .isEmpty() && text.toString().trim().length >= 3) {
                    isSearched = true
                    viewModel.clickSearch.value = false
                    searchText = text.toString().trim()
                    mCurrentPage = 1
                    viewModel.getApptCustomers(mCurrentPage, searchText)
                } else if (text.toString().trim().isEmpty() && isSearched) {
                    viewModel.clickSearch.value = false
                    isSearched = false
                    searchText = text.toString().trim()
                    mCurrentPage = 1
                    viewModel.getApptCustomers(mCurrentPage, searchText)
                    binding.ivClearSearch?.visibility = View.GONE
                }
            }
            true
        }
        // setText("") triggers onTextChanged, which does the reload when isSearched is true.
        binding.ivClearSearch?.setOnClickListener { view12: View? ->
            binding.etSearch?.setText("")
            binding.ivClearSearch?.visibility = View.GONE
        }

        setObserver()
        observeProgressData()
        return view
    }

    override fun onResume() {
        super.onResume()
        // Each time the sheet resumes, the unfiltered first page is loaded again. The text already
        // in etSearch is left unchanged.
        customerData.clear()
        mCurrentPage = 1
        searchText = ""
        viewModel.getApptCustomers(mCurrentPage, searchText)
    }

    private fun observeProgressData() {
        // Observed against the view lifecycle. After each value
        // is handled it is reset to null, so the same state is not applied twice.
        viewModel.customProgressLoading?.observe(viewLifecycleOwner) { aBoolean ->
            Utils.showErrorLog(848, "observeProgressData: ", "exception 251")
            if (aBoolean == null) return@observe
            try {
                Utils.showErrorLog(848, "observeProgressData: ", "$aBoolean")
                // true shows the activity's progress bar and hides the clear icon. false hides the
                // progress bar and shows the clear icon only if the search field has text.
                if (aBoolean) {
                    binding.ivClearSearch!!.visibility = View.GONE
                    activityBase!!.showProgressBar()
                } else {
                    activityBase!!.hideProgressBar()

                    if (binding.etSearch!!.text.toString().isNotEmpty()) {
                        binding.ivClearSearch!!.visibility = View.VISIBLE
                    } else {
                        binding.ivClearSearch!!.visibility = View.GONE
                    }
                }
            } catch (e: Exception) {
                Utils.showErrorLog(848, "observeProgressData: ", e.message ?: "")
            }

            viewModel._customProgressLoading.value = null
        }
    }

    private fun performSearch(query: String?) {
        if (query != null && query.trim().length > 2) {
            viewModel.clickSearch.value = false
            searchText = query.trim()
            mCurrentPage = 1
            viewModel.getApptCustomers(mCurrentPage, query.trim())
        } else if (query == null || query.trim().isEmpty()) {
            mCurrentPage = 1
            viewModel.clickSearch.value = false
            searchText = query!!.trim()
            viewModel.getApptCustomers(mCurrentPage, query.trim())
        }
    }

    private fun showSoftKeyboard(view: View) {
        if (view.requestFocus()) {
            val imm = this.activity?.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager?
            imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setObserver() {
        viewModel.apptCustomerSearchList.observe(viewLifecycleOwner) { response: AppointmentSearchResponse ->
            MapUtils.hideKeyboard(this.activity as Activity)
            // While a fresh query is on page 1, responses for any other page are dropped, for
            // example a late page-2 reply that arrives after a new search.
            if (mCurrentPage == 1) {
                if (response.currentPage != 1) return@observe
                // When clickSearch is true, this response is skipped and the flag is reset, so the
                // next page-1 response is applied.
                if (viewModel.clickSearch.value == false) {
                    customerData.clear()
                    mCurrentPage = response.currentPage
                    mTotalPagesAvailable = response.totalPages

                    // Checks that the adapter exists before the rows are added.
                    if (response != null && ::customerSearchAdapter.isInitialized) {
                        customerData.addAll(response.data)
                    }

                    if (customerData.isEmpty()) {
                            binding.notFoundText.visibility = View.VISIBLE
                            binding.customerList.visibility = View.GONE
                    } else {
                            binding.notFoundText.visibility = View.GONE
                            binding.customerList.visibility = View.VISIBLE
                    }
                    customerSearchAdapter.notifyDataSetChanged()
                    // A new manager is created and stored here, which is what lets the scroll
                    // listener start paging.
                    linearLayoutManager =
                        LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                    binding.customerList.layoutManager = linearLayoutManager

                    binding.customerList.adapter = customerSearchAdapter
                } else {
                    viewModel.clickSearch.value = false
                }
            } else {
                // Later pages are appended after the existing rows, and the stored page number and
                // total are taken from the response.
                customerData.addAll(response.data)
                mCurrentPage = response.currentPage
                mTotalPagesAvailable = response.totalPages
                customerSearchAdapter.setList(customerData)
            }
        }
    }

    override fun onItemClick(type: Int, d: AppointmentSearchData, itemPosition: Int) {
        // Passes the chosen customer to the listener, if there is one, then closes the sheet.
        listner?.updateUserDetail(d)
        dismiss()
        onDestroy()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
