/*
 * Provides NavDirections factories for the two actions that leave the sign-up form: one to the
 * company info form and one to bottomBuisnessCardFragment. Each carries only an action id and no
 * arguments.
 */
package com.soltanor.repcard.ui.version2auth

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.soltanor.repcard.R

class SignUpFormFragmentDirections private constructor() {
  companion object {
    fun actionSignUpFormFragmentToCompanyInfoFormFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signUpFormFragment_to_companyInfoFormFragment)

    fun actionSignUpFormFragmentToBottomBuisnessCardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signUpFormFragment_to_bottomBuisnessCardFragment)
  }
}
