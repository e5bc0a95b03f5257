/*
 * Shows a read-only list of head-to-head results, with each row placing the winner on one side and
 * the loser on the other. One adapter-wide flag, isShareScreen, picks between two row layouts, and
 * each layout has its own holder with a near-identical bindData. For each player, bindData shows
 * either a Glide-loaded picture or the name's initials, then fills in the name and a points label,
 * and resets that side's views when the player is null. The non-share holder also passes the
 * competition category into its binding. Fonts are reapplied on every bind.
 */
package com.soltanor.repcard.gamification.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ShareRepHeadToHeadSingleItemBinding
import com.soltanor.repcard.databinding.ViewCompetitionRepHeadtoheadParticipantsSingleItemLayoutBinding
import com.soltanor.repcard.gamification.model.network.ViewRepHeadToHeadSummaryParticipant
import com.soltanor.repcard.gamification.utils.CompetitionsCategory
import com.soltanor.repcard.gamification.utils.GamificationUtility
import com.soltanor.repcard.util.Utils

/**
 * isShareScreen is fixed for the adapter's lifetime, so every row uses the same layout; category
 * is read only by SummaryParticipantsListViewHolder.
 */
class RepHeadToHeadSummaryParticipantsAdapter(
    val mContext: Context,
    val summaryParticipantsList: List<ViewRepHeadToHeadSummaryParticipant>,
    private val category: CompetitionsCategory,
    val isShareScreen: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType is ignored, so all holders are of one class, and the casts in onBindViewHolder
        // depend on isShareScreen staying unchanged.
        if (isShareScreen) {
            val shareBinding = ShareRepHeadToHeadSingleItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            return ShareParticipantsViewHolder(shareBinding)
        } else {
            val viewParticipantBinding =
                ViewCompetitionRepHeadtoheadParticipantsSingleItemLayoutBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            return SummaryParticipantsListViewHolder(viewParticipantBinding)
        }
    }

    override fun getItemCount(): Int {
        return summaryParticipantsList.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Positions run from zero to summaryParticipantsList.size minus one, matching
        // getItemCount; an empty list produces no rows.
        val item = summaryParticipantsList[position]
        if (isShareScreen) {
            with(holder as ShareParticipantsViewHolder) {
                bindData(item)
            }
        } else {
            Log.d("GameTest","position = $position")
            with(holder as SummaryParticipantsListViewHolder) {
                bindData(item)
            }
        }
    }

    inner class ShareParticipantsViewHolder(
        val mBinding: ShareRepHeadToHeadSingleItemBinding
    ) : RecyclerView.ViewHolder(mBinding.root) {

        fun bindData(
            model: ViewRepHeadToHeadSummaryParticipant
        ) {
            // The winner fills slot one and the loser slot two. If either is null, that slot's
            // views are cleared by this call.
            if (model.winner != null) {
                // A null or empty image URL shows initials instead. INVISIBLE keeps the image
                // card's space in the layout, so the row does not shift between the two cases.
                if (model.winner!!.image.isNullOrEmpty()) {
                    mBinding.ivImageOneCard.visibility = View.INVISIBLE
                    mBinding.tvName1Initials.visibility = View.VISIBLE
                    mBinding.tvName1Initials.setText(GamificationUtility.getNameInitials(model.winner!!.name))
                } else {
                    mBinding.ivImageOneCard.visibility = View.VISIBLE
                    mBinding.tvName1Initials.visibility = View.INVISIBLE
                    Glide.with(mContext)
                        .load(model.winner!!.image)
                        .into(mBinding.ivImageOne)

                }
                mBinding.tvName1.setText(model.winner!!.name ?: "")
                // Points are interpolated directly into the label, so 12 becomes "12 Pts".
                mBinding.tvPoints1.setText("${model.winner!!.points} Pts")
            } else {
                // Clearing the Glide target cancels any pending load and drops the old bitmap, so
                // a recycled row cannot show the previous player's picture. Initials visibility is
                // left as it was, and only its text is emptied.
                Glide.with(mContext).clear(mBinding.ivImageOne)
                mBinding.ivImageOneCard.visibility = View.INVISIBLE
                mBinding.tvName1Initials.setText("")
                mBinding.tvName1.setText("")
                mBinding.tvPoints1.setText("")
            }
            // Same logic as the winner branch, targeting the second slot's views.
            if (model.loser != null) {
                if (model.loser!!.image.isNullOrEmpty()) {
                    mBinding.ivImageTwoCard.visibility = View.INVISIBLE
                    mBinding.tvName2Initials.visibility = View.VISIBLE
                    mBinding.tvName2Initials.setText(GamificationUtility.getNameInitials(model.loser!!.name))
                } else {
                    mBinding.ivImageTwoCard.visibility = View.VISIBLE
                    mBinding.tvName2Initials.visibility = View.INVISIBLE
                    Glide.with(mContext)
                        .load(model.loser!!.image)
                        .into(mBinding.ivImageTwo)

                }
                mBinding.tvName2.setText(model.loser!!.name ?: "")
                mBinding.tvPoints2.setText("${model.loser!!.points} Pts")
            } else {
                Glide.with(mContext).clear(mBinding.ivImageTwo)
                mBinding.ivImageTwoCard.visibility = View.INVISIBLE
                mBinding.tvName2Initials.setText("")
                mBinding.tvName2.setText("")
                mBinding.tvPoints2.setText("")
            }
            // Fonts are set on every bind rather than once at creation. In this layout names use
            // the medium weight, and the tvVerses label uses semibold.
            Utils.setFont(mBinding.tvName1, mContext, R.font.sf_pro_text_medium)
            Utils.setFont(mBinding.tvPoints1, mContext, R.font.sf_pro_text_regular)
            Utils.setFont(mBinding.tvName2, mContext, R.font.sf_pro_text_medium)
            Utils.setFont(mBinding.tvPoints2, mContext, R.font.sf_pro_text_regular)
            Utils.setFont(mBinding.tvVerses, mContext, R.font.sf_pro_text_semibold)
        }

    }

    /**
     * Uses the same winner/loser slot logic as the share holder, but with different view ids:
     * tvPts1 for the winner's points and tvPoints for the loser's.
     */
    inner class SummaryParticipantsListViewHolder(
        private val mBinding: ViewCompetitionRepHeadtoheadParticipantsSingleItemLayoutBinding
    ) : RecyclerView.ViewHolder(mBinding.root) {

        @SuppressLint("SetTextI18n")
        fun bindData(
            model: ViewRepHeadToHeadSummaryParticipant
        ) {
            // isUpcoming is a binding variable read by the layout; it is true only when category
            // is CompetitionsCategory.UPCOMING.
            mBinding.isUpcoming = (category == CompetitionsCategory.UPCOMING)
            // Each bind writes the winner, the loser and which image branch was taken to the log
            // under the tag "GameTest".
            Log.d("GameTest", "winner = ${model.winner}")
            Log.d("GameTest", "loser = ${model.loser}")
            if (model.winner != null) {
                if (model.winner!!.image.isNullOrEmpty()) {
                    Log.d("GameTest", "winner image not")
                    mBinding.ivImageOneCard.visibility = View.INVISIBLE
                    mBinding.tvName1Initials.visibility = View.VISIBLE
                    mBinding.tvName1Initials.setText(GamificationUtility.getNameInitials(model.winner!!.name))
                } else {
                    Log.d("GameTest", "winner image available")
                    mBinding.ivImageOneCard.visibility = View.VISIBLE
                    mBinding.tvName1Initials.visibility = View.INVISIBLE
                    Glide.with(mContext)
                        .load(model.winner!!.image)
                        .into(mBinding.ivImageOne)

                }
                mBinding.tvName1.setText(model.winner!!.name ?: "")
                mBinding.tvPts1.setText("${model.winner!!.points} Pts")
            } else {
                // Mirrors the share holder's reset: the Glide request is cleared and the texts
                // emptied so stale data from a recycled row is not shown.
                Glide.with(mContext).clear(mBinding.ivImageOne)
                mBinding.ivImageOneCard.visibility = View.INVISIBLE
                mBinding.tvName1Initials.setText("")
                mBinding.tvName1.setText("")
                mBinding.tvPts1.setText("")
            }
            if (model.loser != null) {
                if (model.loser!!.image.isNullOrEmpty()) {
                    Log.d("GameTest", "loser image not available")
                    mBinding.ivImageTwoCard.visibility = View.INVISIBLE
                    mBinding.tvName2Initials.visibility = View.VISIBLE
                    mBinding.tvName2Initials.setText(GamificationUtility.getNameInitials(model.loser!!.name))
                } else {
                    Log.d("GameTest", "loser image available")
                    mBinding.ivImageTwoCard.visibility = View.VISIBLE
                    mBinding.tvName2Initials.visibility = View.INVISIBLE
                    Glide.with(mContext)
                        .load(model.loser!!.image)
                        .into(mBinding.ivImageTwo)

                }
                mBinding.tvName2.setText(model.loser!!.name ?: "")
                // The loser's label goes to tvPoints, not to a tvPts2 counterpart of tvPts1.
                mBinding.tvPoints.setText("${model.loser!!.points} Pts")
            } else {
                Glide.with(mContext).clear(mBinding.ivImageTwo)
                mBinding.ivImageTwoCard.visibility = View.INVISIBLE
                mBinding.tvName2Initials.setText("")
                mBinding.tvName2.setText("")
                mBinding.tvPoints.setText("")
            }
            // Names here use semibold, unlike the medium weight in the share layout; the points
            // labels stay regular in both layouts.
            Utils.setFont(mBinding.tvName1, mContext, R.font.sf_pro_text_semibold)
            Utils.setFont(mBinding.tvPts1, mContext, R.font.sf_pro_text_regular)
            Utils.setFont(mBinding.tvName2, mContext, R.font.sf_pro_text_semibold)
            Utils.setFont(mBinding.tvPoints, mContext, R.font.sf_pro_text_regular)
            Utils.setFont(mBinding.tvVerses, mContext, R.font.sf_pro_text_semibold)
        }
    }
}
