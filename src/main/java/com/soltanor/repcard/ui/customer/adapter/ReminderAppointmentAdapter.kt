/*
 * Lists ReminderModel entries in a RecyclerView, pushing each into the ItemReminderCustomerBinding
 * layout through its item variable. Taps on the ivOption view of a row are reported to the
 * RecyclerListener as that view plus the adapter position. Callers swap data with setList, which
 * replaces the displayed list and redraws all rows.
 */
package com.soltanor.repcard.ui.customer.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.soltanor.repcard.databinding.ItemReminderCustomerBinding
import com.soltanor.repcard.listener.RecyclerListener
import com.soltanor.repcard.network.response.customer.ReminderModel

import java.util.ArrayList

class ReminderAppointmentAdapter(private var reminderList: ArrayList<ReminderModel>,val recyclerOnClickListener: RecyclerListener) :
    RecyclerView.Adapter<ReminderAppointmentAdapter.ViewHolder>(){

    /**
     * Starts as the same list object as reminderList; only this field is read for display and
     * replaced by setList.
     */
    private var reminderTextList: ArrayList<ReminderModel>? = reminderList
    lateinit var binding: ItemReminderCustomerBinding

    class ViewHolder(private val viewBinding: ItemReminderCustomerBinding,private val recyclerOnClickListener: RecyclerListener) :
            RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(reminderModel: ReminderModel?) {
         // Null entries skip binding entirely, leaving any earlier content and click handler on
         // the recycled row.
         reminderModel?.let { item ->
            viewBinding.item=item
            viewBinding.executePendingBindings()

            viewBinding.ivOption.setOnClickListener {
                // absoluteAdapterPosition is evaluated per tap, so it tracks the row's current
                // place; a row being removed yields -1.
                recyclerOnClickListener.onRecyclerItemClick(viewBinding.ivOption, absoluteAdapterPosition)
            }
         }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemReminderCustomerBinding.inflate(LayoutInflater.from(parent.context),parent, false)
        return ViewHolder(binding,recyclerOnClickListener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // With a null list nothing is fetched and the holder is bound with null.
        val reminder = reminderTextList?.get(position)
        holder.bind(reminder)

    }

    override fun getItemCount(): Int {
        // A null list reports zero rows, so onBindViewHolder is not called.
        return reminderTextList?.size ?: 0
    }

    fun setList(reminderListTextModel: ArrayList<ReminderModel>) {
        reminderTextList = reminderListTextModel
        // Whole-list refresh; every row is rebound regardless of what changed.
        notifyDataSetChanged()
    }
}
