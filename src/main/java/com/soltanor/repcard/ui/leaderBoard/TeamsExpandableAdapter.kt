/*
 * Displays one team group as a collapsible list. Position 0 is a header row, and while the group
 * is expanded, positions 1 to n show its items as "rank - title". isExpanded is the only mutable
 * state. A header click flips it, tells the RecyclerView which rows were inserted or removed, and
 * reports the new state to one of two listeners, chosen by isSubItemOfOffice. getItemCount and
 * getItemViewType read the same state, so the row counts stay in step with those notifications.
 */
package com.soltanor.repcard.ui.leaderBoard

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ItemNamesListviewBinding

class TeamsExpandableAdapter(
    private val teamsGroup: TeamsGroup,
    private val showHideViewListener: ShowHideView?,
    private val showExpanded: Boolean = true,
    val isSubItemOfOffice: Boolean = false,
    private val showHideExpandableViewListener: ShowHideExapndableViews?,
    private val itemPosition: Int = 0
) :
    RecyclerView.Adapter<TeamsExpandableAdapter.ViewHolder>() {
    /**
     * Starts from showExpanded and changes only through the header's click listener.
     */
    private var isExpanded = showExpanded
    override fun getItemCount(): Int {
        // With 3 items this gives 4 rows when expanded and 1 when collapsed; an empty group always
        // has just the header.
        return 1 + if (isExpanded) teamsGroup.items.size else 0
    }

    companion object {
        private const val VIEW_TYPE_ITEM = 1
        private const val VIEW_TYPE_HEADER = 2
    }


    /**
     * The private constructor keeps HeaderVH and ItemVH as the only subclasses, so
     * onBindViewHolder can branch on the holder's type alone.
     */
    sealed class ViewHolder private constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        class HeaderVH(val headrItem: ItemNamesListviewBinding) :
            ViewHolder(headrItem.root) {
            fun bind(
                content: String,
                expanded: Boolean,
                onClickListener: View.OnClickListener,
                isSubItemOfOffice: Boolean,
                itemsNotEmpty: Boolean
            ) {
                with(itemView.context) {
                    headrItem.itemName.text = content

                    // The arrow is hidden for a group with no items, but the header stays
                    // clickable.
                    headrItem.imageExpand.visibility =
                        when (itemsNotEmpty) {
                            true -> View.VISIBLE
                            else -> View.GONE
                        }

                    // Only top-level headers get a black background with white text and arrow;
                    // sub-item headers keep the layout's own colours.
                    if (!isSubItemOfOffice) {
                        headrItem.imageExpand.imageTintList = ColorStateList.valueOf(Color.WHITE)
                        headrItem.rowMain.setBackgroundColor(
                            ContextCompat.getColor(
                                this,
                                R.color.color_black
                            )
                        )
                        headrItem.itemName.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.base_white
                            )
                        )
                    }

                    // The icon reflects the current state, while the tint depends only on
                    // isSubItemOfOffice: black for sub-items, white otherwise.
                    if (expanded) {
                        headrItem.imageExpand.setImageResource(R.drawable.icon_expanded)
                        headrItem.imageExpand.imageTintList = ColorStateList.valueOf(
                            when (isSubItemOfOffice) {
                                true -> Color.BLACK
                                false -> Color.WHITE
                            }
                        )
                    } else {
                        headrItem.imageExpand.setImageResource(R.drawable.icon_collasped)
                        headrItem.imageExpand.imageTintList = ColorStateList.valueOf(
                            when (isSubItemOfOffice) {
                                true -> Color.BLACK
                                false -> Color.WHITE
                            }
                        )
                    }
                    // The listener is set again on every bind, replacing any one left from an
                    // earlier bind of a reused holder.
                    itemView.setOnClickListener(onClickListener)
                }
            }
        }

        class ItemVH(private val rvItem: ItemNamesListviewBinding,) : ViewHolder(rvItem.root) {
            fun bind(content: String) {
                rvItem.itemName.text = content
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Both row types inflate the same layout; only the holder class decides how it is bound.
        val view = ItemNamesListviewBinding.inflate(LayoutInflater.from(parent.context))
        return if (viewType == VIEW_TYPE_HEADER) {
            ViewHolder.HeaderVH(view)
        } else {
            ViewHolder.ItemVH(view)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is ViewHolder.ItemVH) {
            //fetching list according to the position
            if (teamsGroup.items.size > 0 && position > 0 && teamsGroup.items.size >= position) {
                // Sub-item rows are indented by four spaces, so rank 2 with title "A" shows as "
                // 2 - A"; a null title gives "2 - ".
                val bufferSpace = when (isSubItemOfOffice) {
                    true -> "    "
                    else -> ""
                }
                val rank = bufferSpace + teamsGroup.items[position - 1].itemRank
                val nameValue = teamsGroup.items[position - 1].itemTitle ?: ""

                holder.bind("$rank - $nameValue")
            }
        } else if (holder is ViewHolder.HeaderVH) {
            holder.bind(teamsGroup.header, isExpanded, {
                isExpanded = !isExpanded
                if (isExpanded) {
                    // The inserted range starts at 1 and spans all items, matching the jump in
                    // getItemCount; row 0 is rebound to swap the arrow icon.
                    notifyItemRangeInserted(1, teamsGroup.items.size)
                    notifyItemChanged(0)
                } else {
                    notifyItemRangeRemoved(1, teamsGroup.items.size)
                    notifyItemChanged(0)
                }
                // Office sub-lists also pass itemPosition so the receiver can tell which group
                // changed; other lists pass only the new state.
                when (isSubItemOfOffice) {
                    true -> showHideExpandableViewListener?.isOfficeSubViewExpanded(
                        isExpanded,
                        itemPosition
                    )
                    false -> showHideViewListener?.isViewExpanded(isExpanded)
                }

            }, isSubItemOfOffice, when (teamsGroup.items.isNotEmpty()) {
                true -> true
                else -> false
            })
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only the first row is a header; every other position is an item.
        return if (position == 0) VIEW_TYPE_HEADER else VIEW_TYPE_ITEM
    }


}
