/*
 * Lists training folders in a RecyclerView as rows, following the same flow as the grid adapter
 * but with the row layout. ListAdapter diffs each submitted list. onBindViewHolder writes the
 * folder and its id into the holder's binding, and the row's click handler later reads the id,
 * title and live adapter position from that same binding to call the FolderItemClickListener.
 */
package com.soltanor.repcard.ui.training

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.soltanor.repcard.databinding.TvFolderItemBinding
import com.soltanor.repcard.databinding.TvFolderItemGridBinding
import com.soltanor.repcard.network.response.training.TrainingFolderResponse

class TRFolderListAdapter(
    private val itemListener: FolderItemClickListener, val viewModel: TVFolderViewModel,
    val mRecycler: RecyclerView
) :
    ListAdapter<TrainingFolderResponse.FolderItem, RecyclerView.ViewHolder>(
        UserDiffCallBack()
    ) {
    private lateinit var activityContext: Context
    /**
     * Replaced on every holder creation; click handling always goes through holder.binding, so
     * this field only reflects the last inflated row.
     */
    private lateinit var binding: TvFolderItemBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = TvFolderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        activityContext = parent.context
        return ViewHolder(binding, viewModel)
    }

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Log.d("checkLogTTT 87", " " + holder.absoluteAdapterPosition + " " + position)
        (holder as ViewHolder).bindData(getItem(position))
        // A new listener is set on every bind, replacing the one left from the folder this holder
        // showed before.
        holder.binding.parent.setOnClickListener { view ->
            Log.d(
                "checkLogTTT92",
                " " + holder.absoluteAdapterPosition
            )
            // itemId is nullable in the binding, so an unset id is sent as -1; for example, a row
            // bound to a folder with id 12 reports 12.
            val id: Int = holder.binding.itemId ?: -1
            itemListener.onClick(
                id,
                holder.binding.parent.id,
                view,
                holder.absoluteAdapterPosition,
                holder.binding.tvTitle.text as String
            )
        }
    }

    inner class ViewHolder(val binding: TvFolderItemBinding, val viewModel: TVFolderViewModel) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(data: TrainingFolderResponse.FolderItem) {
            binding.training = data
            binding.itemId = data.id
        }
    }

    inner class ViewHolderOne(val bindingOne: TvFolderItemGridBinding, val viewModel: TVFolderViewModel) :
        RecyclerView.ViewHolder(bindingOne.root) {

        fun bindData(data: TrainingFolderResponse.FolderItem) {
            bindingOne.training = data
            bindingOne.itemId = data.id
        }
    }


    private class UserDiffCallBack : DiffUtil.ItemCallback<TrainingFolderResponse.FolderItem>() {
        override fun areItemsTheSame(
            oldItem: TrainingFolderResponse.FolderItem,
            newItem: TrainingFolderResponse.FolderItem
        ): Boolean {
            // Equality decides identity too, so any change to a folder makes the diff remove the
            // old row and insert a new one.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: TrainingFolderResponse.FolderItem,
            newItem: TrainingFolderResponse.FolderItem
        ): Boolean {
            return oldItem == newItem
        }
    }

}
