/*
 * Shows EmojiResponseModel items as rows and reports the icon of a tapped row to
 * iEmojiItemClickListener. onCreateViewHolder inflates a binding for each row. onBindViewHolder
 * sets that binding's emojiResponseModel variable and attaches a click listener to the row root.
 * No view-model state changes here; the listener decides what to do with the icon.
 */
package com.soltanor.repcard.gamification.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.databinding.BottomSheetAddEmojiItemBinding
import com.soltanor.repcard.gamification.utils.IEmojiItemClickListener
import com.soltanor.repcard.gamification.viewmodel.CreateCompetitionBaseViewModel
import com.soltanor.repcard.network.response.gamification.emoji.EmojiResponseModel

class EmojiListAdapter(
    val viewModel: CreateCompetitionBaseViewModel,
    val iEmojiItemClickListener: IEmojiItemClickListener
) :
    ListAdapter<EmojiResponseModel, EmojiListAdapter.ViewHolder?>(
        UserDiffCallBack()
    ) {
    /**
     * Overwritten on every onCreateViewHolder call; holders use their own binding, not this field.
     */
    private var binding: BottomSheetAddEmojiItemBinding? = null
    /**
     * Stored from the parent on each onCreateViewHolder call.
     */
    private var activityContext: Context? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = BottomSheetAddEmojiItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        activityContext = parent.context
        return ViewHolder(viewModel, binding!!)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.tag = position
        getItem(position).let { holder.bindData(it, position) }
        // The listener receives only the icon, not the whole model, and it looks up the item at
        // click time through the captured position.
        holder.binding.root.setOnClickListener {
            iEmojiItemClickListener.onEmojiItemClick(getItem(position).icon)
        }
    }

    inner class ViewHolder(
        val viewModel: CreateCompetitionBaseViewModel,
        val binding: BottomSheetAddEmojiItemBinding
    ) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        /**
         * Without executePendingBindings, the new model reaches the views on the binding
         * framework's next scheduled pass.
         */
        fun bindData(data: EmojiResponseModel, position: Int) {
            binding.emojiResponseModel = data
        }
    }

    /**
     * Equality identifies items, and a false content check makes every matched emoji rebind on
     * each submitted list.
     */
    private class UserDiffCallBack : DiffUtil.ItemCallback<EmojiResponseModel>() {
        override fun areItemsTheSame(
            oldItem: EmojiResponseModel,
            newItem: EmojiResponseModel
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: EmojiResponseModel,
            newItem: EmojiResponseModel
        ): Boolean {
            return false
        }
    }


}
