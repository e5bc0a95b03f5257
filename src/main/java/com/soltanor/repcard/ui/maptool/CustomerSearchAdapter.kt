package com.soltanor.repcard.ui.maptool

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.soltanor.repcard.databinding.ItemSearchCustomerBinding
import com.soltanor.repcard.model.maptool.GetCustomerSearchData.CustomerData
import com.soltanor.repcard.util.Utils

/**
 * Rows of the map search: a tap hands the item to the listener, the location icon asks for
 * directions to the item.
 */
class CustomerSearchAdapter(val itemListener: SearchItemClickListener) :
    ListAdapter<CustomerData, CustomerSearchAdapter.ViewHolder>(SearchDiffCallBack()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemSearchCustomerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, itemListener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    class ViewHolder(
        val binding: ItemSearchCustomerBinding,
        val itemListener: SearchItemClickListener
    ) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: CustomerData) {
            binding.tvName.text = item.item_title
            binding.tvSubTitle.text = item.item_sub_title
            binding.tvType.text = item.item_distance
            // Without an image the initials of the title stand in for it.
            if (item.item_image.isNullOrEmpty()) {
                binding.ivImage.visibility = View.GONE
                binding.tvFirstLetter.visibility = View.VISIBLE
                Utils.setInitialsAsPlaceHolder(binding.tvFirstLetter, item.item_title ?: "")
            } else {
                binding.tvFirstLetter.visibility = View.GONE
                binding.ivImage.visibility = View.VISIBLE
                Glide.with(binding.ivImage).load(item.item_image).into(binding.ivImage)
            }
            binding.root.setOnClickListener {
                itemListener.onItemClickListener(item, true)
            }
            binding.ivLocation.setOnClickListener {
                itemListener.onLocationClickListener(item.item_lat, item.item_lng)
            }
        }
    }

    private class SearchDiffCallBack : DiffUtil.ItemCallback<CustomerData>() {
        override fun areItemsTheSame(oldItem: CustomerData, newItem: CustomerData) =
            oldItem.item_id == newItem.item_id && oldItem.item_type == newItem.item_type

        override fun areContentsTheSame(oldItem: CustomerData, newItem: CustomerData) = oldItem == newItem
    }
}
