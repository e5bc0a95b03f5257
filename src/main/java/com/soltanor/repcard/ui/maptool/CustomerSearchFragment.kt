/*
 * A full-screen dialog that searches customers near a location, fetches results page by page
 * through the activity-scoped MapActivityViewModel, and lists them in a RecyclerView. A keyboard
 * search action sends page 1 of a query. Results come back through the customerSearchList
 * LiveData, where page 1 replaces the accumulated list and later pages are appended. Scrolling to
 * the end asks for the next page while mCurrentPage is below mTotalPagesAvailable and no load is
 * pending. Picking a result either opens a contact detail screen or stores the selection and
 * reports a "dialogAction" value to the previous back-stack entry.
 */
package com.soltanor.repcard.ui.maptool

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.databinding.FragmentCustomerSearchBinding
import com.soltanor.repcard.model.maptool.GetCustomerSearchData
import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.ui.customFieldContactDetails.CustomContactDetailActivity
import com.soltanor.repcard.ui.customFieldContactDetails.CustomFieldBaseClass
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CustomerSearchFragment : DialogFragment(), SearchItemClickListener, TextWatcher {

    // variables
    var lng: Double? = null
    /**
     * Origin coordinates, together with lng above, parsed from the string arguments. They are sent
     * with every customer request and used as the start point for directions, and stay null when
     * the argument is absent.
     */
    var lat: Double? = null

    /**
     * One-based number of the last page requested; it is reset to 1 whenever a new query starts or
     * the field is blanked.
     */
    private var mCurrentPage = 1
    /**
     * Scroll metrics refreshed on every scroll event and compared to decide whether the end of the
     * list is visible.
     */
    private var mVisibleItemCount: Int = 0
    private var mTotalItemCount: Int = 0
    private var mPastVisiblesItems: Int = 0
    /**
     * Set when a next-page request is sent and cleared when the observer processes an emission, so
     * scrolling sends only one page request at a time.
     */
    private var isLoading: Boolean = false
    private lateinit var customerSearchAdapter: CustomerSearchAdapter
    /**
     * True after a search action with text. Blanking the field resets results only while this is
     * set.
     */
    private var isSearched = false
    /**
     * Results accumulated across pages and handed to the adapter.
     */
    private val customerData = arrayListOf<GetCustomerSearchData.CustomerData>()
    /**
     * Trimmed query of the current search, reused for every later page request.
     */
    var searchText = ""
    /**
     * Pending debounced search, cancelled when a newer one starts.
     */
    private var job: Job? = null

    // binding and view models
    private lateinit var binding: FragmentCustomerSearchBinding
    private lateinit var viewModel: MapActivityViewModel

    // enums and companion object
    enum class ContactType(val type: String, val key: String) {
        /**
         * Each key is compared with a result's item_type. Only the CUSTOMER and LEAD keys decide
         * routing here.
         */
        USER("User", "user"),
        LEAD("Lead", "lead"),
        CUSTOMER("Customer", "customer"),
        HOUSES("Houses", "houses"),
        GOOGLE("Google", "google")
    }
    /**
     * Kept on the companion object, so the value is shared by all instances rather than held per
     * fragment. It is read here as the upper page limit.
     */
    companion object {
        @JvmStatic
        var mTotalPagesAvailable: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen);
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCustomerSearchBinding.inflate(inflater, container, false)
        // Scoped to the activity, so the fragment sees the same LiveData and selection state as
        // the activity and its other fragments.
        viewModel = ViewModelProvider(requireActivity())[MapActivityViewModel::class.java]
        val bundle = this.arguments
        if (bundle != null) {
            if (bundle.getString("lat") != null) {
                lat = bundle.getString("lat").toString().toDouble()
            }
            if (bundle.getString("lng") != null) {
                lng = bundle.getString("lng").toString().toDouble()
            }
        }
        Utils.showDebugLog(848, "checkLogLand", "inside customerSearch lLng lLng $lat $lng")
        initializeViews()
        binding.etSearch.requestFocus()
        return binding.root
    }

    private fun showSoftKeyboard(view: View) {
        if (view.requestFocus()) {
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    private fun hideSoftKeyboard(view: View) {
        if (view.requestFocus()) {
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.showSoftInput(view, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    private fun performSearch(query: String) {

        job?.cancel()
        // Waits 700 ms before searching, and the cancel above discards earlier keystrokes. Only a
        // trimmed query of three or more characters is sent, e.g. "abc" is requested and "ab" is
        // not.
        job = GlobalScope.launch {
            delay(700)
            // modify UI on main thread
            withContext(Dispatchers.Main) {
                mCurrentPage = 1
                if (query.trim().length > 2) {
                    viewModel.clickSearch.value = false
                    searchText = query.trim()
                    viewModel.getCustomers(lat, lng, mCurrentPage, query.trim())
                }
            }
        }
    }

    private fun initializeViews() {
        customerSearchAdapter = CustomerSearchAdapter(this)
        // The clear icon starts hidden and is shown by onTextChanged once the text reaches two
        // characters.
        binding.ivClearSearch?.visibility = View.GONE

        binding.etSearch?.addTextChangedListener(this)
        binding.etSearch?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                MapUtils.hideKeyboard(requireActivity())
                binding.etSearch?.clearFocus()
                val text = binding.etSearch!!.text.toString()
                // The search needs non-blank text of at least two characters as typed. It always
                // starts again from page 1.
                if (text.trim().isNotEmpty() && text.length >= 2) {
                    isSearched = true
                    viewModel.clickSearch.value = false
                    searchText = text.trim()
                    mCurrentPage = 1
                    viewModel.getCustomers(lat, lng, mCurrentPage, searchText.trim())
                }
                else if (text.trim().isEmpty() && isSearched) {
                    // A blank search after a previous one sends no request. It only empties the
                    // view model's list in place, resets paging and hides the clear icon.
                    viewModel.customerSearchList.value?.clear()
                    viewModel.clickSearch.value = false
                    isSearched = false
                    searchText = text.trim()
                    mCurrentPage = 1
                    viewModel.customerSearchList.value?.clear()
                    customerSearchAdapter.notifyDataSetChanged()
                    binding.ivClearSearch?.visibility = View.GONE
                }
            }
            // Returning true consumes every editor action, not just search.
            true
        }

        binding.ivClearSearch?.setOnClickListener {
            // Setting empty text fires onTextChanged, which resets results and paging when a
            // search had been made.
            binding.etSearch?.setText("")
            binding.ivClearSearch?.visibility = View.GONE
            binding.notFoundText.visibility = View.GONE
            MapUtils.hideKeyboard(requireActivity())
            binding.etSearch?.clearFocus()
        }

        binding.btnCancel.setOnClickListener {
            // A value of -1 tells the previous destination the dialog closed without a selection.
            val navBackStackEntry = findNavController().previousBackStackEntry
            navBackStackEntry?.savedStateHandle?.set("dialogAction", -1)
            findNavController().popBackStack()
        }

        val linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.customerList.layoutManager = linearLayoutManager
        binding.customerList.adapter = customerSearchAdapter
        binding.customerList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                mVisibleItemCount = linearLayoutManager.childCount
                mTotalItemCount = linearLayoutManager.itemCount
                mPastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition()

                // Example: with 10 children shown, first visible position 40 and 50 items, 40 + 10
                // >= 50, so page 2 becomes page 3 if fewer pages were reported. While
                // mTotalPagesAvailable is 0, no further page is ever requested.
                if (mCurrentPage < mTotalPagesAvailable) {
                    if (mPastVisiblesItems + mVisibleItemCount >= mTotalItemCount && !isLoading ) {
                        mCurrentPage = mCurrentPage + 1
                        isLoading = true
                        viewModel.getCustomers(lat, lng, mCurrentPage, searchText)
                    }
                }
            }
        })
        // Observers are registered after the adapter exists, because the list observer submits to
        // it.
        observeCustomerList()
        observeScreenLoader()
    }

    private fun observeCustomerList() {
        viewModel.customerSearchList.observe(viewLifecycleOwner) { list ->
            if (viewModel.clickSearch.value == false) {
                isLoading = false
                // Page 1 replaces earlier results, and later pages are appended. Example: 20 rows
                // plus a 20-row page 2 gives 40.
                if (mCurrentPage == 1) customerData.clear()
                list?.let { if (::customerSearchAdapter.isInitialized) customerData.addAll(list) }
                if (customerData.isEmpty()) {
                    binding.notFoundText.visibility = View.VISIBLE
                    binding.customerList.visibility = View.GONE
                } else {
                    binding.notFoundText.visibility = View.GONE
                    binding.customerList.visibility = View.VISIBLE

                }
                // The same customerData instance is handed over every time, followed by a full
                // refresh.
                customerSearchAdapter.submitList(customerData)
                customerSearchAdapter.notifyDataSetChanged()
            } else viewModel.clickSearch.value = false
        }
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(changedText: CharSequence, start: Int, before: Int, count: Int) {

        // The clear icon appears at two or more characters.
        if (changedText.toString().isNotEmpty() && changedText.toString().length >= 2) {
            binding.ivClearSearch?.visibility = View.VISIBLE
        } else {
            binding.ivClearSearch?.visibility = View.GONE
            // Blanking the field after a search resets results and paging without waiting for a
            // search action.
            if (changedText.toString().trim().isEmpty() && isSearched) {
                binding.notFoundText.visibility = View.GONE
                viewModel.customerSearchList.value?.clear()
                mCurrentPage = 1
                isSearched = false
                searchText = changedText.toString().trim()
                // Submitting an empty list while notFoundText stays hidden shows a blank screen
                // instead of the no-results message.
                customerData.clear()
                customerSearchAdapter.submitList(customerData)
                customerSearchAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun afterTextChanged(editable: Editable) {

    }

    private fun observeScreenLoader() {
        viewModel.customProgressLoading?.observe(viewLifecycleOwner) {
            // The clear icon is hidden while loading. Afterwards it is shown for any non-empty
            // text, even one character.
            if (it) {
                binding.ivClearSearch!!.visibility = View.GONE
                showProgressLoader()
            }
            else {
                hideProgressLoader()
                var text = binding.etSearch!!.text.toString()
                if (text.isNotEmpty()) {
                    binding.ivClearSearch!!.visibility = View.VISIBLE
                }
                else binding.ivClearSearch!!.visibility = View.GONE
            }
        }
    }

    override fun onItemClickListener(data: GetCustomerSearchData.CustomerData, isClose: Boolean) {
        val isItemClicked = data.item_type == ContactType.CUSTOMER.key || data.item_type == ContactType.LEAD.key
        // Customer or lead results that have no house and belong to another user open the detail
        // screen. All other results are handed back to the map.
        if (isItemClicked && data.item_house.isNullOrEmpty() && data.item_user_id != PreferenceUtil.getUser().id.toString()) {
            startActivity(Intent(requireActivity(),CustomContactDetailActivity::class.java).apply {
                // item_id is parsed as an Int, so a non-numeric id throws.
                putExtra(Constants.CUSTOMER_ID, data.item_id?.toInt())
                // first throws NoSuchElementException if no ContactTypes entry has this item_type
                // as its value.
                putExtra(Constants.CUSTOMER_TYPE_VALUE, CustomFieldBaseClass.ContactTypes.values().first { it.value == data.item_type }.apiValue)
            })
            if (isClose) findNavController().popBackStack()
        } else {
            // The selection goes to the shared view model before the previous entry is told about
            // it. That way the map can read the selection when it reacts to SEARCH_ACTION.
            viewModel.setSelectedSearchItem(data)
            if (isClose) {
                val navBackStackEntry = findNavController().previousBackStackEntry
                navBackStackEntry?.savedStateHandle?.set("dialogAction", DialogActions.SEARCH_ACTION.actionId)
                findNavController().popBackStack()
            }
            else {
                // Without isClose the dialog stays open, but the action is still recorded for the
                // previous destination.
                val navBackStackEntry = findNavController().previousBackStackEntry
                navBackStackEntry?.savedStateHandle?.set("dialogAction", DialogActions.SEARCH_ACTION.actionId)
            }
        }
    }

    private fun showProgressLoader() {
        // The activity check skips the view changes when the fragment is no longer attached.
        // Showing the loader also hides the keyboard.
        val currentActivity = activity
        if (currentActivity != null) {
            binding.progressLoader.visibility = View.VISIBLE
            MapUtils.hideKeyboard(currentActivity)
        }
    }

    private fun hideProgressLoader() {
        val currentActivity = activity
        if (currentActivity != null) {
            binding.progressLoader.visibility = View.GONE
        }
    }

    override fun onLocationClickListener(itemLat: String?, itemLng: String?) {
        // Builds a directions request from this fragment's origin to the item's coordinates and
        // hands it to any app that can view it.
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("http://maps.google.com/maps?saddr=${this.lat},${this.lng}&daddr=$itemLat,$itemLng&mode=d")
        )
        startActivity(intent)
    }
}
