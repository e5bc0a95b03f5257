/*
 * Shows notes in a RecyclerView, binding each row through a data-binding layout and splitting its
 * creation time into date, time and AM/PM parts. The adapter holds the list, and each inner
 * ViewHolder reads it back by adapter position when the note text, delete icon, row container or
 * edit icon is tapped. The tap passes that view's id, the note and the position to the optional
 * click listener. setList swaps the whole list and redraws every row, and other helpers open an
 * image dialog or trim long text after layout.
 */
package com.soltanor.repcard.ui.notes.adapter

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ItemsNotesReadmoreLayoutBinding
import com.soltanor.repcard.network.response.customer.NotesModel
import com.soltanor.repcard.util.OnItemClickListener
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.util.getEndTime12HrFormat
import com.soltanor.repcard.util.getNotesDateWithYear
import com.soltanor.repcard.util.getUtcToLocal

class NotesListReadMoreAdapter(
    notesList: ArrayList<NotesModel>,
    val itemClick: OnItemClickListener<NotesModel>?
) : RecyclerView.Adapter<NotesListReadMoreAdapter.ViewHolder>() {

    /**
     * When this is null, getItemCount reports 0 and onBindViewHolder binds nothing.
     */
    private var notesItemList: ArrayList<NotesModel>? = notesList

    /**
     * Set only in onCreateViewHolder, so setFont and showImageDialog need at least one holder to
     * have been created, or the lateinit access throws.
     */
    private lateinit var mContext: Context
    /**
     * Overwritten on each onCreateViewHolder, so it points at the most recently inflated row; each
     * ViewHolder keeps its own binding.
     */
    lateinit var binding: ItemsNotesReadmoreLayoutBinding
    /**
     * Set to true by the layout listener in makeTextViewResizable once text has been trimmed.
     */
    var isClickable = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemsNotesReadmoreLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        mContext = parent.context
        Log.e("onCreateViewHolder: ", parent.context.toString())
        return ViewHolder(binding, itemClick)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Utils.showErrorLog(848, "onBindViewHolder: ", "bind")
        notesItemList?.get(position)?.let {
            Utils.showErrorLog(848, "onBindViewHolder: ", notesItemList?.get(position).toString())
            holder.bind(it)
        }
    }

    override fun getItemCount(): Int = notesItemList?.size ?: 0


    /**
     * Keeps the given list reference instead of copying it, and notifyDataSetChanged rebinds every
     * visible row.
     */
    fun setList(notesModelList: ArrayList<NotesModel>) {
        notesItemList = notesModelList
        Log.e("fetchNotes:128", notesModelList.toString())
        notifyDataSetChanged()
    }


    inner class ViewHolder(
        private val viewBinding: ItemsNotesReadmoreLayoutBinding,
        private val itemClick: OnItemClickListener<NotesModel>?
    ) : RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(notes: NotesModel) {
            viewBinding.setModel(notes)
            viewBinding.etInternalNotes.setFont(R.font.sf_pro_text_regular)
            viewBinding.tvDate.setFont(R.font.sf_pro_text_regular)
            viewBinding.tvTime.setFont(R.font.sf_pro_text_regular)
            viewBinding.tvTimeFormat.setFont(R.font.sf_pro_text_regular)
            // Each of these three lines converts createdAt again and takes one part of the
            // returned triple: date, then time, then the AM/PM suffix in upper case; a null
            // createdAt leaves the field empty.
            viewBinding.tvDate.text = notes.createdAt?.getUtcToLocal()?.getNotesDateWithYear()?.first
            viewBinding.tvTime.text =
                notes.createdAt?.getUtcToLocal()?.getNotesDateWithYear()?.second?.getEndTime12HrFormat()
            viewBinding.tvTimeFormat.text = notes.createdAt?.getUtcToLocal()?.getNotesDateWithYear()?.third?.uppercase()
            // Applies the model to the views now, so the note text is in place before the
            // emptiness check below.
            viewBinding.executePendingBindings()
            viewBinding.etInternalNotes.maxLines = 3

            // The note text gets a click handler only when it has content.
            if(viewBinding.etInternalNotes.text.isNotEmpty()){
                viewBinding.etInternalNotes.setOnClickListener {
                    itemClick?.onItemClick(R.id.etInternalNotes,
                        notesItemList?.get(absoluteAdapterPosition), absoluteAdapterPosition)
                }
            }

            viewBinding.imgDelete.setOnClickListener {
                // A holder no longer attached to the adapter reports NO_POSITION, and returning
                // here avoids reading the list at that index.
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                Utils.showErrorLog(848, "bind: ", "llReviewStatus")
                itemClick?.onItemClick(R.id.imgDelete,
                    notesItemList?.get(absoluteAdapterPosition), absoluteAdapterPosition)
            }

            viewBinding.notesRelative.setOnClickListener {
                Utils.showErrorLog(52, "bind: ", "llReviewStatus")
                itemClick?.onItemClick(R.id.notesRelative,
                    notesItemList?.get(absoluteAdapterPosition), absoluteAdapterPosition)
            }

            viewBinding.imgEdit.setOnClickListener {
                Utils.showErrorLog(848, "bind: ", "image")
                itemClick?.onItemClick(R.id.imgEdit,
                    notesItemList?.get(absoluteAdapterPosition), absoluteAdapterPosition)
            }
        }


    }

    private fun showImageDialog(mImg: String) {
        // Opens a titleless dialog with a transparent window background, loads the image from mImg
        // with Glide, and only the close icon dismisses it, since touches outside are ignored.
        val dialog = Dialog(mContext, R.style.DialogTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.custom_image_alert)
        val img_view = dialog.findViewById<ImageView>(R.id.alertImage)
        val close_view = dialog.findViewById<ImageView>(R.id.closeImage)
        close_view.setOnClickListener { dialog.dismiss() }
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        Glide.with(mContext).load(mImg).into(img_view)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * Returns the same view so font calls can be chained.
     */
    private fun TextView.setFont(fontID: Int): TextView {
        Utils.setFont(this, mContext, fontID)
        return this
    }

    // Once laid out, cuts the text down to its first three lines when it is long enough
    fun makeTextViewResizable(tv: TextView): Boolean {
        // Stores the full original text in the tag on the first call only, so later calls do not
        // overwrite it.
        if (tv.tag == null) {
            tv.tag = tv.text
        }
        val vto = tv.viewTreeObserver
        vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removes itself so the trim runs on the first layout pass only.
                tv.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val text: String
                if (tv.lineCount >= 3) {
                    // getLineEnd(2) is the end of the third line; the extra character is clamped
                    // to the text length. For example, if the third line ends at 120 in a
                    // 200-character text, 121 characters are kept.
                    val lineEndIndex = tv.layout.getLineEnd(2)
                    text = tv.text.subSequence(0, minOf(lineEndIndex + 1, tv.text.length)).toString()
                } else {
                    text = ""
                }
                val lineStart = tv.layout.getLineStart(0)
                val lineEnd = tv.layout.getLineEnd(0)
                val firstLine = "" + tv.text.toString().substring(lineStart, lineEnd)
                Log.e("onGlobalLayout: ", "${lineEnd - lineStart}" + " $firstLine")
                // Trims only when three times the first line's length fits in the full text: a
                // 40-character first line allows trimming at 150 characters but not at 100.
                if (tv.lineCount >= 3 && (firstLine.length * 3) <= (tv.text.length)) {
                    tv.text = text
                    tv.movementMethod = LinkMovementMethod.getInstance()
                    isClickable = true
                }
            }
        })
        // Returns before the layout listener has run, so the value comes from earlier calls.
        return isClickable
    }

    /**
     * last() throws on an empty string.
     */
    fun String.getLast(): Map<String, Char> {
        return mapOf(
            "last" to last()
        )
    }


    private fun isTooLarge(text: TextView, newText: String): Boolean {
        // Compares the text's drawn width in pixels with the view's measured height.
        return text.paint.measureText(newText) >= text.measuredHeight
    }


}
