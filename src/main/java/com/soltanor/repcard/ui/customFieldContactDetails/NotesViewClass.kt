/*
 * Binds a contact's notes section. It reads the item's dataValue as a list of NotesModel, fills a
 * horizontal RecyclerView with a NotesListReadMoreAdapter, and shows either the zero-state layout
 * or the notes layout depending on the list size. The add button and the zero-state area both
 * forward clicks to the activity's onItemClick with their own view id, null data and position -1.
 */
package com.soltanor.repcard.ui.customFieldContactDetails

import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.CustomNotesViewBinding
import com.soltanor.repcard.model.customField.CustomItemPojo
import com.soltanor.repcard.network.response.customer.NotesModel
import com.soltanor.repcard.ui.appointmentCalendar.views.dpToPx
import com.soltanor.repcard.ui.notes.adapter.NotesListReadMoreAdapter

import java.util.ArrayList

  class NotesViewClass {

    fun setNotesView(item: CustomItemPojo, binding: CustomNotesViewBinding, mActivity : CustomContactDetailActivity?){

        // Both panels are hidden first, so each call starts from a known state before one is
        // shown.
        binding.rlNotesZeroState.visibility = View.GONE
        binding.notesAvailableRelative.visibility = View.GONE
        // A dataValue that is not an ArrayList becomes null, which skips the adapter and shows the
        // zero state; the element type is not checked by this cast.
        val item = item.dataValue as? ArrayList<NotesModel>
        Log.d("checkLogItemCount", "inside setNotes NotesView item value is ${item?.size}")
        Log.d("checkLogNotes", "inside setNotesView ${item?.size}")
        binding.tvNotesNotAdded.setTextAppearance(R.style.sfProTextMedium)
        binding.tvAddNotes.setTextAppearance(R.style.sfProTextMedium)
        item?.let {
            setAdapter(it, binding,mActivity)
        }

       // This parses as (item?.size ?: 0) > 0, so a null list and an empty list both take the
       // zero-state branch.
       if (item?.size ?: 0 > 0) {
            binding.rlNotesZeroState.visibility = View.GONE
            binding.notesAvailableRelative.visibility = View.VISIBLE
            // The action row is hidden when the activity came from contact creation; with a null
            // activity the comparison is false, so the row shows. The else branch leaves the row
            // as it was.
            binding.actionLinear.visibility = if (mActivity?.isFromCreateContact == true) View.GONE else View.VISIBLE
        } else {
            binding.rlNotesZeroState.visibility = View.VISIBLE
            binding.notesAvailableRelative.visibility = View.GONE

        }

        // Listeners are set again on every call, replacing the earlier ones.
        binding.ivAdd.setOnClickListener {
            mActivity?.onItemClick(binding.ivAdd.id,null,-1)
        }

        binding.rlNotesZeroState.setOnClickListener {
            mActivity?.onItemClick(binding.rlNotesZeroState.id,null,-1)
        }

    }

    /**
     * Builds a new adapter on each call; the same list goes to both the constructor and setList.
     */
    private fun setAdapter(notesModelList : ArrayList<NotesModel>, binding: CustomNotesViewBinding, mActivity : CustomContactDetailActivity?) {
        val adapter = NotesListReadMoreAdapter(notesModelList,mActivity)
        adapter.setList(notesModelList)
        Log.d("checkLogItemCount", "inside setAdapter notesModelList size is ${notesModelList.size}")
        // One note gets 8 dp of right padding and any other count gets 24 dp; left, top and bottom
        // padding are kept.
        if (notesModelList.size == 1){
            binding.notesRecycler.setPadding(binding.notesRecycler.paddingLeft,binding.notesRecycler.paddingTop,dpToPx(8, binding.notesRecycler.context),binding.notesRecycler.paddingBottom)
        } else {
            binding.notesRecycler.setPadding(binding.notesRecycler.paddingLeft,binding.notesRecycler.paddingTop,dpToPx(24, binding.notesRecycler.context),binding.notesRecycler.paddingBottom)
        }
        binding.notesRecycler.adapter = adapter
        // Horizontal and not reversed, so notes scroll left to right.
        binding.notesRecycler.layoutManager =
            LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
        adapter.notifyDataSetChanged()
    }
}
