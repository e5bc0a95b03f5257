/*
 * Shows each office participant as a row with a collapsible nested list of its teams, and each
 * nested list is driven by its own AddParticipantsTeamListAdapter that reports team clicks back
 * here through ActionClickTeam. Selection is kept as flags on the ParticipantDTO, Team and user
 * objects in currentList, and the click handlers change those objects in place before calling
 * notify methods to redraw. An office checkbox click cascades its new state down to every team and
 * user, while a team click recomputes the office flag from its teams and writes them into
 * viewModel.filteredParticipants. disableOthers and enableOthers switch user clickability around
 * the two head-to-head players held by the view model.
 */
package com.soltanor.repcard.gamification.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ItemAddParticipantsOfficeBinding
import com.soltanor.repcard.gamification.model.RepHeadToHeadUserModel
import com.soltanor.repcard.gamification.viewmodel.CreateCompetitionBaseViewModel
import com.soltanor.repcard.network.response.gamification.ParticipantDTO
import com.soltanor.repcard.network.response.gamification.Team
import com.soltanor.repcard.util.Utils

class AddParticipantsOfficeListAdapter (
    private val itemListener: ParticipantsItemClickListener,
    val viewModel: CreateCompetitionBaseViewModel
) :
    ListAdapter<ParticipantDTO, AddParticipantsOfficeListAdapter.ViewHolder>(UserDiffCallBack()),
    ActionClickTeam {
    companion object{
        /**
         * Shared by every instance of the adapter and overwritten with the position of whichever
         * row was bound most recently.
         */
        var parentItemPosition:Int ?=null
    }
    /**
     * Holds the binding of the most recently inflated or bound row, not one binding per row.
     */
    private lateinit var binding: ItemAddParticipantsOfficeBinding
    private var activityContext: Context? = null
    private var isListVisible = false
    /**
     * Stays false until the first arrow, checkbox or team click; while it is false, binding forces
     * row 0 expanded and all other rows collapsed.
     */
    private var isClickChanged = false


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        Log.d("GamificationFlow", "OfficeAdapter : onCreateViewHolder: method called")
        binding =
            ItemAddParticipantsOfficeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        activityContext = parent.context
        return ViewHolder(binding, viewModel)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        @SuppressLint("RecyclerView") position: Int
    ) {

        Log.d("GamificationFlow", "OfficeAdapter : onBindViewHolder: method called")
        Log.d("GamificationFlow", "isClickChanged = $isClickChanged")
        AddParticipantsOfficeListAdapter.parentItemPosition = position
        // A new team adapter is built on every bind, given this adapter as its ActionClickTeam and
        // the row position as the parent id that onClickTeam later receives.
        val subItemAdapter: AddParticipantsTeamListAdapter =
            AddParticipantsTeamListAdapter(itemListener, viewModel, this, position)

        initializeRecyclerView(
            currentList[position],
            holder.rvSubItems,
            subItemAdapter
        )
        // setFonts reads the binding field, so it must point at this holder's binding before that
        // call.
        binding = holder.binding
        setFonts()
        subItemAdapter.submitList(currentList[position].team)

        // The checkbox image mirrors isOfficeSelected, which the click handlers flip before
        // redrawing.
        if (currentList[position].isOfficeSelected) {
            holder.binding.cbOffice.setImageResource(R.drawable.ic_selected_checkbox)
        } else {
            holder.binding.cbOffice.setImageResource(R.drawable.ic_unselected_checkbox)
        }

        //disable office checkbox and title
        if (currentList[position].isOfficeClickable) {
            // isOfficeClickable gates both the checkbox and the title, and the title color changes
            // with them.
            holder.binding.cbOffice.isEnabled = true
            holder.binding.tvOfficeTitle.isEnabled = true
            holder.binding.tvOfficeTitle.setTextColor(Color.parseColor("#000000"))
        } else {
            holder.binding.cbOffice.isEnabled = false
            holder.binding.tvOfficeTitle.isEnabled = false
            holder.binding.tvOfficeTitle.setTextColor(Color.parseColor("#7a7f85"))
        }

        holder.bindData(currentList[position])


        // Example: on first load with three offices, row 0 shows its teams with the arrow at 180
        // degrees and rows 1 and 2 are hidden with the arrow at 0; after any click this block is
        // skipped, so rebinding keeps each row's current state.
        if (!isClickChanged) {
            if (position == 0) {
                holder.binding.ivOfficeArrowDown.rotation = 180f
                holder.binding.rvTeam.visibility = View.VISIBLE
                isListVisible = false
            } else {
                holder.binding.ivOfficeArrowDown.rotation = 0f
                holder.binding.rvTeam.visibility = View.GONE
                isListVisible = true
            }
        }
        // Toggles based on whether this row's team list is currently showing.
        holder.binding.ivOfficeArrowDown.setOnClickListener {
            // Setting the flag stops the first-load default from overriding this manual toggle on
            // later binds.
            isClickChanged = true
            if (holder.binding.rvTeam.visibility == View.VISIBLE) {
                holder.binding.ivOfficeArrowDown.setRotation(0f)
                holder.binding.rvTeam.visibility = View.GONE
                isListVisible = true
            } else {
                holder.binding.ivOfficeArrowDown.setRotation(180f)
                holder.binding.rvTeam.visibility = View.VISIBLE
                isListVisible = false
            }
        }

        holder.binding.cbOffice.setOnClickListener {
            isClickChanged = true

            // In head-to-head battles the office checkbox changes nothing except isClickChanged.
            if (!viewModel.isRepHeadToHeadBattle()) {
                val isChecked= currentList[position].isOfficeSelected
                // isChecked holds the old value, so the office and every team and user below it
                // all receive the same new value.
                currentList[position].isOfficeSelected = !isChecked

                if (currentList[position].team != null) {
                    for (i in currentList[position].team!!.indices) {
                        currentList[position].team!![i].isTeamSelected = !isChecked
                        if (currentList[position].team!![i].users != null) {
                            for (j in currentList[position].team!![i].users!!.indices) {
                                currentList[position].team!![i].users!![j].isUserSelected =
                                   !isChecked
                            }
                        }
                    }
                }
                // notifyDataSetChanged redraws every row, because the teams nested under this
                // office changed as well.
                itemListener.onClickOffice()
                notifyDataSetChanged()

            }

        }
    }

    private fun setFonts() {
        Utils.setFont(binding.tvOfficeTitle, activityContext!!, R.font.sf_pro_text_semibold)
    }


    private fun initializeRecyclerView(
        data: ParticipantDTO,
        rvSubItems: RecyclerView,
        subItemAdapter: AddParticipantsTeamListAdapter
    ) {
        Log.d("GamificationFlow", "OfficeAdapter : initializeRecyclerView: method called")
        val linearLayoutManager =
            LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
        // Clearing first keeps repeated binds from stacking listeners on the same nested
        // RecyclerView.
        rvSubItems.clearOnScrollListeners()
        rvSubItems.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {}
        })

        rvSubItems.apply {
            layoutManager = linearLayoutManager
            adapter = subItemAdapter
        }

    }


    /**
     * Both checks use equals, so an item whose fields changed counts as a different item and is
     * removed and inserted rather than updated in place.
     */
    private class UserDiffCallBack : DiffUtil.ItemCallback<ParticipantDTO>() {
        override fun areItemsTheSame(oldItem: ParticipantDTO, newItem: ParticipantDTO): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: ParticipantDTO, newItem: ParticipantDTO): Boolean {
            return oldItem == newItem
        }

    }


    inner class ViewHolder(
        val binding: ItemAddParticipantsOfficeBinding,
        val viewModel: CreateCompetitionBaseViewModel
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Points at the nested team list in the row layout and is set once in init.
         */
        lateinit var rvSubItems: RecyclerView

        init {
            Log.d("GamificationFlow", "OfficeAdapter : initializeView: method called")
            rvSubItems = binding.rvTeam

        }

        /**
         * Hands the DTO to the data-binding layout variable, which fills the row's bound views.
         */
        fun bindData(data: ParticipantDTO) {
            Log.d("GamificationFlow", "OfficeAdapter : bindData: method called")

            binding.participant = data
        }

    }


    /**
     * A nested team adapter calls this with its office position and its team list.
     */
    override fun onClickTeam(parentItemId: Int, position: Int, list: MutableList<Team>) {
        isClickChanged = true
         val dto = viewModel.filteredParticipants?.get(parentItemId)
        val selectedList = ArrayList<Team>()
        // Example: with three teams where only the second is unselected, i=0 sets the office
        // selected and copies team 0 into dto, then i=1 clears the office flag and breaks, so the
        // office ends unselected and team 2 is never visited.
        for (i in list.indices) {
            if (!list[i].isTeamSelected) {
                currentList[parentItemId].isOfficeSelected = false
                break
                // office will remain unselected, if any one team is not selected
            }
            // if all teams are selected then office will be selected
            currentList[parentItemId].isOfficeSelected = true
            selectedList.add(list[i])

            dto?.team?.set(i, list[i]) // to get all selected team under office
        }


        // Redraws only this office row, which rebuilds its nested adapter from currentList.
        notifyItemChanged(parentItemId)
        // The office DTO is written back at the same index; dto!! throws when filteredParticipants
        // is null.
        viewModel.filteredParticipants?.set(
            parentItemId,
            dto!!
        )
    }

    /**
     * Needs repHeadToHeadUserData with at least two players; any user whose id matches neither
     * player becomes unclickable, while the two players' flags are left as they were.
     */
    override fun disableOthers() {
        val competitionDataModelParticipants: RepHeadToHeadUserModel = viewModel.repHeadToHeadUserData!!

        val id1: Int = competitionDataModelParticipants.players[0]!!.id
        val id2: Int = competitionDataModelParticipants.players[1]!!.id

        // Walks every office, team and user in currentList; offices or teams with null lists are
        // skipped.
        currentList.forEach {team->
            team.team?.forEach {
                it.users?.forEach {user->
                    if (user.id != id1 && user.id!= id2) {
                        user.isUserClickable=false
                    }
                }
            }
        }

        notifyDataSetChanged()
    }

    /**
     * Sets isUserClickable back to true for every user in every team, undoing disableOthers; users
     * that are already clickable are left unchanged.
     */
    override fun enableOthers() {
        currentList.forEach { team->
            team.team?.forEach {
                it.users?.forEach {user->
                    if (!user.isUserClickable) {
                        user.isUserClickable=true
                    }
                }
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Each position gets its own view type, so RecyclerView reuses a row's view only for that same
     * position, and the expanded or collapsed state set on its views stays with that position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }


}
