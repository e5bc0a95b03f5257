package com.soltanor.repcard.ui.dashboard

import androidx.navigation.NavController
import androidx.navigation.NavDirections

// Navigates only if the current destination knows the action.
fun NavController.safeNavigate(direction: NavDirections) {

    // A missing destination or unknown action is ignored, so navigate is never reached and cannot
    // throw.
    this.currentDestination?.getAction(direction.actionId)?.run {
        navigate(direction)

    }
}
