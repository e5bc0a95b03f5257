/*
 * Supplies campaign rows to a list or spinner widget, inflating one row layout and reusing
 * recycled rows through a holder kept in the view tag. Each row shows the campaign title, and also
 * its scheduled message unless the title equals the app's campaign placeholder string.
 */
package com.soltanor.repcard.ui.businessCard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.soltanor.repcard.R
import com.soltanor.repcard.model.campaign.Campaign

class CampaignCardAdapter(val context: Context, private val objects: List<Campaign>) :
    BaseAdapter() {
    override fun getCount(): Int {
        return objects.size
    }

    override fun getItem(i: Int): Any {
        return objects[i]
    }

    /**
     * Every row reports id 0, so ids cannot tell campaigns apart.
     */
    override fun getItemId(i: Int): Long {
        return 0
    }

    override fun getView(i: Int, convertView: View?, parent: ViewGroup?): View {
        return rowView(convertView, i)
    }

    private var flater: LayoutInflater? = null

    private class ViewHolder internal constructor() {
        var txtTitle: TextView? = null
        var txtDesc: TextView? = null
    }

    private fun rowView(convertView: View?, position: Int): View {
        val rowItem = getItem(position) as Campaign
        val holder: ViewHolder
        var rowView = convertView
        // A new row is inflated and its holder stored in the tag; a recycled row reuses the holder
        // already stored there.
        if (rowView == null) {
            holder = ViewHolder()
            flater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            rowView = flater!!.inflate(R.layout.item_campaign_spinner, null, false)
            holder.txtTitle = rowView.findViewById(R.id.textCampaignTitle) as TextView
            holder.txtDesc = rowView.findViewById(R.id.textCampaignMessage) as TextView
            rowView.tag = holder
        } else {
            holder = convertView!!.tag as ViewHolder
        }
        holder.txtTitle?.text = rowItem.title
        // Visibility is set in both branches because a recycled row may still carry the state of
        // an earlier campaign.
        if (rowItem.title == context.getString(R.string.text_campaign)) {
            holder.txtDesc?.visibility = View.GONE
        } else {
            holder.txtDesc?.visibility = View.VISIBLE
            holder.txtDesc?.text = rowItem.messageScheduledForSelection
        }
        return rowView!!
    }
}
