/*
 * Drives a list of fixed quarter-hour time slots for one calendar day and decides for each row
 * whether it is greyed out, plain and clickable, or highlighted as active. onCreateViewHolder must
 * run before any bind, because it loads the stored start time, the AM/PM format and, when needed,
 * the stored date from PreferenceUtil into fields that bind reads later. Each bind checks its row
 * against selectedDate, today's date and the current clock, then attaches a click listener that
 * hands the row's item to the fragment. Highlighting a row rewrites its list entry as active and
 * notifies uiActivate. setCurrentSelectedDate and setList both trigger a full rebind.
 */
package com.soltanor.repcard.ui.appointmentCalendar.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.LayoutItemCalTimeSlotBinding
import com.soltanor.repcard.ui.appointmentCalendar.DefaultCalUiActivate
import com.soltanor.repcard.ui.appointmentCalendar.DefaultCalendarAppointmentFragment
import com.soltanor.repcard.ui.appointmentCalendar.viewModel.TimeSlotViewModel
import com.soltanor.repcard.ui.appointmentCalendar.views.getDrawableCompat
import com.soltanor.repcard.util.Ext
import com.soltanor.repcard.util.OnItemClickListener
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalTime
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * itemClick receives every row click, and uiActivate is told each time a row is drawn as active.
 * selectedDate can be replaced later, in onCreateViewHolder or in setCurrentSelectedDate.
 */
