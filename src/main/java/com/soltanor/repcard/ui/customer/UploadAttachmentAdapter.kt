/*
 * Shows a list of contact attachments in a RecyclerView, inflating one data-bound row per view
 * holder and passing the tapped row's attachment to the callback. Rows come from the constructor
 * list until setList swaps in a new list and redraws every row.
 */
package com.soltanor.repcard.ui.customer

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.soltanor.repcard.databinding.LayoutAttachmentsItemBinding
import com.soltanor.repcard.model.ContactAttachment

import java.util.ArrayList

class UploadAttachmentAdapter(
    private val attachmentList: ArrayList<ContactAttachment>,
    val callback:(contactAttachment:ContactAttachment)->Unit
) : RecyclerView.Adapter<UploadAttachmentAdapter.ViewHolder>() {
    /**
     * Holds the list that is read for rows; setList replaces it.
     */
    private var attachmentsList: ArrayList<ContactAttachment>? = attachmentList
    /**
     * Overwritten by each onCreateViewHolder call, so it refers only to the most recently inflated
     * row.
     */
    lateinit var binding: LayoutAttachmentsItemBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = LayoutAttachmentsItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding,callback)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val attachment = attachmentsList?.get(position)
        holder.bind(attachment)
    }

    /**
     * A null list counts as zero rows.
     */
    override fun getItemCount() = attachmentsList?.size ?: 0

    class ViewHolder(private val viewBinding: LayoutAttachmentsItemBinding,private val callback:(v:ContactAttachment)->Unit) :
        RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(contactAttachment: ContactAttachment?) {
            if (contactAttachment != null) {
                viewBinding.item = contactAttachment
                viewBinding.executePendingBindings()
                // The listener is set again on each bind, so a recycled row reports the attachment
                // it now shows.
                viewBinding.root.setOnClickListener {
                    callback(contactAttachment)
                }
            }
        }
    }

    fun setList(contactAttachmentList: ArrayList<ContactAttachment>) {
        this.attachmentsList = contactAttachmentList
        // No diff is computed, so every visible row is rebound.
        notifyDataSetChanged()
    }

}
