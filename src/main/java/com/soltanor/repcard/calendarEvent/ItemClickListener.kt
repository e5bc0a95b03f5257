/*
 * Implements AppDialogListener; performAction compares the action string with "yes" and ignores
 * the bundle.
 */
package com.soltanor.repcard.calendarEvent

import android.os.Bundle
import com.soltanor.repcard.listener.AppDialogListener

class ItemClickListener : AppDialogListener {
    override fun performAction(data: Bundle?, action: String) {
        if (action == "yes"){

        }
    }
}
