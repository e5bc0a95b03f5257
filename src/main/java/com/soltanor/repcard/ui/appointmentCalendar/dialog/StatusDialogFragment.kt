/*
 * A bottom sheet lists appointment statuses and lets the user set one for the appointment whose id
 * comes in the "appointmentId" argument. onCreateView builds the list, subscribes to the
 * activity-scoped AppointmentViewModel, then fills the list from the status list cached as JSON in
 * preferences, or asks the view model to load it. Tapping a row asks the view model to update the
 * status. When the view model publishes the result, the sheet dismisses, hands the result to
 * updateStatus and clears that LiveData. View model errors appear in the host BaseActivity's alert
 * dialog.
 */
package com.soltanor.repcard.ui.appointmentCalendar.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.LayoutStatusListDialogBinding
import com.soltanor.repcard.dialog.BaseBottomSheetDialog
import com.soltanor.repcard.network.response.appointment.ApptStatus
import com.soltanor.repcard.network.response.appointment.ApptStatusData
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.appointmentCalendar.AppointmentViewModel
import com.soltanor.repcard.ui.appointmentCalendar.UpdateStatus
import com.soltanor.repcard.ui.appointmentCalendar.adapter.StatusListAdapter
import com.soltanor.repcard.util.OnItemClickListener
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StatusDialogFragment():BaseBottomSheetDialog(), OnItemClickListener<ApptStatus>{

    /**
     * Only the secondary constructor sets this; with the no-arg constructor it stays null and the
     * ?. call at the result step skips the callback.
     */
    var updateStatus: UpdateStatus? = null
    private lateinit var statusListAdapter: StatusListAdapter
    /**
     * Scoped to the activity, so this fragment shares the same instance and LiveData with the
     * activity's other users of AppointmentViewModel.
     */
    internal lateinit var viewModel: AppointmentViewModel
    internal var apptId = 0
    private var apptStatusList: List<ApptStatusData> = arrayListOf()
    private lateinit var binding: LayoutStatusListDialogBinding

    constructor(updateStatus: UpdateStatus) : this() {
        Utils.showErrorLog(848, "updateStatus", "updateStatus")
        this.updateStatus = updateStatus
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutStatusListDialogBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(requireActivity()).get(AppointmentViewModel::class.java)
        // The !! throws if no arguments bundle was set; if the bundle lacks the key, getInt yields
        // 0.
        apptId = arguments?.getInt("appointmentId")!!
        Utils.showErrorLog(848, "itemPosition", id.toString())
        dialog?.let {
            // The state is set once the dialog is shown, so the sheet opens fully expanded instead
            // of at its peek height.
            it.setOnShowListener(DialogInterface.OnShowListener {

                val bottomSheetDialog = it as BottomSheetDialog
                val bottomSheet = bottomSheetDialog.behavior
                bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED;
                bottomSheetDialog.setCanceledOnTouchOutside(true)
                bottomSheetDialog.setCancelable(true)
            })
        }

        // initializeView must run first because setObserver and fetchStatusList both use the
        // lateinit statusListAdapter, which throws if read before it is assigned.
        initializeView()
        setObserver()
        fetchStatusList()
        return binding.root
    }


    // Uses the cached status list if present, otherwise requests it from the server
    private fun fetchStatusList(){
        val gson = Gson()
        val type = object : TypeToken<ArrayList<ApptStatusData>>() {}.type
        // With nothing stored, fromJson gives null, and the elvis turns that into an empty list.
        apptStatusList = gson.fromJson<ArrayList<ApptStatusData>>(
            PreferenceUtil.getString("appt_status_data_list"),
            type,
        ) ?: arrayListOf()
     // An empty cache triggers a server request; its result reaches the adapter through the
     // listAppointmentStatus observer, not here.
     if(apptStatusList.isEmpty()){
         viewModel.getAppointmentStatus()
     }else{
         statusListAdapter.submitList(apptStatusList)
         statusListAdapter.notifyDataSetChanged()
     }
    }


    private fun setObserver() {
        viewModel.apiResponseError.observe(this) {
            if (it.isNullOrEmpty()) return@observe
            (activity as? BaseActivity)?.okDialogue(it, "Alert!!")
        }

        viewModel.apiError.observe(this) {
            // Every apiError emission closes the sheet, even a null or empty one, before the
            // message check.
            dismiss()
            if (it.isNullOrEmpty()) return@observe
            (activity as? BaseActivity)?.okDialogue(it, "Alert!!")
        }

        viewModel.listAppointmentStatus.observe(this) { result ->
            result?.data?.let {
                statusListAdapter.submitList(it)
                statusListAdapter.notifyDataSetChanged()
            }
        }

        viewModel.appointmnetStatus.observe(this) { result ->
            Utils.showErrorLog(105, "updateStatus", "$result")
            // The null check matters because setting the value to null below re-triggers this
            // observer; that pass then does nothing.
            result?.let {
                GlobalScope.launch {
                    withContext(Dispatchers.Main) {
                        dismiss()
                        Utils.showErrorLog(848, "updateStatus93", "updateStatus")
                        updateStatus?.updateStatus(it)
                        viewModel.appointmnetStatus.value = null
                    }
                }
            }
        }
    }

    private fun initializeView() {

        statusListAdapter = StatusListAdapter(this,viewModel)
        binding.appointmentList.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = statusListAdapter
        }

    }

    /**
     * Shows progress, then after a 100 ms delay on the main thread sends the chosen statusId for
     * apptId; the reply comes back through the appointmnetStatus observer.
     */
    override fun onItemClick(statusId: Int, data: ApptStatus?, itemPosition: Int) {
        showProgress()
        GlobalScope.launch {
            withContext(Dispatchers.Main) {
                delay(100)
                viewModel.updateAppointmentStatus(apptId,statusId)
            }
        }
    }


}
