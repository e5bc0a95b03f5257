/*
 * Base for ScheduledTextSectionAdapter: it lays out each section as a row inflated from
 * adapter_scheduled_text, with the holder made by the subclass's viewHolder, and adds one trailing
 * spacer row after the last section. The spacer sits at the position equal to the section count,
 * and its view is made invisible when bound.
 */
package com.soltanor.repcard.ui.customFieldContactDetails.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.SpaceLayoutBinding
import com.soltanor.repcard.view.sectionrecyclerview.Section
import com.soltanor.repcard.view.sectionrecyclerview.SectionRecyclerViewHolder

abstract class SectionScheduledTextViewAdapter<VH : SectionRecyclerViewHolder, M : Section>(listSection: List<M>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Same object the subclass passes in, which updateSectionList clears and refills.
     */
    private val listSection: List<M> = listSection
    private var VIEW_TYPE_SECTION = 0
    private val VIEW_TYPE_SPACE = 1

    override fun getItemCount(): Int {
        // The +1 is the spacer; with 2 sections, positions 0 and 1 are sections and 2 is the
        // spacer.
        return listSection.size + 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_SECTION -> {
                val view: View =
                    LayoutInflater.from(parent.context).inflate(R.layout.adapter_scheduled_text, parent, false)
                viewHolder(view)
            }
            else -> {
                val viewBinding =
                    SpaceLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SpaceViewHolder(viewBinding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is SectionRecyclerViewHolder -> {
                // Only section positions reach here, since the spacer holder is a different class.
                holder.bindSectionTitle(listSection[position].titleSection, position)
            }
            is SectionScheduledTextViewAdapter<*, *>.SpaceViewHolder -> {
                holder.bind()
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == listSection.size)
            VIEW_TYPE_SPACE
        else
            VIEW_TYPE_SECTION
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    abstract fun viewHolder(view: View): VH

    inner class SpaceViewHolder(private val viewBinding: SpaceLayoutBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        fun bind() {
            // INVISIBLE still takes its layout space, so the spacer pads the end of the list.
            viewBinding.spView.visibility = View.INVISIBLE
        }
    }
}
