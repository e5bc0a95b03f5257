/*
 * Shows competition teams as expandable rows, each holding a nested RecyclerView of that team's
 * users, so participants can be picked by team or by user. onBindViewHolder builds a new
 * AddParticipantsUserListAdapter for each row and passes this adapter to it as the
 * ActionClickUser. User taps come back through onClickUser, which recomputes the team flag and
 * rebinds every row. A team checkbox tap flips the team and all its users, then hands the whole
 * list to actionClickTeam. The shared binding field is reassigned on every create and bind, and
 * setFonts and initializeRecyclerView read it.
 */
package com.soltanor.repcard.gamification.adapters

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
import com.soltanor.repcard.databinding.ItemAddParticipantsTeamBinding
import com.soltanor.repcard.gamification.utils.GamificationUtility
import com.soltanor.repcard.gamification.viewmodel.CreateCompetitionBaseViewModel
import com.soltanor.repcard.network.response.gamification.Team
import com.soltanor.repcard.network.response.gamification.User
import com.soltanor.repcard.util.Utils

/**
 * parentItemId is not used to index rows here; it is only forwarded to
 * actionClickTeam.onClickTeam.
 */
class AddParticipantsTeamListAdapter(private val itemListener: ParticipantsItemClickListener,
                                     val viewModel: CreateCompetitionBaseViewModel,
                                     val actionClickTeam: ActionClickTeam,
                                     val parentItemId : Int
) : ListAdapter<Team, AddParticipantsTeamListAdapter.ViewHolder>(UserDiffCallBack()),
    ActionClickUser{

    private lateinit var binding: ItemAddParticipantsTeamBinding
    private var activityContext: Context? = null
    /**
     * Stays false until any arrow is tapped, and binding forces the default expansion only while
     * it is false; it is never reset afterwards.
     */
    private var isClickChanged = false
    /**
     * Set to true when a row's user list is hidden and to false when it is shown.
     */
    private var isListVisible = false
companion object {
    /**
     * Shared by every instance and overwritten on each bind, so it holds the last position bound,
     * not the row being tapped.
     */
    var parentItemPosition: Int? = null
}
    /**
     * Each position becomes its own view type, so a holder is only reused for the same position;
     * for example, row 3's views are never rebound at row 0.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            binding =
                ItemAddParticipantsTeamBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        activityContext = parent.context
        return ViewHolder(binding, viewModel)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        parentItemPosition = position
        // A fresh nested adapter is made on every bind, with this row's position, so user taps can
        // report which team they belong to.
        val subItemAdapter =
            AddParticipantsUserListAdapter(
                    viewModel,
                    itemListener,
                    this@AddParticipantsTeamListAdapter,
                    position
               )
        initializeRecyclerView(currentList[position], holder.rvSubItems, subItemAdapter)
        subItemAdapter.submitList(currentList[position].users)
        val item = currentList[position]
        holder.bindData(item)
        //for initially set first element clicked
        if (!isClickChanged) {
            // Default state: row 0 starts expanded with its arrow rotated 180 degrees, and every
            // other row starts collapsed.
            when (position) {
                0 -> {
                    //for initially set first element clicked
                    holder.binding.ivOfficeArrowDown.rotation = 180f
                    holder.binding.rvTeam.visibility = View.VISIBLE
                    isListVisible = false
                }
                else -> {
                    holder.binding.ivOfficeArrowDown.rotation = 0f
                    holder.binding.rvTeam.visibility = View.GONE
                    isListVisible = true
                }
            }
        }
        // Arrow rotation doubles as the state marker: 180 means the list is shown and 0 means it
        // is hidden.
        holder.binding.ivOfficeArrowDown.setOnClickListener {
            isClickChanged = true
            if (holder.binding.rvTeam.visibility == View.VISIBLE) {
                holder.binding.ivOfficeArrowDown.rotation = 0f
                    holder.binding.rvTeam.visibility = View.GONE
                isListVisible = true
            } else {
                holder.binding.ivOfficeArrowDown.rotation = 180f
                    holder.binding.rvTeam.visibility = View.VISIBLE
                isListVisible = false
            }
        }
        val team = currentList[position]

        // Pointing binding at this row lets setFonts style this row's title.
        binding = holder.binding
        setFonts()
        holder.binding.tvTeam.text =
            GamificationUtility.getNameInitials(currentList[position].team_name)

        if (team.isTeamSelected) {
            holder.binding.cbTeam.setImageResource(R.drawable.ic_selected_checkbox)
        } else {
            holder.binding.cbTeam.setImageResource(R.drawable.ic_unselected_checkbox)
        }

        if (currentList[position].isTeamClickable) {
                holder.binding.cbTeam.isEnabled = true
                holder.binding.tvTeamTitle.isEnabled = true
                holder.binding.tvTeamTitle.setTextColor(Color.parseColor("#000000"))
            }else{
                holder.binding.cbTeam.isEnabled = false
                holder.binding.tvTeamTitle.isEnabled = false
                holder.binding.tvTeamTitle.setTextColor(Color.parseColor("#7a7f85"))
            }
        // The lambda captures this bind's position and subItemAdapter, so it acts on whatever team
        // sits at that index when tapped.
        holder.binding.cbTeam.setOnClickListener { view: View? ->
                if(!viewModel.isRepHeadToHeadBattle()) {
                    val clickedTeam: Team? = currentList[position]
                    if (clickedTeam != null) {
                        val isTeamSelected : Boolean = clickedTeam.isTeamSelected
                        clickedTeam.isTeamSelected = !isTeamSelected
                        if (clickedTeam.isTeamSelected) {
                            holder.binding.cbTeam.setImageResource(R.drawable.ic_selected_checkbox)
                        } else {
                            holder.binding.cbTeam.setImageResource(R.drawable.ic_unselected_checkbox)
                        }
                        // Every user takes the team's new state, whatever their previous state.
                        // For example, an unselected team with one selected user becomes selected,
                        // and all its users become selected.
                        currentList[position].users?.forEach {
                            it.isUserSelected = !isTeamSelected
                        }
                    }
                    // Users were changed in place, so the nested adapter is refreshed in full to
                    // redraw their checkboxes.
                    subItemAdapter.notifyDataSetChanged()
                    actionClickTeam.onClickTeam(parentItemId, position, currentList)
                }
            }
        }

    private fun initializeRecyclerView(
        data: Team,
        rvSubItems: RecyclerView,
        subItemAdapter: AddParticipantsUserListAdapter
    ) {
        // The context comes from the binding field, which belongs to the most recently created or
        // bound row.
        val layoutManager: LinearLayoutManager = LinearLayoutManager(binding.root.context,LinearLayoutManager.VERTICAL,false)

        // Rebinding reuses the same RecyclerView, so old listeners are cleared before one is added
        // to avoid stacking them.
        rvSubItems.clearOnScrollListeners()
        rvSubItems.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            }
        })
        rvSubItems.layoutManager = layoutManager
        rvSubItems.adapter = subItemAdapter
        Log.e("initializeRecyclerView:139", data.toString())
    }

    /**
     * Both checks use equality, so a team with changed fields counts as a different item, not as
     * the same item with new contents.
     */
    private class UserDiffCallBack : DiffUtil.ItemCallback<Team>() {

        override fun areItemsTheSame(oldItem: Team, newItem: Team): Boolean = oldItem == newItem

        override fun areContentsTheSame(oldItem: Team, newItem: Team): Boolean = oldItem == newItem
    }

    inner class ViewHolder(val binding: ItemAddParticipantsTeamBinding, val viewModel: CreateCompetitionBaseViewModel) : RecyclerView.ViewHolder(binding.root) {
        var rvSubItems : RecyclerView = binding.rvTeam
        fun bindData(data: Team) {
            binding.gamificationTeam = data
        }
    }

    private fun setFonts(){
        // activityContext is set in onCreateViewHolder, which RecyclerView always calls before any
        // bind that uses it.
        Utils.setFont(binding.tvTeamTitle, activityContext!!,R.font.sf_pro_text_medium)
    }
    /**
     * A team counts as selected only if all its users are selected. For users [true, false, true],
     * i = 0 sets it true, then i = 1 sets it false and breaks. With an empty list the loop never
     * runs and the flag stays as it was.
     */
    override fun onClickUser(parentItemId: Int, position: Int, list: MutableList<User>) {
        Log.e("onClickTeam:1118", "$list, position = $position, parentPosition = $parentItemId")
        for (i in 0 until list.size){
            if(!list[i].isUserSelected){
                Log.e("onClickTeam:121", list[i].isUserSelected.toString())
                currentList[parentItemId].isTeamSelected = false
                break
            }else{
                currentList[parentItemId].isTeamSelected = true
                Log.e("onClickTeam:124", currentList.toString())
            }

        }
      // This rebinds every row, which rebuilds every nested adapter and re-applies the checkbox
      // images from the updated flags.
      notifyDataSetChanged()
    }

    /**
     * Enabling and disabling requests from the user lists are passed straight up to
     * actionClickTeam.
     */
    override fun enableOthers() {
        actionClickTeam.enableOthers()
    }

    override fun disableOthers() {
        actionClickTeam.disableOthers()
    }


}
