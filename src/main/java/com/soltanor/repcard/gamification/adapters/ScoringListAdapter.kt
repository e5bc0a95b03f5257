/*
 * Shows a list of competition scoring metrics, one row per CompetitionMetricDTO, where each row
 * has a metric value and a points value that can be changed with plus/minus buttons or typed in.
 * onBindViewHolder passes each DTO to ViewHolder.bind. bind sets the DTO on the row's binding,
 * wires the buttons so they change the DTO's string fields in place, and attaches text watchers.
 * Any button press, and typed text that differs from the view model's stored value at that
 * position, sets viewModel.updateEditCompetition. The Context taken in onCreateViewHolder is
 * shared with the font setup and with showAlertDialogWithButtons.
 */
package com.soltanor.repcard.gamification.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.CompetitionScoringMetricSingleLayoutBinding
import com.soltanor.repcard.gamification.model.network.CompetitionMetricDTO
import com.soltanor.repcard.gamification.viewmodel.CreateCompetitionBaseViewModel
import com.soltanor.repcard.listener.AppDialogListener
import com.soltanor.repcard.util.Utils
import java.util.ArrayList

class ScoringListAdapter(
    var competitionMetricDTOList: ArrayList<CompetitionMetricDTO>,
    val itemClick: ScoringItemClickListener,
    val viewModel: CreateCompetitionBaseViewModel
) : RecyclerView.Adapter<ScoringListAdapter.ViewHolder>() {
    /**
     * Holds the parent's context from the most recent onCreateViewHolder call and stays null until
     * a row has been created.
     */
    private var mContext: Context? = null
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = CompetitionScoringMetricSingleLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        mContext = parent.context
        return ViewHolder(binding, itemClick)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position indexes the current list, so the list must not shrink between a notify call
        // and the bind that follows it.
        val items = competitionMetricDTOList[position]
        Log.d("MyListener", "At position = $position")
        holder.bind(items, position)
    }

    override fun getItemCount(): Int {
        return competitionMetricDTOList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(competitionMetriList: ArrayList<CompetitionMetricDTO>) {
        // Replaces the list reference and rebinds every row. updateList below does the same thing.
        this.competitionMetricDTOList = competitionMetriList
        notifyDataSetChanged()
    }


    /**
     * Needs mContext, so it only works after onCreateViewHolder has run at least once; otherwise
     * the !! throws. A button is added only when its text is non-null. The positive button reports
     * "yes" and the negative button reports "no" to the listener with a null first argument, and
     * then cancels the dialog.
     */
    fun showAlertDialogWithButtons(
        title: String? = "rep card",
        message: String? = null,
        confirmText: String? = null,
        cancelText: String? = null,
        listener: AppDialogListener? = null,
    ) {
        val builder = AlertDialog.Builder(mContext!!, R.style.AlertDialog)
        if (title != null) {
            builder.setTitle(title)
        }
        if (message != null) {
            builder.setMessage(message)
        }
        if (confirmText != null) {
            builder.setPositiveButton(
                confirmText,
                DialogInterface.OnClickListener { dialogInterface, i ->
                    listener?.performAction(null, "yes")
                    dialogInterface.cancel()
                })
        }
        if (cancelText != null) {
            builder.setNegativeButton(
                cancelText,
                DialogInterface.OnClickListener { dialogInterface, i ->
                    listener?.performAction(null, "no")
                    dialogInterface.cancel()
                }
            )
        }
        val dialog = builder.create()
        dialog.show()
    }


    @SuppressLint("NotifyDataSetChanged")
    fun updateList(mList: ArrayList<CompetitionMetricDTO>) {
        this.competitionMetricDTOList = mList
        notifyDataSetChanged()
    }


    /**
     * Declared inner so that it can read the adapter's mContext and viewModel.
     */
    inner class ViewHolder(
        val viewBinding: CompetitionScoringMetricSingleLayoutBinding,
        private val itemClick: ScoringItemClickListener
    ) :
        RecyclerView.ViewHolder(viewBinding.root) {
        /**
         * Keeps the watchers added in the last bind so a recycled holder can remove them first.
         * Without this, the old watchers would keep firing against a previous row's DTO and
         * position.
         */
        private var metricValueWatcher: TextWatcher? = null
        private var pointsValueWatcher: TextWatcher? = null
        fun bind(competitionMetricDTO: CompetitionMetricDTO, position: Int) {
            Log.d("MyListener", "bind: 36 method called")
            Log.d("MyListener", "model before binding = $competitionMetricDTO")
            viewBinding.scroingMetric = competitionMetricDTO
            mContext?.let {
                Utils.setFont(
                    viewBinding.tvMetricType,
                    it,
                    R.font.sf_pro_text_semibold
                )
                Utils.setFont(
                    viewBinding.tvPoints,
                    it,
                    R.font.sf_pro_text_semibold
                )
            }
            // Lowers the metric value but never below 1. For example, "3" becomes "2", "1" stays
            // "1", and empty or non-numeric text becomes "1". Assigning the DTO to the binding
            // again refreshes the row, and the edit flag is set even when the value did not
            // change.
            viewBinding.ivMetricMinus.setOnClickListener {
                var value: Int
                try {

                    value = Integer.parseInt(competitionMetricDTO.scoreValueStr)
                    if (value > 1) {
                        value--
                        competitionMetricDTO.scoreValueStr = value.toString()
                    }
                } catch (nfe: NumberFormatException) {
                    competitionMetricDTO.scoreValueStr = "1"
                }
                viewBinding.scroingMetric = competitionMetricDTO
                viewModel.updateEditCompetition = true
            }
            // Raises the metric value, for example "4" becomes "5". Text that Integer.parseInt
            // rejects, including empty text or digits beyond the Int range, is reset to "1".
            viewBinding.ivMetricPlus.setOnClickListener {
                var value: Int
                try {
                    value = Integer.parseInt(competitionMetricDTO.scoreValueStr)
                    value++
                    competitionMetricDTO.scoreValueStr = value.toString()
                } catch (nfe: NumberFormatException) {
                    competitionMetricDTO.scoreValueStr = "1"
                }
                viewBinding.scroingMetric = competitionMetricDTO
                viewModel.updateEditCompetition = true
            }
            // Follows the same floor-at-1 rule as the metric minus button, applied to
            // scorePointStr.
            viewBinding.ivPointsMinus.setOnClickListener {
                var value: Int
                try {
                    value = Integer.parseInt(competitionMetricDTO.scorePointStr)
                    if (value > 1) {
                        value--
                        competitionMetricDTO.scorePointStr = value.toString()
                    }
                } catch (nfe: NumberFormatException) {
                    competitionMetricDTO.scorePointStr = "1"
                }
                viewBinding.scroingMetric = competitionMetricDTO
                viewModel.updateEditCompetition = true
            }
            // Follows the same increment-or-reset-to-1 rule as the metric plus button, applied to
            // scorePointStr.
            viewBinding.ivPointsPlus.setOnClickListener {
                var value: Int
                try {
                    value = Integer.parseInt(competitionMetricDTO.scorePointStr)
                    value++
                    competitionMetricDTO.scorePointStr = value.toString()
                } catch (nfe: NumberFormatException) {
                    competitionMetricDTO.scorePointStr = "1"
                }
                viewBinding.scroingMetric = competitionMetricDTO
                viewModel.updateEditCompetition = true
            }
            // Removes the watcher from the previous bind before adding a new one, so each field
            // has at most one watcher from this holder.
            metricValueWatcher?.let { viewBinding.etMetricValue.removeTextChangedListener(it) }
            viewBinding.etMetricValue.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                    }

                    override fun afterTextChanged(s: Editable) {
                        // Checks the DTO's stored string rather than s. If that string is empty,
                        // it is set back to "1" and rebound.
                        if (competitionMetricDTO.scoreValueStr.isEmpty()) {
                            competitionMetricDTO.scoreValueStr = "1"
                            viewBinding.scroingMetric = competitionMetricDTO
                        }
                        // The !! throws if the view model's data model or its list is null, so the
                        // view model must be populated before text changes arrive.
                        var listSize: Int =
                            viewModel.scoringMetricsDataModel?.scoringMetricsList?.size!!
                        // Uses the position captured at bind time. The stored Int is compared with
                        // the typed text as strings, so a stored 5 and the text "05" count as an
                        // edit. A null stored value becomes "null" and never equals numeric text.
                        if (listSize > position) {
                            // Only flag an edit when the text differs from the stored value
                            var value: Int? =
                                viewModel.scoringMetricsDataModel?.scoringMetricsList?.get(position)?.scoreValue
                            if (value.toString() != s.toString()) {
                                viewModel.updateEditCompetition = true
                            }
                        }
                        Log.d("MyListener", "etMetricValue: afterTextChanged model = $competitionMetricDTO")
                    }
                }.also { metricValueWatcher = it }
            )
            pointsValueWatcher?.let { viewBinding.etPointsValue.removeTextChangedListener(it) }
            viewBinding.etPointsValue.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    // Mirrors the metric watcher for points: empty scorePointStr is reset to "1",
                    // and the text is compared against scorePoint at the bound position.
                    override fun afterTextChanged(s: Editable) {
                        Log.d("MyListener", "etPointsValue: afterTextChanged model = $competitionMetricDTO")

                        if (competitionMetricDTO.scorePointStr.isEmpty()) {
                            competitionMetricDTO.scorePointStr = "1"
                            viewBinding.scroingMetric = competitionMetricDTO
                        }
                        var listSize: Int =
                            viewModel.scoringMetricsDataModel?.scoringMetricsList?.size!!
                        if (listSize > position) {
                            var value: Int? =
                                viewModel.scoringMetricsDataModel?.scoringMetricsList?.get(position)?.scorePoint
                            if (value.toString() != s.toString()) {
                                viewModel.updateEditCompetition = true
                            }
                        }
                    }
                }.also { pointsValueWatcher = it }

            )
        }
    }
}
