/*
 * Shows training folders as grid cells in a RecyclerView through ListAdapter, which diffs each
 * submitted list with UserDiffCallBack. Each holder binds a folder into its generated binding and
 * stores the folder id there. A tap on the cell's parent view reads that id, the title text and
 * the holder's current adapter position back out of the binding and passes them to the
 * FolderItemClickListener.
 */
package com.soltanor.repcard.ui.training

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.soltanor.repcard.databinding.TvFolderItemGridBinding
import com.soltanor.repcard.network.response.training.TrainingFolderResponse

class TRFolderGridAdapter(
    private val itemListener: FolderItemClickListener, val viewModel: TVFolderViewModel,
    val mRecycler: RecyclerView
) :
    ListAdapter<TrainingFolderResponse.FolderItem, RecyclerView.ViewHolder>(
        UserDiffCallBack()
    ) {
    private lateinit var activityContext: Context
    /**
     * Overwritten by each onCreateViewHolder call, so it holds the latest created holder's
     * binding, not the one being bound.
     */
    private lateinit var bindingOne: TvFolderItemGridBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        bindingOne = TvFolderItemGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        activityContext = parent.context
        return ViewHolderOne(bindingOne, viewModel)
    }

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Log.d("checkLogTTT 87", " " + holder.absoluteAdapterPosition + " " + position)
        (holder as ViewHolderOne).bindData(getItem(position))
        holder.bindingOne.parent.setOnClickListener { view ->
            Log.d(
                "checkLogTTT103",
                " " + holder.absoluteAdapterPosition + " " + holder.bindingOne.itemId + " " + holder.bindingOne.tvTitle.text
            )
            // The id falls back to -1 when the binding's itemId was never set. The position is
            // read at tap time and is -1 if the holder is no longer bound. The title text must be
            // a String for the cast to succeed.
            itemListener.onClick(
                holder.bindingOne.itemId ?: -1,
                holder.bindingOne.parent.id,
                view,
                holder.absoluteAdapterPosition,
                holder.bindingOne.tvTitle.text as String
            )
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
            // Identity and contents both rely on equals, so a folder whose fields change is diffed
            // as a removal plus an insertion.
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
