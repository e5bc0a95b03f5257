/*
 * A bottom sheet for choosing one user to transfer a contact to, then saving that choice through
 * ContactTransferViewModel. onCreate reads the customer and contact IDs from the arguments, and
 * onCreateView seeds the view model with the contact's current user before building the adapter,
 * loading page 1 and attaching observers. List results, whether from the initial load, scrolling
 * or a debounced search, all land in one observer. It replaces or extends a shared local list
 * keyed on mCurrentPage, and re-marks the chosen user. Saving shows a loader, and the save
 * observer reports the result to the host activity or listener before dismissing.
 */
package com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ContactTransferBottomSheetBinding
import com.soltanor.repcard.listener.UpdateDialogContent
import com.soltanor.repcard.network.response.contactTransfer.ContactTransferData
import com.soltanor.repcard.network.response.contactTransfer.ContactTransferResponse
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.contactTransfer.adapter.ContactTransferAdapter
import com.soltanor.repcard.ui.customFieldContactDetails.CustomContactDetailActivity
import com.soltanor.repcard.ui.maptool.MapUtils
import com.soltanor.repcard.ui.maptool.PeopleMapActivity
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.view_model.ContactTransferViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * callback receives the chosen user's name and ID after a save, but only when the host is
 * CustomContactDetailActivity.
 */
