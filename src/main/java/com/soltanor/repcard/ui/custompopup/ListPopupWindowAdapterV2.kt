/*
 * Adapts a list of PopupItem entries for a popup list, with each row showing the item's title and
 * icon and a divider between rows. Rows are reused through a view holder stored in each view's
 * tag. The last row drops its divider and, when makeDeleteIconRed is set and a context was given,
 * shows its title in red.
 */
package com.soltanor.repcard.ui.custompopup

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.soltanor.repcard.R

class ListPopupWindowAdapterV2 (

    val mContext: Context? = null,
    private val items: List<PopupItem>,
    private val makeDeleteIconRed: Boolean = false,
    val textColor: String = "#FFFFFF",
    val dividerColor: String = "#555758"

) : BaseAdapter() {

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): PopupItem = items[position]

    override fun getItemId(position: Int): Long = 0

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: PopupMenuViewHolder
        var view = convertView

        if (view == null) {

            // Inflated with a null parent, so layout params declared on the layout's root are not
            // applied.
            view = LayoutInflater
                .from(parent?.context)
                .inflate(
                    R.layout.popup_menu_single_item_layout,
                    null
                )

            holder = PopupMenuViewHolder(view)
            view.tag = holder
        } else {
            holder = view.tag as PopupMenuViewHolder
        }

        holder.tvTitle.text = getItem(position).title
        holder.imgIcon.setImageResource(getItem(position).icon)
        holder.lineSeparator.setBackgroundColor(Color.parseColor(dividerColor))

        // Every branch sets the text color and divider visibility because a recycled view may
        // previously have been the last row. count - 1 is the last index, e.g. 2 for three items.
        if (position == count - 1) {
            holder.lineSeparator.visibility = View.GONE

            if (makeDeleteIconRed && mContext != null) {
                holder.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.red))
            } else {
                holder.tvTitle.setTextColor(Color.parseColor(textColor))
            }
        } else {
            holder.lineSeparator.visibility = View.VISIBLE

            holder.tvTitle.setTextColor(Color.parseColor(textColor))
        }

        return view
    }

    data class PopupMenuViewHolder(val view: View) {

        val tvTitle: TextView = view.findViewById(R.id.tvPopupTitle)
        val imgIcon: AppCompatImageView = view.findViewById(R.id.ivPopupMenuIcon)
        val lineSeparator: View = view.findViewById(R.id.viewSeparatorLine)
    }
}
