/*
 * Shows a searchable, paginated list of setters, dispatchers or closers inside
 * CalendarDetailActivity, and leaves fetching and page counting to a CalendarBaseViewModel scoped
 * to the activity. onCreateView passes the navigation args to the view model, sets the hint and
 * header by user type, wires the RecyclerView, clears the accumulated list and requests the first
 * page. Submitting a search or emptying the field resets currentPage to 1 and fetches again.
 * Scrolling away from the top requests the next page while currentPage is below totalPages. The
 * isLoading flag stops page requests from overlapping, and the list observer redraws from the view
 * model's paginatedMoreList.
 */
package com.soltanor.repcard.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.R
import com.soltanor.repcard.listener.AppDialogListener
import com.soltanor.repcard.model.CloserData
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.ui.appointmentCalendar.CalendarDetailActivity
import com.soltanor.repcard.ui.appointmentCalendar.adapter.CustomCalenderSACListAdapter
import com.soltanor.repcard.ui.appointmentCalendar.viewModel.CalendarBaseViewModel
import com.soltanor.repcard.util.CustomCalendarUserType
import com.soltanor.repcard.util.Utils

class CustomCalendarSACListFragment : BaseFragment() {
    private lateinit var etSearch: AppCompatEditText
    private lateinit var mActivity: CalendarDetailActivity
    private lateinit var viewModel: CalendarBaseViewModel
    private var usersList: ArrayList<CloserData>? = null
    private val args: CustomCalendarSACListFragmentArgs by navArgs()
    private lateinit var rvUsersList: RecyclerView
    private lateinit var adapter: CustomCalenderSACListAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * True while a page request is outstanding. The delayed scroll check sets it before fetching,
     * and it is cleared when the loader reports false or when no network is found.
     */
    private var isLoading: Boolean = false
    /**
     * Starts true, so no next page loads until the scroll listener has set it false.
     */
    private var scrollTop = true
    /**
     * Null means an unfiltered fetch. It is set from the field text on search submit and reset to
     * null when the field is emptied.
     */
    private var searchValue: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.fragment_custom_cal_setters_and_closers_list,
            container, false
        )
        // Scoped to the activity, so the view model and its paginatedMoreList outlive this
        // fragment's view.
        viewModel = ViewModelProvider(requireActivity()).get(CalendarBaseViewModel::class.java)
        viewModel.handleIntentData(args)
        viewModel.init()
        setupUI(view)
        initializeRecyclerView(view)
        // Cleared before the first fetch so entries kept from an earlier visit do not stay ahead
        // of the new first page.
        viewModel.paginatedMoreList.clear()
        makeApiCall(false)
        addClickEvents(view)
        addObservers()
        setFont()
        return view
    }

    private fun makeApiCall(isScrolled: Boolean) {
        // Without a connection no request runs, so isLoading is reset here to let a later scroll
        // try again.
        if (isNetworkAvailable())
            viewModel.proceedToFetchDataFromAPI(isScrolled, searchValue)
        else {
            isLoading = false
            Toast.makeText(
                requireActivity(), "please check your internet connection",
                Toast.LENGTH_SHORT
            ).show()
        }

    }

    private fun addClickEvents(view: View) {
        val etSearch = view.findViewById<AppCompatEditText>(R.id.etSearch)
        // Every editor action, whatever its actionId, runs the search from page 1 and consumes the
        // event by returning true.
        etSearch.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            searchValue = etSearch.text.toString()
            viewModel.currentPage = 1
            makeApiCall(false)
            true
        }

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only an emptied field triggers a fetch here. Typing text does not, so results
                // change only on submit or on clear.
                if (s.toString().isEmpty()) {
                    searchValue = null
                    viewModel.currentPage = 1
                    makeApiCall(false)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    private fun setFont() {
        // Depends on setupUI having assigned etSearch, so it must run after setupUI in
        // onCreateView.
        Utils.setFont(etSearch, requireActivity(), R.font.sf_pro_text_medium)
    }

    private fun setupUI(view: View) {
        etSearch = view.findViewById(R.id.etSearch)
        // The cast requires the host to be CalendarDetailActivity, and any other host throws
        // ClassCastException. The header view is looked up in the activity, not in this layout.
        mActivity = (activity as CalendarDetailActivity)
        val tvHeader = mActivity.findViewById<TextView>(R.id.tvHeader)
        // Any userType id other than setters or dispatcher falls through to the closer wording.
        if (viewModel.userType.id == CustomCalendarUserType.SETTERS.id) {
            etSearch.hint = "Search setter"
            tvHeader.text = "Setters"
        } else if (viewModel.userType.id == CustomCalendarUserType.DISPATCHER.id) {
            etSearch.hint = "Search dispatcher"
            tvHeader.text = "Dispatchers"
        } else {
            etSearch.hint = "Search closer"
            tvHeader.text = "Closers"
        }
    }

    private fun initializeRecyclerView(view: View) {
        usersList = arrayListOf()
        adapter =  CustomCalenderSACListAdapter(viewModel = viewModel)
        rvUsersList = view.findViewById(R.id.rvSACList)
        linearLayoutManager = LinearLayoutManager(
            context,
            RecyclerView.VERTICAL, false
        )
        rvUsersList.layoutManager = linearLayoutManager
        rvUsersList.setHasFixedSize(true)
        rvUsersList.adapter = adapter
        rvUsersList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // scrollTop ends false only when the list can scroll up but not down. If it can do
                // neither, the previous value stays.
                if (recyclerView.canScrollVertically(-1)) {
                    scrollTop = false
                }
                if (recyclerView.canScrollVertically(1)) {
                    scrollTop = true
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Load the next page shortly after scrolling, if more pages remain
                Handler(Looper.getMainLooper()).postDelayed({
                    if (!scrollTop) {
                        if (!isLoading) {
                            // For example, currentPage 2 of totalPages 3 fetches again, while 3 of
                            // 3 requests nothing.
                            if (viewModel.currentPage < viewModel.totalPages) {
                                // Set before the call so the other delayed checks, one posted per
                                // onScrolled event, skip while this page loads.
                                isLoading = true
                                makeApiCall(true)
                            }
                        }
                    }
                }, 100)
            }
        })
    }

    private fun addObservers() {
        // The lambda parameter shadows the field, so this.isLoading is needed to clear the
        // fragment's flag.
        viewModel.apiCallLoader.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                showProgress()
            } else {
                this.isLoading = false
                hideProgress()
            }
        }

        viewModel.apiError.observe(viewLifecycleOwner)
        { error ->
            if (!error.isNullOrEmpty()) {
                (activity as BaseActivity).showAlertDialogWithSingleBtn(
                    message = error,
                    listener = object : AppDialogListener {
                        override fun performAction(data: Bundle?, action: String) {
                        }
                    }
                )
            } else Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT)
                .show()
        }

        // The emitted value is ignored: the adapter is always given the view model's accumulated
        // paginatedMoreList and then redrawn in full.
        viewModel.usersListLiveData?.observe(viewLifecycleOwner)
        {
            adapter.submitList(viewModel.paginatedMoreList)
            adapter.notifyDataSetChanged()
        }
    }

}
