/*
 * Shows SelectContactSourceItem rows with a radio button each and reports the tapped row to a
 * listener. onBindViewHolder binds each row and attaches its tap handler. ViewHolder.bind pushes
 * the item into the data-binding layout and hides the divider under the last row.
 */
package com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.SelectContactSourceItemBinding
import com.soltanor.repcard.util.Utils

class SelectContactSourceAdapter(
    private val items: List<SelectContactSourceItem>,
    private val itemClickListener: (SelectContactSourceItem) -> Unit,
) : RecyclerView.Adapter<SelectContactSourceAdapter.ViewHolder>() {
    private lateinit var binding: SelectContactSourceItemBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding =
            SelectContactSourceItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        items?.let { listOfData ->
            val item = listOfData[position]
            holder.bind(item, listOfData.size)
            // The handler captures the item that was bound to this row, so a tap reports that
            // object and not whatever sits at the holder's current position.
            holder.binding.itemView.setOnClickListener {
                // The tapped row's radio button is checked right away, before the listener runs.
                holder.binding.radioButton.isChecked = true
                itemClickListener.invoke(item)
            }
        }
    }

    override fun getItemCount() = items.size

    class ViewHolder(val binding: SelectContactSourceItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            Utils.textAppearence(binding.titleTextView, R.font.sf_pro_text_medium)
        }

        fun bind(it: SelectContactSourceItem, size: Int) {
            binding.data = it
            binding.executePendingBindings()
            // The last row's divider is made INVISIBLE, so it keeps its space; for example, with 3
            // items only position 2 hides it.
            binding.view1.visibility = when {
                absoluteAdapterPosition == size - 1 -> {
                    View.INVISIBLE
                }
                else -> {
                    View.VISIBLE
                }
            }
        }
    }
}
