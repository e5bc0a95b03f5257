/*
 * Shows a competition summary's prizes as RecyclerView rows and forwards row taps to
 * ISummaryPrizesList with the tapped prize. Each bind colours the title and container from the
 * prize's own colour strings and marks punishments. loadEmojiOrIcon then shows the prize image
 * either as a loaded picture or as text in the emoji view.
 */
package com.soltanor.repcard.gamification.adapters

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.RepSalesPreviewPrizesSingleItemBinding
import com.soltanor.repcard.gamification.model.network.compeSummary.SummaryPrize
import com.soltanor.repcard.gamification.utils.GamificationUtility
import com.soltanor.repcard.gamification.utils.ISummaryPrizesList
import com.soltanor.repcard.network.ServerSettings
import com.soltanor.repcard.util.Utils

/**
 * The ArrayList is read by index on bind and is not changed by the adapter.
 */
class SummaryPrizesListAdapter( val mContext :Context, val summaryPrizesList : ArrayList<SummaryPrize>,
                                val iSummaryPrizesList : ISummaryPrizesList)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        Log.d("GamificationFlow","SummaryPrizesListAdapter : onCreateViewHolder: method called")
        val mBinding = RepSalesPreviewPrizesSingleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SummaryPrizesListViewHolder(mBinding)
    }

    override fun getItemCount(): Int {
        Log.d("GamificationFlow","SummaryPrizesListAdapter : getItemCount: method called")
        return summaryPrizesList.size
    }

    /**
     * The click listener is set on every bind and captures tmpModel, so a tap reports the prize
     * that was bound into that row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Log.d("GamificationFlow","SummaryPrizesListAdapter : onBindViewHolder: method called")
        val tmpModel = summaryPrizesList[position]
        (holder as SummaryPrizesListViewHolder).run {
            bindData(tmpModel)
            itemView.setOnClickListener {
                iSummaryPrizesList.onClickSummaryPrizeItem(tmpModel)
            }
        }
    }

    inner class SummaryPrizesListViewHolder(val mBinding: RepSalesPreviewPrizesSingleItemBinding)
        : RecyclerView.ViewHolder(mBinding.root) {
        fun bindData(model: SummaryPrize) {
            mBinding.setPrize( model)
            // Only the exact lowercase string "punishment" sets the flag; any other type,
            // including null, counts as a prize.
            mBinding.isPunishment = (model.type == "punishment")
            // A null colour falls back to "#000000" for both text and background. Non-null values
            // must be in a form Color.parseColor accepts, such as "#RRGGBB", or it throws
            // IllegalArgumentException.
            mBinding.tvPrizeTitle.setTextColor(Color.parseColor(model.textColor ?: "#000000"))
            mBinding.clContainer.setBackgroundColor(Color.parseColor(model.backgroundColor ?: "#000000"))

            Utils.setFont(mBinding.tvPrizeTitle,mContext,R.font.sf_pro_text_medium)

            // ivPunishmentEmoji serves as the text target, holding either the emoji itself or the
            // initials.
            loadEmojiOrIcon(model.prizeImage, mBinding.ivPrizeIcon, mBinding.ivPunishmentEmoji)
        }
         /**
          * Values containing "amazonaws.com" (or under the server the app is pointed at) load as
          * images, with an error drawable on failure. Any other non-empty value is shown as text
          * itself. A null or empty value shows the initials helper's output for it.
          */
         private fun loadEmojiOrIcon(prizeImage: String?, imageView: ImageView, textView: TextView) {
            if (prizeImage.isNullOrEmpty()) {
                imageView.visibility = View.INVISIBLE
                textView.visibility = View.VISIBLE
                textView.text = GamificationUtility.getNameInitials(prizeImage)
            }else{
                // The check is a case-sensitive substring match or the server test. A value such
                // as a plain emoji matches neither, so it is shown as text.
                if(prizeImage.contains("amazonaws.com") || ServerSettings.isOnServer(prizeImage)){
                    textView.visibility = View.INVISIBLE
                    imageView.visibility = View.VISIBLE
                    Glide.with(imageView.context)
                        .load(prizeImage).error(R.drawable.error_icon)
                        .into(imageView)
                }else{
                    imageView.visibility = View.INVISIBLE
                    textView.visibility = View.VISIBLE
                    textView.text = prizeImage
                }
            }
        }
    }
}
