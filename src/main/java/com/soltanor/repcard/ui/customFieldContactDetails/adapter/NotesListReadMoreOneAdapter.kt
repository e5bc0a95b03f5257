/*
 * Feeds a RecyclerView from a list of NotesModel. Normal items become note cards, and items
 * flagged isLast become a blank spacer row. getItemViewType picks the row kind, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder hands the item to the holder. Note rows
 * format createdAt into three texts and turn taps on the note text, card, edit and delete icons
 * into onItemClick calls tagged with that view's id.
 */
package com.soltanor.repcard.ui.customFieldContactDetails.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ItemsNotesReadmoreLayoutOneBinding
import com.soltanor.repcard.databinding.SpaceLayoutBinding
import com.soltanor.repcard.network.response.customer.NotesModel
import com.soltanor.repcard.util.OnItemClickListener
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.util.getEndTime12HrFormat
import com.soltanor.repcard.util.getNotesDateWithYear
import com.soltanor.repcard.util.getUtcToLocal

class NotesListReadMoreOneAdapter(
    notesList: ArrayList<NotesModel>,
    val itemClick: OnItemClickListener<NotesModel>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the caller's list by reference, not a copy; a null list gives zero rows.
     */
    private var notesItemList: ArrayList<NotesModel>? = notesList
    var isClickable: Boolean = false

    private lateinit var binding: ItemsNotesReadmoreLayoutOneBinding
    private lateinit var spaceBinding: SpaceLayoutBinding
    /**
     * Set on each onCreateViewHolder call and read by setFont, so fonts can only be applied once a
     * holder has been created, which RecyclerView does before any bind.
     */
    private lateinit var mContext: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
       mContext = parent.context
        Log.e("onCreateViewHolder: ",parent.context.toString() )
        when (viewType) {
            0 -> {
                binding = ItemsNotesReadmoreLayoutOneBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                return ViewHolder(binding, itemClick)
            }

            else -> {
                spaceBinding = SpaceLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )

                return SpaceViewHolder(spaceBinding)
            }
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Utils.showErrorLog(
            848,
            "onBindViewHolder: ",
            "bind",
        )
        notesItemList?.get(position)?.let {
            Utils.showErrorLog(
                848,
                "onBindViewHolder: ",
                it.toString(),
            )

            if (holder is ViewHolder) {
                holder.bind(it)
            } else {
                (holder as? SpaceViewHolder)?.bind()
            }
        }
    }

    /**
     * Type 1 is returned only for a non-null item with isLast true. For four notes where only the
     * fourth is flagged, positions 0 to 2 return 0 and position 3 returns 1, which becomes a
     * SpaceViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val item = notesItemList?.get(position)
        return if (item != null && item.isLast) {
            1
        } else {
            0
        }
    }

    override fun getItemCount(): Int = notesItemList?.size ?: 0

    /**
     * Replaces the list reference and redraws every row; later taps read from this new list.
     */
    fun setList(notesModelList: ArrayList<NotesModel>) {
        notesItemList = notesModelList

        Log.e("fetchNotes:128", notesModelList.toString())

        notifyDataSetChanged()
    }

    inner class ViewHolder(
        private val viewBinding: ItemsNotesReadmoreLayoutOneBinding,
        private val itemClick: OnItemClickListener<NotesModel>?,
    ) : RecyclerView.ViewHolder(viewBinding.root) {
        /**
         * Sets every view and listener on each call, because recycled holders otherwise keep state
         * from the note they showed before.
         */
        fun bind(notes: NotesModel) {
            viewBinding.model = notes
            viewBinding.etInternalNotes.setFont(R.font.sf_pro_text_regular)
            viewBinding.tvDate.setFont(R.font.sf_pro_text_regular)
            viewBinding.tvTime.setFont(R.font.sf_pro_text_regular)
            viewBinding.tvTimeFormat.setFont(R.font.sf_pro_text_regular)
            // The first, second and third parts of getNotesDateWithYear on the locally converted
            // createdAt fill the date, the time (through getEndTime12HrFormat) and the uppercased
            // suffix; a null createdAt leaves all three null.
            viewBinding.tvDate.text =
                notes?.createdAt?.getUtcToLocal()?.getNotesDateWithYear()?.first
            viewBinding.tvTime.text =
                notes?.createdAt?.getUtcToLocal()?.getNotesDateWithYear()?.second?.let {
                    getEndTime12HrFormat(it)
                }

            viewBinding.tvTimeFormat.text =
                notes?.createdAt?.getUtcToLocal()?.getNotesDateWithYear()?.third
                    ?.uppercase()
            // Applies pending binding expressions now instead of on the next frame, so the text
            // checked below reflects this note.
            viewBinding.executePendingBindings()

            // Reset on every bind so a recycled row starts at three lines.
            viewBinding.etInternalNotes.maxLines = 3

            // Empty text gets no listener; setOnClickListener(null) alone leaves the view
            // clickable, so isClickable is cleared as well.
            if (viewBinding.etInternalNotes.text.isNotEmpty()) {
                viewBinding.etInternalNotes.setOnClickListener {
                    if (notes.note!!.isNotEmpty()) {
                        Log.e("bind: ", "${notes.note!!.length} ${viewBinding.etInternalNotes.text.length}")
                        // NO_POSITION means the holder is no longer tied to an item, so the tap is
                        // dropped instead of reading the list at -1.
                        if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                        // The item is read from notesItemList at tap time rather than captured
                        // from notes, so a list swapped in by setList is what the callback
                        // receives.
                        itemClick?.onItemClick(R.id.etInternalNotes, notesItemList?.get(absoluteAdapterPosition), absoluteAdapterPosition)
                    }
                }
            } else {
                viewBinding.etInternalNotes.setOnClickListener(null)
                viewBinding.etInternalNotes.isClickable = false
            }
            viewBinding.imgDelete.setOnClickListener {
                    Utils.showErrorLog(
                        848,
                        "bind: ",
                        "llReviewStatus",
                    )
                    if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    itemClick?.onItemClick(R.id.imgDelete, notesItemList?.get(absoluteAdapterPosition), absoluteAdapterPosition)
                }
            viewBinding.notesRelative.setOnClickListener {
                Utils.showErrorLog(
                    52,
                    "bind: ",
                    "llReviewStatus",
                )
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                itemClick?.onItemClick(R.id.notesRelative, notesItemList?.get(absoluteAdapterPosition), absoluteAdapterPosition)
            }
            viewBinding.imgEdit.setOnClickListener {
                Utils.showErrorLog(
                    848,
                    "bind: ",
                    "image",
                )
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                itemClick?.onItemClick(R.id.imgEdit, notesItemList?.get(absoluteAdapterPosition), absoluteAdapterPosition)
            }
        }
    }

    /**
     * Spacer row whose view is hidden but still occupies layout space.
     */
    inner class SpaceViewHolder(private val viewBinding: SpaceLayoutBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        fun bind() {
            viewBinding.spView.visibility = View.INVISIBLE
        }
    }

    /**
     * Applies a font through Utils using mContext and returns the same TextView so calls can be
     * chained.
     */
    private fun TextView.setFont(fontID: Int):TextView {
        Utils.setFont(this, mContext, fontID)
        return  this
    }
}
