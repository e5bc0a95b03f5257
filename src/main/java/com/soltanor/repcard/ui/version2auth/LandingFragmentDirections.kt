/*
 * Provides NavDirections factories for the landing screen's two actions, to login and to the
 * sign-up form. Each wraps only an action id and carries no arguments.
 */
package com.soltanor.repcard.ui.version2auth

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.soltanor.repcard.R

class LandingFragmentDirections private constructor() {
    companion object {
        fun actionBoardingLandingFragmentToLoginFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_boardingLandingFragment_to_loginFragment)

        fun actionBoardingLandingFragmentToSignUpFormFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_boardingLandingFragment_to_signUpFormFragment)
    }
}
