/*
 * Displays Campaign entries as cards in a RecyclerView, setting the model variable of
 * ItemCampaignListCardBinding for each position. The whole card root is clickable, and a tap is
 * logged through Utils.showErrorLog and then passed to the RecyclerListener with the root view and
 * the adapter position. setList replaces the shown list and refreshes every card; binding and
 * clicks also write log lines.
 */
package com.soltanor.repcard.ui.customer.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.soltanor.repcard.databinding.ItemCampaignListCardBinding
import com.soltanor.repcard.listener.RecyclerListener
import com.soltanor.repcard.model.campaign.Campaign
import com.soltanor.repcard.util.Utils

import java.util.ArrayList

class TextCampaignAdapter(val campaignList : java.util.ArrayList<Campaign>,val recyclerOnClickListener: RecyclerListener) :
    RecyclerView.Adapter<TextCampaignAdapter.ViewHolder>(){

    /**
     * Shares the constructor's list object; setList points this field at a new list while
     * campaignList keeps the first one.
     */
    private var campaignListTextList: java.util.ArrayList<Campaign>? = campaignList
    lateinit var binding: ItemCampaignListCardBinding

    class ViewHolder(private val viewBinding: ItemCampaignListCardBinding,private val recyclerOnClickListener: RecyclerListener) :
            RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(campaign: Campaign) {
            viewBinding.model=campaign
            viewBinding.executePendingBindings()

            // The listener receives the root view, so the view it gets is the whole card.
            viewBinding.root.setOnClickListener {
                // Logs the tapped view's resource id before forwarding the click.
                Utils.showErrorLog(848, "bind: ","${it.id} click")
                recyclerOnClickListener.onRecyclerItemClick(viewBinding.root, absoluteAdapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemCampaignListCardBinding.inflate(LayoutInflater.from(parent.context),parent, false)
        return ViewHolder(binding,recyclerOnClickListener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Utils.showErrorLog(848,"onBindViewHolder: ","bind")
        // When the list is null, the holder is left unbound.
        campaignListTextList?.let {
                campaign->
            campaign[position]?.let {
                // Logs the entry's toString for the position being bound.
                Utils.showErrorLog(848,"onBindViewHolder: ","${campaignListTextList?.get(position).toString()}")
                holder.bind(it)
            }
        }
    }

    override fun getItemCount(): Int {
        return campaignListTextList?.size ?: 0
    }

    fun setList(campaignModel: java.util.ArrayList<Campaign>) {
        campaignListTextList = campaignModel
        // Every card is rebound after the swap; no per-item change events are sent.
        notifyDataSetChanged()
    }
}
