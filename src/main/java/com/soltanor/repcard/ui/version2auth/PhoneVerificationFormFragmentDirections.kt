/*
 * Supplies a NavDirections for the phone-verification-to-company-info action; it carries only the
 * action id. The private constructor leaves the companion factory as the only entry point.
 */
package com.soltanor.repcard.ui.version2auth

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.soltanor.repcard.R

class PhoneVerificationFormFragmentDirections private constructor() {
  companion object {
    fun actionPhoneVerificationFormFragmentToCompanyInfoFormFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_phoneVerificationFormFragment_to_companyInfoFormFragment)
  }
}
