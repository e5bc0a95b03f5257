/*
 * Binds a list of scheduled text entries to RecyclerView rows through data binding. Taps on each
 * row's option icon go to the given RecyclerListener. The list reference starts as the constructor
 * argument, and setList replaces it with a full refresh.
 */
package com.soltanor.repcard.ui.customer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.databinding.LayoutScheduledTextBinding
import com.soltanor.repcard.listener.RecyclerListener
import com.soltanor.repcard.network.response.customer.ScheduleTextModel

class ScheduledTextAdapter(private val scheduleList : ArrayList<ScheduleTextModel>,
                           val recyclerOnClickListener: RecyclerListener)
    : RecyclerView.Adapter<ScheduledTextAdapter.ViewHolder>() {

    lateinit var binding: LayoutScheduledTextBinding
    private var scheduleTextList: ArrayList<ScheduleTextModel>? = scheduleList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding =
            LayoutScheduledTextBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding,recyclerOnClickListener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = scheduleTextList?.get(position)
        holder.bind(model)
    }

    override fun getItemCount(): Int {
        return scheduleTextList?.size ?: 0
    }

    class ViewHolder(private val viewBinding: LayoutScheduledTextBinding,
                     private val recyclerOnClickListener: RecyclerListener
    ) : RecyclerView.ViewHolder(viewBinding.root){

        fun bind(scheduleTextModel: ScheduleTextModel?) {
            scheduleTextModel?.let {
                viewBinding.item = scheduleTextModel
                // executePendingBindings applies the new item at once, so the row shows the right
                // text before RecyclerView lays it out.
                viewBinding.executePendingBindings()

                // Only the option icon is clickable. It passes the icon view itself and the
                // position read at tap time, not at bind time.
                viewBinding.ivOption.setOnClickListener {
                    recyclerOnClickListener.onRecyclerItemClick(viewBinding.ivOption, absoluteAdapterPosition)
                }
            }
        }
    }

    /**
     * Keeps the passed list itself and redraws every row, because no per-item changes are worked
     * out.
     */
    fun setList(scheduleTextModel:ArrayList<ScheduleTextModel>){
        scheduleTextList =scheduleTextModel
        notifyDataSetChanged()
    }
}
