/*
 * Shows a read-only summary of a rep head-to-head competition: a header line, start and end dates,
 * participant rows and a horizontal strip of prizes. onCreate creates the two backing lists and
 * takes ViewCompetitionViewModel from the host activity. onCreateView builds adapters over those
 * same list instances and then observes repHeadToHeadSummaryResponse. Each response refills the
 * lists in place and notifies the adapters. The share button opens a share sheet after setting the
 * competition type on the view model, and a prize callback from the prize adapter opens a detail
 * sheet that is given that prize's fields.
 */
package com.soltanor.repcard.gamification.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.FragmentRepHeadToHeadPreviewScreenBinding
import com.soltanor.repcard.gamification.activity.ViewCompetitionActivity
import com.soltanor.repcard.gamification.adapters.RepHeadToHeadSummaryParticipantsAdapter
import com.soltanor.repcard.gamification.adapters.SummaryPrizesListAdapter
import com.soltanor.repcard.gamification.bottomSheet.PrizesSummaryBottomSheet
import com.soltanor.repcard.gamification.bottomSheet.ShareGroupHeadToHeadBottomSheet
import com.soltanor.repcard.gamification.model.network.ViewRepHeadToHeadSummaryParticipant
import com.soltanor.repcard.gamification.model.network.compeSummary.RepHeadToHeadSummaryResponse
import com.soltanor.repcard.gamification.model.network.compeSummary.SummaryPrize
import com.soltanor.repcard.gamification.utils.CompetitionType
import com.soltanor.repcard.gamification.utils.ISummaryPrizesList
import com.soltanor.repcard.gamification.viewmodel.ViewCompetitionViewModel
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.util.Utils

class RepHeadToHeadPreviewScreen : BaseFragment(), ISummaryPrizesList {

