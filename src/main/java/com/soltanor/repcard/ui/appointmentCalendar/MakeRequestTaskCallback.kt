/*
 * A no-argument callback object that only logs an error-level onStart message.
 */
package com.soltanor.repcard.ui.appointmentCalendar

import android.util.Log

internal object MakeRequestTaskCallback : () -> Unit {
    override fun invoke() {
        Log.e("makeRequestTask: ", "onStart")
    }
}
