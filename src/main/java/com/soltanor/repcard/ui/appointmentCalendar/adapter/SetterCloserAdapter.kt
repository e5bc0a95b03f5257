/*
 * Shows a list of AppointmentSetter profiles in a RecyclerView, each row a data-bound
 * ProfileItemBinding with its model set and an avatar loaded by Glide. onCreateViewHolder inflates
 * the row and stores the parent context in mContext, which bind later uses for Glide, so binding
 * relies on a holder having been created first. setList swaps the whole backing list and redraws
 * every row.
 */
package com.soltanor.repcard.ui.appointmentCalendar.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ProfileItemBinding
import com.soltanor.repcard.network.request.auth.AppointmentSetter
import com.soltanor.repcard.util.OnItemClickListener
import com.soltanor.repcard.util.Utils

class SetterCloserAdapter(
    setterCloserList: ArrayList<AppointmentSetter>,
   val itemClick: OnItemClickListener<AppointmentSetter>
) : RecyclerView.Adapter<SetterCloserAdapter.ViewHolder>() {
    private var notesItemList: ArrayList<AppointmentSetter> = setterCloserList
    /**
     * Overwritten on each onCreateViewHolder; each ViewHolder keeps its own binding, so this field
     * only points at the most recently inflated row.
     */
    lateinit var binding: ProfileItemBinding
    private lateinit var mContext: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ProfileItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        mContext=parent.context
        Log.e("onCreateViewHolder: ", parent.context.toString())
        return ViewHolder(binding,itemClick)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Utils.showErrorLog(848, "onBindViewHolder: ", "bind")
        notesItemList?.get(position)?.let {
            Utils.showErrorLog(848, "onBindViewHolder: ", notesItemList?.get(position).toString())
            holder.bind(it)
        }
    }
    override fun getItemCount() = notesItemList?.size ?: 0

    /**
     * Replaces the list reference and calls notifyDataSetChanged, so every visible row is rebound
     * without item animations.
     */
    fun setList(notesModelList: ArrayList<AppointmentSetter>) {
        this.notesItemList = notesModelList
        notifyDataSetChanged()
    }

    inner class ViewHolder(
        private val viewBinding: ProfileItemBinding,
        private val itemClick: OnItemClickListener<AppointmentSetter>

    ) : RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(notes: AppointmentSetter) {
            viewBinding.model = notes
            // Applies the model to the views right away, inside this bind, instead of waiting for
            // the next frame.
            viewBinding.executePendingBindings()
            // Glide runs only for a non-null, non-empty image; it shows the placeholder while
            // loading and the same drawable on failure, with 20-pixel rounded corners.
            if (!notes.image.isNullOrEmpty()){
                Glide.with(mContext)
                    .load(notes.image)
                    .apply(
                        RequestOptions.bitmapTransform(RoundedCorners(20)))
                    .placeholder(R.mipmap.user_img_review)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.user_img_review)
                    .into(viewBinding.userLogo)
            }
        }

    }
}
