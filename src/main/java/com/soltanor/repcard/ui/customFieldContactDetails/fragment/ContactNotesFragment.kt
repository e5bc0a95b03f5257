/*
 * Shows a customer's notes as a paged vertical list inside CustomContactDetailActivity, using the
 * NotesViewModel that the activity holds. onCreateView attaches the LiveData observers for the
 * view's lifetime, and onResume reads the customer id, resets to page 1, requests that page and
 * builds a new adapter over the list. Each notes response that has data either replaces the list
 * (page 1) or appends to it, keeps one extra trailing item at the end, then refreshes the adapter
 * and switches between the list and the empty state. Scrolling to the end asks for the next page
 * only while isPageLoading is false and page is within totalPages, and the loader observer clears
 * that flag when a call ends.
 */
package com.soltanor.repcard.ui.customFieldContactDetails.fragment

import android.util.Log
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.FragmentContactNotesBinding
import com.soltanor.repcard.network.response.customer.NotesModel
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.ui.customFieldContactDetails.CustomContactDetailActivity
import com.soltanor.repcard.ui.customFieldContactDetails.adapter.NotesListReadMoreOneAdapter
import com.soltanor.repcard.ui.customer.CustomerViewModel
import com.soltanor.repcard.ui.notes.viewModel.NotesViewModel
import com.soltanor.repcard.util.Utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ContactNotesFragment : BaseFragment() {
    private var binding: FragmentContactNotesBinding? = null
    private var viewModel: CustomerViewModel? = null
    private var notesViewModel: NotesViewModel? = null
    private var customerID: Int? = null
    private var mActivity: CustomContactDetailActivity? = null
    private var notesListAdapter: NotesListReadMoreOneAdapter? = null
    private var notesModelList: ArrayList<NotesModel> = ArrayList()
    private var linearLayoutManager: LinearLayoutManager? = null
    private var TAG: String = "NotesFragment"
    /**
     * page is the last page requested and totalPages comes from the latest response; update,
     * delete and onResume all reset page to 1.
     */
    var page = 1
    var isPageLoading: Boolean = false
    var totalPages = 1
    /**
     * Holds the last response object applied, compared by identity, because LiveData hands its
     * current value to each new observer and would otherwise apply the same page twice.
     */
    private var lastNotesResult: Any? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_contact_notes, container, false)
        // If the host is not a CustomContactDetailActivity, both view models stay null, and every
        // observer and fetch below is skipped.
        mActivity = requireActivity() as? CustomContactDetailActivity
        viewModel = mActivity?.let {
            ViewModelProvider(it).get(CustomerViewModel::class.java)
        }
        // The notes view model belongs to the activity, so responses from calls the activity
        // starts also reach these observers.
        notesViewModel = mActivity?.notesViewModel
        observeData();
        registerViewModels()
        setEmptyState();
        return binding?.root
    }

    private fun setEmptyState() {
        binding?.gvEmptyState?.setNotesDataOnView(mActivity)
        binding?.gvEmptyState?.visibility = (View.GONE)
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "inside onResume..")
        customerID = mActivity?.customerID
        // At this point setData uses the list kept from before, until the page-1 response arrives.
        setData()
        setListener()
        page = 1
        fetchNotes(page)
        // A new adapter and layout manager are made on each resume, and the scroll listener reads
        // the linearLayoutManager field, so it always checks the newest one.
        setNotesAdapter(notesModelList, activity as? CustomContactDetailActivity)
    }

    private fun observeData() {
        // The value is cleared before observing so that an old response is not applied again, and
        // the observer skips null.
        notesViewModel?.notesUpdateResponse?.setValue(null)
        notesViewModel?.notesUpdateResponse?.observe(viewLifecycleOwner) {
            if (it != null) {
                hideProgress()
                (activity as? CustomContactDetailActivity)?.createUpdateNotes(it)
                page = 1
                fetchNotes(page)
            }
        }

        notesViewModel?.notesDeleteResponse?.setValue(null)
        notesViewModel?.notesDeleteResponse?.observe(viewLifecycleOwner) {
            if (it != null) {
                hideProgress()
                (activity as? CustomContactDetailActivity)?.deleteNotes()
                page = 1
                fetchNotes(page)
            }
        }

        // Null or empty messages show no toast.
        notesViewModel?.apiError?.observe(viewLifecycleOwner) { errorMessage ->
            if (errorMessage != null) {
                if (errorMessage.isNotEmpty()) {
                    mActivity?.showCustomToast(errorMessage, R.drawable.error_icon)
                }
            }
        }

        notesViewModel?.notesResponse?.observe(viewLifecycleOwner) { result ->
            hideProgress()
            Utils.showDebugLog(
                848,
                "checkLogRRR",
                "data is $result"
            )
            // A response already applied to the list is not applied again.
            if (result != null && result === lastNotesResult) return@observe
            lastNotesResult = result
            // With no response, totalPages falls back to 1, so no further page is fetched.
            totalPages = result?.totalPages ?: 1
            val customerTypeValuesModel =
                NotesModel(null, null, false, false, null, null, true)
            if (result != null) {
                if (result.data != null) {
                    if (page == 1) {
                        // Page 1 replaces the whole list with a new copy of the response data.
                        notesModelList.clear()
                        // The list becomes a copy of the response's data, and
                        // updateAdapter hands this new list to the adapter.
                        notesModelList = ArrayList(result.data as ArrayList<NotesModel>)
                        notesModelList.add(customerTypeValuesModel)
                    } else {
                        // The trailing item is moved to the new end: with 10 notes plus the
                        // trailer (11 items) and 10 more notes on page 2, removing gives 10,
                        // appending gives 20, and re-adding the trailer gives 21.
                        if (notesModelList.size > 0) {
                            notesModelList.removeAt(notesModelList.size - 1)
                        }
                        notesModelList.addAll(
                            result.data as ArrayList<NotesModel>
                        )
                        notesModelList.add(customerTypeValuesModel)
                    }
                    updateAdapter()
                    setData()
                }
            }
        }
    }

    private fun updateAdapter() {
        notesListAdapter?.setList(notesModelList)
        notesListAdapter?.notifyDataSetChanged()
    }

    private fun setData() {
        Utils.showDebugLog(
            848,
            "checkLogRRR",
            "data is ${notesModelList.size}"
        )
        // The threshold is 1 because the trailing item is counted, so a list holding only that
        // item shows the empty state.
        if (notesModelList.size > 1) {
            binding?.rvNotes?.visibility = View.VISIBLE
            binding?.gvEmptyState?.visibility = View.GONE
        } else {
            binding?.gvEmptyState?.visibility = View.VISIBLE
            binding?.rvNotes?.visibility = View.GONE
        }
    }

    private fun setListener() {
        binding?.rvNotes?.clearOnScrollListeners()
        binding?.rvNotes?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                Utils.showErrorLog(
                    848,
                    "onScrolled: ",
                    page.toString()
                )
                // Fires once the trailing item is visible: with 21 items, position 20 or higher
                // triggers it. With no layout manager the position counts as 0, so a list of one
                // item or none also triggers.
                if ((linearLayoutManager?.findLastVisibleItemPosition() ?: 0) >= notesModelList.size - 1) {
                    //Do pagination.. i.e. fetch new data
                    GlobalScope.launch {
                        withContext(Dispatchers.Main) {
                            // Waits 200 ms on the main thread before reading isPageLoading, so
                            // each check runs on the main thread.
                            delay(200L)
                            if (!isPageLoading) {
                                // page is raised before the bound check, so scrolls past the last
                                // page keep raising it until a reset to 1.
                                page++
                                if (page <= totalPages) {
                                    // Blocks further page requests until the request ends.
                                    isPageLoading = true
                                    fetchNotes(page)
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    fun fetchNotes(fetchForPage: Int) {
        Log.e("fetchNotes: ", "" + fetchForPage)
        // No request is made while customerID is null.
        customerID?.let {
            notesViewModel?.getNotesList(it, fetchForPage)
        }
    }

    private fun registerViewModels() {
        notesViewModel?.apiCallLoaderObservable?.observe(viewLifecycleOwner, Observer { value ->
            if (value) {
                showProgress()
            } else {
                hideProgress()
                // Any finished call clears isPageLoading, including page-1 reloads, which lets the
                // next scroll request a page.
                isPageLoading = false
            }
        })
    }

    private fun setNotesAdapter(
        notesModelList: ArrayList<NotesModel>,
        mActivity: CustomContactDetailActivity?
    ) {
        // The adapter receives the same list object that observeData fills, and setList passes it
        // again.
        notesListAdapter = NotesListReadMoreOneAdapter(
            notesModelList,
            mActivity
        )
        notesListAdapter?.setList(notesModelList)
        linearLayoutManager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        binding?.rvNotes?.adapter = notesListAdapter
        binding?.rvNotes?.layoutManager = linearLayoutManager
    }
}
