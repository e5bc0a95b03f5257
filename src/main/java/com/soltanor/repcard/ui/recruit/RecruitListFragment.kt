/*
 * Shows the user's recruits as a paged, searchable, sortable and filterable list, and offers
 * per-row contact actions. The fragment binds itself and RecruitViewModel to the layout and
 * reloads page 1 on every resume. A scroll listener asks for the next page once the last row is
 * visible, and the isLoading flag blocks repeats until recruitListApiCallLive reports true. Search
 * text of three or more characters goes with every load, so paging stays inside the current
 * search. The chosen sort index is saved under "RECRUIT_SORTING" and applied again each time the
 * view is created.
 */
package com.soltanor.repcard.ui.recruit

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.soltanor.repcard.R
import com.soltanor.repcard.data.BaseResponse
import com.soltanor.repcard.databinding.FragmentRecruitListBinding
import com.soltanor.repcard.listener.AppCallback
import com.soltanor.repcard.listener.BaseCallback
import com.soltanor.repcard.model.Customer
import com.soltanor.repcard.model.User
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.ui.customFieldContactDetails.CustomContactDetailActivity
import com.soltanor.repcard.ui.customer.viewmodel.ContactActivityViewModel
import com.soltanor.repcard.ui.dashboard.DashboardActivity
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.view.OnItemClickListener

import java.io.File

import retrofit2.Call

/**
 * Implements TextWatcher itself so it can be attached directly to the search field in addListners.
 */
class RecruitListFragment : BaseFragment(), TextWatcher {
    private var currentUser: User? = null
    /**
     * Last page requested. It is reset to 1 by every full reload or new search, and raised by one
     * only in the scroll listener.
     */
    var mCurrentPage = 1
    /**
     * Set true when the scroll listener requests a page and cleared when recruitListApiCallLive
     * emits true, so fast scrolling cannot request the same next page twice.
     */
    internal var isLoading = false
    /**
     * True once a search of three or more characters has been sent, so that shortening the text
     * reloads the unfiltered list only once.
     */
    private var searchShown = false

    lateinit var viewModel: RecruitViewModel

    lateinit var contactActivityViewModel: ContactActivityViewModel
    lateinit var binding: FragmentRecruitListBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This user is read once and kept for the session-expiry observer; deleteRecruit reads the
        // user again on each call.
        currentUser = PreferenceUtil.getUser()
        Utils.showErrorLog(
            848, "onCreate:  49",
            currentUser.toString()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_recruit_list, container,
            false
        )
        // Both view models are scoped to this fragment, so they outlive view recreation but not
        // the fragment itself.
        viewModel = ViewModelProvider(this).get(RecruitViewModel::class.java)
        contactActivityViewModel = ViewModelProvider(this).get(ContactActivityViewModel::class.java)

        // Status options are requested every time the view is created.
        viewModel.getRecruitStatusList()
        binding.fragment = this
        binding.viewModel = viewModel
        // Gives the binding a lifecycle so LiveData values bound in the layout update the views.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        addListners()
        val i = PreferenceUtil.getSortingOrder("RECRUIT_SORTING")

        // Sorting is applied whenever the saved value is not -1, including when nothing is stored
        // and null is passed through.
        if (i == null || i != -1) {
            viewModel.sortRecruitList(activity as BaseActivity, i)
        }

