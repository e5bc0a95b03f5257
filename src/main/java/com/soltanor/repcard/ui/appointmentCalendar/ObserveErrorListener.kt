/*
 * Implements the app dialog listener with an empty handler, so every dialog action is ignored.
 */
package com.soltanor.repcard.ui.appointmentCalendar

import android.os.Bundle
import com.soltanor.repcard.listener.AppDialogListener

class ObserveErrorListener : AppDialogListener {

    override fun performAction(data: Bundle?, action: String) {

    }
}
