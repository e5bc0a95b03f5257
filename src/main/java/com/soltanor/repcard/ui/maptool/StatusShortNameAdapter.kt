/*
 * Shows statuses as rows with no click handling. Each row has the Glide-loaded icon, a background
 * tinted with the status colour and a label joining the short name and the status name. A row gets
 * the selected pin background only when its status id equals selectedId, which starts at -1.
 */
package com.soltanor.repcard.ui.maptool

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.MapMakerShortNameItemBinding
import com.soltanor.repcard.network.response.recruitstatus.Status
import java.util.ArrayList
import java.util.Locale

class StatusShortNameAdapter(
    private var statusList: ArrayList<Status>,
) :
    RecyclerView.Adapter<StatusShortNameAdapter.ViewHolder>() {
    private lateinit var binding: MapMakerShortNameItemBinding
    private var selectedId = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The binding field is replaced on every call, so it only refers to the most recently
        // created row.
        binding = MapMakerShortNameItemBinding.inflate(LayoutInflater.from(parent.context))
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(statusList[position], selectedId)

    }

    override fun getItemCount(): Int {
        return if (statusList.isEmpty()) 0 else statusList.size
    }

    class ViewHolder(val view: MapMakerShortNameItemBinding) : RecyclerView.ViewHolder(view.root) {
        fun bindData(status: Status, selectedId: Int) {
            Glide.with(view.root.context)
                .asBitmap()
                .load(status.iconUrl?.replace("\\", ""))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(view.mapActionIcon)

            // A non-empty status colour must be a string that Color.parseColor accepts.
            if (!status.colour.isNullOrEmpty()) {
                view.mapActionBackground.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor(status.colour))
            }

            // Unlike the action adapter, no coloured stroke is drawn on the selected background.
            view.mainItem.background = if (status.id == selectedId) {
                view.root.context.getDrawable(R.drawable.selected_status_pin_bg)
            } else {
                null
            }
            // Short name "ab" and status name "Sold " give "AB : Sold"; a null short name gives "
            // : Sold".
            view.mapActionItem.text = String.format(
                "%s : %s", status.shortName?.uppercase(Locale.getDefault()).orEmpty().trim(),
               status.statusName.trim()
            )
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets its own view type, so a holder is never reused at a different position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
