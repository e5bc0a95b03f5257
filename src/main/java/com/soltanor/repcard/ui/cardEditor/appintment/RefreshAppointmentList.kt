/*
 * Empties the shown appointments and tells the adapter so the list clears at once, then reloads
 * from page one with the current search value.
 */
package com.soltanor.repcard.ui.cardEditor.appintment

import com.soltanor.repcard.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AppointmentListActivity.refreshAppointmentList(){
    withContext(Dispatchers.Main){
        viewModel.paginatedMoreList.clear()
        appointmentListAdapter.notifyDataSetChanged()

        showProgressBar()
        currentPage=1
        Utils.showErrorLog(848, "onResume: ", "Appointment List resume")
        launchGetAppointmentList(searchValue)

    }
}
