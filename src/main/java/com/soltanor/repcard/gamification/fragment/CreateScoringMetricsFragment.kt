/*
 * Runs the competition-creation step where the user sets the scoring metrics, the winning rule and
 * its point threshold, the tie breaker and the number of winners. All of this state lives in
 * CreateCompetitionBaseViewModel, scoped to the host activity, so this fragment and the bottom
 * sheets it opens edit the same scoringMetricsDataModel and winnersDataModel. The bottom sheets
 * receive this fragment as their callback, and the callbacks here redraw the affected part of the
 * screen. After most changes updateNextButton recomputes whether the host's next button is
 * enabled. onCreate must have run with an attached activity before onCreateView, because the view
 * code dereferences mContext and viewModel.
 */
package com.soltanor.repcard.gamification.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.FragmentCreateScoringMetricsBinding
import com.soltanor.repcard.gamification.INextButtonActionListener
import com.soltanor.repcard.gamification.activity.CreateCompetitionBaseActivity
import com.soltanor.repcard.gamification.adapters.ScoringItemClickListener
import com.soltanor.repcard.gamification.adapters.ScoringListAdapter
import com.soltanor.repcard.gamification.bottomSheet.ComBottomSheetFragment
import com.soltanor.repcard.gamification.bottomSheet.ConfiScoringBottomSheetFragment
import com.soltanor.repcard.gamification.bottomSheet.TieBreakerBottomSheet
import com.soltanor.repcard.gamification.bottomSheet.UpdateCompeRuleData
import com.soltanor.repcard.gamification.bottomSheet.UpdateConfiScoringList
import com.soltanor.repcard.gamification.model.network.CompetitionMetricDTO
import com.soltanor.repcard.gamification.model.network.TieBreakerMetricsItem
import com.soltanor.repcard.gamification.utils.IDataDataChangeListener
import com.soltanor.repcard.gamification.utils.IUpdateTieBreakerListener
import com.soltanor.repcard.gamification.viewmodel.CreateCompetitionBaseViewModel
import com.soltanor.repcard.ui.appointmentCalendar.views.getColorCompat
import com.soltanor.repcard.ui.appointmentCalendar.views.getDrawableCompat
import com.soltanor.repcard.util.CompetitionRuleType
import com.soltanor.repcard.util.Utils

/**
 * Implements the bottom-sheet and list callback interfaces so that sheets constructed with this
 * fragment can report back into it.
 */