class ContactTransferBottomSheet(
    private val callback: ((houseName: String?, transferUserID: Int) -> Unit)? = null,
) :
    BottomSheetDialogFragment() {

    private lateinit var binding: ContactTransferBottomSheetBinding
    internal lateinit var viewModel: ContactTransferViewModel
    private var listner: UpdateDialogContent? = null
    private var viewId: Int? = null

    /**
     * A backing list that is cleared and refilled in place. The adapter is always given a copy of
     * it.
     */
    private val contactTransferUserList: ArrayList<ContactTransferData> = ContactTransferResponse().data
    /**
     * The value -1 means no user is chosen. While it is -1, the action button stays hidden.
     */
    private var contactTransferUserId = -1
    private var contactTransferUserName = ""
    private var areaIdToBeDeleted = -1
    private lateinit var contactTransferAdapter: ContactTransferAdapter
    private var job: Job? = null

    private lateinit var linearLayoutManager: LinearLayoutManager

    private var mVisibleItemCount = 0
    private var mTotalItemCount = 0
    private var mPastVisiblesItems = 0
    private var mTotalPagesAvailable = 0

    /**
     * A 1-based page index. Each response overwrites it with the server's currentPage, and it is
     * reset to 1 before any fresh, non-appending load.
     */
    var mCurrentPage: Int? = 1
    private var contactID = -1
    private var customerId: Int = 0
    private var isFromActivity: Boolean = false

    /**
     * Used by callers that expect a result through UpdateDialogContent. callback stays null here,
     * so only the listener path can report a save.
     */
    constructor(listner: UpdateDialogContent, viewId: Int) : this() {
        this.listner = listner
        this.viewId = viewId
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogThemeStyle)

        // requireArguments throws if the fragment was created without arguments, so every caller
        // must set a Bundle, even an empty one.
        if (requireArguments().containsKey("customerID"))
            requireArguments().getInt("customerID").let { customerId = it }
        if (requireArguments().containsKey("contactID"))
            requireArguments().getInt("contactID").let { contactID = it }
        if (requireArguments().containsKey("isFromActivity"))
            requireArguments().getBoolean("isFromActivity").let { isFromActivity = it }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = ContactTransferBottomSheetBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this).get(ContactTransferViewModel::class.java)
        // Seeds the view model with the contact's existing user. The click handler below compares
        // against this value to tell a new choice from the current one.
        viewModel.contactTransferUserId.value = contactID
        dialog?.setOnShowListener { dialog ->
            (dialog as? BottomSheetDialog)?.let {
                (it.behavior).state = BottomSheetBehavior.STATE_EXPANDED
                it.setCanceledOnTouchOutside(true)
                it.setCancelable(true)
            }
        }

        isSaveButton(false)
        contactTransferUserId = viewModel.contactTransferUserId.value ?: -1
        // Click handling has two modes. If the contact has no existing user (-1), a click toggles
        // that row and clears all others, and the action button follows the toggle. Otherwise a
        // click on another user selects it and shows the button, while a click on the existing
        // user selects it and hides the button. For example, with contactID 7, tapping 12 shows
        // Save, and tapping 7 again hides it. In both modes, every other row is deselected.
        contactTransferAdapter = ContactTransferAdapter { items ->

            with(contactTransferUserList) {
                forEach {
                    Utils.showErrorLog(848, "onCreateView: ", it.isSelected.toString())
                    when {
                        viewModel.contactTransferUserId.value == -1 -> {
                            when {
                                it.id == items.id -> {
                                    if (!it.isSelected) {
                                        it.isSelected = true
                                        contactTransferUserId = it.id
                                        contactTransferUserName = it.name
                                        isSaveButton(true);
                                    } else {
                                        it.isSelected = false
                                        contactTransferUserId = -1
                                        contactTransferUserName = "";
                                        isSaveButton(false)
                                    }

                                }
                                else -> {
                                    it.isSelected = false
                                }
                            }
                        }
                        else -> {

                            when {
                                it.id == items.id -> {
                                    if (items.id != viewModel.contactTransferUserId.value) {
                                        areaIdToBeDeleted = items.id
                                        it.isSelected = true
                                        contactTransferUserId = items.id
                                        contactTransferUserName = items.name;
                                        isSaveButton(true);
                                    } else if (items.id == contactID) {
                                        areaIdToBeDeleted = items.id
                                        it.isSelected = true
                                        contactTransferUserId = items.id
                                        contactTransferUserName = items.name;
                                        isSaveButton(false);
                                    }
                                }
                                else -> {
                                    it.isSelected = false
                                }
                            }
                        }
                    }
                }
            }
            // Rows are changed in place rather than replaced, so a full refresh is needed to
            // redraw the selection state.
            contactTransferAdapter.notifyDataSetChanged()
        }

        binding.listUsers.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                mVisibleItemCount = linearLayoutManager.childCount
                mTotalItemCount = linearLayoutManager.itemCount
                mPastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition()
                // Loads the next page once the last visible row reaches the end of the loaded
                // items. For example, with the first visible row at 10, 10 rows visible and 20
                // items, 10 + 10 >= 20 triggers page 2 if more pages exist. The current search
                // text is reused so the appended page matches the filter.
                if (mCurrentPage!! < mTotalPagesAvailable && mPastVisiblesItems + mVisibleItemCount >= mTotalItemCount) {
                    mCurrentPage = mCurrentPage?.plus(1)
                    showProgressLoader()
                    viewModel.getContactTransferUsers(mCurrentPage, binding.etSearchBox.text?.toString()?.takeIf { it.isNotEmpty() })
                }
            }
        })
        // Must run after the adapter is built, because setUsers submits to it.
        setUsers()
        observeContactTransferUsersList()
        observeSelectedUsers()
        setListener()
        setFont()
        binding.etSearchBox.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

                // Cancelling the pending job on every keystroke means only the last edit, after 2
                // seconds of no typing, starts a search.
                job?.cancel()


                if (text?.isNotEmpty() == true) {
                    // The trailing cross icon is shown only while there is text.
                    // onDrawableEndClickListener clears the text through it.
                    binding.etSearchBox.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.calender_search,
                        0,
                        R.drawable.ic_cross,
                        0
                    )
                } else {
                    binding.etSearchBox.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.calender_search,
                        0,
                        0,
                        0
                    )
                }

                // wait for typing to settle before searching
                job = GlobalScope.launch {
                    delay(2000)
                    withContext(Dispatchers.Main) {


                        showProgressLoader()
                        // Resetting to page 1 makes the list observer replace the list instead of
                        // appending. An empty query is sent as an empty string here, whereas the
                        // scroll path sends null.
                        mCurrentPage = 1
                        viewModel.getContactTransferUsers(mCurrentPage, text.toString())
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.etSearchBox.setCompoundDrawablesWithIntrinsicBounds(R.drawable.calender_search,
            0,
            0,
            0)

        // Clearing the text also fires onTextChanged, which schedules an unfiltered reload after
        // the delay.
        binding.etSearchBox.onDrawableEndClickListener = {

            binding.etSearchBox.setText("")
            binding.etSearchBox.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.calender_search,
                0,
                0,
                0)
        }

        return binding.root
    }

    /**
     * Despite its name, this toggles the visibility of btnAction, the save button.
     */
    private fun isSaveButton(isVisible: Boolean) {
        if (isVisible) {
            binding.btnAction.visibility = View.VISIBLE
        } else {
            binding.btnAction.visibility = View.GONE
        }
    }

    private fun setListener() {
        binding.btnAction.setOnClickListener {
            Utils.showErrorLog(848, "setListener: ", " hhi")
            Utils.showErrorLog(848,
                "setListener: ",
                "${customerId.toString()} ${contactTransferUserId} hhi")
            showProgressLoader()
            // Sends whatever contactTransferUserId currently holds. The button is only visible
            // after a new user has been chosen.
            viewModel.saveContactTransferUsers(
                customerId,
                contactTransferUserId,
                requireActivity() as BaseActivity)
        }
    }

    /**
     * Clears the local list, the view model's list and the adapter before requesting page 1
     * without a filter. This ensures the first response starts from an empty list.
     */
    private fun setUsers() {
        contactTransferUserList.clear()
        viewModel.clearUserList()
        contactTransferAdapter.submitList(null)
        showProgressLoader()
        mCurrentPage = 1
        viewModel.getContactTransferUsers(mCurrentPage, null)
    }

    private fun observeSelectedUsers() {
        // Observed with the fragment as lifecycle owner, not the view. The result handler below
        // always ends by dismissing the sheet.
        viewModel.saveCustomerTransfer.observe(this) { users ->
            hideProgressLoader()
            if (activity is CustomContactDetailActivity) {
                if (activity is CustomContactDetailActivity) {
                    (activity as CustomContactDetailActivity)
                }

                // Stores the new user's name in the shared map, keyed by the customer ID as a
                // string, before notifying the caller.
                BaseActivity.getShareContactName[customerId.toString()] = contactTransferUserName;
                Utils.showErrorLog(848,
                    "MapHouse 277",
                    "$contactTransferUserName ${customerId}")
                callback?.invoke(contactTransferUserName, contactTransferUserId)
            }

            if (activity is PeopleMapActivity) {
                // For the map screen, success is detected by the response text containing
                // "successfully". Otherwise the listener is not told.
                if (users.contains("successfully")) {

                    listner?.onUpdateResponse(0,
                        contactTransferUserName, viewId)
                }
            }

            dismiss()
        }
    }

    private fun observeContactTransferUsersList() {
        viewModel.contactTransferList.observe(viewLifecycleOwner) { userData ->

            if (userData != null) {

                hideProgressLoader()
                // A page-1 response replaces the list and also attaches a new layout manager and
                // the adapter. linearLayoutManager is first assigned here, and the scroll listener
                // reads it.
                if (mCurrentPage == 1) {
                    contactTransferUserList.clear()
                    contactTransferUserList.addAll(userData.data)
                    mCurrentPage = userData.currentPage
                    mTotalPagesAvailable = userData.totalPages

                    // Fresh server items carry no selection, so the chosen user is marked again here.
                    contactTransferUserList.forEach {
                        if (it.id == contactTransferUserId) {
                            it.isSelected = true
                        }
                    }

                    linearLayoutManager =
                        LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                    binding.listUsers.layoutManager = linearLayoutManager
                    binding.listUsers.adapter = contactTransferAdapter
                    contactTransferAdapter.submitList(ArrayList(contactTransferUserList))

                } else {
                    // Appended pages are marked before being added, so the chosen user keeps its
                    // selection even if it arrives on a later page.
                    userData.data.forEach {
                        if (it.id == contactTransferUserId) {
                            it.isSelected = true
                        }
                    }

                    contactTransferUserList.addAll(userData.data)
                    // A fresh copy is submitted so the adapter receives a different list instance
                    // from the one changed here.
                    contactTransferAdapter.submitList(ArrayList(contactTransferUserList))
                    mCurrentPage = userData.currentPage
                    mTotalPagesAvailable = userData.totalPages
                }
            }
        }
    }

    /**
     * requireActivity throws IllegalStateException once the fragment is detached. The catch lets
     * late calls, such as a delayed search, pass silently.
     */
    internal fun showProgressLoader() {
        try {
            binding.progressLoader.visibility = View.VISIBLE
            MapUtils.hideKeyboard(requireActivity())
        } catch (ex: IllegalStateException) {

        }
    }

    private fun hideProgressLoader() {
        try {
            binding.progressLoader.visibility = View.GONE
        } catch (ex: IllegalStateException) {

        }
    }

    private fun setFont() {
        com.soltanor.repcard.util.Utils.textAppearence(binding.btnAction, R.font.sf_pro_text_medium)
        com.soltanor.repcard.util.Utils.textAppearence(binding.etSearchBox, R.font.sf_pro_text_regular)
    }

    override fun onDestroyView() {
        // Stops a pending search so its delayed block does not run against a destroyed view.
        job?.cancel()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // The back key dismisses the sheet and consumes the event. Any other key is left to
        // default handling.
        dialog!!.setOnKeyListener { dialog, keyCode, event ->
            return@setOnKeyListener if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismiss()
                true
            } else {
                false
            }
        }
    }

}
