/*
 * Shows a flat list of CompetitionDetailChild items as three kinds of row: a heading text, a
 * competition card and a "see more" text. getItemViewType maps each item's viewType to an int,
 * with null meaning a competition card. onCreateViewHolder inflates the matching layout for that
 * int, and onBindViewHolder casts the holder again by the item's viewType and fills it. Row and
 * options-icon clicks go to the listener with bindingAdapterPosition read at click time, and
 * isPaginated is passed only to the options callback. Player pictures for sales battles are drawn
 * by loadCompetitionIcon into three fixed slots.
 */
package com.soltanor.repcard.gamification.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.CompetitionLayoutSingleRowBinding
import com.soltanor.repcard.gamification.model.CompetitionDetailChild
import com.soltanor.repcard.gamification.model.GroupPlayerImage
import com.soltanor.repcard.gamification.utils.CompetitionType
import com.soltanor.repcard.gamification.utils.GamificationUtility
import com.soltanor.repcard.gamification.utils.ICompetitionListItemClickListener
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils

class CompetitionsListAdapter(
    private val mContext: Context,
    private val listItems: ArrayList<CompetitionDetailChild>,
    private val isPaginated: Boolean,
    private val iCompetitionListItemClickListener: ICompetitionListItemClickListener<CompetitionDetailChild>,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Reassigned on every competition-card inflate, so it only refers to the most recently created
     * card; each CompViewHolder keeps its own mBinding for binding.
     */
    private lateinit var binding: CompetitionLayoutSingleRowBinding

    init {
        Log.d("GamificationFlow", "CompetitionsListAdapter instance created")
        Log.d("GamificationFlow", "input list size = ${listItems.size}")
    }

    /**
     * The ids are what getItemViewType returns and what onCreateViewHolder compares against, so
     * each must stay distinct; an item whose viewType is null is treated as COMPETITION_MODEL.
     */
    enum class ViewType(val id: Int) {
        HEADING_TEXT(0),
        COMPETITION_MODEL(1),
        SEE_MORE(2)
    }

    /**
     * Any id other than the heading or see-more id falls through to a competition card, including
     * the null-defaulted case.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        Log.d("GamificationFlow", "onCreateViewHolder method called with view Type = $viewType")
        return if (viewType == ViewType.HEADING_TEXT.id) {
            HeadingTextViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.comp_heading_item_text_layout, parent, false)
            )
        } else if (viewType == ViewType.SEE_MORE.id) {
            SeeMoreTextViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.comp_see_more_text_layout, parent, false)
            )
        } else {
            binding = CompetitionLayoutSingleRowBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            CompViewHolder(binding)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Indexes listItems with position, so position must be in range even just for logging; the
        // message prints the item's display name, not the position number.
        Log.d(
            "GamificationFlow61",
            "onBindViewHolder method called , position = ${listItems[position].competitionTypeDisplayName}"
        )
        // Dispatches on the item's own viewType, while the holder was created from
        // getItemViewType; a null viewType lands in the else branch, matching the
        // COMPETITION_MODEL default there, so the holder casts line up.
        when (listItems[position].viewType) {
            ViewType.HEADING_TEXT -> {
                (holder as HeadingTextViewHolder).apply {
                    val competitionDetail: CompetitionDetailChild = listItems[position]
                    tvText.text = competitionDetail.mText
                    setFonts()
                }
            }
            ViewType.SEE_MORE -> {
                (holder as SeeMoreTextViewHolder).apply {
                    val competitionDetail: CompetitionDetailChild = listItems[position]
                    tvText.text = competitionDetail.mText
                    // A see-more row reports the same item and position through the same callback
                    // as a card, so the listener has to tell them apart by the item itself.
                    itemView.setOnClickListener {
                        iCompetitionListItemClickListener.onCompetitionItemClick(
                            competitionDetail,
                            bindingAdapterPosition
                        )
                    }
                    setFonts()
                }
            }
            else -> {
                (holder as CompViewHolder).apply {
                    val competitionDetail: CompetitionDetailChild = listItems[position]
                    bindData(competitionDetail)
                    // itemView here is mBinding.root, so this listener replaces the one bindData
                    // set. The callback reads bindingAdapterPosition at click time.
                    itemView.setOnClickListener {
                        iCompetitionListItemClickListener.onCompetitionItemClick(
                            competitionDetail,
                            bindingAdapterPosition
                        )
                    }
                    // Fonts are reapplied on every bind, after bindData has set the text.
                    setFonts()
                }
            }
        }
    }

    /**
     * The count includes heading and see-more rows as well as competition cards.
     */
    override fun getItemCount(): Int {
        Log.d("GamificationFlow", "getItemCount method called , size = ${listItems.size}")
        return listItems.size
    }

    /**
     * Example: an item with viewType null returns 1 (COMPETITION_MODEL), and one with SEE_MORE
     * returns 2.
     */
    override fun getItemViewType(position: Int): Int {
        return if (listItems[position].viewType == null)
            ViewType.COMPETITION_MODEL.id
        else listItems[position].viewType!!.id
    }

    inner class CompViewHolder(val mBinding: CompetitionLayoutSingleRowBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        /**
         * executePendingBindings pushes the new competitionDetail into the views right away, so a
         * recycled row does not show the previous item's text when it is displayed.
         */
        fun bindData(competitionDetail: CompetitionDetailChild) {
            mBinding.competitionDetail = competitionDetail
            mBinding.executePendingBindings()

            //get is_manage_game preference
            val isManageGame = PreferenceUtil.getBoolean("is_manage_game")

            // The preference is read on every bind, so a change to it shows only on rows bound
            // after the change.
            if (isManageGame)
                mBinding.ivOptionsIcon.visibility = View.VISIBLE
            else
                mBinding.ivOptionsIcon.visibility = View.GONE

            mBinding.root.setOnClickListener {
                iCompetitionListItemClickListener.onCompetitionItemClick(
                    competitionDetail,
                    bindingAdapterPosition
                )
            }

            // Player images are drawn only for rep and group sales battles that have a non-null
            // groupPlayerImages list. All image slots are hidden first, so other competition types
            // and unused slots show no player images.
            mBinding.includeImagesLayout.cardImgOne.visibility = View.GONE
            mBinding.includeImagesLayout.cardImgTwo.visibility = View.GONE
            mBinding.includeImagesLayout.cardImgThree.visibility = View.GONE
            if (competitionDetail.competitionTypeName == CompetitionType.REP_SALES_BATTLE.typeName
                || competitionDetail.competitionTypeName == CompetitionType.GROUP_SALES_BATTLE.typeName
            ) {
                // The let only guards against a null list; competitionTypeName passed on is one of
                // the two battle names just matched.
                competitionDetail.groupPlayerImages?.let {
                    loadCompetitionIcon(
                        mBinding,
                        competitionDetail.groupPlayerImages!!,
                        competitionDetail.competitionTypeName!!
                    )
                }
            }

            // The options callback receives the tapped view itself, plus the item, its current
            // position and the adapter's isPaginated flag.
            mBinding.ivOptionsIcon.setOnClickListener {
                iCompetitionListItemClickListener.onCompetitionOptionsClick(
                    it,
                    competitionDetail,
                    bindingAdapterPosition,
                    isPaginated
                )
            }
        }

        /**
         * Applies semibold to the name and medium to the detail and days-left texts of this card.
         */
        fun setFonts() {
            Utils.setFont(
                mBinding.tvCompetitionName,
                mContext,
                R.font.sf_pro_text_semibold
            )
            Utils.setFont(
                mBinding.tvCompetitionDetail,
                mContext,
                R.font.sf_pro_text_medium
            )
            Utils.setFont(
                mBinding.tvEndsInDays,
                mContext,
                R.font.sf_pro_text_medium
            )
        }
    }

    /**
     * Heading rows have no click handling; only their text and font are set.
     */
    inner class HeadingTextViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val tvText: TextView = itemView.findViewById(R.id.tvText)

        fun setFonts() {
            Utils.setFont(tvText, mContext, R.font.sf_pro_text_semibold)
        }
    }

    /**
     * See-more rows use their own layout but also look up a view with id tvText.
     */
    inner class SeeMoreTextViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val tvText: TextView = itemView.findViewById(R.id.tvText)

        fun setFonts() {
            Utils.setFont(tvText, mContext, R.font.sf_pro_text_semibold)
        }
    }

    /**
     * Fills up to three player slots in order: slot n is shown only when the list has at least n
     * players, so players beyond the third are ignored. For example, two players in a rep battle,
     * the first with an image URL and the second without, give a loaded photo in slot one, name
     * initials in slot two, and slot three left GONE by bindData.
     */
    private fun loadCompetitionIcon(
        binding: CompetitionLayoutSingleRowBinding,
        playerList: List<GroupPlayerImage>,
        competitionType: String,
    ) {
        val playersCount = playerList.size
        // In each slot the text and image views are both given an explicit visibility, so a
        // recycled row does not keep the previous item's choice; INVISIBLE keeps the hidden view's
        // space in the layout.
        if (playersCount >= 1) {
            val player: GroupPlayerImage =
                playerList[0]
            binding.includeImagesLayout.cardImgOne.visibility = View.VISIBLE
            if (competitionType == CompetitionType.REP_SALES_BATTLE.typeName) {
                // A null or empty image falls back to the initials of the player's name, so name
                // is the only field used in that case.
                if (!player.image.isNullOrEmpty()) {
                    binding.includeImagesLayout.tvOne.visibility = View.INVISIBLE
                    binding.includeImagesLayout.ivOne.visibility = View.VISIBLE
                    Glide.with(binding.includeImagesLayout.ivOne.context)
                        .load(player.image)
                        .into(binding.includeImagesLayout.ivOne)
                } else {
                    binding.includeImagesLayout.ivOne.visibility = View.INVISIBLE
                    binding.includeImagesLayout.tvOne.visibility = View.VISIBLE
                    binding.includeImagesLayout.tvOne.text =
                        GamificationUtility.getNameInitials(player.name)
                }
            } else {
                // For group battles the image field is shown as text rather than loaded as a
                // picture, with the background cleared and the text size set to 17.
                binding.includeImagesLayout.ivOne.visibility = View.INVISIBLE
                binding.includeImagesLayout.tvOne.visibility = View.VISIBLE
                binding.includeImagesLayout.tvOne.text = player.image
                binding.includeImagesLayout.tvOne.setBackgroundResource(0)
                binding.includeImagesLayout.tvOne.textSize = 17f
            }
        }
        // Same steps as the first slot, for the second player.
        if (playersCount >= 2) {
            val player: GroupPlayerImage =
                playerList.get(1)
            binding.includeImagesLayout.cardImgTwo.visibility = View.VISIBLE
            if (competitionType == CompetitionType.REP_SALES_BATTLE.typeName) {
                if (!player.image.isNullOrEmpty()) {
                    binding.includeImagesLayout.tvTwo.visibility = View.INVISIBLE
                    binding.includeImagesLayout.ivTwo.visibility = View.VISIBLE
                    Glide.with(binding.includeImagesLayout.ivTwo.context)
                        .load(player.image)
                        .into(binding.includeImagesLayout.ivTwo)
                } else {
                    binding.includeImagesLayout.ivTwo.visibility = View.INVISIBLE
                    binding.includeImagesLayout.tvTwo.visibility = View.VISIBLE
                    binding.includeImagesLayout.tvTwo.text =
                        GamificationUtility.getNameInitials(player.name)
                }
            } else {
                binding.includeImagesLayout.ivTwo.visibility = View.INVISIBLE
                binding.includeImagesLayout.tvTwo.visibility = View.VISIBLE
                binding.includeImagesLayout.tvTwo.text = player.image
                binding.includeImagesLayout.tvTwo.setBackgroundResource(0)
                binding.includeImagesLayout.tvTwo.textSize = 17f
            }
        }
        // Same steps as the first slot, for the third player.
        if (playersCount >= 3) {
            val player: GroupPlayerImage =
                playerList.get(2)
            binding.includeImagesLayout.cardImgThree.visibility = View.VISIBLE
            if (competitionType == CompetitionType.REP_SALES_BATTLE.typeName) {
                if (!player.image.isNullOrEmpty()) {
                    binding.includeImagesLayout.tvThree.visibility = View.INVISIBLE
                    binding.includeImagesLayout.ivThree.visibility = View.VISIBLE
                    Glide.with(binding.includeImagesLayout.ivThree.context)
                        .load(player.image)
                        .into(binding.includeImagesLayout.ivThree)
                } else {
                    binding.includeImagesLayout.ivThree.visibility = View.INVISIBLE
                    binding.includeImagesLayout.tvThree.visibility = View.VISIBLE
                    binding.includeImagesLayout.tvThree.text =
                        GamificationUtility.getNameInitials(player.name)
                }
            } else {
                binding.includeImagesLayout.ivThree.visibility = View.INVISIBLE
                binding.includeImagesLayout.tvThree.visibility = View.VISIBLE
                binding.includeImagesLayout.tvThree.text = player.image
                binding.includeImagesLayout.tvThree.setBackgroundResource(0)
                binding.includeImagesLayout.tvThree.textSize = 17f
            }
        }
    }


}
