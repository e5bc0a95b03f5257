/*
 * Dialog listener that takes no step for any action or bundle passed in.
 */
package com.soltanor.repcard.ui.appointmentCalendar

import android.os.Bundle
import com.soltanor.repcard.listener.AppDialogListener

class PaymentRequiredDialogListener : AppDialogListener {
    override fun performAction(data: Bundle?, action: String) {
    }
}
