package com.soltanor.repcard.ui.cardEditor.appintment

import android.util.Log
import android.view.View
import com.google.android.gms.common.GoogleApiAvailability
import com.soltanor.repcard.databinding.FragmentAppointmentBinding
import com.soltanor.repcard.network.response.appointment.AppintmentData
import com.soltanor.repcard.network.response.appointment.Appointment
import com.soltanor.repcard.network.response.appointment.upcoming.AppointmentStatus
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.appointmentCalendar.UpdateStatus
import com.soltanor.repcard.ui.appointmentCalendar.core.daysOfWeek
import com.soltanor.repcard.ui.appointmentCalendar.core.nextMonth
import com.soltanor.repcard.ui.appointmentCalendar.core.previousMonth
import com.soltanor.repcard.util.changeDateFromOneToAnother
import com.soltanor.repcard.util.getNexDate
import java.time.YearMonth
import java.util.Locale

class AppointmentListActivity : BaseActivity(), AppointmentItemClickListener, UpdateStatus {

    lateinit var binding: FragmentAppointmentBinding
    var currentPage = 0
    var searchValue : String? = null
    private lateinit var appointmentWeekDayListAdapter: AppointmentWeekDayListAdapter

    private var monthViewHeaderDateCount = 0

    lateinit var appointmentListAdapter: AppointmentListAdapter

    private var appointmentList : ArrayList<AppintmentData>? = arrayListOf()
    fun applyFilters() {
        // Old results and paginated pages are cleared first so the reload from page 1 does not
        // append to stale data.
        appointmentList?.clear()
        appointmentListAdapter.notifyDataSetChanged()
        appointmentWeekDayListAdapter.notifyDataSetChanged()
        viewModel.paginatedMoreList.clear()
        binding.llNodata.visibility = View.GONE
        // The week and month views hide the plain list and start from seven empty day entries.
        // Otherwise only the plain list is shown.
        if (viewModel.isCalendarWeekViewSelectOne.value == true) {
            appointmentWeekDayListAdapter.submitList(getStaticWeekViewList())
            appointmentWeekDayListAdapter.notifyDataSetChanged()
            binding.apptRecycler.visibility = View.GONE
            showHideWeekView(true)
        } else if (viewModel.isCalendarMonthViewSelectOne.value == true) {
            appointmentWeekDayListAdapter.submitList(getStaticWeekViewList())
            appointmentWeekDayListAdapter.notifyDataSetChanged()
            binding.apptRecycler.visibility = View.GONE
            showHideWeekView(false)
        } else {
            binding.apptRecycler.visibility = View.VISIBLE
        }
        currentPage = 1
        launchGetAppointmentList(searchValue)
        checkForEnableDisableFilter()
    }
    override fun updateStatus(appointmentStatus: AppointmentStatus) {
     hideProgressBar()
     viewModel.appointmnetStatus.value = appointmentStatus
    }

    fun showGooglePlayServicesAvailabilityErrorDialog(connectionStatusCode: Int) {
        val apiAvailability = GoogleApiAvailability.getInstance()
        // 1002 is the request code for the resolution result. getErrorDialog returns null when the
        // status has no dialog, hence the safe call.
        val dialog = apiAvailability.getErrorDialog(
            this,
            connectionStatusCode,
            1002
        )
        dialog?.show()
    }

    // Builds seven empty day entries starting at the view model's from date.
    private fun getStaticWeekViewList(): List<AppintmentData> {
        viewModel.weekViewItemList.clear()
        for (i in 0..6) {
            var data: AppintmentData? = null
            var list = arrayListOf<Appointment>()
            viewModel.getFromDate()?.let {
                changeDateFromOneToAnother(
                    it, "yyyy-MM-dd",
                    "EEEE, MMM dd yyyy"
                )?.let {
                    data = AppintmentData(
                        list,
                        it.getNexDate(i)
                    )
                }
            }
            // Every pass parses the same from date, so either all seven entries are added at
            // indices 0 to 6 or none are. If the from date is null or unparseable, the returned
            // list is empty.
            data?.let { viewModel.weekViewItemList?.add(i, it) }
        }
        return viewModel.weekViewItemList
    }

