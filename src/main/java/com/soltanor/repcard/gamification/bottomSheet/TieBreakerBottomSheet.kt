/*
 * Shows a bottom sheet listing the tie-breaker options for the competition type chosen in a view
 * model shared with the host activity. The action button stores the view model's current
 * tie-breaker as the adapter's selection, clears a pending tie-breaker metric id that matches a
 * selectable metric, notifies the listener and dismisses. onCreate must run before onCreateView,
 * because the view model it fetches is used by the adapter, the cancel log and the list build. The
 * adapter calls back through onUpdateDialog to switch outside-tap and back-button cancelling on or
 * off.
 */
package com.soltanor.repcard.gamification.bottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.TieBreakerBottomSheetLayoutBinding
import com.soltanor.repcard.gamification.activity.CreateCompetitionBaseActivity
import com.soltanor.repcard.gamification.adapters.TieBreakerListAdapter
import com.soltanor.repcard.gamification.model.network.TieBreakerDataDTO
import com.soltanor.repcard.gamification.utils.IUpdateTieBreakerListener
import com.soltanor.repcard.gamification.viewmodel.CreateCompetitionBaseViewModel
import com.soltanor.repcard.util.Utils

class TieBreakerBottomSheet : BottomSheetDialogFragment,
    TieBreakerListAdapter.OnUpdateDialogListener {
    private lateinit var viewModel: CreateCompetitionBaseViewModel
    private lateinit var binding: TieBreakerBottomSheetLayoutBinding
    /**
     * Set in onCreate from the host activity; setParentRef can overwrite it later.
     */
    private var mParenActivity: CreateCompetitionBaseActivity? = null
    private lateinit var tieBreakerListAdapter: TieBreakerListAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var tieBreakerListener: IUpdateTieBreakerListener

    /**
     * Only this constructor sets tieBreakerListener. The action button calls it only when set, so a
     * sheet built with the no-arg form skips that call on tap.
     */
    constructor(tieBreakerListener: IUpdateTieBreakerListener) : super() {
        this.tieBreakerListener = tieBreakerListener
    }

    constructor() : super()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (activity != null) {
            // The host must be a CreateCompetitionBaseActivity or this cast throws. Because the
            // view model is scoped to that activity, the sheet reads and writes the same state as
            // the screen that opened it.
            mParenActivity = activity as CreateCompetitionBaseActivity
            viewModel =
                ViewModelProvider(mParenActivity as ViewModelStoreOwner).get(
                    CreateCompetitionBaseViewModel::class.java
                )
        }

        // Called in onCreate so the theme is in place before the fragment builds its dialog.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    private fun initializeView() {
        tieBreakerListAdapter = TieBreakerListAdapter(viewModel, this)
        linearLayoutManager = LinearLayoutManager(
            requireActivity(),
            RecyclerView.VERTICAL,
            false
        )

        binding.rvTieBreaker.run {
            layoutManager = linearLayoutManager
            adapter = tieBreakerListAdapter
        }
    }

    fun setParentRef(mActivity: CreateCompetitionBaseActivity) {
        this.mParenActivity = mActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TieBreakerBottomSheetLayoutBinding.inflate(inflater, container, false)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // On every show the sheet opens fully expanded with dragging disabled, so it cannot be
        // swiped down. Cancelling by outside tap or back is turned back on here, even if
        // onUpdateDialog turned it off earlier.
        dialog?.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            d.behavior.run {
                state = BottomSheetBehavior.STATE_EXPANDED
            }
            d.setCanceledOnTouchOutside(true)
            d.setCancelable(true)
            d.behavior.isDraggable = false
        }
        // Needs scoringMetricsDataModel to be set, since the log message dereferences it with !!.
        dialog?.setOnCancelListener { dialog ->
            val d = dialog as BottomSheetDialog
            Utils.showDebugLog(
                848,
                "checkLogDD",
                "inside dialogue cancel ${viewModel.scoringMetricsDataModel!!.tieBreaker}"
            )
            d.dismiss()
        }

        binding.btnAction.setOnClickListener {
            // Copied into the adapter's shared selection field so the adapter can read the
            // tie-breaker that was in place when the button was tapped.
            TieBreakerListAdapter.selectedTieBreakerDataDTO =
                viewModel.scoringMetricsDataModel!!.tieBreaker

            // Clear the pending tie-breaker metric if it matches a selectable metric
            viewModel.scoringMetricsDataModel?.let { model ->
                model.tieBreaker?.let { tieBreaker ->
                    tieBreaker.metrics?.let { metricsList ->
                        for (metricsData in metricsList) {
                            // Only selectable metrics count. For example, if tieBreakerMetricId is
                            // 5 and a selectable metric has id 5, the pending id becomes null and
                            // tieBreakerChanged goes back to false. A non-selectable metric with
                            // id 5 leaves both values as they are.
                            if (metricsData.isSelectable) {
                                val tblID = metricsData.id
                                if (viewModel.tieBreakerMetricId != null && tblID == viewModel.tieBreakerMetricId) {
                                    viewModel.tieBreakerMetricId = null
                                    viewModel.tieBreakerChanged = false
                                }
                            }
                        }
                    }
                }
            }

            // Skipped when the sheet was built with the no-arg constructor.
            if (::tieBreakerListener.isInitialized) tieBreakerListener.onChangeTieBreaker()

            // Turns off outside-tap and back cancelling before the sheet is dismissed.
            onUpdateDialog(false)
            Utils.showDebugLog(
                848,
                "99 checkLogDD",
                " old ${TieBreakerListAdapter.selectedTieBreakerDataDTO}"
            )
            this.dismiss()
        }
        // initializeView must come before configureList, because configureList submits to the
        // adapter that initializeView creates.
        initializeView()
        setFont()
        configureList()
        getArgument()
        return binding.root
    }

    /**
     * Collects the tie-breakers of every competition entry whose competitionType equals the chosen
     * type name, so several matching entries add up into one list. A null response, null data or
     * no match submits an empty list.
     */
    private fun configureList() {
        val list = ArrayList<TieBreakerDataDTO>()
        viewModel.competitionTypesResponse?.let { typesResponse ->
            typesResponse.data?.let { data ->
                data.competitionList?.let { competitionList ->
                    for (competitionData in competitionList) {
                        if (viewModel.competitionType.typeName == competitionData.competitionType) {
                            // The elvis operator binds tighter than the comparison, so a null list
                            // counts as size 0 and is skipped.
                            if (competitionData.tieBreaker?.size ?: 0 > 0) {
                                competitionData.tieBreaker?.let { tieBreakerList ->
                                    list.addAll(tieBreakerList)
                                }
                            }
                        }
                    }
                }
            }
        }
        tieBreakerListAdapter.submitList(list)
        tieBreakerListAdapter.notifyDataSetChanged()
    }

    private fun getArgument() {

    }

    private fun setFont() {
        Utils.setFont(binding.tvTitle, requireActivity(), R.font.sf_pro_text_semibold)
        Utils.setFont(binding.tvSubTitle, requireActivity(), R.font.sf_pro_text_regular)
    }

    /**
     * The adapter passes false to stop outside taps and the back button from closing the sheet,
     * and true to allow them again.
     */
    override fun onUpdateDialog(isUpdate: Boolean) {
        dialog?.setCanceledOnTouchOutside(isUpdate)
        dialog?.setCancelable(isUpdate)
    }

}
