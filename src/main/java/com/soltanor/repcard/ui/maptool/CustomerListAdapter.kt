/*
 * Shows map customers in a RecyclerView, each row with a bold name and type, a one-line address
 * and up to two uppercase initials. ListAdapter diffs each submitted list with UserDiffCallBack
 * and binds changed positions, and onBindViewHolder passes the row's CustomerData to
 * ViewHolder.onBind. The item listener is handed to every holder the adapter creates.
 */
package com.soltanor.repcard.ui.maptool

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.databinding.ItemMapCustomerBinding
import com.soltanor.repcard.model.maptool.GetMapCustomerData.CustomerData
import com.soltanor.repcard.model.maptool.getFullName
import java.util.Locale

class CustomerListAdapter(val itemListener: SearchItemClickListener) :
    ListAdapter<CustomerData, CustomerListAdapter.ViewHolder>(UserDiffCallBack()) {

    private lateinit var binding: ItemMapCustomerBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding =
            ItemMapCustomerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, itemListener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    class ViewHolder(
        val binding: ItemMapCustomerBinding,
        val itemListener: SearchItemClickListener
    ) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: CustomerData) {

            binding.root.setOnClickListener {

            }
            binding.tvName.text =
                Html.fromHtml("<b>${item.getFullName()} (${item.typeDisplayName})</b>", 0)
            // Line breaks are dropped, so a multi-line address shows on one line with its parts
            // joined directly.
            binding.tvAddress.text = item.address?.replace("\n", "")
            try {
                // Initials from the first letters, for example "jane" and "doe" give "JD". An
                // empty or missing first name contributes no letter to the initials.
                binding.tvFirstLetter.text =
                    item.firstName?.take(1)?.uppercase(Locale.getDefault()).orEmpty()
                // The emptiness check keeps substring(0, 1) from throwing on an empty last name.
                if (!item.lastName.isNullOrEmpty())
                    binding.tvFirstLetter.append(
                        item.lastName?.substring(
                            0,
                            1
                        )?.uppercase(Locale.getDefault()).toString()
                    )
                binding.tvFirstLetter.visibility = View.VISIBLE
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private class UserDiffCallBack : DiffUtil.ItemCallback<CustomerData>() {
        /**
         * Items count as the same only when fully equal, so an edited customer is diffed as a
         * removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: CustomerData, newItem: CustomerData) = oldItem == newItem
        override fun areContentsTheSame(oldItem: CustomerData, newItem: CustomerData) = oldItem == newItem
    }

}
