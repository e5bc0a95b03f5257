/*
 * Shows AttachmentItemData rows, each with a card tap and a delete tap that both go to one
 * RecyclerListener. The list is held by reference and swapped whole through setList, which redraws
 * every row without diffing. The listener tells the two taps apart by the view passed along with
 * the position.
 */
package com.soltanor.repcard.ui.appointmentCalendar.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.databinding.AttachmentItemBinding
import com.soltanor.repcard.listener.RecyclerListener
import com.soltanor.repcard.model.AttachmentItemData

class AttachmentAdapter(
    private val proposalLinksList: ArrayList<AttachmentItemData>?,
    private val recyclerOnClickListener: RecyclerListener,
    private val mContext: Context
) : RecyclerView.Adapter<AttachmentAdapter.ViewHolder>() {
    lateinit var binding: AttachmentItemBinding
    /**
     * Starts as the constructor list and is replaced by setList; the adapter reads only this
     * field.
     */
    private var proposalLinkList: ArrayList<AttachmentItemData>? = proposalLinksList
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = AttachmentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, recyclerOnClickListener, mContext)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = proposalLinkList?.get(position)
        holder.bind(data)
    }

    override fun getItemCount(): Int {
        // With no list, five rows are reported; each binds null data, so bind leaves them as the
        // bare layout.
        return proposalLinkList?.size ?: 5
    }

    fun setList(proposalLinksModel: ArrayList<AttachmentItemData>) {
        proposalLinkList = proposalLinksModel
        notifyDataSetChanged()
    }

    class ViewHolder(private val viewBinding: AttachmentItemBinding,private val recyclerOnClickListener: RecyclerListener, private val mContext: Context) :
        RecyclerView.ViewHolder(viewBinding.root) {
        fun bind(proposalLinksModel: AttachmentItemData?) {
            if (proposalLinksModel != null) {
                viewBinding.item = proposalLinksModel
                // The click handlers read absoluteAdapterPosition again when tapped, so a tap
                // reports where the row sits at that moment, even if rows have moved since bind.
                viewBinding.position = absoluteAdapterPosition
                viewBinding.executePendingBindings()
                viewBinding.cvParent.setOnClickListener {
                    recyclerOnClickListener.onRecyclerItemClick(
                        viewBinding.cvParent,
                        absoluteAdapterPosition
                    )
                }
                viewBinding.ivDelete.setOnClickListener {
                    recyclerOnClickListener.onRecyclerItemClick(
                        viewBinding.ivDelete,
                        absoluteAdapterPosition
                    )
                }
            }
        }

    }

}
