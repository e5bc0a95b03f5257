/*
 * Shows the preview summary of a group sales battle: a header with share action, start and end
 * dates, a podium of up to three winners, a vertical list of the other participants and a
 * horizontal prize list. The fragment shares ViewCompetitionViewModel with its host
 * ViewCompetitionActivity, which it fetches in onCreate. onCreateView inflates the layout, builds
 * the adapters over the fragment's own lists, then observes salesBattleSummary; each summary
 * refills those same lists in place and notifies the adapters. Upcoming battles list everyone
 * without a podium, while other stages split winners from runners. Taps open bottom sheets,
 * passing values through a Bundle.
 */
package com.soltanor.repcard.gamification.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.FragmentGroupSalesBattlePreviewScreenBinding
import com.soltanor.repcard.databinding.ViewSalesBattleCompetitionRankingLayoutBinding
import com.soltanor.repcard.gamification.activity.ViewCompetitionActivity
import com.soltanor.repcard.gamification.adapters.SummaryParticipantsListAdapter
import com.soltanor.repcard.gamification.adapters.SummaryPrizesListAdapter
import com.soltanor.repcard.gamification.bottomSheet.PrizesSummaryBottomSheet
import com.soltanor.repcard.gamification.bottomSheet.ShareGroupSalesBottomSheet
import com.soltanor.repcard.gamification.bottomSheet.ViewSummaryGroupPlayersBottomSheet
import com.soltanor.repcard.gamification.model.network.compeSummary.SalesBattleSummaryResponse
import com.soltanor.repcard.gamification.model.network.compeSummary.SummaryParticipant
import com.soltanor.repcard.gamification.model.network.compeSummary.SummaryPrize
import com.soltanor.repcard.gamification.utils.CompetitionType
import com.soltanor.repcard.gamification.utils.CompetitionsCategory
import com.soltanor.repcard.gamification.utils.IGroupHeadToHeadPairItemClickListener
import com.soltanor.repcard.gamification.utils.ISummaryPrizesList
import com.soltanor.repcard.gamification.viewmodel.ViewCompetitionViewModel
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.util.Utils
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec

