/*
 * Shows appointment status categories as a list whose rows each hold a nested vertical
 * RecyclerView of that category's statuses. Items arrive through ListAdapter's submitList and are
 * diffed by UserDiffCallBack. On each bind, onBindViewHolder builds a fresh
 * AppointmentStatusSubItemRecyclerAdapter with the view model and click listener, attaches it
 * through initializeRecyclerView, submits the category's statuses, then binds the title and its
 * colour. The parent context saved in onCreateViewHolder is read for the title font.
 */
package com.soltanor.repcard.ui.appointmentCalendar.adapter

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.AppintmentStatusAdapterBinding
import com.soltanor.repcard.network.response.appointment.ApptStatus
import com.soltanor.repcard.network.response.appointment.ApptStatusData
import com.soltanor.repcard.ui.appointmentCalendar.AppointmentViewModel
import com.soltanor.repcard.util.OnItemClickListener

class StatusListAdapter(
   private val itemListener: OnItemClickListener<ApptStatus>,
   val viewModel: AppointmentViewModel
) : ListAdapter<ApptStatusData, StatusListAdapter.ViewHolder>(UserDiffCallBack()) {
    private var activityContext: Context?=null
    private lateinit var binding: AppintmentStatusAdapterBinding
    private val subItemScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = AppintmentStatusAdapterBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        activityContext=parent.context
        return ViewHolder(binding,viewModel)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A new sub-adapter and layout manager are created on every bind, so a rebound row never
        // keeps the previous category's statuses.
        val adapterRecyclerSubItem = AppointmentStatusSubItemRecyclerAdapter(viewModel,itemListener)
        initializeRecyclerView(currentList[position], holder.rvSubItems, adapterRecyclerSubItem)
        val dataSubItem = currentList[position].statuses
        adapterRecyclerSubItem.submitList(dataSubItem)

        val data = currentList[position]
        holder.bindData(data)

        // Resources.getFont needs API 26, so older devices keep the layout's default title
        // typeface.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            val typeface = activityContext!!.resources.getFont(R.font.sf_pro_text_medium)
            holder.binding.titleTextView.typeface = typeface

        }
    }

    private fun initializeRecyclerView(
        data: ApptStatusData,
        rvSubItems: RecyclerView,
        subItemAdapter: AppointmentStatusSubItemRecyclerAdapter
    ) {
        val context: Context = binding.root.context
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Removing before adding keeps exactly one copy of the listener on a nested list that may
        // be rebound many times.
        rvSubItems.removeOnScrollListener(subItemScrollListener)
        rvSubItems.addOnScrollListener(subItemScrollListener)
        rvSubItems.apply {
            layoutManager = linearLayoutManager
            adapter = subItemAdapter
        }
    }

    /**
     * Returning the position makes every position its own view type, so a holder is only recycled
     * into the row it was created for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Both checks use equals, so an item whose fields change counts as a different item and is
     * animated as a removal plus an insertion instead of an in-place change.
     */
    private class UserDiffCallBack : DiffUtil.ItemCallback<ApptStatusData>() {
        override fun areItemsTheSame(
            oldItem: ApptStatusData,
            newItem: ApptStatusData
        ): Boolean {
            return oldItem == newItem
        }
        override fun areContentsTheSame(
            oldItem: ApptStatusData,
            newItem: ApptStatusData
        ): Boolean {
            return oldItem == newItem

        }
    }

    inner class ViewHolder(
        val binding: AppintmentStatusAdapterBinding,
        val viewModel: AppointmentViewModel
    ) : RecyclerView.ViewHolder(binding.root) {

        var rvSubItems: RecyclerView = binding.appointmentSubList

         fun bindData(data: ApptStatusData) {
             binding.appointmentResponse=data
             // Color.parseColor throws IllegalArgumentException when categoryColour is not a
             // recognised colour string such as #RRGGBB.
             binding.titleTextView.setTextColor(Color.parseColor(data.categoryColour))

        }



    }


}
