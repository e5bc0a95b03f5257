package com.soltanor.repcard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.BR
import com.soltanor.repcard.listener.RecyclerListener

/**
 * One data-bound row layout for every item: the item, its position and recyclerListener go to the
 * row's item, position and listener variables, and a tap on the row reports its position.
 */
class AppRecyclerAdapter<T>(
    private val layout: Int,
    private val items: ArrayList<T>?,
    private val recyclerListener: RecyclerListener
) : RecyclerView.Adapter<AppRecyclerAdapter.BindingHolder>() {

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layout, parent, false)
        return BindingHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        holder.binding.setVariable(BR.item, items?.get(position))
        holder.binding.setVariable(BR.position, position)
        holder.binding.setVariable(BR.listener, recyclerListener)
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener {
            recyclerListener.onRecyclerItemClick(it, holder.absoluteAdapterPosition)
        }
    }

    override fun getItemCount(): Int = items?.size ?: 0
}
