/*
 * Base RecyclerView adapter with one row per Section: it inflates one shared layout for every row,
 * lets subclasses wrap it in their own holder, and binds each section's title with its position.
 */
package com.soltanor.repcard.view.sectionrecyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.R

/**
 * Adapter that shows one item per section and binds its title.
 */
abstract class SectionRecyclerViewAdapter<VH : SectionRecyclerViewHolder, M : Section>(
    listSection: List<M>
) : RecyclerView.Adapter<VH>() {
    private val listSection: List<M> = listSection
    override fun getItemCount(): Int {
        return listSection.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.items_attachements, parent, false)
        return viewHolder(view)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bindSectionTitle(listSection[position].titleSection, position)
    }

    protected abstract fun viewHolder(view: View): VH
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position is its own view type, so a holder is only recycled into the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
