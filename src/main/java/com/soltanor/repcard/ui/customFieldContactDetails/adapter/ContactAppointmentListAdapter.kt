/*
 * Shows a contact's appointments grouped into header rows, and each header holds its own nested
 * vertical RecyclerView of that group's appointments. One extra spacer row always follows the last
 * header. Each header bind builds a new sub-adapter and passes it closeCurrentLayout, so only one
 * swiped row stays open across all groups. Collapse state lives in collapsedDates, keyed by each
 * group's date, so it survives view recycling and calls to setList. setList swaps in a new list
 * and redraws every row.
 */
package com.soltanor.repcard.ui.customFieldContactDetails.adapter

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ItemContactAppointmentHeaderBinding
import com.soltanor.repcard.databinding.SpaceLayoutBinding
import com.soltanor.repcard.network.response.customField.ContactAppointmentData
import com.soltanor.repcard.ui.appointmentCalendar.views.dpToPx
import com.soltanor.repcard.ui.appointmentCalendar.views.getLayoutInflater
import com.soltanor.repcard.util.Utils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Calendar
import java.util.Date

class ContactAppointmentListAdapter(
    headerSectionList: ArrayList<ContactAppointmentData>,
    private val itemListener: AppointmentItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the most recently inflated header. initializeRecyclerView takes its context from here,
     * so at least one header must be created before any header is bound.
     */
    private lateinit var binding: ItemContactAppointmentHeaderBinding
    private lateinit var spaceBinding: SpaceLayoutBinding
    private var headerSectionList: ArrayList<ContactAppointmentData>
    private var activityContext: Context? = null
    /**
     * The one swipe row currently open, shared by every nested sub-adapter through
     * closeCurrentLayout.
     */
    private var currentlyOpenLayout: SwipeRevealLayout? = null
    private var isAssigned =false
    /**
     * Dates of the groups the user has collapsed. A date that is absent means its group is
     * expanded. Groups with the same date share one state.
     */
    private val collapsedDates = HashSet<String>()
    companion object {
        // Lives in the companion object, so all instances share it. Each header bind overwrites
        // it, so it only ever holds the position bound last.
        var parentItemPosition: Int? = null
    }


    init {
        this.headerSectionList = headerSectionList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Saved for later use by fonts, colours, margins and the popup. It stays null until the
        // first view is created.
        activityContext = parent.context

        // getItemViewType gives 0 for group headers. Any other type becomes the spacer row.
        return if (viewType == 0) {
            binding = ItemContactAppointmentHeaderBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            // Tag "1" means expanded. New header views start expanded. Each bind sets the tag
            // from the state saved for the row's date.
            binding.ivExpand.tag = "1"


            ViewHolder(binding)
        } else {
            spaceBinding = SpaceLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )

            SpaceViewHolder(spaceBinding)
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            parentItemPosition = position
            // A fresh sub-adapter on every bind, given this row's position, its appointment count
            // and the callback that closes other open swipe rows.
            val contactAppointmentSubItemRecyclerAdapter = ContactAppointmentSubItemRecyclerAdapter(itemListener,
                parentItemPosition!!,headerSectionList[position]?.appointments?.size,
                ::closeCurrentLayout)


            initializeRecyclerView(headerSectionList[position], holder.rvSubItems,
                contactAppointmentSubItemRecyclerAdapter)

            contactAppointmentSubItemRecyclerAdapter.submitList(headerSectionList[position]!!.appointments)

            holder.bindData(headerSectionList[position])
            setMargin(holder, position)
            holder.binding.assignedTextView.visibility = View.INVISIBLE
            var typeFaceRegular = activityContext?.resources?.getFont(R.font.sf_pro_text_medium)
            holder.binding.titleTextView.setTypeface(typeFaceRegular!!)
            holder.binding.assignedTextView.setTypeface(typeFaceRegular)
            if (activityContext != null)
                holder.binding.titleTextView.setTextColor(ContextCompat.getColor(activityContext!!, R.color.gray_800))

            // Only the first header shows the assigned label. Tapping it opens the status popup.
            if (position ==0 ){
                holder.binding.assignedTextView.visibility = View.VISIBLE
            }
            else{
                holder.binding.assignedTextView.visibility = View.INVISIBLE
            }
            holder.binding.assignedTextView.setOnClickListener(View.OnClickListener { displayWebProfilePopup(it) })

        } else if (holder is SpaceViewHolder) {
            holder.bind()
        }
    }

    /**
     * Sets the first header's top margin to 0 and every other header's to 12dp (converted with
     * dpToPx). The other margins keep their values. Views whose layout params are not
     * ConstraintLayout params are left alone.
     */
    private fun setMargin(holder: ViewHolder, position: Int) {
        var layoutParams = holder.binding.headerRelative.getLayoutParams()
        var constraint: ConstraintLayout.LayoutParams? = null
        if (layoutParams is ConstraintLayout.LayoutParams) {
            constraint = layoutParams
        }
        if (constraint != null) {
            if (position == 0)
                constraint.setMargins(
                    constraint.leftMargin, 0,
                    constraint.rightMargin, constraint.bottomMargin
                )
            else
                constraint.setMargins(
                    constraint.leftMargin,
                    dpToPx(12, activityContext!!), constraint.rightMargin, constraint.bottomMargin
                )
            // The params are set back on the view so the new margins are applied.
            holder.binding.headerRelative.setLayoutParams(constraint)
        }
    }

    /**
     * Sub-adapters call this when a row is swiped open. Example: row A is open and row B opens, so
     * A.close(true) animates A shut and B becomes the tracked row. If A itself is reported again,
     * nothing is closed.
     */
    internal fun closeCurrentLayout(layout: SwipeRevealLayout) {
        if (currentlyOpenLayout == layout)
            currentlyOpenLayout = layout
        else {
            currentlyOpenLayout?.close(true)
            currentlyOpenLayout = layout;
        }
    }

    fun showAssigned(showAssign :Boolean){
        isAssigned = showAssign

    }
    /**
     * Does nothing if no view has been created yet, because there is no context. The popup wraps
     * its content, and being focusable and outside-touchable lets a tap outside close it. The
     * dismiss button also closes it.
     */
    private fun displayWebProfilePopup(anchorView: View) {
        val context = activityContext ?: return
        val popup = PopupWindow(context)
        val layout = context.getLayoutInflater().inflate(R.layout.popup_appt_status, null)
        popup.contentView = layout
        // Set content width and height
        popup.height = LinearLayout.LayoutParams.WRAP_CONTENT
        popup.width = LinearLayout.LayoutParams.WRAP_CONTENT


        popup.isOutsideTouchable = true
        popup.isFocusable = true
        // Closes the popup window when touch outside of it - when looses focus
        val btnDismiss: ImageButton = layout.findViewById(R.id.ivDismiss)

        val txtDescription:TextView=layout.findViewById(R.id.description)

        activityContext?.let {
            Utils.setFont(txtDescription ,
                it,
                R.font.sf_pro_text_regular)
        }

        btnDismiss.setOnClickListener{v: View? -> popup.dismiss() }
        popup.setBackgroundDrawable(BitmapDrawable())
        // Places the popup just below the tapped label.
        popup.showAsDropDown(anchorView)
    }


    /**
     * Gives the nested list a vertical LinearLayoutManager and the sub-adapter, then scrolls to
     * the group's last appointment.
     */
    private fun initializeRecyclerView(
        appointmentSubItems: ContactAppointmentData,
        rvAppointmentSubItems: RecyclerView,
        contactAppointmentSubItemRecyclerAdapter: ContactAppointmentSubItemRecyclerAdapter
    ) {
        val context: Context = binding.root.context
        val mLayoutManager: RecyclerView.LayoutManager
        mLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        rvAppointmentSubItems.layoutManager = mLayoutManager

        rvAppointmentSubItems.adapter = contactAppointmentSubItemRecyclerAdapter
        rvAppointmentSubItems.scrollToPosition(appointmentSubItems.appointments.size - 1)
    }


    /**
     * Positions below the list size are headers. Example: 3 groups give an item count of 4, and
     * position 3 is the spacer (type 1).
     */
    override fun getItemViewType(position: Int): Int {
        return if (position < headerSectionList.size) {
            0
        } else {
            1
        }
    }

    override fun getItemCount(): Int {
        return headerSectionList.size + 1
    }

    /**
     * Replaces the list reference and redraws all rows. collapsedDates is not cleared, so groups
     * whose dates reappear stay collapsed.
     */
    fun setList(sectionList: ArrayList<ContactAppointmentData>) {
        headerSectionList = sectionList
        Log.e("fetchNotes:128",sectionList.toString())
        notifyDataSetChanged()
    }

    /**
     * Both checks use equals, so any changed field makes the items count as different.
     */
    private class UserDiffCallBack : DiffUtil.ItemCallback<ContactAppointmentData>() {
        override fun areItemsTheSame(
            oldItem: ContactAppointmentData,
            newItem: ContactAppointmentData
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: ContactAppointmentData,
            newItem: ContactAppointmentData
        ): Boolean = oldItem == newItem

    }

    /**
     * True only when the date parses and equals today's local date. Empty or unparseable input
     * gives null, which compares as false.
     */
    private fun isCurrentDate(inputDate: String): Boolean{
        val  getEditableDate = getEditableLocalDate(inputDate)
        val currentDate = LocalDate.now()
        return currentDate == getEditableDate
    }

    /**
     * Parses text shaped as full weekday name, comma, abbreviated month, two-digit day and
     * four-digit year, using the default locale. Returns null for empty input or a ParseException.
     */
    private fun getEditableLocalDate(inputDate: String): LocalDate? {

        Utils.showDebugLog(848,"checkLogErrorDate","date is "+inputDate)
        if (inputDate.isNotEmpty()) {
            val inputFormat = SimpleDateFormat("EEEE, MMM dd yyyy")

            try {
                val date: Date = inputFormat.parse(inputDate.trim())
                val cal = Calendar.getInstance()
                cal.time = date
                // Calendar months start at 0 and LocalDate months at 1, hence the +1.
                return LocalDate.of(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH))

            } catch (e: ParseException) {
                return null
            }
        }
        return null
    }

    inner class ViewHolder(val binding: ItemContactAppointmentHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        var rvSubItems: RecyclerView = binding.appointmentSubList

        fun bindData(appointmentSubItems: ContactAppointmentData) {
            binding.appointmentResponse = appointmentSubItems

            // The tag is set from collapsedDates on every bind. Without this, a recycled view
            // would show the expanded or collapsed state of the date it showed before.
            binding.ivExpand.tag = if (collapsedDates.contains(appointmentSubItems.date)) "0" else "1"
            if (binding.ivExpand.tag as String == "0") {
                binding.appointmentSubList.visibility = View.GONE
                binding.ivExpand.setImageResource(R.drawable.ic_chevron_down)
                binding.root.findViewById<TextView>(R.id.ivExpandWord).text = "Show"
            } else {
                binding.appointmentSubList.visibility = View.VISIBLE
                binding.ivExpand.setImageResource(R.drawable.chevron_down_contact)
                binding.root.findViewById<TextView>(R.id.ivExpandWord).text = "Hide"
            }

            // Flips the tag and records or removes the date in collapsedDates. It then swaps the
            // chevron icon, the Show/Hide label and the nested list's visibility to match.
            binding.ivExpand.setOnClickListener {
                if (it.tag as String == "0") {
                    binding.ivExpand.tag = "1"
                    collapsedDates.remove(appointmentSubItems.date)
                    binding.ivExpand.setImageResource(R.drawable.chevron_down_contact)
                    binding.root.findViewById<TextView>(R.id.ivExpandWord).text = "Hide"
                    binding.appointmentSubList.visibility = View.VISIBLE
                } else {
                    binding.ivExpand.tag = "0"
                    collapsedDates.add(appointmentSubItems.date)
                    binding.ivExpand.setImageResource(R.drawable.ic_chevron_down)
                    binding.root.findViewById<TextView>(R.id.ivExpandWord).text = "Show"
                    binding.appointmentSubList.visibility = View.GONE
                }
            }

        }


    }

    /**
     * The trailing spacer row. It is INVISIBLE rather than GONE, so it still takes up space after
     * the last group.
     */
    inner class SpaceViewHolder(private val viewBinding: SpaceLayoutBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        fun bind() {
            viewBinding.spView.visibility = View.INVISIBLE
        }
    }


}
