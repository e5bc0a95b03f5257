/*
 * Callback for dialog results: an action string, such as ACTION_CANCEL or ACTION_CONFIRM, with an
 * optional Bundle.
 */
package com.soltanor.repcard.listener

import android.os.Bundle

interface AppDialogListener {
    fun performAction(data: Bundle? = null, action: String)

    companion object {
        const val ACTION_CANCEL = "no"
        const val ACTION_CONFIRM = "yes"
    }
}
