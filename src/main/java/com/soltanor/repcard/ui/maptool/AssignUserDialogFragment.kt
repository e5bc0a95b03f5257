/*
 * A bottom sheet that lets the user pick one person from a paged, searchable list and hands the
 * choice back to the previous navigation destination. It shares the activity-scoped
 * MapActivityViewModel with the screen that opened it. Requests go out through getMapAssignUsers,
 * and results come back through mapUsersList, where they either replace or extend the local list,
 * and a copy of that list is submitted to the adapter. Taps change only the local assignedUserId
 * until Save copies it into viewModel.assignedUserId. Every exit writes a DialogActions id under
 * "dialogAction" into the previous back stack entry's savedStateHandle and then pops the back
 * stack.
 */
package com.soltanor.repcard.ui.maptool

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.LayoutAssignUserBinding
import com.soltanor.repcard.model.MapUsers
import com.soltanor.repcard.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AssignUserDialogFragment : BottomSheetDialogFragment() {

    private lateinit var binding: LayoutAssignUserBinding
    lateinit var viewModel: MapActivityViewModel
    private lateinit var assignUserAdapter: AssignUserAdapter
    private val assignUserList: ArrayList<MapUsers.Data> = arrayListOf()
    /**
     * Pending choice, with -1 meaning nothing is selected; the view model sees it only when Save
     * is pressed.
     */
    private var assignedUserId = -1
    /**
     * Any value other than -1 makes Save report REASSIGN_ACTION instead of ASSIGN_ACTION. It is
     * set to the tapped user's id when another user is picked while the view model already holds
     * an assignment.
     */
    private var areaIdToBeDeleted = -1
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Scroll metrics read from linearLayoutManager on each scroll and compared against
     * mTotalPagesAvailable to decide whether to load more.
     */
    private var mVisibleItemCount = 0
    private var mTotalItemCount = 0
    private var mPastVisiblesItems = 0
    private var mTotalPagesAvailable = 0
    /**
     * Pending debounced search, cancelled on every keystroke and when the view is destroyed.
     */
    private var job: Job? = null
    /**
     * Page last requested; it is overwritten by the server's currentPage whenever a page arrives.
     */
    var mCurrentPage: Int? = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied in onCreate so the theme is set before the dialog is built.
        setStyle(
            STYLE_NORMAL,
            R.style.CustomBottomSheetDialogTheme
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.setOnShowListener {
            (it as BottomSheetDialog).run {
                // Opens the sheet fully expanded instead of at its peek height.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                setCanceledOnTouchOutside(true)
                setCancelable(true)
            }
        }

        // Back press or an outside tap reports CLOSE_ACTION, the same as the close icon.
        dialog?.setOnCancelListener {
            (it as BottomSheetDialog).run {
                Utils.showDebugLog(
                    848,
                    "checkLogDD",
                    "inside dialogue cancel"
                )
                findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    "dialogAction",
                    DialogActions.CLOSE_ACTION.actionId
                )
                findNavController().popBackStack()
            }

        }

        binding = LayoutAssignUserBinding.inflate(inflater, container, false)
        // Activity scope keeps the assignment and the loaded users shared with the map screen.
        viewModel = ViewModelProvider(requireActivity()).get(MapActivityViewModel::class.java)

        // Save stays disabled until a user is chosen or the observer sees an existing assignment.
        binding.save.isClickable = false
        binding.save.isEnabled = false
        assignedUserId = viewModel.assignedUserId.value ?: -1

        // Selection follows one of two rules, depending on whether the view model already holds an
        // assignee, and in both cases only one item stays selected.
        assignUserAdapter = AssignUserAdapter { user ->

            assignUserList.forEach {
                // No user assigned yet: tapping toggles the selection
                if (viewModel.assignedUserId.value?.equals(-1) == true) {
                    if (it.id == user.id) {

                        if (it.isSelected()) {
                            it.setSelected(false)
                            assignedUserId = -1
                            binding.save.isClickable = false
                            binding.save.isEnabled = false
                        } else {
                            it.setSelected(true)
                            assignedUserId = it.id!!
                            enableSaveButtom()
                        }

                    } else {
                        it.setSelected(false)
                    }
                } else {
                    // Existing assignee: tapping that same user changes nothing. Tapping another
                    // user selects them. For example, with 7 assigned, tapping 9 clears 7, sets
                    // assignedUserId and areaIdToBeDeleted to 9, and Save then reports
                    // REASSIGN_ACTION.
                    if (it.id == user.id) {
                        if (it.id != viewModel.assignedUserId.value) {
                            areaIdToBeDeleted = it.id ?: -1
                            it.setSelected(true)
                            assignedUserId = user.id!!
                            enableSaveButtom()
                        }
                    } else {
                        it.setSelected(false)
                    }
                }


            }

            // Items are changed in place rather than resubmitted, so the whole list is redrawn.
            assignUserAdapter.notifyDataSetChanged()

        }


        binding.listUsers.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                mVisibleItemCount = linearLayoutManager.childCount
                mTotalItemCount = linearLayoutManager.itemCount
                mPastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition()

                // Loads the next page only when no load is running, more pages remain, and the
                // last item is on screen. For example, with 20 items loaded, first visible 12 and
                // 8 visible, 12+8 >= 20; on page 1 of 3, page 2 is requested. The loader's
                // visibility serves as the in-flight flag.
                if (binding.progressLoader.visibility != View.VISIBLE &&
                    mCurrentPage!! < mTotalPagesAvailable && (mPastVisiblesItems + mVisibleItemCount) >= mTotalItemCount
                ) {
                    mCurrentPage = mCurrentPage?.plus(1)
                    showProgressLoader()
                    viewModel.getMapAssignUsers(
                        mCurrentPage,
                        binding.etSearchBox.text?.toString()?.takeIf { it.isNotEmpty() },
                        null
                    )
                }
            }
        })

        setUsers()

        observeAssignUsersList()
        observeSelectedUsers()
        setListener()

        binding.etSearchBox.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Debounce: restart the search 2 seconds after the last change
                job?.cancel()
                // Only the last change within 2 seconds triggers a search. The request is made on
                // the main thread because it touches views.
                job = GlobalScope.launch {
                    delay(2000)
                    withContext(Dispatchers.Main) {
                        showProgressLoader()
                        // Resetting to page 1 makes the observer replace the list rather than
                        // append to it.
                        mCurrentPage = 1
                        viewModel.getMapAssignUsers(mCurrentPage, s.toString())
                    }
                }

            }

            override fun afterTextChanged(s: Editable?) {
            }
        })


        binding.clearSearch.setOnClickListener {
            // Clearing the box also goes through the debounced watcher, which reloads with the
            // empty text as is.
            binding.etSearchBox.setText("")
        }

        return binding.root
    }

    override fun onDestroyView() {
        // Stops a pending search from reaching the binding after the view is gone.
        job?.cancel()
        super.onDestroyView()
    }

    /**
     * Also switches the label to base_black, since the disabled state alone does not recolour it.
     */
    private fun enableSaveButtom() {
        binding.save.isClickable = true
        binding.save.isEnabled = true
        binding.save.setTextColor(resources.getColor(R.color.base_black, activity?.theme))
    }

    private fun setListener() {
        binding.save.setOnClickListener {
            // Written before the checks, so even -1 reaches the view model when nothing is chosen.
            viewModel.assignedUserId.value = assignedUserId

            if (areaIdToBeDeleted == -1) {
                if (assignedUserId != -1) {
                    viewModel.assignedUserId.value = assignedUserId

                    findNavController().previousBackStackEntry?.savedStateHandle?.set(
                        "dialogAction",
                        DialogActions.ASSIGN_ACTION.actionId
                    )
                    findNavController().popBackStack()
                }
            } else {
                if (assignedUserId != -1) {

                    viewModel.assignedUserId.value = assignedUserId

                    findNavController().previousBackStackEntry?.savedStateHandle?.set(
                        "dialogAction",
                        DialogActions.REASSIGN_ACTION.actionId
                    )
                    findNavController().popBackStack()
                }
            }
        }

        binding.ivClose.setOnClickListener {

            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                "dialogAction",
                DialogActions.CLOSE_ACTION.actionId
            )
            findNavController().popBackStack()


        }

    }

    /**
     * Empties both the local list and the view model's list, so results from an earlier opening
     * are neither shown nor appended to, then requests the first unfiltered page.
     */
    private fun setUsers() {
        assignUserList.clear()
        viewModel.clearUserList()
        assignUserAdapter.submitList(null)
        showProgressLoader()
        mCurrentPage = 1
        viewModel.getMapAssignUsers(mCurrentPage, null, null)
    }

    private fun observeSelectedUsers() {
        // Any value other than -1, null included, enables Save. This covers a sheet opened with an
        // existing assignment.
        viewModel.assignedUserId.observe(viewLifecycleOwner, Observer { userId: Int? ->
            if (userId == -1) {
                return@Observer
            } else {
                enableSaveButtom()
            }
        })
    }

    private fun observeAssignUsersList() {
        viewModel.mapUsersList.observe(viewLifecycleOwner, Observer { mapUserListData ->
            if (mapUserListData == null && mCurrentPage != 1) {
                mCurrentPage = mCurrentPage?.minus(1)
                hideProgressLoader()
            }
            mapUserListData?.let { mapUserListData ->
                hideProgressLoader()

                // Page 1 replaces the list and builds the layout manager and adapter binding. The
                // scroll listener needs linearLayoutManager, which exists only from this point.
                if (mCurrentPage != null && mCurrentPage == 1) {
                    assignUserList.clear()
                    assignUserList.addAll(mapUserListData.data)
                    this.mCurrentPage = mapUserListData.currentPage
                    this.mTotalPagesAvailable = mapUserListData.totalPages!!

                    // Marks the current assignee so it shows as selected on first display.
                    assignUserList.forEach {
                        if (it.id == viewModel.assignedUserId.value) {
                            it.setSelected(true)
                        }
                    }

                    linearLayoutManager =
                        LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                    binding.listUsers.layoutManager = linearLayoutManager
                    binding.listUsers.adapter = assignUserAdapter
                    // A new copy is submitted so later appends to assignUserList do not change the
                    // list the adapter already holds.
                    assignUserAdapter.submitList(ArrayList(assignUserList))
                } else {
                    // Later pages are appended, and the assignee is re-marked in case it arrived
                    // on this page.
                    this.assignUserList.addAll(mapUserListData.data)
                    assignUserList.forEach {
                        if (it.id == viewModel.assignedUserId.value) {
                            it.setSelected(true)
                        }
                    }
                    assignUserAdapter.submitList(ArrayList(assignUserList))

                    this.mCurrentPage = mapUserListData.currentPage
                    this.mTotalPagesAvailable = mapUserListData.totalPages!!

                }
            }
        })

    }

    /**
     * Also hides the keyboard. While the loader is visible, the scroll listener does not request
     * further pages.
     */
    fun showProgressLoader() {
        activity?.let {
            binding?.progressLoader?.visibility = View.VISIBLE
            MapUtils.hideKeyboard(it)
        }
    }

    private fun hideProgressLoader() {
        activity?.let {
            binding?.progressLoader?.visibility = View.GONE
        }
    }

}
