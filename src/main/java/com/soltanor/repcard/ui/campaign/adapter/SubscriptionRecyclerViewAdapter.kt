/*
 * Shows a list of subscription responses in a RecyclerView, one data-bound item layout per entry.
 * onCreateViewHolder inflates the layout and stores the parent's context in a field, and a
 * holder's bind reads that field to load a font, so a holder must be created before it is bound.
 * onBindViewHolder looks up the entry by position and passes it to bind. A tap on an item's
 * constraint layout reports the shareText id, the entry and its current position to the shared
 * click listener.
 */
package com.soltanor.repcard.ui.campaign.adapter

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.InflatorSubsItemBinding
import com.soltanor.repcard.model.SubscriptionResponse
import com.soltanor.repcard.util.OnItemClickListener
import com.soltanor.repcard.util.Utils

class SubscriptionRecyclerViewAdapter(
    subscriptionList: ArrayList<SubscriptionResponse>,
    val itemClick: OnItemClickListener<SubscriptionResponse>

) : RecyclerView.Adapter<SubscriptionRecyclerViewAdapter.ViewHolder>() {

    /**
     * Holds the caller's list by reference, so later changes to that list show up here once the
     * adapter is notified; a null list gives a count of 0.
     */
    private var subscriptionListTextList: ArrayList<SubscriptionResponse>? = subscriptionList

    /**
     * Reassigned on every inflation, so it holds only the most recently created item's binding.
     */
    lateinit var binding: InflatorSubsItemBinding

    /**
     * Set from the parent on each onCreateViewHolder; bind relies on it being set first.
     */
    private lateinit var mContext: Context

    inner class ViewHolder(
        private val viewBinding: InflatorSubsItemBinding, private val itemClick: OnItemClickListener<SubscriptionResponse>

    ) :
        RecyclerView.ViewHolder(viewBinding.root) {
        fun bind(subscriptionResponse: SubscriptionResponse) {
            viewBinding.model = subscriptionResponse
            viewBinding.executePendingBindings()

            // On API 26 and above the font comes straight from Resources, and below that from
            // ResourcesCompat, which can return null; the typeface is applied only when a font was
            // loaded.
            val typeface: Typeface? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) mContext.resources?.getFont(
                R.font.muli_black
            )
            else ResourcesCompat.getFont(mContext, R.font.muli_black)
            if (typeface != null) {
                viewBinding.tvMonthlyName.typeface = typeface
            }

            viewBinding.constraintLayout.setOnClickListener {

                Utils.showErrorLog(848, "bind: ", "llReviewStatus")
                // absoluteAdapterPosition is read at click time, so it reflects where the item
                // sits after any list changes since it was bound.
                itemClick.onItemClick(R.id.shareText, subscriptionResponse, absoluteAdapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = InflatorSubsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        mContext = parent.context
        return ViewHolder(binding, itemClick)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Utils.showErrorLog(848, "onBindViewHolder: ", "bind")
        // The position comes from RecyclerView within getItemCount, and a null entry leaves the
        // holder unbound.
        subscriptionListTextList?.get(position)?.let {
            Utils.showErrorLog(848, "onBindViewHolder: ", subscriptionListTextList?.get(position).toString())
            holder.bind(it)
        }
    }

    override fun getItemCount(): Int {
        return subscriptionListTextList?.size ?: 0
    }

}
