/*
 * Shows competition winning rules as a list, lets the user edit each rule's point value, and
 * highlights the rule whose id matches the view model's current winning rule. Each bind sets the
 * row's data binding values and shows or hides the points field by rule type. It then colours the
 * titles: blue for the selected rule, gray for others, and the error colour when a rule other than
 * MOST_POINT_WINS has no positive points. A text watcher writes typed values back into the list
 * item and, for the selected rule, into the view model, and reports validity through
 * onUpdateRuleDialog.
 */
package com.soltanor.repcard.gamification.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ItemCompetitionRuleBinding
import com.soltanor.repcard.gamification.model.network.CompetitionTypeRulesDTO
import com.soltanor.repcard.gamification.viewmodel.CreateCompetitionBaseViewModel
import com.soltanor.repcard.ui.appointmentCalendar.views.getDrawableCompat
import com.soltanor.repcard.util.CompetitionRuleType

/**
 * Both the adapter and its holders read viewModel.scoringMetricsDataModel, which must be non-null
 * before any row is bound because onBindViewHolder and the watcher dereference it with !!.
 */
class CompetitionRuleListAdapter(
    val viewModel: CreateCompetitionBaseViewModel,
    val listener: ClickListener
) :
    ListAdapter<CompetitionTypeRulesDTO, CompetitionRuleListAdapter.ViewHolder>(UserDiffCallBack()) {

    /**
     * Overwritten by each onCreateViewHolder, so it refers only to the most recently inflated row;
     * binding logic works through holder.binding instead.
     */
    private lateinit var binding: ItemCompetitionRuleBinding
    /**
     * Taken from the parent on each inflation; the colour and drawable lookups use it with !!, so
     * it is non-null once any holder has been created.
     */
    var activityContext: Context? = null

    inner class ViewHolder(
        val viewModel: CreateCompetitionBaseViewModel,
        val binding: ItemCompetitionRuleBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * position is accepted but unused; currentRuleId is passed to the layout so it can compare
         * it against the item's own id.
         */
        fun bindData(
            data: CompetitionTypeRulesDTO,
            position: Int,
            currentRuleId: Int
        ) {
            binding.competitionTypeRulesDTO = data
            binding.currentSelectedRuleId = currentRuleId
            // Applies the binding variables immediately, so the direct view changes that
            // onBindViewHolder makes afterwards act on an up-to-date row.
            binding.executePendingBindings()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemCompetitionRuleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        activityContext = parent.context

        return ViewHolder(viewModel, binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        holder.itemView.tag = position
        // A non-recyclable holder is not placed in the RecyclerView's pool for reuse by another
        // position.
        holder.setIsRecyclable(false)
        // When competitionWinningRule is null, bindData is skipped and every colour check below
        // treats the row as unselected.
        val currentRule = viewModel.scoringMetricsDataModel!!.competitionWinningRule
        currentRule?.let {
            holder.bindData(currentList[position], position, it.id)
        }

        // A tap first calls onUpdateRuleDialog with its defaults (false, true), then onClickItem
        // with this row's item and position.
        holder.itemView.setOnClickListener {
            listener.onUpdateRuleDialog()
            listener.onClickItem(currentList[position], position)
        }
        // MOST_POINT_WINS rules take no point value, so the field is cleared and hidden together
        // with its second title.
        if (currentList[position].ruleType == CompetitionRuleType.MOST_POINT_WINS.internalName) {
            holder.binding.etRulePoint.text = null
            holder.binding.etRulePoint.visibility = View.GONE
            holder.binding.tvSecondTitle.visibility = View.GONE

        } else {
            holder.binding.etRulePoint.setText(currentList[position].points.toString())
            holder.binding.etRulePoint.visibility = View.VISIBLE
            holder.binding.tvSecondTitle.visibility = View.VISIBLE

        }
        // A stored value counts as valid when it is non-null and its text is above zero; for
        // example, 5 passes and 0 falls through to the else branch.
        if (currentList[position].points != null && currentList[position].points.toString().isNotEmpty() && currentList[position].points.toString()
                .toLong() > 0
        ) {
            if (currentRule != null && currentList[position].id == currentRule.id
            ) {
                holder.binding.tvfirstTitle.setTextColor(activityContext!!.getColor(R.color.blue_500))
                holder.binding.tvSecondTitle.setTextColor(activityContext!!.getColor(R.color.blue_500))

            } else {
                holder.binding.tvfirstTitle.setTextColor(activityContext!!.getColor(R.color.gray_900))
                holder.binding.tvSecondTitle.setTextColor(activityContext!!.getColor(R.color.gray_900))

            }


        } else {
            // Without positive points, a MOST_POINT_WINS row is still styled as selected or
            // unselected because it needs no points. Any other type gets the error background and
            // the error colour on all three views.
            if (currentList[position].ruleType == CompetitionRuleType.MOST_POINT_WINS.internalName) {
                if (currentRule != null && currentList[position].id == currentRule.id
                ) {
                    holder.binding.tvfirstTitle.setTextColor(activityContext!!.getColor(R.color.blue_500))
                    holder.binding.tvSecondTitle.setTextColor(activityContext!!.getColor(R.color.blue_500))

                } else {
                    holder.binding.tvfirstTitle.setTextColor(activityContext!!.getColor(R.color.gray_900))
                    holder.binding.tvSecondTitle.setTextColor(activityContext!!.getColor(R.color.gray_900))

                }

            } else {
                holder.binding.etRulePoint.background =
                    getDrawableCompat(
                        activityContext!!,
                        R.drawable.competition_add_participant_error_bg
                    )
                holder.binding.etRulePoint.setTextColor(
                    activityContext!!.getColor(
                        R.color.error_500
                    )
                )

                holder.binding.tvfirstTitle.setTextColor(activityContext!!.getColor(R.color.error_500))
                holder.binding.tvSecondTitle.setTextColor(activityContext!!.getColor(R.color.error_500))

            }

        }

        // Runs on every edit of the field. toLong is reached only after the non-empty and positive
        // toLongOrNull check, so the parse inside cannot throw.
        holder.binding.etRulePoint.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Empty text, "0" and text that is not an integer within Long range go to the
                    // error branch.
                    if (it.isNotEmpty() && (it.toString().toLongOrNull() ?: 0L) > 0) {
                        holder.binding.etRulePoint.setTextColor(
                            activityContext!!.getColor(
                                R.color.blue
                            )
                        )
                        holder.binding.etRulePoint.background =
                            getDrawableCompat(
                                activityContext!!,
                                R.drawable.competition_add_participant_bg
                            )

                        // For the selected rule, a valid value calls onUpdateRuleDialog(false,
                        // true). The value is then copied into the view model's winning rule as
                        // well as into the list item.
                        if (currentRule != null && currentList[position].id == currentRule.id
                        ) {
                            listener.onUpdateRuleDialog(false, true)
                            holder.binding.tvfirstTitle.setTextColor(activityContext!!.getColor(R.color.blue_500))
                            holder.binding.tvSecondTitle.setTextColor(activityContext!!.getColor(R.color.blue_500))

                            viewModel.scoringMetricsDataModel!!.competitionWinningRule?.points =
                                it.toString().toLong()

                            // A MOST_POINT_WINS item always keeps null points. Other types store
                            // the parsed value and set isPointUpdated, which this watcher sets
                            // only for the selected rule.
                            if (currentList[position].ruleType == CompetitionRuleType.MOST_POINT_WINS.internalName) {
                                currentList[position].points = null
                            } else {
                                currentList[position].points = it.toString().toLong()
                                currentList[position].isPointUpdated = true
                            }

                        } else {
                            holder.binding.tvfirstTitle.setTextColor(activityContext!!.getColor(R.color.gray_900))
                            holder.binding.tvSecondTitle.setTextColor(activityContext!!.getColor(R.color.gray_900))



                            // Non-selected rules update only the list item's points, leaving the
                            // view model and the listener untouched.
                            if (currentList[position].ruleType == CompetitionRuleType.MOST_POINT_WINS.internalName) {
                                currentList[position].points = null
                            } else {
                                currentList[position].points = it.toString().toLong()
                            }
                        }
                    } else {
                        // Invalid text on a MOST_POINT_WINS row changes nothing. For other types
                        // the row turns to the error colour and points resets to 0, so clearing
                        // "12" leaves points at 0.
                        if (currentList[position].ruleType != CompetitionRuleType.MOST_POINT_WINS.internalName) {
                            holder.binding.etRulePoint.background =
                                getDrawableCompat(
                                    activityContext!!,
                                    R.drawable.competition_add_participant_error_bg
                                )
                            holder.binding.etRulePoint.setTextColor(
                                activityContext!!.getColor(
                                    R.color.error_500
                                )
                            )

                            holder.binding.tvfirstTitle.setTextColor(activityContext!!.getColor(R.color.error_500))
                            holder.binding.tvSecondTitle.setTextColor(activityContext!!.getColor(R.color.error_500))
                            currentList[position].points = 0

                            if (currentRule != null && currentList[position].id == currentRule.id
                            ) {
                                // Only the selected rule reports invalid input to the listener,
                                // passing btnEnable as false.
                                listener.onUpdateRuleDialog(false,false)
                            }
                        }
                    }
                }

            }

        })


    }


    /**
     * Implemented by the hosting screen. Taps use the default arguments of onUpdateRuleDialog,
     * while the text watcher passes explicit btnEnable values.
     */
    interface ClickListener {
        fun onClickItem(
            data: CompetitionTypeRulesDTO,
            position: Int
        )
        fun onUpdateRuleDialog(isUpdate: Boolean = false,btnEnable:Boolean = true )


    }

    private class UserDiffCallBack : DiffUtil.ItemCallback<CompetitionTypeRulesDTO>() {

        override fun areItemsTheSame(
            oldItem: CompetitionTypeRulesDTO,
            newItem: CompetitionTypeRulesDTO
        ): Boolean {
            // Identity relies on the DTO's equals, so an item matches its old entry only when the
            // two are equal by that definition.
            return oldItem == newItem
        }

        // Always treated as changed so every item is rebound
        override fun areContentsTheSame(
            oldItem: CompetitionTypeRulesDTO,
            newItem: CompetitionTypeRulesDTO
        ): Boolean {
            return false

        }
    }
}