class DefaultCalendarTimeSlotRecyclerViewAdapter(
    timeSlotList: ArrayList<TimeSlotViewModel>,
    val itemClick: DefaultCalendarAppointmentFragment,
    val amFormatClickEvent: AmFormatClickEvent,
    val uiActivate: DefaultCalUiActivate,
    val timeType: Int,
    val selectedTime: String?,
    var selectedDate: LocalDate
) : RecyclerView.Adapter<DefaultCalendarTimeSlotRecyclerViewAdapter.ViewHolder>() {

    /**
     * Holds the list that was passed in, so the edit in bind changes that same list. A null list
     * gives zero rows.
     */
    private var timeSlotList: ArrayList<TimeSlotViewModel>? = timeSlotList
    /**
     * Overwritten by every onCreateViewHolder call, so it refers only to the most recently
     * inflated row. Each ViewHolder keeps its own binding.
     */
    lateinit var binding: LayoutItemCalTimeSlotBinding
    private lateinit var mContext: Context
    private lateinit var amPmFormat: String
    private lateinit var startTime: String
    /**
     * Fixed when the adapter is built, so "today" in bind and isSelectable does not advance if the
     * adapter outlives midnight.
     */
    private val currentDate: LocalDate = LocalDate.now()
    /**
     * Starts true and is cleared by the first row drawn as active, so the stored start time can
     * highlight at most one row. Nothing here resets it, not even setList.
     */
    private var isClick = true
    /**
     * Set once a date is picked through setCurrentSelectedDate; the stored date then no longer
     * replaces it.
     */
    private var isDatePicked = false

    interface AmFormatClickEvent {
        fun onClickAmFormat(position: Int)
    }

    inner class ViewHolder(
        private val viewBinding: LayoutItemCalTimeSlotBinding,
        private val itemClick: OnItemClickListener<TimeSlotViewModel>
    ) : RecyclerView.ViewHolder(viewBinding.root) {

        /**
         * The position-based check runs first, so a slot on a past date or at a past time stays
         * grey even when its model is marked active.
         */
        fun bind(timeSlot: TimeSlotViewModel) {
            viewBinding.timeSlot = timeSlot
            viewBinding.executePendingBindings()
            Utils.showErrorLog(631,"onBind40: "," amPmFormat =" +amPmFormat+" startTime= "+ startTime+
                " timeSlot Time= "+timeSlot.time+" isCLick = "+isClick+
            " isSelectable "+isSelectable(absoluteAdapterPosition)+ " timeSlotActive = "+timeSlot.isActive+" selectedTime = "+selectedTime)
            // Slots that can no longer be picked are greyed out
            if (!isSelectable(absoluteAdapterPosition)) {
                viewBinding.tvCalTime.setTextColor(ContextCompat.getColor(mContext, R.color.grey))
                viewBinding.contentView.isClickable = false
                viewBinding.contentView.setBackgroundDrawable(mContext.resources.getDrawable(R.drawable.cal_background_time_slot))
                return
            }
            // Time slot is active, or it is the stored start time on first click
            if (timeSlot.isActive || (
                isClick && (isSelectable() && startTime == timeSlot.time && amPmFormat.contains("am", true)))) {
               // The no-argument isSelectable() in the condition above resolves to the
               // preference-based overload, not to position 0, because Kotlin prefers the
               // candidate that needs no default arguments.
               isClick = false
                viewBinding.contentView.isClickable = true
                isViewClickable(viewBinding, absoluteAdapterPosition)
                Log.e("onBind40", "at line 81")
                viewBinding.contentView.setBackgroundDrawable(getDrawableCompat(mContext, R.drawable.cal_background_time_slot_activate))
                viewBinding.tvCalTime.setTextColor(ContextCompat.getColor(mContext, R.color.base_white))
                // Rewrites the entry as an active copy, so a later rebind of this position takes
                // the isActive path. The click listener then hands out the active item.
                timeSlotList!!.set(absoluteAdapterPosition, TimeSlotViewModel(time=timeSlot.time, isActive=true))
                uiActivate.buttonActivate(true, absoluteAdapterPosition)
            }else {
                Log.e("onBind40", "at line 92")
                viewBinding.contentView.setBackgroundDrawable(mContext.resources.getDrawable(R.drawable.cal_background_time_slot))
                // For a date after today, every slot is clickable and the clock is not consulted.
                if (selectedDate > currentDate) {
                    viewBinding.contentView.isClickable = true
                    viewBinding.tvCalTime.setTextColor(ContextCompat.getColor(mContext, R.color.base_black))
                    isViewClickable(viewBinding, absoluteAdapterPosition)
                    return
                }
                 // Only today reaches this line, and the position check has already passed, so the
                 // row becomes clickable only while now() reads AM. For example, at 02:10 PM a
                 // 15:30 slot stays grey.
                 if(now().contains("am",true) && isSelectable(absoluteAdapterPosition)){
                    viewBinding.contentView.isClickable = true
                    viewBinding.tvCalTime.setTextColor(ContextCompat.getColor(mContext, R.color.base_black))
                     isViewClickable(viewBinding, absoluteAdapterPosition)
                     return
                 }else{
                     viewBinding.tvCalTime.setTextColor(ContextCompat.getColor(mContext, R.color.grey))
                     viewBinding.contentView.setBackgroundDrawable(mContext.resources.getDrawable(R.drawable.cal_background_time_slot))
                     viewBinding.contentView.isClickable = false
                     return
                 }
            }
        }

    }

    /**
     * The listener reads the list when the click happens, so it delivers whatever entry occupies
     * itemPosition at that moment. The position itself is fixed when bind ran.
     */
    fun isViewClickable(viewBinding: LayoutItemCalTimeSlotBinding, itemPosition: Int) {
            viewBinding.contentView.setOnClickListener {
                itemClick.onItemClick(0, timeSlotList?.get( itemPosition), itemPosition)
            }

    }

    /**
     * The preference values are read again each time a view holder is created, and every later
     * bind uses them. A change to the stored values reaches rows only after the next creation.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = LayoutItemCalTimeSlotBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        mContext = parent.context
        // Both casts require the stored values to be Strings.
        startTime = PreferenceUtil.getCalendarContent("start_time", PreferenceUtil.OBJECT_TYPE_STRING) as String
        amPmFormat = PreferenceUtil.getCalendarContent("am_pm_format", PreferenceUtil.OBJECT_TYPE_STRING) as String

        // Look for the slot matching the stored start time
        if (amPmFormat.contains("am", true)) {
            for (loopDateCount in 0 until timeSlotList!!.size) {
                if (startTime.equals(timeSlotList!![loopDateCount].time, true)) {
                    break
                }
            }
        }
            // When the date given at construction is today or earlier and an AM/PM format is
            // stored, the stored date replaces it. If nothing is stored, today is used. A date
            // picked through setCurrentSelectedDate is kept.
            if (!isDatePicked && this.selectedDate <= LocalDate.now() && amPmFormat.isNotEmpty()) {
                selectedDate = getStoreDate() ?: LocalDate.now()
            }
        return ViewHolder(viewBinding = binding, itemClick = itemClick)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        timeSlotList?.get(position)?.let { holder.bind(it) }
    }

    override fun getItemCount(): Int = timeSlotList?.size ?: 0

    /**
     * Re-checks every slot against a newly picked date; a null date keeps the current one.
     */
    fun setCurrentSelectedDate(date: LocalDate?) {
        date?.let { selectedDate = it; isDatePicked = true }
        // Rebinds every row even when the date is null, so clock-based greying is refreshed.
        notifyDataSetChanged()
    }

    /**
     * Only the list reference changes; isClick and isDatePicked keep their values, so the stored
     * start time is not matched again on the new list.
     */
    fun setList(timeSlotList: ArrayList<TimeSlotViewModel>) {
        this.timeSlotList = timeSlotList
        notifyDataSetChanged()
    }


    /**
     * Formats the current time with the US English AM/PM marker. The "am" checks depend on
     * that marker.
     */
    fun now(): String {
        val simpleDateFormatter = SimpleDateFormat("hh:mm aa", Locale.US)
        return simpleDateFormatter.format(Date())
    }

    /**
     * Returns null when the stored string is empty or when both parse attempts fail. Otherwise
     * only the year, month and day of the parsed value are kept.
     */
    fun getStoreDate(): LocalDate? {
        var date = PreferenceUtil.getCalendarContent("date", PreferenceUtil.OBJECT_TYPE_STRING) as String
        try {
            if (date.isNotEmpty()) {
                val parseDate = SimpleDateFormat("EEEE, MMM dd yyyy", Locale.US).parse(date)
                // A null parse result falls back to the current moment.
                val storedDate = parseDate ?: Date()
                val c= Calendar.getInstance()
                c.time = storedDate
                // Calendar.MONTH counts from 0, so 1 is added for LocalDate; a value of 8 becomes
                // month 9.
                val localDate= LocalDate.of(c[Calendar.YEAR], c[Calendar.MONTH] + 1, c[Calendar.DATE])
                println(localDate.toString())
                return localDate
            }
        } catch (e: Exception) {
            // If parsing fails, "sept" and "sep" are swapped and the parse is retried once. If the
            // retry fails, null is returned. "sept" is tested first because "sep" also matches inside it.
            if (date.contains("sept", true)) {
                date = date.replace("sept", "sep", true)
            } else if (date.contains("sep", true)) {
                date = date.replace("sep", "sept", true)
            }
            if (date.isNotEmpty()) {
                // If the retry also fails, the method returns null instead of throwing.
                val parseDate = try { SimpleDateFormat("EEEE, MMM dd yyyy", Locale.US).parse(date) } catch (e2: Exception) { return null }
                val storedDate = parseDate ?: Date()
                val c= Calendar.getInstance()
                c.time = storedDate
                val localDate= LocalDate.of(c[Calendar.YEAR], c[Calendar.MONTH] + 1, c[Calendar.DATE])
                println(localDate.toString())
                return localDate
            }
        }
        // Reached when the stored string is empty.
        return null
    }

    /**
     * itemPosition indexes TIME_SLOT_AM, not the adapter's list, so it must be below 48 and both
     * lists must be in the same order. For example, today at 09:20, position 9 (09:15:10.100)
     * gives false and position 10 (09:30:10.100) gives true.
     */
    fun isSelectable(itemPosition: Int = 0): Boolean {
         if (selectedDate > currentDate) {
             return true
         }
         if (selectedDate < currentDate) {
             return false
         }
         val itemTime=  LocalTime.parse(TIME_SLOT_AM[itemPosition].time)
         if(itemTime <= LocalTime.now()) {
            return false
        }
        return true
    }

    /**
     * Judges the stored reminder time rather than a row. It returns false when no reminder time is
     * stored, or when the converted time is earlier than now.
     */
    fun isSelectable(): Boolean {
        val timeZoneAPI=   PreferenceUtil.getCalendarContent("time_zone_api", PreferenceUtil.OBJECT_TYPE_STRING) as String
        val selectTime=  PreferenceUtil.getCalendarContent("remind_time_long", PreferenceUtil.OBJECT_TYPE_STRING) as String
        if(selectTime.isNotEmpty()){
            // Ext's getSelectedTime converts the stored value using the stored time-zone value
            // before the comparison.
            if(with(Ext) { (selectTime).getSelectedTime(timeZoneAPI) } < LocalTime.now()){
            return false
        }
        return true
        }
        return false
    }


    companion object {
        /**
         * Forty-eight quarter-hour entries from 07:01 to 18:45 in 24-hour ISO form, which
         * LocalTime.parse reads in isSelectable.
         */
        val TIME_SLOT_AM = arrayOf(
            TimeSlotViewModel(time = "07:01:10.100"),
        TimeSlotViewModel(time = "07:15:10.100"),
        TimeSlotViewModel(time = "07:30:10.100"),
        TimeSlotViewModel(time = "07:45:10.100"),
        TimeSlotViewModel(time = "08:01:10.100"),
        TimeSlotViewModel(time = "08:15:10.100"),
        TimeSlotViewModel(time = "08:30:10.100"),
        TimeSlotViewModel(time = "08:45:10.100"),
        TimeSlotViewModel(time = "09:01:10.100"),
        TimeSlotViewModel(time = "09:15:10.100"),
        TimeSlotViewModel(time = "09:30:10.100"),
        TimeSlotViewModel(time = "09:45:10.100"),
        TimeSlotViewModel(time = "10:01:10.100"),
        TimeSlotViewModel(time = "10:15:10.100"),
        TimeSlotViewModel(time = "10:30:10.100"),
        TimeSlotViewModel(time = "10:45:10.100"),
        TimeSlotViewModel(time = "11:01:10.100"),
        TimeSlotViewModel(time = "11:15:10.100"),
        TimeSlotViewModel(time = "11:30:10.100"),
        TimeSlotViewModel(time = "11:45:10.100"),
        TimeSlotViewModel(time = "12:01:10.100"),
        TimeSlotViewModel(time = "12:15:10.100"),
        TimeSlotViewModel(time = "12:30:10.100"),
        TimeSlotViewModel(time = "12:45:10.100"),
        TimeSlotViewModel(time = "13:01:10.100"),
        TimeSlotViewModel(time = "13:15:10.100"),
        TimeSlotViewModel(time = "13:30:10.100"),
        TimeSlotViewModel(time = "13:45:10.100"),
        TimeSlotViewModel(time = "14:01:10.100"),
        TimeSlotViewModel(time = "14:15:10.100"),
        TimeSlotViewModel(time = "14:30:10.100"),
        TimeSlotViewModel(time = "14:45:10.100"),
        TimeSlotViewModel(time = "15:01:10.100"),
        TimeSlotViewModel(time = "15:15:10.100"),
        TimeSlotViewModel(time = "15:30:10.100"),
        TimeSlotViewModel(time = "15:45:10.100"),
        TimeSlotViewModel(time = "16:01:10.100"),
        TimeSlotViewModel(time = "16:15:10.100"),
        TimeSlotViewModel(time = "16:30:10.100"),
        TimeSlotViewModel(time = "16:45:10.100"),
        TimeSlotViewModel(time = "17:01:10.100"),
        TimeSlotViewModel(time = "17:15:10.100"),
        TimeSlotViewModel(time = "17:30:10.100"),
        TimeSlotViewModel(time = "17:45:10.100"),
        TimeSlotViewModel(time = "18:01:10.100"),
        TimeSlotViewModel(time = "18:15:10.100"),
        TimeSlotViewModel(time = "18:30:10.100"),
        TimeSlotViewModel(time = "18:45:10.100"),
    )

}
}
