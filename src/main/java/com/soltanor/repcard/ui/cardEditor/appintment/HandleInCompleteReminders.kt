/*
 * Decides where a reminder leads once the incomplete appointments are known. If the activity's
 * reminder id matches one of them, the incomplete screen opens with that id; otherwise the
 * reminder's detail page opens.
 */
package com.soltanor.repcard.ui.cardEditor.appintment

import android.content.Intent
import com.soltanor.repcard.network.response.appointment.incompleteAppointment.InCompleteAppointmnetData
import com.soltanor.repcard.ui.dashboard.incompleteStatus.InCompleteActivity
import com.soltanor.repcard.util.PreferenceUtil

fun handleInCompleteReminders(data: List<InCompleteAppointmnetData>, requireActivity: AppointmentListActivity) {

    // Clears the stored notification flag first, whichever branch follows.
    PreferenceUtil.saveBoolean("notification_received", false)
    // Open the incomplete screen only when the reminder is among the incomplete appointments
    if (data.find { it.id == requireActivity.reminderId } == null) {
        // Ids of zero or below open nothing.
        if (requireActivity.reminderId > 0) requireActivity.goToDetailPage(requireActivity.reminderId)
    } else {
        requireActivity.startActivity(
            Intent(requireActivity, InCompleteActivity::class.java)
                .putExtra("isFromAppt", true)
                .putExtra("reminderId", requireActivity.reminderId)
        )
    }
}
