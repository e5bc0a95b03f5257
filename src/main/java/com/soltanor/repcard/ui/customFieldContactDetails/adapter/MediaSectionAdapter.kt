/*
 * Shows attachment groups as sections, each with a three-column grid of that group's items built
 * by AttachmentMediaAdapter. The list passed to SectionRecyclerViewAdapter is the same object this
 * class holds. updateMediaList swaps its contents in place and redraws everything.
 */
package com.soltanor.repcard.ui.customFieldContactDetails.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.model.customField.AttachmentsPojo
import com.soltanor.repcard.view.sectionrecyclerview.SectionRecyclerViewAdapter
import com.soltanor.repcard.view.sectionrecyclerview.SectionRecyclerViewHolder

class MediaSectionAdapter(
    private val mContext: Context,
    private var listMediaAttachments: ArrayList<AttachmentsPojo>
) : SectionRecyclerViewAdapter<MediaSectionAdapter.ViewHolder , AttachmentsPojo>(listMediaAttachments){

    override fun viewHolder(view: View): ViewHolder {
        return ViewHolder(view)
    }

    inner class ViewHolder(view: View) : SectionRecyclerViewHolder(view) {
        override fun bindSectionListAdapter(recyclerView: RecyclerView, position: Int) {
            recyclerView.layoutManager = GridLayoutManager(mContext, 3)
            // The layout manager and child adapter are rebuilt on each bind, so a recycled row
            // picks up the group at its current position.
            recyclerView.adapter = AttachmentMediaAdapter(mContext, listMediaAttachments[position].items)
        }
    }
    fun updateMediaList(it:ArrayList<AttachmentsPojo>){
        // Keeps the list object shared with the base class and changes only its contents.
        listMediaAttachments.clear()
        listMediaAttachments.addAll(it)
        notifyDataSetChanged()
    }
}
