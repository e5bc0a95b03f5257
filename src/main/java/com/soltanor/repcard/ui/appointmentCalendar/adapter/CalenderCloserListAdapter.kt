/*
 * Shows a list of closers in a RecyclerView, with each row's layout chosen by the stored calendar
 * preference closerBeforeDateTime. onCreateViewHolder stores the new binding and context in
 * adapter fields before building the holder, whose init block reads both to set row visibility
 * once. bind then fills the row and passes clicks to the fragment's onItemClick. In the
 * closerBeforeDateTime == 1 layout, edit mode highlights the row whose id equals the stored
 * closer_id and may copy that closer into CalenderBaseActivity's shared fields, while setList
 * swaps the whole list and redraws every row.
 */
package com.soltanor.repcard.ui.appointmentCalendar.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ItemCloserUsersBinding
import com.soltanor.repcard.model.CloserData
import com.soltanor.repcard.ui.appointmentCalendar.AppointmentCloserFragment
import com.soltanor.repcard.ui.appointmentCalendar.CalenderBaseActivity
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils

class CalenderCloserListAdapter(
    closerList: ArrayList<CloserData>?,
    val itemClick: AppointmentCloserFragment
) : RecyclerView.Adapter<CalenderCloserListAdapter.ViewHolder>() {
    /**
     * A null list means no rows, because getItemCount then returns 0 and onBindViewHolder binds
     * nothing.
     */
    private var closers: ArrayList<CloserData>? = closerList
    lateinit var binding: ItemCloserUsersBinding
    private lateinit var mContext: Context
    /**
     * One value shared by all holders: each holder's init reloads it from preferences, and bind
     * reads it to pick the click target and the highlight logic.
     */
    private var closerBeforeDateTime: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Both assignments must run before the ViewHolder is built on the next line, because its
        // init block reads binding and mContext; at that moment binding is this row's own binding.
        binding = ItemCloserUsersBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        mContext = parent.context
        return ViewHolder(binding, itemClick)
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView only reuses a
     * holder for the same position, and each row runs the init block's layout setup.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Utils.showErrorLog(848, "onBindViewHolder: ", "bind")

        closers?.let {
            holder.bind(it[position])
            Utils.setFont(binding.bookNow, mContext as Activity, R.font.sf_bold)
            Utils.setFont(binding.tvStatus, mContext as Activity, R.font.sf_pro_text_medium)
            Utils.setFont(binding.leslieAlex, mContext as Activity, R.font.sf_pro_text_semibold)
        }
    }

    override fun getItemCount(): Int {
        return closers?.size ?: 0
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(closerList: ArrayList<CloserData>) {
        closers = closerList
        notifyDataSetChanged()
    }

    inner class ViewHolder(
        private val viewBinding: ItemCloserUsersBinding,
        private val itemClick: AppointmentCloserFragment
    ) :
        RecyclerView.ViewHolder(viewBinding.root) {
        init {
            // Value 1 selects the compact layout with a divider and a selection tick; any other
            // value shows status, dots and the Book Now button, and truncates the name at the
            // _66sdp width.
            closerBeforeDateTime =
                PreferenceUtil.getCalendarContent("closerBeforeDateTime", PreferenceUtil.OBJECT_TYPE_INT) as Int
            /*according to the closerBeforeDateTime preference
            * a different ui is displayed*/
            if (closerBeforeDateTime == 1) {
                binding.tvStatus.visibility = View.GONE
                binding.dots.visibility = View.GONE
                binding.bookNow.visibility = View.GONE
                binding.view.visibility = View.VISIBLE
                binding.leslieAlex.ellipsize = null
                binding.leslieAlex.maxWidth = Int.MAX_VALUE
            } else {
                binding.dots.visibility = View.VISIBLE
                binding.tvStatus.visibility = View.VISIBLE
                binding.bookNow.visibility = View.VISIBLE
                binding.view.visibility = View.GONE
                binding.leslieAlex.ellipsize = TextUtils.TruncateAt.END
                binding.correctTick.visibility = View.GONE
                binding.leslieAlex.maxWidth =
                    mContext.resources.getDimension(R.dimen._66sdp).toInt()
            }

        }

        fun bind(closerData: CloserData) {
            viewBinding.userData = closers?.get(absoluteAdapterPosition)
            // Applies userData to the views at once, so the row shows its data before the color
            // and visibility changes below.
            viewBinding.executePendingBindings()

            if (closerBeforeDateTime == 1) {
                // Hides the divider on the last row only: with 3 closers, position 2 equals 3 - 1,
                // so its divider is gone while rows 0 and 1 keep theirs. A null list gives -1,
                // which no position matches.
                if (absoluteAdapterPosition == (closers?.size
                        ?: 0) - 1
                ) viewBinding.view.visibility = View.GONE
                else viewBinding.view.visibility = View.VISIBLE
                /*for item click*/
                viewBinding.parent.setOnClickListener {
                    itemClick.onItemClick(it, closerData)
                }

                // In edit mode the closer whose id matches the stored closer_id preference is
                // marked as selected.
                if (CalenderBaseActivity.isEditCloser) {
                    closers?.get(absoluteAdapterPosition)?.let {
                        if (PreferenceUtil.getCalendarContent("closer_id", PreferenceUtil.OBJECT_TYPE_INT) as Int == it.id) {
                            viewBinding.leslieAlex.setTextColor(
                                ContextCompat.getColor(
                                    mContext, R.color.blue_500
                                )
                            )
                            viewBinding.correctTick.visibility = View.VISIBLE
                            // The flag makes this copy happen once; after the first match sets it,
                            // later binds skip the copy until the flag is set back to false. Each
                            // copied field must be non-null, because the non-nullable casts throw
                            // otherwise.
                            if (!CalenderBaseActivity.isBackRestorePreviousPreference) {
                                CalenderBaseActivity.isBackRestorePreviousPreference = true
                                CalenderBaseActivity.closerId =
                                    closers?.get(absoluteAdapterPosition)?.id as Int
                                CalenderBaseActivity.closerName =
                                    closers?.get(absoluteAdapterPosition)?.name as String
                                CalenderBaseActivity.closerImage =
                                    closers?.get(absoluteAdapterPosition)?.image as String
                                CalenderBaseActivity.closerTitle =
                                    closers?.get(absoluteAdapterPosition)?.jobTitle as String
                                CalenderBaseActivity.closerColor =
                                    closers?.get(absoluteAdapterPosition)?.userColor as String
                            }

                            // Returning here skips the reset below, so the matched row keeps its
                            // blue text and tick.
                            return
                        }
                    }

                }

                // Every other row in this layout gets the default text color and no tick, so a row
                // rebound after the selection changes loses an old highlight.
                viewBinding.leslieAlex.setTextColor(
                    ContextCompat.getColor(mContext, R.color.color_0C0020)
                )
                viewBinding.correctTick.visibility = View.GONE
            } else {
                // In the Book Now layout only the button, not the whole row, passes the click on.
                viewBinding.bookNow.setOnClickListener {
                    itemClick.onItemClick(it, closerData)
                }
            }
        }
    }
}
