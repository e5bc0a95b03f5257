/*
 * Lists EverBright site links in a RecyclerView and shows at most three unless showAll is true.
 * Rows use data binding: each ViewHolder puts the item and its position into the layout binding.
 * Row clicks go to the supplied RecyclerListener with the current adapter position. setList
 * replaces the whole backing list and redraws every row.
 */
package com.soltanor.repcard.ui.customer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.databinding.LayoutEverbrightItemBinding
import com.soltanor.repcard.listener.RecyclerListener
import com.soltanor.repcard.model.EverBrightSites

class EverBrightLinksAdapter(private val proposalLinksList: ArrayList<EverBrightSites>?,
                                private val recyclerOnClickListener: RecyclerListener,
                                private val showAll: Boolean = false) :
    RecyclerView.Adapter<EverBrightLinksAdapter.ViewHolder>() {

    /**
     * Holds only the binding of the most recently created row, while each ViewHolder keeps its
     * own.
     */
    lateinit var binding: LayoutEverbrightItemBinding
    private var proposalLinkList: ArrayList<EverBrightSites>? = proposalLinksList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = LayoutEverbrightItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false)
        return ViewHolder(binding, recyclerOnClickListener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(proposalLinkList?.get(position))

    // Without showAll, at most three links are shown
    override fun getItemCount(): Int = if (showAll) {
        proposalLinkList?.size ?: 0
    } else {
        // With 5 links this gives 3, with 2 links it gives 2, and with a null list it gives 0.
        if ((proposalLinkList?.size ?: 0) > 3) 3
        else proposalLinkList?.size ?: 0
    }

    fun setList(proposalLinksModel: ArrayList<EverBrightSites>) {
        proposalLinkList = proposalLinksModel
        notifyDataSetChanged()
    }

    class ViewHolder(
        private val viewBinding: LayoutEverbrightItemBinding,
        private val recyclerOnClickListener: RecyclerListener
    ) : RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(proposalLinksModel: EverBrightSites?) {
            // A null item skips binding entirely, so no data or click listener is set for that
            // row.
            if (proposalLinksModel !== null) {
                viewBinding.item = proposalLinksModel
                viewBinding.position = absoluteAdapterPosition
                viewBinding.executePendingBindings()

                viewBinding.root.setOnClickListener {
                    // The position is read again when the click happens, so it reports where the
                    // row sits at click time rather than when it was bound.
                    recyclerOnClickListener.onRecyclerItemClick(viewBinding.root, absoluteAdapterPosition)
                }
            }
        }
    }
}
