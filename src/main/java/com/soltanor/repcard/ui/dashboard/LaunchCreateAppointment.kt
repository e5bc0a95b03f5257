/*
 * Opens the calendar screen in create mode.
 */
package com.soltanor.repcard.ui.dashboard

import android.content.Intent
import android.os.Bundle

import com.soltanor.repcard.ui.appointmentCalendar.CalenderBaseActivity
import com.soltanor.repcard.util.PreferenceUtil

/**
 * launch screen for create a new calendar event
 */
fun DashboardFragment.launchCreateAppointment() {
    // Clears stored calendar preferences before the screen opens.
    PreferenceUtil.clearCalendarPreferenceSetting()
    val intent = Intent(requireActivity(), CalenderBaseActivity::class.java)
    val args = Bundle()
    // Setting isEdit to false selects creation rather than editing. The result comes back through
    // someActivityResultLauncher.
    args.putBoolean("isEdit", false)
    intent.putExtras(args)
    someActivityResultLauncher.launch(intent)
}
