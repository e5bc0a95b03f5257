/*
 * Shows each summary entry as one row with a winner side and a loser side, in one of two layouts
 * picked by isShareScreen. onCreateViewHolder inflates either the share layout or the interactive
 * layout, and onBindViewHolder casts the holder to the matching class, so both must test the same
 * flag. The interactive holder also sets the upcoming flag and sends card taps to the listener
 * with side 1 or 2 and the row position. The share holder only displays data. Both holders blank a
 * side whose participant is null, so a recycled view never keeps the previous row's values.
 */
package com.soltanor.repcard.gamification.adapters

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ShareGroupHeadToHeadSingleParticipantBinding
import com.soltanor.repcard.databinding.ViewComGroupHeadtoheadParticipantsSingleItemBinding
import com.soltanor.repcard.gamification.model.network.ViewGroupHeadToHeadSummaryParticipant
import com.soltanor.repcard.gamification.model.network.ViewSummaryGroupHeadToHeadPair
import com.soltanor.repcard.gamification.utils.CompetitionsCategory
import com.soltanor.repcard.gamification.utils.IGroupHeadToHeadPairItemClickListener
import com.soltanor.repcard.util.Utils

/**
 * mContext is used only to load fonts during binding. summaryParticipantsList is read at each
 * getItemCount and onBindViewHolder call, so the rows follow whatever the list holds at that
 * moment.
 */
