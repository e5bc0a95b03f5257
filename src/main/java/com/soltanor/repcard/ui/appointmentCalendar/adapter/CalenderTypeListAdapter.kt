/*
 * Lists calendar types as rows showing title, type and duration, each with a coloured line taken
 * from the item's colour. Taps on a row and on its action icon are both sent to the owning
 * CalenderTypeListFragment. Tapping the exclamation mark opens a popup with the type's description
 * next to the icon, or shows a toast when the description is empty. The context used for fonts,
 * toasts and the popup is captured in onCreateViewHolder, so it is set before any bind runs. Fonts
 * are applied once per inflated row, not on every bind.
 */
package com.soltanor.repcard.ui.appointmentCalendar.adapter

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.CalendarListItemBinding
import com.soltanor.repcard.model.CalenderData
import com.soltanor.repcard.ui.appointmentCalendar.CalenderBaseActivity
import com.soltanor.repcard.ui.appointmentCalendar.CalenderTypeListFragment
import com.soltanor.repcard.ui.appointmentCalendar.views.getLayoutInflater
import com.soltanor.repcard.util.Utils
import java.util.ArrayList

/**
 * Both callback parameters take the fragment. A row tap calls actionClickedOnItem, and an
 * action-icon tap calls actionClicked.
 */
class CalenderTypeListAdapter(
        calendarTypeList: ArrayList<CalenderData>?,
        val itemClick: CalenderTypeListFragment,
        val actionClicked: CalenderTypeListFragment
) : RecyclerView.Adapter<CalenderTypeListAdapter.ViewHolder>() {

    /**
     * Assigned in onCreateViewHolder, which always runs before a bind. Any toast or popup
     * therefore uses the context of the last parent that created a row.
     */
    private lateinit var mContext: Context
    private var calendarTypes: ArrayList<CalenderData>? = calendarTypeList

    inner class ViewHolder(
            val viewBinding: CalendarListItemBinding,
            private val itemClick: CalenderTypeListFragment
    ) : RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(calenderObject: CalenderData) {
            // The model comes from the list at the holder's current position, while the line
            // colour and both click handlers use the object passed in.
            viewBinding.model = calendarTypes?.get(absoluteAdapterPosition)
            viewBinding.lineColor = calenderObject.colour
            viewBinding.executePendingBindings()
            viewBinding.lineItem.setOnClickListener {
                itemClick.actionClickedOnItem(
                        it,
                        calenderObject, absoluteAdapterPosition
                )
            }
            viewBinding.ivCalendarActions.setOnClickListener {
                actionClicked.actionClicked(it, calenderObject)
            }
        }
    }

    /**
     * Holds the binding inflated most recently. setMainFont writes to this field right after
     * inflation; onBindViewHolder uses the holder's own binding.
     */
    lateinit var binding: CalendarListItemBinding
    /**
     * mContext must be assigned before setMainFont, because Utils.setFont reads it along with the
     * binding field.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = CalendarListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        mContext = parent.context
        setMainFont()
        return ViewHolder(binding, itemClick)
    }

    private fun setMainFont() {
        Utils.setFont(binding.tvtitle, mContext, R.font.sf_bold)
        Utils.setFont(binding.tvType, mContext, R.font.sf_pro_text_regular)
        Utils.setFont(binding.tvTime, mContext, R.font.sf_pro_text_regular)
    }


    /**
     * Null entries in the list are skipped and leave the holder as it was last bound.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        Utils.showErrorLog(848, "onBindViewHolder: ", "bind")
        calendarTypes?.let {
            val data = it[position]
            data?.let {
                holder.bind(data)
                val binding = holder.viewBinding
                binding.nfcNewIcon.visibility = View.GONE
                binding.tvTime.visibility = View.VISIBLE
                // For example, a durationTime of 30 and a durationType of "min" show as "30 min".
                binding.tvTime.text = "${data.durationTime} ${data.durationType}"
                // The description is kept as the view's tag so the click listener reads the value
                // of the row's latest bind.
                binding.exclamatoryMarkView.setTag(data.calendarTypeDescription)
                binding.exclamatoryMarkView.setOnClickListener { view ->
                    val s = view.tag as String
                    if (s.isNotEmpty()) {
                        displayWebProfilePopup(view, s)
                    } else {
                        Toast.makeText(
                                mContext,
                                "Description not available!!",
                                Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }


    /**
     * Opens a wrap-content popup below the anchor. Its width limit and pointer offset are worked
     * out from the anchor's x position on screen and the display width.
     */
    private fun displayWebProfilePopup(anchorView: View, description: String) {
        val window = PopupWindow(mContext)
        val layout =
                mContext.getLayoutInflater().inflate(R.layout.popup_calender_item, null)
        val rlPopup = layout.findViewById<ConstraintLayout>(R.id.parent)
        val ivPointer = layout.findViewById<AppCompatImageView>(R.id.pointer)
        val tvName = layout.findViewById<TextView>(R.id.description)
        Utils.setFont(tvName, mContext, R.font.sf_pro_text_regular)
        window.contentView = layout
        val location = intArrayOf(0, 0)
        anchorView.getLocationOnScreen(location)
        val x = location[0]
        Log.d("checkLogAnchor", "x value is $x")
        val displayMetrics = DisplayMetrics()
        (mContext as CalenderBaseActivity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        // left is the distance from the anchor's left edge to the right edge of the screen.
        val left = width - x
        Log.d(
                "checkLogAnchor",
                "width is " + width + " left value is " + left
        )
        // Long descriptions shift the pointer arrow towards the anchor's horizontal position
        if (description.length > 40 && x > width / 2) {
            rlPopup.maxWidth = left - 20 + (x - width / 2)
            var mParam = ivPointer.layoutParams
            mParam = mParam as ConstraintLayout.LayoutParams
            Log.d("checkLogAnchor", "(x-(width/2)) is " + (x - width / 2))
            mParam.marginStart = x - width / 2 - 10
            ivPointer.layoutParams = mParam
            ivPointer.invalidate()
        } else if (description.length > 40) {
            var mParam = ivPointer.layoutParams
            mParam = mParam as ConstraintLayout.LayoutParams
            Log.d("checkLogAnchor", "(x-(width/2)) is " + (x - width / 2))
            mParam.marginStart = x - width / 2 - 10
            ivPointer.layoutParams = mParam
            ivPointer.invalidate()
        } else {
            // Short descriptions only get a width limit. With a width of 1080 and x at 800,
            // maxWidth is 260.
            rlPopup.maxWidth = left - 20
        }
        window.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.width = ViewGroup.LayoutParams.WRAP_CONTENT
        window.isOutsideTouchable = true
        window.isFocusable = true
        val ivDismiss = layout.findViewById<ImageButton>(R.id.ivDismiss)
        ivDismiss.setOnClickListener {
            window.dismiss()
        }
        tvName.text = description
        window.setBackgroundDrawable(BitmapDrawable())
        // Places the popup directly below the exclamation mark.
        window.showAsDropDown(anchorView)
    }

    override fun getItemCount(): Int {
        Log.d("MyFlow", "inside getItemCount ${calendarTypes?.size}")
        // A null list counts as empty.
        return if (calendarTypes != null) calendarTypes!!.size else 0
    }

    /**
     * Replaces the contents in place and does nothing while the list is null. It does not notify
     * the RecyclerView itself.
     */
    fun updateList(filteredList: ArrayList<CalenderData>) {
        calendarTypes?.clear()
        calendarTypes?.addAll(filteredList)
    }

    /**
     * Every position reports its own view type, so RecyclerView keeps a separate recycle pool per
     * position and holders are not shared between rows.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
