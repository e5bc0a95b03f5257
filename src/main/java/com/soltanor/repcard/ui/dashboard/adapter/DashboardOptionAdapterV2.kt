/*
 * Shows a list of dashboard option rows, each a DashboardItemModelV2 bound into a
 * DashboardItemsV2Binding. The adapter owns the list reference. A null list counts as empty, and
 * setList swaps the list in and redraws everything. Each ViewHolder first pushes the model and its
 * position into data binding, then styles and fills the subtitle badge and the percentage text by
 * hand. A row tap is forwarded to the RecyclerListener with the row's root view and its current
 * position.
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
import com.soltanor.repcard.databinding.DashboardItemsV2Binding
import com.soltanor.repcard.listener.RecyclerListener
import com.soltanor.repcard.model.DashboardItemModelV2

class DashboardOptionAdapterV2(
    private val optionsList: ArrayList<DashboardItemModelV2>?,
    private val recyclerOnClickListener: RecyclerListener,
    private val mContext: Context
) :
    RecyclerView.Adapter<DashboardOptionAdapterV2.ViewHolder>() {

    /**
     * Holds only the most recently inflated row binding; each ViewHolder keeps its own binding,
     * and the holders are what get bound.
     */
    lateinit var binding: DashboardItemsV2Binding
    private var optionList: ArrayList<DashboardItemModelV2>? = optionsList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = DashboardItemsV2Binding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return ViewHolder(binding, recyclerOnClickListener, mContext)
    }

    override fun onBindViewHolder(holder: DashboardOptionAdapterV2.ViewHolder, position: Int) {
        val v = optionList?.get(position)
        holder.bind(v)
    }

    override fun getItemCount(): Int {
        // A null list reports zero rows, so onBindViewHolder is never asked for a position.
        return optionList?.size ?: 0
    }

    fun setList(proposalLinksModel: ArrayList<DashboardItemModelV2>) {
        // Replaces the reference rather than copying, and notifyDataSetChanged rebinds every
        // visible row.
        optionList = proposalLinksModel
        notifyDataSetChanged()
    }

    class ViewHolder(
        private val viewBinding: DashboardItemsV2Binding, private val recyclerOnClickListener: RecyclerListener,
        private val mContext: Context
    ) : RecyclerView.ViewHolder(viewBinding.root) {
        fun bind(options: DashboardItemModelV2?) {
            if (options != null) {
                viewBinding.item = options
                viewBinding.position = absoluteAdapterPosition
                // Flushes the data binding now so the manual text appearance, colour and
                // visibility set below come after it.
                viewBinding.executePendingBindings()

                viewBinding.appCompatTextView1.setTextAppearance(R.style.TextSfProMedium)
                viewBinding.textCompleteProfile.setTextAppearance(R.style.TextSfProMedium)
                viewBinding.textCompleteProfile.setTextColor(mContext.resources.getColor(R.color.profile_progress_text_color, null))
                viewBinding.ivSubView.setTextAppearance(R.style.TextSfProMedium)
                // A null or empty subtitle hides the badge entirely, so no tint is parsed.
                if (options.subtitle.isNullOrEmpty()) {
                    viewBinding.ivSubView.visibility = View.GONE
                } else {
                    viewBinding.ivSubView.visibility = View.VISIBLE
                    // Tint unless the background is an empty string; a missing one falls back to the default green
                    if (options.subtitleBackground?.isEmpty() != true) {
                        viewBinding.ivSubView.backgroundTintList = ColorStateList.valueOf(Color.parseColor(options.subtitleBackground ?: "#00CA67"))
                    }
                }
                if (options.percentage != null) {
                    // toInt truncates rather than rounds, so a percentage of 72.9 shows as "72%".
                    val text: String = "${options.percentage!!.toInt()}%"
                    viewBinding.textCompleteProfile.text = text
                }
                viewBinding.root.setOnClickListener {
                    // The position is read when the tap happens, not at bind time, so it follows
                    // later inserts or removals.
                    recyclerOnClickListener.onRecyclerItemClick(viewBinding.root, absoluteAdapterPosition)
                }
            }
        }
    }
}
