/*
 * Shows afternoon appointment time slots in a RecyclerView and reports taps on open slots to the
 * calendar fragment. Each row's look comes from three things: the slot's enabled flag, the shared
 * closerBeforeDateTime preference, and whether the slot's time equals
 * showNextAvailableSelectedTime, which gets the activated highlight. Creating a view holder also
 * reads calendar preferences. It may move currentSelectedTime to the stored date, and it resets
 * the stored start time to 12:00 when a PM format is stored and the saved time is not in the list.
 * Callers swap data through setList or updatePmSlotsList, and both refresh every row.
 */
package com.soltanor.repcard.ui.appointmentCalendar.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.LayoutItemCalTimeSlotCustomBinding
import com.soltanor.repcard.network.response.appointment.customcalendar.TimeSlots
import com.soltanor.repcard.ui.appointmentCalendar.AppointmentCalendarFragment
import com.soltanor.repcard.util.Ext
import com.soltanor.repcard.util.OnItemClickListener
import com.soltanor.repcard.util.PreferenceUtil
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalTime
import java.util.Calendar
import java.util.Date
import java.util.Locale

class PmTimeSlotRecyclerViewAdapter(
    timeSlotList: ArrayList<TimeSlots>,
    val itemClick: AppointmentCalendarFragment,
    val pmFormatClickEvent: PmFormatClickEvent,
    val timeType: Int,
    var currentSelectedTime: LocalDate?,
    var timeZoneID: String,
    var showNextAvailableSelectedTime: String
) :
    RecyclerView.Adapter<PmTimeSlotRecyclerViewAdapter.ViewHolder>() {
    /**
     * Holds the constructor's list by reference, so updatePmSlotsList clears and refills the
     * caller's ArrayList too, while setList replaces the reference instead.
     */
    private var timeSlotListTextList: ArrayList<TimeSlots>? = timeSlotList

    interface PmFormatClickEvent {
        fun onClickPmFormat(position: Int)
    }

    /**
     * Reassigned on every onCreateViewHolder, so it refers to the most recently inflated row, not
     * to any particular holder.
     */
    lateinit var binding: LayoutItemCalTimeSlotCustomBinding
    private var clickItemPositon: Int? = null
    private lateinit var amPmFormat: String
    private lateinit var startTime: String
    /**
     * Read from preferences in each ViewHolder init and shared by all rows; only the value 1 turns
     * on the indicator icons in bind.
     */
    private var closerBeforeDateTime = 0
    private lateinit var mContext: Context
    private val currentTime = LocalDate.now()
    private var isClick = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        binding = LayoutItemCalTimeSlotCustomBinding.inflate(inflater, parent, false)
        mContext = parent.context
        amPmFormat = PreferenceUtil.getCalendarContent(
            "am_pm_format",
            PreferenceUtil.OBJECT_TYPE_STRING
        ) as String
        // Elvis binds tighter than <=, so a null date becomes 1 and skips this block. A date of
        // today or earlier (compare result 0 or negative) is replaced by the stored date, or by
        // today if none parses, but only when a non-empty am/pm format is stored.
        if (this.currentSelectedTime?.compareTo(LocalDate.now()) ?: 1 <= 0) {
            if (amPmFormat.isNotEmpty()) {
                currentSelectedTime = getStoreDate() ?: LocalDate.now()
            }
        }
        startTime = PreferenceUtil.getCalendarContent(
            "start_time",
            PreferenceUtil.OBJECT_TYPE_STRING
        ) as String
        if (amPmFormat.contains("PM", true)) {
            var isStartTimeExist = false
            // Case-insensitive search of slot times for the stored start time; for example, a
            // stored "01:30" is kept if some slot's time is "01:30", and otherwise it is reset
            // below.
            for (i in 0 until timeSlotListTextList!!.size) {
                if (startTime.equals(timeSlotListTextList!![i].time, true)) {
                    isStartTimeExist = true
                    break
                }
            }
            // Fall back to noon when the stored start time is not among the PM slots
            if (!isStartTimeExist) {
                startTime = "12:00"
                PreferenceUtil.setCalendarContent(
                    "12:00",
                    "start_time",
                    PreferenceUtil.OBJECT_TYPE_STRING
                )
            }
        }
        return ViewHolder(binding, itemClick)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Binds only when both the list and its item at this position are non-null.
        timeSlotListTextList?.let { timeSlotListTextList?.get(position)?.let { holder.bind(it, position) } }
    }

    override fun getItemCount(): Int {
        return if (timeSlotListTextList == null) 0 else timeSlotListTextList?.size ?: 0
    }

    @SuppressLint("SetTextI18n")
    inner class ViewHolder(
        private val viewBinding: LayoutItemCalTimeSlotCustomBinding,
        private val itemClick: OnItemClickListener<TimeSlots>,
    ) :
        RecyclerView.ViewHolder(viewBinding.root) {
        init {
            closerBeforeDateTime = PreferenceUtil.getCalendarContent(
                "closerBeforeDateTime",
                PreferenceUtil.OBJECT_TYPE_INT
            ) as Int
        }

        fun bind(timeSlot: TimeSlots, position: Int) {
            // Strips a trailing " PM" in any letter case for the displayed value, so "02:30 PM"
            // gives "02:30"; time itself keeps the suffix for the comparisons below.
            timeSlot.absoluteTime = timeSlot.time.replace(" PM", "", true).trim()
            viewBinding.timeSlot = timeSlot
            viewBinding.executePendingBindings()
            // Resets the background first because holders are recycled; without this, a row
            // previously highlighted by activeTimeSlotView would stay activated.
            viewBinding.contentView.setBackgroundResource(R.drawable.cal_background_time_slot)
            when (closerBeforeDateTime) {
                1 -> {
                    if (timeSlot.enabled == true) {
                        viewBinding.indicationImage.visibility = View.GONE
                        // The warning icon marks an enabled slot whose external calendar is
                        // unavailable or whose available count is 0 or above 1; a count of exactly
                        // 1 with external availability leaves it hidden.
                        if (!timeSlot.externalCalendarAvailability || timeSlot.available == 0 || timeSlot.available > 1) {
                            viewBinding.indicationImage.visibility = View.VISIBLE
                            viewBinding.indicationImage.setColorFilter(
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.warning_500
                                ),
                                PorterDuff.Mode.SRC_IN
                            )
                        }
                        viewBinding.tvCalTime.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.base_black
                            )
                        )
                        // Runs after the black text color is set, so the highlight's white text
                        // wins for the next-available slot.
                        if (showNextAvailableSelectedTime==timeSlot.time){
                            activeTimeSlotView(viewBinding )
                        }
                        viewBinding.contentView.isClickable = true
                        // Passes the position at bind time; the listener captures it, so it stays
                        // as bound until the row is rebound.
                        isViewClickable(viewBinding, absoluteAdapterPosition)
                    } else {
                        viewBinding.indicationImage.visibility = View.GONE
                        // Disabled slots show a red icon only when their appointment limit is used
                        // up.
                        if (timeSlot.apptlimitExhaust) {
                            viewBinding.indicationImage.setColorFilter(
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.red_1
                                ),
                                PorterDuff.Mode.SRC_IN
                            )
                            viewBinding.indicationImage.visibility = View.VISIBLE
                        }
                        viewBinding.tvCalTime.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.grey
                            )
                        )
                        viewBinding.contentView.isClickable = false
                    }
                }
                else -> {
                    // With the preference not equal to 1, no indicator is shown for any slot.
                    viewBinding.indicationImage.visibility = View.GONE
                    if (timeSlot.enabled == true) {
                        viewBinding.tvCalTime.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.base_black
                            )
                        )
                        if (showNextAvailableSelectedTime==timeSlot.time){
                            activeTimeSlotView(viewBinding )
                        }
                        viewBinding.contentView.isClickable = true
                        isViewClickable(viewBinding, absoluteAdapterPosition)
                    } else {
                        viewBinding.tvCalTime.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.grey
                            )
                        )
                        viewBinding.contentView.isClickable = false
                    }
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun activeTimeSlotView(viewBinding: LayoutItemCalTimeSlotCustomBinding) {
        viewBinding.contentView.setBackgroundResource(R.drawable.cal_background_time_slot_activate)
        viewBinding.tvCalTime.setTextColor(
            ContextCompat.getColor(
                mContext,
                R.color.base_white
            )
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    fun isViewClickable(
        viewBinding: LayoutItemCalTimeSlotCustomBinding,
        itemPosition: Int,
    ) {
        viewBinding.contentView.setOnClickListener {
            // Reports action code 1 with the slot at the captured position, or null if the list is
            // null.
            itemClick.onItemClick(1, timeSlotListTextList?.get(itemPosition), itemPosition, )
        }
    }
    fun setList(timeSlotList: ArrayList<TimeSlots>) {
        timeSlotListTextList = timeSlotList
        // Full refresh, so every visible row is rebound against the new list.
        notifyDataSetChanged()
    }

    /**
     * Returns true when the chosen time is strictly later than now. It uses the slot at
     * itemPosition (default 0) with " PM" appended, in timeZoneID, unless a stored remind time
     * exists; that remind time then takes precedence, read in the stored API time zone. A failed
     * conversion falls back to an earlier LocalTime.now(), which makes the result false.
     */
    fun isSelectable(itemPosition: Int = 0): Boolean {
        var remindTime =
            PreferenceUtil.getCalendarContent(
                "remind_time_long",
                PreferenceUtil.OBJECT_TYPE_STRING
            ) as String
        var selectedTime = with(Ext) { (timeSlotListTextList?.get(itemPosition)?.time + " PM").getSelectedTime(timeZoneID) }
            ?: LocalTime.now()
        if (remindTime.isNotEmpty()) {
            val apiTimeZone = PreferenceUtil.getCalendarContent(
                "time_zone_api",
                PreferenceUtil.OBJECT_TYPE_STRING
            ) as String
            selectedTime = with(Ext) { (remindTime).getSelectedTime(apiTimeZone) } ?: LocalTime.now()
        }
        return (selectedTime.compareTo(LocalTime.now())) > 0
    }

    /**
     * Current wall-clock time in 12-hour form with the default locale, for example "03:07 PM" in
     * an English locale.
     */
    fun now(): String {
        val sdf = SimpleDateFormat("hh:mm aa", Locale.getDefault())
        return sdf.format(Date())
    }

    /**
     * Parses the stored date preference as day name, month abbreviation, day and year in the US
     * locale; an empty string gives null.
     */
    fun getStoreDate(): LocalDate? {
        val storeDate = PreferenceUtil.getCalendarContent(
            "date",
            PreferenceUtil.OBJECT_TYPE_STRING
        ) as String
        return try {
            if (storeDate.isNotEmpty()) {
                val date = SimpleDateFormat("EEEE, MMM dd yyyy", Locale.US).parse(storeDate)
                val cal = Calendar.getInstance()
                // A null parse result falls back to today's date.
                cal.time = date ?: Date()
                // Calendar months start at 0, hence the +1: MONTH 8 becomes 9, September.
                val localDate = LocalDate.of(
                    cal[Calendar.YEAR], cal[Calendar.MONTH] + 1, cal[Calendar.DAY_OF_MONTH]
                )
                val s = localDate.toString()
                println(s)
                localDate
            } else
                null
        } catch (e: Exception) {
            // Retry with the other September abbreviation ("sept" <-> "sep")
            val date = if (storeDate.contains("sept", true)) {
                storeDate.replace("sept", "sep", true)
            } else if (storeDate.contains("sep", true)) {
                storeDate.replace("sep", "sept", true)
            } else storeDate
            if (date.isNotEmpty()) {
                val newDate = SimpleDateFormat("EEEE, MMM dd yyyy", Locale.US).parse(date)
                val cal = Calendar.getInstance()
                cal.time = newDate ?: Date()
                val localDate = LocalDate.of(
                    cal[Calendar.YEAR], cal[Calendar.MONTH] + 1, cal[Calendar.DAY_OF_MONTH]
                )
                val s = localDate.toString()
                println(s)
                localDate
            } else
                null
        }
    }

    fun updatePmSlotsList(avaiableSlotsPm: List<TimeSlots>?, nextAvailableTime: String) {
        showNextAvailableSelectedTime = nextAvailableTime
        // Clears and refills the held list in place, and a null argument leaves it empty. The
        // next-available time is stored first so the rebound rows highlight it.
        this.timeSlotListTextList?.clear()
        avaiableSlotsPm?.let { this.timeSlotListTextList?.addAll(it) }
        notifyDataSetChanged()
    }
}
