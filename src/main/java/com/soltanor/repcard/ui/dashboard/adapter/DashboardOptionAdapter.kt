/*
 * Shows dashboard options as clickable RecyclerView rows, each bound through data binding to one
 * DashboardItemModel and its position. Binding sets fonts, shows or hides a tinted subtitle badge,
 * and fills in a whole-number percentage. setList replaces the displayed list and redraws every
 * row. Taps go to RecyclerListener with the row's root view and adapter position.
 */
package com.soltanor.repcard.ui.dashboard.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.DashboardItemsBinding
import com.soltanor.repcard.listener.RecyclerListener
import com.soltanor.repcard.model.DashboardItemModel
import com.soltanor.repcard.util.Utils

class DashboardOptionAdapter(
    private val proposalLinksList: ArrayList<DashboardItemModel>?,
    private val recyclerOnClickListener: RecyclerListener,
    private val mContext: Context
) :
    RecyclerView.Adapter<DashboardOptionAdapter.ViewHolder>() {

    /**
     * This is the list that is displayed and counted, and setList replaces it. The constructor
     * property keeps the list passed in at creation.
     */
    private var proposalLinkList: ArrayList<DashboardItemModel>? = proposalLinksList
    lateinit var binding: DashboardItemsBinding


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding =
            DashboardItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, recyclerOnClickListener, mContext)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null list gives a null model, and bind then leaves the row untouched.
        val proposalLinkModel: DashboardItemModel? = proposalLinkList?.get(position)
        holder.bind(proposalLinkModel)
    }

    override fun getItemCount(): Int = proposalLinkList?.size ?: 0

    fun setList(proposalLinksModel: ArrayList<DashboardItemModel>) {
        this.proposalLinkList = proposalLinksModel
        notifyDataSetChanged()
    }

    class ViewHolder(
        private val viewBinding: DashboardItemsBinding,
        private val recyclerOnClickListener: RecyclerListener,
        private val mContext: Context
    ) : RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(proposalLinksModel: DashboardItemModel?) {
            proposalLinksModel?.let {
                viewBinding.item = it
                // The layout receives the position at bind time. It is not refreshed if rows move
                // without being rebound.
                viewBinding.position = absoluteAdapterPosition
                viewBinding.executePendingBindings()

                // The fonts are set on every bind, so they also apply to recycled rows.
                Utils.setFont(viewBinding.appCompatTextView1, mContext, R.font.sf_pro_text_medium)
                Utils.setFont(viewBinding.textCompleteProfile, mContext, R.font.sf_pro_text_medium)
                Utils.setFont(viewBinding.ivSubView, mContext, R.font.sf_pro_text_medium)

                // A null or empty subtitle hides the badge, and any tint from an earlier item
                // stays on the hidden view.
                if (it.subtitle.isNullOrEmpty()) {
                    viewBinding.ivSubView.visibility = View.GONE
                } else {
                    viewBinding.ivSubView.visibility = View.VISIBLE
                    // Tint unless the colour is an empty string; a missing colour falls back to green
                    if (it.subtitleBackground?.isEmpty() != true) {
                        viewBinding.ivSubView.backgroundTintList =
                            ColorStateList.valueOf(Color.parseColor(it.subtitleBackground ?: "#00CA67"))
                    }
                }
                if (it.percentage != null) {
                    // The percentage is cut to a whole number by toInt before the sign is
                    // appended, so 72 becomes "72%". When it is null, the text is left as the
                    // binding set it.
                    val s = it.percentage!!.toInt().toString() + "%"
                    viewBinding.textCompleteProfile.text = s

                }

                viewBinding.root.setOnClickListener {
                    // The listener gets the root view and the position at tap time rather than the
                    // position at bind time.
                    recyclerOnClickListener.onRecyclerItemClick(viewBinding.root, absoluteAdapterPosition)
                }
            }
        }
    }
}
