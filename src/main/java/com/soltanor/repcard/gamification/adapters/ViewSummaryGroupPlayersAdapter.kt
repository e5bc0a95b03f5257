/*
 * Shows a group's participants in a competition summary list, one row per player taken from the
 * caller's list. Each row shows the player's image, loaded with Glide, or name initials if there
 * is no image. It also shows the name, the last-scored value and the points. The category set
 * through setCompetitionCategory is read at bind time and only decides whether the scoring fields
 * are visible.
 */
package com.soltanor.repcard.gamification.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.SummaryGroupPlayersSingleItemLayoutBinding
import com.soltanor.repcard.gamification.model.network.ViewGroupHeadToHeadPlayer
import com.soltanor.repcard.gamification.utils.CompetitionsCategory
import com.soltanor.repcard.gamification.utils.GamificationUtility
import com.soltanor.repcard.util.Utils

class ViewSummaryGroupPlayersAdapter(
    val mContext: Context,
    val summaryParticipantsList: ArrayList<ViewGroupHeadToHeadPlayer>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts as NONE, which shows the scoring fields until a category is set.
     */
    var mCategory = CompetitionsCategory.NONE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val mBinding = SummaryGroupPlayersSingleItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SummaryParticipantsListViewHolder(mBinding)
    }

    override fun getItemCount(): Int {
        return summaryParticipantsList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Reads the caller's ArrayList live by position; the cast on the next line holds because
        // onCreateViewHolder only creates SummaryParticipantsListViewHolder.
        val player = summaryParticipantsList[position]
        (holder as SummaryParticipantsListViewHolder).bindData(player)
    }

    inner class SummaryParticipantsListViewHolder(val mBinding: SummaryGroupPlayersSingleItemLayoutBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bindData(model: ViewGroupHeadToHeadPlayer) {
            // A null or empty image falls back to initials built from the title.
            if (!model.image.isNullOrEmpty()) {
                mBinding.ivPlayerImage.visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps both views' space, so swapping image and
                // initials doesn't shift the layout.
                mBinding.tvNameInitials.visibility = View.INVISIBLE
                Glide.with(mBinding.ivPlayerImage.context)
                    .load(model.image).into(mBinding.ivPlayerImage)
            } else {
                mBinding.ivPlayerImage.visibility = View.INVISIBLE
                mBinding.tvNameInitials.visibility = View.VISIBLE
                mBinding.tvNameInitials.text = GamificationUtility.getNameInitials(model.title)
            }

            // Only UPCOMING hides last-scored and points; every other category, NONE included,
            // shows them.
            if (this@ViewSummaryGroupPlayersAdapter.mCategory == CompetitionsCategory.UPCOMING) {
                mBinding.tvLastScoredTxt.visibility = View.GONE
                mBinding.tvLastScoredValue.visibility = View.GONE
                mBinding.tvPoints.visibility = View.GONE
            } else {
                mBinding.tvLastScoredTxt.visibility = View.VISIBLE
                mBinding.tvLastScoredValue.visibility = View.VISIBLE
                mBinding.tvPoints.visibility = View.VISIBLE
            }
            // Text is set even when the fields are hidden, so they already hold current values if
            // a later bind shows them.
            mBinding.tvLastScoredValue.text = model.lastScored
            mBinding.tvPlayerName.text = model.title
            // For example, points of 12 shows as "12 Pts".
            mBinding.tvPoints.text = "${model.points} Pts"
            // Fonts are reapplied on every bind, using the adapter's context.
            setFonts(mContext)
        }

        private fun setFonts(mContext: Context) {
            Utils.setFont(mBinding.tvPlayerName, mContext, R.font.sf_pro_text_semibold)
            Utils.setFont(mBinding.tvLastScoredTxt, mContext, R.font.sf_pro_text_regular)
            Utils.setFont(mBinding.tvLastScoredValue, mContext, R.font.sf_pro_text_regular)
            Utils.setFont(mBinding.tvPoints, mContext, R.font.sf_pro_text_semibold)
        }
    }

    /**
     * Nothing is notified here, so only rows bound after this call reflect the new category.
     */
    fun setCompetitionCategory(category: CompetitionsCategory) {
        this.mCategory = category
    }
}