class GroupSalesBattlePreviewScreen : BaseFragment(),IGroupHeadToHeadPairItemClickListener<SummaryParticipant>,
    ISummaryPrizesList {

    /**
     * Created in initData and handed to the participants adapter, which shows this same instance;
     * it is only cleared and refilled, so assigning a new list here would leave the adapter
     * showing the old one.
     */
    private var participantsList: ArrayList<SummaryParticipant>? = null
    /**
     * Rebuilt on each non-upcoming summary and stays null until then; its size is the offset that
     * onPairItemClicked adds to runner positions.
     */
    private var winnersList: ArrayList<SummaryParticipant>? = null
    /**
     * Shared with the prizes adapter in the same way as participantsList, so it is only changed
     * through setPrizesList.
     */
    private var prizesList: ArrayList<SummaryPrize>? = null
    private lateinit var summaryParticipantsListAdapter: SummaryParticipantsListAdapter
    private lateinit var summaryPrizesListAdapter: SummaryPrizesListAdapter
    private lateinit var viewModel: ViewCompetitionViewModel
    /**
     * Set in onCreate by casting the activity, so this fragment can only be hosted by
     * ViewCompetitionActivity; the cast throws otherwise.
     */
    private var mContext: ViewCompetitionActivity? = null
    private lateinit var binding: FragmentGroupSalesBattlePreviewScreenBinding
    /**
     * Set true when a completed battle has no winners and never set back; the share sheet receives
     * it as "is_no_winner".
     */
    private var hasNoWinner = false

    /**
     * Requires onCreate to have run, because the non-null assertions on prizesList and
     * participantsList depend on initData and the participants adapter reads the view model's type
     * and category.
     */
    private fun initializeView() {
        mContext?.let {
            binding.includeWinnersLayout.isGroupSales = true
            summaryPrizesListAdapter = SummaryPrizesListAdapter(it, prizesList!!,this)
            summaryParticipantsListAdapter =
                SummaryParticipantsListAdapter(it, participantsList!!, this,
                    viewModel.competitionType,viewModel.competitionCategory)

            binding.rvPrizes.layoutManager =
                LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false)
            binding.rvPrizes.adapter = summaryPrizesListAdapter

            binding.rvParticipants.layoutManager =
                LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false)
            binding.rvParticipants.adapter = summaryParticipantsListAdapter
        }

    }

    /**
     * initData runs before anything else so the lists exist when onCreateView hands them to the
     * adapters.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        activity?.let {
            mContext = it as ViewCompetitionActivity
            // Using the activity as owner returns the same view model instance the activity holds,
            // so the summary, category and type are shared with it.
            viewModel = ViewModelProvider(mContext as ViewModelStoreOwner).get(
                ViewCompetitionViewModel::class.java
            )
        }
    }
    private lateinit var winnersLayoutBinding:ViewSalesBattleCompetitionRankingLayoutBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_group_sales_battle_preview_screen, container, false
        )
        // Receives the category text, which initializeViewData compares with "upcoming" and
        // "ongoing".
        binding.competitionStage = viewModel.competitionCategory.text
        // Taken from binding.includeWinnersLayout, so setFonts applies fonts to the displayed
        // instance.
        winnersLayoutBinding = binding.includeWinnersLayout
        // The view model's type is set to GROUP_SALES_BATTLE on the shared instance before the
        // share sheet opens, and hasNoWinner is read at tap time, so the sheet gets the value from
        // the latest summary.
        binding.includeHeaderLayout.tvShare.setOnClickListener {
            viewModel.competitionType = CompetitionType.GROUP_SALES_BATTLE
            var showShareRuleyFragment = ShareGroupSalesBottomSheet()
            val bundle = Bundle()
            bundle.putBoolean("is_no_winner", hasNoWinner)
            showShareRuleyFragment.arguments = bundle
            showShareRuleyFragment.isCancelable = true
            showShareRuleyFragment.show(requireActivity().supportFragmentManager, "ShowRuleFragment")
        }
        // Order matters: the adapters must exist before initializeViewData registers the observer,
        // whose callback calls notifyDataSetChanged on them.
        initializeView()
        initializeViewData()
        setFonts()
        return binding.root
    }

    /**
     * Fonts are applied only while mContext is set; otherwise the views keep the fonts from the
     * layout.
     */
    private fun setFonts() {
        mContext?.let { context->
            Utils.setFont(binding.includeHeaderLayout.tvHeaderText,context,R.font.sf_pro_text_semibold)
            Utils.setFont(binding.includeHeaderLayout.tvShare,context,R.font.sf_pro_text_medium)
            Utils.setFont(winnersLayoutBinding.tvRankingsText,context,R.font.sf_pro_text_semibold)
            Utils.setFont(winnersLayoutBinding.tvWinnerName2,context,R.font.sf_pro_text_medium)
            Utils.setFont(winnersLayoutBinding.tvWinnerName1,context,R.font.sf_pro_text_medium)
            Utils.setFont(winnersLayoutBinding.tvWinnerName3,context,R.font.sf_pro_text_medium)
            Utils.setFont(winnersLayoutBinding.tvWinner1Points,context,R.font.sf_pro_text_medium)
            Utils.setFont(winnersLayoutBinding.tvWinner2Points,context,R.font.sf_pro_text_medium)
            Utils.setFont(winnersLayoutBinding.tvWinner3Points,context,R.font.sf_pro_text_medium)
            Utils.setFont(binding.tvPrizeTypeText,context,R.font.sf_pro_text_semibold)
            Utils.setFont(binding.includeNoWinnersLayout.noWinninerTextView,context,R.font.sf_bold)
            Utils.setFont(binding.includeNoWinnersLayout.noWinninerTextView2,context,R.font.sf_pro_text_regular)
        }
    }

    private fun initializeViewData() {
        // The observer is bound to the fragment view's lifecycle. If the LiveData already holds
        // a value, it is delivered as soon as the view is active.
        viewModel.salesBattleSummary.observe(viewLifecycleOwner) {
            // A null summary is ignored and leaves the previous content on screen.
            it?.let { summaryData ->
                binding.includeHeaderLayout.tvHeaderText.text = summaryData.winnerString
                binding.includeStartdate.tvSummaryStartDate.text = summaryData.startDate ?: ""
                binding.includeStartdate.tvSummaryEndDate.text = summaryData.endDate ?: ""
                // An upcoming battle has no results yet, so the podium is hidden and every
                // participant is listed.
                if (viewModel.competitionCategory == CompetitionsCategory.UPCOMING) {
                    binding.includeWinnersLayout.root.visibility = View.GONE
                    setAllParticipants(summaryData)
                } else
                    setParticipantsWithWinner(summaryData)

                // A null prize list leaves the previously shown prizes unchanged.
                summaryData.prizes?.let {
                    setPrizesList(getSortedPrizesList(it))
                }
            }
        }
        // Runs right after the observer is registered and before its first delivery, because the
        // view lifecycle has not started yet. Other category texts leave the no-winner layout as
        // the layout file declares it; setParticipantsWithWinner shows it for a completed battle.
        when(viewModel.competitionCategory.text) {
            "upcoming"->{
                binding.includeNoWinnersLayout.root.visibility = View.GONE
            }
            "ongoing"->{
                binding.includeNoWinnersLayout.root.visibility = View.GONE
            }
        }
    }
    // Moves the punishment entry to the end of the list
    private fun getSortedPrizesList(prizesList: ArrayList<SummaryPrize>):ArrayList<SummaryPrize>{
        // Example: [gold, punishment, silver] becomes [gold, silver, punishment]. With several
        // punishment entries, only the last one is kept and placed at the end. The result is
        // always a new list.
        var sortedPrizesList = ArrayList<SummaryPrize>()
        var punishmentPrize:SummaryPrize? = null
        for (prize in prizesList){
            if (prize.type=="punishment"){
                punishmentPrize=prize
            }else{
                sortedPrizesList.add(prize)
            }
        }
        punishmentPrize?.let {
            sortedPrizesList.add(it)
        }
        return sortedPrizesList
    }

    /**
     * The argument comes from getSortedPrizesList as a new list, so clearing prizesList cannot
     * empty it before addAll.
     */
    private fun setPrizesList(prizes: kotlin.collections.ArrayList<SummaryPrize>) {
        // Replaces the contents in place, because the adapter holds this same list instance.
        prizesList!!.clear()
        prizesList!!.addAll(prizes)
        summaryPrizesListAdapter.notifyDataSetChanged()
    }

    private fun setParticipantsWithWinner(summaryData: SalesBattleSummaryResponse) {
        // The podium reads slots from this sorted list by index rather than from winnersList, so
        // it matches the winners only when the sorted order puts winners first.
        val sortedParticipants = summaryData.getAllSortedParticipants()
        // Everyone replaces the list first. When a completed battle has no winners, the early
        // return below leaves this full list in place. Otherwise it is replaced by the runners only.
        participantsList?.clear()
        participantsList?.addAll(sortedParticipants)
        winnersList = ArrayList()
        var runnersList = ArrayList<SummaryParticipant>()
        for (participant in sortedParticipants) {
                if (participant.isWinner) {
                    winnersList?.add(participant)
                } else {
                    runnersList.add(participant)
                }
        }
        // Only a completed battle with zero winners gets the no-winner layout; an ongoing battle
        // with zero winners falls to the else branch, hides the podium and lists every participant
        // as a runner.
        if (viewModel.competitionCategory == CompetitionsCategory.COMPLETED && winnersList?.size==0) {
            binding.includeWinnersLayout.root.visibility = View.GONE
            binding.includeNoWinnersLayout.root.visibility = View.VISIBLE
            binding.viewDivider1.visibility = View.INVISIBLE
            hasNoWinner = true
            summaryParticipantsListAdapter.notifyDataSetChanged()
            return
        }
        // Each slot is filled only when enough winners exist. Example: with two winners, slots one
        // and two are set, and slot three keeps the state it had from the layout.
        if ((winnersList?.size ?: 0) > 0) {
            if ((winnersList?.size ?: 0) >= 1) {
                binding.includeNoWinnersLayout.root.visibility = View.GONE
                val winner1 = sortedParticipants[0]
                binding.includeWinnersLayout.showWinner1 = true
                binding.includeWinnersLayout.tv1.let { textView ->
                    textView.text = winner1.image
                    val bgDrawable = ContextCompat.getDrawable(textView.context, R.drawable.text_bg_v10)
                    textView.background = bgDrawable
                }
                binding.includeWinnersLayout.tvWinnerName1.text = winner1.name
                binding.includeWinnersLayout.tvWinner1Points.setOnClickListener {
                    showTooltip(binding.includeWinnersLayout.tvWinner1Points, winner1.targetScoredlabel)
                }
                binding.includeWinnersLayout.tvWinner1Points.let { textView ->
                    textView.text = "${winner1.points} Pts"
                    val backgroundDrawable = textView.background
                    // The existing background drawable is tinted rather than replaced. A null
                    // color falls back to black, but a malformed color string makes
                    // Color.parseColor throw IllegalArgumentException.
                    backgroundDrawable.setTint(Color.parseColor(winner1.backgroundColor ?: "#000000"))
                    textView.setTextColor(Color.parseColor(winner1.textColor ?:"#000000"))
                }
                binding.includeWinnersLayout.clFirstPos.setOnClickListener {
                    // The podium index is passed as "Position", the same index into the sorted
                    // order that onPairItemClicked computes for runners.
                    showWinnerMemberList(0)
                }
            }

            if ((winnersList?.size ?: 0) >= 2) {
                val winner2 = sortedParticipants[1]
                binding.includeWinnersLayout.showWinner2 = true
                binding.includeWinnersLayout.tv2.let { textView ->
                    textView.text = winner2.image
                    val bgDrawable = ContextCompat.getDrawable(textView.context, R.drawable.text_bg_v11)
                    textView.background = bgDrawable
                }
                binding.includeWinnersLayout.tvWinnerName2.apply {
                    // Unlike slots one and three, the name and points views of slot two are made
                    // visible explicitly here.
                    visibility = View.VISIBLE
                    text = winner2.name
                }
                binding.includeWinnersLayout.tvWinner2Points.setOnClickListener {
                    showTooltip(binding.includeWinnersLayout.tvWinner2Points, winner2.targetScoredlabel)
                }
                binding.includeWinnersLayout.tvWinner2Points.apply {
                    visibility = View.VISIBLE
                    text = "${winner2.points} Pts"
                    val backgroundDrawable = background
                    backgroundDrawable.setTint(Color.parseColor(winner2.backgroundColor ?: "#000000"))
                    setTextColor(Color.parseColor(winner2.textColor ?: "#000000"))
                }
                binding.includeWinnersLayout.clSecondPos.setOnClickListener {
                    showWinnerMemberList(1)
                }
            }
            if ((winnersList?.size ?: 0) >= 3) {
                val winner3 = sortedParticipants[2]
                binding.includeWinnersLayout.showWinner3 = true
                binding.includeWinnersLayout.tv3.let { textView ->
                    textView.text = winner3.image
                    val bgDrawable = ContextCompat.getDrawable(textView.context, R.drawable.text_bg_v12)
                    textView.background = bgDrawable
                }
                binding.includeWinnersLayout.tvWinnerName3.text = winner3.name
                binding.includeWinnersLayout.tvWinner3Points.setOnClickListener {
                    showTooltip(binding.includeWinnersLayout.tvWinner3Points, winner3.targetScoredlabel)
                }
                binding.includeWinnersLayout.tvWinner3Points.let { textView ->
                    textView.text = "${winner3.points} Pts"
                    val backgroundDrawable = textView.background
                    backgroundDrawable.setTint(Color.parseColor(winner3.backgroundColor ?: "#000000"))
                    textView.setTextColor(Color.parseColor(winner3.textColor ?: "#000000"))
                }
                binding.includeWinnersLayout.clThirdPos.setOnClickListener {
                    showWinnerMemberList(2)
                }
            }
        }else{
            binding.includeWinnersLayout.root.visibility = View.GONE
        }
        //showing runners list
        participantsList!!.clear()
        participantsList!!.addAll(runnersList)
        summaryParticipantsListAdapter.notifyDataSetChanged()
    }

    /**
     * Position indexes the sorted participant order. This sheet shares the "ShowRuleFragment" tag
     * with the share sheet.
     */
    private fun showWinnerMemberList(position: Int) {
        val memberDetailBottomSheet =
            ViewSummaryGroupPlayersBottomSheet()
        val bundle = Bundle()
        bundle.putInt("Position", position)
        memberDetailBottomSheet.arguments = bundle
        memberDetailBottomSheet.show(
            requireActivity().supportFragmentManager,
            "ShowRuleFragment"
        )
    }

    /**
     * Used for upcoming battles. winnersList is not touched here, so while it is still null the
     * offset in onPairItemClicked is 0 and adapter positions match the full list.
     */
    private fun setAllParticipants(summaryData: SalesBattleSummaryResponse) {
        val sortedParticipants = summaryData.getAllSortedParticipants()
        participantsList?.clear()
        participantsList?.addAll(sortedParticipants)
        summaryParticipantsListAdapter.notifyDataSetChanged()
    }

    private fun initData() {
        participantsList = ArrayList()
        prizesList = ArrayList()
    }

    /**
     * Copies the tapped prize's fields into string and int arguments under the "summary_prize_"
     * keys that the prize sheet receives.
     */
    override fun onClickSummaryPrizeItem(summaryPrize: SummaryPrize) {
        val prizesSummaryBottomSheet = PrizesSummaryBottomSheet()
        val bundle = Bundle()
        bundle.putString("summary_prize_image", summaryPrize.prizeImage)
        bundle.putInt("summary_prize_position", summaryPrize.position)
        bundle.putString("summary_prize_type", summaryPrize.type)
        bundle.putString("summary_prize_displayname", summaryPrize.prizeDisplayName)
        bundle.putString("summary_prize_description", summaryPrize.prizeDescription)
        prizesSummaryBottomSheet.arguments = bundle
        prizesSummaryBottomSheet.show(
            requireActivity().supportFragmentManager,
            "PrizesSummaryBottomSheet"
        )
    }

    override fun onPairItemClicked(group: SummaryParticipant, groupNumber: Int, position: Int) {
        // Example: with three winners, tapping the runner at adapter position 1 opens the sheet
        // with Position 4. With no winner list yet, the offset is 0.
        val winnerSize = winnersList?.size?:0
        // Runners are listed after the winners, so offset by the winner count
        var position = winnerSize+position
        val memberDetailBottomSheet =
            ViewSummaryGroupPlayersBottomSheet()
        val bundle = Bundle()
        bundle.putInt("Position", position)
        memberDetailBottomSheet.arguments = bundle
        memberDetailBottomSheet.show(
            requireActivity().supportFragmentManager,
            "ShowRuleFragment"
        )
    }
    /**
     * A null or empty description shows nothing. Otherwise the balloon opens above the anchor and
     * closes on an outside touch or on its close button.
     */
    private fun showTooltip(anchorView: View, description: String?) {
        if (!description.isNullOrEmpty()) {
            val balloon = Balloon.Builder(anchorView.context)
                .setLayout(R.layout.tooltip_layout)
                .setArrowSize(10)
                .setArrowOrientation(ArrowOrientation.BOTTOM)
                .setArrowPosition(0.5f)
                .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                .setHeight(BalloonSizeSpec.WRAP)
                .setDismissWhenTouchOutside(true)
                .setBalloonAnimation(BalloonAnimation.ELASTIC)
                .setCornerRadius(10f)
                .build()
            // The non-null assertion requires tooltip_layout to contain a view with id
            // description.
            val tooltipDescription: TextView =
                balloon.getContentView().findViewById(R.id.description)!!
            tooltipDescription.text = description
            Utils.setFont(tooltipDescription, requireActivity(), R.font.sf_pro_text_regular)
            val closeButton: ImageView = balloon.getContentView().findViewById(R.id.close_button)
            closeButton.setOnClickListener {
                balloon.dismiss()
            }
            balloon.showAlignTop(anchorView)
        }
    }

}
