/*
 * Shows a list of notes in a RecyclerView, filling each row from a NotesModel and splitting its
 * UTC createdAt into local date, time and a suffix. Taps on a row's delete icon, edit icon or body
 * are passed to itemClick with that view's id, the note at the row's current position and the
 * position itself. onCreateViewHolder stores the parent context in mContext, which setFont, the
 * resizing code and the image dialog all read, so rows must be created before any of them run.
 * Outside NotesListActivity, long notes are cut after layout and end with a tappable marker that
 * shows the full text as a toast.
 */
package com.soltanor.repcard.ui.notes.adapter

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ItemsNotesLayoutBinding
import com.soltanor.repcard.network.response.customer.NotesModel
import com.soltanor.repcard.ui.notes.NotesListActivity
import com.soltanor.repcard.util.OnItemClickListener
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.util.getEndTime12HrFormat
import com.soltanor.repcard.util.getNotesDate
import com.soltanor.repcard.util.getUtcToLocal
import java.util.Locale

class NotesListAdapter(
    notesList: ArrayList<NotesModel>,
    val itemClick: OnItemClickListener<NotesModel>
) : RecyclerView.Adapter<NotesListAdapter.ViewHolder>() {
    /**
     * Nullable, and getItemCount treats null as zero rows; it refers to the caller's list itself
     * rather than a copy.
     */
    private var notesItemList: ArrayList<NotesModel>? = notesList
    /**
     * Holds only the binding of the most recently inflated row; each ViewHolder keeps its own.
     */
    lateinit var binding: ItemsNotesLayoutBinding
    /**
     * Set on each onCreateViewHolder call; reading it before the first row is created throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var mContext: Context

    /**
     * Inner so that bind can read mContext and notesItemList from the adapter.
     */
    inner class ViewHolder(
        private val viewBinding: ItemsNotesLayoutBinding,
        private val itemClick: OnItemClickListener<NotesModel>
    ) : RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(notes: NotesModel) {
            viewBinding.model = notes
            viewBinding.etInternalNotes.setFont(R.font.sf_pro_text_regular)
            viewBinding.tvDate.setFont(R.font.sf_pro_text_regular)
            viewBinding.tvTime.setFont(R.font.sf_pro_text_regular)
            viewBinding.tvTimeFormat.setFont(R.font.sf_pro_text_regular)
            // Each of the three fields converts createdAt again and takes one part of the triple
            // from getNotesDate; a null createdAt leaves all three texts null.
            viewBinding.tvDate.text =
                notes.createdAt?.getUtcToLocal()?.getNotesDate()?.first

            viewBinding.tvTime.text =
                notes.createdAt?.getUtcToLocal()?.getNotesDate()?.second?.getEndTime12HrFormat()
            viewBinding.tvTimeFormat.text =
                notes.createdAt?.getUtcToLocal()?.getNotesDate()?.third?.uppercase()
            // Applies the model right away so that etInternalNotes already holds the note text
            // when the emptiness check below reads it.
            viewBinding.executePendingBindings()
            // Only hosts other than NotesListActivity cap the note at three lines.
            if (mContext !is NotesListActivity) {
                viewBinding.etInternalNotes.maxLines = 3
                if (viewBinding.etInternalNotes.text.isNotEmpty()) {
                    makeTextViewResizable(viewBinding.etInternalNotes, 3, "....", true)
                }
            }
            // The click reads the list at the holder's position at tap time rather than the note
            // passed to bind, so a later setList changes what is reported.
            viewBinding.imgDelete.setOnClickListener {
                Utils.showErrorLog(848, "bind: ", "llReviewStatus")
                itemClick.onItemClick(
                    R.id.imgDelete,
                    notesItemList?.get(absoluteAdapterPosition),
                    absoluteAdapterPosition
                )
            }
            viewBinding.notesRelative.setOnClickListener {
                Utils.showErrorLog(52, "bind: ", "llReviewStatus")
                itemClick.onItemClick(
                    R.id.notesRelative,
                    notesItemList?.get(absoluteAdapterPosition),
                    absoluteAdapterPosition
                )
            }
            viewBinding.imgEdit.setOnClickListener {
                Utils.showErrorLog(848, "bind: ", "image")
                itemClick.onItemClick(
                    R.id.imgEdit,
                    notesItemList?.get(absoluteAdapterPosition),
                    absoluteAdapterPosition
                )
            }
        }
    }

    /**
     * Every new row overwrites binding and mContext with values from this parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemsNotesLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        mContext = parent.context
        Log.e("onCreateViewHolder: ", parent.context.toString())
        return ViewHolder(binding, itemClick)
    }

    /**
     * A null list or a null entry leaves the holder showing whatever it last bound.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Utils.showErrorLog(848, "onBindViewHolder: ", "bind")
        if (notesItemList != null) {
            notesItemList?.get(position)?.let {
                Utils.showErrorLog(848, "onBindViewHolder: ", notesItemList?.get(position).toString())
                holder.bind(it)
            }
        }
    }

    override fun getItemCount(): Int {
        return notesItemList?.size ?: 0
    }

    /**
     * Swaps in the new list and redraws every row, since no finer change is reported.
     */
    fun setList(notesModelList: ArrayList<NotesModel>) {
        notesItemList = notesModelList
        notifyDataSetChanged()
    }

    /**
     * Shows the image from imageUrl in a dialog with a transparent window background; taps outside
     * do not dismiss it, the close icon does.
     */
    @SuppressLint("WrongConstant")
    private fun showImageDialog(imageUrl: String) {
        val dialog = Dialog(mContext, R.style.DialogTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.custom_image_alert)
        val alertImage: ImageView = dialog.findViewById(R.id.alertImage)
        val closeImage: ImageView = dialog.findViewById(R.id.closeImage)
        closeImage.setOnClickListener {
            dialog.dismiss()
        }
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        Glide.with(mContext).load(imageUrl).into(alertImage)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    // Applies the font through Utils and returns the same view for chaining.
    private fun TextView.setFont(fontID: Int): TextView =
        apply { Utils.setFont(this, mContext, fontID) }

    /**
     * Puts a clickable span over the first place spanableText occurs; for example, newText "abc
     * ...." with marker "...." gets a span from 4 to 8.
     */
    internal fun addClickablePartTextViewResizable(
        strSpanned: Spanned, tv: TextView, maxLine: Int, spanableText: String, viewMore: Boolean
    ): SpannableStringBuilder {
        val str = strSpanned.toString()
        val ssb = SpannableStringBuilder(strSpanned)
        // Read before the caller replaces the view's text with the cut one.
        val fullText = tv.text
        // Does anything only when viewMore is true; the span's tap is handled by the movement
        // method set in makeTextViewResizable.
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {

                if (viewMore) {
                    // Tapping the marker shows the whole note as a toast.
                    Toast.makeText(mContext, fullText, Toast.LENGTH_SHORT).show()
                }
            }
        }
        // Nothing to span when the text does not contain the expand marker.
        if (str.indexOf(spanableText) < 0) return ssb
        ssb.setSpan(
            clickableSpan, str.indexOf(spanableText), str.indexOf(spanableText) + spanableText.length, 0
        )
        return ssb
    }

    /**
     * The tag is written only when empty, so it keeps the first text seen on this view.
     */
    fun makeTextViewResizable(tv: TextView, maxLine: Int, expandText: String, viewMore: Boolean) {
        if (tv.tag == null) {
            tv.tag = tv.text
        }
        val vto = tv.viewTreeObserver
        // Waits for layout because tv.layout and lineCount are only ready once the view has been
        // measured; the listener removes itself so the cut happens once.
        vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val obs = tv.viewTreeObserver
                obs.removeOnGlobalLayoutListener(this)
                val lineEndIndex: Int
                val newText: String
                // With maxLine 0, the first line is cut short by the marker length minus one, and
                // the marker is added after a space.
                if (maxLine == 0) {
                    lineEndIndex = tv.layout.getLineEnd(0)
                    newText = tv.text.subSequence(0, lineEndIndex - expandText.length + 1).toString() + " " + expandText
                } else if (maxLine > 0 && tv.lineCount >= maxLine) {
                    lineEndIndex = tv.layout.getLineEnd(maxLine - 1)
                    val text = tv.text.subSequence(0, (lineEndIndex - 10).coerceAtLeast(0))
                    expandText.lowercase(Locale.ROOT)
                    newText = text.toString() + " " + expandText
                } else {
                    lineEndIndex = tv.layout.getLineEnd(tv.layout.lineCount - 1)
                    newText = tv.text.subSequence(0, lineEndIndex).toString()
                }
                val lineStart = tv.layout.getLineStart(0)
                val endLineIndex = tv.layout.getLineEnd(0)
                val text = tv.text.toString().substring(lineStart, endLineIndex)
                Log.e("onGlobalLayout: ", "${endLineIndex - lineStart} $text");
                // The cut text replaces the original only when the first line is at most a third
                // of the whole; for a 40-character first line, 120 characters qualify and 100 do
                // not.
                if (text.length * 3 <= tv.text.length) {
                    tv.text = addClickablePartTextViewResizable(
                        SpannableString(newText), tv, lineEndIndex, expandText, viewMore
                    )
                    // Without LinkMovementMethod, taps on the ClickableSpan are not delivered.
                    tv.movementMethod = LinkMovementMethod.getInstance()
                }
            }
        })
    }
}
