/*
 * Shows appointment statuses from a list submitted to the ListAdapter, one row per
 * AppointmentCategoryStatus. Each row binds its status, tints the title with the category colour
 * and shows a short initials badge built from the status title. Tapping a row passes that status
 * to the callback. The diff callback matches and compares rows by equality.
 */
package com.soltanor.repcard.ui.appointmentCalendar.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.databinding.ItemApptStatusBinding
import com.soltanor.repcard.network.response.appointment.AppointmentCategoryStatus
import com.soltanor.repcard.util.Utils
import java.util.Locale

class AppointmentStatusListAdapter(
    val selectedUser: ArrayList<AppointmentCategoryStatus>? = null,
    val callback: (AppointmentCategoryStatus) -> Unit
) : ListAdapter<AppointmentCategoryStatus, AppointmentStatusListAdapter.ViewHolder>(UserDiffCallBack()) {

    /**
     * Replaced on each onCreateViewHolder; every ViewHolder keeps its own binding, and that is the
     * one onBind uses.
     */
    private lateinit var binding: ItemApptStatusBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemApptStatusBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, callback)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val user = getItem(position)
        holder.onBind(user)
    }

    /**
     * Binds View for the RecyclerView.
     */
    class ViewHolder(
        val binding: ItemApptStatusBinding,
        val callback: (AppointmentCategoryStatus) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(data: AppointmentCategoryStatus) {
            binding.userData = data
            binding.executePendingBindings()
            binding.root.setOnClickListener {
                callback(data)
            }
            val statusTitle = data.title ?: ""
            Utils.showErrorLog(36, "appointmentStatus", statusTitle)
            // Color.parseColor throws IllegalArgumentException if the colour string is not in a
            // recognised format.
            binding.categoryTitle.setTextColor(Color.parseColor(data.categoryColour))
            if (statusTitle.isNotEmpty()) {
                // Trims, splits on single spaces and drops trailing empty parts; e.g. "No Show"
                // gives [No, Show].
                val wordList: List<String> = statusTitle.trim().split(" ".toRegex()).dropLastWhile { it.isEmpty() };
                val words = wordList.toTypedArray()
                // Two or more words: first letters of the first and last word, e.g. "Sold Pending
                // Review" gives "SR".
                if (words.isNotEmpty() && words.size > 1) {
                    val firstWordLetter = words[0].substring(0, 1)
                    val lastWordLetter = words[words.size - 1].substring(0, 1)
                    val firstInitial = firstWordLetter.uppercase(Locale.getDefault())
                    val lastInitial = lastWordLetter.uppercase(Locale.getDefault())
                    binding.tvFirstLetter.text = "" + firstInitial + lastInitial
                    binding.tvFirstLetter.visibility = View.VISIBLE
                } else {
                    // One word: its first letter, uppercased, e.g. "sold" gives "S".
                    val firstLetter = statusTitle.substring(0, 1)
                    val initial = firstLetter.uppercase(Locale.getDefault())
                    binding.tvFirstLetter.text = initial
                    binding.tvFirstLetter.visibility = View.VISIBLE
                }
            } else {
                // A null or empty title falls back to a fixed two-letter badge.
                binding.tvFirstLetter.text = "RU"
                binding.tvFirstLetter.visibility = View.VISIBLE
            }
        }
    }

    private class UserDiffCallBack : DiffUtil.ItemCallback<AppointmentCategoryStatus>() {
        override fun areItemsTheSame(oldItem: AppointmentCategoryStatus, newItem: AppointmentCategoryStatus): Boolean {
            // Equality serves as identity, so an edited status is handled as a removal plus an
            // insertion rather than an in-place change.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: AppointmentCategoryStatus, newItem: AppointmentCategoryStatus): Boolean {
            return oldItem == newItem
        }
    }
}
