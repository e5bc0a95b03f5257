/*
 * Shows calendar filter entries in a ListAdapter whose DiffUtil callback compares whole items by
 * equality. Each row binds its CalenderData through data binding and puts a medium font on one
 * label. It hides the image, shows a letter badge, and tints that badge with the entry's colour.
 * Tapping a row passes the entry bound to that row to the callback.
 */
package com.soltanor.repcard.ui.appointmentCalendar.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ItemApptFilterCalenderBinding
import com.soltanor.repcard.model.CalenderData
import com.soltanor.repcard.util.Utils

class ApptFilterCalenderAdapter(
  val selectedUser: java.util.ArrayList<CalenderData>? = null,
  val callback: (CalenderData) -> Unit
) : ListAdapter<CalenderData, ApptFilterCalenderAdapter.ViewHolder>(UserDiffCallBack()) {

  private lateinit var binding: ItemApptFilterCalenderBinding
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    binding = ItemApptFilterCalenderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return ViewHolder(binding, callback, parent.context)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.onBind(currentList[position])
    holder.binding.ivImage.visibility = View.GONE
    holder.binding.tvFirstLetter.visibility = View.VISIBLE
    // The colour string goes through Color.parseColor, which throws on a value it cannot parse.
    // Alpha 38 of 255 keeps about 15% opacity, so "#FF0000" becomes 0x26FF0000.
    holder.binding.tvFirstLetter.backgroundTintList = ColorStateList.valueOf(
      ColorUtils.setAlphaComponent(
        Color.parseColor(
          currentList[position].colour
        ), 38
      )
    )
  }

  private class UserDiffCallBack : DiffUtil.ItemCallback<CalenderData>() {

    /**
     * Identity and contents both use equals, so an entry whose fields change counts as a removal
     * plus an insertion, not an in-place update.
     */
    override fun areItemsTheSame(oldItem: CalenderData, newItem: CalenderData): Boolean {
      return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: CalenderData, newItem: CalenderData): Boolean {
      return oldItem == newItem
    }
  }

  class ViewHolder(
    val binding: ItemApptFilterCalenderBinding, val callback: (CalenderData) -> Unit,
    val context: Context
  ) :
    RecyclerView.ViewHolder(binding.root) {

    fun onBind(data: CalenderData) {
      binding.userData = data
      binding.executePendingBindings()
      Utils.setFont(binding.leslieAlex, context, R.font.sf_pro_text_medium)

      // The lambda captures the data from this bind; binding the holder again replaces the
      // listener with one for the new entry.
      binding.root.setOnClickListener {
        callback.invoke(data)
      }
    }
  }
}
