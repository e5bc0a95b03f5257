/*
 * Shows one team group as a collapsible block of leaderboard table rows. Position 0 is a header
 * row built from the group's summary stats; when the block is expanded, one row follows for each
 * entry in the group's items. Both row kinds use the same row layout and fill it with one cell per
 * column in headers, reading each column's value from a Gson object by the header's mappedField.
 * The isExpanded flag is the only mutable state: getItemCount and the header colours read it, and
 * the two expand callbacks change it and then tell RecyclerView which rows were inserted or
 * removed and that the header must be rebound.
 */
package com.soltanor.repcard.ui.leaderBoard

import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ItemTableViewLeaderboardBinding
import com.soltanor.repcard.databinding.TableViewRowItemBinding
import com.soltanor.repcard.model.leaderBoard.TableViewStatsResponse
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.util.Utils.toDoubleRoundOff
import java.util.ArrayList

/**
 * headers fixes the columns and their order for every row. isSubItemOfOffice only affects how the
 * header row is coloured, and showExpanded only sets the starting value of the expanded state.
 */
class TeamsExpandableRowsAdapter(
    private val teamsGroup: TeamsGroup, private val headers: ArrayList<TableViewStatsResponse.Headers>,
    showExpanded: Boolean = false, val isSubItemOfOffice: Boolean = false
) : RecyclerView.Adapter<TeamsExpandableRowsAdapter.ViewHolder>(), ShowHideView, ShowHideExapndableViews {
    /**
     * getItemViewType maps position 0 to VIEW_TYPE_HEADER and every later position to
     * VIEW_TYPE_ITEM.
     */
    companion object {
        private const val VIEW_TYPE_ITEM = 1
        private const val VIEW_TYPE_HEADER = 2
    }

    /**
     * getItemCount reads this flag, so it must be updated before any notify call that depends on
     * the new row count.
     */
    private var isExpanded = showExpanded


    /**
     * When collapsed, the adapter holds only the header. When expanded, it adds items.size rows:
     * for example, 3 items give 4 positions, with the header at 0 and items at 1 to 3.
     */
    override fun getItemCount(): Int = if (isExpanded) 1 + teamsGroup.items.size else 1


    /**
     * Both view types inflate the same binding. They differ only in the holder class, which
     * decides where cell values come from and how cells are coloured.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == VIEW_TYPE_HEADER)
            ViewHolder.HeaderVH(
                ItemTableViewLeaderboardBinding.inflate(LayoutInflater.from(parent.context)),
                headers
            )
        else
            ViewHolder.ItemVH(
                ItemTableViewLeaderboardBinding.inflate(LayoutInflater.from(parent.context)),
                headers
            )

    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is ViewHolder.ItemVH) {
            if (teamsGroup.items.size > 0) {
                // Position p shows element p - 1 of itemJsonArray, so positions 1..items.size map
                // to indexes 0..items.size - 1. The bound comes from items while the data comes
                // from itemJsonArray, so the two lists must line up by index. A null itemJsonArray
                // binds null, which fills every mapped column with 0.0.
                if(position > 0 && teamsGroup.items.size >= position) {
                    val stringJsonObj = teamsGroup.itemJsonArray?.get(position - 1)?.toString()
                    Log.d("checkLogBBB", " inside if "+stringJsonObj)
                    // Each element must be a JSON object, because asJsonObject throws for any
                    // other kind of element.
                    holder.bind(teamsGroup.itemJsonArray?.get(position - 1)?.asJsonObject)
                }else{
                    Log.d("checkLogBBB", " inside if else ")
                }
            }else{
                Log.d("checkLogBBB", " inside else")
            }
        } else if (holder is ViewHolder.HeaderVH) {
            // The header only ever sits at position 0, so this test just checks whether
            // itemJsonArray has any element. With 3 elements the header gets element 0 as
            // itemObject; with an empty or null array it gets null.
            if (position < teamsGroup.itemJsonArray?.size() ?: 0)
                (holder as ViewHolder.HeaderVH).bind(
                    teamsGroup.stats, isExpanded,
                    isSubItemOfOffice, teamsGroup.statJsonElement,
                    teamsGroup.itemJsonArray?.get(position)
                )
            else
                (holder as ViewHolder.HeaderVH).bind(
                    teamsGroup.stats, isExpanded,
                    isSubItemOfOffice, teamsGroup.statJsonElement, null
                )


        }


    }

    /**
     * The two holders share the row layout but differ in where values come from and how the cells
     * are coloured.
     */
    sealed class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        class ItemVH(
            val binding: ItemTableViewLeaderboardBinding,
            private val headers: ArrayList<TableViewStatsResponse.Headers>
        ) : ViewHolder(binding.root) {


            /**
             * Adds one cell per header, in header order. An explicit JSON null gives 0.0, and a
             * missing field or a null stats also gives 0.0 through the elvis fallback. Only a
             * header with no mappedField passes null, which shows as a bare "0" plus the unit.
             */
            fun bind(stats: JsonObject?) {
                // Cells are rebuilt from scratch on each bind, so a recycled holder never keeps
                // cells from an earlier row.
                binding.rowMain.removeAllViews()
                headers.indices.forEach {

                    if (stats!=null && stats?.get(headers[it].mappedField)
                            ?.isJsonNull == true
                    ) {
                        binding.rowMain.addView(
                            getChildView(
                                headers[it].rankBy, 0.0,
                                headers[it].stat_unit
                            )
                        )
                    } else {
                        binding.rowMain.addView(
                            getChildView(
                                headers[it].rankBy,
                                headers[it].mappedField?.let { mappedField ->
                                    stats?.getAsJsonPrimitive(mappedField)?.asDouble ?: 0.0
                                },
                                headers[it].stat_unit
                            )
                        )
                    }
                }
            }

            /**
             * Builds one cell: the rounded value with the unit appended directly, with no space,
             * or "0" with the unit when value is null. An empty unit is treated the same as no
             * unit.
             */
            private fun getChildView(
                rankBy: Boolean?,
                value: Double?,
                unit: String?
            ): View {
                val childBinding = TableViewRowItemBinding
                    .inflate(LayoutInflater.from(binding.root.context)).also {
                        if (value != null) {
                            Utils.showDebugLog(
                                848, "checkLogKKKK", " unit is $unit"
                            )

                            if (unit != null && unit.isNotEmpty())
                                it.valueText.text =
                                    value.toDoubleRoundOff() + unit
                            else
                                it.valueText.text =
                                    value.toDoubleRoundOff()
                        } else {
                            if (unit != null && unit.isNotEmpty())
                                it.valueText.text = "0" + unit
                            else
                                it.valueText.text = "0"
                        }

                        it.valueText.gravity = Gravity.CENTER
                        // White is set first and then replaced with color_F1F2F4 for rankBy
                        // columns, so ranked columns are shaded the same way in every item row.
                        it.itemMain.setBackgroundColor(
                            ContextCompat.getColor(binding.root.context, R.color.base_white)
                        )
                        if (rankBy == true) {
                            it.itemMain.setBackgroundColor(
                                ContextCompat.getColor(
                                    binding.root.context, R
                                        .color.color_F1F2F4
                                )
                            )
                        }

                    }
                return childBinding.root
            }

        }

        class HeaderVH(
            val binding: ItemTableViewLeaderboardBinding,
            private val headers: ArrayList<TableViewStatsResponse.Headers>
        ) : ViewHolder(binding.root) {

            /**
             * statsMain picks the data source. A Stats reads every column from statObject, an
             * Items reads from itemObject, and any other type falls back to statObject the same
             * way Stats does. expanded and isSubItemOfOffice are passed through to getChildView
             * and affect only colouring.
             */
            fun bind(
                statsMain: Any,
                expanded: Boolean,
                isSubItemOfOffice: Boolean,
                statObject: JsonElement?,
                itemObject: JsonElement?
            ) {
                binding.rowMain.removeAllViews()

                var stats: TableViewStatsResponse.Stats? = null
                var isStats: TableViewStatsResponse.Items? = null

                if (statsMain is TableViewStatsResponse.Stats) {
                    stats = statsMain
                } else if (statsMain is TableViewStatsResponse.Items) {
                    isStats = statsMain
                }

                // An explicit JSON null shows as 0.0; a missing field is looked up and shows as "0".
                headers.indices.forEach {
                    if (stats != null) {
                        // When present, statObject and itemObject must be JSON objects, since
                        // asJsonObject throws for any other kind.
                        if (statObject?.asJsonObject?.get(
                                headers[it].mappedField
                            )
                                ?.isJsonNull == true
                        ) {
                            binding.rowMain.addView(
                                getChildView(
                                    headers[it].rankBy, 0.0,
                                    isSubItemOfOffice, expanded, headers[it].stat_unit
                                )
                            )
                        } else {
                            binding.rowMain.addView(
                                getChildView(
                                    headers[it].rankBy,
                                    headers[it].mappedField?.let { mappedField ->
                                        statObject?.asJsonObject?.getAsJsonPrimitive(mappedField)?.asDouble
                                    },
                                    isSubItemOfOffice, expanded, headers[it].stat_unit
                                )
                            )
                        }
                    } else {
                        // For an Items summary, the cells come from the first element of
                        // itemJsonArray, passed in as itemObject. A null itemObject gives "0" in
                        // every column.
                        if (isStats != null) {
                            if (itemObject?.asJsonObject?.get(
                                    headers[it].mappedField
                                )
                                    ?.isJsonNull == true
                            ) {
                                binding.rowMain.addView(
                                    getChildView(
                                        headers[it].rankBy, 0.0,
                                        isSubItemOfOffice, expanded, headers[it].stat_unit
                                    )
                                )
                            } else {
                                binding.rowMain.addView(
                                    getChildView(
                                        headers[it].rankBy,
                                        headers[it].mappedField?.let { mappedField ->
                                            itemObject?.asJsonObject?.getAsJsonPrimitive(
                                                mappedField
                                            )?.asDouble
                                        },
                                        isSubItemOfOffice, expanded, headers[it].stat_unit
                                    )
                                )
                            }

                        } else if (statObject?.asJsonObject?.get(
                                headers[it].mappedField
                            )
                                ?.isJsonNull == true
                        ) {
                            binding.rowMain.addView(
                                getChildView(
                                    headers[it].rankBy, 0.0,
                                    isSubItemOfOffice, expanded, headers[it].stat_unit
                                )
                            )
                        } else {
                            binding.rowMain.addView(
                                getChildView(
                                    headers[it].rankBy,
                                    headers[it].mappedField?.let { mappedField ->
                                        statObject?.asJsonObject?.getAsJsonPrimitive(mappedField)?.asDouble
                                    },
                                    isSubItemOfOffice, expanded, headers[it].stat_unit
                                )
                            )
                        }
                    }
                }
            }

            /**
             * Formats the text exactly like ItemVH.getChildView; the colouring depends on where
             * the block sits and whether it is expanded.
             */
            private fun getChildView(
                rankBy: Boolean?,
                value: Double?,
                isSubItemOfOffice: Boolean,
                expanded: Boolean,
                unit: String?
            ): View {
                val childBinding = TableViewRowItemBinding
                    .inflate(LayoutInflater.from(binding.root.context)).also {
                        if (value != null) {
                            Utils.showDebugLog(
                                848, "checkLogKKKK", " unit is $unit"
                            )

                            if (unit != null && unit.isNotEmpty())
                                it.valueText.text =
                                    value.toDoubleRoundOff() + unit
                            else
                                it.valueText.text =
                                    value.toDoubleRoundOff()
                        } else {
                            if (unit != null && unit.isNotEmpty())
                                it.valueText.text = "0" + unit
                            else
                                it.valueText.text = "0"
                        }

                        it.valueText.gravity = Gravity.CENTER
                        // A header that is not under an office is black with white text in every
                        // column, regardless of rankBy or expanded.
                        if (!isSubItemOfOffice) {
                            it.itemMain.setBackgroundColor(
                                ContextCompat.getColor(
                                    binding.root.context, R.color
                                        .color_black
                                )
                            )
                            it.valueText.setTextColor(
                                ContextCompat.getColor(
                                    binding.root.context, R
                                        .color.base_white
                                )
                            )
                        } else {
                            if (rankBy == true) {
                                it.itemMain.setBackgroundColor(
                                    ContextCompat.getColor(
                                        binding.root.context, R
                                            .color.color_F1F2F4
                                    )
                                )
                            }
                            // For a header under an office, this choice decides the final
                            // background. An expanded header gets slate_200 in every column,
                            // rankBy ones included. A collapsed header is white, with color_F1F2F4
                            // for rankBy columns.
                            if (isSubItemOfOffice && expanded) {
                                it.itemMain.setBackgroundColor(
                                    ContextCompat.getColor(
                                        binding.root.context, R
                                            .color.slate_200
                                    )
                                )
                            } else {
                                it.itemMain.setBackgroundColor(
                                    ContextCompat.getColor(
                                        binding.root.context, R
                                            .color.base_white
                                    )
                                )
                                if (rankBy == true) {
                                    it.itemMain.setBackgroundColor(
                                        ContextCompat.getColor(
                                            binding.root.context, R
                                                .color.color_F1F2F4
                                        )
                                    )
                                }
                            }
                        }
                    }
                return childBinding.root
            }

        }

    }

    /**
     * Called when the header is toggled. The flag changes first so that getItemCount already
     * reports the new size. Then rows 1..items.size are announced as inserted or removed, and row
     * 0 is rebound so its colours follow the new state. Passing the state already in place would
     * announce rows that were never added or removed, so each call expects a real change.
     */
    override fun isViewExpanded(isExpanded: Boolean) {
        this.isExpanded = isExpanded
        if (isExpanded)
            notifyItemRangeInserted(1, teamsGroup.items.size)
        else
            notifyItemRangeRemoved(1, teamsGroup.items.size)
        notifyItemChanged(0)
    }

    /**
     * Runs the same flag-then-notify sequence as isViewExpanded, with the same order and row
     * range.
     */
    override fun isOfficeSubViewExpanded(isExpanded: Boolean, position: Int) {
        this.isExpanded = isExpanded
        if (isExpanded) {
            notifyItemRangeInserted(1, teamsGroup.items.size)
        } else
            notifyItemRangeRemoved(1, teamsGroup.items.size)
        notifyItemChanged(0)
    }

    /**
     * Only position 0 is a header; with 2 items, positions 1 and 2 are item rows.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0)
            VIEW_TYPE_HEADER
        else
            VIEW_TYPE_ITEM
    }
}
