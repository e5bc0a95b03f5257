/*
 * Shows AttachmentItemData rows with the one-item layout. Only a card tap goes to the
 * RecyclerListener, with the card view and the row's position, and there is no delete action. The
 * list is kept by reference and replaced whole by setList with a full redraw.
 */
package com.soltanor.repcard.ui.appointmentCalendar.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.databinding.AttachmentItemOneBinding
import com.soltanor.repcard.listener.RecyclerListener
import com.soltanor.repcard.model.AttachmentItemData

class AttachmentFinalScreenAdapter(
    private val proposalLinksList: ArrayList<AttachmentItemData>?,
    private val recyclerOnClickListener: RecyclerListener,
    private val mContext: Context
) : RecyclerView.Adapter<AttachmentFinalScreenAdapter.ViewHolder>() {
    lateinit var binding: AttachmentItemOneBinding
    private var proposalLinkList: ArrayList<AttachmentItemData>? = proposalLinksList
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = AttachmentItemOneBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, recyclerOnClickListener, mContext)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = proposalLinkList?.get(position)
        holder.bind(data)
    }

    override fun getItemCount(): Int {
        // A null list reports five rows whose data is null; bind then skips them, leaving the
        // layout unfilled.
        return proposalLinkList?.size ?: 5
    }

    fun setList(proposalLinksModel: ArrayList<AttachmentItemData>) {
        proposalLinkList = proposalLinksModel
        notifyDataSetChanged()
    }

    class ViewHolder(private val viewBinding: AttachmentItemOneBinding,private val recyclerOnClickListener: RecyclerListener, private val mContext: Context) :
        RecyclerView.ViewHolder(viewBinding.root) {
        fun bind(proposalLinksModel: AttachmentItemData?) {
            // Null data leaves the row untouched, including any click listener kept from an
            // earlier bind of this recycled holder.
            if (proposalLinksModel != null) {
                viewBinding.item = proposalLinksModel
                // Bound into the layout for display; the click handler reads
                // absoluteAdapterPosition when tapped, so it follows moves made after bind.
                viewBinding.position = absoluteAdapterPosition
                viewBinding.executePendingBindings()
                viewBinding.cvParent.setOnClickListener {
                    recyclerOnClickListener.onRecyclerItemClick(
                        viewBinding.cvParent,
                        absoluteAdapterPosition
                    )
                }

            }
        }

    }

}
