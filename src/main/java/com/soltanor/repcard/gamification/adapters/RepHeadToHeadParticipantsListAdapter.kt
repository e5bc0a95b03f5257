/*
 * Binds head-to-head pairings into swipeable list rows, with the list itself held by the parent
 * ParticipantsListAdapter. onCreateViewHolder inflates one row layout, and onBindViewHolder casts
 * each entry to RepHeadToHeadParticipants and hands it to the holder's bindData. That method sets
 * the data-binding model, toggles strike-through on each player name and sets up the
 * swipe-to-delete behaviour. Whether rows react to swipes or taps depends only on whether the
 * nullable action listener was supplied; both callbacks report the row's position at the moment of
 * the tap.
 */
package com.soltanor.repcard.gamification.adapters

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.soltanor.repcard.databinding.RepHeadToHeadParticipantsSingleItemLayoutBinding
import com.soltanor.repcard.gamification.interfaces.IParticipantsActionListener
import com.soltanor.repcard.gamification.model.ParticipantsListDataModel
import com.soltanor.repcard.gamification.model.RepHeadToHeadParticipants
import com.soltanor.repcard.gamification.sealedclasses.ParticipantsListActionType

/**
 * A null participantsActionListener makes every row read-only: dragging is locked and no click
 * listeners are attached.
 */
class RepHeadToHeadParticipantsListAdapter(
    mContext: Context,
    listItems: ArrayList<ParticipantsListDataModel>,
    val participantsActionListener: IParticipantsActionListener<ParticipantsListDataModel>?
):
    ParticipantsListAdapter(
    mContext,
    listItems
) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val itemBinding = RepHeadToHeadParticipantsSingleItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
        )
        return  RepHeadToHeadParticipantsViewHolder(itemBinding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Every entry in participantsList must be a RepHeadToHeadParticipants, or this cast throws
        // ClassCastException.
        val item = participantsList[position] as RepHeadToHeadParticipants
        with(holder as RepHeadToHeadParticipantsViewHolder){
            bindData(item)
        }
    }

    inner class RepHeadToHeadParticipantsViewHolder(
        val mBinding: RepHeadToHeadParticipantsSingleItemLayoutBinding
    ): RecyclerView.ViewHolder(mBinding.root) {

        fun bindData(
            model: RepHeadToHeadParticipants
        ) {
            mBinding.data = model
            // Players with id -1 are shown struck through
            if(model.player1 != null && model.player1!!.id == -1){
                mBinding.tvPlayerOne.paintFlags = mBinding.tvPlayerOne.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                // The flag is also cleared here because recycled holders keep the paint flags set
                // by their previous binding.
                mBinding.tvPlayerOne.paintFlags = mBinding.tvPlayerOne.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }
            if(model.player2 != null && model.player2!!.id == -1){
                mBinding.tvPlayerTwo.paintFlags = mBinding.tvPlayerTwo.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                mBinding.tvPlayerTwo.paintFlags = mBinding.tvPlayerTwo.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }
            // The listener is read on each bind, so all rows in this adapter share the same
            // interactive or locked state.
            if(participantsActionListener == null){
                mBinding.swipeLayoutItem.setLockDrag(true)
            } else {
                // close(false) snaps a recycled row shut without animation so it never appears
                // half-swiped, and alpha 0 hides the delete area behind it.
                mBinding.swipeLayoutItem.close(false)
                mBinding.rlDelete.alpha = 0f
                mBinding.swipeLayoutItem.setLockDrag(false)
                mBinding.swipeLayoutItem.setSwipeListener(object: SwipeRevealLayout.SwipeListener{
                    override fun onClosed(view: SwipeRevealLayout?) {
                        mBinding.rlDelete.alpha = 0f
                    }

                    override fun onOpened(view: SwipeRevealLayout?) {

                    }

                    // Any slide movement reveals the delete area, and onClosed hides it again, so
                    // it is only visible while the row is open or moving.
                    override fun onSlide(view: SwipeRevealLayout?, slideOffset: Float) {
                        mBinding.rlDelete.alpha = 1f
                    }

                })
                mBinding.rlDelete.setOnClickListener{
                    // absoluteAdapterPosition is read when the tap happens, not at bind time, so
                    // it reflects any later inserts or removals.
                    participantsActionListener.onActionPerformed(ParticipantsListActionType.REP_HEAD_TO_HEAD_SWIPE_DELETE_CLICK(absoluteAdapterPosition), model)
                }
                mBinding.clListItem.setOnClickListener {
                    participantsActionListener.onActionPerformed(ParticipantsListActionType.REP_HEAD_TO_HEAD_ITEM_CLICK(absoluteAdapterPosition), model)
                }
            }
        }
    }
}
