/*
 * Feeds a RecyclerView with campaign rows, binding each row's layout to its campaign and position.
 * Clicks on a row's delete area go back to the caller's RecyclerListener with that row's position,
 * and the caller decides what to do. The list can be replaced through setList, which redraws every
 * row.
 */
package com.soltanor.repcard.ui.customer

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.soltanor.repcard.databinding.RowUserCampaignBinding
import com.soltanor.repcard.listener.RecyclerListener
import com.soltanor.repcard.model.campaign.Campaign
import com.soltanor.repcard.util.Utils

class UserTextCampaignsAdapter(
    var userTextCampaignList: ArrayList<Campaign>?,
    private val recyclerOnClickListener: RecyclerListener,
    private val showAll: Boolean = false
): RecyclerView.Adapter<UserTextCampaignsAdapter.ViewHolder>() {

    lateinit var binding: RowUserCampaignBinding

    /**
     * With showAll false, the count is capped at three, so a list of 5 campaigns shows only its
     * first 3 rows. With showAll true every item is shown, and a null list gives 0.
     */
    override fun getItemCount(): Int {
        return if (showAll) {
            userTextCampaignList?.size ?: 0
        } else {
            if (userTextCampaignList!!.size > 3) {
                3
            } else {
                userTextCampaignList?.size ?: 0
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = RowUserCampaignBinding.inflate(LayoutInflater.from(parent.context), parent,
                false
            )
        return ViewHolder(binding, recyclerOnClickListener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(userTextCampaignList?.get(position))
    }

    class ViewHolder(
        private val viewBinding: RowUserCampaignBinding,
        private val recyclerOnClickListener: RecyclerListener
    ) : RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(obj: Campaign?) {

            obj?.also {
                with(viewBinding) {
                    item = obj
                    position = absoluteAdapterPosition
                    executePendingBindings()

                    // The listener receives the llDelete view itself so it can branch on its id.
                    // The position is read when the click happens, not when the row was bound.
                    viewBinding.llDelete.setOnClickListener {
                        recyclerOnClickListener.onRecyclerItemClick(viewBinding.llDelete, absoluteAdapterPosition)
                    }
                }
            }
        }
    }

    fun setList(userTextCampaignList: ArrayList<Campaign>) {
        this.userTextCampaignList = userTextCampaignList
        Utils.showErrorLog(848, "userTextCampaignList", "$userTextCampaignList")
        notifyDataSetChanged()
    }

}
