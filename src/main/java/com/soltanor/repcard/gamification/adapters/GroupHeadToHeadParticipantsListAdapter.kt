/*
 * Shows a list of group head-to-head pairings, one row per pair, with two tappable group cards, a
 * swipe-to-reveal delete button and a tooltip stating how many players each group has lost.
 * onCreateViewHolder inflates each row and creates the two shared PopupWindows once;
 * onBindViewHolder casts the entry and hands it to bindData. bindData fills the row, may auto-show
 * a tooltip, and wires the swipe and click listeners. One flag,
 * isDeletedPlayersInfoToolTipVisible, is shared by every row: it blocks new tooltips while set and
 * is cleared when either popup is dismissed.
 */
package com.soltanor.repcard.gamification.adapters

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.GroupHeadToHeadParticipantsSingleItemLayoutBinding
import com.soltanor.repcard.gamification.interfaces.IParticipantsActionListener
import com.soltanor.repcard.gamification.model.GroupHeadToHeadParticipants
import com.soltanor.repcard.gamification.model.ParticipantsListDataModel
import com.soltanor.repcard.gamification.sealedclasses.ParticipantsListActionType
import com.soltanor.repcard.ui.appointmentCalendar.views.layoutInflater
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Rows come from participantsList in the parent adapter. When participantsActionListener is null,
 * rows are read-only: swiping is locked and no click handlers are attached.
 */
