/*
 * Handles the answer to the company-logo confirmation dialog: on "yes" it marks the next crop as
 * the company image and opens the fragment's logo cropper.
 */
package com.soltanor.repcard.ui.cardEditor

import android.os.Bundle

import com.soltanor.repcard.listener.AppDialogListener

class ActionRequestPermissionListener(private val fragment: CardEditorEditProfileFragment) :
    AppDialogListener {
    override fun performAction(data: Bundle?, action: String) {
        when (action) {
            "yes" -> {
                fragment.requestCodeForImage = CardEditorEditProfileFragment.REQUEST_CODE_COMPANY
                fragment.chooseCompanyProfile()
            }
        }
    }
}