class CreateScoringMetricsFragment : Fragment(), UpdateConfiScoringList, UpdateCompeRuleData,
    ScoringItemClickListener,
    IUpdateTieBreakerListener {

    /**
     * Host activity, cast in onCreate; the cast throws if the fragment is attached to any other
     * activity type, and onCreateView uses it with !!, so it must be set by then.
     */
    var mContext: CreateCompetitionBaseActivity? = null
    /**
     * The same activity object, seen through its data-change interface; it is told whenever the
     * winners count changes.
     */
    private var iDataChangeListener: IDataDataChangeListener? = null
    /**
     * Assigned only in onCreate when an activity is present; every updateNextButton call reports
     * through it, so it throws if that assignment was skipped.
     */
    private lateinit var onNextButtonActionListener: INextButtonActionListener
    /**
     * Obtained from the activity's ViewModelProvider, so the models survive this fragment being
     * recreated and are shared with everything else scoped to the same activity.
     */
    private lateinit var viewModel: CreateCompetitionBaseViewModel
    private lateinit var binding: FragmentCreateScoringMetricsBinding
    /**
     * Built only in initializeView when the model's scoringMetricsList is non-null; the
     * create-metrics click and onUpdateConfigureList read it and throw if it was never built.
     */
    private lateinit var scroingListAdapter: ScoringListAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (activity != null) {
            mContext = activity as CreateCompetitionBaseActivity
            onNextButtonActionListener = mContext as INextButtonActionListener
            iDataChangeListener = mContext
            // Scoping the provider to the activity returns the same instance for every fragment of
            // that activity.
            viewModel =
                ViewModelProvider(mContext!!).get(CreateCompetitionBaseViewModel::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_create_scoring_metrics,
            container,
            false
        )
        mContext!!.setToolBarTitle("Who wins and how?")
        mContext!!.hideToolbarInfoIcon()

        // Both id sets are replaced with empty ones before the sheet opens, so
        // onUpdateConfigureList later sees only the metrics added or removed during this one sheet
        // session.
        binding.layoutCreateMetrics.setOnClickListener {
            viewModel.scoringMetricsDataModel?.removedMetricHashset = LinkedHashSet()
            viewModel.scoringMetricsDataModel?.addedMetricHashSet = LinkedHashSet()
            val bottomSheetFragment =
                ConfiScoringBottomSheetFragment(
                    this@CreateScoringMetricsFragment,
                    scroingListAdapter.competitionMetricDTOList
                )
            val bundle = Bundle()
            bottomSheetFragment.arguments = bundle
            // Not cancelable means back presses and outside taps do not dismiss the sheet, so it
            // has to close itself.
            bottomSheetFragment.isCancelable = false
            bottomSheetFragment.setParentRef(requireActivity() as CreateCompetitionBaseActivity)
            bottomSheetFragment.show(
                requireActivity().supportFragmentManager,
                "ShowConfiScoring"
            )
        }
        binding.llWinningMetricValue.setOnClickListener {
            val bottomSheetFragment = ComBottomSheetFragment(this)
            val bundle = Bundle()
            bottomSheetFragment.arguments = bundle
            bottomSheetFragment.isCancelable = false
            bottomSheetFragment.setParentRef(requireActivity() as CreateCompetitionBaseActivity)
            bottomSheetFragment.show(
                requireActivity().supportFragmentManager,
                "ShowRuleFragment"
            )

        }

        // Only onTextChanged does work; the other two callbacks are required by TextWatcher and
        // left empty.
        binding.etRulePoint.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    if (s.toString().isNotEmpty()) {
                        // Text that is not a valid Long, such as more than 19 digits, counts as
                        // zero. Zero disables the next button. Clearing the field leaves the
                        // model and the button as they were.
                        if ((s.toString().toLongOrNull() ?: 0L) > 0) {
                            // Despite its name, isChanged is true when the stored points already
                            // equal the typed number, and then the model is left alone. Example:
                            // stored 50 and the user types a third digit to make 500, so isChanged
                            // is false, points becomes 500 and isPointUpdated is set.
                            val isChanged =
                                viewModel.scoringMetricsDataModel?.competitionWinningRule?.points != null &&
                                        viewModel.scoringMetricsDataModel?.competitionWinningRule?.points == s.toString()
                                            .toLong()

                            if (!isChanged) {
                                viewModel.scoringMetricsDataModel?.competitionWinningRule?.points =
                                    s.toString()
                                        .toLong()
                                viewModel.scoringMetricsDataModel?.competitionWinningRule?.isPointUpdated =
                                    true
                            }
                            // Once isPointUpdated is true it is not reset in this file, so
                            // initScoringRule runs again on each later keystroke that yields a
                            // positive number. The !! below holds, because isPointUpdated can only
                            // read true when competitionWinningRule is non-null.
                            if (viewModel.scoringMetricsDataModel?.competitionWinningRule?.isPointUpdated == true) {
                                viewModel.initScoringRule(viewModel.scoringMetricsDataModel?.competitionWinningRule!!)
                            }
                            updateNextButton()
                        } else {
                            onNextButtonActionListener.updateNextButton(false)
                        }
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
        // Opens the tie-breaker sheet; its change comes back through onChangeTieBreaker, which
        // redraws the tie-breaker label.
        binding.tvTriBreakerMetric.setOnClickListener {
            val tiBreakerBottomSheet = TieBreakerBottomSheet(this)
            val bundle = Bundle()
            tiBreakerBottomSheet.arguments = bundle
            tiBreakerBottomSheet.isCancelable = false
            tiBreakerBottomSheet.setParentRef(requireActivity() as CreateCompetitionBaseActivity)
            tiBreakerBottomSheet.show(
                requireActivity().supportFragmentManager,
                "ShowTieBreakerFragment"
            )
        }
        // Runs after the text watcher is registered, so the setText in setWiningRuleOnUI reaches
        // onTextChanged. There the typed value equals the stored points, so the model is not
        // rewritten.
        initializeView()
        setFonts()
        return binding.root
    }

    /**
     * Does nothing when mContext is null; the five headings get the semibold font.
     */
    private fun setFonts() {
        if (mContext != null) {
            Utils.setFont(binding.tvPlayersText, mContext!!, R.font.sf_pro_text_semibold)
            Utils.setFont(binding.tvAddParticipants, mContext!!, R.font.sf_pro_text_semibold)
            Utils.setFont(binding.tvWinningCriteria, mContext!!, R.font.sf_pro_text_semibold)
            Utils.setFont(binding.tvWinnersCountHeading, mContext!!, R.font.sf_pro_text_semibold)
            Utils.setFont(binding.tvTieBreaker, mContext!!, R.font.sf_pro_text_semibold)
        }
    }

    /**
     * Creates any missing model, builds the metric list, draws the tie breaker, the winning rule
     * and the winners counter, and finally sets the next button.
     */
    private fun initializeView() {

        // Models are created only when absent, so returning to this step keeps the choices already
        // made.
        if (viewModel.scoringMetricsDataModel == null) {
            viewModel.initScoringMetricModel()
        }
        if (viewModel.winnersDataModel == null) {
            viewModel.initWinnersDataModel()
        }
        if (viewModel.scoringMetricsDataModel != null) {
            val scoringMetricsItems = viewModel.scoringMetricsDataModel!!.scoringMetricsList
            if (scoringMetricsItems != null) {
                // The adapter is given the model's scoringMetricsList; onUpdateConfigureList later
                // refills that same list object in place and then calls updateList.
                scroingListAdapter =
                    ScoringListAdapter(scoringMetricsItems, this, viewModel)
                linearLayoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
                binding.rvMetrics.layoutManager = linearLayoutManager
                binding.rvMetrics.adapter = scroingListAdapter
            }
            setTieBreakerOnUI()
            setWiningRuleOnUI()
        }
        if (viewModel.winnersDataModel != null) {
            val winnersDataModel = viewModel.winnersDataModel
            // The winners counter and its heading appear only when isWinnersCountApplicable is
            // set; otherwise they are hidden and numberOfWinners is not shown.
            if (winnersDataModel!!.isWinnersCountApplicable) {
                binding.llWinner.visibility = View.VISIBLE
                binding.tvWinnersCountHeading.visibility = View.VISIBLE
                binding.tvWinnersCount.text = winnersDataModel.numberOfWinners.toString()
            } else {
                binding.llWinner.visibility = View.GONE
                binding.tvWinnersCountHeading.visibility = View.GONE
            }

            handleWinnerCountColor()

            // The count never goes below 1. Example: at 2 a tap makes it 1, and the minus control
            // is then marked disabled. updateEditCompetition is set even when the tap changes
            // nothing.
            binding.ivWinnerMinus.setOnClickListener {
                if (winnersDataModel.numberOfWinners > 1) {
                    winnersDataModel.numberOfWinners--
                    handleWinnerCountColor()
                    binding.tvWinnersCount.text = winnersDataModel.numberOfWinners.toString()
                    iDataChangeListener?.onWinnersCountChanged()
                }
                viewModel.updateEditCompetition = true
            }
            // The count never exceeds maxWinners. Example: with maxWinners 3, taps from 1 go to 2
            // and then 3, after which plus is marked disabled.
            binding.ivWinnerPlus.setOnClickListener {
                if (winnersDataModel.numberOfWinners < winnersDataModel.maxWinners) {
                    winnersDataModel.numberOfWinners++
                    handleWinnerCountColor()
                    binding.tvWinnersCount.text = winnersDataModel.numberOfWinners.toString()
                    iDataChangeListener?.onWinnersCountChanged()
                }
                viewModel.updateEditCompetition = true
            }
        }
        updateNextButton()
    }

    /**
     * Shows the tie-breaker rule name, followed by the name of the first selectable metric if
     * there is one. Example: ruleName "Rule" with a selectable metric "Sales" shows "Rule -
     * Sales". Nothing is written when tieBreaker is null.
     */
    private fun setTieBreakerOnUI() {
        if (viewModel.scoringMetricsDataModel != null) {
            val scoringMetricsDataModel = viewModel.scoringMetricsDataModel!!

            if (scoringMetricsDataModel.tieBreaker != null) {
                val tiBreakers = scoringMetricsDataModel.tieBreaker
                // Null or empty metrics take the else branch, which shows the bare rule name;
                // tieBreaker was already checked non-null above.
                if ((tiBreakers?.metrics?.size
                        ?: 0) > 0
                ) {
                    var ruleName = tiBreakers!!.ruleName
                    val metricSize: Int = tiBreakers.metrics?.size ?: 0

                    // Only the first selectable metric is appended to the rule name
                    for (index in 0 until metricSize) {
                        if (tiBreakers.metrics!![index].isSelectable) {
                            ruleName += " - " + tiBreakers.metrics!![index].name
                            scoringMetricsDataModel.scoringMetricsList?.size
                            break
                        }
                    }
                    binding.tvTriBreakerMetric.text = ruleName
                } else {
                    binding.tvTriBreakerMetric.text = tiBreakers!!.ruleName
                    if (scoringMetricsDataModel.scoringMetricsList != null && scoringMetricsDataModel.scoringMetricsList!!.size > 0) {
                        viewModel.scoringMetricsDataModel?.tieBreaker
                    }

                }
            }
        }
        // Always runs, even without a tie breaker, because the presence of tieBreaker is one of
        // the inputs to updateNextButton.
        updateNextButton()
    }

    /**
     * Drives the layout's disableMinus and disablePlus binding variables from the winners count.
     * isRuleSecondApplicable disables both. Otherwise a count of 1 is checked first, so with
     * maxWinners 1 minus is disabled and plus stays enabled, although the plus handler then
     * changes nothing because 1 is not below 1.
     */
    private fun handleWinnerCountColor() {
        val winnersDataModel = viewModel.winnersDataModel
        if (winnersDataModel != null) {
            if (winnersDataModel.isRuleSecondApplicable) {
                binding.disableMinus = true
                binding.disablePlus = true

            } else {
                if (winnersDataModel.numberOfWinners == 1) {
                    binding.disableMinus = true
                    binding.disablePlus = false

                } else if (winnersDataModel.numberOfWinners == winnersDataModel.maxWinners) {
                    binding.disableMinus = false
                    binding.disablePlus = true

                } else {
                    binding.disableMinus = false
                    binding.disablePlus = false
                }
            }
            // the words on the buttons follow them: white on the black box, grey on the pale one
            binding.root.findViewById<View>(R.id.tvWinnerMinus).isEnabled = binding.disableMinus != true
            binding.root.findViewById<View>(R.id.tvWinnerPlus).isEnabled = binding.disablePlus != true
        }
    }


    /**
     * With a positive points value it shows both title strings and the point field holding that
     * value. With null points it shows only the first title and hides the second title and the
     * field. Zero or negative points shows a toast and leaves the views as they were.
     */
    private fun setWiningRuleOnUI() {
        if (viewModel.scoringMetricsDataModel != null) {
            if (viewModel.scoringMetricsDataModel!!.competitionWinningRule != null) {
                val competitionTypeRulesDTO =
                    viewModel.scoringMetricsDataModel!!.competitionWinningRule!!
                if (competitionTypeRulesDTO.points != null) {
                    val rulePoint = competitionTypeRulesDTO.points
                    if (rulePoint != null) {
                        if (rulePoint > 0) {
                            binding.tvfirstTitle.text = competitionTypeRulesDTO.firstFormatedString
                            binding.tvSecondTitle.text = competitionTypeRulesDTO.secondFormatedString
                            // This setText also fires the text watcher registered in onCreateView.
                            binding.etRulePoint.setText(rulePoint.toString())
                            binding.tvSecondTitle.visibility = View.VISIBLE
                            binding.etRulePoint.visibility = View.VISIBLE
                            // A point value edited earlier is pushed to the view model again and
                            // the competition is flagged as edited.
                            if (competitionTypeRulesDTO.isPointUpdated) {
                                viewModel.initScoringRule(competitionTypeRulesDTO)
                                viewModel.updateEditCompetition = true
                            }
                        } else {
                            Utils.showCustomToast(
                                requireActivity(),
                                "Point should be greater than 0"
                            )
                        }
                        updateNextButton()
                    }
                } else {
                    // updateNextButton reads etRulePoint's text even while the field is hidden, so
                    // text left there from an earlier rule still counts unless the rule type is
                    // MOST_POINT_WINS.
                    updateNextButton()
                    binding.tvfirstTitle.text = competitionTypeRulesDTO.firstFormatedString
                    binding.tvSecondTitle.visibility = View.GONE
                    binding.etRulePoint.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Called by the rule bottom sheet after the winning rule is chosen.
     */
    override fun onUpdateRuleList() {
        setWiningRuleOnUI()
    }

    /**
     * Rebuilds the metric list as the old list minus the removed ids, plus the catalog metrics
     * whose ids were added, each added one given score point and value 1. Example: old [A, B],
     * removed {B}, added {C} gives [A, C]. When the result is empty, the model, the adapter and
     * the tie breaker are left unchanged.
     */
    override fun onUpdateConfigureList() {
        Log.d("MyListener", "onUpdateConfigureList method called")
        val scoringMetricsDataModel = this.viewModel.scoringMetricsDataModel
        scoringMetricsDataModel?.let {
            val isChanged =
                it.removedMetricHashset.size > 0 || it.addedMetricHashSet.size > 0
            Log.d("MyListener", "onUpdateConfigureList: isChanged = $isChanged")
            if (isChanged) {
                // Copies into a new list first, so removals do not modify the list being iterated.
                val mList = ArrayList<CompetitionMetricDTO>()
                Log.d("MyListener", "onUpdateConfigureList old metric list = ")
                for (item in it.scoringMetricsList!!) {
                    Log.d("MyListener", "onUpdateConfigureList: item = $item")
                    mList.add(item)
                }
                for (item in it.scoringMetricsList!!) {
                    if (it.removedMetricHashset.contains(item.id)) {
                        mList.remove(item)
                    }
                }
                // Added metrics are the catalog objects themselves from competitionTypesResponse,
                // which must already be loaded; their score fields are overwritten in place.
                for (item in this.viewModel.competitionTypesResponse!!.data.metrics) {
                    if (it.addedMetricHashSet.contains(item.id)) {
                        item.scorePoint = 1
                        item.scoreValue = 1
                        item.scorePointStr = "1"
                        item.scoreValueStr = "1"
                        mList.add(item)
                    }
                }
                if (mList.size > 0) {
                    val tieBreakerEnable =
                        this.viewModel.scoringMetricsDataModel?.tieBreaker?.metrics?.any { liItem ->
                            liItem.isSelectable
                        } ?: false
                    if (!tieBreakerEnable) {
                        this.viewModel.scoringMetricsDataModel?.tieBreaker?.ruleName.equals(
                            "First player to achieve"
                        )
                    }
                    // This runs before the model list is replaced, so it sees the old size.
                    // setTieBreakerOnUI at the end of this block calls updateNextButton again with
                    // the new list.
                    this.updateNextButton()
                    // clear plus addAll keeps the same list object that the adapter and the model
                    // share, rather than installing a new one.
                    it.scoringMetricsList!!.clear()
                    it.scoringMetricsList!!.addAll(mList)
                    Log.d("MyListener", "onUpdateConfigureList new metric list = ")
                    for (item in it.scoringMetricsList!!) {
                        Log.d("MyListener", "onUpdateConfigureList: item = $item")
                    }
                    this.scroingListAdapter.updateList(mList)

                    // Any selected tie-breaker metric whose metric was removed from the list is
                    // deselected here, so the label drawn afterwards only names metrics that are
                    // still in use.
                    this.viewModel.scoringMetricsDataModel!!.tieBreaker?.metrics?.forEach { item ->
                        if (item.isSelectable)
                            updateItemContainsNotInList(item, mList)
                    }

                    setTieBreakerOnUI()
                }
            }
        }
    }

    /**
     * Sets isSelectable to true only if some metric in mList has the same id as the item. Example:
     * a tie-breaker metric with id 7 against a list without id 7 ends up false.
     */
    private fun updateItemContainsNotInList(
        item: TieBreakerMetricsItem,
        mList: ArrayList<CompetitionMetricDTO>
    ) {
        item.isSelectable = false
        for (mItem in mList) {
            if (item.id == mItem.id) {
                item.isSelectable = true
            }
        }
    }

    /**
     * Item clicks reported by ScoringListAdapter are not acted on here.
     */
    override fun onClick(list: List<CompetitionMetricDTO>, position: Int) {

    }

    /**
     * Called by the tie-breaker sheet; redrawing the label also refreshes the next button.
     */
    override fun onChangeTieBreaker() {
        setTieBreakerOnUI()
    }

    /**
     * The next button needs at least one metric and a non-null tieBreaker. Unless the rule type is
     * MOST_POINT_WINS, any non-empty point text instead decides on its own. Example: two metrics,
     * a tie breaker and text "0" gives disabled, while empty text leaves the tie-breaker result in
     * place. A null ruleType counts as not MOST_POINT_WINS.
     */
    private fun updateNextButton() {

        val scoringMetricsDataModel = viewModel.scoringMetricsDataModel
        val scoringMetricsListSize: Int = scoringMetricsDataModel?.scoringMetricsList?.size ?: 0
        var isEnabled: Boolean = false
        if (scoringMetricsListSize > 0) {
            val isTieBreakerApplyed = viewModel.scoringMetricsDataModel?.tieBreaker != null
            isEnabled = isTieBreakerApplyed
            if (!viewModel.scoringMetricsDataModel?.competitionWinningRule?.ruleType.equals(
                    (CompetitionRuleType.MOST_POINT_WINS).internalName
                )
            ) {
                // An entered rule point decides on its own whether the next button is enabled
                val rulePoint = binding.etRulePoint.text
                if (rulePoint != null && rulePoint.length > 0) {
                    isEnabled = (rulePoint.toString().toLongOrNull() ?: 0L) > 0
                }
            }
        }
        if (isEnabled) {
            onNextButtonActionListener.updateNextButton(true)
        } else {
            onNextButtonActionListener.updateNextButton(false)
        }
    }


    /**
     * The default true shows the normal field background with blue text and dark titles; false
     * switches the field background to the error drawable and the field and both titles to the
     * error colour.
     */
    private fun updateRuleColor(isEnable: Boolean = true) {
        binding.etRulePoint.background = getDrawableCompat(
            requireActivity(),
            if (isEnable) R.drawable.competition_add_participant_bg else R.drawable.competition_add_participant_error_bg
        )
        binding.etRulePoint.setTextColor(
            getColorCompat(
                requireActivity(),
                (if (isEnable) R.color.blue_500 else R.color.error_500)
            )
        )
        binding.tvfirstTitle.setTextColor(
            getColorCompat(
                requireActivity(),
                (if (isEnable) R.color.gray_900 else R.color.error_500)
            )
        )
        binding.tvSecondTitle.setTextColor(
            getColorCompat(
                requireActivity(),
                (if (isEnable) R.color.gray_900 else R.color.error_500)
            )
        )
    }
}