        setSortingLabel()
    }

    /**
     * Indexes sortOptions with the current sortValue, so it must run after sortRecruitList has
     * updated that value.
     */
    private fun setSortingLabel() {
        binding.tvSortByValue.text =
            "${getString(R.string.sort_by)}: ${viewModel.sortOptions[viewModel.sortValue.get()]}"
    }

    private fun addListners() {
        binding.tvExport.setOnClickListener {

            // Export opens only for premium users; everyone else is sent to the subscription
            // screen.
            if (PreferenceUtil.getUser().isPremium) {
                showExportContactsPopup(3) {

                }
            } else {
                showSubscription()
            }
        }
        binding.etSearch.addTextChangedListener(this)
        binding.fabAdd.setOnClickListener {
            addRecruit()
        }

        viewModel.recruitListApiCallLive.observe(viewLifecycleOwner) {
            if (it) {
                isLoading = false
                // Rebinds every bound expression so the layout reflects the newly loaded rows.
                binding.invalidateAll()
            }
        }

        binding.textSort.setOnClickListener {
            showDialogForSorting()
        }
        binding.imageFilter.setOnClickListener {
            showDialogForFilter()
        }

        viewModel.sessionExpired.observe(viewLifecycleOwner) {
            if (it) {
                // The flag is cleared before logging out, because LiveData hands its last value to
                // a re-attached observer and would otherwise trigger logout again.
                viewModel.sessionExpired.value = false
                takeUserLogoutActionAfterTokenExpire(currentUser)
            }

        }

        // Read once here; if the list has no LinearLayoutManager the counts below fall back to 0.
        val layoutManager = binding.list.layoutManager as LinearLayoutManager?

        // Loads the next page once the end of the list is reached
        binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val visibleItemCount: Int = layoutManager?.childCount ?: 0
                val totalItemCount: Int = layoutManager?.itemCount ?: 0
                val firstVisibleItemPosition: Int =
                    layoutManager?.findFirstVisibleItemPosition() ?: 0

                // Example: on page 1 of 3 with 20 rows loaded, the first visible row at 12 and 8
                // rows on screen gives 12 + 8 >= 20, so page 2 is requested.
                if (mCurrentPage < viewModel.mTotalPagesAvailable) {
                    if (firstVisibleItemPosition + visibleItemCount >= totalItemCount) {
                        if (!isLoading) {
                            mCurrentPage += 1
                            isLoading = true
                            // The search text is passed only when longer than two characters,
                            // matching afterTextChanged, so later pages follow the same search.
                            viewModel.loadData(context as BaseActivity, binding.etSearch.text.toString().takeIf { it.length > 2 }, mCurrentPage,contactActivityViewModel)
                        }
                    }
                }
            }
        })
    }

    private fun addRecruit() {
        // The add page opens only when hosted by DashboardActivity; under any other host the
        // button does nothing.
        if (context is DashboardActivity) {
            (context as DashboardActivity).openAddRecruitPage()
        }
    }

    /**
     * Tapping a row opens the contact detail screen with the customer's id and type; tapping its
     * more icon opens the action menu instead.
     */
    fun recyclerViewClick(): OnItemClickListener<Customer> = OnItemClickListener { view, user ->
        when (view.id) {
            R.id.containerItem -> {
                val intent = Intent(requireActivity(), CustomContactDetailActivity::class.java)
                intent.putExtra(Constants.CUSTOMER_ID, user.id)
                intent.putExtra(Constants.CUSTOMER_TYPE_VALUE, user.type)

                startActivity(intent)
            }
            R.id.ivMore -> {
                openItemPopupMenu(view, user)
            }

        }
    }

    private fun openItemPopupMenu(v: View, model: Customer?) {
        if (model != null) {

            val popup = PopupMenu(v.context, v)
            //inflating menu from xml resource
            popup.inflate(R.menu.menu_contact)

            // Call and text are hidden when there is no phone number, and email is hidden when
            // there is no address.
            if (model.phoneNumber == null || model.phoneNumber == "") {
                popup.menu.findItem(R.id.action_text).isVisible = false
                popup.menu.findItem(R.id.action_call).isVisible = false
            }

            if (model.email == null || model.email == "") {
                popup.menu.findItem(R.id.action_email).isVisible = false
            }
            popup.menu.findItem(R.id.action_amazon).isVisible = false
            popup.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.action_amazon -> {
                        val url = v.context.getString(R.string.amazon_gift_card)
                        val i = Intent(Intent.ACTION_VIEW)
                        i.data = Uri.parse(url)
                        v.context.startActivity(i)
                    }
                    R.id.action_call -> {
                        // The call dialog appears only if hasCallPermission returns true.
                        if (hasCallPermission()) {
                            Utils.callDialog(requireActivity(), model.phoneNumber ?: "")
                        }

                    }
                    R.id.action_text -> {
                        if (model.phoneNumber != null && model.phoneNumber != "") {
                            // The message reads "Hey", the trimmed full name, a blank line and the
                            // user's business profile URL. Trimming drops the leading or trailing
                            // space left when either name is empty.
                            Utils.messageIntentWithMessage(
                                requireActivity(),
                                model.phoneNumber!!,
                                "Hey ${"${model.firstName} ${model.lastName}".trim()}\n\n" + PreferenceUtil.getUser().businessProfileUrl
                            )
                        }
                    }
                    R.id.action_email -> {
                        if (model.email != null && model.email != "") {
                            Utils.emailIntent(v.context, model.email!!)
                        }
                    }
                    R.id.action_delete -> {
                        // The row is located by id; -1 means it is not in the loaded list and no
                        // deletion is offered.
                        var index = -1
                        for ((i, v) in viewModel.recruitResponseList.withIndex()) {
                            if (v.id == model.id) {
                                index = i
                                break
                            }
                        }
                        // Deletion is offered only when a matching row was found.
                        if (index >= 0 && viewModel.recruitResponseList.size > index) {
                            // The dialog is dismissed right after the request is sent, while the
                            // progress indicator covers the wait.
                            confirmUserDeletion {
                                deleteRecruit(model.id)
                                it.dismiss()
                            }
                        }
                    }
                    R.id.action_change_type -> {
                        openChangeContactTypePopup(model, object : AppCallback {
                            override fun refreshPageData() {
                                // After a type change the list reloads from page 1, because the
                                // contact may no longer belong in this list.
                                getPageData()
                            }

                            override fun handleFilePath(file: File) {

                            }
                        })
                    }
                    R.id.share_contact -> {
                        findNavController().navigate(R.id.contactTransferDialogFragment)
                    }
                }
                false
            }
            popup.show()
        }
    }

    /**
     * A null id is sent to the server as -1.
     */
    private fun deleteRecruit(customerId: Int? = null) {
        val user = PreferenceUtil.getUser()

        showProgress()

        val call: Call<BaseResponse> =
            baseWebService.deleteCustomers(user.id, customerId ?: -1)


        call.enqueue(object : BaseCallback<BaseResponse>(activity as BaseActivity?) {
            override fun onSuccess(model: BaseResponse) {
                hideProgress()
                // The row is looked up again by id, as the list may have changed meanwhile; if it
                // is no longer there, the first page is fetched again instead.
                val pos = viewModel.recruitResponseList.indexOfFirst { it.id == customerId }
                if (pos >= 0) {
                    viewModel.recruitResponseList.removeAt(pos)
                    // Rebinds the whole list after the removal, not just the removed row.
                    binding.list.adapter?.notifyDataSetChanged()
                } else {
                    showProgress()
                    getPageData()
                }
            }

            override fun onFail(message: String) {
                hideProgress()
                showToast(message)
            }

            override fun onSessionExpired() {
                // Uses the user read when the delete started, not currentUser.
                takeUserLogoutActionAfterTokenExpire(user)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the list after returning from the detail, add or
        // change-type screens.
        getPageData()
    }

    fun getPageData() {
        // Every full reload restarts from page 1, so the scroll listener pages on from there. A
        // search of three characters or more is kept, as the next pages carry it too.
        mCurrentPage = 1
        viewModel.loadData(
            context as BaseActivity,
            binding.etSearch.text.toString().takeIf { it.length > 2 },
            mCurrentPage,
            contactActivityViewModel
        )
    }

    private fun showDialogForSorting() {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle(getString(R.string.sort))
        // The current sortValue is preselected. A pick sorts the list, refreshes the label and
        // saves the index so onViewCreated can apply it again later.
        builder.setSingleChoiceItems(
            viewModel.sortOptions,
            viewModel.sortValue.get()
        ) { di, i ->
            viewModel.sortRecruitList(activity as BaseActivity, i)
            setSortingLabel()
            PreferenceUtil.saveSortingOrder("RECRUIT_SORTING", i)
            di.dismiss()
        }
        builder.show()
    }

    private fun showDialogForFilter() {

        // This is the view model's own collection, edited in place when OK is pressed.
        val filterSelectedValues = viewModel.filterSelectedValues

        // One flag per filter option by index, set true for each index already selected.
        val booleanArray = BooleanArray(viewModel.filterOptions.size)

        for ((index, i) in viewModel.filterOptions.withIndex()) {
            booleanArray[index] = filterSelectedValues.contains(index)
        }


        val builder = AlertDialog.Builder(requireActivity())
        // The title is a fixed string, unlike the sort dialog which takes its title from
        // resources.
        builder.setTitle("Filter")
        builder.setMultiChoiceItems(
            viewModel.filterOptions,
            booleanArray
        ) { dialog: DialogInterface?, which: Int, isChecked: Boolean ->
            Utils.showErrorLog(
                848,
                "which",
                " $which , $isChecked"
            )
            // Toggles are kept in the dialog's array and applied to the selected set only on OK.
            booleanArray[which] = isChecked

        }
            .setPositiveButton(
                R.string.dialog_ok
            ) { dialog, which ->
                filterSelectedValues.clear()
                // Example: with four options and indices 0 and 2 checked, the selected set becomes
                // {0, 2}. Cancelling leaves it unchanged.
                for ((index, checked) in booleanArray.withIndex()) {
                    if (checked) filterSelectedValues.add(index)
                }
                viewModel.filterRecruitList(
                    activity as BaseActivity,
                    filterSelectedValues
                )
                dialog.dismiss()
            }


        builder.show()
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        Utils.showDebugLog(848, "afterTextChanged", "s$s")
        // Search runs only from three characters on. Shortening a shown search to two or fewer
        // reloads the full list; typing the first two characters loads nothing.
        if (s.length > 2) {
            searchShown = true
            // A new search always starts again at page 1. This request does not set isLoading,
            // unlike the scroll listener.
            mCurrentPage = 1
            viewModel.loadData(
                context as BaseActivity,
                s.toString(),
                mCurrentPage,
                contactActivityViewModel
            )
        } else if (searchShown) {
            searchShown = false
            // Reloads without a search term, since the text is now two characters or fewer.
            getPageData()
        }
    }
}
