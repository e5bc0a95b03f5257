/*
 * Lists contact types as tappable rows and passes the tapped ContactTypes to the callback given at
 * construction. The list is a public mutable property that is read on each bind and item count.
 * onBindViewHolder fills the row through data binding and sets a click listener that captures that
 * row's item.
 */
package com.soltanor.repcard.ui.customFieldContactDetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ContactTypeAdapterItemBinding
import com.soltanor.repcard.model.ContactTypes
import com.soltanor.repcard.util.Utils
import java.util.ArrayList

class ContactTypeAdapter(
  var contactTypes: ArrayList<ContactTypes>?,
  val callback: (ContactTypes) -> Unit
) : RecyclerView.Adapter<ContactTypeAdapter.ViewHolder>() {
  private lateinit var binding: ContactTypeAdapterItemBinding
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    binding = ContactTypeAdapterItemBinding.inflate(
      LayoutInflater.from(parent.context), parent, false
    )
    return ViewHolder(binding)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    // A null list or a null element leaves the holder as it was, with no new data or listener.
    contactTypes?.get(position)?.let { types ->
      holder.bind(types)
      holder.itemView.setOnClickListener {
        callback.invoke(types)
      }
    }
  }

  override fun getItemCount(): Int {
    return contactTypes?.size ?: 0
  }

  class ViewHolder(val binding: ContactTypeAdapterItemBinding) : RecyclerView.ViewHolder(binding.root) {
    init {
      Utils.textAppearence(binding.typeTv, R.font.sf_pro_text_regular)
    }
    fun bind(it: ContactTypes) {
      binding.data = it
      binding.executePendingBindings()
    }
  }
}
