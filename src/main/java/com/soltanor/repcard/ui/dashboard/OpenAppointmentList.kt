/*
 * Resets the fragment's apiCallCount and hidePopUp, suspends for 100 ms, then starts the
 * appointment list activity; offered as a plain function and an extension.
 */
package com.soltanor.repcard.ui.dashboard

import android.content.Intent
import com.soltanor.repcard.ui.cardEditor.appintment.AppointmentListActivity
import kotlinx.coroutines.delay

suspend fun openAppointmentList(fragment: DashboardFragment) {
    fragment.apiCallCount = 0
    fragment.hidePopUp = false
    delay(100)
    val intent = Intent(fragment.requireActivity(), AppointmentListActivity::class.java)
    fragment.startActivity(intent)
}

/**
 * Both forms compile to the same JVM signature, so this name avoids a clash.
 */
@JvmName("openAppointmentListFromFragment")
suspend fun DashboardFragment.openAppointmentList() {
        apiCallCount = 0
        hidePopUp = false
        delay(100)
        val i = Intent(requireActivity(), AppointmentListActivity::class.java)
        startActivity(i)
    }
