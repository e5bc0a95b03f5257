/*
 * Runs the appointment scheduling screen, where the user picks a day on a month calendar, a time
 * slot, a duration and a time zone. onCreate reads the CalendarInfo (from the arguments or from
 * its stored JSON) and derives the zone, "today", the visible month range, the durations and an
 * initial selected day. It then builds the AM and PM slot adapters, which need the zone and
 * selected day already set. onCreateView wires the views, the calendar binders, the duration menu,
 * the time-zone dialog and the LiveData observers, and onResume asks the view model for slots. The
 * slot results fill both adapters and preselect the first enabled slot. The Next button writes the
 * chosen date, times and zone into PreferenceUtil calendar content, then either edits the
 * appointment or navigates on by calendar type.
 */
package com.soltanor.repcard.ui.appointmentCalendar

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.api.services.calendar.Calendar
import com.google.gson.Gson
import com.soltanor.repcard.R
import com.soltanor.repcard.adapter.setBorderTint
import com.soltanor.repcard.databinding.CalendarItemBinding
import com.soltanor.repcard.databinding.CalendarHeaderLayoutBinding
import com.soltanor.repcard.databinding.FragmentCalendarLayoutBinding
import com.soltanor.repcard.listener.AppDialogListener
import com.soltanor.repcard.model.CalendarInfo
import com.soltanor.repcard.network.response.GlobalData
import com.soltanor.repcard.network.response.appointment.customcalendar.SingleTimeZoneDataModel
import com.soltanor.repcard.network.response.appointment.customcalendar.TimeSlots
import com.soltanor.repcard.network.response.appointment.customcalendar.TimeZonesAPIResponse
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.ui.appointmentCalendar.adapter.PmTimeSlotRecyclerViewAdapter
import com.soltanor.repcard.ui.appointmentCalendar.adapter.SearchTimeZoneAdapter
import com.soltanor.repcard.ui.appointmentCalendar.adapter.TimeSlotRecyclerViewAdapter
import com.soltanor.repcard.ui.appointmentCalendar.binder.MonthDayBinder
import com.soltanor.repcard.ui.appointmentCalendar.binder.MonthHeaderFooterBinder
import com.soltanor.repcard.ui.appointmentCalendar.binder.ViewContainer
import com.soltanor.repcard.ui.appointmentCalendar.core.CalendarDay
import com.soltanor.repcard.ui.appointmentCalendar.core.CalendarMonth
import com.soltanor.repcard.ui.appointmentCalendar.core.DayPosition
import com.soltanor.repcard.ui.appointmentCalendar.core.daysOfWeek
import com.soltanor.repcard.ui.appointmentCalendar.core.getNextMonth
import com.soltanor.repcard.ui.appointmentCalendar.core.getPreviousMonth
import com.soltanor.repcard.ui.appointmentCalendar.internal.displayText
import com.soltanor.repcard.ui.appointmentCalendar.viewModel.CalendarBaseViewModel
import com.soltanor.repcard.ui.maptool.MapToolDataBindingAdapter
import com.soltanor.repcard.util.changeDateFromOneToAnother
import com.soltanor.repcard.util.convertEndTime
import com.soltanor.repcard.util.getEndTime
import com.soltanor.repcard.util.getEndTimeFormat
import com.soltanor.repcard.util.OnItemClickListener
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils

import java.sql.Date
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as the listener for its own slot adapters (onItemClick with type 0 for AM and 1 for PM,
 * plus the format callbacks) and for the time-zone search adapter (timeZoneSelected). The fields
 * selectedDate, today, selectedTimeZone, selectedTime and timeFormat are shared by the calendar
 * binder, the slot fetch and storeCalenderDateTime.
 */
