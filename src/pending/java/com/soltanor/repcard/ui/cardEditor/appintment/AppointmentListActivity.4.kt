package com.soltanor.repcard.ui.cardEditor.appintment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import at.obteto.amcalendar.enums.CalendarViewType
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.FragmentAppointmentBinding
import com.soltanor.repcard.listener.AppDialogListener
import com.soltanor.repcard.network.response.appointment.AppintmentData
import com.soltanor.repcard.network.response.appointment.Appointment
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.appointmentCalendar.UpdateStatus
import com.soltanor.repcard.ui.maptool.MapUtils
import com.soltanor.repcard.util.DateUtils
import com.soltanor.repcard.util.changeDateFromOneToAnother
import java.time.YearMonth
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AppointmentListActivity : BaseActivity(), AppointmentItemClickListener, UpdateStatus {

    lateinit var binding: FragmentAppointmentBinding

    /**
     * 1 means paged list view and 0 means calendar view, as set in callMonthViewClick.
     */
    var isPagination: Int? = 1

    var currentPage = 0

    var scrollTop = true

    var searchValue: String? = null
    lateinit var calendarWeekMonthType: String

    private var appointmentId: Int? = null

    private var parentId: Int? = null

    private var weekViewHeaderDateCount = 0

    private var monthViewHeaderDateCount = 0
    private var appointmentList: ArrayList<AppintmentData> = ArrayList()

    lateinit var linearLayoutManager: LinearLayoutManager

    private lateinit var weekViewlinearLayoutManager: LinearLayoutManager

    private lateinit var appointmentData: AppintmentData

    lateinit var appointmentListAdapter: AppointmentListAdapter

    private lateinit var appointmentWeekDayListAdapter: AppointmentWeekDayListAdapter
    private var isSearchApply: Boolean = false
    fun setAdapter() {
        Log.e("onResume: ", "Appointment List resume")
        binding.viewModel = viewModel
        // Cleared each time the adapters are attached, so pages loaded before are not shown twice.
        viewModel.paginatedMoreList.clear()

        binding.apptRecycler.apply {
            layoutManager = linearLayoutManager
            adapter = appointmentListAdapter
        }

        binding.apptRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // canScrollVertically(1) is false once the last row is fully shown;
                // canScrollVertically(-1) is false at the first row.
                if (!recyclerView.canScrollVertically(1)) {
                    Log.d("checkLogScrollState", " scroll end ")

                    scrollTop = false

                }
                if (!recyclerView.canScrollVertically(-1)) {
                    Log.d("checkLogScrollState", " scroll top ")

                    scrollTop = true
                }

                // Runs after the edge checks, so starting a drag sets scrollTop back to true even
                // when the list sits at its bottom.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    scrollTop = true
                }

            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                GlobalScope.launch {
                }
            }


        })
        //Setting WeekView Adapter
        binding.includeWeekView.weekViewRecycler.apply {
            layoutManager = weekViewlinearLayoutManager
            adapter = appointmentWeekDayListAdapter
        }
    }

    //Reloads the list from the first page
    private fun getData() {
        // Paging restarts at 1, and the list is emptied before the request so the first page fills
        // an empty list.
        currentPage = 1
        viewModel.paginatedMoreList.clear()
        launchGetAppointmentList(searchValue)
    }

    //Observes the response of the Delete APi
    private fun observeDeleteSuccess() {
        viewModel.deleteApiSuccess.observe(this, Observer {
            if (it == "1") {
                parentId?.let { it1 ->
                    appointmentData = viewModel.paginatedMoreList[it1]
                    appointmentId?.let { it2 ->
                        val updatedAppList = appointmentData.appointments
                        updatedAppList.removeAt(it2)
                        // A group left with no appointments is dropped whole, so no date header
                        // stays on screen without rows.
                        if (updatedAppList.size <= 0) {
                            viewModel.paginatedMoreList.remove(appointmentData)

                        } else {
                            appointmentData.appointments = updatedAppList as ArrayList<Appointment>
                            // The non-null assertion holds because this runs inside parentId?.let.
                            viewModel.paginatedMoreList[parentId!!] = appointmentData
                        }
                    }
                }
                // The same list object is handed back after the in-place edits, so the explicit
                // notify that follows redraws every row.
                appointmentListAdapter.submitList(viewModel.paginatedMoreList)
                appointmentListAdapter.notifyDataSetChanged()
            }
        })
    }

    //To Show Delete Confirmation Success Message
    private fun observeDeleteSuccessMsg() {
        viewModel.apiSuccessMessage.observe(this, Observer { it ->
            if (it.isNotEmpty())
                showCustomToast(it)
        })
    }

    //Shows a toast when the appointment status changes
    private fun observeStatusChangeMsg() {
        viewModel.changeStatusMessage.observe(this, Observer { it ->
            if (it != null) {
                if (it.isNotEmpty())
                    showCustomToast(it)
            }
        })
    }

    override fun showCustomToast(message: String, lineCount: Int) {
        val inflater: LayoutInflater = getLayoutInflater()
        val customToastLayout: View = inflater.inflate(R.layout.calendar_toast, findViewById(R.id.toast_layout))
        val toast = Toast(this)
        (customToastLayout.findViewById<View>(R.id.toastTV) as TextView).text = message
        toast.duration = Toast.LENGTH_LONG
        toast.view = customToastLayout
        // Shown at the top of the screen with a 1-pixel horizontal offset.
        toast.setGravity(android.view.Gravity.TOP, 1, 0)
        toast.show()
    }

    //Progress Bar Show or Hide
    private fun observeDeleteProgress() {
        viewModel._loading.observe(this, Observer { allotPInProcess ->
            if (allotPInProcess) showProgressBar()
            else hideProgressBar()
        })
    }

    private fun observeProgressData() {
        viewModel.apiCallLoaderObservable.observe(
                this,
                Observer { isInProgress ->
                    if (isInProgress != null) {
                        if (isInProgress)
                            showProgressBar()
                        else
                            hideProgressBar()
                    }
                }
        )
    }

    private fun confirmDialogue() {
        showAlertDialog(getString(R.string.alert_filter),
                getString(R.string.confirm_clear),
                getString(R.string.reset),
                getString(R.string.cancel),
                object : AppDialogListener {
                    override fun performAction(data: Bundle?, action: String) {
                        // Only the "yes" action resets; any other action leaves the list and
                        // filters as they are.
                        if (action == "yes") {

                            currentPage = 1
                            viewModel.paginatedMoreList.clear()
                            appointmentList.clear()
                            // Both adapters are notified right after the lists are emptied, so no
                            // stale rows stay visible while the filters are reapplied.
                            appointmentListAdapter.notifyDataSetChanged()
                            appointmentWeekDayListAdapter.notifyDataSetChanged()
                            binding.llNodata.visibility = View.GONE
                            binding.apptRecycler.visibility = View.VISIBLE
                            clearFilterSettings()
                            applyFilters()
                        }
                    }
                })
    }


    private fun callMonthViewClick() {
        isSearchApply = false
        MapUtils.hideKeyboard(this)
        binding.rlSearch.visibility = View.GONE
        binding.etSearch.setText("")

        viewModel.paginatedMoreList.clear()
        appointmentListAdapter.notifyDataSetChanged()

        binding.ivSearch.setImageDrawable(getDrawable(R.drawable.appt_search_unselect))
        // A null flag counts as "not in calendar view" only through == false; null falls to the
        // else branch and leaves calendar view.
        if (viewModel.isCalendarViewSelectOne.value == false) {
            // Calendar view turns paging off and restarts both header date counters from zero.
            isPagination = 0
            weekViewHeaderDateCount = 0
            monthViewHeaderDateCount = 0

            binding.ivCalendar.setImageDrawable(getDrawable(R.drawable.appt_calendar_week_view))
            viewModel.isCalendarViewSelectOne.value = true
            viewModel.isCalendarScheduleViewSelectOne.value = false
            binding.llNodata.visibility = View.GONE
            binding.apptRecycler.visibility = View.GONE
            binding.includeWeekView.weekViewRelative.visibility = View.GONE
            // The month flag kept from the last visit decides whether month or week layout is
            // restored.
            if (viewModel.isCalendarMonthViewSelectOne.value == true) {
                showHideWeekView(false)
                calendarWeekMonthType = CalendarViewType.MONTH.calendarTypeValue
                viewModel.isCalendarWeekViewSelectOne.value = false
                viewModel.isCalendarMonthViewSelectOne.value = true
                viewModel.isCalendarScheduleViewSelectOne.value = false

                binding.includeWeekView.monthYearText.text =
                        YearMonth.now().month.name.changeDateFromOneToAnother("MMMM", "MMM") + ", " + YearMonth.now().year
            } else {
                calendarWeekMonthType = CalendarViewType.WEEK.calendarTypeValue
                showHideWeekView(true)
            }
        } else {
            // Back in list view paging is on again and the range opens from today with no end
            // date.
            isPagination = 1
            binding.ivCalendar.setImageDrawable(getDrawable(R.drawable.appt_calendar_month_view))
            viewModel.isCalendarViewSelectOne.value = false
            viewModel.isCalendarWeekViewSelectOne.value = false
            viewModel.isCalendarMonthViewSelectOne.value = false
            viewModel.isCalendarScheduleViewSelectOne.value = false
            binding.apptRecycler.visibility = View.GONE
            binding.llNodata.visibility = View.GONE
            binding.includeWeekView.weekViewRelative.visibility = View.GONE
            viewModel.fromDate = DateUtils.getCurrentDate()
            viewModel.toDate = null
        }
        // Runs after either branch so the filter control matches the view just chosen.
        checkForEnableDisableFilter()
    }


}
