/*
 * Callback that saves each ApptStatus it receives in a new GlobalScope coroutine, so the caller
 * returns without waiting for the save.
 */
package com.soltanor.repcard.ui.dashboard

import com.soltanor.repcard.network.response.appointment.ApptStatus
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@get:JvmName("apptStatusObserverLambda")
internal val ApptStatusObserver: (ApptStatus?) -> Unit = {
    GlobalScope.launch {
        saveApptStatusInBackground(it)
    }
}
