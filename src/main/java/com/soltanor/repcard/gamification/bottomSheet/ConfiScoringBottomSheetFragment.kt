/*
 * Shows a bottom sheet listing the competition metrics held by the host activity's shared view
 * model, so the user can pick scoring metrics one by one or all at once. onCreate takes the view
 * model from the host, which must be a CreateCompetitionBaseActivity. onCreateView wires the
 * buttons, builds the adapter and submits the metric list. onResume marks as selected each metric
 * whose id appears in the list passed to the constructor. Select all and unselect all write
 * pending id changes into the view model's scoringMetricsDataModel. The action button is enabled
 * only while at least one metric is selected; tapping it notifies the caller and closes the sheet.
 */
package com.soltanor.repcard.gamification.bottomSheet

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.FragmentConfiScoringBottomSheetListBinding
import com.soltanor.repcard.gamification.activity.CreateCompetitionBaseActivity
import com.soltanor.repcard.gamification.adapters.ConfiScoringListAdapter
import com.soltanor.repcard.gamification.adapters.TieBreakerListAdapter
import com.soltanor.repcard.gamification.model.network.CompetitionMetricDTO
import com.soltanor.repcard.gamification.utils.IScoringItemListener
import com.soltanor.repcard.gamification.viewmodel.CreateCompetitionBaseViewModel
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.util.Utils

import java.util.LinkedHashSet

/**
 * The sheet acts as the adapter's item-click listener and its dialog-lock listener, so the adapter
 * drives both the button state and cancelability.
 */
