/*
 * Shows a list of CloserData rows in a RecyclerView through a ListAdapter that diffs submitted
 * lists by equality. Each new row inflates a layout binding, applies two fonts, and wraps it in a
 * UsersViewHolder. Binding a row sets the item as the layout's model and shows either the image or
 * the first-letter view.
 */
package com.soltanor.repcard.ui.appointmentCalendar.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.CustomCalendarSingleUserLayoutBinding
import com.soltanor.repcard.model.CloserData
import com.soltanor.repcard.ui.appointmentCalendar.viewModel.CalendarBaseViewModel
import com.soltanor.repcard.util.Utils

class CustomCalenderSACListAdapter(val viewModel: CalendarBaseViewModel) :
    ListAdapter<CloserData, CustomCalenderSACListAdapter.UsersViewHolder>(UserDiffCallBack()) {

    /**
     * Holds only the most recently inflated row binding and is replaced on every
     * onCreateViewHolder call, while each holder keeps its own binding. setFont reads this field,
     * so it must run right after inflation.
     */
    lateinit var binding: CustomCalendarSingleUserLayoutBinding
    private lateinit var mContext: Context

    init {
        Log.d("MyFlow","UserDiffCallBack Instance Created")
    }

    /**
     * Both checks use equals, so an item whose fields change is treated as a removal plus an
     * insertion rather than an in-place update.
     */
    private class UserDiffCallBack : DiffUtil.ItemCallback<CloserData>() {

        init {
            Log.d("MyFlow","UserDiffCallBack Instance Created")
        }

        override fun areItemsTheSame(oldItem: CloserData, newItem: CloserData): Boolean {
            Log.d("MyFlow","areItemsTheSame")
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: CloserData, newItem: CloserData): Boolean {
            Log.d("MyFlow","areContentsTheSame")
            return oldItem == newItem
        }

    }

    inner class UsersViewHolder(val binding: CustomCalendarSingleUserLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            Log.d("MyFlow","Adapter : UsersViewHolder Instance Created")
        }

        fun bindData(user: CloserData) {
            binding.model = user
            // Applies the new model at once instead of on the next frame.
            binding.executePendingBindings()
        }

    }

    private fun setFont() {
        Utils.setFont(binding.leslieAlex, mContext, R.font.sf_pro_text_medium)
        Utils.setFont(binding.locationNa, mContext, R.font.sf_pro_text_regular)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UsersViewHolder {
        binding = CustomCalendarSingleUserLayoutBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        Log.d("MyFlow", "Adapter : onCreateViewHolder method called")
        // Must be set before setFont, which reads it.
        mContext = parent.context
        setFont()
        return UsersViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UsersViewHolder, position: Int) {
        Log.d("MyFlow","Adapter : onBindViewHolder method called")
        val user = getItem(position)
        holder.bindData(user)
        Log.d("MyFlow", "66 onBindViewHolder: user = $user")
        // A null or empty image gives length 0. For example, image "" shows the first letter and
        // hides the image view.
        if ((user.image?.length ?: 0) > 0) {
            holder.binding.tvFirstLetter.visibility = View.GONE
            holder.binding.ivImage.visibility = View.VISIBLE
        } else {
            holder.binding.tvFirstLetter.visibility = View.VISIBLE
            holder.binding.ivImage.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        Log.d("MyFlow", "Adapter : getItemCount method called -> size = ${currentList.size}")
        return currentList.size
    }

    /**
     * Returning the position reports every row as its own view type, so holders are not shared
     * between positions.
     */
    override fun getItemViewType(position: Int): Int {
        Log.d("MyFlow","getItemViewType position = $position")
        return position
    }


}
