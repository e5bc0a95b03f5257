/*
 * Displays a selectable list of users for adding competition participants, drawing each row from a
 * data-bound layout and switching the selection through a checkbox image. Selection state lives on
 * the User objects themselves, so rows read isUserSelected and isUserClickable when bound, and
 * click handlers change them in place. In head-to-head battle mode, a click goes through the view
 * model's repHeadToHeadUserData to add or remove players, and asks the ActionClickUser callback to
 * disable or re-enable other rows as capacity fills or frees. Otherwise each click toggles the
 * user and reports the parent item id, position and whole current list to that callback.
 */
package com.soltanor.repcard.gamification.adapters

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ItemAddParticipantsUserBinding
import com.soltanor.repcard.gamification.utils.GamificationUtility
import com.soltanor.repcard.gamification.viewmodel.CreateCompetitionBaseViewModel
import com.soltanor.repcard.network.response.gamification.User
import com.soltanor.repcard.util.Utils

/**
 * parentItemId is passed back unchanged with each non-battle click, so the callback receives it
 * alongside the position and list.
 */
class AddParticipantsUserListAdapter(
    val viewModel: CreateCompetitionBaseViewModel,
    val itemListener: ParticipantsItemClickListener,
    private val actionClickUser: ActionClickUser,
    val parentItemId: Int
) :

    ListAdapter<User, AddParticipantsUserListAdapter.ViewHolder>(UserDiffCallBack()) {

    /**
     * Captured from the parent in onCreateViewHolder and needed by setFonts, whose non-null
     * assertion throws if it runs before any row has been created.
     */
    private var activityContext: Context? = null
    /**
     * This binding is replaced on every inflation and again just before a row's fonts are set, so
     * it refers to the row most recently created or bound.
     */
    private lateinit var binding: ItemAddParticipantsUserBinding

    inner class ViewHolder(
        val viewModel: CreateCompetitionBaseViewModel,
        val binding: ItemAddParticipantsUserBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(data: User) {
            binding.user = data
            binding.executePendingBindings()
        }
    }

    private class UserDiffCallBack : DiffUtil.ItemCallback<User>() {

        override fun areItemsTheSame(oldItem: User, newItem: User): Boolean {
            return oldItem == newItem
        }

        /**
         * Contents are never reported the same, so every item that DiffUtil matches across a
         * submitted list is dispatched as changed and rebound.
         */
        override fun areContentsTheSame(oldItem: User, newItem: User): Boolean {
            return false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Each inflation overwrites the shared binding field, while the holder keeps its own
        // binding, which is what the bind code uses.
        binding = ItemAddParticipantsUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        activityContext = parent.context
        return ViewHolder(viewModel, binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.tag = position
        holder.bindData(getItem(position))

        with(getItem(position)) {
            val photoUrl = getItem(position).image
            // setFonts reads the shared field, so it must point at this holder's binding before
            // the call, or another row's title would get the font.
            this@AddParticipantsUserListAdapter.binding = holder.binding
            setFonts()
            // Without a photo URL, the image card is hidden and a text avatar of the name's
            // initials is shown; a null name is passed as an empty string.
            if (photoUrl.isNullOrEmpty()) {
                holder.binding.cvUser.visibility = View.GONE
                holder.binding.tvUser.visibility = View.VISIBLE
                holder.binding.tvUser.text = GamificationUtility.getNameInitials(getItem(position).name ?: "")
            } else {
                holder.binding.cvUser.visibility = View.VISIBLE
                holder.binding.tvUser.visibility = View.GONE
            }
            if(getItem(position).isUserSelected){
                holder.binding.cbUser.setImageResource(R.drawable.ic_selected_checkbox)
            }else{
                holder.binding.cbUser.setImageResource(R.drawable.ic_unselected_checkbox)
            }

            // Non-clickable users get a disabled checkbox and a title greyed to #7a7f85; the
            // battle branch below checks the same flag before acting.
            if(getItem(position).isUserClickable){
                holder.binding.cbUser.isEnabled = true
                holder.binding.tvUserTitle.isEnabled = true
                holder.binding.tvUserTitle.setTextColor(Color.parseColor("#000000"))
            }else{
                holder.binding.cbUser.isEnabled = false
                holder.binding.tvUserTitle.isEnabled = false
                holder.binding.tvUserTitle.setTextColor(Color.parseColor("#7a7f85"))
            }

            // The listener closes over the position from this bind, so it acts on getItem of that
            // position until the row is rebound.
            holder.binding.cbUser.setOnClickListener {
                if(viewModel.isRepHeadToHeadBattle()) {
                    if(getItem(position).isUserClickable){
                        if(getItem(position).isUserSelected){
                            // Deselecting while the battle is full frees a slot, so the other rows
                            // are re-enabled through the callback instead of only this row being
                            // refreshed.
                            if(viewModel.repHeadToHeadUserData?.isCapacityFull() == true){
                                getItem(position).isUserSelected = false
                                viewModel.repHeadToHeadUserData?.removePlayer(getItem(position).id)
                                enableOthers()
                            }else if(viewModel.repHeadToHeadUserData != null){
                                getItem(position).isUserSelected = false
                                viewModel.repHeadToHeadUserData?.removePlayer(getItem(position).id)
                                notifyItemChanged(position)
                            }
                        }else{
                            // Equality with false also requires repHeadToHeadUserData to be
                            // non-null; if it is null or already full, the click changes nothing.
                            if(viewModel.repHeadToHeadUserData?.isCapacityFull() == false){
                                getItem(position).isUserSelected = true
                                holder.binding.cbUser.setImageResource(R.drawable.ic_selected_checkbox)
                                addPlayer(getItem(position))

                                // If this addition fills the capacity, the callback disables the
                                // remaining rows; otherwise only this row is rebound.
                                if(viewModel.repHeadToHeadUserData?.isCapacityFull() == true){
                                    disableOthers()
                                }else{
                                    notifyItemChanged(position)
                                }
                            }
                        }
                    }
                }else{
                    // Outside battle mode, selection is a plain toggle with no capacity limit, and
                    // the icon is set directly rather than by rebinding.
                    getItem(position).isUserSelected = !getItem(position).isUserSelected
                    if(getItem(position).isUserSelected){
                        holder.binding.cbUser.setImageResource(R.drawable.ic_selected_checkbox)
                    }else{
                        holder.binding.cbUser.setImageResource(R.drawable.ic_unselected_checkbox)
                    }

                    Log.d("GamificationFlow", "UserAdapter : position = ${position}, parent, currentList = ${currentList}")
                    // Because the flag was changed in place, the reported current list already
                    // carries this user's new selection state.
                    actionClickUser.onClickUser(
                        parentItemId,
                        position,
                        currentList
                    )

                }
            }
        }
    }
    private fun setFonts() {
        Utils.setFont(binding.tvUserTitle, activityContext!!, R.font.sf_pro_text_regular)
    }

    private fun enableOthers() {
        actionClickUser?.enableOthers()
    }

    private fun disableOthers() {
        actionClickUser?.disableOthers()
    }

    private fun addPlayer(mPlayer: User?) {
        // A null player or a missing repHeadToHeadUserData makes this a no-op.
        mPlayer?.let { viewModel.repHeadToHeadUserData?.addPlayer(it) }
    }

}
