/*
 * Shows the result summary of a group head-to-head competition inside ViewCompetitionActivity,
 * reading everything from the view model that activity owns. onCreate makes the two empty backing
 * lists and fetches the view model. onCreateView then inflates the layout, wires a horizontal
 * prize list and a vertical participant list to those lists, and starts observing the summary
 * response. Each non-null response rewrites the header and dates and refills the lists in place
 * before notifying the adapters. Taps on a pair or a prize come back through the two listener
 * interfaces and open bottom sheets whose arguments carry the tapped item's indices or fields.
 */
package com.soltanor.repcard.gamification.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.FragmentGroupHeadToHeadPreviewScreenBinding
import com.soltanor.repcard.gamification.activity.ViewCompetitionActivity
import com.soltanor.repcard.gamification.adapters.GroupHeadToHeadSummaryParticipantsAdapter
import com.soltanor.repcard.gamification.adapters.SummaryPrizesListAdapter
import com.soltanor.repcard.gamification.bottomSheet.PrizesSummaryBottomSheet
import com.soltanor.repcard.gamification.bottomSheet.ShareGroupHeadToHeadBottomSheet
import com.soltanor.repcard.gamification.bottomSheet.ViewSummaryGroupPlayersBottomSheet
import com.soltanor.repcard.gamification.model.network.ViewGroupHeadToHeadSummaryParticipant
import com.soltanor.repcard.gamification.model.network.ViewSummaryGroupHeadToHeadPair
import com.soltanor.repcard.gamification.model.network.compeSummary.GroupHeadToHeadSummaryResponse
import com.soltanor.repcard.gamification.model.network.compeSummary.SummaryPrize
import com.soltanor.repcard.gamification.utils.CompetitionType
import com.soltanor.repcard.gamification.utils.IGroupHeadToHeadPairItemClickListener
import com.soltanor.repcard.gamification.utils.ISummaryPrizesList
import com.soltanor.repcard.gamification.viewmodel.ViewCompetitionViewModel
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.util.Utils

