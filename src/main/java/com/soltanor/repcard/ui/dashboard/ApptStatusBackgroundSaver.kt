/*
 * Runs saveApptStatus on the IO dispatcher, so clearing the lists and writing the preference
 * happen off the caller's thread.
 */
package com.soltanor.repcard.ui.dashboard

import com.soltanor.repcard.network.response.appointment.ApptStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@JvmName("saveApptStatusRunner")
suspend fun saveApptStatusInBackground(status: ApptStatus?) = withContext(Dispatchers.IO) {
    saveApptStatus(status)
}
