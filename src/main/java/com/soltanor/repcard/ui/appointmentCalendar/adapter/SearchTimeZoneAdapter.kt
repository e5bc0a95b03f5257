/*
 * Lists time zone names in a RecyclerView and passes the tapped entry to a
 * TimeZoneSelectionListener. The list is held by reference, and updateList refills it in place.
 */
package com.soltanor.repcard.ui.appointmentCalendar.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.R
import com.soltanor.repcard.network.response.appointment.customcalendar.SingleTimeZoneDataModel
import com.soltanor.repcard.ui.appointmentCalendar.TimeZoneSelectionListener

class SearchTimeZoneAdapter(
    var list: ArrayList<SingleTimeZoneDataModel>?,
    val listener: TimeZoneSelectionListener
) : RecyclerView.Adapter<SearchTimeZoneAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtTimeZone: TextView = itemView.findViewById(R.id.tvTimeZoneValue)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.layout_item_timezone_v2, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int = list?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.txtTimeZone.text = list?.get(position)?.text
        // The listener captures the bound position and looks the item up at tap time; a null list
        // or item sends nothing.
        holder.txtTimeZone.setOnClickListener {
            list?.get(position)?.let {
                listener.timeZoneSelected(it)
            }
        }
    }

    /**
     * Replaces the contents of the held list in place and does nothing when it is null. No change
     * notification is sent here, so the rows refresh only once a notify call is made.
     */
    fun updateList(filterList: ArrayList<SingleTimeZoneDataModel>) {
        list?.clear()
        list?.addAll(filterList)
    }

}
