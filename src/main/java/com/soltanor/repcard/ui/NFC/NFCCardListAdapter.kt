/*
 * Supplies ListView rows for a list of Campaign objects, showing each campaign's title and
 * messageScheduledForSelection in card_list_item_layout. getView hands off to rowView. rowView
 * inflates a row only when no recycled view is given, and keeps that row's TextViews in a
 * ViewHolder stored in the view's tag.
 */
package com.soltanor.repcard.ui.NFC

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.soltanor.repcard.R
import com.soltanor.repcard.model.campaign.Campaign

class NFCCardListAdapter(val context: Context, private val objects: List<Campaign>) : BaseAdapter() {
    private var flater: LayoutInflater? = null

    override fun getCount(): Int {
        return objects.size
    }

    override fun getItem(position: Int): Any {
        return objects[position]
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        return rowView(convertView, position)
    }

    /**
     * A recycled convertView must carry a ViewHolder tag. This holds because every row this method
     * inflates is tagged before it is returned.
     */
    private fun rowView(convertView: View?, position: Int): View {

        var holder: ViewHolder? = null
        var rowView: View? = convertView
        if (rowView == null) {

            holder = ViewHolder()
            flater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            rowView = flater!!.inflate(R.layout.card_list_item_layout, null, false)
            holder.txtTitle = rowView.findViewById(R.id.tv_cardName)
            holder.txtDesc = rowView.findViewById(R.id.tv_cardBrandName)
            rowView.tag = holder
        } else {
            holder = rowView.tag as ViewHolder
        }
        // Text is set again on every call, for new and recycled rows alike, so a reused row never
        // keeps the previous campaign's text.
        holder.txtTitle?.text = objects[position].title
        holder.txtDesc?.text = objects[position].messageScheduledForSelection
        return rowView
    }

    private class ViewHolder {
        internal var txtTitle: TextView? = null
        internal var txtDesc: TextView? = null
    }
}
