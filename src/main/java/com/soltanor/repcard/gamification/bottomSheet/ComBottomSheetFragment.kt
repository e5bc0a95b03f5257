/*
 * Shows a bottom sheet listing the winning rules for the competition type chosen in a shared
 * CreateCompetitionBaseViewModel and records the rule the user picks. The view model is taken from
 * the host activity, so the chosen rule written to its scoringMetricsDataModel stays visible to
 * that activity after the sheet closes. onCreate must run before onCreateView, which reads the
 * view model, builds the adapter and then fills the list. Each item click replaces that rule in
 * the list and sets whether the action button is enabled through onUpdateRuleDialog. The action
 * button restores cancelling, tells the optional UpdateCompeRuleData callback and dismisses the
 * sheet.
 */
package com.soltanor.repcard.gamification.bottomSheet

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.FragmentCompetionRuleBinding
import com.soltanor.repcard.gamification.activity.CreateCompetitionBaseActivity
import com.soltanor.repcard.gamification.adapters.CompetitionRuleListAdapter
import com.soltanor.repcard.gamification.model.network.CompetitionTypeRulesDTO
import com.soltanor.repcard.gamification.utils.CompetitionType
import com.soltanor.repcard.gamification.viewmodel.CreateCompetitionBaseViewModel
import com.soltanor.repcard.util.CompetitionRuleType
import com.soltanor.repcard.util.Utils

