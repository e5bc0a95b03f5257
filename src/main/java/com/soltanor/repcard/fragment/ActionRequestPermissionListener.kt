/*
 * Dialog listener that, only on the "yes" action, sets the fragment's image request code to 202
 * and opens the company image picker.
 */
package com.soltanor.repcard.fragment

import android.os.Bundle

import com.soltanor.repcard.listener.AppDialogListener

class ActionRequestPermissionListener(private val fragment: SendBusinessCardFragment) : AppDialogListener{
    override fun performAction(data: Bundle?, action: String) {
        if (action == "yes") {
            fragment.requestCodeForImage = 202
            fragment.chooseCompanyProfile()
        }
    }
}