class ConfiScoringBottomSheetFragment() : BottomSheetDialogFragment(), IScoringItemListener,
    TieBreakerListAdapter.OnUpdateDialogListener {

    private lateinit var viewModel: CreateCompetitionBaseViewModel
    private lateinit var binding: FragmentConfiScoringBottomSheetListBinding
    /**
     * Metrics already chosen for the competition; only their ids are compared against the view
     * model's metrics in onResume.
     */
    private var competitionMetricDTOList: java.util.ArrayList<CompetitionMetricDTO> = java.util.ArrayList()
    private lateinit var confiScroingListAdapter: ConfiScoringListAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Mirrors the select-all button label: true while it reads "unselect all", so the next tap
     * clears every item.
     */
    private var isSelectAll = false

    /**
     * Only set by the two-argument constructor; the action button reads it, so a sheet built with
     * the no-argument constructor must not reach that tap.
     */
    private lateinit var updateConfiScoringList: UpdateConfiScoringList
    private var mParenActivity: BaseActivity? = null

    constructor(
        updateConfiScoringList: UpdateConfiScoringList,
        competitionMetricDTOList: java.util.ArrayList<CompetitionMetricDTO>?,
    ) : this() {
        this.updateConfiScoringList = updateConfiScoringList
        // A null list becomes empty, so onResume then clears every selection instead of failing.
        this.competitionMetricDTOList = competitionMetricDTOList ?:java.util.ArrayList<CompetitionMetricDTO>()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = (requireActivity() as CreateCompetitionBaseActivity).viewModel
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // setStyle has to run before the dialog is built, which is why it is called in onCreate
        // rather than in onCreateView.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onResume() {
        super.onResume()
        viewModel.competitionTypesResponse?.data?.metrics?.let {
            Log.e("onResume:61",competitionMetricDTOList.size.toString())
            // True only when both lists are empty; nothing is marked and only the button and label
            // states are refreshed.
            if (competitionMetricDTOList.size <= 0 && competitionMetricDTOList.size == it.size) {
                return updateConfigItems()
            }
            // Mark the metrics already chosen for the competition as selected
            it.forEach { itMetricDTO ->
                for (i in 0 until competitionMetricDTOList.size) {
                    if (itMetricDTO.id == competitionMetricDTOList[i].id) {
                        itMetricDTO.isSelected = true
                        break
                    }else{
                        itMetricDTO.isSelected = false
                    }
                }
                // With no chosen entries the inner loop never runs, so the flag is cleared here.
                if(competitionMetricDTOList.isEmpty()){
                    itMetricDTO.isSelected = false
                }
            }
        }
        // The isSelected flags live on the view model's metric objects, so the adapter sees the
        // changes without a new submitList; this call only syncs the button and the select-all
        // label.
        updateConfigItems()
    }

    private fun initializeView() {

        confiScroingListAdapter =
            ConfiScoringListAdapter(viewModel, this, this)
        linearLayoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        binding.rvConfiScoring.apply {
            this.layoutManager = linearLayoutManager
            adapter = confiScroingListAdapter
        }

    }

    fun setParentRef(mActivity: BaseActivity) {
        this.mParenActivity = mActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentConfiScoringBottomSheetListBinding.inflate(inflater, container, false)

        // The button starts disabled until onResume or a click finds a selected item.
        updateNextButton(false)

        binding.selectAll.setOnClickListener {
            if (!isSelectAll) {
                // Both pending sets are replaced on each toggle, so earlier single-item changes
                // are dropped and only the delta from this bulk action remains.
                viewModel.scoringMetricsDataModel!!.addedMetricHashSet = LinkedHashSet()
                viewModel.scoringMetricsDataModel!!.removedMetricHashset = LinkedHashSet()
                for (m in confiScroingListAdapter.currentList) {
                    m.isSelected = true
                    Log.d(
                        "CPONTAINS",
                        viewModel.scoringMetricsDataModel!!.scoringMetricsList!!.contains(m)
                            .toString()
                    )
                    Log.d("CPONTAINS", m.id.toString())
                    Log.d(
                        "CPONTAINS",
                        viewModel.scoringMetricsDataModel!!.scoringMetricsList.toString()
                    )
                    // Only metrics not already in the saved scoring list count as added.
                    if (!viewModel.scoringMetricsDataModel!!.scoringMetricsList!!.contains(m)) {
                        viewModel.scoringMetricsDataModel!!.addedMetricHashSet.add(m.id)
                    }
                    Log.d(
                        "CPONTAINS",
                        viewModel.scoringMetricsDataModel!!.addedMetricHashSet.toString()
                    )
                }
                confiScroingListAdapter.notifyDataSetChanged()
                binding.selectAll.text = getString(R.string.unselect_all)
                isSelectAll = true
                updateNextButton(true)
            } else {
                binding.selectAll.text = getString(R.string.select_all)
                isSelectAll = false
                viewModel.scoringMetricsDataModel!!.addedMetricHashSet = LinkedHashSet()
                viewModel.scoringMetricsDataModel!!.removedMetricHashset = LinkedHashSet()
                for (m in confiScroingListAdapter.currentList) {
                    m.isSelected = false
                    // Only metrics that were in the saved scoring list count as removed.
                    if (viewModel.scoringMetricsDataModel!!.scoringMetricsList!!.contains(m)) {
                        viewModel.scoringMetricsDataModel!!.removedMetricHashset.add(m.id)
                    }
                }
                updateNextButton(false)
                confiScroingListAdapter.notifyDataSetChanged()
            }

        }
        binding.btnAction.setOnClickListener {
            // Restores cancelability before the caller is told the list changed and the sheet
            // closes.
            onUpdateDialog(true)
            updateConfiScoringList.onUpdateConfigureList()
            // Tells the view model that the competition being edited has changed.
            viewModel.updateEditCompetition = true
            dismiss()
        }

        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // The dialog already exists by onCreateView; on show it opens fully expanded and cannot be
        // dragged, so only a tap outside, back or the button closes it.
        dialog?.let { dlg ->
            dlg.setOnShowListener { dialog ->
                val d = dialog as BottomSheetDialog
                d.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                d.setCanceledOnTouchOutside(true)
                d.setCancelable(true)
                d.behavior.isDraggable = false
            }
        }

        dialog?.setOnCancelListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            Utils.showDebugLog(848, "checkLogDD", "inside dialogue cancel")
            bottomSheetDialog.dismiss()
        }
        // The adapter must exist before setMetricsList submits data to it.
        initializeView()
        setFont()
        setMetricsList()
        getArgument()

        return binding.root
    }

    fun getArgument() {
    }


    private fun setFont() {
        Utils.setFont(binding.tvTitle, requireActivity(), R.font.sf_pro_text_semibold)
        Utils.setFont(binding.tvSubTitle, requireActivity(), R.font.sf_pro_text_regular)
    }

    private fun setMetricsList() {
        viewModel.competitionTypesResponse?.data?.metrics?.let {
            // The view model's own list is submitted, so selection flags set here and in onResume
            // act on the same objects.
            confiScroingListAdapter.submitList(it)
            confiScroingListAdapter.notifyDataSetChanged()
        }

    }

    override fun onClickConfiScoringItem() {
        updateConfigItems()
    }

    private fun updateConfigItems() {
        updateNextButton(false)
        var count = 0
        // Counts selected items and enables the button once any is found.
        for (i in 0 until confiScroingListAdapter.currentList.size) {
            if (confiScroingListAdapter.currentList[i].isSelected) {
                count++
                updateNextButton(true)
            }
        }

        // Every item selected switches the label to "unselect all"; for example, 3 items with 2
        // selected keeps "select all". An empty list gives 0 >= 0, so it also shows "unselect
        // all".
        if (count >= confiScroingListAdapter.currentList.size) {
            binding.selectAll.text = getString(R.string.unselect_all)
            isSelectAll = true
        } else {
            binding.selectAll.text = getString(R.string.select_all)
            isSelectAll = false
        }
    }

    fun updateNextButton(enable: Boolean) {
        Log.d("GamificationFlow", "CreateCompetitionBaseActivity : updateNextButton method called with enable = $enable")
        // The background is swapped along with the enabled state, so the button looks disabled
        // while it ignores taps.
        binding.btnAction.background =
            if (enable) ContextCompat.getDrawable(requireActivity(), R.drawable.background_black)
            else ContextCompat.getDrawable(requireActivity(), R.drawable.bg_rectangle_grey_v2)
        binding.btnAction.isClickable = enable
        binding.btnAction.isEnabled = enable
    }

    override fun onUpdateDialog(isUpdate: Boolean) {
        // The adapter calls this with false to lock the sheet against outside taps and back, and
        // with true to release it.
        dialog?.setCanceledOnTouchOutside(isUpdate)
        dialog?.setCancelable(isUpdate)
    }
}
