/*
 * Shows a list of project links in a RecyclerView, with one data-bound item row per holder, and
 * passes row taps back through the RecyclerListener as the tapped position. The list can be
 * replaced with setList. Unless showAll is set, the row count is capped at three, so the full list
 * is left to a separate view.
 */
package com.soltanor.repcard.ui.customer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.databinding.LayoutAroraItemBinding
import com.soltanor.repcard.listener.RecyclerListener
import com.soltanor.repcard.model.AuroraProjectLinks

class AroraAdapter(
    private val proposalLinksList: ArrayList<AuroraProjectLinks>?,
    private val recyclerOnClickListener: RecyclerListener,
    private val showAll: Boolean = false,
    ) : RecyclerView.Adapter<AroraAdapter.ViewHolder>() {

    private var proposalLinkList: ArrayList<AuroraProjectLinks>? = proposalLinksList
    class ViewHolder(private val viewBinding: LayoutAroraItemBinding,
                     private val recyclerOnClickListener: RecyclerListener)
        : RecyclerView.ViewHolder(viewBinding.root) {

        /**
         * A null model leaves the row untouched and sets no click listener on it.
         */
        fun bind(proposalLinksModel: AuroraProjectLinks?) {
            if (proposalLinksModel != null) {
                viewBinding.item = proposalLinksModel
                viewBinding.position = absoluteAdapterPosition
                viewBinding.executePendingBindings()
                viewBinding.root.setOnClickListener {
                    // The position is read when the row is tapped rather than when it is bound, so
                    // it still matches the row after the list changes.
                    recyclerOnClickListener.onRecyclerItemClick(viewBinding.root, absoluteAdapterPosition)
                }
            }
        }
    }
    lateinit var binding: LayoutAroraItemBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = LayoutAroraItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, recyclerOnClickListener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val projectLink = proposalLinkList?.get(position)
        holder.bind(projectLink)
    }

    override fun getItemCount(): Int {
        // For example, five links give 3 rows when showAll is false and 5 rows when it is true,
        // and a null list gives 0 rows.
        return if (showAll.not() && (proposalLinkList?.size ?: 0) > 3) {
            3
        } else proposalLinkList?.size ?: 0
    }

    fun setList(proposalLinksModel: ArrayList<AuroraProjectLinks>) {
        this.proposalLinkList = proposalLinksModel
        notifyDataSetChanged()
    }
}
