/*
 * RecyclerView adapter that lists chosen multi-choice options, each row with a cross icon. Tapping
 * a row's cross removes that option from the held list and hands the shortened list, plus the
 * tapped view, to the owner's callback. setList replaces the held list and redraws every row. The
 * held list is state shared with the caller, because it is the same list object that was passed
 * in.
 */
package com.soltanor.repcard.ui.customFieldContactDetails.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.soltanor.repcard.databinding.ContactInfoMultiCheckboxItemBinding
import com.soltanor.repcard.model.customField.CustomDataValuesForMultiChoice

class CustomContactMultiChoiceAdapter(
    private val optionArray: java.util.ArrayList<CustomDataValuesForMultiChoice>,
    val callback: (ArrayList<CustomDataValuesForMultiChoice>, View) -> Unit
) : RecyclerView.Adapter<CustomContactMultiChoiceAdapter.ViewHolder>() {

    /**
     * Starts as the constructor's list object itself, so removals below also change the caller's
     * list. setList later swaps in another list.
     */
    private var optionList: java.util.ArrayList<CustomDataValuesForMultiChoice>? = optionArray
    /**
     * Overwritten on every inflate, so it only refers to the most recently created row. Bound rows
     * use their holder's viewBinding instead.
     */
    lateinit var binding: ContactInfoMultiCheckboxItemBinding


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        binding = ContactInfoMultiCheckboxItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding, callback)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Binding is skipped only when no list is held. The click listener below is set either
        // way.
        optionList?.get(position)?.let {
            holder.bind(it)
            Log.d("onBindViewHolder: ", "42 $it")
        }

        // Removing an option hands the updated list back to the owner
        holder.viewBinding.crossImageView.setOnClickListener {
            // Removes by the position this row was bound with. This method makes no notify call
            // after the removal.
            optionList?.removeAt(position)
            optionList?.let { it1 -> callback.invoke(it1, it) }
        }
    }

    override fun getItemCount(): Int {
        Log.d("onBindViewHolder: ", "58 ${optionList?.size}")
        // Zero when no list is held.
        return optionList?.size ?: 0
    }

    fun setList(optionList1: java.util.ArrayList<CustomDataValuesForMultiChoice>) {
        Log.d("onBindViewHolder: ", "58 $optionList1")
        this.optionList = optionList1
        notifyDataSetChanged()
    }

    class ViewHolder(val viewBinding: ContactInfoMultiCheckboxItemBinding, private val callback: (ArrayList<CustomDataValuesForMultiChoice>, View) -> Unit) :
        RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(optionList: CustomDataValuesForMultiChoice) {
            viewBinding.multiChoiceOption = (optionList)
        }
    }
}
