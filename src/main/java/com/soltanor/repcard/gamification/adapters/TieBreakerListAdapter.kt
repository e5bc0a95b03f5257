/*
 * Displays the tie-breaker choices of a competition form as a list, each row bound to one
 * TieBreakerDataDTO and marked as selected when its id matches the view model's current tieBreaker
 * id. Rows whose metrics are non-null get a collapsible nested list, driven by a
 * TieBreakerSubItemListAdapter, that shows only the metrics also present in scoringMetricsList.
 * Tapping a row without metrics stores it as the view model's tieBreaker, clears the
 * metric-selected flag, tells the dialog listener and rebinds every row. The nested adapter
 * reports back through the two interface overrides, and the shared state lives in the view model
 * and the companion fields.
 */
package com.soltanor.repcard.gamification.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ItemTieBreakerBinding
import com.soltanor.repcard.gamification.model.network.TieBreakerDataDTO
import com.soltanor.repcard.gamification.viewmodel.CreateCompetitionBaseViewModel
import com.soltanor.repcard.ui.appointmentCalendar.views.getDrawableCompat
import com.soltanor.repcard.util.Utils

class TieBreakerListAdapter(
    val viewModel: CreateCompetitionBaseViewModel,
    val onUpdateDialogListener: OnUpdateDialogListener
) :
    ListAdapter<TieBreakerDataDTO, TieBreakerListAdapter.ViewHolder>(
        UserDiffCallBack()
    ), TieBreakerSubItemListAdapter.OnClickTieBreakerMetricsItem {

    interface OnUpdateDialogListener {
        fun onUpdateDialog(
            isUpdate: Boolean = false,
        )
    }

    private var isListVisible: Boolean = false
    private var isClickChanged: Boolean = false
    private var activityContext: Context? = null

    /**
     * Companion fields are shared by every instance of the adapter, and parentItemPosition is
     * overwritten on each bind, so it holds the last bound position. Within this adapter,
     * selectedTieBreakerDataDTO is read only in debug logs.
     */
    companion object {
        var selectedTieBreakerDataDTO: TieBreakerDataDTO? = null

        var parentItemPosition: Int? = null
        var metricId: Int = -1
        var isMetricSelected = false
    }


    private class UserDiffCallBack : DiffUtil.ItemCallback<TieBreakerDataDTO>() {
        override fun areItemsTheSame(
            oldItem: TieBreakerDataDTO,
            newItem: TieBreakerDataDTO
        ): Boolean {
            return oldItem == newItem
        }

        /**
         * Returning false marks every matching item as changed, so each submitList rebinds all
         * rows that are still present.
         */
        override fun areContentsTheSame(
            oldItem: TieBreakerDataDTO,
            newItem: TieBreakerDataDTO
        ): Boolean {
            return false
        }
    }

    /**
     * Holds the most recently inflated row, so initializeRecyclerView takes its context from that
     * row rather than from the row being bound.
     */
    private lateinit var binding: ItemTieBreakerBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemTieBreakerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Must be assigned before the ViewHolder is built, because its init calls setFont, which
        // does nothing while activityContext is null.
        activityContext = parent.context
        return ViewHolder(viewModel, binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        parentItemPosition = position
        // Falls back to -1 when no tie breaker is chosen; scoringMetricsDataModel itself must be
        // non-null or this line throws.
        val itemId: Int =
            viewModel.scoringMetricsDataModel!!.tieBreaker?.id
                ?: -1
        holder.bindData(currentList[position], itemId)

        /* Only items that carry metrics get the expandable sub-list */
        if (currentList[position].metrics != null) {
            holder.ivSelect.visibility = View.VISIBLE
            holder.ivSelect.setImageDrawable(activityContext?.let { getDrawableCompat(it, R.drawable.chevron_down) })
            holder.ivSelect.rotation = 0F
            holder.rvSubItems.visibility = View.VISIBLE
            // The flags are cleared first so that a metric later removed from scoringMetricsList
            // no longer shows.
            currentList[position].metrics?.forEach {
                it.isAddOrNot = false
            }
            // This marks each metric whose id also appears in scoringMetricsList, mutating the
            // objects held in currentList. For example, metric ids 3, 5, 7 against scoring ids 5,
            // 9 leave only id 5 with isAddOrNot true.
            currentList[position].metrics?.forEachIndexed { index, metricsItems ->
                viewModel.scoringMetricsDataModel?.scoringMetricsList?.forEach {
                    if (metricsItems.id == it.id) {
                        currentList[position].metrics?.get(index)?.isAddOrNot = true
                    }
                }
            }
            if (currentList[position].metrics != null) {
                /* Initialise recycler view for add inner item */
                val subItemAdapter =
                    TieBreakerSubItemListAdapter(
                        this.viewModel,
                        parentItemPosition!!,
                        this
                    )
                initializeRecyclerView(holder.rvSubItems, subItemAdapter)

                /* Now set adapter or submit list to recycler view */
                val list =
                    viewModel.scoringMetricsDataModel!!.tieBreaker
                /* Take over the metrics of the currently selected tie breaker */
                list?.let {
                    if (it.metrics != null && it.id == currentList[position].id) {
                        // When this row is the selected tie breaker and it has metrics, this
                        // row's metrics are replaced by them, so the filter below reads isAddOrNot
                        // from those objects.
                        currentList[position].metrics = it.metrics!!
                    }
                }
                subItemAdapter.submitList(currentList[position].metrics?.filter {
                    it.isAddOrNot
                })
            }
            // Each row's own sub-list visibility decides the toggle; because it starts visible,
            // the first tap rotates the chevron and hides the sub-list.
            holder.binding.ivSelect.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    isClickChanged = true
                    if (holder.rvSubItems.visibility == View.VISIBLE) {
                        holder.binding.ivSelect.rotation = 180F
                        holder.rvSubItems.visibility = View.GONE
                        isListVisible = true
                    } else {
                        holder.binding.ivSelect.rotation = 0F
                        holder.rvSubItems.visibility = View.VISIBLE
                        isListVisible = false
                    }
                }

            })
        }
        // The listener captures the bind-time position. Rows with metrics ignore the tap here;
        // their selection goes through the nested adapter's callbacks.
        holder.binding.rlParent.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                if (currentList[position].metrics == null) {
                    // This clears isSelectable on the metrics of the previously chosen tie
                    // breaker, which must happen before updateTieBreakerMetricsItem replaces it.
                    viewModel.scoringMetricsDataModel!!.tieBreaker?.metrics?.forEach {
                        it.isSelectable = false
                    }
                    updateTieBreakerMetricsItem(position)
                    // Passing false makes bindData show this row as selected again after the full
                    // rebind.
                    onClickTieBreakerMetricsItem(position, -1, false)
                    viewModel.updateEditCompetition = true
                }
            }
        })
    }

    /**
     * This resets the nested list's scroll listeners, attaches an empty one, and gives it a
     * vertical, non-reversed LinearLayoutManager and the supplied adapter.
     */
    private fun initializeRecyclerView(rvSubItems: RecyclerView, subItemAdapter: TieBreakerSubItemListAdapter) {
        var context = binding.root.context
        val layoutManager =
            LinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false
            )
        rvSubItems.let {
            it.clearOnScrollListeners()
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                }
            })
            it.layoutManager = layoutManager
            it.adapter = subItemAdapter
        }
    }

    /**
     * It is declared inner so that init can call the adapter's private font helpers.
     */
    inner class ViewHolder(
        val viewModel: CreateCompetitionBaseViewModel,
        val binding: ItemTieBreakerBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        var rvSubItems: RecyclerView
        var ivSelect: ImageView

        init {
            rvSubItems = binding.rvSubItemsTieBreaker
            ivSelect = binding.ivSelect
            setFont(binding.tvfirstTitle)
            setFont(binding.tvSecondTitle)
            setEditTextFont(binding.etRulePoint)
        }


        /**
         * selectedId is the tie breaker's id unless a nested metric is selected, in which case -1
         * keeps every parent row unmarked. executePendingBindings applies the values immediately
         * rather than on the next frame.
         */
        fun bindData(data: TieBreakerDataDTO, currentId: Int) {
            binding.tieBreaker = data
            if (!viewModel.isMetricSelected) {
                binding.selectedId = currentId
            } else {
                binding.selectedId = -1
            }
            binding.executePendingBindings()
        }
    }

    /**
     * This stores the flag where bindData reads it, notifies the dialog listener with false, and
     * redraws all rows so each one re-evaluates selectedId.
     */
    override fun onClickTieBreakerMetricsItem(
        parentItemId: Int,
        childItemId: Int,
        isMetricSelected: Boolean
    ) {
        this.viewModel.isMetricSelected = isMetricSelected
        Utils.showDebugLog(
            848,
            "155 checkLogDD",
            " old " + TieBreakerListAdapter.selectedTieBreakerDataDTO
        )
        onUpdateDialogListener.onUpdateDialog(false)
        notifyDataSetChanged()

    }

    /**
     * parentItemId is used as an index into currentList, so it must be a valid adapter position.
     */
    override fun updateTieBreakerMetricsItem(parentItemId: Int) {
        Utils.showDebugLog(
            848,
            "161 checkLogDD",
            " old " + TieBreakerListAdapter.selectedTieBreakerDataDTO
        )
        this.viewModel.scoringMetricsDataModel?.tieBreaker = currentList[parentItemId]
    }

    /**
     * This applies the regular text font only when a context has been captured; otherwise the view
     * keeps its default font.
     */
    private fun setFont(textView: TextView) {
        if (activityContext != null)
            Utils.setFont(textView, activityContext!!, R.font.sf_pro_text_regular)
    }

    private fun setEditTextFont(textView: EditText) {
        if (activityContext != null)
            Utils.setFont(textView, activityContext!!, R.font.sf_pro_text_regular)
    }

}
