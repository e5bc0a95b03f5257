/*
 * Shows group-sales participants in a RecyclerView. Each row is a swipe-reveal layout whose delete
 * area and body pass actions to an optional listener. One shared popup tooltip reports removed
 * players. onCreateViewHolder builds the popup once, and bindData may schedule it on the main
 * thread after 500 ms. A visibility flag, the pending job and its anchor view, all held on the
 * adapter, stop bindData from scheduling a second tooltip while one is shown or pending, and drop
 * a pending one when its anchor row is rebound.
 */
package com.soltanor.repcard.gamification.adapters

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.GroupSalesParticipantsSingleItemLayoutBinding
import com.soltanor.repcard.gamification.interfaces.IParticipantsActionListener
import com.soltanor.repcard.gamification.model.GroupSalesParticipants
import com.soltanor.repcard.gamification.model.ParticipantsListDataModel
import com.soltanor.repcard.gamification.sealedclasses.ParticipantsListActionType
import com.soltanor.repcard.ui.appointmentCalendar.views.layoutInflater
import com.soltanor.repcard.util.Utils

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Every item must be a GroupSalesParticipants, because onBindViewHolder casts each one to that
 * type. A null listener leaves rows without swipe or clicks.
 */
class GroupSalesParticipantsListAdapter(
    val mContext: Context,
    listItems: ArrayList<ParticipantsListDataModel>,
    val participantsActionListener: IParticipantsActionListener<ParticipantsListDataModel>?
) : ParticipantsListAdapter(mContext, listItems) {
    /**
     * True while a tooltip is shown or pending. It is cleared by the dismiss listener, by
     * cancelPendingToolTip, by a delayed show whose anchor has detached, or by tapping the info
     * icon while it is set.
     */
    var isDeletedPlayersInfoToolTipVisible = false
    var toolTipPopup: PopupWindow? = null
    var tvDescription: AppCompatTextView? = null
    /**
     * Holds the delayed show and the row view it targets. Both are nulled when the job runs or is
     * cancelled, so a non-null anchor means a show is still pending.
     */
    private var pendingToolTipJob: Job? = null
    private var pendingToolTipAnchor: View? = null

    /**
     * Drops a pending delayed show and clears the flag, so a later bind can schedule a fresh
     * tooltip. It does not dismiss a popup already on screen.
     */
    private fun cancelPendingToolTip() {
        pendingToolTipJob?.cancel()
        pendingToolTipJob = null
        pendingToolTipAnchor = null
        isDeletedPlayersInfoToolTipVisible = false
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        Log.d("GroupSalesFlow", "GroupsSalesAdapter : onCreateViewHolder: method called")
        val itemBinding = GroupSalesParticipantsSingleItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The popup is shared by all rows, so only the first holder creates it.
        if (toolTipPopup == null) {
            initToolTipPopup()
        }
        return GroupSalesParticipantsViewHolder(itemBinding)
    }


    /**
     * Outside-touchable plus focusable lets a touch elsewhere dismiss the popup. The dismiss
     * listener then resets the flag so another tooltip can appear.
     */
    private fun initToolTipPopup() {
        toolTipPopup = PopupWindow(mContext)
        val customView = mContext.layoutInflater.inflate(R.layout.tool_tip_arrow_down, null)
        toolTipPopup?.apply {
            contentView = customView
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            isOutsideTouchable = true
            isFocusable = true
        }
        toolTipPopup?.setOnDismissListener {
            isDeletedPlayersInfoToolTipVisible = false
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Log.d("GroupSalesFlow", "GroupsSalesAdapter : onBindViewHolder: method called")
        val currentItem = participantsList[position] as GroupSalesParticipants
        Log.d("GroupSalesFlow", "GroupsSalesAdapter : CurrentItem in viewHolder: \n $currentItem")
        (holder as GroupSalesParticipantsViewHolder).bindData(currentItem)
    }


    inner class GroupSalesParticipantsViewHolder(val mBinding: GroupSalesParticipantsSingleItemLayoutBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bindData(model: GroupSalesParticipants) {
            //set font
            Utils.setFont(mBinding.tvGroupName, mContext, R.font.sf_pro_text_semibold)

            //setup text theme
            mBinding.tvMembersCount.setTextAppearance(R.style.textSMRegular)
            mBinding.tvGroupName.setTextAppearance(R.style.textMDSemibold)

            mBinding.data = model
            // A recycled holder rebound to a new item cancels its old pending tooltip. This also
            // frees the flag for the new item.
            if (mBinding.view === pendingToolTipAnchor) {
                cancelPendingToolTip()
            }
            // Only a row with removed players, bound while no tooltip is shown or pending,
            // schedules one. A count of 1 gives the singular message; a count of 3 gives "3
            // players from this group have been removed."
            if (!isDeletedPlayersInfoToolTipVisible && model.deletedPlayersCount > 0) {
                isDeletedPlayersInfoToolTipVisible = true
                val message = if (model.deletedPlayersCount == 1)
                    "${model.deletedPlayersCount} player of this group has been removed."
                else
                    "${model.deletedPlayersCount} players from this group have been removed."

                showDeletedUserInfo(absoluteAdapterPosition, mBinding.view, message, true)
            }

            // The listener is fixed for the adapter's lifetime, so every row takes the same
            // branch.
            if (participantsActionListener == null) {
                mBinding.swipeLayoutItem.setLockDrag(true)
            } else {
                mBinding.swipeLayoutItem.setLockDrag(false)
                // The row closes instantly and the delete area is hidden, so a recycled holder
                // does not keep the previous item's open state.
                mBinding.swipeLayoutItem.close(false)
                mBinding.rlDelete.alpha = 0f
                mBinding.swipeLayoutItem.setSwipeListener(object : SwipeRevealLayout.SwipeListener {
                    override fun onClosed(view: SwipeRevealLayout?) {
                        mBinding.rlDelete.alpha = 0f
                    }

                    override fun onOpened(view: SwipeRevealLayout?) {
                    }

                    // Any slide shows the delete area. It is hidden again only once the row is
                    // fully closed.
                    override fun onSlide(view: SwipeRevealLayout?, slideOffset: Float) {
                        mBinding.rlDelete.alpha = 1f
                    }
                })

                // absoluteAdapterPosition is read at click time, so it gives the row's current
                // position rather than its position at bind.
                mBinding.rlDelete.setOnClickListener {
                    participantsActionListener.onActionPerformed(
                        ParticipantsListActionType.GROUP_SALES_SWIPE_DELETE_CLICK(
                            absoluteAdapterPosition, model.groupName
                        ), model
                    )
                }

                mBinding.llListItem.setOnClickListener {
                    participantsActionListener.onActionPerformed(
                        ParticipantsListActionType.GROUP_SALES_BATTLE_ITEM_CLICK(
                            absoluteAdapterPosition
                        ), model
                    )
                }

                // A tap shows the tooltip at once when the flag is clear. When the flag is set,
                // the tap only clears the flag.
                mBinding.ivDeletedPlayersInfo.setOnClickListener {
                    if (!isDeletedPlayersInfoToolTipVisible) {
                        if (model.deletedPlayersCount > 0) {
                            isDeletedPlayersInfoToolTipVisible = true
                            val message = if (model.deletedPlayersCount == 1)
                                "${model.deletedPlayersCount} player of this group has been removed."
                            else
                                "${model.deletedPlayersCount} players from this group have been removed."
                            showDeletedUserInfo(this.absoluteAdapterPosition, mBinding.view, message, false)
                        }
                    } else {
                        isDeletedPlayersInfoToolTipVisible = false
                    }
                }
            }
        }
    }

    /**
     * Sets the popup text, then shows the popup either at once or after 500 ms. The negative
     * offset of the _51sdp dimension lifts the popup above the anchor instead of below it. Nothing
     * happens if the popup was never created.
     */
    private fun showDeletedUserInfo(position: Int, anchorView: View, description: String, withDelay:Boolean) {
        toolTipPopup?.let {
            it.contentView.findViewById<AppCompatTextView>(R.id.description).text = description

            toolTipPopup!!.setBackgroundDrawable(BitmapDrawable())
            val height = mContext.resources.getDimension(com.intuit.sdp.R.dimen._51sdp).toInt()
            if (withDelay) {
                pendingToolTipJob?.cancel()
                pendingToolTipAnchor = anchorView
                // The job runs on the main thread in a new scope that is not tied to any
                // lifecycle. A newer delayed request cancels the older job first.
                pendingToolTipJob = CoroutineScope(Dispatchers.Main).launch {
                    delay(500)
                    pendingToolTipJob = null
                    pendingToolTipAnchor = null
                    // If the anchor detached during the delay, nothing is shown and the flag is
                    // cleared, so a later bind can try again.
                    if (anchorView.isAttachedToWindow) {
                        toolTipPopup!!.showAsDropDown(anchorView, 0, -height, Gravity.TOP)
                    } else {
                        isDeletedPlayersInfoToolTipVisible = false
                    }
                }
            } else {
                toolTipPopup!!.showAsDropDown(anchorView, 0, -height, Gravity.TOP)
            }
        }
    }
}
