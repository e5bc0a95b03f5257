/*
 * Shows the summary of a rep sales battle competition: a podium of up to three winners, the
 * remaining participants in a vertical list, and the prizes in a horizontal list. The fragment
 * gets its ViewCompetitionViewModel from the hosting activity in onCreate and builds adapters over
 * two lists it owns in initializeView. It then fills those same lists from the salesBattleSummary
 * LiveData and notifies the adapters after each change. The competition category decides which
 * sections show: an upcoming battle lists everyone, other stages put winners on the podium, and a
 * completed battle with no winners shows the no-winners panel instead. Taps on prizes, point
 * badges and the share link open bottom sheets or tooltips.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.FragmentRepSalesBattlePreviewScreenBinding
import com.soltanor.repcard.databinding.ViewSalesBattleCompetitionRankingLayoutBinding
import com.soltanor.repcard.gamification.activity.ViewCompetitionActivity
import com.soltanor.repcard.gamification.adapters.SummaryParticipantsListAdapter
import com.soltanor.repcard.gamification.adapters.SummaryPrizesListAdapter
import com.soltanor.repcard.gamification.bottomSheet.PrizesSummaryBottomSheet
import com.soltanor.repcard.gamification.bottomSheet.ShareGroupSalesBottomSheet
import com.soltanor.repcard.gamification.model.network.compeSummary.SalesBattleSummaryResponse
import com.soltanor.repcard.gamification.model.network.compeSummary.SummaryParticipant
import com.soltanor.repcard.gamification.model.network.compeSummary.SummaryPrize
import com.soltanor.repcard.gamification.utils.CompetitionType
import com.soltanor.repcard.gamification.utils.CompetitionsCategory
import com.soltanor.repcard.gamification.utils.GamificationUtility
import com.soltanor.repcard.gamification.utils.ISummaryPrizesList
import com.soltanor.repcard.gamification.viewmodel.ViewCompetitionViewModel
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.util.Utils
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec

/**
 * Implements ISummaryPrizesList so the prizes adapter can report taps back to
 * onClickSummaryPrizeItem.
 */
class RepSalesBattlePreviewScreen : BaseFragment(), ISummaryPrizesList {
    private lateinit var binding: FragmentRepSalesBattlePreviewScreenBinding
    /**
     * The hosting activity, set only in onCreate when the activity is a ViewCompetitionActivity;
     * the view setup steps skip their work while it is null.
     */
    private var mContext: ViewCompetitionActivity? = null
    /**
     * Created empty in onCreate and handed to the prizes adapter, which shows this same list;
     * setPrizesList changes its contents in place rather than replacing it, so the adapter keeps
     * seeing the current data.
     */
    private var prizesList: ArrayList<SummaryPrize>? = null
    /**
     * Same instance the participants adapter displays; after each emission it holds everyone for
     * an upcoming battle, otherwise only the non-winners.
     */
    private var participantsList: ArrayList<SummaryParticipant>? = null
    private lateinit var summaryPrizesListAdapter: SummaryPrizesListAdapter
    private lateinit var summaryParticipantsListAdapter: SummaryParticipantsListAdapter
    private lateinit var winnersLayoutBinding : ViewSalesBattleCompetitionRankingLayoutBinding
    private lateinit var viewModel: ViewCompetitionViewModel
    /**
     * Set to true once a completed battle turns out to have no winners, and passed to the share
     * sheet; nothing in this class sets it back to false.
     */
    private var hasNoWinner = false

