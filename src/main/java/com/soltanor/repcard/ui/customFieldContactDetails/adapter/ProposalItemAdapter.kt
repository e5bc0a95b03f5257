/*
 * Shows at most three proposal links in a RecyclerView, choosing how to read each item from the
 * proposalType string given to the constructor. onBindViewHolder hands the raw item, linkType and
 * proposalType to the holder. The holder's bind casts the item to ProposalLinksModel,
 * EverBrightSites or AuroraProjectLinks and fills the link text and row title. setItemBackGround
 * then enables or disables the row by whether its link is null or empty, and taps on an enabled
 * row go to the ProposalClickListener with the row position and proposalType.
 */
package com.soltanor.repcard.ui.customFieldContactDetails.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ProposalItemLayoutBinding
import com.soltanor.repcard.model.AuroraProjectLinks
import com.soltanor.repcard.model.EverBrightSites
import com.soltanor.repcard.network.response.customer.ProposalLinksModel
import com.soltanor.repcard.ui.customFieldContactDetails.CustomFieldBaseClass.ProposalType
import com.soltanor.repcard.ui.customFieldContactDetails.ProposalClickListener
import com.soltanor.repcard.util.Utils

/**
 * Every element of linkList must be of the class matching proposalType, or the as cast in bind
 * throws ClassCastException.
 */
class ProposalItemAdapter(
    private val linkList: ArrayList<Any>?,
    val linkType: String = "Proposal Links",
    private val proposalClickListener: ProposalClickListener,
    private val proposalType: String = ProposalType.SOLO.toString(),
) : RecyclerView.Adapter<ProposalItemAdapter.ViewHolder>() {

    /**
     * Reassigned on each onCreateViewHolder; each holder keeps the binding passed to it.
     */
    lateinit var binding: ProposalItemLayoutBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ProposalItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )

        return ViewHolder(binding, proposalClickListener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(
            linkList?.get(position),
            linkType,
            proposalType,
        )
    }

    /**
     * Caps the rows at three: five links give 3, two give 2, and a null list gives 0.
     */
    override fun getItemCount(): Int {
        val listSize = linkList?.size ?: 0
        return if (listSize > 3) 3 else listSize
    }

    class ViewHolder(
        private val viewBinding: ProposalItemLayoutBinding,
        private val proposalClickListener: ProposalClickListener,
    ) : RecyclerView.ViewHolder(viewBinding.root) {
        /**
         * Fonts do not depend on the item, so they are set once per holder here rather than on
         * every bind.
         */
        init {
            Utils.textAppearence(viewBinding.linkTitleTextView, R.font.sf_pro_text_medium)
            Utils.textAppearence(viewBinding.linkTextView, R.font.sf_pro_text_regular)
        }

        fun bind(
            proposalLinksModel: Any?,
            linkType: String,
            proposalType: String,
        ) {
            proposalLinksModel?.let {
                // SOLO and any unmatched type both read ProposalLinksModel through the layout's
                // item variable, while the EverBright and Aurora types set linkTextView directly.
                if (proposalType == ProposalType.SOLO.toString()) {
                    val proposalLinksItemModel = proposalLinksModel as ProposalLinksModel
                    viewBinding.item = proposalLinksItemModel
                    viewBinding.executePendingBindings()
                    setItemBackGround(viewBinding, proposalUrl = proposalLinksItemModel.proposalUrl)
                } else if (proposalType == ProposalType.EVER_BRIGHT.toString()) {
                    val proposalLinksItemModel = proposalLinksModel as EverBrightSites
                    setProposalUrl(viewBinding.linkTextView, proposalLinksItemModel.siteLink)
                    setItemBackGround(viewBinding, proposalUrl = proposalLinksItemModel.siteLink)
                } else if (proposalType == ProposalType.AURORA.toString()) {
                    val proposalLinksItemModel = proposalLinksModel as AuroraProjectLinks
                    setProposalUrl(viewBinding.linkTextView, proposalLinksItemModel.projectLink)
                    setItemBackGround(viewBinding, proposalUrl = proposalLinksItemModel.projectLink)
                }

                else {
                    val proposalLinksItemModel = proposalLinksModel as ProposalLinksModel
                    viewBinding.item = proposalLinksItemModel
                    viewBinding.executePendingBindings()
                    setItemBackGround(viewBinding, proposalUrl = proposalLinksItemModel.proposalUrl)
                }
                // The title is linkType after Utils.removeLastChar with "s", then a space and the
                // 1-based position, so the third row ends in " 3".
                viewBinding.linksName =
                    com.soltanor.repcard.util.Utils.removeLastChar(linkType, "s") + " " + (absoluteAdapterPosition + 1).toString()

                // Passes the position current at tap time, so the listener must resolve it against
                // the same list the adapter shows.
                viewBinding.clParent.setOnClickListener {
                    proposalClickListener.onProposalClick(viewBinding.clParent, absoluteAdapterPosition, proposalType)
                }
            }
        }

        fun setProposalUrl(
            view: TextView,
            value: String?,
        ) {
            // A null value leaves the view untouched. An empty value shows "Proposal in queue" in
            // grey, and any other value shows the link in blue.
            value?.let {
                if (it.isEmpty()) {
                    view.text = "Proposal in queue"
                    view.setTextColor(ContextCompat.getColor(view.context, R.color.gray_500))
                } else {
                    view.text = it
                    view.setTextColor(
                        view.context.resources.getColor(R.color.color_blue_700, view.context.theme),
                    )
                }
            }
        }

        private fun setItemBackGround(
            viewBinding: ProposalItemLayoutBinding,
            proposalUrl: String?,
        ) {
            // Both branches set the enabled state, arrow visibility and background, since a
            // recycled row may carry the other state. A disabled clParent delivers no clicks, so
            // only rows with a link reach onProposalClick.
            if (proposalUrl.isNullOrEmpty()) {
                viewBinding.clParent.isEnabled = false
                viewBinding.linkClickImageView.visibility = View.GONE
                viewBinding.clParent
                    .background =
                    ContextCompat.getDrawable(
                        viewBinding.clParent.context,
                        R.drawable.shape_rectangle_solid_grey_50_stroke_cal_back_color_radius_8,
                    )
            } else {
                viewBinding.clParent.isEnabled = true
                viewBinding.linkClickImageView.visibility = View.VISIBLE
                viewBinding.clParent
                    .background =
                    ContextCompat.getDrawable(
                        viewBinding.clParent.context,
                        R.drawable.shape_rectangle_radius_8,
                    )
            }
        }
    }
}
