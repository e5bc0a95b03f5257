/*
 * Drives the appointment date-and-time picker. It shows a month calendar that starts at the
 * current month, two horizontal rows of 15-minute start slots (one for morning, one for afternoon
 * and evening), and a duration chooser. Tapping a slot rewrites both slot lists so that at most
 * one entry is active. The Next button writes the date, start, end, AM/PM and time zone into the
 * PreferenceUtil calendar store. It then either sends the view model's edit request or navigates
 * onward, depending on the host activity's "isEdit" extra. onResume reads those same keys back
 * when no slot is active, and a successful edit reply moves the user to DashboardActivity.
 */
package com.soltanor.repcard.ui.appointmentCalendar

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.PopupMenu
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.api.services.calendar.Calendar
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.FragmentCalendarLayoutBinding
import com.soltanor.repcard.listener.AppDialogListener
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.ui.dashboard.DashboardActivity
import com.soltanor.repcard.ui.appointmentCalendar.adapter.DefaultCalendarPmTimeSlotRecyclerViewAdapter
import com.soltanor.repcard.ui.appointmentCalendar.adapter.DefaultCalendarTimeSlotRecyclerViewAdapter
import com.soltanor.repcard.ui.appointmentCalendar.binder.MonthDayBinder
import com.soltanor.repcard.ui.appointmentCalendar.binder.MonthHeaderFooterBinder
import com.soltanor.repcard.ui.appointmentCalendar.core.CalendarDay
import com.soltanor.repcard.ui.appointmentCalendar.core.CalendarMonth
import com.soltanor.repcard.ui.appointmentCalendar.core.DayPosition
import com.soltanor.repcard.ui.appointmentCalendar.core.daysOfWeek
import com.soltanor.repcard.ui.appointmentCalendar.core.nextMonth
import com.soltanor.repcard.ui.appointmentCalendar.core.previousMonth
import com.soltanor.repcard.ui.appointmentCalendar.internal.displayText
import com.soltanor.repcard.ui.appointmentCalendar.viewModel.TimeSlotViewModel
import com.soltanor.repcard.util.CommonModal
import com.soltanor.repcard.util.Ext
import com.soltanor.repcard.util.ModelConstants
import com.soltanor.repcard.util.OnItemClickListener
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.util.convertEndTime
import com.soltanor.repcard.util.getEndTime
import com.soltanor.repcard.util.getEndTimeFormat
import com.soltanor.repcard.util.changeDateFromOneToAnother

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.YearMonth
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Serves as its own slot click listener and AM/PM click receiver, so both slot adapters call back
 * into onItemClick, onClickAmFormat and onClickPmFormat. DefaultCalUiActivate supplies
 * buttonActivate, which the adapters and onResume use to enable or disable the Next button.
 */
