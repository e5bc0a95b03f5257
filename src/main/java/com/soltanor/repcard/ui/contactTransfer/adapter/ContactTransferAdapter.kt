/*
 * Shows ContactTransferData rows in a RecyclerView and reports taps through one callback. Each new
 * holder inflates a data-bound row and receives the adapter's callback. On bind, the holder sets
 * the row's data and a click listener that passes that item to the callback. List updates are
 * diffed by whole-object equality.
 */
package com.soltanor.repcard.ui.contactTransfer.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ContactTransferItemBinding
import com.soltanor.repcard.network.response.contactTransfer.ContactTransferData
import com.soltanor.repcard.util.Utils

class ContactTransferAdapter(
    val callback: ((ContactTransferData) -> Unit)
) : ListAdapter<ContactTransferData, ContactTransferAdapter.ViewHolder>(UserDiffCallBack()) {
    private lateinit var binding: ContactTransferItemBinding

    class ViewHolder(
        val binding: ContactTransferItemBinding,
        val callback: ((ContactTransferData) -> Unit)
    ) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Fonts are set once, when the holder is created, so rebinding never reapplies them.
            Utils.textAppearence(binding.nameTextView, R.font.sf_pro_text_semibold)
            Utils.textAppearence(binding.officeTeamTextView, R.font.sf_pro_text_regular)
        }

        fun onBind(data: ContactTransferData) {
            binding.userData = data
            // Applies the binding now, so a recycled row doesn't briefly show its previous item.
            binding.executePendingBindings()
            // The listener is replaced on each bind, so a tap reports the currently bound item.
            binding.itemView.setOnClickListener {
                callback(data)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ContactTransferItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding, callback)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    private class UserDiffCallBack : DiffUtil.ItemCallback<ContactTransferData>() {
        override fun areItemsTheSame(
            oldItem: ContactTransferData,
            newItem: ContactTransferData
        ): Boolean {
            // Identity is full equality, so an edited item diffs as a removal plus an insertion.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: ContactTransferData,
            newItem: ContactTransferData
        ): Boolean {
            return oldItem == newItem
        }
    }
}
