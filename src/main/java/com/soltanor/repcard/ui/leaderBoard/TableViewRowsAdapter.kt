/*
 * Builds the stat cells of a leaderboard table. Rows come from two parallel sources indexed by
 * position: a Stats list that decides how a row is styled, and a JSON array that holds its stat
 * values. The columns come from a companion headersList that every instance shares. For each row,
 * the holder clears its container and adds one cell per header, reading that header's mapped field
 * from the row's JSON object. Call setColumnSize before rows are bound, because bindData reads
 * headersList at bind time.
 */
package com.soltanor.repcard.ui.leaderBoard

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ItemTableViewLeaderboardBinding
import com.soltanor.repcard.databinding.TableViewRowItemBinding
import com.soltanor.repcard.model.leaderBoard.TableViewStatsResponse
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.util.Utils.toDoubleRoundOff

class TableViewRowsAdapter(
    var listItems: ArrayList<TableViewStatsResponse.Stats>,
    var dataJsonStatsArray: JsonArray
) : RecyclerView.Adapter<TableViewRowsAdapter.ViewHolder>() {

    companion object {
        /**
         * All instances of the adapter share this list, so setting it from one table changes the
         * columns of every other table.
         */
        var headersList = arrayListOf<TableViewStatsResponse.Headers>()
    }

    private lateinit var binding: ItemTableViewLeaderboardBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemTableViewLeaderboardBinding.inflate(LayoutInflater.from(parent.context))
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Utils.showDebugLog(
            848,
            "checkLogTableView",
            " onBindViewHolder ${listItems[position]} ${listItems.size} ${dataJsonStatsArray.size()}"
        )
        // The row count comes from the JSON array, so listItems needs at least as many entries or
        // this index throws.
        holder.bindData(listItems[position], dataJsonStatsArray[position].asJsonObject)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateListItems(
        newlistItems: ArrayList<TableViewStatsResponse.Stats>,
        newdataJsonStatsArray: JsonArray
    ) {
        listItems = newlistItems
        // Both sources are replaced together so that their positions stay aligned.
        dataJsonStatsArray = newdataJsonStatsArray
        notifyDataSetChanged()
    }

    fun setColumnSize(headers: ArrayList<TableViewStatsResponse.Headers>) {
        headersList = headers
    }

    override fun getItemCount(): Int {
        return dataJsonStatsArray.size()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateSubItems() {
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: ItemTableViewLeaderboardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        lateinit var rowBinding: TableViewRowItemBinding
        fun bindData(stats: TableViewStatsResponse.Stats, jsonElement: JsonObject) {
            // Clearing first is needed because bindData only adds views; without it, a rebound
            // holder would append a second set of cells.
            binding.rowMain.removeAllViews()
            for (i in 0 until headersList.size) {
                // A missing key makes the lookup and the safe call return null, and null is not
                // false. So both absent fields and JSON-null fields take this zero-value branch.
                if (jsonElement[headersList[i].mappedField]?.isJsonNull != false)
                    // Rows whose itemType is anything other than "user" or "company", for example
                    // "team", are styled as header rows.
                    binding.rowMain.addView(
                        getChildView(
                            headersList[i].rankBy,
                            0.0,
                            headersList[i].stat_unit,
                            !(stats.itemType == "user" || stats.itemType == "company")
                        )
                    )
                else {
                    binding.rowMain.addView(
                        getChildView(
                            headersList[i].rankBy,
                            headersList[i].mappedField?.let { jsonElement.getAsJsonPrimitive(it)?.asDouble ?: 0.0 },
                            headersList[i].stat_unit,
                            !(stats.itemType == "user" || stats.itemType == "company")
                        )
                    )
                }
            }
        }

        private fun getChildView(
            rankBy: Boolean?,
            value: Double?,
            unit: String?,
            isHeader: Boolean
        ): View {
            // Each call inflates a fresh cell, and rowBinding only ever points at the most recent
            // one.
            rowBinding = TableViewRowItemBinding.inflate(LayoutInflater.from(binding.root.context))
            if (unit.isNullOrEmpty())
                rowBinding.valueText.text = value?.let { it.toDoubleRoundOff() } ?: "0"
            else {
                // The unit goes straight after the formatted number. With value 12.5 and unit "%",
                // the cell shows the rounded text followed by "%"; a null value shows "0%".
                rowBinding.valueText.text = (value?.let { it.toDoubleRoundOff() } ?: "0") + unit
            }
            rowBinding.valueText.gravity = Gravity.CENTER

            if (isHeader) {
                rowBinding.itemMain.setBackgroundColor(
                    ContextCompat.getColor(
                        rowBinding.root.context,
                        R.color.color_black
                    )
                )
                rowBinding.valueText.setTextColor(
                    ContextCompat.getColor(
                        rowBinding.root.context,
                        R.color.base_white
                    )
                )
            } else {
                // Base white is set first and then overridden for ranked columns, so a non-header
                // cell whose header has rankBy true gets the shaded color instead.
                rowBinding.itemMain.setBackgroundColor(
                    ContextCompat.getColor(
                        rowBinding.root.context,
                        R.color.base_white
                    )
                )
                if (rankBy == true)
                    rowBinding.itemMain.setBackgroundColor(
                        ContextCompat.getColor(
                            rowBinding.root.context,
                            R.color.color_F1F2F4
                        )
                    )
            }

            return rowBinding.root
        }
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }
}
