/*
 * Opens the appointment calendar in create mode: after a 100 ms pause it clears the saved calendar
 * settings, then starts CalenderBaseActivity with isEdit set to false.
 */
package com.soltanor.repcard.ui.dashboard

import android.content.Intent
import android.os.Bundle
import com.soltanor.repcard.ui.appointmentCalendar.CalenderBaseActivity
import com.soltanor.repcard.util.PreferenceUtil
import kotlinx.coroutines.delay

@JvmName("openApptRunner")
internal suspend fun openApptAfterDelay(activity: DashboardActivity) {
    delay(100)
    PreferenceUtil.clearCalendarPreferenceSetting()
    val intent = Intent(activity, CalenderBaseActivity::class.java)
    val bundle = Bundle()
    bundle.putBoolean("isEdit", false)
    intent.putExtras(bundle)
    activity.startActivity(intent)
}
