/*
 * Renders one office block of a leaderboard table: position 0 is the office summary row, and once
 * expanded each later position is one row per entry of officeGroup.items. Each row is filled by
 * reading, for every header, the value at that header's mappedField from the matching JsonObject
 * and adding one cell per header. Item rows then hand the nested "items" JSON array to a
 * TeamsExpandableRowsAdapter shown in a nested list. Expansion arrives through
 * ShowHideExapndableViews: isViewExpanded opens or closes the whole block, and
 * isOfficeSubViewExpanded records which item row has its team rows open.
 */
package com.soltanor.repcard.ui.leaderBoard

import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ItemTableViewLeaderboardBinding
import com.soltanor.repcard.databinding.TableViewRowItemBinding
import com.soltanor.repcard.model.leaderBoard.TableViewStatsResponse
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.util.Utils.toDoubleRoundOff

class OfficeExpandableRowsAdapter(
    private val officeGroup: OfficeGroup,
    private val headers: ArrayList<TableViewStatsResponse.Headers>,
    isExpanded: Boolean = false
) : RecyclerView.Adapter<OfficeExpandableRowsAdapter.ViewHolder>(), ShowHideExapndableViews {

    /**
     * Starts from the constructor value and is changed only by isViewExpanded, which getItemCount
     * reads, so it must be set before any notify call.
     */
    private var isExpanded: Boolean = isExpanded

    companion object {
        private const val VIEW_TYPE_ITEM = 1
        private const val VIEW_TYPE_HEADER = 2
    }

    /**
     * With 3 items, expanded gives 4 rows (summary plus 3) and collapsed gives 1, whatever the
     * item count.
     */
    override fun getItemCount() = if (isExpanded) 1 + (officeGroup.items?.size ?: 0) else 1

    override fun getItemViewType(position: Int): Int {
        // Only position 0 is the summary row; every other position maps to
        // officeGroup.items[position - 1].
        return if (position == 0) VIEW_TYPE_HEADER else VIEW_TYPE_ITEM
    }

    sealed class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Summary row whose cells use a black background with white text.
         */
        class HeaderVH(
            val binding: ItemTableViewLeaderboardBinding,
            private val headers: ArrayList<TableViewStatsResponse.Headers>
        ) : ViewHolder(
            binding.root
        ) {

            fun bind(item: TableViewStatsResponse.Stats?, statItem: JsonObject?, isExpanded: Boolean) {
                // Holders are recycled, so without clearing, a rebind would append a second set of
                // cells to the old ones.
                binding.rowMain.removeAllViews()
                Utils.showDebugLog(848, "checkLogDDD", "expandable row " + item)
                // A null Stats object gives a row of zero cells, one per header.
                if (item != null) {
                    Utils.showDebugLog(848, "checkLogDDD", "expandable headersize " + headers.size)
                    for (i in 0..<headers.size) {
                        val jsonelementIndex: JsonElement? = statItem?.get(headers[i].mappedField)
                        Utils.showDebugLog(848, "checkLogDD", "expandable child row " + jsonelementIndex)

                        // A key present with JSON null is shown as 0.0; an absent key falls to the
                        // else branch, where getAsJsonPrimitive yields null and the cell shows
                        // "0".
                        if (jsonelementIndex != null && jsonelementIndex.isJsonNull) {
                            binding.rowMain.addView(
                                getChildView(
                                    headers[i].rankBy,
                                    0.0,
                                    headers[i].stat_unit
                                )
                            )
                        } else {
                            binding.rowMain.addView(
                                getChildView(
                                    headers[i].rankBy,
                                    if (headers[i].mappedField != null) {
                                        // A primitive that is a non-numeric string makes asDouble
                                        // throw NumberFormatException.
                                        statItem?.getAsJsonPrimitive(headers[i].mappedField!!)
                                            ?.asDouble
                                    } else {
                                        null
                                    },
                                    headers[i].stat_unit
                                )
                            )
                        }
                    }
                } else {
                    for (i in 0..<headers.size) {
                        binding.rowMain.addView(
                            getChildView(
                                true,
                                0.0,
                                headers[i].stat_unit
                            )
                        )
                    }

                }
            }

            private fun getChildView(
                isBoldFont: Boolean?,
                valueText: Double?,
                stat_unit: String?
            ): View {
                // Inflated with no parent, so the cell takes its layout params from rowMain when
                // added.
                val binding = TableViewRowItemBinding.inflate(
                    LayoutInflater.from(
                        binding.root.context
                    )
                )

                if (valueText != null) {
                    if (!(stat_unit == null || stat_unit.isEmpty())) {
                        binding.valueText.text =
                            valueText.toDoubleRoundOff().toString() + stat_unit
                    } else {
                        binding.valueText.text = valueText.toDoubleRoundOff().toString()
                    }
                } else {
                    if (stat_unit != null && stat_unit.isNotEmpty()) {
                        binding.valueText.text = "0" + stat_unit
                    } else {
                        binding.valueText.text = "0"
                    }
                }

                binding.valueText.setGravity(Gravity.CENTER)

                binding.itemMain.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.color_black
                    )
                )

                binding.valueText.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.base_white
                    )
                )

                return binding.root
            }
        }

        /**
         * One item row of the office, with white cells; it ends up shown as a nested team list.
         */
        class ItemVH(
            val binding: ItemTableViewLeaderboardBinding,
            private val headers: ArrayList<TableViewStatsResponse.Headers>,
            private val officeGroup: OfficeGroup
        ) : ViewHolder(
            binding.root
        ) {

            /**
             * The isExpanded argument is passed on as the nested team adapter's starting state.
             */
            fun bind(childItem: TableViewStatsResponse.Items, statItem: JsonObject?, isExpanded: Boolean) {
                binding.rowMain.removeAllViews()
                for (i in 0..<headers.size) {
                    val jsonelementIndex: JsonElement? = statItem?.get(headers[i].mappedField)
                    if (jsonelementIndex != null && jsonelementIndex.isJsonNull) {
                        binding.rowMain.addView(
                            getChildView(
                                headers[i].rankBy,
                                0.0,
                                headers[i].stat_unit
                            )
                        )
                    } else {
                        binding.rowMain.addView(
                            getChildView(
                                headers[i].rankBy,
                                if (headers[i].mappedField != null) {
                                    statItem?.getAsJsonPrimitive(headers[i].mappedField!!)
                                        ?.asDouble
                                } else {
                                    null
                                },
                                headers[i].stat_unit
                            )
                        )
                    }
                }
                // Runs after the cells are built; it hides rowMain, so the nested list is what
                // stays visible.
                initRecyclerViewForTeams(childItem, isExpanded, statItem)
            }

            private fun getChildView(
                isBoldFont: Boolean?,
                valueText: Double?,
                stat_unit: String?
            ): View {
                val binding = TableViewRowItemBinding.inflate(
                    LayoutInflater.from(
                        binding.root.context
                    )
                )


                if (valueText != null) {
                    if (!(stat_unit == null || stat_unit.isEmpty())) {
                        binding.valueText.text =
                            valueText.toDoubleRoundOff().toString() + stat_unit
                    } else {
                        binding.valueText.text = valueText.toDoubleRoundOff().toString()
                    }
                } else {
                    if (stat_unit != null && stat_unit.isNotEmpty()) {
                        binding.valueText.text = "0" + stat_unit
                    } else {
                        binding.valueText.text = "0"
                    }
                }

                binding.valueText.setGravity(Gravity.CENTER)

                // White is the default; the next block overrides it for a column whose header has
                // rankBy set to true.
                binding.itemMain.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.base_white
                    )
                )

                if (isBoldFont == true) {
                    binding.itemMain.setBackgroundColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.color_F1F2F4
                        )
                    )
                }

                return binding.root
            }

            /**
             * Builds a TeamsGroup from the item's title (empty if null), the item, its child
             * items, the office's whole itemJsonArray and this row's own "items" array.
             */
            private fun initRecyclerViewForTeams(
                itemsTeamGroup: TableViewStatsResponse.Items,
                isExpanded: Boolean,
                jsonStatObject: JsonObject?
            ) {
                val subItemsAdapter: TeamsExpandableRowsAdapter

                // The row's JSON must hold an "items" array: a null object or a missing key makes
                // the !! below throw, and a non-array value makes asJsonArray throw.
                var itemJsonArray = jsonStatObject?.get("items")?.asJsonArray
                Log.d("checkLogBBB", " inside if i " + itemJsonArray)
                val group = TeamsGroup(
                    itemsTeamGroup.itemTitle ?: "",
                    itemsTeamGroup,
                    itemsTeamGroup.items,
                    officeGroup.itemJsonArray,
                    itemJsonArray!!
                )
                // A new adapter is made on every bind, so any state the nested list holds starts
                // fresh each time.
                subItemsAdapter = TeamsExpandableRowsAdapter(
                    group,
                    headers,
                    isExpanded,
                    true
                )

                // The per-header cells are hidden and the nested list takes over the row.
                binding.rowMain.visibility = View.GONE
                with(binding.rvSubRowItems) {
                    visibility = View.VISIBLE
                    layoutManager = LinearLayoutManager(context)
                    adapter = subItemsAdapter
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Inflated with no parent; both view types share this layout and differ only in their
        // holder class.
        val binding = ItemTableViewLeaderboardBinding.inflate(layoutInflater)
        return if (viewType == VIEW_TYPE_HEADER) {
            ViewHolder.HeaderVH(binding, headers)
        } else {
            ViewHolder.ItemVH(binding, headers, officeGroup)
        }
    }

    /**
     * For position 2, items[1] and itemJsonArray[1] are bound, and the row is drawn expanded only
     * when subItemExpandPosition is 2.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is ViewHolder.ItemVH) {
            Utils.showDebugLog(
                848,
                "checkLogDDDD",
                "value in Item of i $position"
            )
            if (officeGroup.items.size > 0) {
                // A position beyond items.size is skipped, leaving the holder's earlier content in
                // place.
                if (position > 0 && officeGroup.items.size >= position) {
                    holder.bind(
                        officeGroup.items[position - 1],
                        officeGroup.itemJsonArray?.get(position - 1)?.asJsonObject,
                        subItemExpandPosition == position
                    )
                }
            }

        } else if (holder is ViewHolder.HeaderVH) {
            holder.bind(officeGroup.Stats, officeGroup.statObject, isExpanded)
        }
    }

    /**
     * isExpanded is set before notifying, so getItemCount already matches the range. With 3 items,
     * expanding inserts positions 1 to 3, and collapsing removes them; position 0 is rebound
     * either way.
     */
    override fun isViewExpanded(isExpanded: Boolean) {
        this.isExpanded = isExpanded
        if (isExpanded) {
            notifyItemRangeInserted(1, officeGroup.items.size)
            notifyItemChanged(0)
        } else {
            // Clears the open item row, so reopening the block starts with every item row closed.
            subItemExpandPosition = -1
            notifyItemRangeRemoved(1, officeGroup.items.size)
            notifyItemChanged(0)
        }
    }

    // Adapter position of the row whose team rows are expanded, -1 if none
    private var subItemExpandPosition: Int = -1
    /**
     * Only one item row is tracked as open at a time; only the given position is rebound, so a row
     * opened earlier keeps its expanded binding until it is rebound for some other reason.
     */
    override fun isOfficeSubViewExpanded(isExpanded: Boolean, position: Int) {
        if (isExpanded) {
            subItemExpandPosition = position
            notifyItemChanged(position)
        } else {
            subItemExpandPosition = -1
            notifyItemChanged(position)
        }
    }
}
