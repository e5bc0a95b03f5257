/*
 * Shows a list of Review items in a RecyclerView. Each row is filled through data binding, and the
 * first attachment's image is loaded with Glide. The adapter holds a list that can be replaced:
 * setList swaps it and redraws every row. Taps on the status area and on the share text go to the
 * fragment's item-click callback with the review and its adapter position. Tapping the image opens
 * it in a dialog. Both dialog helpers use the Context captured when a view holder is first
 * created, so at least one row must have been created before they run.
 */
package com.soltanor.repcard.ui.reviewktx.adapter

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ReviewListItemLayoutNewBinding
import com.soltanor.repcard.listener.AppDialogListener
import com.soltanor.repcard.model.Review
import com.soltanor.repcard.ui.reviewktx.ReviewListFragment
import com.soltanor.repcard.util.OnItemClickListener
import com.soltanor.repcard.util.Utils

/**
 * itemClick is the fragment itself, handed to each ViewHolder as its OnItemClickListener<Review>.
 */
class ReviewRecyclerViewAdapter(reviewList: ArrayList<Review>, private val itemClick: ReviewListFragment) : RecyclerView.Adapter<ReviewRecyclerViewAdapter.ViewHolder>() {
    /**
     * Nullable, so getItemCount falls back to 0 and binding does nothing while it is null. It
     * stores the caller's list reference itself, so later changes the caller makes to that list
     * show up here.
     */
    private var reviewListTextList: ArrayList<Review>? = reviewList
    /**
     * Holds only the binding of the most recently inflated row. Each ViewHolder keeps its own
     * binding, and that is the one bind uses.
     */
    lateinit var binding: ReviewListItemLayoutNewBinding
    private lateinit var mContext: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ReviewListItemLayoutNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Captured here because the dialog helpers and Glide calls have no other Context. Until
        // the first onCreateViewHolder runs, this lateinit is unset and those calls throw.
        mContext = parent.context
        return ViewHolder(binding, itemClick)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Utils.showErrorLog(848,"onBindViewHolder: ","bind")
        reviewListTextList?.let { list ->
            val item = list[position]
            item?.let {
                Utils.showErrorLog(848,"onBindViewHolder: ",reviewListTextList?.get(position).toString())
                holder.bind(item)
            }
        }
    }

    override fun getItemCount(): Int  = reviewListTextList?.size ?: 0

    /**
     * Replaces the whole list and redraws every row, since notifyDataSetChanged gives no per-item
     * change detail.
     */
    fun setList(reviewListTextList: ArrayList<Review>) {
        this.reviewListTextList = reviewListTextList
        notifyDataSetChanged()
    }

     /**
      * Builds a dialog from only the parts that are given: a null title, message or button text
      * leaves that part out, so with both button texts null the dialog has no buttons. Confirm
      * reports "yes" and cancel reports "no" to the listener with a null bundle, and the dialog is
      * then cancelled.
      */
     fun showAlertDialogWithButtons(
         title: String? = "rep card",
         message: String? = null,
         confirmText: String? = null,
         cancelText: String? = null,
         listener: AppDialogListener? = null,
     ) {
        val builder = AlertDialog.Builder(mContext, R.style.AlertDialog)
        title?.let { builder.setTitle(it) }
        message?.let { builder.setMessage(it) }

        confirmText
            ?.let {
                builder.setPositiveButton(it) { dialog, _ ->
                    listener?.performAction(null, "yes")
                    dialog.cancel()
                }
            }
        cancelText
            ?.let {
                builder.setNegativeButton(it) { dialog, _ ->
                    listener?.performAction(null, "no")
                    dialog.cancel()
                }
            }

        val alert = builder.create()
        alert.show()
    }

    /**
     * Opens the image in an untitled dialog with a transparent window background, so only the
     * custom layout shows. Outside taps are turned off, so the close icon is the only way to close
     * it.
     */
    private fun showImageDialog(imageUrl: String) {
        val dialog = Dialog(mContext, R.style.DialogTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog.setContentView(R.layout.custom_image_alert)
        val image: ImageView? = dialog.findViewById(R.id.alertImage)
        val btnClose = dialog.findViewById<ImageView>(R.id.closeImage)
        btnClose.setOnClickListener {
            dialog.dismiss()
        }
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The image view is looked up in custom_image_alert; if it is not found, the !! throws.
        Glide.with(mContext).load(imageUrl).into(image!!)

        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    inner class ViewHolder(
        private val itemBinding: ReviewListItemLayoutNewBinding,
        private val itemClick: OnItemClickListener<Review>,
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(review: Review) {

            itemBinding.model = review
            itemBinding.executePendingBindings()

            // Only the first attachment is shown. With no attachments the card is set to GONE,
            // which matters because rows are recycled and a reused row could otherwise keep a
            // previous review's card.
            if (review.attachments.isNotEmpty()){
                itemBinding.reviewCardFirst.visibility = View.VISIBLE
                val options = RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.progress_animation)
                    .error(R.drawable.place_hold)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .priority(Priority.HIGH)

                // thumbnail(0.5f) first shows the image at half size and then cross-fades to the
                // full image. The RequestOptions applied afterwards add centre crop, caching of
                // all data, an error image and high priority.
                Glide.with(mContext)
                    .load(review.attachments[0].media)
                    .thumbnail(0.5f)
                    .placeholder(R.drawable.place_hold)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .apply(options)
                    .into(itemBinding.reviewImageFirst)
            } else {
                itemBinding.reviewCardFirst.visibility = View.GONE
            }

            itemBinding.llReviewStatus.setOnClickListener {
                Utils.showErrorLog(848, "bind: ", "llReviewStatus")
                // absoluteAdapterPosition is read when the tap happens, not when the row is bound,
                // so the reported item follows later moves. The review is taken from the adapter's
                // current list.
                itemClick.onItemClick(
                    R.id.llReviewStatus, reviewListTextList?.get(absoluteAdapterPosition), absoluteAdapterPosition
                )
            }
            itemBinding.shareText.setOnClickListener {
                Utils.showErrorLog(848, "bind: ", "image")
                itemClick.onItemClick(
                    R.id.shareText, reviewListTextList?.get(absoluteAdapterPosition), absoluteAdapterPosition
                )
            }
            // Opens the first attachment's media, the same URL that was loaded into the row.
            itemBinding.reviewImageFirst.setOnClickListener {
                showImageDialog(review.attachments[0].media)
            }
        }
    }
}
