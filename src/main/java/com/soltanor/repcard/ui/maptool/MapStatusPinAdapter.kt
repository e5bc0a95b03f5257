/*
 * Adapts a list of Status items into clickable pin rows for a RecyclerView. ListAdapter diffs each
 * submitted list with UserDiffCallBack. onCreateViewHolder inflates a row binding, and
 * onBindViewHolder passes the item at that position to ViewHolder.onBind. onBind fills the row and
 * sends taps to the callback given to the constructor.
 */
package com.soltanor.repcard.ui.maptool

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.soltanor.repcard.databinding.ItemMapStatusPinsBinding
import com.soltanor.repcard.network.response.recruitstatus.Status

class MapStatusPinAdapter constructor(val selectedUser: ArrayList<Status>? =null, val callback: (Status) -> Unit) : ListAdapter<Status, MapStatusPinAdapter.ViewHolder>(
    UserDiffCallBack()
){


    /**
     * Every onCreateViewHolder call overwrites this, so it refers only to the latest inflated row;
     * each ViewHolder works through its own binding.
     */
    private lateinit var binding: ItemMapStatusPinsBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemMapStatusPinsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, callback)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = getItem(position)
        holder.onBind(data)
    }

    /**
     * Both checks use equals, so a Status whose fields change counts as a different item, and
     * DiffUtil reports a removal plus an insertion rather than a change.
     */
    private class UserDiffCallBack : DiffUtil.ItemCallback<Status>() {
        override fun areItemsTheSame(oldItem: Status, newItem: Status): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Status, newItem: Status): Boolean {
            return oldItem == newItem
        }
    }

    class ViewHolder constructor(val binding: ItemMapStatusPinsBinding, val callback: (Status) -> Unit) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(data: Status) {

            binding.userData = data
            // Applies the userData expressions now rather than on the next frame, so the row shows
            // this item before it is laid out.
            binding.executePendingBindings()

            binding.root.setOnClickListener {
                callback(data)
            }


            // Backslashes are stripped from iconUrl before loading, and DiskCacheStrategy.ALL
            // caches both the fetched data and the decoded image.
            Glide.with(binding.root.context)
                .asBitmap()
                .load(data.iconUrl?.replace("\\", ""))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.mapActionIcon)

            // colour must be in a form Color.parseColor accepts, such as #RRGGBB, or the parse
            // throws.
            if (data.colour.isNullOrEmpty().not()) {
                binding.mapActionBackground.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor(data.colour))
            }
            // type picks the label suffix: 1 Lead, 2 Customer, 3 Recruit, 4 Other, and any other
            // value All. For example, shortName X with type 2 shows X - Customer.
            if (data.type == 1) {
                binding.locationNa.text = "${data?.shortName} - Lead"
            } else if (data.type == 2) {
                binding.locationNa.text = "${data?.shortName} - Customer"
            }else if (data.type == 3) {
                binding.locationNa.text = "${data?.shortName} - Recruit"
            } else if (data.type == 4) {
                binding.locationNa.text = "${data.shortName} - Other"
            }else{
                binding.locationNa.text = "${data?.shortName} - All"
            }
        }
    }
}
