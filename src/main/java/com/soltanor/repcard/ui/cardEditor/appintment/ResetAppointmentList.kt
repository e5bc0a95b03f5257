package com.soltanor.repcard.ui.cardEditor.appintment

import com.soltanor.repcard.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Clears the loaded appointments and reloads the list from the first page on the main thread.
 */
suspend fun AppointmentListActivity.resetAppointmentList() {
    withContext(Dispatchers.Main) {
        resetAppointmentListOnMain()
    }
}

private fun AppointmentListActivity.resetAppointmentListOnMain() {
    viewModel.paginatedMoreList.clear()
    // Notify right after clearing so the adapter never binds rows that were removed.
    appointmentListAdapter.notifyDataSetChanged()
    showProgressBar()
    // Reset paging before the fetch so the reload starts from the first page.
    currentPage = 1
    Utils.showErrorLog(
        848,
        "onResume: ",
        "Appointment List resume"
    )
    this.launchGetAppointmentList()
}
