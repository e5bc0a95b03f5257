package com.soltanor.repcard.ui.cardEditor.appintment

import android.util.Log
import android.view.View
import android.widget.Toast
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.FragmentAppointmentBinding
import com.soltanor.repcard.network.response.appointment.AppintmentData
import com.soltanor.repcard.network.response.appointment.Appointment
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.appointmentCalendar.AppointmentViewModel
import com.soltanor.repcard.ui.appointmentCalendar.UpdateStatus
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.util.alert.SweetAlertDialog
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AppointmentListActivity : BaseActivity(), AppointmentItemClickListener, UpdateStatus {
    lateinit var binding: FragmentAppointmentBinding
    lateinit var viewModel: AppointmentViewModel
    var isLoading = false
    var hidePopUp = false
    var totalPages = 0
    private var totalCount = 0
    var currentPage = 0
    lateinit var appointmentListAdapter: AppointmentListAdapter
    private lateinit var appointmentWeekDayListAdapter: AppointmentWeekDayListAdapter
    var reminderId: Int = -1
    private var parentId: Int? = null
    private var appointmentId: Int? = null
    private lateinit var appointmentData: AppintmentData

    private fun callIncomletePopup() {
        val canViewAppPopUp = PreferenceUtil.getBoolean("canViewAppointmentPopupOutcome")
        Log.e("onResume: ", "$reminderId $canViewAppPopUp $hidePopUp")
        // The progress bar is hidden even when the popup is not allowed.
        hideProgressBar()

        GlobalScope.launch {
            if (!canViewAppPopUp || this@AppointmentListActivity.hidePopUp) return@launch
        }
    }

    private fun deleteApptConfirmDialogue(title: String,msgText: String,appointmentId: Int){
        SweetAlertDialog(this, 4)
            .setTitleText(title)
            .setContentText(msgText)
            .setMaxLine(3)
            .setConfirmText(resources.getString(R.string.delete_appt_confirm))
            .setActionIcon(R.drawable.ic_trash_appt_delete)
            .setConfirmClickListener { sDialog ->
                sDialog!!.dismiss()
                viewModel?.deleteAppointmentById(appointmentId)
            }
            .show()

    }

    private fun observeStatsData() {
        viewModel.listAppointmentData.observe(this) { appointmentResponse ->
            isLoading = false
            if (appointmentResponse!=null) {
                Log.e("checkLogMore"," totalCount "+appointmentResponse.totalCount)
                Log.e("checkLogMore"," totalPages "+appointmentResponse.totalPages)
                // Missing paging fields default to 0.
                currentPage = appointmentResponse.currentPage ?: 0
                totalPages = appointmentResponse.totalPages ?: 0
                totalCount = appointmentResponse.totalCount ?: 0



                // The decision uses the whole accumulated list, not the size of this response. An
                // empty page after earlier pages keeps the list visible.
                if (viewModel.paginatedMoreList.size < 1) {
                    Log.e(
                        "checkLogMore", " viewModel.paginatedMoreList.size < 1 "+viewModel.paginatedMoreList.size)
                    // value==false is false when the LiveData holds null, so a null value takes
                    // the calendar branch.
                    if (viewModel.isCalendarViewSelectOne.value==false) {
                        Log.e(
                            "checkLogMore", " viewModel.paginatedMoreList.size < 1 viewModel.isCalendarViewSelectOne.value == false "+viewModel.paginatedMoreList.size)

                        binding.llNodata.visibility=View.VISIBLE
                        binding.apptRecycler.visibility=View.GONE
                        binding.includeWeekView.weekViewRelative.visibility=View.GONE

                    } else {
                        Log.e(
                            "checkLogMore", " viewModel.paginatedMoreList.size < 1 viewModel.isCalendarViewSelectOne.value == true "+viewModel.paginatedMoreList.size)
                        // Only an explicit true selects month view. False or null falls through to
                        // the day/week view.
                        if ( viewModel.isCalendarMonthViewSelectOne.value==true) {//MonthView


                            Log.e(
                                "checkLogMore",
                                " viewModel.isCalendarMonthViewSelectOne.value==true " )
                            binding.includeWeekView.weekViewRelative.visibility=View.GONE
                            binding.includeWeekView.includeMonthView.lineMonth.visibility=View.VISIBLE

                            setMonthViewListener()
                        }else{//DayView Weekview
                            Log.e(
                                "checkLogMore",
                                " viewModel.isCalendarMonthViewSelectOne.value==false " )
                            // With no appointments, the day/week grid is filled from
                            // getStaticWeekViewList so it still shows empty slots.
                            appointmentWeekDayListAdapter.submitList(getStaticWeekViewList())
                            appointmentWeekDayListAdapter.notifyDataSetChanged()
                            binding.includeWeekView.weekViewRelative.visibility=View.VISIBLE
                            binding.includeWeekView.includeMonthView.lineMonth.visibility=View.GONE
                        }
                        // In calendar mode the no-data panel stays hidden, because the calendar
                        // itself shows the empty state.
                        binding.llNodata.visibility=View.GONE
                    }
                } else {
                    binding.llNodata.visibility=View.GONE
                    binding.apptRecycler.visibility=View.VISIBLE
                }
                // The dashboard list is refreshed only for a non-null response. A null response
                // below only adjusts visibility.
                updateDataOnDashboardList()

            }else{

                if (viewModel.paginatedMoreList.size < 1) {

                    if (viewModel.isCalendarViewSelectOne.value==false) {
                        binding.llNodata.visibility=View.VISIBLE
                        binding.apptRecycler.visibility=View.GONE
                        binding.includeWeekView.weekViewRelative.visibility=View.GONE

                    } else {
                        if ( viewModel.isCalendarMonthViewSelectOne.value==true) {//MonthView


                            Log.e(
                                "checkLogMore",
                                " viewModel.isCalendarMonthViewSelectOne.value==true " )
                            binding.includeWeekView.weekViewRelative.visibility=View.GONE
                            binding.includeWeekView.includeMonthView.lineMonth.visibility=View.VISIBLE

                            setMonthViewListener()
                        }else{//DayView Weekview
                            Log.e(
                                "checkLogMore",
                                " viewModel.isCalendarMonthViewSelectOne.value==false " )
                            appointmentWeekDayListAdapter.submitList(getStaticWeekViewList())
                            appointmentWeekDayListAdapter.notifyDataSetChanged()
                            binding.includeWeekView.weekViewRelative.visibility=View.VISIBLE
                            binding.includeWeekView.includeMonthView.lineMonth.visibility=View.GONE
                        }
                        binding.llNodata.visibility=View.GONE
                    }
                } else {
                    binding.llNodata.visibility=View.GONE
                    binding.apptRecycler.visibility=View.VISIBLE
                    binding.includeWeekView.weekViewRelative.visibility=View.GONE
                }
            }


            // Runs after every emission, null or not.
            callIncomletePopup()
        }

        viewModel.apiError.observe(this) {
            if (!it.isNullOrEmpty()) {
                hideProgressBar()
                // The no-data panel replaces the list only when nothing has been loaded yet.
                // Already loaded pages stay visible after an error.
                if (viewModel.paginatedMoreList.isEmpty()){
                    binding.llNodata.visibility=View.VISIBLE
                    binding.apptRecycler.visibility=View.GONE
                }
                if (it.isNotEmpty()) {
                    okDialogue(it,"Alert!!")
                } else
                    Toast.makeText(this, it, Toast.LENGTH_SHORT).show()

            }
        }
        viewModel.appointmnetStatus.observe(this){
            Utils.showErrorLog(428, "AppointmentListActivity","$parentId $appointmentId")
            if( it!=null){
                // parentId and appointmentId are used as list positions, not ids: the first
                // indexes paginatedMoreList and the second indexes that entry's appointments. If
                // either is null, that part of the update is skipped.
                parentId?.let {pos->
                    appointmentData = viewModel.paginatedMoreList[pos]
                    appointmentId?.let{appId->
                        var appointments = appointmentData.appointments
                        var appointment = appointments[appId]
                        appointment.appointmentStatus=it
                        appointments[appId]=appointment
                        appointmentData.appointments = appointments as ArrayList<Appointment>

                    }
                    // The edited entry is written back at the same position so the adapter sees
                    // the new status when the list is resubmitted below.
                    viewModel.paginatedMoreList[pos]=appointmentData
                }


                // The same list object is submitted again, so notifyDataSetChanged makes the rows
                // redraw with the changed status.
                appointmentListAdapter.submitList(viewModel.paginatedMoreList)
                appointmentListAdapter.notifyDataSetChanged()

            }
        }
    }

}
