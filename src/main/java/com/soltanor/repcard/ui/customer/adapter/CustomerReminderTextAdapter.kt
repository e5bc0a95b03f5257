/*
 * Shows a list of CustomerReminderData rows in a RecyclerView, setting each row's data-binding
 * item variable to its entry. A tap on a row's ivOption view goes to the RecyclerListener with
 * that view and the holder's position, not the entry itself. The constructor's list is shown until
 * setList replaces it, and a null list counts as empty.
 */
package com.soltanor.repcard.ui.customer.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.soltanor.repcard.databinding.LayoutCustomerReminderTextBinding
import com.soltanor.repcard.listener.RecyclerListener
import com.soltanor.repcard.network.response.customerReminder.CustomerReminderData

import java.util.ArrayList

class CustomerReminderTextAdapter(
    customerReminderList: ArrayList<CustomerReminderData>,
    val recyclerOnClickListener: RecyclerListener
) : RecyclerView.Adapter<CustomerReminderTextAdapter.ViewHolder>() {
    private var customerRemindList: ArrayList<CustomerReminderData>? = customerReminderList
    /**
     * Reassigned on every onCreateViewHolder call, so it refers only to the most recently inflated
     * row.
     */
    lateinit var binding: LayoutCustomerReminderTextBinding

    class ViewHolder(
        private val viewBinding: LayoutCustomerReminderTextBinding,
        private val recyclerOnClickListener: RecyclerListener
    ) : RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(customerReminderData: CustomerReminderData?) {
            // A null entry rebinds nothing, so a recycled row keeps its previous content.
            customerReminderData?.let { item ->
                viewBinding.item = item
                // Applies the new item at once, so a recycled row is drawn with this entry instead
                // of the old one for a frame.
                viewBinding.executePendingBindings()
                viewBinding.ivOption.setOnClickListener {
                    // The position is read when the tap happens, not when bound, so later moves
                    // are reflected; it is RecyclerView.NO_POSITION (-1) for a row being removed.
                    recyclerOnClickListener.onRecyclerItemClick(viewBinding.ivOption, absoluteAdapterPosition)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = LayoutCustomerReminderTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, recyclerOnClickListener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Throws if position is past the end; getItemCount keeps the two in step.
        val item = customerRemindList?.get(position)
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return customerRemindList?.size ?: 0
    }

    fun setList(customerRemindList: ArrayList<CustomerReminderData>) {
        this.customerRemindList = customerRemindList
        // Rebinds every visible row, with no item animations.
        notifyDataSetChanged()
    }
}
