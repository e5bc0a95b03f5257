package com.soltanor.repcard.ui.dashboard

import kotlinx.coroutines.delay

private suspend fun showAppMsgAfterDelay(fragment: DashboardFragment) {
    // Waits three seconds, then asks the view model for global app messages.
    delay(3000)
    fragment.viewModel.getGlobalAppMsg()
}
