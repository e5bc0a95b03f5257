/*
 * Shows proposal link rows in a RecyclerView, either all of them or at most the first three.
 * onCreateViewHolder inflates each row and hands it to a ViewHolder that sets its fonts once.
 * onBindViewHolder then passes the model, the showAll flag and linkType to bind. bind fills the
 * data-binding variables, labels the row from linkType and its one-based position, and styles it
 * as enabled or greyed out depending on whether a proposal URL exists. Row taps go to the shared
 * RecyclerListener with the row's current adapter position.
 */
package com.soltanor.repcard.ui.customFieldContactDetails.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ItemAllTypeLinkBinding
import com.soltanor.repcard.listener.RecyclerListener
import com.soltanor.repcard.network.response.customer.ProposalLinksModel
import com.soltanor.repcard.ui.appointmentCalendar.views.dpToPx
import com.soltanor.repcard.util.Utils

class AllLinksItemAdapter(
    private val linkList: List<ProposalLinksModel>,
    private val recyclerOnClickListener: RecyclerListener,
    private val showAll: Boolean = false,
    private val linkType: String = ""
) :
    RecyclerView.Adapter<AllLinksItemAdapter.ViewHolder>() {

    /**
     * Reassigned on every onCreateViewHolder, so it only refers to the most recently inflated row,
     * not to any particular bound one.
     */
    lateinit var binding: ItemAllTypeLinkBinding

    class ViewHolder(
        private val viewBinding: ItemAllTypeLinkBinding,
        private val recyclerOnClickListener: RecyclerListener
    ) :
        RecyclerView.ViewHolder(viewBinding.root) {
        /**
         * Fonts are applied once per holder rather than on each bind, since they do not depend on
         * the item.
         */
        init {
            Utils.textAppearence(viewBinding.linkTitleTextView, R.font.sf_pro_text_medium)
            Utils.textAppearence(viewBinding.linkTextView, R.font.sf_pro_text_regular)

        }

        fun bind(proposalLinksModel: ProposalLinksModel?, showAll: Boolean, linkType: String) {
            // In the full list each row gets a 20 dp bottom margin, converted to pixels for the
            // screen density; the capped list keeps the layout's own margin.
            if (showAll) {
                dpToPx(20, viewBinding.root.context).apply {
                    setMarginOfItem(this)
                }
            }
            proposalLinksModel?.let {
                viewBinding.item = it
                // The label joins linkType, passed through removeLastChar with "s", and the
                // one-based position, so the row at position 2 ends in 3.
                viewBinding.linksName =
                    com.soltanor.repcard.util.Utils.removeLastChar(linkType, "s") + " " + (absoluteAdapterPosition + 1)
                // Applies the data-binding variables at once, so the row shows the new item before
                // it is drawn rather than on a later frame.
                viewBinding.executePendingBindings()
                viewBinding.root.setOnClickListener {
                    // The position is read when the tap happens, so it stays current even if rows
                    // moved after binding.
                    recyclerOnClickListener.onRecyclerItemClick(
                        viewBinding.root,
                        absoluteAdapterPosition
                    )
                }

                // A null or empty URL disables the container, hides the link icon and greys the
                // box; each branch sets all three, so a recycled row never keeps the other state.
                if (it.proposalUrl.isNullOrEmpty()) {
                    viewBinding.constraintLayout.isEnabled = false
                    viewBinding.linkClickImageView.visibility = View.GONE
                    viewBinding.constraintLayout.background =
                        ContextCompat.getDrawable(
                            viewBinding.constraintLayout.context,
                            R.drawable.shape_rectangle_solid_grey_50_stroke_cal_back_color_radius_8
                        )
                } else {
                    viewBinding.constraintLayout.isEnabled = true
                    viewBinding.linkClickImageView.visibility = View.VISIBLE
                    viewBinding.constraintLayout.background =
                        ContextCompat.getDrawable(
                            viewBinding.constraintLayout.context,
                            R.drawable.shape_rectangle_radius_8
                        )
                }
            }
        }

        private fun setMarginOfItem(bottom: Int) {
            val params = viewBinding.constraintLayout.layoutParams as? ViewGroup.MarginLayoutParams
            if (params != null) {
                // Keeps the other three margins and replaces only the bottom one.
                params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, bottom)
            }
            viewBinding.constraintLayout.layoutParams = params

        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val layoutInflater = LayoutInflater.from(parent.context)
        binding = ItemAllTypeLinkBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding, recyclerOnClickListener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(linkList[position], showAll, linkType)
    }

    override fun getItemCount(): Int {
        // Without showAll the list is capped at three: 5 links show 3, while 2 links show 2.
        return if (showAll || (linkList.size <= 3)) linkList.size else 3
    }

}
