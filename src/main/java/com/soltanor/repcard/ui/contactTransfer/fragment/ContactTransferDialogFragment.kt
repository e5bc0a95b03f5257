/*
 * Shows a bottom-sheet list of users, loaded page by page and searchable, from which one user is
 * picked to take over the customer whose id comes from the arguments. ContactTransferViewModel
 * does the fetching and saving, and this fragment reacts to its LiveData. Each page lands in
 * contactTransferUserList, whose items carry the selection in their isSelected flags, and the
 * adapter is given copies of that list. Scrolling to the end asks for the next page, and typing
 * asks for page 1 again once typing pauses. Saving sends customerId and the chosen user id, and
 * the reply is shown in a dialog that updates preferences or notifies the host before closing the
 * sheet.
 */
package com.soltanor.repcard.ui.contactTransfer.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.LayoutContactTransferBinding
import com.soltanor.repcard.listener.UpdateDialogContent
import com.soltanor.repcard.network.response.contactTransfer.ContactTransferResponse
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.contactTransfer.adapter.ContactTransferAdapter
import com.soltanor.repcard.ui.customFieldContactDetails.CustomContactDetailActivity
import com.soltanor.repcard.ui.maptool.MapUtils
import com.soltanor.repcard.ui.maptool.PeopleMapActivity
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.view_model.ContactTransferViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The no-argument constructor is the one used when the system recreates the fragment, so in that
 * case listner and viewId stay null.
 */
class ContactTransferDialogFragment() : BottomSheetDialogFragment() {

    private lateinit var viewModel: ContactTransferViewModel
    private lateinit var binding: LayoutContactTransferBinding
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var contactTransferAdapter: ContactTransferAdapter
    /**
     * Starts as the data list of an empty response. It is cleared and refilled on page 1 and grows
     * with each later page.
     */
    private val contactTransferUserList = ContactTransferResponse().data
    /**
     * -1 means no user is chosen. Otherwise it holds the id sent on save and re-marked when pages
     * reload.
     */
    private var contactTransferUserId = -1
    private var contactTransferUserName = ""
    private var customerId = 0
    private var isFromActivity = false
    /**
     * 1-based. After each response it is overwritten with the server's currentPage.
     */
    private var mCurrentPage: Int? = 1
    /**
     * Stays 0 until the first page arrives, so until then the scroll listener never asks for more.
     */
    private var mTotalPagesAvailable: Int = 0
    private var mVisibleItemCount: Int = 0
    private var mTotalItemCount: Int = 0
    private var mPastVisiblesItems: Int = 0
    private var listner: UpdateDialogContent? = null
    private var viewId: Int? = null

    private var job: Job? = null
    private var isLoadingPage = false
    private var searchTerm: String? = null

    /**
     * Set only when a click in stored-selection mode picks a user other than the view model's
     * stored one.
     */
    private var areaIdToBeDeleted: Int = -1

    /**
     * listner and viewId are only used in responseDialog, after a successful save while the host
     * is PeopleMapActivity.
     */
    constructor(listner: UpdateDialogContent, viewId: Int) : this() {
        this.listner = listner
        this.viewId = viewId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        // requireArguments throws when the fragment has no Bundle. Missing keys leave customerId
        // at 0 and isFromActivity at false.
        if (requireArguments().containsKey("customerID"))
            customerId = requireArguments().getInt("customerID")

        if (requireArguments().containsKey("isFromActivity"))
            isFromActivity = requireArguments().getBoolean("isFromActivity")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs each time the sheet is shown. It opens the sheet fully expanded and blocks
        // cancelling by outside touch or back, so only ivClose or the key listener set in onResume
        // closes it.
        dialog?.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheetBehavior =
                bottomSheetDialog.behavior
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetDialog.setCanceledOnTouchOutside(false)
            bottomSheetDialog.setCancelable(false)
        }

