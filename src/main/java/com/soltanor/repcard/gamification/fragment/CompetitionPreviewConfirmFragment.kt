/*
 * Builds a read-only summary of a competition being created, reading all its data from a view
 * model shared with the hosting CreateCompetitionBaseActivity. onCreate casts the host activity,
 * sets the toolbar title and gets the activity-scoped view model. onCreateView then inflates the
 * data-binding layout and fills it in a fixed order: details, prizes, participants, then fonts.
 * Most fields are read with !!, so the view model must already hold this competition's details,
 * dates, prizes and player list before the view is created. The competition type decides which
 * participant adapter is used and which prize section is shown.
 */
package com.soltanor.repcard.gamification.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.FragmentCompetitionPreviewConfirmBinding
import com.soltanor.repcard.gamification.activity.CreateCompetitionBaseActivity
import com.soltanor.repcard.gamification.adapters.GroupHeadToHeadParticipantsListAdapter
import com.soltanor.repcard.gamification.adapters.GroupSalesParticipantsListAdapter
import com.soltanor.repcard.gamification.adapters.ParticipantsListAdapter
import com.soltanor.repcard.gamification.adapters.RepHeadToHeadParticipantsListAdapter
import com.soltanor.repcard.gamification.adapters.RepSalesParticipantsListAdapter
import com.soltanor.repcard.gamification.adapters.SalesBattlePrizesListAdapter
import com.soltanor.repcard.gamification.utils.CompetitionType
import com.soltanor.repcard.gamification.viewmodel.CreateCompetitionBaseViewModel
import com.soltanor.repcard.util.Utils

class CompetitionPreviewConfirmFragment : Fragment() {

    /**
     * Assigned in onCreate only when the fragment has an activity; reading it before that
     * assignment throws because it is lateinit.
     */
    lateinit var viewModel: CreateCompetitionBaseViewModel
    /**
     * Holds the host activity after the cast in onCreate and serves as the Context for adapters,
     * drawables and fonts.
     */
    var mContext: CreateCompetitionBaseActivity? = null
    private lateinit var binding: FragmentCompetitionPreviewConfirmBinding
    /**
     * Stays null when the competition type matches none of the four branches in
     * setupParticipantsListUI.
     */
    var participantsAdapter: ParticipantsListAdapter? = null
    lateinit var prizesTypesAdapter: SalesBattlePrizesListAdapter
    var isShowingLess = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("GamificationFlow", "PreviewScree : onCreate: method called")
        activity?.let {
            Log.d("GamificationFlow", "PreviewScree : inside activity?.let block")

            // The cast throws ClassCastException if the fragment is hosted by any other activity.
            mContext = it as CreateCompetitionBaseActivity
            mContext!!.setToolBarTitle("Competition Summary")
            // Uses the activity as the ViewModelStoreOwner, so this fragment gets the same
            // instance the activity holds, with the data already entered.
            viewModel = ViewModelProvider(mContext!!)[CreateCompetitionBaseViewModel::class.java]
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.d("GamificationFlow", "PreviewScree : onCreateView method called")
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_competition_preview_confirm,
            container,
            false
        )