class GroupHeadToHeadPreviewScreen : BaseFragment(),
    IGroupHeadToHeadPairItemClickListener<ViewSummaryGroupHeadToHeadPair>, ISummaryPrizesList {

    /**
     * Assigned in onCreateView, so every view access must come after inflation.
     */
    private lateinit var binding: FragmentGroupHeadToHeadPreviewScreenBinding
    private lateinit var viewModel: ViewCompetitionViewModel
    /**
     * Stays null unless onCreate ran with an attached activity, and the view setup and font code
     * are wrapped in mContext?.let.
     */
    private var mContext: ViewCompetitionActivity? = null

    /**
     * The setters below refill these same list objects instead of replacing them, then notify the
     * adapters that were built over them.
     */
    private var participantsList: ArrayList<ViewGroupHeadToHeadSummaryParticipant>? = null
    private var prizesList: ArrayList<SummaryPrize>? = null
    private lateinit var summaryParticipantsListAdapter: GroupHeadToHeadSummaryParticipantsAdapter
    private lateinit var summaryPrizesListAdapter: SummaryPrizesListAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view code, so the !! on both lists in initializeView finds them
        // non-null.
        initData()
        activity?.let {
            // The host activity must be a ViewCompetitionActivity, or this cast throws.
            mContext = activity as ViewCompetitionActivity
            // Using the activity as owner returns the activity-scoped instance, the same one other
            // fragments of that activity get.
            viewModel = ViewModelProvider(mContext!!).get(ViewCompetitionViewModel::class.java)
        }
    }

    private fun initData() {
        participantsList = ArrayList()
        prizesList = ArrayList()
    }

    private fun initializeView() {
        mContext?.let {
            binding.competitionStage = viewModel.competitionCategory.text

            // Sunglasses and crying face emoji
            binding.tvWinnersEmoji.text = String(
                Character.toChars(
                    "\uD83D\uDE0E".codePointAt(0)
                )
            )
            binding.tvLoserEmoji.text = String(
                Character.toChars(
                    "\uD83D\uDE22".codePointAt(0)
                )
            )


            // Passing this as ISummaryPrizesList routes prize taps to onClickSummaryPrizeItem.
            summaryPrizesListAdapter =
                SummaryPrizesListAdapter(
                    it,
                    prizesList!!,
                    this
                )

            // Passing this as the pair click listener routes taps to onPairItemClicked.
            summaryParticipantsListAdapter =
                GroupHeadToHeadSummaryParticipantsAdapter(
                    it,
                    participantsList!!,
                    viewModel.competitionCategory,
                    this,
                    false
                )

            binding.rvPrizes.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            binding.rvPrizes.adapter = summaryPrizesListAdapter

            binding.rvParticipants.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            binding.rvParticipants.adapter = summaryParticipantsListAdapter

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_group_head_to_head_preview_screen,
            container,
            false
        )
        binding.includeHeaderLayout.tvShare.setOnClickListener {
            // The type is stored on the shared view model before the sheet is shown, so it is
            // already set while the sheet is up.
            viewModel.competitionType = CompetitionType.GROUP_HEAD_TO_HEAD
            val bottomSheet = ShareGroupHeadToHeadBottomSheet()
            val bundle = Bundle()
            bottomSheet.arguments = bundle
            // A non-cancelable dialog fragment is not dismissed by the back key or an outside tap.
            bottomSheet.isCancelable = false
            bottomSheet.show(requireActivity().supportFragmentManager, "ShowRuleFragment")
        }
        // initializeView must come first, because the observer set up next calls
        // notifyDataSetChanged on the adapters it creates.
        initializeView()
        initializeViewData()
        setFonts()
        return binding.root
    }

    private fun setFonts() {
        mContext?.let {
            Utils.setFont(
                binding.includeHeaderLayout.tvHeaderText,
                it, R.font.sf_pro_text_semibold
            )
            Utils.setFont(binding.includeHeaderLayout.tvShare, it, R.font.sf_pro_text_medium)
            Utils.setFont(binding.tvPlayersText, it, R.font.sf_pro_text_semibold)
            Utils.setFont(binding.tvLosersText, it, R.font.sf_pro_text_semibold)
            Utils.setFont(binding.tvWinnersText, it, R.font.sf_pro_text_semibold)
            Utils.setFont(binding.tvPrizeTypeText, it, R.font.sf_pro_text_semibold)
        }
    }

    private fun initializeViewData() {
        // The observer is bound to the fragment view's lifecycle, not the activity's.
        viewModel.groupHeadToHeadSummaryResponse.observe(
            viewLifecycleOwner
        ) {
            // Null emissions are ignored, so the last shown summary stays on screen.
            it?.let { groupHeadToHeadSummaryResponse ->
                binding.includeHeaderLayout.tvHeaderText.text = groupHeadToHeadSummaryResponse.winnerString
                // Missing dates are shown as empty text rather than "null".
                binding.includeStartdate.tvSummaryStartDate.text = groupHeadToHeadSummaryResponse.startDate ?: ""
                binding.includeStartdate.tvSummaryEndDate.text = groupHeadToHeadSummaryResponse.endDate ?: ""
                setAllParticipants(groupHeadToHeadSummaryResponse)
                // Prizes are replaced only when present, so a response without prizes leaves the
                // earlier prize list showing.
                groupHeadToHeadSummaryResponse.prizes?.let { prizes ->
                    setPrizesList(prizes)
                }
            }
        }
    }

    /**
     * For example, if three prizes are shown and an emission brings two, clear and addAll leave
     * exactly those two.
     */
    private fun setPrizesList(prizesList: ArrayList<SummaryPrize>) {
        // Each new emission replaces what is already shown.
        this.prizesList!!.clear()
        this.prizesList!!.addAll(prizesList)
        summaryPrizesListAdapter.notifyDataSetChanged()
    }

    private fun setAllParticipants(groupHeadToHeadSummaryResponse: GroupHeadToHeadSummaryResponse) {
        // When participants is null, the list is left as is and the adapter is not notified.
        groupHeadToHeadSummaryResponse.participants?.let { participantsList ->
            this.participantsList?.clear()
            this.participantsList?.addAll(participantsList)
            summaryParticipantsListAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The sheet receives only the group number and position under "Position" and "GroupNumber",
     * not the pair object.
     */
    override fun onPairItemClicked(
        group: ViewSummaryGroupHeadToHeadPair,
        groupNumber: Int,
        position: Int
    ) {
        val bottomSheet = ViewSummaryGroupPlayersBottomSheet()
        val bundle = Bundle()
        bundle.putInt("Position", position)
        bundle.putInt("GroupNumber", groupNumber)
        bottomSheet.arguments = bundle
        bottomSheet.show(
            requireActivity().supportFragmentManager,
            "ShowRuleFragment"
        )
    }

    /**
     * Copies five fields of the tapped prize into the sheet's arguments: position as an int, and
     * image, type, display name and description as strings.
     */
    override fun onClickSummaryPrizeItem(summaryPrize: SummaryPrize) {
        val bottomSheet = PrizesSummaryBottomSheet()
        val bundle = Bundle()
        bundle.putString("summary_prize_image", summaryPrize.prizeImage)
        bundle.putInt("summary_prize_position", summaryPrize.position)
        bundle.putString("summary_prize_type", summaryPrize.type)
        bundle.putString("summary_prize_displayname", summaryPrize.prizeDisplayName)
        bundle.putString("summary_prize_description", summaryPrize.prizeDescription)
        bottomSheet.arguments = bundle
        bottomSheet.show(
            requireActivity().supportFragmentManager,
            "PrizesSummaryBottomSheet"
        )
    }
}