        binding = LayoutContactTransferBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this).get(ContactTransferViewModel::class.java)
        // Save starts disabled and grey. It is enabled by a click or by a stored selection from
        // the view model.
        binding.save.isClickable = false
        binding.save.isEnabled = false
        binding.save.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.grey_disabled_text
            )
        )
        // Seeds the local choice from the view model so a user already chosen gets re-marked when
        // page 1 arrives.
        contactTransferUserId = viewModel.contactTransferUserId.value ?: -1
        // Click handler over every loaded item. With a stored selection in the view model, a click
        // always selects (radio style). Without one, a click toggles that user and clears the
        // others.
        contactTransferAdapter = ContactTransferAdapter { contact ->
            for (model in contactTransferUserList) {

                Utils.showErrorLog(848, "onCreateView: ", model.isSelected.toString())

                // Example: stored id 7, click 12. Item 12 becomes selected and all others are
                // cleared, and save turns on because 12 differs from 7. Clicking 7 again selects
                // it but leaves the save state as it was.
                if (viewModel.contactTransferUserId.value != -1) {
                    if (model.id == contact?.id) {
                        model.isSelected = true
                        contactTransferUserId = contact.id
                        contactTransferUserName = contact.name
                        // the save button is already enabled for the stored selection
                        if (contact.id != viewModel.contactTransferUserId.value) {
                            areaIdToBeDeleted = contact.id
                            binding.save.isClickable = true
                            binding.save.isEnabled = true
                        }
                    }
                    else {
                        model.isSelected = false
                    }

                } else {
                    // Example with nothing stored: clicking 12 once selects it and enables save.
                    // Clicking 12 again resets the id to -1 and greys save out.
                    if (model.id == contact.id) {
                        if (!model.isSelected) {
                            model.isSelected = true
                            contactTransferUserId = model.id
                            contactTransferUserName = model.name
                            enableSaveButtom()
                        } else {
                            model.isSelected = false
                            contactTransferUserId = -1
                            contactTransferUserName = ""
                            binding.save.isClickable = false
                            binding.save.isEnabled = false
                            binding.save.setTextColor(
                                ContextCompat.getColor(
                                    requireActivity(),
                                    R.color.grey_disabled_text
                                )
                            )
                        }
                    }
                    else {
                        model.isSelected = false
                    }
                }
            }
            // The adapter's list copy holds these same model objects, so flags changed in place
            // need a full rebind to show.
            contactTransferAdapter.notifyDataSetChanged()
        }

        binding.listUsers.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                mVisibleItemCount = linearLayoutManager.childCount
                mTotalItemCount = linearLayoutManager.itemCount
                mPastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition()
                // Loads the next page only when no request is in flight, pages remain, and the
                // last visible row reaches the end. Example: 8 rows visible from position 42 with
                // 50 items gives 42+8 ≥ 50, so page currentPage+1 is requested with the current
                // search term.
                if (!isLoadingPage && mCurrentPage!! < mTotalPagesAvailable && contactTransferUserList != null && mPastVisiblesItems + mVisibleItemCount >= mTotalItemCount) {
                   // Stays true until the list observer receives a response, so repeated scroll
                   // events send only one request.
                   isLoadingPage = true
                   mCurrentPage = mCurrentPage?.plus(1)
                   showProgressLoader()
                   viewModel.getContactTransferUsers(mCurrentPage, searchTerm)
   }}})
        setUsers()
        observeContactTransferUsersList()
        observeSelectedUsers()
        setListener()

        binding.etSearchBox.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                str: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Debounce: each change cancels the pending search and starts a new one.
                if (job != null) job?.cancel()
                // search only after typing has paused
                job = GlobalScope.launch {
                    // Only text left unchanged for 2 seconds reaches the request. It then resets
                    // to page 1 so the observer replaces the list instead of appending.
                    delay(2000)
                    withContext(Dispatchers.Main){
                        showProgressLoader()
                        mCurrentPage= 1
                        searchTerm = str.toString()
                        // Empty text is sent as "" rather than null. Clearing the box through
                        // clearSearch goes through this same path.
                        viewModel.getContactTransferUsers(mCurrentPage, str.toString())
                    }
            }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        binding.apply {
            clearSearch.setOnClickListener {
                binding.etSearchBox.setText("")
            }
        }

        return binding.root
    }

    /**
     * Makes save clickable and turns it green. It is called from the click handler and the
     * stored-selection observer.
     */
    private fun enableSaveButtom() {
        binding.save.isClickable = true
        binding.save.isEnabled = true
        binding.save.setTextColor(
            resources.getColor(
                R.color.green_dark_900,
                activity?.theme
            )
        )
    }

    private fun setListener() {
        // Save greys out and disables itself until the response dialog closes the sheet, which
        // blocks double submission. The host activity must be a BaseActivity, or the cast throws.
        binding.save.setOnClickListener {
            Utils.showErrorLog(848, "setListener: ", " hhi")
            binding.save.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.grey_disabled_text
                )
            )
            Utils.showErrorLog(
                848,
                "setListener: ",
                customerId.toString() + " " + contactTransferUserId + " hhi"
            )
            binding.save.isClickable = false
            binding.save.isEnabled = false
            showProgressLoader()
            viewModel.saveContactTransferUsers(customerId, contactTransferUserId, requireActivity() as BaseActivity)
        }
        binding.ivClose.setOnClickListener {
            dismiss()

        }
    }

    /**
     * Initial load: clears the local list, the view model's list and the adapter, then asks for
     * page 1 without a search term.
     */
    private fun setUsers() {
        contactTransferUserList.clear()
        viewModel.clearUserList()
        contactTransferAdapter.submitList(null)
        showProgressLoader()
        mCurrentPage = 1
        viewModel.getContactTransferUsers(
            mCurrentPage, null
        )
    }

    private fun observeSelectedUsers() {
        // A stored selection enables save right away, without any click.
        viewModel.contactTransferUserId.observe(viewLifecycleOwner) {
            if (it != -1) {
                enableSaveButtom()
            }
        }
        // The save result string, whether success or failure, goes straight into the response
        // dialog.
        viewModel.saveCustomerTransfer.observe(this) {
            hideProgressLoader()
            responseDialog(it)
        }
    }

    private fun observeContactTransferUsersList() {
        viewModel.contactTransferList.observe(
            viewLifecycleOwner
        ) {
            // Cleared before the null check, so a null emission still allows the next page
            // request.
            isLoadingPage = false
            it?.let { contactList ->
                hideProgressLoader()
                // Page 1 comes from the first load or a new search, so it replaces the list. It
                // also rebuilds the layout manager the scroll listener reads.
                if (mCurrentPage == 1) {
                    contactTransferUserList.clear()
                    contactTransferUserList.addAll(contactList.data)
                    mCurrentPage =  contactList.currentPage
                    mTotalPagesAvailable = contactList.totalPages
                    // Re-marks the chosen selection so it stays highlighted after a reload or a
                    // new search.
                    for (model in contactTransferUserList) {
                        if (model.id == contactTransferUserId) {
                            model.isSelected = true
                        }
                    }
                    linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                    binding.listUsers.layoutManager = linearLayoutManager
                    binding.listUsers.adapter = contactTransferAdapter
                    contactTransferAdapter.submitList(ArrayList(contactTransferUserList))
                } else {
                    for (model in contactTransferUserList) {
                        if (model.id == contactTransferUserId) {
                            model.isSelected = true
                        }
                    }
                    contactTransferUserList.addAll(contactList.data)
                    contactTransferAdapter.submitList(ArrayList(contactTransferUserList))
                    mCurrentPage =  contactList.currentPage
                    mTotalPagesAvailable = contactList.totalPages
                }
            }
        }
    }


    /**
     * On OK it records in preferences that a share happened for customerId, whatever the message
     * says. A CustomContactDetailActivity host gets the chosen name cached by customer id. A
     * PeopleMapActivity host is called back only when the message contains "successfully".
     */
    fun responseDialog(msg: String) {
        val sweetAlertDialog = SweetAlertDialog(activity as Context, SweetAlertDialog.NORMAL_TYPE)
            .setTitleText("Share Contact")
            .setContentText(msg)
            .setConfirmText(getString(R.string.dialog_ok))
            .setConfirmClickListener { sDialog ->

                sDialog.dismiss()
                PreferenceUtil.saveBoolean("is_share_contact_tag", true)
                PreferenceUtil.saveInt("is_share_contact", customerId)
                Utils.showErrorLog( 848, "contactTransferUser274", activity.toString() )
                if (activity is CustomContactDetailActivity) {
                   BaseActivity.getShareContactName[customerId.toString()] = contactTransferUserName
                    Utils.showErrorLog(
                        848,
                        "MapHouse 277",
                        "$contactTransferUserName $customerId"
                    )
                }
                if (activity is PeopleMapActivity) {
                    if (msg.contains("successfully")){
                        listner?.onUpdateResponse(0, contactTransferUserName,viewId)
                    }
                }
                dismiss()
            }
        sweetAlertDialog.setCanceledOnTouchOutside(false)
        sweetAlertDialog.show()
    }

    /**
     * The IllegalStateException from requireActivity when the fragment is detached is swallowed,
     * so late responses do nothing.
     */
    fun showProgressLoader() {
        try {
            binding.progressLoader.visibility = View.VISIBLE
            MapUtils.hideKeyboard(requireActivity())
        } catch (e: java.lang.IllegalStateException) {

        }
    }

    private fun hideProgressLoader() {
        try {
            binding.progressLoader.visibility = View.GONE
        } catch (e: java.lang.IllegalStateException) {

        }
    }

    override fun onDestroyView() {
        // Stops a pending debounced search from touching the binding after the view is gone.
        job?.cancel()
        super.onDestroyView()
    }

    // for hardware back button
    override fun onResume() {
        super.onResume()
        // Back is handled here because the sheet is not cancelable. It dismisses and consumes the
        // key, while other keys return false and pass on.
        dialog!!.setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismiss()
                return@setOnKeyListener true
            }
            false
        }
    }
}
