/*
 * Binds a fixed list of Item entries to more_option_item rows, each with an icon, a label and a
 * divider, and hands a tapped Item to itemClickListener. Rows are styled at bind time: the divider
 * is hidden on the last row, and the label that matches the delete_contact string turns red.
 */
package com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.R

class ItemAdapter(private val items: List<Item>, private val itemClickListener: (Item) -> Unit) :
    RecyclerView.Adapter<ItemAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.more_option_item, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        holder.titleTextView.text = item.text
        holder.imageView.setImageResource(item.imageResId)
        // With three items, only position 2 hides its divider; INVISIBLE keeps the row height
        // unchanged.
        if (position == items.size - 1) {
            holder.view1.visibility = View.INVISIBLE
        } else {
            holder.view1.visibility = View.VISIBLE
        }
        holder.itemView.context?.let {
            // Matched by displayed text, so the delete row depends on its label equalling the
            // delete_contact string exactly.
            if (item.text == it.getString(R.string.delete_contact)) {
                holder.titleTextView.setTextColor(ContextCompat.getColor(it, R.color.error_500))

            }else{
                holder.titleTextView.setTextColor(ContextCompat.getColor(it, R.color.gray_700))

            }
        }

        // Set on every bind so a recycled row reports the item it now shows.
        holder.itemView.setOnClickListener {
            itemClickListener(item)

        }

    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: AppCompatImageView = itemView.findViewById(R.id.titleImageView)
        val titleTextView: TextView = itemView.findViewById(R.id.titleTextView)
        val view1: View = itemView.findViewById(R.id.view1)

        init {
            // Applied once per holder; the color set later in onBindViewHolder overrides any color
            // in this style.
            titleTextView.setTextAppearance(R.style.sfProTextregular)
        }
    }
}
