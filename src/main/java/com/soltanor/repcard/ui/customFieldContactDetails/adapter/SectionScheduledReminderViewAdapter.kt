/*
 * Lists reminder sections followed by one spacer row: positions below the section count are
 * sections, inflated from adapter_scheduled_reminder and wrapped by the subclass's viewHolder, and
 * the position equal to the count is the spacer. Binding passes each section's titleSection and
 * position to bindSectionTitle.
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

abstract class SectionScheduledReminderViewAdapter<VH : SectionRecyclerViewHolder, M : Section>(listSection: List<M>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Keeps the reference passed in, so changes made to that list elsewhere show here after a
     * notify.
     */
    private val listSection: List<M> = listSection
    private var VIEW_TYPE_SECTION = 0
    private val VIEW_TYPE_SPACE = 1

    override fun getItemCount(): Int {
        // One extra row for the spacer: 3 sections give 4 rows, and an empty list gives just the
        // spacer.
        return listSection.size + 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_SECTION -> {
                val view: View =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.adapter_scheduled_reminder, parent, false)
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
                // SpaceViewHolder is not a SectionRecyclerViewHolder, so it reaches the next
                // branch instead.
                holder.bindSectionTitle(listSection[position].titleSection, position)
            }
            is SectionScheduledReminderViewAdapter<*, *>.SpaceViewHolder -> {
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
        // Ids equal positions, so an id belongs to a place in the list, not to a section.
        return position.toLong()
    }

    abstract fun viewHolder(view: View): VH

    inner class SpaceViewHolder(private val viewBinding: SpaceLayoutBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        fun bind() {
            viewBinding.spView.visibility = View.INVISIBLE
        }
    }
}
