/*
 * Shows a list of training attachments, picks a thumbnail for each row from the attachment's type,
 * and opens the attachment URL in a browser when a row is tapped. onCreateViewHolder inflates each
 * row and stores the parent's context, which callFile later uses. onBindViewHolder binds the data,
 * sets the icon and wires the row's click. A click also hides itemLinear and flips the drop-down
 * state kept in dropDownLinear's tag, swapping the arrow image to match. List updates go through
 * ListAdapter, which uses an equality-based DiffUtil callback.
 */
package com.soltanor.repcard.ui.training

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.TvItemsItemBinding
import com.soltanor.repcard.network.response.training.TrainingItemResponse
import com.soltanor.repcard.util.Utils

class TRItemsItemListAdapter(
    private val itemListener: PlayItemClickListener,
    val viewModel: TVFolderViewModel,
    val itemLinear: LinearLayout,
    val dropDownImage: ImageView,
    val dropDownLinear: LinearLayout
) :
    ListAdapter<TrainingItemResponse.Attachments, RecyclerView.ViewHolder>(UserDiffCallBack()) {

    /**
     * Set on each onCreateViewHolder from the parent's context and null until the first row is
     * created; callFile passes it to Utils.openBrowserWithUrl.
     */
    private var activityContext: Context? = null

    private lateinit var binding: TvItemsItemBinding

    companion object{
        /**
         * Shared by every instance of this adapter, it holds the position of the most recent bind,
         * not of the clicked row.
         */
        var parentItemPosition :Int?= null
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        binding = TvItemsItemBinding.inflate(LayoutInflater.from(parent.context))
        activityContext = parent.context
        return ViewHolder(binding, viewModel)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        parentItemPosition = position
        val holder = holder as ViewHolder
        val currentItem = getItem(position)
        holder.bindData(currentItem)
        // Each row is bound through its own holder's binding, not the last inflated one
        val itemBinding = holder.binding
        // The type match is case-sensitive: "pdf" gets the PDF icon, while "PDF", null or any
        // other value falls through to the image icon.
        val title = currentList[position].type
        if(title!=null && title.equals("pdf", ignoreCase = false))
            itemBinding.ivThumb.setBackgroundResource(R.drawable.icon_file_pdf)
        else if(title!=null && title.equals("doc", ignoreCase = false))
            itemBinding.ivThumb.setBackgroundResource(R.drawable.icon_file_doc)
        else
            itemBinding.ivThumb.setBackgroundResource(R.drawable.icon_file_image)

        itemBinding.parentItem.setOnClickListener{
            // position is captured at bind time, so the click opens the item that was at that
            // index when the row was bound.
            val currentItem = getItem(position)
            callFile(currentItem)
            itemLinear.visibility = View.GONE

            // Tag "0" means the drop-down is collapsed, "1" expanded
            val tag = dropDownLinear.tag as String
            Log.d("checkLogTV"," inside click $tag")
            // The cast expects the tag to already hold a String, and any value other than "0" is
            // treated as expanded and gets collapsed.
            if(tag=="0"){
                dropDownLinear.tag = "1"
                dropDownImage.setBackgroundResource(R.drawable.ic_dropup_tv)
            }else{
                dropDownImage.setBackgroundResource(R.drawable.ic_dropdown_tv)
                dropDownLinear.tag = "0"

            }
        }
    }

    private fun callFile(model: TrainingItemResponse.Attachments?) {
        // Does nothing when the model or its attachment is null.
        model?.attachment?.let { Utils.openBrowserWithUrl(activityContext , it) }
    }

    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so a holder is only reused for the same position.
        return position
    }

    inner class ViewHolder(val binding: TvItemsItemBinding, val viewModel: TVFolderViewModel) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(data: TrainingItemResponse.Attachments) {
            binding.training = data
        }
    }

    /**
     * Both checks use ==, so an attachment whose contents change counts as a different item and is
     * removed and inserted rather than updated in place.
     */
    private class UserDiffCallBack : DiffUtil.ItemCallback<TrainingItemResponse.Attachments>() {
        override fun areItemsTheSame(
            oldItem: TrainingItemResponse.Attachments,
            newItem: TrainingItemResponse.Attachments
        ): Boolean =
            oldItem == newItem


        override fun areContentsTheSame(
            oldItem: TrainingItemResponse.Attachments,
            newItem: TrainingItemResponse.Attachments
        ): Boolean =
            oldItem == newItem

    }

}