class GroupHeadToHeadParticipantsListAdapter(
    val mContext: Context,
    listItems:ArrayList<ParticipantsListDataModel>,
    val participantsActionListener: IParticipantsActionListener<ParticipantsListDataModel>?

):ParticipantsListAdapter(mContext, listItems) {

    var tvDescription: AppCompatTextView?=null
    /**
     * Both popups are shared by all rows. toolTipPopup1 anchors to the first group's view and
     * toolTipPopup2 to the second's, each with its own arrow layout.
     */
    var toolTipPopup2: PopupWindow?=null
    var toolTipPopup1: PopupWindow?=null
    /**
     * Set to true just before a tooltip is shown. It is cleared by a popup dismiss, by a delayed
     * show whose anchor has detached, or by tapping an info icon while it is already set.
     */
    var isDeletedPlayersInfoToolTipVisible=false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val mBinding = GroupHeadToHeadParticipantsSingleItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        // Popups are built only on the first holder creation; later holders reuse the same
        // instances.
        if(toolTipPopup1 == null)
            initToolTipPopup()

        return GroupHeadToHeadParticipantsViewHolder(mBinding)
    }

    /**
     * Both popups are focusable and touchable outside, so a tap elsewhere dismisses them and fires
     * the dismiss listener that resets the shared flag.
     */
    private fun initToolTipPopup()
    {
        toolTipPopup1 = PopupWindow(mContext)
        toolTipPopup2 = PopupWindow(mContext)

        val tooltipArrowDownLayout =
            mContext.layoutInflater.inflate(R.layout.tool_tip_arrow_down, null)
        val tooltipArrowDownLayoutV2 =
            mContext.layoutInflater.inflate(R.layout.tool_tip_arrow_down_v2, null)

        toolTipPopup1?.apply {
            contentView = tooltipArrowDownLayout
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            isOutsideTouchable = true // Tooltip will be dismissed when touched outside
            isFocusable = true
        }

        toolTipPopup2?.apply {
            contentView = tooltipArrowDownLayoutV2
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            isOutsideTouchable = true // Tooltip will be dismissed when touched outside
            isFocusable = true
        }

        // Resetting here lets the next bind or icon tap show a tooltip again.
        toolTipPopup1?.setOnDismissListener {
            isDeletedPlayersInfoToolTipVisible=false
        }

        toolTipPopup2?.setOnDismissListener {
            isDeletedPlayersInfoToolTipVisible=false
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Throws ClassCastException if the list holds any other ParticipantsListDataModel subtype.
        val participants=participantsList[position] as GroupHeadToHeadParticipants
        (holder as GroupHeadToHeadParticipantsViewHolder).bindData(participants)
    }

    inner class GroupHeadToHeadParticipantsViewHolder(val mBinding:GroupHeadToHeadParticipantsSingleItemLayoutBinding)
        :RecyclerView.ViewHolder(mBinding.root) {

        fun bindData(model: GroupHeadToHeadParticipants) {

            if (model.firstGroup!=null)
                mBinding.group1=model.firstGroup
            if (model.secondGroup!=null)
                mBinding.group2=model.secondGroup

            // At most one tooltip is auto-shown per bind, and the first group takes precedence.
            // Example: first group count 0 and second group count 2 shows "2 players from this
            // group have been removed." on toolTipPopup2, anchored to view2.
            if(!isDeletedPlayersInfoToolTipVisible) {
                if ((model.firstGroup?.deletedPlayersCount ?: 0)>0) {
                    isDeletedPlayersInfoToolTipVisible = true

                    val str =
                        if(model.firstGroup?.deletedPlayersCount==1) {
                            "${model.firstGroup?.deletedPlayersCount} player of this group has been removed."
                        }
                        else {
                            "${model.firstGroup?.deletedPlayersCount} players from this group have been removed."
                        }

                    // shouldDelay true waits before showing, because during binding the row may
                    // not yet be attached to a window.
                    showDeletedUserInfo1(absoluteAdapterPosition,mBinding.view1,str,true)
                }
                else if ((model.secondGroup?.deletedPlayersCount ?: 0)>0) {
                    isDeletedPlayersInfoToolTipVisible = true

                    val str =if(model.secondGroup?.deletedPlayersCount==1)
                        "${model.secondGroup?.deletedPlayersCount} player of this group has been removed."
                    else
                        "${model.secondGroup?.deletedPlayersCount} players from this group have been removed."

                    showDeletedUserInfo2(absoluteAdapterPosition,mBinding.view2,str,true)
                }
            }

            if(participantsActionListener==null)
            {
                // A null listener means no actions, so the delete panel can never be revealed.
                mBinding.swipeLayoutItem.setLockDrag(true)
            }
            else
            {
                mBinding.swipeLayoutItem.setLockDrag(false)
                // Recycled holders may have been left open, so the row is closed without
                // animation. The delete panel is also made invisible until the user starts
                // sliding.
                mBinding.swipeLayoutItem.close(false)
                mBinding.rlDelete.alpha=0f

                mBinding.swipeLayoutItem.setSwipeListener(object :SwipeRevealLayout.SwipeListener{
                    override fun onClosed(view: SwipeRevealLayout?) {
                        mBinding.rlDelete.alpha=0f
                    }

                    override fun onOpened(view: SwipeRevealLayout?) {
                    }

                    override fun onSlide(view: SwipeRevealLayout?, slideOffset: Float) {
                        // Any slide makes the delete panel visible; onClosed hides it again.
                        mBinding.rlDelete.alpha=1f
                    }

                })

                // The position is read when the click happens, so it reflects any moves since
                // binding.
                mBinding.rlDelete.setOnClickListener {
                    participantsActionListener?.onActionPerformed(
                        ParticipantsListActionType.GROUP_HEAD_TO_HEAD_SWIPE_DELETE_CLICK(absoluteAdapterPosition), model)
                }

                mBinding.layoutGroupOne.setOnClickListener {
                    // The !! throws if this group is null when the card is tapped. The 1 or 2
                    // tells the listener which side was clicked.
                    participantsActionListener?.onActionPerformed(
                        ParticipantsListActionType.GROUP_HEAD_TO_HEAD_PAIR_ITEM_CLICK(model.firstGroup!!,1,absoluteAdapterPosition), model)
                }

                mBinding.layoutGroupTwo.setOnClickListener {
                    participantsActionListener?.onActionPerformed(
                        ParticipantsListActionType.GROUP_HEAD_TO_HEAD_PAIR_ITEM_CLICK(model.secondGroup!!,2,absoluteAdapterPosition), model)
                }

                // Acts as a toggle on the shared flag. When the flag is set, a tap only clears it,
                // so the following tap can show the tooltip. A null deletedPlayersCount throws at
                // the !!.
                mBinding.ivDeletedPlayersInfoOne.setOnClickListener {
                    if (!isDeletedPlayersInfoToolTipVisible) {
                        if ((model.firstGroup?.deletedPlayersCount!!)>0) {
                            isDeletedPlayersInfoToolTipVisible = true

                            val str =
                                if(model.firstGroup?.deletedPlayersCount==1) {
                                    "${model.firstGroup?.deletedPlayersCount} player of this group has been removed."
                                }
                                else {
                                    "${model.firstGroup?.deletedPlayersCount} players from this group have been removed."
                                }

                            // No delay here, since the row is on screen when its icon is tapped.
                            showDeletedUserInfo1(absoluteAdapterPosition,mBinding.view1,str,false)
                        }
                    } else {
                        isDeletedPlayersInfoToolTipVisible=false
                    }
                }

                mBinding.ivDeletedPlayersInfoTwo.setOnClickListener {
                    if (!isDeletedPlayersInfoToolTipVisible) {
                        if ((model.secondGroup?.deletedPlayersCount!!)>0) {
                            isDeletedPlayersInfoToolTipVisible = true

                            val str =if(model.secondGroup?.deletedPlayersCount==1)
                                "${model.secondGroup?.deletedPlayersCount} player of this group has been removed."
                            else
                                "${model.secondGroup?.deletedPlayersCount} players from this group have been removed."

                            showDeletedUserInfo2(absoluteAdapterPosition,mBinding.view2,str,false)
                        }
                    } else {
                        isDeletedPlayersInfoToolTipVisible=false
                    }
                }
            }
        }

        /**
         * Puts the message into the popup's description view and sets an empty BitmapDrawable
         * background. It then shows the popup below the anchor, shifted up by _51sdp so it sits
         * over the anchor. If toolTipPopup1 is null, nothing is shown and the flag stays set.
         */
        private fun showDeletedUserInfo1(absoluteAdapterPosition: Int, view: View, str: String, shouldDelay: Boolean) {
            if(toolTipPopup1!=null)
            {
                toolTipPopup1!!.contentView.findViewById<AppCompatTextView>(R.id.description).text = str
                toolTipPopup1!!.setBackgroundDrawable(BitmapDrawable())

                val dimensionPixelSize = mContext.resources.getDimension(com.intuit.sdp.R.dimen._51sdp).toInt()

                if (shouldDelay) {
                    // This coroutine is not tied to any lifecycle. After 500 ms it shows the popup
                    // only if the anchor is still attached; otherwise it clears the flag so a
                    // later bind can try again.
                    CoroutineScope(Dispatchers.Main).launch {
                        delay(500)
                        if (view.isAttachedToWindow)
                            toolTipPopup1!!.showAsDropDown(view, 0, -dimensionPixelSize, Gravity.TOP)
                        else
                            isDeletedPlayersInfoToolTipVisible = false

                    }
                } else {
                    toolTipPopup1!!.showAsDropDown(view, 0, -dimensionPixelSize, Gravity.TOP)

                }
            }
        }

        /**
         * Mirrors showDeletedUserInfo1 for the second group, using toolTipPopup2 and a larger
         * upward offset of _61sdp.
         */
        private fun showDeletedUserInfo2(absoluteAdapterPosition: Int, view: View, str: String, shouldDelay: Boolean) {
            if(toolTipPopup2!=null)
            {
                toolTipPopup2!!.contentView.findViewById<AppCompatTextView>(R.id.description).text = str

                val dimensionPixelSize = mContext.resources.getDimension(com.intuit.sdp.R.dimen._61sdp).toInt()

                toolTipPopup2!!.setBackgroundDrawable(BitmapDrawable())

                if (shouldDelay) {
                    // Same delayed, attach-checked show as for the first group.
                    CoroutineScope(Dispatchers.Main).launch {
                        delay(500)

                        if (view.isAttachedToWindow)
                            toolTipPopup2!!.showAsDropDown(view, 0, -dimensionPixelSize, Gravity.TOP)
                        else
                            isDeletedPlayersInfoToolTipVisible = false

                    }
                } else {
                    // Immediate show used for icon taps.
                    toolTipPopup2!!.showAsDropDown(view, 0, -dimensionPixelSize, Gravity.TOP)

                }
            }
        }
    }
}
