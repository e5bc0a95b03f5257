/*
 * Provides the navigation actions for moving from the login screen to the company info form, and
 * from the boarding landing screen to the sign-up form, as argument-free NavDirections.
 */
package com.soltanor.repcard.ui.version2auth

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.soltanor.repcard.R

class LoginFragmentDirections private constructor() {
    companion object {
        
        
        fun actionLoginFragmentToCompanyInfoFormFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_loginFragment_to_companyInfoFormFragment)
        
        fun actionBoardingLandingFragmentToSignUpFormFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_boardingLandingFragment_to_signUpFormFragment)
    }
}
