/*
 * Shows a training item's attachments inside a PopupWindow and opens the tapped one in a browser.
 * ListAdapter diffs each submitted list. Each bind sets the attachment on the binding, picks a
 * thumbnail by type, and attaches a click handler that opens the attachment URL through Utils and
 * then dismisses the popup. callFile depends on activityContext, which is set in
 * onCreateViewHolder before any bind can run.
 */
package com.soltanor.repcard.ui.training

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.TvChildItemBinding
import com.soltanor.repcard.network.response.training.TrainingItemResponse
import com.soltanor.repcard.util.Utils

class TRItemsItemGridListAdapter(
    private val itemListener: PlayItemClickListener,
    val viewModel: TVFolderViewModel, val popup: PopupWindow,
) :
    ListAdapter<TrainingItemResponse.Attachments, RecyclerView.ViewHolder>(
        UserDiffCallBack()
    ) {
    private lateinit var activityContext: Context

    private lateinit var binding: TvChildItemBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflated without the parent, so the root's XML layout parameters are not applied against
        // the RecyclerView.
        binding = TvChildItemBinding.inflate(LayoutInflater.from(parent.context))
        activityContext = parent.context
        return ViewHolder(binding, viewModel)
    }

    // Each position gets its own view type
    override fun getItemViewType(position: Int): Int {
        // With three attachments the types are 0, 1 and 2, so holders are never recycled between
        // positions.
        return position
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Shared by every instance through the companion object, this ends up holding the most
        // recently bound position, not the tapped one.
        parentItemPosition = position;
        (holder as ViewHolder).bindData(getItem(position))
        val type = getItem(position).type
        // Only the exact strings "pdf" and "doc" get their own icons; "PDF", "docx" or any other
        // value shows the image icon.
        if (type.equals("pdf")) {
            holder.binding.ivThumb.setBackgroundResource(R.drawable.icon_file_pdf)
        } else if (type.equals("doc")) {
            holder.binding.ivThumb.setBackgroundResource(R.drawable.icon_file_doc)
        } else {
            holder.binding.ivThumb.setBackgroundResource(R.drawable.icon_file_image)
        }
        holder.binding.parentItem.setOnClickListener {
            // Uses the position captured at bind time; the popup is dismissed even when no URL is
            // opened.
            callFile(getItem(position))
            popup.dismiss()
        }
    }

    private fun callFile(model: TrainingItemResponse.Attachments?) {
        var url = model?.attachment

        // A null attachment or a null URL opens nothing.
        if (url != null) {
            Utils.openBrowserWithUrl(activityContext, url.toString())
        }
    }

    companion object {
        var parentItemPosition: Int? = null
    }

    inner class ViewHolder(val binding: TvChildItemBinding, val viewModel: TVFolderViewModel) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(data: TrainingItemResponse.Attachments) {
            binding.training = data
        }
    }

    private class UserDiffCallBack : DiffUtil.ItemCallback<TrainingItemResponse.Attachments>() {
        override fun areItemsTheSame(
            oldItem: TrainingItemResponse.Attachments,
            newItem: TrainingItemResponse.Attachments
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: TrainingItemResponse.Attachments,
            newItem: TrainingItemResponse.Attachments

        ): Boolean {
            return oldItem == newItem
        }
    }
}
