package com.soltanor.repcard.view.sectionrecyclerview

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.R

/**
 * Holder of one section: shows its title and lets the subclass fill the section's inner list.
 * items_attachements names the two views tv_section_title/rv_section_list, the scheduled
 * reminder/text layouts tvSectionTitle/rvSectionItems.
 */
abstract class SectionRecyclerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val tvSectionTitle: TextView = itemView.findViewById(R.id.tvSectionTitle)
        ?: itemView.findViewById(R.id.tv_section_title)
    private val rvSectionList: RecyclerView = itemView.findViewById(R.id.rvSectionItems)
        ?: itemView.findViewById(R.id.rv_section_list)

    fun bindSectionTitle(title: String, position: Int) {
        tvSectionTitle.text = title
        bindSectionListAdapter(rvSectionList, position)
    }

    abstract fun bindSectionListAdapter(recyclerView: RecyclerView, position: Int)
}
