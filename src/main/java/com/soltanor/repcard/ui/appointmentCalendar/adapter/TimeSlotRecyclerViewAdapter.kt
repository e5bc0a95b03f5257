/*
 * Renders a day's appointment time slots as cells and reports taps to the calendar fragment. The
 * adapter holds one mutable slot list, and setList or updateAmSlotsList replace its contents and
 * redraw every row. Each ViewHolder's bind styles its cell from the slot's enabled and
 * availability flags and from the closerBeforeDateTime mode read from preferences.
 * onCreateViewHolder must run before any bind because it stores the Context used for colour
 * lookups. Helper methods read stored calendar preferences to parse the chosen date and to test
 * whether a slot lies after the current time in the given zone.
 */
package com.soltanor.repcard.ui.appointmentCalendar.adapter

import android.content.Context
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

import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.Clock
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.Locale

class TimeSlotRecyclerViewAdapter(
    timeSlotList: ArrayList<TimeSlots>,
    val itemClick: AppointmentCalendarFragment,
    val amFormatClickEvent: AmFormatClickEvent,
    val timeType: Int,
    var currentSelectedTime: LocalDate?,
    var timeZoneID: String,
    var showNextAvailableSelectedTime: String
) :
    RecyclerView.Adapter<TimeSlotRecyclerViewAdapter.ViewHolder>() {

    /**
     * Overwritten by each onCreateViewHolder, so it refers to the most recently inflated cell;
     * each holder styles its own viewBinding instead.
     */
    lateinit var binding: LayoutItemCalTimeSlotCustomBinding
    private lateinit var mContext: Context

    /**
     * This is the same ArrayList object the caller passed in, so the in-place clear and addAll in
     * updateAmSlotsList also change the caller's list. A null list yields zero items.
     */
    private var timeSlotListTextList: ArrayList<TimeSlots>? = timeSlotList
    private var amPmFormat: String? = null
    private var startTime: String? = null
    /**
     * Display mode loaded from preferences in each ViewHolder's init; 1 turns on the indicator
     * icons in bind, and any other value hides them.
     */
    private var closerBeforeDateTime: Int = 0
    private val currentDate = LocalDate.now()
    /**
     * Captured once at construction in the timeZoneID zone, so isSelectable compares against this
     * fixed moment rather than the live clock. timeZoneID must be a valid ZoneId string or
     * construction throws.
     */
    private var currentTime: LocalTime? = LocalTime.now(Clock.system(ZoneId.of(timeZoneID)))
    private var isClick = true

    /**
     * Marks the cell as the next-available slot with the active background and white text.
     */
    private fun activeTimeSlotView(viewBinding: LayoutItemCalTimeSlotCustomBinding) {
        viewBinding.contentView.setBackgroundResource(R.drawable.cal_background_time_slot_activate)
        viewBinding.tvCalTime.setTextColor(
            ContextCompat.getColor(
                mContext,
                R.color.base_white
            )
        )
    }

    /**
     * The listener captures itemPosition at bind time and passes that slot to the fragment with 0
     * as the first argument; each rebind of the view replaces it.
     */
    fun isViewClickable(viewBinding: LayoutItemCalTimeSlotCustomBinding, itemPosition: Int) {
        viewBinding.contentView.setOnClickListener {
            itemClick.onItemClick(
                0,
                timeSlotListTextList?.get(itemPosition),
                itemPosition
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = LayoutItemCalTimeSlotCustomBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Saved for the ContextCompat colour lookups in bind and activeTimeSlotView.
        mContext = parent.context
        return ViewHolder(binding, itemClick)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        timeSlotListTextList?.get(position)?.let {
            holder.bind(it)
        }
    }

    override fun getItemCount(): Int {
        timeSlotListTextList?.let {
            return it.size
        }
        return 0
    }

    /**
     * Inner so that bind can read the adapter's closerBeforeDateTime,
     * showNextAvailableSelectedTime and mContext.
     */
    inner class ViewHolder(
        private val viewBinding: LayoutItemCalTimeSlotCustomBinding,
        private val itemClick: OnItemClickListener<TimeSlots>
    ) :
        RecyclerView.ViewHolder(viewBinding.root) {
        init {

            // Every holder writes the same adapter field, so a changed preference reaches all rows
            // only when another holder is created.
            closerBeforeDateTime =
                PreferenceUtil.getCalendarContent("closerBeforeDateTime", PreferenceUtil.OBJECT_TYPE_INT) as Int
        }

        fun bind(timeSlot: TimeSlots) {
            // Removes " AM" case-insensitively for display: "09:30 AM" becomes "09:30", while
            // "09:30 PM" is left unchanged.
            timeSlot.absoluteTime = timeSlot.time.replace(" AM", "", true).trim()
            viewBinding.timeSlot = timeSlot
            // Flushes the bound slot into the views now, before the manual styling below.
            viewBinding.executePendingBindings()
            // Reset to the inactive background first because a recycled view may still carry the
            // active highlight from another slot.
            viewBinding.contentView.setBackgroundResource(R.drawable.cal_background_time_slot)

            when (closerBeforeDateTime) {

                1 -> {

                    if (timeSlot.enabled) {
                        viewBinding.indicationImage.visibility = View.GONE

                        // The icon stays hidden only when the slot has external calendar
                        // availability and available is nonzero and at most 1; every other enabled
                        // slot shows the warning tint.
                        if (timeSlot.externalCalendarAvailability && timeSlot.available != 0 && timeSlot.available <= 1) {

                        } else {
                            viewBinding.indicationImage.visibility = View.VISIBLE
                            viewBinding.indicationImage.setColorFilter(
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.warning_500
                                ), android.graphics.PorterDuff.Mode.SRC_IN
                            )
                        }
                        viewBinding.tvCalTime.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.base_black
                            )
                        )

                        // This is an exact string match, so the next-available time must be
                        // formatted like timeSlot.time to be highlighted.
                        if (showNextAvailableSelectedTime == timeSlot.time) {
                            activeTimeSlotView(viewBinding)
                        }
                        viewBinding.contentView.isClickable = true

                        // absoluteAdapterPosition is the holder's current position, which
                        // isViewClickable fixes into the click listener.
                        isViewClickable(viewBinding, absoluteAdapterPosition)
                    } else {
                        viewBinding.indicationImage.visibility = View.GONE
                        // A disabled slot shows the red indicator only when its appointment limit
                        // is exhausted; otherwise the icon stays hidden and the text turns grey.
                        if (timeSlot.apptlimitExhaust) {

                            viewBinding.indicationImage.setColorFilter(
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.red_1
                                ), android.graphics.PorterDuff.Mode.SRC_IN
                            )
                            viewBinding.indicationImage.visibility = View.VISIBLE
                        }


                        viewBinding.tvCalTime.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.grey
                            )
                        )
                        // Turning off clickability stops taps on this disabled cell from reaching
                        // a listener left from an earlier bind of the recycled view.
                        viewBinding.contentView.isClickable = false

                    }
                }
                else -> {
                    // Outside mode 1 the indicator is always hidden, and only enabled versus
                    // disabled changes the text colour and clickability.
                    viewBinding.indicationImage.visibility = View.GONE
                    if (timeSlot.enabled) {


                        viewBinding.tvCalTime.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.base_black
                            )
                        )

                        if (showNextAvailableSelectedTime == timeSlot.time) {
                            activeTimeSlotView(viewBinding)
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



    /**
     * Swaps in a new list reference and redraws all rows.
     */
    fun setList(timeSlotList: ArrayList<TimeSlots>) {
        timeSlotListTextList = timeSlotList
        notifyDataSetChanged()
    }

    /**
     * Uses the device clock in the default locale and zone, for example "03:05 PM" with an English
     * locale.
     */
    fun now(): String {
        val sdf = SimpleDateFormat("hh:mm aa", Locale.getDefault())
        return sdf.format(Date())
    }

    @Throws(ParseException::class)
    fun getStoreDate(): LocalDate? {
        // Reads the stored date string; an empty value skips parsing and returns null.
        var storeDate = PreferenceUtil.getCalendarContent("date", PreferenceUtil.OBJECT_TYPE_STRING) as String
        try {

            if (storeDate.isNotEmpty()) {
                // Expects a full weekday name, an abbreviated English month, a two-digit day and a
                // four-digit year; a null parse result falls back to today.
                val sf = SimpleDateFormat("EEEE, MMM dd yyyy", Locale.US)
                val parsedDate: Date = sf.parse(storeDate) ?: Date()
                // Calendar months are zero-based, hence the +1 when building the LocalDate.
                val calendar: Calendar = Calendar.getInstance()
                calendar.time = parsedDate

                val date = LocalDate.of(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH) + 1,
                    calendar.get(Calendar.DAY_OF_MONTH)
                )
                println(date.toString())
                return date
            }
        } catch (e: Exception) {

            // Retry with the other September abbreviation ("sep" <-> "sept")
            if (storeDate.contains("sept", true)) {
                // "sept" is tested before "sep" because any string containing "sept" also contains
                // "sep".
                storeDate = storeDate.replace("sept", "sep", true)
            } else if (storeDate.contains("sep", true)) {
                storeDate = storeDate.replace("sep", "sept", true)
            }
            // If this second parse also fails, the ParseException leaves the method, as the
            // @Throws declaration states.
            if (storeDate.isNotEmpty()) {
                val sf = SimpleDateFormat("EEEE, MMM dd yyyy", Locale.US)
                val parsedDate: Date = sf.parse(storeDate) ?: Date()
                val calendar: Calendar = Calendar.getInstance()
                calendar.time = parsedDate

                val date = LocalDate.of(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH) + 1,
                    calendar.get(Calendar.DAY_OF_MONTH)
                )
                println(date.toString())
                return date
            }
        }
        return null
    }

    /**
     * Callback type the constructor accepts for AM-format taps, keyed by position.
     */
    interface AmFormatClickEvent {
        fun onClickAmFormat(position: Int)
    }

    /**
     * Appends " AM" to the slot's time and converts it through Ext.getSelectedTime in timeZoneID.
     * A non-empty stored "remind_time_long" value takes priority and is converted in the stored
     * "time_zone_api" zone instead. Returns true only when the result is strictly after
     * currentTime.
     */
    fun isSelectable(itemPosition: Int = 0): Boolean {
        val timeSlots = timeSlotListTextList?.get(itemPosition)
        var selectdTime = with(Ext) { ("${timeSlots?.time} AM").getSelectedTime(timeZoneID) }
        var storeTime = PreferenceUtil.getCalendarContent("remind_time_long", PreferenceUtil.OBJECT_TYPE_STRING) as String

        if (storeTime.isNotEmpty()) {
            selectdTime = with(Ext) { (storeTime).getSelectedTime(PreferenceUtil.getCalendarContent("time_zone_api", PreferenceUtil.OBJECT_TYPE_STRING) as String) }
        }
        return (selectdTime.compareTo(currentTime) > 0)
    }

    /**
     * Sets the next-available highlight time, then refills the existing list in place; a null slot
     * list leaves it empty. Every row is then redrawn.
     */
    fun updateAmSlotsList(avaiableSlotsAm: List<TimeSlots>?, nextAvailableTime: String) {

        showNextAvailableSelectedTime = nextAvailableTime

        timeSlotListTextList?.clear()
        avaiableSlotsAm?.let { timeSlotListTextList?.addAll(it) }

        notifyDataSetChanged()
    }

}