class DefaultCalendarAppointmentFragment : BaseFragment(), OnItemClickListener<TimeSlotViewModel>,
    DefaultCalUiActivate,
    DefaultCalendarPmTimeSlotRecyclerViewAdapter.PmFormatClickEvent,
    DefaultCalendarTimeSlotRecyclerViewAdapter.AmFormatClickEvent {
    /**
     * Day drawn as selected by the day binder and saved by storeCalenderDateTime. It starts as
     * today, and onResume replaces it from the stored "date" string whenever no slot is active.
     */
    var selectedDate = LocalDate.now()
    lateinit var calendarId: String
    /**
     * Slot label exactly as shown in its row, for example "01:15" for an afternoon slot, never a
     * 24-hour value. It only becomes a full start time when paired with timeFormat. An empty value
     * means no slot has been chosen.
     */
    var selectedTime: String? = ""
    lateinit var calendarBinding: FragmentCalendarLayoutBinding
    /**
     * Captured once when the fragment instance is created. Every later bind compares days against
     * this value, not against a fresh clock reading.
     */
    val today = LocalDate.now()
    lateinit var amTimeSlotRecyclerViewAdapter: DefaultCalendarTimeSlotRecyclerViewAdapter
    lateinit var pmTimeSlotRecyclerViewAdapter: DefaultCalendarPmTimeSlotRecyclerViewAdapter
    /**
     * Holds "AM" or "PM" after a slot tap or after smoothScroll, and lowercase "am" or "pm" while
     * getScrollPosition is picking a slot. Because it is lateinit, it must be assigned before
     * storeCalenderDateTime or smoothScroll reads it, or those calls throw.
     */
    lateinit var timeFormat: String
    private var isVisible: Boolean = false
    /**
     * Index of the last chosen slot within its own half, not across both rows. buttonActivate
     * keeps it when handed a null position.
     */
    private var selectTimePosition: Int? = null
    private lateinit var viewModel: AppointmentViewModel
    /**
     * Minutes between the stored start and end times. The default of 15 is replaced in
     * onCreateView by the stored "durationTime".
     */
    private var timeDuration: Int = 15
    lateinit var mService: Calendar
    private var isScroll: Boolean = false
    private var itemcount: Int = 0
    /**
     * Working copies shown by the slot adapters and passed to their constructors. An entry is
     * marked active by replacing it with a new TimeSlotViewModel, never by changing the old one,
     * so the adapters must be notified or given the list again before the change appears.
     */
    var amtimeSlotList = ArrayList<TimeSlotViewModel>()
    var pmtimeSlotList = ArrayList<TimeSlotViewModel>()
    private val TAG = "AppointmentCalendarFrag"
    var isEditTable: Boolean = false

    // Morning slots in 15 minute steps
    private val AM_TIME_SLOT = arrayOf(
        TimeSlotViewModel("07:00", isDisabled = false),
        TimeSlotViewModel("07:15", isDisabled = false),
        TimeSlotViewModel("07:30", isDisabled = false),
        TimeSlotViewModel("07:45", isDisabled = false),
        TimeSlotViewModel("08:00", isDisabled = false),
        TimeSlotViewModel("08:15", isDisabled = false),
        TimeSlotViewModel("08:30", isDisabled = false),
        TimeSlotViewModel("08:45", isDisabled = false),
        TimeSlotViewModel("09:00", isDisabled = false),
        TimeSlotViewModel("09:15", isDisabled = false),
        TimeSlotViewModel("09:30", isDisabled = false),
        TimeSlotViewModel("09:45", isDisabled = false),
        TimeSlotViewModel("10:00", isDisabled = false),
        TimeSlotViewModel("10:15", isDisabled = false),
        TimeSlotViewModel("10:30", isDisabled = false),
        TimeSlotViewModel("10:45", isDisabled = false),
        TimeSlotViewModel("11:00", isDisabled = false),
        TimeSlotViewModel("11:15", isDisabled = false),
        TimeSlotViewModel("11:30", isDisabled = false),
        TimeSlotViewModel("11:45", isDisabled = false)
    )

    // Afternoon and evening slots (12-hour notation) in 15 minute steps
    private val PM_TIME_SLOT = arrayOf(
        TimeSlotViewModel("12:00", isDisabled = false),
        TimeSlotViewModel("12:15", isDisabled = false),
        TimeSlotViewModel("12:30", isDisabled = false),
        TimeSlotViewModel("12:45", isDisabled = false),
        TimeSlotViewModel("01:00", isDisabled = false),
        TimeSlotViewModel("01:15", isDisabled = false),
        TimeSlotViewModel("01:30", isDisabled = false),
        TimeSlotViewModel("01:45", isDisabled = false),
        TimeSlotViewModel("02:00", isDisabled = false),
        TimeSlotViewModel("02:15", isDisabled = false),
        TimeSlotViewModel("02:30", isDisabled = false),
        TimeSlotViewModel("02:45", isDisabled = false),
        TimeSlotViewModel("03:00", isDisabled = false),
        TimeSlotViewModel("03:15", isDisabled = false),
        TimeSlotViewModel("03:30", isDisabled = false),
        TimeSlotViewModel("03:45", isDisabled = false),
        TimeSlotViewModel("04:00", isDisabled = false),
        TimeSlotViewModel("04:15", isDisabled = false),
        TimeSlotViewModel("04:30", isDisabled = false),
        TimeSlotViewModel("04:45", isDisabled = false),
        TimeSlotViewModel("05:00", isDisabled = false),
        TimeSlotViewModel("05:15", isDisabled = false),
        TimeSlotViewModel("05:30", isDisabled = false),
        TimeSlotViewModel("05:45", isDisabled = false),
        TimeSlotViewModel("06:00", isDisabled = false),
        TimeSlotViewModel("06:15", isDisabled = false),
        TimeSlotViewModel("06:30", isDisabled = false),
        TimeSlotViewModel("06:45", isDisabled = false),
        TimeSlotViewModel("07:00", isDisabled = false),
        TimeSlotViewModel("07:15", isDisabled = false),
        TimeSlotViewModel("07:30", isDisabled = false),
        TimeSlotViewModel("07:45", isDisabled = false),
        TimeSlotViewModel("08:00", isDisabled = false),
        TimeSlotViewModel("08:15", isDisabled = false),
        TimeSlotViewModel("08:30", isDisabled = false),
        TimeSlotViewModel("08:45", isDisabled = false),
        TimeSlotViewModel("09:00", isDisabled = false),
        TimeSlotViewModel("09:15", isDisabled = false),
        TimeSlotViewModel("09:30", isDisabled = false),
        TimeSlotViewModel("09:45", isDisabled = false),
        TimeSlotViewModel("10:00", isDisabled = false),
        TimeSlotViewModel("10:15", isDisabled = false),
        TimeSlotViewModel("10:30", isDisabled = false),
        TimeSlotViewModel("10:45", isDisabled = false),
        TimeSlotViewModel("11:00", isDisabled = false),
        TimeSlotViewModel("11:15", isDisabled = false),
        TimeSlotViewModel("11:30", isDisabled = false),
        TimeSlotViewModel("11:45", isDisabled = false)
    )

    /**
     * Runs once per fragment instance. The slot lists are filled here rather than in onCreateView,
     * so an active mark survives when the view is destroyed and inflated again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adds 20 morning and 48 afternoon/evening entries. Each index in the working lists lines
        // up with the same index in AM_TIME_SLOT or PM_TIME_SLOT, and onItemClick and smoothScroll
        // rely on this when they rebuild entries by index.
        amtimeSlotList.addAll(AM_TIME_SLOT)
        pmtimeSlotList.addAll(PM_TIME_SLOT)
    }

    /**
     * Returns the current wall-clock time in 12-hour form with its day-half marker, for example
     * "02:05 PM". onCreateView shows it beside the zone name, and getScrollPosition looks only for
     * "am" or "pm" in it to decide which half to search. The marker text follows the default
     * locale.
     */
    fun now(): String {
        val sdf = SimpleDateFormat("hh:mm aa", Locale.getDefault())
        return sdf.format(Date())
    }

    /**
     * Branches on the error text: a non-empty value is shown as a short toast, and any other value
     * goes to the host activity's single-button alert.
     */
    private fun observeError() {
        // These observers are tied to the view's lifecycle. They are removed when the view is
        // destroyed, so each onCreateView holds a single set.
        viewModel.apiError.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
            } else (activity as BaseActivity).showAlertDialogWithSingleBtn(
                null,
                it,
                null,
                object : AppDialogListener {
                    // Dismissing the alert triggers no further action.
                    override fun performAction(data: Bundle?, action: String) {}
                }
            )
        }
    }

    /**
     * Mirrors the view model's loading flag onto the progress indicator supplied by BaseFragment.
     * True shows it and false hides it.
     */
    private fun observeProgressData() {
        viewModel._loading.observe(viewLifecycleOwner) {
            if (it) {
                showProgress()
            } else {
                hideProgress()
            }
        }
    }

    /**
     * The editApiSuccess observer is registered but takes no action. Only a reminder edit reply
     * with statusCode 200 leads anywhere, and replies with any other code are ignored here.
     */
    private fun observeUpdate() {
        /**For Edit Appt*/
        viewModel.editApiSuccess.observe(viewLifecycleOwner) {
        }
        viewModel.reminderEditResponseData.observe(viewLifecycleOwner) {
            when (it.statusCode) {
                200 -> {
                    // Keeps the reply in the static tempReminderModel on CalenderBaseActivity, so
                    // it stays reachable after this fragment and its view are gone.
                    CalenderBaseActivity.tempReminderModel = it
                    Log.d(
                        "checkLogPapa",
                        " CalenderBaseActivity.tempReminderModel ${CalenderBaseActivity.tempReminderModel}"
                    )
                    navigateSuccess(true)
                }
            }
        }
    }

    /**
     * Switches to the main dispatcher, clears isCallAppointment, shows the success toast and opens
     * DashboardActivity. The stored HOME_OPEN flag decides whether the whole task is finished or
     * only the host activity.
     */
    private fun navigateSuccess(isSuccess: Boolean = false) {
        GlobalScope.launch {
            withContext(Dispatchers.Main) {
                ModelConstants.isCallAppointment = false
                showToast("Appointment Update Successfully")
                // When HOME_OPEN is set, the host's calendar update receiver is unregistered and
                // the flag is reset so this branch does not run again. The dashboard is then
                // started with the productNameEdit extra and every activity in the task affinity
                // is finished. If any step throws, for example unregistering a receiver that is
                // not registered, the trace is printed and the remaining steps are skipped.
                if (PreferenceUtil.getBoolean(CalenderBaseActivity.HOME_OPEN)
                ) {
                    try {
                        activity?.unregisterReceiver((activity as CalenderBaseActivity).calenderUpdateIntentReceiver)
                        PreferenceUtil.saveBoolean(CalenderBaseActivity.HOME_OPEN, false)
                        startActivity(
                            Intent(requireActivity(), DashboardActivity::class.java)
                                .putExtra(ModelConstants.productNameEdit, isSuccess)
                        )
                        requireActivity().finishAffinity()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    //Start MainActivity here
                    val myIntent = Intent(requireActivity(), DashboardActivity::class.java)
                    // On this path the success flag travels under CALENDER_KEY instead of
                    // productNameEdit.
                    myIntent.putExtra(
                        CalenderBaseActivity.CALENDER_KEY,
                        isSuccess
                    )
                    startActivity(myIntent)
                    // Finishes only the host activity, unlike finishAffinity in the other branch.
                    requireActivity().finish()
                }
            }
        }
    }

    /**
     * Order matters here. configureBinders runs before setup, so the first month drawn already
     * uses the day binder. selectedPopupMenuTime is assigned before createTimeDurationPopupMenus,
     * because styleMenuButton reads that lateinit field. Both adapters exist before the observers
     * start, and onResume later relies on all of this being in place.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Utils.showErrorLog(848, "onCreateView", "onCreateView")
        // Scoped to the fragment rather than its view, so the same view model and its LiveData are
        // reused when onCreateView runs again.
        viewModel = ViewModelProvider(this).get(AppointmentViewModel::class.java)
        calendarBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_calendar_layout,
                container,
                false
            )

        // A null stored title becomes an empty string. Any non-null value must already be a String
        // for the cast to succeed.
        calendarBinding.apptTitle.text =
            PreferenceUtil.getCalendarContent("title", PreferenceUtil.OBJECT_TYPE_STRING) as String? ?: ""
        // The seven weekday headings and the AM and PM labels all use the semibold face.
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
            calendarBinding.amFormat,
            requireActivity(),
            R.font.sf_pro_text_semibold
        )
        Utils.setFont(
            calendarBinding.pmFormat,
            requireActivity(),
            R.font.sf_pro_text_semibold
        )
        // Produces a label such as "Pacific Standard Time(02:05 PM)". getDisplayName with false
        // always gives the standard-time name, even while daylight time is in effect.
        val timeZone: TimeZone = TimeZone.getDefault()
        calendarBinding.timeZone.text =
            timeZone.getDisplayName(false, TimeZone.LONG)
                .plus("(${now().uppercase()})")
        // The first element of this list becomes the calendar's first day of the week in setup.
        val daysOfWeek = daysOfWeek(Locale.US)
        val currentMonth = YearMonth.now()
        // Subtracting zero months leaves the current month, so no earlier month can be reached by
        // scrolling. Together with endMonth the range covers 201 months.
        val startMonth = currentMonth.minusMonths(0)
        val endMonth = currentMonth.plusMonths(200)
        configureBinders()
        // The non-null Int cast requires a duration to be present in the calendar store by the
        // time the view is created.
        timeDuration =
            PreferenceUtil.getCalendarContent("durationTime", PreferenceUtil.OBJECT_TYPE_INT) as Int
        calendarBinding.timeDuration.text = "Duration : $timeDuration min"
        // This value must match the text of one menu title, such as "30 Minutes", so that
        // styleMenuButton colours that item as chosen.
        selectedPopupMenuTime = "$timeDuration Minutes"
        calendarBinding.timeDuration.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.clk_icon,
            0,
            R.drawable.drp_down_14,
            0
        )

        createTimeDurationPopupMenus()

        calendarBinding.calendar.apply {
            // Limits scrolling to the range above and starts each week on the first day from
            // daysOfWeek.
            setup(startMonth, endMonth, daysOfWeek.first())
        }
        calendarBinding.calendar.scrollToMonth(currentMonth)

        // The month-and-year heading changes only through this listener, because the header binder
        // below sets no text.
        calendarBinding.calendar.setMonthScrollListener { month ->
            calendarBinding.exFiveMonthYearText.text = month.yearMonth.displayText()
        }

        // Both arrows move one month from the first visible month. If no month is visible, the
        // click does nothing.
        calendarBinding.ivNextMonth.setOnClickListener {
            calendarBinding.calendar.findFirstVisibleMonth()?.let {
                calendarBinding.calendar.smoothScrollToMonth(it.yearMonth.nextMonth)
            }
        }
        calendarBinding.ivPreviousMonth.setOnClickListener {
            calendarBinding.calendar.findFirstVisibleMonth()?.let {
                calendarBinding.calendar.smoothScrollToMonth(it.yearMonth.previousMonth)
            }
        }
        calendarBinding.timeDuration.setOnClickListener {
            // Relies on createTimeDurationPopupMenus having already run earlier in this method.
            timeDurationPopupMenus!!.show()
        }
        // Saves the current date and time first, so the edit request and later steps read fresh
        // values. In edit mode the request uses the stored customer_id, and its reply arrives
        // through reminderEditResponseData. Otherwise the stored "type" picks the next screen:
        // above 1 goes to closerFragment, and 1 or below goes to customerDetailFragment.
        calendarBinding.buttonNext.setOnClickListener {
            storeCalenderDateTime(selectedDate)
            if ((activity as CalenderBaseActivity).intent.getBooleanExtra(
                    "isEdit",
                    false
                )
            )
                viewModel.editAppointment(
                    PreferenceUtil.getCalendarContent(
                        "customer_id",
                        PreferenceUtil.OBJECT_TYPE_INT
                    )
                        as Int, 0, false,
                    (requireActivity() as CalenderBaseActivity).createArray(), true
                )
            else {
                (PreferenceUtil.getCalendarContent(
                    "type",
                    PreferenceUtil.OBJECT_TYPE_INT
                ) as Int?)?.let { type ->
                    if (type > 1) {
                        findNavController().navigate(R.id.closerFragment)
                    } else {
                        // Resets closer_id to 0 before the customer detail step. A missing "type"
                        // skips navigation entirely.
                        PreferenceUtil.setCalendarContent(
                            0,
                            "closer_id",
                            PreferenceUtil.OBJECT_TYPE_INT
                        )
                        findNavController().navigate(R.id.customerDetailFragment)
                    }
                }
            }
        }

        // The AM row gets timeType 0 and the PM row gets 1. These values come back as `type` in
        // onItemClick and pick its branch. Both adapters start from the same selectedTime and
        // selectedDate.
        amTimeSlotRecyclerViewAdapter = DefaultCalendarTimeSlotRecyclerViewAdapter(
            amtimeSlotList,
            this,
            this,
            this,
            timeType = 0,
            selectedTime = selectedTime,
            selectedDate = selectedDate ?: LocalDate.now()
        )
        pmTimeSlotRecyclerViewAdapter = DefaultCalendarPmTimeSlotRecyclerViewAdapter(
            pmtimeSlotList,
            this,
            this,
            this,
            1,
            selectedTime = selectedTime,
            selectedDate = selectedDate ?: LocalDate.now()
        )
        // Both rows scroll horizontally. smoothScroll moves them by adapter position.
        calendarBinding.amTimeList.adapter = amTimeSlotRecyclerViewAdapter
        calendarBinding.amTimeList.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)

        calendarBinding.pmTimeList.adapter = pmTimeSlotRecyclerViewAdapter
        calendarBinding.pmTimeList.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)

        (activity as CalenderBaseActivity).title = "Set Appointment"
        // With the "isEdit" extra, the button shows the update label. Without it, the host's edit
        // control is hidden. The delete control is hidden in both cases.
        if ((activity as CalenderBaseActivity).intent.getBooleanExtra("isEdit", false)
        ) {
            calendarBinding.buttonNext.text =
                requireActivity().getString(R.string.update_appointment)
        } else {
            (activity as CalenderBaseActivity).makeEditInVisible()
        }
        (requireActivity() as CalenderBaseActivity).makeDeleteInVisible()
        observeError()
        observeUpdate()
        observeProgressData()
        setFont()
        return calendarBinding.root
    }

    /**
     * Applies the medium face to the title, its content text and the select-time heading.
     */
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

    }

    /**
     * Null until onCreateView calls createTimeDurationPopupMenus. The click handler and the Next
     * flow read duration from timeDuration, not from this menu.
     */
    private var timeDurationPopupMenus: PopupMenu? = null

    /**
     * Title of the chosen duration. It is matched with contains, so it must appear as text inside
     * exactly one menu title.
     */
    private lateinit var selectedPopupMenuTime: String

    /**
     * Each item's id equals its index in durationList, which lets the click handler map an id
     * straight back to minutes. Tapping "45 Minutes", for example, gives id 2, and durationList[2]
     * is 45. The stored duration and both labels are then updated.
     */
    private fun createTimeDurationPopupMenus() {
        val contextThemeWrapper = ContextThemeWrapper(context, R.style.PopupTheme)
        timeDurationPopupMenus = PopupMenu(contextThemeWrapper, calendarBinding.timeDuration)
        timeDurationPopupMenus?.menu?.clear()
        val durationList = arrayOf(15, 30, 45, 60, 90, 120)
        var i = 0
        for (data in durationList) {
            timeDurationPopupMenus?.menu?.add(0, i, 0, "$data Minutes")
            ++i
        }
        // Colours every item once at creation, so the duration loaded in onCreateView already
        // shows as chosen the first time the menu opens.
        timeDurationPopupMenus!!.menu.let {
            for (index in 0 until it.size()) {
                styleMenuButton(it.getItem(index))
            }
        }
        // Saves the new duration under "durationTime", so storeCalenderDateTime and the next
        // onCreateView use it. The items are then recoloured so only the new choice is
        // highlighted, and returning true consumes the click.
        timeDurationPopupMenus!!.setOnMenuItemClickListener { item ->
            val itemName = "Duration : ${durationList[item.itemId]} Min"
            timeDuration = durationList[item.itemId]
            PreferenceUtil.setCalendarContent(
                timeDuration,
                "durationTime",
                PreferenceUtil.OBJECT_TYPE_INT
            )
            calendarBinding.timeDuration.text = itemName
            selectedPopupMenuTime = item.title.toString()
            timeDurationPopupMenus!!.menu.let {
                for (index in 0 until it.size()) {
                    styleMenuButton(it.getItem(index))
                }
            }
            true
        }
    }

    /**
     * Highlights the chosen item in blue and colours the others base_white. Only a colour span is
     * added and the text never changes, so later contains checks still match. The title must be
     * non-null, which holds for every item added above.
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
                ), 0, s.length, 0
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
                ), 0, s.length, 0
            )
            selectedMenu.title = s
        }
    }

    /**
     * Rebuilds both lists from the template times so that only the tapped slot in the tapped half
     * is active and every slot in the other half is inactive. With type 1 and itemPosition 5, for
     * example, selectedTime becomes "01:15" and timeFormat becomes "PM". A position outside the
     * list marks nothing, leaves selectedTime as it was, and still sets timeFormat.
     */
    override fun onItemClick(type: Int, d: TimeSlotViewModel?, itemPosition: Int) {
        Utils.showErrorLog(848, "onItemClick", "$itemPosition $type ${d?.time}")

        selectTimePosition = itemPosition
        isVisible = false
        when (type) {
            0 -> {
                timeFormat = "AM"
                for (i in amtimeSlotList.indices) {
                    Utils.showErrorLog(
                        848,
                        "itemPosition",
                        "$itemPosition $i"
                    )
                    if (itemPosition == i) {
                        amtimeSlotList[i] =
                            TimeSlotViewModel(
                                AM_TIME_SLOT[i].time,
                                isActive = true
                            )
                        selectedTime = AM_TIME_SLOT[i].time
                    } else {
                        amtimeSlotList[i] =
                            TimeSlotViewModel(
                                AM_TIME_SLOT[i].time,
                                isActive = false
                            )
                    }
                }
                for (i in pmtimeSlotList.indices) {
                    pmtimeSlotList[i] =
                        TimeSlotViewModel(
                            PM_TIME_SLOT[i].time,
                            isActive = false
                        )
                }
                // The redraw runs on the main dispatcher from a new coroutine, so it happens after
                // this callback has returned.
                GlobalScope.launch {
                    withContext(Dispatchers.Main) {
                        amTimeSlotRecyclerViewAdapter.notifyDataSetChanged()
                        pmTimeSlotRecyclerViewAdapter.notifyDataSetChanged()
                    }
                }
            }
            1 -> {
                timeFormat = "PM"
                for (i in pmtimeSlotList.indices) {
                    Utils.showErrorLog(
                        848,
                        "itemPosition",
                        "$itemPosition $i"
                    )
                    if (itemPosition == i) {
                        pmtimeSlotList[i] =
                            TimeSlotViewModel(
                                PM_TIME_SLOT[i].time,
                                isActive = true
                            )
                        selectedTime = PM_TIME_SLOT[i].time
                    } else {
                        pmtimeSlotList[i] =
                            TimeSlotViewModel(
                                PM_TIME_SLOT[i].time,
                                isActive = false
                            )

                    }
                }
                for (i in amtimeSlotList.indices) {
                    amtimeSlotList[i] =
                        TimeSlotViewModel(
                            AM_TIME_SLOT[i].time,
                            isActive = false
                        )
                }
                GlobalScope.launch {
                    withContext(Dispatchers.Main) {
                        amTimeSlotRecyclerViewAdapter.notifyDataSetChanged()
                        pmTimeSlotRecyclerViewAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * If any slot is still active, as when the user returns from a later step, only the button is
     * re-enabled. Otherwise the start time, day half, date and zone id are read back from the
     * store. The saved moment is then compared with now, and the button is enabled only when that
     * moment is now or later.
     */
    override fun onResume() {
        super.onResume()
        var isOneWasActive = amtimeSlotList.any { time -> time.isActive }
        if (!isOneWasActive)
            isOneWasActive = pmtimeSlotList.any { time -> time.isActive }
        if (isOneWasActive) buttonActivate(isActivate = true, itemPosition = selectTimePosition)
        else {
            // These casts require string values under each key. An absent key must come back from
            // the store as a string, not null.
            val selectedLongTime =
                PreferenceUtil.getCalendarContent(
                    "remind_time_long",
                    PreferenceUtil.OBJECT_TYPE_STRING
                ) as String
            selectedTime =
                PreferenceUtil.getCalendarContent(
                    "start_time",
                    PreferenceUtil.OBJECT_TYPE_STRING
                ) as String
            timeFormat =
                PreferenceUtil.getCalendarContent(
                    "am_pm_format",
                    PreferenceUtil.OBJECT_TYPE_STRING
                ) as String
            Utils.showErrorLog(
                439,
                "selectedLongTime",
                "$selectedLongTime ${java.util.Calendar.getInstance().time.time}"
            )

            // getEditableLocalDate also assigns selectedDate itself. A missing or unparseable date
            // falls back to today.
            selectedDate = getEditableLocalDate() ?: LocalDate.now()

            val selectedTimeZoneApi =
                PreferenceUtil.getCalendarContent(
                    "time_zone_api",
                    PreferenceUtil.OBJECT_TYPE_STRING
                ) as String
            if (selectedLongTime.isNotEmpty()) {
                // Turns the stored time text into a time of day using the stored zone id, then
                // joins it with selectedDate for the comparison below.
                val time = with(Ext) { (selectedLongTime).getSelectedTime(selectedTimeZoneApi) }
                // Compares the stored date together with the time of day. With an empty
                // "remind_time_long", isEditTable keeps whatever value it already had.
                isEditTable = selectedDate.atTime(time).compareTo(LocalDateTime.now()) >= 0
            }
            // These are two independent coroutines, so the list update and the date update can
            // reach the main thread in either order. buttonActivate below runs before either of
            // them.
            GlobalScope.launch {
                withContext(Dispatchers.Main) {
                    amTimeSlotRecyclerViewAdapter.setList(amtimeSlotList)
                    pmTimeSlotRecyclerViewAdapter.setList(pmtimeSlotList)
                }
            }
            GlobalScope.launch {
                withContext(Dispatchers.Main) {
                    amTimeSlotRecyclerViewAdapter.setCurrentSelectedDate(selectedDate)
                    pmTimeSlotRecyclerViewAdapter.setCurrentSelectedDate(selectedDate)
                }
            }
            // Uses isEditTable, which is set above only when "remind_time_long" is non-empty.
            buttonActivate(isActivate = isEditTable, itemPosition = selectTimePosition)
        }
    }

    /*Binder for month days*/
    fun configureBinders() {
        // The day binder colours each cell by its date and position. The header binder only logs,
        // since the month heading is set by the scroll listener. This must run before setup so the
        // first pass draws with these binders.
        calendarBinding.calendar.dayBinder = object : MonthDayBinder<DayViewContainer> {
            // Each cell container receives this fragment along with its view.
            override fun create(view: View) = DayViewContainer(this@DefaultCalendarAppointmentFragment, view)
            override fun bind(container: DayViewContainer, data: CalendarDay, i: Int) {
                container.day = data
                var textView = container.binding.date
                var layoutParent = container.binding.lineItem
                textView.text = data.date.dayOfMonth.toString()
                Utils.setFont(
                    textView,
                    requireActivity(),
                    R.font.sf_pro_text_regular
                )
                isEditTable = false
                // For today and later days, the selected day gets the filled background and white
                // text, a Sunday gets red text, and any other day gets black. A day belonging to a
                // neighbouring month is then overridden to grey (faded red on Sunday) with the
                // plain background, even if it is the selected day. Earlier days always get that
                // grey or faded-red look.
                if (data.date >= today) {
                    layoutParent.setBackgroundResource(
                        if (selectedDate == data.date) R.drawable.bg_enabled_calendar
                        else R.drawable.calendar_background
                    )
                    textView.setTextColor(
                        if (selectedDate == data.date) ContextCompat.getColor(
                            requireActivity(),
                            R.color.base_white
                        )
                        else if (data.date.dayOfWeek== DayOfWeek.SUNDAY) ContextCompat.getColor(
                            requireActivity(),
                            R.color.red
                        )
                        else ContextCompat.getColor(requireActivity(), R.color.base_black)
                    )
                    // The date test here always holds inside the outer branch, so the position is
                    // what decides.
                    if (data.position != DayPosition.MonthDate && data.date.compareTo(today) >= 0) {
                        if (data.date.dayOfWeek == DayOfWeek.SUNDAY)
                            textView.setTextColor(
                                ContextCompat.getColor(
                                    requireActivity(),
                                    R.color.cal_item_red_disable_color
                                )
                            )
                        else textView.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.grey
                            )
                        )
                        layoutParent.setBackgroundResource(R.drawable.calendar_background)
                    }
                } else {
                    if (data.date.dayOfWeek == DayOfWeek.SUNDAY)
                        textView.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.cal_item_red_disable_color
                            )
                        )
                    else textView.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.grey
                        )
                    )
                    layoutParent.setBackgroundResource(R.drawable.calendar_background)
                }
            }
        }
        // Only logs on each bind and leaves the header view unchanged.
        calendarBinding.calendar.monthHeaderBinder =
            object : MonthHeaderFooterBinder<MonthViewContainer> {
                override fun create(view: View) = MonthViewContainer(view)
                override fun bind(container: MonthViewContainer, data: CalendarMonth, i: Int) {
                    Utils.showErrorLog(848, "appointcale 196", "$itemcount ")
                }
            }
    }

    /**
     * Writes the whole selection to the calendar store. The date uses the pattern weekday,
     * abbreviated month, two-digit day and year, in the default locale, which is also the locale
     * getEditableLocalDate parses with. start_time and end_time are both built from selectedTime
     * and timeFormat through getEndTime, with 0 for the start and timeDuration for the end. A null
     * date is saved as today.
     */
    private fun storeCalenderDateTime(localDate: LocalDate?) {
        var date =
            java.sql.Date.valueOf((localDate ?: LocalDate.now()).toString())
        var format: DateFormat = SimpleDateFormat("EEEE, MMM dd yyyy")
        format.format(date)
        PreferenceUtil.setCalendarContent(
            format.format(date),
            "date",
            PreferenceUtil.OBJECT_TYPE_STRING
        )
        if (selectedTime?.isEmpty() == true) timeFormat
        if (selectedTime?.length!! > 0) {
            PreferenceUtil.setCalendarContent(
                selectedTime?.convertEndTime(timeFormat)!!.getEndTime(0),
                "start_time",
                PreferenceUtil.OBJECT_TYPE_STRING
            )
            val endTime = selectedTime?.convertEndTime(timeFormat)!!.getEndTime(timeDuration)
            PreferenceUtil.setCalendarContent(
                endTime,
                "end_time",
                PreferenceUtil.OBJECT_TYPE_STRING
            )
            // Saves "AM" or "PM" according to the marker in the end time. If neither marker is
            // found, end_time_format keeps whatever value it held before.
            val endTimeFormat = endTime!!.getEndTimeFormat()
            if (endTimeFormat.contains("am", ignoreCase = true)) {
                PreferenceUtil.setCalendarContent(
                    "AM",
                    "end_time_format",
                    PreferenceUtil.OBJECT_TYPE_STRING
                )

            } else if (endTimeFormat.contains("pm", ignoreCase = true)) {
                PreferenceUtil.setCalendarContent(
                    "PM",
                    "end_time_format",
                    PreferenceUtil.OBJECT_TYPE_STRING
                )
            }
        }
        // Saves the long display name under time_zone for showing, and the zone id under
        // time_zone_api, which onResume passes to getSelectedTime.
        PreferenceUtil.setCalendarContent(
            TimeZone.getDefault().getDisplayName(false, TimeZone.LONG),
            "time_zone",
            PreferenceUtil.OBJECT_TYPE_STRING
        )

        var timezone = TimeZone.getDefault().getID()
        // Any id containing "Asia/calcutta", in any letter case, is rewritten to the
        // "Asia/Kolkata" spelling before it is saved.
        if (TimeZone.getDefault().getID().contains("Asia/calcutta", ignoreCase = true)) {
            timezone = timezone.replace("Asia/calcutta", "Asia/Kolkata", ignoreCase = true)
        }

        PreferenceUtil.setCalendarContent(
            timezone,
            "time_zone_api",
            PreferenceUtil.OBJECT_TYPE_STRING
        )
        // Requires timeFormat to have been assigned by a slot tap, by onResume or by smoothScroll.
        // Otherwise the lateinit read throws here.
        PreferenceUtil.setCalendarContent(
            timeFormat,
            "am_pm_format",
            PreferenceUtil.OBJECT_TYPE_STRING
        )
        format.format(date)
        // Joins the label and day half, for example "01:15 PM". onResume treats any non-empty
        // value as a saved time and converts it.
        PreferenceUtil.setCalendarContent(
            "${selectedTime} $timeFormat",
            "remind_time_long",
            PreferenceUtil.OBJECT_TYPE_STRING
        )
    }

    /**
     * Parses the stored "date" with the same pattern storeCalenderDateTime writes, assigns the
     * result to selectedDate and returns it. An empty string returns null straight away.
     */
    private fun getEditableLocalDate(): LocalDate? {
        var storedDate =
            PreferenceUtil.getCalendarContent(
                "date",
                PreferenceUtil.OBJECT_TYPE_STRING
            ) as String

        try {
            if (storedDate.isNotEmpty()) {
                val pattern = "EEEE, MMM dd yyyy"
                val sdf = SimpleDateFormat(pattern, Locale.getDefault())
                // A null parse result falls back to the current moment, which yields today's date.
                val setDate = sdf.parse(storedDate) ?: Date()
                val instance = java.util.Calendar.getInstance()
                instance.time = setDate
                // java.util.Calendar numbers months from 0, so adding 1 gives the 1-to-12 value
                // LocalDate expects. Index 0, for example, becomes month 1.
                selectedDate = LocalDate.of(
                    instance.get(
                        java.util.Calendar.YEAR
                    ),
                    instance.get(java.util.Calendar.MONTH) + 1,
                    instance.get(java.util.Calendar.DAY_OF_MONTH)
                )
                return selectedDate
            }
        } catch (e: Exception) {
            // A stored date may spell the September abbreviation differently from the default
            // locale. One retry swaps "Sept" and "Sep". Any other parse failure ends in null.
            try {
                // "sept" is tested first because any text containing "sept" also contains "sep".
                // This order sends "Sept" to the shortening branch and only a bare "Sep" to the
                // lengthening branch.
                if (storedDate.contains("sept", ignoreCase = true)) {
                    if (storedDate.isNotEmpty()) {
                        val pattern = "EEEE, MMM dd yyyy"
                        val sdf = SimpleDateFormat(pattern, Locale.getDefault())
                        storedDate =
                            storedDate.replace("sept", "sep", ignoreCase = true)
                        val setDate = sdf.parse(storedDate) ?: Date()
                        val instance = java.util.Calendar.getInstance()
                        instance.time = setDate
                        selectedDate = LocalDate.of(
                            instance.get(
                                java.util.Calendar.YEAR
                            ),
                            instance.get(java.util.Calendar.MONTH) + 1,
                            instance.get(java.util.Calendar.DAY_OF_MONTH)
                        )
                        return selectedDate
                    }
                } else if (storedDate.contains("sep", ignoreCase = true)) {
                    if (storedDate.isNotEmpty()) {
                        val pattern = "EEEE, MMM dd yyyy"
                        val sdf = SimpleDateFormat(pattern, Locale.getDefault())
                        // This branch turns "Sep" into "Sept" and parses once more with the same
                        // pattern.
                        storedDate =
                            storedDate.replace("sep", "sept", ignoreCase = true)
                        val setDate = sdf.parse(storedDate) ?: Date()
                        val instance = java.util.Calendar.getInstance()
                        instance.time = setDate
                        selectedDate = LocalDate.of(
                            instance.get(
                                java.util.Calendar.YEAR
                            ),
                            instance.get(java.util.Calendar.MONTH) + 1,
                            instance.get(java.util.Calendar.DAY_OF_MONTH)
                        )
                        return selectedDate
                    }
                }
            } catch (e: Exception) {
            }
        }
        // Reached when the stored text is empty or both parse attempts fail. onResume then uses
        // today.
        return null
    }

    /*refresh time slot adapter*/
    fun refreshTimeSlotAdapter(currentDate: LocalDate?) {
        // Resets both lists to the template entries, which clears any active mark, and installs
        // new adapters bound to currentDate (today when null) while keeping selectedTime. The work
        // is posted to the main dispatcher, so it takes effect after this call returns.
        Utils.showErrorLog(848, "currentDate", "$currentDate")
        GlobalScope.launch {
            withContext(Dispatchers.Main) {
                amtimeSlotList.clear()
                amtimeSlotList.addAll(AM_TIME_SLOT)
                pmtimeSlotList.clear()
                pmtimeSlotList.addAll(PM_TIME_SLOT)
                amTimeSlotRecyclerViewAdapter = DefaultCalendarTimeSlotRecyclerViewAdapter(
                    amtimeSlotList,
                    this@DefaultCalendarAppointmentFragment,
                    this@DefaultCalendarAppointmentFragment,
                    this@DefaultCalendarAppointmentFragment, timeType = 0,
                    selectedTime = selectedTime,
                    selectedDate = currentDate ?: LocalDate.now()
                )
                calendarBinding.amTimeList.adapter = amTimeSlotRecyclerViewAdapter
                pmTimeSlotRecyclerViewAdapter = DefaultCalendarPmTimeSlotRecyclerViewAdapter(
                    pmtimeSlotList,
                    this@DefaultCalendarAppointmentFragment,
                    this@DefaultCalendarAppointmentFragment,
                    this@DefaultCalendarAppointmentFragment, 1,
                    selectedTime = selectedTime,
                    selectedDate = currentDate ?: LocalDate.now(),
                )
                calendarBinding.pmTimeList.adapter = pmTimeSlotRecyclerViewAdapter
            }
        }

    }

    /**
     * Same reset for the PM row only, done synchronously, so it must be called on the main thread.
     * The AM list and adapter are left unchanged.
     */
    fun refreshPmSlotAdapter(currentDate: LocalDate?) {

        pmtimeSlotList.clear()
        pmtimeSlotList.addAll(PM_TIME_SLOT)
        pmTimeSlotRecyclerViewAdapter = DefaultCalendarPmTimeSlotRecyclerViewAdapter(
            pmtimeSlotList,
            this@DefaultCalendarAppointmentFragment,
            this@DefaultCalendarAppointmentFragment,
            this@DefaultCalendarAppointmentFragment, 1,
            selectedTime = selectedTime,
            selectedDate = currentDate ?: LocalDate.now(),
        )
        calendarBinding.pmTimeList.adapter = pmTimeSlotRecyclerViewAdapter
    }

    /**
     * Same reset for the AM row only, done synchronously. The PM list and adapter are left
     * unchanged.
     */
    fun refreshAmSlotAdapter(currentDate: LocalDate?) {
        amtimeSlotList.clear()
        amtimeSlotList.addAll(AM_TIME_SLOT)
        amTimeSlotRecyclerViewAdapter = DefaultCalendarTimeSlotRecyclerViewAdapter(
            amtimeSlotList,
            this@DefaultCalendarAppointmentFragment,
            this@DefaultCalendarAppointmentFragment,
            this@DefaultCalendarAppointmentFragment, timeType = 0,
            selectedTime = selectedTime,
            selectedDate = currentDate ?: LocalDate.now()
        )
        calendarBinding.amTimeList.adapter = amTimeSlotRecyclerViewAdapter
    }

    /**
     * A null position keeps the earlier selectTimePosition. Only the colours and clickability
     * change; the click listener set in onCreateView stays attached, and it runs only while the
     * button is clickable.
     */
    override fun buttonActivate(isActivate: Boolean, itemPosition: Int?) {
        itemPosition?.let {
            selectTimePosition = it
        }
        Log.e("buttonActivate: ", isActivate.toString())
        if (isActivate) {
            calendarBinding.buttonNext.backgroundTintList =
                resources.getColorStateList(R.color.blue_500)
            calendarBinding.buttonNext.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.base_white
                )
            )
            calendarBinding.buttonNext.isClickable = true
        } else {
            calendarBinding.buttonNext.backgroundTintList =
                resources.getColorStateList(R.color.color_F1F2F4)
            calendarBinding.buttonNext.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.grey
                )
            )
            calendarBinding.buttonNext.isClickable = false
        }
    }

    /*set items of alert dialog and its click functionality*/
    private fun showDialogue() {
        // Offers the same six durations as the popup, without units. findIndex preselects the
        // current duration, and -1 leaves nothing preselected when the value is not in the list. A
        // choice updates the label, timeDuration and the stored "durationTime", then closes the
        // dialog.
        var builder = AlertDialog.Builder(requireActivity())
        builder.setTitle("Set Appointment Duration")
        var arrayAdapter =
            ArrayAdapter<String?>(requireActivity(), android.R.layout.select_dialog_singlechoice)
        arrayAdapter.add("15")
        arrayAdapter.add("30")
        arrayAdapter.add("45")
        arrayAdapter.add("60")
        arrayAdapter.add("90")
        arrayAdapter.add("120")
        val array = arrayOf("15", "30", "45", "60", "90", "120")
        builder.setNegativeButton(
            "cancel"
        ) { dialog, _ ->
            dialog.dismiss()
        }
        builder.setSingleChoiceItems(
            arrayAdapter,
            findIndex(array, timeDuration.toString())
        ) { dialog, which ->
            arrayAdapter.getItem(which)?.let {
                calendarBinding.timeDuration.text = "Duration : $it min"
                timeDuration = it.toInt()
                PreferenceUtil.setCalendarContent(
                    it.toInt(),
                    "durationTime",
                    PreferenceUtil.OBJECT_TYPE_INT
                )
            }
            dialog.dismiss()
        }
        builder.show()
    }

    /**
     * Returns -1 when the item is absent.
     */
    fun findIndex(arr: Array<String>, item: String): Int {
        return arr.indexOf(item)
    }

    /**
     * Both AM/PM format callbacks only log the position and change no state.
     */
    override fun onClickPmFormat(position: Int) {
        Log.e("onClickPmFormat: ", "$position ")
    }

    override fun onClickAmFormat(position: Int) {
        Log.e("onClickAmFormat: ", position.toString())
    }

    /**
     * Activates the slot at position in the half named by timeFormat and saves start_time when a
     * time is given. It then scrolls that row past the slot so the following slots come into view.
     * AM position 5 scrolls to 8 and PM position 5 scrolls to 7, while position 0 stays at 0 in
     * both rows.
     */
    private fun smoothScroll(position: Int, currentSelectedTime: String?) {
        Log.e("getScrollPosition1012: ", "$currentSelectedTime")
        if (!currentSelectedTime.isNullOrEmpty()) {
            PreferenceUtil.setCalendarContent(
                currentSelectedTime.convertEndTime(timeFormat)!!.getEndTime(0),
                "start_time",
                PreferenceUtil.OBJECT_TYPE_STRING
            )
        }
        var scrollTarget = position + 3
        // Any value containing "am" is treated as morning. Every other value, including one with
        // neither marker, takes the PM branch.
        if (timeFormat.contains("am", ignoreCase = true)) {
            timeFormat = "AM"
            for (i in amtimeSlotList.indices) {
                if (position == i) {
                    amtimeSlotList[i] =
                        TimeSlotViewModel(
                            AM_TIME_SLOT[i].time,
                            isActive = true
                        )
                    selectedTime = AM_TIME_SLOT[i].time
                } else {
                    amtimeSlotList[i] =
                        TimeSlotViewModel(
                            AM_TIME_SLOT[i].time,
                            isActive = false
                        )
                }
            }
            amTimeSlotRecyclerViewAdapter.setList(amtimeSlotList)
            GlobalScope.launch {
                Log.e("getScrollPosition1018: ", scrollTarget.toString())
                withContext(Dispatchers.Main) {
                    amTimeSlotRecyclerViewAdapter.notifyDataSetChanged()
                    // The AM row scrolls only when some entry is active. The PM branch scrolls
                    // without this check.
                    if (amtimeSlotList.any { it.isActive }) {
                        calendarBinding.amTimeList.smoothScrollToPosition(
                            if (position == 0) position else scrollTarget
                        )
                    }
                }
            }
        } else {
            timeFormat = "PM"
            for (i in pmtimeSlotList.indices) {
                Utils.showErrorLog(
                    848,
                    "itemPosition",
                    "$position $i"
                )
                if (position == i) {
                    pmtimeSlotList[i] =
                        TimeSlotViewModel(
                            PM_TIME_SLOT[i].time,
                            isActive = true
                        )
                    selectedTime = PM_TIME_SLOT[i].time
                } else {
                    pmtimeSlotList[i] =
                        TimeSlotViewModel(
                            PM_TIME_SLOT[i].time,
                            isActive = false
                        )
                }
            }
            pmTimeSlotRecyclerViewAdapter.setList(pmtimeSlotList)
            GlobalScope.launch {
                Log.e("getScrollPosition1041:", scrollTarget.toString())
                withContext(Dispatchers.Main) {
                    pmTimeSlotRecyclerViewAdapter.notifyDataSetChanged()
                    calendarBinding.pmTimeList.smoothScrollToPosition(
                        if (position == 0) position else scrollTarget - 1
                    )
                }
            }
        }
    }

    /**
     * Picks a slot to highlight and scroll to. With no selectedTime, it takes the first slot later
     * than now in the half matching the current clock. Otherwise it looks for a slot whose label
     * equals the converted time in the half named by amPmTimeFormat, which must then be non-null.
     */
    fun getScrollPosition(
        selectedTime: String = "",
        amPmTimeFormat: String? = null
    ) {
        SimpleDateFormat("hh:00", Locale.getDefault()).format(Date())
        // Converts with the patterns "HH:mm" and "hh:mm". The comparisons below match the result
        // against slot labels, which are 12-hour in the PM list, such as "01:15".
        var convertedTime = selectedTime.changeDateFromOneToAnother(
            givenformat = "HH:mm",
            requiredFormat = "hh:mm"
        )
        Log.e(
            "getScrollPosition: ",
            "$selectedTime $amPmTimeFormat $selectedDate"
        )
        if (selectedTime.isEmpty()) {
            // Only the half matching the current clock is searched, and the method returns
            // afterward even when nothing matched. At 11:50 AM, for example, the PM half is never
            // looked at.
            if (now().contains(
                    "am",
                    ignoreCase = true
                )
            ) {
                // If no slot in this half still lies ahead, t stays -1 and nothing is marked or
                // scrolled.
                var t = -1
                for (i in amtimeSlotList.indices) {
                    if (isSelectable(
                            i,
                            "am"
                        )
                    ) {
                        convertedTime = amtimeSlotList[i].time
                        // The active copy is written into the list; the template array stays as
                        // it is.
                        amtimeSlotList[i] =
                            TimeSlotViewModel(
                                convertedTime,
                                isActive = true
                            )
                        // smoothScroll rewrites this lowercase value to "AM" before it is saved.
                        timeFormat = "am"
                        t = i
                        break
                    }
                }
                if (t != -1)
                    smoothScroll(t, convertedTime)
                return
            }
            if (now().contains("pm", ignoreCase = true)) {
                var t = -1
                for (i in pmtimeSlotList.indices) {
                    if (isSelectable(i, "pm")) {
                        convertedTime = pmtimeSlotList[i].time
                        pmtimeSlotList[i] =
                            TimeSlotViewModel(
                                convertedTime,
                                isActive = true
                            )
                        timeFormat = "pm"
                        t = i
                        break
                    }
                }
                if (t != -1)
                    smoothScroll(t, convertedTime)
                return
            }
        } else if (amPmTimeFormat!!.contains(
                "am",
                ignoreCase = true
            )
        ) {
            Log.e("getScrollPosition987: ", "0 $amPmTimeFormat")
            var t = -1
            for (i in amtimeSlotList.indices) {
                // For a date after today, any slot with a matching label qualifies. For today or
                // an earlier date, the slot must also be later than the current time of day
                // according to isSelectable.
                if ((selectedDate ?: LocalDate.now()).compareTo(LocalDate.now()) > 0 && convertedTime == amtimeSlotList[i].time) {
                    convertedTime = amtimeSlotList[i].time
                    amtimeSlotList[i] =
                        TimeSlotViewModel(
                            convertedTime,
                            isActive = true
                        )
                    t = i
                    break
                } else if (convertedTime == amtimeSlotList[i].time && isSelectable(
                        i,
                        "am"
                    )
                ) {
                    convertedTime = amtimeSlotList[i].time
                    amtimeSlotList[i] =
                        TimeSlotViewModel(
                            convertedTime,
                            isActive = true
                        )
                    Log.e(
                        "getScrollPosition: ",
                        "$i $amPmTimeFormat"
                    )
                    t = i
                    break
                }
            }
            if (t != -1)
                smoothScroll(t, convertedTime)
        } else if (amPmTimeFormat.contains(
                "pm",
                ignoreCase = true
            )
        ) {
            var t = -1
            Log.e(
                "getScrollPosition1143: ",
                "0 $amPmTimeFormat"
            )
            for (i in pmtimeSlotList.indices) {
                Log.e(
                    "getScrollPosition1148: ",
                    "${i} ${selectedDate} ${pmtimeSlotList[i].time} ${convertedTime}"
                )
                // Same rule for the PM half: a later date needs only a label match, while today or
                // earlier also needs isSelectable.
                if ((selectedDate ?: LocalDate.now()).compareTo(LocalDate.now()) > 0 && convertedTime == pmtimeSlotList[i].time) {
                    Log.e(
                        "getScrollPosition:1136 ",
                        "${convertedTime} $i $selectedDate"
                    )
                    pmtimeSlotList[i] =
                        TimeSlotViewModel(
                            convertedTime,
                            isActive = true
                        )
                    t = i
                    break
                } else if (convertedTime == pmtimeSlotList[i].time && isSelectable(
                        i,
                        "pm"
                    )
                ) {
                    Log.e(
                        "getScrollPosition:1145 ",
                        "${convertedTime} 0 $selectedDate"
                    )
                    convertedTime = pmtimeSlotList[i].time
                    pmtimeSlotList[i] =
                        TimeSlotViewModel(
                            convertedTime,
                            isActive = true
                        )
                    t = i
                    break
                }
            }
            if (t != -1)
                smoothScroll(t, convertedTime)
        }
    }

    /**
     * Compares the slot at itemPosition from the adapter's shared list with the current time of
     * day. It returns true only when the slot is strictly later, so a slot equal to now gives
     * false. If the entry parses to 09:30 and it is 09:20, for example, the result is true. The
     * index must lie within that list, and a format with neither marker returns false.
     */
    fun isSelectable(itemPosition: Int = 0, timeformat: String): Boolean {
        if (timeformat.contains("am", ignoreCase = true)) {
            val localTime =
                LocalTime.parse(DefaultCalendarTimeSlotRecyclerViewAdapter.TIME_SLOT_AM[itemPosition].time)
            val currentTime = LocalTime.now()
            Utils.showErrorLog(
                1157, "isSelectableAM",
                "$currentTime $localTime"
            )
            Utils.showErrorLog(
                1158, "isSelectableAM",
                "${localTime.compareTo(currentTime) > 0}"
            )
            // Equal times count as already passed.
            return if (localTime.compareTo(currentTime) <= 0) {
                false
            } else {
                true
            }

        } else if (timeformat.contains("pm", ignoreCase = true)) {
            // The PM check parses from the adapter's TIME_SLOT_24 list instead of the 12-hour
            // labels in pmtimeSlotList. Its entries must parse with LocalTime.parse.
            val localTime =
                LocalTime.parse(DefaultCalendarPmTimeSlotRecyclerViewAdapter.TIME_SLOT_24[itemPosition].time)
            val currentTime = LocalTime.now()
            Utils.showErrorLog(
                1164, "isSelectablePM",
                "$currentTime $localTime"
            )
            Utils.showErrorLog(
                1165, "isSelectablePM",
                "${localTime.compareTo(currentTime) > 0}"
            )
            return if (localTime.compareTo(currentTime) <= 0) {
                false
            } else {
                true
            }
        }
        return false
    }

}
