/*
 * Shows the participants of a competition summary as RecyclerView rows, one layout per row. Each
 * bind fills the row from one SummaryParticipant. The constructor's category picks the rank text
 * and whether the score shows. The constructor's competitionType decides whether row taps reach
 * the listener and whether the avatar strip appears. The inner holder calls the outer
 * loadCompetitionIcon and reads the adapter's fields, so all rows share the same category, type
 * and listener for the adapter's whole life.
 */
package com.soltanor.repcard.gamification.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ViewCompetitionGroupSaleParticipantsSingleItemLayoutBinding
import com.soltanor.repcard.gamification.model.network.compeSummary.SummaryParticipant
import com.soltanor.repcard.gamification.model.network.compeSummary.SummaryPlayer
import com.soltanor.repcard.gamification.utils.CompetitionType
import com.soltanor.repcard.gamification.utils.CompetitionsCategory
import com.soltanor.repcard.gamification.utils.GamificationUtility
import com.soltanor.repcard.gamification.utils.IGroupHeadToHeadPairItemClickListener
import com.soltanor.repcard.util.Utils
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import androidx.recyclerview.widget.RecyclerView

/**
 * The list is read by index on every bind and is never copied or changed here. clickListener may
 * be null, and then row taps do nothing.
 */
class SummaryParticipantsListAdapter(val mContext : Context,val summaryParticipantsList : List<SummaryParticipant>,
                                     val clickListener: IGroupHeadToHeadPairItemClickListener<SummaryParticipant>?,
                                     private val competitionType: CompetitionType?, private val category: CompetitionsCategory)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * viewType is ignored, so every row is the same holder type, which lets onBindViewHolder cast
     * without checking.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val mBinding = ViewCompetitionGroupSaleParticipantsSingleItemLayoutBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return SummaryParticipantsListViewHolder(mBinding)
    }

    override fun getItemCount(): Int {
        return summaryParticipantsList.size
    }

    /**
     * Logs each bound model under the "CheckGame" tag before delegating to the holder with the
     * same index.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Log.d("CheckGame", "onBindViewHolder: At position = $position,  model = ${summaryParticipantsList[position]}")
        (holder as SummaryParticipantsListViewHolder).bindData(summaryParticipantsList[position],position)
    }
    /**
     * Declared inner so it can reach mContext, category, competitionType, clickListener and
     * loadCompetitionIcon on the adapter.
     */
    inner class SummaryParticipantsListViewHolder(val mBinding : ViewCompetitionGroupSaleParticipantsSingleItemLayoutBinding)
    : RecyclerView.ViewHolder(mBinding.root) {
        /**
         * Recycled rows keep their old view state, so the badge, score and avatar strip are set
         * explicitly on every bind rather than only when shown.
         */
        fun bindData(model: SummaryParticipant, adapterPosition: Int) {
            mBinding.setParticipant( model)

            // Upcoming competitions use list order for the rank: index 0 shows "1. ". Other
            // categories show the model's own position, so a participant at index 0 with position
            // 4 shows "4. ".
            if(category== CompetitionsCategory.UPCOMING)
                mBinding.tvWinningPosition.text = "${adapterPosition + 1}. "
            else
                mBinding.tvWinningPosition.text = "${model.position}. "

            // The score is hidden for upcoming competitions; otherwise 120 points shows as "120
            // Pts".
            if (category == CompetitionsCategory.UPCOMING) {
                mBinding.tvScore.visibility = View.GONE
            } else {
                mBinding.tvScore.visibility = View.VISIBLE
                mBinding.tvScore.text = "${model.points} Pts"
                Log.d("inside_else_part", "${model.points}")
            }

            // The listener is attached even when the score is hidden. Tapping shows
            // targetScoredlabel, and showTooltip shows nothing when that label is null or empty.
            mBinding.tvScore.setOnClickListener {
                showTooltip(mBinding.tvScore, model.targetScoredlabel)
            }

            // Only group sales battles forward taps. The call passes the model, a fixed 1 and the
            // index captured when the row was bound.
            mBinding.root.setOnClickListener {
                if (competitionType != null && competitionType == CompetitionType.GROUP_SALES_BATTLE)
                    clickListener?.onPairItemClicked(model, 1, adapterPosition)
            }

            // Hiding the strip first stops a recycled battle row from keeping its avatars when it
            // is bound for another competition type.
            mBinding.includeImages.root.visibility = View.GONE
            if(competitionType != null && competitionType == CompetitionType.GROUP_SALES_BATTLE){
                mBinding.includeImages.root.visibility = View.VISIBLE
                loadCompetitionIcon(model.players,mBinding)
                }

            // Fonts are reapplied on each bind, through Utils.setFont with the adapter's context.
            Utils.setFont(mBinding.tvWinningPosition,mContext,R.font.sf_pro_text_medium)
            Utils.setFont(mBinding.tvParticipantName,mContext,R.font.sf_pro_text_regular)
            Utils.setFont(mBinding.tvScore,mContext,R.font.sf_pro_text_medium)

            if (model.hasBadge) {
                mBinding.ivBadge.visibility = View.VISIBLE
            } else {
                mBinding.ivBadge.visibility = View.GONE
            }
        }

        /**
         * Builds a new Balloon on every tap, from tooltip_layout, with its arrow at the bottom
         * centre aligned to the anchor. showAlignTop places it above the anchor, and it closes on
         * an outside touch or on the close button.
         */
        private fun showTooltip(anchorView: View, description: String?) {
            if (!description.isNullOrEmpty()) {
                val balloon = Balloon.Builder(anchorView.context)
                    .setLayout(R.layout.tooltip_layout)
                    .setArrowSize(10)
                    .setArrowOrientation(ArrowOrientation.BOTTOM)
                    .setArrowPosition(0.5f)
                    .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                    .setHeight(Int.MIN_VALUE)
                    .setDismissWhenTouchOutside(true)
                    .setBalloonAnimation(BalloonAnimation.ELASTIC)
                    .setCornerRadius(10f)
                    .build()

                // The description view and close button are looked up in the inflated tooltip
                // layout, so these ids must exist in tooltip_layout.
                balloon.getContentView().findViewById<TextView>(R.id.description).apply {
                    text = description
                    Utils.setFont(this,mContext,R.font.sf_pro_text_regular)
                }
                balloon.getContentView().findViewById<ImageView>(R.id.close_button)
                    .setOnClickListener { balloon.dismiss() }
                balloon.showAlignTop(anchorView)
            }
        }
    }

    /**
     * Fills up to three avatar slots from the first three players, and any further players are not
     * shown. Each slot loads the player's image with Glide when it is non-empty; otherwise it
     * shows the initials of the title. The unused view of a slot is made INVISIBLE, not GONE, so
     * the slot keeps its size. With two players, slots one and two show and slot three is GONE. An
     * empty list leaves all slots untouched.
     */
    private fun loadCompetitionIcon(
        playerList: List<SummaryPlayer>, mBinding: ViewCompetitionGroupSaleParticipantsSingleItemLayoutBinding) {
        if (playerList.isNotEmpty()) {
            val model = playerList[0]
            mBinding.includeImages.cardImgOne.visibility = View.VISIBLE
            if (!model.image.isNullOrEmpty()) {
                val ivOne = mBinding.includeImages.ivOne
                mBinding.includeImages.tvOne.visibility = View.INVISIBLE
                mBinding.includeImages.ivOne.visibility = View.VISIBLE
                Glide.with(ivOne.context)
                    .load(model.image)
                    .into(ivOne)
            } else {
                mBinding.includeImages.ivOne.visibility = View.INVISIBLE
                mBinding.includeImages.tvOne.visibility = View.VISIBLE
                mBinding.includeImages.tvOne.text =
                    GamificationUtility.getNameInitials(model.title)
            }
            // Slot two is shown only when a second player exists; otherwise it collapses with
            // GONE.
            if (playerList.size >= 2) {
                val model = playerList[1]
                mBinding.includeImages.cardImgTwo.visibility = View.VISIBLE
                if (!model.image.isNullOrEmpty()) {
                    mBinding.includeImages.tvTwo.visibility = View.INVISIBLE
                    val ivTwo = mBinding.includeImages.ivTwo
                    ivTwo.visibility = View.VISIBLE
                    Glide.with(ivTwo.context)
                        .load(model.image)
                        .into(ivTwo)
                } else {
                    mBinding.includeImages.ivTwo.visibility = View.INVISIBLE
                    mBinding.includeImages.tvTwo.visibility = View.VISIBLE
                    mBinding.includeImages.tvTwo.text =
                        GamificationUtility.getNameInitials(model.title)
                }
            } else {
                mBinding.includeImages.cardImgTwo.visibility = View.GONE
            }
            // Slot three follows the same rule, which needs at least three players.
            if (playerList.size >= 3) {
                val model = playerList[2]
                mBinding.includeImages.cardImgThree.visibility = View.VISIBLE
                if (!model.image.isNullOrEmpty()) {
                    mBinding.includeImages.tvThree.visibility = View.INVISIBLE
                    val ivThree = mBinding.includeImages.ivThree
                    ivThree.visibility = View.VISIBLE
                    Glide.with(ivThree.context)
                        .load(model.image)
                        .into(ivThree)
                } else {
                    mBinding.includeImages.ivThree.visibility = View.INVISIBLE
                    mBinding.includeImages.tvThree.visibility = View.VISIBLE
                    mBinding.includeImages.tvThree.text =
                        GamificationUtility.getNameInitials(model.title)
                }
            } else {
                mBinding.includeImages.cardImgThree.visibility = View.GONE
            }
        }
    }

}
