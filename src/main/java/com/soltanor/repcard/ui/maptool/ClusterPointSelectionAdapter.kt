/*
 * Lists the items of a map cluster by name and reports a tap as that item's houseInfo. Each row
 * shows the house name, else the first name, else an "Empty Pin" label with its position. The
 * position is stored as the row's tag at bind time and read back in the click listener.
 */
package com.soltanor.repcard.ui.maptool

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.soltanor.repcard.databinding.ItemCustomerListBinding
import com.soltanor.repcard.model.Data
import com.soltanor.repcard.model.MyClusterItem

class ClusterPointSelectionAdapter(val customerList: Array<MyClusterItem>?, val  callback: (data: Data?) -> Unit) :
    RecyclerView.Adapter<ClusterPointSelectionAdapter.ViewHolder>() {
    private lateinit var binding: ItemCustomerListBinding
    class ViewHolder(val view: ItemCustomerListBinding) : RecyclerView.ViewHolder(view.root) {
        fun bindData(customer: MyClusterItem?, pos: Int) {
            // Blank names are skipped, so a name of spaces falls through to firstName. The chosen
            // text keeps a leading space.
            when {
                !customer?.houseInfo?.name.isNullOrBlank() -> {
                    view.mapActionItem.text = " ${customer?.houseInfo?.name}"
                }
                !customer?.houseInfo?.firstName.isNullOrBlank() -> {
                    view.mapActionItem.text = " ${customer?.houseInfo?.firstName}"
                }
                else -> {
                    // Uses the zero-based adapter position, so the first unnamed row reads "Empty
                    // Pin 0".
                    view.mapActionItem.text = "Empty Pin $pos"
                }
            }
        }

    }

    override fun getItemCount(): Int {
        // A null or empty array both give zero rows, so get is never called on a null list.
        return if (customerList != null && customerList.isNotEmpty()) customerList.size else 0
    }

    /**
     * Each position gets its own view type, so RecyclerView never reuses a row's view for a
     * different position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemCustomerListBinding.inflate(
            LayoutInflater.from(parent.context)
        )
        return ViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(customerList?.get(position), position)
        // The listener reads this tag instead of capturing the parameter, so it reports whichever
        // position the row was last bound to.
        holder.view.root.tag = position
        holder.view.root.setOnClickListener {
            val position = it.tag as Int
            callback(customerList?.get(position)?.houseInfo)
        }
    }
}
