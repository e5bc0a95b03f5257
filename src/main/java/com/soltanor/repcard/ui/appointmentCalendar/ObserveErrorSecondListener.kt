/*
 * AppDialogListener whose performAction does nothing, ignoring both the bundle and the action
 * string.
 */
package com.soltanor.repcard.ui.appointmentCalendar

import android.os.Bundle

import com.soltanor.repcard.listener.AppDialogListener

class ObserveErrorSecondListener : AppDialogListener {
    override fun performAction(data: Bundle?, action: String) {}
}
