/*
 * Lists the tie-breaker metric sub-items that sit under one parent item and lets the user pick one
 * of them. Binding a row reads two flags: viewModel.isMetricSelected, and the item's own
 * isSelectable. Tapping a row first calls updateTieBreakerMetricsItem on the listener. It then
 * rewrites isSelectable across the view model's tie-breaker metrics and sets the shared
 * TieBreakerListAdapter.metricId. Next it calls onClickTieBreakerMetricsItem with isMetricSelected
 * set to true, and finally it marks the competition as edited.
 */
package com.soltanor.repcard.gamification.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.SubItemTieBreakerBinding
import com.soltanor.repcard.gamification.model.network.TieBreakerMetricsItem
import com.soltanor.repcard.gamification.viewmodel.CreateCompetitionBaseViewModel
import com.soltanor.repcard.util.Utils

class TieBreakerSubItemListAdapter(
    val viewModel: CreateCompetitionBaseViewModel,
    val parentItemId: Int,
    private val onClickTieBreakerMetricsItem: OnClickTieBreakerMetricsItem
) : ListAdapter<TieBreakerMetricsItem, TieBreakerSubItemListAdapter.ViewHolder>(UserDiffCallBack()) {

    /**
     * Holds only the most recently inflated row, because each ViewHolder keeps its own binding;
     * per-row work must go through holder.binding, as onBindViewHolder does.
     */
    private lateinit var binding: SubItemTieBreakerBinding
    /**
     * Taken from the parent on inflation; setFont does nothing while this is still null.
     */
    private var activityContext: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = SubItemTieBreakerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Set before the ViewHolder is built, because its init block calls setFont, which needs
        // this context.
        activityContext = parent.context
        return ViewHolder(viewModel, binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.tag = position
        val item = getItem(position)
        holder.bindData(item)
        holder.binding.llTieBreaker.setOnClickListener {
            onClickTieBreakerMetricsItem.updateTieBreakerMetricsItem(parentItemId)
            // Only the clicked metric stays selectable; its id becomes the selected metric id
            TieBreakerListAdapter.metricId = -1
            // The view model's scoringMetricsDataModel must be non-null when a row is tapped; if
            // tieBreaker or metrics is null, the loop is skipped and metricId stays -1.
            viewModel.scoringMetricsDataModel!!.tieBreaker?.metrics?.forEach {
                // Compares ids against the item at the position captured when the row was bound.
                // For example, with metrics 3, 5 and 7 and a tap on 5, only 5 becomes selectable
                // and metricId becomes 5; if two metrics share an id, both become selectable and
                // the last one wins.
                it.isSelectable = it.id == getItem(position).id
                if (it.isSelectable) TieBreakerListAdapter.metricId = it.id
            }
            // Called after the loop so the listener already sees the new flags and metricId.
            onClickTieBreakerMetricsItem.onClickTieBreakerMetricsItem(parentItemId, isMetricSelected = true)
            viewModel.updateEditCompetition = true
        }
    }
    private fun setFont(textView: TextView) {
        activityContext?.let { context ->
            Utils.setFont(
                textView,
                context,
                R.font.sf_pro_text_regular
            )
        }
    }

    /**
     * Items match by equality, but areContentsTheSame always returns false, so every item found in
     * both lists is rebound on each submitList.
     */
    private class UserDiffCallBack : DiffUtil.ItemCallback<TieBreakerMetricsItem>() {
        override fun areItemsTheSame(
            oldItem: TieBreakerMetricsItem,
            newItem: TieBreakerMetricsItem
        ): Boolean {
            return oldItem == newItem
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(
            oldItem: TieBreakerMetricsItem,
            newItem: TieBreakerMetricsItem
        ): Boolean = false
    }

    inner class ViewHolder(
        val viewModel: CreateCompetitionBaseViewModel,
        val binding: SubItemTieBreakerBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            setFont(binding.tvfirstTitle)
        }

        fun bindData(data: TieBreakerMetricsItem) {
            binding.tieBreakerMetricsItem = data
            // Selection is only shown once the view model reports a chosen metric; until then
            // every row is unselected, whatever its isSelectable says.
            if (viewModel.isMetricSelected) {
                binding.selectable = data.isSelectable
            } else
                binding.selectable = false
            // Applies the bindings at once, so a recycled row never briefly shows the previous
            // item's values.
            binding.executePendingBindings()
            data.parentItemPosition = parentItemId
        }
    }
    interface OnClickTieBreakerMetricsItem {
        fun updateTieBreakerMetricsItem(parentItemId: Int)
        /**
         * childItemId defaults to -1 and isMetricSelected to false when callers omit them.
         */
        fun onClickTieBreakerMetricsItem(parentItemId: Int, childItemId: Int = -1, isMetricSelected: Boolean = false)
    }

}
