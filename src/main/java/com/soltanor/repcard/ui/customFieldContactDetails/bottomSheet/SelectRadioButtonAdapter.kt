/*
 * Renders each OptionList as a data-bound radio row and reports the option's value when its row is
 * tapped. onCreateViewHolder inflates a row binding, and onBindViewHolder binds the option and
 * wires the tap. The ViewHolder hides the divider under the last row.
 */
package com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.SelectSingleRadioButtonItemBinding
import com.soltanor.repcard.network.response.customField.OptionList
import com.soltanor.repcard.util.Utils

class SelectRadioButtonAdapter(
    private val items: ArrayList<OptionList>,
    private val itemClickListener: (String) -> Unit
) :
    RecyclerView.Adapter<SelectRadioButtonAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = SelectSingleRadioButtonItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem = items[position]
        holder.bind(currentItem, items.size)
        // A tap checks this row's radio button and forwards the value; an option with a null value
        // still shows as checked but reports nothing.
        holder.binding.itemView.setOnClickListener {
            holder.binding.radioButton.isChecked = true
            var mSelectedItemValue = currentItem.value
            mSelectedItemValue?.let { itemClickListener(it) }
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ViewHolder(val binding: SelectSingleRadioButtonItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The font is set once per holder rather than on every bind, since holders are reused
         * across positions.
         */
        init {
            with(binding.titleTextView) {
                Utils.textAppearence(this, R.font.sf_pro_text_medium)
            }
        }

        fun bind(it: OptionList, size: Int) {
            with(binding) {
                setData(it)
                // Forces the pending data binding now so a recycled row never shows the previous
                // option's data.
                executePendingBindings()
                // With size 3, only position 2 gets an invisible divider; INVISIBLE keeps that row
                // the same height as the others.
                view1.visibility = if (absoluteAdapterPosition == size - 1) View.INVISIBLE else View.VISIBLE
            }
        }
    }

    /**
     * Written by each onCreateViewHolder and handed to the new ViewHolder; binding and click
     * wiring use holder.binding, not this field.
     */
    private lateinit var binding: SelectSingleRadioButtonItemBinding
}
