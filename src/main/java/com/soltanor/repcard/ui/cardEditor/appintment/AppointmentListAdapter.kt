/*
 * Shows appointments grouped by date as a list of date headers, each holding a nested vertical
 * list of that date's appointments, followed by one trailing spacer row. The outer ListAdapter
 * diffs AppintmentData items. For each header, onBindViewHolder builds a fresh
 * AppointmentSubItemRecyclerAdapter, attaches it through initializeRecyclerView, and lets
 * ViewHolder.bindData restore the expand or collapse state. That state is kept per date in a map
 * shared by all holders, so recycled rows keep each date's choice. Only the first header shows a
 * tappable label, which opens a status popup anchored under it.
 */
package com.soltanor.repcard.ui.cardEditor.appintment

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.AppintmentDateHeaderBinding
import com.soltanor.repcard.databinding.SpaceLayoutBinding
import com.soltanor.repcard.network.response.appointment.AppintmentData
import com.soltanor.repcard.ui.appointmentCalendar.AppointmentViewModel
import com.soltanor.repcard.ui.appointmentCalendar.views.dpToPx
import com.soltanor.repcard.ui.appointmentCalendar.views.getLayoutInflater
import com.soltanor.repcard.util.Utils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Calendar

class AppointmentListAdapter(
    private val itemListener: AppointmentItemClickListener,
    val viewModel: AppointmentViewModel,
    private var selectedCalenderType: Int
) :
    ListAdapter<AppintmentData, RecyclerView.ViewHolder>(UserDiffCallBack()) {
    private var isAssigned: Boolean = false
    /**
     * Maps an item's date to the ivExpand tag last chosen for it. Entries are written only when
     * the user taps the expand control and are never removed, so items with the same date share
     * one state.
     */
    private val expandTags = HashMap<String, Any?>()
    companion object {
        // Position of the most recently bound header. It lives in the companion object, so every
        // instance of this adapter shares it, and each header bind overwrites it.
        var parentItemPosition: Int? = null
    }

    /**
     * Holds only the most recently inflated header binding, since each holder keeps its own.
     * initializeRecyclerView reads its context, which is set because a header is always created
     * before one is bound.
     */
    private lateinit var binding: AppintmentDateHeaderBinding
    private lateinit var spaceBinding: SpaceLayoutBinding
    /**
     * Taken from the parent in onCreateViewHolder and null until the first holder exists. Later
     * code dereferences it with !!.
     */
    private var activityContext: Context? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        activityContext = parent.context
        // View type 0, from getItemViewType, inflates a date header. Any other type inflates the
        // spacer.
        return if (viewType == 0) {
            binding =
                AppintmentDateHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolder(binding, viewModel)
        } else {
            spaceBinding =
                SpaceLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            SpaceViewHolder(spaceBinding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            // Set before the sub adapter is built because its value is passed into that adapter.
            parentItemPosition = position
            // A new sub adapter is created on every bind, so the nested list starts from scratch
            // each time. It receives the header position and the appointment count, which is null
            // when appointments is null.
            val subLineAdapter =
                AppointmentSubItemRecyclerAdapter(
                    viewModel,
                    itemListener,
                    parentItemPosition!!,
                    currentList[position]?.appointments?.size
                )
            initializeRecyclerView(currentList[position], holder.rvSubItems, subLineAdapter)
            subLineAdapter.submitList(currentList[position].appointments)
            holder.bindData(currentList[position])
            holder.binding.assignedTextView.visibility=View.INVISIBLE
            setMargin(holder, position)
            // Resources.getFont needs API 26, so only that branch sets the title typeface and
            // label font. Both branches apply the same color and the same rule for showing the
            // label.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                val typeface = activityContext?.resources?.getFont(R.font.sf_pro_text_medium)
                holder.binding.titleTextView.typeface = typeface!!
                Utils.setFont(holder.binding.assignedTextView, activityContext!!,R.font.sf_pro_text_semibold)
                holder.binding.titleTextView.setTextColor(
                    ContextCompat.getColor(
                        activityContext!!,
                        R.color.cal_view_change_text_color
                    )
                )
                // Only the first header shows the assigned label. The other rows are set INVISIBLE
                // explicitly because a recycled holder may still show the label from position 0.
                // INVISIBLE keeps the label's space, so all headers keep the same height.
                if(position==0){
                    holder.binding.assignedTextView.visibility=View.VISIBLE
                }
                else{
                    holder.binding.assignedTextView.visibility=View.INVISIBLE
                }

            } else {
                holder.binding.titleTextView.setTextColor(
                    ContextCompat.getColor(
                        activityContext!!,
                        R.color.cal_view_change_text_color
                    )
                )
                if(position==0){
                    holder.binding.assignedTextView.visibility=View.VISIBLE
                }
                else{
                    holder.binding.assignedTextView.visibility=View.INVISIBLE
                }
            }

            // Reassigned on every bind, replacing the previous listener. The tapped label becomes
            // the popup's anchor.
            holder.binding.assignedTextView.setOnClickListener {view->
                displayWebProfilePopup(view)
            }

        } else {
            (holder as? SpaceViewHolder)?.bind()
        }
    }


    /**
     * The first header gets a top margin of 0 and every other header gets 12dp, so there is a gap
     * between date groups but none above the first. Both branches set the margin because a
     * recycled holder keeps its old params. Left, right and bottom margins are kept.
     */
    private fun setMargin(holder: ViewHolder, position: Int) {

        val headerRelative = holder.binding.headerRelative
        val layoutParams = headerRelative.layoutParams
        if (layoutParams is ConstraintLayout.LayoutParams) {

            if (position == 0) {
                layoutParams.setMargins(
                    layoutParams.leftMargin,
                    0,
                    layoutParams.rightMargin,
                    layoutParams.bottomMargin
                )

            } else {
                val topMargin = 12.dpToPx(activityContext!!) // 12dp converted to pixels
                layoutParams.setMargins(
                    layoutParams.leftMargin,
                    topMargin,
                    layoutParams.rightMargin,
                    layoutParams.bottomMargin
                )

            }

            // Update the layout params
            headerRelative.layoutParams = layoutParams
        }
    }

    /**
     * Only stores the flag. It does not notify the adapter, so visible rows are not rebound by
     * this call.
     */
    fun  showAssigned(showAssign:Boolean){
        isAssigned=showAssign

    }

    /**
     * Only stores the type. Visible rows are not rebound by this call.
     */
    fun   setCalenderType(select:Int){
        selectedCalenderType=select
    }
    private fun displayWebProfilePopup(anchorView: View) {
        // Does nothing until a holder has been created and set the context. The layout is inflated
        // with no parent, so the window's WRAP_CONTENT size decides its dimensions.
        activityContext?.let { context ->
            val popupWindow = PopupWindow(context)
            val layout = context.getLayoutInflater().inflate(R.layout.popup_appt_status, null)
            popupWindow.contentView = layout
            popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
            popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
            // With focusable and outside-touchable both set, tapping outside or pressing back
            // dismisses the popup, as does the close button.
            popupWindow.isOutsideTouchable = true
            popupWindow.isFocusable = true
            val closeButton = layout.findViewById<ImageButton>(R.id.ivDismiss)
            val tv_description = layout.findViewById<TextView>(R.id.description)
            Utils.setFont(tv_description, context, R.font.sf_pro_text_regular)
            closeButton.setOnClickListener {
                popupWindow.dismiss()
            }
            // A non-null background is needed on older platform versions for an outside touch to
            // dismiss a PopupWindow.
            popupWindow.setBackgroundDrawable(BitmapDrawable())
            popupWindow.showAsDropDown(anchorView)


        }

    }
    private  fun initializeRecyclerView(
        item: AppintmentData,
        rvSubItems: RecyclerView, subLineAdapter: AppointmentSubItemRecyclerAdapter
    ) {
        val context = binding.root.context
        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        // Removes listeners added by earlier binds, so a recycled nested list does not build up
        // one listener per bind.
        rvSubItems.clearOnScrollListeners()
        rvSubItems.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            }

        })
        rvSubItems.apply {
            layoutManager = linearLayoutManager
            adapter = subLineAdapter
            // Jumps to the last appointment. For example, with three appointments it requests
            // position 2. Appointments must be non-null here, or !! throws.
            this.scrollToPosition(item.appointments!!.size - 1)
        }
    }

    /**
     * Positions below the list size are headers and the single extra position is the spacer. For
     * example, with 3 dates, positions 0–2 are headers and position 3 is the spacer.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position < currentList.size) 0 else 1
    }

    override fun getItemCount(): Int {
        // The +1 adds the trailing spacer, so an empty list still shows one spacer row.
        return currentList.size + 1
    }

    inner class SpaceViewHolder(private val viewBinding: SpaceLayoutBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        fun bind() {
            // INVISIBLE keeps the spacer's height as blank space below the last header.
            viewBinding.spView.visibility = View.INVISIBLE


        }
    }

    inner class ViewHolder(
        val binding: AppintmentDateHeaderBinding,
        val viewModel: AppointmentViewModel
    ) : RecyclerView.ViewHolder(binding.root) {

        var rvSubItems: RecyclerView = binding.appointmentSubList
        /**
         * Captured from the layout when the holder is created, before any bind changes the tag.
         * Dates the user never toggled fall back to it.
         */
        private val defaultExpandTag: Any? = binding.ivExpand.tag

        fun bindData(item: AppintmentData) {

            binding.appointmentResponse = item
            // Restores the stored state for this date, or the layout default when the date has no
            // entry.
            binding.ivExpand.tag = if (expandTags.containsKey(item.date)) expandTags[item.date] else defaultExpandTag
            // Expand state lives in the ivExpand tag ("0" collapsed, anything else expanded),
            // which must already be a String. It is restored per item on each bind, so a recycled
            // holder shows the state of the row it is bound to.
            if (binding.ivExpand.tag as String == "0") {
                binding.appointmentSubList.visibility = View.GONE
                binding.ivExpand.setImageResource(R.drawable.ic_chevron_down)
                binding.root.findViewById<TextView>(R.id.ivExpandWord).text = "Show"
            } else {
                binding.appointmentSubList.visibility = View.VISIBLE
                binding.ivExpand.setImageResource(R.drawable.chevron_down_contact)
                binding.root.findViewById<TextView>(R.id.ivExpandWord).text = "Hide"
            }
            // Toggles the tag between "0" and "1", then updates the icon, the Show/Hide text and
            // the visibility of the nested list. The lambda captures this bind's item and is
            // replaced on the next bind.
            binding.ivExpand.setOnClickListener {
                if (it.tag as String == "0") {
                    binding.ivExpand.tag = "1"
                    binding.ivExpand.setImageResource(R.drawable.chevron_down_contact)
                    binding.root.findViewById<TextView>(R.id.ivExpandWord).text = "Hide"
                    binding.appointmentSubList.visibility = View.VISIBLE
                } else {
                    binding.ivExpand.tag = "0"
                    binding.ivExpand.setImageResource(R.drawable.ic_chevron_down)
                    binding.root.findViewById<TextView>(R.id.ivExpandWord).text = "Show"
                    binding.appointmentSubList.visibility = View.GONE
                }
                // Saves the new state under the item's date so bindData can restore it when the
                // row is rebound.
                expandTags[item.date] = binding.ivExpand.tag
            }
        }

    }

    /**
     * Returns false whenever parsing yields null, because today's date never equals null.
     */
    private fun isCurrentDate(currentDateString: String): Boolean {
        // Get the current date
        val currentDate = LocalDate.now()
        val candidateDate = getEditableLocalDate(currentDateString)
        // Compare the current date with the candidate date
        return currentDate == candidateDate
    }

    /**
     * Parses text made of a full weekday name, an abbreviated month, a two-digit day and a
     * four-digit year, using the default locale, after trimming surrounding whitespace. An empty
     * string or a ParseException returns null.
     */
    private fun getEditableLocalDate(date: String): LocalDate? {
        // Logs every input before parsing.
        Utils.showDebugLog(848, "checkLogErrorDate", "date is $date")
        try {
            if(date.isNotEmpty()) {
                val format = SimpleDateFormat("EEEE, MMM dd yyyy")
                val formatDate = format.parse(date.trim())
                val calendar = Calendar.getInstance()
                calendar.time = formatDate
                // Calendar months count from 0, so 1 is added to fit LocalDate, which counts from
                // 1.
                return LocalDate.of(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH) + 1,
                    calendar.get(Calendar.DAY_OF_MONTH)
                )
            } else
                return null

        }catch (ex: ParseException){
            return null
        }

    }
    /**
     * Both checks use equals, so any change to an item makes it a different item. DiffUtil then
     * treats the change as a removal plus an insertion rather than an in-place update.
     */
    private class UserDiffCallBack : DiffUtil.ItemCallback<AppintmentData>() {

        override fun areItemsTheSame(oldItem: AppintmentData, newItem: AppintmentData): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: AppintmentData,
            newItem: AppintmentData
        ): Boolean {
            return oldItem == newItem
        }
    }

}
