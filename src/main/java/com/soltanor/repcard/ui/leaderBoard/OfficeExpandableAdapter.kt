/*
 * Shows one office group as a collapsible leaderboard section: a header row at position 0 and,
 * while expanded, one row per office item below it. Clicking the header flips isExpanded, tells
 * RecyclerView that the item rows after the header were inserted or removed, redraws the header
 * arrow, and reports the new state to the listener. Each item row does not show its own title. It
 * builds a TeamsGroup from the typed item and the matching entry of the group's JSON array, then
 * hosts that group in a nested TeamsExpandableAdapter. Adapter position p maps to index p - 1 in
 * both sources.
 */
package com.soltanor.repcard.ui.leaderBoard

import android.content.res.ColorStateList
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ItemNamesListviewBinding
import com.soltanor.repcard.model.leaderBoard.TableViewStatsResponse

class OfficeExpandableAdapter(
    private val officeGroup: OfficeGroup,
    private val showHideViewListener: ShowHideExapndableViews,
    val showExpanded:Boolean = false
) : RecyclerView.Adapter<OfficeExpandableAdapter.ViewHolder>() {
    private var isSubItemExpanded: Boolean = false


    private var isExpanded: Boolean = false

    /* Tells if an existing item is added or not*/
    companion object {

        private const val VIEW_TYPE_ITEM = 1
        private const val VIEW_TYPE_HEADER = 2

        var isAdded: Boolean = false
    }

    init {
        // The group can start open, so getItemCount includes the item rows from the first layout
        // pass.
        this.isExpanded = showExpanded
    }

    private val onHeaderClickListener = View.OnClickListener {
        // Toggles the expanded state when the header is clicked.
        isExpanded = !isExpanded
        if (isExpanded) {
            // The range starts at 1 because the header holds 0. With 3 items, positions 1 to 3 are
            // inserted.
            officeGroup.items?.size?.let { it1 -> notifyItemRangeInserted(1, it1) }
            // Rebinds the header so its arrow icon matches the new state.
            notifyItemChanged(0)
        } else {
            officeGroup.items?.size?.let { it1 -> notifyItemRangeRemoved(1, it1) }
            notifyItemChanged(0)
        }
        showHideViewListener.isViewExpanded(isExpanded)

    }

    override fun getItemCount(): Int {
        // Collapsed gives 1. Expanded with 4 items gives 5.
        var items: Int = 1 // Header.
        if (isExpanded) {
            items += officeGroup.items.size
        }
        Log.i("OfficelistSize ", "getItemCount: " + items.toString())
        return items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Both view types use the same layout. Item rows reuse it only for its nested list.
        val rvItem = ItemNamesListviewBinding.inflate(inflater)
        return when (viewType) {
            VIEW_TYPE_HEADER -> ViewHolder.HeaderVH(rvItem)
            else -> ViewHolder.ItemVH(rvItem,showHideViewListener,officeGroup)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder.HeaderVH -> {

                holder.bind(
                    officeGroup.header,
                    isExpanded,
                    onHeaderClickListener
                )

            }
            is ViewHolder.ItemVH -> {

                // Binds only positions 1 to items.size, which read items[0] to items[size - 1].
                // Other positions leave the row as it was.
                if (officeGroup.items.size > 0) {
                    if (position > 0) {
                        if (officeGroup.items.size>=position) {
                            val teamsItem: TableViewStatsResponse.Items =
                                officeGroup.items[position - 1]

                            holder.bind(
                                teamsItem,
                                position
                            )
                        }
                    }
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 0 is the header. Every later position is an office item.
        return if (position == 0) VIEW_TYPE_HEADER
        else VIEW_TYPE_ITEM
    }

    sealed class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        // view holder for the header text.
        class HeaderVH(private val headerItem: ItemNamesListviewBinding) :
            ViewHolder(headerItem.root) {
            fun bind(
                content: String,
                isExpanded: Boolean,
                onClickListener: View.OnClickListener
            ) = with(headerItem) {
                val context = itemView.context
                itemName.text = content
                imageExpand.visibility = View.VISIBLE
                // The header always gets a black row, white text and a white arrow, whatever the
                // item rows look like.
                imageExpand.imageTintList = ColorStateList.valueOf(Color.WHITE)

                headerItem.rowMain.setBackgroundColor(ContextCompat.getColor(context,
                    R.color.color_black))

                headerItem.itemName.setTextColor(ContextCompat.getColor(context,
                    R.color.base_white))

                // If the headerItem item is Expanded then it will show the arrow pointing up and it will point
                // down otherwise.
                if (isExpanded) imageExpand.setImageResource(R.drawable.icon_expanded)
                else imageExpand.setImageResource(R.drawable.icon_collasped)
                imageExpand.imageTintList = ColorStateList.valueOf(Color.WHITE)

                // The same adapter-owned listener is set on every header bind, so the toggle state
                // lives in the adapter, not in the holder.
                itemView.setOnClickListener(onClickListener)
            }
        }

        // view holder for an office item, showing its nested teams list.
        class ItemVH(
            val rvItem: ItemNamesListviewBinding,
            private val showHideViewListener: ShowHideExapndableViews,

            private val officeGroup: OfficeGroup

        ) : ViewHolder(rvItem.root) {

            private fun initRecyclerViewForTeams(itemsTeamGroup: TableViewStatsResponse.Items,position: Int) {

                val officeMainContentArray = officeGroup.itemJsonArray

                // Reads the "items" array of the JSON object at position - 1. This is the same
                // index used for the typed item, so both sources must share an order.
                val itemsArray: JsonArray? =
                    officeMainContentArray?.get(position - 1)?.asJsonObject?.get("items")?.asJsonArray

                Log.d("checkLogBBB", " inside if i " + position + " " + itemsArray)

                val itemRank = itemsTeamGroup.itemRank
                val team_name = itemsTeamGroup.itemTitle ?: ""


                // With rank 2 and title North, this gives "  2 - North". A null title leaves
                // nothing after the dash.
                val header1 = "  " + itemRank + " - " + team_name

                val teamsListGroup = TeamsGroup(
                    header1,
                    itemsTeamGroup,
                    itemsTeamGroup.items,
                    officeGroup.itemJsonArray as JsonElement,
                    itemsArray!!
                )

                // Passes the row position as itemPosition, so the nested adapter can tell which
                // office row it belongs to. The expand listener is shared with this adapter.
                var teamsExpandableAdapter: TeamsExpandableAdapter = TeamsExpandableAdapter(
                    teamsListGroup, null, false,
                    true, showHideExpandableViewListener = showHideViewListener,
                    itemPosition = position
                )


                // The outer title row is hidden so only the nested teams list shows for this
                // office.
                rvItem.rowMain.visibility = View.GONE
                rvItem.rvSubNameItems.visibility = View.VISIBLE
                rvItem.rvSubNameItems.layoutManager =
                    LinearLayoutManager(rvItem.rvSubNameItems.context)
                rvItem.rvSubNameItems.adapter = teamsExpandableAdapter
            }

            fun bind(
                content: TableViewStatsResponse.Items,
                position: Int
            ) = with(rvItem) {

                // A new nested adapter and layout manager are built on every bind, so a recycled
                // row never keeps the previous office's teams.
                initRecyclerViewForTeams(content,position)
            }
        }
    }

}