        // Must run after binding is assigned, since every setup method writes to binding views.
        setupUI()
        setFonts()
        return binding.root
    }

    private fun setFonts() {
        mContext?.let {
            // Skipped entirely when mContext is null, leaving the layout's default fonts.
            Utils.setFont(binding.tvCompetitionName, it, R.font.sf_pro_text_semibold)
            Utils.setFont(binding.tvPlayersText, it, R.font.sf_pro_text_semibold)
        }
    }

    private fun setupUI() {
        Log.d("GamificationFlow", "PreviewScree : setupUI method called")
        setupCompetitionDetailsData()
        setUpPrizesListData()
        setupParticipantsListUI()
    }

    private fun setupParticipantsListUI() {
        Log.d("GamificationFlow", "PreviewScree : setupParticipantsListUI method called")
        Log.d(
            "GamificationFlow",
            "PreviewScree : CompetitionType =  " + viewModel.competitionType.toString()
        )
        // Each branch reads that type's user data with !!, so a type whose data was never set
        // throws NullPointerException here; all four adapters get null as the third argument.
        participantsAdapter = when (viewModel.competitionType) {
            CompetitionType.REP_SALES_BATTLE -> {
                //users
                val usersList = viewModel.repSalesBattleUserData!!.playersList
                Log.d("GamificationFlow", "PreviewScree : usersList = " + usersList.size)
                RepSalesParticipantsListAdapter(mContext!!, usersList, null)
            }
            CompetitionType.REP_HEAD_TO_HEAD -> {
                val list = viewModel.repHeadToHeadUserData!!.playersList
                Log.d("GamificationFlow", "PreviewScree : list = $list")
                RepHeadToHeadParticipantsListAdapter(mContext!!, list, null)
            }
            CompetitionType.GROUP_SALES_BATTLE -> {

                //groups
                val groupsList = viewModel.groupSalesBattleUserData!!.playersList
                Log.d("GamificationFlow", "PreviewScree : groupsList = " + groupsList.size)
                GroupSalesParticipantsListAdapter(mContext!!, groupsList, null)
            }
            CompetitionType.GROUP_HEAD_TO_HEAD -> {
                val list = viewModel.groupHeadToHeadUserData!!.playersList
                Log.d("GamificationFlow", "PreviewScree : list = $list")
                GroupHeadToHeadParticipantsListAdapter(mContext!!, list, null)
            }
            else -> {
                // A null adapter leaves the participants list empty without failing.
                null
            }
        }

        // Only rep sales battles get the bordered background; setPadding takes pixels, so 10 is
        // 10px on every side, not 10dp.
        if (viewModel.isRepSalesBattle()) {
            binding.rvParticipants.setPadding(10, 10, 10, 10)
            binding.rvParticipants.background = ContextCompat.getDrawable(
                mContext!!,
                R.drawable.competition_date_text_bg_with_border
            )
        }
        binding.rvParticipants.adapter = participantsAdapter
        // LinearLayoutManager defaults to a vertical list.
        binding.rvParticipants.layoutManager = LinearLayoutManager(mContext)
    }

    private fun setUpPrizesListData() {
        Log.d("GamificationFlow", "PreviewScree : setUpPrizesListData method called")
        // Sales battles show a prizes list plus an optional loser punishment; other types show a
        // single winner prize and a single loser prize.
        if (viewModel.isSalesBattle()) {
            binding.prizesIncludedLayout.setShowSalesBattle(true)
            // The punishment row starts hidden and is shown further down only when a
            // loserPunishment exists.
            binding.prizesIncludedLayout.setShowLooserPunishment(false)

            mContext?.let {
                Utils.setFont(
                    binding.prizesIncludedLayout.tvPrizeTypeText,
                    it,
                    R.font.sf_pro_text_semibold
                )
                Utils.setFont(
                    binding.prizesIncludedLayout.tvLooserPunishmentText,
                    it,
                    R.font.sf_pro_text_semibold
                )
            }
            Log.d("GamificationFlow", "PreviewScree : Sales battle")
            // competitionPrizesDataModel!! throws if no prize data was set for a sales battle.
            prizesTypesAdapter = SalesBattlePrizesListAdapter(
                mContext!!,
                viewModel.competitionPrizesDataModel!!.prizesList,
                null
            )
            binding.prizesIncludedLayout.rvPrizesList.adapter = prizesTypesAdapter
            binding.prizesIncludedLayout.rvPrizesList.layoutManager =
                LinearLayoutManager(mContext)
            if (viewModel.competitionPrizesDataModel != null) {
                viewModel.competitionPrizesDataModel?.loserPunishment?.let {
                    binding.prizesIncludedLayout.setShowLooserPunishment(true)
                    binding.prizesIncludedLayout.tvSalesLoserPunishmentText.text = it.title
                    // The code point is above 0xFFFF, so Character.toChars returns a two-char
                    // surrogate pair and String builds the one emoji from it.
                    binding.prizesIncludedLayout.tvSalesLoserEmoji.text =
                        String(Character.toChars(0x1F44E))
                }
            }
        } else {
            // Hides both the sales-battle list and the punishment row, so only the head-to-head
            // prize fields stay visible.
            binding.prizesIncludedLayout.setShowSalesBattle(false)
            binding.prizesIncludedLayout.setShowLooserPunishment(false)

            mContext?.let {
                Utils.setFont(
                    binding.prizesIncludedLayout.tvPrizeTypeText,
                    it,
                    R.font.sf_pro_text_semibold
                )
                Utils.setFont(
                    binding.prizesIncludedLayout.tvLooserPunishmentText,
                    it,
                    R.font.sf_pro_text_semibold
                )
            }

            // Winner and loser prizes are set independently; a missing prize leaves its text view
            // and emoji showing the layout defaults.
            viewModel.competitionPrizesDataModel?.headToHeadWinnerPrize?.let {
                binding.prizesIncludedLayout.tvHeadToHeadWinnerPrize.text = it.title
                binding.prizesIncludedLayout.ivWinnerEmoji.text =
                    String(Character.toChars(0x1F60D))
            }

            viewModel.competitionPrizesDataModel?.headToHeadLoserPrize?.let {
                binding.prizesIncludedLayout.tvHeadToHeadLoserPrize.text = it.title
                binding.prizesIncludedLayout.ivLooserEmoji.text =
                    String(Character.toChars(0x1F62D))
            }
        }
    }

    private fun setupCompetitionDetailsData() {
        Log.d("GamificationFlow", "PreviewScree : setupCompetitionDetailsData method called")
        // Reads the type's display text; unlike the fields below, no null check is needed here.
        binding.tvCompetitionType.text = viewModel.competitionType.textValue
        binding.tvCompetitionName.text = viewModel.competitionDetails!!.name
        binding.tvDescription.text = viewModel.competitionDetails!!.description
        // Both dates use the same formatter and are joined with " - ", for example "<start> -
        // <end>"; a null start or end time throws.
        var dateString = viewModel.startDateTime!!.date_MMM_DD_Comma_YYYY_HH_mm_a
        dateString += " - " + viewModel.endDateTime!!.date_MMM_DD_Comma_YYYY_HH_mm_a
        binding.tvDateRange.text = dateString
    }
}