    internal fun setMonthViewListener() {
        val daysOfWeek = daysOfWeek(Locale.FRANCE)
        val currentMonth = YearMonth.now()
        // Stays false until a month button is pressed or another month is scrolled to, so the
        // scroll callback for the starting month does not trigger a load. After that, scrolling
        // back to the current month reloads it.
        var isFirst: Boolean = false
        // The calendar can scroll 200 months either side of the current month.
        val startMonth = currentMonth.minusMonths(200)
        val endMonth = currentMonth.plusMonths(200)
        configureBinders()
        binding.includeWeekView.includeMonthView.calendar.setup(
            startMonth,
            endMonth,
            daysOfWeek.first()
        )
        binding.includeWeekView.includeMonthView.calendar.scrollToMonth(currentMonth)
        binding.includeWeekView.includeMonthView.calendar.monthScrollListener = {
            binding.includeWeekView.monthYearText.text =
                changeDateFromOneToAnother(
                    it.yearMonth.month.name,
                    "MMMM",
                    "MMM"
                ) + ", " + it.yearMonth.year
            Log.d("checkLogMonth", " fromdate is " + it.yearMonth.month.length(false))
            if (it.yearMonth.month.value != currentMonth.monthValue || isFirst) {
                isFirst = true
                currentPage = 1
                // The month is not zero-padded. For March 2024 the range is "2024-3-01" to
                // "2024-3-31", and for February 2023 the end is "2023-2-28".
                viewModel.setFromDate(
                    "" + it.yearMonth.year
                            + "-" + it.yearMonth.month.value
                            + "-01"
                )
                // The to date is the last day of the month: 28 or 29 for February depending on
                // checkYear, 31 for the long months and 30 otherwise.
                if (it.yearMonth.month.value == 2) {

                    if (checkYear(it.yearMonth.year) != true) {
                        viewModel.setToDate(
                            "" + it.yearMonth.year + "-" + it.yearMonth.month.value
                                    + "-28"
                        )
                    } else {
                        viewModel.setToDate(
                            "" + it.yearMonth.year
                                    + "-" + it.yearMonth.month.value
                                    + "-29"
                        )
                    }
                } else if (it.yearMonth.month.value == 1 || it.yearMonth.month.value == 3 ||
                    it.yearMonth.month.value == 5 || it.yearMonth.month.value == 7 || it.yearMonth.month.value == 8 ||
                    it.yearMonth.month.value == 10 || it.yearMonth.month.value == 12
                ) {

                    viewModel.setToDate(
                        "" + it.yearMonth.year + "-" + it.yearMonth.month.value
                                + "-31"
                    )
                } else {
                    viewModel.setToDate(
                        "" + it.yearMonth.year + "-" + it.yearMonth.month.value
                                + "-30"
                    )
                }
                viewModel.paginatedMoreList.clear()
                configureBinders()
                launchGetAppointmentList(searchValue)
            }
        }
        binding.includeWeekView.ivPreviousMonth.setOnClickListener {
            // Set before scrolling so the scroll callback reloads even if it lands on the current
            // month.
            isFirst = true
            val currentMonth = binding.includeWeekView.includeMonthView.calendar.findFirstVisibleMonth()
            currentMonth?.let {
                Log.d(
                   "checkLogMonth",
                   " it.yearMonth.previousMonth is " + it.yearMonth.previousMonth
                )
                binding.includeWeekView.includeMonthView.calendar.smoothScrollToMonth(
                   it.yearMonth.previousMonth
                )
                // Tracks how many months the header has moved from its starting month. It goes
                // negative when moving back.
                --monthViewHeaderDateCount
                showHideWeekView(false, headerDateCount = monthViewHeaderDateCount)
                currentPage = 1
                viewModel.paginatedMoreList.clear()
                configureBinders()
                launchGetAppointmentList(searchValue)
           }
        }
        binding.includeWeekView.ivNextMonth.setOnClickListener {
            isFirst = true
            val currentMonth = binding.includeWeekView.includeMonthView.calendar.findFirstVisibleMonth()
            currentMonth?.let {
               Log.d("checkLogMonth", " it.yearMonth.nextMonth is " + it.yearMonth.nextMonth)
               binding.includeWeekView.includeMonthView.calendar.smoothScrollToMonth(
                   it.yearMonth.nextMonth
              )
               ++monthViewHeaderDateCount
               showHideWeekView(false, headerDateCount = monthViewHeaderDateCount)
               currentPage = 1
              viewModel.paginatedMoreList.clear()
              configureBinders()
              launchGetAppointmentList(searchValue)
            }
        }
    }

    /**
     * Gregorian leap-year rule: 2024 is a leap year, 1900 is not (divisible by 100 but not 400),
     * and 2000 is (divisible by 400). Never returns null.
     */
    fun checkYear(year: Int): Boolean? {
        if (year % 4 == 0) {
            return if (year % 100 == 0) {
                year % 400 == 0
            } else true
        }
        return false
    }


}
