/*
 * Dialog listener that stores true under "show_select_tip" only for the "yes" action. Any other
 * action changes nothing.
 */
package com.soltanor.repcard.fragment

import android.os.Bundle

import com.soltanor.repcard.listener.AppDialogListener
import com.soltanor.repcard.util.PreferenceUtil

class ShowTipDialogListener : AppDialogListener {
    override fun performAction(data: Bundle?, action: String) {
        if (action == "yes") {
            PreferenceUtil.saveBoolean("show_select_tip", true)
        }
    }
}
