/*
 * Feeds a list of proposal links into a RecyclerView, one data-bound row per link, and reports row
 * taps to the RecyclerListener given by the caller. The list may be null, or it may be swapped
 * later through setList. getItemCount caps the rows at three unless showAll is true.
 */
package com.soltanor.repcard.ui.customer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.databinding.LayoutProposalLinkItemBinding
import com.soltanor.repcard.listener.RecyclerListener
import com.soltanor.repcard.network.response.customer.ProposalLinksModel

class ProposalLinksAdapter(private val proposalLinksList : ArrayList<ProposalLinksModel>?,
                           private val recyclerOnClickListener: RecyclerListener,private val showAll:Boolean=false)
    : RecyclerView.Adapter<ProposalLinksAdapter.ViewHolder>() {

    lateinit var binding: LayoutProposalLinkItemBinding
    private var proposalLinkList = proposalLinksList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding =
            LayoutProposalLinkItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding,recyclerOnClickListener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = proposalLinkList?.get(position)
        holder.bind(model)
    }

    override fun getItemCount(): Int {
        if(!showAll){
            // A null list counts as empty. Example: with showAll false, five links give 3 rows and
            // two links give 2. With showAll true, five links give 5.
            return if((proposalLinkList?.size ?: 0) > 3){
                3
            } else{
                proposalLinkList?.size ?: 0
            }
        } else{
            return proposalLinkList?.size ?: 0
        }

    }

    class ViewHolder(private val viewBinding: LayoutProposalLinkItemBinding,
                     private val recyclerOnClickListener: RecyclerListener
    ) : RecyclerView.ViewHolder(viewBinding.root){

        fun bind(proposalLinksModel: ProposalLinksModel?) {
            proposalLinksModel?.let {
                viewBinding.item = proposalLinksModel
                // position is the index at bind time. The click below reads
                // absoluteAdapterPosition again when tapped, so it reports the row's current
                // place.
                viewBinding.position = absoluteAdapterPosition
                viewBinding.executePendingBindings()

                viewBinding.root.setOnClickListener {
                    recyclerOnClickListener.onRecyclerItemClick(viewBinding.root, absoluteAdapterPosition)
                }
            }
        }
    }

    /**
     * Keeps the passed list itself and redraws every row, because no per-item changes are worked
     * out.
     */
    fun setList(proposalLinksModel:ArrayList<ProposalLinksModel>){
        proposalLinkList =proposalLinksModel
        notifyDataSetChanged()
    }
}
