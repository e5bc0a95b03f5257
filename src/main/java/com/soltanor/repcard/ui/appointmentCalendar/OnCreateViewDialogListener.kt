/*
 * A dialog listener whose performAction ignores its data and action entirely.
 */
package com.soltanor.repcard.ui.appointmentCalendar

import android.os.Bundle
import com.soltanor.repcard.listener.AppDialogListener

class OnCreateViewDialogListener : AppDialogListener {
    override fun performAction(data: Bundle?, action: String) {
    }
}
