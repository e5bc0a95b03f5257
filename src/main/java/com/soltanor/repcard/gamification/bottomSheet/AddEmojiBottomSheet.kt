/*
 * Shows a paged grid of emojis from the host activity's view model and hands the tapped emoji to a
 * listener. onCreate takes the view model from the activity, and onCreateView builds the grid,
 * attaches the scroll pager and starts observing listEmojiResponse. Reaching the bottom of the
 * grid requests the next page. Each non-empty response updates the page counters, appends its
 * emojis to the view model's list and clears isLoading so another request can go out. Tapping an
 * emoji reports it and closes the sheet.
 */
package com.soltanor.repcard.gamification.bottomSheet

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.BottomSheetAddEmojiBinding
import com.soltanor.repcard.gamification.activity.CreateCompetitionBaseActivity
import com.soltanor.repcard.gamification.adapters.EmojiListAdapter
import com.soltanor.repcard.gamification.utils.IEmojiItemClickListener
import com.soltanor.repcard.gamification.utils.IEmojiUdateListener
import com.soltanor.repcard.gamification.viewmodel.CreateCompetitionBaseViewModel
import com.soltanor.repcard.network.response.gamification.emoji.EmojiResponseModel
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddEmojiBottomSheet() : BottomSheetDialogFragment(), IEmojiItemClickListener {

    private val emojiList: ArrayList<EmojiResponseModel> = ArrayList()
    lateinit var linearLayoutManager: GridLayoutManager
    lateinit var viewModel: CreateCompetitionBaseViewModel
    /**
     * Copied from each response; starting at 1 with mCurrentPage at 1 means no page is requested
     * until a response reports more pages.
     */
    var totalPages: Int = 1
    /**
     * Set when a page is requested and cleared only when a non-empty page arrives, so only one
     * request is outstanding at a time.
     */
    var isLoading: Boolean = false
    /**
     * False only after the grid settles at its bottom edge; the pager requests a page only while
     * it is false.
     */
    var scrollTop:Boolean = true
    var mCurrentPage: Int = 1
    var mTotalItemCount = 0
    var mVisibleItemCount = 0

    private lateinit var binding: BottomSheetAddEmojiBinding
    private lateinit var iEmojiUdateListener: IEmojiUdateListener
    private lateinit var emojiListAdapter: EmojiListAdapter
    private var mParenActivity: BaseActivity? = null

    /**
     * The item-click path needs the listener passed here; with the no-arg constructor it stays
     * unset and onEmojiItemClick only closes the sheet.
     */
    constructor(iEmojiUdateListener: IEmojiUdateListener): this(){
        this.iEmojiUdateListener = iEmojiUdateListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the sheet is hosted by any other activity; this must run before
        // onCreateView, which uses viewModel.
        viewModel = (requireActivity() as CreateCompetitionBaseActivity).viewModel

        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    private fun initializeView() {
        emojiListAdapter = EmojiListAdapter(viewModel, this)
        linearLayoutManager = GridLayoutManager(requireActivity(), 11)

        binding.rvEmojiList.layoutManager = linearLayoutManager
        binding.rvEmojiList.adapter = emojiListAdapter

        binding.rvEmojiList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The bottom check runs before the top check, so a list short enough that it
                // cannot scroll either way ends with scrollTop true and never pages from here.
                if (!recyclerView.canScrollVertically(1)) {
                    Log.d("checkLogScrollState", " scroll end ")
                    scrollTop = false
                }
                if (!recyclerView.canScrollVertically(-1)) {
                    Log.d("checkLogScrollState", " scroll top ")
                    scrollTop = true
                }
                // A new drag disarms the pager until the list settles at the bottom again.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    scrollTop = true
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Each scroll event launches its own coroutine; the 100 ms delay makes the checks
                // read state after the scroll moves on, and isLoading keeps the overlapping
                // coroutines from sending duplicate requests.
                GlobalScope.launch {
                    withContext(Dispatchers.Main) {
                        delay(100)
                        mVisibleItemCount = linearLayoutManager.childCount
                        mTotalItemCount = linearLayoutManager.itemCount

                        // Load the next page once scrolled to the end
                        if (!scrollTop) {
                            if (mCurrentPage < totalPages) {
                                if ((!isLoading)) {
                                    // For example, with mCurrentPage 2 and totalPages 5 this
                                    // requests page 3; the response's currentPage later overwrites
                                    // the counter.
                                    mCurrentPage++
                                    Log.d("checkLogScroll", "inside scroll condition 98 $mCurrentPage")

                                    isLoading = true

                                    // The result comes back through listEmojiResponse, handled in
                                    // observeEmojiList.
                                    viewModel.getEmojisList(mCurrentPage)
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    fun setParentRef(mActivity: BaseActivity) {
        this.mParenActivity = mActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetAddEmojiBinding.inflate(inflater, container, false)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // Opens fully expanded with dragging off, so the sheet closes only through cancel or an
        // emoji tap.
        dialog?.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED // Set initial state
            bottomSheetDialog.setCanceledOnTouchOutside(true) // Allow touch outside to close
            bottomSheetDialog.setCancelable(true)
            bottomSheetDialog.behavior.setDraggable(false) // Disable dragging
        }
        dialog?.setOnCancelListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            Utils.showDebugLog(848, "checkLogDD", "inside dialogue cancel")

            bottomSheetDialog.dismiss()
        }
        // Must precede observeEmojiList, whose observer uses the adapter created here.
        initializeView()
        setFont()

        observeEmojiList()

        return binding.root
    }

    private fun observeEmojiList() {
        Log.e("observeEmo 166", viewModel.listEmojiResponse.toString())

        viewModel.listEmojiResponse.observe(viewLifecycleOwner) { emojiListResponse ->
            if (emojiListResponse != null) {

                Log.e(
                    "observeEmo 163",
                    viewModel.listEmojiResponse.toString()
                )

                // The response's page numbers replace the local counters, keeping paging in step
                // with the server.
                mCurrentPage = emojiListResponse.currentPage
                totalPages = emojiListResponse.totalPages

                Log.e(
                    "observeEmo 163",
                    mCurrentPage.toString()
                )
                val filteredObjects: ArrayList<EmojiResponseModel>? = emojiListResponse.data

                // Append the received page only when it has emojis
                if (filteredObjects != null && filteredObjects.isNotEmpty()) {
                    // Pages are appended to the view model's list, so they persist across sheet
                    // instances; the last page, handed again to a new sheet, is not added twice.
                    if (!viewModel.listEmoji.containsAll(filteredObjects))
                        viewModel.listEmoji.addAll(emojiListResponse.data)

                    // The same view-model list object is submitted each time, and a full refresh
                    // is then requested explicitly.
                    emojiListAdapter.submitList(viewModel.listEmoji)
                    emojiListAdapter.notifyDataSetChanged()

                    // A null or empty page leaves isLoading true, which stops further page
                    // requests from this sheet.
                    isLoading = false
                    Log.e(
                        "observeEmo 169",
                        totalPages.toString()
                    )
                }
            }
        }
    }

    override fun onEmojiItemClick(emojiIcon: String) {
        // Without the listener constructor the listener is unset, and the tap only closes the
        // sheet.
        if (::iEmojiUdateListener.isInitialized) iEmojiUdateListener.onEmojiUpdate(emojiIcon)
        dismiss()
    }

    private fun setFont() {
    }
}
