/*
 * Lists customers by upper-cased full name and hands the tapped customer to callback. A null list
 * shows no rows, and each row's click reads the customer at the position it was bound with.
 */
package com.soltanor.repcard.ui.maptool

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.databinding.ItemCustomerListBinding
import com.soltanor.repcard.model.maptool.Customer
import java.util.Locale

class CustomerSelectionAdapter(
    val customerList: ArrayList<Customer>?, val callback: (Customer?) -> Unit
) : RecyclerView.Adapter<CustomerSelectionAdapter.ViewHolder>() {

    /**
     * Holds only the most recently inflated row; each ViewHolder keeps its own binding.
     */
    private lateinit var binding: ItemCustomerListBinding

    class ViewHolder(val view: ItemCustomerListBinding) : RecyclerView.ViewHolder(view.root) {

        fun bindData(customer: Customer?) {
            // For example, Ann Lee becomes " ANN LEE" with a leading space, and a null name part
            // prints as NULL.
            view.mapActionItem.text = " ${customer?.firstName} ${customer?.lastName}".uppercase(
                Locale.getDefault()
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemCustomerListBinding.inflate(LayoutInflater.from(parent.context))
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(customerList?.get(position))
        holder.view.root.setOnClickListener {
            callback(customerList?.get(position))
        }
    }

    override fun getItemCount(): Int {
        return if (!customerList.isNullOrEmpty()) customerList.size else 0
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so a holder is never reused for another position.
        return position
    }
}
