/*
 * Provides a NavDirections factory for the single action leading from the photo and bio form to
 * the business card bottom sheet.
 */
package com.soltanor.repcard.ui.version2auth

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.soltanor.repcard.R

class AddPhotoBioFormFragmentDirections private constructor() {
    companion object {
        fun actionAddPhotoBioFormFragmentToBottomBuisnessCardFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_addPhotoBioFormFragment_to_bottomBuisnessCardFragment)
    }
}