class ComBottomSheetFragment() :
    BottomSheetDialogFragment(),
    CompetitionRuleListAdapter.ClickListener {
    private lateinit var binding: FragmentCompetionRuleBinding
    private var mParenActivity: CreateCompetitionBaseActivity? = null
    private lateinit var viewModel: CreateCompetitionBaseViewModel
    private val rulesList = ArrayList<CompetitionTypeRulesDTO>()
    private var competitionTypeRulesDTO: CompetitionTypeRulesDTO? = null
    /**
     * Only set by the one-argument constructor, so a sheet built with the empty constructor leaves
     * it uninitialized.
     */
    private lateinit var updateCompeRuleData: UpdateCompeRuleData

    private lateinit var rulesListAdapter: CompetitionRuleListAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager

    constructor(updateCompeRuleData: UpdateCompeRuleData) : this() {
        this.updateCompeRuleData = updateCompeRuleData
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (activity != null) {
            mParenActivity = activity as CreateCompetitionBaseActivity
            // Scoped to the activity rather than the fragment, so the rule selection is written to
            // the same instance the activity reads.
            viewModel = ViewModelProvider(mParenActivity!!).get(
                CreateCompetitionBaseViewModel::class.java
            )
        }

        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    private fun initializeView() {
        // Must run before configureList, which submits to this lateinit adapter.
        rulesListAdapter = CompetitionRuleListAdapter(viewModel, listener = this)
        linearLayoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        binding.rvCompRule.layoutManager = linearLayoutManager
        binding.rvCompRule.adapter = rulesListAdapter
    }

    fun setParentRef(mActivity: CreateCompetitionBaseActivity) {
        mParenActivity = mActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCompetionRuleBinding.inflate(inflater, container, false)

        // The zero-value hint appears only for the two sales battle types; for every other type it
        // keeps its layout visibility.
        if (viewModel.competitionType.typeName == CompetitionType.REP_SALES_BATTLE.typeName ||
            viewModel.competitionType.typeName == CompetitionType.GROUP_SALES_BATTLE.typeName
        )
            binding.tvZeroValue.visibility = View.VISIBLE

        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        dialog?.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            // The sheet opens fully expanded and cannot be dragged, so it closes only by
            // cancelling or through the action button.
            bottomSheetDialog.behavior.state = STATE_EXPANDED
            bottomSheetDialog.setCanceledOnTouchOutside(true)
            bottomSheetDialog.setCancelable(true)
            bottomSheetDialog.behavior.isDraggable = false
        }
        dialog?.setOnCancelListener {
            val bottomSheetDialog = it as BottomSheetDialog
            Utils.showDebugLog(848, "checkLogDD", "inside dialogue cancel")
            bottomSheetDialog.dismiss()
        }

        binding.btnAction.setOnClickListener {
            competitionTypeRulesDTO?.let {

                viewModel.scoringMetricsDataModel?.competitionWinningRule =
                    competitionTypeRulesDTO

            }
            // Makes the dialog cancelable again and re-enables the button before the caller is
            // notified and the sheet is dismissed.
            onUpdateRuleDialog(true, true)
            // Guards against the empty constructor, where the callback was never assigned.
            if (::updateCompeRuleData.isInitialized) {
                updateCompeRuleData.onUpdateRuleList()
            }
            dismiss()
        }

        initializeView()
        setFont()
        configureList()
        getArgument()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
    }

    private fun configureList() {
        // Gathers the rules of the competition whose type name matches the selected type; a null
        // response or empty rule list leaves rulesList empty.
        viewModel.competitionTypesResponse?.data?.competitionList?.forEach { competitionType ->
            if (viewModel.competitionType.typeName == competitionType.competitionType) {
                if(competitionType.rules != null && competitionType.rules!!.size > 0) {
                    rulesList.addAll(competitionType.rules!!)
                }
            }
        }

        // Puts the previously saved winning rule back into the list by id, so its earlier values
        // are shown. With list ids 1, 2, 3 and a saved rule with id 2, index 1 is replaced by the
        // saved object.
        viewModel.scoringMetricsDataModel?.let { competitionScoringMetricsDataModel ->
            competitionScoringMetricsDataModel.competitionWinningRule?.let { competitionWinningRule ->
                for (i in rulesList.indices) {
                    if (competitionWinningRule.id == rulesList[i].id) {
                        // Copies ruleType from the fresh list entry onto the saved rule before it
                        // replaces that entry.
                        competitionWinningRule.ruleType = rulesList[i].ruleType
                        rulesList[i] = competitionWinningRule
                        break
                    }
                }
            }
        }

        rulesListAdapter.submitList(rulesList)
        // Forces every row to rebind, since the same list object changed in place is submitted
        // again.
        rulesListAdapter.notifyDataSetChanged()
    }

    fun getArgument() {
        arguments
    }

    private fun setFont() {
        Utils.setFont(binding.tvTitle, requireActivity(), R.font.sf_pro_text_semibold)
        Utils.setFont(binding.tvSubTitle, requireActivity(), R.font.sf_pro_text_regular)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onUpdateRuleDialog(isUpdate: Boolean, btnEnable: Boolean) {
        // isUpdate sets whether tapping outside or pressing back can cancel the sheet; btnEnable
        // sets the button's look and whether it can be clicked.
        dialog?.setCanceledOnTouchOutside(isUpdate)
        dialog?.setCancelable(isUpdate)

        binding.btnAction.background = if (btnEnable)
            ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.background_black
            )
        else
            ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.bg_rectangle_grey_v2
            )
        binding.btnAction.isClickable = btnEnable
        binding.btnAction.isEnabled = btnEnable
    }

    override fun onClickItem(
        data: CompetitionTypeRulesDTO,
        position: Int
    ) {

        val isMostPointWinsSelected =
            data.ruleType == CompetitionRuleType.MOST_POINT_WINS.internalName

        // A most-points-wins rule needs no target, so its points are cleared and the button state
        // is left unchanged.
        if (isMostPointWinsSelected) {
            data.points = null
        } else {
            onUpdateRuleDialog(btnEnable = false)
            // Any other rule enables the button only with points above zero. Null points or 0
            // leave it disabled, while 5 enables it.
            if(data.points != null && data.points!!.toLong() > 0L) {
                onUpdateRuleDialog(btnEnable = true)
            }
        }

        // Requires scoringMetricsDataModel to be non-null; the clicked rule becomes the winning
        // rule at once, before the action button is pressed.
        viewModel.scoringMetricsDataModel!!.competitionWinningRule = data
        viewModel.updateEditCompetition = true

        // Swaps the clicked item in at the same position so the list order stays the same.
        rulesList.removeAt(position)
        rulesList.add(position, data)
        rulesListAdapter.submitList(rulesList)
        rulesListAdapter.notifyDataSetChanged()
    }

}