@SuppressLint("NotifyDataSetChanged", "SimpleDateFormat")
class AppointmentCalendarFragment : BaseFragment(), OnItemClickListener<TimeSlots>,
    PmTimeSlotRecyclerViewAdapter.PmFormatClickEvent,
    TimeSlotRecyclerViewAdapter.AmFormatClickEvent, TimeZoneSelectionListener {

    /**
     * Built in initializeRecyclerView during onCreate and attached to pmTimeList in onCreateView,
     * so it exists before any view callback uses it.
     */
    private lateinit var pmTimeSlotRecyclerViewAdapter: PmTimeSlotRecyclerViewAdapter
    private lateinit var amTimeSlotRecyclerViewAdapter: TimeSlotRecyclerViewAdapter
    /**
     * Inflated in onCreateView; any method touching it must run after that point.
     */
    internal lateinit var calendarBinding: FragmentCalendarLayoutBinding

    private var isEditTable: Boolean = false
    private var itemcount = 0


    /**
     * Handed to the AM adapter at construction; the refreshed lists reach the adapters through
     * updateAmSlotsList and updatePmSlotsList.
     */
    var amtimeSlotListV2 = arrayListOf<TimeSlots>()
    var pmtimeSlotListV2 = arrayListOf<TimeSlots>()
    /**
     * Both months are replaced in prepareCustomCalendarData, with the start month derived from
     * today and the start date, and the end month from calendarEndDate.
     */
    var currentMonth = YearMonth.now()
    var endMonth = currentMonth.plusMonths(200)

    /**
     * Upper bound for tappable and highlighted days; a day after it renders as disabled.
     */
    internal lateinit var endLocalDate: LocalDate
    /**
     * Read from the stored calendar content in onCreateView; the value 1 switches on the
     * indication and closer header in setIndicationView.
     */
    private var closerBeforeDateTime = 0


    private lateinit var calendarStartDate: String
    private lateinit var calendarEndDate: String
    private lateinit var viewModel: AppointmentViewModel
    private lateinit var calendarBaseViewModel: CalendarBaseViewModel

    lateinit var timezoneSelectionDialog: AlertDialog
    var searchTimezoneAdapter: SearchTimeZoneAdapter? = null
    /**
     * Holds "AM" or "PM" for the slot in selectedTime; it is set only when a slot is preselected
     * or tapped.
     */
    private lateinit var timeFormat: String
    /**
     * Earliest selectable day, computed in the selected zone; handleSelectedDate and
     * checkDayOfWeekAvailability may move it forward to the chosen day.
     */
    internal lateinit var today: LocalDate
    /**
     * Zone sent to the slot API and stored on Next; it starts equal to timeZoneID and changes only
     * in timeZoneSelected.
     */
    private lateinit var selectedTimeZone: SingleTimeZoneDataModel
    private var calendarInfo: CalendarInfo? = null
    private lateinit var timeZoneID: SingleTimeZoneDataModel
    /**
     * Full zone list for the search dialog; filteredTimezonesList is the list object handed to the
     * search adapter, so adding to it changes what the dialog shows.
     */
    var timezonesList: ArrayList<SingleTimeZoneDataModel>? = null
    var filteredTimezonesList: ArrayList<SingleTimeZoneDataModel>? = null
    /**
     * Slot time without the AM or PM suffix when set by a tap; an empty value skips the start and
     * end time writes in storeCalenderDateTime.
     */
    private var selectedTime: String = ""
    /**
     * Menu item ids are indexes into this list, so the duration menu handler maps a clicked item
     * back with durationsListFromApi[itemId].
     */
    private var durationsListFromApi: List<Int> = arrayListOf(15, 30, 45, 60, 90, 120)
    private var timeDurationPopupMenus: PopupMenu? = null
    /**
     * Title of the selected duration item in the form "N Minutes"; styleMenuButton colours the
     * item whose title contains it.
     */
    private lateinit var selectedPopupMenuTime: String
    /**
     * Only the value 1 enables the drop-down icon and the zone picker.
     */
    private var isTimeZoneEditable = 0
    private var timeDuration = 15
    private var slotDuration = 15
    var calendarId: Int = 0
    private var closerId = 0
    private var selectTimePosition: Int? = null
    internal var selectedDate: LocalDate? = null
    internal var canEditAppointment: Boolean = false
    /**
     * Set by getAvailableSlotList from the weekday availability flags; a day tap changes
     * selectedDate only when it is true.
     */
    var isDateSelectable: Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Prefers the CalendarInfo parcelable from the arguments; the typed getParcelable overload
        // is used on API 33 and up, where the untyped one is deprecated.
        arguments?.let { it1 ->

            calendarInfo =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it1.getParcelable(
                    "calendar_info",
                    CalendarInfo::class.java
                ) else it1.getParcelable<CalendarInfo>("calendar_info")
            Log.e("onCreate: ", calendarInfo.toString())

            // Persists the info as JSON under "calendar_info" so getCustomCalenderInfo can restore
            // it when the fragment is created without arguments.
            calendarInfo?.let {
                PreferenceUtil.saveString(
                    "calendar_info",
                    with(Utils) { it.jsonToString() }
                )
            }

        }

        // Both zone lists must exist before onCreateView builds the search adapter over
        // filteredTimezonesList.
        timezonesList = arrayListOf()
        filteredTimezonesList = arrayListOf()
        // Must run before initializeRecyclerView, because the adapters read selectedTimeZone.utc
        // and selectedDate, which are set here.
        prepareCustomCalendarData()
        initializeRecyclerView()


    }


    /**
     * When the flag is 1, shows the indication row and closer card, hides the title container and
     * enlarges the title to 24sp, left-aligned; otherwise restores an 18sp centred title and hides
     * the closer card.
     */
    private fun setIndicationView() {
        if (closerBeforeDateTime == 1) {
            calendarBinding.indicationViewLL.visibility = View.VISIBLE
            calendarBinding.appTitleCont.visibility = View.GONE
            calendarBinding.apptTitle.gravity = Gravity.START
            calendarBinding.apptTitle.textSize = 24f
            calendarBinding.closerRelative.visibility = View.VISIBLE
            setCloserView()
        } else {
            calendarBinding.indicationViewLL.visibility = View.GONE
            calendarBinding.appTitleCont.visibility = View.VISIBLE
            calendarBinding.apptTitle.gravity = Gravity.CENTER
            calendarBinding.apptTitle.textSize = 18f
            calendarBinding.closerRelative.visibility = View.GONE

        }
    }

    /**
     * Fills the closer card from stored calendar content only when closerId is positive. A
     * non-empty image value is loaded with Glide; otherwise the image is hidden and the initials
     * of the closer name are shown in its place.
     */
    private fun setCloserView() {

        if (closerId > 0) {
            val closerImage =
                PreferenceUtil.getCalendarContent("closerimage", PreferenceUtil.OBJECT_TYPE_STRING).toString()

            calendarBinding.closerRelative.visibility = View.VISIBLE
            val closerName =
                PreferenceUtil.getCalendarContent("closerName", PreferenceUtil.OBJECT_TYPE_STRING).toString()
            val closerTitle =
                PreferenceUtil.getCalendarContent("closerTitle", PreferenceUtil.OBJECT_TYPE_STRING).toString()
            val closerColor =
                PreferenceUtil.getCalendarContent("closercolor", PreferenceUtil.OBJECT_TYPE_STRING).toString()

            calendarBinding.tvCloserName.text = closerName
            calendarBinding.tvRole.text = closerTitle

            if (closerImage.isNotEmpty()) {

                calendarBinding.ivImage.visibility = View.VISIBLE
                calendarBinding.tvFirstLetter.visibility = View.GONE
                Glide
                    .with(this)
                    .load(closerImage)
                    .into(calendarBinding.ivImage)
            } else {
                calendarBinding.ivImage.visibility = View.GONE
                calendarBinding.tvFirstLetter.visibility = View.VISIBLE
                MapToolDataBindingAdapter.setNameInitials(calendarBinding.tvFirstLetter, closerName)
            }


            // Tints the card border with the stored closer colour string.
            calendarBinding.borderFromOwner.setBorderTint(closerColor ?: "#00000000")
        } else {
            calendarBinding.closerRelative.visibility = View.GONE
        }
    }

    @SuppressLint("SimpleDateFormat")
    private fun prepareCustomCalendarData() {

        // With no arguments, the CalendarInfo saved in preferences is used instead.
        if (calendarInfo == null) {
            calendarInfo = getCustomCalenderInfo()
        }

        calendarId = PreferenceUtil.getCalendarContent("id", PreferenceUtil.OBJECT_TYPE_INT) as Int

        timeZoneID =
            if (calendarInfo?.timezone?.utc == null || calendarInfo?.timezone?.text == null) {
                val defaultTimeZone = TimeZone.getDefault()
                SingleTimeZoneDataModel(defaultTimeZone.id,
                    String.format(
                        "(GMT%s%02d:%02d) ",
                        if (defaultTimeZone.rawOffset < 0) "-" else "+",
                        TimeUnit.MILLISECONDS.toHours(Math.abs(defaultTimeZone.rawOffset.toLong())),
                        TimeUnit.MILLISECONDS.toMinutes(Math.abs(defaultTimeZone.rawOffset.toLong())) - TimeUnit.HOURS.toMinutes(
                            TimeUnit.MILLISECONDS.toHours(
                                Math.abs(defaultTimeZone.rawOffset.toLong())
                            )
                        )
                    ) +
                            defaultTimeZone.id
                )
            } else {
                calendarInfo?.timezone!!
            }
        selectedTimeZone = timeZoneID


        // "today" is the current date in the chosen zone rather than on the device, so it can
        // differ by a day near midnight.
        val calendar =
            java.util.Calendar.getInstance(TimeZone.getTimeZone(timeZoneID.utc))

        // Calendar.MONTH counts from 0, hence the +1 for LocalDate.
        today = LocalDate.of(
            calendar.get(java.util.Calendar.YEAR),
            calendar.get(java.util.Calendar.MONTH) + 1,
            calendar.get(java.util.Calendar.DATE)
        )

        // A missing or empty start date falls back to today in ISO form, which LocalDate.parse
        // below requires.
        calendarStartDate = if (calendarInfo?.calendarStartDate?.isNotEmpty() == true) {
            calendarInfo?.calendarStartDate.toString()
        } else {
            LocalDate.of(today.year, today.month, today.dayOfMonth).toString()
        }

        // Year and month are compared together. If today's month is the same
        // or later, the calendar opens on today's month. Otherwise it opens on the start date's
        // month.
        val being_month = if (YearMonth.from(today) >= YearMonth.from(LocalDate.parse(calendarStartDate))) {
            today
        } else {
            LocalDate.parse(calendarStartDate)
        }


        // The end date must also be ISO yyyy-MM-dd, since it is parsed straight into endLocalDate.
        calendarEndDate = if (calendarInfo?.calendarEndDate?.isNotEmpty() == true) {
            calendarInfo?.calendarEndDate.toString()
        } else {
            today.plusYears(1).toString()
        }
        endLocalDate = LocalDate.parse(calendarEndDate)

        currentMonth = YearMonth.of(being_month.year, being_month.month)

        endMonth = YearMonth.of(endLocalDate.year, endLocalDate.month)

        // Non-positive or missing values in the info fall back to 0 or 15, so every duration used
        // later is positive.
        isTimeZoneEditable = if (calendarInfo != null && calendarInfo!!.isTimezoneEditable > 0) {
            calendarInfo!!.isTimezoneEditable
        } else {
            0
        }
        slotDuration = if (calendarInfo != null && calendarInfo!!.slotDuration > 0) {
            calendarInfo!!.slotDuration
        } else {
            15
        }
        timeDuration = if (calendarInfo != null && calendarInfo!!.duration > 0) {
            calendarInfo!!.duration
        } else {
            15
        }
        // Reads durations with !!, so info that is present but has null durations throws here.
        durationsListFromApi =
            if (calendarInfo != null && calendarInfo?.durations!!.isNotEmpty()) {
                calendarInfo?.durations!!.toList()
            } else arrayListOf(15, 30, 45, 60, 90, 120)

        handleSelectedDate()
    }

    /**
     * Chooses the initial selected day. In edit mode it parses the stored "date" (written by
     * storeCalenderDateTime in the "EEEE, MMM dd yyyy" format) and searches again from today only
     * if that day is already past. Otherwise it searches from the later of today and the start
     * date, and then moves today to the found day, so earlier days become untappable.
     */
    private fun handleSelectedDate() {
        // onCreateView assigns canEditAppointment from the activity intent; onResume repeats this
        // edit branch with the flag in place.
        if (canEditAppointment) {
            val storedDate = PreferenceUtil.getCalendarContent("date", PreferenceUtil.OBJECT_TYPE_STRING).toString()
            selectedDate = LocalDate.parse(
                changeDateFromOneToAnother(
                    storedDate,
                    "EEEE, MMM dd yyyy",
                    "yyyy-MM-dd"
                )
            )

            if (selectedDate!! < today)
                checkDayOfWeekAvailability(
                    0,
                    false,
                    today,
                    today.dayOfWeek
                )

        } else {

            if (LocalDate.parse(calendarStartDate) > today) {
                checkDayOfWeekAvailability(
                    0,
                    false,
                    LocalDate.parse(calendarStartDate),
                    LocalDate.parse(calendarStartDate).dayOfWeek
                )
                // If no available weekday is found, selectedDate stays null and today is
                // unchanged.
                selectedDate?.let { today = it }
            } else {
                checkDayOfWeekAvailability(0, false, today, today.dayOfWeek)
                selectedDate?.let { today = it }
            }

        }
    }

    // Picks the first weekday with available slots within one week from mCalendarStartDate
    private fun checkDayOfWeekAvailability(
        daysAdded: Long,
        finish: Boolean,
        mCalendarStartDate: LocalDate,
        dayOfWeek: DayOfWeek?
    ) {


        if (finish) return
        if (daysAdded == 7L || calendarInfo == null || calendarInfo?.avaiableSlots == null) {
            selectedDate = null
            return
        }


        val isAvailable: Boolean = when (dayOfWeek) {
            DayOfWeek.MONDAY -> {
                calendarInfo!!.avaiableSlots!!.monday == true
            }

            DayOfWeek.TUESDAY -> {
                calendarInfo!!.avaiableSlots!!.tuesday == true
            }

            DayOfWeek.WEDNESDAY -> {
                calendarInfo!!.avaiableSlots!!.wednesday == true
            }

            DayOfWeek.THURSDAY -> {
                calendarInfo!!.avaiableSlots!!.thursday == true
            }

            DayOfWeek.FRIDAY -> {
                calendarInfo!!.avaiableSlots!!.friday == true
            }

            DayOfWeek.SATURDAY -> {
                calendarInfo!!.avaiableSlots!!.saturday == true
            }

            DayOfWeek.SUNDAY -> {
                calendarInfo!!.avaiableSlots!!.sunday == true
            }

            else -> {
                selectedDate = null
                return
            }
        }

        if (isAvailable) {
            selectedDate = mCalendarStartDate.plusDays(daysAdded)
            // In edit mode the found day also becomes today, the lower bound for taps.
            if (canEditAppointment) today = selectedDate!!
            // The finish flag only ends the recursion; the repeat call returns at once.
            checkDayOfWeekAvailability(daysAdded, true, mCalendarStartDate, dayOfWeek)
        } else {
            checkDayOfWeekAvailability(
                daysAdded + 1,
                false,
                mCalendarStartDate,
                dayOfWeek?.plus(1)
            )

        }


    }

    /**
     * Requests slots for selectedDate in the selected zone, adding the closer id when it is
     * positive and an empty string otherwise. Results arrive through availableTimeSlotsLiveData in
     * observeData. With no selected day it shows a "select a date" dialog, and offline it only
     * shows a toast.
     */
    internal fun fetchTimezoneSlotsFromAPI() {

        if (isNetworkAvailable()) {

            if (selectedDate != null) {
                calendarBaseViewModel.fetchAvailableSlots(
                    calendarId,
                    selectedDate.toString(),
                    selectedTimeZone.utc!!,
                    if (closerId > 0) closerId.toString() else ""
                )
            } else {
                (activity as BaseActivity).showAlertDialogWithSingleBtn(
                    null,
                    "Please Select a Date",
                    null,
                    DateRequiredDialogListener()
                )
            }


        } else {
            Toast.makeText(context, "Please check your connection", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Both adapters receive the day and zone as they are when created; later changes reach them
     * only through the update and highlight calls made elsewhere.
     */
    private fun initializeRecyclerView() {

        amTimeSlotRecyclerViewAdapter = TimeSlotRecyclerViewAdapter(
            amtimeSlotListV2,
            this,
            this,
            0,
            selectedDate,
            selectedTimeZone.utc!!,
            ""
        )


        pmTimeSlotRecyclerViewAdapter = PmTimeSlotRecyclerViewAdapter(
            pmtimeSlotListV2,
            this,
            this,
            1,
            selectedDate,
            selectedTimeZone.utc!!,
            ""
        )
    }

    /**
     * Retry action for slot-fetch errors: shows a short toast and reruns makeAPICall, which
     * repeats the availability check before fetching again.
     */
    class ErrorRetryDialogListener(val fragment: AppointmentCalendarFragment) : AppDialogListener {
        override fun performAction(data: Bundle?, action: String) {
            Toast.makeText(fragment.requireContext(), "retry", Toast.LENGTH_SHORT).show()
            fragment.makeAPICall()
        }
    }

    private fun observeError() {
        // Errors from the appointment view model show a dialog that does nothing on dismissal; an
        // empty or null message only produces a toast.
        viewModel.apiError.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                (activity as BaseActivity).showAlertDialogWithSingleBtn(
                    null,
                    it,
                    null,
                    ErrorDialogListener()
                )
            } else {
                Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()

            }
        }

        // Slot-fetch errors use the retry listener, so dismissing the dialog triggers another
        // fetch.
        calendarBaseViewModel.apiError.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                (activity as BaseActivity).showAlertDialogWithSingleBtn(
                    null,
                    it,
                    null,
                    ErrorRetryDialogListener(this)
                )
            } else {
                Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
            }
        }
    }

    class ErrorDialogListener : AppDialogListener {
        override fun performAction(data: Bundle?, action: String) {
        }
    }

    class DateRequiredDialogListener : AppDialogListener {
        override fun performAction(data: Bundle?, action: String) {
        }
    }

    class SyncingDialogListener : AppDialogListener {
        override fun performAction(data: Bundle?, action: String) {
        }
    }


    /**
     * Both loaders drive one shared progress indicator, so whichever reports false last hides it,
     * even while the other is still loading.
     */
    private fun observeProgressData() {
        viewModel._loading.observe(viewLifecycleOwner) {
            if (it) showProgress() else hideProgress()
        }

        calendarBaseViewModel.apiCallLoader.observe(viewLifecycleOwner) {
            if (it) showProgress() else hideProgress()
        }
    }


    private fun observeData() {
        // Edit success is handled through reminderEditResponseData; this observer only keeps the
        // LiveData observed.
        viewModel.editApiSuccess.observe(viewLifecycleOwner) { }

        // A 200 response stores the reminder and the edit flag on CalenderBaseActivity's static
        // fields, then finishes the activity with RESULT_OK.
        viewModel.reminderEditResponseData.observe(viewLifecycleOwner) {
            if (it.statusCode == 200) {
                CalenderBaseActivity.isEditCloser = true
                CalenderBaseActivity.tempReminderModel = it
                navigateSuccess(true)
            }
        }

        calendarBaseViewModel.availableTimeSlotsLiveData.observe(viewLifecycleOwner) {
            refreshAvailableSlots(it.avaiableSlotsAm, it.avaiableSlotsPm)
        }

    }

    /**
     * Pushes both slot lists to the adapters along with the first enabled time so that slot is
     * drawn as selected. The list holding that slot gets a fresh LayoutManager whose pending
     * scroll position is set before attachment, so it opens scrolled to the slot. Next is enabled
     * only when some slot is enabled.
     */
    private fun refreshAvailableSlots(
        avaiableSlotsAm: List<TimeSlots>?,
        avaiableSlotsPm: List<TimeSlots>?
    ) {

        val firstAvailableTime = getFirstAvailableTimeSlot(avaiableSlotsAm, avaiableSlotsPm)

        amTimeSlotRecyclerViewAdapter.updateAmSlotsList(avaiableSlotsAm, firstAvailableTime.first)
        pmTimeSlotRecyclerViewAdapter.updatePmSlotsList(avaiableSlotsPm, firstAvailableTime.first)

        if (firstAvailableTime.first.isNotEmpty()) {


            // A third value of 0 means the slot came from the AM list and 1 means the PM list, as
            // returned by getFirstAvailableTimeSlot.
            if (firstAvailableTime.third == 0) {
                // Here selectedTime keeps the slot's full time string, unlike onItemClick, which
                // strips the AM or PM suffix.
                selectedTime = firstAvailableTime.first
                timeFormat = "AM"
                val linearLayoutManager1 =
                    LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
                linearLayoutManager1.scrollToPositionWithOffset(firstAvailableTime.second, 0)
                calendarBinding.amTimeList.layoutManager = linearLayoutManager1

            } else {
                selectedTime = firstAvailableTime.first
                timeFormat = "PM"
                val linearLayoutManager2 =
                    LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
                linearLayoutManager2.scrollToPositionWithOffset(firstAvailableTime.second, 0)
                calendarBinding.pmTimeList.layoutManager = linearLayoutManager2
            }

            enableProceedNext(true)

        } else {
            enableProceedNext(false)
        }


    }


    /**
     * Besides recolouring Next between blue with white text and light grey with grey text, this
     * toggles isClickable, which decides whether the click listener fires.
     */
    private fun enableProceedNext(enableButtonNext: Boolean) {
        if (enableButtonNext) {
            calendarBinding.buttonNext.backgroundTintList =
                ContextCompat.getColorStateList(
                    requireActivity(),
                    R.color.blue_500
                );
            calendarBinding.buttonNext.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.base_white
                )
            );
            calendarBinding.buttonNext.isClickable = true;

        } else {

            calendarBinding.buttonNext.backgroundTintList =
                ContextCompat.getColorStateList(
                    requireActivity(),
                    R.color.color_F1F2F4
                );
            calendarBinding.buttonNext.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.grey
                )
            );
            calendarBinding.buttonNext.isClickable = false;

        }
    }


    /**
     * Returns the time, index within its list, and list flag (0 AM, 1 PM) of the first enabled
     * slot, checking the PM list only when the AM list has none. Example: AM [off, off, on "10:00
     * AM"] gives ("10:00 AM", 2, 0); all AM off and PM [off, on "1:30 PM"] gives ("1:30 PM", 1,
     * 1); nothing enabled, or both lists null, gives ("", 0, 0).
     */
    private fun getFirstAvailableTimeSlot(
        avaiableSlotsAm: List<TimeSlots>?,
        avaiableSlotsPm: List<TimeSlots>?
    ): Triple<String, Int, Int> {
        var time = ""
        var position = 0
        var index = 0
        var timeIndex = 0

        if (avaiableSlotsAm != null) {
            for (timeSlot in avaiableSlotsAm) {
                if (timeSlot.enabled) {
                    time = timeSlot.time
                    position = index
                    timeIndex = 0
                    break
                }
                index++
            }
        }

        // The index resets so that the position counts within the PM list alone.
        if (time.isEmpty() && avaiableSlotsPm != null) {
            index = 0
            for (timeSlot in avaiableSlotsPm) {
                if (timeSlot.enabled) {
                    time = timeSlot.time
                    position = index
                    timeIndex = 1
                    break
                }
                index++
            }
        }
        if (time.isNotEmpty()) {
            return Triple(time, position, timeIndex)
        } else {
            return Triple("", 0, 0)
        }
    }

    @OptIn(DelicateCoroutinesApi::class)
    private fun navigateSuccess(isSuccess: Boolean? = false) {
        GlobalScope.launch {
            withContext(Dispatchers.Main) {
                if (isSuccess == true) {
                    requireActivity().setResult(Activity.RESULT_OK)
                }
                requireActivity().finish()
            }
        }
    }

    lateinit var mService: Calendar


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Both view models are scoped to this fragment, so they are recreated along with it.
        viewModel = ViewModelProvider(this)[AppointmentViewModel::class.java]
        // Edit mode comes from the "isEdit" intent extra; the cast assumes the host is
        // CalenderBaseActivity.
        canEditAppointment = (activity as CalenderBaseActivity).intent.getBooleanExtra("isEdit", false)

        calendarBaseViewModel = ViewModelProvider(this)[CalendarBaseViewModel::class.java]

        calendarBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_calendar_layout,
            container,
            false
        )

        calendarBinding.apptTitle.text =
            PreferenceUtil.getCalendarContent("title", PreferenceUtil.OBJECT_TYPE_STRING)?.toString() ?: ""
        // Stored calendar content must already hold integers for these keys, because the casts to
        // Int fail on null.
        closerId = PreferenceUtil.getCalendarContent("closer_id", PreferenceUtil.OBJECT_TYPE_INT) as Int
        closerBeforeDateTime = PreferenceUtil.getCalendarContent("closerBeforeDateTime", PreferenceUtil.OBJECT_TYPE_INT) as Int

        calendarBinding.timeZone.text = selectedTimeZone.text
        // Only the value 1 shows the drop-down icon; the click handler below applies the same
        // check.
        if (isTimeZoneEditable == 1) {
            calendarBinding.timeZone.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                requireActivity().getDrawable(R.drawable.drp_down_14),
                null
            )
        } else {
            calendarBinding.timeZone.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                null,
                null
            )
        }

        // Built once per view, after the zone lists exist, so later list changes appear in the
        // same dialog.
        inflateTimezoneSelectionDialogLayout()

        calendarBinding.timeZone.setOnClickListener {
            if (isTimeZoneEditable == 1) {
                // Uses the in-memory list when filled; otherwise it loads the list cached in
                // preferences into both lists. When neither has data and the global fetch has not
                // finished, a syncing notice appears; if the fetch has finished with no data,
                // nothing happens.
                if ((timezonesList?.size ?: 0) > 0) {
                    showTimeZoneSelectionDialog()
                } else {
                    val savedTimezonesList = getTimeZonesFromSharedPref()
                    if (savedTimezonesList != null && savedTimezonesList.size > 0) {
                        if (timezonesList == null) {
                            timezonesList = arrayListOf()
                        }
                        if (filteredTimezonesList == null) {
                            filteredTimezonesList = arrayListOf()
                        }
                        timezonesList!!.addAll(savedTimezonesList)
                        filteredTimezonesList!!.addAll(savedTimezonesList)
                        showTimeZoneSelectionDialog()
                    } else {
                        if (!GlobalData.isTimeZonesListFetched) {
                            (activity as BaseActivity).showAlertDialogWithSingleBtn(
                                null,
                                "Syncing in process. Please wait...",
                                null,
                                SyncingDialogListener()
                            )
                        }
                    }
                }
            }
        }

        // Configure calendar
        val daysOfWeek = daysOfWeek(Locale.US)
        // This local value shadows the field and feeds the setup call below; scrollToMonth reads
        // the field through this.
        val currentMonth = currentMonth.minusMonths(0)


        // Binders are set before setup so the first layout already uses them.
        configureBinders()


        // Show time duration button
        calendarBinding.timeDuration.text =
            "Duration : " + timeDuration + " min"

        // Stores the default duration so that a Next press without opening the menu still has a
        // duration.
        PreferenceUtil.setCalendarContent(timeDuration, "durationTime", PreferenceUtil.OBJECT_TYPE_INT)
        // Matches the menu titles built in createTimeDurationPopupMenus, such as "15 Minutes", so
        // the default item is highlighted.
        selectedPopupMenuTime = "$timeDuration Minutes"
        if (calendarInfo != null) {
            if (calendarInfo!!.canChangeDuration == 1) {
                calendarBinding.timeDuration.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.clk_icon,
                    0,
                    R.drawable.drp_down_14,
                    0
                )
            }
        }
        createTimeDurationPopupMenus()

        // The visible range runs from the start month to the end date's month, and the week starts
        // on the first day returned by daysOfWeek.
        calendarBinding.calendar.setup(currentMonth, endMonth, daysOfWeek.first())
        calendarBinding.calendar.scrollToMonth(this.currentMonth)
        // Keeps the month-year header text in step with the month currently scrolled into view.
        calendarBinding.calendar.setMonthScrollListener { month ->
            calendarBinding.exFiveMonthYearText.text =
                month.yearMonth.displayText()
        }


        // Next and previous arrows step from the first visible month; they do nothing while no
        // month is visible.
        calendarBinding.ivNextMonth.setOnClickListener {

            val firstVisibleMonth =
                calendarBinding.calendar.findFirstVisibleMonth()
            if (firstVisibleMonth != null) {
                calendarBinding.calendar.smoothScrollToMonth(
                    getNextMonth(firstVisibleMonth.yearMonth)
                )
            }

        }

        // The duration menu opens only when the info allows changing duration (canChangeDuration
        // == 1).
        calendarBinding.timeDuration.setOnClickListener {
            if (calendarInfo != null) {
                if (calendarInfo!!.canChangeDuration == 1) {
                    timeDurationPopupMenus!!.show()
                }
            }
        }

        calendarBinding.ivPreviousMonth.setOnClickListener {
            val firstVisibleMonth =
                calendarBinding.calendar.findFirstVisibleMonth()
            if (firstVisibleMonth != null) {
                calendarBinding.calendar.smoothScrollToMonth(
                    getPreviousMonth(firstVisibleMonth.yearMonth)
                )
            }

        }


        // Requires a selected day, since the !! throws otherwise; the date and time are stored
        // before any edit call or navigation reads them.
        calendarBinding.buttonNext.setOnClickListener {
            storeCalenderDateTime(selectedDate!!)
            Log.e("onCreateView:601", today.toString())

            // In edit mode it sends the edit request and stays here; the reminderEditResponseData
            // observer finishes the activity on a 200 response.
            if (canEditAppointment || CalenderBaseActivity.isEditCloser) {
                val customerId = PreferenceUtil.getCalendarContent("customer_id", PreferenceUtil.OBJECT_TYPE_INT) as Int
                (requireActivity() as CalenderBaseActivity).let {
                    viewModel.editAppointment(
                        customerId,
                        0,
                        false,
                        it.createArray(),
                        true
                    )
                }
                return@setOnClickListener
            }
            // Branches in order: no type stops here; type ≤ 1, or type > 2 with the round-robin
            // name, clears the stored closer id and goes to customer details; type > 2 with the
            // dispatcher name keeps it and goes there; a closer already chosen (flag 1) on a
            // direct-assign calendar also goes there; anything else, such as type 2 without the
            // flag, goes to closer selection. Names are compared case-sensitively.
            val calendarType = PreferenceUtil.getCalendarContent("type", PreferenceUtil.OBJECT_TYPE_INT) as Int?
            val calendarTypeName = PreferenceUtil.getCalendarContent("typeName", PreferenceUtil.OBJECT_TYPE_STRING) as String?
            val closerBeforeDateTime = PreferenceUtil.getCalendarContent("closerBeforeDateTime", PreferenceUtil.OBJECT_TYPE_INT) as Int

            if (calendarType == null) return@setOnClickListener

            if (calendarType <= 1) {
                PreferenceUtil.setCalendarContent(
                    0,
                    "closer_id",
                    PreferenceUtil.OBJECT_TYPE_INT
                )

                findNavController().navigate(R.id.customerDetailFragment)
            } else if (calendarType > 2 && calendarTypeName.equals(CalenderTypeListFragment.FilterType.ROUND_ROBIN.apiValue, false)) {
                PreferenceUtil.setCalendarContent(
                    0,
                    "closer_id",
                    PreferenceUtil.OBJECT_TYPE_INT
                )

                findNavController().navigate(R.id.customerDetailFragment)
            } else if (calendarType > 2 && calendarTypeName.equals(CalenderTypeListFragment.FilterType.DISPATCHER.apiValue, false)) {
                findNavController().navigate(R.id.customerDetailFragment)
            } else if (closerBeforeDateTime == 1 && calendarTypeName.equals(CalenderTypeListFragment.FilterType.DIRECT_ASSIGN.apiValue, false)) {
                findNavController().navigate(R.id.customerDetailFragment)
            }else {
                findNavController().navigate(R.id.closerFragment)
            }
        }


        // Each slot row scrolls horizontally; refreshAvailableSlots later swaps in a pre-scrolled
        // manager.
        calendarBinding.amTimeList.adapter = amTimeSlotRecyclerViewAdapter

        calendarBinding.amTimeList.layoutManager =
            LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)

        calendarBinding.pmTimeList.adapter = pmTimeSlotRecyclerViewAdapter

        calendarBinding.pmTimeList.layoutManager =
            LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)


        (activity as? CalenderBaseActivity)?.setTitle("Set Appointment")

        // Edit mode relabels Next as update; otherwise the activity shows discard when a closer
        // was picked first and hides the edit action when not.
        if (canEditAppointment || CalenderBaseActivity.isEditCloser) {
            calendarBinding.buttonNext.text = requireActivity().getString(R.string.update_appointment)
        }else{

            if (closerBeforeDateTime == 1) {
                (activity as? CalenderBaseActivity)?.setDiscard()

            } else {
                (activity as? CalenderBaseActivity)?.makeEditInVisible()
            }
        }
        (requireActivity() as? CalenderBaseActivity)?.makeDeleteInVisible()

        Log.d("checkLogTimezone","timezone is "+calendarInfo?.timezone  + "  "+timeZoneID.text)
        // Prefers the zone label from CalendarInfo over the derived one.
        calendarBinding.timeZone.setText(
            calendarInfo?.timezone?.text ?: timeZoneID.text
        )

        // Observers use viewLifecycleOwner and so stop with the view.
        observeError()
        observeData()
        observeProgressData()
        setFont()

        // Re-read just before setIndicationView, which uses it to lay out the header.
        closerBeforeDateTime = PreferenceUtil.getCalendarContent("closerBeforeDateTime", PreferenceUtil.OBJECT_TYPE_INT) as Int

        setIndicationView()
        return calendarBinding.root
    }

    /**
     * Parses the zone list cached as JSON under "timezones_list_from_api" and returns a copy of
     * its data. An empty string yields null, while a response with null data throws.
     */
    private fun getTimeZonesFromSharedPref(): ArrayList<SingleTimeZoneDataModel>? {
        val timezonesJson = PreferenceUtil.getString("timezones_list_from_api")
        return if (timezonesJson.isNotEmpty()) {
            val timeZonesApiResponse = Gson().fromJson(timezonesJson, TimeZonesAPIResponse::class.java)
            ArrayList(timeZonesApiResponse.data!!)
        } else {
            null
        }
    }

    /**
     * Resets the static closer fields on CalenderBaseActivity once, when a closer was chosen
     * before the date and a restore was requested, then clears that request flag.
     */
    internal fun clearBackLocalData(){
        if (closerBeforeDateTime == 1) {
            if (CalenderBaseActivity.isBackRestorePreviousPreference) {
                CalenderBaseActivity.isBackRestorePreviousPreference = false
                CalenderBaseActivity.closerId = 0
                CalenderBaseActivity.closerName = ""
                CalenderBaseActivity.closerImage = ""
                CalenderBaseActivity.closerColor = ""
                CalenderBaseActivity.closerTitle = ""

            }
        }
    }


    @SuppressLint("SetTextI18n")
    private fun makeAPICall() {
        if (ensureTimezoneSlotsAPICall()) {
            fetchTimezoneSlotsFromAPI()
        } else {
            (activity as BaseActivity).showAlertDialogWithSingleBtn(
                null,
                requireActivity().getString(R.string.api_err_msg),
                null,
                object : AppDialogListener {
                    override fun performAction(data: Bundle?, action: String) {
                        findNavController().navigate(R.id.CalenderTypeFragment)
                    }

                }
            )
        }
    }

    // False only when every weekday is explicitly marked unavailable
    private fun ensureTimezoneSlotsAPICall(): Boolean {
        if (calendarInfo != null) {
            if (calendarInfo!!.avaiableSlots?.sunday == false &&
                calendarInfo!!.avaiableSlots?.monday == false &&
                calendarInfo!!.avaiableSlots?.tuesday == false &&
                calendarInfo!!.avaiableSlots?.wednesday == false &&
                calendarInfo!!.avaiableSlots?.thursday == false &&
                calendarInfo!!.avaiableSlots?.friday == false &&
                calendarInfo!!.avaiableSlots?.saturday == false
            ) {
                return false
            }
        }
        return true
    }

    /**
     * Builds the non-cancelable zone search dialog once, with a transparent window background and
     * only the cross icon to close it. Pressing the keyboard action filters timezonesList by a
     * case-insensitive substring of each label, and clearing the text restores the full list. Both
     * paths require timezonesList and every label to be non-null.
     */
    private fun inflateTimezoneSelectionDialogLayout() {

        val inflater = LayoutInflater.from(requireContext())
        val searchTimezonesDialogView = inflater.inflate(
            R.layout.search_timezone_dialog_layout,
            null
        )

        val rvTimeZones = searchTimezonesDialogView.findViewById<RecyclerView>(R.id.rvTimeZones)
        val crossImageview = searchTimezonesDialogView.findViewById<ImageView>(R.id.crossImageview)
        val etSearchTime = searchTimezonesDialogView.findViewById<AppCompatEditText>(R.id.etSearchTime)

        timezoneSelectionDialog =
            AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme).create()

        timezoneSelectionDialog.setView(searchTimezonesDialogView)
        timezoneSelectionDialog.setCancelable(false)
        timezoneSelectionDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        timezoneSelectionDialog.setCanceledOnTouchOutside(false)

        etSearchTime.setOnEditorActionListener { _, _, _ ->

            val query = etSearchTime.text.toString()
            val filteredByEnterArrayList = arrayListOf<SingleTimeZoneDataModel>()


            if (query.isEmpty()) {
                filteredByEnterArrayList.addAll(timezonesList!!)
                searchTimezoneAdapter?.updateList(filteredByEnterArrayList)
                searchTimezoneAdapter?.notifyDataSetChanged()
            } else {

                for (timezone in timezonesList!!) {
                    val timezoneName = timezone.text
                    if (timezoneName!!.contains(query, true)) {
                        filteredByEnterArrayList.add(timezone)
                    }
                }

                searchTimezoneAdapter?.updateList(filteredByEnterArrayList)
                searchTimezoneAdapter?.notifyDataSetChanged()
            }
            return@setOnEditorActionListener true
        }

        etSearchTime.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().isEmpty()) {
                    val filteredByEnterArrayList = arrayListOf<SingleTimeZoneDataModel>()

                    filteredByEnterArrayList.addAll(timezonesList!!)
                    searchTimezoneAdapter?.updateList(filteredByEnterArrayList)
                    searchTimezoneAdapter?.notifyDataSetChanged()
                }
            }

        })

        crossImageview.setOnClickListener {
            timezoneSelectionDialog.dismiss()
        }

        // The adapter holds filteredTimezonesList itself, so zones later added to that list also
        // appear here.
        searchTimezoneAdapter = SearchTimeZoneAdapter(filteredTimezonesList, this)
        rvTimeZones.layoutManager = LinearLayoutManager(requireActivity())
        rvTimeZones.adapter = searchTimezoneAdapter

    }

    /**
     * The window size is set after show, since the dialog window is only laid out once shown; the
     * height is a fixed 1000 pixels.
     */
    private fun showTimeZoneSelectionDialog() {
        timezoneSelectionDialog.show()
        val window: Window? = timezoneSelectionDialog.window
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            1000
        )
    }

    /**
     * Colours the whole item title blue when it contains the selected duration text, and base
     * white otherwise. Example: with "30 Minutes" selected, only that item turns blue.
     */
    private fun styleMenuButton(selectedMenu: MenuItem) {
        if (selectedMenu.title!!.contains(selectedPopupMenuTime)) {
            val s = SpannableString(selectedMenu.title)
            s.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.blue
                    )
                ),
                0,
                selectedMenu.title!!.length,
                0
            )
            selectedMenu.title = s
        } else {
            val s = SpannableString(selectedMenu.title)
            s.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.base_white
                    )
                ),
                0,
                selectedMenu.title!!.length,
                0
            )
            selectedMenu.title = s
        }
    }

    private fun createTimeDurationPopupMenus() {
        // Wraps the context in the popup theme so the menu uses that style.
        val ctw: Context = ContextThemeWrapper(
            context,
            R.style.PopupTheme
        )

        timeDurationPopupMenus = PopupMenu(ctw, calendarBinding.timeDuration)



        // Item ids run 0, 1, 2… in list order, which the click handler relies on to index
        // durationsListFromApi.
        timeDurationPopupMenus!!.menu.clear()

        var i = 0
        for (minutes in durationsListFromApi) {
            timeDurationPopupMenus?.menu?.add(
                0,
                i,
                0,
                "$minutes Minutes"
            )
            i++
        }
        val count = timeDurationPopupMenus!!.menu.size()
        for (i2 in 0 until count) {
            val menuItem =
                timeDurationPopupMenus!!.menu.getItem(i2)
            styleMenuButton(menuItem)
        }

        // A pick stores the new duration under "durationTime", updates the button text, records
        // the title as the selection, and restyles every item so that only the picked one stays
        // blue.
        timeDurationPopupMenus!!.setOnMenuItemClickListener { menuItem ->
            val selectedText = "Duration : " +
                    durationsListFromApi[menuItem.itemId] +
                    " Min"
            timeDuration = durationsListFromApi[menuItem.itemId]
            PreferenceUtil.setCalendarContent(timeDuration, "durationTime", PreferenceUtil.OBJECT_TYPE_INT)
            calendarBinding.timeDuration.text = selectedText
            selectedPopupMenuTime = menuItem.title.toString()
            val count1 = timeDurationPopupMenus!!.menu.size()
            for (i1 in 0 until count1) {
                val menuItems =
                    timeDurationPopupMenus!!.menu.getItem(i1)
                styleMenuButton(menuItems)
            }
            true
        }
    }


    private fun setFont() {
        Utils.setFont(
            calendarBinding.apptTitle,
            requireActivity(),
            R.font.sf_pro_text_medium
        )
        Utils.setFont(
            calendarBinding.appTitleCont,
            requireActivity(),
            R.font.sf_pro_text_medium
        )
        Utils.setFont(
            calendarBinding.selectTime,
            requireActivity(),
            R.font.sf_pro_text_medium
        )
        Utils.setFont(
            calendarBinding.weekDayOne,
            requireActivity(),
            R.font.sf_pro_text_semibold
        )
        Utils.setFont(
            calendarBinding.weekDayTwo,
            requireActivity(),
            R.font.sf_pro_text_semibold
        )
        Utils.setFont(
            calendarBinding.weekDayThree,
            requireActivity(),
            R.font.sf_pro_text_semibold
        )
        Utils.setFont(
            calendarBinding.weekDayFour,
            requireActivity(),
            R.font.sf_pro_text_semibold
        )
        Utils.setFont(
            calendarBinding.weekDayFive,
            requireActivity(),
            R.font.sf_pro_text_semibold
        )
        Utils.setFont(
            calendarBinding.weekDaySix,
            requireActivity(),
            R.font.sf_pro_text_semibold
        )
        Utils.setFont(
            calendarBinding.weekDaySeven,
            requireActivity(),
            R.font.sf_pro_text_semibold
        )
        Utils.setFont(
            calendarBinding.amFormat, requireActivity(),
            R.font.sf_pro_text_semibold
        )
        Utils.setFont(
            calendarBinding.pmFormat, requireActivity(),
            R.font.sf_pro_text_semibold
        )
    }


    /**
     * A tap stores the slot time without its suffix along with its half of the day. Example:
     * "09:30 AM" gives "09:30" and "AM". It marks the tapped slot as selected in its adapter,
     * clears the selection in the other one and redraws both; types other than 0 and 1 are
     * ignored.
     */
    override fun onItemClick(type: Int, d: TimeSlots?, itemPosition: Int) {
        when (type) {
            0 -> {
                timeFormat = "AM"
                selectedTime = d!!.time.replace(
                    " AM",
                    "",
                    true
                )

                amTimeSlotRecyclerViewAdapter.showNextAvailableSelectedTime = d.time
                pmTimeSlotRecyclerViewAdapter.showNextAvailableSelectedTime = ""
                amTimeSlotRecyclerViewAdapter.notifyDataSetChanged()
                pmTimeSlotRecyclerViewAdapter.notifyDataSetChanged()
            }

            1 -> {
                timeFormat = "PM"
                selectedTime = d!!.time.replace(
                    " PM",
                    "",
                    true
                )
                amTimeSlotRecyclerViewAdapter.showNextAvailableSelectedTime = ""
                pmTimeSlotRecyclerViewAdapter.showNextAvailableSelectedTime = d.time
                amTimeSlotRecyclerViewAdapter.notifyDataSetChanged()
                pmTimeSlotRecyclerViewAdapter.notifyDataSetChanged()
            }
        }

    }



    /**
     * Every resume refetches slots. In edit mode it first re-reads the stored date and searches
     * again from today if that date has passed.
     */
    override fun onResume() {
        super.onResume()
        if (canEditAppointment) {
            val storedDate = PreferenceUtil.getCalendarContent("date", PreferenceUtil.OBJECT_TYPE_STRING).toString()
            selectedDate = LocalDate.parse(
                changeDateFromOneToAnother(
                    storedDate,
                    "EEEE, MMM dd yyyy",
                    "yyyy-MM-dd"
                )

            )
            if (selectedDate!! < today)
                checkDayOfWeekAvailability(
                    0,
                    false,
                    today,
                    today.dayOfWeek
                )

        }
        makeAPICall()
    }

    /**
     * Recomputes all settings from stored info and sets isDateSelectable for today's weekday.
     */
    private fun updateCustomCalendarData() {
        this.prepareCustomCalendarData()
        getAvailableSlotList(today.dayOfWeek)
    }

    private fun configureBinders() {

        // A tap counts only for in-month dates between today and endLocalDate. It sets
        // isDateSelectable from that weekday's flag and, when allowed, selects the day, redraws
        // the calendar and fetches its slots.
        class DayViewContainer(view: View) : ViewContainer(view) {
            lateinit var day: CalendarDay
            val binding = CalendarItemBinding.bind(view)

            init {
                view.setOnClickListener {
                    if (day.position == DayPosition.MonthDate && day.date >= today && day.date <= endLocalDate) {
                        getAvailableSlotList(day.date.dayOfWeek)
                        if (isDateSelectable) {
                            selectedDate = day.date
                            calendarBinding.calendar.notifyCalendarChanged()
                            fetchTimezoneSlotsFromAPI()
                        }
                    }
                }
            }
        }

        class MonthViewContainer(view: View) : ViewContainer(view) {
            val legendLayout = CalendarHeaderLayoutBinding.bind(view)
        }

        // setting day date view binder//
        calendarBinding.calendar.dayBinder = object : MonthDayBinder<DayViewContainer> {
            override fun create(view: View) = DayViewContainer(view)
            // Draws each day cell. When a day is selected and the cell lies within [today,
            // endLocalDate], the selected cell is filled with white text and others take weekday
            // availability colours, except days outside the month, which are drawn disabled. Every
            // other cell is drawn disabled, grey or red-disabled on Sunday, so with no selected
            // day the whole calendar looks disabled.
            override fun bind(container: DayViewContainer, data: CalendarDay, itemPosition: Int) {

                container.day = data

                val dateTextView = container.binding.date
                val lineItem = container.binding.lineItem
                val selectedDay = selectedDate

                dateTextView.text = data.date.dayOfMonth.toString()
                Utils.setFont(
                    dateTextView,
                    requireActivity(),
                    R.font.sf_pro_text_regular
                )

                isEditTable = false
                if (selectedDay != null &&
                    data.date >= today && data.date <= endLocalDate) {

                    // The selected cell gets the enabled background, and every other in-range cell
                    // the plain one.
                    lineItem.setBackgroundResource(
                        if (selectedDay == data.date)
                            R.drawable.bg_enabled_calendar
                        else
                            R.drawable.calendar_background
                    )


                    if (selectedDay == data.date) {
                        dateTextView.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.base_white
                            )
                        )
                    } else {
                        changeDateColor(
                            dateTextView,
                            data.date.dayOfWeek,
                            lineItem,
                            data.date
                        )
                    }


                    // Cells from neighbouring months override the colours above and return early.
                    if (data.position != DayPosition.MonthDate && data.date >= today) {

                        when (data.date.dayOfWeek) {
                            DayOfWeek.SUNDAY -> {
                                dateTextView.setTextColor(
                                    ContextCompat.getColor(
                                        requireActivity(),
                                        R.color.cal_item_red_disable_color
                                    )
                                )
                            }

                            else -> {
                                dateTextView.setTextColor(
                                    ContextCompat.getColor(
                                        requireActivity(),
                                        R.color.grey
                                    )
                                )
                            }
                        }

                        lineItem.setBackgroundResource(R.drawable.calendar_background)

                        return
                    }


                } else {

                    when (data.date.dayOfWeek) {
                        DayOfWeek.SUNDAY -> {
                            dateTextView.setTextColor(
                                ContextCompat.getColor(
                                    requireActivity(),
                                    R.color.cal_item_red_disable_color
                                )
                            )
                        }

                        else -> {
                            dateTextView.setTextColor(
                                ContextCompat.getColor(
                                    requireActivity(),
                                    R.color.grey
                                )
                            )
                        }
                    }

                    lineItem.setBackgroundResource(R.drawable.calendar_background)
                }
            }
        }


        // setting month year view header binder//
        calendarBinding.calendar.monthHeaderBinder = object :
            MonthHeaderFooterBinder<MonthViewContainer> {


            override fun create(view: View) = MonthViewContainer(view)
            // The header binder only logs; the month title is set by the scroll listener in
            // onCreateView.
            override fun bind(container: MonthViewContainer, data: CalendarMonth, itemPosition: Int) {
                Utils.showErrorLog(848, "appointcale 196", itemcount.toString()+ " ")
            }
        }

    }


    /**
     * Writes the chosen slot into calendar content. The date is stored as "EEEE, MMM dd yyyy", the
     * same pattern handleSelectedDate and onResume parse back. Start and end times are stored only
     * when a time is selected, using offsets of 0 and timeDuration minutes, and the zone id
     * follows.
     */
    private fun storeCalenderDateTime(localDate: LocalDate) {

        // java.sql.Date.valueOf takes the yyyy-MM-dd form that LocalDate.toString produces.
        val date: Date = Date.valueOf(localDate.toString())
        val sdf = SimpleDateFormat("EEEE, MMM dd yyyy")
        val formattedDate = sdf.format(date)
        Log.d("MyFlow", "formattedDate 1 = $formattedDate")
        PreferenceUtil.setCalendarContent(formattedDate, "date", PreferenceUtil.OBJECT_TYPE_STRING)
        if (selectedTime.isNotEmpty()) {
            val startTime = getEndTime(
                convertEndTime(
                    selectedTime,
                    timeFormat
                )!!, 0
            )

            PreferenceUtil.setCalendarContent(startTime, "start_time", PreferenceUtil.OBJECT_TYPE_STRING)
            val endTime = getEndTime(
                convertEndTime(
                    selectedTime,
                    timeFormat
                )!!, timeDuration
            )

            PreferenceUtil.setCalendarContent(endTime, "end_time", PreferenceUtil.OBJECT_TYPE_STRING)
            val endTimeFormat = getEndTimeFormat(endTime!!)
            // The end time's half of the day is stored as "AM" or "PM" by case-insensitive
            // substring; when neither is found, the previous value stays.
            if (endTimeFormat.contains(
                    "am",
                    true
                )
            ) {
                PreferenceUtil.setCalendarContent("AM", "end_time_format", PreferenceUtil.OBJECT_TYPE_STRING)
            } else if (endTimeFormat.contains(
                    "pm",
                    true
                )
            ) {
                PreferenceUtil.setCalendarContent("PM", "end_time_format", PreferenceUtil.OBJECT_TYPE_STRING)
            }
        }

        PreferenceUtil.setCalendarContent(
            TimeZone.getTimeZone(selectedTimeZone.utc).getDisplayName(false, TimeZone.LONG),
            "time_zone",
            PreferenceUtil.OBJECT_TYPE_STRING
        )
        // When the device's own zone id contains "Asia/calcutta", that text in the selected id is
        // replaced with "Asia/Kolkata" before it is stored for the API.
        var apiTimeZoneId = selectedTimeZone.utc
        val defaultTimeZone = TimeZone.getDefault()
        if (defaultTimeZone.id.contains("Asia/calcutta", true))
            apiTimeZoneId = apiTimeZoneId!!.replace("Asia/calcutta", "Asia/Kolkata", true)
        PreferenceUtil.setCalendarContent(apiTimeZoneId, "time_zone_api", PreferenceUtil.OBJECT_TYPE_STRING)


        // This write follows the display-name write above, so the stored "time_zone" value ends as
        // the API zone id.
        PreferenceUtil.setCalendarContent(apiTimeZoneId, "time_zone", PreferenceUtil.OBJECT_TYPE_STRING)
        PreferenceUtil.setCalendarContent(timeFormat, "am_pm_format", PreferenceUtil.OBJECT_TYPE_STRING)
        // Stored as the time followed by the half of the day, such as "09:30 AM".
        PreferenceUtil.setCalendarContent(selectedTime + " " + timeFormat, "remind_time_long", PreferenceUtil.OBJECT_TYPE_STRING)
    }

    fun findIndex(arr: Array<String>, item: String): Int = arr.indexOf(item)

    override fun onClickPmFormat(position: Int) {
        Log.e("onClickPmFormat: ", position.toString() + " ")
    }

    override fun onClickAmFormat(position: Int) {
        Log.e("onClickAmFormat: ", position.toString())
    }

    /**
     * Sets a day's colour by its weekday flag: grey, or red-disabled on Sunday, when unavailable;
     * black, or red on Sunday, with the plain background when available. An unavailable day keeps
     * whatever background the caller already set.
     */
    private fun changeDateColor(
        dateTextView: TextView,
        dayOfWeek: DayOfWeek,
        lineItem: LinearLayout,
        date: LocalDate
    ) {

        when (dayOfWeek) {
            DayOfWeek.MONDAY -> {
                dateTextView.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.grey
                    )
                )
                if (calendarInfo?.avaiableSlots?.monday == true) {
                    lineItem.setBackgroundResource(R.drawable.calendar_background)
                    dateTextView.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.base_black
                        )
                    )
                }
            }

            DayOfWeek.TUESDAY -> {
                dateTextView.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.grey
                    )
                )
                if (calendarInfo?.avaiableSlots?.tuesday == true) {
                    lineItem.setBackgroundResource(R.drawable.calendar_background)
                    dateTextView.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.base_black
                        )
                    )
                }
            }

            DayOfWeek.WEDNESDAY -> {
                dateTextView.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.grey
                    )
                )
                if (calendarInfo?.avaiableSlots?.wednesday == true) {
                    lineItem.setBackgroundResource(R.drawable.calendar_background)
                    dateTextView.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.base_black
                        )
                    )
                }
            }

            DayOfWeek.THURSDAY -> {
                dateTextView.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.grey
                    )
                )
                if (calendarInfo?.avaiableSlots?.thursday == true) {
                    lineItem.setBackgroundResource(R.drawable.calendar_background)
                    dateTextView.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.base_black
                        )
                    )
                }
            }

            DayOfWeek.FRIDAY -> {
                dateTextView.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.grey
                    )
                )
                if (calendarInfo?.avaiableSlots?.friday == true) {
                    lineItem.setBackgroundResource(R.drawable.calendar_background)
                    dateTextView.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.base_black
                        )
                    )
                }
            }

            DayOfWeek.SATURDAY -> {
                dateTextView.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.grey
                    )
                )
                if (calendarInfo?.avaiableSlots?.saturday == true) {
                    lineItem.setBackgroundResource(R.drawable.calendar_background)
                    dateTextView.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.base_black
                        )
                    )
                }
            }

            DayOfWeek.SUNDAY -> {
                dateTextView.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.cal_item_red_disable_color
                    )
                )
                if (calendarInfo?.avaiableSlots?.sunday == true) {
                    lineItem.setBackgroundResource(R.drawable.calendar_background)
                    dateTextView.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.red
                        )
                    )
                }
            }
        }
    }


    /**
     * Applies a picked zone: updates the label, closes the dialog and fetches slots for the
     * current selectedDate, then recomputes today in the new zone. The fetch runs before today is
     * recomputed, and the month fields are reset to today's month and the end month.
     */
    override fun timeZoneSelected(timeZone: SingleTimeZoneDataModel) {
        calendarBinding.timeZone.text = timeZone.text
        timezoneSelectionDialog.dismiss()
        selectedTimeZone = timeZone

        if (ensureTimezoneSlotsAPICall()) {
            fetchTimezoneSlotsFromAPI()
        }

        val calendar =
            java.util.Calendar.getInstance(TimeZone.getTimeZone(selectedTimeZone.utc))
        today = LocalDate.of(
            calendar.get(java.util.Calendar.YEAR),
            calendar.get(java.util.Calendar.MONTH) + 1,
            calendar.get(java.util.Calendar.DATE)
        )

        currentMonth = YearMonth.of(today.year, today.month)
        endMonth = YearMonth.of(endLocalDate.year, endLocalDate.month)


    }

    /**
     * Stored JSON takes precedence; when none is stored, it returns the current field, which is
     * null when called from prepareCustomCalendarData.
     */
    private fun getCustomCalenderInfo(): CalendarInfo? {
        val calendarInfoJson = PreferenceUtil.getString("calendar_info")
        if (calendarInfoJson.isNotEmpty()) {
            return Gson().fromJson(calendarInfoJson, CalendarInfo::class.java)
        } else {
            return this.calendarInfo
        }

    }


    /**
     * Sets isDateSelectable from the flag for that weekday, treating missing info or a missing
     * flag as not selectable.
     */
    internal fun getAvailableSlotList(dayOfWeek: DayOfWeek) {
        when (dayOfWeek) {
            DayOfWeek.SUNDAY -> {
                isDateSelectable = calendarInfo?.avaiableSlots?.sunday ?: false
            }

            DayOfWeek.MONDAY -> {
                isDateSelectable = calendarInfo?.avaiableSlots?.monday ?: false
            }

            DayOfWeek.TUESDAY -> {
                isDateSelectable = calendarInfo?.avaiableSlots?.tuesday ?: false
            }

            DayOfWeek.WEDNESDAY -> {
                isDateSelectable = calendarInfo?.avaiableSlots?.wednesday ?: false
            }

            DayOfWeek.THURSDAY -> {
                isDateSelectable = calendarInfo?.avaiableSlots?.thursday ?: false
            }

            DayOfWeek.FRIDAY -> {
                isDateSelectable = calendarInfo?.avaiableSlots?.friday ?: false
            }

            DayOfWeek.SATURDAY -> {
                isDateSelectable = calendarInfo?.avaiableSlots?.saturday ?: false
            }
        }
    }


}
