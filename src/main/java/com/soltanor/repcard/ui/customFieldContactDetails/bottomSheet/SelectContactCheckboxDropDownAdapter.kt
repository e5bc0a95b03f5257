/*
 * Backs a multi-select list of OptionList rows, where each tap flips the row's isSelected flag on
 * the object in the list and then reports that object to the caller's listener. Changes are made
 * in place on the list the adapter was given, so any holder of that same list sees them.
 * onBindViewHolder fills the row through its ViewHolder and sets the tap handler. ViewHolder.bind
 * pushes the item into the data-binding layout and hides the divider under the last row.
 */
package com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.SelectContactMultiCheckboxDropdownItemBinding
import com.soltanor.repcard.network.response.customField.OptionList
import com.soltanor.repcard.util.Utils

class SelectContactCheckboxDropDownAdapter(
    private val items: ArrayList<OptionList>?,
    private val itemClickListener: (OptionList) -> Unit,
) : RecyclerView.Adapter<SelectContactCheckboxDropDownAdapter.ViewHolder>() {
    private lateinit var binding: SelectContactMultiCheckboxDropdownItemBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding =
            SelectContactMultiCheckboxDropdownItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // With a null list nothing is bound, and getItemCount reports 0, so no rows are asked for.
        items?.let { listOfData ->
            val item = listOfData[position] ?: return@let
            holder.bind(item, listOfData.size)
        }
        holder.binding.itemView.setOnClickListener {
            // The item is looked up by the holder's position when the tap happens, not when the
            // row was bound, so the right row is toggled even after rows move.
            val item = items?.get(holder.absoluteAdapterPosition)
            item?.apply {
                isSelected = !isSelected
                // Reassigning the binding variable redraws the checkbox state without waiting for
                // a full rebind.
                holder.binding.optionList = this
                itemClickListener(this)
            }
        }
    }

    /**
     * Returns the default, so every row uses the same view type and layout.
     */
    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    override fun getItemCount() = items?.size ?: 0

    class ViewHolder(val binding: SelectContactMultiCheckboxDropdownItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            Utils.textAppearence(binding.titleTextView, R.font.sf_pro_text_medium)
        }

        fun bind(it: OptionList, size: Int) {
            binding.optionList = it
            binding.executePendingBindings()
            // The last row's divider is hidden but still takes up its space; for example, with
            // size 5, position 4 is INVISIBLE and positions 0 to 3 are VISIBLE.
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