class GroupHeadToHeadSummaryParticipantsAdapter constructor(
    val mContext: Context,
    val summaryParticipantsList: List<ViewGroupHeadToHeadSummaryParticipant>,
    private val category: CompetitionsCategory,
    val clickListener: IGroupHeadToHeadPairItemClickListener<ViewSummaryGroupHeadToHeadPair>?,
    val isShareScreen : Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Builds the interactive row, with two tappable cards, points and player counts.
     */
    inner class SummaryParticipantsListViewHolder(val mBinding: ViewComGroupHeadtoheadParticipantsSingleItemBinding) : RecyclerView.ViewHolder(mBinding.root) {
        fun bindData(model: ViewGroupHeadToHeadSummaryParticipant, position: Int) {
            // isUpcoming is a data-binding variable that is true only for the UPCOMING category.
            // Its effect lives in the layout.
            mBinding.isUpcoming = category==CompetitionsCategory.UPCOMING
            // The image is emoji text shown in a text view. An empty image clears the view's
            // current text.
            model.winner?.let { participant->
                if (!TextUtils.isEmpty(participant.image))
                {
                    mBinding.ivEmojiOne.text = participant.image
                } else {
                    mBinding.ivEmojiOne.text = ""
                }
                mBinding.tvName1.text = participant.name?:""
                // For example, points 12 and playerCounts 4 give "12 Pts" and "4 Players".
                mBinding.tvPts1.text = "${participant.points.toString()} Pts"
                mBinding.tvPlayerCount1.text = "${participant.playerCounts} Players"

                mBinding.cardOne.setOnClickListener {
                    // Reports side 1, the winner card, with the position passed in at bind time.
                    clickListener?.onPairItemClicked(model.winner!!, 1, position)
                }
            }
            // Blanks side one and removes its click listener. Without this, a recycled card would
            // show the last winner and still fire taps for it.
            if (model.winner == null) {
                mBinding.ivEmojiOne.text = ""
                mBinding.tvName1.text = ""
                mBinding.tvPts1.text = ""
                mBinding.tvPlayerCount1.text = ""
                mBinding.cardOne.setOnClickListener(null)
            }

            model.loser?.let { participant->
                if (!TextUtils.isEmpty(participant.image))
                {
                    mBinding.ivEmojiTwo.text = participant.image
                } else {
                    mBinding.ivEmojiTwo.text = ""
                }
                mBinding.tvName2.text = participant.name?:""
                mBinding.tvPts2.text = "${participant.points.toString()} Pts"
                mBinding.tvPlayerCount2.text = "${participant.playerCounts.toString()} Players"
                mBinding.cardTwo.setOnClickListener {
                    // Reports side 2, the loser card, with the same bind-time position.
                    clickListener?.onPairItemClicked(model.loser!!, 2, position)
                }
            }
            // Blanks side two and removes its click listener, for the same recycling reason as
            // side one.
            if (model.loser == null) {
                mBinding.ivEmojiTwo.text = ""
                mBinding.tvName2.text = ""
                mBinding.tvPts2.text = ""
                mBinding.tvPlayerCount2.text = ""
                mBinding.cardTwo.setOnClickListener(null)
            }
            // Fonts are set again on every bind. Names and the versus label use semibold, and
            // points and player counts use regular.
            Utils.setFont(mBinding.tvName1, mContext, R.font.sf_pro_text_semibold)
            Utils.setFont(mBinding.tvPts1, mContext, R.font.sf_pro_text_regular)
            Utils.setFont(mBinding.tvName2, mContext, R.font.sf_pro_text_semibold)
            Utils.setFont(mBinding.tvPts2, mContext, R.font.sf_pro_text_regular)
            Utils.setFont(mBinding.tvVerses, mContext, R.font.sf_pro_text_semibold)
            Utils.setFont(mBinding.tvPlayerCount1, mContext, R.font.sf_pro_text_regular)
            Utils.setFont(mBinding.tvPlayerCount2, mContext, R.font.sf_pro_text_regular)
        }
    }

    /**
     * Builds the share row: names and points only, with no player counts, no click listeners and
     * no upcoming flag.
     */
    inner class ShareParticipantsViewHolder(val mBinding: ShareGroupHeadToHeadSingleParticipantBinding) : RecyclerView.ViewHolder(mBinding.root) {
        fun bindData(model: ViewGroupHeadToHeadSummaryParticipant) {
            model.winner?.let { participant->
                if (!TextUtils.isEmpty(participant.image))
                {
                    mBinding.ivEmojiOne.text = participant.image
                } else {
                    mBinding.ivEmojiOne.text = ""
                }
                mBinding.tvName1.text = participant.name?:""
                mBinding.tvPoints1.text = "${participant.points} Pts"
            }
            // Clears side one when there is no winner, so recycled share rows show no stale text.
            if (model.winner == null) {
                mBinding.ivEmojiOne.text = ""
                mBinding.tvName1.text = ""
                mBinding.tvPoints1.text = ""
            }

            if (model.loser!=null) {
                model.loser?.let { participant->
                    if (!TextUtils.isEmpty(participant?.image))
                    {
                        mBinding.ivEmojiTwo.text = participant.image
                    } else {
                        mBinding.ivEmojiTwo.text = ""
                    }
                    mBinding.tvName2.text = participant.name?:""
                    mBinding.tvPoints2.text = "${participant.points} Pts"
                }
            }
            // Clears side two when there is no loser, as with side one.
            if (model.loser == null) {
                mBinding.ivEmojiTwo.text = ""
                mBinding.tvName2.text = ""
                mBinding.tvPoints2.text = ""
            }
            // In the share row every text is regular except the versus label, which is semibold.
            Utils.setFont(mBinding.tvName1, mContext, R.font.sf_pro_text_regular)
            Utils.setFont(mBinding.tvPoints1, mContext, R.font.sf_pro_text_regular)
            Utils.setFont(mBinding.tvName2, mContext, R.font.sf_pro_text_regular)
            Utils.setFont(mBinding.tvPoints2, mContext, R.font.sf_pro_text_regular)
            Utils.setFont(mBinding.tvVerses, mContext, R.font.sf_pro_text_semibold)
        }
    }

    /**
     * viewType is ignored. The layout depends only on isShareScreen, so every row in one adapter
     * uses the same holder class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        lateinit var holder: RecyclerView.ViewHolder
        if (isShareScreen)
        {
            val binding = ShareGroupHeadToHeadSingleParticipantBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            holder = ShareParticipantsViewHolder(binding)
        } else {
            val binding = ViewComGroupHeadtoheadParticipantsSingleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            holder = SummaryParticipantsListViewHolder(binding)
        }
        return holder
    }

    /**
     * Each list entry fills one row that holds both sides of a pair.
     */
    override fun getItemCount(): Int {
        return summaryParticipantsList.size
    }

    /**
     * The casts below depend on onCreateViewHolder having chosen the holder with the same
     * isShareScreen value. Only the interactive holder receives position, for its click callbacks.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val participant = summaryParticipantsList[position]
        if (isShareScreen) {
            (holder as ShareParticipantsViewHolder).bindData(participant)
        } else {
            (holder as SummaryParticipantsListViewHolder).bindData(participant,position)
        }
    }
}
