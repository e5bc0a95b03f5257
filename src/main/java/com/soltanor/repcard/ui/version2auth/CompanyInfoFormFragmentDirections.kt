/*
 * Provides a NavDirections factory for the single action from the company info form to the photo
 * and bio form.
 */
package com.soltanor.repcard.ui.version2auth

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.soltanor.repcard.R

class CompanyInfoFormFragmentDirections private constructor() {
    companion object {
        fun actionCompanyInfoFormFragmentToAddPhotoBioFormFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_companyInfoFormFragment_to_addPhotoBioFormFragment)
    }
}
