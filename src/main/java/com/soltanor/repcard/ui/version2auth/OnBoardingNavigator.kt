/*
 * A single-method callback interface, and implementers decide what onSignUpComplete does.
 */
package com.soltanor.repcard.ui.version2auth

interface OnBoardingNavigator {
    fun onSignUpComplete()
}
