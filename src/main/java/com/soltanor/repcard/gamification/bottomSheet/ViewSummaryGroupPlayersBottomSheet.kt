/*
 * Shows one group's players from a competition summary in a bottom sheet, using data already
 * loaded into the host activity's shared view model. onCreate builds the adapter around a list
 * this sheet owns. onCreateView then reads a group number and a position from the arguments. It
 * picks sales-battle or head-to-head data, fills the heading with name, points and background
 * colour, and appends players to that list. onCreate must run first, because it sets the host
 * reference and the adapter that onCreateView relies on.
 */
package com.soltanor.repcard.gamification.bottomSheet

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.SummaryGroupPlayersBottomsheetBinding
import com.soltanor.repcard.gamification.activity.ViewCompetitionActivity
import com.soltanor.repcard.gamification.adapters.ViewSummaryGroupPlayersAdapter
import com.soltanor.repcard.gamification.model.network.ViewGroupHeadToHeadPlayer
import com.soltanor.repcard.gamification.model.network.ViewGroupHeadToHeadSummaryParticipant
import com.soltanor.repcard.gamification.model.network.ViewSummaryGroupHeadToHeadPair
import com.soltanor.repcard.gamification.model.network.compeSummary.SummaryParticipant
import com.soltanor.repcard.gamification.utils.CompetitionsCategory
import com.soltanor.repcard.gamification.viewmodel.ViewCompetitionViewModel
import com.soltanor.repcard.util.Utils

class ViewSummaryGroupPlayersBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: SummaryGroupPlayersBottomsheetBinding
    /**
     * Set in onCreate by casting the host activity, so any other host type makes the cast throw.
     */
    private var mContext: ViewCompetitionActivity? = null
    /**
     * This same instance is handed to the adapter and never replaced, so items added here appear
     * once notifyDataSetChanged is called.
     */
    private var playersList: ArrayList<ViewGroupHeadToHeadPlayer>? = null
    private var playersListAdapter: ViewSummaryGroupPlayersAdapter? = null
    /**
     * Index into the summary's participants; while it stays -1 the data setup methods skip their
     * work.
     */
    private var position: Int = -1
    /**
     * In head-to-head mode, 1 selects the winner side and 2 the loser side; sales-battle mode
     * ignores it.
     */
    private var groupNumber: Int = -1
    private lateinit var viewModel: ViewCompetitionViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            mContext = it as ViewCompetitionActivity
            playersList = ArrayList()
            playersListAdapter = ViewSummaryGroupPlayersAdapter(
                mContext!!,
                playersList!!
            )
        }

        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Applies the dialog theme here because the style has to be set before the dialog is
        // created.
        setStyle(DialogFragment.STYLE_NORMAL,R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = SummaryGroupPlayersBottomsheetBinding.inflate(inflater,container,false)
        // Scoped to the activity, so the sheet reads the same summary LiveData values the activity
        // already holds instead of loading its own.
        viewModel =  ViewModelProvider(mContext!!).get(ViewCompetitionViewModel::class.java)
        // Must run before the setup below, since position and groupNumber gate every data method.
        handleIntent()
        if (viewModel.competitionCategory == CompetitionsCategory.UPCOMING)
            binding.tvGroupPoints.visibility = View.GONE
        else
            binding.tvGroupPoints.visibility = View.VISIBLE

        //set competition category for adapter
        playersListAdapter?.setCompetitionCategory(viewModel.competitionCategory)

        if(viewModel.isGroupSalesBattle()) setGroupSalesBattleData() else setGroupHeadToHeadData()
        setFont()

        binding.btnAction.setOnClickListener {
            dismiss()
        }
        return binding.root
    }

    private fun setGroupHeadToHeadData() {
        // Example: with groupNumber 2 and position 0, the heading takes participant 0's loser
        // colour. If the chosen side is null, groupItem is null and the heading falls back to
        // "#000000".
        if(viewModel.groupHeadToHeadSummaryResponse.value!=null && groupNumber!=-1 && position != -1) {
            val response = viewModel.groupHeadToHeadSummaryResponse.value
            if (response?.participants != null) {
                val groupItem: ViewSummaryGroupHeadToHeadPair? = if (groupNumber == 1 && response.participants[position].winner != null)
                    response.participants[position].winner
                else if(groupNumber == 2 && response.participants[position].loser != null)
                    response.participants[position].loser
                else null

                //set data
                binding.apply {
                    rlGroupHeading.setBackgroundColor(Color.parseColor(groupItem?.backgroundColor ?: "#000000"))
                }
            }
            // setPlayersList reads the same position again to fill the name, the points and the
            // players.
            setPlayersList(response?.participants)
        }
    }

    private fun setGroupSalesBattleData() {
        if(viewModel.salesBattleSummary.value!=null && position != -1) {
            val response = viewModel.salesBattleSummary.value
            if (response?.participants != null) {
                // Indexes participants directly, so a position past the end throws.
                val groupItem = response.participants[position]

                //set data
                binding.apply {
                    tvGroupName.text = groupItem.name ?: ""
                    tvGroupPoints.text = "${groupItem.points} Pts"
                    rlGroupHeading.setBackgroundColor(Color.parseColor(groupItem.backgroundColor ?: "#000000"))
                }
                setGroupSalesPlayersList(groupItem)
            }
        }
    }

    private fun setPlayersList(playersList: ArrayList<ViewGroupHeadToHeadSummaryParticipant>?) {
        if (playersList != null) {
            binding.apply {
                rvGroupPlayers.adapter = playersListAdapter
                rvGroupPlayers.layoutManager =
                    LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
            }
            // The winner is used only when groupNumber is 1 and the winner has a players list.
            // Every other case falls to the loser, so a winner without players still shows the
            // loser side. A null loser returns early and leaves the list empty.
            val groupItem = playersList[position].winner
            if(groupNumber == 1 && groupItem!=null && groupItem.players!=null) {
                binding.apply {
                    tvGroupName.text = groupItem.name
                    tvGroupPoints.text = "${groupItem.points} Pts"
                }
                this.playersList?.addAll(groupItem.players!!)
            }
            else {
                val groupItem = playersList[position].loser ?: return
                binding.apply {
                    tvGroupName.text = groupItem.name
                    tvGroupPoints.text = "${groupItem.points} Pts"
                }
                this.playersList?.addAll(groupItem.players!!)
            }

            // The adapter is refreshed only when players were actually added.
            if(this.playersList!!.size > 0)
                playersListAdapter?.notifyDataSetChanged()
        }
    }

    private fun setGroupSalesPlayersList(summaryParticipant: SummaryParticipant?) {
        val groupPlayers = arrayListOf<ViewGroupHeadToHeadPlayer>()
        if(position != -1 && summaryParticipant!=null) {
            binding.apply {
                rvGroupPlayers.adapter = playersListAdapter
                rvGroupPlayers.layoutManager =
                    LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
            }

            // Copies each sales-battle player (id, image, lastScored, points, title) into the
            // head-to-head player type, so one adapter can show both modes.
            summaryParticipant.players.forEach {player->
                groupPlayers.add(ViewGroupHeadToHeadPlayer(
                        id = player.id,
                        image = player.image,
                        lastScored = player.lastScored,
                        points = player.points,
                        title = player.title
                    ))
            }
        }

        // If position is -1 or the participant is null, nothing is added and the adapter is not
        // refreshed.
        playersList?.addAll(groupPlayers)
        if(playersList!!.size > 0)
            playersListAdapter?.notifyDataSetChanged()
    }

    private fun handleIntent() {
        val inIntent = arguments
        if (inIntent != null) {
            // Bundle.getInt returns 0 for an absent key, so these stay -1 only when there are no
            // arguments at all.
            groupNumber = inIntent.getInt("GroupNumber")
            position = inIntent.getInt("Position")
        }
    }

    private fun setFont() {
        // Fonts are applied only when the host reference was set in onCreate.
        mContext?.let {
            binding.apply {
                Utils.setFont(tvGroupName, it, R.font.sf_pro_text_semibold)
                Utils.setFont(tvGroupPoints, it, R.font.sf_pro_text_semibold)
            }
        }
    }
}