    /**
     * Set only in onCreate. While it is null, initializeView and setFonts do nothing.
     */
    private var mContext: ViewCompetitionActivity? = null
    /**
     * Scoped to the host activity, so the same instance is returned to any other fragment that
     * asks that activity for it.
     */
    private lateinit var viewModel: ViewCompetitionViewModel
    private lateinit var summaryParticipantsListAdapter: RepHeadToHeadSummaryParticipantsAdapter
    private lateinit var binding: FragmentRepHeadToHeadPreviewScreenBinding
    /**
     * The adapters hold these exact list objects, so updates must clear and refill them rather
     * than assign new lists.
     */
    private var participantsList: ArrayList<ViewRepHeadToHeadSummaryParticipant>? = null
    private var prizesList: ArrayList<SummaryPrize>? = null
    private lateinit var summaryPrizesListAdapter: SummaryPrizesListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateView, because initializeView passes both lists with !! and would
        // throw on null.
        initData()
        activity?.let {
            // The cast throws ClassCastException if the fragment is hosted by any other activity.
            mContext = it as ViewCompetitionActivity
            viewModel = ViewModelProvider(it).get(ViewCompetitionViewModel::class.java)
        }

    }

    private fun initData() {
        participantsList = arrayListOf()
        prizesList = arrayListOf()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rep_head_to_head_preview_screen, container, false)

        // The adapters have to exist before initializeViewData registers the observer, because the
        // observer calls notifyDataSetChanged on them.
        initializeView()

        binding.includeHeaderLayout.tvShare.setOnClickListener {
            // Written to the shared view model before the sheet is shown, so the value is already
            // set when the sheet opens.
            viewModel.competitionType = CompetitionType.REP_HEAD_TO_HEAD
            val actvityModalBottomSheet = ShareGroupHeadToHeadBottomSheet()
            val args = Bundle()
            actvityModalBottomSheet.arguments = args
            // Back presses and taps outside the sheet do not dismiss it, so it must close itself.
            actvityModalBottomSheet.isCancelable = false
            actvityModalBottomSheet.show(requireActivity().supportFragmentManager, "ShowRuleFragment")
        }

        initializeViewData()
        setFonts()

        return binding.root
    }

    private fun setFonts() {
        mContext?.let {
            Utils.setFont(
                textView = binding.includeHeaderLayout.tvHeaderText,
                activity = it,
                fontId = R.font.sf_pro_text_semibold
            )
            Utils.setFont(
                textView = binding.includeHeaderLayout.tvShare,
                activity = it,
                fontId = R.font.sf_pro_text_medium
            )
            Utils.setFont(
                textView = binding.tvPlayersText,
                activity = it,
                fontId = R.font.sf_pro_text_semibold
            )
            Utils.setFont(
                textView = binding.tvLosersText,
                activity = it,
                fontId = R.font.sf_pro_text_semibold
            )
            Utils.setFont(
                textView = binding.tvWinnersText,
                activity = it,
                fontId = R.font.sf_pro_text_semibold
            )
            Utils.setFont(
                textView = binding.tvPrizeTypeText,
                activity = it,
                fontId = R.font.sf_pro_text_semibold
            )
        }

    }

    private fun initializeView() {

        
        mContext?.let {
            binding.competitionStage = viewModel.competitionCategory.text

            // These code points lie above 0xFFFF, so Character.toChars returns a two-char
            // surrogate pair, and String turns that pair into one visible glyph.
            binding.tvWinnersEmoji.text = String(Character.toChars(0x1F60E))
            binding.tvLoserEmoji.text = String(Character.toChars(0x1F622))

            // This fragment is passed as the ISummaryPrizesList listener, which is how prize taps
            // reach onClickSummaryPrizeItem.
            summaryPrizesListAdapter = SummaryPrizesListAdapter(it, prizesList!!, this)

            summaryParticipantsListAdapter = RepHeadToHeadSummaryParticipantsAdapter(
                it,
                participantsList!!,
                viewModel.competitionCategory,
                false
            )
            binding.rvPrizes.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.rvPrizes.adapter = summaryPrizesListAdapter

            binding.rvParticipants.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            binding.rvParticipants.adapter = summaryParticipantsListAdapter
        }
    }

    private fun initializeViewData() {
        // The fragment's view is the lifecycle owner here, so the observer is removed when the
        // view is destroyed.
        viewModel.repHeadToHeadSummaryResponse.observe(viewLifecycleOwner, Observer { response ->
            if (response != null) {
                binding.includeHeaderLayout.tvHeaderText.text = response.winnerString
                // A null date shows as empty text instead of the text "null".
                binding.includeStartdate.tvSummaryStartDate.text = response.startDate ?: ""
                binding.includeStartdate.tvSummaryEndDate.text = response.endDate ?: ""
                setAllParticipants(response!!)
                // A null prize list keeps the prizes already shown.
                if(response.prizes != null){
                    setPrizesList(response.prizes!!)
                }
            }
        })
    }

    private fun setAllParticipants(response: RepHeadToHeadSummaryResponse) {
        // Rows are replaced by those of the latest response. A null participants list leaves
        // the rows unchanged.
        response.participants?.let {
            participantsList?.clear()
            participantsList?.addAll(it)
            summaryParticipantsListAdapter.notifyDataSetChanged()
        }
    }

    private fun setPrizesList(prizes: ArrayList<SummaryPrize>)
    {
        // The list is refilled in place because the adapter holds the same instance.
        // notifyDataSetChanged then rebinds every row.
        prizesList!!.clear()
        prizesList!!.addAll(prizes)

        summaryPrizesListAdapter.notifyDataSetChanged()
    }
    /**
     * The prize is passed to the sheet as Bundle arguments, and the sheet must read them under
     * these same string keys.
     */
    override fun onClickSummaryPrizeItem(summaryPrize: SummaryPrize) {

        var actvityModalBottomSheet = PrizesSummaryBottomSheet()
        val args = Bundle()
        args.putString("summary_prize_image", summaryPrize.prizeImage)
        args.putInt("summary_prize_position", summaryPrize.position)
        args.putString("summary_prize_type", summaryPrize.type)
        args.putString("summary_prize_displayname", summaryPrize.prizeDisplayName)
        args.putString("summary_prize_description", summaryPrize.prizeDescription)
        actvityModalBottomSheet.arguments = args
        // The tag identifies the sheet in the activity's fragment manager, not in this fragment's
        // child manager.
        actvityModalBottomSheet.show(requireActivity().supportFragmentManager, "PrizesSummaryBottomSheet")
    }


}
