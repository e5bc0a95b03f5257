/*
 * Shows the afternoon and evening time slots for one day. It decides which slot is selected, which
 * slots can be tapped and which are greyed out. Creating a holder reads stored calendar settings
 * (am/pm format, start time, stored date). It may move selectedDate to the stored date and reset
 * the stored start time to "12:00". Each bind checks the slot against selectedDate and the clock
 * through isSelectable and paints it. A selected slot gets an active copy written into the list,
 * followed by a call to uiActivate.buttonActivate, and taps reach the fragment's onItemClick with
 * code 1.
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
import com.soltanor.repcard.util.Ext
import com.soltanor.repcard.util.OnItemClickListener
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalTime
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DefaultCalendarPmTimeSlotRecyclerViewAdapter(
    timeSlotList: ArrayList<TimeSlotViewModel>,
    val itemClick: DefaultCalendarAppointmentFragment,
    val pmFormatClickEvent: PmFormatClickEvent,
    val uiActivate: DefaultCalUiActivate,
    val timeType: Int,
    val selectedTime: String?,
    var selectedDate: LocalDate
) :
    RecyclerView.Adapter<DefaultCalendarPmTimeSlotRecyclerViewAdapter.ViewHolder>()
{
    /**
     * Held by reference, so the active copy written during bind lands in the list the caller
     * passed in. A null list yields zero items.
     */
    private var timeSlotListTextList: ArrayList<TimeSlotViewModel>? = timeSlotList
    /**
     * Captured once at construction, so every date comparison uses this day even if the adapter
     * stays alive past midnight.
     */
    private val currentDate = LocalDate.now()
    private var clickItemPositon: Int? = null
    /**
     * Starts true and is cleared by the first slot that bind selects. After that, a start-time
     * match no longer selects anything, and only slots already marked active do.
     */
    private var isClick = true
    /**
     * Set once a date is picked through setCurrentSelectedDate; the stored date then no longer
     * replaces it.
     */
    private var isDatePicked = false
    /**
     * Assigned in onCreateViewHolder. bind and isViewClickable read it, so they work only after at
     * least one holder has been created.
     */
    private lateinit var mContext: Context
    private lateinit var amPmFormat: String
    private lateinit var startTime: String

    interface PmFormatClickEvent {
        fun onClickPmFormat(position: Int)
    }
    /**
     * Overwritten on every onCreateViewHolder, so it holds the most recently inflated row. Each
     * holder keeps its own binding.
     */
    lateinit var binding: LayoutItemCalTimeSlotBinding

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = LayoutItemCalTimeSlotBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        mContext=parent.context
        // Read again for every new holder, so a changed preference takes effect as new rows are
        // created.
        amPmFormat = PreferenceUtil.getCalendarContent("am_pm_format", PreferenceUtil.OBJECT_TYPE_STRING) as String
        // When the day given at construction is today or earlier and a format is stored, the
        // stored "date" replaces it, falling back to today if none can be read. A day picked
        // through setCurrentSelectedDate is kept.
        if(!isDatePicked&&selectedDate.compareTo(LocalDate.now())<=0&&amPmFormat.isNotEmpty())
        {
            var date=getStoreDate()
            if(date==null)
                date = LocalDate.now()
            selectedDate=date
        }
        startTime = PreferenceUtil.getCalendarContent("start_time", PreferenceUtil.OBJECT_TYPE_STRING) as String
        // With a pm format, the stored start time must equal one of the listed slot times,
        // ignoring case. If none matches, both this field and the stored "start_time" become
        // "12:00".
        if(amPmFormat.contains("pm",true))
        {
            var containStartTime=false
            for(i in timeSlotListTextList!!.indices)
            {
               if(startTime.equals( timeSlotListTextList!![i].time,ignoreCase = true))
               {
                   containStartTime=true
                   break
               }
            }
            if(!containStartTime)
            {
                startTime="12:00"
                PreferenceUtil.setCalendarContent("12:00","start_time",PreferenceUtil.OBJECT_TYPE_STRING)
            }

        }
        return ViewHolder(binding, itemClick)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        timeSlotListTextList?.get(position)?.let { holder.bind(it, position) }
    }

    override fun getItemCount(): Int {
        return timeSlotListTextList?.size?:0
    }
    // Method: to set item click event
    fun isViewClickable(viewBinding: LayoutItemCalTimeSlotBinding, itemPosition: Int) {
        viewBinding.tvCalTime.setTextColor(ContextCompat.getColor(mContext,R.color.base_black))
        // The text turns white at once on tap. The item sent is read at tap time from the index
        // captured at bind, so a list swapped by setList is looked up at that same index.
        viewBinding.contentView.setOnClickListener { view->
            viewBinding.tvCalTime.setTextColor(ContextCompat.getColor(mContext,R.color.base_white))
            itemClick.onItemClick(1,timeSlotListTextList?.get(itemPosition),itemPosition)
        }
    }

    // Method: to set data changed into adapter
    /**
     * Re-checks every slot against a newly picked date; a null date keeps the current one.
     */
    fun setCurrentSelectedDate(date: LocalDate?) {
        date?.let { selectedDate = it; isDatePicked = true }
        notifyDataSetChanged()
    }

    fun setList(timeSlotList: ArrayList<TimeSlotViewModel>) {
        timeSlotListTextList = timeSlotList
        // Redraws every row, but the start-time check in onCreateViewHolder runs again only when
        // new holders are created.
        notifyDataSetChanged()
    }
    //Class: holds the item binding and binds a time slot
    inner class ViewHolder(private val viewBinding: LayoutItemCalTimeSlotBinding, private val itemClick: OnItemClickListener<TimeSlotViewModel>) : RecyclerView.ViewHolder(viewBinding.root) {

        //Function : Bind the time slot and set its selection and click state
        fun bind(timeSlot: TimeSlotViewModel, position: Int) {

            viewBinding.timeSlot = timeSlot
            viewBinding.executePendingBindings()
            Utils.showErrorLog(63, "onBind40: ","amPmFormat =$amPmFormat startTime= $startTime timeSlot Time= ${timeSlot.time} isCLick = $isClick isSelectable =${isSelectable(position)}" +
                    "timeSlotActive = ${timeSlot.isActive} selectedTime = ${selectedTime}")
                // This outer check uses absoluteAdapterPosition and the inner checks use position.
                // Both index TIME_SLOT_24 when the date is today.
                if(isSelectable(absoluteAdapterPosition)) {
                    // An active slot, or the stored pm start time on first bind, becomes the selected slot
                    if (timeSlot.isActive || ((true == isSelectable()) && isClick && startTime == timeSlot.time && amPmFormat.contains("pm", true))) {
                        Log.e("onBind40", "at line 82")
                        isClick = false
                        viewBinding.contentView.isClickable = true
                        isViewClickable(viewBinding,position)
                        viewBinding.tvCalTime.setTextColor(ContextCompat.getColor(mContext,R.color.base_white))
                        viewBinding.contentView.background = mContext.resources.getDrawable(R.drawable.cal_background_time_slot_activate)
                        // Storing an active copy makes a later rebind of this row take the
                        // isActive branch again, even after isClick is false.
                        timeSlotListTextList!![position] = TimeSlotViewModel(timeSlot.time, true)
                        // Tells the caller a slot is selected and which position it is.
                        uiActivate.buttonActivate(true, position)

                    } else {
                        viewBinding.contentView.background = mContext.resources.getDrawable(R.drawable.cal_background_time_slot)
                        Log.e("onBind40", "at line 97")

                        // A future date makes every unselected slot tappable with black text. For
                        // today, isSelectable(position) compares the slot with the clock. A past
                        // date falls through to grey and not clickable.
                        if(selectedDate.compareTo(currentDate)>0){
                            viewBinding.contentView.isClickable = true
                            viewBinding.tvCalTime.setTextColor(ContextCompat.getColor(mContext,R.color.base_black))
                            isViewClickable(viewBinding,position)
                        }
                        else if(isSelectable(position)){
                            viewBinding.contentView.isClickable = true
                            viewBinding.tvCalTime.setTextColor(ContextCompat.getColor(mContext,R.color.base_black))
                            isViewClickable(viewBinding,position)
                        }
                        else {
                            viewBinding.contentView.isClickable = false
                            viewBinding.tvCalTime.setTextColor(ContextCompat.getColor(mContext,R.color.grey))
                        }
                    }
                }else
                {
                    viewBinding.contentView.isClickable = false
                    viewBinding.tvCalTime.setTextColor(ContextCompat.getColor(mContext,R.color.grey))
                }

        }
    }
    /**
     * A future date allows every slot and a past date none. Today compares the TIME_SLOT_24 entry
     * at the same index with the current time. For example, position 4 maps to "13:01:10.100", so
     * it is selectable at 13:00 but not at 13:05. itemPosition must lie in 0..47. A call with no
     * argument resolves to the overload below, so the default 0 is not used by such calls.
     */
    fun isSelectable(itemPosition:Int=0):Boolean {
        if(selectedDate.compareTo(currentDate)>0)
        {
            return true
        }
        else if(selectedDate.compareTo(currentDate)<0)
        {
            return false
        }
        else
        {
            if (LocalTime.parse(TIME_SLOT_24[itemPosition].time) > LocalTime.now()) {
                return true
            }

        }
        return false
    }

    /**
     * True only while the stored "remind_time_long" is non-empty and Ext's getSelectedTime, given
     * the stored "time_zone_api", returns a time not before now. An empty reminder gives false.
     */
    fun isSelectable():Boolean {
            val timeZoneApi = PreferenceUtil.getCalendarContent("time_zone_api", PreferenceUtil.OBJECT_TYPE_STRING) as String
            val remindTime = PreferenceUtil.getCalendarContent("remind_time_long", PreferenceUtil.OBJECT_TYPE_STRING) as String
            if (remindTime.isNotEmpty() && with(Ext) { (remindTime).getSelectedTime(timeZoneApi) } >= LocalTime.now())
                return true
        return false
    }

    fun getStoreDate():LocalDate?
    {
        // The cast assumes the preference returns a String. It sits outside the try, so a failing
        // cast is not caught here.
        val date= PreferenceUtil.getCalendarContent("date",PreferenceUtil.OBJECT_TYPE_STRING) as String
        try{
            if (date.isNotEmpty()) {
                // Expects a weekday name, an abbreviated month, a two-digit day and a year, with
                // month and day names read in US English.
                val sdf= SimpleDateFormat("EEEE, MMM dd yyyy", Locale.US)
                val date1 = sdf.parse(date)
                val date2=date1 ?: Date()
                val cal = Calendar.getInstance()
                cal.time = date2
                // Calendar months count from zero, hence the +1 before building the LocalDate.
                val localDate= LocalDate.of(cal.get(Calendar.YEAR),cal.get(Calendar.MONTH)+1,cal.get(Calendar.DAY_OF_MONTH))
                println(localDate.toString())
                return localDate
            }
        }catch (_ex:Exception)
        {
            // Retry with the other September abbreviation
            var newDate=date
            // A value with "sept" is retried with "sep", and the other way round. If the retry
            // also fails to parse, null is returned.
            if(date.contains("sept",true))
            {
                newDate=date.replace("sept","sep",true)
            }
            else if(date.contains("sep",true))
            {
                newDate=date.replace("sep","sept",true)
            }
            // Reached only with a non-empty value, because parsing is skipped for an empty one. A
            // value with neither abbreviation is parsed again unchanged, and that failure returns
            // null.
            if (newDate.isNotEmpty()) {
                val sdf= SimpleDateFormat("EEEE, MMM dd yyyy", Locale.US)
                val date1 = try { sdf.parse(newDate) } catch (_ex2: Exception) { return null }
                val date2=date1 ?: Date()
                val cal = Calendar.getInstance()
                cal.time = date2
                val localDate= LocalDate.of(cal.get(Calendar.YEAR),cal.get(Calendar.MONTH)+1,cal.get(Calendar.DAY_OF_MONTH))
                println(localDate.toString())
                return localDate
            }

        }

        // Reached only when the stored date is empty.
        return null
    }

    /**
     * Formats the current clock as 12-hour time with the am/pm marker in the device locale. For
     * example, 13:05 gives "01:05 PM" in English.
     */
    fun now():String
    {
        return SimpleDateFormat("hh:mm aa", Locale.getDefault()).format(
            Date()
        )
    }
    companion object
    {
        // Holds 48 entries, four per hour from 12 through 23, indexed by adapter position in
        // isSelectable. Hour entries use minute 01 and every entry has seconds 10.100. So at
        // exactly 13:00 the 13:01 entry is still ahead of the clock and selectable.
        val TIME_SLOT_24= arrayOf(
            TimeSlotViewModel("12:01:10.100"),
            TimeSlotViewModel("12:15:10.100"),
            TimeSlotViewModel("12:30:10.100"),
            TimeSlotViewModel("12:45:10.100"),
            TimeSlotViewModel("13:01:10.100"),
            TimeSlotViewModel("13:15:10.100"),
            TimeSlotViewModel("13:30:10.100"),
            TimeSlotViewModel("13:45:10.100"),
            TimeSlotViewModel("14:01:10.100"),
            TimeSlotViewModel("14:15:10.100"),
            TimeSlotViewModel("14:30:10.100"),
            TimeSlotViewModel("14:45:10.100"),
            TimeSlotViewModel("15:01:10.100"),
            TimeSlotViewModel("15:15:10.100"),
            TimeSlotViewModel("15:30:10.100"),
            TimeSlotViewModel("15:45:10.100"),
            TimeSlotViewModel("16:01:10.100"),
            TimeSlotViewModel("16:15:10.100"),
            TimeSlotViewModel("16:30:10.100"),
            TimeSlotViewModel("16:45:10.100"),
            TimeSlotViewModel("17:01:10.100"),
            TimeSlotViewModel("17:15:10.100"),
            TimeSlotViewModel("17:30:10.100"),
            TimeSlotViewModel("17:45:10.100"),
            TimeSlotViewModel("18:01:10.100"),
            TimeSlotViewModel("18:15:10.100"),
            TimeSlotViewModel("18:30:10.100"),
            TimeSlotViewModel("18:45:10.100"),
            TimeSlotViewModel("19:01:10.100"),
            TimeSlotViewModel("19:15:10.100"),
            TimeSlotViewModel("19:30:10.100"),
            TimeSlotViewModel("19:45:10.100"),
            TimeSlotViewModel("20:01:10.100"),
            TimeSlotViewModel("20:15:10.100"),
            TimeSlotViewModel("20:30:10.100"),
            TimeSlotViewModel("20:45:10.100"),
            TimeSlotViewModel("21:01:10.100"),
            TimeSlotViewModel("21:15:10.100"),
            TimeSlotViewModel("21:30:10.100"),
            TimeSlotViewModel("21:45:10.100"),
            TimeSlotViewModel("22:01:10.100"),
            TimeSlotViewModel("22:15:10.100"),
            TimeSlotViewModel("22:30:10.100"),
            TimeSlotViewModel("22:45:10.100"),
            TimeSlotViewModel("23:01:10.100"),
            TimeSlotViewModel("23:15:10.100"),
            TimeSlotViewModel("23:30:10.100"),
            TimeSlotViewModel("23:45:10.100"),

        )
    }
}