    private fun initializeView() {
        if (mContext != null) {
            binding.includeWinnersLayout.setIsGroupSales(false)
            // Both adapters wrap the fragment's own lists, so later clear/addAll calls plus
            // notifyDataSetChanged are what refresh the rows. They are created only when mContext
            // is set, and the observer in initializeViewData uses them, which is why onCreateView
            // calls this method first.
            summaryPrizesListAdapter =
                SummaryPrizesListAdapter(mContext!!, prizesList!!, this)
            summaryParticipantsListAdapter =
                SummaryParticipantsListAdapter(
                    mContext!!,
                    participantsList!!,
                    null,
                    viewModel.competitionType,
                    viewModel.competitionCategory
                )

            binding.rvPrizes.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            binding.rvPrizes.adapter = summaryPrizesListAdapter

            binding.rvParticipants.layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            binding.rvParticipants.adapter = summaryParticipantsListAdapter

            // Compares the raw category text; for these two stages the no-winners panel starts
            // hidden, and for any other text it keeps its layout visibility until
            // setParticipantsWithWinner decides.
            if (viewModel.competitionCategory.text == "upcoming" || viewModel.competitionCategory.text == "ongoing") {
                binding.includeNoWinnersLayout.root.visibility = View.GONE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lists are created before anything else so they exist when the adapters are built in
        // onCreateView.
        initData()
        (activity as ViewCompetitionActivity?)?.let {
            mContext = it
            viewModel = ViewModelProvider(mContext!!)[ViewCompetitionViewModel::class.java]
        }
    }

    private fun initData() {
        participantsList = ArrayList()
        prizesList = ArrayList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_rep_sales_battle_preview_screen,
            container,
            false
        )
        // Passes the stage text to the layout binding so the layout can react to the competition
        // stage.
        binding.setCompetitionStage(viewModel.competitionCategory.text)
        winnersLayoutBinding = binding.includeWinnersLayout

        binding.includeHeaderLayout.tvShare.setOnClickListener {
            // Writes the type into the shared ViewModel before opening the share sheet, which runs
            // in the same activity and so sees this value.
            viewModel.competitionType = CompetitionType.REP_SALES_BATTLE
            val bottomSheetFragment = ShareGroupSalesBottomSheet()
            val args = Bundle()
            // hasNoWinner is read at tap time, so the sheet gets the result of the most recent
            // summary the observer processed.
            args.putBoolean("is_no_winner", hasNoWinner);
            bottomSheetFragment.arguments = args
            bottomSheetFragment.isCancelable = true
            bottomSheetFragment.show(
                requireActivity().supportFragmentManager,
                "ShowRuleFragment"
            )
        }

        // Order matters: adapters must exist before the observer fills them, and fonts are applied
        // to views the binding has already inflated.
        initializeView()
        initializeViewData()
        setFonts()
        return binding.root
    }

    private fun setFonts() {
        if (mContext != null) {
            // Skipped entirely when mContext is null, leaving the layout's default fonts.
            Utils.setFont(binding.includeHeaderLayout.tvHeaderText, mContext!!, R.font.sf_pro_text_semibold)
            Utils.setFont(binding.includeHeaderLayout.tvShare, mContext!!, R.font.sf_pro_text_medium)
            Utils.setFont(winnersLayoutBinding.tvRankingsText, mContext!!, R.font.sf_pro_text_semibold)
            Utils.setFont(winnersLayoutBinding.tvWinnerName2, mContext!!, R.font.sf_pro_text_medium)
            Utils.setFont(winnersLayoutBinding.tvWinnerName1, mContext!!, R.font.sf_pro_text_medium)
            Utils.setFont(winnersLayoutBinding.tvWinnerName3, mContext!!, R.font.sf_pro_text_medium)
            Utils.setFont(winnersLayoutBinding.tvWinner1Points, mContext!!, R.font.sf_pro_text_medium)
            Utils.setFont(winnersLayoutBinding.tvWinner2Points, mContext!!, R.font.sf_pro_text_medium)
            Utils.setFont(winnersLayoutBinding.tvWinner3Points, mContext!!, R.font.sf_pro_text_medium)
            Utils.setFont(binding.tvPrizeTypeText, mContext!!, R.font.sf_pro_text_semibold)
            Utils.setFont(
                binding.includeNoWinnersLayout.noWinninerTextView,
                mContext!!,
                R.font.sf_bold
            )
            Utils.setFont(
                binding.includeNoWinnersLayout.noWinninerTextView2,
                mContext!!,
                R.font.sf_pro_text_regular
            )
        }

    }

    private fun initializeViewData() {
        // The observer's lifecycle owner is this fragment's view. It stops receiving updates
        // when the view is destroyed.
        viewModel.salesBattleSummary.observe(viewLifecycleOwner) { data ->
            data?.let { summaryData ->
                binding.includeHeaderLayout.tvHeaderText.text = summaryData.winnerString
                binding.includeStartdate.tvSummaryStartDate.text = summaryData.startDate ?: ""
                binding.includeStartdate.tvSummaryEndDate.text = summaryData.endDate ?: ""
                // An upcoming battle has no results, so the podium is removed and every
                // participant goes to the list; any other category goes through the winner split.
                if (viewModel.competitionCategory == CompetitionsCategory.UPCOMING) {
                    binding.includeWinnersLayout.root.visibility = View.GONE
                    setAllParticipants(summaryData)
                } else {
                    setParticipantsWithWinner(summaryData)
                }
                // Prizes are refreshed only when the summary carries a prize list; with a null
                // list the previous prizes stay on screen.
                summaryData.prizes?.let { prizes -> setPrizesList(getSortedPrizesList(prizes)) }
            }
        }
    }

    // Moves the punishment entry (the last one found) to the end of the list
    private fun getSortedPrizesList(prizesList: ArrayList<SummaryPrize>): ArrayList<SummaryPrize> {
        // Example: types [punishment P1, cash, punishment P2, voucher] give punishmentPrize = P2,
        // the filter yields [cash, voucher], and the result is [cash, voucher, P2], so P1 is not
        // in the output. Without a punishment entry the list comes back in its original order as a
        // new ArrayList.
        val punishmentPrize = prizesList.findLast { it.type == "punishment" }
        val punishmentRemovedPrize =
            ArrayList(prizesList.filterNot { it.type == "punishment" })
        if (punishmentPrize != null) {
            punishmentRemovedPrize.add(punishmentPrize)
        }
        return punishmentRemovedPrize
    }

    private fun setPrizesList(prizes: ArrayList<SummaryPrize>) {
        // This clears first. Every emission replaces what the adapter already shows with its
        // prizes.
        prizesList!!.clear()
        prizesList!!.addAll(prizes)
        // notifyDataSetChanged redraws every row; the adapter already holds prizesList itself, so
        // no new list is passed in.
        summaryPrizesListAdapter.notifyDataSetChanged()
    }

    private fun setAllParticipants(data: SalesBattleSummaryResponse) {
        // Everyone, winners included, goes to the list here, in the order getAllSortedParticipants
        // returns.
        data.getAllSortedParticipants().let { allParticipants ->
            participantsList?.clear()
            participantsList?.addAll(allParticipants)
            summaryParticipantsListAdapter.notifyDataSetChanged()
        }
    }

    private fun setParticipantsWithWinner(data: SalesBattleSummaryResponse) {
        data.getAllSortedParticipants().let { allParticipants ->
            participantsList?.addAll(allParticipants)
            // Winners and the rest are split by the isWinner flag, and the sorted order is kept
            // within each group.
            val winners = ArrayList(allParticipants.filter { it.isWinner })
            val participants = ArrayList(allParticipants.filter { !it.isWinner })
            // Example: a completed battle whose participants all have isWinner false shows the
            // no-winners panel and sets hasNoWinner, while an ongoing battle with the same data
            // takes the last branch and only hides the podium.
            if (viewModel.competitionCategory == CompetitionsCategory.COMPLETED && winners.isEmpty()) {
                // no winners
                binding.includeWinnersLayout.root.visibility = View.GONE
                binding.includeNoWinnersLayout.root.visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps the divider's space in the layout.
                binding.viewDivider1.visibility = View.INVISIBLE

                hasNoWinner = true
            } else if (winners.size > 0) {
                // winner 1
                if (winners.size >= 1) {
                    binding.includeWinnersLayout.setShowWinner1(true)
                    // The slot count comes from winners.size, but the person shown is taken by
                    // index from allParticipants, the full sorted list. With two winners, slots 1
                    // and 2 show allParticipants[0] and allParticipants[1]. Slots 2 and 3 below
                    // follow the same pattern.
                    allParticipants[0].let { winner1 ->
                        if (winner1.image.isNullOrEmpty()) {
                            // Without an image, the photo view is made INVISIBLE so it keeps its
                            // space, and the initials text takes its place on a slot-specific
                            // background.
                            binding.includeWinnersLayout.circleImage1.visibility = View.INVISIBLE
                            binding.includeWinnersLayout.tv1.visibility = View.VISIBLE
                            binding.includeWinnersLayout.tv1.text =
                                GamificationUtility.getNameInitials(
                                    winner1.name
                                )
                            binding.includeWinnersLayout.tv1.background =
                                ContextCompat.getDrawable(
                                    binding.includeWinnersLayout.tv1.context,
                                    R.drawable.text_bg_v13
                                )
                        } else {
                            binding.includeWinnersLayout.circleImage1.visibility = View.VISIBLE
                            binding.includeWinnersLayout.tv1.visibility = View.INVISIBLE
                            // Glide loads into the circle view and shows the attachment icon while
                            // loading and when the load fails; nothing is loaded when mContext is
                            // null.
                            mContext?.let {
                                Glide.with(it)
                                    .load(winner1.image)
                                    .placeholder(R.mipmap.attachment_icon)
                                    .error(R.mipmap.attachment_icon)
                                    .into(binding.includeWinnersLayout.circleImage1)
                            }
                        }
                        binding.includeWinnersLayout.tvWinnerName1.visibility = View.VISIBLE
                        binding.includeWinnersLayout.tvWinnerName1.text = winner1.name
                        // The listener captures this winner, so the tooltip shows their
                        // targetScoredlabel; a later emission replaces the listener.
                        binding.includeWinnersLayout.tvWinner1Points.setOnClickListener {
                            showTooltip(binding.includeWinnersLayout.tvWinner1Points, winner1.targetScoredlabel)
                        }
                        // Example: a winner with 120 points gets the badge text "120 Pts".
                        binding.includeWinnersLayout.tvWinner1Points.text =
                            winner1.points.toString() + " Pts"
                        // The badge background is tinted and its text coloured from the
                        // participant's colour strings, with black as the fallback when either is
                        // null. Color.parseColor throws IllegalArgumentException for a string it
                        // cannot parse.
                        binding.includeWinnersLayout.tvWinner1Points.background.setTint(
                            Color.parseColor(
                                winner1.backgroundColor ?: "#000000"
                            )
                        )
                        binding.includeWinnersLayout.tvWinner1Points.setTextColor(
                            Color.parseColor(
                                winner1.textColor ?: "#000000"
                            )
                        )
                    }
                }
                // winner 2
                if (winners.size >= 2) {
                    binding.includeWinnersLayout.setShowWinner2(true)
                    // Second podium slot, shown only when there are at least two winners; its
                    // initials background is text_bg_v14.
                    allParticipants[1].let { winner2 ->
                        if (winner2.image.isNullOrEmpty()) {
                            binding.includeWinnersLayout.circleImage2.visibility = View.INVISIBLE
                            binding.includeWinnersLayout.tv2.visibility = View.VISIBLE
                            binding.includeWinnersLayout.tv2.text =
                                GamificationUtility.getNameInitials(
                                    winner2.name
                                )
                            binding.includeWinnersLayout.tv2.background =
                                ContextCompat.getDrawable(
                                    binding.includeWinnersLayout.tv2.context,
                                    R.drawable.text_bg_v14
                                )
                        } else {
                            binding.includeWinnersLayout.circleImage2.visibility = View.VISIBLE
                            binding.includeWinnersLayout.tv2.visibility = View.INVISIBLE
                            mContext?.let {
                                Glide.with(it)
                                    .load(winner2.image)
                                    .placeholder(R.mipmap.attachment_icon)
                                    .error(R.mipmap.attachment_icon)
                                    .into(binding.includeWinnersLayout.circleImage2)
                            }
                        }
                        binding.includeWinnersLayout.tvWinnerName2.visibility = View.VISIBLE
                        binding.includeWinnersLayout.tvWinnerName2.text = winner2.name
                        binding.includeWinnersLayout.tvWinner2Points.setOnClickListener {
                            showTooltip(binding.includeWinnersLayout.tvWinner2Points, winner2.targetScoredlabel)
                        }
                        binding.includeWinnersLayout.tvWinner2Points.text =
                            winner2.points.toString() + " Pts"
                        binding.includeWinnersLayout.tvWinner2Points.background.setTint(
                            Color.parseColor(
                                winner2.backgroundColor ?: "#000000"
                            )
                        )
                        binding.includeWinnersLayout.tvWinner2Points.setTextColor(
                            Color.parseColor(
                                winner2.textColor ?: "#000000"
                            )
                        )
                    }
                }
                // winner 3
                if (winners.size >= 3) {
                    binding.includeWinnersLayout.setShowWinner3(true)
                    // Third slot, shown with three or more winners. Any winners beyond three get
                    // no podium slot, and because all winners are removed from the list below,
                    // they are not listed either.
                    allParticipants[2].let { winner3 ->
                        if (winner3.image.isNullOrEmpty()) {
                            binding.includeWinnersLayout.circleImage3.visibility = View.INVISIBLE
                            binding.includeWinnersLayout.tv3.visibility = View.VISIBLE
                            binding.includeWinnersLayout.tv3.text =
                                GamificationUtility.getNameInitials(
                                    winner3.name
                                )
                            binding.includeWinnersLayout.tv3.background =
                                ContextCompat.getDrawable(
                                    binding.includeWinnersLayout.tv3.context,
                                    R.drawable.text_bg_v15
                                )
                        } else {
                            binding.includeWinnersLayout.circleImage3.visibility = View.VISIBLE
                            binding.includeWinnersLayout.tv3.visibility = View.INVISIBLE
                            mContext?.let {
                                Glide.with(it)
                                    .load(winner3.image)
                                    .placeholder(R.mipmap.attachment_icon)
                                    .error(R.mipmap.attachment_icon)
                                    .into(binding.includeWinnersLayout.circleImage3)
                            }
                        }
                        binding.includeWinnersLayout.tvWinnerName3.visibility = View.VISIBLE
                        binding.includeWinnersLayout.tvWinnerName3.text = winner3.name
                        binding.includeWinnersLayout.tvWinner3Points.setOnClickListener {
                            showTooltip(binding.includeWinnersLayout.tvWinner3Points, winner3.targetScoredlabel)
                        }
                        binding.includeWinnersLayout.tvWinner3Points.text =
                            winner3.points.toString() + " Pts"
                        binding.includeWinnersLayout.tvWinner3Points.background.setTint(
                            Color.parseColor(
                                winner3.backgroundColor ?: "#000000"
                            )
                        )
                        binding.includeWinnersLayout.tvWinner3Points.setTextColor(
                            Color.parseColor(
                                winner3.textColor ?: "#000000"
                            )
                        )
                    }
                }
            } else {
                // no winner
                binding.includeWinnersLayout.root.visibility = View.GONE
            }
            // all participants with only winners removed
            participantsList!!.clear()
            participantsList!!.addAll(participants)
            // The podium and the list are therefore disjoint: each participant appears in at most
            // one of them.
            summaryParticipantsListAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Called by the prizes adapter when a prize row is tapped. It copies the prize's image,
     * position, type, display name and description into the arguments of a new
     * PrizesSummaryBottomSheet, and each tap creates and shows a new sheet.
     */
    override fun onClickSummaryPrizeItem(summaryPrize: SummaryPrize) {
        val bottomSheetFragment = PrizesSummaryBottomSheet()
        val args = Bundle()
        // A null string is stored under its key as null, while position always goes in as an Int.
        args.putString("summary_prize_image", summaryPrize.prizeImage)
        args.putInt("summary_prize_position", summaryPrize.position)
        args.putString("summary_prize_type", summaryPrize.type)
        args.putString("summary_prize_displayname", summaryPrize.prizeDisplayName)
        args.putString("summary_prize_description", summaryPrize.prizeDescription)

        bottomSheetFragment.arguments = args
        bottomSheetFragment.show(
            requireActivity().supportFragmentManager,
            "PrizesSummaryBottomSheet"
        )
    }

    private fun showTooltip(anchorView: View, description: String?) {
        // A null or empty label shows nothing, so tapping a badge without a label has no effect.
        if(!description.isNullOrEmpty()) {
            // The balloon uses a custom layout and wraps its height to the text. Its arrow sits at
            // the bottom centre, aligned to the anchor, and it closes when the user touches
            // outside it.
            val builder = Balloon.Builder(anchorView.context)
                .setLayout(R.layout.tooltip_layout)
                .setArrowSize(10)
                .setArrowOrientation(ArrowOrientation.BOTTOM)
                .setArrowPosition(0.5f)
                .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                .setHeight(BalloonSizeSpec.WRAP)
                .setDismissWhenTouchOutside(true)
                .setBalloonAnimation(BalloonAnimation.ELASTIC)
                .setCornerRadius(10f)

            val balloon = builder.build()
            // The text view and close button are looked up in the built balloon's content view, so
            // the description is set on each tap rather than in the builder.
            val tooltipContent = balloon.getContentView()
            val tooltipTextView = tooltipContent.findViewById<TextView>(R.id.description)
            tooltipTextView.text = description
            Utils.setFont(tooltipTextView, requireActivity(), R.font.sf_pro_text_regular)
            val closeButton = tooltipContent.findViewById<ImageView>(R.id.close_button)
            closeButton.setOnClickListener {
                balloon.dismiss()
            }
            // showAlignTop places the balloon above the anchor view, matching the
            // downward-pointing arrow.
            balloon.showAlignTop(anchorView)
        }
    }
}
