/*
 * Shows a list of CompetitionMetricDTO rows and lets the user toggle each row's selection, keeping
 * the view model's added-id and removed-id sets in step with those toggles. onCreateViewHolder
 * inflates a binding per row, and onBindViewHolder hands the item to the holder's data binding and
 * then attaches a click listener to the row container. Each click flips isSelected, switches the
 * check icon and the title colour, and updates the id sets. It then calls iScoringItemListener and
 * onUpdateDialogListener, in that order. The click path requires viewModel.scoringMetricsDataModel
 * to be non-null.
 */
package com.soltanor.repcard.gamification.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ItemConfiScroingBinding
import com.soltanor.repcard.gamification.model.network.CompetitionMetricDTO
import com.soltanor.repcard.gamification.utils.IScoringItemListener
import com.soltanor.repcard.gamification.viewmodel.CreateCompetitionBaseViewModel

class ConfiScoringListAdapter(
    val viewModel: CreateCompetitionBaseViewModel,
    val iScoringItemListener: IScoringItemListener,
    val onUpdateDialogListener: TieBreakerListAdapter.OnUpdateDialogListener
) :
    ListAdapter<CompetitionMetricDTO, ConfiScoringListAdapter.ViewHolder?>(
        UserDiffCallBack()
    ) {
    /**
     * Keeps only the binding from the most recent onCreateViewHolder call; each ViewHolder holds
     * its own binding, and that is the one onBindViewHolder works with.
     */
    private var binding: ItemConfiScroingBinding? = null
    /**
     * Set in onCreateViewHolder and read on click to resolve title colours, so a click assumes a
     * holder has already been created.
     */
    private var activityContext: Context? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemConfiScroingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        activityContext = parent.context
        return ViewHolder(viewModel, binding!!)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.tag = position
        getItem(position).let { holder.bindData(it, position) }
        // getItem(position) is read again inside the listener, so a click acts on whatever item
        // sits at the bound position at click time.
        holder.binding.rlConfiMatrix.setOnClickListener {
            // Example: a metric with id 7 that starts selected and is in neither set goes into
            // removedMetricHashset on the first click and leaves it on the second, so two clicks
            // record no net change. A metric that starts unselected does the same through
            // addedMetricHashSet.
            if (getItem(position).isSelected) {
                holder.binding.ivSelect.visibility = View.INVISIBLE
                getItem(position).isSelected = false

                // Only tie-breaker metrics with the same id are changed here, and reselecting the
                // row does not set isSelectable back in this method.
                viewModel.scoringMetricsDataModel?.tieBreaker?.metrics?.filter {
                    it.id == getItem(position).id
                }?.forEach {
                    it.isSelectable = false
                }
                holder.binding.tvUserTitle.setTextColor(activityContext?.getColor(R.color.base_black)!!)
                // Undo a pending addition, otherwise record the metric as removed
                if (viewModel.scoringMetricsDataModel!!.addedMetricHashSet.contains(getItem(position).id)) {
                    viewModel.scoringMetricsDataModel!!.addedMetricHashSet.remove(getItem(position).id)
                } else {
                    viewModel.scoringMetricsDataModel!!.removedMetricHashset.add(getItem(position).id)
                }
            } else {
                holder.binding.ivSelect.visibility = View.VISIBLE
                getItem(position).isSelected = true
                holder.binding.tvUserTitle.setTextColor(activityContext?.getColor(R.color.blue_500)!!)
                // Undo a pending removal, otherwise record the metric as added
                if (viewModel.scoringMetricsDataModel!!.removedMetricHashset.contains(getItem(position).id)) {
                    viewModel.scoringMetricsDataModel!!.removedMetricHashset.remove(getItem(position).id)
                } else {
                    viewModel.scoringMetricsDataModel!!.addedMetricHashSet.add(getItem(position).id)
                }
            }
            // Both listeners run after the flags, the sets and the view are updated, so they see
            // the new state.
            iScoringItemListener.onClickConfiScoringItem()
            onUpdateDialogListener.onUpdateDialog(false)
        }
    }

    inner class ViewHolder(
        val viewModel: CreateCompetitionBaseViewModel,
        val binding: ItemConfiScroingBinding
    ) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        /**
         * executePendingBindings pushes the new response into the views at once instead of waiting
         * for the next frame.
         */
        fun bindData(data: CompetitionMetricDTO, position: Int) {
            binding.response = data
            binding.executePendingBindings()
        }
    }

    /**
     * Items are matched by DTO equality, and because areContentsTheSame returns false, every
     * matched item is rebound whenever a new list is submitted.
     */
    private class UserDiffCallBack : DiffUtil.ItemCallback<CompetitionMetricDTO>() {
        override fun areItemsTheSame(
            oldItem: CompetitionMetricDTO,
            newItem: CompetitionMetricDTO
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: CompetitionMetricDTO,
            newItem: CompetitionMetricDTO
        ): Boolean {
            return false
        }
    }


}
