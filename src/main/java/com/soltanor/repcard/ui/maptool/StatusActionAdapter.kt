/*
 * Shows statuses as tappable RecyclerView rows. Each row loads the status icon with Glide, tints
 * its background with the status colour and shows the upper-cased short name. Tapping a row passes
 * that Status to the constructor callback. The highlighted row is chosen by status id rather than
 * by position, so updateSelectedId and updateList both redraw every row through
 * notifyDataSetChanged.
 */
package com.soltanor.repcard.ui.maptool

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.MapMakerActionItemBinding
import com.soltanor.repcard.network.response.recruitstatus.Status
import com.soltanor.repcard.util.Utils
import java.util.ArrayList
import java.util.Locale

class StatusActionAdapter(
    private var statusList: ArrayList<Status>, val callback: (Status) -> Unit
) :
    RecyclerView.Adapter<StatusActionAdapter.ViewHolder>() {
    private lateinit var binding: MapMakerActionItemBinding
    /**
     * Id of the highlighted status; -1 means none, and updateSelectedId turns a null id into -1.
     */
    private var selectedId = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The binding field is replaced on every call, so it only refers to the most recently
        // created row.
        binding = MapMakerActionItemBinding.inflate(LayoutInflater.from(parent.context))
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(statusList[position], selectedId)
        // The position is captured when the row is bound; the list itself is read at click time,
        // so updateList before a click changes which Status is sent.
        holder.view.root.setOnClickListener {
            callback(statusList[position])
        }
    }

    override fun getItemCount(): Int {
        return if (statusList.isEmpty()) 0 else statusList.size
    }

    class ViewHolder(val view: MapMakerActionItemBinding) : RecyclerView.ViewHolder(view.root) {
        fun bindData(status: Status, selectedId: Int) {
            Glide.with(view.root.context)
                .asBitmap()
                .load(status.iconUrl?.replace("\\", ""))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(view.mapActionIcon)
            // Only the row whose status id equals selectedId gets the pin background; any other
            // row has its background cleared.
            if (status.id == selectedId) {
                view.mainItem.background = view.root.context.getDrawable(R.drawable.selected_status_pin_bg)
                if (!status.colour.isNullOrEmpty()) {
                    val drawable = view.mainItem.background as GradientDrawable
                    // The drawable from getDrawable can share state with other uses of the
                    // resource, so mutate comes before setStroke to keep the 2 px stroke on this
                    // row only.
                    drawable.mutate() // Mutate the background drawable
                    drawable.setStroke(2, Color.parseColor(status.colour))
                }
            } else {
                view.mainItem.background = null
            }
            view.mapActionItem.text = status.shortName?.uppercase(Locale.getDefault())

            Utils.setFont(view.mapActionItem, view.root.context, R.font.sf_pro_text_medium)

            if (!status.colour.isNullOrEmpty())
                view.mapActionBackground.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor(status.colour))
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets its own view type, so a recycled holder is only reused for the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    fun updateList(arrayListStatus: ArrayList<Status>) {
        statusList = arrayListStatus
        notifyDataSetChanged()
    }

    fun updateSelectedId(selectedId: Int?) {
        this.selectedId = selectedId ?: -1
        notifyDataSetChanged()
    }
}
